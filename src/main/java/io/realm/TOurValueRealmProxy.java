/*
 * Maps the TOurValue model onto a Realm table of twelve columns keyed by the integer mPk_i_id. An
 * instance reads and writes one row through column positions held in TOurValueColumnInfo and
 * through a ProxyState that realm$injectObjectContext fills from the thread's
 * BaseRealm.objectContext. For that reason, callers set that context just before constructing a
 * proxy and clear it afterwards. Static helpers declare the schema, check an existing file against
 * it, and bring data in from JSON, from unmanaged objects or by direct native writes. They also
 * hand data back out as detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvaro.lms.student.ourValue.model.TOurValue;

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
 * Each instance stands for one managed row. Every getter and setter goes straight to the row held
 * in proxyState, using positions from columnInfo, so the proxy keeps no field values in Java
 * fields of its own.
 */
public class TOurValueRealmProxy extends TOurValue implements RealmObjectProxy, TOurValueRealmProxyInterface {

    /**
     * Resolves each persisted field to its column position once, so the accessors index the row
     * directly instead of searching by name. These twelve fields must stay in step with
     * FIELD_NAMES, createRealmObjectSchema and validateTable, which list the same columns in the
     * same order.
     */
    static final class TOurValueColumnInfo extends ColumnInfo {
        /**
         * Column position of the field with the matching name, filled by addColumnDetails or
         * copied from another instance; the accessors and the native writers only read these
         * values.
         */
        long mPk_i_idIndex;
        long i_created_byIndex;
        long dt_created_dateIndex;
        long s_descriptionIndex;
        long s_linkIndex;
        long i_linkTypeIndex;
        long b_isActiveIndex;
        long i_modified_ByIndex;
        long dt_modified_dateIndex;
        long s_nameIndex;
        long s_tagWordsIndex;
        long i_countsIndex;

        /**
         * Looks up each column in table by name and expected type. The 12 passed to super equals
         * the number of addColumnDetails calls below and the column count validateTable requires,
         * so adding a field means raising all of them together.
         */
        TOurValueColumnInfo(SharedRealm realm, Table table) {
            super(12);
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.i_created_byIndex = addColumnDetails(table, "i_created_by", RealmFieldType.INTEGER);
            this.dt_created_dateIndex = addColumnDetails(table, "dt_created_date", RealmFieldType.DATE);
            this.s_descriptionIndex = addColumnDetails(table, "s_description", RealmFieldType.STRING);
            this.s_linkIndex = addColumnDetails(table, "s_link", RealmFieldType.STRING);
            this.i_linkTypeIndex = addColumnDetails(table, "i_linkType", RealmFieldType.INTEGER);
            this.b_isActiveIndex = addColumnDetails(table, "b_isActive", RealmFieldType.BOOLEAN);
            this.i_modified_ByIndex = addColumnDetails(table, "i_modified_By", RealmFieldType.INTEGER);
            this.dt_modified_dateIndex = addColumnDetails(table, "dt_modified_date", RealmFieldType.DATE);
            this.s_nameIndex = addColumnDetails(table, "s_name", RealmFieldType.STRING);
            this.s_tagWordsIndex = addColumnDetails(table, "s_tagWords", RealmFieldType.STRING);
            this.i_countsIndex = addColumnDetails(table, "i_counts", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy with the requested mutability: the base constructor takes care of
         * base-class state, then copy(src, this) transfers the twelve positions. src has to be a
         * TOurValueColumnInfo, because the cast inside copy fails otherwise.
         */
        TOurValueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TOurValueColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TOurValueColumnInfo src = (TOurValueColumnInfo) rawSrc;
            final TOurValueColumnInfo dst = (TOurValueColumnInfo) rawDst;
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.i_created_byIndex = src.i_created_byIndex;
            dst.dt_created_dateIndex = src.dt_created_dateIndex;
            dst.s_descriptionIndex = src.s_descriptionIndex;
            dst.s_linkIndex = src.s_linkIndex;
            dst.i_linkTypeIndex = src.i_linkTypeIndex;
            dst.b_isActiveIndex = src.b_isActiveIndex;
            dst.i_modified_ByIndex = src.i_modified_ByIndex;
            dst.dt_modified_dateIndex = src.dt_modified_dateIndex;
            dst.s_nameIndex = src.s_nameIndex;
            dst.s_tagWordsIndex = src.s_tagWordsIndex;
            dst.i_countsIndex = src.i_countsIndex;
        }
    }

