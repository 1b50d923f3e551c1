/*
 * Maps RoutineDataObject to and from the ROUTINE_DATA_OBJECT table for greenDAO. It creates and
 * drops the table, binds fields to statement slots 1 to 5, and rebuilds entities from cursor
 * columns offset to offset+4. Slots, offsets, Property ordinals and the CREATE TABLE columns all
 * share the order id, routineId, subject, startTime, endTime, so a new column must be added to
 * each of them. It also runs the per-owner query behind ClassRoutineDetailDataObject.getRoutine.
 */
package com.mimetra.edufinitydemo.classRoutine;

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
 * DAO for table "ROUTINE_DATA_OBJECT".
 */
public class RoutineDataObjectDao extends AbstractDao<RoutineDataObject, Long> {

    public static final String TABLENAME = "ROUTINE_DATA_OBJECT";

    /**
     * Properties of entity RoutineDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which must match its position in createTable
         * and its cursor offset. Only Id is the primary key, and it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RoutineId = new Property(1, Long.class, "routineId", false, "ROUTINE_ID");
        public final static Property Subject = new Property(2, String.class, "subject", false, "SUBJECT");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
    }

    private Query<RoutineDataObject> classRoutineDetailDataObject_RoutineQuery;

    public RoutineDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public RoutineDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "ROUTINE_DATA_OBJECT"
        // (...), which leaves an existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTINE_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROUTINE_ID\" INTEGER," + // 1: routineId
                "\"SUBJECT\" TEXT," + // 2: subject
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT);"); // 4: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTINE_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoutineDataObject entity) {
        // Clearing first matters because null fields are skipped below. Without it, a slot could
        // keep the previous entity's value instead of binding SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so the AUTOINCREMENT column assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long routineId = entity.getRoutineId();
        if (routineId != null) {
            stmt.bindLong(2, routineId);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoutineDataObject entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long routineId = entity.getRoutineId();
        if (routineId != null) {
            stmt.bindLong(2, routineId);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RoutineDataObject readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so a NULL ROUTINE_ID reads as null rather than as
        // 0.
        RoutineDataObject entity = new RoutineDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // routineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subject
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoutineDataObject entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoutineId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSubject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RoutineDataObject entity, long rowId) {
        // Copies SQLite's row id into the entity, so after insert it carries its own key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RoutineDataObject entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoutineDataObject entity) {
        // Unlike getKey, this dereferences entity without a null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "routine" List for the "routineId" column. */
    public List<RoutineDataObject> _queryClassRoutineDetailDataObject_Routine(Long routineId) {
        // Building the query lazily under the DAO's lock means concurrent first calls end up with
        // one shared query.
        synchronized (this) {
            if (classRoutineDetailDataObject_RoutineQuery == null) {
                QueryBuilder<RoutineDataObject> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, which is set to the real routineId on every
                // call.
                queryBuilder.where(Properties.RoutineId.eq(null));
                classRoutineDetailDataObject_RoutineQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter cannot disturb
        // another thread's run. For example, routineId 7 lists every row whose ROUTINE_ID is 7.
        Query<RoutineDataObject> query = classRoutineDetailDataObject_RoutineQuery.forCurrentThread();
        query.setParameter(0, routineId);
        return query.list();
    }

}
