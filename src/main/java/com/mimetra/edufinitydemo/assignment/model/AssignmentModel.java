/*
 * Holds one element of the assignments response as Gson maps it: a grade section, a list of
 * assignments and a list of reminder entries, each reached through plain getters and setters.
 */
package com.mimetra.edufinitydemo.assignment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentModel {

    @SerializedName("grade_section")
    @Expose
    private GradeSection gradeSection;
    /**
     * Stays null when the JSON has no "Assignment" key, because Gson sets only the fields it
     * finds.
     */
    @SerializedName("Assignment")
    @Expose
    private List<Assignment> assignment = null;
    /**
     * The presenter reads this list from the first element of the response to fill the reminder
     * screen.
     */
    @SerializedName("remining_assignment")
    @Expose
    private List<ReminderAssignment> reminders = null;

    public GradeSection getGradeSection() {
        return gradeSection;
    }

    public void setGradeSection(GradeSection gradeSection) {
        this.gradeSection = gradeSection;
    }

    public List<Assignment> getAssignment() {
        return assignment;
    }

    public void setAssignment(List<Assignment> assignment) {
        this.assignment = assignment;
    }

    public List<ReminderAssignment> getReminders() {
        return reminders;
    }

    public void setReminders(List<ReminderAssignment> reminders) {
        this.reminders = reminders;
    }

}
