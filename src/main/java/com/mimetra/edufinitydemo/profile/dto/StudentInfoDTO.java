/*
 * Holds one student's name, grade, section, dobBs, address and photo in a record with three uses.
 * Gson fills it from the JSON keys in @SerializedName, greenDAO stores it with studentId as key,
 * and Android passes it between components in a Parcel. The seven-argument constructor follows the
 * column order the DAO reads. The Parcel constructor reverses writeToParcel field by field.
 */
package com.mimetra.edufinitydemo.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class StudentInfoDTO implements Parcelable {

    /**
     * Primary key. It stays null until set from JSON or until the DAO assigns a row id on insert.
     */
    @Id
    @Expose
    @SerializedName("student_id")
    private Long studentId;
    @Expose
    @SerializedName("student_name")
    private String studentName;
    @Expose
    @SerializedName("grade")
    private String grade;
    @Expose
    @SerializedName("section")
    private String section;
    @Expose
    @SerializedName("dob_bs")
    private String dobBs;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("photo")
    private String photo;

    /**
     * Parameters follow columns 0 to 6, so StudentInfoDTODao.readEntity can pass cursor values
     * straight in.
     */
    public StudentInfoDTO(Long studentId, String studentName, String grade, String section, String dobBs, String address, String photo) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.grade = grade;
        this.section = section;
        this.dobBs = dobBs;
        this.address = address;
        this.photo = photo;
    }

    /**
     * Leaves every field null.
     */
    public StudentInfoDTO() {
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDobBs() {
        return dobBs;
    }

    public void setDobBs(String dobBs) {
        this.dobBs = dobBs;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null studentId intact, and writeString accepts null strings. The
        // seven writes must stay in the order the Parcel constructor reads them.
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.grade);
        dest.writeString(this.section);
        dest.writeString(this.dobBs);
        dest.writeString(this.address);
        dest.writeString(this.photo);
    }

    protected StudentInfoDTO(Parcel in) {
        // Reads mirror writeToParcel exactly. Swapping two reads would shift fields; for example,
        // the grade value would land in studentName.
        this.studentId = (Long) in.readValue(Long.class.getClassLoader());
        this.studentName = in.readString();
        this.grade = in.readString();
        this.section = in.readString();
        this.dobBs = in.readString();
        this.address = in.readString();
        this.photo = in.readString();
    }

    /**
     * Android finds this static field by name to recreate instances. newArray builds typed arrays.
     */
    public static final Parcelable.Creator<StudentInfoDTO> CREATOR = new Parcelable.Creator<StudentInfoDTO>() {
        @Override
        public StudentInfoDTO createFromParcel(Parcel source) {
            return new StudentInfoDTO(source);
        }

        @Override
        public StudentInfoDTO[] newArray(int size) {
            return new StudentInfoDTO[size];
        }
    };
}
