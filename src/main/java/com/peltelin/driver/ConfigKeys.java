/*
 * Collects the string keys that name configuration toggles and parameters; each constant is
 * implicitly public static final, and DriverConfigKeys inherits every one of them.
 */
package com.peltelin.driver;

public interface ConfigKeys {
    String IDC_DEGRADE_TOGGLE = "driver_idcDegrade_toggle";
    String UPLOAD_LOCATION_MAX_NUMBER = "driver_upload_location_max_number";
    String AUDIO_PLAY_TIMEOUT_PARAM = "DComponet_Audio_play_timeout_param";
    String TIME_SPEED_PARAM = "timeSpeedParam";
    String DAEMON_TOGGLE = "driver_daemon_toggle";
    String PREFERENCES_OPTIMIZATION = "driver_preferences_optimization";
    String API_LOG = "api_log";
    String UPDATE_CITY_ID_CONFIG = "driver_update_city_id_config";
    String DB_WAL_MODE_TOGGLE = "driver_db_wal_mode_toggle";
    String TIME_INTERVAL = "time_interval";
}
