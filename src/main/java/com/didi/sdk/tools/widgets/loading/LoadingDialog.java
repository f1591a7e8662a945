/*
 * Builds a progress dialog in code. create puts a ProgressBar in a centered horizontal
 * LinearLayout, adds the message TextView after it when there is one, and then sets cancelability.
 * The private constructor forces every instance through create, and the dialog is returned
 * unshown, so the caller must call show.
 */
package com.didi.sdk.tools.widgets.loading;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 转圈加可选文案的 loading 弹窗。
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Activity activity) {
        super(activity);
    }

    public static LoadingDialog create(Activity activity, String message, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(activity));
        // A null or empty message gives a dialog with only the spinner.
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(activity);
            text.setText(message);
            content.addView(text);
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
