/*
 * Process-wide SharedPreferences store named driverInfo, built on SpStore, that defines key names
 * for driver profile data and reads a few of them. getInstance builds the single instance with the
 * first Context it receives and returns that same instance on every later call, ignoring any later
 * context. The car type is read from preferences once and then held in memory.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;

/**
 * 本地存储数据
 */
public final class DriverInfoStore extends SpStore {

    /**
     * Shared by all callers and assigned only inside getInstance while the class lock is held.
     */
    private static DriverInfoStore instance;

    private DriverInfoStore(Context context) {
        super(context);
    }

    /**
     * The null check and the creation both run under the class lock, so concurrent first calls
     * still produce one instance.
     */
    public static DriverInfoStore getInstance(Context context) {
        synchronized (DriverInfoStore.class) {
            if (instance == null) {
                synchronized (DriverInfoStore.class) {
                    if (instance == null) {
                        instance = new DriverInfoStore(context);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    protected String getSpName() {
        return "driverInfo";
    }

    public static final String DRIVER_PHOTO_URL = "driver_photo_url";
    public static final String DRIVER_NAME = "driver_name";
    public static final String DRIVER_ROLE = "driver_role";
    public static final String DRIVER_BALANCE = "driver_balance";
    public static final String DRIVER_CITY_NAME = "driver_city_name";
    public static final String DRIVER_CURRENT_CITY_NAME = "driver_current_city_name";
    public static final String DRIVER_DOUBLE_IDENTITY = "driver_double_identity";
    public static final String DRIVER_BUSINESS_ID = "driver_business_id";
    public static final String DRIVER_SERIAL_ID = "driver_serialid";
    public static final String DRIVER_CITY_ID = "driver_city_id";
    public static final String NEAREST_ACCOUNT = "nearest_account";
    public static final String COOP_MODE = "coop_mode";
    public static final String QRCODE_URL = "qrcode_url";
    public static final String LICENSE = "license";
    public static final String COMPANY = "company";
    public static final String CAR_TYPE = "car_type";
    /**
     * Returned by getDriverRole when no role has been stored.
     */
    public static final int DRIVER_ROLE_DEFAULT = 2;
    public static final int ZERO_VALUE = 0;

    /**
     * Null means not loaded yet. Once read, even an empty string is kept, so later changes to the
     * stored car_type are not picked up by this instance.
     */
    private String carType = null;

    public String getCarType() {
        if(carType == null) {
            carType = getString(CAR_TYPE, "");
        }
        return carType;
    }

    public int getDriverRole() {
        return getInt(DRIVER_ROLE, DRIVER_ROLE_DEFAULT);
    }

    /**
     * Wipes every key in the driverInfo file through SpStore.clear; the in-memory carType keeps
     * its value.
     */
    public void clearAll() {
        clear();
    }
}
