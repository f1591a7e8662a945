/*
 * Sends one launch-timing result to a fixed HTTP endpoint, but only after a stored flag turns
 * uploading on. A caller sets the Android context on the process-wide instance, then calls start
 * with a StartUploadModel. start reads the flag from SchemePreferences. doUpload builds a JSON
 * body from the stored job id and versions plus the model, and posts it asynchronously through
 * OkHttp, logging either the failure or the success.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.JsonUtil;
import com.didi.tools.performance.scheme.util.Logger;
import com.didi.tools.performance.scheme.util.SchemePreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LaunchUploader {
    /**
     * Assigned in start and then read by doUpload, which is reached only through start, so it is
     * never null when doUpload runs.
     */
    private SchemePreferences preferences;
    private Context context;

    private LaunchUploader() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The holder class creates the single instance lazily and thread-safely on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static final LaunchUploader INSTANCE = new LaunchUploader();
    }

    public static LaunchUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * If setContext has not been called and no SchemePreferences instance exists yet, the
     * preferences constructor dereferences the null context and throws a NullPointerException.
     */
    public void start(final StartUploadModel model) {
        preferences = SchemePreferences.getInstance(context);
        // The default is false, so nothing is sent until SchemeHandler has stored a flag of "1".
        final boolean enableFlag = preferences.getBoolean(SchemePreferences.KEY_ENABLE_UPLOAD,false);
        if (!enableFlag) {
            return;
        }
        doUpload(model);
    }

    private final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    private void doUpload(final StartUploadModel model) {
        Logger.getInstance().info(SchemeConstants.TAG, "[doUpload] execute");
        // A fresh client is built for every upload, with default timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Map<String, Object> params = new HashMap<>();
        String jobId = preferences.getString(SchemePreferences.KEY_JOB_ID, "0");
        String appVersion = preferences.getString(SchemePreferences.KEY_APP_VERSION, "");
        String buildVersion = preferences.getString(SchemePreferences.KEY_BUILD_VERSION, "");
        // An app version "5.2" with build version "30" gives "5.2(30)"; if both keys are missing
        // the result is "()".
        String version = appVersion + "(" + buildVersion + ")";
        params.put("job_id", jobId);
        params.put("data", model);
        params.put("version", version);
        String json = JsonUtil.toJson(params);
        final Logger logger = Logger.getInstance();
        logger.info(SchemeConstants.TAG, "params [job_id] = " + jobId);
        logger.info(SchemeConstants.TAG, "upload data" + json);
        RequestBody body = RequestBody.create(mediaType, json);

        Request uploadReq = new Request.Builder()
                .url(SchemeConstants.UPLOAD_URL)
                .post(body)
                .build();

        // enqueue returns at once, and the callbacks later run on an OkHttp worker thread, not the
        // caller's thread.
        client.newCall(uploadReq).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.error(SchemeConstants.TAG, "upload fail ---> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing first releases the connection; isSuccessful only checks the status code
                // already received, which must be in the 200 to 299 range.
                response.close();
                if (!response.isSuccessful()) {
                    logger.error(SchemeConstants.TAG, "upload fail ---> " + response.code());
                    return;
                }
                logger.info(SchemeConstants.TAG, "upload success ---> boot_info = " + model.toString());
            }
        });
    }
}
