/*
 * Classifies language and region strings, the stored trip country, and country phone numbers. The
 * language and region checks upper-case the input and test for a substring, so "zh-CN" passes both
 * isChineseLanguage and isChinaRegion, while null or empty input gives false. The trip checks read
 * the "trip_country" value through StoreUtils and compare it case-insensitively.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.text.TextUtils;

public class LocaleUtils {

    public static final int MAINLAND_CODE_MIN = 886500000;

    public static final int SPECIAL_CODE = 357;

    public static final int MAINLAND_CODE_MAX = 886599999;


    /**
     * 判断用户当前语言是否为中文
     */
    public static boolean isChineseLanguage(String language) {
        // Uses contains rather than equals, so "zh_TW" and "ZH" both match; empty or null input
        // returns false before toUpperCase can run.
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("ZH");
    }

    /**
     * 判断用户当前地区是否为中国
     */
    public static boolean isChinaRegion(String region) {
        return !TextUtils.isEmpty(region) && region.toUpperCase().contains("CN");
    }

    /**
     * 判断用户当前地区是否是中国香港
     */
    public static boolean isHongKongRegion(String region) {
        return !TextUtils.isEmpty(region) && region.toUpperCase().contains("HK");
    }

    /**
     * 判断用户当前地区是否是中国台湾
     */
    public static boolean isTaiwanRegion(String region) {
        return !TextUtils.isEmpty(region) && region.toUpperCase().contains("TW");
    }

    /**
     * 判断用户当前语言是否为英文
     */
    public static boolean isEnglishLanguage(String language) {
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("EN");
    }


    public static String getTripCountry(Context context) {
        return StoreUtils.getString(context, "trip_country");
    }

    /**
     * 判断行程是否为中国(大陆、港、台)，未设置国家时也视为中国
     */
    public static boolean isChinaTrip(Context context) {
        String country = getTripCountry(context);//行程国家
        // An empty stored country counts as China, and "cn" matches because the comparison ignores
        // case; a null value fails all four tests.
        return "".equalsIgnoreCase(country)
                || "CN".equalsIgnoreCase(country)
                || "HK".equalsIgnoreCase(country)
                || "TW".equalsIgnoreCase(country);//中国
    }

    /**
     * 判断行程是否为日本
     */
    public static boolean isJapanTrip(Context context) {
        String country = getTripCountry(context);
        return "JP".equalsIgnoreCase(country);
    }

    /**
     * 判断区号是否在 886500000 到 886599999 之间
     */
    public static boolean isMainlandCode(final int countryPhoneNum) {
        // Both bounds are inclusive: 886500000 and 886599999 pass, 886600000 does not.
        return countryPhoneNum >= MAINLAND_CODE_MIN && countryPhoneNum <= MAINLAND_CODE_MAX;
    }

    /**
     * 判断区号是否为特殊区号 357
     */
    public static boolean isSpecialCode(final int countryPhoneNum) {
        return countryPhoneNum == SPECIAL_CODE;
    }

}
