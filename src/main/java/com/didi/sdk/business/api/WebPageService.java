/*
 * Singleton that opens a URL with an ACTION_VIEW intent and lets the system choose the screen that
 * handles it.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开网页：交给系统中能查看该 URL 的页面。
 */
public class WebPageService {

    private WebPageService() {
    }

    private static class InstanceHolder {
        private static final WebPageService INSTANCE = new WebPageService();
    }

    public static WebPageService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, so the flag is added only in that case. If no app can view the URL,
        // startActivity throws ActivityNotFoundException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
