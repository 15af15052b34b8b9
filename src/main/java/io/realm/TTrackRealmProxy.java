/*
 * Maps the TTrack model onto a fifteen-column Realm table and moves its data in and out of that
 * table. A TTrackRealmProxy instance is a managed view of one row: each realmGet$/realmSet$ pair
 * reads or writes one column, found through the indexes in TTrackColumnInfo and the realm and row
 * held in ProxyState. Static helpers build or check the schema, create rows from JSON objects or
 * streams, copy unmanaged objects in (copy, copyOrUpdate, update), write them straight into the
 * native table (insert, insertOrUpdate) and copy rows back out (createDetachedCopy). Wherever this
 * class constructs a proxy, it first fills a thread-local object context with the realm, row and
 * column info, which realm$injectObjectContext reads, and clears it in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;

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
 * Subclass of TTrack that implements the realmGet$/realmSet$ accessors against a database row
 * instead of Java fields. It exposes its ProxyState through RealmObjectProxy so the static helpers
 * can reach its realm and row.
 */
public class TTrackRealmProxy extends TTrack
        implements RealmObjectProxy, TTrackRealmProxyInterface {

    /**
     * Model field names in column order. The same fifteen names in the same order appear in
     * createRealmObjectSchema and TTrackColumnInfo, so a field that is added or renamed must
     * change in all three places.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("i_school_id");
        fieldNames.add("i_subject_id");
        fieldNames.add("s_subject_name");
        fieldNames.add("s_title");
        fieldNames.add("s_description");
        fieldNames.add("i_counts");
        fieldNames.add("b_is_default");
        fieldNames.add("b_is_deleted");
        fieldNames.add("i_created_by");
        fieldNames.add("s_created_by_name");
        fieldNames.add("dt_created_date");
        fieldNames.add("i_modified_By");
        fieldNames.add("dt_modified_date");
        fieldNames.add("trackProgressPercentage");
        // Wrapped as unmodifiable because getFieldNames hands out this very list. A caller that
        // tries to add or remove a name gets UnsupportedOperationException instead of changing the
        // shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this proxy's table, taken from the object context in
     * realm$injectObjectContext. The field is null until then, so every accessor depends on that
     * injection having run.
     */
    private TTrackColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the accept-default flag and the excluded
     * fields for this proxy. It is null until realm$injectObjectContext runs, and its being
     * non-null is also the marker that injection already happened.
     */
    private ProxyState<TTrack> proxyState;

    /**
     * This line dereferences proxyState, so it must already be non-null here;
     * realm$injectObjectContext is what sets it. Once construction is marked finished, the setters
     * stop treating writes as default values and write to the row through the ordinary path.
     */
    TTrackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, accept-default flag and excluded fields out of the
     * thread-local BaseRealm.objectContext and stores them on this proxy. It must run while that
     * context is filled, which in this class happens between objectContext.set and
     * objectContext.clear in createOrUpdateUsingJsonObject and copyOrUpdate.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first realm, row and column info
        // instead of re-reading a context that may by then be cleared or point at another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must have filled it on this same thread just
        // before constructing the proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TTrackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TTrack>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows one pattern: checkIfValid runs first, so a closed Realm or a call from
     * another thread fails before any read, and then the cell is read at the index stored in
     * columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mPk_i_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns come back as long, and the cast narrows the value to int. Values written
        // through the int setters and the insert helpers here start out as ints, so they
        // round-trip unchanged: 42 is stored as 42L and read back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    /**
     * After construction any call throws, even when value equals the current key. The only place a
     * key is chosen is row creation, as in copy and the JSON helpers through createObjectInternal,
     * or OsObject.createRowWithPrimaryKey in the insert helpers.
     */
    @Override
    public void realmSet$mPk_i_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields cannot be changed once the object is managed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_school_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_school_idIndex);
    }

    /**
     * Setters share one two-phase pattern. While the proxy is under construction, a write counts
     * as a field default: it is dropped unless the context allowed default values, and otherwise
     * written with the default flag set. After construction the Realm is checked and the value
     * goes straight to the row.
     */
    @Override
    public void realmSet$i_school_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The accept-default flag comes from the context. copyOrUpdate and
            // createOrUpdateUsingJsonObject pass false when wrapping an existing row, so default
            // values cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table, using row.getIndex() and a trailing true that marks this
            // as a default-value write. The managed path below uses Row.setLong, which has no such
            // flag.
            row.getTable().setLong(columnInfo.i_school_idIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write checks the Realm first, so a write on a closed Realm or
        // from another thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_school_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_subject_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_subject_idIndex);
    }

    @Override
    public void realmSet$i_subject_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i_subject_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i_subject_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$s_subject_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_subject_nameIndex);
    }

    /**
     * String setters add a null branch because a nullable string column is cleared with setNull
     * rather than given a null string. createRealmObjectSchema makes these columns nullable and
     * validateTable insists on it, so null is a legal value here.
     */
    @Override
    public void realmSet$s_subject_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null during construction still takes the default-value path, with the same
            // trailing true flag as a non-null write.
            if (value == null) {
                row.getTable().setNull(columnInfo.s_subject_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_subject_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null on a managed proxy clears the cell with setNull. Any other value, including an
        // empty string, is stored as it is.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_subject_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_subject_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$s_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_titleIndex);
    }

    @Override
    public void realmSet$s_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_titleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$s_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_descriptionIndex);
    }

    @Override
    public void realmSet$s_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_countsIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$b_is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_is_defaultIndex);
    }

    @Override
    public void realmSet$b_is_default(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.b_is_defaultIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.b_is_defaultIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$b_is_deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b_is_deletedIndex);
    }

    @Override
    public void realmSet$b_is_deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.b_is_deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.b_is_deletedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_created_by() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_created_byIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$s_created_by_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s_created_by_nameIndex);
    }

    @Override
    public void realmSet$s_created_by_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s_created_by_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.s_created_by_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s_created_by_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s_created_by_nameIndex, value);
    }

    /**
     * Date and Float getters test isNull before reading, so a cleared cell comes back as Java null
     * instead of going through getDate or getFloat.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dt_created_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dt_created_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dt_created_dateIndex);
    }

    @Override
    public void realmSet$dt_created_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dt_created_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dt_created_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dt_created_dateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dt_created_dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$i_modified_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i_modified_ByIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dt_modified_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dt_modified_dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dt_modified_dateIndex);
    }

    @Override
    public void realmSet$dt_modified_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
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
        proxyState.getRow$realm().setDate(columnInfo.dt_modified_dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$trackProgressPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trackProgressPercentageIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.trackProgressPercentageIndex);
    }

    /**
     * The Float value is unboxed only after the null branches, so a null never reaches setFloat. A
     * non-null value such as 37.5f is unboxed and stored as 37.5.
     */
    @Override
    public void realmSet$trackProgressPercentage(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackProgressPercentageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.trackProgressPercentageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackProgressPercentageIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.trackProgressPercentageIndex, value);
    }

    /**
     * Registers TTrack with its fifteen fields the first time it is called and returns the new
     * entry. When the schema already contains TTrack, the existing entry is returned without its
     * fields being compared; validateTable is where field checks happen.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TTrack")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TTrack");
            // The three flags are primary key, indexed and required, in that order. Only mPk_i_id
            // has all three set, the int and boolean fields are required, and the String, Date and
            // Float fields are not, which is the nullability validateTable later demands.
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("i_school_id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("i_subject_id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_subject_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("s_description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("i_counts", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("b_is_default", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("b_is_deleted", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("i_created_by", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("s_created_by_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("dt_created_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("i_modified_By", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("dt_modified_date", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("trackProgressPercentage", RealmFieldType.FLOAT, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("TTrack");
    }

    /**
     * Checks that the stored table class_TTrack matches this model and returns the column indexes
     * to use for it. It throws RealmMigrationNeededException at the first mismatch: a missing
     * table, too few columns, extra columns when they are not allowed, a wrong primary key, or a
     * field that is absent, of the wrong type or of the wrong nullability. A nullable key column
     * that holds a null throws IllegalStateException instead.
     */
    public static TTrackColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TTrack")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TTrack' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TTrack");
        final long columnCount = table.getColumnCount();
        // 15 is the model's field count. For example, 14 columns always throws, while 16 columns
        // only logs at debug level when allowExtraColumns is true and throws otherwise; the extra
        // column is ignored because the checks below look columns up by name.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Maps every stored column's name to its type, so the per-field checks below find a column
        // by name whatever its position, including any extra columns allowed above.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the primary-key and nullability tests below
        // use the indexes it records.
        final TTrackColumnInfo columnInfo = new TTrackColumnInfo(sharedRealm, table);

        // The table must have a primary key, and that key must be the mPk_i_id column. A key on
        // any other column is reported using that column's name, read from the table.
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
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mPk_i_id' in existing Realm file.");
        }
        // Searched only when the column is nullable, since a non-nullable column cannot hold a
        // null. A single null row prevents use with the int key.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The index is looked up again by name with getColumnIndex rather than taken from
        // columnInfo. The key column must carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("i_school_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_school_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_school_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_school_id' in existing Realm file.");
        }
        // int and boolean fields are primitives in the model, so their columns must be
        // non-nullable. A nullable column throws here even if no row holds a null.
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
        if (!columnTypes.containsKey("s_subject_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_subject_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_subject_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_subject_name' in existing Realm file.");
        }
        // String, Date and Float fields are reference types in the model, so their columns must be
        // nullable, which matches the null branches in the setters. A required column throws here.
        if (!table.isColumnNullable(columnInfo.s_subject_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_subject_name' is required. Either set @Required to field 's_subject_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_title' is required. Either set @Required to field 's_title' or migrate using RealmObjectSchema.setNullable().");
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
        if (table.isColumnNullable(columnInfo.i_countsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_counts' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_counts' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_is_default")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_is_default' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_is_default") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_is_default' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.b_is_defaultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_is_default' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_is_default' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_is_deleted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_is_deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_is_deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'b_is_deleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.b_is_deletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_is_deleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_is_deleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("i_created_by")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'i_created_by' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("i_created_by") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'i_created_by' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i_created_byIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'i_created_by' does support null values in the existing Realm file. Use corresponding boxed type for field 'i_created_by' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("s_created_by_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 's_created_by_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("s_created_by_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 's_created_by_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s_created_by_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 's_created_by_name' is required. Either set @Required to field 's_created_by_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dt_created_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dt_created_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dt_created_date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'dt_created_date' in existing Realm file.");
        }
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
        if (!table.isColumnNullable(columnInfo.dt_modified_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dt_modified_date' is required. Either set @Required to field 'dt_modified_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("trackProgressPercentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trackProgressPercentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trackProgressPercentage") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'trackProgressPercentage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trackProgressPercentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'trackProgressPercentage' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'trackProgressPercentage' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every field has passed. The returned indexes are the ones the
        // accessors and the insert helpers use.
        return columnInfo;
    }

    /**
     * Name of the backing table; validateTable looks up the same literal, class_TTrack.
     */
    public static String getTableName() {
        return "class_TTrack";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a new list.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSONObject into a managed TTrack. With update true it first looks for a row whose
     * key equals mPk_i_id and wraps it in a proxy; otherwise, or when no row matches, it creates a
     * row with the JSON key. Every field present in the JSON is then written through the proxy's
     * setters, and absent fields are left alone. A JSON null for an int or boolean field throws
     * IllegalArgumentException after earlier fields have already been written to the row.
     */
    @SuppressWarnings("cast")
    public static TTrack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        TTrack obj = null;
        if (update) {
            Table table = realm.getTable(TTrack.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup and leaves rowIndex at NO_MATCH, so the create
            // branch below runs with a null key.
            if (!json.isNull("mPk_i_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is filled just
                // before construction with the realm, the found row, the column info,
                // acceptDefaultValue false and no excluded fields.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TTrack.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TTrackRealmProxy();
                } finally {
                    // Cleared in finally so that a failure during construction does not leave the
                    // row in this thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when update is true and no row matched. The key must be
        // present in the JSON even if its value is null; if it is absent, this throws before any
        // row is created.
        if (obj == null) {
            if (!json.has("mPk_i_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
            if (json.isNull("mPk_i_id")) {
                // A null JSON key is passed on as a null primary key. With a non-null key, such as
                // {"mPk_i_id": 7}, the row is created with key 7. The true argument lets the new
                // object's default values be accepted.
                obj = (io.realm.TTrackRealmProxy) realm.createObjectInternal(TTrack.class, null, true, excludeFields);
            } else {
                obj = (io.realm.TTrackRealmProxy) realm.createObjectInternal(TTrack.class, json.getInt("mPk_i_id"), true, excludeFields);
            }
        }
        // Non-nullable fields follow one rule: an absent key leaves the field unchanged, a null
        // throws, and any other value is read with getInt or getBoolean and written.
        if (json.has("i_school_id")) {
            if (json.isNull("i_school_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_school_id' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$i_school_id((int) json.getInt("i_school_id"));
            }
        }
        if (json.has("i_subject_id")) {
            if (json.isNull("i_subject_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_subject_id' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$i_subject_id((int) json.getInt("i_subject_id"));
            }
        }
        if (json.has("s_subject_name")) {
            if (json.isNull("s_subject_name")) {
                ((TTrackRealmProxyInterface) obj).realmSet$s_subject_name(null);
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$s_subject_name((String) json.getString("s_subject_name"));
            }
        }
        if (json.has("s_title")) {
            if (json.isNull("s_title")) {
                ((TTrackRealmProxyInterface) obj).realmSet$s_title(null);
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$s_title((String) json.getString("s_title"));
            }
        }
        if (json.has("s_description")) {
            if (json.isNull("s_description")) {
                ((TTrackRealmProxyInterface) obj).realmSet$s_description(null);
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$s_description((String) json.getString("s_description"));
            }
        }
        if (json.has("i_counts")) {
            if (json.isNull("i_counts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$i_counts((int) json.getInt("i_counts"));
            }
        }
        if (json.has("b_is_default")) {
            if (json.isNull("b_is_default")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_default' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$b_is_default((boolean) json.getBoolean("b_is_default"));
            }
        }
        if (json.has("b_is_deleted")) {
            if (json.isNull("b_is_deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_deleted' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$b_is_deleted((boolean) json.getBoolean("b_is_deleted"));
            }
        }
        if (json.has("i_created_by")) {
            if (json.isNull("i_created_by")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$i_created_by((int) json.getInt("i_created_by"));
            }
        }
        if (json.has("s_created_by_name")) {
            if (json.isNull("s_created_by_name")) {
                ((TTrackRealmProxyInterface) obj).realmSet$s_created_by_name(null);
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$s_created_by_name((String) json.getString("s_created_by_name"));
            }
        }
        if (json.has("dt_created_date")) {
            if (json.isNull("dt_created_date")) {
                ((TTrackRealmProxyInterface) obj).realmSet$dt_created_date(null);
            } else {
                // Dates accept two encodings. A JSON string is parsed with JsonUtils.stringToDate,
                // and any other value is read with getLong as milliseconds since the epoch, so
                // 1000 becomes new Date(1000), one second after the epoch.
                Object timestamp = json.get("dt_created_date");
                if (timestamp instanceof String) {
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_created_date(JsonUtils.stringToDate((String)timestamp));
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_created_date(new Date(json.getLong("dt_created_date")));
                }
            }
        }
        if (json.has("i_modified_By")) {
            if (json.isNull("i_modified_By")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$i_modified_By((int) json.getInt("i_modified_By"));
            }
        }
        if (json.has("dt_modified_date")) {
            if (json.isNull("dt_modified_date")) {
                ((TTrackRealmProxyInterface) obj).realmSet$dt_modified_date(null);
            } else {
                Object timestamp = json.get("dt_modified_date");
                if (timestamp instanceof String) {
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_modified_date(JsonUtils.stringToDate((String)timestamp));
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_modified_date(new Date(json.getLong("dt_modified_date")));
                }
            }
        }
        // Read as a double and narrowed to float, so 37.5 is kept exactly while a value such as
        // 0.1 is stored as the nearest float.
        if (json.has("trackProgressPercentage")) {
            if (json.isNull("trackProgressPercentage")) {
                ((TTrackRealmProxyInterface) obj).realmSet$trackProgressPercentage(null);
            } else {
                ((TTrackRealmProxyInterface) obj).realmSet$trackProgressPercentage((float) json.getDouble("trackProgressPercentage"));
            }
        }
        // The returned object is the proxy, already bound to a row in realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged TTrack, then copies it into realm with
     * copyToRealm. Fields may arrive in any order, and unknown names are skipped. Unlike
     * createOrUpdateUsingJsonObject, a null key throws, and the check for a missing key happens
     * only after the whole object has been consumed.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static TTrack createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain TTrack rather than a proxy, so the object is unmanaged until copyToRealm at the
        // end.
        TTrack obj = new TTrack();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPk_i_id")) {
                // The null token is consumed with skipValue before the throw, leaving the reader
                // past the value; the exception still ends the whole parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$mPk_i_id((int) reader.nextInt());
                }
                // Set only after a non-null key has been read, because a null key throws earlier.
                // The check after endObject therefore fails only when the key is missing.
                jsonHasPrimaryKey = true;
            } else if (name.equals("i_school_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_school_id' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$i_school_id((int) reader.nextInt());
                }
            } else if (name.equals("i_subject_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_subject_id' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$i_subject_id((int) reader.nextInt());
                }
            } else if (name.equals("s_subject_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$s_subject_name(null);
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$s_subject_name((String) reader.nextString());
                }
            } else if (name.equals("s_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$s_title(null);
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$s_title((String) reader.nextString());
                }
            } else if (name.equals("s_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$s_description(null);
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$s_description((String) reader.nextString());
                }
            } else if (name.equals("i_counts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_counts' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$i_counts((int) reader.nextInt());
                }
            } else if (name.equals("b_is_default")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_default' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$b_is_default((boolean) reader.nextBoolean());
                }
            } else if (name.equals("b_is_deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_is_deleted' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$b_is_deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("i_created_by")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_created_by' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$i_created_by((int) reader.nextInt());
                }
            } else if (name.equals("s_created_by_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$s_created_by_name(null);
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$s_created_by_name((String) reader.nextString());
                }
            } else if (name.equals("dt_created_date")) {
                // A date token is a null, a number or a string. A number is taken as a millisecond
                // timestamp, and a string goes to JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_created_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied. A value such as -1 or -5000 is
                    // consumed but leaves the field as it was, while 0 sets the epoch start.
                    if (timestamp > -1) {
                        ((TTrackRealmProxyInterface) obj).realmSet$dt_created_date(new Date(timestamp));
                    }
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_created_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("i_modified_By")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'i_modified_By' to null.");
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$i_modified_By((int) reader.nextInt());
                }
            } else if (name.equals("dt_modified_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_modified_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TTrackRealmProxyInterface) obj).realmSet$dt_modified_date(new Date(timestamp));
                    }
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$dt_modified_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("trackProgressPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TTrackRealmProxyInterface) obj).realmSet$trackProgressPercentage(null);
                } else {
                    ((TTrackRealmProxyInterface) obj).realmSet$trackProgressPercentage((float) reader.nextDouble());
                }
            } else {
                // Skipping the value of an unknown name keeps the reader in step, so extra fields
                // in the input are ignored instead of failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, so a missing key is reported only once all
        // the other fields have been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // Returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TTrack in realm for object. An object managed by a Realm on another thread
     * is rejected, and one managed by a Realm with the same path is returned as it is. Otherwise
     * the cache is consulted; then, with update true, an existing row with the same key is updated
     * in place, and in every other case copy creates a new row.
     */
    public static TTrack copyOrUpdate(Realm realm, TTrack object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            ProxyState<?> realmObjectProxyState = realmObjectProxy.realmGet$proxyState();
            // Compares the thread ids of the two Realm instances. A managed object cannot be used
            // across threads, so this throws IllegalArgumentException before anything is copied.
            if (realmObjectProxyState.getRealm$realm() != null && realmObjectProxyState.getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            ProxyState<?> realmObjectProxyState = realmObjectProxy.realmGet$proxyState();
            // Same file path means the object already lives in this Realm, so no copy is made and
            // the cache is not touched.
            if (realmObjectProxyState.getRealm$realm() != null && realmObjectProxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // an object reached twice yields one managed object rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TTrack) cachedRealmObject;
        } else {
            TTrack realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(TTrack.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the key read from object. findFirstLong returns Table.NO_MATCH when no
                // row holds that key, which turns the update into a plain copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Same context setup as in createOrUpdateUsingJsonObject: the new proxy
                        // binds to the found row, and the context is cleared in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TTrack.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TTrackRealmProxy();
                        // Cached before update runs, so the mapping from object to this proxy
                        // exists as soon as the proxy does.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every non-key field of the found row with object's values, while
            // copy creates a new row keyed by object's mPk_i_id.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row in realm keyed by newObject's mPk_i_id and copies the other fourteen
     * fields through the proxy setters. If newObject is already in the cache, the earlier proxy is
     * returned and nothing is written.
     */
    public static TTrack copy(Realm realm, TTrack newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TTrack) cachedRealmObject;
        } else {
            // Default values are not accepted here; the primary key is always set explicitly.
            TTrack realmObject = realm.createObjectInternal(TTrack.class, ((TTrackRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
            // Registered before the fields are copied, so a lookup for newObject during the copy
            // finds the new proxy instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TTrackRealmProxyInterface) realmObject).realmSet$i_school_id(((TTrackRealmProxyInterface) newObject).realmGet$i_school_id());
            ((TTrackRealmProxyInterface) realmObject).realmSet$i_subject_id(((TTrackRealmProxyInterface) newObject).realmGet$i_subject_id());
            ((TTrackRealmProxyInterface) realmObject).realmSet$s_subject_name(((TTrackRealmProxyInterface) newObject).realmGet$s_subject_name());
            ((TTrackRealmProxyInterface) realmObject).realmSet$s_title(((TTrackRealmProxyInterface) newObject).realmGet$s_title());
            ((TTrackRealmProxyInterface) realmObject).realmSet$s_description(((TTrackRealmProxyInterface) newObject).realmGet$s_description());
            ((TTrackRealmProxyInterface) realmObject).realmSet$i_counts(((TTrackRealmProxyInterface) newObject).realmGet$i_counts());
            ((TTrackRealmProxyInterface) realmObject).realmSet$b_is_default(((TTrackRealmProxyInterface) newObject).realmGet$b_is_default());
            ((TTrackRealmProxyInterface) realmObject).realmSet$b_is_deleted(((TTrackRealmProxyInterface) newObject).realmGet$b_is_deleted());
            ((TTrackRealmProxyInterface) realmObject).realmSet$i_created_by(((TTrackRealmProxyInterface) newObject).realmGet$i_created_by());
            ((TTrackRealmProxyInterface) realmObject).realmSet$s_created_by_name(((TTrackRealmProxyInterface) newObject).realmGet$s_created_by_name());
            ((TTrackRealmProxyInterface) realmObject).realmSet$dt_created_date(((TTrackRealmProxyInterface) newObject).realmGet$dt_created_date());
            ((TTrackRealmProxyInterface) realmObject).realmSet$i_modified_By(((TTrackRealmProxyInterface) newObject).realmGet$i_modified_By());
            ((TTrackRealmProxyInterface) realmObject).realmSet$dt_modified_date(((TTrackRealmProxyInterface) newObject).realmGet$dt_modified_date());
            ((TTrackRealmProxyInterface) realmObject).realmSet$trackProgressPercentage(((TTrackRealmProxyInterface) newObject).realmGet$trackProgressPercentage());
            return realmObject;
        }
    }

    /**
     * Writes one TTrack straight into the native table and returns its row index, without going
     * through a proxy or its validity checks. An object already managed by a Realm with the same
     * path returns its own row index and nothing is written. Otherwise a new row is created with
     * the key, and a key that already exists throws through
     * Table.throwDuplicatePrimaryKeyException. Nullable fields that are null are not written, so
     * those columns keep whatever the newly created row holds.
     */
    public static long insert(Realm realm, TTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TTrack.class);
        long tableNativePtr = table.getNativePtr();
        TTrackColumnInfo columnInfo = (TTrackColumnInfo) realm.schema.getColumnInfo(TTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt yields -1 when no row holds the key, which leads to the row
            // creation below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            // A key that is already present makes the insert fail instead of overwriting the row;
            // insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the caller's cache already maps object to its
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_school_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_subject_id(), false);
        String realmGet$s_subject_name = ((TTrackRealmProxyInterface) object).realmGet$s_subject_name();
        // A null is skipped rather than written, since the row was created by this same call.
        if (realmGet$s_subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_subject_nameIndex, rowIndex, realmGet$s_subject_name, false);
        }
        String realmGet$s_title = ((TTrackRealmProxyInterface) object).realmGet$s_title();
        if (realmGet$s_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
        }
        String realmGet$s_description = ((TTrackRealmProxyInterface) object).realmGet$s_description();
        if (realmGet$s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_counts(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_defaultIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_default(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_deletedIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_created_by(), false);
        String realmGet$s_created_by_name = ((TTrackRealmProxyInterface) object).realmGet$s_created_by_name();
        if (realmGet$s_created_by_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_created_by_nameIndex, rowIndex, realmGet$s_created_by_name, false);
        }
        java.util.Date realmGet$dt_created_date = ((TTrackRealmProxyInterface) object).realmGet$dt_created_date();
        if (realmGet$dt_created_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_modified_By(), false);
        java.util.Date realmGet$dt_modified_date = ((TTrackRealmProxyInterface) object).realmGet$dt_modified_date();
        if (realmGet$dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
        }
        Float realmGet$trackProgressPercentage = ((TTrackRealmProxyInterface) object).realmGet$trackProgressPercentage();
        if (realmGet$trackProgressPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.trackProgressPercentageIndex, rowIndex, realmGet$trackProgressPercentage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer, column info and key index across all
     * objects. Objects already in the cache are skipped, objects managed by a Realm with the same
     * path only record their existing row index, and every other object gets a new row. A
     * duplicate key throws and stops the loop after earlier objects' rows have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TTrack.class);
        long tableNativePtr = table.getNativePtr();
        TTrackColumnInfo columnInfo = (TTrackColumnInfo) realm.schema.getColumnInfo(TTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to TTrack, so the iterator must yield only TTrack objects; any
            // other type stops the batch with a ClassCastException.
            object = (TTrack) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_school_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_subject_id(), false);
                String realmGet$s_subject_name = ((TTrackRealmProxyInterface) object).realmGet$s_subject_name();
                if (realmGet$s_subject_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_subject_nameIndex, rowIndex, realmGet$s_subject_name, false);
                }
                String realmGet$s_title = ((TTrackRealmProxyInterface) object).realmGet$s_title();
                if (realmGet$s_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
                }
                String realmGet$s_description = ((TTrackRealmProxyInterface) object).realmGet$s_description();
                if (realmGet$s_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_counts(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_defaultIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_default(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_deletedIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_created_by(), false);
                String realmGet$s_created_by_name = ((TTrackRealmProxyInterface) object).realmGet$s_created_by_name();
                if (realmGet$s_created_by_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_created_by_nameIndex, rowIndex, realmGet$s_created_by_name, false);
                }
                java.util.Date realmGet$dt_created_date = ((TTrackRealmProxyInterface) object).realmGet$dt_created_date();
                if (realmGet$dt_created_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_modified_By(), false);
                java.util.Date realmGet$dt_modified_date = ((TTrackRealmProxyInterface) object).realmGet$dt_modified_date();
                if (realmGet$dt_modified_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
                }
                Float realmGet$trackProgressPercentage = ((TTrackRealmProxyInterface) object).realmGet$trackProgressPercentage();
                if (realmGet$trackProgressPercentage != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.trackProgressPercentageIndex, rowIndex, realmGet$trackProgressPercentage, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused instead of rejected, and every
     * field is written, with nulls stored as explicit nulls. For example, an object with key 5 and
     * a null s_title, written over an existing row 5 whose title is set, clears that title.
     */
    public static long insertOrUpdate(Realm realm, TTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TTrack.class);
        long tableNativePtr = table.getNativePtr();
        TTrackColumnInfo columnInfo = (TTrackColumnInfo) realm.schema.getColumnInfo(TTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        if (Integer.valueOf(((TTrackRealmProxyInterface) object).realmGet$mPk_i_id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // A new row is created only when the key is not found; otherwise rowIndex points at the
        // existing row, which the lines below overwrite.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_school_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_subject_id(), false);
        String realmGet$s_subject_name = ((TTrackRealmProxyInterface) object).realmGet$s_subject_name();
        if (realmGet$s_subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_subject_nameIndex, rowIndex, realmGet$s_subject_name, false);
        } else {
            // The explicit null is what sets this apart from insert: the reused row may hold an
            // old value that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.s_subject_nameIndex, rowIndex, false);
        }
        String realmGet$s_title = ((TTrackRealmProxyInterface) object).realmGet$s_title();
        if (realmGet$s_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_titleIndex, rowIndex, false);
        }
        String realmGet$s_description = ((TTrackRealmProxyInterface) object).realmGet$s_description();
        if (realmGet$s_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_counts(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_defaultIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_default(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_deletedIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_created_by(), false);
        String realmGet$s_created_by_name = ((TTrackRealmProxyInterface) object).realmGet$s_created_by_name();
        if (realmGet$s_created_by_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s_created_by_nameIndex, rowIndex, realmGet$s_created_by_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s_created_by_nameIndex, rowIndex, false);
        }
        java.util.Date realmGet$dt_created_date = ((TTrackRealmProxyInterface) object).realmGet$dt_created_date();
        if (realmGet$dt_created_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_modified_By(), false);
        java.util.Date realmGet$dt_modified_date = ((TTrackRealmProxyInterface) object).realmGet$dt_modified_date();
        if (realmGet$dt_modified_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
        }
        Float realmGet$trackProgressPercentage = ((TTrackRealmProxyInterface) object).realmGet$trackProgressPercentage();
        if (realmGet$trackProgressPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.trackProgressPercentageIndex, rowIndex, realmGet$trackProgressPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackProgressPercentageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Cached objects
     * are skipped, objects managed by a Realm with the same path only record their row index, and
     * every other object creates or overwrites the row for its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TTrack.class);
        long tableNativePtr = table.getNativePtr();
        TTrackColumnInfo columnInfo = (TTrackColumnInfo) realm.schema.getColumnInfo(TTrack.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (TTrack) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm is only recorded with its own row
                    // index; none of its fields are rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1;
                if (Integer.valueOf(((TTrackRealmProxyInterface) object).realmGet$mPk_i_id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TTrackRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_school_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_school_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_subject_idIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_subject_id(), false);
                String realmGet$s_subject_name = ((TTrackRealmProxyInterface) object).realmGet$s_subject_name();
                if (realmGet$s_subject_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_subject_nameIndex, rowIndex, realmGet$s_subject_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_subject_nameIndex, rowIndex, false);
                }
                String realmGet$s_title = ((TTrackRealmProxyInterface) object).realmGet$s_title();
                if (realmGet$s_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_titleIndex, rowIndex, realmGet$s_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_titleIndex, rowIndex, false);
                }
                String realmGet$s_description = ((TTrackRealmProxyInterface) object).realmGet$s_description();
                if (realmGet$s_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, realmGet$s_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_descriptionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_countsIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_counts(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_defaultIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_default(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b_is_deletedIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$b_is_deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i_created_byIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_created_by(), false);
                String realmGet$s_created_by_name = ((TTrackRealmProxyInterface) object).realmGet$s_created_by_name();
                if (realmGet$s_created_by_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s_created_by_nameIndex, rowIndex, realmGet$s_created_by_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s_created_by_nameIndex, rowIndex, false);
                }
                java.util.Date realmGet$dt_created_date = ((TTrackRealmProxyInterface) object).realmGet$dt_created_date();
                if (realmGet$dt_created_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, realmGet$dt_created_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dt_created_dateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i_modified_ByIndex, rowIndex, ((TTrackRealmProxyInterface) object).realmGet$i_modified_By(), false);
                java.util.Date realmGet$dt_modified_date = ((TTrackRealmProxyInterface) object).realmGet$dt_modified_date();
                if (realmGet$dt_modified_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, realmGet$dt_modified_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dt_modified_dateIndex, rowIndex, false);
                }
                Float realmGet$trackProgressPercentage = ((TTrackRealmProxyInterface) object).realmGet$trackProgressPercentage();
                if (realmGet$trackProgressPercentage != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.trackProgressPercentageIndex, rowIndex, realmGet$trackProgressPercentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackProgressPercentageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed TTrack into a new unmanaged TTrack, all fifteen fields including the key.
     * For each source object, the cache holds the copy made and the smallest depth it was made at.
     * The fields copied here are all plain values, so depth only decides whether a copy is
     * returned at all.
     */
    public static TTrack createDetachedCopy(TTrack realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 3 with maxDepth 2 returns null, as does a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TTrack unmanagedObject;
        if (cachedObject != null) {
            // A copy made at depth 1 is reused as it is for a request at depth 2. A request at a
            // shallower depth than before falls through, refills the same copy and records the
            // new, smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TTrack) cachedObject.object;
            }
            unmanagedObject = (TTrack) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain TTrack is cached with the current depth before its fields are filled.
            unmanagedObject = new TTrack();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$mPk_i_id(((TTrackRealmProxyInterface) realmObject).realmGet$mPk_i_id());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$i_school_id(((TTrackRealmProxyInterface) realmObject).realmGet$i_school_id());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$i_subject_id(((TTrackRealmProxyInterface) realmObject).realmGet$i_subject_id());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$s_subject_name(((TTrackRealmProxyInterface) realmObject).realmGet$s_subject_name());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$s_title(((TTrackRealmProxyInterface) realmObject).realmGet$s_title());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$s_description(((TTrackRealmProxyInterface) realmObject).realmGet$s_description());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$i_counts(((TTrackRealmProxyInterface) realmObject).realmGet$i_counts());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$b_is_default(((TTrackRealmProxyInterface) realmObject).realmGet$b_is_default());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$b_is_deleted(((TTrackRealmProxyInterface) realmObject).realmGet$b_is_deleted());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$i_created_by(((TTrackRealmProxyInterface) realmObject).realmGet$i_created_by());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$s_created_by_name(((TTrackRealmProxyInterface) realmObject).realmGet$s_created_by_name());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$dt_created_date(((TTrackRealmProxyInterface) realmObject).realmGet$dt_created_date());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$i_modified_By(((TTrackRealmProxyInterface) realmObject).realmGet$i_modified_By());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$dt_modified_date(((TTrackRealmProxyInterface) realmObject).realmGet$dt_modified_date());
        ((TTrackRealmProxyInterface) unmanagedObject).realmSet$trackProgressPercentage(((TTrackRealmProxyInterface) realmObject).realmGet$trackProgressPercentage());
        return unmanagedObject;
    }

    /**
     * Copies every field except the key from newObject onto the managed realmObject through its
     * setters, so each write goes through the validity check. The key is left alone because the
     * row was found by that key.
     */
    static TTrack update(Realm realm, TTrack realmObject, TTrack newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        ((TTrackRealmProxyInterface) realmObject).realmSet$i_school_id(((TTrackRealmProxyInterface) newObject).realmGet$i_school_id());
        ((TTrackRealmProxyInterface) realmObject).realmSet$i_subject_id(((TTrackRealmProxyInterface) newObject).realmGet$i_subject_id());
        ((TTrackRealmProxyInterface) realmObject).realmSet$s_subject_name(((TTrackRealmProxyInterface) newObject).realmGet$s_subject_name());
        ((TTrackRealmProxyInterface) realmObject).realmSet$s_title(((TTrackRealmProxyInterface) newObject).realmGet$s_title());
        ((TTrackRealmProxyInterface) realmObject).realmSet$s_description(((TTrackRealmProxyInterface) newObject).realmGet$s_description());
        ((TTrackRealmProxyInterface) realmObject).realmSet$i_counts(((TTrackRealmProxyInterface) newObject).realmGet$i_counts());
        ((TTrackRealmProxyInterface) realmObject).realmSet$b_is_default(((TTrackRealmProxyInterface) newObject).realmGet$b_is_default());
        ((TTrackRealmProxyInterface) realmObject).realmSet$b_is_deleted(((TTrackRealmProxyInterface) newObject).realmGet$b_is_deleted());
        ((TTrackRealmProxyInterface) realmObject).realmSet$i_created_by(((TTrackRealmProxyInterface) newObject).realmGet$i_created_by());
        ((TTrackRealmProxyInterface) realmObject).realmSet$s_created_by_name(((TTrackRealmProxyInterface) newObject).realmGet$s_created_by_name());
        ((TTrackRealmProxyInterface) realmObject).realmSet$dt_created_date(((TTrackRealmProxyInterface) newObject).realmGet$dt_created_date());
        ((TTrackRealmProxyInterface) realmObject).realmSet$i_modified_By(((TTrackRealmProxyInterface) newObject).realmGet$i_modified_By());
        ((TTrackRealmProxyInterface) realmObject).realmSet$dt_modified_date(((TTrackRealmProxyInterface) newObject).realmGet$dt_modified_date());
        ((TTrackRealmProxyInterface) realmObject).realmSet$trackProgressPercentage(((TTrackRealmProxyInterface) newObject).realmGet$trackProgressPercentage());
        return realmObject;
    }

    /**
     * Lets library code reach this proxy's realm and row through the RealmObjectProxy interface,
     * as copyOrUpdate and the insert helpers do. It returns null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds one column index per TTrack field in the stored table, each found by name and type, so
     * the accessors do not depend on the order of columns in the file.
     */
    static final class TTrackColumnInfo extends ColumnInfo {
        long mPk_i_idIndex;
        long i_school_idIndex;
        long i_subject_idIndex;
        long s_subject_nameIndex;
        long s_titleIndex;
        long s_descriptionIndex;
        long i_countsIndex;
        long b_is_defaultIndex;
        long b_is_deletedIndex;
        long i_created_byIndex;
        long s_created_by_nameIndex;
        long dt_created_dateIndex;
        long i_modified_ByIndex;
        long dt_modified_dateIndex;
        long trackProgressPercentageIndex;

        TTrackColumnInfo(SharedRealm sharedRealm, Table table) {
            // 15 is the number of columns recorded, matching the fifteen addColumnDetails calls
            // below and the count validateTable expects.
            super(15);
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.i_school_idIndex = addColumnDetails(table, "i_school_id", RealmFieldType.INTEGER);
            this.i_subject_idIndex = addColumnDetails(table, "i_subject_id", RealmFieldType.INTEGER);
            this.s_subject_nameIndex = addColumnDetails(table, "s_subject_name", RealmFieldType.STRING);
            this.s_titleIndex = addColumnDetails(table, "s_title", RealmFieldType.STRING);
            this.s_descriptionIndex = addColumnDetails(table, "s_description", RealmFieldType.STRING);
            this.i_countsIndex = addColumnDetails(table, "i_counts", RealmFieldType.INTEGER);
            this.b_is_defaultIndex = addColumnDetails(table, "b_is_default", RealmFieldType.BOOLEAN);
            this.b_is_deletedIndex = addColumnDetails(table, "b_is_deleted", RealmFieldType.BOOLEAN);
            this.i_created_byIndex = addColumnDetails(table, "i_created_by", RealmFieldType.INTEGER);
            this.s_created_by_nameIndex = addColumnDetails(table, "s_created_by_name", RealmFieldType.STRING);
            this.dt_created_dateIndex = addColumnDetails(table, "dt_created_date", RealmFieldType.DATE);
            this.i_modified_ByIndex = addColumnDetails(table, "i_modified_By", RealmFieldType.INTEGER);
            this.dt_modified_dateIndex = addColumnDetails(table, "dt_modified_date", RealmFieldType.DATE);
            this.trackProgressPercentageIndex = addColumnDetails(table, "trackProgressPercentage", RealmFieldType.FLOAT);
        }

        /**
         * Copy constructor. The base class takes the mutable flag, and copy(src, this) then
         * transfers the fifteen indexes.
         */
        TTrackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this column info with the requested mutability, by way of the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TTrackColumnInfo(this, mutable);
        }

        /**
         * Copies all fifteen indexes from src to dst. Both arguments must be TTrackColumnInfo or
         * the casts throw ClassCastException, and a field added to the class needs a line here as
         * well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TTrackColumnInfo src = (TTrackColumnInfo) rawSrc;
            final TTrackColumnInfo dst = (TTrackColumnInfo) rawDst;
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.i_school_idIndex = src.i_school_idIndex;
            dst.i_subject_idIndex = src.i_subject_idIndex;
            dst.s_subject_nameIndex = src.s_subject_nameIndex;
            dst.s_titleIndex = src.s_titleIndex;
            dst.s_descriptionIndex = src.s_descriptionIndex;
            dst.i_countsIndex = src.i_countsIndex;
            dst.b_is_defaultIndex = src.b_is_defaultIndex;
            dst.b_is_deletedIndex = src.b_is_deletedIndex;
            dst.i_created_byIndex = src.i_created_byIndex;
            dst.s_created_by_nameIndex = src.s_created_by_nameIndex;
            dst.dt_created_dateIndex = src.dt_created_dateIndex;
            dst.i_modified_ByIndex = src.i_modified_ByIndex;
            dst.dt_modified_dateIndex = src.dt_modified_dateIndex;
            dst.trackProgressPercentageIndex = src.trackProgressPercentageIndex;
        }
    }
}
