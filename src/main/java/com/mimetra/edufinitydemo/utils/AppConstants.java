/*
 * Holds string constants only, with no behaviour. Most values repeat their constant names in upper
 * case, but several differ in case or spelling, so code must refer to the constant rather than
 * retype its text. The final fields are compile-time constants, so their values are copied into
 * every class that uses them, and changing one means recompiling those classes.
 */
package com.mimetra.edufinitydemo.utils;

public class AppConstants {
    /**
     * These two are display texts, each ending in " ...", unlike the identifier-style values
     * below.
     */
    public static final String AUTHENTICATING = "Authenticating ...";
    public static final String LOADING = "Loading ...";

    /*API File Constants*/
    public static final String DATA = "data";


    /* Special constants*/
    public static final String SCHOOL_NAME = "SCHOOL_NAME";
    /**
     * The value is lower case; string comparison is case-sensitive, so "type" and "TYPE" never
     * match.
     */
    public static final String TYPE = "type";
    public static final String FLAG = "FLAG";
    public static final String SHARED_PREFERENCE = "SHARED_PREFERENCE";
    public static final String LOGIN_STATUS = "LOGIN_STATUS";
    public static final String LOGIN_SCREEN_COUNT = "LOGIN_SCREEN_COUNT";
    public static final String USERNAME = "USERNAME";
    public static final String SELECTED_ITEM_POSITION = "SELECTED_ITEM_POSITION";
    public static final String DAY = "DAY";
    public static final String SELECTED_SECTION = "SELECTED_SECTION";
    public static final String NOTICE_ID = "NOTICE_ID";
    public static final String STUDENT_ID = "STUDENT_ID";
    public static final String REGISTRATION_NO = "REGISTRATION_NO";
    public static final String GRADE_ID = "GRADE_ID";
    public static final String NAVIGATE_CLASS = "NAVIGATE_CLASS";
    public static final String FRAGMENT_NORMAL_LOGIN = "FRAGMENT_NORMAL_LOGIN";
    public static final String FRAGMENT_QR_LOGIN = "FRAGMENT_QR_LOGIN";
    /**
     * LOGIN_TITLE and STUDENT_PROFILE_TITLE are readable titles rather than identifier strings.
     */
    public static final String LOGIN_TITLE = "Login";
    public static final String STUDENT_PROFILE_TITLE = "Student Profile";
    public static final String ROLE = "ROLE";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String ACADEMIC_YEAR_ID = "ACADEMIC_YEAR_ID";
    /**
     * The value has a space where the name has an underscore: "TOKEN_EXPIRY DATE".
     */
    public static final String TOKEN_EXPIRY_DATE = "TOKEN_EXPIRY DATE";
    public static final String USER_ID = "USER_ID";
    public static final String ROLE_ID = "ROLE_ID";
    public static final String SELECTED_GRADE = "SELECTED_GRADE";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";

    /* Menu Bar Constants */

