/*
 * Maps CsaDescriptor to three nullable text columns. The table has no primary key, so the key type
 * is Void and the key methods return null or false. Writes go through bindValues and reads go
 * through the two readEntity forms. Grade's relation getter calls the grade query to load the
 * descriptors for one grade id.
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
 * DAO for table "CSA_DESCRIPTOR".
 */
public class CsaDescriptorDao extends AbstractDao<CsaDescriptor, Void> {

    public static final String TABLENAME = "CSA_DESCRIPTOR";

    /**
     * Properties of entity CsaDescriptor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property gives its column ordinal, Java type, field name, primary key flag and
         * column name. A statement's bind index is the ordinal plus one, and a cursor read uses
         * the offset plus the ordinal. Example: GradeId has ordinal 2, bind index 3, and is read
         * at offset + 2.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property GradeId = new Property(2, String.class, "gradeId", false, "GRADE_ID");
    }

    private Query<CsaDescriptor> grade_CsaDescriptorQuery;

    public CsaDescriptorDao(DaoConfig config) {
        super(config);
    }
    
    public CsaDescriptorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a key or unique, so storing the same descriptor twice gives two identical
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CSA_DESCRIPTOR\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"GRADE_ID\" TEXT);"); // 2: gradeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CSA_DESCRIPTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CsaDescriptor entity) {
        // Bindings are cleared first because null fields are skipped below. Without this, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(3, gradeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CsaDescriptor entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(3, gradeId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CsaDescriptor readEntity(Cursor cursor, int offset) {
        // Each column is read at the offset plus its ordinal, so the entity can be taken from a
        // cursor whose columns start further along. Null columns give null fields.
        CsaDescriptor entity = new CsaDescriptor( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // gradeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CsaDescriptor entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGradeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The insert's row id is dropped, because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(CsaDescriptor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CsaDescriptor entity) {
        return null;
    }

    @Override
    public boolean hasKey(CsaDescriptor entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "csaDescriptor" List for the "gradeId" column. */
    public List<CsaDescriptor> _queryGrade_CsaDescriptor(String gradeId) {
        // The query is built only once, under the lock, so concurrent first calls cannot both
        // build it. eq(null) only reserves the parameter slot that is filled below.
        synchronized (this) {
            if (grade_CsaDescriptorQuery == null) {
                QueryBuilder<CsaDescriptor> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.GradeId.eq(null));
                grade_CsaDescriptorQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not
        // disturb the same query running on another thread.
        Query<CsaDescriptor> query = grade_CsaDescriptorQuery.forCurrentThread();
        query.setParameter(0, gradeId);
        // Returns every row whose GRADE_ID equals the argument. A null argument matches no row,
        // since SQL equality with NULL is never true.
        return query.list();
    }

}
