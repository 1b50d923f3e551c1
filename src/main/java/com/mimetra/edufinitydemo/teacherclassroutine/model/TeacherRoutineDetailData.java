/*
 * Gson fills one list per day from the day-named JSON keys. writeToParcel writes the seven lists
 * from Sunday to Saturday, and the Parcel constructor reads them back in that same order through
 * readList. CREATOR is what Android calls to rebuild an instance, or an array of them, from a
 * Parcel.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The teacher's week, one list of periods per day; travels to ClassRoutineDetail as a Parcelable
 * argument (the periods themselves are Serializable).
 */
public class TeacherRoutineDetailData implements Parcelable {

    @SerializedName("Sunday")
    @Expose
    private List<Sunday> sunday;
    @SerializedName("Monday")
    @Expose
    private List<Monday> monday;
    @SerializedName("Tuesday")
    @Expose
    private List<Tuesday> tuesday;
    @SerializedName("Wednesday")
    @Expose
    private List<Wednesday> wednesday;
    @SerializedName("Thursday")
    @Expose
    private List<Thursday> thursday;
    @SerializedName("Friday")
    @Expose
    private List<Friday> friday;
    @SerializedName("Saturday")
    @Expose
    private List<Saturday> saturday;

    /**
     * The reads must follow the write order in writeToParcel exactly; swapping two lines would put
     * one day's periods under another day.
     */
    protected TeacherRoutineDetailData(Parcel in) {
        sunday = readList(in);
        monday = readList(in);
        tuesday = readList(in);
        wednesday = readList(in);
        thursday = readList(in);
        friday = readList(in);
        saturday = readList(in);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> readList(Parcel in) {
        return in.readArrayList(Sunday.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and read back as null, so a day missing from the
        // reply stays null after the round trip.
        dest.writeList(sunday);
        dest.writeList(monday);
        dest.writeList(tuesday);
        dest.writeList(wednesday);
        dest.writeList(thursday);
        dest.writeList(friday);
        dest.writeList(saturday);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public static final Creator<TeacherRoutineDetailData> CREATOR = new Creator<TeacherRoutineDetailData>() {
        @Override
        public TeacherRoutineDetailData createFromParcel(Parcel in) {
            return new TeacherRoutineDetailData(in);
        }

        @Override
        public TeacherRoutineDetailData[] newArray(int size) {
            return new TeacherRoutineDetailData[size];
        }
    };

    public List<Sunday> getSunday() {
        return sunday;
    }

    public List<Monday> getMonday() {
        return monday;
    }

    public List<Tuesday> getTuesday() {
        return tuesday;
    }

    public List<Wednesday> getWednesday() {
        return wednesday;
    }

    public List<Thursday> getThursday() {
        return thursday;
    }

    public List<Friday> getFriday() {
        return friday;
    }

    public List<Saturday> getSaturday() {
        return saturday;
    }
}
