/*
 * Maps EventDTO to the seven-column EVENT_DTO table for greenDAO's AbstractDao, which uses these
 * methods to bind an event to insert and update statements and to rebuild events from query
 * cursors. The order id, title, description, startDate, endDate, venue, eventType is shared by the
 * Properties ordinals, the columns in createTable, the 1-based bind indexes and the cursor
 * offsets, so adding a field means touching every one of them. A null id on insert lets SQLite
 * pick the row id, which updateKeyAfterInsert stores back into the event. All dates are kept as
 * text exactly as the event holds them.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_DTO".
 */
public class EventDTODao extends AbstractDao<EventDTO, Long> {

    public static final String TABLENAME = "EVENT_DTO";

    /**
     * Properties of entity EventDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key, stored in _id; ordinal 0 means bind index 1 and cursor offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        /**
         * Stored as TEXT, so ordering or comparing by this column is by string, not by time.
         */
        public final static Property StartDate = new Property(3, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(4, String.class, "endDate", false, "END_DATE");
        public final static Property Venue = new Property(5, String.class, "venue", false, "VENUE");
        public final static Property EventType = new Property(6, String.class, "eventType", false, "EVENT_TYPE");
    }

    public EventDTODao(DaoConfig config) {
        super(config);
    }
    
    public EventDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the create is skipped when the table already exists rather than raising
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"START_DATE\" TEXT," + // 3: startDate
                "\"END_DATE\" TEXT," + // 4: endDate
                "\"VENUE\" TEXT," + // 5: venue
                "\"EVENT_TYPE\" TEXT);"); // 6: eventType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventDTO entity) {
        // The statement is reused for many events, so stale values are cleared first; every
        // parameter not bound below is then NULL, which is how null fields reach the table.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // For an INTEGER PRIMARY KEY a NULL _id makes SQLite assign the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            // Each field binds at its ordinal plus one: title 2, description 3, through eventType
            // 7.
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(4, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(5, endDate);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(6, venue);
        }
 
        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(7, eventType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventDTO entity) {
        // Mirror of the DatabaseStatement overload for the platform statement type; both must bind
        // the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(4, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(5, endDate);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(6, venue);
        }
 
        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(7, eventType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity in the row, read as null when NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EventDTO readEntity(Cursor cursor, int offset) {
        // Field k is read at offset + k, so offset 5 would read startDate from column 8. Checking
        // isNull first keeps NULL columns null instead of a default.
        EventDTO entity = new EventDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // venue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // eventType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EventDTO entity, int offset) {
        // Refreshes an existing event in place; every field is overwritten, NULL columns clearing
        // it to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVenue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEventType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EventDTO entity, long rowId) {
        // Gives the event the row id produced by its insert, so later updates and deletes address
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EventDTO entity) {
        // Returns null for a null event instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventDTO entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
