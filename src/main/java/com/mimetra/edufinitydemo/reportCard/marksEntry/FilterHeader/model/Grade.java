package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.edufinitydemo.about.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.JoinProperty;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * A grade of the filter headers with its sections, subjects, exams and CSA descriptors, which are
 * stored in their own tables by grade id and resolved through the DAO session.
 */
@Entity
public class Grade {

    @Expose
    @SerializedName("grade_id")
    private String gradeId;
    @Expose
    @SerializedName("grade_name")
    private String gradeName;
    /**
     * Each child row joins when its gradeId equals this gradeId. Children parsed from JSON carry
     * no gradeId, so it has to be set on them before storing.
     */
    @ToMany(joinProperties = {@JoinProperty(name = "gradeId", referencedName = "gradeId")})
    @Expose
    @SerializedName("section")
    private List<Section> section;
    @ToMany(joinProperties = {@JoinProperty(name = "gradeId", referencedName = "gradeId")})
    @Expose
    @SerializedName("subject")
    private List<Subject> subject;
    @ToMany(joinProperties = {@JoinProperty(name = "gradeId", referencedName = "gradeId")})
    @Expose
    @SerializedName("exam")
    private List<Exam> exam;
    @ToMany(joinProperties = {@JoinProperty(name = "gradeId", referencedName = "gradeId")})
    @Expose
    @SerializedName("csa_descriptor")
    private List<CsaDescriptor> csaDescriptor;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    public Grade(String gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }

    public Grade() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * To-many relationship "section", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<Section> getSection() {
        // Lists already filled by Gson are returned without touching the database.
        if (section == null) {
            final DaoSession daoSession = this.daoSession;
            // A Grade built by Gson or new has no session, so reaching this with a null list
            // throws.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SectionDao targetDao = daoSession.getSectionDao();
            // A null gradeId yields an empty list, because the query's equality never matches
            // NULL.
            List<Section> sectionNew = targetDao._queryGrade_Section(gradeId);
            // Two threads may both query, but the second check keeps whichever list was stored
            // first, so every caller sees the same list.
            synchronized (this) {
                if (section == null) {
                    section = sectionNew;
                }
            }
        }
        return section;
    }

    /**
     * To-many relationship "subject", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<Subject> getSubject() {
        if (subject == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SubjectDao targetDao = daoSession.getSubjectDao();
            // Same resolution as getSection: null gradeId gives an empty list, and the first
            // stored list wins.
            List<Subject> subjectNew = targetDao._queryGrade_Subject(gradeId);
            synchronized (this) {
                if (subject == null) {
                    subject = subjectNew;
                }
            }
        }
        return subject;
    }

    /**
     * To-many relationship "exam", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<Exam> getExam() {
        if (exam == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamDao targetDao = daoSession.getExamDao();
            // Same resolution as getSection: null gradeId gives an empty list, and the first
            // stored list wins.
            List<Exam> examNew = targetDao._queryGrade_Exam(gradeId);
            synchronized (this) {
                if (exam == null) {
                    exam = examNew;
                }
            }
        }
        return exam;
    }

    /**
     * To-many relationship "csaDescriptor", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<CsaDescriptor> getCsaDescriptor() {
        if (csaDescriptor == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CsaDescriptorDao targetDao = daoSession.getCsaDescriptorDao();
            // Same resolution as getSection: null gradeId gives an empty list, and the first
            // stored list wins.
            List<CsaDescriptor> csaDescriptorNew = targetDao._queryGrade_CsaDescriptor(gradeId);
            synchronized (this) {
                if (csaDescriptor == null) {
                    csaDescriptor = csaDescriptorNew;
                }
            }
        }
        return csaDescriptor;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Until greenDAO sets this when loading or attaching the entity, the lazy getters throw
        // for any list Gson did not fill.
        this.daoSession = daoSession;
    }

}
