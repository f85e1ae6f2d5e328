// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: one track of the play list.
// The duration (ms) is filled in by the player once the track is loaded.
package com.lzx.musiclibrary.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no album data, unlike the library's SongInfo, which also holds an AlbumInfo.
 */
public class SongInfo implements Parcelable {
    private String songId = "";
    private String songName = "";
    private String songCover = "";
    private String songUrl = "";
    private String downloadUrl = "";
    private String artist = "";
    private String description = "";
    private long duration = -1;
    private TempInfo tempInfo;

    public SongInfo() {
    }

    protected SongInfo(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        songCover = in.readString();
        songUrl = in.readString();
        downloadUrl = in.readString();
        artist = in.readString();
        description = in.readString();
        duration = in.readLong();
        tempInfo = in.readParcelable(TempInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(songCover);
        dest.writeString(songUrl);
        dest.writeString(downloadUrl);
        dest.writeString(artist);
        dest.writeString(description);
        dest.writeLong(duration);
        dest.writeParcelable(tempInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public TempInfo getTempInfo() {
        return tempInfo;
    }

    public void setTempInfo(TempInfo tempInfo) {
        this.tempInfo = tempInfo;
    }
}
