/*
 * Single-method factory that SimpleUpgradeConfigAdapter can return for the upgrade loading dialog.
 */
package com.didi.sdk.business.api.upgrade;

import android.app.Dialog;

/**
 * 升级时使用的 loading 弹窗，返回 null 表示不显示。
 */
public interface ILoadingDialogFactory {
    Dialog create();
}
