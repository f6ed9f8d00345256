/*
 * Objects that Parcel writes with writeToParcel and rebuilds through a Creator's createFromParcel.
 */
package com.baidu.map.adapter.os;

public interface Parcelable {

    int PARCELABLE_WRITE_RETURN_VALUE = 0x0001;

    interface Creator<T> {
        public T createFromParcel(Parcel source);

        public T[] newArray(int size);
    }

    int describeContents();

    void writeToParcel(Parcel dest, int flags);

}
