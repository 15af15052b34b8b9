/*
 * Maps a TExam object onto one row of the class_TExam table, so each property read or write goes
 * to a database column instead of a Java field. TExamColumnInfo resolves the 32 property names to
 * column indexes. Each proxy keeps that map plus a ProxyState holding its Realm and row, both
 * filled by realm$injectObjectContext from a thread-local context that callers set just before
 * construction. Static methods create and check the schema, build rows from JSON, copy plain
 * objects in by their mPk_i_id key, bulk-insert through native setters and copy rows back out as
 * detached objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvaro.lms.teacher.exam_assignment.model.TExam;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass handed out for managed TExam objects. Every realmGet$/realmSet$ override reads or
 * writes the row held in proxyState, so a proxy can only be used after its context has been
 * injected and while its Realm is open.
 */
public class TExamRealmProxy extends com.norvaro.lms.teacher.exam_assignment.model.TExam
    implements RealmObjectProxy, TExamRealmProxyInterface {

    /**
     * Column index map for TExam. Indexes are looked up by name in the table of the opened file,
     * so a column's position may differ between files. Accessors must always read the position
     * from here and never assume it from the field order in this class.
     */
    static final class TExamColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key. validateTable checks that the table's declared
         * primary key is this very column.
         */
        long mPk_i_idIndex;
        /**
         * Each remaining field is the index of the same-named property's column. The table
         * constructor fills it, and copy(src, dst) copies it one field at a time.
         */
        long nameIndex;
        long assignmentTypeTitleIndex;
        long examStatusIndex;
        long startTimeIndex;
        long endTimeIndex;
        long creatorFullnameIndex;
        long accessTypeIndex;
        long hasAnswerIndex;
        long hasQuestionsIndex;
        long accessTypeTitleIndex;
        long isActiveIndex;
        long lecturePathIndex;
        long levelBreadcrumbIndex;
        long feedbackIndex;
        long examTypeIndex;
        long studentExamTypesIndex;
        long totalGradeIndex;
        long userExamGradeIndex;
        long questionsCountIndex;
        long publishedAssignmentsCountIndex;
        long schoolIdIndex;
        long subjectIdIndex;
        long examIdIndex;
        long lecturesCountIndex;
        long countsIndex;
        long durationIndex;
        long publishedStartTimeIndex;
        long publishedEndTimeIndex;
        long targetStudentCountIndex;
        long viewdStudentCountIndex;
        long publishedExamIdIndex;

        /**
         * Resolves every property column in the given table by name and records its index together
         * with the expected field type. validateTable calls it once the table is known to exist.
         */
        TExamColumnInfo(SharedRealm realm, Table table) {
            // The 32 passed to the base class matches the 32 addColumnDetails calls that follow,
            // the column count validateTable expects and the size of FIELD_NAMES. Adding a
            // property means changing all of them together.
            super(32);
            // Each call returns the index found for that name. The result is kept in the matching
            // field so accessors never search by name again.
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.assignmentTypeTitleIndex = addColumnDetails(table, "assignmentTypeTitle", RealmFieldType.STRING);
            this.examStatusIndex = addColumnDetails(table, "examStatus", RealmFieldType.STRING);
            this.startTimeIndex = addColumnDetails(table, "startTime", RealmFieldType.STRING);
            this.endTimeIndex = addColumnDetails(table, "endTime", RealmFieldType.STRING);
            this.creatorFullnameIndex = addColumnDetails(table, "creatorFullname", RealmFieldType.STRING);
            this.accessTypeIndex = addColumnDetails(table, "accessType", RealmFieldType.BOOLEAN);
            this.hasAnswerIndex = addColumnDetails(table, "hasAnswer", RealmFieldType.BOOLEAN);
            this.hasQuestionsIndex = addColumnDetails(table, "hasQuestions", RealmFieldType.BOOLEAN);
            this.accessTypeTitleIndex = addColumnDetails(table, "accessTypeTitle", RealmFieldType.STRING);
            this.isActiveIndex = addColumnDetails(table, "isActive", RealmFieldType.BOOLEAN);
            this.lecturePathIndex = addColumnDetails(table, "lecturePath", RealmFieldType.STRING);
            this.levelBreadcrumbIndex = addColumnDetails(table, "levelBreadcrumb", RealmFieldType.STRING);
            this.feedbackIndex = addColumnDetails(table, "feedback", RealmFieldType.STRING);
            this.examTypeIndex = addColumnDetails(table, "examType", RealmFieldType.INTEGER);
            this.studentExamTypesIndex = addColumnDetails(table, "studentExamTypes", RealmFieldType.INTEGER);
            this.totalGradeIndex = addColumnDetails(table, "totalGrade", RealmFieldType.DOUBLE);
            this.userExamGradeIndex = addColumnDetails(table, "userExamGrade", RealmFieldType.DOUBLE);
            this.questionsCountIndex = addColumnDetails(table, "questionsCount", RealmFieldType.INTEGER);
            this.publishedAssignmentsCountIndex = addColumnDetails(table, "publishedAssignmentsCount", RealmFieldType.INTEGER);
            this.schoolIdIndex = addColumnDetails(table, "schoolId", RealmFieldType.INTEGER);
            this.subjectIdIndex = addColumnDetails(table, "subjectId", RealmFieldType.INTEGER);
            this.examIdIndex = addColumnDetails(table, "examId", RealmFieldType.INTEGER);
            this.lecturesCountIndex = addColumnDetails(table, "lecturesCount", RealmFieldType.INTEGER);
            this.countsIndex = addColumnDetails(table, "counts", RealmFieldType.INTEGER);
            this.durationIndex = addColumnDetails(table, "duration", RealmFieldType.INTEGER);
            // The two DATE columns are read and written as Date objects. insert and insertOrUpdate
            // store them as milliseconds taken from Date.getTime().
            this.publishedStartTimeIndex = addColumnDetails(table, "publishedStartTime", RealmFieldType.DATE);
            this.publishedEndTimeIndex = addColumnDetails(table, "publishedEndTime", RealmFieldType.DATE);
            this.targetStudentCountIndex = addColumnDetails(table, "targetStudentCount", RealmFieldType.INTEGER);
            this.viewdStudentCountIndex = addColumnDetails(table, "viewdStudentCount", RealmFieldType.INTEGER);
            this.publishedExamIdIndex = addColumnDetails(table, "publishedExamId", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records the mutability
         * flag, then copy(src, this) transfers the 32 indexes, which the base class cannot see.
         */
        TExamColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new map would keep every index at Java's default of 0,
            // pointing every accessor at the first column.
            copy(src, this);
        }

        /**
         * Lets the base class clone this map without knowing its subclass. The returned map has
         * the same indexes and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TExamColumnInfo(this, mutable);
        }

        /**
         * Transfers every index from rawSrc to rawDst. Both must really be TExamColumnInfo,
         * otherwise the casts throw ClassCastException. A property added to the class but left out
         * here would keep index 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TExamColumnInfo src = (TExamColumnInfo) rawSrc;
            final TExamColumnInfo dst = (TExamColumnInfo) rawDst;
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.nameIndex = src.nameIndex;
            dst.assignmentTypeTitleIndex = src.assignmentTypeTitleIndex;
            dst.examStatusIndex = src.examStatusIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.creatorFullnameIndex = src.creatorFullnameIndex;
            dst.accessTypeIndex = src.accessTypeIndex;
            dst.hasAnswerIndex = src.hasAnswerIndex;
            dst.hasQuestionsIndex = src.hasQuestionsIndex;
            dst.accessTypeTitleIndex = src.accessTypeTitleIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.lecturePathIndex = src.lecturePathIndex;
            dst.levelBreadcrumbIndex = src.levelBreadcrumbIndex;
            dst.feedbackIndex = src.feedbackIndex;
            dst.examTypeIndex = src.examTypeIndex;
            dst.studentExamTypesIndex = src.studentExamTypesIndex;
            dst.totalGradeIndex = src.totalGradeIndex;
            dst.userExamGradeIndex = src.userExamGradeIndex;
            dst.questionsCountIndex = src.questionsCountIndex;
            dst.publishedAssignmentsCountIndex = src.publishedAssignmentsCountIndex;
            dst.schoolIdIndex = src.schoolIdIndex;
            dst.subjectIdIndex = src.subjectIdIndex;
            dst.examIdIndex = src.examIdIndex;
            dst.lecturesCountIndex = src.lecturesCountIndex;
            dst.countsIndex = src.countsIndex;
            dst.durationIndex = src.durationIndex;
            dst.publishedStartTimeIndex = src.publishedStartTimeIndex;
            dst.publishedEndTimeIndex = src.publishedEndTimeIndex;
            dst.targetStudentCountIndex = src.targetStudentCountIndex;
            dst.viewdStudentCountIndex = src.viewdStudentCountIndex;
            dst.publishedExamIdIndex = src.publishedExamIdIndex;
        }
    }

    /**
     * Column map for this proxy's table. It stays null until realm$injectObjectContext runs, so no
     * accessor may be called before then.
     */
    private TExamColumnInfo columnInfo;
    /**
     * Owning Realm, backing row and construction flags for this proxy. Its null check is what
     * makes realm$injectObjectContext take effect only once.
     */
    private ProxyState<com.norvaro.lms.teacher.exam_assignment.model.TExam> proxyState;
    /**
     * Names of all 32 persistent properties, in the same order the columns are added by
     * createRealmObjectSchema and TExamColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads, then wrapped read-only. The list returned by
        // getFieldNames therefore rejects add or remove with UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("name");
        fieldNames.add("assignmentTypeTitle");
        fieldNames.add("examStatus");
        fieldNames.add("startTime");
        fieldNames.add("endTime");
        fieldNames.add("creatorFullname");
        fieldNames.add("accessType");
        fieldNames.add("hasAnswer");
        fieldNames.add("hasQuestions");
        fieldNames.add("accessTypeTitle");
        fieldNames.add("isActive");
        fieldNames.add("lecturePath");
        fieldNames.add("levelBreadcrumb");
        fieldNames.add("feedback");
        fieldNames.add("examType");
        fieldNames.add("studentExamTypes");
        fieldNames.add("totalGrade");
        fieldNames.add("userExamGrade");
        fieldNames.add("questionsCount");
        fieldNames.add("publishedAssignmentsCount");
        fieldNames.add("schoolId");
        fieldNames.add("subjectId");
        fieldNames.add("examId");
        fieldNames.add("lecturesCount");
        fieldNames.add("counts");
        fieldNames.add("duration");
        fieldNames.add("publishedStartTime");
        fieldNames.add("publishedEndTime");
        fieldNames.add("targetStudentCount");
        fieldNames.add("viewdStudentCount");
        fieldNames.add("publishedExamId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Reads proxyState in its body, so injection must already have happened by the time this runs;
     * otherwise it throws NullPointerException. Finishing construction moves every setter from the
     * default-value path to the checked row-writing path. From then on realmSet$mPk_i_id always
     * throws.
     */
    TExamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column map and the two construction flags out of the per-thread context.
     * Callers such as copyOrUpdate set that context right before creating the proxy and clear it
     * in a finally block. The proxy must therefore be built on the same thread and before the
     * clear.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first state. Without this guard, a later call could rebind the
        // proxy to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is a thread-local, so each thread sees only the context it set
        // itself.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds because the callers in this class pass
        // realm.schema.getColumnInfo(TExam.class). Any other map would throw ClassCastException.
        this.columnInfo = (TExamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.norvaro.lms.teacher.exam_assignment.model.TExam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made before construction finishes are written to the row or
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid, which throws if the Realm is closed or used off its
     * thread, then reads the column at the cached index. The key is stored and returned as a long,
     * so unlike the int getters no narrowing happens.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$mPk_i_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    /**
     * Primary-key setter. While the proxy is being constructed, the value is dropped without any
     * check because the row already exists with its key. After construction every call fails, even
     * one passing the current value, so the key can only be chosen when the row is created.
     */
    @Override
    public void realmSet$mPk_i_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown only after checkIfValid, so a closed Realm reports that problem first.
        throw new RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null. The column is nullable, which validateTable insists
     * on for every String property.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Optional string setter; the other String, Double and Date setters share this shape. During
     * construction it writes only if the context accepts default values, going through the table
     * with a trailing true that marks the write as a default. Once built, it checks the Realm and
     * writes through the row.
     */
    @Override
    public void realmSet$name(String value) {
        // Under construction means the proxy constructor has not returned yet, so any setter call
        // here happens before the object reaches its callers.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and copy pass false for this flag. Values set during construction are
            // then dropped, and the explicit field-by-field copy that follows decides the row's
            // contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes straight from proxyState because this path skips checkIfValid.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null goes through setNull, which keeps the column's null state distinct from any
                // string value, including an empty one.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, every write first checks that the Realm is usable on this thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Stores a real null, which the getter returns as null rather than as an empty string.
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same read path as name: validity check, then the string or null from the cached column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$assignmentTypeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentTypeTitleIndex);
    }

    /**
     * A null clears the column and any other value replaces it. During construction the write is
     * dropped unless the context accepts defaults.
     */
    @Override
    public void realmSet$assignmentTypeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentTypeTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assignmentTypeTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignmentTypeTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assignmentTypeTitleIndex, value);
        }
    }

    /**
     * Returns the stored status text unchanged, or null. No parsing or mapping to constants
     * happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$examStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examStatusIndex);
    }

    /**
     * Stores the status text as given. An empty string stays empty, while null becomes a null
     * column.
     */
    @Override
    public void realmSet$examStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.examStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.examStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.examStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.examStatusIndex, value);
        }
    }

    /**
     * startTime lives in a STRING column, not a DATE one, so its text is neither converted nor
     * checked on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * Stores whatever text is given without parsing it as a time. A badly formed value is accepted
     * just like a well-formed one.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startTimeIndex, value);
        }
    }

    /**
     * Like startTime, returned as the stored text without any date parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeIndex);
    }

    /**
     * Plain text setter. The database keeps no ordering rule between endTime and startTime.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endTimeIndex, value);
        }
    }

    /**
     * Returns the stored name text or null. Reading it needs the Realm to be open on this thread.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$creatorFullname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorFullnameIndex);
    }

    /**
     * Text setter following the usual optional pattern: null clears, a value replaces, and
     * construction-time writes are dropped unless defaults are accepted.
     */
    @Override
    public void realmSet$creatorFullname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorFullnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.creatorFullnameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creatorFullnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creatorFullnameIndex, value);
        }
    }

    /**
     * Boolean columns are non-nullable, so this always yields true or false and never null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$accessType() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.accessTypeIndex);
    }

    /**
     * Boolean setter. No null branch is needed because a primitive cannot be null, matching the
     * non-nullable column validateTable requires. During construction it writes only when defaults
     * are accepted; afterwards it checks the Realm and writes to the row.
     */
    @Override
    public void realmSet$accessType(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, which sets it apart from the
            // ordinary row write below.
            row.getTable().setBoolean(columnInfo.accessTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.accessTypeIndex, value);
    }

    /**
     * Reads the boolean flag from its column after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAnswerIndex);
    }

    /**
     * Same rules as the other boolean setters: the value is always written once construction is
     * over, and during construction only when defaults are accepted.
     */
    @Override
    public void realmSet$hasAnswer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasAnswerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasAnswerIndex, value);
    }

    /**
     * Non-nullable boolean read, always true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasQuestionsIndex);
    }

    /**
     * Writes the flag with no null handling, since the Java type is primitive.
     */
    @Override
    public void realmSet$hasQuestions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasQuestionsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasQuestionsIndex, value);
    }

    /**
     * Optional text, returned as null when the column is null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$accessTypeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTypeTitleIndex);
    }

    /**
     * Optional text setter. A null clears the column, including any value written earlier.
     */
    @Override
    public void realmSet$accessTypeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTypeTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.accessTypeTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessTypeTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.accessTypeTitleIndex, value);
        }
    }

    /**
     * Reads the active flag. The non-nullable column means a stored null is impossible.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Boolean setter. Calls made during construction are dropped when copy or copyOrUpdate passes
     * false for default values.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * Returns the stored path text or null, without splitting or checking it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lecturePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lecturePathIndex);
    }

    /**
     * Stores the path text as given. A null clears it.
     */
    @Override
    public void realmSet$lecturePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lecturePathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lecturePathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lecturePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lecturePathIndex, value);
        }
    }

    /**
     * Returns the breadcrumb text exactly as stored, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$levelBreadcrumb() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelBreadcrumbIndex);
    }

    /**
     * Optional text setter with the same construction and null rules as name.
     */
    @Override
    public void realmSet$levelBreadcrumb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelBreadcrumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelBreadcrumbIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelBreadcrumbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.levelBreadcrumbIndex, value);
        }
    }

    /**
     * Returns the feedback text or null. Long texts are returned whole.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$feedback() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.feedbackIndex);
    }

    /**
     * A null clears any earlier feedback; a non-null value replaces it completely.
     */
    @Override
    public void realmSet$feedback(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feedbackIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.feedbackIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feedbackIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.feedbackIndex, value);
        }
    }

    /**
     * INTEGER columns hold 64-bit values. The (int) cast keeps only the low 32 bits, so a stored
     * 4294967297 would read back as 1. Values written through the int setter always fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$examType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examTypeIndex);
    }

    /**
     * Int setter. The value widens to long for the column, so 3 is stored as 3L and any int reads
     * back unchanged. No null branch exists, because the column is non-nullable and the type
     * primitive.
     */
    @Override
    public void realmSet$examType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int argument is widened to long here as part of this default-value write.
            row.getTable().setLong(columnInfo.examTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examTypeIndex, value);
    }

    /**
     * Narrowing read, like examType: the stored long is cast to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$studentExamTypes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.studentExamTypesIndex);
    }

    /**
     * Widening write. Any int, negative ones included, is stored and read back exactly.
     */
    @Override
    public void realmSet$studentExamTypes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.studentExamTypesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.studentExamTypesIndex, value);
    }

    /**
     * isNull is checked first so a null column comes back as null rather than as a number from
     * getDouble. Only a non-null value is boxed into Double.
     */
    @Override
    public Double realmGet$totalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a row with no grade would read back as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.totalGradeIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalGradeIndex);
    }

    /**
     * Optional number setter. A null clears the column; any other value is unboxed for setDouble.
     * Construction rules match the other setters.
     */
    @Override
    public void realmSet$totalGrade(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalGradeIndex, row.getIndex(), true);
            } else {
                // Auto-unboxing happens only after the null case has been split off, so it cannot
                // throw NullPointerException.
                row.getTable().setDouble(columnInfo.totalGradeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalGradeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalGradeIndex, value);
        }
    }

    /**
     * Same null-first read as totalGrade: a missing grade is returned as null.
     */
    @Override
    public Double realmGet$userExamGrade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userExamGradeIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.userExamGradeIndex);
    }

    /**
     * Optional Double setter. Null clears the column, and a value such as 7.5 is stored as the
     * double 7.5.
     */
    @Override
    public void realmSet$userExamGrade(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userExamGradeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.userExamGradeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userExamGradeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.userExamGradeIndex, value);
        }
    }

    /**
     * Stored long narrowed to int. Every value set through this class fits, because the setter
     * accepts only ints.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$questionsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionsCountIndex);
    }

    /**
     * Writes the count widened to long. No range rule is enforced, so negative counts are stored
     * as given.
     */
    @Override
    public void realmSet$questionsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.questionsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.questionsCountIndex, value);
    }

    /**
     * Narrowing int read from the INTEGER column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$publishedAssignmentsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.publishedAssignmentsCountIndex);
    }

    /**
     * Int setter. The column is non-nullable, so there is no clearing; a value is always written
     * once construction is over.
     */
    @Override
    public void realmSet$publishedAssignmentsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.publishedAssignmentsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.publishedAssignmentsCountIndex, value);
    }

    /**
     * Returns the stored id as an int after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$schoolId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schoolIdIndex);
    }

    /**
     * Widening int write. During construction it is dropped unless the context accepts defaults.
     */
    @Override
    public void realmSet$schoolId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schoolIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schoolIdIndex, value);
    }

    /**
     * Narrowing int read, like the other id getters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$subjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subjectIdIndex);
    }

    /**
     * Stores the id as a long. Any int value round-trips unchanged.
     */
    @Override
    public void realmSet$subjectId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subjectIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subjectIdIndex, value);
    }

    /**
     * Returns this int id. It is separate from the mPk_i_id primary key and carries no uniqueness
     * rule here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$examId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examIdIndex);
    }

    /**
     * Plain int column: unlike mPk_i_id it can be changed after creation, and no uniqueness is
     * checked.
     */
    @Override
    public void realmSet$examId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examIdIndex, value);
    }

    /**
     * Narrowing int read of the stored count.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$lecturesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lecturesCountIndex);
    }

    /**
     * Int setter with the usual construction check. The value is stored as given.
     */
    @Override
    public void realmSet$lecturesCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lecturesCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lecturesCountIndex, value);
    }

    /**
     * Reads the int stored in the counts column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$counts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countsIndex);
    }

    /**
     * Stores the int widened to long.
     */
    @Override
    public void realmSet$counts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countsIndex, value);
    }

    /**
     * Returns the stored int. No unit conversion is applied here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Stores the given int unchanged. For example, 90 is stored as 90 with no unit conversion.
     */
    @Override
    public void realmSet$duration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * isNull is checked first, so a null timestamp returns null; otherwise the stored time is
     * returned as a Date.
     */
    @Override
    public Date realmGet$publishedStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a row with no time set would not come back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.publishedStartTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.publishedStartTimeIndex);
    }

    /**
     * Date setter. Null clears the column, otherwise the Date is written as a timestamp. Both JSON
     * readers feed it Dates built from milliseconds or from parsed text.
     */
    @Override
    public void realmSet$publishedStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedStartTimeIndex, row.getIndex(), true);
            } else {
                // The trailing true marks this as a default-value write of the timestamp.
                row.getTable().setDate(columnInfo.publishedStartTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedStartTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.publishedStartTimeIndex, value);
        }
    }

    /**
     * Same null-first read as publishedStartTime.
     */
    @Override
    public Date realmGet$publishedEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.publishedEndTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.publishedEndTimeIndex);
    }

    /**
     * Optional Date setter. Nothing requires this time to come after publishedStartTime.
     */
    @Override
    public void realmSet$publishedEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedEndTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.publishedEndTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedEndTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.publishedEndTimeIndex, value);
        }
    }

    /**
     * Narrowing int read of the stored target count.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$targetStudentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetStudentCountIndex);
    }

    /**
     * Widening int write. The column is non-nullable, so a value is always present.
     */
    @Override
    public void realmSet$targetStudentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.targetStudentCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.targetStudentCountIndex, value);
    }

    /**
     * Returns the stored int under the field name exactly as it is spelled in the schema.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$viewdStudentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewdStudentCountIndex);
    }

    /**
     * Int setter whose column name is spelled the same in FIELD_NAMES, the schema and
     * validateTable. All of them must stay in step.
     */
    @Override
    public void realmSet$viewdStudentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewdStudentCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewdStudentCountIndex, value);
    }

    /**
     * Narrowing int read. This column is a plain int with no key or index flag.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$publishedExamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.publishedExamIdIndex);
    }

    /**
     * Last field setter. Like the other int setters, it widens to long and stores the value.
     */
    @Override
    public void realmSet$publishedExamId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.publishedExamIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.publishedExamIdIndex, value);
    }

    /**
     * Registers the TExam class in realmSchema if it is missing and returns the new entry. If the
     * schema already has TExam, that entry is returned untouched and not compared with the
     * properties listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TExam")) {
            // The property list mirrors FIELD_NAMES and TExamColumnInfo. mPk_i_id is the only key
            // and the only indexed field.
            RealmObjectSchema realmObjectSchema = realmSchema.create("TExam");
            // flags: primary key, indexed, required
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            // Strings, Doubles and Dates are added with required false, so they may hold null.
            // Booleans and ints are required, matching their primitive Java types.
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("assignmentTypeTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("examStatus", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("startTime", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("endTime", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("creatorFullname", RealmFieldType.STRING, false, false, false);
            // Primitive boolean, so the required flag is true and null cannot be stored.
            realmObjectSchema.add("accessType", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("hasAnswer", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("hasQuestions", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("accessTypeTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isActive", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("lecturePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("levelBreadcrumb", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("feedback", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("examType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("studentExamTypes", RealmFieldType.INTEGER, false, false, true);
            // Boxed Double in the model, so not required: a missing grade is stored as null.
            realmObjectSchema.add("totalGrade", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("userExamGrade", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("questionsCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("publishedAssignmentsCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("schoolId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("subjectId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("examId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("lecturesCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("counts", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("duration", RealmFieldType.INTEGER, false, false, true);
            // Optional DATE columns, where null means no time is set.
            realmObjectSchema.add("publishedStartTime", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("publishedEndTime", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("targetStudentCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("viewdStudentCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("publishedExamId", RealmFieldType.INTEGER, false, false, true);
            // The new entry is returned so the caller can use it straight away.
            return realmObjectSchema;
        }

        // Returns the existing entry as found, with no check of its fields.
        return realmSchema.get("TExam");
    }

    /**
     * Checks the class_TExam table of an opened file against what this class expects, and returns
     * a fresh column map for it. It throws RealmMigrationNeededException on a missing table, wrong
     * column count, missing or moved primary key, missing search index, or a missing column, wrong
     * type or wrong nullability. It throws IllegalStateException if a nullable key column already
     * holds a null. Checks run in a fixed order and stop at the first failure.
     */
    public static TExamColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name carries the class_ prefix, the same string getTableName returns.
        if (!sharedRealm.hasTable("class_TExam")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TExam' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TExam");
        // Counts every column in the table, including any that this class does not know.
        final long columnCount = table.getColumnCount();
        // Worked case: 31 columns always fails. 33 columns only logs a debug message when
        // allowExtraColumns is true and fails otherwise. Exactly 32 skips this block.
        if (columnCount != 32) {
            // Too few columns fails before allowExtraColumns is even consulted, since some
            // expected field must then be absent.
            if (columnCount < 32) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 32 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // Extra columns are tolerated. The later checks look up expected names only, so
                // unknown columns are never examined.
                RealmLog.debug("Field count is more than expected - expected 32 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 32 but was " + columnCount);
            }
        }
        // Name-to-type map of every column in the file. It lets each expected field be tested for
        // presence and type without scanning the table again.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the nullability, key and index tests need the
        // column indexes it resolves.
        final TExamColumnInfo columnInfo = new TExamColumnInfo(sharedRealm, table);

        // A table without a primary key cannot serve this class, whose copyOrUpdate, insert and
        // insertOrUpdate all look rows up by mPk_i_id.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mPk_i_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must sit on the mPk_i_id column. If the file keys another column, the
            // message names that column.
            if (table.getPrimaryKey() != columnInfo.mPk_i_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mPk_i_id");
            }
        }

        // Each expected field gets up to three checks in turn: present, right type, right
        // nullability.
        if (!columnTypes.containsKey("mPk_i_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPk_i_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // INTEGER backs the long key. Any other stored type fails here.
        if (columnTypes.get("mPk_i_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mPk_i_id' in existing Realm file.");
        }
        // A nullable key column is accepted only while it holds no null value. A single null row
        // is enough to stop with IllegalStateException instead of a migration error.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index, matching the indexed flag set in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields must exist, be STRING and be nullable.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // A non-nullable string column fails here, because the model allows null for this field.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("assignmentTypeTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assignmentTypeTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignmentTypeTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'assignmentTypeTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.assignmentTypeTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assignmentTypeTitle' is required. Either set @Required to field 'assignmentTypeTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("examStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'examStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("examStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'examStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.examStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'examStatus' is required. Either set @Required to field 'examStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startTime' is required. Either set @Required to field 'startTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endTime' is required. Either set @Required to field 'endTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("creatorFullname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'creatorFullname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creatorFullname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'creatorFullname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.creatorFullnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'creatorFullname' is required. Either set @Required to field 'creatorFullname' or migrate using RealmObjectSchema.setNullable().");
        }
        // Boolean fields are checked the opposite way: the column must not be nullable, matching
        // the primitive type.
        if (!columnTypes.containsKey("accessType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accessType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accessType") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'accessType' in existing Realm file.");
        }
        // A nullable boolean column fails, since a stored null could not be returned through a
        // primitive getter.
        if (table.isColumnNullable(columnInfo.accessTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accessType' does support null values in the existing Realm file. Use corresponding boxed type for field 'accessType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasAnswer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasAnswer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasAnswer") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasAnswer' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasAnswerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasAnswer' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasAnswer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasQuestions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasQuestions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasQuestions") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasQuestions' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasQuestionsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasQuestions' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasQuestions' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("accessTypeTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accessTypeTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accessTypeTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'accessTypeTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.accessTypeTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accessTypeTitle' is required. Either set @Required to field 'accessTypeTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isActive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isActive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isActive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isActive' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isActiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isActive' does support null values in the existing Realm file. Use corresponding boxed type for field 'isActive' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lecturePath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lecturePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lecturePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lecturePath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lecturePathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lecturePath' is required. Either set @Required to field 'lecturePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("levelBreadcrumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'levelBreadcrumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("levelBreadcrumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'levelBreadcrumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.levelBreadcrumbIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'levelBreadcrumb' is required. Either set @Required to field 'levelBreadcrumb' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("feedback")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'feedback' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("feedback") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'feedback' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.feedbackIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'feedback' is required. Either set @Required to field 'feedback' or migrate using RealmObjectSchema.setNullable().");
        }
        // Integer fields follow the boolean rule: INTEGER type and not nullable.
        if (!columnTypes.containsKey("examType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'examType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("examType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'examType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.examTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'examType' does support null values in the existing Realm file. Use corresponding boxed type for field 'examType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("studentExamTypes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'studentExamTypes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("studentExamTypes") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'studentExamTypes' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.studentExamTypesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'studentExamTypes' does support null values in the existing Realm file. Use corresponding boxed type for field 'studentExamTypes' or migrate using RealmObjectSchema.setNullable().");
        }
        // Double fields must be DOUBLE and nullable, as their getters can return null.
        if (!columnTypes.containsKey("totalGrade")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalGrade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalGrade") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'totalGrade' in existing Realm file.");
        }
        // A non-nullable DOUBLE column fails here, because the model's boxed Double expects null
        // to be storable.
        if (!table.isColumnNullable(columnInfo.totalGradeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalGrade' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'totalGrade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userExamGrade")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userExamGrade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userExamGrade") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'userExamGrade' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userExamGradeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userExamGrade' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'userExamGrade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("questionsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'questionsCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.questionsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'questionsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'questionsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("publishedAssignmentsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'publishedAssignmentsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("publishedAssignmentsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'publishedAssignmentsCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.publishedAssignmentsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'publishedAssignmentsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'publishedAssignmentsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("schoolId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'schoolId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("schoolId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'schoolId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.schoolIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'schoolId' does support null values in the existing Realm file. Use corresponding boxed type for field 'schoolId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subjectId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subjectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subjectId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'subjectId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.subjectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subjectId' does support null values in the existing Realm file. Use corresponding boxed type for field 'subjectId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("examId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'examId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("examId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'examId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.examIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'examId' does support null values in the existing Realm file. Use corresponding boxed type for field 'examId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lecturesCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lecturesCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lecturesCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lecturesCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lecturesCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lecturesCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'lecturesCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("counts")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'counts' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("counts") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'counts' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.countsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'counts' does support null values in the existing Realm file. Use corresponding boxed type for field 'counts' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }
        // Date fields must be DATE and nullable.
        if (!columnTypes.containsKey("publishedStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'publishedStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("publishedStartTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'publishedStartTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.publishedStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'publishedStartTime' is required. Either set @Required to field 'publishedStartTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("publishedEndTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'publishedEndTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("publishedEndTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'publishedEndTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.publishedEndTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'publishedEndTime' is required. Either set @Required to field 'publishedEndTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("targetStudentCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'targetStudentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("targetStudentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'targetStudentCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.targetStudentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'targetStudentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'targetStudentCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("viewdStudentCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'viewdStudentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewdStudentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'viewdStudentCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.viewdStudentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'viewdStudentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewdStudentCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last field. Once it passes, every expected column has been confirmed by name, type and
        // nullability.
        if (!columnTypes.containsKey("publishedExamId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'publishedExamId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("publishedExamId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'publishedExamId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.publishedExamIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'publishedExamId' does support null values in the existing Realm file. Use corresponding boxed type for field 'publishedExamId' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned map holds the indexes found in this file, which every accessor then uses.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list of the 32 property names. Callers receive the same
     * instance on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a TExam row from a JSONObject and returns the managed object. With
     * update true and an existing row for the key, that row is reused; otherwise a row is created
     * with the JSON's key. Only keys present in the JSON are written, so absent keys leave the
     * stored or default values in place. Example: with row 7 stored, {"mPk_i_id":7,"name":null}
     * and update true clears name and keeps every other column.
     */
    @SuppressWarnings("cast")
    public static com.norvaro.lms.teacher.exam_assignment.model.TExam createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list, so no property is excluded when a new object is created.
        final List<String> excludeFields = Collections.emptyList();
        TExam obj = null;
        // Without update, the lookup is skipped and a new row is always requested.
        if (update) {
            Table table = realm.getTable(TExam.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for both a missing key and an explicit null. Either case
            // leaves rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("mPk_i_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            // Found: the proxy is bound to the existing row instead of a new one being created.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor pulls its realm, row and column map from this per-thread
                // context, so the context must be set right before the new call below.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false for acceptDefaultValue, so anything set while constructing is dropped
                    // and the stored values stay. The empty list excludes no fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TExam.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TExamRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, the key was missing or null, or no row matched.
        if (obj == null) {
            // has is true for an explicit null, so a null key still takes this branch. Only a
            // wholly absent key throws below.
            if (json.has("mPk_i_id")) {
                if (json.isNull("mPk_i_id")) {
                    // true for acceptDefaultValue lets setter calls made during construction reach
                    // the row, since the JSON may not set every field.
                    obj = (io.realm.TExamRealmProxy) realm.createObjectInternal(TExam.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TExamRealmProxy) realm.createObjectInternal(TExam.class, json.getLong("mPk_i_id"), true, excludeFields);
                }
            } else {
                // The key is the only property the JSON must contain.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
        }
        // The remaining fields are written through the managed setters, so each write goes to the
        // row immediately.
        final TExamRealmProxyInterface objProxy = (TExamRealmProxyInterface) obj;
        // Pattern for every optional field: skip it if absent, clear it on explicit null,
        // otherwise store the value.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("assignmentTypeTitle")) {
            if (json.isNull("assignmentTypeTitle")) {
                objProxy.realmSet$assignmentTypeTitle(null);
            } else {
                objProxy.realmSet$assignmentTypeTitle((String) json.getString("assignmentTypeTitle"));
            }
        }
        if (json.has("examStatus")) {
            if (json.isNull("examStatus")) {
                objProxy.realmSet$examStatus(null);
            } else {
                objProxy.realmSet$examStatus((String) json.getString("examStatus"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((String) json.getString("endTime"));
            }
        }
        if (json.has("creatorFullname")) {
            if (json.isNull("creatorFullname")) {
                objProxy.realmSet$creatorFullname(null);
            } else {
                objProxy.realmSet$creatorFullname((String) json.getString("creatorFullname"));
            }
        }
        // Pattern for boolean and int fields: skip if absent, throw on explicit null, otherwise
        // store.
        if (json.has("accessType")) {
            if (json.isNull("accessType")) {
                // Thrown after earlier fields were already written to the row. This method does
                // not undo those writes.
                throw new IllegalArgumentException("Trying to set non-nullable field 'accessType' to null.");
            } else {
                // getBoolean also accepts the strings true and false, in any letter case.
                objProxy.realmSet$accessType((boolean) json.getBoolean("accessType"));
            }
        }
        if (json.has("hasAnswer")) {
            if (json.isNull("hasAnswer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasAnswer' to null.");
            } else {
                objProxy.realmSet$hasAnswer((boolean) json.getBoolean("hasAnswer"));
            }
        }
        if (json.has("hasQuestions")) {
            if (json.isNull("hasQuestions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasQuestions' to null.");
            } else {
                objProxy.realmSet$hasQuestions((boolean) json.getBoolean("hasQuestions"));
            }
        }
        if (json.has("accessTypeTitle")) {
            if (json.isNull("accessTypeTitle")) {
                objProxy.realmSet$accessTypeTitle(null);
            } else {
                objProxy.realmSet$accessTypeTitle((String) json.getString("accessTypeTitle"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("lecturePath")) {
            if (json.isNull("lecturePath")) {
                objProxy.realmSet$lecturePath(null);
            } else {
                objProxy.realmSet$lecturePath((String) json.getString("lecturePath"));
            }
        }
        if (json.has("levelBreadcrumb")) {
            if (json.isNull("levelBreadcrumb")) {
                objProxy.realmSet$levelBreadcrumb(null);
            } else {
                objProxy.realmSet$levelBreadcrumb((String) json.getString("levelBreadcrumb"));
            }
        }
        if (json.has("feedback")) {
            if (json.isNull("feedback")) {
                objProxy.realmSet$feedback(null);
            } else {
                objProxy.realmSet$feedback((String) json.getString("feedback"));
            }
        }
        // Same non-nullable pattern for ints: an explicit null throws and the field name appears
        // in the message.
        if (json.has("examType")) {
            if (json.isNull("examType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examType' to null.");
            } else {
                // getInt narrows numbers, so 5.9 becomes 5, and it parses numeric strings, so "5"
                // becomes 5.
                objProxy.realmSet$examType((int) json.getInt("examType"));
            }
        }
        if (json.has("studentExamTypes")) {
            if (json.isNull("studentExamTypes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'studentExamTypes' to null.");
            } else {
                objProxy.realmSet$studentExamTypes((int) json.getInt("studentExamTypes"));
            }
        }
        // Optional grade: an explicit null clears it, and a number is stored as a double.
        if (json.has("totalGrade")) {
            if (json.isNull("totalGrade")) {
                objProxy.realmSet$totalGrade(null);
            } else {
                // getDouble returns a primitive that is boxed to Double for the setter. Strings
                // holding a number are parsed too.
                objProxy.realmSet$totalGrade((double) json.getDouble("totalGrade"));
            }
        }
        if (json.has("userExamGrade")) {
            if (json.isNull("userExamGrade")) {
                objProxy.realmSet$userExamGrade(null);
            } else {
                objProxy.realmSet$userExamGrade((double) json.getDouble("userExamGrade"));
            }
        }
        if (json.has("questionsCount")) {
            if (json.isNull("questionsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionsCount' to null.");
            } else {
                objProxy.realmSet$questionsCount((int) json.getInt("questionsCount"));
            }
        }
        if (json.has("publishedAssignmentsCount")) {
            if (json.isNull("publishedAssignmentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAssignmentsCount' to null.");
            } else {
                objProxy.realmSet$publishedAssignmentsCount((int) json.getInt("publishedAssignmentsCount"));
            }
        }
        if (json.has("schoolId")) {
            if (json.isNull("schoolId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schoolId' to null.");
            } else {
                objProxy.realmSet$schoolId((int) json.getInt("schoolId"));
            }
        }
        if (json.has("subjectId")) {
            if (json.isNull("subjectId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subjectId' to null.");
            } else {
                objProxy.realmSet$subjectId((int) json.getInt("subjectId"));
            }
        }
        if (json.has("examId")) {
            if (json.isNull("examId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examId' to null.");
            } else {
                objProxy.realmSet$examId((int) json.getInt("examId"));
            }
        }
        if (json.has("lecturesCount")) {
            if (json.isNull("lecturesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lecturesCount' to null.");
            } else {
                objProxy.realmSet$lecturesCount((int) json.getInt("lecturesCount"));
            }
        }
        if (json.has("counts")) {
            if (json.isNull("counts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'counts' to null.");
            } else {
                objProxy.realmSet$counts((int) json.getInt("counts"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        // Date fields accept three shapes. Null clears the field, a string is parsed by
        // JsonUtils.stringToDate, and any other value is read as milliseconds since the epoch.
        if (json.has("publishedStartTime")) {
            if (json.isNull("publishedStartTime")) {
                objProxy.realmSet$publishedStartTime(null);
            } else {
                // The raw value is fetched first to choose between text parsing and a millisecond
                // count.
                Object timestamp = json.get("publishedStartTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$publishedStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // A number such as 1500 becomes a Date 1500 milliseconds after the epoch.
                    // Negative numbers are accepted here, unlike in createUsingJsonStream.
                    objProxy.realmSet$publishedStartTime(new Date(json.getLong("publishedStartTime")));
                }
            }
        }
        if (json.has("publishedEndTime")) {
            if (json.isNull("publishedEndTime")) {
                objProxy.realmSet$publishedEndTime(null);
            } else {
                Object timestamp = json.get("publishedEndTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$publishedEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$publishedEndTime(new Date(json.getLong("publishedEndTime")));
                }
            }
        }
        if (json.has("targetStudentCount")) {
            if (json.isNull("targetStudentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetStudentCount' to null.");
            } else {
                objProxy.realmSet$targetStudentCount((int) json.getInt("targetStudentCount"));
            }
        }
        if (json.has("viewdStudentCount")) {
            if (json.isNull("viewdStudentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewdStudentCount' to null.");
            } else {
                objProxy.realmSet$viewdStudentCount((int) json.getInt("viewdStudentCount"));
            }
        }
        if (json.has("publishedExamId")) {
            if (json.isNull("publishedExamId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publishedExamId' to null.");
            } else {
                objProxy.realmSet$publishedExamId((int) json.getInt("publishedExamId"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged TExam, then copies it into the
     * Realm and returns the managed copy. Keys may come in any order and unknown keys are skipped.
     * Null for a primitive field throws, and a missing mPk_i_id throws after the whole object has
     * been read. Nothing touches the Realm until copyToRealm, so a failure part-way through leaves
     * no partial row behind.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.norvaro.lms.teacher.exam_assignment.model.TExam createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so nothing is written to the database while the
        // stream is read.
        TExam obj = new TExam();
        // The cast requires the model to implement TExamRealmProxyInterface. The realmSet$ calls
        // below then use the model's own implementations.
        final TExamRealmProxyInterface objProxy = (TExamRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        // Tracks whether the key appeared, since the long value alone cannot tell an absent key
        // from a key of 0.
        boolean hasPrimaryKey = false;
        // Loops over every name in the object once. Each branch must consume exactly one value so
        // the next nextName call lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPk_i_id")) {
                // peek looks at the next token without consuming it, so the value can be either
                // skipped or read.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, leaving the reader positioned after
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    // nextLong rejects non-integral numbers such as 7.5 with
                    // NumberFormatException, and accepts strings holding an integer.
                    objProxy.realmSet$mPk_i_id((long) reader.nextLong());
                }
                // Set even when the same key appears twice; the later value then wins.
                hasPrimaryKey = true;
            } else if (name.equals("name")) {
                // Optional string: a null token clears the field, otherwise nextString reads it. A
                // number token is returned as its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("assignmentTypeTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignmentTypeTitle(null);
                } else {
                    objProxy.realmSet$assignmentTypeTitle((String) reader.nextString());
                }
            } else if (name.equals("examStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$examStatus(null);
                } else {
                    objProxy.realmSet$examStatus((String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else {
                    objProxy.realmSet$startTime((String) reader.nextString());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else {
                    objProxy.realmSet$endTime((String) reader.nextString());
                }
            } else if (name.equals("creatorFullname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creatorFullname(null);
                } else {
                    objProxy.realmSet$creatorFullname((String) reader.nextString());
                }
            } else if (name.equals("accessType")) {
                // Booleans must be a true or false token, and nextBoolean throws on anything else.
                // A null token throws here with the field name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accessType' to null.");
                } else {
                    objProxy.realmSet$accessType((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasAnswer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasAnswer' to null.");
                } else {
                    objProxy.realmSet$hasAnswer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasQuestions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasQuestions' to null.");
                } else {
                    objProxy.realmSet$hasQuestions((boolean) reader.nextBoolean());
                }
            } else if (name.equals("accessTypeTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accessTypeTitle(null);
                } else {
                    objProxy.realmSet$accessTypeTitle((String) reader.nextString());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lecturePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lecturePath(null);
                } else {
                    objProxy.realmSet$lecturePath((String) reader.nextString());
                }
            } else if (name.equals("levelBreadcrumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$levelBreadcrumb(null);
                } else {
                    objProxy.realmSet$levelBreadcrumb((String) reader.nextString());
                }
            } else if (name.equals("feedback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$feedback(null);
                } else {
                    objProxy.realmSet$feedback((String) reader.nextString());
                }
            } else if (name.equals("examType")) {
                // Int fields treat a null token the same way as booleans: consume it, then throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examType' to null.");
                } else {
                    // nextInt throws NumberFormatException for values that are not exact ints,
                    // such as 2.5 or 3000000000.
                    objProxy.realmSet$examType((int) reader.nextInt());
                }
            } else if (name.equals("studentExamTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'studentExamTypes' to null.");
                } else {
                    objProxy.realmSet$studentExamTypes((int) reader.nextInt());
                }
            } else if (name.equals("totalGrade")) {
                // Optional Double: a null token clears it instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalGrade(null);
                } else {
                    // nextDouble also accepts a string holding a number.
                    objProxy.realmSet$totalGrade((double) reader.nextDouble());
                }
            } else if (name.equals("userExamGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userExamGrade(null);
                } else {
                    objProxy.realmSet$userExamGrade((double) reader.nextDouble());
                }
            } else if (name.equals("questionsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionsCount' to null.");
                } else {
                    objProxy.realmSet$questionsCount((int) reader.nextInt());
                }
            } else if (name.equals("publishedAssignmentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAssignmentsCount' to null.");
                } else {
                    objProxy.realmSet$publishedAssignmentsCount((int) reader.nextInt());
                }
            } else if (name.equals("schoolId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'schoolId' to null.");
                } else {
                    objProxy.realmSet$schoolId((int) reader.nextInt());
                }
            } else if (name.equals("subjectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subjectId' to null.");
                } else {
                    objProxy.realmSet$subjectId((int) reader.nextInt());
                }
            } else if (name.equals("examId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examId' to null.");
                } else {
                    objProxy.realmSet$examId((int) reader.nextInt());
                }
            } else if (name.equals("lecturesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lecturesCount' to null.");
                } else {
                    objProxy.realmSet$lecturesCount((int) reader.nextInt());
                }
            } else if (name.equals("counts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'counts' to null.");
                } else {
                    objProxy.realmSet$counts((int) reader.nextInt());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    objProxy.realmSet$duration((int) reader.nextInt());
                }
            } else if (name.equals("publishedStartTime")) {
                // Three shapes for a date: null clears it, a number is milliseconds since the
                // epoch, and anything else is read as text and parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$publishedStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // The value is consumed by nextLong even when it is discarded, so the reader
                    // stays in step.
                    if (timestamp > -1) {
                        objProxy.realmSet$publishedStartTime(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither a number nor null is read as text. nextString
                    // throws on an object or array token.
                    objProxy.realmSet$publishedStartTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("publishedEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$publishedEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$publishedEndTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$publishedEndTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("targetStudentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetStudentCount' to null.");
                } else {
                    objProxy.realmSet$targetStudentCount((int) reader.nextInt());
                }
            } else if (name.equals("viewdStudentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewdStudentCount' to null.");
                } else {
                    objProxy.realmSet$viewdStudentCount((int) reader.nextInt());
                }
            } else if (name.equals("publishedExamId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publishedExamId' to null.");
                } else {
                    objProxy.realmSet$publishedExamId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // data does not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject();
        // Checked only after the full object is read, so a missing key is reported even when it
        // could have appeared last.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // copyToRealm creates the row from the plain object and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed TExam for object, copying or updating as needed. An object already
     * managed by a Realm at the same path comes back as is; one from another thread is rejected.
     * With update true and a row holding the same key, that row is overwritten one field at a
     * time; otherwise a new row is created. The cache maps each source to its managed result, so a
     * source met twice yields one row.
     */
    public static com.norvaro.lms.teacher.exam_assignment.model.TExam copyOrUpdate(Realm realm, com.norvaro.lms.teacher.exam_assignment.model.TExam object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm. Plain objects skip straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is handled like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Proxies are bound to the thread that opened their Realm, so mixing threads fails
                // fast with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so the object is already managed there and is
                // returned untouched, even with update true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front, but used only when an existing row has to be wrapped in a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns the same managed instance instead of
        // producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TExam) cachedRealmObject;
        } else {
            TExam realmObject = null;
            // Becomes false when no row has the key, which sends the object down the create path.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TExam.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The key is read through the interface, which works for plain models and for
                // proxies from other files alike.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
                // No row for the key: falls back to creating one, even though update was
                // requested. Example: update true with key 7 absent gives a new row 7.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // false for acceptDefaultValue, so nothing set during construction
                        // overwrites the stored row before update runs.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TExam.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TExamRealmProxy();
                        // Cached before update runs, so the same source met again in this
                        // operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Always cleared, even if construction throws, so the thread-local context
                        // does not leak to the next proxy.
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrites every non-key field of the existing row with values from object.
                return update(realm, realmObject, object, cache);
            } else {
                // Either update was false or no row matched, so copy creates the row.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's mPk_i_id and copies every other field into it through
     * the managed setters, then returns the managed proxy. A source already in the cache returns
     * its earlier result instead.
     */
    public static com.norvaro.lms.teacher.exam_assignment.model.TExam copy(Realm realm, com.norvaro.lms.teacher.exam_assignment.model.TExam newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TExam) cachedRealmObject;
        } else {
            // The row is created with its key in one step. false drops values set during
            // construction, since every field is copied right afterwards.
            TExam realmObject = realm.createObjectInternal(TExam.class, ((TExamRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
            // Registered before the fields are copied, so any re-entry with the same source finds
            // this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            io.realm.TExamRealmProxyInterface realmObjectSource = (io.realm.TExamRealmProxyInterface) newObject;
            io.realm.TExamRealmProxyInterface realmObjectCopy = (io.realm.TExamRealmProxyInterface) realmObject;

            // Each line reads from the source and writes through a setter that now goes straight
            // to the row, because construction has finished. Null values are written as nulls.
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$assignmentTypeTitle(realmObjectSource.realmGet$assignmentTypeTitle());
            realmObjectCopy.realmSet$examStatus(realmObjectSource.realmGet$examStatus());
            realmObjectCopy.realmSet$startTime(realmObjectSource.realmGet$startTime());
            realmObjectCopy.realmSet$endTime(realmObjectSource.realmGet$endTime());
            realmObjectCopy.realmSet$creatorFullname(realmObjectSource.realmGet$creatorFullname());
            realmObjectCopy.realmSet$accessType(realmObjectSource.realmGet$accessType());
            realmObjectCopy.realmSet$hasAnswer(realmObjectSource.realmGet$hasAnswer());
            realmObjectCopy.realmSet$hasQuestions(realmObjectSource.realmGet$hasQuestions());
            realmObjectCopy.realmSet$accessTypeTitle(realmObjectSource.realmGet$accessTypeTitle());
            realmObjectCopy.realmSet$isActive(realmObjectSource.realmGet$isActive());
            realmObjectCopy.realmSet$lecturePath(realmObjectSource.realmGet$lecturePath());
            realmObjectCopy.realmSet$levelBreadcrumb(realmObjectSource.realmGet$levelBreadcrumb());
            realmObjectCopy.realmSet$feedback(realmObjectSource.realmGet$feedback());
            realmObjectCopy.realmSet$examType(realmObjectSource.realmGet$examType());
            realmObjectCopy.realmSet$studentExamTypes(realmObjectSource.realmGet$studentExamTypes());
            realmObjectCopy.realmSet$totalGrade(realmObjectSource.realmGet$totalGrade());
            realmObjectCopy.realmSet$userExamGrade(realmObjectSource.realmGet$userExamGrade());
            realmObjectCopy.realmSet$questionsCount(realmObjectSource.realmGet$questionsCount());
            realmObjectCopy.realmSet$publishedAssignmentsCount(realmObjectSource.realmGet$publishedAssignmentsCount());
            realmObjectCopy.realmSet$schoolId(realmObjectSource.realmGet$schoolId());
            realmObjectCopy.realmSet$subjectId(realmObjectSource.realmGet$subjectId());
            realmObjectCopy.realmSet$examId(realmObjectSource.realmGet$examId());
            realmObjectCopy.realmSet$lecturesCount(realmObjectSource.realmGet$lecturesCount());
            realmObjectCopy.realmSet$counts(realmObjectSource.realmGet$counts());
            realmObjectCopy.realmSet$duration(realmObjectSource.realmGet$duration());
            // A null Date clears the column; any other Date is stored as a timestamp.
            realmObjectCopy.realmSet$publishedStartTime(realmObjectSource.realmGet$publishedStartTime());
            realmObjectCopy.realmSet$publishedEndTime(realmObjectSource.realmGet$publishedEndTime());
            realmObjectCopy.realmSet$targetStudentCount(realmObjectSource.realmGet$targetStudentCount());
            realmObjectCopy.realmSet$viewdStudentCount(realmObjectSource.realmGet$viewdStudentCount());
            realmObjectCopy.realmSet$publishedExamId(realmObjectSource.realmGet$publishedExamId());
            // The returned proxy is the one cached above.
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table through native setters and returns its row index,
     * without creating a proxy. An object already managed at this Realm's path just returns its
     * row index. A key already in the table goes to Table.throwDuplicatePrimaryKeyException
     * instead of OsObject.createRowWithPrimaryKey. Null optional fields are skipped, leaving the
     * new row's value in place.
     */
    public static long insert(Realm realm, com.norvaro.lms.teacher.exam_assignment.model.TExam object, Map<RealmModel,Long> cache) {
        // Same-path check: the object already lives in this file, so no copy is made and its row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column map are fetched once and reused for every native write
        // below.
        Table table = realm.getTable(TExam.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the schema's map for the open file, not from fixed positions.
        TExamColumnInfo columnInfo = (TExamColumnInfo) realm.schema.getColumnInfo(TExam.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Boxed to Object so it can be handed to the duplicate-key helper below.
        Object primaryKeyValue = ((TExamRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same integer key through the table's native
            // pointer.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, so the primary key is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            // A row with this key exists: the key is handed to the duplicate-key helper.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before the field writes. The value is the row index callers receive.
        cache.put(object, rowIndex);
        String realmGet$name = ((TExamRealmProxyInterface)object).realmGet$name();
        // Null strings are skipped rather than written as null, because the row was just created.
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$assignmentTypeTitle = ((TExamRealmProxyInterface)object).realmGet$assignmentTypeTitle();
        if (realmGet$assignmentTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
        }
        String realmGet$examStatus = ((TExamRealmProxyInterface)object).realmGet$examStatus();
        if (realmGet$examStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examStatusIndex, rowIndex, realmGet$examStatus, false);
        }
        String realmGet$startTime = ((TExamRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        String realmGet$endTime = ((TExamRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        }
        String realmGet$creatorFullname = ((TExamRealmProxyInterface)object).realmGet$creatorFullname();
        if (realmGet$creatorFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
        }
        // Booleans and ints are always written, since primitives cannot be null. The trailing
        // false marks each as a normal write, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$accessType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAnswerIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasAnswer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasQuestions(), false);
        String realmGet$accessTypeTitle = ((TExamRealmProxyInterface)object).realmGet$accessTypeTitle();
        if (realmGet$accessTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$isActive(), false);
        String realmGet$lecturePath = ((TExamRealmProxyInterface)object).realmGet$lecturePath();
        if (realmGet$lecturePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
        }
        String realmGet$levelBreadcrumb = ((TExamRealmProxyInterface)object).realmGet$levelBreadcrumb();
        if (realmGet$levelBreadcrumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
        }
        String realmGet$feedback = ((TExamRealmProxyInterface)object).realmGet$feedback();
        if (realmGet$feedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackIndex, rowIndex, realmGet$feedback, false);
        }
        // int values widen to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.examTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.studentExamTypesIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$studentExamTypes(), false);
        Double realmGet$totalGrade = ((TExamRealmProxyInterface)object).realmGet$totalGrade();
        if (realmGet$totalGrade != null) {
            // Unboxed only inside the null check, so a missing grade is simply not written.
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalGradeIndex, rowIndex, realmGet$totalGrade, false);
        }
        Double realmGet$userExamGrade = ((TExamRealmProxyInterface)object).realmGet$userExamGrade();
        if (realmGet$userExamGrade != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.userExamGradeIndex, rowIndex, realmGet$userExamGrade, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$questionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedAssignmentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$schoolId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$subjectId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$lecturesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$counts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$duration(), false);
        java.util.Date realmGet$publishedStartTime = ((TExamRealmProxyInterface)object).realmGet$publishedStartTime();
        if (realmGet$publishedStartTime != null) {
            // Dates go in as getTime milliseconds: a Date 1500 ms after the epoch is stored as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
        }
        java.util.Date realmGet$publishedEndTime = ((TExamRealmProxyInterface)object).realmGet$publishedEndTime();
        if (realmGet$publishedEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$targetStudentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$viewdStudentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedExamIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedExamId(), false);
        // Row index of the inserted row.
        return rowIndex;
    }

    /**
     * Bulk version of insert with the same steps per object. The table, native pointer, column map
     * and key column are fetched once for the whole iterator. Objects already in cache are
     * skipped, and an object already managed at this path only records its row index. If two
     * distinct objects share a key, the second is handed to the duplicate-key helper after the
     * first row was written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TExam.class);
        long tableNativePtr = table.getNativePtr();
        TExamColumnInfo columnInfo = (TExamColumnInfo) realm.schema.getColumnInfo(TExam.class);
        long pkColumnIndex = table.getPrimaryKey();
        TExam object = null;
        // Each element is cast to TExam, so an iterator yielding another model type throws
        // ClassCastException.
        while (objects.hasNext()) {
            object = (com.norvaro.lms.teacher.exam_assignment.model.TExam) objects.next();
            // Skips objects handled earlier in this call or in another call sharing the cache, so
            // each object is written at most once.
            if(!cache.containsKey(object)) {
                // Already in this file: its row is recorded so later cache lookups succeed, and
                // the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Reset for each object so the previous object's row index cannot carry over.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TExamRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
                } else {
                    // Duplicate key in the table, including a row written earlier in this same
                    // batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$name = ((TExamRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$assignmentTypeTitle = ((TExamRealmProxyInterface)object).realmGet$assignmentTypeTitle();
                if (realmGet$assignmentTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
                }
                String realmGet$examStatus = ((TExamRealmProxyInterface)object).realmGet$examStatus();
                if (realmGet$examStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examStatusIndex, rowIndex, realmGet$examStatus, false);
                }
                String realmGet$startTime = ((TExamRealmProxyInterface)object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                }
                String realmGet$endTime = ((TExamRealmProxyInterface)object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                }
                String realmGet$creatorFullname = ((TExamRealmProxyInterface)object).realmGet$creatorFullname();
                if (realmGet$creatorFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$accessType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAnswerIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasAnswer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasQuestions(), false);
                String realmGet$accessTypeTitle = ((TExamRealmProxyInterface)object).realmGet$accessTypeTitle();
                if (realmGet$accessTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$isActive(), false);
                String realmGet$lecturePath = ((TExamRealmProxyInterface)object).realmGet$lecturePath();
                if (realmGet$lecturePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
                }
                String realmGet$levelBreadcrumb = ((TExamRealmProxyInterface)object).realmGet$levelBreadcrumb();
                if (realmGet$levelBreadcrumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
                }
                String realmGet$feedback = ((TExamRealmProxyInterface)object).realmGet$feedback();
                if (realmGet$feedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackIndex, rowIndex, realmGet$feedback, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.examTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.studentExamTypesIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$studentExamTypes(), false);
                Double realmGet$totalGrade = ((TExamRealmProxyInterface)object).realmGet$totalGrade();
                if (realmGet$totalGrade != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalGradeIndex, rowIndex, realmGet$totalGrade, false);
                }
                Double realmGet$userExamGrade = ((TExamRealmProxyInterface)object).realmGet$userExamGrade();
                if (realmGet$userExamGrade != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.userExamGradeIndex, rowIndex, realmGet$userExamGrade, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$questionsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedAssignmentsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$schoolId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$subjectId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$lecturesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$counts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$duration(), false);
                java.util.Date realmGet$publishedStartTime = ((TExamRealmProxyInterface)object).realmGet$publishedStartTime();
                if (realmGet$publishedStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
                }
                java.util.Date realmGet$publishedEndTime = ((TExamRealmProxyInterface)object).realmGet$publishedEndTime();
                if (realmGet$publishedEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$targetStudentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$viewdStudentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedExamIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedExamId(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and fully overwritten
     * instead of going to the duplicate-key helper. The row may hold old data, so every optional
     * field that is null on the object is explicitly set to null. Example: row 7 stores name A; an
     * object with key 7 and name null leaves row 7 with a null name.
     */
    public static long insertOrUpdate(Realm realm, com.norvaro.lms.teacher.exam_assignment.model.TExam object, Map<RealmModel,Long> cache) {
        // Objects already in this file are not rewritten; only their row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TExam.class);
        long tableNativePtr = table.getNativePtr();
        TExamColumnInfo columnInfo = (TExamColumnInfo) realm.schema.getColumnInfo(TExam.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TExamRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // A new row is created only when no row has this key; otherwise rowIndex points at the
        // existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // Maps the source object to the row it now occupies, new or reused.
        cache.put(object, rowIndex);
        String realmGet$name = ((TExamRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // An explicit null, so a value from the older row does not survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$assignmentTypeTitle = ((TExamRealmProxyInterface)object).realmGet$assignmentTypeTitle();
        if (realmGet$assignmentTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, false);
        }
        String realmGet$examStatus = ((TExamRealmProxyInterface)object).realmGet$examStatus();
        if (realmGet$examStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examStatusIndex, rowIndex, realmGet$examStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examStatusIndex, rowIndex, false);
        }
        String realmGet$startTime = ((TExamRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        String realmGet$endTime = ((TExamRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        String realmGet$creatorFullname = ((TExamRealmProxyInterface)object).realmGet$creatorFullname();
        if (realmGet$creatorFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, false);
        }
        // Primitive fields are overwritten unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$accessType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAnswerIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasAnswer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasQuestions(), false);
        String realmGet$accessTypeTitle = ((TExamRealmProxyInterface)object).realmGet$accessTypeTitle();
        if (realmGet$accessTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$isActive(), false);
        String realmGet$lecturePath = ((TExamRealmProxyInterface)object).realmGet$lecturePath();
        if (realmGet$lecturePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, false);
        }
        String realmGet$levelBreadcrumb = ((TExamRealmProxyInterface)object).realmGet$levelBreadcrumb();
        if (realmGet$levelBreadcrumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, false);
        }
        String realmGet$feedback = ((TExamRealmProxyInterface)object).realmGet$feedback();
        if (realmGet$feedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackIndex, rowIndex, realmGet$feedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedbackIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.studentExamTypesIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$studentExamTypes(), false);
        Double realmGet$totalGrade = ((TExamRealmProxyInterface)object).realmGet$totalGrade();
        if (realmGet$totalGrade != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalGradeIndex, rowIndex, realmGet$totalGrade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalGradeIndex, rowIndex, false);
        }
        Double realmGet$userExamGrade = ((TExamRealmProxyInterface)object).realmGet$userExamGrade();
        if (realmGet$userExamGrade != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.userExamGradeIndex, rowIndex, realmGet$userExamGrade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userExamGradeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$questionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedAssignmentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$schoolId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$subjectId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$lecturesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$counts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$duration(), false);
        java.util.Date realmGet$publishedStartTime = ((TExamRealmProxyInterface)object).realmGet$publishedStartTime();
        if (realmGet$publishedStartTime != null) {
            // Dates become milliseconds via getTime, so 1500 is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
        } else {
            // Clears any old timestamp when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$publishedEndTime = ((TExamRealmProxyInterface)object).realmGet$publishedEndTime();
        if (realmGet$publishedEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$targetStudentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$viewdStudentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedExamIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedExamId(), false);
        // Index of the written row, whether new or reused.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate with the same rules per object as the single version. The table, native
     * pointer, column map and key column are looked up once. Objects already in cache are skipped,
     * and objects managed at this path only record their row index. Two objects in the batch with
     * the same key end up in one row, holding the later object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TExam.class);
        long tableNativePtr = table.getNativePtr();
        TExamColumnInfo columnInfo = (TExamColumnInfo) realm.schema.getColumnInfo(TExam.class);
        long pkColumnIndex = table.getPrimaryKey();
        TExam object = null;
        while (objects.hasNext()) {
            object = (com.norvaro.lms.teacher.exam_assignment.model.TExam) objects.next();
            // Skips objects whose row is already known from this call or an earlier one sharing
            // the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TExamRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                // Existing key: the row is reused, so a repeated key later in the same batch
                // overwrites it.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TExamRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((TExamRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Null clears the column so stale text from the reused row does not remain.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$assignmentTypeTitle = ((TExamRealmProxyInterface)object).realmGet$assignmentTypeTitle();
                if (realmGet$assignmentTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, false);
                }
                String realmGet$examStatus = ((TExamRealmProxyInterface)object).realmGet$examStatus();
                if (realmGet$examStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examStatusIndex, rowIndex, realmGet$examStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examStatusIndex, rowIndex, false);
                }
                String realmGet$startTime = ((TExamRealmProxyInterface)object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                String realmGet$endTime = ((TExamRealmProxyInterface)object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                String realmGet$creatorFullname = ((TExamRealmProxyInterface)object).realmGet$creatorFullname();
                if (realmGet$creatorFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$accessType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAnswerIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasAnswer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuestionsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$hasQuestions(), false);
                String realmGet$accessTypeTitle = ((TExamRealmProxyInterface)object).realmGet$accessTypeTitle();
                if (realmGet$accessTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$isActive(), false);
                String realmGet$lecturePath = ((TExamRealmProxyInterface)object).realmGet$lecturePath();
                if (realmGet$lecturePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, false);
                }
                String realmGet$levelBreadcrumb = ((TExamRealmProxyInterface)object).realmGet$levelBreadcrumb();
                if (realmGet$levelBreadcrumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, false);
                }
                String realmGet$feedback = ((TExamRealmProxyInterface)object).realmGet$feedback();
                if (realmGet$feedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackIndex, rowIndex, realmGet$feedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedbackIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.examTypeIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.studentExamTypesIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$studentExamTypes(), false);
                Double realmGet$totalGrade = ((TExamRealmProxyInterface)object).realmGet$totalGrade();
                if (realmGet$totalGrade != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalGradeIndex, rowIndex, realmGet$totalGrade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalGradeIndex, rowIndex, false);
                }
                Double realmGet$userExamGrade = ((TExamRealmProxyInterface)object).realmGet$userExamGrade();
                if (realmGet$userExamGrade != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.userExamGradeIndex, rowIndex, realmGet$userExamGrade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userExamGradeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$questionsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedAssignmentsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$schoolId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subjectIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$subjectId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$examId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$lecturesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$counts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$duration(), false);
                java.util.Date realmGet$publishedStartTime = ((TExamRealmProxyInterface)object).realmGet$publishedStartTime();
                if (realmGet$publishedStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$publishedEndTime = ((TExamRealmProxyInterface)object).realmGet$publishedEndTime();
                if (realmGet$publishedEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$targetStudentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$viewdStudentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedExamIdIndex, rowIndex, ((TExamRealmProxyInterface)object).realmGet$publishedExamId(), false);
            }
        }
    }

    /**
     * Copies a managed TExam into a plain TExam that no longer depends on the Realm. currentDepth
     * counts how far this object is from the root of the copy, and beyond maxDepth the result is
     * null. Example: maxDepth 0 copies the root at depth 0, while a call at depth 1 returns null.
     * The cache keeps one copy per source, refilled when the source is reached again at a
     * shallower depth.
     */
    public static com.norvaro.lms.teacher.exam_assignment.model.TExam createDetachedCopy(com.norvaro.lms.teacher.exam_assignment.model.TExam realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass optional references straight
        // through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its plain copy and the smallest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.norvaro.lms.teacher.exam_assignment.model.TExam unmanagedObject;
        // First visit: a new plain object is recorded with this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new com.norvaro.lms.teacher.exam_assignment.model.TExam();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, so the earlier copy already covers this
            // depth and is reused. Example: cached at depth 1 and asked at depth 2, it is returned
            // as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.norvaro.lms.teacher.exam_assignment.model.TExam)cachedObject.object;
            }
            // Reached at a shallower level, for example cached at depth 2 and now at depth 1. The
            // same plain object is refilled and minDepth lowered, so later visits compare against
            // 1.
            unmanagedObject = (com.norvaro.lms.teacher.exam_assignment.model.TExam)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.TExamRealmProxyInterface unmanagedCopy = (io.realm.TExamRealmProxyInterface) unmanagedObject;
        io.realm.TExamRealmProxyInterface realmSource = (io.realm.TExamRealmProxyInterface) realmObject;
        // Unlike copy and update, this copies the key too, since the plain object has no row that
        // holds it.
        unmanagedCopy.realmSet$mPk_i_id(realmSource.realmGet$mPk_i_id());
        // Every getter here reads the managed row and checks the Realm, so the source must stay
        // valid for the whole copy.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$assignmentTypeTitle(realmSource.realmGet$assignmentTypeTitle());
        unmanagedCopy.realmSet$examStatus(realmSource.realmGet$examStatus());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$creatorFullname(realmSource.realmGet$creatorFullname());
        unmanagedCopy.realmSet$accessType(realmSource.realmGet$accessType());
        unmanagedCopy.realmSet$hasAnswer(realmSource.realmGet$hasAnswer());
        unmanagedCopy.realmSet$hasQuestions(realmSource.realmGet$hasQuestions());
        unmanagedCopy.realmSet$accessTypeTitle(realmSource.realmGet$accessTypeTitle());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$lecturePath(realmSource.realmGet$lecturePath());
        unmanagedCopy.realmSet$levelBreadcrumb(realmSource.realmGet$levelBreadcrumb());
        unmanagedCopy.realmSet$feedback(realmSource.realmGet$feedback());
        unmanagedCopy.realmSet$examType(realmSource.realmGet$examType());
        unmanagedCopy.realmSet$studentExamTypes(realmSource.realmGet$studentExamTypes());
        unmanagedCopy.realmSet$totalGrade(realmSource.realmGet$totalGrade());
        unmanagedCopy.realmSet$userExamGrade(realmSource.realmGet$userExamGrade());
        unmanagedCopy.realmSet$questionsCount(realmSource.realmGet$questionsCount());
        unmanagedCopy.realmSet$publishedAssignmentsCount(realmSource.realmGet$publishedAssignmentsCount());
        unmanagedCopy.realmSet$schoolId(realmSource.realmGet$schoolId());
        unmanagedCopy.realmSet$subjectId(realmSource.realmGet$subjectId());
        unmanagedCopy.realmSet$examId(realmSource.realmGet$examId());
        unmanagedCopy.realmSet$lecturesCount(realmSource.realmGet$lecturesCount());
        unmanagedCopy.realmSet$counts(realmSource.realmGet$counts());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$publishedStartTime(realmSource.realmGet$publishedStartTime());
        unmanagedCopy.realmSet$publishedEndTime(realmSource.realmGet$publishedEndTime());
        unmanagedCopy.realmSet$targetStudentCount(realmSource.realmGet$targetStudentCount());
        unmanagedCopy.realmSet$viewdStudentCount(realmSource.realmGet$viewdStudentCount());
        unmanagedCopy.realmSet$publishedExamId(realmSource.realmGet$publishedExamId());
        // Returns the plain copy, which is also stored in cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except mPk_i_id on the managed realmObject with newObject's values
     * and returns realmObject. The key is not copied, because copyOrUpdate found the row by that
     * same key and realmSet$mPk_i_id would throw on a managed proxy. cache is not consulted here.
     */
    static com.norvaro.lms.teacher.exam_assignment.model.TExam update(Realm realm, com.norvaro.lms.teacher.exam_assignment.model.TExam realmObject, com.norvaro.lms.teacher.exam_assignment.model.TExam newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TExamRealmProxyInterface realmObjectTarget = (TExamRealmProxyInterface) realmObject;
        TExamRealmProxyInterface realmObjectSource = (TExamRealmProxyInterface) newObject;
        // Nulls are copied too, so a null name in newObject clears the stored name.
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$assignmentTypeTitle(realmObjectSource.realmGet$assignmentTypeTitle());
        realmObjectTarget.realmSet$examStatus(realmObjectSource.realmGet$examStatus());
        realmObjectTarget.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectTarget.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectTarget.realmSet$creatorFullname(realmObjectSource.realmGet$creatorFullname());
        realmObjectTarget.realmSet$accessType(realmObjectSource.realmGet$accessType());
        realmObjectTarget.realmSet$hasAnswer(realmObjectSource.realmGet$hasAnswer());
        realmObjectTarget.realmSet$hasQuestions(realmObjectSource.realmGet$hasQuestions());
        realmObjectTarget.realmSet$accessTypeTitle(realmObjectSource.realmGet$accessTypeTitle());
        realmObjectTarget.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectTarget.realmSet$lecturePath(realmObjectSource.realmGet$lecturePath());
        realmObjectTarget.realmSet$levelBreadcrumb(realmObjectSource.realmGet$levelBreadcrumb());
        realmObjectTarget.realmSet$feedback(realmObjectSource.realmGet$feedback());
        realmObjectTarget.realmSet$examType(realmObjectSource.realmGet$examType());
        realmObjectTarget.realmSet$studentExamTypes(realmObjectSource.realmGet$studentExamTypes());
        realmObjectTarget.realmSet$totalGrade(realmObjectSource.realmGet$totalGrade());
        realmObjectTarget.realmSet$userExamGrade(realmObjectSource.realmGet$userExamGrade());
        realmObjectTarget.realmSet$questionsCount(realmObjectSource.realmGet$questionsCount());
        realmObjectTarget.realmSet$publishedAssignmentsCount(realmObjectSource.realmGet$publishedAssignmentsCount());
        realmObjectTarget.realmSet$schoolId(realmObjectSource.realmGet$schoolId());
        realmObjectTarget.realmSet$subjectId(realmObjectSource.realmGet$subjectId());
        realmObjectTarget.realmSet$examId(realmObjectSource.realmGet$examId());
        realmObjectTarget.realmSet$lecturesCount(realmObjectSource.realmGet$lecturesCount());
        realmObjectTarget.realmSet$counts(realmObjectSource.realmGet$counts());
        realmObjectTarget.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectTarget.realmSet$publishedStartTime(realmObjectSource.realmGet$publishedStartTime());
        realmObjectTarget.realmSet$publishedEndTime(realmObjectSource.realmGet$publishedEndTime());
        realmObjectTarget.realmSet$targetStudentCount(realmObjectSource.realmGet$targetStudentCount());
        realmObjectTarget.realmSet$viewdStudentCount(realmObjectSource.realmGet$viewdStudentCount());
        realmObjectTarget.realmSet$publishedExamId(realmObjectSource.realmGet$publishedExamId());
        // Returns the same managed instance that was passed in.
        return realmObject;
    }

    /**
     * Builds a readable dump of all 32 properties. An invalid object returns Invalid object
     * without touching the row. The output looks like TExam = proxy[{mPk_i_id:7},{name:null},...],
     * with null optional values printed as null.
     */
    @Override
    public String toString() {
        // Checked first, because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The opening text names the class and the proxy form, and is closed by the bracket
        // appended at the end.
        StringBuilder stringBuilder = new StringBuilder("TExam = proxy[");
        stringBuilder.append("{mPk_i_id:");
        stringBuilder.append(realmGet$mPk_i_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // For optional fields the getter runs twice, once for the null test and once for the
        // value, so each run reads the row.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentTypeTitle:");
        stringBuilder.append(realmGet$assignmentTypeTitle() != null ? realmGet$assignmentTypeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examStatus:");
        stringBuilder.append(realmGet$examStatus() != null ? realmGet$examStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorFullname:");
        stringBuilder.append(realmGet$creatorFullname() != null ? realmGet$creatorFullname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessType:");
        // Primitive fields are appended directly; booleans print as true or false.
        stringBuilder.append(realmGet$accessType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAnswer:");
        stringBuilder.append(realmGet$hasAnswer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasQuestions:");
        stringBuilder.append(realmGet$hasQuestions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessTypeTitle:");
        stringBuilder.append(realmGet$accessTypeTitle() != null ? realmGet$accessTypeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lecturePath:");
        stringBuilder.append(realmGet$lecturePath() != null ? realmGet$lecturePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelBreadcrumb:");
        stringBuilder.append(realmGet$levelBreadcrumb() != null ? realmGet$levelBreadcrumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedback:");
        stringBuilder.append(realmGet$feedback() != null ? realmGet$feedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examType:");
        stringBuilder.append(realmGet$examType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentExamTypes:");
        stringBuilder.append(realmGet$studentExamTypes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalGrade:");
        stringBuilder.append(realmGet$totalGrade() != null ? realmGet$totalGrade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userExamGrade:");
        stringBuilder.append(realmGet$userExamGrade() != null ? realmGet$userExamGrade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionsCount:");
        stringBuilder.append(realmGet$questionsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedAssignmentsCount:");
        stringBuilder.append(realmGet$publishedAssignmentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schoolId:");
        stringBuilder.append(realmGet$schoolId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subjectId:");
        stringBuilder.append(realmGet$subjectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examId:");
        stringBuilder.append(realmGet$examId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lecturesCount:");
        stringBuilder.append(realmGet$lecturesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counts:");
        stringBuilder.append(realmGet$counts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedStartTime:");
        // Dates are appended through Date.toString, so the text depends on the default time zone.
        stringBuilder.append(realmGet$publishedStartTime() != null ? realmGet$publishedStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedEndTime:");
        stringBuilder.append(realmGet$publishedEndTime() != null ? realmGet$publishedEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetStudentCount:");
        stringBuilder.append(realmGet$targetStudentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewdStudentCount:");
        stringBuilder.append(realmGet$viewdStudentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedExamId:");
        stringBuilder.append(realmGet$publishedExamId());
        stringBuilder.append("}");
        // Closes the bracket opened in the header. No comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so the static helpers can see which Realm and row a proxy belongs to.
     * It is null until the context has been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Name of the backing table. The class_ prefix is the same one validateTable looks for.
     */
    public static String getTableName() {
        return "class_TExam";
    }
}
