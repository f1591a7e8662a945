/*
 * String names for serving-order events: Actions holds the action names, and ParamKeys holds the
 * keys for values sent with them. Sender and receiver match on the exact string, so both sides
 * should use these constants rather than literals.
 */
package com.didi.sdk.business.api.serving;

public interface ServingConstants {

    interface Keys {

        interface Actions {

            /**
             * 行程状态从上一个变为另一个
             */
            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            /**
             * 订单已完成
             *
             */
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * 订单状态异常
             */
            String ACTION_STATUS_ERROR = "action_order_status_error";

            /**
             * 订单被取消
             */
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            /**
             * 订单被取消
             */
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            /**
             * 订单产生了路径变化
             */
            String ACTION_CHANGE_ROUTE = "action_order_change_route";

            /**
             * Follows the same "action_order_" prefix as the other actions but carries no doc
             * comment.
             */
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            /**
             * 获取支付专用信息
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

        }

        /**
         * Only the first three keys follow the "params_" prefix: PARAM_ORDER_STATE is "o_state",
         * and IS_ORDER_PRE_FINISHED's value is camelCase. Look up each key by its constant, not by
         * pattern.
         */
        interface ParamKeys {

            /**
             * 行程ID
             */
            String PARAM_TRAVEL_ID = "params_travel_id";

            /**
             * 订单状态
             */
            String PARAM_ORDER_STATE = "o_state";

            /**
             * 订单ID
             */
            String PARAM_OID = "params_oid";

            String PARAM_DATA = "params_data";

            String PARAM_PAY_STATUS = "params_pay_status";

            String ORDER_PASSENGER_ID = "order_passenger_id";

            String IM_PRODUCT_ID = "im_product_id";

            String ORDER_BUSINESS_ID = "order_business_id";

            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

        }
    }

}
