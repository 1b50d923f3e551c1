/*
 * Maps ClassRoutineDetailDataObject rows to and from the CLASS_ROUTINE_DETAIL_DATA_OBJECT SQLite
 * table for greenDAO's AbstractDao, which calls the methods here. bindValues fills insert and
 * update statements, readKey and readEntity turn cursor rows back into objects, and
 * updateKeyAfterInsert stores the row id the database assigned. Column order is shared by
 * Properties, createTable, the bind indexes and the cursor offsets, so all four must change
 * together. Entities that are attached receive the DaoSession this DAO was built with.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASS_ROUTINE_DETAIL_DATA_OBJECT".
 */
public class ClassRoutineDetailDataObjectDao extends AbstractDao<ClassRoutineDetailDataObject, Long> {

    public static final String TABLENAME = "CLASS_ROUTINE_DETAIL_DATA_OBJECT";

    /**
     * Properties of entity ClassRoutineDetailDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals double as cursor column offsets and, plus one, as statement bind
         * indexes. _id is the only primary key column, and it is mapped to Long so an unsaved
         * entity can carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GradeId = new Property(1, String.class, "gradeId", false, "GRADE_ID");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property SectionId = new Property(3, String.class, "sectionId", false, "SECTION_ID");
        public final static Property Section = new Property(4, String.class, "section", false, "SECTION");
        public final static Property Day = new Property(5, String.class, "day", false, "DAY");
    }

    /**
     * Stays null when the one-argument constructor is used, so attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public ClassRoutineDetailDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public ClassRoutineDetailDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-key column is nullable TEXT. AUTOINCREMENT on _id makes SQLite hand out row
        // ids that are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASS_ROUTINE_DETAIL_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GRADE_ID\" TEXT," + // 1: gradeId
                "\"GRADE\" TEXT," + // 2: grade
                "\"SECTION_ID\" TEXT," + // 3: sectionId
                "\"SECTION\" TEXT," + // 4: section
                "\"DAY\" TEXT);"); // 5: day
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_ROUTINE_DETAIL_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassRoutineDetailDataObject entity) {
        // Clearing first matters because null fields are skipped rather than bound. A reused
        // statement would otherwise keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so id goes to 1 and day to 6, each one above its Property
        // ordinal. A null id leaves _id NULL, which lets SQLite assign the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(2, gradeId);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(4, sectionId);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(5, section);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassRoutineDetailDataObject entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type;
        // both overloads must keep the same index order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(2, gradeId);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(4, sectionId);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(5, section);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
    }

    @Override
    protected final void attachEntity(ClassRoutineDetailDataObject entity) {
        super.attachEntity(entity);
        // Stores this DAO's session in the entity each time it is attached.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor, so _id sits at
        // offset + 0. A NULL _id reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClassRoutineDetailDataObject readEntity(Cursor cursor, int offset) {
        // isNull is checked per column so a NULL _id yields null instead of the 0 that getLong
        // returns. The constructor's argument order must match the column order.
        ClassRoutineDetailDataObject entity = new ClassRoutineDetailDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gradeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // grade
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sectionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // section
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // day
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClassRoutineDetailDataObject entity, int offset) {
        // Refills an existing instance in place. Every field, including id, is overwritten from
        // the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGradeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSectionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSection(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClassRoutineDetailDataObject entity, long rowId) {
        // Called after an insert with the new SQLite row id. For example, an entity saved with a
        // null id that becomes row 5 gets id 5 here, and 5 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClassRoutineDetailDataObject entity) {
        // Tolerates a null entity and returns null, whereas hasKey dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassRoutineDetailDataObject entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks instances as mutable, so AbstractDao may change them in place, as
     * updateKeyAfterInsert and the three-argument readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
