/*
 * Holds the grade, section and exam identity of one exam routine. Gson fills it from the JSON keys
 * named in the annotations, and Android passes it between components as a Parcelable. Ids and
 * display names are kept as separate strings, and two Long fields hold record ids. Only the six
 * string fields travel through a Parcel, so id and generalInfoId come back null after unparceling.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInfoDTO implements Parcelable {
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("exam_id")
    @Expose
    private String examId;
    @SerializedName("exam")
    @Expose
    private String exam;
    /**
     * This field has no SerializedName, so Gson reads and writes it under the field name id.
     */
    @Expose
    private Long id;
    @Expose
    @SerializedName("general_info_id")
    private Long generalInfoId;

    /**
     * @return The gradeId
     */
    public String getGradeId() {
        return gradeId;
    }

    /**
     * @param gradeId The gradeId
     */
    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * @return The grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * @param grade The grade
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * @return The sectionId
     */
    public String getSectionId() {
        return sectionId;
    }

    /**
     * @param sectionId The section_id
     */
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * @return The section
     */
    public String getSection() {
        return section;
    }

    /**
     * @param section The section
     */
    public void setSection(String section) {
        this.section = section;
    }

    /**
     * @return The examId
     */
    public String getExamId() {
        return examId;
    }

    /**
     * @param examId The exam_id
     */
    public void setExamId(String examId) {
        this.examId = examId;
    }

    /**
     * @return The exam
     */
    public String getExam() {
        return exam;
    }

    /**
     * @param exam The exam
     */
    public void setExam(String exam) {
        this.exam = exam;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in a fixed order that the Parcel constructor reads back in the same
     * order. A new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gradeId);
        dest.writeString(this.grade);
        dest.writeString(this.sectionId);
        dest.writeString(this.section);
        dest.writeString(this.examId);
        dest.writeString(this.exam);
    }

    public Long getGeneralInfoId() {
        return generalInfoId;
    }

    public void setGeneralInfoId(Long generalInfoId) {
        this.generalInfoId = generalInfoId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. id and generalInfoId stay null
     * here.
     */
    protected GeneralInfoDTO(Parcel in) {
        this.gradeId = in.readString();
        this.grade = in.readString();
        this.sectionId = in.readString();
        this.section = in.readString();
        this.examId = in.readString();
        this.exam = in.readString();
    }

    /**
     * Sets all eight fields directly, including the two Long ids that the Parcel path leaves null.
     */
    public GeneralInfoDTO(Long id, Long generalInfoId, String gradeId, String grade, String sectionId, String section, String examId, String exam) {
        this.id = id;
        this.generalInfoId = generalInfoId;
        this.gradeId = gradeId;
        this.grade = grade;
        this.sectionId = sectionId;
        this.section = section;
        this.examId = examId;
        this.exam = exam;
    }

    /**
     * Leaves every field null; Gson can use this no-argument constructor when it builds instances
     * from JSON.
     */
    public GeneralInfoDTO() {
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<GeneralInfoDTO> CREATOR = new Parcelable.Creator<GeneralInfoDTO>() {
        @Override
        public GeneralInfoDTO createFromParcel(Parcel source) {
            return new GeneralInfoDTO(source);
        }

        @Override
        public GeneralInfoDTO[] newArray(int size) {
            return new GeneralInfoDTO[size];
        }
    };
}
