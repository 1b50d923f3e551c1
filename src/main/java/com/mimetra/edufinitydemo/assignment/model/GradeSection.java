package com.mimetra.edufinitydemo.assignment.model;

/**
 * "grade_section" of AssignmentModel; no caller reads its content.
 */
public class GradeSection {

}
