/*
 * Maps the TPreviewLesson model onto a Realm table of twenty columns whose integer primary key is
 * mPk_i_id. The constructor expects proxyState to be filled in already. realm$injectObjectContext
 * does that from the per-thread object context, so callers set that context before creating a
 * proxy and clear it afterwards, as the JSON and copyOrUpdate paths do. Once set up, each
 * realmGet$ and realmSet$ accessor reads or writes the bound row through the column indices held
 * in TPreviewLessonColumnInfo. Static helpers declare and check the schema, build managed objects
 * from JSON, copy unmanaged objects in, bulk-write rows through native table calls, and copy
 * managed rows back out as detached objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the model. Field access goes through the row bound in proxyState instead of
 * Java fields, so reads and writes need a valid, open Realm on the owning thread. Each accessor
 * calls checkIfValid before touching the row.
 */
@SuppressWarnings("all")
public class TPreviewLessonRealmProxy extends com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson
    implements RealmObjectProxy, TPreviewLessonRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up once per table. Column positions
     * depend on the file's table layout, not on field order in Java, so every row read and write
     * in this class indexes through these values rather than through fixed numbers.
     */
    static final class TPreviewLessonColumnInfo extends ColumnInfo {
        /**
         * Compared with table.getPrimaryKey() in validateTable. Used by the primary key getter,
         * which has no setter path that writes it after creation.
         */
        long mPk_i_idIndex;
        long i_lesson_content_idIndex;
        long i_item_typeIndex;
        long s_reference_IdIndex;
        long s_order_noIndex;
        long dt_created_dateIndex;
        long i_created_byIndex;
        long i_modified_ByIndex;
        long dt_modified_dateIndex;
        long i_countsIndex;
        long s_titleIndex;
        long s_descriptionIndex;
        long b_inDBIndex;
        long b_selectedIndex;
        long i_weightIndex;
        long s_item_type_titleIndex;
        long s_link_Or_PathIndex;
        long i_activity_type_codeIndex;
        long b_is_viewdIndex;
        long s_item_contentIndex;

        /**
         * Resolves each field name to its column index in the given table, tagging each with its
         * expected RealmFieldType. The order here matches FIELD_NAMES and the schema in
         * createRealmObjectSchema, and the count must match the 20 that validateTable expects.
         */
        TPreviewLessonColumnInfo(SharedRealm realm, Table table) {
            // The 20 passed here equals the number of addColumnDetails calls below and the column
            // count checked in validateTable. Adding or removing a persisted field means changing
            // all three together.
            super(20);
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.i_lesson_content_idIndex = addColumnDetails(table, "i_lesson_content_id", RealmFieldType.INTEGER);
            this.i_item_typeIndex = addColumnDetails(table, "i_item_type", RealmFieldType.INTEGER);
            this.s_reference_IdIndex = addColumnDetails(table, "s_reference_Id", RealmFieldType.STRING);
            // Despite its prefix, s_order_no is an INTEGER column. This matches the int accessors,
            // the INTEGER type in the schema, and the int type check in validateTable.
            this.s_order_noIndex = addColumnDetails(table, "s_order_no", RealmFieldType.INTEGER);
            this.dt_created_dateIndex = addColumnDetails(table, "dt_created_date", RealmFieldType.DATE);
            this.i_created_byIndex = addColumnDetails(table, "i_created_by", RealmFieldType.INTEGER);
            this.i_modified_ByIndex = addColumnDetails(table, "i_modified_By", RealmFieldType.INTEGER);
            this.dt_modified_dateIndex = addColumnDetails(table, "dt_modified_date", RealmFieldType.DATE);
            this.i_countsIndex = addColumnDetails(table, "i_counts", RealmFieldType.INTEGER);
            this.s_titleIndex = addColumnDetails(table, "s_title", RealmFieldType.STRING);
            this.s_descriptionIndex = addColumnDetails(table, "s_description", RealmFieldType.STRING);
            this.b_inDBIndex = addColumnDetails(table, "b_inDB", RealmFieldType.BOOLEAN);
            this.b_selectedIndex = addColumnDetails(table, "b_selected", RealmFieldType.BOOLEAN);
            this.i_weightIndex = addColumnDetails(table, "i_weight", RealmFieldType.INTEGER);
            this.s_item_type_titleIndex = addColumnDetails(table, "s_item_type_title", RealmFieldType.STRING);
            this.s_link_Or_PathIndex = addColumnDetails(table, "s_link_Or_Path", RealmFieldType.STRING);
            this.i_activity_type_codeIndex = addColumnDetails(table, "i_activity_type_code", RealmFieldType.INTEGER);
            this.b_is_viewdIndex = addColumnDetails(table, "b_is_viewd", RealmFieldType.BOOLEAN);
            this.s_item_contentIndex = addColumnDetails(table, "s_item_content", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * mutability flag, then copy(src, this) brings over every per-field index so the new
         * instance can stand in for the source.
         */
        TPreviewLessonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same indices. The mutable flag is handed to the
         * base class unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TPreviewLessonColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass fails
         * with a ClassCastException before any index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TPreviewLessonColumnInfo src = (TPreviewLessonColumnInfo) rawSrc;
            final TPreviewLessonColumnInfo dst = (TPreviewLessonColumnInfo) rawDst;
            // Each of the twenty index fields is copied one by one. A field added to this class
            // but left out here would stay at zero in copies and point at the wrong column.
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.i_lesson_content_idIndex = src.i_lesson_content_idIndex;
            dst.i_item_typeIndex = src.i_item_typeIndex;
            dst.s_reference_IdIndex = src.s_reference_IdIndex;
            dst.s_order_noIndex = src.s_order_noIndex;
            dst.dt_created_dateIndex = src.dt_created_dateIndex;
            dst.i_created_byIndex = src.i_created_byIndex;
            dst.i_modified_ByIndex = src.i_modified_ByIndex;
            dst.dt_modified_dateIndex = src.dt_modified_dateIndex;
            dst.i_countsIndex = src.i_countsIndex;
            dst.s_titleIndex = src.s_titleIndex;
            dst.s_descriptionIndex = src.s_descriptionIndex;
            dst.b_inDBIndex = src.b_inDBIndex;
            dst.b_selectedIndex = src.b_selectedIndex;
            dst.i_weightIndex = src.i_weightIndex;
            dst.s_item_type_titleIndex = src.s_item_type_titleIndex;
            dst.s_link_Or_PathIndex = src.s_link_Or_PathIndex;
            dst.i_activity_type_codeIndex = src.i_activity_type_codeIndex;
            dst.b_is_viewdIndex = src.b_is_viewdIndex;
            dst.s_item_contentIndex = src.s_item_contentIndex;
        }
    }

    /**
     * Column indices for this object's table, taken from the object context in
     * realm$injectObjectContext. Stays null until that method runs, and every accessor depends on
     * it.
     */
    private TPreviewLessonColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the Realm, the bound row, the
     * accept-default-values flag and the excluded field list that the accessors consult.
     */
    private ProxyState<com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson> proxyState;
    /**
     * Persisted field names in column order, wrapped as unmodifiable once in the static block.
     * getFieldNames returns this same list, so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("i_lesson_content_id");
        fieldNames.add("i_item_type");
        fieldNames.add("s_reference_Id");
        fieldNames.add("s_order_no");
        fieldNames.add("dt_created_date");
        fieldNames.add("i_created_by");
        fieldNames.add("i_modified_By");
        fieldNames.add("dt_modified_date");
        fieldNames.add("i_counts");
        fieldNames.add("s_title");
        fieldNames.add("s_description");
        fieldNames.add("b_inDB");
        fieldNames.add("b_selected");
        fieldNames.add("i_weight");
        fieldNames.add("s_item_type_title");
        fieldNames.add("s_link_Or_Path");
        fieldNames.add("i_activity_type_code");
        fieldNames.add("b_is_viewd");
        fieldNames.add("s_item_content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished so later setter calls write normally instead of taking the
     * under-construction branch. proxyState must already be set here, since this line dereferences
     * it.
     */
    TPreviewLessonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the thread's current object context. The early return
     * makes a second call a no-op, so state set by the first call is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by the caller, for example through objectContext.set
        // in createOrUpdateUsingJsonObject or copyOrUpdate. Otherwise the Realm, row and column
        // info read here would not describe the intended object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TPreviewLessonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copying the accept-default-values flag from the context decides whether setter calls
        // made during construction reach the row. It is false when wrapping an existing row, so
        // that row's stored values survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Primary key reader. The column holds a long, and the cast keeps its low 32 bits; values
     * written as int through the create paths come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$mPk_i_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is silently
     * dropped, whatever the accept-default-values flag says. After construction it always throws,
     * after first checking that the Realm is still valid.
     */
    public void realmSet$mPk_i_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so a closed or wrong-thread Realm reports that
        // problem instead of the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
    }

    /**
     * Integer columns are read as long and narrowed to int. With values only ever written from int
     * setters, the narrowing loses nothing.
     */
    @SuppressWarnings("cast")
    public int realmGet$i_lesson_content_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_lesson_content_idIndex);
    }

    /**
     * Setters share one shape. While under construction, a write happens only when the context
     * accepts defaults, and it goes through the Table with the row index. Afterwards the write
     * goes through the row once the Realm is checked valid.
     */
    public void realmSet$i_lesson_content_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // A false flag means the proxy wraps an existing row, as in copyOrUpdate and the JSON
            // update path. Dropping the write keeps values such as model field initializers from
            // overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_lesson_content_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path once construction has finished. The row write happens only after
        // checkIfValid, so using a closed Realm fails before any data changes.
        proxyState.getRow$realm().setLong(columnInfo.i_lesson_content_idIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$i_item_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_item_typeIndex);
    }

    /**
     * Same construction-time and normal-time branches as the other int setters. i_item_type is a
     * required INTEGER column, so it has no null case.
     */
    public void realmSet$i_item_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_item_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_item_typeIndex, value);
    }

    /**
     * Returns null when the stored column is null. s_reference_Id is declared nullable in the
     * schema and validateTable requires that.
     */
    public String realmGet$s_reference_Id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s_reference_IdIndex);
    }

    /**
     * Nullable string setter. A null argument becomes an explicit setNull on the column, in both
     * the construction branch and the normal branch, rather than passing null into setString.
     */
    public void realmSet$s_reference_Id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_reference_IdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_reference_IdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Checked before setString so the row receives a proper null marker. The method returns
        // early in that case.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_reference_IdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_reference_IdIndex, value);
    }

    /**
     * s_order_no is read as an int even though its name suggests text. It is stored as a required
     * INTEGER column.
     */
    @SuppressWarnings("cast")
    public int realmGet$s_order_no() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.s_order_noIndex);
    }

    /**
     * Written as a long column value from the int argument, following the same construction gate
     * as the other numeric setters.
     */
    public void realmSet$s_order_no(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.s_order_noIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.s_order_noIndex, value);
    }

    /**
     * The null check comes first because a null date column cannot be turned into a Date. The
     * getter returns null instead.
     */
    public Date realmGet$dt_created_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dt_created_dateIndex)) {
            return null;
        }
        // The cast is to java.util.Date, the type getDate yields for a DATE column.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dt_created_dateIndex);
    }

    /**
     * Nullable date setter. Null clears the column with setNull, and any other Date is stored with
     * setDate, both inside and outside construction.
     */
    public void realmSet$dt_created_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dt_created_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dt_created_dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dt_created_dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dt_created_dateIndex, value);
    }

    /**
     * Required int column. A stored long is narrowed to int on the way out.
     */
    @SuppressWarnings("cast")
    public int realmGet$i_created_by() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_created_byIndex);
    }

    /**
     * Writes an int into a required INTEGER column. Because the parameter is a primitive, a null
     * can never reach this setter.
     */
    public void realmSet$i_created_by(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_created_byIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_created_byIndex, value);
    }

    /**
     * Same reading pattern as the other required int columns, narrowing the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$i_modified_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_modified_ByIndex);
    }

    /**
     * Construction-time writes depend on the accept-default-values flag, exactly as in the other
     * int setters.
     */
    public void realmSet$i_modified_By(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_modified_ByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_modified_ByIndex, value);
    }

    /**
     * Returns null for an unset modification date instead of calling getDate on a null cell.
     */
    public Date realmGet$dt_modified_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dt_modified_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dt_modified_dateIndex);
    }

    /**
     * Mirrors the dt_created_date setter. Null clears the column and any other value is stored as
     * a date.
     */
    public void realmSet$dt_modified_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dt_modified_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dt_modified_dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dt_modified_dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dt_modified_dateIndex, value);
    }

    /**
     * Required int column read as long and narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$i_counts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_countsIndex);
    }

    /**
     * i_counts has no null state. JSON inputs that give it null are rejected before this setter is
     * reached.
     */
    public void realmSet$i_counts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_countsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_countsIndex, value);
    }

    /**
     * Nullable string column. Returns null when nothing is stored.
     */
    public String realmGet$s_title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s_titleIndex);
    }

    /**
     * Null becomes setNull on the title column, and any other string is stored as given.
     */
    public void realmSet$s_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_titleIndex, value);
    }

    /**
     * Returns the stored description or null.
     */
    public String realmGet$s_description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s_descriptionIndex);
    }

    /**
     * Same null handling as the other string setters: a null argument clears the column instead of
     * being written as text.
     */
    public void realmSet$s_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_descriptionIndex, value);
    }

    /**
     * Required BOOLEAN column. A stored value is always either true or false.
     */
    public boolean realmGet$b_inDB() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_inDBIndex);
    }

    /**
     * Boolean setters follow the same construction gate as the int ones but call setBoolean.
     */
    public void realmSet$b_inDB(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.b_inDBIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.b_inDBIndex, value);
    }

    /**
     * Required BOOLEAN column read straight from the row.
     */
    public boolean realmGet$b_selected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_selectedIndex);
    }

    /**
     * Writes a primitive boolean, so no null branch is needed.
     */
    public void realmSet$b_selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.b_selectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.b_selectedIndex, value);
    }

    /**
     * Required int column read as long and narrowed.
     */
    @SuppressWarnings("cast")
    public int realmGet$i_weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_weightIndex);
    }

    /**
     * Numeric weight written as a long column value from the int argument.
     */
    public void realmSet$i_weight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_weightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_weightIndex, value);
    }

    /**
     * Nullable string column. Returns null when unset.
     */
    public String realmGet$s_item_type_title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s_item_type_titleIndex);
    }

    /**
     * Null argument clears the column; any other value is stored as a string.
     */
    public void realmSet$s_item_type_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_item_type_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_item_type_titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_item_type_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_item_type_titleIndex, value);
    }

    /**
     * Nullable string column read as is.
     */
    public String realmGet$s_link_Or_Path() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s_link_Or_PathIndex);
    }

    /**
     * Null clears the column; any other string is stored unchanged, with no trimming or checks
     * here.
     */
    public void realmSet$s_link_Or_Path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_link_Or_PathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_link_Or_PathIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_link_Or_PathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_link_Or_PathIndex, value);
    }

    /**
     * Required int column read as long and narrowed.
     */
    @SuppressWarnings("cast")
    public int realmGet$i_activity_type_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_activity_type_codeIndex);
    }

    /**
     * Same construction gate and normal write as the other int setters.
     */
    public void realmSet$i_activity_type_code(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_activity_type_codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_activity_type_codeIndex, value);
    }

    /**
     * Required BOOLEAN column read straight from the row.
     */
    public boolean realmGet$b_is_viewd() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_is_viewdIndex);
    }

    /**
     * Writes a primitive boolean with the usual construction gate.
     */
    public void realmSet$b_is_viewd(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.b_is_viewdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.b_is_viewdIndex, value);
    }

    /**
     * Last of the nullable string columns. Returns null when unset.
     */
    public String realmGet$s_item_content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s_item_contentIndex);
    }

    /**
     * Null becomes setNull, and any other string is stored unchanged.
     */
    public void realmSet$s_item_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_item_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_item_contentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_item_contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_item_contentIndex, value);
    }

    /**
     * Declares the class in the schema only if no class of that name exists yet; otherwise the
     * existing entry is returned untouched. In the add calls, the primary key alone has every flag
     * true, and the last flag is true on the int and boolean fields and false on the string and
     * date fields. That matches which columns validateTable requires to be nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TPreviewLesson")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TPreviewLesson");
            // Primary key column: integer, and the only field with all three flags true.
            // validateTable expects it to be the table's primary key and to have a search index.
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("i_lesson_content_id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("i_item_type", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_reference_Id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_order_no", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_created_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("i_created_by", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("i_modified_By", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_modified_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("i_counts", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("b_inDB", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("b_selected", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("i_weight", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_item_type_title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_link_Or_Path", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_activity_type_code", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("b_is_viewd", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("s_item_content", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("TPreviewLesson");
    }

    /**
     * Checks an existing file against this class. The order is: table present, column count,
     * column types, primary key and its index, then each field's presence, type and nullability.
     * Any mismatch throws before the column info is returned, so callers only get indices for a
     * table that fits.
     */
    @SuppressWarnings("cast")
    public static TPreviewLessonColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TPreviewLesson")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TPreviewLesson' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TPreviewLesson");
        final long columnCount = table.getColumnCount();
        // Example: a table with 19 columns always throws. A table with 21 columns throws unless
        // allowExtraColumns is set, in which case it only logs at debug level and checking
        // continues.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps each actual column name to its actual type, so later checks look up fields by name
        // regardless of column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks. Its indices are used for the primary key comparison
        // and the nullability tests below.
        final TPreviewLessonColumnInfo columnInfo = new TPreviewLessonColumnInfo(sharedRealm, table);

        // Primary Key and Index attributes
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mPk_i_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The table's primary key must be the column resolved for mPk_i_id. Otherwise the
            // error names the column that currently holds the key.
            if (table.getPrimaryKey() != columnInfo.mPk_i_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mPk_i_id");
            }
        }
        if (!columnTypes.containsKey("mPk_i_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPk_i_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPk_i_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mPk_i_id' in existing Realm file.");
        }
        // This check gives an IllegalStateException rather than a migration exception. It fires
        // only when the key column is nullable and at least one row actually holds null there.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The primary key column must carry a search index, matching the indexed flag set in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("i_lesson_content_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_lesson_content_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_lesson_content_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_lesson_content_id' in existing Realm file.");
        }
        // An int field maps to a required column, so a nullable column here throws. The message
        // points to a boxed type or setNullable.
        if (table.isColumnNullable(columnInfo.i_lesson_content_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_lesson_content_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_lesson_content_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_item_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_item_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_item_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_item_type' in existing Realm file.");
        }
        // Same rule as the other int fields: the column must not allow null.
        if (table.isColumnNullable(columnInfo.i_item_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_item_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_item_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_reference_Id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_reference_Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_reference_Id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_reference_Id' in existing Realm file.");
        }
        // String fields are the reverse: the column must be nullable, and a required column
        // throws.
        if (!table.isColumnNullable(columnInfo.s_reference_IdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_reference_Id' is required. Either set @Required to field 's_reference_Id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_order_no")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_order_no' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_order_no") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 's_order_no' in existing Realm file.");
        }
        // Required int column check, as for the other int fields.
        if (table.isColumnNullable(columnInfo.s_order_noIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_order_no' does support null values in the existing Realm file. Use corresponding boxed type for field 's_order_no' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dt_created_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dt_created_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dt_created_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dt_created_date' in existing Realm file.");
        }
        // Date columns must be nullable, like the string ones, matching the null branches in the
        // date accessors.
        if (!table.isColumnNullable(columnInfo.dt_created_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_created_date' is required. Either set @Required to field 'dt_created_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_created_by")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_created_by' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_created_by") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_created_by' in existing Realm file.");
        }
        // Required int column check.
        if (table.isColumnNullable(columnInfo.i_created_byIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_created_by' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_created_by' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_modified_By")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_modified_By' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_modified_By") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_modified_By' in existing Realm file.");
        }
        // Required int column check.
        if (table.isColumnNullable(columnInfo.i_modified_ByIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_modified_By' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_modified_By' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dt_modified_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dt_modified_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dt_modified_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dt_modified_date' in existing Realm file.");
        }
        // Second date column, held to the same nullable rule.
        if (!table.isColumnNullable(columnInfo.dt_modified_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_modified_date' is required. Either set @Required to field 'dt_modified_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_counts")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_counts' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_counts") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_counts' in existing Realm file.");
        }
        // Required int column check.
        if (table.isColumnNullable(columnInfo.i_countsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_counts' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_counts' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_title' in existing Realm file.");
        }
        // Nullable string column check.
        if (!table.isColumnNullable(columnInfo.s_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_title' is required. Either set @Required to field 's_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_description' in existing Realm file.");
        }
        // Nullable string column check.
        if (!table.isColumnNullable(columnInfo.s_descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_description' is required. Either set @Required to field 's_description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_inDB")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_inDB' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_inDB") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_inDB' in existing Realm file.");
        }
        // Boolean fields follow the int rule: the column must not allow null.
        if (table.isColumnNullable(columnInfo.b_inDBIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_inDB' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inDB' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_selected")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_selected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_selected' in existing Realm file.");
        }
        // Required boolean column check.
        if (table.isColumnNullable(columnInfo.b_selectedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_selected' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_weight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_weight") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_weight' in existing Realm file.");
        }
        // Required int column check.
        if (table.isColumnNullable(columnInfo.i_weightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_weight' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_weight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_item_type_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_item_type_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_item_type_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_item_type_title' in existing Realm file.");
        }
        // Nullable string column check.
        if (!table.isColumnNullable(columnInfo.s_item_type_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_item_type_title' is required. Either set @Required to field 's_item_type_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_link_Or_Path")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_link_Or_Path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_link_Or_Path") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_link_Or_Path' in existing Realm file.");
        }
        // Nullable string column check.
        if (!table.isColumnNullable(columnInfo.s_link_Or_PathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_link_Or_Path' is required. Either set @Required to field 's_link_Or_Path' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_activity_type_code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_activity_type_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_activity_type_code") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_activity_type_code' in existing Realm file.");
        }
        // Required int column check.
        if (table.isColumnNullable(columnInfo.i_activity_type_codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_activity_type_code' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_activity_type_code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_is_viewd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_is_viewd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_is_viewd") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_is_viewd' in existing Realm file.");
        }
        // Required boolean column check.
        if (table.isColumnNullable(columnInfo.b_is_viewdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_is_viewd' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_is_viewd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_item_content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_item_content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_item_content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_item_content' in existing Realm file.");
        }
        // Last field check. Reaching the return means all twenty fields exist with the expected
        // types and nullability.
        if (!table.isColumnNullable(columnInfo.s_item_contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_item_content' is required. Either set @Required to field 's_item_content' or migrate using RealmObjectSchema.setNullable().");
        }
        // Callers receive indices only after every check above has passed.
        return columnInfo;
    }

    /**
     * Table name used in validateTable. It is the class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_TPreviewLesson";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, a row whose key
     * matches is reused; otherwise a new row is created with the key from the JSON. Each remaining
     * field is set only if its key is present, so absent keys leave values untouched. A null on an
     * int or boolean field throws.
     */
    @SuppressWarnings("cast")
    public static com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating a new object from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson obj = null;
        // Looks for an existing row only in update mode. A null or absent key skips the lookup and
        // leaves rowIndex at NO_MATCH.
        if (update) {
            Table table = realm.getTable(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // Only a non-null key is looked up. A null key falls through to creating a new object
            // below.
            if (!json.isNull("mPk_i_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just long enough for the proxy constructor to pick it up,
                // with accept-defaults false so the existing row keeps its values. The finally
                // block clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TPreviewLessonRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. A present but null key passes null as
        // the primary key; an absent key throws IllegalArgumentException.
        if (obj == null) {
            if (json.has("mPk_i_id")) {
                if (json.isNull("mPk_i_id")) {
                    obj = (io.realm.TPreviewLessonRealmProxy) realm.createObjectInternal(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TPreviewLessonRealmProxy) realm.createObjectInternal(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class, json.getInt("mPk_i_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
        }
        // Pattern for a required field: an absent key is ignored, null throws, and any other value
        // is read with getInt and set through the proxy.
        if (json.has("i_lesson_content_id")) {
            if (json.isNull("i_lesson_content_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_lesson_content_id' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_lesson_content_id((int) json.getInt("i_lesson_content_id"));
            }
        }
        if (json.has("i_item_type")) {
            if (json.isNull("i_item_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_item_type' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_item_type((int) json.getInt("i_item_type"));
            }
        }
        // Nullable string pattern: an explicit JSON null clears the column instead of throwing.
        if (json.has("s_reference_Id")) {
            if (json.isNull("s_reference_Id")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_reference_Id(null);
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_reference_Id((String) json.getString("s_reference_Id"));
            }
        }
        if (json.has("s_order_no")) {
            if (json.isNull("s_order_no")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 's_order_no' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_order_no((int) json.getInt("s_order_no"));
            }
        }
        // Dates accept a string parsed by JsonUtils.stringToDate or a number read as epoch
        // milliseconds. For example, 1000 becomes a Date one second after the epoch.
        if (json.has("dt_created_date")) {
            if (json.isNull("dt_created_date")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_created_date(null);
            } else {
                // json.get returns the raw value, so the instanceof test picks between string
                // parsing and numeric reading.
                Object timestamp = json.get("dt_created_date");
                if (timestamp instanceof String) {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_created_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_created_date(new Date(json.getLong("dt_created_date")));
                }
            }
        }
        if (json.has("i_created_by")) {
            if (json.isNull("i_created_by")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_created_by((int) json.getInt("i_created_by"));
            }
        }
        if (json.has("i_modified_By")) {
            if (json.isNull("i_modified_By")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_modified_By((int) json.getInt("i_modified_By"));
            }
        }
        // Same string-or-number date handling as dt_created_date.
        if (json.has("dt_modified_date")) {
            if (json.isNull("dt_modified_date")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_modified_date(null);
            } else {
                Object timestamp = json.get("dt_modified_date");
                if (timestamp instanceof String) {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_modified_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_modified_date(new Date(json.getLong("dt_modified_date")));
                }
            }
        }
        if (json.has("i_counts")) {
            if (json.isNull("i_counts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_counts((int) json.getInt("i_counts"));
            }
        }
        if (json.has("s_title")) {
            if (json.isNull("s_title")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_title(null);
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_title((String) json.getString("s_title"));
            }
        }
        if (json.has("s_description")) {
            if (json.isNull("s_description")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_description(null);
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_description((String) json.getString("s_description"));
            }
        }
        // Boolean fields are read with getBoolean, and null throws as for the int fields.
        if (json.has("b_inDB")) {
            if (json.isNull("b_inDB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_inDB' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$b_inDB((boolean) json.getBoolean("b_inDB"));
            }
        }
        if (json.has("b_selected")) {
            if (json.isNull("b_selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_selected' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$b_selected((boolean) json.getBoolean("b_selected"));
            }
        }
        if (json.has("i_weight")) {
            if (json.isNull("i_weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_weight' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_weight((int) json.getInt("i_weight"));
            }
        }
        if (json.has("s_item_type_title")) {
            if (json.isNull("s_item_type_title")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_type_title(null);
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_type_title((String) json.getString("s_item_type_title"));
            }
        }
        if (json.has("s_link_Or_Path")) {
            if (json.isNull("s_link_Or_Path")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_link_Or_Path(null);
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_link_Or_Path((String) json.getString("s_link_Or_Path"));
            }
        }
        if (json.has("i_activity_type_code")) {
            if (json.isNull("i_activity_type_code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_activity_type_code' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_activity_type_code((int) json.getInt("i_activity_type_code"));
            }
        }
        if (json.has("b_is_viewd")) {
            if (json.isNull("b_is_viewd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_viewd' to null.");
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$b_is_viewd((boolean) json.getBoolean("b_is_viewd"));
            }
        }
        // Last field. After it the managed object is returned, with only the keys present in the
        // JSON applied.
        if (json.has("s_item_content")) {
            if (json.isNull("s_item_content")) {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_content(null);
            } else {
                ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_content((String) json.getString("s_item_content"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged model, then copies it into the Realm with
     * copyToRealm. Field names may arrive in any order, and unknown names are skipped. The primary
     * key must be present and non-null, or IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance collects the values first, so nothing touches the Realm until the
        // whole object has been read.
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson obj = new com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson();
        reader.beginObject();
        // Set only when a non-null mPk_i_id value is read. It is checked after the object closes,
        // so the key may appear anywhere in the JSON.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPk_i_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader stays positioned
                    // past the bad value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$mPk_i_id((int) reader.nextInt());
                }
                // Marks the key as seen. A null key has already thrown above, so it never sets
                // this flag.
                jsonHasPrimaryKey = true;
            } else if (name.equals("i_lesson_content_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_lesson_content_id' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_lesson_content_id((int) reader.nextInt());
                }
            } else if (name.equals("i_item_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_item_type' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_item_type((int) reader.nextInt());
                }
            } else if (name.equals("s_reference_Id")) {
                // For nullable strings, a JSON null is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_reference_Id(null);
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_reference_Id((String) reader.nextString());
                }
            } else if (name.equals("s_order_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 's_order_no' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_order_no((int) reader.nextInt());
                }
            } else if (name.equals("dt_created_date")) {
                // Dates may be null, a number of epoch milliseconds, or a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_created_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only values of 0 or more are applied. For example, 86400000 becomes one day
                    // after the epoch, while -5 leaves the field at whatever value it already had.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_created_date(new Date(timestamp));
                    }
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_created_date((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("i_created_by")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_created_by((int) reader.nextInt());
                }
            } else if (name.equals("i_modified_By")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_modified_By((int) reader.nextInt());
                }
            } else if (name.equals("dt_modified_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_modified_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric rule as dt_created_date: a value of -1 or below leaves the
                    // field unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_modified_date(new Date(timestamp));
                    }
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$dt_modified_date((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("i_counts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_counts((int) reader.nextInt());
                }
            } else if (name.equals("s_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_title(null);
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_title((String) reader.nextString());
                }
            } else if (name.equals("s_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_description(null);
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_description((String) reader.nextString());
                }
            } else if (name.equals("b_inDB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_inDB' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$b_inDB((boolean) reader.nextBoolean());
                }
            } else if (name.equals("b_selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_selected' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$b_selected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("i_weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_weight' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_weight((int) reader.nextInt());
                }
            } else if (name.equals("s_item_type_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_type_title(null);
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_type_title((String) reader.nextString());
                }
            } else if (name.equals("s_link_Or_Path")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_link_Or_Path(null);
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_link_Or_Path((String) reader.nextString());
                }
            } else if (name.equals("i_activity_type_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_activity_type_code' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$i_activity_type_code((int) reader.nextInt());
                }
            } else if (name.equals("b_is_viewd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_viewd' to null.");
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$b_is_viewd((boolean) reader.nextBoolean());
                }
            } else if (name.equals("s_item_content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_content(null);
                } else {
                    ((TPreviewLessonRealmProxyInterface) obj).realmSet$s_item_content((String) reader.nextString());
                }
            } else {
                // Unrecognised names have their value skipped so the reader stays in step with the
                // stream.
                reader.skipValue();
            }
        }
        // The object must be fully consumed before the key check, so the reader is left after the
        // closing brace even when the check throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // Hands the filled unmanaged object to the Realm, which creates the managed row and
        // returns its proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this Realm. An object from another thread is rejected, and an object
     * already managed by a Realm with the same path is returned as is. An entry in the cache is
     * returned instead of copying twice. In update mode a row with the same key is updated;
     * otherwise a new row is created.
     */
    public static com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson copyOrUpdate(Realm realm, com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Managed objects cannot cross threads. The thread ids of the two Realm instances must
        // match, or the copy is refused.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives here, so it is returned with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy. A repeated
        // object gets the same proxy back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson) cachedRealmObject;
        }
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson realmObject = null;
        // Starts true only in update mode, and turns false when no row carries the key, which
        // routes to copy instead.
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key comes from the source object's int getter and is looked up in the primary
            // key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row with accept-defaults false so that constructing the
                    // proxy does not overwrite stored values. The finally block clears the
                    // context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TPreviewLessonRealmProxy();
                    // Cached before update() runs, so a later reference to the same source object
                    // within this call reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, update true with key 7 found runs update() on the existing row. Update
        // false, or key 7 not found, runs copy() to create a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's mPk_i_id and copies every other field through the
     * proxy setters. A cached proxy for the same source is returned instead.
     */
    public static com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson copy(Realm realm, com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson) cachedRealmObject;
        }
        // The row is created with the primary key already set and accept-defaults false. The later
        // setter calls therefore run with construction finished and write normally.
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson realmObject = (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson) realm.createObjectInternal(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class, ((TPreviewLessonRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so the same source met again
        // during this copy maps to this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_lesson_content_id(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_lesson_content_id());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_item_type(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_item_type());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_reference_Id(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_reference_Id());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_order_no(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_order_no());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$dt_created_date(((TPreviewLessonRealmProxyInterface) newObject).realmGet$dt_created_date());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_created_by(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_created_by());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_modified_By(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_modified_By());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$dt_modified_date(((TPreviewLessonRealmProxyInterface) newObject).realmGet$dt_modified_date());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_counts(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_counts());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_title(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_title());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_description(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_description());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$b_inDB(((TPreviewLessonRealmProxyInterface) newObject).realmGet$b_inDB());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$b_selected(((TPreviewLessonRealmProxyInterface) newObject).realmGet$b_selected());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_weight(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_weight());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_item_type_title(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_item_type_title());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_link_Or_Path(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_link_Or_Path());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_activity_type_code(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_activity_type_code());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$b_is_viewd(((TPreviewLessonRealmProxyInterface) newObject).realmGet$b_is_viewd());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_item_content(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_item_content());
        // The returned proxy is bound to the new row in this Realm.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. An
     * object already managed by a Realm with the same path just returns its existing row index. A
     * key that already exists throws a duplicate primary key exception rather than overwriting.
     */
    public static long insert(Realm realm, com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer, column info and key column are resolved once before the per-field
        // writes.
        Table table = realm.getTable(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long tableNativePtr = table.getNativePtr();
        TPreviewLessonColumnInfo columnInfo = (TPreviewLessonColumnInfo) realm.schema.getColumnInfo(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int getter result is boxed here, so the null check always passes and the lookup
        // always runs.
        Integer primaryKeyValue = ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // No match creates a new row carrying the key. A match goes to the duplicate exception, so
        // insert never modifies an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for the object so callers can find rows already written.
        cache.put(object, rowIndex);
        // Required ints and booleans are always written. Nullable strings and dates below are
        // written only when non-null, leaving the new row's stored default in place otherwise.
        Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_content_idIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_lesson_content_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_item_typeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_item_type(), false);
        String realmGet$s_reference_Id = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_reference_Id();
        if (realmGet$s_reference_Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_reference_IdIndex, rowIndex, realmGet$s_reference_Id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s_order_noIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$s_order_no(), false);
        java.util.Date realmGet$dt_created_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_created_date();
        if (realmGet$dt_created_date != null) {
            // Dates are stored as timestamps from getTime, in milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
        java.util.Date realmGet$dt_modified_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_modified_date();
        if (realmGet$dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_counts(), false);
        String realmGet$s_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_title();
        if (realmGet$s_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
        }
        String realmGet$s_description = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_description();
        if (realmGet$s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_inDBIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_inDB(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_selectedIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_selected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_weightIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_weight(), false);
        String realmGet$s_item_type_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_type_title();
        if (realmGet$s_item_type_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_item_type_titleIndex, rowIndex, realmGet$s_item_type_title, false);
        }
        String realmGet$s_link_Or_Path = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_link_Or_Path();
        if (realmGet$s_link_Or_Path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_link_Or_PathIndex, rowIndex, realmGet$s_link_Or_Path, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_activity_type_codeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_activity_type_code(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_viewdIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_is_viewd(), false);
        String realmGet$s_item_content = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_content();
        if (realmGet$s_item_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_item_contentIndex, rowIndex, realmGet$s_item_content, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer, column info and key column are looked up once for the
     * whole iterator, and each object is then handled like single insert. An object already in the
     * cache is skipped, so duplicates in the iterator are written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long tableNativePtr = table.getNativePtr();
        TPreviewLessonColumnInfo columnInfo = (TPreviewLessonColumnInfo) realm.schema.getColumnInfo(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson object = null;
        while (objects.hasNext()) {
            object = (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson) objects.next();
            // Objects seen earlier in this batch or an earlier call that shares the cache are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed in this Realm: its existing row index is recorded and no
                    // fields are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Integer primaryKeyValue = ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                    } else {
                        // A key already in the table throws, including one written earlier in this
                        // same batch, unless that same object instance was skipped by the cache
                        // check above.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    // From here each field is written as in single insert, with nulls skipped on
                    // the fresh row.
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_content_idIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_lesson_content_id(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_item_typeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_item_type(), false);
                    String realmGet$s_reference_Id = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_reference_Id();
                    if (realmGet$s_reference_Id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_reference_IdIndex, rowIndex, realmGet$s_reference_Id, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.s_order_noIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$s_order_no(), false);
                    java.util.Date realmGet$dt_created_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_created_date();
                    if (realmGet$dt_created_date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
                    java.util.Date realmGet$dt_modified_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_modified_date();
                    if (realmGet$dt_modified_date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_counts(), false);
                    String realmGet$s_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_title();
                    if (realmGet$s_title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
                    }
                    String realmGet$s_description = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_description();
                    if (realmGet$s_description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.b_inDBIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_inDB(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.b_selectedIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_selected(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_weightIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_weight(), false);
                    String realmGet$s_item_type_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_type_title();
                    if (realmGet$s_item_type_title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_item_type_titleIndex, rowIndex, realmGet$s_item_type_title, false);
                    }
                    String realmGet$s_link_Or_Path = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_link_Or_Path();
                    if (realmGet$s_link_Or_Path != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_link_Or_PathIndex, rowIndex, realmGet$s_link_Or_Path, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_activity_type_codeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_activity_type_code(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_viewdIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_is_viewd(), false);
                    String realmGet$s_item_content = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_content();
                    if (realmGet$s_item_content != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_item_contentIndex, rowIndex, realmGet$s_item_content, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of causing a
     * duplicate error. Every field is written, and nullable ones get an explicit null when the
     * source holds null, so no old value survives.
     */
    public static long insertOrUpdate(Realm realm, com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long tableNativePtr = table.getNativePtr();
        TPreviewLessonColumnInfo columnInfo = (TPreviewLessonColumnInfo) realm.schema.getColumnInfo(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // Creates a row only when the key is absent. Otherwise the found row is reused with no
        // exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // Records the chosen row index, whether the row was new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_content_idIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_lesson_content_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_item_typeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_item_type(), false);
        String realmGet$s_reference_Id = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_reference_Id();
        if (realmGet$s_reference_Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_reference_IdIndex, rowIndex, realmGet$s_reference_Id, false);
        } else {
            // The explicit null matters when the row already existed: skipping it as insert does
            // would leave the previous value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.s_reference_IdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s_order_noIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$s_order_no(), false);
        java.util.Date realmGet$dt_created_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_created_date();
        if (realmGet$dt_created_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
        } else {
            // Null dates are cleared for the same reason, so an updated row matches the source
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
        java.util.Date realmGet$dt_modified_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_modified_date();
        if (realmGet$dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_counts(), false);
        String realmGet$s_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_title();
        if (realmGet$s_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_titleIndex, rowIndex, false);
        }
        String realmGet$s_description = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_description();
        if (realmGet$s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_inDBIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_inDB(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_selectedIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_selected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_weightIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_weight(), false);
        String realmGet$s_item_type_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_type_title();
        if (realmGet$s_item_type_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_item_type_titleIndex, rowIndex, realmGet$s_item_type_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_item_type_titleIndex, rowIndex, false);
        }
        String realmGet$s_link_Or_Path = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_link_Or_Path();
        if (realmGet$s_link_Or_Path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_link_Or_PathIndex, rowIndex, realmGet$s_link_Or_Path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_link_Or_PathIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_activity_type_codeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_activity_type_code(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_viewdIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_is_viewd(), false);
        String realmGet$s_item_content = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_content();
        if (realmGet$s_item_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_item_contentIndex, rowIndex, realmGet$s_item_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_item_contentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already in the cache are skipped, managed objects from
     * this Realm record their row index, and every other object is upserted by key with all fields
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long tableNativePtr = table.getNativePtr();
        TPreviewLessonColumnInfo columnInfo = (TPreviewLessonColumnInfo) realm.schema.getColumnInfo(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson object = null;
        while (objects.hasNext()) {
            object = (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson) objects.next();
            // The cache check prevents writing the same instance twice within the batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Integer primaryKeyValue = ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        // A key met for the first time creates its row. Later objects with the
                        // same key overwrite that row.
                        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TPreviewLessonRealmProxyInterface) object).realmGet$mPk_i_id());
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_lesson_content_idIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_lesson_content_id(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_item_typeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_item_type(), false);
                    String realmGet$s_reference_Id = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_reference_Id();
                    if (realmGet$s_reference_Id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_reference_IdIndex, rowIndex, realmGet$s_reference_Id, false);
                    } else {
                        // As in single insertOrUpdate, null values are written out so reused rows
                        // lose stale data.
                        Table.nativeSetNull(tableNativePtr, columnInfo.s_reference_IdIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.s_order_noIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$s_order_no(), false);
                    java.util.Date realmGet$dt_created_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_created_date();
                    if (realmGet$dt_created_date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_created_by(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_modified_By(), false);
                    java.util.Date realmGet$dt_modified_date = ((TPreviewLessonRealmProxyInterface) object).realmGet$dt_modified_date();
                    if (realmGet$dt_modified_date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_counts(), false);
                    String realmGet$s_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_title();
                    if (realmGet$s_title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s_titleIndex, rowIndex, false);
                    }
                    String realmGet$s_description = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_description();
                    if (realmGet$s_description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.b_inDBIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_inDB(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.b_selectedIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_selected(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_weightIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_weight(), false);
                    String realmGet$s_item_type_title = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_type_title();
                    if (realmGet$s_item_type_title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_item_type_titleIndex, rowIndex, realmGet$s_item_type_title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s_item_type_titleIndex, rowIndex, false);
                    }
                    String realmGet$s_link_Or_Path = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_link_Or_Path();
                    if (realmGet$s_link_Or_Path != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_link_Or_PathIndex, rowIndex, realmGet$s_link_Or_Path, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s_link_Or_PathIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.i_activity_type_codeIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$i_activity_type_code(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_viewdIndex, rowIndex, ((TPreviewLessonRealmProxyInterface) object).realmGet$b_is_viewd(), false);
                    String realmGet$s_item_content = ((TPreviewLessonRealmProxyInterface) object).realmGet$s_item_content();
                    if (realmGet$s_item_content != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s_item_contentIndex, rowIndex, realmGet$s_item_content, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s_item_contentIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, bounded by depth. Null is returned when the
     * object is null or currentDepth is beyond maxDepth. The cache records each copy with the
     * lowest depth it was reached at, so an object reached again at the same or a deeper level is
     * shared rather than copied again.
     */
    public static com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson createDetachedCopy(com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 copies the object, while currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is complete
                // enough and is reused as is.
                return (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson)cachedObject.object;
            }
            // Reached now at a shallower depth than before. The same unmanaged instance is filled
            // again and its recorded depth lowered.
            unmanagedObject = (com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new unmanaged model is registered in the cache before its fields are
            // set.
            unmanagedObject = new com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$mPk_i_id(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$mPk_i_id());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_lesson_content_id(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_lesson_content_id());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_item_type(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_item_type());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_reference_Id(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_reference_Id());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_order_no(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_order_no());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$dt_created_date(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$dt_created_date());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_created_by(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_created_by());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_modified_By(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_modified_By());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$dt_modified_date(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$dt_modified_date());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_counts(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_counts());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_title(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_title());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_description(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_description());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$b_inDB(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$b_inDB());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$b_selected(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$b_selected());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_weight(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_weight());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_item_type_title(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_item_type_title());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_link_Or_Path(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_link_Or_Path());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$i_activity_type_code(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$i_activity_type_code());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$b_is_viewd(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$b_is_viewd());
        ((TPreviewLessonRealmProxyInterface) unmanagedObject).realmSet$s_item_content(((TPreviewLessonRealmProxyInterface) realmObject).realmGet$s_item_content());
        // All twenty fields, the primary key included, are copied by value through the interface
        // setters.
        return unmanagedObject;
    }

    /**
     * Copies every field except the primary key from the source onto an existing managed object
     * and returns that object. The key is already equal, since copyOrUpdate found the row by it,
     * and the key setter would throw anyway. The cache argument is not read here.
     */
    static com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson update(Realm realm, com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson realmObject, com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_lesson_content_id(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_lesson_content_id());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_item_type(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_item_type());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_reference_Id(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_reference_Id());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_order_no(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_order_no());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$dt_created_date(((TPreviewLessonRealmProxyInterface) newObject).realmGet$dt_created_date());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_created_by(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_created_by());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_modified_By(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_modified_By());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$dt_modified_date(((TPreviewLessonRealmProxyInterface) newObject).realmGet$dt_modified_date());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_counts(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_counts());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_title(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_title());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_description(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_description());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$b_inDB(((TPreviewLessonRealmProxyInterface) newObject).realmGet$b_inDB());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$b_selected(((TPreviewLessonRealmProxyInterface) newObject).realmGet$b_selected());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_weight(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_weight());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_item_type_title(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_item_type_title());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_link_Or_Path(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_link_Or_Path());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$i_activity_type_code(((TPreviewLessonRealmProxyInterface) newObject).realmGet$i_activity_type_code());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$b_is_viewd(((TPreviewLessonRealmProxyInterface) newObject).realmGet$b_is_viewd());
        ((TPreviewLessonRealmProxyInterface) realmObject).realmSet$s_item_content(((TPreviewLessonRealmProxyInterface) newObject).realmGet$s_item_content());
        // The same managed proxy passed in is returned, now holding the source's values.
        return realmObject;
    }

    /**
     * Exposes the proxy state so the static helpers can check which Realm and thread an object
     * belongs to and read its row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
