/*
 * Holds the parameter names the server expects as query or form keys, so callers build requests
 * with matching spelling. TokenRefreshInterceptor reads ACCESS_TOKEN from request URLs to find an
 * expired token and replaces it.
 */
package com.mimetra.edufinitydemo.api;

public class ApiConstants {

    //Request Parameters
    public static final String FCM_ID = "fcm_id";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String LOGIN_TYPE = "login_type";
    /**
     * TokenRefreshInterceptor looks up this key in query strings, so a token sent under any other
     * name is never refreshed.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String ROLE_ID = "role_id";
    public static final String ACADEMIC_YEAR_ID = "academic_year_id";
    public static final String OLD_PASSWORD = "old_password";
    public static final String NEW_PASSWORD = "new_password";
    public static final String CONFIRM_PASSWORD = "confirm_password";
    public static final String LOCK_MARK_ID = "lock_mark_id";
    public static final String GRADE_ID = "grade_id";
    public static final String SECTION = "section";
    public static final String SECTION_ID = "section_id";
    public static final String GRADE = "grade";
    public static final String NOTICE_ID = "notice_id";
    /**
     * SUbJECT_ID and SUBJECT_ID hold the same key, so either one produces an identical request.
     */
    public static final String SUbJECT_ID = "subject_id";
    public static final String MESSAGE_ID = "message_id";
    public static final String STUDENT_ID = "student_id";
    public static final String TEACHER_ID = "teacher_id";
    public static final String DESCRIPTION = "description";
    public static final String SUBJECT_ID = "subject_id";
    public static final String SUBJECT = "subject";
    /**
     * These keys are camelCase, unlike the snake_case keys above, so they must be sent exactly as
     * spelled.
     */
    public static final String DEADLINE_DATE = "deadlineDate";
    public static final String ATTENDANCE_DATE = "attendance_date";
    public static final String REGISTRATION_NO = "registration_no";
    public static final String CLASSINFO_ID = "classinfo_id";
    public static final String EXAM_TYPE = "exam_type";
    public static final String EXAM_ID = "exam_id";

    public static final String ASSIGNMENT_DATE = "assignmentDate";
    /**
     * TEACHER_ID_ASSIGNMENT sends "teacherId", while TEACHER_ID sends "teacher_id"; the two are
     * not interchangeable.
     */
    public static final String TEACHER_ID_ASSIGNMENT = "teacherId";
    public static final String TITLE = "title";
    public static final String ASSIGNMENT_ID = "assignmentId";
    public static final String DELETE_ASSIGNMENT ="deleteassignmentid";
    public static final String TEST_DATE = "testDate";
    public static final String DATE = "date";
    public static final String DATE_RANGE ="date_range";

    /**
     * The constant name differs from its key: the server receives "descriptor_id".
     */
    public static final String CCE_ID = "descriptor_id";
    public static final String CSA_DESCRIPTOR = "csa_descriptor";
}
