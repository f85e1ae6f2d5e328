/*
 * Carries a video submission's fields plus a list of picked LocalMedia items between Android
 * components. It does this in two ways: Parcelable, through writeToParcel and the Parcel
 * constructor, and Java Serializable. The Parcel path moves classId, title, video, src, srcName,
 * srcUserName, userId and selectedList. Position and videoOver are not written, so a copy rebuilt
 * from a Parcel has 0 and null for them. PlatformType holds named int codes.
 */
package com.cybevel.yidiannew.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;

public class DeliverVideo implements Parcelable, Serializable {
    /**
     * Fixed stream id for Java serialization; changing it makes bytes written under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 123456789L;

    private int classId;
    private String title;
    private String video;
    private int src;
    private String srcName;
    private String srcUserName;
    private int userId;
    private ArrayList<LocalMedia> selectedList;
    private int position;
    private String videoOver;


    public DeliverVideo() {
    }

    public DeliverVideo(int classId, String title, String video, int src, String srcName, String srcUserName, int userId) {
        this.classId = classId;
        this.title = title;
        this.video = video;
        this.src = src;
        this.srcName = srcName;
        this.srcUserName = srcUserName;
        this.userId = userId;
    }

    /**
     * Reads in exactly the order writeToParcel writes (int, three strings, int, string and the
     * rest); any change to one side must be mirrored in the other, or values land in the wrong
     * fields.
     */
    protected DeliverVideo(Parcel in) {
        classId = in.readInt();
        title = in.readString();
        video = in.readString();
        src = in.readInt();
        srcName = in.readString();
        srcUserName = in.readString();
        userId = in.readInt();
        // A null selectedList round-trips as null, because writeTypedList writes a -1 length that
        // createTypedArrayList turns back into null.
        selectedList = in.createTypedArrayList(LocalMedia.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * empty typed array of the given size.
     */
    public static final Creator<DeliverVideo> CREATOR = new Creator<DeliverVideo>() {
        @Override
        public DeliverVideo createFromParcel(Parcel in) {
            return new DeliverVideo(in);
        }

        @Override
        public DeliverVideo[] newArray(int size) {
            return new DeliverVideo[size];
        }
    };

    /**
     * Builds through the seven-field constructor, so selectedList, position and videoOver keep
     * their defaults.
     */
    public static DeliverVideo createInstance(int classId, String title, String video, int src, String srcName, String srcUserName, int userId, String video_cover) {
        return new DeliverVideo(classId, title, video, src, srcName, srcUserName, userId);
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getClassId() {
        return classId;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<LocalMedia> getSelectedList() {
        return selectedList;
    }

    public int getSrc() {
        return src;
    }

    public String getSrcName() {
        return srcName;
    }

    public String getSrcUserName() {
        return srcUserName;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoOver() {
        return videoOver;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectedList(ArrayList<LocalMedia> selectedList) {
        this.selectedList = selectedList;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public void setSrcUserName(String srcUserName) {
        this.srcUserName = srcUserName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoOver(String videoOver) {
        this.videoOver = videoOver;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(classId);
        parcel.writeString(title);
        parcel.writeString(video);
        parcel.writeInt(src);
        parcel.writeString(srcName);
        parcel.writeString(srcUserName);
        parcel.writeInt(userId);
        // Must stay last to match the read order in the Parcel constructor.
        parcel.writeTypedList(selectedList);
    }

    /**
     * Seven int constants numbered 0 through 6, each labelled by its own comment; they are plain
     * ints, so any int can be passed where one of them is expected.
     */
    public static class PlatformType{
       public static int NONE = 0;//默认
       public static int ORIGINAL = 1;//原创
       public static int TIKTOK = 2;//抖音
       public static int QUICK = 3;//快手
       public static int MICRO = 4;//微视
       public static int VOLCANO = 5;//火山
       public static int OTHER = 6;//其它

    }
}
