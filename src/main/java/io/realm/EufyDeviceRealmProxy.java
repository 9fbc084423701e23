/*
 * Maps a device record with seven nullable string fields onto one row of a Realm table, so that
 * reading or writing a field on a managed instance reads or writes the stored row directly. The
 * nested column-info type resolves each field's column index once. Every accessor then uses that
 * index together with the Realm and row held in a ProxyState, which is filled from the calling
 * thread's object context. Static helpers cover the rest of the object's life: declaring the
 * schema, creating or checking the table, building objects from JSON, copying objects in,
 * bulk-inserting rows and copying managed rows back out. The copy and insert paths share a
 * caller-supplied identity cache, so an object met twice in one operation maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.selmetro.smarthome.model.EufyDevice;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Managed form of the model. It keeps no field values of its own; each realmGet$/realmSet$ pair
 * forwards to the bound row through columnInfo and proxyState, and both are filled from the
 * per-thread object context the first time they are needed.
 */
public class EufyDeviceRealmProxy extends EufyDevice
    implements RealmObjectProxy, EufyDeviceRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields in the model's table, resolved by name,
     * plus a name-to-index map handed to the base class. Because proxies hold a reference to an
     * instance of this type, copyColumnInfoFrom can update the indices in place and those proxies
     * see the new values.
     */
    static final class EufyDeviceColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column indices read by every accessor and insert path. Each one is valid only for the
         * table layout it was resolved against.
         */
        public long deviceNameIndex;
        public long deviceMacIndex;
        public long deviceKeyCodeIndex;
        public long deviceTypeIndex;
        public long deviceUseSceneIndex;
        public long deviceModelIndex;
        public long roomNameIndex;

        /**
         * Resolves each field's index through getValidColumnIndex, passing the Realm path, the
         * table, the class name and the field name, and records each result in the map under the
         * same field name.
         */
        EufyDeviceColumnInfo(String path, Table table) {
            // The capacity of seven matches the field count. Adding a field means adding an index
            // field here, a map entry, a FIELD_NAMES entry, a schema property, a table column and
            // a block in validateTable.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.deviceNameIndex = getValidColumnIndex(path, table, "EufyDevice", "deviceName");
            indicesMap.put("deviceName", this.deviceNameIndex);
            this.deviceMacIndex = getValidColumnIndex(path, table, "EufyDevice", "deviceMac");
            indicesMap.put("deviceMac", this.deviceMacIndex);
            this.deviceKeyCodeIndex = getValidColumnIndex(path, table, "EufyDevice", "deviceKeyCode");
            indicesMap.put("deviceKeyCode", this.deviceKeyCodeIndex);
            this.deviceTypeIndex = getValidColumnIndex(path, table, "EufyDevice", "deviceType");
            indicesMap.put("deviceType", this.deviceTypeIndex);
            this.deviceUseSceneIndex = getValidColumnIndex(path, table, "EufyDevice", "deviceUseScene");
            indicesMap.put("deviceUseScene", this.deviceUseSceneIndex);
            this.deviceModelIndex = getValidColumnIndex(path, table, "EufyDevice", "deviceModel");
            indicesMap.put("deviceModel", this.deviceModelIndex);
            this.roomNameIndex = getValidColumnIndex(path, table, "EufyDevice", "roomName");
            indicesMap.put("roomName", this.roomNameIndex);

            // The map is registered only after all seven puts, so the base class receives the
            // complete set of name-to-index entries.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be this same column-info type; any other ColumnInfo
            // subclass throws ClassCastException here before anything is copied.
            final EufyDeviceColumnInfo otherInfo = (EufyDeviceColumnInfo) other;
            // Fields are overwritten one by one instead of replacing the object, so proxies that
            // already reference this instance read the new indices on their next access.
            this.deviceNameIndex = otherInfo.deviceNameIndex;
            this.deviceMacIndex = otherInfo.deviceMacIndex;
            this.deviceKeyCodeIndex = otherInfo.deviceKeyCodeIndex;
            this.deviceTypeIndex = otherInfo.deviceTypeIndex;
            this.deviceUseSceneIndex = otherInfo.deviceUseSceneIndex;
            this.deviceModelIndex = otherInfo.deviceModelIndex;
            this.roomNameIndex = otherInfo.roomNameIndex;

            // The map comes from the same source instance, which keeps the per-field indices and
            // the name lookup in step.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final EufyDeviceColumnInfo clone() {
            // Narrows the result of super.clone to this type so callers get the concrete
            // column-info type without casting; the long index fields are primitives and are
            // copied by value.
            return (EufyDeviceColumnInfo) super.clone();
        }

    }
    /**
     * Set lazily by injectObjectContext and read by every accessor to find the column for its
     * field.
     */
    private EufyDeviceColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, carries the default-value flag and excluded fields,
     * and tracks whether construction has finished. It stays null until the constructor or the
     * first accessor injects the context.
     */
    private ProxyState<EufyDevice> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the properties declared in createRealmObjectSchema and
        // the columns added in initTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("deviceName");
        fieldNames.add("deviceMac");
        fieldNames.add("deviceKeyCode");
        fieldNames.add("deviceType");
        fieldNames.add("deviceUseScene");
        fieldNames.add("deviceModel");
        fieldNames.add("roomName");
        // Wrapped unmodifiable because getFieldNames hands out this shared list itself; any
        // attempt to change it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. It relies on the Realm having published an object context for this thread,
     * since injectObjectContext reads it from BaseRealm.objectContext.
     */
    EufyDeviceRealmProxy() {
        // Setter calls made while the superclass constructor runs can already have injected the
        // context. The field has no initializer to reset it afterwards, so the null check keeps
        // that ProxyState instead of building a second one.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marking construction finished switches every setter from the construction-time default
        // path to the normal validated write through the row.
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Pulls the column info, Realm, row, default-value flag and excluded field list from the
        // per-thread context, binding the proxy to whatever object creation is in progress on the
        // calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared with this model's column info; a context for
        // another class would throw ClassCastException.
        this.columnInfo = (EufyDeviceColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, and only the references taken from the context are
        // shared with other objects.
        this.proxyState = new ProxyState<EufyDevice>(EufyDevice.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string from the row on every call, so a value written through another proxy for
     * the same row is visible here without a refresh. A null column yields null.
     */
    @Override
    public String realmGet$deviceName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // checkIfValid throws before the row is read if the owning Realm is closed or is being
        // used from a thread other than its own.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceNameIndex);
    }

    /**
     * Two write paths. While the proxy is under construction, the write counts as a default value:
     * it goes through the table by row index, or is dropped when the context does not accept
     * defaults. After construction, the Realm is validated and the write goes through the row.
     */
    @Override
    public void realmSet$deviceName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Returning here turns every construction-time write into a no-op when the context
            // refuses defaults, so the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write addresses the table and row index directly instead of
            // going through the row accessor.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks these writes as default-value writes, unlike the plain
                // row setters used after construction.
                row.getTable().setNull(columnInfo.deviceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, the Realm is checked first, so a write to a closed Realm or from the
        // wrong thread fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null takes its own call, which the nullable column created in initTable permits.
            proxyState.getRow$realm().setNull(columnInfo.deviceNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceNameIndex, value);
    }

    @Override
    public String realmGet$deviceMac() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceMacIndex);
    }

    /**
     * Follows the same construction-time and validated paths as realmSet$deviceName; only the
     * column index differs. A change to one setter's logic normally has to be repeated in all
     * seven.
     */
    @Override
    public void realmSet$deviceMac(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceMacIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceMacIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceMacIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceMacIndex, value);
    }

    /**
     * The remaining getter and setter pairs repeat the same pattern and differ only in which
     * columnInfo index they use.
     */
    @Override
    public String realmGet$deviceKeyCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceKeyCodeIndex);
    }

    @Override
    public void realmSet$deviceKeyCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction-phase branch: defaults are either written with the default flag or
        // ignored, depending on the context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceKeyCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceKeyCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceKeyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceKeyCodeIndex, value);
    }

    @Override
    public String realmGet$deviceType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceTypeIndex);
    }

    @Override
    public void realmSet$deviceType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While under construction, no validity check is made before writing; the Realm is only
        // checked on the post-construction path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeIndex, value);
    }

    @Override
    public String realmGet$deviceUseScene() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceUseSceneIndex);
    }

    @Override
    public void realmSet$deviceUseScene(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // As in the other setters, passing null never reaches setString; it becomes a setNull call
        // on whichever path applies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceUseSceneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceUseSceneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceUseSceneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceUseSceneIndex, value);
    }

    @Override
    public String realmGet$deviceModel() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceModelIndex);
    }

    @Override
    public void realmSet$deviceModel(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The row captured here is the one injected from the context, so the write lands on the
        // row being created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceModelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceModelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceModelIndex, value);
    }

    @Override
    public String realmGet$roomName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomNameIndex);
    }

    @Override
    public void realmSet$roomName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The last of the seven setters follows the same two-path logic. Column order elsewhere
        // puts roomName last, but this method relies only on its own index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.roomNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomNameIndex, value);
    }

    /**
     * Declares the seven string properties only when the schema lacks this class. Otherwise it
     * returns the existing entry untouched, so an existing definition with different properties is
     * not altered here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("EufyDevice")) {
            realmObjectSchema = realmSchema.create("EufyDevice");
            // Each property is a STRING with all three boolean flags false. The names must match
            // FIELD_NAMES and the column names used by initTable and validateTable.
            realmObjectSchema.add(new Property("deviceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceMac", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceKeyCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceUseScene", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceModel", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("roomName", RealmFieldType.STRING, false, false, false));
        } else {
            // An existing entry is returned as found, without comparing its properties to the
            // seven above.
            realmObjectSchema = realmSchema.get("EufyDevice");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the table and its columns only when the table is missing. An existing table is
     * returned as is, and checking its layout is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_EufyDevice")) {
            // The table is absent here because hasTable just returned false. getTable yields the
            // table that the following lines fill with columns.
            table = sharedRealm.getTable("class_EufyDevice");
            // Columns are added in FIELD_NAMES order with the third argument true, making each
            // column nullable, which validateTable later requires of every field.
            table.addColumn(RealmFieldType.STRING, "deviceName", true);
            table.addColumn(RealmFieldType.STRING, "deviceMac", true);
            table.addColumn(RealmFieldType.STRING, "deviceKeyCode", true);
            table.addColumn(RealmFieldType.STRING, "deviceType", true);
            table.addColumn(RealmFieldType.STRING, "deviceUseScene", true);
            table.addColumn(RealmFieldType.STRING, "deviceModel", true);
            table.addColumn(RealmFieldType.STRING, "roomName", true);
            table.setPrimaryKey("");
        } else {
            // An existing table is fetched without adding or checking columns.
            table = sharedRealm.getTable("class_EufyDevice");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException, which carries the Realm path and a message
     * naming the problem.
     */
    public static EufyDeviceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails immediately, before any column is inspected.
        if (!sharedRealm.hasTable("class_EufyDevice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'EufyDevice' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_EufyDevice");
        final long columnCount = table.getColumnCount();
        // Column count gate. Fewer than seven always throws. More than seven passes only when
        // allowExtraColumns is true, and then it is only logged. For example, 8 columns with
        // allowExtraColumns false throws, 8 with true logs and continues, and exactly 7 skips the
        // block.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so each field is found by
        // name whatever its position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks, because the nullability checks
        // below address columns by these indices.
        final EufyDeviceColumnInfo columnInfo = new EufyDeviceColumnInfo(sharedRealm.getPath(), table);

        // Each field gets three checks in order: present, typed STRING, and nullable. The first
        // failure ends validation with an exception, and the same triple repeats for all seven
        // fields.
        if (!columnTypes.containsKey("deviceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column with the right name but any other type, such as an integer column named
        // deviceName, fails here.
        if (columnTypes.get("deviceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceName' in existing Realm file.");
        }
        // A non-nullable column is rejected because the setters and insertOrUpdate write null into
        // these columns.
        if (!table.isColumnNullable(columnInfo.deviceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceName' is required. Either set @Required to field 'deviceName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceMac")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceMac' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceMac") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceMac' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceMacIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceMac' is required. Either set @Required to field 'deviceMac' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceKeyCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceKeyCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceKeyCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceKeyCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceKeyCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceKeyCode' is required. Either set @Required to field 'deviceKeyCode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceType' is required. Either set @Required to field 'deviceType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceUseScene")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceUseScene' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceUseScene") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceUseScene' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceUseSceneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceUseScene' is required. Either set @Required to field 'deviceUseScene' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceModel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceModel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceModelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceModel' is required. Either set @Required to field 'deviceModel' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("roomName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roomName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'roomName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.roomNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'roomName' is required. Either set @Required to field 'roomName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all seven fields passed, so every index in the returned info points at
        // a nullable string column.
        return columnInfo;
    }

    public static String getTableName() {
        // The internal table name carries the class_ prefix and must match the literal used in
        // initTable and validateTable.
        return "class_EufyDevice";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself, not a copy.
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and sets only the keys present in json. A key holding JSON null
     * stores null; a missing key leaves that column as the new row holds it. Adding the row needs
     * an open write transaction on realm.
     */
    public static EufyDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // From this point the object is managed, so each setter call below writes straight to its
        // row.
        EufyDevice obj = realm.createObjectInternal(EufyDevice.class, true, excludeFields);
        if (json.has("deviceName")) {
            // isNull is tested first so that a JSON null is stored as a null column rather than
            // passed to getString.
            if (json.isNull("deviceName")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceName(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceName(json.getString("deviceName"));
            }
        }
        // Each key is handled independently; the order of keys in json has no effect on the
        // result.
        if (json.has("deviceMac")) {
            if (json.isNull("deviceMac")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceMac(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceMac(json.getString("deviceMac"));
            }
        }
        if (json.has("deviceKeyCode")) {
            if (json.isNull("deviceKeyCode")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceKeyCode(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceKeyCode(json.getString("deviceKeyCode"));
            }
        }
        if (json.has("deviceType")) {
            if (json.isNull("deviceType")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceType(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceType(json.getString("deviceType"));
            }
        }
        if (json.has("deviceUseScene")) {
            if (json.isNull("deviceUseScene")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceUseScene(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceUseScene(json.getString("deviceUseScene"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceModel(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceModel(json.getString("deviceModel"));
            }
        }
        if (json.has("roomName")) {
            if (json.isNull("roomName")) {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$roomName(null);
            } else {
                ((EufyDeviceRealmProxyInterface) obj).realmSet$roomName(json.getString("roomName"));
            }
        }
        // The returned value is the managed object created above, not a detached copy.
        return obj;
    }

    /**
     * android.util.JsonReader arrived in API level 11, the level this annotation names.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EufyDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged instance first and copies it in at the end, so an IOException
        // partway through the stream leaves nothing written to the Realm.
        EufyDevice obj = new EufyDevice();
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // nextString accepts a string or a number token, returning a number in its string
            // form, and throws IllegalStateException for booleans, arrays or objects.
            if (name.equals("deviceName")) {
                // A JSON null token is consumed with skipValue before storing null; without that,
                // the next nextName call would land on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceName(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceName(reader.nextString());
                }
            } else if (name.equals("deviceMac")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceMac(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceMac(reader.nextString());
                }
            } else if (name.equals("deviceKeyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceKeyCode(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceKeyCode(reader.nextString());
                }
            } else if (name.equals("deviceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceType(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceType(reader.nextString());
                }
            } else if (name.equals("deviceUseScene")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceUseScene(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceUseScene(reader.nextString());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceModel(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$deviceModel(reader.nextString());
                }
            } else if (name.equals("roomName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$roomName(null);
                } else {
                    ((EufyDeviceRealmProxyInterface) obj).realmSet$roomName(reader.nextString());
                }
            } else {
                // Names that match no field have their value skipped, whatever its shape, so extra
                // keys in the stream are tolerated.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject();
        // copyToRealm writes the unmanaged object into the Realm, and the managed result is what
        // is returned; the local object is left behind.
        EufyDevice newEufyDevice = realm.copyToRealm(obj);
        return newEufyDevice;
    }

    /**
     * Returns an object managed by realm. An object already in this Realm comes back unchanged,
     * one copied earlier in the same operation comes back from cache, and anything else goes
     * through copy.
     */
    public static EufyDevice copyOrUpdate(Realm realm, EufyDevice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected with
        // IllegalArgumentException. This test runs before the path test, so a proxy for the same
        // file but another thread never passes as already managed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same Realm file and same thread: the object already lives here, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object. A hit means the object was copied earlier in this
        // operation and its managed copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EufyDevice) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Makes a new managed row and fills it by reading newObject through the proxy interface
     * getters, whatever backs them: an unmanaged instance or another Realm's row.
     */
    public static EufyDevice copy(Realm realm, EufyDevice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can also be reached without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EufyDevice) cachedRealmObject;
        }

        // Created with false, where the JSON path passes true. The constructor finishes
        // construction before returning, so the setters below take the normal validated path
        // either way.
        EufyDevice realmObject = realm.createObjectInternal(EufyDevice.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a later reference to newObject in the same
        // operation resolves to this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$deviceName(((EufyDeviceRealmProxyInterface) newObject).realmGet$deviceName());
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$deviceMac(((EufyDeviceRealmProxyInterface) newObject).realmGet$deviceMac());
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$deviceKeyCode(((EufyDeviceRealmProxyInterface) newObject).realmGet$deviceKeyCode());
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$deviceType(((EufyDeviceRealmProxyInterface) newObject).realmGet$deviceType());
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$deviceUseScene(((EufyDeviceRealmProxyInterface) newObject).realmGet$deviceUseScene());
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$deviceModel(((EufyDeviceRealmProxyInterface) newObject).realmGet$deviceModel());
        ((EufyDeviceRealmProxyInterface) realmObject).realmSet$roomName(((EufyDeviceRealmProxyInterface) newObject).realmGet$roomName());
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls, bypassing the proxy setters, and
     * returns its row index. An object already managed by this Realm returns its existing index
     * and nothing is written.
     */
    public static long insert(Realm realm, EufyDevice object, Map<RealmModel, Long> cache) {
        // The same-Realm test compares file paths only; such an object's current row index is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EufyDevice.class);
        // The native pointer and column info are fetched once and used for every column write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        EufyDeviceColumnInfo columnInfo = (EufyDeviceColumnInfo) realm.schema.getColumnInfo(EufyDevice.class);
        // Adds exactly one empty row, and its index is both cached and returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded against the source object before any column is written, so callers can map the
        // object to this row.
        cache.put(object, rowIndex);
        String realmGet$deviceName = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceName();
        // Null fields are skipped, leaving that column of the new row as it was created;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$deviceName != null) {
            // The trailing false marks an ordinary write, unlike the true passed by setters during
            // construction.
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
        }
        String realmGet$deviceMac = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceMac();
        if (realmGet$deviceMac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMacIndex, rowIndex, realmGet$deviceMac, false);
        }
        String realmGet$deviceKeyCode = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceKeyCode();
        if (realmGet$deviceKeyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyCodeIndex, rowIndex, realmGet$deviceKeyCode, false);
        }
        String realmGet$deviceType = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
        }
        String realmGet$deviceUseScene = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceUseScene();
        if (realmGet$deviceUseScene != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceUseSceneIndex, rowIndex, realmGet$deviceUseScene, false);
        }
        String realmGet$deviceModel = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$roomName = ((EufyDeviceRealmProxyInterface) object).realmGet$roomName();
        if (realmGet$roomName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomNameIndex, rowIndex, realmGet$roomName, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form: the table pointer and column info are looked up once for the whole iterator.
     * Objects already in cache are skipped, so an object appearing twice gets one row, and objects
     * already managed by this Realm are mapped to their existing row without writing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EufyDevice.class);
        long tableNativePtr = table.getNativeTablePointer();
        EufyDeviceColumnInfo columnInfo = (EufyDeviceColumnInfo) realm.schema.getColumnInfo(EufyDevice.class);
        EufyDevice object = null;
        while (objects.hasNext()) {
            // Every element is cast to the model class, so an element of any other class throws
            // ClassCastException and stops the loop with earlier rows already added.
            object = (EufyDevice) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-Realm object is only recorded, so later duplicates in the iterator
                    // skip it through the cache test.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Same per-column writes as the single-object insert, with null fields
                    // skipped.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$deviceName = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceName();
                    if (realmGet$deviceName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
                    }
                    String realmGet$deviceMac = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceMac();
                    if (realmGet$deviceMac != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceMacIndex, rowIndex, realmGet$deviceMac, false);
                    }
                    String realmGet$deviceKeyCode = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceKeyCode();
                    if (realmGet$deviceKeyCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyCodeIndex, rowIndex, realmGet$deviceKeyCode, false);
                    }
                    String realmGet$deviceType = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceType();
                    if (realmGet$deviceType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
                    }
                    String realmGet$deviceUseScene = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceUseScene();
                    if (realmGet$deviceUseScene != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceUseSceneIndex, rowIndex, realmGet$deviceUseScene, false);
                    }
                    String realmGet$deviceModel = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceModel();
                    if (realmGet$deviceModel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
                    }
                    String realmGet$roomName = ((EufyDeviceRealmProxyInterface) object).realmGet$roomName();
                    if (realmGet$roomName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.roomNameIndex, rowIndex, realmGet$roomName, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a null field gets an explicit setNull, so every column of the new row is
     * written. Like insert, it adds a new row for each object not already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, EufyDevice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EufyDevice.class);
        long tableNativePtr = table.getNativeTablePointer();
        EufyDeviceColumnInfo columnInfo = (EufyDeviceColumnInfo) realm.schema.getColumnInfo(EufyDevice.class);
        // One new row per call, cached against the source object before its columns are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$deviceName = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
        } else {
            // Writing null explicitly instead of leaving the column untouched is the only
            // difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
        }
        String realmGet$deviceMac = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceMac();
        if (realmGet$deviceMac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMacIndex, rowIndex, realmGet$deviceMac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceMacIndex, rowIndex, false);
        }
        String realmGet$deviceKeyCode = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceKeyCode();
        if (realmGet$deviceKeyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyCodeIndex, rowIndex, realmGet$deviceKeyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceKeyCodeIndex, rowIndex, false);
        }
        String realmGet$deviceType = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
        }
        String realmGet$deviceUseScene = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceUseScene();
        if (realmGet$deviceUseScene != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceUseSceneIndex, rowIndex, realmGet$deviceUseScene, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceUseSceneIndex, rowIndex, false);
        }
        String realmGet$deviceModel = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
        }
        String realmGet$roomName = ((EufyDeviceRealmProxyInterface) object).realmGet$roomName();
        if (realmGet$roomName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomNameIndex, rowIndex, realmGet$roomName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk counterpart of insertOrUpdate. It skips cached and same-Realm objects as the bulk
     * insert does, and writes every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EufyDevice.class);
        long tableNativePtr = table.getNativeTablePointer();
        EufyDeviceColumnInfo columnInfo = (EufyDeviceColumnInfo) realm.schema.getColumnInfo(EufyDevice.class);
        EufyDevice object = null;
        while (objects.hasNext()) {
            object = (EufyDevice) objects.next();
            // The cache test covers both duplicates within this iterator and objects handled
            // earlier by the same caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Rows are added one at a time, so the order of rows follows the iterator's
                    // order.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$deviceName = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceName();
                    if (realmGet$deviceName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, realmGet$deviceName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
                    }
                    String realmGet$deviceMac = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceMac();
                    if (realmGet$deviceMac != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceMacIndex, rowIndex, realmGet$deviceMac, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceMacIndex, rowIndex, false);
                    }
                    String realmGet$deviceKeyCode = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceKeyCode();
                    if (realmGet$deviceKeyCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceKeyCodeIndex, rowIndex, realmGet$deviceKeyCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceKeyCodeIndex, rowIndex, false);
                    }
                    String realmGet$deviceType = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceType();
                    if (realmGet$deviceType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
                    }
                    String realmGet$deviceUseScene = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceUseScene();
                    if (realmGet$deviceUseScene != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceUseSceneIndex, rowIndex, realmGet$deviceUseScene, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceUseSceneIndex, rowIndex, false);
                    }
                    String realmGet$deviceModel = ((EufyDeviceRealmProxyInterface) object).realmGet$deviceModel();
                    if (realmGet$deviceModel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
                    }
                    String realmGet$roomName = ((EufyDeviceRealmProxyInterface) object).realmGet$roomName();
                    if (realmGet$roomName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.roomNameIndex, rowIndex, realmGet$roomName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.roomNameIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using cache so that the same object gives one
     * copy. Returns null when realmObject is null or currentDepth exceeds maxDepth; for example,
     * with maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static EufyDevice createDetachedCopy(EufyDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        EufyDevice unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is returned unchanged. For example,
                // cached at minDepth 1 and met again at depth 2, 2 >= 1 holds, so there is no
                // refill.
                return (EufyDevice)cachedObject.object;
            }
            // Met at a shallower depth than before, so the same unmanaged instance is kept, its
            // minDepth is lowered, and its fields are refilled below. For example, cached at 2 and
            // met at 1 sets minDepth to 1.
            unmanagedObject = (EufyDevice)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new EufyDevice();
            // A first sighting is cached before its fields are copied, together with the depth at
            // which it was reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceName(((EufyDeviceRealmProxyInterface) realmObject).realmGet$deviceName());
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceMac(((EufyDeviceRealmProxyInterface) realmObject).realmGet$deviceMac());
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceKeyCode(((EufyDeviceRealmProxyInterface) realmObject).realmGet$deviceKeyCode());
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceType(((EufyDeviceRealmProxyInterface) realmObject).realmGet$deviceType());
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceUseScene(((EufyDeviceRealmProxyInterface) realmObject).realmGet$deviceUseScene());
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceModel(((EufyDeviceRealmProxyInterface) realmObject).realmGet$deviceModel());
        ((EufyDeviceRealmProxyInterface) unmanagedObject).realmSet$roomName(((EufyDeviceRealmProxyInterface) realmObject).realmGet$roomName());
        // The result is unmanaged, so later changes to it do not reach the Realm, and later
        // changes in the Realm do not reach it.
        return unmanagedObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Non-null once construction has run, because the constructor injects the context whenever
        // the field is still null.
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares (Realm path, table name and row index), so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high and low halves. For example,
        // rowIndex 5 gives 5, and rowIndex 4294967296 gives 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged model instance is never equal
        // to a proxy, even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        EufyDeviceRealmProxy aEufyDevice = (EufyDeviceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEufyDevice.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths match, while one null path and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEufyDevice.proxyState.getRow$realm().getTable().getName();

        // Table names are compared the same null-tolerant way, after the paths have matched.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, and only after the file and table have matched.
        if (proxyState.getRow$realm().getIndex() != aEufyDevice.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
