/*
 * Rebuilds Amount objects from a Parcel for the Parcelable framework. The untyped createFromParcel
 * and newArray forward to the typed create and createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final Amount create(Parcel source) {
        return new Amount(source);
    }

    public final Amount[] createArray(int size) {
        return new Amount[size];
    }
}
