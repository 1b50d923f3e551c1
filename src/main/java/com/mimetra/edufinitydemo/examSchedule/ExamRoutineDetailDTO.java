/*
 * Gson reads a schedule's id, general info and exam list from JSON, but greenDAO persists only id.
 * After a database load, the two @Transient fields stay null until code sets them.
 */
package com.mimetra.edufinitydemo.examSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * An exam schedule; its general info and routine rows are stored in their own tables, linked by id.
 */
@Entity
public class ExamRoutineDetailDTO {

    /**
     * Has no autoincrement, so the id from JSON becomes the row key; a null id lets SQLite pick
     * one.
     */
    @Id
    @Expose
    @SerializedName("id")
    private Long id;
    @Transient
    @Expose
    @SerializedName("general_info")
    private GeneralInfoDTO generalInfo;
    @Transient
    @Expose
    @SerializedName("routine")
    private List<ExamRoutineDTO> routine;

    public ExamRoutineDetailDTO(Long id) {
        this.id = id;
    }

    public ExamRoutineDetailDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GeneralInfoDTO getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(GeneralInfoDTO generalInfo) {
        this.generalInfo = generalInfo;
    }

    public List<ExamRoutineDTO> getRoutine() {
        return routine;
    }

    public void setRoutine(List<ExamRoutineDTO> routine) {
        this.routine = routine;
    }

}
