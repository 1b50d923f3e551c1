/*
 * Maps Grade objects to and from a GRADE table with two nullable text columns, GRADE_ID and
 * GRADE_NAME, on top of greenDAO's AbstractDao. Writes go through bindValues, which fills
 * statement slots 1 and 2 in column order. Reads go through readEntity, which takes the same two
 * columns starting at a cursor offset. The table has no key column: the key type is Void and every
 * key method returns null or false. The DaoSession passed to the two-argument constructor is kept
 * and handed to each entity as it is attached.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GRADE".
 */
public class GradeDao extends AbstractDao<Grade, Void> {

    /**
     * The CREATE and DROP statements below spell "GRADE" out literally, so changing this constant
     * alone does not rename the table they use.
     */
    public static final String TABLENAME = "GRADE";

    /**
     * Properties of entity Grade.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: 0 matches cursor offset + 0 and bind slot 1,
         * because bind slots start at 1. The false flag marks the column as not a primary key.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property GradeName = new Property(1, String.class, "gradeName", false, "GRADE_NAME");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null on
     * to the entity.
     */
    private DaoSession daoSession;

    public GradeDao(DaoConfig config) {
        super(config);
    }
    
    public GradeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "GRADE" (...), so
        // running it on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GRADE\" (" + //
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"GRADE_NAME\" TEXT);"); // 1: gradeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRADE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Grade entity) {
        // Null fields are skipped below, so clearing first is what leaves their slots NULL;
        // without it a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(2, gradeName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Grade entity) {
        // Same two bindings as the DatabaseStatement overload; both must follow the column order
        // of createTable.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(2, gradeName);
        }
    }

    @Override
    protected final void attachEntity(Grade entity) {
        super.attachEntity(entity);
        // Runs after the base attach, so every entity loaded or inserted through this DAO carries
        // the session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    @Override
    public Grade readEntity(Cursor cursor, int offset) {
        // Column offset + 0 becomes gradeId and offset + 1 becomes gradeName; a row whose Grade
        // columns start at 3 reads columns 3 and 4.
        Grade entity = new Grade( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // gradeName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Grade entity, int offset) {
        // Refills an existing object in place from the same two columns instead of creating a new
        // one.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGradeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(Grade entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Grade entity) {
        return null;
    }

    @Override
    public boolean hasKey(Grade entity) {
        // Returns false for every entity, since the table has no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
