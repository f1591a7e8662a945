/*
 * Unmarshals UpdateInfo from a Parcel for the Parcelable framework. The generic overrides call
 * typed helpers, one building the object and one allocating a null-filled array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final UpdateInfo create(Parcel source) {
        return new UpdateInfo(source);
    }

    public final UpdateInfo[] createArray(int size) {
        return new UpdateInfo[size];
    }
}
