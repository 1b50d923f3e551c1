package com.mimetra.edufinitydemo.api;

/**
 * Endpoint paths relative to the client's base URL. A trailing "?" marks endpoints whose
 * parameters go in the query string, save LOGIN, whose password goes in a POST form; paths without
 * it are used as POST targets or have parameters appended elsewhere.
 */
public class ApiUrls {
    //1. Login
    public static final String LOGIN = "users/json_authenticate?";
    // 2. Token register
    public static final String TOKEN_REGISTER = "appRegistration/register?";
    //3. Token refresh
    public static final String TOKEN_REFRESH = "users/json_refresh_token.json";
    //    4. Change Password
    public static final String CHANGE_PASSWORD = "users/json_user_change_pass?";
    //    5. About
    public static final String ABOUT = "metadata/json_about_page.json";
    //    6. academic year id
    public static final String ACADEMIC_YEAR_ID = "users/json_basic_details.json";
    //    7. Get student details
    public static final String GET_STUDENT_DETAILS = "students/all_student_list_api?";
    //filter headers
    public static final String FILTERHEADERS= "users/get_teacher_details?";
    //CCE filter headers
    public static final String FILTERHEADERSWITHCCE="users/get_teacher_details?";
    //    8. List & Make Notice
    public static final String LIST_NOTICE = "users/json_notice_list?";
    //    9. Save notice
    public static final String SAVE_NOTICE = "notices/notice_api_save";
    //10.Get Events
    public static final String EVENTS = "events/event_json_api?";
    //11.Get Gallery
    public static final String PHOTOGALLERY ="albums/photo_gallery_api";
    //12.Student Report Card
    public static final String REPORT_CARD = "exams/exam_report_card_api?";
    //13.Assignment
    public static final String ASSIGNMENTS = "assignments/assignment_api?";
    //14.Exam List
    public static final String EXAM_LISTS = "exams/exams_list_api?";
    //15.Exam Schedule
    public static final String EXAM_SCHEDULE = "exam_schedules/exam_schedule_api?";
    //16.Grade and Section Filter headers
    public static final String GET_GRADE_SECTION_HEADER_FILTER = "students/filter_header_api?";
    //    17. get notice student list
    public static final String NOTICE_STUDENT_LIST = "users/get_teacher_student_lists?";
    //    18. get student notice detail
    public static final String NOTICE_DETAIL = "notices/json_notice_details?";
    //    19. get message list
    public static final String NOTICE_MESSAGE_LIST = "notices/json_notice_message_detail?";
    //    20. Get Student Remark
    public static final String STUDENT_REMARK = "result_remarks/api_result_remarks?";
    //21.Teacher Profile page
    public static final String TEACHERDETAIL= "teachers/teacher_profile_api?";
    //    22. class routine // Reminder
    public static final String CLASS_ROUTINE = "class_times/classroutine_api?";
    //    23. Teacher's Class routine // Reminder
    public static final String TEACHER_CLASS_ROUTINE = "teachers/teacher_class_routine_api?";
    //get_teacher_details
    //24. Get Teacher details which returns section for attendence
    public static final String TEACHER_CLASS_DETAIL_ATTENDENCE = "users/get_teacher_details?";
    //25. Get student list for attendance
    public static final String GET_ATTENDANCE_STUDENT_LIST = "attendances/student_list_api?";
    //26.Save Attendence
    public static final String SAVE_ATTENDANCE = "attendances/save_attendance_from_api";
    //get_teacher_details for mark
    //27. Get details for mark Entry
    public static final String TEACHER_CLASS_DETAIL ="users/get_teacher_details?";
    //28. Mark Entry
    public static final String MARKS_ENTRY = "marks/marks_entry_api?";
    //29. Save mark
    public static final String MARKS_SAVE = "marks/marks_submit_api";
    //    30. Unlock Mark
    public static final String UNLOCK_MARKS = "/marks/unlock_marks?";
    //33.Attendence Detail
    public static final String ATTENDANCE = "attendances/attendance_api?";
    //34.Get Attendance big details
    public static final String GET_ATTENDANCE_DETAILS = "attendances/attendance_report_summary_api?";
    //35.Get CCE Entry
    public static final String CCE_ENTRY = "csa_scores/api_csa_scores_index?";
    //36.SaveCCE Marks
    public static final String CCE_MARKS_SAVE = "csa_scores/api_save_csa_scores";
    //37.get teacher assignment list
    public static final String GETTINGTEACHERASSIGNMENT= "assignments/teacher_assignments_api?";
    //38.save assignment
    public static final String ADD_ASSIGNMENT= "assignments/save_assignment_from_api";
    //39.Edit assignment
    public static final String EDIT_ASSIGNMENT= "assignments/save_assignment_from_api";
    //40.Delete assignment
    public static final String DELETE_ASSIGNMENT= "assignments/delete_assignment_api";
    //41. Message List
    public static final String MESSAGE_LIST = "user_messages/user_messages_api?";
    //42. Message Detail
    public static final String MESSAGE_DETAIL = "user_messages/get_message_detail_api?";
    //43. get feedback list
    public static final String GET_FEEDBACK_LIST = "feedbacks/feedback_list_api?";
    //44. Get all feedback List
    public static final String GET_ALL_FEEDBACK_LIST = "feedbacks/show_feedback_all";
    //45. Save Feedback
    public static final String SAVE_FEEDBACK = "feedbacks/save_feedback_api";

    public static final String  STUDENT_PROFILE= "students/student_profile_api?";

public static final String TRANSPORTATION = "routes/transportation_api?";



    public static final String ROUTES = "routes/route_api?";

}
