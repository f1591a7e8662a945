/*
 * Rebuilds SeAppDetail objects from a Parcel for Android's parcelable machinery, with
 * createFromParcel and newArray delegating to typed helpers that return SeAppDetail values
 * directly.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final SeAppDetail parseParcel(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] createArray(int size) {
        return new SeAppDetail[size];
    }
}
