/*
 * Holds the greenDAO schema for the app's local database at version 1 and registers each entity
 * DAO on construction. newSession builds a session from those registered configs, and each DAO is
 * reached through it. OpenHelper creates every table when the database file is first made.
 * DevOpenHelper handles any version change by dropping every table and creating it again, so all
 * stored data is lost.
 */
package com.mimetra.edufinitydemo.about;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import com.mimetra.edufinitydemo.academicCalendar.EventDTODao;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineDetailDataObjectDao;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObjectDao;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDetailDTODao;
import com.mimetra.edufinitydemo.examSchedule.ExamRoutineDTODao;
import com.mimetra.edufinitydemo.examSchedule.GeneralInfoDTODao;
import com.mimetra.edufinitydemo.login.StudentDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeSentListDataDao;
import com.mimetra.edufinitydemo.profile.dto.FatherInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.MotherInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.ParentInfoDTODao;
import com.mimetra.edufinitydemo.profile.dto.StudentDetailedProfileDTODao;
import com.mimetra.edufinitydemo.profile.dto.StudentInfoDTODao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper drop and recreate every table when an existing
     * database is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table is created by its own DAO; ifNotExists is passed through, so with true
        // existing tables are kept.
        AboutDataObjectDao.createTable(db, ifNotExists);
        SocialMediaDataObjectDao.createTable(db, ifNotExists);
        TabDataObjectDao.createTable(db, ifNotExists);
        EventDTODao.createTable(db, ifNotExists);
        ClassRoutineDetailDataObjectDao.createTable(db, ifNotExists);
        RoutineDataObjectDao.createTable(db, ifNotExists);
        ExamRoutineDetailDTODao.createTable(db, ifNotExists);
        ExamRoutineDTODao.createTable(db, ifNotExists);
        GeneralInfoDTODao.createTable(db, ifNotExists);
        StudentDataObjectDao.createTable(db, ifNotExists);
        NoticeDataObjectDao.createTable(db, ifNotExists);
        NoticeSentListDataDao.createTable(db, ifNotExists);
        FatherInfoDTODao.createTable(db, ifNotExists);
        MotherInfoDTODao.createTable(db, ifNotExists);
        ParentInfoDTODao.createTable(db, ifNotExists);
        StudentDetailedProfileDTODao.createTable(db, ifNotExists);
        StudentInfoDTODao.createTable(db, ifNotExists);
        CsaDescriptorDao.createTable(db, ifNotExists);
        ExamDao.createTable(db, ifNotExists);
        GradeDao.createTable(db, ifNotExists);
        SectionDao.createTable(db, ifNotExists);
        SubjectDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws.
        AboutDataObjectDao.dropTable(db, ifExists);
        SocialMediaDataObjectDao.dropTable(db, ifExists);
        TabDataObjectDao.dropTable(db, ifExists);
        EventDTODao.dropTable(db, ifExists);
        ClassRoutineDetailDataObjectDao.dropTable(db, ifExists);
        RoutineDataObjectDao.dropTable(db, ifExists);
        ExamRoutineDetailDTODao.dropTable(db, ifExists);
        ExamRoutineDTODao.dropTable(db, ifExists);
        GeneralInfoDTODao.dropTable(db, ifExists);
        StudentDataObjectDao.dropTable(db, ifExists);
        NoticeDataObjectDao.dropTable(db, ifExists);
        NoticeSentListDataDao.dropTable(db, ifExists);
        FatherInfoDTODao.dropTable(db, ifExists);
        MotherInfoDTODao.dropTable(db, ifExists);
        ParentInfoDTODao.dropTable(db, ifExists);
        StudentDetailedProfileDTODao.dropTable(db, ifExists);
        StudentInfoDTODao.dropTable(db, ifExists);
        CsaDescriptorDao.dropTable(db, ifExists);
        ExamDao.dropTable(db, ifExists);
        GradeDao.dropTable(db, ifExists);
        SectionDao.dropTable(db, ifExists);
        SubjectDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a platform SQLiteDatabase in greenDAO's Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets a config in daoConfigMap, which every new session receives; a DAO
     * not registered here cannot be used through a session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AboutDataObjectDao.class);
        registerDaoClass(SocialMediaDataObjectDao.class);
        registerDaoClass(TabDataObjectDao.class);
        registerDaoClass(EventDTODao.class);
        registerDaoClass(ClassRoutineDetailDataObjectDao.class);
        registerDaoClass(RoutineDataObjectDao.class);
        registerDaoClass(ExamRoutineDetailDTODao.class);
        registerDaoClass(ExamRoutineDTODao.class);
        registerDaoClass(GeneralInfoDTODao.class);
        registerDaoClass(StudentDataObjectDao.class);
        registerDaoClass(NoticeDataObjectDao.class);
        registerDaoClass(NoticeSentListDataDao.class);
        registerDaoClass(FatherInfoDTODao.class);
        registerDaoClass(MotherInfoDTODao.class);
        registerDaoClass(ParentInfoDTODao.class);
        registerDaoClass(StudentDetailedProfileDTODao.class);
        registerDaoClass(StudentInfoDTODao.class);
        registerDaoClass(CsaDescriptorDao.class);
        registerDaoClass(ExamDao.class);
        registerDaoClass(GradeDao.class);
        registerDaoClass(SectionDao.class);
        registerDaoClass(SubjectDao.class);
    }

    public DaoSession newSession() {
        // A Session identity scope gives the same object for the same key within one session, so
        // changes to a loaded entity are seen by later loads.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets a caller choose another identity scope, such as none, for a session.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passes SCHEMA_VERSION so the platform helper can tell when an existing file needs an
            // upgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means plain CREATE TABLE; onCreate runs only for a new database file, where no
            // table exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * The application opens its database with this helper, so any schema version change wipes
         * stored data.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even when some tables are missing from the older
            // schema.
            dropAllTables(db, true);
            // Recreates the current schema's tables after the drop, leaving them empty.
            onCreate(db);
        }
    }
}
