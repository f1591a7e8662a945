/*
 * Holds the analytics string constants: event ids, sent as event names, and parameter keys, used
 * as keys in the tracked parameter maps. EventTracker reads wechatBindError and alipayBindError
 * for bind failures, and passengerId and cityId for the user tags.
 */
package com.didi.payment.sign.tracking;

public class TrackConstants {

    /**
     * Event ids group by prefix: kf_payset for sign-channel actions, kf_autopay for auto-pay
     * actions, password_free and 19pay for bind errors, and wallet_payment for wallet actions;
     * names ending in ck are clicks and those ending in sw are switches.
     */
    public static class EventIds {

        public static final String signChannelClick = "kf_payset_sign_channel_ck";
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        public static final String signChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String signChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String signChannelSwitch = "kf_payset_sign_channel_sw";
        public static final String autoPayReturnClick = "kf_autopay_return_bt_ck";
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";
        public static final String autoPayPayWayClick = "kf_autopay_payway_item_ck";

        /**
         * EventTracker.trackBindError sends the bind-error ids with the message under the errMsg
         * key, and it uses only the WeChat and Alipay ones.
         */
        public static final String payBindError19 = "tong_p_x_19pay__bind_error";
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";

        public static final String discountSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String discountClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
    }

    /**
     * Keys written into event parameter maps; city_id also matches the key that EventTracker reads
     * from the user parameters, while passenger_id is filled from uid.
     */
    public static class ParamKeys {

        public static final String channelId = "channel_id";

        public static final String autoPayStatus = "auto_pay_status";

        public static final String payChannel = "pay_channel";

        public static final String btTxt = "bt_txt";

        public static final String cityId = "city_id";

        public static final String passengerId = "passenger_id";
    }
}
