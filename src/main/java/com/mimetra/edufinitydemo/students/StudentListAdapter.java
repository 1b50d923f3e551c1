/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.mimetra.edufinitydemo.students;

public class StudentListAdapter {
}
