/*
 * Serves as the Parcelable factory for AppStatus. createFromParcel and newArray forward to typed
 * helpers that build the object or an empty array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final AppStatus create(Parcel source) {
        return new AppStatus(source);
    }

    public final AppStatus[] createArray(int size) {
        return new AppStatus[size];
    }
}
