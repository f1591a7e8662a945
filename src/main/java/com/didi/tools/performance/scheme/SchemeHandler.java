/*
 * Router handler that receives a scheme request and stores its settings for LaunchUploader. It
 * reads job_id and flag from the request, together with the app and build versions from
 * AppInfoCollector. It writes them to SchemePreferences through the context that LaunchUploader
 * holds, and LaunchUploader.start later reads those values back.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.util.Logger;
import com.didi.tools.performance.scheme.util.SchemePreferences;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class SchemeHandler implements IRouterHandler {
    @Override
    public void handle(Request request, Result result) {
        Logger.getInstance().info(SchemeConstants.TAG, "scheme execute");
        String jobId = request.getString("job_id");
        String flag = request.getString("flag");
        Logger.getInstance().info(SchemeConstants.TAG, "scheme params:[job_id]= " + jobId + " [flag]= " + flag);

        // If no context has been set on LaunchUploader yet, the request is logged but nothing is
        // stored, so a later upload still sees the earlier values.
        if (LaunchUploader.getInstance().getContext() != null) {
            Logger.getInstance().info(SchemeConstants.TAG, "写入SP开始");
            SchemePreferences preferences = SchemePreferences.getInstance(LaunchUploader.getInstance().getContext());
            String appVersion = AppInfoCollector.getAppVersion();
            String rom = AppInfoCollector.getBuildVersion();
            Logger.getInstance().info(SchemeConstants.TAG, "buildVersion: " + rom);
            Logger.getInstance().info(SchemeConstants.TAG, "appVersion: " + appVersion);
            preferences.putString(SchemePreferences.KEY_APP_VERSION, appVersion);
            preferences.putString(SchemePreferences.KEY_BUILD_VERSION, rom);
            // Only the exact string "1" turns uploading on; a null, empty or other flag stores
            // false.
            boolean upload = "1".equals(flag);
            preferences.putBoolean(SchemePreferences.KEY_ENABLE_UPLOAD, upload);
            // A null or empty job id removes the key, so doUpload then falls back to "0".
            preferences.putString(SchemePreferences.KEY_JOB_ID, jobId);
        }
    }
}
