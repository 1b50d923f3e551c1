/*
 * A Gson model for a report-card response: the per-subject rows under "report_card" and a summary
 * under "exam_summary". It has only getters, and either one returns null when its key is absent
 * from the JSON.
 */
package com.mimetra.edufinitydemo.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportCardDetails {

    @SerializedName("report_card")
    @Expose
    private List<ReportCard> reportCard;
    @SerializedName("exam_summary")
    @Expose
    private ExamSummary examSummary;

    public List<ReportCard> getReportCard() {
        return reportCard;
    }

    public ExamSummary getExamSummary() {
        return examSummary;
    }
}
