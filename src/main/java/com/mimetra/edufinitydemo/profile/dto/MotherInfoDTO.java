/*
 * Holds one mother's contact and work details in a record with three uses: Gson fills it from the
 * JSON keys in @SerializedName, greenDAO stores it as a row keyed by motherId, and Android copies
 * it between components through a Parcel. The seven-argument constructor is what the generated DAO
 * calls to rebuild a row. The Parcel constructor reads fields back in the order writeToParcel
 * writes them.
 */
package com.mimetra.edufinitydemo.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MotherInfoDTO implements Parcelable {

    /**
     * Primary key. A null value lets SQLite assign a row id on insert, and the DAO then writes
     * that id back here.
     */
    @Id
    @Expose
    @SerializedName("mother_id")
    private Long motherId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("office")
    private String office;
    @Expose
    @SerializedName("office_address")
    private String officeAddress;
    @Expose
    @SerializedName("profession")
    private String profession;
    @Expose
    @SerializedName("photo")
    private String photo;

    /**
     * Parameters follow the table's column order 0 to 6, so the DAO's readEntity can pass cursor
     * values straight in.
     */
    public MotherInfoDTO(Long motherId, String name, String mobile, String office, String officeAddress, String profession, String photo) {
        this.motherId = motherId;
        this.name = name;
        this.mobile = mobile;
        this.office = office;
        this.officeAddress = officeAddress;
        this.profession = profession;
        this.photo = photo;
    }

    /**
     * Leaves every field null.
     */
    public MotherInfoDTO() {
    }

    public Long getMotherId() {
        return motherId;
    }

    public void setMotherId(Long motherId) {
        this.motherId = motherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so a null motherId round-trips as null. writeString also
        // accepts null. These seven writes must stay in the same order as the reads in the Parcel
        // constructor.
        dest.writeValue(this.motherId);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.office);
        dest.writeString(this.officeAddress);
        dest.writeString(this.profession);
        dest.writeString(this.photo);
    }

    protected MotherInfoDTO(Parcel in) {
        // The cast is needed because readValue returns Object. If the reads drifted out of order,
        // every later string would land in the wrong field.
        this.motherId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.mobile = in.readString();
        this.office = in.readString();
        this.officeAddress = in.readString();
        this.profession = in.readString();
        this.photo = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel. newArray
     * builds typed arrays.
     */
    public static final Parcelable.Creator<MotherInfoDTO> CREATOR = new Parcelable.Creator<MotherInfoDTO>() {
        @Override
        public MotherInfoDTO createFromParcel(Parcel source) {
            return new MotherInfoDTO(source);
        }

        @Override
        public MotherInfoDTO[] newArray(int size) {
            return new MotherInfoDTO[size];
        }
    };
}
