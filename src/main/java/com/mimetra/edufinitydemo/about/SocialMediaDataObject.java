package com.mimetra.edufinitydemo.about;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SocialMediaDataObject implements Parcelable {

    @Expose
    @SerializedName("social_id")
    @Id
    private Long socialID;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Generated(hash = 1603302907)
    public SocialMediaDataObject(Long socialID, String title, String content) {
        this.socialID = socialID;
        this.title = title;
        this.content = content;
    }

    @Generated(hash = 930440556)
    public SocialMediaDataObject() {
    }

    public Long getSocialID() {
        return socialID;
    }

    public void setSocialID(Long socialID) {
        this.socialID = socialID;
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
        dest.writeValue(this.socialID);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected SocialMediaDataObject(Parcel in) {
        this.socialID = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<SocialMediaDataObject> CREATOR = new Parcelable.Creator<SocialMediaDataObject>() {
        @Override
        public SocialMediaDataObject createFromParcel(Parcel source) {
            return new SocialMediaDataObject(source);
        }

        @Override
        public SocialMediaDataObject[] newArray(int size) {
            return new SocialMediaDataObject[size];
        }
    };
}