    public static final String MAIN_DASHBOARD = "MAIN_DASHBOARD";
    public static final String ASSIGNMENT_FORM = "ASSIGNMENT_FORM";
    public static final String IS_DASHBOARD_RELOAD_NEEDED = "IS_DASHBOARD_RELOAD_NEEDED";
    public static final String ASSIGNMENT_LIST = "ASSIGNMENT_LIST";
    public static final String LOG_IN = "LOG_IN";
    public static final String GOOGLE_MAP = "GOOGLE_MAP";
    public static final String LOG_OUT = "LOG_OUT";
    public static final String FEEDBACK = "FEEDBACK";
    public static final String PROFILE = "PROFILE";
    public static final String ADMIN = "ADMIN";
    public static final String FATHER = "FATHER";
    public static final String MOTHER = "MOTHER";
    public static final String GUARDIAN = "GUARDIAN";
    public static final String STUDENT = "STUDENT";
    public static final String TEACHER = "TEACHER";
    public static final String ABOUT = "ABOUT";
    public static final String ROOT_DETAILS = "ROOT_DETAILS";
    public static final String GRADE_LIST = "GRADE_LIST";
    /**
     * The name and value share the same spelling, "ALRADY", so matching text must copy it exactly.
     */
    public static final String IS_GRADE_LIST_ALRADY_LOADED = "IS_GRADE_LIST_ALRADY_LOADED";
    public static final String CLASS_ROUTINE = "CLASS_ROUTINE";
    public static final String EXAM_ROUTINE = "EXAM_ROUTINE";
    public static final String ACADEMIC_CALENDAR = "ACADEMIC_CALENDAR";
    public static final String ABOUT_SCHOOL = "ABOUT_SCHOOL";
    public static final String NOTICE = "NOTICE";
    public static final String MESSAGES = "MESSAGES";
    public static final String STUDENT_PROFILE = "STUDENT_PROFILE";
    public static final String MINI_NOTICE = "MINI_NOTICE";
    public static final String NOTICE_DETAIL = "NOTICE_DETAIL";
    public static final String GUARDIAN_PROFILE = "GUARDIAN_PROFILE";
    public static final String IS_PROFILE_UPDATE_NEEDED = "IS_PROFILE_UPDATE_NEEDED";
    /**
     * Not final: any code can reassign it at runtime, and it is not a compile-time constant, so it
     * cannot be used as a switch case label. FRAGMENT_EVENT_LIST, FCM_TOKEN, EXAM_ID, NEXTPAGE,
     * STUDENT_DETAIL and EVENT_LIST are the same.
     */
    public static String FRAGMENT_EVENT_CALENDAR = "FRAGMENT_EVENT_CALENDAR";
    public static String FRAGMENT_EVENT_LIST = "FRAGMENT_EVENT_LIST";
    /**
     * Its value "REGISTRATION_NO" is identical to that of REGISTRATION_NO, so the two names stand
     * for one string and cannot be told apart.
     */
    public static final String STUDENT_REG_NO = "REGISTRATION_NO";
    public static final String SECTION_ID = "SECTION_ID";
    public static final String GUARDIAN_DETAIL = "GUARDIAN_DETAIL";
    public static final String DATE_RANGE = "DATE_RANGE";
    public static String FCM_TOKEN = "FCM_TOKEN";
    /**
     * Lower case, "exam_id", unlike most neighbours; NEXTPAGE's value is camel case, "nextPage".
     */
    public static String EXAM_ID = "exam_id";
    public static String NEXTPAGE = "nextPage";
    public static final String IS_LOGIN_MANDATORY = "IS_LOGIN_MANDATORY";
    
    public static final String IS_ACADEMIC_CALENDAR_LOAD = "IS_ACADEMIC_CALENDAR_LOAD";
    public static final String IS_EXAM_SCHEDULE_LOAD = "IS_EXAM_SCHEDULE_LOAD";
    public static final String IS_CLASS_ROUTINE_LOAD = "IS_CLASS_ROUTINE_LOAD";
    public static final String STUDENT_COUNT = "STUDENT_COUNT";
    public static final String IS_ABOUT_LOAD = "IS_ABOUT_LOAD";
    public static final String IS_NOTICE_LOAD = "IS_NOTICE_LOAD";
    public static final String ABOUT_CONTENT = "ABOUT_CONTENT";
    /**
     * The social network names are lower-case values.
     */
    public static final String TWITTER = "twitter";
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE_PLUS = "google_plus";

    public static String STUDENT_DETAIL = "STUDENT_DETAIL";
    public static String EVENT_LIST = "EVENT_LIST";
    /**
     * STUDENT_LIST and TEACHER_ID use lower-case snake-case values.
     */
    public static final String STUDENT_LIST = "student_list";
    public static final String TEACHER_ID = "teacher_id";


    /**
     * The two login type values are short lower-case words, "password" and "qr".
     */
    public static final String PASSWORD_LOGIN_TYPE = "password";
    public static final String QR_LOGIN_TYPE = "qr";

}
