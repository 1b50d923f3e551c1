/*
 * Maps Exam objects to rows of an EXAM table holding a grade id, an exam id, an exam name and a
 * nullable disabled flag, through greenDAO's AbstractDao hooks. Writes go through bindValues,
 * which fills statement parameters from the getters. Reads go through readEntity, which rebuilds
 * objects from cursor columns in the same column order. The table has no primary key, so every key
 * hook reports none. _queryGrade_Exam builds one shared query that filters by grade id, then runs
 * a per-thread copy of it on each call.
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
 * DAO for table "EXAM".
 */
public class ExamDao extends AbstractDao<Exam, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EXAM";

    /**
     * Properties of entity Exam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. It must equal the cursor offset used in readEntity
         * and be one less than the bind index in bindValues; for example, DISABLED is ordinal 3,
         * is bound at 4 and is read at offset + 3.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property ExamId = new Property(1, String.class, "examId", false, "EXAM_ID");
        public final static Property ExamName = new Property(2, String.class, "examName", false, "EXAM_NAME");
        public final static Property Disabled = new Property(3, Boolean.class, "disabled", false, "DISABLED");
    }

    /**
     * Built on the first call to _queryGrade_Exam and reused after that; it is guarded by this
     * object's monitor.
     */
    private Query<Exam> grade_ExamQuery;

    public ExamDao(DaoConfig config) {
        super(config);
    }
    
    public ExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a primary key or carries a constraint, so duplicate rows and all-null rows
        // are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM\" (" +
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"EXAM_ID\" TEXT," + // 1: examId
                "\"EXAM_NAME\" TEXT," + // 2: examName
                "\"DISABLED\" INTEGER);"); // 3: disabled
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Exam entity) {
        // Clearing first resets every parameter to NULL, so a null field stays NULL instead of
        // keeping the value bound for a previous entity on a reused statement.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            // Bind indices start at 1, while Property ordinals and cursor offsets start at 0.
            stmt.bindString(1, gradeId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(2, examId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(3, examName);
        }
 
        Boolean disabled = entity.getDisabled();
        if (disabled != null) {
            // The flag is stored as 1 or 0, and a null flag leaves parameter 4 NULL, so the column
            // holds three states.
            stmt.bindLong(4, disabled ? 1L: 0L);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement; change both together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Exam entity) {
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(2, examId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(3, examName);
        }
 
        Boolean disabled = entity.getDisabled();
        if (disabled != null) {
            stmt.bindLong(4, disabled ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because the entity has no key column.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Exam readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same reader works when
        // other columns come before them.
        Exam entity = new Exam(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // examId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // examName
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // disabled
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Exam entity, int offset) {
        // Overwrites every field of an existing object, and sets a field to null when its column
        // is NULL.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setExamId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExamName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, while a NULL
        // column gives null rather than false.
        entity.setDisabled(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Exam entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Exam entity) {
        // Null for every entity, since there is no key field to return.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Exam entity) {
        // Reports that no Exam has a key, because the table defines none.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "exam" List for the "gradeId" column. */
    public List<Exam> _queryGrade_Exam(String gradeId) {
        // The lock covers only building the shared query, so two threads calling at the same
        // moment still build it once.
        synchronized (this) {
            if (grade_ExamQuery == null) {
                QueryBuilder<Exam> queryBuilder = queryBuilder();
                // The null here is a placeholder for parameter 0, which is replaced by the real
                // grade id on each call.
                queryBuilder.where(Properties.GradeId.eq(null));
                grade_ExamQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter here does
        // not change a query another thread is running.
        Query<Exam> query = grade_ExamQuery.forCurrentThread();
        query.setParameter(0, gradeId);
        // Returns every row whose GRADE_ID equals the given id; an id that matches no rows gives
        // an empty list.
        return query.list();
    }

}
