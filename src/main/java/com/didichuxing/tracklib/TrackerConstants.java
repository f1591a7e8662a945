/*
 * Holds the SDK's shared constants: version tag, device-id file, key and column names, preference
 * names, charset name, and nested interfaces of integer codes, thresholds, storage names, queue
 * limits and config keys. Fields of the nested interfaces are implicitly public static final and
 * are reached as, for example, TrackerConstants.RiskLevels.highRisk. Nothing here holds state.
 */
package com.didichuxing.tracklib;

/**
 * 常量类
 */
public class TrackerConstants {

    public static final String sdkVersion = "CJ-1.0.0";

    public static final String unknownValue = "-1";

    /**
     * Starts and ends with a slash, so code joining it to other path parts must not add its own
     * separators.
     */
    public static final String securityTrackerDir = "/security_tracker/";

    public static final String deviceIdProviderSuffix = ".provider.securitytracker.deviceid";

    //////////////////////////////////////////////////////////////////////////////
    public static final String deviceIdFileName = "device_id.txt";

    public static final String deviceIdKey = "device_id";

    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";

    ///////////////////////////////////////////////////////////////////////////////

    public static final String driverInfoPref = "SP_DRIVER_INFO";

    public static final String driverNameKey = "SP_DRIVER_NAME";

    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";

    public static final String eventPhonePref = "SP_EVENT_PHONE";

    public static final String eventBackgroundPref = "SP_EVENT_BACKGROUND";

    public static final String callRecordPref = "SP_CALL_RECORD";

    //风险数据相关
    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";
    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String driverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";

    /**
     * A standard Java charset name, accepted by String.getBytes(String) and Charset.forName.
     */
    public static final String charsetName = "UTF-8";

    /**
     * 方向
     */
    public interface DirectionCodes {
        //正方向
        int forward = 1;
        //反方向
        int backward = -1;
        //左转
        int left = 2;
        //右转
        int right = 3;
        //不动
        int stop = 4;
    }

    /**
     * 风险级别
     */
    public interface RiskLevels {
        /**
         * Levels run from -2 to 4, so a check such as level >= lowRisk leaves out both negative
         * levels and zeroRisk.
         */
        int negativeTwoRisk = -2; //负2数据
        int negativeOneRisk = -1; //负1数据
        int zeroRisk = 0;
        int lowRisk = 1;
        int mediumRisk = 2;
        int highRisk = 3;
        int fourRisk = 4;
    }

    /**
     * 规则等级
     */
    public interface RuleLevels {
        //一般
        int levelOne = 1;
        //中
        int levelTwo = 2;
        //严格
        int levelThree = 3;
    }

    /**
     * 状态码
     */
    public interface StatusCodes {
        int code9 = 9;
        int fourCode = 4;

        /**
         * Values cover 0 to 4 plus 9; okCode is 1, not 0.
         */
        int zeroCode = 0;
        int okCode = 1;
        int twoCode = 2;
        int threeCode = 3;
    }

    /**
     * 记录类型
     */
    public interface RecordTypes {
        /**
         * Six consecutive codes from 0 to 5, each named only by its value.
         */
        int typeZero = 0;
        int typeOne = 1;
        int typeTwo = 2;
        int typeThree = 3;
        int typeFour = 4;
        int typeFive = 5;
    }

    /**
     * 开关状态
     */
    public interface SwitchStates {
        //关闭
        int offState = 1;
        //开启
        int onState = 2;
    }

    /**
     * 上报状态
     */
    public interface ToggleStates {
        //不上报
        int disabledState = 1;
        //上报
        int enabledState = 2;
    }

    /**
     * 得分阈值
     */
    public interface ScoreThresholds {
        /**
         * Symmetric around neutralScore 0 in steps of 100: -200, -100, 0, 100, 200.
         */
        int veryHighScore = 200;
        int highScore = 100;
        int neutralScore = 0;
        int lowScore = -100;
        int veryLowScore = -200;
    }

    /**
     * 存储名称
     */
    public interface StorageNames {
        /**
         * Both names share the security_tracker_ prefix also used by the MMKV store name.
         */
        String databaseName = "security_tracker_database";
        String requestsName = "security_tracker_requests";
    }

    /**
     * MMKV保存名称
     */
    public interface MmkvStore {
        String storeName = "security_tracker_mmkv";
    }

    /**
     * 错误码
     */
    public interface ErrorCodes {
        int genericError = 259;
    }

    /**
     * 队列限制相关的常量。
     */
    public interface QueueLimits {
        /**
         * At batchSize 10, a full queue of maxRecords splits into 500 batches.
         */
        int maxRecords = 5_000;
        int maxRetries = 3;
        int batchSize = 10;
    }

    /**
     * 配置相关的键和相关常量。
     */
    public interface ConfigKeys {
        // 业务配置的键
        String bizConfigKey = "tracks_biz_config_android";
        // 启用网络缓存
        String enableNetworkCache = "enable_network_cache";
        // 启用日志功能
        String enableLog = "enable_log";
        // 开放配置映射
        String openConfigMapKey = "tracks_open_config_map_android";
        /**
         * These int flags are powers of two, so they can be joined with | and tested with &.
         * flagOne, flagOneB, flagOneC and flagOneD are all 1, and flag32A equals flag32B, so a
         * mask cannot tell those apart.
         */
        int flagOne = 1;
        int flag64 = 64;
        int flagTwo = 2;
        // sensorModelConfigKey: 传感器模型配置
        String sensorModelConfigKey = "tracks_sensor_model_config";
        int flagOneB = 1;
        int flag1024 = 1024;
        int flagFour = 4;
        int flag512 = 512;
        // omegaLimitHeartBeat: 心跳限流配置
        String omegaLimitHeartBeat = "omega_limit_heart_beat";
        int flagOneC = 1;
        int flag128 = 128;
        // omegaLimitCommon: 公共限流配置
        String omegaLimitCommon = "omega_limit_common";
        // openExemptDistractionKey: 分心豁免开关
        String openExemptDistractionKey = "tracks_open_exempt_distraction";
        int flag32A = 32;
        int flag32B = 32;
        int flagOneD = 1;
        // 配置限制映射
        String configLimitMapKey = "tracks_config_limit_map";
        int flag16 = 16;
        int flag8 = 8;
        int flag256 = 256;
    }
}
