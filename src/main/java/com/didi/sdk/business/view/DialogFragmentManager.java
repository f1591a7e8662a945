/*
 * Singleton that shows a DialogFragment on the FragmentManager it is given.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 统一展示 DialogFragment。
 */
public class DialogFragmentManager {

    private DialogFragmentManager() {
    }

    private static class InstanceHolder {
        private static final DialogFragmentManager INSTANCE = new DialogFragmentManager();
    }

    public static DialogFragmentManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * @param commitType 提交方式，0 为普通提交（目前只有这一种）
     */
    public void show(FragmentManager fragmentManager, DialogFragment fragment, int commitType) {
        // The tag is the fragment's class name, so findFragmentByTag with that name finds the
        // dialog, and two dialogs of the same class share one tag.
        fragment.show(fragmentManager, fragment.getClass().getName());
    }
}
