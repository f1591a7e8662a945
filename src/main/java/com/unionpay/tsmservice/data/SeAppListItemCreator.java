/*
 * Acts as the Parcelable factory for SeAppListItem. Framework calls to createFromParcel and
 * newArray pass straight through to the typed create and createArray methods.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final SeAppListItem create(Parcel source) {
        return new SeAppListItem(source);
    }

    public final SeAppListItem[] createArray(int size) {
        return new SeAppListItem[size];
    }
}
