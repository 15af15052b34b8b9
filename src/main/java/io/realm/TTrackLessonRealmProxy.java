/*
 * Binds the TTrackLesson model to a Realm table named class_TTrackLesson, so that each managed
 * instance reads and writes its 21 fields directly on a native row, using column indexes held in
 * TTrackLessonColumnInfo. The static methods declare the schema and check an existing table
 * against it. They also build objects from JSON, copy unmanaged objects into a Realm, bulk-insert
 * through native table calls and produce detached copies. The integer column mPk_i_id is the
 * primary key: a lookup by it decides whether a row is reused, updated or rejected as a duplicate,
 * and the instance setter refuses to change it once construction has finished. Instance state
 * (columnInfo and proxyState) is filled by realm$injectObjectContext from a per-thread context,
 * which callers set before constructing a proxy and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TTrackLesson;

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
 * Managed counterpart of TTrackLesson. Every realmGet$/realmSet$ override goes to the row held in
 * proxyState instead of Java fields. Getters first validate the owning Realm, then read the cell
 * at the column index stored in columnInfo. Setters have two paths: one while the proxy is still
 * under construction (default values) and a normal one that writes through the row.
 */
public class TTrackLessonRealmProxy extends TTrackLesson
    implements RealmObjectProxy, TTrackLessonRealmProxyInterface {

    /**
     * Per-table cache of native column indexes, one long per model field. The constructor resolves
     * each index by name, and copy transfers all of them. A new field therefore has to be added to
     * the field list, the constructor, copy(ColumnInfo, ColumnInfo), FIELD_NAMES,
     * createRealmObjectSchema and validateTable together, or some path will use a stale or zero
     * index.
     */
    static final class TTrackLessonColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key. validateTable compares it with table.getPrimaryKey(),
         * and the key setter never writes to it once construction has finished.
         */
        long mPk_i_idIndex;
        long i_school_idIndex;
        long i_subject_idIndex;
        long i_lesson_idIndex;
        long s_nameIndex;
        long s_descriptionIndex;
        long i_countsIndex;
        long b_statusIndex;
        long s_school_nameIndex;
        long s_teacher_nameIndex;
        long s_noteIndex;
        long i_created_byIndex;
        long dt_created_dateIndex;
        long i_modified_ByIndex;
        long dt_modified_dateIndex;
        long s_lesson_content_item_typeIndex;
        long i_item_countIndex;
        long s_status_strIndex;
        long b_is_publishedIndex;
        long s_content_itemsIndex;
        long i_current_user_roleIndex;

        /**
         * Resolves every index against a concrete table, so the resulting object is valid only for
         * the table it was built from. validateTable creates one of these after checking the
         * column count and before checking each column.
         */
        TTrackLessonColumnInfo(SharedRealm realm, Table table) {
            // The 21 passed here equals the number of addColumnDetails calls that follow, and is
            // also the column count that validateTable requires.
            super(21);
            // Each call records the column found under the given name and type and returns its
            // index. The index comes from the name, not from the position of this call, so the
            // order of these lines need not match the table's physical column order.
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.i_school_idIndex = addColumnDetails(table, "i_school_id", RealmFieldType.INTEGER);
            this.i_subject_idIndex = addColumnDetails(table, "i_subject_id", RealmFieldType.INTEGER);
            this.i_lesson_idIndex = addColumnDetails(table, "i_lesson_id", RealmFieldType.INTEGER);
            this.s_nameIndex = addColumnDetails(table, "s_name", RealmFieldType.STRING);
            this.s_descriptionIndex = addColumnDetails(table, "s_description", RealmFieldType.STRING);
            this.i_countsIndex = addColumnDetails(table, "i_counts", RealmFieldType.INTEGER);
            this.b_statusIndex = addColumnDetails(table, "b_status", RealmFieldType.INTEGER);
            this.s_school_nameIndex = addColumnDetails(table, "s_school_name", RealmFieldType.STRING);
            this.s_teacher_nameIndex = addColumnDetails(table, "s_teacher_name", RealmFieldType.STRING);
            this.s_noteIndex = addColumnDetails(table, "s_note", RealmFieldType.STRING);
            this.i_created_byIndex = addColumnDetails(table, "i_created_by", RealmFieldType.INTEGER);
            // Date columns are registered as RealmFieldType.DATE. The date accessors later read
            // and write them through getDate/setDate, and the native insert paths write them
            // through nativeSetTimestamp with millisecond values.
            this.dt_created_dateIndex = addColumnDetails(table, "dt_created_date", RealmFieldType.DATE);
            this.i_modified_ByIndex = addColumnDetails(table, "i_modified_By", RealmFieldType.INTEGER);
            this.dt_modified_dateIndex = addColumnDetails(table, "dt_modified_date", RealmFieldType.DATE);
            this.s_lesson_content_item_typeIndex = addColumnDetails(table, "s_lesson_content_item_type", RealmFieldType.STRING);
            this.i_item_countIndex = addColumnDetails(table, "i_item_count", RealmFieldType.INTEGER);
            this.s_status_strIndex = addColumnDetails(table, "s_status_str", RealmFieldType.STRING);
            // The one BOOLEAN column. The other numeric-looking fields, including b_status, are
            // INTEGER columns and are read back as int.
            this.b_is_publishedIndex = addColumnDetails(table, "b_is_published", RealmFieldType.BOOLEAN);
            this.s_content_itemsIndex = addColumnDetails(table, "s_content_items", RealmFieldType.STRING);
            this.i_current_user_roleIndex = addColumnDetails(table, "i_current_user_role", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor. The base class copies its own state with the given mutability flag,
         * then copy(src, this) fills in the 21 index fields that only this subclass knows about.
         */
        TTrackLessonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TTrackLessonColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TTrackLessonColumnInfo src = (TTrackLessonColumnInfo) rawSrc;
            final TTrackLessonColumnInfo dst = (TTrackLessonColumnInfo) rawDst;
            // Plain field-by-field assignment. Nothing is recomputed, so dst ends up pointing at
            // exactly the same native columns as src.
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.i_school_idIndex = src.i_school_idIndex;
            dst.i_subject_idIndex = src.i_subject_idIndex;
            dst.i_lesson_idIndex = src.i_lesson_idIndex;
            dst.s_nameIndex = src.s_nameIndex;
            dst.s_descriptionIndex = src.s_descriptionIndex;
            dst.i_countsIndex = src.i_countsIndex;
            dst.b_statusIndex = src.b_statusIndex;
            dst.s_school_nameIndex = src.s_school_nameIndex;
            dst.s_teacher_nameIndex = src.s_teacher_nameIndex;
            dst.s_noteIndex = src.s_noteIndex;
            dst.i_created_byIndex = src.i_created_byIndex;
            dst.dt_created_dateIndex = src.dt_created_dateIndex;
            dst.i_modified_ByIndex = src.i_modified_ByIndex;
            dst.dt_modified_dateIndex = src.dt_modified_dateIndex;
            dst.s_lesson_content_item_typeIndex = src.s_lesson_content_item_typeIndex;
            dst.i_item_countIndex = src.i_item_countIndex;
            dst.s_status_strIndex = src.s_status_strIndex;
            dst.b_is_publishedIndex = src.b_is_publishedIndex;
            dst.s_content_itemsIndex = src.s_content_itemsIndex;
            dst.i_current_user_roleIndex = src.i_current_user_roleIndex;
        }
    }

    /**
     * Field names in the same order as the schema definition. getFieldNames returns this list, and
     * because it is wrapped as unmodifiable, callers cannot add or remove entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("i_school_id");
        fieldNames.add("i_subject_id");
        fieldNames.add("i_lesson_id");
        fieldNames.add("s_name");
        fieldNames.add("s_description");
        fieldNames.add("i_counts");
        fieldNames.add("b_status");
        fieldNames.add("s_school_name");
        fieldNames.add("s_teacher_name");
        fieldNames.add("s_note");
        fieldNames.add("i_created_by");
        fieldNames.add("dt_created_date");
        fieldNames.add("i_modified_By");
        fieldNames.add("dt_modified_date");
        fieldNames.add("s_lesson_content_item_type");
        fieldNames.add("i_item_count");
        fieldNames.add("s_status_str");
        fieldNames.add("b_is_published");
        fieldNames.add("s_content_items");
        fieldNames.add("i_current_user_role");
        // The wrapped list is the only reference kept, and fieldNames goes out of scope when the
        // static block ends, so the contents are fixed for the life of the class.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this proxy's table. It is set only by realm$injectObjectContext and stays
     * null until that has run, so every accessor depends on injection having happened first.
     */
    private TTrackLessonColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded fields. Accessors
     * reach the database only through it, and realmGet$proxyState exposes it to the static copy
     * and insert helpers.
     */
    private ProxyState<TTrackLesson> proxyState;

    /**
     * Package-private constructor, used by the static helpers between objectContext.set and
     * objectContext.clear. Marking construction finished switches every realmSet$ method from the
     * default-value path to the normal write path. After this, the primary key setter throws
     * instead of ignoring its argument.
     */
    TTrackLessonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // A thread-local object context: each thread sees only what it set itself, so proxies
        // built on different threads do not mix up rows.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do through
        // realm.schema.getColumnInfo(TTrackLesson.class).
        this.columnInfo = (TTrackLessonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TTrackLesson>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls what setters do while construction is in progress. The helpers in this class
        // pass false, which makes every setter call during that window return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is stored with the rest of the state. In this class every caller
        // passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mPk_i_id() {
        // Fails before any row access when the owning Realm can no longer be used from here, so a
        // stale proxy never reads a cell through an outdated row.
        proxyState.getRealm$realm().checkIfValid();
        // Integer cells come back as long and are narrowed to int. Values written through the int
        // setters always fit, so for rows written by this class the cast gives back exactly the
        // value that was stored.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    @Override
    public void realmSet$mPk_i_id(int value) {
        // During construction a value for the key is ignored whatever the default-value flag says,
        // because the key is fixed when the row is created. After construction the method always
        // throws once the Realm check passes, even for an unchanged value: setting 5 on a row
        // whose key is already 5 still raises RealmException.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_school_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_school_idIndex);
    }

    @Override
    public void realmSet$i_school_id(int value) {
        // Shared pattern of the int setters. During construction the value is either dropped
        // (default values not accepted) or written with the default flag; after construction it is
        // written through the row once the Realm check passes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index with the final argument true, which marks the
            // write as a default value, unlike the plain row.setLong used on the normal path.
            row.getTable().setLong(columnInfo.i_school_idIndex, row.getIndex(), value, true);
            return;
        }
        // Validation comes before the write, so a closed or wrong-thread Realm leads to an
        // exception and no change to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_school_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_subject_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as the other int getters. Each getter reads its own index field from
        // columnInfo, so a wrong index in the column info would return another column's value
        // without any error.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_subject_idIndex);
    }

    @Override
    public void realmSet$i_subject_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for i_subject_id. It is reached only if the context allowed
            // default values, and the helpers in this class never allow them.
            row.getTable().setLong(columnInfo.i_subject_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_subject_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_lesson_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads i_lesson_id from the current row. Because the row is native, the value reflects
        // the latest committed or in-transaction state, not a copy taken at construction.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_lesson_idIndex);
    }

    @Override
    public void realmSet$i_lesson_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_lesson_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_lesson_idIndex, value);
    }

    @Override
    public String realmGet$s_name() {
        proxyState.getRealm$realm().checkIfValid();
        // Strings are read as-is from the row, so a null cell comes back as null; the schema and
        // validateTable both require these string columns to be nullable.
        return proxyState.getRow$realm().getString(columnInfo.s_nameIndex);
    }

    @Override
    public void realmSet$s_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Nullable string columns take null through setNull instead of setString. This is
            // needed because the schema declares s_name as an optional string, and both the
            // construction path and the normal path keep this split.
            if (value == null) {
                row.getTable().setNull(columnInfo.s_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument on the normal path clears the cell with setNull. Any non-null string,
        // including an empty one, is stored through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_nameIndex, value);
    }

    @Override
    public String realmGet$s_description() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads s_description as stored. Like every string getter here, it does not turn null into
        // an empty string.
        return proxyState.getRow$realm().getString(columnInfo.s_descriptionIndex);
    }

    @Override
    public void realmSet$s_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value path for s_description: null and non-null values go to separate table
            // calls, both flagged as defaults.
            if (value == null) {
                row.getTable().setNull(columnInfo.s_descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_counts() {
        proxyState.getRealm$realm().checkIfValid();
        // i_counts is a required integer column, so a cell always holds a number and the getter
        // never has to handle null.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_countsIndex);
    }

    @Override
    public void realmSet$i_counts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for i_counts, skipped entirely when the context rejects default
            // values.
            row.getTable().setLong(columnInfo.i_countsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_countsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$b_status() {
        proxyState.getRealm$realm().checkIfValid();
        // b_status is stored and read as an integer column, not a boolean. Values outside 0 and 1
        // are kept and returned unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.b_statusIndex);
    }

    @Override
    public void realmSet$b_status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for b_status through the table with the default flag set.
            row.getTable().setLong(columnInfo.b_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b_statusIndex, value);
    }

    @Override
    public String realmGet$s_school_name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns s_school_name directly from the row. An unset cell in a freshly created row is
        // read back as null.
        return proxyState.getRow$realm().getString(columnInfo.s_school_nameIndex);
    }

    @Override
    public void realmSet$s_school_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // s_school_name accepts null both during construction and afterwards, matching the
            // nullable flag that validateTable requires for this column.
            if (value == null) {
                row.getTable().setNull(columnInfo.s_school_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_school_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_school_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_school_nameIndex, value);
    }

    @Override
    public String realmGet$s_teacher_name() {
        proxyState.getRealm$realm().checkIfValid();
        // Direct string read of s_teacher_name, preceded by the usual validity check.
        return proxyState.getRow$realm().getString(columnInfo.s_teacher_nameIndex);
    }

    @Override
    public void realmSet$s_teacher_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null handling for s_teacher_name in the construction path, mirroring the normal path
            // further down.
            if (value == null) {
                row.getTable().setNull(columnInfo.s_teacher_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_teacher_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_teacher_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_teacher_nameIndex, value);
    }

    @Override
    public String realmGet$s_note() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns s_note from the row, or null if the cell is null.
        return proxyState.getRow$realm().getString(columnInfo.s_noteIndex);
    }

    @Override
    public void realmSet$s_note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The s_note setter follows the same null/non-null split as the other optional
            // strings, in both paths.
            if (value == null) {
                row.getTable().setNull(columnInfo.s_noteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_noteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_noteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_noteIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_created_by() {
        proxyState.getRealm$realm().checkIfValid();
        // i_created_by is a required integer column. Reads are narrowed from long to int like the
        // other int fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_created_byIndex);
    }

    @Override
    public void realmSet$i_created_by(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for i_created_by, reached only when default values are accepted.
            row.getTable().setLong(columnInfo.i_created_byIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_created_byIndex, value);
    }

    @Override
    public java.util.Date realmGet$dt_created_date() {
        proxyState.getRealm$realm().checkIfValid();
        // Date cells are checked for null first and then read with getDate only when they hold a
        // value, so an empty dt_created_date comes back as a null Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dt_created_dateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dt_created_dateIndex);
    }

    @Override
    public void realmSet$dt_created_date(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null date during construction is stored through setNull with the default flag,
                // leaving the optional date column empty.
                row.getTable().setNull(columnInfo.dt_created_dateIndex, row.getIndex(), true);
                return;
            }
            // Non-null dates go through setDate; the insert helpers store the same column through
            // nativeSetTimestamp with Date.getTime() milliseconds.
            row.getTable().setDate(columnInfo.dt_created_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null argument clears dt_created_date, so an earlier value is
            // removed.
            proxyState.getRow$realm().setNull(columnInfo.dt_created_dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dt_created_dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_modified_By() {
        proxyState.getRealm$realm().checkIfValid();
        // i_modified_By uses the same narrowing read as the other int fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_modified_ByIndex);
    }

    @Override
    public void realmSet$i_modified_By(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for i_modified_By during construction.
            row.getTable().setLong(columnInfo.i_modified_ByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_modified_ByIndex, value);
    }

    @Override
    public java.util.Date realmGet$dt_modified_date() {
        proxyState.getRealm$realm().checkIfValid();
        // The same null check as dt_created_date: an empty dt_modified_date returns null instead
        // of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dt_modified_dateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dt_modified_dateIndex);
    }

    @Override
    public void realmSet$dt_modified_date(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears dt_modified_date as a default value when a null arrives during
                // construction.
                row.getTable().setNull(columnInfo.dt_modified_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dt_modified_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dt_modified_dateIndex);
            return;
        }
        // Stores a non-null modification date through the row on the normal path.
        proxyState.getRow$realm().setDate(columnInfo.dt_modified_dateIndex, value);
    }

    @Override
    public String realmGet$s_lesson_content_item_type() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads s_lesson_content_item_type as a nullable string.
        return proxyState.getRow$realm().getString(columnInfo.s_lesson_content_item_typeIndex);
    }

    @Override
    public void realmSet$s_lesson_content_item_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null handling for s_lesson_content_item_type, written as a
                // default.
                row.getTable().setNull(columnInfo.s_lesson_content_item_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_lesson_content_item_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_lesson_content_item_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_lesson_content_item_typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_item_count() {
        proxyState.getRealm$realm().checkIfValid();
        // i_item_count is a required integer column read as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_item_countIndex);
    }

    @Override
    public void realmSet$i_item_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for i_item_count.
            row.getTable().setLong(columnInfo.i_item_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_item_countIndex, value);
    }

    @Override
    public String realmGet$s_status_str() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads s_status_str, returning null for an empty cell.
        return proxyState.getRow$realm().getString(columnInfo.s_status_strIndex);
    }

    @Override
    public void realmSet$s_status_str(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null handling for s_status_str.
                row.getTable().setNull(columnInfo.s_status_strIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_status_strIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_status_strIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_status_strIndex, value);
    }

    @Override
    public boolean realmGet$b_is_published() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is read with getBoolean. The cast to boolean is redundant and has no
        // runtime effect.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_is_publishedIndex);
    }

    @Override
    public void realmSet$b_is_published(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for b_is_published through setBoolean on the table with the default
            // flag.
            row.getTable().setBoolean(columnInfo.b_is_publishedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal-path boolean write, done after the Realm validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.b_is_publishedIndex, value);
    }

    @Override
    public String realmGet$s_content_items() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads s_content_items as a nullable string.
        return proxyState.getRow$realm().getString(columnInfo.s_content_itemsIndex);
    }

    @Override
    public void realmSet$s_content_items(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null handling for s_content_items.
                row.getTable().setNull(columnInfo.s_content_itemsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_content_itemsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_content_itemsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_content_itemsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_current_user_role() {
        proxyState.getRealm$realm().checkIfValid();
        // i_current_user_role is a required integer column read as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_current_user_roleIndex);
    }

    @Override
    public void realmSet$i_current_user_role(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for i_current_user_role, the last field in column order.
            row.getTable().setLong(columnInfo.i_current_user_roleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_current_user_roleIndex, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Creates the TTrackLesson class in the schema only if it is absent. An existing
        // definition is returned as it is, without comparing fields, so differences are left for
        // validateTable to report.
        if (!realmSchema.contains("TTrackLesson")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TTrackLesson");
            // mPk_i_id is the only field added with all three flags true; validateTable later
            // requires this column to be the primary key and to have a search index.
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            // Integer and boolean fields pass true as the last flag and string and date fields
            // pass false. This mirrors validateTable, which rejects nullable primitive columns and
            // non-nullable string or date columns.
            realmObjectSchema.add("i_school_id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("i_subject_id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("i_lesson_id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_counts", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("b_status", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_school_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_teacher_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_note", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_created_by", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_created_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("i_modified_By", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_modified_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("s_lesson_content_item_type", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_item_count", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_status_str", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("b_is_published", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("s_content_items", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_current_user_role", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        // When TTrackLesson already exists in the schema, that definition is returned untouched.
        return realmSchema.get("TTrackLesson");
    }

    /**
     * Checks, in a fixed order, that the table exists, has a usable column count and the right
     * primary key, and that every field has the expected type and nullability. The checks stop at
     * the first problem. On success it returns column info bound to this table, which accessors
     * then use for all reads and writes.
     */
    public static TTrackLessonColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as a migration problem, not created here; creating it is
        // createRealmObjectSchema's job.
        if (!sharedRealm.hasTable("class_TTrackLesson")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TTrackLesson' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TTrackLesson");
        final long columnCount = table.getColumnCount();
        // Fewer than 21 columns always fails. More than 21 fails unless allowExtraColumns is set:
        // with the flag, a table of 23 columns logs a debug message and continues, and each of the
        // 21 named fields is still checked by name below.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column in the table once, so each field check below
        // is a map lookup instead of a scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info has to exist before the primary key check, because that check compares the
        // table's key with columnInfo.mPk_i_idIndex.
        final TTrackLessonColumnInfo columnInfo = new TTrackLessonColumnInfo(sharedRealm, table);

        // A table without a primary key fails outright. A table whose key is another column fails
        // with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mPk_i_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mPk_i_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mPk_i_id");
            }
        }

        // Each field goes through up to three checks in this order: present, right type, right
        // nullability. The primary key also gets a null-value check and a search-index check.
        if (!columnTypes.containsKey("mPk_i_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPk_i_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPk_i_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mPk_i_id' in existing Realm file.");
        }
        // A nullable key column fails only if it actually contains a null, and this case throws
        // IllegalStateException instead of RealmMigrationNeededException. A nullable key column
        // with no null values passes this check.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The key column must carry a search index, otherwise validation fails with a migration
        // error.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("i_school_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_school_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_school_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_school_id' in existing Realm file.");
        }
        // Integer fields must be non-nullable in the file. A nullable i_school_id column would not
        // fit the int accessors, so it is rejected.
        if (table.isColumnNullable(columnInfo.i_school_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_school_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_school_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_subject_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_subject_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_subject_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_subject_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i_subject_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_subject_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_subject_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_lesson_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_lesson_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_lesson_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_lesson_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i_lesson_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_lesson_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_lesson_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_name' in existing Realm file.");
        }
        // String fields are checked the opposite way: s_name must be nullable in the file,
        // otherwise validation fails.
        if (!table.isColumnNullable(columnInfo.s_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_name' is required. Either set @Required to field 's_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_description' is required. Either set @Required to field 's_description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_counts")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_counts' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_counts") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_counts' in existing Realm file.");
        }
        // Same non-nullable requirement for i_counts as for the other int columns.
        if (table.isColumnNullable(columnInfo.i_countsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_counts' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_counts' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'b_status' in existing Realm file.");
        }
        // b_status is checked as a non-nullable INTEGER column, consistent with its int accessors.
        if (table.isColumnNullable(columnInfo.b_statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_status' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_school_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_school_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_school_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_school_name' in existing Realm file.");
        }
        // s_school_name must be a nullable STRING column.
        if (!table.isColumnNullable(columnInfo.s_school_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_school_name' is required. Either set @Required to field 's_school_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_teacher_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_teacher_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_teacher_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_teacher_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_teacher_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_teacher_name' is required. Either set @Required to field 's_teacher_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_note")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_note' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_noteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_note' is required. Either set @Required to field 's_note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_created_by")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_created_by' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_created_by") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_created_by' in existing Realm file.");
        }
        // i_created_by must be a non-nullable INTEGER column.
        if (table.isColumnNullable(columnInfo.i_created_byIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_created_by' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_created_by' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dt_created_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dt_created_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dt_created_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dt_created_date' in existing Realm file.");
        }
        // Date fields must be nullable, which matches the null handling in the date getters and
        // setters.
        if (!table.isColumnNullable(columnInfo.dt_created_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_created_date' is required. Either set @Required to field 'dt_created_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_modified_By")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_modified_By' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_modified_By") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_modified_By' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i_modified_ByIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_modified_By' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_modified_By' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dt_modified_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dt_modified_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dt_modified_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dt_modified_date' in existing Realm file.");
        }
        // dt_modified_date must be a nullable DATE column, like dt_created_date.
        if (!table.isColumnNullable(columnInfo.dt_modified_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_modified_date' is required. Either set @Required to field 'dt_modified_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_lesson_content_item_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_lesson_content_item_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_lesson_content_item_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_lesson_content_item_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_lesson_content_item_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_lesson_content_item_type' is required. Either set @Required to field 's_lesson_content_item_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_item_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_item_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_item_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_item_count' in existing Realm file.");
        }
        // i_item_count must be a non-nullable INTEGER column.
        if (table.isColumnNullable(columnInfo.i_item_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_item_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_item_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_status_str")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_status_str' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_status_str") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_status_str' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_status_strIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_status_str' is required. Either set @Required to field 's_status_str' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_is_published")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_is_published' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_is_published") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_is_published' in existing Realm file.");
        }
        // The boolean field must be non-nullable, matching the primitive boolean accessors.
        if (table.isColumnNullable(columnInfo.b_is_publishedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_is_published' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_is_published' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_content_items")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_content_items' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_content_items") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_content_items' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_content_itemsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_content_items' is required. Either set @Required to field 's_content_items' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_current_user_role")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_current_user_role' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_current_user_role") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_current_user_role' in existing Realm file.");
        }
        // The last field checked. Passing every check above means all 21 fields were found with
        // the expected type and nullability.
        if (table.isColumnNullable(columnInfo.i_current_user_roleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_current_user_role' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_current_user_role' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned column info is the one built against this table, so the indexes match the
        // file that was actually opened.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The internal table name, the same string validateTable looks up.
     */
    public static String getTableName() {
        return "class_TTrackLesson";
    }

    /**
     * Streams one JSON object into a new unmanaged TTrackLesson, then copies it into the Realm.
     * Because obj's runtime class is TTrackLesson, not this proxy, the realmSet$ calls here do not
     * reach this class's overrides, so the primary key is set normally. The key must be present
     * and non-null; unknown names are skipped.
     */
    @TargetApi(11)
    public static TTrackLesson createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records whether the key appeared at all. The check has to wait until the whole object is
        // read, because JSON members can come in any order.
        boolean jsonHasPrimaryKey = false;
        // A plain model object: nothing reaches the database until copyToRealm at the end.
        final TTrackLesson obj = new TTrackLesson();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPk_i_id")) {
                // skipValue consumes the JSON null before the exception is thrown, so the reader
                // is left past the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$mPk_i_id((int) reader.nextInt());
                }
                // Set only after a non-null key was read, because a null key has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("i_school_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_school_id' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_school_id((int) reader.nextInt());
                }
            } else if (name.equals("i_subject_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_subject_id' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_subject_id((int) reader.nextInt());
                }
            } else if (name.equals("i_lesson_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_lesson_id' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_lesson_id((int) reader.nextInt());
                }
            } else if (name.equals("s_name")) {
                // For optional strings a JSON null is consumed and the field is explicitly set to
                // null rather than left unset.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_name(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_name((String) reader.nextString());
                }
            } else if (name.equals("s_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_description(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_description((String) reader.nextString());
                }
            } else if (name.equals("i_counts")) {
                // Required integers reject a JSON null the same way the key does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_counts((int) reader.nextInt());
                }
            } else if (name.equals("b_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_status' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$b_status((int) reader.nextInt());
                }
            } else if (name.equals("s_school_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_school_name(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_school_name((String) reader.nextString());
                }
            } else if (name.equals("s_teacher_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_teacher_name(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_teacher_name((String) reader.nextString());
                }
            } else if (name.equals("s_note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_note(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_note((String) reader.nextString());
                }
            } else if (name.equals("i_created_by")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_created_by((int) reader.nextInt());
                }
            } else if (name.equals("dt_created_date")) {
                // Dates accept null, a number or a string. The next token is peeked to choose the
                // branch, and each branch consumes exactly one value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$dt_created_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are epoch milliseconds. A value of 0 becomes the epoch itself,
                    // while -1 or anything lower is consumed but not applied, leaving
                    // dt_created_date as the fresh object had it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TTrackLessonRealmProxyInterface) obj).realmSet$dt_created_date(new java.util.Date(timestamp));
                    }
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$dt_created_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("i_modified_By")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_modified_By((int) reader.nextInt());
                }
            } else if (name.equals("dt_modified_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$dt_modified_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric rule for dt_modified_date: only timestamps of 0 or above are
                    // stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TTrackLessonRealmProxyInterface) obj).realmSet$dt_modified_date(new java.util.Date(timestamp));
                    }
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$dt_modified_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("s_lesson_content_item_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_lesson_content_item_type(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_lesson_content_item_type((String) reader.nextString());
                }
            } else if (name.equals("i_item_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_item_count' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_item_count((int) reader.nextInt());
                }
            } else if (name.equals("s_status_str")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_status_str(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_status_str((String) reader.nextString());
                }
            } else if (name.equals("b_is_published")) {
                // b_is_published is read with nextBoolean, so a JSON number in this position does
                // not pass as true or false.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_published' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$b_is_published((boolean) reader.nextBoolean());
                }
            } else if (name.equals("s_content_items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_content_items(null);
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$s_content_items((String) reader.nextString());
                }
            } else if (name.equals("i_current_user_role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_current_user_role' to null.");
                } else {
                    ((TTrackLessonRealmProxyInterface) obj).realmSet$i_current_user_role((int) reader.nextInt());
                }
            } else {
                // Names that match no field are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Closes the object. The primary key check comes afterwards so that the reader has
        // consumed the full object before a missing key is reported.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // The managed copy is returned. obj itself stays unmanaged and is not used again.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds or updates a managed TTrackLesson from an org.json object. With update set, an
     * existing row found by key is wrapped in a proxy; otherwise a new row is created with the key
     * from the JSON. Only fields present in the JSON are then written, so absent fields keep the
     * row's current values.
     */
    public static TTrackLesson createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Both creation paths below pass an empty exclusion list, so no field is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        TTrackLesson obj = null;
        if (update) {
            Table table = realm.getTable(TTrackLesson.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json reports a missing key as null too, so a JSON without mPk_i_id skips the
            // lookup, leaves rowIndex at -1 and later reaches the missing-key exception.
            if (!json.isNull("mPk_i_id")) {
                // The key is read as a long for the lookup, while the creation path below reads it
                // with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with default values rejected, so the proxy wraps an
                    // existing row whose key is already set.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TTrackLesson.class), false, Collections.<String> emptyList());
                    // The proxy constructor path picks up the context set just before, through
                    // realm$injectObjectContext.
                    obj = new io.realm.TTrackLessonRealmProxy();
                } finally {
                    // Clearing in finally makes sure a failure during construction leaves no stale
                    // row or realm in this thread's context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key, so a new row has to be created.
        if (obj == null) {
            if (json.has("mPk_i_id")) {
                if (json.isNull("mPk_i_id")) {
                    // A JSON null key is passed on as null. With update true this branch follows
                    // the skipped lookup above.
                    obj = (io.realm.TTrackLessonRealmProxy) realm.createObjectInternal(TTrackLesson.class, null, true, excludeFields);
                } else {
                    // New rows are created with default values accepted, unlike the update path,
                    // which wraps its row with them rejected.
                    obj = (io.realm.TTrackLessonRealmProxy) realm.createObjectInternal(TTrackLesson.class, json.getInt("mPk_i_id"), true, excludeFields);
                }
            } else {
                // Both modes end here if the member is absent. For example, {"s_name":"x"} with
                // update true finds no row and then fails on this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
        }
        // From here on every write goes through the managed object's setters, so each field write
        // runs the Realm validity check.
        final TTrackLessonRealmProxyInterface objProxy = (TTrackLessonRealmProxyInterface) obj;
        if (json.has("i_school_id")) {
            if (json.isNull("i_school_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_school_id' to null.");
            } else {
                // getInt lets org.json coerce the value, so a JSON string "7" is stored as 7,
                // while non-numeric text throws JSONException.
                objProxy.realmSet$i_school_id((int) json.getInt("i_school_id"));
            }
        }
        if (json.has("i_subject_id")) {
            if (json.isNull("i_subject_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_subject_id' to null.");
            } else {
                objProxy.realmSet$i_subject_id((int) json.getInt("i_subject_id"));
            }
        }
        if (json.has("i_lesson_id")) {
            if (json.isNull("i_lesson_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_lesson_id' to null.");
            } else {
                objProxy.realmSet$i_lesson_id((int) json.getInt("i_lesson_id"));
            }
        }
        if (json.has("s_name")) {
            if (json.isNull("s_name")) {
                // A JSON null clears an optional string. A missing member, by contrast, leaves the
                // existing value untouched.
                objProxy.realmSet$s_name(null);
            } else {
                objProxy.realmSet$s_name((String) json.getString("s_name"));
            }
        }
        if (json.has("s_description")) {
            if (json.isNull("s_description")) {
                objProxy.realmSet$s_description(null);
            } else {
                objProxy.realmSet$s_description((String) json.getString("s_description"));
            }
        }
        if (json.has("i_counts")) {
            if (json.isNull("i_counts")) {
                // A null for a required integer throws partway through. Fields already written
                // above stay written in the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
            } else {
                objProxy.realmSet$i_counts((int) json.getInt("i_counts"));
            }
        }
        if (json.has("b_status")) {
            if (json.isNull("b_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_status' to null.");
            } else {
                objProxy.realmSet$b_status((int) json.getInt("b_status"));
            }
        }
        if (json.has("s_school_name")) {
            if (json.isNull("s_school_name")) {
                objProxy.realmSet$s_school_name(null);
            } else {
                objProxy.realmSet$s_school_name((String) json.getString("s_school_name"));
            }
        }
        if (json.has("s_teacher_name")) {
            if (json.isNull("s_teacher_name")) {
                objProxy.realmSet$s_teacher_name(null);
            } else {
                objProxy.realmSet$s_teacher_name((String) json.getString("s_teacher_name"));
            }
        }
        if (json.has("s_note")) {
            if (json.isNull("s_note")) {
                objProxy.realmSet$s_note(null);
            } else {
                objProxy.realmSet$s_note((String) json.getString("s_note"));
            }
        }
        if (json.has("i_created_by")) {
            if (json.isNull("i_created_by")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
            } else {
                objProxy.realmSet$i_created_by((int) json.getInt("i_created_by"));
            }
        }
        if (json.has("dt_created_date")) {
            if (json.isNull("dt_created_date")) {
                objProxy.realmSet$dt_created_date(null);
            } else {
                // The raw value picks the conversion: a String goes through
                // JsonUtils.stringToDate, and anything else is read as epoch milliseconds.
                Object timestamp = json.get("dt_created_date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dt_created_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Unlike the streaming parser, negative numbers are not filtered here: -1
                    // becomes a Date one millisecond before the epoch.
                    objProxy.realmSet$dt_created_date(new Date(json.getLong("dt_created_date")));
                }
            }
        }
        if (json.has("i_modified_By")) {
            if (json.isNull("i_modified_By")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
            } else {
                objProxy.realmSet$i_modified_By((int) json.getInt("i_modified_By"));
            }
        }
        if (json.has("dt_modified_date")) {
            if (json.isNull("dt_modified_date")) {
                objProxy.realmSet$dt_modified_date(null);
            } else {
                Object timestamp = json.get("dt_modified_date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dt_modified_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dt_modified_date(new Date(json.getLong("dt_modified_date")));
                }
            }
        }
        if (json.has("s_lesson_content_item_type")) {
            if (json.isNull("s_lesson_content_item_type")) {
                objProxy.realmSet$s_lesson_content_item_type(null);
            } else {
                objProxy.realmSet$s_lesson_content_item_type((String) json.getString("s_lesson_content_item_type"));
            }
        }
        if (json.has("i_item_count")) {
            if (json.isNull("i_item_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_item_count' to null.");
            } else {
                objProxy.realmSet$i_item_count((int) json.getInt("i_item_count"));
            }
        }
        if (json.has("s_status_str")) {
            if (json.isNull("s_status_str")) {
                objProxy.realmSet$s_status_str(null);
            } else {
                objProxy.realmSet$s_status_str((String) json.getString("s_status_str"));
            }
        }
        if (json.has("b_is_published")) {
            if (json.isNull("b_is_published")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_published' to null.");
            } else {
                // getBoolean accepts JSON booleans and the strings "true"/"false", which org.json
                // coerces.
                objProxy.realmSet$b_is_published((boolean) json.getBoolean("b_is_published"));
            }
        }
        if (json.has("s_content_items")) {
            if (json.isNull("s_content_items")) {
                objProxy.realmSet$s_content_items(null);
            } else {
                objProxy.realmSet$s_content_items((String) json.getString("s_content_items"));
            }
        }
        if (json.has("i_current_user_role")) {
            if (json.isNull("i_current_user_role")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_current_user_role' to null.");
            } else {
                objProxy.realmSet$i_current_user_role((int) json.getInt("i_current_user_role"));
            }
        }
        // Returns the managed object, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Turns any TTrackLesson into a managed object of this Realm. An object already managed by the
     * same Realm file is returned as-is, a cache hit returns the earlier result, and otherwise the
     * object is either written over an existing row with the same key (update) or copied into a
     * new row.
     */
    public static TTrackLesson copyOrUpdate(Realm realm, TTrackLesson object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only managed proxies have a realm set; unmanaged objects and proxies without one go
            // straight to the copy or update logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm on another thread is rejected before anything is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no copy is
                // made. Same thread but a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this operation, so a
        // repeated source returns the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TTrackLesson) cachedRealmObject;
        } else {
            TTrackLesson realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TTrackLesson.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the existing row by the source's key. This reads the key through the
                // source's own getter, which may be a managed read.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                // No row with that key means nothing to update, so the request falls back to a
                // plain copy.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TTrackLesson.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TTrackLessonRealmProxy();
                        // The new proxy goes into the cache before its fields are updated, so any
                        // later reference to the same source during this call resolves to it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is cleared whether or not proxy construction succeeded.
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the existing row, and copy creates a new one keyed by the source's
            // primary key.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed by the source's primary key and copies every other field
     * into it through the managed setters. The result is cached against the source object.
     */
    public static TTrackLesson copy(Realm realm, TTrackLesson newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TTrackLesson) cachedRealmObject;
        } else {
            // default values are rejected for the new managed object
            TTrackLesson realmObject = (TTrackLesson) realm.createObjectInternal(TTrackLesson.class, ((TTrackLessonRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
            // Cached before the fields are filled, so a repeated reference to the same source
            // within this call gets this object rather than a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            TTrackLessonRealmProxyInterface realmObjectSource = (TTrackLessonRealmProxyInterface) newObject;
            TTrackLessonRealmProxyInterface realmObjectCopy = (TTrackLessonRealmProxyInterface) realmObject;

            // The key is not copied again; it was fixed when the row was created, and the key
            // setter would throw. Every other field is written through the managed setter, which
            // validates the Realm on each call.
            realmObjectCopy.realmSet$i_school_id(realmObjectSource.realmGet$i_school_id());
            realmObjectCopy.realmSet$i_subject_id(realmObjectSource.realmGet$i_subject_id());
            realmObjectCopy.realmSet$i_lesson_id(realmObjectSource.realmGet$i_lesson_id());
            realmObjectCopy.realmSet$s_name(realmObjectSource.realmGet$s_name());
            realmObjectCopy.realmSet$s_description(realmObjectSource.realmGet$s_description());
            realmObjectCopy.realmSet$i_counts(realmObjectSource.realmGet$i_counts());
            realmObjectCopy.realmSet$b_status(realmObjectSource.realmGet$b_status());
            realmObjectCopy.realmSet$s_school_name(realmObjectSource.realmGet$s_school_name());
            realmObjectCopy.realmSet$s_teacher_name(realmObjectSource.realmGet$s_teacher_name());
            realmObjectCopy.realmSet$s_note(realmObjectSource.realmGet$s_note());
            realmObjectCopy.realmSet$i_created_by(realmObjectSource.realmGet$i_created_by());
            realmObjectCopy.realmSet$dt_created_date(realmObjectSource.realmGet$dt_created_date());
            realmObjectCopy.realmSet$i_modified_By(realmObjectSource.realmGet$i_modified_By());
            realmObjectCopy.realmSet$dt_modified_date(realmObjectSource.realmGet$dt_modified_date());
            realmObjectCopy.realmSet$s_lesson_content_item_type(realmObjectSource.realmGet$s_lesson_content_item_type());
            realmObjectCopy.realmSet$i_item_count(realmObjectSource.realmGet$i_item_count());
            realmObjectCopy.realmSet$s_status_str(realmObjectSource.realmGet$s_status_str());
            realmObjectCopy.realmSet$b_is_published(realmObjectSource.realmGet$b_is_published());
            realmObjectCopy.realmSet$s_content_items(realmObjectSource.realmGet$s_content_items());
            realmObjectCopy.realmSet$i_current_user_role(realmObjectSource.realmGet$i_current_user_role());
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the native table and returns its row index. The key must be
     * new: a row with the same key leads to a duplicate-key exception. Unlike copy, no proxy is
     * created, which makes this the lighter path for bulk data.
     */
    public static long insert(Realm realm, TTrackLesson object, Map<RealmModel,Long> cache) {
        // A proxy already managed by a Realm at the same path is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                                                  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TTrackLesson.class);
        // The raw native pointer lets the per-field calls below go straight to the table,
        // bypassing the proxy accessors and their per-call validity checks.
        long tableNativePtr = table.getNativePtr();
        TTrackLessonColumnInfo columnInfo = (TTrackLessonColumnInfo) realm.schema.getColumnInfo(TTrackLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // Reading the key into an Object boxes the int. The key is then looked up with
        // nativeFindFirstInt.
        Object primaryKeyValue = ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        if (rowIndex == -1L) {
            // A missing key creates a new row with that key. The returned index is the row every
            // field below is written to.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            // A key that already exists is reported as a duplicate, and no field of the existing
            // row is changed.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached against the source object, so the bulk insert skips this object
        // if it appears again.
        cache.put(object, rowIndex);
        // Each native setter gets false as its final argument, marking the write as a regular
        // value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_school_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_subject_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_lesson_id(), false);
        // Null strings are skipped, leaving the new row's cell as created, rather than being
        // written as null; insertOrUpdate differs here.
        String s_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_name();
        if (s_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, s_name, false);
        }
        String s_description = ((TTrackLessonRealmProxyInterface)object).realmGet$s_description();
        if (s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, s_description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_counts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b_statusIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_status(), false);
        String s_school_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_school_name();
        if (s_school_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_school_nameIndex, rowIndex, s_school_name, false);
        }
        String s_teacher_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_teacher_name();
        if (s_teacher_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_teacher_nameIndex, rowIndex, s_teacher_name, false);
        }
        String s_note = ((TTrackLessonRealmProxyInterface)object).realmGet$s_note();
        if (s_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_noteIndex, rowIndex, s_note, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
        java.util.Date dt_created_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_created_date();
        if (dt_created_date != null) {
            // Dates are stored as milliseconds from Date.getTime(); a null date is skipped like a
            // null string.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, dt_created_date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
        java.util.Date dt_modified_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_modified_date();
        if (dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, dt_modified_date.getTime(), false);
        }
        String s_lesson_content_item_type = ((TTrackLessonRealmProxyInterface)object).realmGet$s_lesson_content_item_type();
        if (s_lesson_content_item_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_lesson_content_item_typeIndex, rowIndex, s_lesson_content_item_type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_item_countIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_item_count(), false);
        String s_status_str = ((TTrackLessonRealmProxyInterface)object).realmGet$s_status_str();
        if (s_status_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_status_strIndex, rowIndex, s_status_str, false);
        }
        // The boolean is written with nativeSetBoolean from the source's primitive value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_publishedIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_is_published(), false);
        String s_content_items = ((TTrackLessonRealmProxyInterface)object).realmGet$s_content_items();
        if (s_content_items != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_content_itemsIndex, rowIndex, s_content_items, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_current_user_roleIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_current_user_role(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, native pointer, column info and key column are looked up
     * once, and then each object is handled the same way as in the single-object method. An object
     * that is already in the cache is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TTrackLesson.class);
        long tableNativePtr = table.getNativePtr();
        TTrackLessonColumnInfo columnInfo = (TTrackLessonColumnInfo) realm.schema.getColumnInfo(TTrackLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        TTrackLesson object = null;
        while (objects.hasNext()) {
            object = (TTrackLesson) objects.next();
            // Skipping cached objects stops an object listed twice, or already inserted earlier
            // with the same cache, from being inserted again and hitting the duplicate-key
            // exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                                                          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm file is cached with its own row index
                    // and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                } else {
                    // Any key that already exists stops the whole loop with the duplicate-key
                    // exception. Objects before it in the iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching right after the row is created keeps the cache in step with the rows
                // written so far.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_school_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_subject_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_lesson_id(), false);
                String s_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_name();
                if (s_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, s_name, false);
                }
                String s_description = ((TTrackLessonRealmProxyInterface)object).realmGet$s_description();
                if (s_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, s_description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_counts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.b_statusIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_status(), false);
                String s_school_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_school_name();
                if (s_school_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_school_nameIndex, rowIndex, s_school_name, false);
                }
                String s_teacher_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_teacher_name();
                if (s_teacher_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_teacher_nameIndex, rowIndex, s_teacher_name, false);
                }
                String s_note = ((TTrackLessonRealmProxyInterface)object).realmGet$s_note();
                if (s_note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_noteIndex, rowIndex, s_note, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
                java.util.Date dt_created_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_created_date();
                if (dt_created_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, dt_created_date.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
                java.util.Date dt_modified_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_modified_date();
                if (dt_modified_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, dt_modified_date.getTime(), false);
                }
                String s_lesson_content_item_type = ((TTrackLessonRealmProxyInterface)object).realmGet$s_lesson_content_item_type();
                if (s_lesson_content_item_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_lesson_content_item_typeIndex, rowIndex, s_lesson_content_item_type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_item_countIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_item_count(), false);
                String s_status_str = ((TTrackLessonRealmProxyInterface)object).realmGet$s_status_str();
                if (s_status_str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_status_strIndex, rowIndex, s_status_str, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_publishedIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_is_published(), false);
                String s_content_items = ((TTrackLessonRealmProxyInterface)object).realmGet$s_content_items();
                if (s_content_items != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_content_itemsIndex, rowIndex, s_content_items, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_current_user_roleIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_current_user_role(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is overwritten instead of
     * rejected. Every field is written, including nulls, so the stored row matches the source
     * object exactly.
     */
    public static long insertOrUpdate(Realm realm, TTrackLesson object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                                                  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TTrackLesson.class);
        long tableNativePtr = table.getNativePtr();
        TTrackLessonColumnInfo columnInfo = (TTrackLessonColumnInfo) realm.schema.getColumnInfo(TTrackLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // Only a missing key creates a new row; otherwise the found row is reused with no
        // duplicate error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_school_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_subject_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_lesson_id(), false);
        String s_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_name();
        if (s_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, s_name, false);
        } else {
            // Null strings are written as null explicitly, so a reused row loses its previous
            // value instead of keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.s_nameIndex, rowIndex, false);
        }
        String s_description = ((TTrackLessonRealmProxyInterface)object).realmGet$s_description();
        if (s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, s_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_counts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b_statusIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_status(), false);
        String s_school_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_school_name();
        if (s_school_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_school_nameIndex, rowIndex, s_school_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_school_nameIndex, rowIndex, false);
        }
        String s_teacher_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_teacher_name();
        if (s_teacher_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_teacher_nameIndex, rowIndex, s_teacher_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_teacher_nameIndex, rowIndex, false);
        }
        String s_note = ((TTrackLessonRealmProxyInterface)object).realmGet$s_note();
        if (s_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_noteIndex, rowIndex, s_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_noteIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
        java.util.Date dt_created_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_created_date();
        if (dt_created_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, dt_created_date.getTime(), false);
        } else {
            // A null date clears the stored date on a reused row, in the same way.
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
        java.util.Date dt_modified_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_modified_date();
        if (dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, dt_modified_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
        }
        String s_lesson_content_item_type = ((TTrackLessonRealmProxyInterface)object).realmGet$s_lesson_content_item_type();
        if (s_lesson_content_item_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_lesson_content_item_typeIndex, rowIndex, s_lesson_content_item_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_lesson_content_item_typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_item_countIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_item_count(), false);
        String s_status_str = ((TTrackLessonRealmProxyInterface)object).realmGet$s_status_str();
        if (s_status_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_status_strIndex, rowIndex, s_status_str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_status_strIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_publishedIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_is_published(), false);
        String s_content_items = ((TTrackLessonRealmProxyInterface)object).realmGet$s_content_items();
        if (s_content_items != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_content_itemsIndex, rowIndex, s_content_items, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_content_itemsIndex, rowIndex, false);
        }
        // After this last field, every column of the row has been overwritten from the source
        // object.
        Table.nativeSetLong(tableNativePtr, columnInfo.i_current_user_roleIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_current_user_role(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. Per-call lookups happen once, objects already in the cache
     * are skipped, and each remaining object either reuses the row with its key or gets a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TTrackLesson.class);
        long tableNativePtr = table.getNativePtr();
        TTrackLessonColumnInfo columnInfo = (TTrackLessonColumnInfo) realm.schema.getColumnInfo(TTrackLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        TTrackLesson object = null;
        while (objects.hasNext()) {
            object = (TTrackLesson) objects.next();
            // An object already in the cache is not rewritten, even if it is listed again in the
            // same iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                                                          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm file is only cached with its row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                if (rowIndex == -1L) {
                    // Missing keys create rows; found keys fall through to overwrite the existing
                    // row.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_school_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_subject_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_idIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_lesson_id(), false);
                String s_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_name();
                if (s_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, s_name, false);
                } else {
                    // As in the single-object version, nulls are written explicitly so that reused
                    // rows do not keep stale values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_nameIndex, rowIndex, false);
                }
                String s_description = ((TTrackLessonRealmProxyInterface)object).realmGet$s_description();
                if (s_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, s_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_counts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.b_statusIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_status(), false);
                String s_school_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_school_name();
                if (s_school_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_school_nameIndex, rowIndex, s_school_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_school_nameIndex, rowIndex, false);
                }
                String s_teacher_name = ((TTrackLessonRealmProxyInterface)object).realmGet$s_teacher_name();
                if (s_teacher_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_teacher_nameIndex, rowIndex, s_teacher_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_teacher_nameIndex, rowIndex, false);
                }
                String s_note = ((TTrackLessonRealmProxyInterface)object).realmGet$s_note();
                if (s_note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_noteIndex, rowIndex, s_note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_noteIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
                java.util.Date dt_created_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_created_date();
                if (dt_created_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, dt_created_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
                java.util.Date dt_modified_date = ((TTrackLessonRealmProxyInterface)object).realmGet$dt_modified_date();
                if (dt_modified_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, dt_modified_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
                }
                String s_lesson_content_item_type = ((TTrackLessonRealmProxyInterface)object).realmGet$s_lesson_content_item_type();
                if (s_lesson_content_item_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_lesson_content_item_typeIndex, rowIndex, s_lesson_content_item_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_lesson_content_item_typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_item_countIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_item_count(), false);
                String s_status_str = ((TTrackLessonRealmProxyInterface)object).realmGet$s_status_str();
                if (s_status_str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_status_strIndex, rowIndex, s_status_str, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_status_strIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_publishedIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$b_is_published(), false);
                String s_content_items = ((TTrackLessonRealmProxyInterface)object).realmGet$s_content_items();
                if (s_content_items != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_content_itemsIndex, rowIndex, s_content_items, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_content_itemsIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_current_user_roleIndex, rowIndex, ((TTrackLessonRealmProxyInterface) object).realmGet$i_current_user_role(), false);
            }
        }
    }

    /**
     * Makes an unmanaged TTrackLesson holding the current field values of realmObject. The cache
     * tracks, for each source, the copy and the lowest depth at which it was reached, so that
     * repeated references share one copy. Beyond maxDepth, or for a null source, the method
     * returns null.
     */
    public static TTrackLesson createDetachedCopy(TTrackLesson realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies the object, while a call at depth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TTrackLesson unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TTrackLesson();
            // The new copy is cached with the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TTrackLesson)cachedObject.object;
            }
            // A cached copy first reached at depth 3 and now met at depth 1 is refilled in place,
            // and its minDepth drops to 1. Later visits at depth 1 or deeper then reuse it as-is.
            unmanagedObject = (TTrackLesson)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TTrackLessonRealmProxyInterface unmanagedCopy = (TTrackLessonRealmProxyInterface) unmanagedObject;
        TTrackLessonRealmProxyInterface realmSource = (TTrackLessonRealmProxyInterface) realmObject;
        // unmanagedObject's runtime class is TTrackLesson, not this proxy, so this key setter does
        // not reach the throwing override in this class.
        unmanagedCopy.realmSet$mPk_i_id(realmSource.realmGet$mPk_i_id());
        // Every field is read from the managed source, which validates the source Realm on each
        // read.
        unmanagedCopy.realmSet$i_school_id(realmSource.realmGet$i_school_id());
        unmanagedCopy.realmSet$i_subject_id(realmSource.realmGet$i_subject_id());
        unmanagedCopy.realmSet$i_lesson_id(realmSource.realmGet$i_lesson_id());
        unmanagedCopy.realmSet$s_name(realmSource.realmGet$s_name());
        unmanagedCopy.realmSet$s_description(realmSource.realmGet$s_description());
        unmanagedCopy.realmSet$i_counts(realmSource.realmGet$i_counts());
        unmanagedCopy.realmSet$b_status(realmSource.realmGet$b_status());
        unmanagedCopy.realmSet$s_school_name(realmSource.realmGet$s_school_name());
        unmanagedCopy.realmSet$s_teacher_name(realmSource.realmGet$s_teacher_name());
        unmanagedCopy.realmSet$s_note(realmSource.realmGet$s_note());
        unmanagedCopy.realmSet$i_created_by(realmSource.realmGet$i_created_by());
        unmanagedCopy.realmSet$dt_created_date(realmSource.realmGet$dt_created_date());
        unmanagedCopy.realmSet$i_modified_By(realmSource.realmGet$i_modified_By());
        unmanagedCopy.realmSet$dt_modified_date(realmSource.realmGet$dt_modified_date());
        unmanagedCopy.realmSet$s_lesson_content_item_type(realmSource.realmGet$s_lesson_content_item_type());
        unmanagedCopy.realmSet$i_item_count(realmSource.realmGet$i_item_count());
        unmanagedCopy.realmSet$s_status_str(realmSource.realmGet$s_status_str());
        unmanagedCopy.realmSet$b_is_published(realmSource.realmGet$b_is_published());
        unmanagedCopy.realmSet$s_content_items(realmSource.realmGet$s_content_items());
        unmanagedCopy.realmSet$i_current_user_role(realmSource.realmGet$i_current_user_role());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values of newObject and
     * returns realmObject. The key is left out because the managed key setter throws after
     * construction, and the row was found by that key in the first place.
     */
    static TTrackLesson update(Realm realm, TTrackLesson realmObject, TTrackLesson newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TTrackLessonRealmProxyInterface realmObjectTarget = (TTrackLessonRealmProxyInterface) realmObject;
        TTrackLessonRealmProxyInterface realmObjectSource = (TTrackLessonRealmProxyInterface) newObject;
        // Each write goes through the managed setter, so it needs a Realm in a state that accepts
        // writes and runs the validity check on each call.
        realmObjectTarget.realmSet$i_school_id(realmObjectSource.realmGet$i_school_id());
        realmObjectTarget.realmSet$i_subject_id(realmObjectSource.realmGet$i_subject_id());
        realmObjectTarget.realmSet$i_lesson_id(realmObjectSource.realmGet$i_lesson_id());
        realmObjectTarget.realmSet$s_name(realmObjectSource.realmGet$s_name());
        realmObjectTarget.realmSet$s_description(realmObjectSource.realmGet$s_description());
        realmObjectTarget.realmSet$i_counts(realmObjectSource.realmGet$i_counts());
        realmObjectTarget.realmSet$b_status(realmObjectSource.realmGet$b_status());
        realmObjectTarget.realmSet$s_school_name(realmObjectSource.realmGet$s_school_name());
        realmObjectTarget.realmSet$s_teacher_name(realmObjectSource.realmGet$s_teacher_name());
        realmObjectTarget.realmSet$s_note(realmObjectSource.realmGet$s_note());
        realmObjectTarget.realmSet$i_created_by(realmObjectSource.realmGet$i_created_by());
        realmObjectTarget.realmSet$dt_created_date(realmObjectSource.realmGet$dt_created_date());
        realmObjectTarget.realmSet$i_modified_By(realmObjectSource.realmGet$i_modified_By());
        realmObjectTarget.realmSet$dt_modified_date(realmObjectSource.realmGet$dt_modified_date());
        realmObjectTarget.realmSet$s_lesson_content_item_type(realmObjectSource.realmGet$s_lesson_content_item_type());
        realmObjectTarget.realmSet$i_item_count(realmObjectSource.realmGet$i_item_count());
        realmObjectTarget.realmSet$s_status_str(realmObjectSource.realmGet$s_status_str());
        realmObjectTarget.realmSet$b_is_published(realmObjectSource.realmGet$b_is_published());
        realmObjectTarget.realmSet$s_content_items(realmObjectSource.realmGet$s_content_items());
        realmObjectTarget.realmSet$i_current_user_role(realmObjectSource.realmGet$i_current_user_role());
        // The same managed instance that was passed in is returned, now holding the source's
        // values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