    /**
     * Positions of this row's columns, taken from the object context during injection; null until
     * realm$injectObjectContext has run.
     */
    private TOurValueColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy. It
     * stays null until injection, and that null is what lets realm$injectObjectContext do its work
     * only once.
     */
    private ProxyState<TOurValue> proxyState;
    /**
     * Names of the twelve persisted fields in the order the schema and column info declare them.
     * The list is wrapped as unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("i_created_by");
        fieldNames.add("dt_created_date");
        fieldNames.add("s_description");
        fieldNames.add("s_link");
        fieldNames.add("i_linkType");
        fieldNames.add("b_isActive");
        fieldNames.add("i_modified_By");
        fieldNames.add("dt_modified_date");
        fieldNames.add("s_name");
        fieldNames.add("s_tagWords");
        fieldNames.add("i_counts");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is used here without a null check, so realm$injectObjectContext must already have
     * run during construction. Marking construction finished moves every setter from the
     * default-value branch to the checked write path. In this file, proxies are built only between
     * objectContext.set and objectContext.clear.
     */
    TOurValueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance, so a later call cannot swap the realm or
        // row of a proxy that is already bound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the caller filled just before constructing the proxy.
        // The realm, row, column info and flags are copied out of it, so the context can be
        // cleared right after construction without affecting this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TOurValueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TOurValue>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$mPk_i_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the key that was given when the row was created; no narrowing is needed because
        // the column and the Java field are both 64-bit.
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    public void realmSet$mPk_i_id(long value) {
        // Model initializers may run this setter while the proxy is still under construction; that
        // key is dropped because the row received its real key when it was created. After
        // construction, every call throws, even when the value equals the stored key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so on an unusable realm the caller sees that error rather
        // than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$i_created_by() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long and the cast keeps only the low 32 bits, so a larger
        // stored value would read back changed; for example, 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_created_byIndex);
    }

