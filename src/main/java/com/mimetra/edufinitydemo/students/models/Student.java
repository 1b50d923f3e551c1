package com.mimetra.edufinitydemo.students.models;

/**
 * No caller reads its content.
 */
public class Student {

}
