/*
 * Adds nothing to Dialog beyond the single Context constructor.
 */
package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

/**
 * 地图助手的弹窗。
 */
public class AssistantDialog extends Dialog {

    public AssistantDialog(Context context) {
        super(context);
    }
}
