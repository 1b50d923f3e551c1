package com.mimetra.edufinitydemo.db;

import com.mimetra.edufinitydemo.about.AboutDataObject;
import com.mimetra.edufinitydemo.about.AboutDataObjectDao;
import com.mimetra.edufinitydemo.about.SocialMediaDataObject;
import com.mimetra.edufinitydemo.about.SocialMediaDataObjectDao;
import com.mimetra.edufinitydemo.about.TabDataObject;
import com.mimetra.edufinitydemo.about.TabDataObjectDao;
import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.academicCalendar.EventDTODao;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineDetailDataObjectDao;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObject;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObjectDao;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDTO;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDTODao;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDetailDTO;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDetailDTODao;
import com.mimetra.edufinitydemo.examSchedule.GeneralInfoDTO;
import com.mimetra.edufinitydemo.examSchedule.GeneralInfoDTODao;
import com.mimetra.edufinitydemo.login.StudentDataObject;
import com.mimetra.edufinitydemo.login.StudentDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeSentListData;
import com.mimetra.edufinitydemo.notice.NoticeSentListDataDao;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTODao;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTO;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTODao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptor;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Exam;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Section;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Subject;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SubjectDao;
import com.mimetra.edufinitydemo.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The type Database helper is used for storing and getting values from Database
 */
public class DatabaseHelper {


    /**
     * Clear all student data object.
     *
     * @param studentDataObjectDao the student data object dao
     */
    public static void clearAllStudentDataObject(StudentDataObjectDao studentDataObjectDao) {
        studentDataObjectDao.deleteAll();
    }

    /**
     * add all students to student data object database
     *
     * @param studentDataObjectDao the student data object dao
     * @param studentDataObjects   the student data objects
     */
    public static void addStudentDataObject(StudentDataObjectDao studentDataObjectDao, List<StudentDataObject> studentDataObjects) {
        // A plain insert is used here. Stored students are not replaced, so
        // clearAllStudentDataObject should run first when reloading.
        for (StudentDataObject studentDataObject : studentDataObjects) {
            studentDataObjectDao.insert(studentDataObject);
        }
    }

    /**
     * get all students
     *
     * @param studentDataObjectDao the student data object dao
     * @return the all students
     */
    public static ArrayList<StudentDataObject> getAllStudents(StudentDataObjectDao studentDataObjectDao) {
        Query<StudentDataObject> query = studentDataObjectDao.queryBuilder()
                .build();
        List<StudentDataObject> data = new ArrayList<>();
        data.addAll(query.list());
        // This always returns a new list and never null. An empty table gives an empty list.
        return data.size() > 0 ? (new ArrayList<>(data)) : (new ArrayList<StudentDataObject>());
    }


