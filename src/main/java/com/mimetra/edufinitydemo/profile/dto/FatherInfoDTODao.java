/*
 * greenDAO data access object that maps FatherInfoDTO to the FATHER_INFO_DTO SQLite table, with
 * _id holding fatherId and six TEXT columns for the string fields. The Properties list,
 * createTable, both bindValues methods and both readEntity methods use the same column order, from
 * 0 for the id to 6 for photo, so a new field must take the same position in each of them. Writes
 * go through bindValues with 1-based statement indexes, and reads go through readEntity with
 * 0-based cursor offsets. After an insert, updateKeyAfterInsert copies the row id back into the
 * entity.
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
 * DAO for table "FATHER_INFO_DTO".
 */
public class FatherInfoDTODao extends AbstractDao<FatherInfoDTO, Long> {

    /**
     * Same name as the one written into the SQL strings below.
     */
    public static final String TABLENAME = "FATHER_INFO_DTO";

    /**
     * Properties of entity FatherInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key; only FatherId sets it, mapped to column _id.
         */
        public final static Property FatherId = new Property(0, Long.class, "fatherId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property Office = new Property(3, String.class, "office", false, "OFFICE");
        public final static Property OfficeAddress = new Property(4, String.class, "officeAddress", false, "OFFICE_ADDRESS");
        public final static Property Profession = new Property(5, String.class, "profession", false, "PROFESSION");
        public final static Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
    }

    public FatherInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public FatherInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeat call on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so inserting a
        // null id lets SQLite assign the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"FATHER_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: fatherId
                "\"NAME\" TEXT," + // 1: name
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"OFFICE\" TEXT," + // 3: office
                "\"OFFICE_ADDRESS\" TEXT," + // 4: officeAddress
                "\"PROFESSION\" TEXT," + // 5: profession
                "\"PHOTO\" TEXT);"); // 6: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FATHER_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FatherInfoDTO entity) {
        // Clearing comes first because a null field is skipped below; a reused statement would
        // otherwise keep the previous entity's value in that slot instead of binding NULL.
        stmt.clearBindings();
 
        Long fatherId = entity.getFatherId();
        if (fatherId != null) {
            // Statement indexes are 1-based, so column ordinal n binds at n+1; for example, photo
            // at ordinal 6 binds at 7.
            stmt.bindLong(1, fatherId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(4, office);
        }
 
        String officeAddress = entity.getOfficeAddress();
        if (officeAddress != null) {
            stmt.bindString(5, officeAddress);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(6, profession);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FatherInfoDTO entity) {
        // Binds the same way as the DatabaseStatement version, for the platform SQLiteStatement,
        // so both methods must change together.
        stmt.clearBindings();
 
        Long fatherId = entity.getFatherId();
        if (fatherId != null) {
            stmt.bindLong(1, fatherId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(4, office);
        }
 
        String officeAddress = entity.getOfficeAddress();
        if (officeAddress != null) {
            stmt.bindString(5, officeAddress);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(6, profession);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FatherInfoDTO readEntity(Cursor cursor, int offset) {
        // Each column is null-checked, so SQL NULL comes back as Java null rather than as whatever
        // getLong or getString return for NULL.
        FatherInfoDTO entity = new FatherInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // fatherId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // office
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // officeAddress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // profession
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FatherInfoDTO entity, int offset) {
        // Refreshes an existing instance in place, reading columns in the same order as the
        // constructing form.
        entity.setFatherId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOffice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOfficeAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProfession(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FatherInfoDTO entity, long rowId) {
        // rowId is the new row's SQLite rowid, which equals _id. For example, an insert with a
        // null id that becomes row 12 sets fatherId to 12.
        entity.setFatherId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FatherInfoDTO entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getFatherId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FatherInfoDTO entity) {
        // True once fatherId is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getFatherId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls write stored entities of this type.
        return true;
    }
    
}
