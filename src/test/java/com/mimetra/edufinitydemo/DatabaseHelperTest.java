/*
 * Checks the storage and query rules of DatabaseHelper against the application's DAO session. Each
 * test builds JSON fixtures, parses them with Gson, writes them through DatabaseHelper and reads
 * them back through its query methods. The notice test seeds notices with different audiences and
 * selected flags plus a sent list, then checks which ids each role and user gets, the order of an
 * audience filter, and that a reload drops notices the new data lacks. The routine and exam tests
 * run clear-then-add twice before reading, so duplicates from a reload would show up in the
 * counts, and call db.clear() first so the nested lists must be rebuilt from stored rows.
 */
package com.mimetra.edufinitydemo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimetra.edufinitydemo.about.DaoSession;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDTO;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDetailDTO;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeSentListData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** The DatabaseHelper rules the notice, class-routine and exam-schedule screens read their data through. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Set in setUp before every test; Robolectric builds a new application for each test method,
     * so each test takes the session of its own application.
     */
    private DaoSession db;

    @Before
    public void setUp() {
        db = ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
    }

    /** Parses JSON as the app's Retrofit (plain Gson) does. */
    private static <T> T json(String json, TypeToken<T> type) {
        // Turning every single quote into a double quote lets fixtures be written without escaped
        // quotes, so no fixture value can hold an apostrophe; the TypeToken carries the generic
        // list type that a plain Class cannot.
        return new Gson().fromJson(json.replace('\'', '"'), type.getType());
    }

    private static String notice(String id, String sendTo, boolean selected, String created) {
        // One notice object: the id also gives the subject (id "6" gives "S6"), sendTo goes into
        // send_to, and created is used for both created and updated, which is what the
        // newest-first ordering reads.
        return "{'id':'" + id + "','notice_type':'General','academic_year_id':'3','subject':'S" + id + "','message':'m',"
                + "'attachments':'','send_to':'" + sendTo + "','selected':" + selected + ",'is_sms':false,"
                + "'created':'" + created + "','updated':'" + created + "'}";
    }

    private static List<String> ids(List<NoticeDataObject> notices) {
        // Sorting makes the comparison independent of the order the helper returns; the "All"
        // check below maps ids without this helper so that its order is asserted.
        return notices.stream().map(NoticeDataObject::getId).sorted().collect(Collectors.toList());
    }

    @Test
    public void noticesAreFilteredByRoleAudienceAndSentList() {
        // Six notices: 1 and 5 for All, 3 and 6 for Students, 4 for Teachers, 7 for Groups; only 6
        // and 7 have selected set.
        DatabaseHelper.addNoticeDataObject(db.getNoticeDataObjectDao(), json("[" + notice("1", "All", false, "2026-04-02 09:00:00")
                + "," + notice("3", "Students", false, "2026-12-08 08:30:00") + "," + notice("4", "Teachers", false, "2026-12-09 14:00:00")
                + "," + notice("5", "All", false, "2026-12-10 09:00:00") + "," + notice("6", "Students", true, "2026-12-11 11:15:00")
                + "," + notice("7", "Groups", true, "2026-12-12 10:00:00") + "]", new TypeToken<List<NoticeDataObject>>() {}));
        // User 20 is linked to notice 6 and user 31 to notice 7; user 21 has no row.
        DatabaseHelper.addNoticeSentListData(db.getNoticeSentListDataDao(), json(
                "[{'user_id':'20','notice_id':'6'},{'user_id':'31','notice_id':'7'}]", new TypeToken<ArrayList<NoticeSentListData>>() {}));

        // Student 20 got the selective notice 6; another student only the audience-wide ones.
        assertEquals(List.of("1", "3", "5", "6"), ids(DatabaseHelper.getNoticeByUserAndId(db.getNoticeDataObjectDao(), db.getNoticeSentListDataDao(), "20", "Students")));
        // Student 21 gets 1 and 5 (All) and 3 (Students, not selected); 6 is a selected Students
        // notice with no sent row for 21, so it is left out, as are 4 and 7 of other audiences.
        assertEquals(List.of("1", "3", "5"), ids(DatabaseHelper.getNoticeByUserAndId(db.getNoticeDataObjectDao(), db.getNoticeSentListDataDao(), "21", "Students")));
        // Teacher 31: teachers' notices plus the group notice sent to them.
        assertEquals(List.of("1", "4", "5", "7"), ids(DatabaseHelper.getNoticeByUserAndId(db.getNoticeDataObjectDao(), db.getNoticeSentListDataDao(), "31", "Teachers")));
        // Guests and guardians, and the admin's tabs: one audience, newest first.
        List<String> all = DatabaseHelper.getNoticeFilter(db.getNoticeDataObjectDao(), "All").stream().map(NoticeDataObject::getId).collect(Collectors.toList());
        // Notice 5 was created after notice 1, so it comes first.
        assertEquals(List.of("5", "1"), all);
        // The audience filter takes no user, so the group notice is returned with no sent-list
        // lookup.
        assertEquals(List.of("7"), ids(DatabaseHelper.getNoticeFilter(db.getNoticeDataObjectDao(), "Groups")));
        // A reload replaces the table: a notice the server no longer sends is gone.
        DatabaseHelper.addNoticeDataObject(db.getNoticeDataObjectDao(), json("[" + notice("5", "All", false, "2026-12-10 09:00:00") + "]",
                new TypeToken<List<NoticeDataObject>>() {}));
        // The second add held only notice 5, so the other five rows no longer exist.
        assertEquals(List.of("5"), ids(DatabaseHelper.getAllNotices(db.getNoticeDataObjectDao())));
    }

    /**
     * Both rows are Sunday but for different grades, with two periods and one period, so periods
     * attached to the wrong row or counted twice change the subject lists.
     */
    private static final String ROUTINE = "[{'id':1,'grade_id':'5','grade':'Five','section_id':'1','section':'A','day':'Sunday',"
            + "'routine':[{'subject':'English','start_time':'10:00','end_time':'10:45'},{'subject':'Maths','start_time':'10:45','end_time':'11:30'}]},"
            + "{'id':2,'grade_id':'8','grade':'Eight','section_id':'3','section':'C','day':'Sunday',"
            + "'routine':[{'subject':'Science','start_time':'10:00','end_time':'10:45'}]}]";

    @Test
    public void classRoutineReadsBackEachDayWithItsOwnPeriodsAfterReloadAndRestart() {
        for (int load = 0; load < 2; load++) {   // the first open, then a pull-to-refresh
            // Clearing both tables before each add mirrors what a refresh does; the second pass
            // checks that reloading leaves no copies.
            DatabaseHelper.clearClassRoutine(db.getClassRoutineDetailDataObjectDao(), db.getRoutineDataObjectDao());
            DatabaseHelper.addClassRoutine(db.getClassRoutineDetailDataObjectDao(), db.getRoutineDataObjectDao(),
                    json(ROUTINE, new TypeToken<List<ClassRoutineDetailDataObject>>() {}));
        }
        db.clear();   // as after a restart: the rows and their periods come from the database
        List<ClassRoutineDetailDataObject> days = DatabaseHelper.getAllClassRoutines(db.getClassRoutineDetailDataObjectDao());
        // Two rows, not four, after two loads.
        assertEquals(2, days.size());
        for (ClassRoutineDetailDataObject day : days) {
            List<String> subjects = day.getRoutine().stream().map(r -> r.getSubject()).collect(Collectors.toList());
            // Rows are matched by grade id because the order of the read-back list is not
            // asserted.
            assertEquals(day.getGradeId().equals("5") ? List.of("English", "Maths") : List.of("Science"), subjects);
        }
    }

    /**
     * The second schedule has a complete general_info but an empty routine list.
     */
    private static final String EXAMS = "[{'id':1,'general_info':{'id':1,'general_info_id':1,'grade_id':'5','grade':'Five','section_id':'1',"
            + "'section':'A','exam_id':'12','exam':'First Terminal'},'routine':[{'subject_id':'51','subject':'English','exam_date':'2026-11-23',"
            + "'start_time':'10:00','end_time':'13:00'},{'subject_id':'52','subject':'Maths','exam_date':'2026-11-24','start_time':'10:00','end_time':'13:00'}]},"
            + "{'id':2,'general_info':{'id':2,'general_info_id':2,'grade_id':'8','grade':'Eight','section_id':'3','section':'C','exam_id':'22',"
            + "'exam':'First Terminal'},'routine':[]}]";

    @Test
    public void examScheduleReadsBackInfoAndRoutineAndDropsAScheduleWithoutRoutine() {
        for (int load = 0; load < 2; load++) {
            DatabaseHelper.clearExamRoutine(db.getExamRoutineDetailDTODao(), db.getGeneralInfoDTODao(), db.getExamRoutineDTODao());
            DatabaseHelper.addExamRoutine(db.getExamRoutineDetailDTODao(), db.getGeneralInfoDTODao(), db.getExamRoutineDTODao(),
                    json(EXAMS, new TypeToken<List<ExamRoutineDetailDTO>>() {}));
        }
        db.clear();
        List<ExamRoutineDetailDTO> schedules = DatabaseHelper.getAllExamSchedules(db.getExamRoutineDetailDTODao(), db.getGeneralInfoDTODao(), db.getExamRoutineDTODao());
        // Of the two loaded schedules, only the one with routine entries is returned.
        assertEquals(1, schedules.size());
        assertEquals("Five", schedules.get(0).getGeneralInfo().getGrade());
        assertEquals("First Terminal", schedules.get(0).getGeneralInfo().getExam());
        // Joining date and subject then sorting checks each entry's fields without depending on
        // stored order.
        assertEquals(List.of("2026-11-23 English", "2026-11-24 Maths"), schedules.get(0).getRoutine().stream()
                .map((ExamRoutineDTO r) -> r.getExamDate() + " " + r.getSubject()).sorted().collect(Collectors.toList()));
    }
}