    /**
     * Add profile data.
     *
     * @param studentDetailedProfileDTODao the student detailed profile dto dao
     * @param studentInfoDTODao            the student info dto dao
     * @param parentInfoDTODao             the parent info dto dao
     * @param fatherInfoDTODao             the father info dto dao
     * @param motherInfoDTODao             the mother info dto dao
     * @param studentDetailedProfileDTOs   the student detailed profile dt os
     */
    public static void addProfileData(StudentDetailedProfileDTODao studentDetailedProfileDTODao, StudentInfoDTODao studentInfoDTODao,
                                      ParentInfoDTODao parentInfoDTODao, FatherInfoDTODao fatherInfoDTODao, MotherInfoDTODao motherInfoDTODao,
                                      ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs) {

        // The order inside each profile matters. Father and mother are stored first so that their
        // ids can be copied onto the parent record. The parent and the student info are stored
        // next, so that their ids can be copied onto the detailed profile, which is stored last.
        // With insertOrReplace, greenDAO writes a generated key back into the entity, so the ids
        // read afterwards are the stored ones.
        for (StudentDetailedProfileDTO studentDetailedProfileDTO : studentDetailedProfileDTOs) {
            ParentInfoDTO parentInfoDTO = studentDetailedProfileDTO.getParentInfo();
            // When the father or mother DAO is null, that part is skipped. The parent record then
            // keeps whatever father or mother id it already carried. The parent info itself must
            // not be null, because it is read unconditionally.
            if (fatherInfoDTODao != null) {
                FatherInfoDTO fatherInfoDTO = parentInfoDTO.getFather();
                fatherInfoDTODao.insertOrReplace(fatherInfoDTO);
                parentInfoDTO.setFatherId(fatherInfoDTO.getFatherId());
            }
            if (motherInfoDTODao != null) {
                MotherInfoDTO motherInfoDTO = parentInfoDTO.getMother();
                motherInfoDTODao.insertOrReplace(motherInfoDTO);
                parentInfoDTO.setMotherId(motherInfoDTO.getMotherId());
            }
            //Call after adding Mother & Father
            parentInfoDTODao.insertOrReplace(parentInfoDTO);

            StudentInfoDTO studentInfoDTO = studentDetailedProfileDTO.getStudentProfile();
            studentInfoDTODao.insertOrReplace(studentInfoDTO);

            studentDetailedProfileDTO.setParentId(parentInfoDTO.getParentId());
            studentDetailedProfileDTO.setStudentProfileId(studentInfoDTO.getStudentId());

            //call once adding students , parent, mom and dad is added
            studentDetailedProfileDTODao.insertOrReplace(studentDetailedProfileDTO);
        }
    }

    /**
     * Delete profile data.
     *
     * @param studentDetailedProfileDTODao the student detailed profile dto dao
     * @param studentInfoDTODao            the student info dto dao
     * @param parentInfoDTODao             the parent info dto dao
     * @param fatherInfoDTODao             the father info dto dao
     * @param motherInfoDTODao             the mother info dto dao
     */
    public static void deleteProfileData(StudentDetailedProfileDTODao studentDetailedProfileDTODao, StudentInfoDTODao studentInfoDTODao,
                                         ParentInfoDTODao parentInfoDTODao, FatherInfoDTODao fatherInfoDTODao, MotherInfoDTODao motherInfoDTODao) {

        // This empties all five profile tables. A null DAO here fails, unlike in addProfileData,
        // which tolerates a null father or mother DAO.
        fatherInfoDTODao.deleteAll();
        motherInfoDTODao.deleteAll();
        parentInfoDTODao.deleteAll();
        studentInfoDTODao.deleteAll();
        studentDetailedProfileDTODao.deleteAll();

    }

    //Adding eventsList To DB
    public static void addEventDTO(EventDTODao eventDTODao, List<EventDTO> events) {
        // insertOrReplace makes reloading idempotent per key. An event already stored under the
        // same key is overwritten, not duplicated.
        for (EventDTO eventDTO : events) {
            eventDTODao.insertOrReplace(eventDTO);
        }
    }

    //Returning EventDTOs
    public static ArrayList<EventDTO> getAllEvents(EventDTODao eventDTODao) {
        Query<EventDTO> query = eventDTODao.queryBuilder()
                .build();
        List<EventDTO> data = new ArrayList<>();
        data.addAll(query.list());
        return data.size() > 0 ? (new ArrayList<>(data)) : (new ArrayList<EventDTO>());
    }

    /**
     * Gets last event modified date.
     *
     * @param noticeDataObjectDao the notice data object dao
     * @return the last event modified date
     */
    public static String getLastEventModifiedDate(NoticeDataObjectDao noticeDataObjectDao) {

        // The notices are read oldest first by creation time.
        Query<NoticeDataObject> query = noticeDataObjectDao.queryBuilder().orderAsc(NoticeDataObjectDao.Properties.Created)
                .build();

        List<NoticeDataObject> notices = query.list();

        if (notices != null) {
            if (notices.size() <= 0) {
                // When no notices are stored, the first day of the year is returned, formatted
                // with slashes.
                return DateUtil.getInitialDateOfTheYear(DateUtil.YYYY_MM_DD_SLASH);
            }

            if (notices.get(0).getStartDate() != null) {
                return DateUtil.formatStringDateToString(notices.get(0).getStartDate(), DateUtil.YYYY_MM_DD, DateUtil.YYYY_MM_DD_SLASH);
            }
        }

        return DateUtil.getInitialDateOfTheYear(DateUtil.YYYY_MM_DD_SLASH);
    }

