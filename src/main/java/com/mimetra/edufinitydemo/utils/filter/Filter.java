/*
 * Builds flat lists of subjects or sections for one grade. Each method scans the class records and
 * concatenates the lists of every record whose grade name matches. Results keep the input order,
 * are not deduplicated, and are empty when nothing matches.
 */
package com.mimetra.edufinitydemo.utils.filter;

import com.mimetra.edufinitydemo.TeacherAssignment.modle.Section;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.Subject;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.edufinitydemo.dashboard.model.GradeSectionFilterHeader;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    public static List<Subject> getSubjectList(String gradeName, List<TeacherClassDetails> teacherClassDetails){

        List<Subject> subjects = new ArrayList<>();
        for (TeacherClassDetails teacher : teacherClassDetails) {
            // The match ignores case: records named "grade 5" and "Grade 5" holding subjects [A]
            // and [B] both match "GRADE 5", giving [A, B].
            if(teacher.getGradeName().equalsIgnoreCase(gradeName)) {
                for(Subject sub : teacher.getSubject()){
                    subjects.add(sub);
                }
            }
        }
        return subjects;
    }

    public static List<Section> getFilteredSection(String gradeName, List<TeacherClassDetails> teacherClassDetails) {
        List<Section> sections = new ArrayList<>();
        for (TeacherClassDetails teacher : teacherClassDetails) {
            // Uses the same case-insensitive matching as getSubjectList, but gathers sections.
            if(teacher.getGradeName().equalsIgnoreCase(gradeName)) {
                for(Section sec : teacher.getSection()){
                    sections.add(sec);
                }
            }
        }
        return sections;
    }

    public static List<com.mimetra.edufinitydemo.dashboard.model.Section> getFilteredSectionAdmin(String gradeName, List<GradeSectionFilterHeader> gradeSectionFilterHeaders) {
        List<com.mimetra.edufinitydemo.dashboard.model.Section> sections = new ArrayList<>();
        for (GradeSectionFilterHeader gradeSection : gradeSectionFilterHeaders){
            // Unlike the teacher filters this match is case-sensitive, and gradeName is the
            // receiver, so it must not be null.
            if (gradeName.equals(gradeSection.getGradeName())){
                for(com.mimetra.edufinitydemo.dashboard.model.Section sec : gradeSection.getSection()){
                    sections.add(sec);
                }
            }
        }
        return sections;
    }
}
