package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SE 应用列表项，经 Parcel 在进程间传递。
 */
public class SeAppListItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    SeAppListItem(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
