/*
 * Builds one database session that owns a data-access object for each of 22 stored entity types,
 * from calendar events and routines to profiles, notices and report-card filters. The constructor
 * takes each type's shared configuration from the supplied map and copies it. It gives the copy an
 * identity cache of the requested kind, builds the access object on that copy with this session as
 * its owner, and registers it under its entity class so the base session's generic calls can route
 * by class. Callers then fetch a specific access object through its getter. clear() drops every
 * cached entity instance at once without touching stored rows.
 */
package com.mimetra.edufinitydemo.about;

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

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each entity type's configuration, one for each of the 22 access
     * objects. Each holds the table metadata and, after the constructor runs, the identity cache
     * its access object uses. They stay in fields so clear() can reach every cache later.
     */
    private final DaoConfig aboutDataObjectDaoConfig;
    private final DaoConfig socialMediaDataObjectDaoConfig;
    private final DaoConfig tabDataObjectDaoConfig;
    private final DaoConfig eventDTODaoConfig;
    private final DaoConfig classRoutineDetailDataObjectDaoConfig;
    private final DaoConfig routineDataObjectDaoConfig;
    private final DaoConfig examRoutineDetailDTODaoConfig;
    private final DaoConfig examRoutineDTODaoConfig;
    private final DaoConfig generalInfoDTODaoConfig;
    private final DaoConfig studentDataObjectDaoConfig;
    private final DaoConfig noticeDataObjectDaoConfig;
    private final DaoConfig noticeSentListDataDaoConfig;
    private final DaoConfig fatherInfoDTODaoConfig;
    private final DaoConfig motherInfoDTODaoConfig;
    private final DaoConfig parentInfoDTODaoConfig;
    private final DaoConfig studentDetailedProfileDTODaoConfig;
    private final DaoConfig studentInfoDTODaoConfig;
    private final DaoConfig csaDescriptorDaoConfig;
    private final DaoConfig examDaoConfig;
    private final DaoConfig gradeDaoConfig;
    private final DaoConfig sectionDaoConfig;
    private final DaoConfig subjectDaoConfig;

    /**
     * One access object per entity type, created once in the constructor and never reassigned, so
     * every getter returns the same instance for the life of the session.
     */
    private final AboutDataObjectDao aboutDataObjectDao;
    private final SocialMediaDataObjectDao socialMediaDataObjectDao;
    private final TabDataObjectDao tabDataObjectDao;
    private final EventDTODao eventDTODao;
    private final ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao;
    private final RoutineDataObjectDao routineDataObjectDao;
    private final ExamRoutineDetailDTODao examRoutineDetailDTODao;
    private final ExamRoutineDTODao examRoutineDTODao;
    private final GeneralInfoDTODao generalInfoDTODao;
    private final StudentDataObjectDao studentDataObjectDao;
    private final NoticeDataObjectDao noticeDataObjectDao;
    private final NoticeSentListDataDao noticeSentListDataDao;
    private final FatherInfoDTODao fatherInfoDTODao;
    private final MotherInfoDTODao motherInfoDTODao;
    private final ParentInfoDTODao parentInfoDTODao;
    private final StudentDetailedProfileDTODao studentDetailedProfileDTODao;
    private final StudentInfoDTODao studentInfoDTODao;
    private final CsaDescriptorDao csaDescriptorDao;
    private final ExamDao examDao;
    private final GradeDao gradeDao;
    private final SectionDao sectionDao;
    private final SubjectDao subjectDao;

    /**
     * db is the database every access object runs its statements against, and type picks the
     * identity cache kind: Session keeps loaded entities by key, None keeps no cache. daoConfigMap
     * must hold an entry for each of the 22 access object classes. A missing entry makes get
     * return null and the following clone call throw NullPointerException, so the session is never
     * built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // The base session keeps the database handle and an empty table from entity class to
        // access object, which the registerDao calls below fill.
        super(db);

        // Cloning leaves the map's config untouched, so two sessions built from the same map each
        // get a separate identity cache. Initializing the shared entry instead would tie every
        // session to one cache of loaded objects.
        aboutDataObjectDaoConfig = daoConfigMap.get(AboutDataObjectDao.class).clone();
        // The cache must be set up here, before the access object is constructed below, because
        // the access object takes the config's cache when it is built.
        aboutDataObjectDaoConfig.initIdentityScope(type);

        socialMediaDataObjectDaoConfig = daoConfigMap.get(SocialMediaDataObjectDao.class).clone();
        socialMediaDataObjectDaoConfig.initIdentityScope(type);

        tabDataObjectDaoConfig = daoConfigMap.get(TabDataObjectDao.class).clone();
        tabDataObjectDaoConfig.initIdentityScope(type);

        eventDTODaoConfig = daoConfigMap.get(EventDTODao.class).clone();
        eventDTODaoConfig.initIdentityScope(type);

        classRoutineDetailDataObjectDaoConfig = daoConfigMap.get(ClassRoutineDetailDataObjectDao.class).clone();
        classRoutineDetailDataObjectDaoConfig.initIdentityScope(type);

        routineDataObjectDaoConfig = daoConfigMap.get(RoutineDataObjectDao.class).clone();
        routineDataObjectDaoConfig.initIdentityScope(type);

        examRoutineDetailDTODaoConfig = daoConfigMap.get(ExamRoutineDetailDTODao.class).clone();
        examRoutineDetailDTODaoConfig.initIdentityScope(type);

        examRoutineDTODaoConfig = daoConfigMap.get(ExamRoutineDTODao.class).clone();
        examRoutineDTODaoConfig.initIdentityScope(type);

        generalInfoDTODaoConfig = daoConfigMap.get(GeneralInfoDTODao.class).clone();
        generalInfoDTODaoConfig.initIdentityScope(type);

        studentDataObjectDaoConfig = daoConfigMap.get(StudentDataObjectDao.class).clone();
        studentDataObjectDaoConfig.initIdentityScope(type);

        noticeDataObjectDaoConfig = daoConfigMap.get(NoticeDataObjectDao.class).clone();
        noticeDataObjectDaoConfig.initIdentityScope(type);

        noticeSentListDataDaoConfig = daoConfigMap.get(NoticeSentListDataDao.class).clone();
        noticeSentListDataDaoConfig.initIdentityScope(type);

        fatherInfoDTODaoConfig = daoConfigMap.get(FatherInfoDTODao.class).clone();
        fatherInfoDTODaoConfig.initIdentityScope(type);

        motherInfoDTODaoConfig = daoConfigMap.get(MotherInfoDTODao.class).clone();
        motherInfoDTODaoConfig.initIdentityScope(type);

        parentInfoDTODaoConfig = daoConfigMap.get(ParentInfoDTODao.class).clone();
        parentInfoDTODaoConfig.initIdentityScope(type);

        studentDetailedProfileDTODaoConfig = daoConfigMap.get(StudentDetailedProfileDTODao.class).clone();
        studentDetailedProfileDTODaoConfig.initIdentityScope(type);

        studentInfoDTODaoConfig = daoConfigMap.get(StudentInfoDTODao.class).clone();
        studentInfoDTODaoConfig.initIdentityScope(type);

        csaDescriptorDaoConfig = daoConfigMap.get(CsaDescriptorDao.class).clone();
        csaDescriptorDaoConfig.initIdentityScope(type);

        examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
        examDaoConfig.initIdentityScope(type);

        gradeDaoConfig = daoConfigMap.get(GradeDao.class).clone();
        gradeDaoConfig.initIdentityScope(type);

        sectionDaoConfig = daoConfigMap.get(SectionDao.class).clone();
        sectionDaoConfig.initIdentityScope(type);

        // Every entity type follows the same copy-then-initialize pattern. A new type also needs
        // its own config field, access object field, construction line, registerDao line, clear()
        // line and getter; leaving one out drops it from that path only, with no error until it is
        // used.
        subjectDaoConfig = daoConfigMap.get(SubjectDao.class).clone();
        subjectDaoConfig.initIdentityScope(type);

        // Construction starts only after all 22 configs have their caches ready. Passing this
        // gives each access object its owning session, so it can reach its sibling access objects
        // through that session.
        aboutDataObjectDao = new AboutDataObjectDao(aboutDataObjectDaoConfig, this);
        socialMediaDataObjectDao = new SocialMediaDataObjectDao(socialMediaDataObjectDaoConfig, this);
        tabDataObjectDao = new TabDataObjectDao(tabDataObjectDaoConfig, this);
        eventDTODao = new EventDTODao(eventDTODaoConfig, this);
        classRoutineDetailDataObjectDao = new ClassRoutineDetailDataObjectDao(classRoutineDetailDataObjectDaoConfig, this);
        routineDataObjectDao = new RoutineDataObjectDao(routineDataObjectDaoConfig, this);
        examRoutineDetailDTODao = new ExamRoutineDetailDTODao(examRoutineDetailDTODaoConfig, this);
        examRoutineDTODao = new ExamRoutineDTODao(examRoutineDTODaoConfig, this);
        generalInfoDTODao = new GeneralInfoDTODao(generalInfoDTODaoConfig, this);
        studentDataObjectDao = new StudentDataObjectDao(studentDataObjectDaoConfig, this);
        noticeDataObjectDao = new NoticeDataObjectDao(noticeDataObjectDaoConfig, this);
        noticeSentListDataDao = new NoticeSentListDataDao(noticeSentListDataDaoConfig, this);
        // The father, mother and parent profile types each get their own access object and config,
        // and so their own cache. Loading or clearing one of them never fills or empties another.
        fatherInfoDTODao = new FatherInfoDTODao(fatherInfoDTODaoConfig, this);
        motherInfoDTODao = new MotherInfoDTODao(motherInfoDTODaoConfig, this);
        parentInfoDTODao = new ParentInfoDTODao(parentInfoDTODaoConfig, this);
        studentDetailedProfileDTODao = new StudentDetailedProfileDTODao(studentDetailedProfileDTODaoConfig, this);
        studentInfoDTODao = new StudentInfoDTODao(studentInfoDTODaoConfig, this);
        csaDescriptorDao = new CsaDescriptorDao(csaDescriptorDaoConfig, this);
        examDao = new ExamDao(examDaoConfig, this);
        gradeDao = new GradeDao(gradeDaoConfig, this);
        sectionDao = new SectionDao(sectionDaoConfig, this);
        subjectDao = new SubjectDao(subjectDaoConfig, this);

        // registerDao fills the base session's lookup by entity class, so generic session calls
        // such as insert(entity) or load(SomeEntity.class, key) find the right access object from
        // the entity's class. A class left unregistered makes those generic calls fail for it,
        // even though its typed getter still works.
        registerDao(AboutDataObject.class, aboutDataObjectDao);
        registerDao(SocialMediaDataObject.class, socialMediaDataObjectDao);
        registerDao(TabDataObject.class, tabDataObjectDao);
        registerDao(EventDTO.class, eventDTODao);
        registerDao(ClassRoutineDetailDataObject.class, classRoutineDetailDataObjectDao);
        registerDao(RoutineDataObject.class, routineDataObjectDao);
        registerDao(ExamRoutineDetailDTO.class, examRoutineDetailDTODao);
        registerDao(ExamRoutineDTO.class, examRoutineDTODao);
        registerDao(GeneralInfoDTO.class, generalInfoDTODao);
        registerDao(StudentDataObject.class, studentDataObjectDao);
        registerDao(NoticeDataObject.class, noticeDataObjectDao);
        registerDao(NoticeSentListData.class, noticeSentListDataDao);
        registerDao(FatherInfoDTO.class, fatherInfoDTODao);
        registerDao(MotherInfoDTO.class, motherInfoDTODao);
        registerDao(ParentInfoDTO.class, parentInfoDTODao);
        registerDao(StudentDetailedProfileDTO.class, studentDetailedProfileDTODao);
        registerDao(StudentInfoDTO.class, studentInfoDTODao);
        registerDao(CsaDescriptor.class, csaDescriptorDao);
        registerDao(Exam.class, examDao);
        registerDao(Grade.class, gradeDao);
        registerDao(Section.class, sectionDao);
        registerDao(Subject.class, subjectDao);
    }

    /**
     * Empties the in-memory identity cache of every entity type, so the next load reads fresh rows
     * from the database instead of returning instances loaded earlier. Stored data is not changed.
     * Entity objects callers already hold stay usable, but later loads no longer return those same
     * instances. The caches are independent, so the order of the calls below does not matter.
     */
    public void clear() {
        aboutDataObjectDaoConfig.clearIdentityScope();
        socialMediaDataObjectDaoConfig.clearIdentityScope();
        tabDataObjectDaoConfig.clearIdentityScope();
        eventDTODaoConfig.clearIdentityScope();
        classRoutineDetailDataObjectDaoConfig.clearIdentityScope();
        routineDataObjectDaoConfig.clearIdentityScope();
        examRoutineDetailDTODaoConfig.clearIdentityScope();
        examRoutineDTODaoConfig.clearIdentityScope();
        generalInfoDTODaoConfig.clearIdentityScope();
        studentDataObjectDaoConfig.clearIdentityScope();
        noticeDataObjectDaoConfig.clearIdentityScope();
        noticeSentListDataDaoConfig.clearIdentityScope();
        fatherInfoDTODaoConfig.clearIdentityScope();
        motherInfoDTODaoConfig.clearIdentityScope();
        parentInfoDTODaoConfig.clearIdentityScope();
        studentDetailedProfileDTODaoConfig.clearIdentityScope();
        studentInfoDTODaoConfig.clearIdentityScope();
        csaDescriptorDaoConfig.clearIdentityScope();
        examDaoConfig.clearIdentityScope();
        gradeDaoConfig.clearIdentityScope();
        sectionDaoConfig.clearIdentityScope();
        subjectDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor. It never creates a new access
     * object and cannot return null once construction has finished.
     */
    public AboutDataObjectDao getAboutDataObjectDao() {
        return aboutDataObjectDao;
    }

    public SocialMediaDataObjectDao getSocialMediaDataObjectDao() {
        return socialMediaDataObjectDao;
    }

    public TabDataObjectDao getTabDataObjectDao() {
        return tabDataObjectDao;
    }

    public EventDTODao getEventDTODao() {
        return eventDTODao;
    }

    public ClassRoutineDetailDataObjectDao getClassRoutineDetailDataObjectDao() {
        return classRoutineDetailDataObjectDao;
    }

    public RoutineDataObjectDao getRoutineDataObjectDao() {
        return routineDataObjectDao;
    }

    public ExamRoutineDetailDTODao getExamRoutineDetailDTODao() {
        return examRoutineDetailDTODao;
    }

    public ExamRoutineDTODao getExamRoutineDTODao() {
        return examRoutineDTODao;
    }

    public GeneralInfoDTODao getGeneralInfoDTODao() {
        return generalInfoDTODao;
    }

    public StudentDataObjectDao getStudentDataObjectDao() {
        return studentDataObjectDao;
    }

    public NoticeDataObjectDao getNoticeDataObjectDao() {
        return noticeDataObjectDao;
    }

    public NoticeSentListDataDao getNoticeSentListDataDao() {
        return noticeSentListDataDao;
    }

    public FatherInfoDTODao getFatherInfoDTODao() {
        return fatherInfoDTODao;
    }

    public MotherInfoDTODao getMotherInfoDTODao() {
        return motherInfoDTODao;
    }

    public ParentInfoDTODao getParentInfoDTODao() {
        return parentInfoDTODao;
    }

    public StudentDetailedProfileDTODao getStudentDetailedProfileDTODao() {
        return studentDetailedProfileDTODao;
    }

    public StudentInfoDTODao getStudentInfoDTODao() {
        return studentInfoDTODao;
    }

    /**
     * The report-card filter types, CsaDescriptor, Exam, Grade, Section and Subject, share this
     * session and its database with the profile and notice types above. A single clear() or any
     * other session-wide step therefore covers them together with the rest.
     */
    public CsaDescriptorDao getCsaDescriptorDao() {
        return csaDescriptorDao;
    }

    public ExamDao getExamDao() {
        return examDao;
    }

    public GradeDao getGradeDao() {
        return gradeDao;
    }

    public SectionDao getSectionDao() {
        return sectionDao;
    }

    public SubjectDao getSubjectDao() {
        return subjectDao;
    }

}
