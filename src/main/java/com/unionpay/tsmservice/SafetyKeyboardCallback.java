package com.unionpay.tsmservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 安全键盘的回调：显示、隐藏与输入。
 */
public interface SafetyKeyboardCallback extends IInterface {
    void onShow() throws RemoteException;

    void onHide() throws RemoteException;

    void onInput(int value) throws RemoteException;
}
