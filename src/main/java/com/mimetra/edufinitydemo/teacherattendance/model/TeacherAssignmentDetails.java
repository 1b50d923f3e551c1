/*
 * Holds a teacher's assignments as Gson maps them: the JSON keys Daily and PeriodBased fill two
 * lists, which stay null when a key is absent, and the getters and setters only read or replace
 * those lists.
 */
package com.mimetra.edufinitydemo.teacherattendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherAssignmentDetails {

@SerializedName("Daily")
@Expose
private List<Daily> daily = null;
@SerializedName("PeriodBased")
@Expose
private List<PeriodBased> periodBased = null;

public List<Daily> getDaily() {
return daily;
}

public void setDaily(List<Daily> daily) {
this.daily = daily;
}

public List<PeriodBased> getPeriodBased() {
return periodBased;
}

public void setPeriodBased(List<PeriodBased> periodBased) {
this.periodBased = periodBased;
}

}
