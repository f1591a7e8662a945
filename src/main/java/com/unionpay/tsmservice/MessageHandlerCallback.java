/*
 * Turns Handler messages into keyboard actions on the shared controller: message 0 shows the
 * keyboard and message 1 hides it. Any other value returns false, so the Handler's own
 * handleMessage runs instead.
 */
package com.unionpay.tsmservice;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback implements Handler.Callback {
    final KeyboardController controller;

    MessageHandlerCallback(KeyboardController controller) {
        this.controller = controller;
    }

    @Override
    public final synchronized boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                controller.showKeyboard();
                return true;
            case 1:
                controller.hideKeyboard();
                return true;
            default:
                return false;
        }
    }
}
