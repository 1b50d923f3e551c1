/*
 * Declares the backend calls the app makes; Retrofit turns each annotated method into an HTTP
 * request, and the WebService factory gets the implementation from the module. Most methods return
 * Observable<Response<T>>: each subscription sends a fresh request and yields status, headers and
 * parsed body, so a non-2xx reply still arrives as a Response and only network or parsing failures
 * reach onError. Two methods return a bare Observable of the body, where a non-2xx status becomes
 * an HttpException error, and two return a Call, which sends nothing until executed or enqueued.
 * Null query and field values are left out of the request.
 */
package com.mimetra.edufinitydemo.api;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.assignment.model.AssignmentModel;
import com.mimetra.edufinitydemo.attendance.model.Attendance;
import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.CsaData;
import com.mimetra.edufinitydemo.changePassword.ChangePasswordDTO;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.edufinitydemo.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDetailDTO;
import com.mimetra.edufinitydemo.feedback.model.Status;
import com.mimetra.edufinitydemo.login.loginDto.LoginDTO;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeSentListData;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.MessageModel;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.SendNoticeModel;
import com.mimetra.edufinitydemo.photogallery.model.PhotoGalaryModelClass;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.edufinitydemo.profile.teacher.TeacherModle;
import com.mimetra.edufinitydemo.remarks.studentlist.model.StudentList;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;
import com.mimetra.edufinitydemo.reportCard.model.ExamList;
import com.mimetra.edufinitydemo.reportCard.model.ReportCardDetails;
import com.mimetra.edufinitydemo.students.models.GradeWiseStudent;
import com.mimetra.edufinitydemo.teacherFeedBack.model.FeedBackAll;
import com.mimetra.edufinitydemo.teacherattendance.model.TeacherAssignmentDetails;
import com.mimetra.edufinitydemo.transportation.model.Transportation;
import com.mimetra.edufinitydemo.userMessage.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's endpoints. Paths ending in "?" are GETs with query parameters (Retrofit then sends
 * "path?&key=value", an empty first pair), save login, a POST form; the others are POSTs.
 * Parameter order is the callers'.
 */
public interface WebService {

    /** A POST form, so that the password stays out of the URL. */
    @FormUrlEncoded
    @POST(ApiUrls.LOGIN)
    Observable<Response<LoginDTO>> login(
            @Field(ApiConstants.LOGIN_TYPE) String loginType,
            @Field(ApiConstants.USERNAME) String username,
            @Field(ApiConstants.PASSWORD) String password,
            @Field(ApiConstants.FCM_ID) String fcmId);

    /**
     * One of the two Call methods: the caller must execute or enqueue it, and the Void type means
     * any response body is discarded rather than parsed.
     */
    @GET(ApiUrls.TOKEN_REGISTER)
    Call<Void> registerToken(
            @Query(ApiConstants.TOKEN) String token,
            @Query(ApiConstants.USER_ID) String userId,
            @Query(ApiConstants.ROLE_ID) String roleId);

    /**
     * Sends the old, new and confirm passwords with the access token as query values; a refusal
     * comes back as a Response whose status and body the caller inspects.
     */
    @GET(ApiUrls.CHANGE_PASSWORD)
    Observable<Response<ChangePasswordDTO>> changePassword(
            @Query(ApiConstants.OLD_PASSWORD) String oldPassword,
            @Query(ApiConstants.NEW_PASSWORD) String newPassword,
            @Query(ApiConstants.CONFIRM_PASSWORD) String confirmPassword,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken);

    /**
     * Takes only the academic year, with no grade or section filter, so the whole result for that
     * year arrives in one response.
     */
    @GET(ApiUrls.GET_STUDENT_DETAILS)
    Observable<Response<ArrayList<GradeWiseStudent>>> getAllStudentsDetails(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    /**
     * Shares its first three parameters with getFilterHeadersWithCce below; both fill the same
     * Grade list type, but from different paths.
     */
    @GET(ApiUrls.FILTERHEADERS)
    Observable<Response<ArrayList<Grade>>> getFilterHeaders(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.TEACHER_ID) String teacherId,
            @Query(ApiConstants.EXAM_TYPE) String examType);