    public void realmSet$i_created_by(int value) {
        // During construction this setter is reached from the model's field initializers, and
        // whether their defaults are stored depends on the acceptDefaultValue flag copied from the
        // object context.
        if (proxyState.isUnderConstruction()) {
            // Row creation in copy and the existing-row paths of copyOrUpdate and
            // createOrUpdateUsingJsonObject pass false here, so initializer defaults never
            // overwrite copied or stored values. Only the new-object path of
            // createOrUpdateUsingJsonObject passes true.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the final argument true, marking the value as a
            // default write rather than an ordinary change.
            row.getTable().setLong(columnInfo.i_created_byIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, each write first checks the realm; the int widens to long without
        // loss.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_created_byIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$dt_created_date() {
        proxyState.getRealm$realm().checkIfValid();
        // The nullable date column is tested with isNull before getDate, so an empty cell reads as
        // Java null rather than being turned into a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dt_created_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dt_created_dateIndex);
    }

    /**
     * Null becomes an empty cell in both the construction branch and the normal branch, since
     * dt_created_date is a nullable column; any other Date is stored as given.
     */
    public void realmSet$dt_created_date(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default still goes through the table with the default flag, like a non-null
            // value would.
            if (value == null) {
                row.getTable().setNull(columnInfo.dt_created_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dt_created_dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the row's own setters are used, after the realm is checked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dt_created_dateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dt_created_dateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$s_description() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned straight from the row with no null test, unlike the date getters above.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_descriptionIndex);
    }

    /**
     * Same shape as the date setter: null and text take separate row calls during and after
     * construction.
     */
    public void realmSet$s_description(java.lang.String value) {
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
        // The row has one call for an empty cell and another for text, hence the split on null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.s_descriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$s_link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_linkIndex);
    }

    public void realmSet$s_link(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_linkIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal write path for s_link: realm check, then null or text written through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_linkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.s_linkIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$i_linkType() {
        proxyState.getRealm$realm().checkIfValid();
        // The same 32-bit narrowing as i_created_by applies to this column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_linkTypeIndex);
    }

    public void realmSet$i_linkType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_linkTypeIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the value is widened to long and written through the row after the
        // realm check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_linkTypeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$b_isActive() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a native boolean, so no narrowing happens on the way out.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_isActiveIndex);
    }

    public void realmSet$b_isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A boolean default is written with the default flag only when the context accepts
            // defaults.
            row.getTable().setBoolean(columnInfo.b_isActiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.b_isActiveIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$i_modified_By() {
        proxyState.getRealm$realm().checkIfValid();
        // The same 32-bit narrowing as the other int columns applies here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_modified_ByIndex);
    }

    public void realmSet$i_modified_By(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_modified_ByIndex, row.getIndex(), value, true);
            return;
        }
        // Checked write of the widened int, identical in pattern to i_created_by.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_modified_ByIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$dt_modified_date() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null guard as dt_created_date: an empty cell is returned as null before getDate is
        // reached.
        if (proxyState.getRow$realm().isNull(columnInfo.dt_modified_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dt_modified_dateIndex);
    }

    public void realmSet$dt_modified_date(java.util.Date value) {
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
        // Null clears the cell and a Date replaces it, after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dt_modified_dateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dt_modified_dateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$s_name() {
        proxyState.getRealm$realm().checkIfValid();
        // Read without a null test, like the other string columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_nameIndex);
    }

    public void realmSet$s_name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal write path: the realm is checked, then null or text is written through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.s_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$s_tagWords() {
        proxyState.getRealm$realm().checkIfValid();
        // The last string column; it is read the same way as s_name and s_description.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_tagWordsIndex);
    }

    public void realmSet$s_tagWords(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_tagWordsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.s_tagWordsIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Checked write; null empties the cell, and any other string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_tagWordsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.s_tagWordsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$i_counts() {
        proxyState.getRealm$realm().checkIfValid();
        // The same 32-bit narrowing as the other int columns applies to i_counts.
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_countsIndex);
    }

    public void realmSet$i_counts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_countsIndex, row.getIndex(), value, true);
            return;
        }
        // Checked write of the widened int, matching the other int setters.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_countsIndex, (long) value);
    }

    /**
     * Declares the TOurValue class in realmSchema when it is absent and returns it. When a class
     * of that name already exists, it is returned untouched and its fields are not compared, so
     * repeated calls neither duplicate nor alter anything.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TOurValue")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TOurValue");
            // The three booleans mark a field as primary key, indexed and required. mPk_i_id gets
            // all three, the int and boolean fields only required, and the Date and String fields
            // none, matching the nullability rules validateTable enforces.
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("i_created_by", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_created_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("s_description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_link", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_linkType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("b_isActive", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("i_modified_By", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_modified_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("s_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_tagWords", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_counts", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("TOurValue");
    }

    /**
     * Compares the table in an opened file with this model and returns the resolved column
     * positions. A mismatch throws RealmMigrationNeededException carrying the file path, except
     * for a nullable key column holding nulls, which throws IllegalStateException. Checks run in a
     * fixed order and stop at the first failure.
     */
    public static TOurValueColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name is the class name with the "class_" prefix, the same string getTableName
        // returns.
        if (!sharedRealm.hasTable("class_TOurValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TOurValue' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TOurValue");
        final long columnCount = table.getColumnCount();
        // For example, 11 columns always fail. 13 columns only log a debug line when
        // allowExtraColumns is true and fail when it is false. Exactly 12 columns skip both
        // branches.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Builds a name-to-type map from every column, extra ones included, so the checks below
        // can test presence and type by name. Columns not named below are never inspected.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final TOurValueColumnInfo columnInfo = new TOurValueColumnInfo(sharedRealm, table);

        // The table must have a primary key on the mPk_i_id column. A table keyed on another
        // column throws with a message naming that column, such as from field s_name to field
        // mPk_i_id.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mPk_i_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mPk_i_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mPk_i_id");
            }
        }

