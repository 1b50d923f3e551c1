/*
 * greenDAO entity for one CSA descriptor: Gson reads id and name from JSON, and gradeId links the
 * descriptor to its grade.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class CsaDescriptor {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Has no Gson annotation, so JSON never fills it. It must be set through the constructor or
     * setter before the row is stored, or the grade query will not find the row.
     */
    private String gradeId;

    public CsaDescriptor(String id, String name, String gradeId) {
        this.id = id;
        this.name = name;
        this.gradeId = gradeId;
    }

    public CsaDescriptor() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

}
