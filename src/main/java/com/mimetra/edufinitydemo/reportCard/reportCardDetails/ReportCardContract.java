/*
 * Declares the two sides of the report card screen: the view receives marks, an exam summary and
 * refresh state, and the presenter starts a fetch from three ids.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import com.mimetra.edufinitydemo.reportCard.model.ExamSummary;
import com.mimetra.edufinitydemo.reportCard.model.ReportCard;

import java.util.List;

public interface ReportCardContract {

    interface View {
        void getMarksDetails(List<ReportCard> reportCards);

        void addExamSummary(ExamSummary examSummary);

        void getRequiredData();

        void setRefreshing(boolean b);
    }

    interface Presenter {
        void fetchReportCard(String academicYearId, String examId, String classInfoId);
    }
}
