package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 虚拟卡信息，经 Parcel 在进程间传递。
 */
public class VirtualCardInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

    VirtualCardInfo(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
