/*
 * Stand-in for the location SDK's wifi scanner: getInstance() gives the scanner and
 * getWifiList() the access points of the last scan, read from Android's WifiManager,
 * with the one the device is connected to marked.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.app.ActivityThread;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class WifiScanner {
    private static final WifiScanner INSTANCE = new WifiScanner();

    public static WifiScanner getInstance() {
        return INSTANCE;
    }

    public List<LocDataDef.LocWifiInfo> getWifiList() {
        WifiManager wifi = (WifiManager) ActivityThread.currentApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connection = wifi.getConnectionInfo();
        String connected = connection == null ? null : connection.getBSSID();
        List<LocDataDef.LocWifiInfo> list = new ArrayList<>();
        for (ScanResult result : wifi.getScanResults()) {
            LocDataDef.LocWifiInfo info = new LocDataDef.LocWifiInfo();
            info.mac = result.BSSID;
            info.ssid = result.SSID;
            info.level = result.level;
            info.time_diff = (SystemClock.elapsedRealtime() * 1000 - result.timestamp) / 1_000_000;
            info.connect = result.BSSID != null && result.BSSID.equals(connected);
            list.add(info);
        }
        return list;
    }
}
