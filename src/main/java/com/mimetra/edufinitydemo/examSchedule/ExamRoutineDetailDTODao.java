/*
 * Stores ExamRoutineDetailDTO in a one-column table whose only column, _id, is both the entity's
 * key and its whole persisted state. AbstractDao calls these hooks to bind that id into
 * statements, read it back from cursors and record the row id SQLite assigns when none was given.
 * The transient general info and routine list are never touched here.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXAM_ROUTINE_DETAIL_DTO".
 */
public class ExamRoutineDetailDTODao extends AbstractDao<ExamRoutineDetailDTO, Long> {

    public static final String TABLENAME = "EXAM_ROUTINE_DETAIL_DTO";

    /**
     * Properties of entity ExamRoutineDetailDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only Property, ordinal 0; any column added later must also appear in
         * createTable, in both bindValues and in both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ExamRoutineDetailDTODao(DaoConfig config) {
        super(config);
    }
    
    public ExamRoutineDetailDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the SQLite rowid; for a null id,
        // SQLite picks one above the current largest and may reuse the id of a deleted last row.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ROUTINE_DETAIL_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ROUTINE_DETAIL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamRoutineDetailDTO entity) {
        // Bindings are cleared first so a null id leaves parameter 1 as NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamRoutineDetailDTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamRoutineDetailDTO readEntity(Cursor cursor, int offset) {
        // Only the id is restored; generalInfo and routine come back null.
        ExamRoutineDetailDTO entity = new ExamRoutineDetailDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamRoutineDetailDTO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamRoutineDetailDTO entity, long rowId) {
        // Copies SQLite's assigned row id into the entity; for example, an entity inserted with a
        // null id after rows 5 and 9 gets 10.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamRoutineDetailDTO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamRoutineDetailDTO entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
