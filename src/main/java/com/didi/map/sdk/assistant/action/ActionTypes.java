/*
 * Collects the string values that name custom event actions, grouped into nested classes for
 * general events, search, traffic report and navigation. The nested classes hold only public
 * static final String constants and have no behaviour. No two constants in this file share a
 * value, so a value identifies exactly one constant.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 自定义事件消息的消息类型
 */
public class ActionTypes {


    /**
     * 其他事件
     */
    public static class EventActions {
        public static final String popOptConfirm = "pop_opt_confirm";
        public static final String popOptCancel = "pop_opt_cancel";
        public static final String shutdown = "shutdown";
        public static final String chatBroadcast = "chat_broadcast";
        public static final String ignore = "ignore";
        /**
         * The field name exceptionEvent differs from its value, which is just exception. Code that
         * matches raw strings must use the value.
         */
        public static final String exceptionEvent = "exception";
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
        public static final String showNaviLine = "show_navi_line";
        public static final String mapScaleChange = "map_scale_change";
        public static final String volumeChange = "volume_change";
        public static final String brightChange = "bright_change";
        public static final String televiChange = "televi_change";
        /**
         * This closes the general events group. Volume and brightness changes here are separate
         * from the navigation voice constants in NaviActions.
         */
        public static final String mapThemeChange = "map_theme_change";
    }

    /**
     * 搜索(sug)功能自定义动作
     */
    public static class SearchActions {
        public static final String sugFuncStart = "sug_func_start";
        public static final String sugExaFuncStart = "sug_exa_func_start";
        /**
         * Both the name and the value are spelled with star, not start, unlike the func_start
         * constants beside it. Lookups must use this exact spelling.
         */
        public static final String recFuncStar = "rec_func_star";
    }


    /**
     * 实时路况纠错
     */
    public static class TrafficReportActions {
        /**
         * This is the only constant in this group. The success, request_position and request_type
         * values for traffic reports are declared in NaviActions instead.
         */
        public static final String trafficReportExit = "traffic_report_exit";
    }


    /**
     * 导航相关
     */
    public static class NaviActions {
        /**
         * The func_start values begin a feature, and navi_func_stop is the only matching stop
         * value.
         */
        public static final String edaFuncStart = "eda_func_start";
        public static final String etaFuncStart = "eta_func_start";
        public static final String naviFuncStart = "navi_func_start";
        public static final String naviPoiFuncStart = "navi_poi_func_start";
        public static final String naviFuncStop = "navi_func_stop";

        /**
         * Six values share the navi_end_replace prefix: single, multiple, null, confirm, cancel
         * and ignore. Each has a distinct full string, so ignore here never equals
         * EventActions.ignore.
         */
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public static final String naviPositionCorrect = "navi_position_correct";
        /**
         * Voice and traffic settings come as on/off pairs, and navi_voice_max is a third voice
         * value.
         */
        public static final String naviVoiceOn = "navi_voice_on";
        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String naviBroadcastChange = "navi_broadcast_change";
        public static final String naviBroadcastNext = "navi_broadcast_next";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviViewFull = "navi_view_full";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviTrafficOff = "navi_traffic_off";
        public static final String naviModeSwitch = "navi_mode_switch";
        public static final String naviRouteSwitch = "navi_route_switch";
        /**
         * refresh_road and change_road lack the navi_ prefix that most values in this group carry,
         * so prefix-based matching would miss them.
         */
        public static final String refreshRoad = "refresh_road";
        public static final String changeRoad = "change_road";

        /**
         * These traffic report values use the traffic_report_ prefix even though they belong to
         * NaviActions.
         */
        public static final String trafficReportSuccess = "traffic_report_success";
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        public static final String trafficReportRequestType = "traffic_report_request_type";

        public static final String turnOnVoiceSquare = "turn_on_voice_square";
        /**
         * 路况播报
         */
        public static final String roadConditionBroadcast = "road_condition_broadcast";

    }


}
