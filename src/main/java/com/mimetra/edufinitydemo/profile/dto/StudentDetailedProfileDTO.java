/*
 * Holds a student's profile together with the parent info, as mapped from JSON by Gson and passed
 * between Android components as a Parcelable. Only the two nested objects travel through the
 * parcel; the two ids and the DAO links stay behind. The delete, refresh and update calls forward
 * to a DAO that exists only after __setDaoSession has attached the entity to a session, and each
 * throws DaoException before that.
 */
package com.mimetra.edufinitydemo.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.DaoException;

public class StudentDetailedProfileDTO implements Parcelable {

    /**
     * Local keys that are never written to the parcel, so an instance rebuilt from a Parcel has
     * both as null.
     */
    private Long studentProfileId;
    private Long parentId;
    /**
     * The JSON keys student_profile and parent_info fill these two fields; neither id has a JSON
     * name.
     */
    @SerializedName("student_profile")
    @Expose
    private StudentInfoDTO studentProfile;

    @Expose
    @SerializedName("parent_info")
    private ParentInfoDTO parentInfo;

    /**
     * Being transient, these and the DAO fields below are skipped by Gson's default serialization
     * and are never written to the parcel.
     */
    private transient Long studentProfile__resolvedKey;
    private transient Long parentInfo__resolvedKey;


    public StudentDetailedProfileDTO(Long studentProfileId, Long parentId) {
        this.studentProfileId = studentProfileId;
        this.parentId = parentId;
    }

    /** Used for active entity operations. */
    private transient StudentDetailedProfileDTODao myDao;
    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /**
     * Reads fields in the same order writeToParcel wrote them, studentProfile then parentInfo;
     * swapping either side would feed each reader the other's bytes.
     */
    protected StudentDetailedProfileDTO(Parcel in) {
        studentProfile = (StudentInfoDTO) in.readParcelable(StudentInfoDTO.class.getClassLoader());
        parentInfo = (ParentInfoDTO) in.readParcelable(ParentInfoDTO.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<StudentDetailedProfileDTO> CREATOR = new Creator<StudentDetailedProfileDTO>() {
        @Override
        public StudentDetailedProfileDTO createFromParcel(Parcel in) {
            return new StudentDetailedProfileDTO(in);
        }

        @Override
        public StudentDetailedProfileDTO[] newArray(int size) {
            return new StudentDetailedProfileDTO[size];
        }
    };

    public ParentInfoDTO getParentInfo() {
        return parentInfo;
    }

    public void setParentInfo(ParentInfoDTO parentInfo) {
        this.parentInfo = parentInfo;
    }

    public StudentInfoDTO getStudentProfile() {
        return studentProfile;
    }

    public void setStudentProfile(StudentInfoDTO studentProfile) {
        this.studentProfile = studentProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested DTO must itself be Parcelable; a null field is written as null and comes
        // back as null.
        dest.writeParcelable(studentProfile, flags);
        dest.writeParcelable(parentInfo, flags);
    }

    public StudentDetailedProfileDTO() {
    }

    /**
     * Convenient call for {@link
     * AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is null until __setDaoSession receives a non-null session, and is null again after
        // it receives null.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link
     * AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link
     * AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public Long getStudentProfileId() {
        return studentProfileId;
    }

    public void setStudentProfileId(Long studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, making delete, refresh and update throw again.
        myDao = daoSession != null ? daoSession.getStudentDetailedProfileDTODao() : null;
    }
}
