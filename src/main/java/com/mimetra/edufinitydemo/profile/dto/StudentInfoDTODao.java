/*
 * Maps StudentInfoDTO objects to the seven-column STUDENT_INFO_DTO table for greenDAO's
 * AbstractDao. bindValues turns getters into statement parameters 1 to 7. readKey and both
 * readEntity forms read cursor columns offset to offset+6 back into objects. updateKeyAfterInsert
 * copies the row id SQLite assigned into studentId. The Properties ordinals, the CREATE TABLE
 * column order, the cursor offsets and the bind indices all describe the same layout. Any added or
 * reordered field must be changed in each place at once.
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
 * DAO for table "STUDENT_INFO_DTO".
 */
public class StudentInfoDTODao extends AbstractDao<StudentInfoDTO, Long> {

    public static final String TABLENAME = "STUDENT_INFO_DTO";

    /**
     * Properties of entity StudentInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id primary key. Ordinals 1 to 6 are the text columns, in the order
         * readEntity reads them.
         */
        public final static Property StudentId = new Property(0, Long.class, "studentId", true, "_id");
        public final static Property StudentName = new Property(1, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property Section = new Property(3, String.class, "section", false, "SECTION");
        public final static Property DobBs = new Property(4, String.class, "dobBs", false, "DOB_BS");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
    }

    public StudentInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public StudentInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists adds IF NOT EXISTS, so repeated creation is harmless. _id as INTEGER PRIMARY
        // KEY is SQLite's rowid, filled in automatically when left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: studentId
                "\"STUDENT_NAME\" TEXT," + // 1: studentName
                "\"GRADE\" TEXT," + // 2: grade
                "\"SECTION\" TEXT," + // 3: section
                "\"DOB_BS\" TEXT," + // 4: dobBs
                "\"ADDRESS\" TEXT," + // 5: address
                "\"PHOTO\" TEXT);"); // 6: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping an absent table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentInfoDTO entity) {
        // Bind calls are skipped for null fields. Clearing first makes those parameters NULL
        // instead of leftovers from the previous entity.
        stmt.clearBindings();
 
        // Worked example: studentId null, studentName set and the rest null binds only parameter
        // 2. On insert, SQLite assigns the id and leaves the other five columns NULL.
        Long studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindLong(1, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(2, studentName);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
 
        String dobBs = entity.getDobBs();
        if (dobBs != null) {
            stmt.bindString(5, dobBs);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentInfoDTO entity) {
        // Same binding for the platform SQLiteStatement; keep it identical to the overload above.
        stmt.clearBindings();
 
        Long studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindLong(1, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(2, studentName);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
 
        String dobBs = entity.getDobBs();
        if (dobBs != null) {
            stmt.bindString(5, dobBs);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row. isNull keeps a
        // NULL key as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentInfoDTO readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before reading, so a NULL column becomes a null field.
        StudentInfoDTO entity = new StudentInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // studentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // grade
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dobBs
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentInfoDTO entity, int offset) {
        // Overwrites every field of an existing instance from the row, including setting nulls.
        entity.setStudentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDobBs(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentInfoDTO entity, long rowId) {
        // rowId is the id SQLite assigned. For instance, after inserting into an empty table,
        // rowId 1 becomes the student's studentId.
        entity.setStudentId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentInfoDTO entity) {
        // Returns null rather than throwing when given no entity.
        if(entity != null) {
            return entity.getStudentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentInfoDTO entity) {
        // Requires a non-null entity. False means it has no id yet.
        return entity.getStudentId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows AbstractDao to update rows of this type.
        return true;
    }
    
}
