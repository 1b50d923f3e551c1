package com.mimetra.edufinitydemo.assignment.model;

/**
 * An assignment still due; same JSON shape as Assignment.
 */
public class ReminderAssignment extends Assignment {

}
