/*
 * Serves both as a Gson target for one exam row and as a greenDAO entity stored in
 * EXAM_ROUTINE_DTO. The DAO rebuilds rows through the six-argument constructor, while Gson can use
 * the empty one.
 */
package com.mimetra.edufinitydemo.examSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One exam of an exam schedule. routineId links it to its ExamRoutineDetailDTO.
 */
@Entity
public class ExamRoutineDTO {

    @Id(autoincrement = true)
    private Long id;
    private Long routineId;
    @Expose
    @SerializedName("subject")
    private String subject;
    /**
     * Dates and times stay raw strings as received; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("exam_date")
    private String examDate;
    @Expose
    @SerializedName("start_time")
    private String startTime;
    @Expose
    @SerializedName("end_time")
    private String endTime;

    /**
     * The argument order matches the column order, which the DAO's readEntity relies on.
     */
    public ExamRoutineDTO(Long id, Long routineId, String subject, String examDate, String startTime, String endTime) {
        this.id = id;
        this.routineId = routineId;
        this.subject = subject;
        this.examDate = examDate;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ExamRoutineDTO() {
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

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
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

}
