/*
 * Declares an empty class with no fields or methods.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

public class TeacherFeedBackModel {
}
