/*
 * One period (a subject with start and end times) that Gson reads from JSON, greenDAO stores in
 * ROUTINE_DATA_OBJECT and Parcelable carries between components. The owning routine finds its
 * periods by querying on this class's routineId column.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One period of a class routine. routineId links it to its ClassRoutineDetailDataObject.
 */
@Entity
public class RoutineDataObject implements Parcelable {

    /**
     * Unlike the fields below, id and routineId carry no Gson annotations. The key stays null
     * until insertion, when the DAO's updateKeyAfterInsert sets it.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Must hold the owner's id when the period is stored; otherwise the owner's routine query
     * never returns this row.
     */
    private Long routineId;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("start_time")
    private String startTime;
    @Expose
    @SerializedName("end_time")
    private String endTime;

    /**
     * The argument order follows the table's column order, which is how
     * RoutineDataObjectDao.readEntity calls it.
     */
    public RoutineDataObject(Long id, Long routineId, String subject, String startTime, String endTime) {
        this.id = id;
        this.routineId = routineId;
        this.subject = subject;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public RoutineDataObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoutineId() {
        return routineId;
    }

    public void setRoutineId(Long routineId) {
        this.routineId = routineId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id or routineId null across the parcel. The write order must
        // equal the read order in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeValue(this.routineId);
        dest.writeString(this.subject);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    protected RoutineDataObject(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.routineId = (Long) in.readValue(Long.class.getClassLoader());
        this.subject = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Parcelable.Creator<RoutineDataObject> CREATOR = new Parcelable.Creator<RoutineDataObject>() {
        @Override
        public RoutineDataObject createFromParcel(Parcel source) {
            return new RoutineDataObject(source);
        }

        @Override
        public RoutineDataObject[] newArray(int size) {
            return new RoutineDataObject[size];
        }
    };
}