        if (!columnTypes.containsKey("mPk_i_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPk_i_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPk_i_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mPk_i_id' in existing Realm file.");
        }
        // Only a nullable key column is searched, and only a stored null in it stops validation.
        // That case throws IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The key column must carry a search index, matching the indexed flag set for it in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("i_created_by")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_created_by' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_created_by") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_created_by' in existing Realm file.");
        }
        // For the int and boolean fields, a nullable column is rejected, because the Java field
        // cannot hold null.
        if (table.isColumnNullable(columnInfo.i_created_byIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_created_by' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_created_by' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dt_created_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dt_created_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dt_created_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dt_created_date' in existing Realm file.");
        }
        // For Date and String fields the rule is reversed: the column must be nullable, since the
        // model allows null there.
        if (!table.isColumnNullable(columnInfo.dt_created_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_created_date' is required. Either set @Required to field 'dt_created_date' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("s_link")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_link") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_link' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_linkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_link' is required. Either set @Required to field 's_link' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_linkType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_linkType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_linkType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_linkType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i_linkTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_linkType' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_linkType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_isActive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_isActive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_isActive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_isActive' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.b_isActiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_isActive' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_isActive' or migrate using RealmObjectSchema.setNullable().");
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
        if (!table.isColumnNullable(columnInfo.dt_modified_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_modified_date' is required. Either set @Required to field 'dt_modified_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_name' is required. Either set @Required to field 's_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_tagWords")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_tagWords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_tagWords") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_tagWords' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_tagWordsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_tagWords' is required. Either set @Required to field 's_tagWords' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_counts")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_counts' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_counts") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_counts' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i_countsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_counts' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_counts' or migrate using RealmObjectSchema.setNullable().");
        }

        // All twelve fields passed their checks, so the positions resolved above are returned as
        // this model's column info.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so every caller gets the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies one JSONObject to the realm. With update true and the key found, the existing row is
     * wrapped and only the fields present in the JSON are overwritten; otherwise a new object is
     * created with the JSON key. Absent fields keep the row's current or default value. A null on
     * an int or boolean field throws IllegalArgumentException, possibly after earlier fields were
     * already written.
     */
    @SuppressWarnings("cast")
    public static TOurValue createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        TOurValue obj = null;
        if (update) {
            Table table = realm.getTable(TOurValue.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, leaving rowIndex at NO_MATCH so the create branch
            // below runs.
            if (!json.isNull("mPk_i_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy copies realm, row and column info from this thread-local context while
                // it is constructed. The finally block clears the context even if construction
                // fails, so a later construction on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so the model's field initializers cannot
                    // overwrite the stored row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TOurValue.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TOurValueRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, the key is null or no row holds the key. The key field
        // must be present in the JSON; otherwise IllegalArgumentException is thrown before
        // anything is written.
        if (obj == null) {
            if (json.has("mPk_i_id")) {
                if (json.isNull("mPk_i_id")) {
                    // A present but null key is passed to createObjectInternal as null. The true
                    // argument lets the model's initializer defaults be stored in the new row.
                    obj = (io.realm.TOurValueRealmProxy) realm.createObjectInternal(TOurValue.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TOurValueRealmProxy) realm.createObjectInternal(TOurValue.class, json.getLong("mPk_i_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
        }

        // Each field has three cases: absent leaves the column as it is, null throws for this
        // non-nullable int, and any other value is read with getInt and written through the proxy
        // setter.
        if (json.has("i_created_by")) {
            if (json.isNull("i_created_by")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$i_created_by((int) json.getInt("i_created_by"));
            }
        }
        // Dates accept two JSON forms. A string goes through JsonUtils.stringToDate, and anything
        // else is read as epoch milliseconds, so 86400000 becomes one day after the epoch. A null
        // stores an empty cell.
        if (json.has("dt_created_date")) {
            if (json.isNull("dt_created_date")) {
                ((TOurValueRealmProxyInterface) obj).realmSet$dt_created_date(null);
            } else {
                Object timestamp = json.get("dt_created_date");
                if (timestamp instanceof String) {
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_created_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_created_date(new Date(json.getLong("dt_created_date")));
                }
            }
        }
        // Strings follow the nullable rule: null clears the column, and a present value replaces
        // it.
        if (json.has("s_description")) {
            if (json.isNull("s_description")) {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_description(null);
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_description((String) json.getString("s_description"));
            }
        }
        if (json.has("s_link")) {
            if (json.isNull("s_link")) {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_link(null);
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_link((String) json.getString("s_link"));
            }
        }
        if (json.has("i_linkType")) {
            if (json.isNull("i_linkType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_linkType' to null.");
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$i_linkType((int) json.getInt("i_linkType"));
            }
        }
        // Same rule as the int fields: null throws, and an absent key leaves the column alone.
        if (json.has("b_isActive")) {
            if (json.isNull("b_isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_isActive' to null.");
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$b_isActive((boolean) json.getBoolean("b_isActive"));
            }
        }
        if (json.has("i_modified_By")) {
            if (json.isNull("i_modified_By")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$i_modified_By((int) json.getInt("i_modified_By"));
            }
        }
        if (json.has("dt_modified_date")) {
            if (json.isNull("dt_modified_date")) {
                ((TOurValueRealmProxyInterface) obj).realmSet$dt_modified_date(null);
            } else {
                Object timestamp = json.get("dt_modified_date");
                if (timestamp instanceof String) {
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_modified_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_modified_date(new Date(json.getLong("dt_modified_date")));
                }
            }
        }
        if (json.has("s_name")) {
            if (json.isNull("s_name")) {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_name(null);
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_name((String) json.getString("s_name"));
            }
        }
        if (json.has("s_tagWords")) {
            if (json.isNull("s_tagWords")) {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_tagWords(null);
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$s_tagWords((String) json.getString("s_tagWords"));
            }
        }
        if (json.has("i_counts")) {
            if (json.isNull("i_counts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
            } else {
                ((TOurValueRealmProxyInterface) obj).realmSet$i_counts((int) json.getInt("i_counts"));
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged TOurValue, then hands it to
     * realm.copyToRealm, so nothing reaches the realm until the whole object has been read. Field
     * order in the stream does not matter. Unlike createOrUpdateUsingJsonObject, this method never
     * looks up an existing row itself.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TOurValue createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance rather than this proxy class, so the proxy's primary-key setter
        // rule does not apply to the assignments below.
        TOurValue obj = new TOurValue();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null key throws after its value is consumed. A key found anywhere in the object
            // sets jsonHasPrimaryKey for the check after the loop.
            if (name.equals("mPk_i_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$mPk_i_id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("i_created_by")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$i_created_by((int) reader.nextInt());
                }
            } else if (name.equals("dt_created_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_created_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TOurValueRealmProxyInterface) obj).realmSet$dt_created_date(new Date(timestamp));
                    }
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_created_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("s_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_description(null);
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_description((String) reader.nextString());
                }
            } else if (name.equals("s_link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_link(null);
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_link((String) reader.nextString());
                }
            } else if (name.equals("i_linkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_linkType' to null.");
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$i_linkType((int) reader.nextInt());
                }
            } else if (name.equals("b_isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_isActive' to null.");
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$b_isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("i_modified_By")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$i_modified_By((int) reader.nextInt());
                }
            } else if (name.equals("dt_modified_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_modified_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TOurValueRealmProxyInterface) obj).realmSet$dt_modified_date(new Date(timestamp));
                    }
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$dt_modified_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("s_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_name(null);
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_name((String) reader.nextString());
                }
            } else if (name.equals("s_tagWords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_tagWords(null);
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$s_tagWords((String) reader.nextString());
                }
            } else if (name.equals("i_counts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
                } else {
                    ((TOurValueRealmProxyInterface) obj).realmSet$i_counts((int) reader.nextInt());
                }
            } else {
                // A name matching no field is skipped together with its whole value, so extra JSON
                // keys are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object is fully consumed, so the reader already sits past the
        // object's end when the missing-key error is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // realm.copyToRealm performs the actual write and returns the managed object for the
        // collected values.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed object for object in realm. That is the object itself if a realm on the
     * same file already manages it, or an earlier result from cache. Otherwise it is an existing
     * row updated from object, when update is true and the key is found, or else a newly copied
     * row. cache maps source objects to their managed results for the whole operation.
     */
    public static TOurValue copyOrUpdate(Realm realm, TOurValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object managed on another thread is rejected even
        // when both realms use the same file. An unmanaged object is not a RealmObjectProxy and
        // skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object is already stored here, so it is returned
        // without any copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was handled earlier in the same operation, so the earlier
        // managed object is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TOurValue) cachedRealmObject;
        }

        TOurValue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TOurValue.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the source's key; no match turns the call into a plain copy even though an
            // update was requested.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call and cleared in finally.
                    // acceptDefaultValue false keeps initializer defaults out of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TOurValue.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TOurValueRealmProxy();
                    // The wrapper is cached before update runs, so a later reference to the same
                    // source in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites every non-key field of the found row, while copy creates a new row for
        // the key.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row carrying the source's key, then copies the other eleven fields across through
     * the proxy setters. A key already in the table is left to createObjectInternal to handle.
     */
    public static TOurValue copy(Realm realm, TOurValue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TOurValue) cachedRealmObject;
        }

        // default values are rejected when creating the managed object.
        TOurValue realmObject = realm.createObjectInternal(TOurValue.class, ((TOurValueRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
        // The source is mapped to its new row before any field is copied. Since copy checks the
        // cache on entry, a second copy of the same source in this operation returns this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_created_by(((TOurValueRealmProxyInterface) newObject).realmGet$i_created_by());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$dt_created_date(((TOurValueRealmProxyInterface) newObject).realmGet$dt_created_date());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_description(((TOurValueRealmProxyInterface) newObject).realmGet$s_description());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_link(((TOurValueRealmProxyInterface) newObject).realmGet$s_link());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_linkType(((TOurValueRealmProxyInterface) newObject).realmGet$i_linkType());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$b_isActive(((TOurValueRealmProxyInterface) newObject).realmGet$b_isActive());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_modified_By(((TOurValueRealmProxyInterface) newObject).realmGet$i_modified_By());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$dt_modified_date(((TOurValueRealmProxyInterface) newObject).realmGet$dt_modified_date());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_name(((TOurValueRealmProxyInterface) newObject).realmGet$s_name());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_tagWords(((TOurValueRealmProxyInterface) newObject).realmGet$s_tagWords());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_counts(((TOurValueRealmProxyInterface) newObject).realmGet$i_counts());
        // Returns the managed proxy for the new row.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls without building a proxy, and
     * returns its row index. It only adds rows: a key already present throws. An object already
     * managed by a realm on the same file returns its current row index with no write.
     */
    public static long insert(Realm realm, TOurValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TOurValue.class);
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the realm's schema, so they match the file this realm opened.
        TOurValueColumnInfo columnInfo = (TOurValueColumnInfo) realm.schema.getColumnInfo(TOurValue.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            // Searches the key column for the object's integer key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOurValueRealmProxyInterface)object).realmGet$mPk_i_id());
        }
        // No match creates a row holding the key; a match throws, so insert never overwrites. For
        // example, inserting key 7 when a row with key 7 exists fails and leaves that row
        // unchanged.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // cache maps the object to its row index, which callers working through several objects
        // can use to find the row again.
        cache.put(object, rowIndex);
        // The final false marks each write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_created_by(), false);
        java.util.Date realmGet$dt_created_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_created_date();
        // Null dates and strings are skipped, leaving those cells as the new row was created;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$dt_created_date != null) {
            // The Date is stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
        }
        String realmGet$s_description = ((TOurValueRealmProxyInterface)object).realmGet$s_description();
        if (realmGet$s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
        }
        String realmGet$s_link = ((TOurValueRealmProxyInterface)object).realmGet$s_link();
        if (realmGet$s_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_linkIndex, rowIndex, realmGet$s_link, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_linkTypeIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_linkType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_isActiveIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$b_isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_modified_By(), false);
        java.util.Date realmGet$dt_modified_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_modified_date();
        if (realmGet$dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
        }
        String realmGet$s_name = ((TOurValueRealmProxyInterface)object).realmGet$s_name();
        if (realmGet$s_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, realmGet$s_name, false);
        }
        String realmGet$s_tagWords = ((TOurValueRealmProxyInterface)object).realmGet$s_tagWords();
        if (realmGet$s_tagWords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_tagWordsIndex, rowIndex, realmGet$s_tagWords, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_counts(), false);
        // Returns the index of the row just created.
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert, but looks up the table, native pointer,
     * column info and key column once for the whole iterator. Objects already in cache are
     * skipped, so an object that appears twice is written once. Two different objects with the
     * same key throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TOurValue.class);
        long tableNativePtr = table.getNativePtr();
        TOurValueColumnInfo columnInfo = (TOurValueColumnInfo) realm.schema.getColumnInfo(TOurValue.class);
        long pkColumnIndex = table.getPrimaryKey();
        TOurValue object = null;
        while (objects.hasNext()) {
            object = (TOurValue) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object on the same file is only recorded with its existing row index,
                // and its cells are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOurValueRealmProxyInterface)object).realmGet$mPk_i_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id());
                } else {
                    // A duplicate key stops the batch with an exception, and objects after it in
                    // the iterator are not written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_created_by(), false);
                java.util.Date realmGet$dt_created_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_created_date();
                if (realmGet$dt_created_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
                }
                String realmGet$s_description = ((TOurValueRealmProxyInterface)object).realmGet$s_description();
                if (realmGet$s_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
                }
                String realmGet$s_link = ((TOurValueRealmProxyInterface)object).realmGet$s_link();
                if (realmGet$s_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_linkIndex, rowIndex, realmGet$s_link, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_linkTypeIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_linkType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_isActiveIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$b_isActive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_modified_By(), false);
                java.util.Date realmGet$dt_modified_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_modified_date();
                if (realmGet$dt_modified_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
                }
                String realmGet$s_name = ((TOurValueRealmProxyInterface)object).realmGet$s_name();
                if (realmGet$s_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, realmGet$s_name, false);
                }
                String realmGet$s_tagWords = ((TOurValueRealmProxyInterface)object).realmGet$s_tagWords();
                if (realmGet$s_tagWords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_tagWordsIndex, rowIndex, realmGet$s_tagWords, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_counts(), false);
            }
        }
    }

    /**
     * Writes one object and returns its row index, reusing the row that already holds the key or
     * creating one. Unlike insert, every non-key column is overwritten, nulls included, so the
     * stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, TOurValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TOurValue.class);
        long tableNativePtr = table.getNativePtr();
        TOurValueColumnInfo columnInfo = (TOurValueColumnInfo) realm.schema.getColumnInfo(TOurValue.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOurValueRealmProxyInterface)object).realmGet$mPk_i_id());
        }
        // There is no else branch: a matching row is simply reused, so two calls with the same key
        // leave one row holding the second object's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_created_by(), false);
        java.util.Date realmGet$dt_created_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_created_date();
        if (realmGet$dt_created_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
        } else {
            // Writing an explicit null clears a value left by an earlier write to this row;
            // without it, a null date on the object would leave the old date stored.
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
        }
        String realmGet$s_description = ((TOurValueRealmProxyInterface)object).realmGet$s_description();
        if (realmGet$s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
        }
        String realmGet$s_link = ((TOurValueRealmProxyInterface)object).realmGet$s_link();
        if (realmGet$s_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_linkIndex, rowIndex, realmGet$s_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_linkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_linkTypeIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_linkType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_isActiveIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$b_isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_modified_By(), false);
        java.util.Date realmGet$dt_modified_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_modified_date();
        if (realmGet$dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
        }
        String realmGet$s_name = ((TOurValueRealmProxyInterface)object).realmGet$s_name();
        if (realmGet$s_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, realmGet$s_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_nameIndex, rowIndex, false);
        }
        String realmGet$s_tagWords = ((TOurValueRealmProxyInterface)object).realmGet$s_tagWords();
        if (realmGet$s_tagWords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_tagWordsIndex, rowIndex, realmGet$s_tagWords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_tagWordsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_counts(), false);
        // Returns the index of the reused or created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column lookups done once before the loop.
     * Objects already in cache are skipped. Two different objects with the same key both write to
     * one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TOurValue.class);
        long tableNativePtr = table.getNativePtr();
        TOurValueColumnInfo columnInfo = (TOurValueColumnInfo) realm.schema.getColumnInfo(TOurValue.class);
        long pkColumnIndex = table.getPrimaryKey();
        TOurValue object = null;
        while (objects.hasNext()) {
            object = (TOurValue) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOurValueRealmProxyInterface)object).realmGet$mPk_i_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check follows, so an existing row for the key is written over
                    // in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOurValueRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_created_by(), false);
                java.util.Date realmGet$dt_created_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_created_date();
                if (realmGet$dt_created_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
                }
                String realmGet$s_description = ((TOurValueRealmProxyInterface)object).realmGet$s_description();
                if (realmGet$s_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
                }
                String realmGet$s_link = ((TOurValueRealmProxyInterface)object).realmGet$s_link();
                if (realmGet$s_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_linkIndex, rowIndex, realmGet$s_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_linkIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_linkTypeIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_linkType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_isActiveIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$b_isActive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_modified_By(), false);
                java.util.Date realmGet$dt_modified_date = ((TOurValueRealmProxyInterface)object).realmGet$dt_modified_date();
                if (realmGet$dt_modified_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
                }
                String realmGet$s_name = ((TOurValueRealmProxyInterface)object).realmGet$s_name();
                if (realmGet$s_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_nameIndex, rowIndex, realmGet$s_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_nameIndex, rowIndex, false);
                }
                String realmGet$s_tagWords = ((TOurValueRealmProxyInterface)object).realmGet$s_tagWords();
                if (realmGet$s_tagWords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_tagWordsIndex, rowIndex, realmGet$s_tagWords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_tagWordsIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TOurValueRealmProxyInterface)object).realmGet$i_counts(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that holds all twelve values, going no deeper than
     * maxDepth. It returns null when currentDepth exceeds maxDepth or realmObject is null. cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so a
     * repeated object yields one shared copy.
     */
    public static TOurValue createDetachedCopy(TOurValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A raw CacheData cast, since the map's value type is generic over RealmModel.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        TOurValue unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 is cached with minDepth 2. Met
                // again at depth 3, the cached copy is returned as is. Met at depth 1, its fields
                // are written again into the same copy and minDepth drops to 1.
                return (TOurValue)cachedObject.object;
            } else {
                unmanagedObject = (TOurValue)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, so a reference back to this
            // object during the copy would find it.
            unmanagedObject = new TOurValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$mPk_i_id(((TOurValueRealmProxyInterface) realmObject).realmGet$mPk_i_id());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$i_created_by(((TOurValueRealmProxyInterface) realmObject).realmGet$i_created_by());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$dt_created_date(((TOurValueRealmProxyInterface) realmObject).realmGet$dt_created_date());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$s_description(((TOurValueRealmProxyInterface) realmObject).realmGet$s_description());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$s_link(((TOurValueRealmProxyInterface) realmObject).realmGet$s_link());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$i_linkType(((TOurValueRealmProxyInterface) realmObject).realmGet$i_linkType());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$b_isActive(((TOurValueRealmProxyInterface) realmObject).realmGet$b_isActive());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$i_modified_By(((TOurValueRealmProxyInterface) realmObject).realmGet$i_modified_By());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$dt_modified_date(((TOurValueRealmProxyInterface) realmObject).realmGet$dt_modified_date());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$s_name(((TOurValueRealmProxyInterface) realmObject).realmGet$s_name());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$s_tagWords(((TOurValueRealmProxyInterface) realmObject).realmGet$s_tagWords());
        ((TOurValueRealmProxyInterface) unmanagedObject).realmSet$i_counts(((TOurValueRealmProxyInterface) realmObject).realmGet$i_counts());
        // Returns the filled unmanaged copy, which is the same instance on every later hit from
        // cache.
        return unmanagedObject;
    }

    /**
     * Copies every field except the key from newObject onto the managed realmObject and returns
     * realmObject. The key is left out because its setter throws once construction has finished,
     * and the row was found by that key anyway. realm and cache are not used here.
     */
    static TOurValue update(Realm realm, TOurValue realmObject, TOurValue newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_created_by(((TOurValueRealmProxyInterface) newObject).realmGet$i_created_by());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$dt_created_date(((TOurValueRealmProxyInterface) newObject).realmGet$dt_created_date());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_description(((TOurValueRealmProxyInterface) newObject).realmGet$s_description());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_link(((TOurValueRealmProxyInterface) newObject).realmGet$s_link());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_linkType(((TOurValueRealmProxyInterface) newObject).realmGet$i_linkType());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$b_isActive(((TOurValueRealmProxyInterface) newObject).realmGet$b_isActive());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_modified_By(((TOurValueRealmProxyInterface) newObject).realmGet$i_modified_By());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$dt_modified_date(((TOurValueRealmProxyInterface) newObject).realmGet$dt_modified_date());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_name(((TOurValueRealmProxyInterface) newObject).realmGet$s_name());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$s_tagWords(((TOurValueRealmProxyInterface) newObject).realmGet$s_tagWords());
        ((TOurValueRealmProxyInterface) realmObject).realmSet$i_counts(((TOurValueRealmProxyInterface) newObject).realmGet$i_counts());
        // Returns the same managed object it was given.
        return realmObject;
    }

    /**
     * Produces a one-line dump such as TOurValue =
     * proxy[{mPk_i_id:5},{i_created_by:2},...,{i_counts:0}], with each field in its own braces in
     * schema order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose realm is closed returns "Invalid object" instead of
        // failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TOurValue = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("mPk_i_id:");
        stringBuilder.append(realmGet$mPk_i_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("i_created_by:");
        stringBuilder.append(realmGet$i_created_by());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dt_created_date:");
        // Null dates and strings print as the text null.
        stringBuilder.append(realmGet$dt_created_date() != null ? realmGet$dt_created_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("s_description:");
        stringBuilder.append(realmGet$s_description() != null ? realmGet$s_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("s_link:");
        stringBuilder.append(realmGet$s_link() != null ? realmGet$s_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("i_linkType:");
        stringBuilder.append(realmGet$i_linkType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("b_isActive:");
        stringBuilder.append(realmGet$b_isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("i_modified_By:");
        stringBuilder.append(realmGet$i_modified_By());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dt_modified_date:");
        stringBuilder.append(realmGet$dt_modified_date() != null ? realmGet$dt_modified_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("s_name:");
        stringBuilder.append(realmGet$s_name() != null ? realmGet$s_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("s_tagWords:");
        stringBuilder.append(realmGet$s_tagWords() != null ? realmGet$s_tagWords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("i_counts:");
        stringBuilder.append(realmGet$i_counts());
        stringBuilder.append("}");
        // Closes the bracket opened by the "TOurValue = proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding through RealmObjectProxy, which copyOrUpdate, insert and
     * insertOrUpdate use to find which realm and row own an object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The table name is the model name with the "class_" prefix, the same name validateTable looks
     * up.
     */
    public static String getTableName() {
        return "class_TOurValue";
    }
}
