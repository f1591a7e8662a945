/*
 * Keeps at most one loading dialog: show replaces any current one, and dismiss does nothing when
 * none is shown.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;

import com.didi.sdk.tools.utils.ActivityUtils;
import com.didi.sdk.tools.widgets.loading.LoadingDialog;

/**
 * 全局唯一的 loading 弹窗。
 */
public class LoadingDialogManager {
    private Dialog dialog;

    private LoadingDialogManager() {
    }

    private static class InstanceHolder {
        private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();
    }

    public static LoadingDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Activity 不可用时不显示。
     */
    public void show(Activity activity) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        // Dismissing first keeps a second show from leaving an earlier dialog on screen with no
        // reference to it.
        dismiss();
        dialog = LoadingDialog.create(activity, "", false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so a repeated dismiss does nothing.
            dialog = null;
        }
    }
}
