/*
 * Adds driver-specific configuration keys on top of ConfigKeys, so a single interface exposes both
 * sets of names.
 */
package com.peltelin.driver;

/**
 * Because it extends ConfigKeys, inherited keys such as API_LOG can also be read through
 * DriverConfigKeys, for example DriverConfigKeys.API_LOG, without naming the parent.
 */
public interface DriverConfigKeys extends ConfigKeys {
    String RECOVERY_TRAVEL = "driver_recovery_travel";
    String ENTRANCE_ACTIVITY = "driver_entrance_activity";
    String CHECK_LOCATION_PERMISSION_TOGGLE = "driver_check_location_permission_toggle";
    String GOING_ENDCHARGE_POLICY = "hh_driver_going_endcharge_policy";
    // 没有权限提示文案
    String NOPERMISSION_ALERT_TEXT = "nopermission_alertText";
    String START_TARGET_ACTIVITY = "driver_start_target_activity";
    // 没有SD 卡的权限
    String NO_WRITE_SDCARD_PERMISSION_ALERT_TEXT = "no_write_sdcard_permission_alertText";
    String FLOAT_VIEW_TOGGLE = "driver_float_view_toggle";
    String H5_ENTRANCE_URL = "h5_entrance_url";
    // 录音上传服务
    String ANDROID_AUDIO_UPLOAD_SERVICE = "driver_android_audio_upload_service";
    // 进入省电模式时间
    String TIME_OF_ENTRY_SAVE_POWER_MODE = "time_of_entry_save_power_mode";
    // 订单服务结束
    String ORDER_SERVING_FINISH = "driver_order_serving_finish";
    // 上传点校验
    String UPLOAD_URL_CHECK_TOGGLE = "driver_upload_url_check_toggle";
    // 没有麦克风权限提示文案
    String MICROPHONE_NOPERMISSION_ALERT_TEXT_TOGGLE = "driver_microphone_nopermission_alertText_toggle";
}