    //Adding NoticeDataObject To DB
    public static void addNoticeDataObject(NoticeDataObjectDao noticeDataObjectDao, List<NoticeDataObject> noticeDataObjects) {
        // This replaces the whole notice table. Notices absent from the new list are removed, so
        // an empty list leaves the table empty.
        noticeDataObjectDao.deleteAll();

        for (NoticeDataObject noticeDataObject : noticeDataObjects) {
            noticeDataObjectDao.insertOrReplace(noticeDataObject);
        }
    }

    /**
     * Add new notice data object.
     *
     * @param noticeDataObject  the notice data object
     * @param noticeDataObjects the notice data objects
     */
    public static void addNewNoticeDataObject(NoticeDataObjectDao noticeDataObject, NoticeDataObject noticeDataObjects) {
        // This stores a single notice, replacing any stored notice with the same key, without
        // clearing the others.
        noticeDataObject.insertOrReplace(noticeDataObjects);
    }


    //Returning NoticeDataObject
    public static ArrayList<NoticeDataObject> getAllNotices(NoticeDataObjectDao noticeDataObjectDao) {
        // The newest notices by creation time come first.
        Query<NoticeDataObject> query = noticeDataObjectDao.queryBuilder().orderDesc(NoticeDataObjectDao.Properties.Created)
                .build();
        List<NoticeDataObject> data = new ArrayList<>();
        data.addAll(query.list());
        return data.size() > 0 ? (new ArrayList<>(data)) : (new ArrayList<NoticeDataObject>());
    }

    //Filtering notice data objects
    public static ArrayList<NoticeDataObject> getNoticeFilter(NoticeDataObjectDao noticeDataObjectDao, String For) {
        // Only notices whose send-to value equals the given audience exactly are returned, newest
        // first.
        Query<NoticeDataObject> query = noticeDataObjectDao.queryBuilder().where(NoticeDataObjectDao.Properties.SendTo.eq(For)).orderDesc(NoticeDataObjectDao.Properties.Created)
                .build();
        List<NoticeDataObject> data = new ArrayList<>();
        data.addAll(query.list());
        return data.size() > 0 ? (new ArrayList<>(data)) : (new ArrayList<NoticeDataObject>());
    }

    /**
     * Replaces the notice sent list data in the database.
     *
     * @param noticeSentListDataDao the notice sent list data dao
     * @param noticeSentListDatas   the notice sent list data
     */
    public static void addNoticeSentListData(NoticeSentListDataDao noticeSentListDataDao, ArrayList<NoticeSentListData> noticeSentListDatas) {
        // This replaces the whole sent list, so an empty argument clears it.
        noticeSentListDataDao.deleteAll();

        for (NoticeSentListData noticeSentListData : noticeSentListDatas) {
            noticeSentListDataDao.insertOrReplace(noticeSentListData);
        }
    }

