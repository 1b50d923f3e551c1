/*
 * Maps Subject objects to rows of a SUBJECT table with text columns for grade id, subject id and
 * subject name. Inserts and updates copy fields into statement parameters through bindValues, and
 * loads rebuild objects from cursor columns through readEntity, both in the same column order. The
 * table has no primary key, so the key hooks report none. _queryGrade_Subject lists the subjects
 * for one grade id through a query that is built once and then copied per thread.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "SUBJECT".
 */
public class SubjectDao extends AbstractDao<Subject, Void> {

    /**
     * Must agree with the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "SUBJECT";

    /**
     * Properties of entity Subject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset read in readEntity and one less than the bind index in
         * bindValues; SUBJECT_NAME, for example, is ordinal 2 and bind index 3.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property SubjectId = new Property(1, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property SubjectName = new Property(2, String.class, "subjectName", false, "SUBJECT_NAME");
    }

    /**
     * Cached filter on GRADE_ID, created lazily by _queryGrade_Subject.
     */
    private Query<Subject> grade_SubjectQuery;

    public SubjectDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces CREATE TABLE IF NOT EXISTS, so the call can run on every start without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns carry no key or constraint, so duplicate rows are not rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT\" (" +
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"SUBJECT_ID\" TEXT," + // 1: subjectId
                "\"SUBJECT_NAME\" TEXT);"); // 2: subjectName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Subject entity) {
        // Clearing first means a null getter result is stored as NULL, not as whatever the reused
        // statement last held.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            // Parameter indices start at 1, so the second column binds at 2.
            stmt.bindString(2, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
    }

    /**
     * The same column-to-index binding for a direct Android SQLiteStatement; edit it alongside the
     * overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Subject entity) {
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Subject readEntity(Cursor cursor, int offset) {
        // Reads columns starting at offset, so the entity can sit after other columns in a joined
        // cursor.
        Subject entity = new Subject(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // subjectName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Subject entity, int offset) {
        // Updates a given object in place, and turns NULL columns into null fields.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Subject entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Subject entity) {
        // Null for every Subject, which has no key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Subject entity) {
        // False for every Subject, as the table has no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "subject" List for the "gradeId" column. */
    public List<Subject> _queryGrade_Subject(String gradeId) {
        // Only building the shared query is locked; running it happens outside the lock.
        synchronized (this) {
            if (grade_SubjectQuery == null) {
                QueryBuilder<Subject> queryBuilder = queryBuilder();
                // The null acts as parameter 0 and is overwritten with the grade id on each call.
                queryBuilder.where(Properties.GradeId.eq(null));
                grade_SubjectQuery = queryBuilder.build();
            }
        }
        // A thread-local instance keeps this call's parameter from interfering with concurrent
        // calls.
        Query<Subject> query = grade_SubjectQuery.forCurrentThread();
        query.setParameter(0, gradeId);
        // Lists all rows with a matching GRADE_ID, or an empty list when none match.
        return query.list();
    }

}
