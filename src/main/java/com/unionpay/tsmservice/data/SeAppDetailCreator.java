/*
 * Reconstructs SeAppDetail objects from a Parcel for Parcelable unmarshalling. Both framework
 * overrides delegate to typed create and createArray helpers that return concrete types.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final SeAppDetail create(Parcel source) {
        return new SeAppDetail(source);
    }

    public final SeAppDetail[] createArray(int size) {
        return new SeAppDetail[size];
    }
}
