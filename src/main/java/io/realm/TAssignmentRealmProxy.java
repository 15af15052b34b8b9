/*
 * Maps a TAssignment object onto one row of the "class_TAssignment" table. Each
 * realmGet$/realmSet$ accessor reads or writes a single column of the row held in proxyState, at
 * the column index cached in TAssignmentColumnInfo. Static methods declare the schema and check an
 * existing table against it column by column. Others move data into the table from a JSONObject, a
 * JsonReader stream, an unmanaged object (copy or update) or straight through native setters
 * (insert, insertOrUpdate), and back out as a detached unmanaged copy. A managed instance is built
 * only after the caller has filled BaseRealm.objectContext with the realm, row and column info;
 * realm$injectObjectContext reads that context and the caller clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.norvaro.lms.teacher.exam_assignment.model.TAssignment;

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
 * Managed form of TAssignment: every accessor here reads or writes the row held in proxyState, so
 * two proxies bound to the same row see the same stored values.
 */
@SuppressWarnings("all")
public class TAssignmentRealmProxy extends TAssignment
    implements RealmObjectProxy, TAssignmentRealmProxyInterface {

    /**
     * Caches the table column index for each of the 23 persisted fields, so accessors do not look
     * a column up by name on every read or write. validateTable builds one from the live table,
     * and proxies receive theirs through BaseRealm.objectContext.
     */
    static final class TAssignmentColumnInfo extends ColumnInfo {
        /**
         * Besides serving the mPk_i_id accessors, validateTable compares this index with
         * table.getPrimaryKey() to confirm that the primary key still sits on mPk_i_id.
         */
        long mPk_i_idIndex;
        long publishedIdIndex;
        long nameIndex;
        long assignmentTypeTitleIndex;
        long creatorFullnameIndex;
        long accessTypeIndex;
        long accessTypeTitleIndex;
        long isActiveIndex;
        long publishedIndex;
        long lessonBreadcrumbIndex;
        long lecturePathIndex;
        long startTimeIndex;
        long endTimeIndex;
        long levelBreadcrumbIndex;
        long questionsCountIndex;
        long AssignmentTypeIndex;
        long publishedAssignmentsCountIndex;
        long lecturesCountIndex;
        long countsIndex;
        long publishedStartTimeIndex;
        long publishedEndTimeIndex;
        long targetStudentCountIndex;
        long viewdStudentCountIndex;

        /**
         * Resolves every index by column name through addColumnDetails and records the expected
         * RealmFieldType beside it, so the indexes follow the table's actual layout rather than
         * the order the fields are declared in. A new persisted field needs a long here, a call
         * below, a line in copy(ColumnInfo, ColumnInfo) and a higher count in super(23).
         */
        TAssignmentColumnInfo(SharedRealm realm, Table table) {
            // 23 is the number of columns registered below, and the same column count
            // validateTable demands of the stored table.
            super(23);
            this.mPk_i_idIndex = addColumnDetails(table, "mPk_i_id", RealmFieldType.INTEGER);
            this.publishedIdIndex = addColumnDetails(table, "publishedId", RealmFieldType.INTEGER);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.assignmentTypeTitleIndex = addColumnDetails(table, "assignmentTypeTitle", RealmFieldType.STRING);
            this.creatorFullnameIndex = addColumnDetails(table, "creatorFullname", RealmFieldType.STRING);
            this.accessTypeIndex = addColumnDetails(table, "accessType", RealmFieldType.BOOLEAN);
            this.accessTypeTitleIndex = addColumnDetails(table, "accessTypeTitle", RealmFieldType.STRING);
            this.isActiveIndex = addColumnDetails(table, "isActive", RealmFieldType.BOOLEAN);
            this.publishedIndex = addColumnDetails(table, "published", RealmFieldType.STRING);
            this.lessonBreadcrumbIndex = addColumnDetails(table, "lessonBreadcrumb", RealmFieldType.STRING);
            this.lecturePathIndex = addColumnDetails(table, "lecturePath", RealmFieldType.STRING);
            this.startTimeIndex = addColumnDetails(table, "startTime", RealmFieldType.STRING);
            this.endTimeIndex = addColumnDetails(table, "endTime", RealmFieldType.STRING);
            this.levelBreadcrumbIndex = addColumnDetails(table, "levelBreadcrumb", RealmFieldType.STRING);
            this.questionsCountIndex = addColumnDetails(table, "questionsCount", RealmFieldType.INTEGER);
            this.AssignmentTypeIndex = addColumnDetails(table, "AssignmentType", RealmFieldType.INTEGER);
            this.publishedAssignmentsCountIndex = addColumnDetails(table, "publishedAssignmentsCount", RealmFieldType.INTEGER);
            this.lecturesCountIndex = addColumnDetails(table, "lecturesCount", RealmFieldType.INTEGER);
            this.countsIndex = addColumnDetails(table, "counts", RealmFieldType.INTEGER);
            this.publishedStartTimeIndex = addColumnDetails(table, "publishedStartTime", RealmFieldType.DATE);
            this.publishedEndTimeIndex = addColumnDetails(table, "publishedEndTime", RealmFieldType.DATE);
            this.targetStudentCountIndex = addColumnDetails(table, "targetStudentCount", RealmFieldType.INTEGER);
            this.viewdStudentCountIndex = addColumnDetails(table, "viewdStudentCount", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes over its own details and the
         * mutable flag, then copy(src, this) fills in the 23 index fields that the base
         * constructor knows nothing about.
         */
        TAssignmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance carrying the same indexes. mutable is forwarded unchanged to
         * the base class and decides whether the new instance may later be overwritten.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TAssignmentColumnInfo(this, mutable);
        }

        /**
         * Transfers every index field by field. The casts throw ClassCastException if either
         * argument is some other ColumnInfo subclass. A field left out here keeps its old index in
         * the destination, and its accessors then read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TAssignmentColumnInfo src = (TAssignmentColumnInfo) rawSrc;
            final TAssignmentColumnInfo dst = (TAssignmentColumnInfo) rawDst;
            dst.mPk_i_idIndex = src.mPk_i_idIndex;
            dst.publishedIdIndex = src.publishedIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.assignmentTypeTitleIndex = src.assignmentTypeTitleIndex;
            dst.creatorFullnameIndex = src.creatorFullnameIndex;
            dst.accessTypeIndex = src.accessTypeIndex;
            dst.accessTypeTitleIndex = src.accessTypeTitleIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.publishedIndex = src.publishedIndex;
            dst.lessonBreadcrumbIndex = src.lessonBreadcrumbIndex;
            dst.lecturePathIndex = src.lecturePathIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.levelBreadcrumbIndex = src.levelBreadcrumbIndex;
            dst.questionsCountIndex = src.questionsCountIndex;
            dst.AssignmentTypeIndex = src.AssignmentTypeIndex;
            dst.publishedAssignmentsCountIndex = src.publishedAssignmentsCountIndex;
            dst.lecturesCountIndex = src.lecturesCountIndex;
            dst.countsIndex = src.countsIndex;
            dst.publishedStartTimeIndex = src.publishedStartTimeIndex;
            dst.publishedEndTimeIndex = src.publishedEndTimeIndex;
            dst.targetStudentCountIndex = src.targetStudentCountIndex;
            dst.viewdStudentCountIndex = src.viewdStudentCountIndex;
        }
    }

    /**
     * Index cache for this proxy's table, taken from the object context during injection; it stays
     * null until realm$injectObjectContext has run.
     */
    private TAssignmentColumnInfo columnInfo;
    /**
     * Per-proxy state: the owning realm, the row backing this object, whether construction is
     * still in progress, and whether default values are accepted while it is.
     */
    private ProxyState<TAssignment> proxyState;
    /**
     * Persisted field names, in the same order as the column registrations and the schema
     * declaration; getFieldNames hands out this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPk_i_id");
        fieldNames.add("publishedId");
        fieldNames.add("name");
        fieldNames.add("assignmentTypeTitle");
        fieldNames.add("creatorFullname");
        fieldNames.add("accessType");
        fieldNames.add("accessTypeTitle");
        fieldNames.add("isActive");
        fieldNames.add("published");
        fieldNames.add("lessonBreadcrumb");
        fieldNames.add("lecturePath");
        fieldNames.add("startTime");
        fieldNames.add("endTime");
        fieldNames.add("levelBreadcrumb");
        fieldNames.add("questionsCount");
        fieldNames.add("AssignmentType");
        fieldNames.add("publishedAssignmentsCount");
        fieldNames.add("lecturesCount");
        fieldNames.add("counts");
        fieldNames.add("publishedStartTime");
        fieldNames.add("publishedEndTime");
        fieldNames.add("targetStudentCount");
        fieldNames.add("viewdStudentCount");
        // Wrapping the list makes any add or remove by a caller throw
        // UnsupportedOperationException, so the shared instance cannot drift away from the schema.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Relies on proxyState having been created by realm$injectObjectContext before this line runs.
     * Callers make that possible by loading BaseRealm.objectContext before `new` and clearing it
     * afterwards. Marking construction finished moves every realmSet$ method off its construction
     * branch onto checked row writes, and from then on the primary-key setter throws.
     */
    TAssignmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields
     * currently stored in the thread's BaseRealm.objectContext.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the proxy stays bound to its first row instead of being
        // rebound to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. That is why callers set it right before constructing a proxy
        // and clear it in a finally block straight after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TAssignmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TAssignment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, realmSet$ calls made while the object is still under construction
        // are discarded, and the values already in the row stay as they are.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the stored primary key; no narrowing is needed because both the column and the field
     * are 64-bit.
     */
    @Override
    public long realmGet$mPk_i_id() {
        // checkIfValid runs before the row is touched, so use of a closed Realm or use from
        // another thread is reported before any column is read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mPk_i_idIndex);
    }

    /**
     * Never writes the key. During construction the call returns with no effect, because the
     * callers in this class supply the key to createObjectInternal when the row is made. After
     * construction the call always throws.
     */
    @Override
    public void realmSet$mPk_i_id(long value) {
        // The primary key can only be written while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            // The validity check comes before the throw, so a closed or wrong-thread Realm reports
            // that problem first.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'mPk_i_id' cannot be changed after object was created.");
        }
    }

    /**
     * Getter for a required INTEGER column. validateTable has already rejected a nullable
     * publishedId column, so there is no null case to handle.
     */
    @Override
    public long realmGet$publishedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.publishedIdIndex);
    }

    /**
     * Every setter in this class has the same two branches. Under construction, it either drops
     * the value (defaults not accepted) or writes through the Table with a trailing true that
     * marks the write as a default. Once construction is finished, it checks validity and writes
     * straight to the row.
     */
    @Override
    public void realmSet$publishedId(long value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false (copy passes false to createObjectInternal), the value
            // is simply ignored and the row keeps its initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Going through the Table with row.getIndex() is what allows the default flag to be
            // passed; the Row setter used after construction takes no such flag.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.publishedIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the Realm must still be open and on this thread before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.publishedIdIndex, value);
    }

    /**
     * Returns null when the column holds null; name is declared as an optional STRING column in
     * createRealmObjectSchema.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * A null value goes to setNull and anything else to setString, in both branches. Example:
     * realmSet$name(null) after construction ends in
     * proxyState.getRow$realm().setNull(columnInfo.nameIndex).
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null case is split off first because text columns record null separately from a
            // string value.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same null split applies after construction, now with Row setters that carry no
        // default flag.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same nullable STRING read as name, against assignmentTypeTitleIndex.
     */
    @Override
    public String realmGet$assignmentTypeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentTypeTitleIndex);
    }

    /**
     * Writes assignmentTypeTitle with the null-versus-string split. With acceptDefaultValue false
     * during construction, even a non-null value is thrown away.
     */
    @Override
    public void realmSet$assignmentTypeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads creatorFullname. validateTable guarantees the column is nullable, so a stored null
     * comes back as Java null.
     */
    @Override
    public String realmGet$creatorFullname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorFullnameIndex);
    }

    /**
     * Setter for creatorFullname. Under construction the write goes through the Table so it can be
     * marked as a default. After construction, a closed or wrong-thread Realm fails at
     * checkIfValid before anything is written.
     */
    @Override
    public void realmSet$creatorFullname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads a required BOOLEAN column. It never returns null, because the column is non-nullable
     * and the return type is a primitive.
     */
    @Override
    public boolean realmGet$accessType() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.accessTypeIndex);
    }

    /**
     * Boolean setter with no null branch, since the parameter is a primitive. Both JSON readers
     * reject a JSON null for accessType before this is reached.
     */
    @Override
    public void realmSet$accessType(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.accessTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.accessTypeIndex, value);
    }

    /**
     * accessTypeTitle is its own nullable STRING column, stored separately from the boolean
     * accessType.
     */
    @Override
    public String realmGet$accessTypeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTypeTitleIndex);
    }

    /**
     * Nullable-string setter for accessTypeTitle; passing null stores null rather than an empty
     * string.
     */
    @Override
    public void realmSet$accessTypeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the required BOOLEAN column isActive.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Same primitive boolean path as realmSet$accessType, against isActiveIndex. Both JSON readers
     * reject a JSON null for isActive.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * published is a STRING column, not a boolean or a date, and may hold null.
     */
    @Override
    public String realmGet$published() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publishedIndex);
    }

    /**
     * Nullable-string setter for published, with the same null routing as realmSet$name.
     */
    @Override
    public void realmSet$published(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.publishedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publishedIndex, value);
        }
    }

    /**
     * Reads the optional text column lessonBreadcrumb; null is returned as-is.
     */
    @Override
    public String realmGet$lessonBreadcrumb() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonBreadcrumbIndex);
    }

    /**
     * Stores lessonBreadcrumb text unchanged, or null through setNull.
     */
    @Override
    public void realmSet$lessonBreadcrumb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lessonBreadcrumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lessonBreadcrumbIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lessonBreadcrumbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lessonBreadcrumbIndex, value);
        }
    }

    /**
     * Reads lecturePath as plain text; nothing here interprets it as a path.
     */
    @Override
    public String realmGet$lecturePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lecturePathIndex);
    }

    /**
     * Writes lecturePath with the null-versus-string split used by every text setter here.
     */
    @Override
    public void realmSet$lecturePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * startTime and endTime are plain STRING columns, unlike the DATE-typed publishedStartTime and
     * publishedEndTime, so no parsing happens on this path.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * Stores startTime text as given. JsonUtils.stringToDate is used only for the DATE columns,
     * never for this one.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads endTime as stored text, or null.
     */
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeIndex);
    }

    /**
     * Text setter for endTime; no check ties it to startTime.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads levelBreadcrumb, an optional STRING column.
     */
    @Override
    public String realmGet$levelBreadcrumb() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelBreadcrumbIndex);
    }

    /**
     * Writes levelBreadcrumb; null clears the column.
     */
    @Override
    public void realmSet$levelBreadcrumb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The column is a 64-bit INTEGER but the field is an int, so the cast narrows the stored
     * value. Values written through realmSet$questionsCount always fit, since it only accepts an
     * int. A stored 4294967297, written by other means, would read back as 1.
     */
    @Override
    public int realmGet$questionsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionsCountIndex);
    }

    /**
     * The int argument widens to long for setLong, so every int from -2147483648 to 2147483647
     * round-trips unchanged through realmGet$questionsCount.
     */
    @Override
    public void realmSet$questionsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.questionsCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.questionsCountIndex, value);
    }

    /**
     * Same narrowing read as realmGet$questionsCount, applied to AssignmentTypeIndex.
     */
    @Override
    public int realmGet$AssignmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.AssignmentTypeIndex);
    }

    /**
     * Writes the int AssignmentType into the 64-bit INTEGER column, widening it on the way.
     */
    @Override
    public void realmSet$AssignmentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.AssignmentTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.AssignmentTypeIndex, value);
    }

    /**
     * Reads publishedAssignmentsCount as an int taken from the 64-bit column.
     */
    @Override
    public int realmGet$publishedAssignmentsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.publishedAssignmentsCountIndex);
    }

    /**
     * Setter for publishedAssignmentsCount; zero and negative values are stored as given.
     */
    @Override
    public void realmSet$publishedAssignmentsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.publishedAssignmentsCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.publishedAssignmentsCountIndex, value);
    }

    /**
     * Reads lecturesCount through the same int narrowing cast.
     */
    @Override
    public int realmGet$lecturesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lecturesCountIndex);
    }

    /**
     * Writes lecturesCount; the construction branch marks it as a default when accepted.
     */
    @Override
    public void realmSet$lecturesCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lecturesCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lecturesCountIndex, value);
    }

    /**
     * counts is another required INTEGER column read through the int narrowing cast.
     */
    @Override
    public int realmGet$counts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countsIndex);
    }

    /**
     * Setter for counts; no range check is applied.
     */
    @Override
    public void realmSet$counts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countsIndex, value);
    }

    /**
     * Unlike the primitive getters, this one tests isNull first and returns null, because
     * publishedStartTime is a nullable DATE column and a Date reference can represent "no value".
     */
    @Override
    public Date realmGet$publishedStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.publishedStartTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.publishedStartTimeIndex);
    }

    /**
     * null clears the column through setNull; a Date goes through setDate. insert and
     * insertOrUpdate fill the same column from getTime() milliseconds.
     */
    @Override
    public void realmSet$publishedStartTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedStartTimeIndex, row.getIndex(), true);
            } else {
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
     * Same null check as realmGet$publishedStartTime, for publishedEndTime.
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
     * Nullable date setter. The order of start and end is not checked here.
     */
    @Override
    public void realmSet$publishedEndTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads targetStudentCount, narrowing the stored long to int.
     */
    @Override
    public int realmGet$targetStudentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetStudentCountIndex);
    }

    /**
     * Writes targetStudentCount into its required INTEGER column.
     */
    @Override
    public void realmSet$targetStudentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.targetStudentCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.targetStudentCountIndex, value);
    }

    /**
     * Reads viewdStudentCount, narrowing the stored long to int.
     */
    @Override
    public int realmGet$viewdStudentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewdStudentCountIndex);
    }

    /**
     * Writes viewdStudentCount; like every other int setter, its value widens to long.
     */
    @Override
    public void realmSet$viewdStudentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewdStudentCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewdStudentCountIndex, value);
    }

    /**
     * Declares the TAssignment class in a RealmSchema, or returns the existing declaration
     * unchanged, so calling it twice is harmless. In each add call the three flags are primary
     * key, indexed and required; only mPk_i_id sets the first two.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TAssignment")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TAssignment");
            // The key column is the only one that is both primary and indexed. validateTable later
            // demands both the primary key and a search index here.
            realmObjectSchema.add("mPk_i_id", RealmFieldType.INTEGER, true, true, true);
            // Primitive fields are declared required, which matches validateTable's rejection of a
            // nullable publishedId column.
            realmObjectSchema.add("publishedId", RealmFieldType.INTEGER, false, false, true);
            // String columns pass required = false so that they can hold null, matching the
            // isColumnNullable checks validateTable performs for them.
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("assignmentTypeTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("creatorFullname", RealmFieldType.STRING, false, false, false);
            // Booleans are required like the numeric fields, so they can never be null.
            realmObjectSchema.add("accessType", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("accessTypeTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isActive", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("published", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("lessonBreadcrumb", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("lecturePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("startTime", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("endTime", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("levelBreadcrumb", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("questionsCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("AssignmentType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("publishedAssignmentsCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("lecturesCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("counts", RealmFieldType.INTEGER, false, false, true);
            // DATE columns are optional too, so publishedStartTime and publishedEndTime may be
            // null.
            realmObjectSchema.add("publishedStartTime", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("publishedEndTime", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.add("targetStudentCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("viewdStudentCount", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        // For an existing class, its current definition is returned as-is, even if its fields
        // differ from the list above.
        return realmSchema.get("TAssignment");
    }

    /**
     * Checks that the stored table matches this class and returns the column indexes to use, or
     * throws. The order is: table present, column count, primary key, then for each field its
     * presence, type and nullability. The first mismatch found is the one reported.
     */
    public static TAssignmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name is the class name with a "class_" prefix, the same string getTableName
        // returns.
        if (!sharedRealm.hasTable("class_TAssignment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TAssignment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TAssignment");
        final long columnCount = table.getColumnCount();
        // Example: 22 columns always throws; 25 columns only logs when allowExtraColumns is true
        // and throws otherwise; exactly 23 passes straight on.
        if (columnCount != 23) {
            if (columnCount < 23) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 23 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // Extra columns are tolerated only in this logged case; the field checks below
                // then look only at the 23 expected names.
                RealmLog.debug("Field count is more than expected - expected 23 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 23 but was " + columnCount);
            }
        }
        // Name-to-type map built once, so each field check below is a hash lookup instead of a
        // scan over the table's columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the primary-key check, because that check compares
        // table.getPrimaryKey() with mPk_i_idIndex.
        final TAssignmentColumnInfo columnInfo = new TAssignmentColumnInfo(sharedRealm, table);

        // A table with no primary key, or with one on a different column, needs migration; the
        // second message names the column the key currently sits on.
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
        // A nullable key column that holds a null row throws IllegalStateException rather than a
        // migration exception. A nullable key column with no nulls passes this check.
        if (table.isColumnNullable(columnInfo.mPk_i_idIndex) && table.findFirstNull(columnInfo.mPk_i_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'mPk_i_id'. Either maintain the same type for primary key field 'mPk_i_id', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index, in line with indexed = true in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("mPk_i_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mPk_i_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here on, each field gets three checks in turn: the column exists, its type matches,
        // and its nullability fits the Java type.
        if (!columnTypes.containsKey("publishedId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'publishedId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("publishedId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'publishedId' in existing Realm file.");
        }
        // A primitive Java field needs a non-nullable column, so a nullable publishedId column is
        // a migration error.
        if (table.isColumnNullable(columnInfo.publishedIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'publishedId' does support null values in the existing Realm file. Use corresponding boxed type for field 'publishedId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // The reverse rule for object types: a String field needs a nullable column, so a required
        // name column is rejected.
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
        if (!columnTypes.containsKey("creatorFullname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'creatorFullname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creatorFullname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'creatorFullname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.creatorFullnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'creatorFullname' is required. Either set @Required to field 'creatorFullname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("accessType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'accessType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accessType") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'accessType' in existing Realm file.");
        }
        // accessType is a primitive boolean, so a nullable column fails here just as it does for
        // publishedId.
        if (table.isColumnNullable(columnInfo.accessTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'accessType' does support null values in the existing Realm file. Use corresponding boxed type for field 'accessType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("published")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'published' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("published") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'published' in existing Realm file.");
        }
        // published is checked as a nullable String, like the other text columns.
        if (!table.isColumnNullable(columnInfo.publishedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'published' is required. Either set @Required to field 'published' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lessonBreadcrumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lessonBreadcrumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lessonBreadcrumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lessonBreadcrumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lessonBreadcrumbIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lessonBreadcrumb' is required. Either set @Required to field 'lessonBreadcrumb' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("levelBreadcrumb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'levelBreadcrumb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("levelBreadcrumb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'levelBreadcrumb' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.levelBreadcrumbIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'levelBreadcrumb' is required. Either set @Required to field 'levelBreadcrumb' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("questionsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'questionsCount' in existing Realm file.");
        }
        // Each int counter column must be INTEGER and non-nullable. INTEGER is also the type
        // checked for the long columns; only the Java field width differs.
        if (table.isColumnNullable(columnInfo.questionsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'questionsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'questionsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AssignmentType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'AssignmentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AssignmentType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'AssignmentType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.AssignmentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'AssignmentType' does support null values in the existing Realm file. Use corresponding boxed type for field 'AssignmentType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("publishedStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'publishedStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("publishedStartTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'publishedStartTime' in existing Realm file.");
        }
        // Date fields follow the String rule: the column must be DATE and nullable.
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
        // Reached only when all 23 fields pass; the returned indexes are the ones the accessors
        // read through.
        return columnInfo;
    }

    /**
     * Same "class_TAssignment" string that validateTable looks up.
     */
    public static String getTableName() {
        return "class_TAssignment";
    }

    /**
     * Returns the shared unmodifiable FIELD_NAMES list.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed TAssignment from a JSONObject. With update true and an
     * existing row whose key equals the JSON mPk_i_id, that row is reused; otherwise a new row is
     * created from the key. Each field key present in the JSON then overwrites its field, and
     * absent keys leave the field as it is. JSON null is accepted only for String and Date fields.
     */
    @SuppressWarnings("cast")
    public static TAssignment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded; the empty list is passed on to createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        TAssignment obj = null;
        if (update) {
            Table table = realm.getTable(TAssignment.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case rowIndex stays NO_MATCH and the lookup is skipped.
            if (!json.isNull("mPk_i_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mPk_i_id"));
            }
            // Example: update true, JSON mPk_i_id 42, and a row keyed 42 already present binds obj
            // to that row. With no such row, obj stays null and falls through to creation.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failing constructor cannot leave this
                // realm and row on the thread for the next proxy built there.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TAssignment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TAssignmentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists.
        if (obj == null) {
            // A JSON object with no key field creates nothing and throws IllegalArgumentException.
            if (!json.has("mPk_i_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
            }
            // An explicit JSON null key is passed on as null; a number is passed as its long
            // value. Both calls pass true for accepting defaults, so setters run during
            // construction do write their values.
            if (json.isNull("mPk_i_id")) {
                obj = (io.realm.TAssignmentRealmProxy) realm.createObjectInternal(TAssignment.class, null, true, excludeFields);
            } else {
                obj = (io.realm.TAssignmentRealmProxy) realm.createObjectInternal(TAssignment.class, json.getLong("mPk_i_id"), true, excludeFields);
            }
        }
        // For primitive fields, an absent key leaves the value untouched, and JSON null throws
        // IllegalArgumentException. Anything else is read with getLong, getInt or getBoolean.
        if (json.has("publishedId")) {
            if (json.isNull("publishedId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publishedId' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$publishedId((long) json.getLong("publishedId"));
            }
        }
        // Text fields accept JSON null and store it as null.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("assignmentTypeTitle")) {
            if (json.isNull("assignmentTypeTitle")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$assignmentTypeTitle(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$assignmentTypeTitle((java.lang.String) json.getString("assignmentTypeTitle"));
            }
        }
        if (json.has("creatorFullname")) {
            if (json.isNull("creatorFullname")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$creatorFullname(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$creatorFullname((java.lang.String) json.getString("creatorFullname"));
            }
        }
        // A JSON null for the boolean accessType is an error, not false.
        if (json.has("accessType")) {
            if (json.isNull("accessType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accessType' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$accessType((boolean) json.getBoolean("accessType"));
            }
        }
        if (json.has("accessTypeTitle")) {
            if (json.isNull("accessTypeTitle")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$accessTypeTitle(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$accessTypeTitle((java.lang.String) json.getString("accessTypeTitle"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("published")) {
            if (json.isNull("published")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$published(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$published((java.lang.String) json.getString("published"));
            }
        }
        if (json.has("lessonBreadcrumb")) {
            if (json.isNull("lessonBreadcrumb")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$lessonBreadcrumb(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$lessonBreadcrumb((java.lang.String) json.getString("lessonBreadcrumb"));
            }
        }
        if (json.has("lecturePath")) {
            if (json.isNull("lecturePath")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$lecturePath(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$lecturePath((java.lang.String) json.getString("lecturePath"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$startTime(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$startTime((java.lang.String) json.getString("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$endTime(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$endTime((java.lang.String) json.getString("endTime"));
            }
        }
        if (json.has("levelBreadcrumb")) {
            if (json.isNull("levelBreadcrumb")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$levelBreadcrumb(null);
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$levelBreadcrumb((java.lang.String) json.getString("levelBreadcrumb"));
            }
        }
        // getInt reads the counter. JSON null is refused because the column cannot hold null.
        if (json.has("questionsCount")) {
            if (json.isNull("questionsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionsCount' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$questionsCount((int) json.getInt("questionsCount"));
            }
        }
        if (json.has("AssignmentType")) {
            if (json.isNull("AssignmentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AssignmentType' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$AssignmentType((int) json.getInt("AssignmentType"));
            }
        }
        if (json.has("publishedAssignmentsCount")) {
            if (json.isNull("publishedAssignmentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAssignmentsCount' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$publishedAssignmentsCount((int) json.getInt("publishedAssignmentsCount"));
            }
        }
        if (json.has("lecturesCount")) {
            if (json.isNull("lecturesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lecturesCount' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$lecturesCount((int) json.getInt("lecturesCount"));
            }
        }
        if (json.has("counts")) {
            if (json.isNull("counts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'counts' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$counts((int) json.getInt("counts"));
            }
        }
        // Dates accept three shapes. JSON null clears the field, a string is parsed by
        // JsonUtils.stringToDate, and any other value is read with getLong as milliseconds since
        // the epoch, so 0 becomes new Date(0).
        if (json.has("publishedStartTime")) {
            if (json.isNull("publishedStartTime")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$publishedStartTime(null);
            } else {
                // get returns the raw value so its type can choose the parsing route before any
                // conversion.
                Object timestamp = json.get("publishedStartTime");
                if (timestamp instanceof String) {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedStartTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedStartTime(new Date(json.getLong("publishedStartTime")));
                }
            }
        }
        // Same three routes as publishedStartTime.
        if (json.has("publishedEndTime")) {
            if (json.isNull("publishedEndTime")) {
                ((TAssignmentRealmProxyInterface) obj).realmSet$publishedEndTime(null);
            } else {
                Object timestamp = json.get("publishedEndTime");
                if (timestamp instanceof String) {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedEndTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedEndTime(new Date(json.getLong("publishedEndTime")));
                }
            }
        }
        if (json.has("targetStudentCount")) {
            if (json.isNull("targetStudentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetStudentCount' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$targetStudentCount((int) json.getInt("targetStudentCount"));
            }
        }
        if (json.has("viewdStudentCount")) {
            if (json.isNull("viewdStudentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewdStudentCount' to null.");
            } else {
                ((TAssignmentRealmProxyInterface) obj).realmSet$viewdStudentCount((int) json.getInt("viewdStudentCount"));
            }
        }
        // obj is the managed proxy bound to the reused or newly created row.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TAssignment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance, so each realmSet$ call below lands on TAssignment's own
        // implementation, and nothing touches the realm until copyToRealm.
        TAssignment obj = new TAssignment();
        // beginObject throws if the next token does not open an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPk_i_id")) {
                // skipValue consumes the null before throwing, leaving the reader positioned after
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPk_i_id' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$mPk_i_id((long) reader.nextLong());
                }
                // Set only after a non-null key has been read; a null key has already thrown
                // above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("publishedId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publishedId' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                // For nullable text, the null token is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("assignmentTypeTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$assignmentTypeTitle(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$assignmentTypeTitle((java.lang.String) reader.nextString());
                }
            } else if (name.equals("creatorFullname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$creatorFullname(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$creatorFullname((java.lang.String) reader.nextString());
                }
            } else if (name.equals("accessType")) {
                // A null boolean is an error here too, matching createOrUpdateUsingJsonObject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accessType' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$accessType((boolean) reader.nextBoolean());
                }
            } else if (name.equals("accessTypeTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$accessTypeTitle(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$accessTypeTitle((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("published")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$published(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$published((java.lang.String) reader.nextString());
                }
            } else if (name.equals("lessonBreadcrumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$lessonBreadcrumb(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$lessonBreadcrumb((java.lang.String) reader.nextString());
                }
            } else if (name.equals("lecturePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$lecturePath(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$lecturePath((java.lang.String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$startTime(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$startTime((java.lang.String) reader.nextString());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$endTime(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$endTime((java.lang.String) reader.nextString());
                }
            } else if (name.equals("levelBreadcrumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$levelBreadcrumb(null);
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$levelBreadcrumb((java.lang.String) reader.nextString());
                }
            } else if (name.equals("questionsCount")) {
                // nextInt reads the counter; a null token is refused because the column is
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionsCount' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$questionsCount((int) reader.nextInt());
                }
            } else if (name.equals("AssignmentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'AssignmentType' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$AssignmentType((int) reader.nextInt());
                }
            } else if (name.equals("publishedAssignmentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'publishedAssignmentsCount' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedAssignmentsCount((int) reader.nextInt());
                }
            } else if (name.equals("lecturesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lecturesCount' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$lecturesCount((int) reader.nextInt());
                }
            } else if (name.equals("counts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'counts' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$counts((int) reader.nextInt());
                }
            } else if (name.equals("publishedStartTime")) {
                // JSON null clears the date.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedStartTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds. Only values above -1 are applied, so 0
                    // gives new Date(0), while -1 or anything lower still consumes the token but
                    // leaves the field unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TAssignmentRealmProxyInterface) obj).realmSet$publishedStartTime(new Date(timestamp));
                    }
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedStartTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("publishedEndTime")) {
                // Same null, number and string routes as publishedStartTime.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedEndTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((TAssignmentRealmProxyInterface) obj).realmSet$publishedEndTime(new Date(timestamp));
                    }
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$publishedEndTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("targetStudentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetStudentCount' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$targetStudentCount((int) reader.nextInt());
                }
            } else if (name.equals("viewdStudentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewdStudentCount' to null.");
                } else {
                    ((TAssignmentRealmProxyInterface) obj).realmSet$viewdStudentCount((int) reader.nextInt());
                }
            } else {
                // Names outside the schema are skipped along with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object that beginObject opened.
        reader.endObject();
        // Example: {"name":"x"} arrives here with jsonHasPrimaryKey false and throws, after the
        // whole object has been read but before anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPk_i_id'.");
        }
        // Only now does the realm receive data: copyToRealm copies the unmanaged object and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TAssignment for object. Objects from another thread's Realm are rejected,
     * objects already managed by a Realm at the same path are returned, and cached results are
     * reused. Otherwise the row with the same mPk_i_id is updated (update true and a row found),
     * or a new row is made through copy.
     */
    public static TAssignment copyOrUpdate(Realm realm, TAssignment object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compared by threadId: an object bound to a Realm instance from another thread is refused
        // outright.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already belongs to this Realm, so it is returned
        // as-is with no copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keeps one managed result per source object, so an object reached twice in one
        // operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TAssignment) cachedRealmObject;
        }

        TAssignment realmObject = null;
        boolean canUpdate = update;
        // With update false the lookup is skipped and copy inserts a new row keyed by the object's
        // mPk_i_id.
        if (canUpdate) {
            Table table = realm.getTable(TAssignment.class);
            long pkColumnIndex = table.getPrimaryKey();
            // findFirstLong on the key column; NO_MATCH switches to the copy path even though
            // update was requested.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TAssignment.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TAssignmentRealmProxy();
                    // Cached before update runs, so later references to the same source resolve to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true, object key 9, and a row keyed 9 exists, so update overwrites that
        // row's fields. If no row is keyed 9, copy creates one.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's mPk_i_id and copies the other 22 fields into it,
     * unless newObject already has a cached result.
     */
    public static TAssignment copy(Realm realm, TAssignment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // An earlier result for the same source is returned as-is, without copying again.
            return (TAssignment) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        TAssignment realmObject = realm.createObjectInternal(TAssignment.class, ((TAssignmentRealmProxyInterface) newObject).realmGet$mPk_i_id(), false, Collections.<String>emptyList());
        // The cache entry is written before the fields are copied, so any reference back to
        // newObject met during the copy resolves to this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedId(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedId());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$name(((TAssignmentRealmProxyInterface) newObject).realmGet$name());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$assignmentTypeTitle(((TAssignmentRealmProxyInterface) newObject).realmGet$assignmentTypeTitle());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$creatorFullname(((TAssignmentRealmProxyInterface) newObject).realmGet$creatorFullname());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$accessType(((TAssignmentRealmProxyInterface) newObject).realmGet$accessType());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$accessTypeTitle(((TAssignmentRealmProxyInterface) newObject).realmGet$accessTypeTitle());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$isActive(((TAssignmentRealmProxyInterface) newObject).realmGet$isActive());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$published(((TAssignmentRealmProxyInterface) newObject).realmGet$published());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$lessonBreadcrumb(((TAssignmentRealmProxyInterface) newObject).realmGet$lessonBreadcrumb());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$lecturePath(((TAssignmentRealmProxyInterface) newObject).realmGet$lecturePath());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$startTime(((TAssignmentRealmProxyInterface) newObject).realmGet$startTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$endTime(((TAssignmentRealmProxyInterface) newObject).realmGet$endTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$levelBreadcrumb(((TAssignmentRealmProxyInterface) newObject).realmGet$levelBreadcrumb());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$questionsCount(((TAssignmentRealmProxyInterface) newObject).realmGet$questionsCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$AssignmentType(((TAssignmentRealmProxyInterface) newObject).realmGet$AssignmentType());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedAssignmentsCount(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedAssignmentsCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$lecturesCount(((TAssignmentRealmProxyInterface) newObject).realmGet$lecturesCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$counts(((TAssignmentRealmProxyInterface) newObject).realmGet$counts());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedStartTime(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedStartTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedEndTime(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedEndTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$targetStudentCount(((TAssignmentRealmProxyInterface) newObject).realmGet$targetStudentCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$viewdStudentCount(((TAssignmentRealmProxyInterface) newObject).realmGet$viewdStudentCount());
        // realmObject is the managed proxy; newObject is left unmanaged and unchanged.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native setters, without creating a proxy,
     * and returns its row index. An existing key is an error here; insertOrUpdate is the variant
     * that overwrites.
     */
    public static long insert(Realm realm, TAssignment object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not written again; its own row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TAssignment.class);
        // The native table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        TAssignmentColumnInfo columnInfo = (TAssignmentColumnInfo) realm.schema.getColumnInfo(TAssignment.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // Example: key 7 not present creates a new row keyed 7. Key 7 already present calls
        // throwDuplicatePrimaryKeyException, and nothing is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row index for the caller.
        cache.put(object, rowIndex);
        // Primitive fields are written unconditionally; the trailing false marks each write as a
        // real value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedIdIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedId(), false);
        // A null string is skipped, leaving the new row's column at its initial value instead of
        // writing null explicitly.
        String realmGet$name = ((TAssignmentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$assignmentTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$assignmentTypeTitle();
        if (realmGet$assignmentTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
        }
        String realmGet$creatorFullname = ((TAssignmentRealmProxyInterface) object).realmGet$creatorFullname();
        if (realmGet$creatorFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
        }
        // Booleans have no null case and are written as they are.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$accessType(), false);
        String realmGet$accessTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$accessTypeTitle();
        if (realmGet$accessTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$isActive(), false);
        String realmGet$published = ((TAssignmentRealmProxyInterface) object).realmGet$published();
        if (realmGet$published != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
        }
        String realmGet$lessonBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$lessonBreadcrumb();
        if (realmGet$lessonBreadcrumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonBreadcrumbIndex, rowIndex, realmGet$lessonBreadcrumb, false);
        }
        String realmGet$lecturePath = ((TAssignmentRealmProxyInterface) object).realmGet$lecturePath();
        if (realmGet$lecturePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
        }
        String realmGet$startTime = ((TAssignmentRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        String realmGet$endTime = ((TAssignmentRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        }
        String realmGet$levelBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$levelBreadcrumb();
        if (realmGet$levelBreadcrumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
        }
        // int counters widen to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$questionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.AssignmentTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$AssignmentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedAssignmentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$lecturesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$counts(), false);
        // Dates are stored from getTime(), the milliseconds since the epoch. A null Date is
        // skipped, like a null string.
        java.util.Date realmGet$publishedStartTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedStartTime();
        if (realmGet$publishedStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
        }
        java.util.Date realmGet$publishedEndTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedEndTime();
        if (realmGet$publishedEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$targetStudentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$viewdStudentCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer, column info and key index are looked up once for the
     * whole iterator. Objects already in cache are skipped, and an object that belongs to this
     * Realm is recorded with its existing row index instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TAssignment.class);
        long tableNativePtr = table.getNativePtr();
        TAssignmentColumnInfo columnInfo = (TAssignmentColumnInfo) realm.schema.getColumnInfo(TAssignment.class);
        long pkColumnIndex = table.getPrimaryKey();
        TAssignment object = null;
        while (objects.hasNext()) {
            object = (TAssignment) objects.next();
            // The cache check is by object. Two different objects with the same key in one batch:
            // the first creates the row, and the second hits throwDuplicatePrimaryKeyException.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // continue skips the field writes for an object that is already stored here.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                // New key: create the row. Existing key: throw, which stops the batch partway
                // through the iterator.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Field writes follow the single-object insert exactly, including skipping null
                // strings and dates.
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedIdIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedId(), false);
                String realmGet$name = ((TAssignmentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$assignmentTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$assignmentTypeTitle();
                if (realmGet$assignmentTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
                }
                String realmGet$creatorFullname = ((TAssignmentRealmProxyInterface) object).realmGet$creatorFullname();
                if (realmGet$creatorFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$accessType(), false);
                String realmGet$accessTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$accessTypeTitle();
                if (realmGet$accessTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$isActive(), false);
                String realmGet$published = ((TAssignmentRealmProxyInterface) object).realmGet$published();
                if (realmGet$published != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
                }
                String realmGet$lessonBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$lessonBreadcrumb();
                if (realmGet$lessonBreadcrumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonBreadcrumbIndex, rowIndex, realmGet$lessonBreadcrumb, false);
                }
                String realmGet$lecturePath = ((TAssignmentRealmProxyInterface) object).realmGet$lecturePath();
                if (realmGet$lecturePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
                }
                String realmGet$startTime = ((TAssignmentRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                }
                String realmGet$endTime = ((TAssignmentRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                }
                String realmGet$levelBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$levelBreadcrumb();
                if (realmGet$levelBreadcrumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$questionsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.AssignmentTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$AssignmentType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedAssignmentsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$lecturesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$counts(), false);
                java.util.Date realmGet$publishedStartTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedStartTime();
                if (realmGet$publishedStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
                }
                java.util.Date realmGet$publishedEndTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedEndTime();
                if (realmGet$publishedEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$targetStudentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$viewdStudentCount(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same mPk_i_id is overwritten instead of raising a
     * duplicate-key error. Every field is written, so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, TAssignment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TAssignment.class);
        long tableNativePtr = table.getNativePtr();
        TAssignmentColumnInfo columnInfo = (TAssignmentColumnInfo) realm.schema.getColumnInfo(TAssignment.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        // A match is not an error here: the found row is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedIdIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedId(), false);
        String realmGet$name = ((TAssignmentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly, unlike insert, so a value stored earlier is cleared.
            // Example: row 7 holds name "A" and the object keyed 7 has name null; afterwards the
            // column is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$assignmentTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$assignmentTypeTitle();
        if (realmGet$assignmentTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, false);
        }
        String realmGet$creatorFullname = ((TAssignmentRealmProxyInterface) object).realmGet$creatorFullname();
        if (realmGet$creatorFullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, false);
        }
        // Primitive fields are overwritten unconditionally, exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$accessType(), false);
        String realmGet$accessTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$accessTypeTitle();
        if (realmGet$accessTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$isActive(), false);
        String realmGet$published = ((TAssignmentRealmProxyInterface) object).realmGet$published();
        if (realmGet$published != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, rowIndex, false);
        }
        String realmGet$lessonBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$lessonBreadcrumb();
        if (realmGet$lessonBreadcrumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonBreadcrumbIndex, rowIndex, realmGet$lessonBreadcrumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonBreadcrumbIndex, rowIndex, false);
        }
        String realmGet$lecturePath = ((TAssignmentRealmProxyInterface) object).realmGet$lecturePath();
        if (realmGet$lecturePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, false);
        }
        String realmGet$startTime = ((TAssignmentRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        String realmGet$endTime = ((TAssignmentRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        String realmGet$levelBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$levelBreadcrumb();
        if (realmGet$levelBreadcrumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$questionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.AssignmentTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$AssignmentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedAssignmentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$lecturesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$counts(), false);
        java.util.Date realmGet$publishedStartTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedStartTime();
        if (realmGet$publishedStartTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
        } else {
            // A null date likewise clears any timestamp stored earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$publishedEndTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedEndTime();
        if (realmGet$publishedEndTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$targetStudentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$viewdStudentCount(), false);
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate: lookups are made once, cached objects are skipped, and same-realm
     * objects are recorded by their index. A later object whose key matches a row written earlier
     * in the batch overwrites that row instead of failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TAssignment.class);
        long tableNativePtr = table.getNativePtr();
        TAssignmentColumnInfo columnInfo = (TAssignmentColumnInfo) realm.schema.getColumnInfo(TAssignment.class);
        long pkColumnIndex = table.getPrimaryKey();
        TAssignment object = null;
        while (objects.hasNext()) {
            object = (TAssignment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                // No duplicate check: a new row is created only when the key is not present yet.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((TAssignmentRealmProxyInterface) object).realmGet$mPk_i_id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedIdIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedId(), false);
                String realmGet$name = ((TAssignmentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$assignmentTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$assignmentTypeTitle();
                if (realmGet$assignmentTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, realmGet$assignmentTypeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignmentTypeTitleIndex, rowIndex, false);
                }
                String realmGet$creatorFullname = ((TAssignmentRealmProxyInterface) object).realmGet$creatorFullname();
                if (realmGet$creatorFullname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, realmGet$creatorFullname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullnameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accessTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$accessType(), false);
                String realmGet$accessTypeTitle = ((TAssignmentRealmProxyInterface) object).realmGet$accessTypeTitle();
                if (realmGet$accessTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, realmGet$accessTypeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTypeTitleIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$isActive(), false);
                String realmGet$published = ((TAssignmentRealmProxyInterface) object).realmGet$published();
                if (realmGet$published != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, rowIndex, realmGet$published, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, rowIndex, false);
                }
                String realmGet$lessonBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$lessonBreadcrumb();
                if (realmGet$lessonBreadcrumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonBreadcrumbIndex, rowIndex, realmGet$lessonBreadcrumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonBreadcrumbIndex, rowIndex, false);
                }
                String realmGet$lecturePath = ((TAssignmentRealmProxyInterface) object).realmGet$lecturePath();
                if (realmGet$lecturePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, realmGet$lecturePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lecturePathIndex, rowIndex, false);
                }
                String realmGet$startTime = ((TAssignmentRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                String realmGet$endTime = ((TAssignmentRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                String realmGet$levelBreadcrumb = ((TAssignmentRealmProxyInterface) object).realmGet$levelBreadcrumb();
                if (realmGet$levelBreadcrumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, realmGet$levelBreadcrumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelBreadcrumbIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$questionsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.AssignmentTypeIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$AssignmentType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.publishedAssignmentsCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$publishedAssignmentsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lecturesCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$lecturesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countsIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$counts(), false);
                java.util.Date realmGet$publishedStartTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedStartTime();
                if (realmGet$publishedStartTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, realmGet$publishedStartTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedStartTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$publishedEndTime = ((TAssignmentRealmProxyInterface) object).realmGet$publishedEndTime();
                if (realmGet$publishedEndTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, realmGet$publishedEndTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedEndTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.targetStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$targetStudentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.viewdStudentCountIndex, rowIndex, ((TAssignmentRealmProxyInterface) object).realmGet$viewdStudentCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, or returns null when realmObject is null or
     * currentDepth is past maxDepth. cache maps each source to its copy and the shallowest depth
     * it was copied at. Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null.
     */
    public static TAssignment createDetachedCopy(TAssignment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TAssignment unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same or a shallower depth is returned unchanged; for
                // example, minDepth 1 met again at depth 2.
                return (TAssignment)cachedObject.object;
            }
            // Met at a shallower depth than before: the same instance is refilled below and
            // minDepth is lowered, so holders of that instance see the refreshed values.
            unmanagedObject = (TAssignment)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First encounter: a new unmanaged instance is registered with its depth before its
            // fields are filled.
            unmanagedObject = new TAssignment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$mPk_i_id(((TAssignmentRealmProxyInterface) realmObject).realmGet$mPk_i_id());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$publishedId(((TAssignmentRealmProxyInterface) realmObject).realmGet$publishedId());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$name(((TAssignmentRealmProxyInterface) realmObject).realmGet$name());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$assignmentTypeTitle(((TAssignmentRealmProxyInterface) realmObject).realmGet$assignmentTypeTitle());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$creatorFullname(((TAssignmentRealmProxyInterface) realmObject).realmGet$creatorFullname());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$accessType(((TAssignmentRealmProxyInterface) realmObject).realmGet$accessType());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$accessTypeTitle(((TAssignmentRealmProxyInterface) realmObject).realmGet$accessTypeTitle());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$isActive(((TAssignmentRealmProxyInterface) realmObject).realmGet$isActive());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$published(((TAssignmentRealmProxyInterface) realmObject).realmGet$published());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$lessonBreadcrumb(((TAssignmentRealmProxyInterface) realmObject).realmGet$lessonBreadcrumb());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$lecturePath(((TAssignmentRealmProxyInterface) realmObject).realmGet$lecturePath());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$startTime(((TAssignmentRealmProxyInterface) realmObject).realmGet$startTime());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$endTime(((TAssignmentRealmProxyInterface) realmObject).realmGet$endTime());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$levelBreadcrumb(((TAssignmentRealmProxyInterface) realmObject).realmGet$levelBreadcrumb());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$questionsCount(((TAssignmentRealmProxyInterface) realmObject).realmGet$questionsCount());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$AssignmentType(((TAssignmentRealmProxyInterface) realmObject).realmGet$AssignmentType());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$publishedAssignmentsCount(((TAssignmentRealmProxyInterface) realmObject).realmGet$publishedAssignmentsCount());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$lecturesCount(((TAssignmentRealmProxyInterface) realmObject).realmGet$lecturesCount());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$counts(((TAssignmentRealmProxyInterface) realmObject).realmGet$counts());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$publishedStartTime(((TAssignmentRealmProxyInterface) realmObject).realmGet$publishedStartTime());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$publishedEndTime(((TAssignmentRealmProxyInterface) realmObject).realmGet$publishedEndTime());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$targetStudentCount(((TAssignmentRealmProxyInterface) realmObject).realmGet$targetStudentCount());
        ((TAssignmentRealmProxyInterface) unmanagedObject).realmSet$viewdStudentCount(((TAssignmentRealmProxyInterface) realmObject).realmGet$viewdStudentCount());
        // The copy's setters act on plain TAssignment fields, including mPk_i_id, which only a
        // managed proxy refuses to change.
        return unmanagedObject;
    }

    /**
     * Overwrites the 22 non-key fields of the managed realmObject with newObject's values and
     * returns realmObject. mPk_i_id is skipped because copyOrUpdate found realmObject by that key,
     * so both already agree.
     */
    static TAssignment update(Realm realm, TAssignment realmObject, TAssignment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedId(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedId());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$name(((TAssignmentRealmProxyInterface) newObject).realmGet$name());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$assignmentTypeTitle(((TAssignmentRealmProxyInterface) newObject).realmGet$assignmentTypeTitle());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$creatorFullname(((TAssignmentRealmProxyInterface) newObject).realmGet$creatorFullname());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$accessType(((TAssignmentRealmProxyInterface) newObject).realmGet$accessType());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$accessTypeTitle(((TAssignmentRealmProxyInterface) newObject).realmGet$accessTypeTitle());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$isActive(((TAssignmentRealmProxyInterface) newObject).realmGet$isActive());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$published(((TAssignmentRealmProxyInterface) newObject).realmGet$published());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$lessonBreadcrumb(((TAssignmentRealmProxyInterface) newObject).realmGet$lessonBreadcrumb());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$lecturePath(((TAssignmentRealmProxyInterface) newObject).realmGet$lecturePath());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$startTime(((TAssignmentRealmProxyInterface) newObject).realmGet$startTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$endTime(((TAssignmentRealmProxyInterface) newObject).realmGet$endTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$levelBreadcrumb(((TAssignmentRealmProxyInterface) newObject).realmGet$levelBreadcrumb());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$questionsCount(((TAssignmentRealmProxyInterface) newObject).realmGet$questionsCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$AssignmentType(((TAssignmentRealmProxyInterface) newObject).realmGet$AssignmentType());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedAssignmentsCount(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedAssignmentsCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$lecturesCount(((TAssignmentRealmProxyInterface) newObject).realmGet$lecturesCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$counts(((TAssignmentRealmProxyInterface) newObject).realmGet$counts());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedStartTime(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedStartTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$publishedEndTime(((TAssignmentRealmProxyInterface) newObject).realmGet$publishedEndTime());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$targetStudentCount(((TAssignmentRealmProxyInterface) newObject).realmGet$targetStudentCount());
        ((TAssignmentRealmProxyInterface) realmObject).realmSet$viewdStudentCount(((TAssignmentRealmProxyInterface) newObject).realmGet$viewdStudentCount());
        // The same managed instance is returned, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lists each field as {name:value} inside "TAssignment = proxy[...]". For example, a row keyed
     * 5 starts "TAssignment = proxy[{mPk_i_id:5},{publishedId:". Null text and dates print as
     * "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TAssignment = proxy[");
        stringBuilder.append("{mPk_i_id:");
        stringBuilder.append(realmGet$mPk_i_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedId:");
        stringBuilder.append(realmGet$publishedId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentTypeTitle:");
        stringBuilder.append(realmGet$assignmentTypeTitle() != null ? realmGet$assignmentTypeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorFullname:");
        stringBuilder.append(realmGet$creatorFullname() != null ? realmGet$creatorFullname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessType:");
        stringBuilder.append(realmGet$accessType());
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
        stringBuilder.append("{published:");
        stringBuilder.append(realmGet$published() != null ? realmGet$published() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonBreadcrumb:");
        stringBuilder.append(realmGet$lessonBreadcrumb() != null ? realmGet$lessonBreadcrumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lecturePath:");
        stringBuilder.append(realmGet$lecturePath() != null ? realmGet$lecturePath() : "null");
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
        stringBuilder.append("{levelBreadcrumb:");
        stringBuilder.append(realmGet$levelBreadcrumb() != null ? realmGet$levelBreadcrumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionsCount:");
        stringBuilder.append(realmGet$questionsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssignmentType:");
        stringBuilder.append(realmGet$AssignmentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedAssignmentsCount:");
        stringBuilder.append(realmGet$publishedAssignmentsCount());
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
        stringBuilder.append("{publishedStartTime:");
        // A non-null Date is appended through its own toString.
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
        // Closes the list opened by "proxy[" in the header.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row. copyOrUpdate, insert and insertOrUpdate use it to tell
     * whether an object already belongs to a Realm, and insert uses it to read the existing row
     * index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
