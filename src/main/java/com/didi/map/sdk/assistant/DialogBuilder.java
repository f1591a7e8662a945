/*
 * Builds an AssistantDialog through a fluent chain: create() makes a builder, setView and
 * setOnDismissListener each store a value and return the same builder, and build(context) turns
 * them into a dialog. Values that were never set are skipped rather than applied as null.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 弹窗构造器
 */
public class DialogBuilder {

    private View view;
    private DialogInterface.OnDismissListener dismissListener;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /**
     * Each call constructs a new dialog from the stored view and listener, so later setter calls
     * affect only dialogs built afterwards.
     */
    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        if (view != null) {
            dialog.setContentView(view);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}
