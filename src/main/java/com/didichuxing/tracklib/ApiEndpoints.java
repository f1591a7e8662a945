/*
 * String method names for the remote interfaces, one constant per call, a few with short notes on
 * their meaning. As interface fields they are implicitly public static final string constants, so
 * code that uses them takes in the literal value when it is built and must be rebuilt after a
 * value here changes.
 */
package com.didichuxing.tracklib;

/**
 * 相关接口
 */
public interface ApiEndpoints {

    String heartbeat = "pf.dss.heatbeat";
    String distractionExempt = "pf.dss.distractionExempt";
    String startJourney = "pf.dss.startJourney";
    String endJourney = "pf.dss.endJourney";
    String reportSuddenInfo = "pf.dss.reportSuddenInfo";
    String reportDriverInfo = "pf.dss.reportDriverInfo";
    String getDrivingWarnDataByLocation = "dss.xuanwu.b.getDrivingWarnDataByLocation";


    String getRuleInfo = "pf.dss.getRuleInfo";
    //心跳，心跳中包括imu数据
    String heartbeatWithImu = "pf.dss.heartbeatWithIMU";

    String uploadRiskInfo = "pf.dss.uploadRiskInfo";
    String reportDrivingRisk = "pf.dss.reportDrivingRisk";

    /**
     * 上报疑似减速带信息
     */
    String reportBumpAlert = "dss.xuanwu.b.reportBumpAlert";

    //服务器时间
    String kopTime = "kop.time";
    String startDistraction = "pf.dss.startDistraction";
    String rideSafePoints = "lj.dss.d.rideSafePoints";
    String reportRiskBehavior = "pf.dss.reportRiskBehavior";
    String endDistraction = "pf.dss.endDistraction";
    String rideSafeCall = "lj.dss.d.rideSafeCall";
    String reportCollision = "pf.dss.reportCollision";//碰撞打点接口

}
