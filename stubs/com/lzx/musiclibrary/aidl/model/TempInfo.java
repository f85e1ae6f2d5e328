// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: free-form data a song carries.
package com.lzx.musiclibrary.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TempInfo implements Parcelable {
    private String temp_1;

    public TempInfo() {
    }

    protected TempInfo(Parcel in) {
        temp_1 = in.readString();
    }

    public String getTemp_1() {
        return temp_1;
    }

    public void setTemp_1(String temp_1) {
        this.temp_1 = temp_1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(temp_1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TempInfo> CREATOR = new Creator<TempInfo>() {
        @Override
        public TempInfo createFromParcel(Parcel in) {
            return new TempInfo(in);
        }

        @Override
        public TempInfo[] newArray(int size) {
            return new TempInfo[size];
        }
    };
}
