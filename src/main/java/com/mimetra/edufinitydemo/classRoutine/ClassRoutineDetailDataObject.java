/*
 * Models one day's routine for a grade and section, and serves three roles at once. Gson fills it
 * from JSON, greenDAO stores it as a row, and Parcelable passes it between Android components. Its
 * periods are RoutineDataObject rows whose routineId equals this object's id. getRoutine loads
 * them on demand through the session set by __setDaoSession.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.edufinitydemo.about.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * The routine of one grade, section and day; stored rows resolve their periods through the DAO session.
 */
@Entity
public class ClassRoutineDetailDataObject implements Parcelable {

    /**
     * Stays null until the row is inserted; this key is the value a period's routineId must hold
     * to belong here.
     */
    @Id(autoincrement = true)
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("grade_id")
    private String gradeId;
    @Expose
    @SerializedName("grade")
    private String grade;
    @Expose
    @SerializedName("section_id")
    private String sectionId;
    @Expose
    @SerializedName("section")
    private String section;
    @Expose
    @SerializedName("day")
    private String day;
    /**
     * This list is not a column of this table: Gson may fill it from JSON, and otherwise it is
     * resolved from the ROUTINE_DATA_OBJECT rows that point at id.
     */
    @ToMany(referencedJoinProperty = "routineId")
    @Expose
    @SerializedName("routine")
    private List<RoutineDataObject> routine;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    public ClassRoutineDetailDataObject(Long id, String gradeId, String grade, String sectionId, String section, String day) {
        this.id = id;
        this.gradeId = gradeId;
        this.grade = grade;
        this.sectionId = sectionId;
        this.section = section;
        this.day = day;
    }

    public ClassRoutineDetailDataObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * To-many relationship "routine", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<RoutineDataObject> getRoutine() {
        if (routine == null) {
            final DaoSession daoSession = this.daoSession;
            // A null session means the entity was never attached through the DAO, for example when
            // Gson built it without a routine key or it was read from a parcel.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RoutineDataObjectDao targetDao = daoSession.getRoutineDataObjectDao();
            // The query runs outside the lock, so two threads may both run it. The second null
            // check under the lock keeps the first list stored and drops the other.
            List<RoutineDataObject> routineNew = targetDao._queryClassRoutineDetailDataObject_Routine(id);
            synchronized (this) {
                if (routine == null) {
                    routine = routineNew;
                }
            }
        }
        return routine;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id as null. The writes here must stay in the same order as the
        // reads in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeString(this.gradeId);
        dest.writeString(this.grade);
        dest.writeString(this.sectionId);
        dest.writeString(this.section);
        dest.writeString(this.day);
        // Writes the field rather than calling getRoutine(), so an unresolved relation is sent as
        // null and no query runs while parceling.
        dest.writeTypedList(this.routine);
    }

    protected ClassRoutineDetailDataObject(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.gradeId = in.readString();
        this.grade = in.readString();
        this.sectionId = in.readString();
        this.section = in.readString();
        this.day = in.readString();
        // A null list written above comes back as null. The copy has no DAO session, so getRoutine
        // on it then throws DaoException.
        this.routine = in.createTypedArrayList(RoutineDataObject.CREATOR);
    }

    public static final Parcelable.Creator<ClassRoutineDetailDataObject> CREATOR = new Parcelable.Creator<ClassRoutineDetailDataObject>() {
        @Override
        public ClassRoutineDetailDataObject createFromParcel(Parcel source) {
            return new ClassRoutineDetailDataObject(source);
        }

        @Override
        public ClassRoutineDetailDataObject[] newArray(int size) {
            return new ClassRoutineDetailDataObject[size];
        }
    };
}
