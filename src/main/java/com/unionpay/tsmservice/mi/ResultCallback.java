package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * 钱包服务请求的结果回调。
 */
public interface ResultCallback {
    void onResult(Bundle bundle) throws RemoteException;

    void onError(String code, String message) throws RemoteException;
}
