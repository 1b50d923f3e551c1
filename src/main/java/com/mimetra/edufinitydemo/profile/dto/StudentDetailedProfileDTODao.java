/*
 * Maps StudentDetailedProfileDTO to the STUDENT_DETAILED_PROFILE_DTO table, whose only columns are
 * the profile key (offset 0) and PARENT_ID (offset 1). Unlike the other DAOs here, it keeps the
 * DaoSession and passes it to each entity in attachEntity, so the entity holds the session that
 * created it. AbstractDao drives bindValues for writes, readKey and readEntity for reads, and
 * updateKeyAfterInsert for new ids.
 */
package com.mimetra.edufinitydemo.profile.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STUDENT_DETAILED_PROFILE_DTO".
 */
public class StudentDetailedProfileDTODao extends AbstractDao<StudentDetailedProfileDTO, Long> {

    public static final String TABLENAME = "STUDENT_DETAILED_PROFILE_DTO";

    /**
     * Properties of entity StudentDetailedProfileDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id primary key and ordinal 1 is the parent id. These are the cursor
         * offsets readEntity uses.
         */
        public final static Property StudentProfileId = new Property(0, Long.class, "studentProfileId", true, "_id");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;

    public StudentDetailedProfileDTODao(DaoConfig config) {
        super(config);
    }
    
    public StudentDetailedProfileDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PARENT_ID has no REFERENCES clause, so SQLite does not check it against PARENT_INFO_DTO.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_DETAILED_PROFILE_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: studentProfileId
                "\"PARENT_ID\" INTEGER);"); // 1: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_DETAILED_PROFILE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentDetailedProfileDTO entity) {
        // Clearing resets both parameters, so a null parentId is stored as NULL rather than the
        // last bound value.
        stmt.clearBindings();
 
        Long studentProfileId = entity.getStudentProfileId();
        if (studentProfileId != null) {
            stmt.bindLong(1, studentProfileId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentDetailedProfileDTO entity) {
        // Same binding as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();
 
        Long studentProfileId = entity.getStudentProfileId();
        if (studentProfileId != null) {
            stmt.bindLong(1, studentProfileId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
    }

    @Override
    protected final void attachEntity(StudentDetailedProfileDTO entity) {
        // AbstractDao calls this hook for entities it loads or inserts. The base call runs first,
        // and then this DAO's session reference is passed to the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentDetailedProfileDTO readEntity(Cursor cursor, int offset) {
        // isNull keeps a NULL parentId as null, so a row with no parent is not read as parent id
        // 0.
        StudentDetailedProfileDTO entity = new StudentDetailedProfileDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // studentProfileId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // parentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentDetailedProfileDTO entity, int offset) {
        // Refreshes both fields of an existing instance in place from the same two columns.
        entity.setStudentProfileId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentDetailedProfileDTO entity, long rowId) {
        // Stores SQLite's assigned row id as the key, so later updates and deletes target that
        // row.
        entity.setStudentProfileId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentDetailedProfileDTO entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getStudentProfileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentDetailedProfileDTO entity) {
        // Requires a non-null entity. Returns false until an id is set or assigned on insert.
        return entity.getStudentProfileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
