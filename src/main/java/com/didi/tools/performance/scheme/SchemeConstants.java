/*
 * Log tag and upload endpoint shared by the scheme upload classes.
 */
package com.didi.tools.performance.scheme;

public class SchemeConstants {
    public static final String TAG = "start_time";
    public static final String UPLOAD_URL = "http://upload.example/ct/launch_time/update_result";
}
