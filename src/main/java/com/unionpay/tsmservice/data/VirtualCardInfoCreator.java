/*
 * Creates VirtualCardInfo instances from a Parcel for Parcelable unmarshalling. createFromParcel
 * and newArray simply forward to the typed create and createArray, which return concrete
 * VirtualCardInfo types.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final VirtualCardInfo create(Parcel source) {
        return new VirtualCardInfo(source);
    }

    public final VirtualCardInfo[] createArray(int size) {
        return new VirtualCardInfo[size];
    }
}
