/*
 * Declares two contracts for a signing screen: View shows sign status, channel, title, subtitle, a
 * notice and a message dialog, and Callback receives sign info, status, sign results, error codes
 * and auto-pay state.
 */
package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {

    /**
     * Besides its display methods, a View supplies both an activity and a context for callers that
     * need them.
     */
    interface View {
        FragmentActivity getActivity();

        Context getContext();

        void showSignStatus(SignStatus status);

        void showPayChannel(String channel);

        void showSubtitle(String subtitle);

        void showTitle(String title);

        void showNotice(String notice, boolean visible);

        void showDialog(String message);

        void dismissDialog();
    }

    /**
     * Status and errors arrive as plain int codes, and showSignInfo pairs the sign info with the
     * id of its channel.
     */
    interface Callback {

        void handleError(int errorCode);

        void showSignInfo(SignInfo signInfo, int channelId);

        void showStatus(int status);

        void showSignResult(SignResult signResultType);

        void showErrorCode(int errorCode);

        void showAutoPay(AutoPayInfo autoPayInfo, boolean autoPayStatus);

    }
}
