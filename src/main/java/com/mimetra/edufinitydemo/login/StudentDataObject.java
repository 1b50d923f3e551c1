/*
 * Serves both as a Gson model of a student entry and as a greenDAO table row, so each field
 * carries a JSON name and a column rule. greenDAO builds entities through the all-field
 * constructor when rows are read. The empty constructor is for instances that are filled field by
 * field. Getters and setters are plain.
 */
package com.mimetra.edufinitydemo.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * A student of the login's student list (for a teacher, entry 0 carries the teacher id).
 */
@Entity
public class StudentDataObject {

    /**
     * Unlike NoticeSentListData, the key is not marked autoincrement and is a primitive long. It
     * is never null and stays 0 until set, for example from the JSON "id".
     */
    @Id
    @Expose
    @SerializedName("id")
    private long id;
    @NotNull
    @Expose
    @SerializedName("student_id")
    private Integer studentId;
    @NotNull
    @Expose
    @SerializedName("student_name")
    private String studentName;
    /**
     * Grade and section ids are kept as strings, unlike the integer student id.
     */
    @NotNull
    @Expose
    @SerializedName("grade_id")
    private String gradeId;
    @NotNull
    @Expose
    @SerializedName("grade_name")
    private String gradeName;
    @NotNull
    @Expose
    @SerializedName("section_id")
    private String sectionId;
    @NotNull
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    @NotNull
    @Expose
    @SerializedName("student_reg_no")
    private String studentRegNo;

    public StudentDataObject(long id, Integer studentId, String studentName, String gradeId, String gradeName, String sectionId, String sectionName, String studentRegNo) {
        this.id = id;
        this.studentId = studentId;
        this.studentName = studentName;
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.studentRegNo = studentRegNo;
    }

    public StudentDataObject() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getStudentRegNo() {
        return studentRegNo;
    }

    public void setStudentRegNo(String studentRegNo) {
        this.studentRegNo = studentRegNo;
    }

}
