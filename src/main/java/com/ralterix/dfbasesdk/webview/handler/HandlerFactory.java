/*
 * Chooses a bridge handler by scene string, falling back to NoOpHandler for unknown or null
 * scenes.
 */
package com.ralterix.dfbasesdk.webview.handler;

public class HandlerFactory {
    public static BridgeHandler create(String scene, String orderId, int orderGroupType, String paramsString) {
        BridgeHandler handler;
        if ("scene_appeal".equals(scene)) {
            handler = new AppealHandler(orderId, orderGroupType);
        } else if ("scene_sign_face_agreement".equals(scene)) {
            // A plain substring test, so "x=2&va=1" gives agreed true; a null paramsString throws
            // NullPointerException.
            boolean agreed = paramsString.contains("va=1");
            handler = new SignFaceAgreementHandler(agreed);
        } else {
            handler = new NoOpHandler();
        }
        return handler;
    }
}
