/*
 * Links a parent record to one father and one mother. greenDAO persists only parentId, fatherId
 * and motherId. The father and mother objects are @Transient: they exist only in memory, come from
 * the "father" and "mother" JSON keys, and travel in a Parcel. Nothing in this class copies an id
 * from a nested object into fatherId or motherId, so the two are set independently.
 */
package com.mimetra.edufinitydemo.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * The parents of a student; father and mother are stored in their own tables, linked by id.
 */
@Entity
public class ParentInfoDTO implements Parcelable {

    @Id
    @Expose
    @SerializedName("parent_id")
    private Long parentId;
    private Long fatherId;
    private Long motherId;
    @Transient
    @Expose
    @SerializedName("father")
    private FatherInfoDTO father;
    @Transient
    @Expose
    @SerializedName("mother")
    private MotherInfoDTO mother;

    /**
     * The DAO uses this constructor to rebuild a row; father and mother stay null.
     */
    public ParentInfoDTO(Long parentId, Long fatherId, Long motherId) {
        this.parentId = parentId;
        this.fatherId = fatherId;
        this.motherId = motherId;
    }

    public ParentInfoDTO() {
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getFatherId() {
        return fatherId;
    }

    public void setFatherId(Long fatherId) {
        this.fatherId = fatherId;
    }

    public Long getMotherId() {
        return motherId;
    }

    public void setMotherId(Long motherId) {
        this.motherId = motherId;
    }

    public FatherInfoDTO getFather() {
        return father;
    }

    public void setFather(FatherInfoDTO father) {
        this.father = father;
    }

    public MotherInfoDTO getMother() {
        return mother;
    }

    public void setMother(MotherInfoDTO mother) {
        this.mother = mother;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids use writeValue so null survives. writeParcelable writes a nested object's class name
        // and fields, or a null marker. This order must match the reads below.
        dest.writeValue(this.parentId);
        dest.writeValue(this.fatherId);
        dest.writeValue(this.motherId);
        dest.writeParcelable(this.father, flags);
        dest.writeParcelable(this.mother, flags);
    }

    protected ParentInfoDTO(Parcel in) {
        this.parentId = (Long) in.readValue(Long.class.getClassLoader());
        this.fatherId = (Long) in.readValue(Long.class.getClassLoader());
        this.motherId = (Long) in.readValue(Long.class.getClassLoader());
        // readParcelable needs a class loader that can find FatherInfoDTO and MotherInfoDTO. A
        // null written earlier comes back as null.
        this.father = in.readParcelable(FatherInfoDTO.class.getClassLoader());
        this.mother = in.readParcelable(MotherInfoDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<ParentInfoDTO> CREATOR = new Parcelable.Creator<ParentInfoDTO>() {
        @Override
        public ParentInfoDTO createFromParcel(Parcel source) {
            return new ParentInfoDTO(source);
        }

        @Override
        public ParentInfoDTO[] newArray(int size) {
            return new ParentInfoDTO[size];
        }
    };
}
