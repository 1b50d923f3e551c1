/*
 * Maps GeneralInfoDTO objects to the GENERAL_INFO_DTO table for greenDAO's AbstractDao, which
 * calls these hooks on insert, update and load. Eight nullable columns keep one order across
 * Properties, createTable, bindValues and readEntity: Property ordinal n is cursor column offset +
 * n and statement parameter n + 1. Besides its own _id key, each row carries generalInfoId plus
 * grade, section and exam text values, each paired with an id.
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
 * DAO for table "GENERAL_INFO_DTO".
 */
public class GeneralInfoDTODao extends AbstractDao<GeneralInfoDTO, Long> {

    public static final String TABLENAME = "GENERAL_INFO_DTO";

    /**
     * Properties of entity GeneralInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Example: Grade has ordinal 3, so it is read from cursor column offset + 3 and bound at
         * parameter 4; reordering these entries breaks that pairing.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * generalInfoId is an INTEGER column separate from the _id key; nothing in this DAO links
         * or checks it.
         */
        public final static Property GeneralInfoId = new Property(1, Long.class, "generalInfoId", false, "GENERAL_INFO_ID");
        public final static Property GradeId = new Property(2, String.class, "gradeId", false, "GRADE_ID");
        public final static Property Grade = new Property(3, String.class, "grade", false, "GRADE");
        public final static Property SectionId = new Property(4, String.class, "sectionId", false, "SECTION_ID");
        public final static Property Section = new Property(5, String.class, "section", false, "SECTION");
        public final static Property ExamId = new Property(6, String.class, "examId", false, "EXAM_ID");
        public final static Property Exam = new Property(7, String.class, "exam", false, "EXAM");
    }

    public GeneralInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public GeneralInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes CREATE fail if the table already exists; IF NOT EXISTS makes a
        // repeat call a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the SQLite rowid, and a null
        // id on insert receives one greater than the current largest.
        db.execSQL("CREATE TABLE " + constraint + "\"GENERAL_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GENERAL_INFO_ID\" INTEGER," + // 1: generalInfoId
                "\"GRADE_ID\" TEXT," + // 2: gradeId
                "\"GRADE\" TEXT," + // 3: grade
                "\"SECTION_ID\" TEXT," + // 4: sectionId
                "\"SECTION\" TEXT," + // 5: section
                "\"EXAM_ID\" TEXT," + // 6: examId
                "\"EXAM\" TEXT);"); // 7: exam
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises a SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GENERAL_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GeneralInfoDTO entity) {
        // Old bindings are cleared so fields that are now null are stored as NULL rather than
        // keeping the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, which lets SQLite assign the key; updateKeyAfterInsert then
            // writes it back.
            stmt.bindLong(1, id);
        }
 
        Long generalInfoId = entity.getGeneralInfoId();
        if (generalInfoId != null) {
            stmt.bindLong(2, generalInfoId);
        }
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            // Text ids are bound as strings, so a value such as "07" keeps its leading zero.
            stmt.bindString(3, gradeId);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(4, grade);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(5, sectionId);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(6, section);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(7, examId);
        }
 
        String exam = entity.getExam();
        if (exam != null) {
            stmt.bindString(8, exam);
        }
    }

    /**
     * Uses the same parameter numbering as the DatabaseStatement overload; edit both together, or
     * one code path will write shifted columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GeneralInfoDTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long generalInfoId = entity.getGeneralInfoId();
        if (generalInfoId != null) {
            stmt.bindLong(2, generalInfoId);
        }
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(3, gradeId);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(4, grade);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(5, sectionId);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(6, section);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(7, examId);
        }
 
        String exam = entity.getExam();
        if (exam != null) {
            stmt.bindString(8, exam);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GeneralInfoDTO readEntity(Cursor cursor, int offset) {
        // Columns are read in constructor order; with offset 0, cursor column 7 becomes exam, and
        // a SQL NULL in any column stays null rather than becoming 0 or an empty string.
        GeneralInfoDTO entity = new GeneralInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // generalInfoId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gradeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // grade
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // section
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // examId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // exam
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GeneralInfoDTO entity, int offset) {
        // Overwrites every field of an existing instance, nulls included, so nothing from its
        // previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGeneralInfoId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGradeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGrade(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSectionId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSection(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExamId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExam(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GeneralInfoDTO entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id here, so the entity holds
        // its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GeneralInfoDTO entity) {
        // A null entity yields a null key without an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GeneralInfoDTO entity) {
        // Unlike getKey, this requires a non-null entity; true means the row can be addressed by
        // _id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
