/*
 * Receives keyboard callback calls over Binder and hands them to the abstract onShow, onHide and
 * onInput methods. asInterface gives callers either this local object or a
 * SafetyKeyboardCallbackProxy around a remote binder.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SafetyKeyboardCallbackStub extends Binder implements SafetyKeyboardCallback {
    /**
     * The default can be set only once: a second call throws even when its argument is null. A
     * null argument on the first call stores nothing and returns false.
     */
    public static boolean setDefaultImpl(SafetyKeyboardCallback defaultImpl) {
        if (SafetyKeyboardCallbackProxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
        } else if (defaultImpl == null) {
            return false;
        } else {
            SafetyKeyboardCallbackProxy.sDefaultImpl = defaultImpl;
            return true;
        }
    }

    public static SafetyKeyboardCallback getDefaultImpl() {
        return SafetyKeyboardCallbackProxy.sDefaultImpl;
    }

    /**
     * Registering under the descriptor lets queryLocalInterface return this object, so
     * same-process callers skip the proxy.
     */
    public SafetyKeyboardCallbackStub() {
        attachInterface(this, SafetyKeyboardCallbackProxy.DESCRIPTOR);
    }

    public static SafetyKeyboardCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(SafetyKeyboardCallbackProxy.DESCRIPTOR);
        // A binder from another process has no local interface, so it gets wrapped in a proxy.
        if (iin == null || !(iin instanceof SafetyKeyboardCallback)) {
            return new SafetyKeyboardCallbackProxy(obj);
        }
        return (SafetyKeyboardCallback) iin;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Codes 1, 2 and 3 map to onShow, onHide and onInput(int). Each first checks the interface
     * token with enforceInterface.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    data.enforceInterface(SafetyKeyboardCallbackProxy.DESCRIPTOR);
                    onInput(data.readInt());
                } else if (code != INTERFACE_TRANSACTION) {
                    // Codes this stub does not handle fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                } else {
                    // The descriptor query replies without a status header and returns at once.
                    reply.writeString(SafetyKeyboardCallbackProxy.DESCRIPTOR);
                    return true;
                }
            } else {
                data.enforceInterface(SafetyKeyboardCallbackProxy.DESCRIPTOR);
                onHide();
            }
        } else {
            data.enforceInterface(SafetyKeyboardCallbackProxy.DESCRIPTOR);
            onShow();
        }
        // Writes the status the caller reads back after onShow, onHide or onInput returns
        // normally.
        reply.writeNoException();
        return true;
    }
}
