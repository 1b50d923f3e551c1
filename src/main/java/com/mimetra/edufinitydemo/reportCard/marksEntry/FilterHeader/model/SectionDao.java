/*
 * Maps Section objects to rows of a SECTION table with three text columns: grade id, section id
 * and section name. greenDAO calls bindValues to copy getter values into insert or update
 * parameters, and calls readEntity to turn cursor columns back into objects in the same order. No
 * primary key exists, so the key hooks return null or false. _queryGrade_Section builds a grade-id
 * filter once and runs it on a per-thread copy for each lookup.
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
 * DAO for table "SECTION".
 */
public class SectionDao extends AbstractDao<Section, Void> {

    /**
     * Has to match the quoted name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "SECTION";

    /**
     * Properties of entity Section.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 line up with cursor offsets 0 to 2 in readEntity and with bind indices 1
         * to 3 in bindValues; keep all three in step when adding a column.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property SectionId = new Property(1, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(2, String.class, "sectionName", false, "SECTION_NAME");
    }

    /**
     * Stays null until the first _queryGrade_Section call builds it.
     */
    private Query<Section> grade_SectionQuery;

    public SectionDao(DaoConfig config) {
        super(config);
    }
    
    public SectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, which makes a repeated create a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table declares no key or constraint, so it accepts identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SECTION\" (" +
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"SECTION_ID\" TEXT," + // 1: sectionId
                "\"SECTION_NAME\" TEXT);"); // 2: sectionName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Section entity) {
        // Resets all parameters to NULL, so a null field is written as NULL rather than as a value
        // left over from an earlier entity.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            // A null sectionId leaves parameter 2 unbound, and the column is stored as NULL.
            stmt.bindString(2, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
    }

    /**
     * Repeats the binding above for a plain Android SQLiteStatement, with the same index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Section entity) {
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(2, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the result is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Section readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so a cursor whose Section columns start at position
        // 4 passes offset 4.
        Section entity = new Section(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sectionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // sectionName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Section entity, int offset) {
        // Fills an existing object instead of creating one, and writes null for each NULL column.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSectionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Section entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Section entity) {
        // Every Section yields a null key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Section entity) {
        // Always false, since no Section carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "section" List for the "gradeId" column. */
    public List<Section> _queryGrade_Section(String gradeId) {
        // Synchronizing on the DAO ensures the cached query is built only once across threads.
        synchronized (this) {
            if (grade_SectionQuery == null) {
                QueryBuilder<Section> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 as the slot that setParameter fills below.
                queryBuilder.where(Properties.GradeId.eq(null));
                grade_SectionQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy, so the parameter set next cannot leak into another
        // thread's running query.
        Query<Section> query = grade_SectionQuery.forCurrentThread();
        query.setParameter(0, gradeId);
        // Rows whose GRADE_ID equals gradeId, in database order; no match gives an empty list.
        return query.list();
    }

}
