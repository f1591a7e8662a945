/*
 * Lets the Parcelable framework rebuild AppDetail objects from a Parcel. The generic overrides
 * delegate to the typed create and createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final AppDetail create(Parcel source) {
        return new AppDetail(source);
    }

    public final AppDetail[] createArray(int size) {
        return new AppDetail[size];
    }
}