    /**
     * Gets notice by user and id.
     *
     * @param noticeDataObjectDao  the notice data object dao
     * @param noticeSentListDataDao the notice sent list data dao
     * @param user_id               the user id
     * @param forWhom               the for whom
     * @return the notice by user and id
     */
    public static ArrayList<NoticeDataObject> getNoticeByUserAndId(NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao, String user_id, String forWhom) {

        // Sent-list rows link a user id to notice ids. Only their notice ids are collected, so
        // duplicate rows for the same notice do not duplicate the result, since the IN clause
        // matches each notice once.
        Query<NoticeSentListData> query = noticeSentListDataDao.queryBuilder().where(NoticeSentListDataDao.Properties.UserId.eq(user_id))
                .build();
        List<NoticeSentListData> data = new ArrayList<>();
        List<NoticeDataObject> notices = new ArrayList<>();
        List<NoticeDataObject> noticeList = new ArrayList<>();
        List<String> noticeIdList = new ArrayList<>();

        data.addAll(query.list());

        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                noticeIdList.add(data.get(i).getNoticeId());
            }
        }

        QueryBuilder<NoticeDataObject> query1 = noticeDataObjectDao.queryBuilder();

        // A notice matches if it was sent to this user by id, if it is addressed to "All", or if
        // it is addressed to the caller's audience. The loop below then narrows the audience
        // matches.
        query1.whereOr(NoticeDataObjectDao.Properties.Id.in(noticeIdList), NoticeDataObjectDao.Properties.SendTo.eq("All"), NoticeDataObjectDao.Properties.SendTo.eq(forWhom));
        notices.addAll(query1.list());

        ArrayList<NoticeDataObject> noticeFilterID = new ArrayList<>();

        if (notices.size() > 0) {
            // Selective notices for this audience are kept only if sent to this user
            for (int i = 0; i < notices.size(); i++) {
                // Only an audience-wide notice flagged as selected needs a second check. It is
                // kept only when its id is also in this user's sent list. Every other match from
                // the query is kept as is. A notice reached only through the id list still needs a
                // non-null send-to value and selected flag, because both are read here.
                if (notices.get(i).getSendTo().equals(forWhom) && notices.get(i).getSelected().equals(true)) {
                    if (noticeIdList.contains(notices.get(i).getId())) {
                        noticeList.add(notices.get(i));
                    }
                } else {
                    noticeList.add(notices.get(i));

                }
            }

            noticeFilterID.addAll(noticeList);

        } else {
            noticeFilterID = new ArrayList<NoticeDataObject>();
        }

        return noticeFilterID;
    }

    /**
     * Gets notice by id.
     *
     * @param noticeDataObjectDao the notice data object dao
     * @param id                  the id
     * @return the notice by id
     */
    public static NoticeDataObject getNoticeById(NoticeDataObjectDao noticeDataObjectDao, String id) {
        Query<NoticeDataObject> query = noticeDataObjectDao.queryBuilder().where(NoticeDataObjectDao.Properties.Id.eq(id))
                .build();
        // When no notice has this id, a new empty notice is returned rather than null, so callers
        // cannot test for null to detect a missing notice.
        return query != null && query.list().size() > 0 ? query.list().get(0) : new NoticeDataObject();
    }

    /**
     * Clear class routine.
     *
     * @param classRoutineDetailDataObjectDao the class routine detail data object dao
     * @param routineDataObjectDao            the routine data object dao
     */
    public static void clearClassRoutine(ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao, RoutineDataObjectDao routineDataObjectDao) {
        // This empties both routine tables together, so that no routine rows remain whose link
        // points to a detail that no longer exists.
        routineDataObjectDao.deleteAll();
        classRoutineDetailDataObjectDao.deleteAll();
    }

    /**
     * Clear exam routine.
     *
     * @param examRoutineDetailDTODao the exam routine detail dto dao
     * @param generalInfoDTODao       the general info dto dao
     * @param examRoutineDTODao       the exam routine dto dao
     */
    public static void clearExamRoutine(ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao, ExamRoutineDTODao examRoutineDTODao) {
        // This empties all three exam tables together, keeping the linked rows consistent with
        // each other.
        examRoutineDTODao.deleteAll();
        generalInfoDTODao.deleteAll();
        examRoutineDetailDTODao.deleteAll();
    }

    /**
     * Add class routine.
     *
     * @param classRoutineDetailDataObjectDao the class routine detail data object dao
     * @param routineDataObjectDao            the routine data object dao
     * @param classRoutineDetailDataObjects   the class routine detail data objects
     */
    public static void addClassRoutine(ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao, RoutineDataObjectDao routineDataObjectDao,
                                       List<ClassRoutineDetailDataObject> classRoutineDetailDataObjects) {
        // The parent detail is stored with insertOrReplace, but its routine rows use a plain
        // insert with the detail's id as their link. Calling this twice without clearClassRoutine
        // therefore adds the routines again.
        for (ClassRoutineDetailDataObject classRoutineDetailDataObject : classRoutineDetailDataObjects) {
            classRoutineDetailDataObjectDao.insertOrReplace(classRoutineDetailDataObject);
            List<RoutineDataObject> routineDataObjects = classRoutineDetailDataObject.getRoutine();
            for (RoutineDataObject routineDataObject : routineDataObjects) {
                routineDataObject.setRoutineId(classRoutineDetailDataObject.getId());
                routineDataObjectDao.insert(routineDataObject);
            }
        }
    }

    /**
     * Add exam routine.
     *
     * @param examRoutineDetailDTODao   the exam routine detail dto dao
     * @param generalInfoDTODao         the general info dto dao
     * @param examRoutineDTODao         the exam routine dto dao
     * @param examRoutineDetailDTOs     the exam routine detail dt os
     */
    public static void addExamRoutine(ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao,
                                      ExamRoutineDTODao examRoutineDTODao, List<ExamRoutineDetailDTO> examRoutineDetailDTOs) {
        // This follows the same pattern as the class routine. General info and routine rows are
        // linked through the detail's id and added with a plain insert. Call clearExamRoutine
        // first to avoid duplicates.
        for (ExamRoutineDetailDTO examRoutineDetailDTO1 : examRoutineDetailDTOs) {
            examRoutineDetailDTODao.insertOrReplace(examRoutineDetailDTO1);

            GeneralInfoDTO generalInfoDTO = examRoutineDetailDTO1.getGeneralInfo();
            generalInfoDTO.setGeneralInfoId(examRoutineDetailDTO1.getId());
            generalInfoDTODao.insert(generalInfoDTO);

            List<ExamRoutineDTO> examRoutineDTOs = examRoutineDetailDTO1.getRoutine();
            for (ExamRoutineDTO examRoutineDTO : examRoutineDTOs) {
                examRoutineDTO.setRoutineId(examRoutineDetailDTO1.getId());
                examRoutineDTODao.insert(examRoutineDTO);
                System.out.println("");
            }
        }
    }


    /**
     * Gets all class routines.
     *
     * @param classRoutineDetailDataObjectDao the class routine detail data object dao
     * @return the all class routines
     */
    public static ArrayList<ClassRoutineDetailDataObject> getAllClassRoutines(ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao) {
        Query<ClassRoutineDetailDataObject> query = classRoutineDetailDataObjectDao.queryBuilder()
                .build();
        List<ClassRoutineDetailDataObject> data = new ArrayList<>();
        data.addAll(query.list());
        return data.size() > 0 ? (new ArrayList<>(data)) : (new ArrayList<ClassRoutineDetailDataObject>());
    }

    /**
     * Gets all exam schedules.
     *
     * @param examRoutineDetailDTODao the exam routine detail dto dao
     * @param generalInfoDTODao       the general info dto dao
     * @param examRoutineDTODao        the exam routine dto dao
     * @return the all exam schedules
     */
    public static ArrayList<ExamRoutineDetailDTO> getAllExamSchedules(ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao,
                                                                      ExamRoutineDTODao examRoutineDTODao) {
        // A detail is returned only when it has a general-info row and at least one routine row,
        // both keyed by its id. Details missing either part are dropped silently. Only the first
        // general-info row is attached.
        Query<ExamRoutineDetailDTO> query = examRoutineDetailDTODao.queryBuilder()
                .build();
        List<ExamRoutineDetailDTO> data = new ArrayList<>();

        // Each list() call runs the query again against the database rather than reusing an
        // earlier result.
        if (query.list().size() > 0) {
            for (ExamRoutineDetailDTO examRoutineDetailDTO : query.list()) {
                Query<GeneralInfoDTO> queryGeneralInfo = generalInfoDTODao.queryBuilder().where(GeneralInfoDTODao.Properties.GeneralInfoId.eq(examRoutineDetailDTO.getId()))
                        .build();

                if (queryGeneralInfo.list().size() > 0) {
                    Query<ExamRoutineDTO> queryRoutine = examRoutineDTODao.queryBuilder().where(ExamRoutineDTODao.Properties.RoutineId.eq(examRoutineDetailDTO.getId()))
                            .build();
                    if (queryRoutine.list().size() > 0) {
                        examRoutineDetailDTO.setGeneralInfo(queryGeneralInfo.list().get(0));
                        examRoutineDetailDTO.setRoutine(queryRoutine.list());
                        data.add(examRoutineDetailDTO);
                    }
                }

            }

            return new ArrayList<>(data);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Clear about.
     *
     * @param aboutDataObjectDao        the about data object dao
     * @param tabDataObjectDao          the tab data object dao
     * @param socialMediaDataObjectDao  the social media data object dao
     */
    public static void clearAbout(AboutDataObjectDao aboutDataObjectDao, TabDataObjectDao tabDataObjectDao,
                                  SocialMediaDataObjectDao socialMediaDataObjectDao) {
        // This empties the tab, social media and about tables together.
        tabDataObjectDao.deleteAll();
        socialMediaDataObjectDao.deleteAll();
        aboutDataObjectDao.deleteAll();
    }

    /**
     * Add about to database.
     *
     * @param aboutDataObjectDao       the about data object dao
     * @param aboutDataObject          the about data object
     * @param tabDataObjectDao         the tab data object dao
     * @param socialMediaDataObjectDao the social media data object dao
     */
    public static void addAboutToDatabase(AboutDataObjectDao aboutDataObjectDao, AboutDataObject aboutDataObject, TabDataObjectDao tabDataObjectDao,
                                          SocialMediaDataObjectDao socialMediaDataObjectDao) {
        // The tab and social media rows keep their own ids and are inserted plainly, so clearAbout
        // should run before this. The tab and social media lists must be non-null.
        aboutDataObjectDao.insertOrReplace(aboutDataObject);

        List<TabDataObject> tabDataObjects = aboutDataObject.getTab();
        for (TabDataObject tabDataObject : tabDataObjects) {
            tabDataObjectDao.insert(tabDataObject);
        }

        List<SocialMediaDataObject> socialMediaDataObjects = aboutDataObject.getSocialMedia();
        for (SocialMediaDataObject socialMediaDataObject : socialMediaDataObjects) {
            socialMediaDataObjectDao.insert(socialMediaDataObject);
        }
    }

    /**
     * Gets about from database.
     *
     * @param aboutDataObjectDao the about data object dao
     * @return the about from database
     */
    public static AboutDataObject getAboutFromDatabase(AboutDataObjectDao aboutDataObjectDao) {
        Query<AboutDataObject> query = aboutDataObjectDao.queryBuilder()
                .build();
        // This returns the first stored about record, or null when none is stored.
        return query.list().size() > 0 ? query.list().get(0) : null;
    }

    /**
     * Gets profile.
     *
     * @param studentDetailedProfileDTODao the student detailed profile dto dao
     * @param studentInfoDTODao            the student info dto dao
     * @param parentInfoDTODao             the parent info dto dao
     * @param fatherInfoDTODao             the father info dto dao
     * @param motherInfoDTODao             the mother info dto dao
     * @return the profile
     */
    public static ArrayList<StudentDetailedProfileDTO> getProfile(StudentDetailedProfileDTODao studentDetailedProfileDTODao, StudentInfoDTODao studentInfoDTODao,
                                                                  ParentInfoDTODao parentInfoDTODao, FatherInfoDTODao fatherInfoDTODao, MotherInfoDTODao motherInfoDTODao) {
        // Each stored detailed profile is rebuilt by reading back its parent, mother, father and
        // student rows by id. Any part that is not found is left as null rather than causing a
        // failure.
        Query<StudentDetailedProfileDTO> query = studentDetailedProfileDTODao.queryBuilder()
                .build();
        List<StudentDetailedProfileDTO> data = new ArrayList<>();
        data.addAll(query.list());

        if (data.size() > 0) {
            for (StudentDetailedProfileDTO studentDetailedProfileDTO : data) {
                ParentInfoDTO parentInfoDTO = getParentInfoProfile(parentInfoDTODao, studentDetailedProfileDTO.getParentId());
                if (parentInfoDTO != null) {
                    MotherInfoDTO motherInfoDTO = getMotherProfile(motherInfoDTODao, parentInfoDTO.getMotherId());
                    FatherInfoDTO fatherInfoDTO = getFatherProfile(fatherInfoDTODao, parentInfoDTO.getFatherId());

                    parentInfoDTO.setFather(fatherInfoDTO);
                    parentInfoDTO.setMother(motherInfoDTO);
                }


                StudentInfoDTO studentInfoDTO = getStudentProfile(studentInfoDTODao, studentDetailedProfileDTO.getStudentProfileId());

                studentDetailedProfileDTO.setParentInfo(parentInfoDTO);
                studentDetailedProfileDTO.setStudentProfile(studentInfoDTO);
            }

            return new ArrayList<>(data);
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Gets student profile.
     *
     * @param studentInfoDTODao the student info dto dao
     * @param id                the id
     * @return the student profile
     */
    public static StudentInfoDTO getStudentProfile(StudentInfoDTODao studentInfoDTODao, Long id) {
        // This returns the first match, or null when no student info has this id. The same rule
        // holds for the parent, mother and father lookups below.
        Query<StudentInfoDTO> query = studentInfoDTODao.queryBuilder().where(StudentInfoDTODao.Properties.StudentId.eq(id))
                .build();
        List<StudentInfoDTO> data = new ArrayList<>();

        data.addAll(query.list());

        return data.size() > 0 ? data.get(0) : null;
    }

    /**
     * Gets parent info profile.
     *
     * @param parentInfoDTODao the parent info dto dao
     * @param id               the id
     * @return the parent info profile
     */
    public static ParentInfoDTO getParentInfoProfile(ParentInfoDTODao parentInfoDTODao, Long id) {
        Query<ParentInfoDTO> query = parentInfoDTODao.queryBuilder().where(ParentInfoDTODao.Properties.ParentId.eq(id))
                .build();
        List<ParentInfoDTO> data = new ArrayList<>();

        data.addAll(query.list());

        return data.size() > 0 ? data.get(0) : null;
    }

    /**
     * Gets mother profile.
     *
     * @param motherInfoDTODao the mother info dto dao
     * @param id               the id
     * @return the mother profile
     */
    public static MotherInfoDTO getMotherProfile(MotherInfoDTODao motherInfoDTODao, Long id) {
        Query<MotherInfoDTO> query = motherInfoDTODao.queryBuilder().where(MotherInfoDTODao.Properties.MotherId.eq(id))
                .build();
        List<MotherInfoDTO> data = new ArrayList<>();

        data.addAll(query.list());

        return data.size() > 0 ? data.get(0) : null;
    }

    /**
     * Gets father profile.
     *
     * @param fatherInfoDTODao the father info dto dao
     * @param id               the id
     * @return the father profile
     */
    public static FatherInfoDTO getFatherProfile(FatherInfoDTODao fatherInfoDTODao, Long id) {
        Query<FatherInfoDTO> query = fatherInfoDTODao.queryBuilder().where(FatherInfoDTODao.Properties.FatherId.eq(id))
                .build();
        List<FatherInfoDTO> data = new ArrayList<>();

        data.addAll(query.list());

        return data.size() > 0 ? data.get(0) : null;
    }

    /**
     * Each grade is written with a plain insert, and its sections, subjects, exams and CSA
     * descriptors are tagged with that grade's id before they are inserted. Because nothing is
     * replaced, call clearAllFilterHeaderObject first. Otherwise rows that are already stored are
     * duplicated, or rejected where their key already exists.
     */
    public static void addFilterHeader(GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, SubjectDao subjectDao,
                                       CsaDescriptorDao csaDescriptorDao, ArrayList<Grade> grades) {


        for (Grade grade : grades) {
            gradeDao.insert(grade);

            List<Section> sections = grade.getSection();
            for (Section section : sections) {
                section.setGradeId(grade.getGradeId());
                sectionDao.insert(section);
            }

            List<Subject> subjects = grade.getSubject();
            // An empty subject list simply adds nothing. The list must still be non-null, like the
            // section, exam and descriptor lists.
            if (subjects.size() > 0) {
                for (Subject subject : subjects) {
                    subject.setGradeId(grade.getGradeId());
                    subjectDao.insert(subject);
                }
            }
            List<Exam> exams = grade.getExam();
            for (Exam exam : exams) {
                exam.setGradeId(grade.getGradeId());
                examDao.insert(exam);
            }


            List<CsaDescriptor> csaDescriptors = grade.getCsaDescriptor();
            for (CsaDescriptor csaDescriptor : csaDescriptors) {
                csaDescriptor.setGradeId(grade.getGradeId());
                csaDescriptorDao.insert(csaDescriptor);
            }
        }
    }

    /**
     * This empties every filter-header table. It should run before addFilterHeader, because that
     * method only inserts.
     */
    public static void clearAllFilterHeaderObject(GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, SubjectDao subjectDao, CsaDescriptorDao csaDescriptorDao) {
        gradeDao.deleteAll();
        sectionDao.deleteAll();
        examDao.deleteAll();
        subjectDao.deleteAll();
        csaDescriptorDao.deleteAll();
    }

    /**
     * Rows are matched by grade id. An unknown grade gives an empty list, never null. The same
     * holds for the exam, subject and descriptor lookups below.
     */
    public static List<Section> getSectionByGrade(SectionDao sectionDao, String currentGrade) {
        Query<Section> query = sectionDao.queryBuilder().where(SectionDao.Properties.GradeId.eq(currentGrade)).build();
        List<Section> data = new ArrayList<>();
        data.addAll(query.list());
        return data;
    }

    public static List<Exam> getExamByGrade(ExamDao examDao, String currentGrade) {
        Query<Exam> query = examDao.queryBuilder().where(ExamDao.Properties.GradeId.eq(currentGrade)).build();
        List<Exam> data = new ArrayList<>();
        data.addAll(query.list());
        return data;
    }

    public static List<Subject> getSubjectByGrade(SubjectDao subjectDao, String currentGrade) {
        Query<Subject> query = subjectDao.queryBuilder().where(SubjectDao.Properties.GradeId.eq(currentGrade)).build();
        List<Subject> data = new ArrayList<>();
        data.addAll(query.list());
        return data;
    }

    public static List<CsaDescriptor> getCsaDescriptorByGrade(CsaDescriptorDao csaDescriptorDao, String currentGradeId) {
        Query<CsaDescriptor> query = csaDescriptorDao.queryBuilder().where(CsaDescriptorDao.Properties.GradeId.eq(currentGradeId)).build();
        List<CsaDescriptor> data = new ArrayList<>();
        data.addAll(query.list());
        return data;
    }
}
