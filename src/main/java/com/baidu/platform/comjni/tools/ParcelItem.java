/*
 * Wraps a Bundle so it can be sent through a Parcel. writeToParcel writes only the bundle, and
 * CREATOR rebuilds an item by reading that bundle back, so the two sides must stay in the same
 * order.
 */
package com.baidu.platform.comjni.tools;

import com.baidu.map.adapter.os.Bundle;
import com.baidu.map.adapter.os.Parcel;
import com.baidu.map.adapter.os.Parcelable;

public class ParcelItem implements Parcelable {
    private Bundle bundle;

    public void setBundle(final Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<ParcelItem> CREATOR
            = new Parcelable.Creator<ParcelItem>() {
        public ParcelItem createFromParcel(Parcel in) {
            ParcelItem item = new ParcelItem();
            item.setBundle(in.readBundle());

            return item;
        }

        // The parcel framework uses this to allocate typed arrays, and every slot starts as null.
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };
}
