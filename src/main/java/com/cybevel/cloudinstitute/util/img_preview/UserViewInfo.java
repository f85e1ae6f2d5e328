/*
 * Carries one image url and its thumbnail's on-screen rectangle for the preview library, and can
 * be passed between components as a Parcelable.
 */
package com.cybevel.cloudinstitute.util.img_preview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 用户自定义的ViewInfo类。
 * 将您JavaBean转化成实现{@link IThumbViewInfo}的子类
 */

public class UserViewInfo implements IThumbViewInfo {
    private String imageUrl;
    private String label = "用户字段"; //根据您实际的bean类自行填充
    private Rect bounds;

    /**
     * Fields are read in the order writeToParcel writes them, url first and then bounds, and
     * changing one side without the other misreads the parcel. The label is not parcelled, so a
     * restored object has the default label.
     */
    protected UserViewInfo(Parcel in) {
        imageUrl = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public UserViewInfo(String url) {
        imageUrl = url;
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        // A null bounds is written as null and read back as null.
        dest.writeParcelable(bounds, 0);
    }
}
