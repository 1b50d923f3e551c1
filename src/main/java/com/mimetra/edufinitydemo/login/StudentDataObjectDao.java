/*
 * Maps StudentDataObject entities to rows of STUDENT_DATA_OBJECT for greenDAO. Properties fixes
 * each column's ordinal and name, and createTable and dropTable manage the schema. bindValues
 * writes the eight fields into statement parameters 1 to 8, and readEntity reads them back from
 * cursor columns offset+0 to offset+7. The createTable column order, the Property ordinals and the
 * bind and read indices must stay in step, because changing one without the others shifts every
 * field. The key is the _id column, which is copied back onto the entity after an insert.
 */
package com.mimetra.edufinitydemo.login;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STUDENT_DATA_OBJECT".
*/
public class StudentDataObjectDao extends AbstractDao<StudentDataObject, Long> {

    public static final String TABLENAME = "STUDENT_DATA_OBJECT";

    /**
     * Properties of entity StudentDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal equals the cursor offset and one less than the bind index. The true flag
         * marks Id as the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, Integer.class, "studentId", false, "STUDENT_ID");
        public final static Property StudentName = new Property(2, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property GradeId = new Property(3, String.class, "gradeId", false, "GRADE_ID");
        public final static Property GradeName = new Property(4, String.class, "gradeName", false, "GRADE_NAME");
        public final static Property SectionId = new Property(5, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(6, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property StudentRegNo = new Property(7, String.class, "studentRegNo", false, "STUDENT_REG_NO");
    }


    public StudentDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public StudentDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is NOT NULL. bindValues binds each field without a null check, and
        // Android's bindString rejects null, so an entity with a null field cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_DATA_OBJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                "\"STUDENT_NAME\" TEXT NOT NULL ," + // 2: studentName
                "\"GRADE_ID\" TEXT NOT NULL ," + // 3: gradeId
                "\"GRADE_NAME\" TEXT NOT NULL ," + // 4: gradeName
                "\"SECTION_ID\" TEXT NOT NULL ," + // 5: sectionId
                "\"SECTION_NAME\" TEXT NOT NULL ," + // 6: sectionName
                "\"STUDENT_REG_NO\" TEXT NOT NULL );"); // 7: studentRegNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentDataObject entity) {
        // Clearing first makes sure no value from an earlier use of a reused compiled statement
        // survives.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // studentId is an Integer that is unboxed here, so it must be non-null.
        stmt.bindLong(2, entity.getStudentId().intValue());
        stmt.bindString(3, entity.getStudentName());
        stmt.bindString(4, entity.getGradeId());
        stmt.bindString(5, entity.getGradeName());
        stmt.bindString(6, entity.getSectionId());
        stmt.bindString(7, entity.getSectionName());
        stmt.bindString(8, entity.getStudentRegNo());
    }

    /**
     * Identical binding for the raw Android SQLiteStatement overload; keep both overloads the
     * same.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentDataObject entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getStudentId().intValue());
        stmt.bindString(3, entity.getStudentName());
        stmt.bindString(4, entity.getGradeId());
        stmt.bindString(5, entity.getGradeName());
        stmt.bindString(6, entity.getSectionId());
        stmt.bindString(7, entity.getSectionName());
        stmt.bindString(8, entity.getStudentRegNo());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset allows reading the entity from a cursor whose columns start later than index
        // 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StudentDataObject readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the column order; the same order appears in
        // readEntity's other overload.
        StudentDataObject entity = new StudentDataObject(
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getString(offset + 2), // studentName
            cursor.getString(offset + 3), // gradeId
            cursor.getString(offset + 4), // gradeName
            cursor.getString(offset + 5), // sectionId
            cursor.getString(offset + 6), // sectionName
            cursor.getString(offset + 7) // studentRegNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StudentDataObject entity, int offset) {
        // Refreshes an existing instance in place instead of creating a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setStudentName(cursor.getString(offset + 2));
        entity.setGradeId(cursor.getString(offset + 3));
        entity.setGradeName(cursor.getString(offset + 4));
        entity.setSectionId(cursor.getString(offset + 5));
        entity.setSectionName(cursor.getString(offset + 6));
        entity.setStudentRegNo(cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StudentDataObject entity, long rowId) {
        // In SQLite, an INTEGER PRIMARY KEY column is the rowid, so the returned row id is the new
        // _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentDataObject entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentDataObject entity) {
        // Any greenDAO path that asks whether this entity has a key fails with this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows for this entity.
        return true;
    }
    
}
