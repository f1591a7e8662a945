/*
 * Provides the Parcelable.Creator for NinePatchInfo. The untyped framework callbacks pass through
 * to typed methods that read one object or size an empty array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final NinePatchInfo create(Parcel source) {
        return new NinePatchInfo(source);
    }

    public final NinePatchInfo[] createArray(int size) {
        return new NinePatchInfo[size];
    }
}
