package com.unionpay.tsmservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 跨进程调用安全键盘回调的代理：事务 1 为 onShow，2 为 onHide，3 为 onInput。
 * 对端不认识该事务时交给默认实现 sDefaultImpl（若已设置）。
 */
class SafetyKeyboardCallbackProxy implements SafetyKeyboardCallback {
    static final String DESCRIPTOR = "com.unionpay.tsmservice.OnSafetyKeyboardCallback";

    static SafetyKeyboardCallback sDefaultImpl;

    private final IBinder remote;

    SafetyKeyboardCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * 发起事务，对端处理了返回 true。
     */
    private boolean call(int code, Integer value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value != null) {
                data.writeInt(value);
            }
            boolean handled = remote.transact(code, data, reply, 0);
            if (handled) {
                reply.readException();
            }
            return handled;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onShow() throws RemoteException {
        if (!call(1, null) && sDefaultImpl != null) {
            sDefaultImpl.onShow();
        }
    }

    @Override
    public void onHide() throws RemoteException {
        if (!call(2, null) && sDefaultImpl != null) {
            sDefaultImpl.onHide();
        }
    }

    @Override
    public void onInput(int value) throws RemoteException {
        if (!call(3, value) && sDefaultImpl != null) {
            sDefaultImpl.onInput(value);
        }
    }
}
