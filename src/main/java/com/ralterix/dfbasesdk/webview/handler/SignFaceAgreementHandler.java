/*
 * Handles the signFaceAgreement bridge call by posting three events on the EventBus, and on
 * release posts a no-argument SignFaceEvent if it was built without prior agreement.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.event.SignFaceEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.AgreementHandledEvent;
import com.ralterix.dfbasesdk.webview.ResultBuilder;

import org.json.JSONObject;

public class SignFaceAgreementHandler implements BridgeHandler {

    private final boolean agreed;

    SignFaceAgreementHandler(boolean agreed) {
        super();
        this.agreed = agreed;
    }

    @Override
    public boolean handle(String function, JSONObject data) {
        switch (function) {
            case "signFaceAgreement":
                // optInt returns 0 when agree is missing or not numeric, so a missing field is
                // posted as 0.
                int agree = data.optInt("agree");
                EventBus.post(new ResultBuilder(function).put("agree", agree).build());
                EventBus.post(new SignFaceEvent(agree));
                EventBus.post(new AgreementHandledEvent());
                return true;
        }
        // Other function names return false, which leaves them unhandled.
        return false;
    }

    @Override
    public void release() {
        if (!agreed) {
            EventBus.post(new SignFaceEvent());
        }
    }

}
