/*
 * Maps the TOrderInSubject model onto the table class_TOrderInSubject, which has twelve columns:
 * one long primary key, six int fields and five double fields. A proxy instance gets its Realm,
 * row and column indexes from the per-thread BaseRealm object context when it is constructed.
 * After that, each realmGet$ and realmSet$ reads or writes that row through the indexes held in
 * TOrderInSubjectColumnInfo. The static methods are the routes into and out of storage:
 * validateTable checks an existing file and returns the indexes; the JSON, copy and update methods
 * fill managed proxies field by field; insert and insertOrUpdate write rows with native table
 * calls; createDetachedCopy copies a row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvaro.lms.student.myReport.model.TOrderInSubject;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy never keeps field values of its own. Every accessor goes through proxyState to the
 * row, so an instance reads live data only while its Realm and row are usable.
 */
public class TOrderInSubjectRealmProxy extends TOrderInSubject
    implements RealmObjectProxy, TOrderInSubjectRealmProxyInterface {

    /**
     * Holds the position of each of the twelve columns in the table, resolved once by column name.
     * Accessors and native writes can then address columns by index without looking names up
     * again.
     */
    static final class TOrderInSubjectColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position in the table it was resolved from. It means nothing for
         * any other table.
         */
        long mPk_i_idIndex;
        long rownumberIndex;
        long orderNumberIndex;
        long counterRowIndex;
        long assignmentCountIndex;
        long examCountIndex;
        long concurrentLessonCountIndex;
        long assignmentDegreePercentageIndex;
        long examDegreePercentageIndex;
        long downloadSubjectPercentageIndex;
        long concurrentLessonPercentageIndex;
        long defaultTracksGoalProgressIndex;

        /**
         * Asks the table for each column's index by name and records name and type through
         * addColumnDetails. The 12 passed to super matches the twelve calls below. validateTable
         * checks afterwards that each column really exists with the expected type.
         */
        TOrderInSubjectColumnInfo(SharedRealm sharedRealm, Table table) {
            super(12);
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.rownumberIndex = addColumnDetails(table, "rownumber", RealmFieldType.INTEGER);
            this.orderNumberIndex = addColumnDetails(table, "orderNumber", RealmFieldType.INTEGER);
            this.counterRowIndex = addColumnDetails(table, "counterRow", RealmFieldType.INTEGER);
            this.assignmentCountIndex = addColumnDetails(table, "assignmentCount", RealmFieldType.INTEGER);
            this.examCountIndex = addColumnDetails(table, "examCount", RealmFieldType.INTEGER);
            this.concurrentLessonCountIndex = addColumnDetails(table, "concurrentLessonCount", RealmFieldType.INTEGER);
            this.assignmentDegreePercentageIndex = addColumnDetails(table, "assignmentDegreePercentage", RealmFieldType.DOUBLE);
            this.examDegreePercentageIndex = addColumnDetails(table, "examDegreePercentage", RealmFieldType.DOUBLE);
            this.downloadSubjectPercentageIndex = addColumnDetails(table, "downloadSubjectPercentage", RealmFieldType.DOUBLE);
            this.concurrentLessonPercentageIndex = addColumnDetails(table, "concurrentLessonPercentage", RealmFieldType.DOUBLE);
            this.defaultTracksGoalProgressIndex = addColumnDetails(table, "defaultTracksGoalProgress", RealmFieldType.DOUBLE);
        }

        /**
         * Copy constructor. The superclass takes over its own details and the mutability flag,
         * then copy(src, this) fills in the twelve index fields, which the superclass does not
         * know about.
         */
        TOrderInSubjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TOrderInSubjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TOrderInSubjectColumnInfo src = (TOrderInSubjectColumnInfo) rawSrc;
            final TOrderInSubjectColumnInfo dst = (TOrderInSubjectColumnInfo) rawDst;
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.rownumberIndex = src.rownumberIndex;
            dst.orderNumberIndex = src.orderNumberIndex;
            dst.counterRowIndex = src.counterRowIndex;
            dst.assignmentCountIndex = src.assignmentCountIndex;
            dst.examCountIndex = src.examCountIndex;
            dst.concurrentLessonCountIndex = src.concurrentLessonCountIndex;
            dst.assignmentDegreePercentageIndex = src.assignmentDegreePercentageIndex;
            dst.examDegreePercentageIndex = src.examDegreePercentageIndex;
            dst.downloadSubjectPercentageIndex = src.downloadSubjectPercentageIndex;
            dst.concurrentLessonPercentageIndex = src.concurrentLessonPercentageIndex;
            dst.defaultTracksGoalProgressIndex = src.defaultTracksGoalProgressIndex;
        }
    }

    /**
     * Set in realm$injectObjectContext from the thread's object context, and null until then.
     */
    private TOrderInSubjectColumnInfo columnInfo;
    /**
     * Carries this instance's Realm, row, construction flag, default-value flag and excluded
     * fields. Every accessor reads through it.
     */
    private ProxyState<TOrderInSubject> proxyState;
    /**
     * Field names in the same order as the column index fields, the schema definition and
     * validateTable. The list is wrapped as unmodifiable, so callers of getFieldNames cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("rownumber");
        fieldNames.add("orderNumber");
        fieldNames.add("counterRow");
        fieldNames.add("assignmentCount");
        fieldNames.add("examCount");
        fieldNames.add("concurrentLessonCount");
        fieldNames.add("assignmentDegreePercentage");
        fieldNames.add("examDegreePercentage");
        fieldNames.add("downloadSubjectPercentage");
        fieldNames.add("concurrentLessonPercentage");
        fieldNames.add("defaultTracksGoalProgress");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run while a
     * RealmObjectContext was set on this thread. The creating code in this class sets that context
     * just before calling new and clears it in a finally block. Marking construction finished
     * moves every setter from its construction branch to its normal write branch.
     */
    TOrderInSubjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call. The context captured first is therefore kept, even if
        // the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread and holds the values set just before a proxy is
        // constructed, as in createOrUpdateUsingJsonObject and copyOrUpdate. The cast assumes that
        // context's ColumnInfo was built for this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TOrderInSubjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TOrderInSubject>(this);
        // The Realm, row, default-value flag and excluded fields are copied out of the context
        // into proxyState. Clearing the context right after construction therefore does not affect
        // this proxy.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$mPk_i_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The key column is 64-bit and the field is long, so the value comes back without
        // narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    public void realmSet$mPk_i_id(long value) {
        // The primary key is set while the object is created and cannot change afterwards.
        if (!proxyState.isUnderConstruction()) {
            // Outside construction every call throws, whatever the value, after checkIfValid has
            // had its chance to report an unusable Realm first. During construction the call does
            // nothing. The key is supplied to createObjectInternal when the row is created
            // instead, as copy and createOrUpdateUsingJsonObject do.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$rownumber() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is 64-bit but the field is int, so the cast keeps only the low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) reads back as 1. Values written through the
        // setter always fit, because they start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rownumberIndex);
    }

    public void realmSet$rownumber(int value) {
        // There are three outcomes. Under construction, the value is either dropped or written
        // straight into the table for this row. After construction, it goes through the Row once
        // the Realm has been checked. Every setter below repeats this pattern for its own column.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, the value assigned while the proxy
            // is still under construction is discarded, and the column keeps what the row already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes by table and row index rather than through the Row setter, passing the extra
            // true argument that the post-construction branch does not pass.
            row.getTable().setLong(columnInfo.rownumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Only reached after the constructor has marked construction finished, so checkIfValid
        // guards every ordinary write.
        proxyState.getRow$realm().setLong(columnInfo.rownumberIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$orderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // orderNumber is read with the same int narrowing from a 64-bit column as rownumber.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderNumberIndex);
    }

    public void realmSet$orderNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // As in every setter here, a value given during construction is ignored unless the
            // context accepts default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderNumberIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$counterRow() {
        proxyState.getRealm$realm().checkIfValid();
        // counterRow is another int field stored in a 64-bit INTEGER column and narrowed by the
        // cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.counterRowIndex);
    }

    public void realmSet$counterRow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.counterRowIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The Row addresses the column by the index resolved in TOrderInSubjectColumnInfo. A wrong
        // index field here would silently write another column.
        proxyState.getRow$realm().setLong(columnInfo.counterRowIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$assignmentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // assignmentCount follows the same int-over-INTEGER rule as the other count fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.assignmentCountIndex);
    }

    public void realmSet$assignmentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.assignmentCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.assignmentCountIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$examCount() {
        proxyState.getRealm$realm().checkIfValid();
        // examCount is read the same way, through the index resolved for the examCount column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.examCountIndex);
    }

    public void realmSet$examCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examCountIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$concurrentLessonCount() {
        proxyState.getRealm$realm().checkIfValid();
        // concurrentLessonCount is the last of the six int fields. The five fields after it are
        // doubles.
        return (int) proxyState.getRow$realm().getLong(columnInfo.concurrentLessonCountIndex);
    }

    public void realmSet$concurrentLessonCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.concurrentLessonCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.concurrentLessonCountIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$assignmentDegreePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        // Doubles are stored and read at full precision, so the cast changes nothing.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.assignmentDegreePercentageIndex);
    }

    public void realmSet$assignmentDegreePercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Double columns use setDouble, with the same construction rules as the integer
            // setters.
            row.getTable().setDouble(columnInfo.assignmentDegreePercentageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.assignmentDegreePercentageIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$examDegreePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.examDegreePercentageIndex);
    }

    public void realmSet$examDegreePercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examDegreePercentageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.examDegreePercentageIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$downloadSubjectPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        // downloadSubjectPercentage is read from its own DOUBLE column by index, like the other
        // percentage fields.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.downloadSubjectPercentageIndex);
    }

    public void realmSet$downloadSubjectPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.downloadSubjectPercentageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.downloadSubjectPercentageIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$concurrentLessonPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.concurrentLessonPercentageIndex);
    }

    public void realmSet$concurrentLessonPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.concurrentLessonPercentageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.concurrentLessonPercentageIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$defaultTracksGoalProgress() {
        proxyState.getRealm$realm().checkIfValid();
        // defaultTracksGoalProgress is the twelfth and last column in every list in this class.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.defaultTracksGoalProgressIndex);
    }

    public void realmSet$defaultTracksGoalProgress(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.defaultTracksGoalProgressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.defaultTracksGoalProgressIndex, value);
    }

    /**
     * Adds the class to a schema only when it is absent. A second call returns the existing
     * definition unchanged instead of adding the columns twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TOrderInSubject")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TOrderInSubject");
            // Only the key column has all three flags set; the other eleven set only the last.
            // This matches validateTable, which requires a primary key and a search index on
            // mPk_i_id and rejects nullable columns for every field.
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("rownumber", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("orderNumber", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("counterRow", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("assignmentCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("examCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("concurrentLessonCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("assignmentDegreePercentage", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("examDegreePercentage", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("downloadSubjectPercentage", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("concurrentLessonPercentage", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("defaultTracksGoalProgress", RealmFieldType.DOUBLE, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("TOrderInSubject");
    }

    /**
     * Checks an existing file against this class and, on success, returns the column indexes the
     * accessors use. The checks run in a fixed order: table presence, column count, primary key,
     * then presence, type and nullability for each field. The first mismatch throws, in all but
     * one case a RealmMigrationNeededException carrying the file path.
     */
    public static TOrderInSubjectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the class_ prefix, the same name getTableName returns.
        if (!sharedRealm.hasTable("class_TOrderInSubject")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TOrderInSubject' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TOrderInSubject");
        // getColumnCount counts every column in the table, including any the model does not
        // declare.
        final long columnCount = table.getColumnCount();
        // Fewer than 12 columns always fails. More than 12 fails unless allowExtraColumns is true.
        // For example, with 14 columns and the flag set, 'expected 12 but was 14' is logged at
        // debug level and validation continues.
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
        // Maps every column, extras included, from name to type. The per-field checks below can
        // then test presence and type by name, whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved before the per-field checks, because the primary key comparison just below
        // already needs mPk_i_idIndex.
        final TOrderInSubjectColumnInfo columnInfo = new TOrderInSubjectColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the mPk_i_id column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mPk_i_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mPk_i_idIndex) {
                // When the key sits on another column, the message names that column, taken from
                // the table's current key index.
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mPk_i_id");
            }
        }

        // Presence is tested by name in the map, so a renamed column counts as missing.
        if (!columnTypes.containsKey("mPk_i_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPk_i_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPk_i_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mPk_i_id' in existing Realm file.");
        }
        // A nullable key column is rejected only when some row actually holds a null;
        // findFirstNull returning NO_MATCH means none does. This is the one check that throws
        // IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index, or validation fails here.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each remaining field repeats the same three checks: the column exists, has the right
        // type, and is not nullable. The getters and setters use primitive int and double values.
        if (!columnTypes.containsKey("rownumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rownumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rownumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'rownumber' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rownumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rownumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'rownumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("orderNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'orderNumber' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.orderNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'orderNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("counterRow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'counterRow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("counterRow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'counterRow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.counterRowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'counterRow' does support null values in the existing Realm file. Use corresponding boxed type for field 'counterRow' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("assignmentCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assignmentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignmentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'assignmentCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.assignmentCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assignmentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'assignmentCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("examCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'examCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("examCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'examCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.examCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'examCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'examCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("concurrentLessonCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'concurrentLessonCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("concurrentLessonCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'concurrentLessonCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.concurrentLessonCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'concurrentLessonCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'concurrentLessonCount' or migrate using RealmObjectSchema.setNullable().");
        }

        // From here on, the expected type is DOUBLE for the five percentage and progress fields.
        if (!columnTypes.containsKey("assignmentDegreePercentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assignmentDegreePercentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignmentDegreePercentage") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'assignmentDegreePercentage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.assignmentDegreePercentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assignmentDegreePercentage' does support null values in the existing Realm file. Use corresponding boxed type for field 'assignmentDegreePercentage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("examDegreePercentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'examDegreePercentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("examDegreePercentage") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'examDegreePercentage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.examDegreePercentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'examDegreePercentage' does support null values in the existing Realm file. Use corresponding boxed type for field 'examDegreePercentage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("downloadSubjectPercentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'downloadSubjectPercentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downloadSubjectPercentage") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'downloadSubjectPercentage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.downloadSubjectPercentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'downloadSubjectPercentage' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloadSubjectPercentage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("concurrentLessonPercentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'concurrentLessonPercentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("concurrentLessonPercentage") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'concurrentLessonPercentage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.concurrentLessonPercentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'concurrentLessonPercentage' does support null values in the existing Realm file. Use corresponding boxed type for field 'concurrentLessonPercentage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("defaultTracksGoalProgress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'defaultTracksGoalProgress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultTracksGoalProgress") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'defaultTracksGoalProgress' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.defaultTracksGoalProgressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'defaultTracksGoalProgress' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultTracksGoalProgress' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all twelve fields have passed. The indexes it holds were resolved from
        // this same table.
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list built in the static block, not a copy.
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed object. With update true and a non-null key that matches
     * an existing row, that row is wrapped and overwritten field by field. Otherwise a new row is
     * created with the key from the JSON. Only keys present in the JSON are written, so when
     * updating, keys that are absent leave the stored values as they are.
     */
    @SuppressWarnings("cast")
    public static TOrderInSubject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal so that no field is excluded when a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        TOrderInSubject obj = null;
        if (update) {
            Table table = realm.getTable(TOrderInSubject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for a missing key and for an explicit null. Either
            // case skips the lookup and falls through to creating a new object below.
            if (!json.isNull("mPk_i_id")) {
                // json.getLong also converts a numeric string such as "42", so a quoted key still
                // finds its row.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor call, which reads it in
                // realm$injectObjectContext. The finally block clears it even if construction
                // throws, so a later construction on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // getUncheckedRow skips bounds checking. The index is safe to use here because
                    // it came from findFirstLong on the same table just above.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TOrderInSubject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TOrderInSubjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing key always fails, while an explicit null key is passed to
            // createObjectInternal as null. For example, {"rownumber": 3} with update false throws
            // IllegalArgumentException before any field is written.
            if (json.has("mPk_i_id")) {
                if (json.isNull("mPk_i_id")) {
                    obj = (io.realm.TOrderInSubjectRealmProxy) realm.createObjectInternal(TOrderInSubject.class, null, true, excludeFields);
                } else {
                    // The key goes into createObjectInternal rather than a setter, because
                    // realmSet$mPk_i_id never writes.
                    obj = (io.realm.TOrderInSubjectRealmProxy) realm.createObjectInternal(TOrderInSubject.class, json.getLong("mPk_i_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
        }
        // Every field follows the same rule: absent means unchanged, an explicit null throws, and
        // anything else is converted by org.json and written through the proxy setter. When a null
        // is rejected part-way, the fields handled before it have already been written to the row.
        if (json.has("rownumber")) {
            if (json.isNull("rownumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rownumber' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$rownumber((int) json.getInt("rownumber"));
            }
        }
        // getInt narrows a JSON number toward zero, so 2.9 is stored as 2. It also parses a
        // numeric string such as "5".
        if (json.has("orderNumber")) {
            if (json.isNull("orderNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$orderNumber((int) json.getInt("orderNumber"));
            }
        }
        if (json.has("counterRow")) {
            if (json.isNull("counterRow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'counterRow' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$counterRow((int) json.getInt("counterRow"));
            }
        }
        // Counts arrive as JSON numbers and are cast to int before reaching the setter, which
        // narrows them once more only if they were outside int range.
        if (json.has("assignmentCount")) {
            if (json.isNull("assignmentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentCount' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$assignmentCount((int) json.getInt("assignmentCount"));
            }
        }
        if (json.has("examCount")) {
            if (json.isNull("examCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examCount' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$examCount((int) json.getInt("examCount"));
            }
        }
        if (json.has("concurrentLessonCount")) {
            if (json.isNull("concurrentLessonCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'concurrentLessonCount' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$concurrentLessonCount((int) json.getInt("concurrentLessonCount"));
            }
        }
        // Double fields accept any JSON number, and getDouble also parses numeric strings such as
        // "12.5".
        if (json.has("assignmentDegreePercentage")) {
            if (json.isNull("assignmentDegreePercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentDegreePercentage' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$assignmentDegreePercentage((double) json.getDouble("assignmentDegreePercentage"));
            }
        }
        if (json.has("examDegreePercentage")) {
            if (json.isNull("examDegreePercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examDegreePercentage' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$examDegreePercentage((double) json.getDouble("examDegreePercentage"));
            }
        }
        if (json.has("downloadSubjectPercentage")) {
            if (json.isNull("downloadSubjectPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSubjectPercentage' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$downloadSubjectPercentage((double) json.getDouble("downloadSubjectPercentage"));
            }
        }
        if (json.has("concurrentLessonPercentage")) {
            if (json.isNull("concurrentLessonPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'concurrentLessonPercentage' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$concurrentLessonPercentage((double) json.getDouble("concurrentLessonPercentage"));
            }
        }
        if (json.has("defaultTracksGoalProgress")) {
            if (json.isNull("defaultTracksGoalProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultTracksGoalProgress' to null.");
            } else {
                ((TOrderInSubjectRealmProxyInterface) obj).realmSet$defaultTracksGoalProgress((double) json.getDouble("defaultTracksGoalProgress"));
            }
        }
        // Returns the managed proxy, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged TOrderInSubject, then copies it
     * into the Realm in one step, so the Realm is not touched until the whole object has been
     * read. Unlike createOrUpdateUsingJsonObject, this always creates and never updates, and it
     * rejects an explicit null key instead of passing it on.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TOrderInSubject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TOrderInSubject obj = new TOrderInSubject();
        // The plain model object is cast to the proxy interface, so the same setter names fill the
        // unmanaged object before it is copied.
        final TOrderInSubjectRealmProxyInterface objProxy = (TOrderInSubjectRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key appeared at all. A plain long field cannot show absence: a key of
        // 0 would look the same as a missing key.
        boolean hasmPk_i_id = false;
        // Names are matched in the order they appear in the stream. A name that appears twice is
        // applied twice, so its last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPk_i_id")) {
                // The null token is consumed before throwing so the reader stands past the value.
                // The exception still stops parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    objProxy.realmSet$mPk_i_id((long) reader.nextLong());
                }
                hasmPk_i_id = true;
            } else if (name.equals("rownumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rownumber' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for numbers that are not
                    // exact ints, such as 2.5, rather than narrowing them. This differs from the
                    // JSONObject path, where getInt truncates.
                    objProxy.realmSet$rownumber((int) reader.nextInt());
                }
            } else if (name.equals("orderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
                } else {
                    objProxy.realmSet$orderNumber((int) reader.nextInt());
                }
            } else if (name.equals("counterRow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'counterRow' to null.");
                } else {
                    objProxy.realmSet$counterRow((int) reader.nextInt());
                }
            } else if (name.equals("assignmentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentCount' to null.");
                } else {
                    objProxy.realmSet$assignmentCount((int) reader.nextInt());
                }
            } else if (name.equals("examCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examCount' to null.");
                } else {
                    objProxy.realmSet$examCount((int) reader.nextInt());
                }
            } else if (name.equals("concurrentLessonCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'concurrentLessonCount' to null.");
                } else {
                    objProxy.realmSet$concurrentLessonCount((int) reader.nextInt());
                }
            } else if (name.equals("assignmentDegreePercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentDegreePercentage' to null.");
                } else {
                    // nextDouble also parses a quoted numeric string as a double.
                    objProxy.realmSet$assignmentDegreePercentage((double) reader.nextDouble());
                }
            } else if (name.equals("examDegreePercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examDegreePercentage' to null.");
                } else {
                    objProxy.realmSet$examDegreePercentage((double) reader.nextDouble());
                }
            } else if (name.equals("downloadSubjectPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadSubjectPercentage' to null.");
                } else {
                    objProxy.realmSet$downloadSubjectPercentage((double) reader.nextDouble());
                }
            } else if (name.equals("concurrentLessonPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'concurrentLessonPercentage' to null.");
                } else {
                    objProxy.realmSet$concurrentLessonPercentage((double) reader.nextDouble());
                }
            } else if (name.equals("defaultTracksGoalProgress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultTracksGoalProgress' to null.");
                } else {
                    objProxy.realmSet$defaultTracksGoalProgress((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so a missing key is reported
        // after the reader has passed the closing brace.
        if (!hasmPk_i_id) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // copyToRealm, not copyToRealmOrUpdate, is used here, so this path creates a row rather
        // than updating an existing one.
        return realm.copyToRealm(obj);
    }

    /**
     * Resolves an object into one managed by realm. It rejects proxies from another thread,
     * returns proxies already in the same file unchanged and reuses anything cached during this
     * operation. Otherwise it wraps and updates the row with the same key, or creates a new one.
     * For example, with update true and key 42 already stored, the row for 42 is wrapped, cached
     * and overwritten; with 42 absent, copy creates it.
     */
    public static TOrderInSubject copyOrUpdate(Realm realm, TOrderInSubject object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first. An object from another thread is refused even when it
        // belongs to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already managed here, so it is returned as
        // is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object. One source that is reached several times maps to a
        // single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TOrderInSubject) cachedRealmObject;
        }
        TOrderInSubject realmObject = null;
        // canUpdate drops to false when no row has the key, which sends the object to copy to
        // create that row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TOrderInSubject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TOrderInSubject.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TOrderInSubjectRealmProxy();
                    // Cached before update runs, keyed by the source object, so the same source
                    // reached again returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's mPk_i_id, then copies the other eleven fields
     * through the managed setters and returns the new managed object.
     */
    public static TOrderInSubject copy(Realm realm, TOrderInSubject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TOrderInSubject) cachedRealmObject;
        } else {
            // The key is supplied at creation, because the key setter refuses changes once the
            // proxy exists.
            TOrderInSubject realmObject = realm.createObjectInternal(TOrderInSubject.class, ((TOrderInSubjectRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
            // Registering here lets later appearances of newObject in the same operation resolve
            // to this row instead of creating another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            TOrderInSubjectRealmProxyInterface realmObjectSource = (TOrderInSubjectRealmProxyInterface) newObject;
            TOrderInSubjectRealmProxyInterface realmObjectCopy = (TOrderInSubjectRealmProxyInterface) realmObject;

            // The new proxy has finished construction, so each of these setters checks validity
            // and writes the row directly.
            realmObjectCopy.realmSet$rownumber(realmObjectSource.realmGet$rownumber());
            realmObjectCopy.realmSet$orderNumber(realmObjectSource.realmGet$orderNumber());
            realmObjectCopy.realmSet$counterRow(realmObjectSource.realmGet$counterRow());
            realmObjectCopy.realmSet$assignmentCount(realmObjectSource.realmGet$assignmentCount());
            realmObjectCopy.realmSet$examCount(realmObjectSource.realmGet$examCount());
            realmObjectCopy.realmSet$concurrentLessonCount(realmObjectSource.realmGet$concurrentLessonCount());
            realmObjectCopy.realmSet$assignmentDegreePercentage(realmObjectSource.realmGet$assignmentDegreePercentage());
            realmObjectCopy.realmSet$examDegreePercentage(realmObjectSource.realmGet$examDegreePercentage());
            realmObjectCopy.realmSet$downloadSubjectPercentage(realmObjectSource.realmGet$downloadSubjectPercentage());
            realmObjectCopy.realmSet$concurrentLessonPercentage(realmObjectSource.realmGet$concurrentLessonPercentage());
            realmObjectCopy.realmSet$defaultTracksGoalProgress(realmObjectSource.realmGet$defaultTracksGoalProgress());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without building a managed proxy,
     * and returns its row index. An object already managed in a Realm with the same path just
     * returns its existing row index. An existing row with the same key raises a duplicate primary
     * key exception, so insert never overwrites.
     */
    public static long insert(Realm realm, TOrderInSubject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TOrderInSubject.class);
        long tableNativePtr = table.getNativePtr();
        TOrderInSubjectColumnInfo columnInfo = (TOrderInSubjectColumnInfo) realm.schema.getColumnInfo(TOrderInSubject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            // Looks the key up directly through the table's native pointer and the key column
            // index.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            // For example, inserting an object with key 7 when a row with key 7 exists throws
            // here, before the cache or any column is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row index lets callers map the source object to the row it was written to.
        cache.put(object, rowIndex);
        // The remaining columns are written in schema order from the object's getters. Each write
        // passes false as its last argument, unlike the true used by the setters during
        // construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.rownumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$rownumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$orderNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.counterRowIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$counterRow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.assignmentCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.concurrentLessonCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.assignmentDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentDegreePercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examDegreePercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.downloadSubjectPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$downloadSubjectPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.concurrentLessonPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.defaultTracksGoalProgressIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$defaultTracksGoalProgress(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column indexes and key column are resolved
     * once and reused for every object. Objects already in the cache are skipped, so the same
     * instance appearing twice is written once. A different instance whose key is already in the
     * table still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TOrderInSubject.class);
        long tableNativePtr = table.getNativePtr();
        TOrderInSubjectColumnInfo columnInfo = (TOrderInSubjectColumnInfo) realm.schema.getColumnInfo(TOrderInSubject.class);
        long pkColumnIndex = table.getPrimaryKey();
        TOrderInSubject object = null;
        while (objects.hasNext()) {
            // Each element is cast to TOrderInSubject, so the iterator must yield only this type.
            object = (TOrderInSubject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same file are recorded with their existing row
                    // index and are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Long primaryKeyValue = ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
                    } else {
                        // Throws on the first duplicate key it meets. Rows written earlier in this
                        // loop stay written.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.rownumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$rownumber(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$orderNumber(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.counterRowIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$counterRow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.examCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.concurrentLessonCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonCount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.assignmentDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentDegreePercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.examDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examDegreePercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.downloadSubjectPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$downloadSubjectPercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.concurrentLessonPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonPercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.defaultTracksGoalProgressIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$defaultTracksGoalProgress(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of rejected,
     * and all eleven non-key columns are then overwritten. For example, with key 7 stored with
     * examCount 3 and the object carrying examCount 5, the result is one row for 7 with examCount
     * 5.
     */
    public static long insertOrUpdate(Realm realm, TOrderInSubject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TOrderInSubject.class);
        long tableNativePtr = table.getNativePtr();
        TOrderInSubjectColumnInfo columnInfo = (TOrderInSubjectColumnInfo) realm.schema.getColumnInfo(TOrderInSubject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // Only a key with no matching row creates a new one. Otherwise rowIndex already points at
        // the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        cache.put(object, rowIndex);
        // Every non-key column is rewritten from the object's current values. Fields the caller
        // never set still replace what is stored.
        Table.nativeSetLong(tableNativePtr, columnInfo.rownumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$rownumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$orderNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.counterRowIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$counterRow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.assignmentCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.concurrentLessonCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.assignmentDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentDegreePercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examDegreePercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.downloadSubjectPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$downloadSubjectPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.concurrentLessonPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.defaultTracksGoalProgressIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$defaultTracksGoalProgress(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same caching and same-file rules as the batch
     * insert, but a matching key updates that row in place instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TOrderInSubject.class);
        long tableNativePtr = table.getNativePtr();
        TOrderInSubjectColumnInfo columnInfo = (TOrderInSubjectColumnInfo) realm.schema.getColumnInfo(TOrderInSubject.class);
        long pkColumnIndex = table.getPrimaryKey();
        TOrderInSubject object = null;
        while (objects.hasNext()) {
            object = (TOrderInSubject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Long primaryKeyValue = ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TOrderInSubjectRealmProxyInterface) object).realmGet$mPk_i_id());
                    }
                    // Cached before the columns are written, mapping the source object to the row
                    // that was found or created.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.rownumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$rownumber(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$orderNumber(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.counterRowIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$counterRow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.examCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.concurrentLessonCountIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonCount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.assignmentDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$assignmentDegreePercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.examDegreePercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$examDegreePercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.downloadSubjectPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$downloadSubjectPercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.concurrentLessonPercentageIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$concurrentLessonPercentage(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.defaultTracksGoalProgressIndex, rowIndex, ((TOrderInSubjectRealmProxyInterface) object).realmGet$defaultTracksGoalProgress(), false);
                }
            }
        }
    }

    /**
     * Builds a plain unmanaged TOrderInSubject holding a copy of the row's values. The shared
     * cache ensures an object reached more than once is copied once, at the shallowest depth where
     * it was met.
     */
    @SuppressWarnings("cast")
    public static TOrderInSubject createDetachedCopy(TOrderInSubject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond maxDepth, gives null instead of a copy. For example,
        // with maxDepth 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TOrderInSubject standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TOrderInSubject();
            // Records the depth at which the object was first met, together with its copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, cached at depth 2 and met again at depth 3, the cached copy is
                // returned. Met again at depth 1, execution falls through, refreshes the same copy
                // and lowers minDepth to 1.
                return (TOrderInSubject)cachedObject.object;
            }
            standaloneObject = (TOrderInSubject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TOrderInSubjectRealmProxyInterface standaloneObjectProxy = (TOrderInSubjectRealmProxyInterface) standaloneObject;
        TOrderInSubjectRealmProxyInterface realmObjectSource = (TOrderInSubjectRealmProxyInterface) realmObject;

        // The key is copied here along with the other eleven fields. In copy it goes to
        // createObjectInternal instead, and update leaves it alone.
        standaloneObjectProxy.realmSet$mPk_i_id(realmObjectSource.realmGet$mPk_i_id());
        standaloneObjectProxy.realmSet$rownumber(realmObjectSource.realmGet$rownumber());
        standaloneObjectProxy.realmSet$orderNumber(realmObjectSource.realmGet$orderNumber());
        standaloneObjectProxy.realmSet$counterRow(realmObjectSource.realmGet$counterRow());
        standaloneObjectProxy.realmSet$assignmentCount(realmObjectSource.realmGet$assignmentCount());
        standaloneObjectProxy.realmSet$examCount(realmObjectSource.realmGet$examCount());
        standaloneObjectProxy.realmSet$concurrentLessonCount(realmObjectSource.realmGet$concurrentLessonCount());
        standaloneObjectProxy.realmSet$assignmentDegreePercentage(realmObjectSource.realmGet$assignmentDegreePercentage());
        standaloneObjectProxy.realmSet$examDegreePercentage(realmObjectSource.realmGet$examDegreePercentage());
        standaloneObjectProxy.realmSet$downloadSubjectPercentage(realmObjectSource.realmGet$downloadSubjectPercentage());
        standaloneObjectProxy.realmSet$concurrentLessonPercentage(realmObjectSource.realmGet$concurrentLessonPercentage());
        standaloneObjectProxy.realmSet$defaultTracksGoalProgress(realmObjectSource.realmGet$defaultTracksGoalProgress());

        // The returned object is a fresh plain instance, or the one already held in the cache. Its
        // values come from the row as read at this moment.
        return standaloneObject;
    }

    /**
     * Overwrites the eleven non-key fields of the managed realmObject with newObject's values and
     * returns realmObject. The key stays as it is, because the managed key setter would throw.
     */
    static TOrderInSubject update(Realm realm, TOrderInSubject realmObject, TOrderInSubject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TOrderInSubjectRealmProxyInterface realmObjectCopy = (TOrderInSubjectRealmProxyInterface) realmObject;
        TOrderInSubjectRealmProxyInterface realmObjectSource = (TOrderInSubjectRealmProxyInterface) newObject;
        // Each setter runs on a finished proxy, so it checks validity before writing to the row.
        realmObjectCopy.realmSet$rownumber(realmObjectSource.realmGet$rownumber());
        realmObjectCopy.realmSet$orderNumber(realmObjectSource.realmGet$orderNumber());
        realmObjectCopy.realmSet$counterRow(realmObjectSource.realmGet$counterRow());
        realmObjectCopy.realmSet$assignmentCount(realmObjectSource.realmGet$assignmentCount());
        realmObjectCopy.realmSet$examCount(realmObjectSource.realmGet$examCount());
        realmObjectCopy.realmSet$concurrentLessonCount(realmObjectSource.realmGet$concurrentLessonCount());
        realmObjectCopy.realmSet$assignmentDegreePercentage(realmObjectSource.realmGet$assignmentDegreePercentage());
        realmObjectCopy.realmSet$examDegreePercentage(realmObjectSource.realmGet$examDegreePercentage());
        realmObjectCopy.realmSet$downloadSubjectPercentage(realmObjectSource.realmGet$downloadSubjectPercentage());
        realmObjectCopy.realmSet$concurrentLessonPercentage(realmObjectSource.realmGet$concurrentLessonPercentage());
        realmObjectCopy.realmSet$defaultTracksGoalProgress(realmObjectSource.realmGet$defaultTracksGoalProgress());
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first, so that a deleted or closed object prints a marker instead of the getters
        // below failing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text, not derived from the runtime class name.
        StringBuilder stringBuilder = new StringBuilder("TOrderInSubject = proxy[");
        stringBuilder.append("{mPk_i_id:");
        stringBuilder.append(realmGet$mPk_i_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rownumber:");
        stringBuilder.append(realmGet$rownumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(realmGet$orderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterRow:");
        stringBuilder.append(realmGet$counterRow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentCount:");
        stringBuilder.append(realmGet$assignmentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examCount:");
        stringBuilder.append(realmGet$examCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{concurrentLessonCount:");
        stringBuilder.append(realmGet$concurrentLessonCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentDegreePercentage:");
        stringBuilder.append(realmGet$assignmentDegreePercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examDegreePercentage:");
        stringBuilder.append(realmGet$examDegreePercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadSubjectPercentage:");
        stringBuilder.append(realmGet$downloadSubjectPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{concurrentLessonPercentage:");
        stringBuilder.append(realmGet$concurrentLessonPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTracksGoalProgress:");
        stringBuilder.append(realmGet$defaultTracksGoalProgress());
        stringBuilder.append("}");
        // Commas are written only between fields, so only the closing bracket follows the last
        // one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getTableName() {
        // The class_ prefix plus the model name; validateTable opens this same table name.
        return "class_TOrderInSubject";
    }

}
