/*
 * Holds the string constants used as event names and argument keys for EventTracker. Callers pass
 * EventNames values as the event and ParamKeys values as map keys. The strings are what the SDK
 * receives, so changing a value changes the recorded data even though calling code still compiles.
 */
package com.kf.universal.base.omega;

public class TrackingKeys {

    /**
     * Event names use the naming scheme visible in the values. Constants ending in CLICK map to
     * strings ending in "_ck", and those ending in SWITCH map to strings ending in "_sw". Every
     * constant starting with CASHIER uses the "fin_pay_xzyf_cashier" prefix; the rest start with
     * "kf_".
     */
    public static class EventNames {
        public static final String BUBBLE_PAY_WAY_ITEM_CLICK = "kf_bubble_payWay_item_ck";
        public static final String BUBBLE_PRE_PAY_AGREE_CLICK = "kf_bubble_prePay_agree_ck";
        public static final String BUBBLE_PRE_PAY_OK_CLICK = "kf_bubble_prePay_ok_ck";
        public static final String BUBBLE_PRE_PAY_MONTH_PAY_SWITCH = "kf_bubble_prePay_monthPay_sw";
        public static final String BUBBLE_PAY_WAY_SWITCH = "kf_bubble_payWay_sw";
        /**
         * Unlike most names here, this one uses the "fin_pay_xzyf_cashier" prefix rather than
         * "kf_". Searches for this page's events must include both prefixes.
         */
        public static final String CASHIER_POLICY_SELECTBOX_CLICK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String END_PRICE_EXPLAIN_SWITCH = "kf_end_price_explain_sw";
        public static final String END_PRICE_QUESTIONS_CLICK = "kf_end_price_questions_ck";
        public static final String ECONOMIC_CARD_BUTTON_CLICK = "kf_pay_economic_card_button_ck";
        public static final String PAY_BILL_SWITCH = "kf_pay_bill_sw";
        public static final String PAY_PAGE_BILL_REFUND_CLICK = "kf_pay_page_bill_refund_ck";
        public static final String BUBBLE_PAY_WAY_OK_CLICK = "kf_bubble_payWay_ok_ck";
        public static final String PAY_PAGE_BILL_CLICK = "kf_pay_page_bill_ck";
        public static final String CASHIER_CONTRACT_SWITCH = "fin_pay_xzyf_cashier_contract_sw";
        public static final String PAY_WAY_CLICK = "kf_pay_payWay_ck";
        public static final String CASHIER_SWITCH = "fin_pay_xzyf_cashier_sw";
        public static final String END_PRICE_QUESTIONS_SWITCH = "kf_end_price_questions_sw";
        public static final String END_PRICE_EXPLAIN_CLICK = "kf_end_price_explain_ck";
        public static final String GOODS_TAG_SWITCH = "kf_pay_goods_tag_sw";
        public static final String FEE_WARNING_SWITCH = "kf_pay_feewarning_sw";
        public static final String BUBBLE_PRE_PAY_SWITCH = "kf_bubble_prePay_sw";
        public static final String CASHIER_CONTRACT_CLICK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String ECONOMIC_CARD_SWITCH = "kf_pay_economic_card_sw";
        public static final String FEE_WARNING_CLICK = "kf_pay_feewarning_ck";
        public static final String BUBBLE_PRE_PAY_ITEM_CLICK = "kf_bubble_prePay_item_ck";
        public static final String PAY_IT_CLICK = "kf_pay_payIt_ck";
        /**
         * This is the only event name with no "_ck" or "_sw" suffix.
         */
        public static final String DEFAULT_CHANNEL = "kf_pay_default_channel";
        public static final String GOODS_ICON_CLICK = "kf_pay_goods_icon_ck";
        public static final String PAY_IT_SUCCESS_SWITCH = "kf_pay_payIt_success_sw";
    }


    /**
     * Argument keys for an event's map. EventTracker fills BUSINESS_ID, ORDER_ID, ORDER_STATUS,
     * CAR_LEVEL and SOURCE itself whenever order params exist. A caller that puts those keys in
     * its own map has them overwritten.
     */
    public static class ParamKeys {
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        public static final String STATUS = "status";
        public static final String TITLE = "title";
        public static final String BUSINESS_ID = "business_id";
        public static final String DETAIL_ID = "detail_id";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String REALNAME_NAME = "realname_name";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String SKU_ID = "sku_id";
        public static final String PAY_TYPE = "pay_type";
        public static final String TYPE = "type";
        public static final String ORDER_ID = "order_id";
        /**
         * The string is "carlevel" with no underscore, so a key's string cannot be derived from
         * its constant name.
         */
        public static final String CAR_LEVEL = "carlevel";
        public static final String SCENE = "scene";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String BILL_STATUS = "bill_status";
        public static final String SOURCE = "source";
        public static final String ORDER_STATUS = "order_status";
        public static final String PAY_MODEL = "pay_model";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String SKU_TYPE = "sku_type";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String CASH_SHOW_STATUS = "cash_show_status";
    }
}
