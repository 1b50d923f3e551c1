package com.mimetra.edufinitydemo.login.loginDto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.edufinitydemo.login.StudentDataObject;

import java.util.List;

public class DataDTO {

    /**
     * Null until Gson fills it or the setter runs, so callers must handle a missing "student_list"
     * key.
     */
    @SerializedName("student_list")
    @Expose
    private List<StudentDataObject> studentList = null;

    public List<StudentDataObject> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentDataObject> studentList) {
        this.studentList = studentList;
    }

}