    /**
     * Adds the CSA descriptor as a fourth query value on its own path; with a null descriptor
     * Retrofit drops that key from the URL.
     */
    @GET(ApiUrls.FILTERHEADERSWITHCCE)
    Observable<Response<ArrayList<Grade>>> getFilterHeadersWithCce(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.TEACHER_ID) String teacherId,
            @Query(ApiConstants.EXAM_TYPE) String examType,
            @Query(ApiConstants.CSA_DESCRIPTOR) String csaDescriptor);

    /**
     * Unlike getTeacherClassDetails it takes the attendance date and returns a single object
     * rather than a list.
     */
    @GET(ApiUrls.TEACHER_CLASS_DETAIL_ATTENDENCE)
    Observable<Response<TeacherAssignmentDetails>> getAttendanceDetailsForTeacher(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.TEACHER_ID) String teacherId,
            @Query(ApiConstants.ATTENDANCE_DATE) String attendanceDate);

    @GET(ApiUrls.TEACHER_CLASS_DETAIL)
    Observable<Response<ArrayList<TeacherClassDetails>>> getTeacherClassDetails(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.TEACHER_ID) String teacherId);

    /**
     * Takes the same three values as getListOfEvents; the date range travels as one string, so its
     * format is fixed by the caller, not here.
     */
    @GET(ApiUrls.LIST_NOTICE)
    Observable<Response<ArrayList<NoticeDataObject>>> getNoticeList(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken,
            @Query(ApiConstants.DATE_RANGE) String dateRange);

    /**
     * The model is sent as the request body through the Retrofit instance's converter, and the
     * reply is read as a notice list.
     */
    @POST(ApiUrls.SAVE_NOTICE)
    Observable<Response<ArrayList<NoticeDataObject>>> saveNotice(@Body SendNoticeModel sendNoticeModel);

    @GET(ApiUrls.EVENTS)
    Observable<Response<ArrayList<EventDTO>>> getListOfEvents(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken,
            @Query(ApiConstants.DATE_RANGE) String dateRange);

    @FormUrlEncoded
    @POST(ApiUrls.PHOTOGALLERY)
    Observable<Response<ArrayList<PhotoGalaryModelClass>>> getPhotoGallery(
            @Field(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    /**
     * Report card lookup keyed by year, exam and class info id; a null value omits that key.
     */
    @GET(ApiUrls.REPORT_CARD)
    Observable<Response<ArrayList<ReportCardDetails>>> getReportCard(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.EXAM_ID) String examId,
            @Query(ApiConstants.CLASSINFO_ID) String classInfoId);

    /**
     * Five query values in a fixed order; callers pass them positionally, so swapping grade and
     * section compiles but sends the wrong filter.
     */
    @GET(ApiUrls.ASSIGNMENTS)
    Observable<Response<ArrayList<AssignmentModel>>> getAssignments(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.DATE) String date,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken,
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.SECTION_ID) String sectionId);

    /**
     * Keyed by registration number rather than student id, as are getAttendance, getStudentProfile
     * and getTransportationDetails.
     */
    @GET(ApiUrls.EXAM_LISTS)
    Observable<Response<ArrayList<ExamList>>> getExamLists(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.REGISTRATION_NO) String registrationNo,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken);

    @GET(ApiUrls.EXAM_SCHEDULE)
    Observable<Response<ArrayList<ExamRoutineDetailDTO>>> getExamSchedule(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken);

    /**
     * Declared as List, not ArrayList; Gson fills an interface-typed List with an ArrayList by
     * default.
     */
    @GET(ApiUrls.GET_GRADE_SECTION_HEADER_FILTER)
    Observable<Response<List<GradeSectionFilterHeader>>> getGradeSectionData(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    /** listType "1" asks for students, any other value for teachers. */
    @GET(ApiUrls.NOTICE_STUDENT_LIST)
    Observable<Response<ArrayList<MessageModel>>> getStudnetListForNotification(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.SECTION_ID) String sectionId,
            @Query("type") String listType);

    /**
     * Shares its path with getNoticeMessageListsById; passing a null notice id there yields the
     * same request as this one.
     */
    @GET(ApiUrls.NOTICE_MESSAGE_LIST)
    Observable<Response<ArrayList<NoticeSentListData>>> getNoticeMessageLists(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    @GET(ApiUrls.NOTICE_MESSAGE_LIST)
    Observable<Response<ArrayList<NoticeSentListData>>> getNoticeMessageListsById(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.NOTICE_ID) String noticeId);

    /**
     * Fetches the list that saveNRemarks posts back to the same path.
     */
    @GET(ApiUrls.STUDENT_REMARK)
    Observable<Response<ArrayList<StudentList>>> getStudentListForRemarks(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.SECTION_ID) String sectionId,
            @Query(ApiConstants.EXAM_ID) String examId);

    /** Same path as the remarks list; a POST with the edited list as JSON body saves it. */
    @POST(ApiUrls.STUDENT_REMARK)
    Observable<Response<ArrayList<StudentList>>> saveNRemarks(@Body ArrayList<StudentList> studentLists);

    /**
     * Keyed by teacher id alone, with no academic year.
     */
    @GET(ApiUrls.TEACHERDETAIL)
    Observable<Response<TeacherModle>> getTeacherDetails(@Query(ApiConstants.TEACHER_ID) String teacherId);

    @GET(ApiUrls.CLASS_ROUTINE)
    Observable<Response<ArrayList<ClassRoutineDetailDataObject>>> getClassRoutine(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    /**
     * Here the academic year is the last parameter rather than the first.
     */
    @GET(ApiUrls.MARKS_ENTRY)
    Observable<Response<ArrayList<MarksEntryModel>>> studentListsForMarksEntry(
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.SECTION_ID) String sectionId,
            @Query(ApiConstants.SUBJECT_ID) String subjectId,
            @Query(ApiConstants.EXAM_ID) String examId,
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    /**
     * Posts the edited rows as the request body and reads a list back; as a Call it runs only when
     * the caller executes or enqueues it.
     */
    @POST(ApiUrls.MARKS_SAVE)
    Call<ArrayList<MarksEntryModel>> saveStudentMarks(@Body ArrayList<MarksEntryModel> marks);

    @GET(ApiUrls.ATTENDANCE)
    Observable<Response<ArrayList<Attendance>>> getAttendance(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.REGISTRATION_NO) String registrationNo);

    /**
     * Returns a CsaData object that saveCceEnteredMarks below takes back as its body, so edits can
     * be made on the fetched object and posted in the same shape.
     */
    @GET(ApiUrls.CCE_ENTRY)
    Observable<Response<CsaData>> getCsaEntryData(
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.SECTION_ID) String sectionId,
            @Query(ApiConstants.EXAM_ID) String examId,
            @Query(ApiConstants.CCE_ID) String cceId,
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId);

    @POST(ApiUrls.CCE_MARKS_SAVE)
    Observable<Response<CsaData>> saveCceEnteredMarks(@Body CsaData csaData);

    /**
     * Uses TEACHER_ID_ASSIGNMENT as the key rather than TEACHER_ID, the same key editAssignment
     * sends its teacher part under.
     */
    @GET(ApiUrls.GETTINGTEACHERASSIGNMENT)
    Observable<Response<List<TeacherAllAssignment>>> getAllAssignmentOfTeacher(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.TEACHER_ID_ASSIGNMENT) String teacherId);

    /** Adds an assignment, or edits the one whose id is given; null parts are left out. */
    @Multipart
    @POST(ApiUrls.EDIT_ASSIGNMENT)
    Observable<Response<TeacherAssignmentData>> editAssignment(
            @Part(ApiConstants.ASSIGNMENT_ID) RequestBody assignmentId,
            @Part(ApiConstants.TEACHER_ID_ASSIGNMENT) RequestBody teacherId,
            @Part(ApiConstants.GRADE) RequestBody grade,
            @Part(ApiConstants.SECTION) RequestBody section,
            @Part(ApiConstants.SUBJECT) RequestBody subject,
            @Part(ApiConstants.TITLE) RequestBody title,
            @Part(ApiConstants.DESCRIPTION) RequestBody description,
            @Part(ApiConstants.ASSIGNMENT_DATE) RequestBody assignmentDate,
            @Part(ApiConstants.DEADLINE_DATE) RequestBody deadlineDate,
            @Part(ApiConstants.TEST_DATE) RequestBody testDate,
            @Part(ApiConstants.ACADEMIC_YEAR_ID) RequestBody academicYearId,
            @Part List<MultipartBody.Part> files);

    /**
     * Needs the year, student and message id together; any null one is dropped from the URL.
     */
    @GET(ApiUrls.MESSAGE_DETAIL)
    Observable<Response<Message>> fetchUserMessage(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.STUDENT_ID) String studentId,
            @Query(ApiConstants.MESSAGE_ID) String messageId);

    /**
     * A POST with no body or parameters that returns the bare body, so a non-2xx status reaches
     * onError as an HttpException instead of a Response.
     */
    @POST(ApiUrls.GET_ALL_FEEDBACK_LIST)
    Observable<FeedBackAll> getAllFeedbackList();

    /**
     * Every map entry becomes a form field using its value's string form; Retrofit throws
     * IllegalArgumentException if a value or key is null.
     */
    @FormUrlEncoded
    @POST(ApiUrls.SAVE_FEEDBACK)
    Observable<Status> saveFeedback(@FieldMap HashMap<String, Object> feedback);

    @GET(ApiUrls.STUDENT_PROFILE)
    Observable<Response<ArrayList<StudentDetailedProfileDTO>>> getStudentProfile(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.REGISTRATION_NO) String registrationNo,
            @Query(ApiConstants.ACCESS_TOKEN) String accessToken);

    /**
     * Returns one Transportation object, not a list, for the given registration number.
     */
    @GET(ApiUrls.TRANSPORTATION)
    Observable<Response<Transportation>> getTransportationDetails(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.REGISTRATION_NO) String registrationNo);

    /**
     * The id goes in a form field whose key is DELETE_ASSIGNMENT; the Void body means only the
     * status tells the caller whether deletion worked.
     */
    @FormUrlEncoded
    @POST(ApiUrls.DELETE_ASSIGNMENT)
    Observable<Response<Void>> deleteAssignment(@Field(ApiConstants.DELETE_ASSIGNMENT) String assignmentId);

    /**
     * Query order here is year, section, grade, date, with section before grade, unlike
     * getAssignments.
     */
    @GET(ApiUrls.GET_ATTENDANCE_STUDENT_LIST)
    Observable<Response<ArrayList<com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList>>> getAttendanceStudentList(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.SECTION_ID) String sectionId,
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.ATTENDANCE_DATE) String attendanceDate);

    /**
     * Same path as getAttendanceStudentList plus a subject id; with a null subject id it sends the
     * same request as that call.
     */
    @GET(ApiUrls.GET_ATTENDANCE_STUDENT_LIST)
    Observable<Response<ArrayList<com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList>>> getAttendanceStudentListPeriodBased(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.SECTION_ID) String sectionId,
            @Query(ApiConstants.GRADE_ID) String gradeId,
            @Query(ApiConstants.SUBJECT_ID) String subjectId,
            @Query(ApiConstants.ATTENDANCE_DATE) String attendanceDate);

    /** The marked list as JSON body; each row keeps the class and date fields the list came with. */
    @POST(ApiUrls.SAVE_ATTENDANCE)
    Observable<Response<Void>> saveAttendance(
            @Body List<com.mimetra.edufinitydemo.teacherattendance.studentlist.modle.StudentList> students);

    /** Fetches a file by its path relative to the base URL (gallery image download). */
    @retrofit2.http.Streaming
    @GET
    Observable<Response<okhttp3.ResponseBody>> downloadFile(@retrofit2.http.Url String fileUrl);

    /**
     * Takes no parameters, so the same request is sent on every subscription.
     */
    @GET(ApiUrls.ACADEMIC_YEAR_ID)
    Observable<Response<com.mimetra.edufinitydemo.splashScreen.BasicDetails>> getBasicDetails();

    @GET(ApiUrls.ABOUT)
    Observable<Response<com.mimetra.edufinitydemo.about.AboutDataObject>> getAbout();

    /**
     * Feedback for one student by GET, wrapped in a Response, whereas getAllFeedbackList posts and
     * returns the bare body.
     */
    @GET(ApiUrls.GET_FEEDBACK_LIST)
    Observable<Response<FeedBackAll>> getFeedbackList(@Query(ApiConstants.STUDENT_ID) String studentId);

    /**
     * Same year and student pair as fetchUserMessage, without the message id.
     */
    @GET(ApiUrls.MESSAGE_LIST)
    Observable<Response<ArrayList<Message>>> getMessageList(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.STUDENT_ID) String studentId);

    /**
     * Returns one routine object for the teacher, not a list as getClassRoutine does.
     */
    @GET(ApiUrls.TEACHER_CLASS_ROUTINE)
    Observable<Response<com.mimetra.edufinitydemo.teacherclassroutine.model.TeacherRoutineDetailData>> getTeacherClassRoutine(
            @Query(ApiConstants.ACADEMIC_YEAR_ID) String academicYearId,
            @Query(ApiConstants.TEACHER_ID) String teacherId);
}
