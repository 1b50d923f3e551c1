package com.mimetra.edufinitydemo.students.models;

/**
 * Row of the all-students list; no caller reads its content.
 */
public class GradeWiseStudent {

}
