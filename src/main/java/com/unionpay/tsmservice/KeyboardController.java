package com.unionpay.tsmservice;

/**
 * 控制安全键盘的显示与隐藏。
 */
public interface KeyboardController {
    void showKeyboard();

    void hideKeyboard();
}
