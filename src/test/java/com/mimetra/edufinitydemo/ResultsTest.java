/*
 * A guardian opens the exam list and then one report card of each child: a marks-based card for
 * grade 5 and a GPA-based card for grade 8. Each check compares a run of the bracketed view texts
 * that screen returns, so both the order and the exact formatting matter. For example, the marks
 * card totals 100 + 100 + 50 = 250 full marks and 78 + 81 + 41 = 200 obtained, which gives 200 /
 * 250 = 80.00 percent. The GPA is credit-weighted: (4×3.6 + 5×3.2 + 2×3.6) / 11 = 37.6 / 11 ≈
 * 3.42.
 */
package com.mimetra.edufinitydemo;

import android.app.Activity;

import com.mimetra.edufinitydemo.reportCard.ExamListActivity;
import com.mimetra.edufinitydemo.reportCard.reportCardDetails.ReportCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.mimetra.edufinitydemo.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Exam results and report cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTest {

    @Test
    public void guardianOpensTheReportCardsOfBothChildrenInTheirGradingTypes() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.login("guardian", "guardian123");
        Activity exams = app.openFromDashboard("Exam Result");
        assertTrue(exams instanceof ExamListActivity);
        // Waits for the last exam of the list, so both children's entries are present before the
        // text is read.
        waitUntil("the exam list", () -> shows(exams, "2026-12-08"));
        // Published exams of both children (grade 5, then grade 8); the unpublished finals are not listed.
        String list = screen(exams);
        // One contiguous run, which fixes the order: both grade 5 exams first, then both grade 8
        // exams.
        assertTrue(list, list.contains("[First Terminal] [2026-07-25] [Second Terminal] [2026-12-05] "
                + "[First Terminal] [2026-07-28] [Second Terminal] [2026-12-08]"));
        assertFalse(list, list.contains("Final"));

        // Grade 5 (marks): the marks table with its total row, percentage and division.
        tap(exams, "2026-07-25");
        // follow returns the report card activity that the tap started.
        Activity marks = app.follow(exams);
        assertTrue(marks instanceof ReportCardActivity);
        waitUntil("the marks report card", () -> shows(marks, "PERCENTAGE"));
        screenshot(marks, "report-card-marks");
        String card = screen(marks);
        assertTrue(card, card.contains("[Subject] [Full marks] [Pass marks] [Obtained] [ENG] [100] [40] [78] "
                + "[MTH] [100] [40] [81] [SCI] [50] [20] [41] [Total] [250.0] [200.0]"));
        assertTrue(card, card.contains("[PERCENTAGE: ] [80.00] [RESULT: ] [PASS] [RANK: ] [1] [DIVISION: ] [Distinction] "
                + "[ATTENDANCE: ] [98/99] [REMARKS: ] [Good start, keep reading.]"));
        // Goes back to the exam list so the second tap lands on it.
        app.back();

        // Grade 8 (GPA): letter grades with grade points, the GPA and no division or total row.
        tap(exams, "2026-07-28");
        Activity gpa = app.follow(exams);
        waitUntil("the GPA report card", () -> shows(gpa, "GPA"));
        screenshot(gpa, "report-card-gpa");
        card = screen(gpa);
        assertTrue(card, card.contains("[Subject] [Credit hours] [Grade] [Grade point] [ENG8] [4] [A] [3.6] "
                + "[MTH8] [5] [B+] [3.2] [CMP8] [2] [A] [3.6]"));
        assertTrue(card, card.contains("[GPA: ] [3.42] [RESULT: ] [PASS] [RANK: ] [1] [ATTENDANCE: ] [102/102]"));
        // The GPA card must leave out both the division and the Total row.
        assertFalse(card, card.contains("DIVISION") || card.contains("Total"));
    }
}
