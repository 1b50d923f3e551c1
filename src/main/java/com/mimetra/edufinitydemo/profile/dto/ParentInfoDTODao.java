/*
 * Maps ParentInfoDTO to the three-column PARENT_INFO_DTO table, which holds the key and two plain
 * integer ids. AbstractDao calls bindValues to fill parameters 1 to 3. It calls readKey and
 * readEntity to rebuild objects from cursor columns offset to offset+2, and updateKeyAfterInsert
 * to store the new row id. The father and mother objects are never read or written here, so an
 * entity loaded through this DAO carries only ids.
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
 * DAO for table "PARENT_INFO_DTO".
 */
public class ParentInfoDTODao extends AbstractDao<ParentInfoDTO, Long> {

    public static final String TABLENAME = "PARENT_INFO_DTO";

    /**
     * Properties of entity ParentInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the column offsets used by readEntity. Each is one less than the
         * parameter index bindValues uses for the same column.
         */
        public final static Property ParentId = new Property(0, Long.class, "parentId", true, "_id");
        public final static Property FatherId = new Property(1, Long.class, "fatherId", false, "FATHER_ID");
        public final static Property MotherId = new Property(2, Long.class, "motherId", false, "MOTHER_ID");
    }

    public ParentInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public ParentInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FATHER_ID and MOTHER_ID have no REFERENCES clause, so SQLite does not check that they
        // match any father or mother row.
        db.execSQL("CREATE TABLE " + constraint + "\"PARENT_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: parentId
                "\"FATHER_ID\" INTEGER," + // 1: fatherId
                "\"MOTHER_ID\" INTEGER);"); // 2: motherId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARENT_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParentInfoDTO entity) {
        // Clearing ensures that a null field, whose bind is skipped, is stored as NULL rather than
        // the previous entity's value.
        stmt.clearBindings();
 
        // Worked example: parentId null, fatherId 5 and motherId 7 bind NULL, 5 and 7. On insert,
        // SQLite then picks the row id.
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(1, parentId);
        }
 
        Long fatherId = entity.getFatherId();
        if (fatherId != null) {
            stmt.bindLong(2, fatherId);
        }
 
        Long motherId = entity.getMotherId();
        if (motherId != null) {
            stmt.bindLong(3, motherId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParentInfoDTO entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type. Both must stay
        // in step.
        stmt.clearBindings();
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(1, parentId);
        }
 
        Long fatherId = entity.getFatherId();
        if (fatherId != null) {
            stmt.bindLong(2, fatherId);
        }
 
        Long motherId = entity.getMotherId();
        if (motherId != null) {
            stmt.bindLong(3, motherId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin within the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ParentInfoDTO readEntity(Cursor cursor, int offset) {
        // isNull guards keep a missing father or mother id as null, rather than letting getLong
        // produce a number for a NULL column.
        ParentInfoDTO entity = new ParentInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // parentId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // fatherId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // motherId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ParentInfoDTO entity, int offset) {
        // Overwrites all three ids of an existing instance. The father and mother objects are left
        // as they were.
        entity.setParentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFatherId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMotherId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ParentInfoDTO entity, long rowId) {
        // Writes SQLite's row id back into parentId, so later updates address the same row.
        entity.setParentId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ParentInfoDTO entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getParentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ParentInfoDTO entity) {
        // Requires a non-null entity. False means no id has been set or assigned yet.
        return entity.getParentId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
