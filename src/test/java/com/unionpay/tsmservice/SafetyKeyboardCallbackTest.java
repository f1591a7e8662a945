/*
 * Tests the binder plumbing of SafetyKeyboardCallbackStub and the message dispatch of
 * MessageHandlerCallback. Calls go through a proxy built for a bare forwarding Binder, so they are
 * parceled and unparceled as across processes. A binder that refuses every transaction then shows
 * the proxy falling back to the default implementation.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafetyKeyboardCallbackTest {

    private final List<String> calls = new ArrayList<>();

    /** The keyboard callback as the wallet's caller implements it. */
    private final SafetyKeyboardCallbackStub stub = new SafetyKeyboardCallbackStub() {
        @Override
        public void onShow() {
            calls.add("show");
        }

        @Override
        public void onHide() {
            calls.add("hide");
        }

        @Override
        public void onInput(int value) {
            calls.add("input " + value);
        }
    };

    /** A binder of another process: it only forwards transactions. */
    private IBinder remote(SafetyKeyboardCallbackStub target) {
        // This Binder has no local interface attached, so asInterface cannot return the target and
        // must build a proxy. With a null target, every transaction returns false.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target != null && target.onTransact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void proxyCallsReachTheStubAndDefaultImplCoversTheRest() throws Exception {
        SafetyKeyboardCallback proxy = SafetyKeyboardCallbackStub.asInterface(remote(stub));
        assertNotSame(stub, proxy);
        proxy.onShow();
        proxy.onHide();
        proxy.onInput(7);
        assertEquals(List.of("show", "hide", "input 7"), calls);
        assertSame(stub, SafetyKeyboardCallbackStub.asInterface(stub));

        // A null default is refused with false, the first non-null one is accepted, and any later
        // one throws.
        assertFalse(SafetyKeyboardCallbackStub.setDefaultImpl(null));
        SafetyKeyboardCallback fallback = SafetyKeyboardCallbackStub.asInterface(stub);
        assertTrue(SafetyKeyboardCallbackStub.setDefaultImpl(fallback));
        try {
            SafetyKeyboardCallbackStub.setDefaultImpl(fallback);
            throw new AssertionError("a second default is refused");
        } catch (IllegalStateException expected) {
            // as written
        }
        // The forwarding binder with no target rejects the call, so the proxy hands it to the
        // default set above. That default is the stub itself, so it records input 3 at index 3,
        // after the three earlier calls.
        SafetyKeyboardCallbackStub.asInterface(remote(null)).onInput(3);
        assertEquals("input 3", calls.get(3));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        // transact leaves the reply positioned after the written descriptor, so it is rewound
        // before reading.
        reply.setDataPosition(0);
        // The descriptor must be the same on both ends of the binder, and it differs from the
        // interface's class name.
        assertEquals("com.unionpay.tsmservice.OnSafetyKeyboardCallback", reply.readString());
    }

    @Test
    public void messagesShowAndHideTheKeyboard() {
        List<String> keyboard = new ArrayList<>();
        MessageHandlerCallback callback = new MessageHandlerCallback(new KeyboardController() {
            @Override
            public void showKeyboard() {
                keyboard.add("show");
            }

            @Override
            public void hideKeyboard() {
                keyboard.add("hide");
            }
        });
        Handler handler = new Handler(Looper.getMainLooper());
        // The handler only serves as the message target; handleMessage is called directly, so
        // nothing is queued. A what of 0 shows the keyboard, 1 hides it, and any other value is
        // reported as not handled.
        assertTrue(callback.handleMessage(Message.obtain(handler, 0)));
        assertTrue(callback.handleMessage(Message.obtain(handler, 1)));
        assertFalse(callback.handleMessage(Message.obtain(handler, 2)));
        assertEquals(List.of("show", "hide"), keyboard);
    }
}
