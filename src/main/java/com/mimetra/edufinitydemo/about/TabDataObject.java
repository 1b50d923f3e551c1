package com.mimetra.edufinitydemo.about;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TabDataObject implements Parcelable {

    @Expose
    @SerializedName("tab_id")
    @Id
    private Long tabID;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Generated(hash = 1932974009)
    public TabDataObject(Long tabID, String title, String content) {
        this.tabID = tabID;
        this.title = title;
        this.content = content;
    }

    @Generated(hash = 669041969)
    public TabDataObject() {
    }

    protected TabDataObject(Parcel in) {
        this.tabID = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
    }
    public Long getTabID() {
        return tabID;
    }

    public void setTabID(Long tabID) {
        this.tabID = tabID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tabID);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public static final Parcelable.Creator<TabDataObject> CREATOR = new Parcelable.Creator<TabDataObject>() {
        @Override
        public TabDataObject createFromParcel(Parcel source) {
            return new TabDataObject(source);
        }

        @Override
        public TabDataObject[] newArray(int size) {
            return new TabDataObject[size];
        }
    };
}
