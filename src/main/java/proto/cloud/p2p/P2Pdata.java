package proto.cloud.p2p;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import proto.cloud.Common;
import proto.cloud.stream.Stream;

/**
 * Holder for the nested message types and their OrBuilder interfaces; it has no state of its own.
 */
public final class P2Pdata
{
    /**
     * Private and empty so the holder is never instantiated; callers reach only the static nested
     * types.
     */
    private P2Pdata()
    {
    }

    /**
     * Empty marker shared by CompletePath and its Builder, so code can accept either through the
     * MessageLiteOrBuilder contract without naming the concrete class.
     */
    public interface CompletePathOrBuilder extends MessageLiteOrBuilder
    {
    }

    /**
     * Message with two fields: a byte string path_ under field 3 and an unsigned int pathLz4Len_
     * under field 4. Both follow proto3 defaults, so an empty path_ or a zero pathLz4Len_ is never
     * written and reads back as the default. The nested State and Type enums are declared here,
     * but no field of this class stores them.
     */
    public static final class CompletePath extends GeneratedMessageLite<CompletePath, CompletePath.Builder> implements CompletePathOrBuilder
    {
        /**
         * Assigned once in the static block and frozen there. It is the prototype that newBuilder
         * copies, the seed of the lazily built parser, and the object getDefaultInstance returns.
         */
        private static final CompletePath DEFAULT_INSTANCE;
        /**
         * Field 3 with wire type 2 (length-delimited) gives the tag (3 << 3) | 2 = 26, which
         * MERGE_FROM_STREAM matches.
         */
        public static final int PATH_FIELD_NUMBER = 3;
        /**
         * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser
         * to other threads; it stays null until the first request.
         */
        private static volatile Parser<CompletePath> PARSER;
        /**
         * Field 4 with wire type 0 (varint) gives the tag (4 << 3) | 0 = 32.
         */
        public static final int PATH_LZ4LEN_FIELD_NUMBER = 4;
        /**
         * Starts as ByteString.EMPTY in the constructor and can never become null, because setPath
         * rejects null through getClass().
         */
        private ByteString path_;
        /**
         * Kept in a Java int although the wire type is uint32, so a wire value above 2147483647
         * reads back as a negative number.
         */
        private int pathLz4Len_;

        /**
         * Wire enum with numbers 0 and 1. UNRECOGNIZED carries -1, but forNumber never returns it,
         * because -1 falls into the null branch.
         */
        public enum State implements Internal.EnumLite
        {
            FOLLOW(0),
            NEW(1),
            UNRECOGNIZED(-1);

            public static final int FOLLOW_VALUE = 0;
            public static final int NEW_VALUE = 1;
            /**
             * Adapter that lets library code turn a raw wire number into a State; it only forwards
             * to forNumber, so unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<State> internalValueMap = new Internal.EnumLiteMap<State>() {
                @Override
                public State findValueByNumber(int number) {
                    return State.forNumber(number);
                }
            };
            /**
             * Wire number of each constant, fixed by the constructor and returned by getNumber.
             */
            private final int value;

            private State(int value) {
                this.value = value;
            }

            /**
             * Kept only as an alias of forNumber; it does not look up by constant name the way the
             * built-in Enum.valueOf(String) does.
             */
            @Deprecated
            public static State valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps 0 to FOLLOW and 1 to NEW. Any other number gives null, including -1, so a
             * caller must null-check before using the result. For example, forNumber(2) returns
             * null.
             */
            public static State forNumber(int value) {
                if (value == 0) {
                    return FOLLOW;
                }
                if (value != 1) {
                    return null;
                }
                return NEW;
            }

            /**
             * Exposes the shared lookup map; the same instance is returned on every call.
             */
            public static Internal.EnumLiteMap<State> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Wire enum with numbers 0 to 4 and an UNRECOGNIZED constant at -1, which forNumber never
         * produces.
         */
        public enum Type implements Internal.EnumLite
        {
            SWEEP(0),
            MOP(1),
            SWEEP_MOP(2),
            NAVI(3),
            GOHOME(4),
            UNRECOGNIZED(-1);

            public static final int GOHOME_VALUE = 4;
            public static final int MOP_VALUE = 1;
            public static final int NAVI_VALUE = 3;
            public static final int SWEEP_MOP_VALUE = 2;
            public static final int SWEEP_VALUE = 0;
            /**
             * Lookup adapter for Type that forwards to forNumber; numbers outside 0..4 come back
             * as null.
             */
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            /**
             * Deprecated alias that behaves exactly like forNumber.
             */
            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Checks the numbers one by one in order. For example, forNumber(3) passes the checks
             * for 0, 1 and 2 and returns NAVI, while forNumber(5) fails the check against 4 and
             * returns null.
             */
            public static Type forNumber(int value) {
                if (value == 0) {
                    return SWEEP;
                }
                if (value == 1) {
                    return MOP;
                }
                if (value == 2) {
                    return SWEEP_MOP;
                }
                if (value == 3) {
                    return NAVI;
                }
                if (value != 4) {
                    return null;
                }
                return GOHOME;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Builder for CompletePath. Its only constructor is private and starts from the frozen
         * default instance; the base class copies that instance before the first write.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CompletePath, Builder> implements CompletePathOrBuilder
        {
            private Builder()
            {
                // Passing DEFAULT_INSTANCE gives every new builder empty field values to copy
                // from.
                super(CompletePath.DEFAULT_INSTANCE);
            }
        }

        /**
         * Resets path_ to the default instance's value, which is ByteString.EMPTY, so the field is
         * again left out of serialization.
         */
        private void clearPath()
        {
            this.path_ = getDefaultInstance().getPath();
        }

        /**
         * Zero is the proto3 default, so after this call the field is no longer serialized.
         */
        private void clearPathLz4Len()
        {
            this.pathLz4Len_ = 0;
        }

        public static CompletePath getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * toBuilder on the default instance yields a builder whose fields are all at their
         * defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, which
         * allows several messages to follow each other on one stream. Returns null when the stream
         * is already at its end.
         */
        public static CompletePath parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Parses the whole ByteString as one message; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static CompletePath parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Returns the same cached parser that GET_PARSER builds.
         */
        public static Parser<CompletePath> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPath(ByteString value) {
            // getClass() serves as the null check: a null value throws NullPointerException before
            // the field is touched.
            value.getClass();
            this.path_ = value;
        }

        private void setPathLz4Len(int value) {
            this.pathLz4Len_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser<CompletePath> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh, mutable instance that parsing and builders fill in before freezing
                    // it.
                    return new CompletePath();
                case NEW_BUILDER:
                    // The builder's constructor pulls in DEFAULT_INSTANCE itself, so neither
                    // argument is needed here.
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze, since a ByteString and an int cannot be changed in place;
                    // CompleteMap and MapInfo freeze their docks_ list at this point.
                    return null;
                case GET_PARSER:
                    // Fast path without a lock: after the first build, the volatile read gives the
                    // finished parser.
                    Parser<CompletePath> p = PARSER;
                    if (p != null) {
                        return p;
                    }
                    // Re-reads PARSER under the class lock so that two threads racing here build
                    // only one parser; the second thread finds the first thread's result.
                    synchronized (CompletePath.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // For each field the visitor gets whether each side holds a non-default value,
                    // plus both values, and its return value becomes this side's new value. The
                    // same code serves merging and comparison.
                    Visitor visitor = (Visitor) arg0;
                    CompletePath other = (CompletePath) arg1;
                    ByteString byteString = this.path_;
                    // path_ counts as present when it is a different object from the shared
                    // ByteString.EMPTY.
                    boolean z = byteString != ByteString.EMPTY;
                    ByteString byteString2 = other.path_;
                    this.path_ = visitor.visitByteString(z, byteString, byteString2 != ByteString.EMPTY, byteString2);
                    // For ints, any non-zero value counts as present; a zero on either side is
                    // treated as unset.
                    boolean z2 = this.pathLz4Len_ != 0;
                    int i = this.pathLz4Len_;
                    int i2 = other.pathLz4Len_;
                    this.pathLz4Len_ = visitor.visitInt(z2, i, i2 != 0, i2);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    // Parses tag by tag into this instance and overwrites the field each time it
                    // appears, so with a repeated tag 26 the last path bytes win.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 26) {
                                // Tag 26 is field 3, length-delimited: the length varint is
                                // followed by that many raw bytes.
                                this.path_ = input.readBytes();
                            } else if (tag == 32) {
                                // Tag 32 is field 4 as a varint; the value is truncated to 32
                                // bits.
                                this.pathLz4Len_ = input.readUInt32();
                            } else if (!input.skipField(tag)) {
                                // Unknown tags are skipped so that newer senders stay readable.
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error is
                            // carried inside a RuntimeException, with the partly filled message
                            // attached for diagnosis.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Turns a plain IOException into an InvalidProtocolBufferException
                            // that keeps its text, so callers see a single error type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after a stream merge. The parsed data now lives in this instance, and
            // the returned object is not the result.
            return DEFAULT_INSTANCE;
        }

        /**
         * Never null: the field starts as ByteString.EMPTY and setPath refuses null.
         */
        public ByteString getPath() {
            return this.path_;
        }

        public int getPathLz4Len() {
            return this.pathLz4Len_;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first computation. After that the cached
            // value is reused, which assumes the fields do not change once the size is known.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.path_.isEmpty()) {
                // Counts the tag byte, the length varint and the payload; a 10-byte path takes 1 +
                // 1 + 10 = 12 bytes.
                size2 = 0 + CodedOutputStream.computeBytesSize(3, this.path_);
            }
            int i = this.pathLz4Len_;
            if (i != 0) {
                // Counts the tag byte plus the varint; a value of 300 needs 9 bits, so 2 varint
                // bytes, which makes 3 bytes in total.
                size2 += CodedOutputStream.computeUInt32Size(4, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.path_.isEmpty()) {
                output.writeBytes(3, this.path_);
            }
            int i = this.pathLz4Len_;
            if (i != 0) {
                output.writeUInt32(4, i);
            }
        }

        public static Builder newBuilder(CompletePath prototype) {
            // Copies the prototype into a fresh builder by merging, so the later edits do not
            // affect the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same as the one-argument form, but passes the registry along to nested message parsing.
         */
        public static CompletePath parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CompletePath parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array; an empty array yields a message whose fields are all
         * defaults.
         */
        public static CompletePath parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CompletePath parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads to the end of the stream as a single message with no length prefix, unlike
         * parseDelimitedFrom.
         */
        public static CompletePath parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CompletePath parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from an already wrapped stream; the parse stops at a zero tag, an end-group tag or
         * the end of input.
         */
        public static CompletePath parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CompletePath parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // Built once, when the class is first loaded, then frozen so that every shared
            // reference sees the same unchanging empty message.
            DEFAULT_INSTANCE = new CompletePath();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CompletePath()
        {
            // Ensures path_ is never null from construction on, so getPath and isEmpty need no
            // null check.
            this.path_ = ByteString.EMPTY;
        }
    }

    /**
     * Marker interface that the CompleteMap message and its Builder share.
     */
    public interface CompleteMapOrBuilder extends MessageLiteOrBuilder
    {
    }

    /**
     * Map snapshot with 15 fields: scalar counters and sizes (fields 1-5 and 14), an origin point,
     * a repeated dock list, two MapPixels submessages (field 8 map, field 9 room outline), four
     * Stream submessages and a UTF-8 name. The submessage fields are null when unset, and their
     * getters return the type's default instance instead of null.
     */
    public static final class CompleteMap extends GeneratedMessageLite<CompleteMap, CompleteMap.Builder> implements CompleteMapOrBuilder
    {
        /**
         * Repeated field 7, length-delimited: each dock is written as its own tag 58 entry.
         */
        public static final int DOCKS_FIELD_NUMBER = 7;
        private static final CompleteMap DEFAULT_INSTANCE;
        /**
         * Field 14 is a varint, so its tag is 14 << 3 = 112.
         */
        public static final int IS_NEW_MAP_FIELD_NUMBER = 14;
        public static final int MAP_FIELD_NUMBER = 8;
        public static final int MAP_HEIGHT_FIELD_NUMBER = 5;
        public static final int MAP_ID_FIELD_NUMBER = 2;
        public static final int MAP_STABLE_FIELD_NUMBER = 3;
        public static final int MAP_WIDTH_FIELD_NUMBER = 4;
        /**
         * Field 15, length-delimited: tag (15 << 3) | 2 = 122, still a single byte.
         */
        public static final int NAME_FIELD_NUMBER = 15;
        public static final int OBSTACLES_FIELD_NUMBER = 10;
        public static final int ORIGIN_FIELD_NUMBER = 6;
        /**
         * Lazily created shared parser, published through the volatile field by GET_PARSER.
         */
        private static volatile Parser<CompleteMap> PARSER = null;
        public static final int RELEASES_FIELD_NUMBER = 1;
        public static final int RESTRICTED_ZONES_FIELD_NUMBER = 11;
        public static final int ROOM_OUTLINE_FIELD_NUMBER = 9;
        public static final int ROOM_PARAMS_FIELD_NUMBER = 12;
        public static final int TEMPORARY_DATA_FIELD_NUMBER = 13;
        /**
         * Merged by OR in VISIT when merging; no accessor shown in this class reads it.
         */
        private int bitField0_;
        private int isNewMap_;
        /**
         * Null means unset. hasMap tests this, while getMap turns null into
         * MapPixels.getDefaultInstance().
         */
        private MapPixels map_;
        private int mapHeight_;
        private int mapId_;
        /**
         * Proto3 bool: false is the default and is never written.
         */
        private boolean mapStable_;
        private int mapWidth_;
        /**
         * Starts empty and never becomes null, because setName and setNameBytes reject null.
         */
        private String name_ = "";
        private Stream.ObstacleInfo obstacles_;
        /**
         * Null until set or parsed; hasOrigin tells an absent origin apart from a present but
         * empty one.
         */
        private Common.Point origin_;
        private int releases_;
        private Stream.RestrictedZone restrictedZones_;
        private MapPixels roomOutline_;
        private Stream.RoomParams roomParams_;
        private Stream.TemporaryData temporaryData_;
        /**
         * Starts as the shared immutable empty list. The mutators replace it with a mutable copy
         * on first change through ensureDocksIsMutable.
         */
        private Internal.ProtobufList<Common.Pose> docks_ = emptyProtobufList();

        /**
         * Builder for CompleteMap, created only through NEW_BUILDER with DEFAULT_INSTANCE as its
         * starting point.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CompleteMap, Builder> implements CompleteMapOrBuilder
        {
            private Builder()
            {
                super(CompleteMap.DEFAULT_INSTANCE);
            }
        }

        /**
         * Makes the list writable first, then appends every element of values through
         * AbstractMessageLite.addAll, which rejects null elements.
         */
        private void addAllDocks(Iterable<? extends Common.Pose> values) {
            ensureDocksIsMutable();
            AbstractMessageLite.addAll(values, this.docks_);
        }

        private void addDocks(Common.Pose value) {
            // Rejects a null dock before the list is copied, so a failed call leaves docks_
            // untouched.
            value.getClass();
            ensureDocksIsMutable();
            this.docks_.add(value);
        }

        private void clearDocks() {
            // Puts back the shared empty list instead of clearing in place, which matters when
            // docks_ is still a list shared with a frozen instance.
            this.docks_ = emptyProtobufList();
        }

        private void clearIsNewMap() {
            this.isNewMap_ = 0;
        }

        private void clearMap() {
            // Setting the field to null makes hasMap false and drops field 8 from the output.
            this.map_ = null;
        }

        private void clearMapHeight() {
            this.mapHeight_ = 0;
        }

        private void clearMapId() {
            this.mapId_ = 0;
        }

        private void clearMapStable() {
            this.mapStable_ = false;
        }

        private void clearMapWidth() {
            this.mapWidth_ = 0;
        }

        private void clearName() {
            // Takes the default instance's empty name, so the field is skipped on output again.
            this.name_ = getDefaultInstance().getName();
        }

        private void clearObstacles() {
            this.obstacles_ = null;
        }

        private void clearOrigin() {
            this.origin_ = null;
        }

        private void clearReleases() {
            this.releases_ = 0;
        }

        private void clearRestrictedZones() {
            this.restrictedZones_ = null;
        }

        private void clearRoomOutline() {
            this.roomOutline_ = null;
        }

        private void clearRoomParams() {
            this.roomParams_ = null;
        }

        private void clearTemporaryData() {
            this.temporaryData_ = null;
        }

        /**
         * Copy-on-write guard: a list that is frozen or shared from another instance is copied
         * before any write, so the other holder never sees the change.
         */
        private void ensureDocksIsMutable() {
            if (!this.docks_.isModifiable()) {
                this.docks_ = GeneratedMessageLite.mutableCopy(this.docks_);
            }
        }

        public static CompleteMap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * If no map is held yet, or the held one is the shared default, value is taken as is.
         * Otherwise value is merged into a copy of the current map, so set fields of value win and
         * unset ones keep the old data.
         */
        private void mergeMap(MapPixels value) {
            MapPixels mapPixels = this.map_;
            if (mapPixels == null || mapPixels == MapPixels.getDefaultInstance()) {
                this.map_ = value;
            } else {
                // buildPartial skips the initialization check, which keeps merging possible even
                // when the result is incomplete.
                this.map_ = MapPixels.newBuilder(this.map_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Same merge rule as mergeMap: adopt the argument when nothing or only the default is
         * held, otherwise merge field by field into a new instance.
         */
        private void mergeObstacles(Stream.ObstacleInfo value) {
            Stream.ObstacleInfo obstacleInfo = this.obstacles_;
            if (obstacleInfo == null || obstacleInfo == Stream.ObstacleInfo.getDefaultInstance()) {
                this.obstacles_ = value;
            } else {
                this.obstacles_ = Stream.ObstacleInfo.newBuilder(this.obstacles_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Merges the incoming point over the existing one; with origin_ null, value simply becomes
         * the origin.
         */
        private void mergeOrigin(Common.Point value) {
            Common.Point point = this.origin_;
            if (point == null || point == Common.Point.getDefaultInstance()) {
                this.origin_ = value;
            } else {
                this.origin_ = Common.Point.newBuilder(this.origin_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Adopts or merges the restricted-zone submessage by the same rule as the other merge
         * methods, replacing the reference instead of changing the held instance.
         */
        private void mergeRestrictedZones(Stream.RestrictedZone value) {
            Stream.RestrictedZone restrictedZone = this.restrictedZones_;
            if (restrictedZone == null || restrictedZone == Stream.RestrictedZone.getDefaultInstance()) {
                this.restrictedZones_ = value;
            } else {
                this.restrictedZones_ = Stream.RestrictedZone.newBuilder(this.restrictedZones_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Room-outline counterpart of mergeMap; both fields are MapPixels but are merged
         * independently.
         */
        private void mergeRoomOutline(MapPixels value) {
            MapPixels mapPixels = this.roomOutline_;
            if (mapPixels == null || mapPixels == MapPixels.getDefaultInstance()) {
                this.roomOutline_ = value;
            } else {
                this.roomOutline_ = MapPixels.newBuilder(this.roomOutline_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Merges room parameters; a default-instance holder is treated as absent, so no builder is
         * created for it.
         */
        private void mergeRoomParams(Stream.RoomParams value) {
            Stream.RoomParams roomParams = this.roomParams_;
            if (roomParams == null || roomParams == Stream.RoomParams.getDefaultInstance()) {
                this.roomParams_ = value;
            } else {
                this.roomParams_ = Stream.RoomParams.newBuilder(this.roomParams_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Merges temporary data in the same way, leaving the previous instance unchanged for
         * anyone who still holds it.
         */
        private void mergeTemporaryData(Stream.TemporaryData value) {
            Stream.TemporaryData temporaryData = this.temporaryData_;
            if (temporaryData == null || temporaryData == Stream.TemporaryData.getDefaultInstance()) {
                this.temporaryData_ = value;
            } else {
                this.temporaryData_ = Stream.TemporaryData.newBuilder(this.temporaryData_).mergeFrom(value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Length-prefixed read of one CompleteMap; gives null at a clean end of stream.
         */
        public static CompleteMap parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CompleteMap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<CompleteMap> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Shifts later docks down by one; an index outside 0..size-1 throws
         * IndexOutOfBoundsException after the list has already been made writable.
         */
        private void removeDocks(int index) {
            ensureDocksIsMutable();
            this.docks_.remove(index);
        }

        /**
         * Replaces the dock at index; the null check runs first, and an invalid index throws from
         * the list.
         */
        private void setDocks(int index, Common.Pose value) {
            value.getClass();
            ensureDocksIsMutable();
            this.docks_.set(index, value);
        }

        /**
         * Stores the raw int; zero is treated as unset and is not written.
         */
        private void setIsNewMap(int value) {
            this.isNewMap_ = value;
        }

        private void setMap(MapPixels value) {
            value.getClass();
            this.map_ = value;
        }

        private void setMapHeight(int value) {
            this.mapHeight_ = value;
        }

        private void setMapId(int value) {
            this.mapId_ = value;
        }

        private void setMapStable(boolean value) {
            this.mapStable_ = value;
        }

        private void setMapWidth(int value) {
            this.mapWidth_ = value;
        }

        private void setName(String value) {
            // Null is rejected; an empty string is accepted, but it then counts as unset on the
            // wire.
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            value.getClass();
            // Rejects bytes that are not valid UTF-8 before decoding, matching the strict decoding
            // readStringRequireUtf8 applies when parsing.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setObstacles(Stream.ObstacleInfo value) {
            value.getClass();
            this.obstacles_ = value;
        }

        private void setOrigin(Common.Point value) {
            value.getClass();
            this.origin_ = value;
        }

        private void setReleases(int value) {
            this.releases_ = value;
        }

        private void setRestrictedZones(Stream.RestrictedZone value) {
            value.getClass();
            this.restrictedZones_ = value;
        }

        private void setRoomOutline(MapPixels value) {
            value.getClass();
            this.roomOutline_ = value;
        }

        private void setRoomParams(Stream.RoomParams value) {
            value.getClass();
            this.roomParams_ = value;
        }

        private void setTemporaryData(Stream.TemporaryData value) {
            value.getClass();
            this.temporaryData_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser<CompleteMap> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CompleteMap();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the dock list so that a built message cannot be changed through
                    // getDocksList; a later mutator copies it first.
                    this.docks_.makeImmutable();
                    return null;
                case GET_PARSER:
                    Parser<CompleteMap> p = PARSER;
                    if (p != null) {
                        return p;
                    }
                    // Class-level lock with a second null check, so exactly one parser is built
                    // even under concurrent first calls.
                    synchronized (CompleteMap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // The visitor walks the fields in field-number order; scalars pass their
                    // non-zero presence flags, while submessages and the list are handed over
                    // whole.
                    Visitor visitor = (Visitor) arg0;
                    CompleteMap other = (CompleteMap) arg1;
                    boolean z = this.releases_ != 0;
                    int i = this.releases_;
                    int i2 = other.releases_;
                    this.releases_ = visitor.visitInt(z, i, i2 != 0, i2);
                    boolean z2 = this.mapId_ != 0;
                    int i3 = this.mapId_;
                    int i4 = other.mapId_;
                    this.mapId_ = visitor.visitInt(z2, i3, i4 != 0, i4);
                    boolean z3 = this.mapStable_;
                    boolean z4 = other.mapStable_;
                    // A boolean uses its own value as the presence flag, because false is the
                    // default.
                    this.mapStable_ = visitor.visitBoolean(z3, z3, z4, z4);
                    boolean z5 = this.mapWidth_ != 0;
                    int i5 = this.mapWidth_;
                    int i6 = other.mapWidth_;
                    this.mapWidth_ = visitor.visitInt(z5, i5, i6 != 0, i6);
                    boolean z6 = this.mapHeight_ != 0;
                    int i7 = this.mapHeight_;
                    int i8 = other.mapHeight_;
                    this.mapHeight_ = visitor.visitInt(z6, i7, i8 != 0, i8);
                    // visitMessage receives the possibly null references; merging combines the two
                    // submessages instead of replacing one with the other.
                    this.origin_ = visitor.visitMessage(this.origin_, other.origin_);
                    // With the merge visitor, the list from other is added to this one rather than
                    // replacing it.
                    this.docks_ = visitor.visitList(this.docks_, other.docks_);
                    this.map_ = visitor.visitMessage(this.map_, other.map_);
                    this.roomOutline_ = visitor.visitMessage(this.roomOutline_, other.roomOutline_);
                    this.obstacles_ = visitor.visitMessage(this.obstacles_, other.obstacles_);
                    this.restrictedZones_ = visitor.visitMessage(this.restrictedZones_, other.restrictedZones_);
                    this.roomParams_ = visitor.visitMessage(this.roomParams_, other.roomParams_);
                    this.temporaryData_ = visitor.visitMessage(this.temporaryData_, other.temporaryData_);
                    boolean z7 = this.isNewMap_ != 0;
                    int i9 = this.isNewMap_;
                    int i10 = other.isNewMap_;
                    this.isNewMap_ = visitor.visitInt(z7, i9, i10 != 0, i10);
                    // A string counts as present when it is non-empty, so an empty name from other
                    // does not clear a set name on merge.
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                    // Only a real merge carries the bitField0_ bits across; the comparison visitor
                    // leaves them alone.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Tag-driven parse loop. Scalars overwrite, docks accumulate, and each
                    // submessage tag seen again is merged into what was read before.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint.
                                this.releases_ = input.readUInt32();
                            } else if (tag == 16) {
                                // Tag 16 is field 2 as a varint.
                                this.mapId_ = input.readUInt32();
                            } else if (tag == 24) {
                                // Tag 24 is field 3; any non-zero varint reads as true.
                                this.mapStable_ = input.readBool();
                            } else if (tag == 32) {
                                // Tag 32 is field 4; tag 40 on the next branch is field 5.
                                this.mapWidth_ = input.readUInt32();
                            } else if (tag == 40) {
                                this.mapHeight_ = input.readUInt32();
                            } else if (tag == 50) {
                                // Tag 50 is field 6. If an origin is already held, a builder is
                                // taken from it before the new one is read, so that two tag-50
                                // entries merge instead of the second replacing the first.
                                Common.Point origin = this.origin_;
                                Common.Point.Builder builder = origin != null ? origin.toBuilder() : null;
                                // The freshly read point is stored first; when an earlier point
                                // exists, it is then replaced by the merge result.
                                Common.Point point = this.origin_ = input.readMessage(Common.Point.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(point);
                                    this.origin_ = builder.buildPartial();
                                }
                            } else if (tag == 58) {
                                // Tag 58 is field 7. Each occurrence adds one dock, and the list
                                // is copied first if it is still the shared immutable one.
                                if (!this.docks_.isModifiable()) {
                                    this.docks_ = GeneratedMessageLite.mutableCopy(this.docks_);
                                }
                                this.docks_.add(input.readMessage(Common.Pose.parser(), extensionRegistryLite));
                            } else if (tag == 66) {
                                // Tag 66 is field 8: the map pixels, merged with any earlier
                                // field-8 entry in the same way as the origin.
                                MapPixels mapPixels = this.map_;
                                MapPixels.Builder builder2 = mapPixels != null ? mapPixels.toBuilder() : null;
                                MapPixels mapPixels2 = this.map_ = input.readMessage(MapPixels.parser(), extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom(mapPixels2);
                                    this.map_ = builder2.buildPartial();
                                }
                            } else if (tag == 74) {
                                // Tag 74 is field 9: the room outline, parsed with the same
                                // MapPixels parser but kept in its own field.
                                MapPixels mapPixels3 = this.roomOutline_;
                                MapPixels.Builder builder3 = mapPixels3 != null ? mapPixels3.toBuilder() : null;
                                MapPixels mapPixels4 = this.roomOutline_ = input.readMessage(MapPixels.parser(), extensionRegistryLite);
                                if (builder3 != null) {
                                    builder3.mergeFrom(mapPixels4);
                                    this.roomOutline_ = builder3.buildPartial();
                                }
                            } else if (tag == 82) {
                                // Tag 82 is field 10, the obstacle submessage; a repeated entry
                                // merges into the earlier one.
                                Stream.ObstacleInfo obstacleInfo = this.obstacles_;
                                Stream.ObstacleInfo.Builder builder4 = obstacleInfo != null ? obstacleInfo.toBuilder() : null;
                                Stream.ObstacleInfo obstacleInfo2 = this.obstacles_ = input.readMessage(Stream.ObstacleInfo.parser(), extensionRegistryLite);
                                if (builder4 != null) {
                                    builder4.mergeFrom(obstacleInfo2);
                                    this.obstacles_ = builder4.buildPartial();
                                }
                            } else if (tag == 90) {
                                // Tag 90 is field 11, the restricted zones; the existing value, if
                                // any, is turned into a builder before the read.
                                Stream.RestrictedZone restrictedZone = this.restrictedZones_;
                                Stream.RestrictedZone.Builder builder5 = restrictedZone != null ? restrictedZone.toBuilder() : null;
                                Stream.RestrictedZone restrictedZone2 = this.restrictedZones_ = input.readMessage(Stream.RestrictedZone.parser(), extensionRegistryLite);
                                if (builder5 != null) {
                                    builder5.mergeFrom(restrictedZone2);
                                    this.restrictedZones_ = builder5.buildPartial();
                                }
                            } else if (tag == 98) {
                                // Tag 98 is field 12, the room parameters, merged across repeats.
                                Stream.RoomParams roomParams = this.roomParams_;
                                Stream.RoomParams.Builder builder6 = roomParams != null ? roomParams.toBuilder() : null;
                                Stream.RoomParams roomParams2 = this.roomParams_ = input.readMessage(Stream.RoomParams.parser(), extensionRegistryLite);
                                if (builder6 != null) {
                                    builder6.mergeFrom(roomParams2);
                                    this.roomParams_ = builder6.buildPartial();
                                }
                            } else if (tag == 106) {
                                // Tag 106 is field 13, the temporary data, merged across repeats.
                                Stream.TemporaryData temporaryData = this.temporaryData_;
                                Stream.TemporaryData.Builder builder7 = temporaryData != null ? temporaryData.toBuilder() : null;
                                Stream.TemporaryData temporaryData2 = this.temporaryData_ = input.readMessage(Stream.TemporaryData.parser(), extensionRegistryLite);
                                if (builder7 != null) {
                                    builder7.mergeFrom(temporaryData2);
                                    this.temporaryData_ = builder7.buildPartial();
                                }
                            } else if (tag == 112) {
                                // Tag 112 is field 14 as a varint.
                                this.isNewMap_ = input.readUInt32();
                            } else if (tag == 122) {
                                // Tag 122 is field 15. A name that is not valid UTF-8 raises
                                // InvalidProtocolBufferException, which the catch below wraps.
                                this.name_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are dropped rather than kept. An end-group tag
                                // ends this message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked parse error so it can leave dynamicMethod,
                            // attaching this partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // The stream-merge branch falls through to here; the parsed state lives in this
            // instance, not in the returned object.
            return DEFAULT_INSTANCE;
        }

        public Common.Pose getDocks(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0..getDocksCount()-1.
            return this.docks_.get(index);
        }

        public int getDocksCount() {
            return this.docks_.size();
        }

        public List<Common.Pose> getDocksList() {
            // Returns the internal list itself, not a copy; on a built message it is frozen, so
            // writes through it fail.
            return this.docks_;
        }

        public Common.PoseOrBuilder getDocksOrBuilder(int index) {
            return this.docks_.get(index);
        }

        public List<? extends Common.PoseOrBuilder> getDocksOrBuilderList() {
            return this.docks_;
        }

        public int getIsNewMap() {
            return this.isNewMap_;
        }

        /**
         * Never returns null: an unset map gives the shared empty MapPixels, so use hasMap to tell
         * absent from empty.
         */
        public MapPixels getMap() {
            MapPixels mapPixels = this.map_;
            return mapPixels == null ? MapPixels.getDefaultInstance() : mapPixels;
        }

        public int getMapHeight() {
            return this.mapHeight_;
        }

        public int getMapId() {
            return this.mapId_;
        }

        public boolean getMapStable() {
            return this.mapStable_;
        }

        public int getMapWidth() {
            return this.mapWidth_;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            // Encodes the string anew on each call; for "abc" it returns 3 bytes.
            return ByteString.copyFromUtf8(this.name_);
        }

        public Stream.ObstacleInfo getObstacles() {
            // Swaps null for the shared default so that callers can read fields without a null
            // check.
            Stream.ObstacleInfo obstacleInfo = this.obstacles_;
            return obstacleInfo == null ? Stream.ObstacleInfo.getDefaultInstance() : obstacleInfo;
        }

        public Common.Point getOrigin() {
            Common.Point point = this.origin_;
            return point == null ? Common.Point.getDefaultInstance() : point;
        }

        public int getReleases() {
            return this.releases_;
        }

        public Stream.RestrictedZone getRestrictedZones() {
            Stream.RestrictedZone restrictedZone = this.restrictedZones_;
            return restrictedZone == null ? Stream.RestrictedZone.getDefaultInstance() : restrictedZone;
        }

        public MapPixels getRoomOutline() {
            MapPixels mapPixels = this.roomOutline_;
            return mapPixels == null ? MapPixels.getDefaultInstance() : mapPixels;
        }

        public Stream.RoomParams getRoomParams() {
            Stream.RoomParams roomParams = this.roomParams_;
            return roomParams == null ? Stream.RoomParams.getDefaultInstance() : roomParams;
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when present. Otherwise it sums each field under exactly the
            // conditions writeTo uses, then stores the total.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = this.releases_;
            int length = 0;
            // Starts the sum with field 1, or with 0 when releases_ is zero; the local named
            // length serves as the dock loop index further down.
            int size3 = size2 != 0 ? CodedOutputStream.computeUInt32Size(1, size2) + 0 : 0;
            int i = this.mapId_;
            if (i != 0) {
                // For example, a mapId_ of 5 costs one tag byte plus one varint byte, so 2 bytes.
                size3 += CodedOutputStream.computeUInt32Size(2, i);
            }
            boolean z = this.mapStable_;
            if (z) {
                size3 += CodedOutputStream.computeBoolSize(3, z);
            }
            int i2 = this.mapWidth_;
            if (i2 != 0) {
                // A width of 300 costs 1 tag byte and 2 varint bytes, so 3 bytes.
                size3 += CodedOutputStream.computeUInt32Size(4, i2);
            }
            int i3 = this.mapHeight_;
            if (i3 != 0) {
                size3 += CodedOutputStream.computeUInt32Size(5, i3);
            }
            // The test is on the raw field, so an origin set to an empty point is still written,
            // as a tag plus a zero length.
            if (this.origin_ != null) {
                size3 += CodedOutputStream.computeMessageSize(6, getOrigin());
            }
            // Each dock costs its tag, its length varint and its own serialized size; three docks
            // of 4 bytes each add 3 * (1 + 1 + 4) = 18 bytes.
            for (; length < this.docks_.size(); length++) {
                size3 += CodedOutputStream.computeMessageSize(7, this.docks_.get(length));
            }
            if (this.map_ != null) {
                size3 += CodedOutputStream.computeMessageSize(8, getMap());
            }
            if (this.roomOutline_ != null) {
                size3 += CodedOutputStream.computeMessageSize(9, getRoomOutline());
            }
            if (this.obstacles_ != null) {
                size3 += CodedOutputStream.computeMessageSize(10, getObstacles());
            }
            if (this.restrictedZones_ != null) {
                size3 += CodedOutputStream.computeMessageSize(11, getRestrictedZones());
            }
            if (this.roomParams_ != null) {
                size3 += CodedOutputStream.computeMessageSize(12, getRoomParams());
            }
            if (this.temporaryData_ != null) {
                size3 += CodedOutputStream.computeMessageSize(13, getTemporaryData());
            }
            int i4 = this.isNewMap_;
            if (i4 != 0) {
                size3 += CodedOutputStream.computeUInt32Size(14, i4);
            }
            if (!this.name_.isEmpty()) {
                // The size of a string counts UTF-8 bytes, not chars, so a non-ASCII name costs
                // more than its length().
                size3 += CodedOutputStream.computeStringSize(15, getName());
            }
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public Stream.TemporaryData getTemporaryData() {
            Stream.TemporaryData temporaryData = this.temporaryData_;
            return temporaryData == null ? Stream.TemporaryData.getDefaultInstance() : temporaryData;
        }

        public boolean hasMap() {
            // True for any set map, even an empty one, because only null counts as absent.
            return this.map_ != null;
        }

        public boolean hasObstacles() {
            return this.obstacles_ != null;
        }

        public boolean hasOrigin() {
            return this.origin_ != null;
        }

        public boolean hasRestrictedZones() {
            return this.restrictedZones_ != null;
        }

        public boolean hasRoomOutline() {
            return this.roomOutline_ != null;
        }

        public boolean hasRoomParams() {
            return this.roomParams_ != null;
        }

        public boolean hasTemporaryData() {
            return this.temporaryData_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.releases_;
            if (i != 0) {
                output.writeUInt32(1, i);
            }
            int i2 = this.mapId_;
            if (i2 != 0) {
                output.writeUInt32(2, i2);
            }
            boolean z = this.mapStable_;
            if (z) {
                output.writeBool(3, z);
            }
            int i3 = this.mapWidth_;
            if (i3 != 0) {
                output.writeUInt32(4, i3);
            }
            int i4 = this.mapHeight_;
            if (i4 != 0) {
                output.writeUInt32(5, i4);
            }
            if (this.origin_ != null) {
                output.writeMessage(6, getOrigin());
            }
            // Each dock is written as a separate tag-58 entry, which is why parsing appends on
            // every occurrence.
            for (int i5 = 0; i5 < this.docks_.size(); i5++) {
                output.writeMessage(7, this.docks_.get(i5));
            }
            if (this.map_ != null) {
                output.writeMessage(8, getMap());
            }
            if (this.roomOutline_ != null) {
                output.writeMessage(9, getRoomOutline());
            }
            if (this.obstacles_ != null) {
                output.writeMessage(10, getObstacles());
            }
            if (this.restrictedZones_ != null) {
                output.writeMessage(11, getRestrictedZones());
            }
            if (this.roomParams_ != null) {
                output.writeMessage(12, getRoomParams());
            }
            if (this.temporaryData_ != null) {
                output.writeMessage(13, getTemporaryData());
            }
            int i6 = this.isNewMap_;
            if (i6 != 0) {
                output.writeUInt32(14, i6);
            }
            // An empty name is left out, so it reads back as the default empty string.
            if (!this.name_.isEmpty()) {
                output.writeString(15, getName());
            }
        }

        public static Builder newBuilder(CompleteMap prototype) {
            // Creates a builder that starts as a copy of the prototype, made by merging it into an
            // empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CompleteMap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CompleteMap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CompleteMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CompleteMap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CompleteMap parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CompleteMap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CompleteMap parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CompleteMap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void setMap(MapPixels.Builder builderForValue) {
            // Builds from the builder, and the built snapshot is stored, so later edits to the
            // builder do not reach this field.
            this.map_ = builderForValue.build();
        }

        private void addDocks(int index, Common.Pose value) {
            value.getClass();
            ensureDocksIsMutable();
            // Inserts at index and shifts later docks up; index may equal the size to append.
            this.docks_.add(index, value);
        }

        private void addDocks(Common.Pose.Builder builderForValue) {
            ensureDocksIsMutable();
            // build() on the given builder produces the dock that is added; the builder remains
            // usable afterwards.
            this.docks_.add(builderForValue.build());
        }

        private void addDocks(int index, Common.Pose.Builder builderForValue) {
            ensureDocksIsMutable();
            // Builds and then inserts at index; the same index rules as the plain addDocks(int,
            // Pose) apply.
            this.docks_.add(index, builderForValue.build());
        }

        private void setDocks(int index, Common.Pose.Builder builderForValue) {
            ensureDocksIsMutable();
            // Builds and replaces the dock at index; an invalid index throws after the list was
            // made writable.
            this.docks_.set(index, builderForValue.build());
        }

        private void setObstacles(Stream.ObstacleInfo.Builder builderForValue) {
            // Stores the built obstacle info, replacing any existing value without merging.
            this.obstacles_ = builderForValue.build();
        }

        private void setOrigin(Common.Point.Builder builderForValue) {
            // Replaces the origin outright with the built point.
            this.origin_ = builderForValue.build();
        }

        private void setRestrictedZones(Stream.RestrictedZone.Builder builderForValue) {
            this.restrictedZones_ = builderForValue.build();
        }

        private void setRoomOutline(MapPixels.Builder builderForValue) {
            this.roomOutline_ = builderForValue.build();
        }

        private void setRoomParams(Stream.RoomParams.Builder builderForValue) {
            this.roomParams_ = builderForValue.build();
        }

        private void setTemporaryData(Stream.TemporaryData.Builder builderForValue) {
            this.temporaryData_ = builderForValue.build();
        }

        static {
            // One frozen empty CompleteMap, created at class load and shared by all callers.
            DEFAULT_INSTANCE = new CompleteMap();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CompleteMap()
        {
        }
    }

    /**
     * Marker interface that the MapInfo message and its Builder share.
     */
    public interface MapInfoOrBuilder extends MessageLiteOrBuilder
    {
    }

    /**
     * Variant of the map data: fields 1-7 match CompleteMap, field 8 is a MapMsgType enum, and
     * fields 9-14 form a one-of where at most one payload is held at a time. Fields 15 and 16
     * follow. The held payload sits in mapMsg_, and mapMsgCase_ records its field number, or 0
     * when none is set.
     */
    public static final class MapInfo extends GeneratedMessageLite<MapInfo, MapInfo.Builder> implements MapInfoOrBuilder
    {

        public static final int CRUISE_DATA_FIELD_NUMBER = 13;
        public static final int DOCKS_FIELD_NUMBER = 7;
        private static final MapInfo DEFAULT_INSTANCE;
        /**
         * Field 15, varint: tag 15 << 3 = 120.
         */
        public static final int IS_NEW_MAP_FIELD_NUMBER = 15;
        public static final int MAP_HEIGHT_FIELD_NUMBER = 5;
        public static final int MAP_ID_FIELD_NUMBER = 2;
        public static final int MAP_STABLE_FIELD_NUMBER = 3;
        public static final int MAP_WIDTH_FIELD_NUMBER = 4;
        public static final int MSG_TYPE_FIELD_NUMBER = 8;
        /**
         * Field 16, length-delimited: (16 << 3) | 2 = 130, which as a varint takes two bytes, 0x82
         * 0x01.
         */
        public static final int NAME_FIELD_NUMBER = 16;
        public static final int OBSTACLES_FIELD_NUMBER = 10;
        public static final int ORIGIN_FIELD_NUMBER = 6;
        private static volatile Parser<MapInfo> PARSER = null;
        public static final int PIXELS_FIELD_NUMBER = 9;
        public static final int RELEASES_FIELD_NUMBER = 1;
        public static final int RESTRICTED_ZONES_FIELD_NUMBER = 11;
        public static final int ROOM_PARAMS_FIELD_NUMBER = 12;
        public static final int TEMPORARY_DATA_FIELD_NUMBER = 14;
        private int bitField0_;
        private int isNewMap_;
        private int mapHeight_;

        private int mapId_;
        /**
         * Holds whichever one-of payload is set, as an untyped object; getters cast it only after
         * checking mapMsgCase_.
         */
        private Object mapMsg_;
        /**
         * The field number of the held payload (9 to 14), or 0 for none; it must always agree with
         * the runtime type of mapMsg_.
         */
        private int mapMsgCase_ = 0;
        private boolean mapStable_;
        private int mapWidth_;
        /**
         * Raw wire number of the MapMsgType enum. Unknown numbers are kept as they are, so they
         * survive a round trip.
         */
        private int msgType_;
        private String name_ = "";
        private Common.Point origin_;
        private int releases_;
        private Internal.ProtobufList<Common.Pose> docks_ = emptyProtobufList();

        /**
         * Names the one-of cases by field number; MAPMSG_NOT_SET is 0.
         */
        public enum MapMsgCase implements Internal.EnumLite
        {
            PIXELS(9),
            OBSTACLES(10),
            RESTRICTED_ZONES(11),
            ROOM_PARAMS(12),
            CRUISE_DATA(13),
            TEMPORARY_DATA(14),
            MAPMSG_NOT_SET(0);

            private final int value;

            private MapMsgCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static MapMsgCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * 0 maps to MAPMSG_NOT_SET and 9 to 14 to their payloads; anything else, 1 to 8 for
             * example, returns null.
             */
            public static MapMsgCase forNumber(int value) {
                if (value == 0) {
                    return MAPMSG_NOT_SET;
                }
                switch (value) {
                    case 9:
                        return PIXELS;
                    case 10:
                        return OBSTACLES;
                    case 11:
                        return RESTRICTED_ZONES;
                    case 12:
                        return ROOM_PARAMS;
                    case 13:
                        return CRUISE_DATA;
                    case 14:
                        return TEMPORARY_DATA;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Wire enum for field 8. Its numbers 0 to 6 are separate from the field numbers of the
         * one-of cases.
         */
        public enum MapMsgType implements Internal.EnumLite
        {
            MAP_REALTIME(0),
            MAP_ROOMOUTLINE(1),
            OBSTACLE_INFO(2),
            RESTRICT_ZONES(3),
            ROOM_PARAMS(4),
            CRUISE_DATA(5),
            TEMPORARY_DATA(6),
            UNRECOGNIZED(-1);

            public static final int CRUISE_DATA_VALUE = 5;
            public static final int MAP_REALTIME_VALUE = 0;
            public static final int MAP_ROOMOUTLINE_VALUE = 1;
            public static final int OBSTACLE_INFO_VALUE = 2;
            public static final int RESTRICT_ZONES_VALUE = 3;
            public static final int ROOM_PARAMS_VALUE = 4;
            public static final int TEMPORARY_DATA_VALUE = 6;
            /**
             * Lookup adapter that forwards to forNumber; numbers above 6 give null.
             */
            private static final Internal.EnumLiteMap<MapMsgType> internalValueMap = new Internal.EnumLiteMap<MapMsgType>() {
                @Override
                public MapMsgType findValueByNumber(int number) {
                    return MapMsgType.forNumber(number);
                }
            };
            private final int value;

            private MapMsgType(int value) {
                this.value = value;
            }

            @Deprecated
            public static MapMsgType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps 0 to 6 to their constants through a switch; every other number, -1 included,
             * returns null.
             */
            public static MapMsgType forNumber(int value) {
                switch (value) {
                    case 0:
                        return MAP_REALTIME;
                    case 1:
                        return MAP_ROOMOUTLINE;
                    case 2:
                        return OBSTACLE_INFO;
                    case 3:
                        return RESTRICT_ZONES;
                    case 4:
                        return ROOM_PARAMS;
                    case 5:
                        return CRUISE_DATA;
                    case 6:
                        return TEMPORARY_DATA;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<MapMsgType> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Builder for MapInfo, created only through NEW_BUILDER and seeded from DEFAULT_INSTANCE.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapInfo, Builder> implements MapInfoOrBuilder
        {
            private Builder()
            {
                super(MapInfo.DEFAULT_INSTANCE);
            }
        }

        private void addAllDocks(Iterable<? extends Common.Pose> values) {
            ensureDocksIsMutable();
            // Copies the list first if needed, then appends all values, refusing null elements.
            AbstractMessageLite.addAll(values, this.docks_);
        }

        private void addDocks(Common.Pose value) {
            value.getClass();
            ensureDocksIsMutable();
            this.docks_.add(value);
        }

        private void clearCruiseData() {
            // Clears only when cruise data is the held case; if another payload is set, that
            // payload stays untouched.
            if (this.mapMsgCase_ == 13) {
                this.mapMsgCase_ = 0;
                this.mapMsg_ = null;
            }
        }

        private void clearDocks() {
            this.docks_ = emptyProtobufList();
        }

        private void clearIsNewMap() {
            this.isNewMap_ = 0;
        }

        private void clearMapHeight() {
            this.mapHeight_ = 0;
        }

        private void clearMapId() {
            this.mapId_ = 0;
        }

        private void clearMapMsg() {
            // Drops whichever payload is held, whatever its case.
            this.mapMsgCase_ = 0;
            this.mapMsg_ = null;
        }

        private void clearMapStable() {
            this.mapStable_ = false;
        }

        private void clearMapWidth() {
            this.mapWidth_ = 0;
        }

        private void clearMsgType() {
            // Resets to 0, which is MAP_REALTIME and is not written.
            this.msgType_ = 0;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearObstacles() {
            // Clears only when obstacles are the held case (10).
            if (this.mapMsgCase_ == 10) {
                this.mapMsgCase_ = 0;
                this.mapMsg_ = null;
            }
        }

        private void clearOrigin() {
            this.origin_ = null;
        }

        private void clearPixels() {
            // Clears only when pixels are the held case (9).
            if (this.mapMsgCase_ == 9) {
                this.mapMsgCase_ = 0;
                this.mapMsg_ = null;
            }
        }

        private void clearReleases() {
            this.releases_ = 0;
        }

        private void clearRestrictedZones() {
            // Clears only when restricted zones are the held case (11).
            if (this.mapMsgCase_ == 11) {
                this.mapMsgCase_ = 0;
                this.mapMsg_ = null;
            }
        }

        private void clearRoomParams() {
            // Clears only when room parameters are the held case (12).
            if (this.mapMsgCase_ == 12) {
                this.mapMsgCase_ = 0;
                this.mapMsg_ = null;
            }
        }

        private void clearTemporaryData() {
            // Clears only when temporary data is the held case (14).
            if (this.mapMsgCase_ == 14) {
                this.mapMsgCase_ = 0;
                this.mapMsg_ = null;
            }
        }

        /**
         * Copies the dock list before a write if it is frozen or shared with another instance.
         */
        private void ensureDocksIsMutable() {
            if (!this.docks_.isModifiable()) {
                this.docks_ = GeneratedMessageLite.mutableCopy(this.docks_);
            }
        }

        public static MapInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCruiseData(Stream.CruiseData value) {
            // Merges only when cruise data is already the held case and is not the shared default.
            // Any other held payload is dropped and value simply takes its place.
            if (this.mapMsgCase_ != 13 || this.mapMsg_ == Stream.CruiseData.getDefaultInstance()) {
                this.mapMsg_ = value;
            } else {
                this.mapMsg_ = Stream.CruiseData.newBuilder((Stream.CruiseData) this.mapMsg_).mergeFrom(value).buildPartial();
            }
            // Always switches the case to 13 afterwards, whatever was held before.
            this.mapMsgCase_ = 13;
        }

        private void mergeObstacles(Stream.ObstacleInfo value) {
            // If obstacles are not the held case, the current payload is discarded in favor of
            // value; otherwise the two are merged.
            if (this.mapMsgCase_ != 10 || this.mapMsg_ == Stream.ObstacleInfo.getDefaultInstance()) {
                this.mapMsg_ = value;
            } else {
                this.mapMsg_ = Stream.ObstacleInfo.newBuilder((Stream.ObstacleInfo) this.mapMsg_).mergeFrom(value).buildPartial();
            }
            this.mapMsgCase_ = 10;
        }

        /**
         * Adopts value when no origin or only the default is held, otherwise merges into a new
         * point.
         */
        private void mergeOrigin(Common.Point value) {
            Common.Point point = this.origin_;
            if (point == null || point == Common.Point.getDefaultInstance()) {
                this.origin_ = value;
            } else {
                this.origin_ = Common.Point.newBuilder(this.origin_).mergeFrom(value).buildPartial();
            }
        }

        private void mergePixels(MapPixels value) {
            // The case check comes before the cast in the else branch, so the cast to MapPixels
            // only runs when case 9 is held.
            if (this.mapMsgCase_ != 9 || this.mapMsg_ == MapPixels.getDefaultInstance()) {
                this.mapMsg_ = value;
            } else {
                this.mapMsg_ = MapPixels.newBuilder((MapPixels) this.mapMsg_).mergeFrom(value).buildPartial();
            }
            this.mapMsgCase_ = 9;
        }

        private void mergeRestrictedZones(Stream.RestrictedZone value) {
            // Replaces any other one-of payload; merges only into an existing restricted-zone
            // payload that is not the default.
            if (this.mapMsgCase_ != 11 || this.mapMsg_ == Stream.RestrictedZone.getDefaultInstance()) {
                this.mapMsg_ = value;
            } else {
                this.mapMsg_ = Stream.RestrictedZone.newBuilder((Stream.RestrictedZone) this.mapMsg_).mergeFrom(value).buildPartial();
            }
            this.mapMsgCase_ = 11;
        }

        private void mergeRoomParams(Stream.RoomParams value) {
            // Room-parameter counterpart of the other one-of merges; the case ends as 12.
            if (this.mapMsgCase_ != 12 || this.mapMsg_ == Stream.RoomParams.getDefaultInstance()) {
                this.mapMsg_ = value;
            } else {
                this.mapMsg_ = Stream.RoomParams.newBuilder((Stream.RoomParams) this.mapMsg_).mergeFrom(value).buildPartial();
            }
            this.mapMsgCase_ = 12;
        }

        private void mergeTemporaryData(Stream.TemporaryData value) {
            // Temporary-data counterpart; the case ends as 14.
            if (this.mapMsgCase_ != 14 || this.mapMsg_ == Stream.TemporaryData.getDefaultInstance()) {
                this.mapMsg_ = value;
            } else {
                this.mapMsg_ = Stream.TemporaryData.newBuilder((Stream.TemporaryData) this.mapMsg_).mergeFrom(value).buildPartial();
            }
            this.mapMsgCase_ = 14;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Length-prefixed read of one MapInfo; gives null at a clean end of stream.
         */
        public static MapInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MapInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<MapInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Removes the dock at index after making the list writable; an out-of-range index throws.
         */
        private void removeDocks(int index) {
            ensureDocksIsMutable();
            this.docks_.remove(index);
        }

        private void setCruiseData(Stream.CruiseData value) {
            // After the null check, the payload and the case are set together, so whatever payload
            // was held before is replaced.
            value.getClass();
            this.mapMsg_ = value;
            this.mapMsgCase_ = 13;
        }

        private void setDocks(int index, Common.Pose value) {
            value.getClass();
            ensureDocksIsMutable();
            this.docks_.set(index, value);
        }

        private void setIsNewMap(int value) {
            this.isNewMap_ = value;
        }

        private void setMapHeight(int value) {
            this.mapHeight_ = value;
        }

        private void setMapId(int value) {
            this.mapId_ = value;
        }

        private void setMapStable(boolean value) {
            this.mapStable_ = value;
        }

        private void setMapWidth(int value) {
            this.mapWidth_ = value;
        }

        private void setMsgType(MapMsgType value) {
            // Stores the constant's wire number. The null check matters because getNumber would
            // otherwise fail later, away from the cause.
            value.getClass();
            this.msgType_ = value.getNumber();
        }

        private void setMsgTypeValue(int value) {
            // Accepts any int, including numbers with no constant; getMsgType then reports
            // UNRECOGNIZED.
            this.msgType_ = value;
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            value.getClass();
            // Refuses bytes that are not valid UTF-8, then stores the decoded string.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setObstacles(Stream.ObstacleInfo value) {
            // Sets obstacles as the one-of payload, replacing any other.
            value.getClass();
            this.mapMsg_ = value;
            this.mapMsgCase_ = 10;
        }

        private void setOrigin(Common.Point value) {
            value.getClass();
            this.origin_ = value;
        }

        private void setPixels(MapPixels value) {
            // Sets pixels as the one-of payload with case 9.
            value.getClass();
            this.mapMsg_ = value;
            this.mapMsgCase_ = 9;
        }

        private void setReleases(int value) {
            this.releases_ = value;
        }

        private void setRestrictedZones(Stream.RestrictedZone value) {
            // Sets restricted zones as the one-of payload with case 11.
            value.getClass();
            this.mapMsg_ = value;
            this.mapMsgCase_ = 11;
        }

        private void setRoomParams(Stream.RoomParams value) {
            // Sets room parameters as the one-of payload with case 12.
            value.getClass();
            this.mapMsg_ = value;
            this.mapMsgCase_ = 12;
        }

        private void setTemporaryData(Stream.TemporaryData value) {
            // Sets temporary data as the one-of payload with case 14.
            value.getClass();
            this.mapMsg_ = value;
            this.mapMsgCase_ = 14;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser<MapInfo> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapInfo();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the dock list; one-of payloads are messages that are already built
                    // and immutable.
                    this.docks_.makeImmutable();
                    return null;
                case GET_PARSER:
                    Parser<MapInfo> p = PARSER;
                    if (p != null) {
                        return p;
                    }
                    // Builds the parser at most once under the class lock.
                    synchronized (MapInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // Visits the plain fields as CompleteMap does, then the one-of, chosen by the
                    // case of other.
                    Visitor visitor = (Visitor) arg0;
                    MapInfo other = (MapInfo) arg1;
                    boolean z = this.releases_ != 0;
                    int i = this.releases_;
                    int i2 = other.releases_;
                    this.releases_ = visitor.visitInt(z, i, i2 != 0, i2);
                    boolean z2 = this.mapId_ != 0;
                    int i3 = this.mapId_;
                    int i4 = other.mapId_;
                    this.mapId_ = visitor.visitInt(z2, i3, i4 != 0, i4);
                    boolean z3 = this.mapStable_;
                    boolean z4 = other.mapStable_;
                    this.mapStable_ = visitor.visitBoolean(z3, z3, z4, z4);
                    boolean z5 = this.mapWidth_ != 0;
                    int i5 = this.mapWidth_;
                    int i6 = other.mapWidth_;
                    this.mapWidth_ = visitor.visitInt(z5, i5, i6 != 0, i6);
                    boolean z6 = this.mapHeight_ != 0;
                    int i7 = this.mapHeight_;
                    int i8 = other.mapHeight_;
                    this.mapHeight_ = visitor.visitInt(z6, i7, i8 != 0, i8);
                    this.origin_ = visitor.visitMessage(this.origin_, other.origin_);
                    this.docks_ = visitor.visitList(this.docks_, other.docks_);
                    // The enum is visited as a plain int, so MAP_REALTIME (0) counts as unset.
                    boolean z7 = this.msgType_ != 0;
                    int i9 = this.msgType_;
                    int i10 = other.msgType_;
                    this.msgType_ = visitor.visitInt(z7, i9, i10 != 0, i10);
                    boolean z8 = this.isNewMap_ != 0;
                    int i11 = this.isNewMap_;
                    int i12 = other.isNewMap_;
                    this.isNewMap_ = visitor.visitInt(z8, i11, i12 != 0, i12);
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                    // Picks the branch by the payload kind of other. visitOneofMessage is told
                    // whether this side holds the same kind, which decides whether to merge or to
                    // take the payload of other.
                    switch (MapMsgCase.forNumber(other.mapMsgCase_)) {
                        case PIXELS:
                            this.mapMsg_ = visitor.visitOneofMessage(this.mapMsgCase_ == 9, this.mapMsg_, other.mapMsg_);
                            break;
                        case OBSTACLES:
                            this.mapMsg_ = visitor.visitOneofMessage(this.mapMsgCase_ == 10, this.mapMsg_, other.mapMsg_);
                            break;
                        case RESTRICTED_ZONES:
                            this.mapMsg_ = visitor.visitOneofMessage(this.mapMsgCase_ == 11, this.mapMsg_, other.mapMsg_);
                            break;
                        case ROOM_PARAMS:
                            this.mapMsg_ = visitor.visitOneofMessage(this.mapMsgCase_ == 12, this.mapMsg_, other.mapMsg_);
                            break;
                        case CRUISE_DATA:
                            this.mapMsg_ = visitor.visitOneofMessage(this.mapMsgCase_ == 13, this.mapMsg_, other.mapMsg_);
                            break;
                        case TEMPORARY_DATA:
                            this.mapMsg_ = visitor.visitOneofMessage(this.mapMsgCase_ == 14, this.mapMsg_, other.mapMsg_);
                            break;
                        // other has no payload; the visitor only learns whether this side has one,
                        // and mapMsg_ is left unchanged.
                        case MAPMSG_NOT_SET:
                            visitor.visitOneofNotSet(this.mapMsgCase_ != 0);
                            break;
                    }
                    // On merge, the case of other is adopted when it has one, so the case matches
                    // the payload chosen above. A payload-less other keeps the current case.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        int i13 = other.mapMsgCase_;
                        if (i13 != 0) {
                            this.mapMsgCase_ = i13;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Parse loop; each one-of tag replaces the held payload unless the same case
                    // is already held, in which case the two are merged.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.releases_ = input.readUInt32();
                            } else if (tag == 16) {
                                this.mapId_ = input.readUInt32();
                            } else if (tag == 24) {
                                this.mapStable_ = input.readBool();
                            } else if (tag == 32) {
                                this.mapWidth_ = input.readUInt32();
                            } else if (tag == 40) {
                                this.mapHeight_ = input.readUInt32();
                            } else if (tag == 50) {
                                Common.Point point = this.origin_;
                                Common.Point.Builder builder = point != null ? point.toBuilder() : null;
                                Common.Point point2 = this.origin_ = input.readMessage(Common.Point.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(point2);
                                    this.origin_ = builder.buildPartial();
                                }
                            } else if (tag == 58) {
                                if (!this.docks_.isModifiable()) {
                                    this.docks_ = GeneratedMessageLite.mutableCopy(this.docks_);
                                }
                                this.docks_.add(input.readMessage(Common.Pose.parser(), extensionRegistryLite));
                            } else if (tag == 64) {
                                // Tag 64 is field 8. readEnum returns the raw number, so unknown
                                // enum values are kept, not rejected.
                                this.msgType_ = input.readEnum();
                            } else if (tag == 74) {
                                // Tag 74 is field 9. A builder is made only when pixels are
                                // already held, so another held payload is discarded rather than
                                // merged.
                                MapPixels.Builder builder2 = null;
                                if (this.mapMsgCase_ == 9) {
                                    builder2 = ((MapPixels) this.mapMsg_).toBuilder();
                                }
                                this.mapMsg_ = input.readMessage(MapPixels.parser(), extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom((MapPixels) this.mapMsg_);
                                    this.mapMsg_ = builder2.buildPartial();
                                }
                                // The case is set only after a successful read, so a failed read
                                // leaves the old case in place.
                                this.mapMsgCase_ = 9;
                            } else if (tag == 82) {
                                // Tag 82 is field 10, obstacles; merged with an earlier obstacle
                                // payload, replaced otherwise.
                                Stream.ObstacleInfo.Builder builder3 = null;
                                if (this.mapMsgCase_ == 10) {
                                    builder3 = ((Stream.ObstacleInfo) this.mapMsg_).toBuilder();
                                }
                                this.mapMsg_ = input.readMessage(Stream.ObstacleInfo.parser(), extensionRegistryLite);
                                if (builder3 != null) {
                                    builder3.mergeFrom((Stream.ObstacleInfo) this.mapMsg_);
                                    this.mapMsg_ = builder3.buildPartial();
                                }
                                this.mapMsgCase_ = 10;
                            } else if (tag == 90) {
                                // Tag 90 is field 11, restricted zones.
                                Stream.RestrictedZone.Builder builder4 = null;
                                if (this.mapMsgCase_ == 11) {
                                    builder4 = ((Stream.RestrictedZone) this.mapMsg_).toBuilder();
                                }
                                this.mapMsg_ = input.readMessage(Stream.RestrictedZone.parser(), extensionRegistryLite);
                                if (builder4 != null) {
                                    builder4.mergeFrom((Stream.RestrictedZone) this.mapMsg_);
                                    this.mapMsg_ = builder4.buildPartial();
                                }
                                this.mapMsgCase_ = 11;
                            } else if (tag == 98) {
                                // Tag 98 is field 12, room parameters.
                                Stream.RoomParams.Builder builder5 = null;
                                if (this.mapMsgCase_ == 12) {
                                    builder5 = ((Stream.RoomParams) this.mapMsg_).toBuilder();
                                }
                                this.mapMsg_ = input.readMessage(Stream.RoomParams.parser(), extensionRegistryLite);
                                if (builder5 != null) {
                                    builder5.mergeFrom((Stream.RoomParams) this.mapMsg_);
                                    this.mapMsg_ = builder5.buildPartial();
                                }
                                this.mapMsgCase_ = 12;
                            } else if (tag == 106) {
                                // Tag 106 is field 13, cruise data; in CompleteMap the same tag
                                // 106 carries temporary data, so the two messages do not share a
                                // layout from field 13 on.
                                Stream.CruiseData.Builder builder6 = null;
                                if (this.mapMsgCase_ == 13) {
                                    builder6 = ((Stream.CruiseData) this.mapMsg_).toBuilder();
                                }
                                this.mapMsg_ = input.readMessage(Stream.CruiseData.parser(), extensionRegistryLite);
                                if (builder6 != null) {
                                    builder6.mergeFrom((Stream.CruiseData) this.mapMsg_);
                                    this.mapMsg_ = builder6.buildPartial();
                                }
                                this.mapMsgCase_ = 13;
                            } else if (tag == 114) {
                                // Tag 114 is field 14, temporary data.
                                Stream.TemporaryData.Builder builder7 = null;
                                if (this.mapMsgCase_ == 14) {
                                    builder7 = ((Stream.TemporaryData) this.mapMsg_).toBuilder();
                                }
                                this.mapMsg_ = input.readMessage(Stream.TemporaryData.parser(), extensionRegistryLite);
                                if (builder7 != null) {
                                    builder7.mergeFrom((Stream.TemporaryData) this.mapMsg_);
                                    this.mapMsg_ = builder7.buildPartial();
                                }
                                this.mapMsgCase_ = 14;
                            } else if (tag == 120) {
                                // Tag 120 is field 15 as a varint.
                                this.isNewMap_ = input.readUInt32();
                            } else if (tag == 130) {
                                // Tag 130 is field 16, the name; being above 127, it arrives as a
                                // two-byte tag, and readTag returns the decoded number.
                                this.name_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                // Unknown tags are skipped; an end-group tag stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the checked error out of dynamicMethod with the partial
                            // message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // The parsed data is in this instance; the returned object is only the placeholder
            // that all branches share.
            return DEFAULT_INSTANCE;
        }

        public Stream.CruiseData getCruiseData() {
            // Returns the payload only when cruise data is the held case; otherwise it gives the
            // shared default and never null.
            if (this.mapMsgCase_ == 13) {
                return (Stream.CruiseData) this.mapMsg_;
            }
            return Stream.CruiseData.getDefaultInstance();
        }

        public Common.Pose getDocks(int index) {
            return this.docks_.get(index);
        }

        public int getDocksCount() {
            return this.docks_.size();
        }

        public List<Common.Pose> getDocksList() {
            // Exposes the internal list directly; it is frozen once the message is built.
            return this.docks_;
        }

        public Common.PoseOrBuilder getDocksOrBuilder(int index) {
            return this.docks_.get(index);
        }

        public List<? extends Common.PoseOrBuilder> getDocksOrBuilderList() {
            return this.docks_;
        }

        public int getIsNewMap() {
            return this.isNewMap_;
        }

        public int getMapHeight() {
            return this.mapHeight_;
        }

        public int getMapId() {
            return this.mapId_;
        }

        public MapMsgCase getMapMsgCase() {
            // Maps the stored case to its enum constant; a valid case always matches one, so the
            // result is not null.
            return MapMsgCase.forNumber(this.mapMsgCase_);
        }

        public boolean getMapStable() {
            return this.mapStable_;
        }

        public int getMapWidth() {
            return this.mapWidth_;
        }

        public MapMsgType getMsgType() {
            // Unknown wire numbers become UNRECOGNIZED instead of null; getMsgTypeValue keeps the
            // raw number.
            MapMsgType result = MapMsgType.forNumber(this.msgType_);
            return result == null ? MapMsgType.UNRECOGNIZED : result;
        }

        public int getMsgTypeValue() {
            return this.msgType_;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            // Re-encodes the name as UTF-8 on every call.
            return ByteString.copyFromUtf8(this.name_);
        }

        public Stream.ObstacleInfo getObstacles() {
            // Returns obstacles only when case 10 is held, otherwise the default instance.
            if (this.mapMsgCase_ == 10) {
                return (Stream.ObstacleInfo) this.mapMsg_;
            }
            return Stream.ObstacleInfo.getDefaultInstance();
        }

        public Common.Point getOrigin() {
            Common.Point point = this.origin_;
            // Gives the default point when no origin is set; hasOrigin tells the two apart.
            return point == null ? Common.Point.getDefaultInstance() : point;
        }

        public MapPixels getPixels() {
            // Returns the pixels only for case 9; any other held payload gives the empty default.
            if (this.mapMsgCase_ == 9) {
                return (MapPixels) this.mapMsg_;
            }
            return MapPixels.getDefaultInstance();
        }

        public int getReleases() {
            return this.releases_;
        }

        public Stream.RestrictedZone getRestrictedZones() {
            // Returns restricted zones only for case 11.
            if (this.mapMsgCase_ == 11) {
                return (Stream.RestrictedZone) this.mapMsg_;
            }
            return Stream.RestrictedZone.getDefaultInstance();
        }

        public Stream.RoomParams getRoomParams() {
            // Returns room parameters only for case 12.
            if (this.mapMsgCase_ == 12) {
                return (Stream.RoomParams) this.mapMsg_;
            }
            return Stream.RoomParams.getDefaultInstance();
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call. The sum below covers the same fields and conditions as
            // writeTo, including at most one one-of payload.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = this.releases_;
            int length = 0;
            int size3 = size2 != 0 ? CodedOutputStream.computeUInt32Size(1, size2) + 0 : 0;
            int i = this.mapId_;
            if (i != 0) {
                size3 += CodedOutputStream.computeUInt32Size(2, i);
            }
            boolean z = this.mapStable_;
            if (z) {
                size3 += CodedOutputStream.computeBoolSize(3, z);
            }
            int i2 = this.mapWidth_;
            if (i2 != 0) {
                size3 += CodedOutputStream.computeUInt32Size(4, i2);
            }
            int i3 = this.mapHeight_;
            if (i3 != 0) {
                size3 += CodedOutputStream.computeUInt32Size(5, i3);
            }
            if (this.origin_ != null) {
                size3 += CodedOutputStream.computeMessageSize(6, getOrigin());
            }
            for (; length < this.docks_.size(); length++) {
                size3 += CodedOutputStream.computeMessageSize(7, this.docks_.get(length));
            }
            // The enum is skipped at MAP_REALTIME (0). Any other number, unknown ones included,
            // costs a tag byte plus its varint.
            if (this.msgType_ != MapMsgType.MAP_REALTIME.getNumber()) {
                size3 += CodedOutputStream.computeEnumSize(8, this.msgType_);
            }
            // The case tests are mutually exclusive, so exactly one payload size, or none, is
            // added. The cast matches the type that the setters and the parser stored for that
            // case.
            if (this.mapMsgCase_ == 9) {
                size3 += CodedOutputStream.computeMessageSize(9, (MapPixels) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 10) {
                size3 += CodedOutputStream.computeMessageSize(10, (Stream.ObstacleInfo) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 11) {
                size3 += CodedOutputStream.computeMessageSize(11, (Stream.RestrictedZone) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 12) {
                size3 += CodedOutputStream.computeMessageSize(12, (Stream.RoomParams) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 13) {
                size3 += CodedOutputStream.computeMessageSize(13, (Stream.CruiseData) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 14) {
                size3 += CodedOutputStream.computeMessageSize(14, (Stream.TemporaryData) this.mapMsg_);
            }
            int i4 = this.isNewMap_;
            if (i4 != 0) {
                size3 += CodedOutputStream.computeUInt32Size(15, i4);
            }
            if (!this.name_.isEmpty()) {
                // Field 16 costs a two-byte tag, a length varint and the UTF-8 bytes; "abc" gives
                // 2 + 1 + 3 = 6.
                size3 += CodedOutputStream.computeStringSize(16, getName());
            }
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public Stream.TemporaryData getTemporaryData() {
            // Returns temporary data only for case 14.
            if (this.mapMsgCase_ == 14) {
                return (Stream.TemporaryData) this.mapMsg_;
            }
            return Stream.TemporaryData.getDefaultInstance();
        }

        /**
         * The only presence check in this class; the one-of payloads are checked through
         * getMapMsgCase instead.
         */
        public boolean hasOrigin() {
            return this.origin_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.releases_;
            if (i != 0) {
                output.writeUInt32(1, i);
            }
            int i2 = this.mapId_;
            if (i2 != 0) {
                output.writeUInt32(2, i2);
            }
            boolean z = this.mapStable_;
            if (z) {
                output.writeBool(3, z);
            }
            int i3 = this.mapWidth_;
            if (i3 != 0) {
                output.writeUInt32(4, i3);
            }
            int i4 = this.mapHeight_;
            if (i4 != 0) {
                output.writeUInt32(5, i4);
            }
            if (this.origin_ != null) {
                output.writeMessage(6, getOrigin());
            }
            for (int i5 = 0; i5 < this.docks_.size(); i5++) {
                output.writeMessage(7, this.docks_.get(i5));
            }
            // Skips the default enum number so that it is not written, in step with the size
            // computation.
            if (this.msgType_ != MapMsgType.MAP_REALTIME.getNumber()) {
                output.writeEnum(8, this.msgType_);
            }
            // At most one of these one-of branches runs, selected by mapMsgCase_.
            if (this.mapMsgCase_ == 9) {
                output.writeMessage(9, (MapPixels) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 10) {
                output.writeMessage(10, (Stream.ObstacleInfo) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 11) {
                output.writeMessage(11, (Stream.RestrictedZone) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 12) {
                output.writeMessage(12, (Stream.RoomParams) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 13) {
                output.writeMessage(13, (Stream.CruiseData) this.mapMsg_);
            }
            if (this.mapMsgCase_ == 14) {
                output.writeMessage(14, (Stream.TemporaryData) this.mapMsg_);
            }
            int i6 = this.isNewMap_;
            if (i6 != 0) {
                output.writeUInt32(15, i6);
            }
            if (!this.name_.isEmpty()) {
                output.writeString(16, getName());
            }
        }

        public static Builder newBuilder(MapInfo prototype) {
            // A builder seeded by merging the prototype into an empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MapInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void setCruiseData(Stream.CruiseData.Builder builderForValue) {
            // Stores the built cruise data as the one-of payload, replacing any other.
            this.mapMsg_ = builderForValue.build();
            this.mapMsgCase_ = 13;
        }

        private void addDocks(int index, Common.Pose value) {
            // Inserts the dock at index after the null check and the copy-on-write step.
            value.getClass();
            ensureDocksIsMutable();
            this.docks_.add(index, value);
        }

        private void addDocks(Common.Pose.Builder builderForValue) {
            // Appends the dock built from the given builder.
            ensureDocksIsMutable();
            this.docks_.add(builderForValue.build());
        }

        private void addDocks(int index, Common.Pose.Builder builderForValue) {
            // Builds the dock and inserts it at index.
            ensureDocksIsMutable();
            this.docks_.add(index, builderForValue.build());
        }

        private void setDocks(int index, Common.Pose.Builder builderForValue) {
            // Builds the dock and replaces the one at index.
            ensureDocksIsMutable();
            this.docks_.set(index, builderForValue.build());
        }

        private void setObstacles(Stream.ObstacleInfo.Builder builderForValue) {
            // Builds the obstacle payload and makes it the held case.
            this.mapMsg_ = builderForValue.build();
            this.mapMsgCase_ = 10;
        }

        private void setOrigin(Common.Point.Builder builderForValue) {
            // Builds the point and replaces the origin without merging.
            this.origin_ = builderForValue.build();
        }

        private void setPixels(MapPixels.Builder builderForValue) {
            // Builds the pixels and makes case 9 the held one.
            this.mapMsg_ = builderForValue.build();
            this.mapMsgCase_ = 9;
        }

        private void setRestrictedZones(Stream.RestrictedZone.Builder builderForValue) {
            // Builds the restricted zones and makes case 11 the held one.
            this.mapMsg_ = builderForValue.build();
            this.mapMsgCase_ = 11;
        }

        private void setRoomParams(Stream.RoomParams.Builder builderForValue) {
            // Builds the room parameters and makes case 12 the held one.
            this.mapMsg_ = builderForValue.build();
            this.mapMsgCase_ = 12;
        }

        private void setTemporaryData(Stream.TemporaryData.Builder builderForValue) {
            // Builds the temporary data and makes case 14 the held one.
            this.mapMsg_ = builderForValue.build();
            this.mapMsgCase_ = 14;
        }

        public static MapInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // One frozen empty MapInfo with no payload (case 0), shared by all callers.
            DEFAULT_INSTANCE = new MapInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MapInfo()
        {
        }
    }

    /**
     * Marker interface that the MapPixels message and its Builder share.
     */
    public interface MapPixelsOrBuilder extends MessageLiteOrBuilder
    {
    }

    /**
     * Two-field message: raw bytes in pixels_ (field 1) and an unsigned int pixelSize_ (field 2).
     * CompleteMap uses it for both its map and its room outline, and MapInfo uses it as its case-9
     * payload.
     */
    public static final class MapPixels extends GeneratedMessageLite<MapPixels, MapPixels.Builder> implements MapPixelsOrBuilder
    {
        private static final MapPixels DEFAULT_INSTANCE;
        /**
         * Field 1, length-delimited: tag (1 << 3) | 2 = 10.
         */
        public static final int PIXELS_FIELD_NUMBER = 1;
        /**
         * Field 2, varint: tag 2 << 3 = 16.
         */
        public static final int PIXEL_SIZE_FIELD_NUMBER = 2;
        /**
         * Volatile so that GET_PARSER's lazily built parser is seen by all threads once it is
         * published.
         */
        private static volatile Parser<MapPixels> PARSER;
        private int pixelSize_;
        /**
         * Set to ByteString.EMPTY by the constructor and guarded against null by setPixels.
         */
        private ByteString pixels_;

        /**
         * Builder for MapPixels, seeded from the frozen default instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MapPixels, Builder> implements MapPixelsOrBuilder
        {
            private Builder()
            {
                super(MapPixels.DEFAULT_INSTANCE);
            }
        }

        private void clearPixelSize() {
            this.pixelSize_ = 0;
        }

        private void clearPixels() {
            // Restores the default's empty byte string so the field is left out of serialization.
            this.pixels_ = getDefaultInstance().getPixels();
        }

        public static MapPixels getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads one length-prefixed MapPixels; gives null at the end of the stream.
         */
        public static MapPixels parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPixels parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.google.protobuf.Parser<MapPixels> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPixelSize(int value) {
            this.pixelSize_ = value;
        }

        private void setPixels(ByteString value) {
            // A null value throws NullPointerException here, before the field changes.
            value.getClass();
            this.pixels_ = value;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            com.google.protobuf.Parser<MapPixels> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapPixels();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: both fields are immutable values.
                    return null;
                case GET_PARSER:
                    com.google.protobuf.Parser<MapPixels> p = PARSER;
                    if (p != null) {
                        return p;
                    }
                    // Second check under the lock so only one parser is ever created.
                    synchronized (MapPixels.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    MapPixels other = (MapPixels) arg1;
                    ByteString byteString = this.pixels_;
                    // The pixel bytes count as present when they are a different object from the
                    // shared empty ByteString.
                    boolean z = byteString != ByteString.EMPTY;
                    ByteString byteString2 = other.pixels_;
                    this.pixels_ = visitor.visitByteString(z, byteString, byteString2 != ByteString.EMPTY, byteString2);
                    // A zero pixel size counts as unset for the visitor.
                    boolean z2 = this.pixelSize_ != 0;
                    int i = this.pixelSize_;
                    int i2 = other.pixelSize_;
                    this.pixelSize_ = visitor.visitInt(z2, i, i2 != 0, i2);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistryLite = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are checked in field order; a repeated pixel tag overwrites the
                            // earlier bytes instead of appending.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10 is field 1: a length varint followed by the raw pixel
                                // bytes.
                                this.pixels_ = input.readBytes();
                            } else if (tag == 16) {
                                // Tag 16 is field 2 as a varint, stored in a Java int.
                                this.pixelSize_ = input.readUInt32();
                            } else if (!input.skipField(tag)) {
                                // An end-group tag stops the loop; other unknown fields are
                                // skipped.
                                done = true;
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message so it can leave
                            // dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // Parsed values live in this instance; the returned default is a placeholder.
            return DEFAULT_INSTANCE;
        }

        public int getPixelSize() {
            return this.pixelSize_;
        }

        public ByteString getPixels() {
            return this.pixels_;
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when it has been computed already.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.pixels_.isEmpty()) {
                // A 100-byte pixel buffer costs 1 tag byte, 1 length byte (100 fits in 7 bits) and
                // 100 data bytes, so 102.
                size2 = 0 + com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.pixels_);
            }
            int i = this.pixelSize_;
            if (i != 0) {
                // A pixel size of 5 adds 2 bytes, one for the tag and one for the varint.
                size2 += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!this.pixels_.isEmpty()) {
                output.writeBytes(1, this.pixels_);
            }
            int i = this.pixelSize_;
            if (i != 0) {
                output.writeUInt32(2, i);
            }
        }

        public static Builder newBuilder(MapPixels prototype) {
            // Creates a builder pre-filled from the prototype by merging.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MapPixels parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapPixels parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapPixels parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapPixels parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapPixels parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPixels parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapPixels parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPixels parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // Creates and freezes the shared empty MapPixels when the class loads.
            DEFAULT_INSTANCE = new MapPixels();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MapPixels() {
            this.pixels_ = ByteString.EMPTY;
        }
    }

    /**
     * Marker interface that the MapChannelMsg message and its Builder share.
     */
    public interface MapChannelMsgOrBuilder extends MessageLiteOrBuilder
    {
    }

    /**
     * Envelope with a MsgType enum in field 1 and a one-of payload: a MapInfo in field 2 or raw
     * bytes in field 3. msgDataCase_ records the field number of the held payload, or 0. Setting
     * the type does not choose the payload case; the two fields are stored independently.
     */
    public static final class MapChannelMsg extends GeneratedMessageLite<MapChannelMsg, MapChannelMsg.Builder> implements MapChannelMsgOrBuilder
    {
        private static final MapChannelMsg DEFAULT_INSTANCE;
        /**
         * Field 2, length-delimited: tag 18.
         */
        public static final int MAP_INFO_FIELD_NUMBER = 2;
        /**
         * Field 3, length-delimited: tag 26.
         */
        public static final int MULTI_MAP_RESPONSE_FIELD_NUMBER = 3;
        private static volatile Parser<MapChannelMsg> PARSER = null;
        /**
         * Field 1, varint: tag 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Holds either a MapInfo or a ByteString, depending on msgDataCase_.
         */
        private Object msgData_;
        /**
         * 2 for a MapInfo, 3 for bytes, 0 for none; it must agree with the runtime type of
         * msgData_.
         */
        private int msgDataCase_ = 0;
        private int type_;

        /**
         * Case enum for the one-of; its numbers match the field numbers 2 and 3.
         */
        public enum MsgDataCase implements Internal.EnumLite {
            MAP_INFO(2),
            MULTI_MAP_RESPONSE(3),
            MSGDATA_NOT_SET(0);

            private final int value;

            private MsgDataCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static MsgDataCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * 0 gives MSGDATA_NOT_SET, 2 gives MAP_INFO and 3 gives MULTI_MAP_RESPONSE; 1 or
             * anything else gives null.
             */
            public static MsgDataCase forNumber(int value) {
                if (value == 0) {
                    return MSGDATA_NOT_SET;
                }
                if (value == 2) {
                    return MAP_INFO;
                }
                if (value != 3) {
                    return null;
                }
                return MULTI_MAP_RESPONSE;
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Wire enum for field 1; MAP_INFO is 0 and therefore the unwritten default.
         */
        public enum MsgType implements Internal.EnumLite {
            MAP_INFO(0),
            MULTI_MAP_RESPONSE(1),
            UNRECOGNIZED(-1);

            public static final int MAP_INFO_VALUE = 0;
            public static final int MULTI_MAP_RESPONSE_VALUE = 1;
            /**
             * Forwards wire numbers to forNumber; anything other than 0 or 1 gives null.
             */
            private static final Internal.EnumLiteMap<MsgType> internalValueMap = new Internal.EnumLiteMap<MsgType>() {
                @Override
                public MsgType findValueByNumber(int number) {
                    return MsgType.forNumber(number);
                }
            };
            private final int value;

            private MsgType(int value) {
                this.value = value;
            }

            @Deprecated
            public static MsgType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * 0 maps to MAP_INFO and 1 to MULTI_MAP_RESPONSE; every other number returns null.
             */
            public static MsgType forNumber(int value) {
                if (value == 0) {
                    return MAP_INFO;
                }
                if (value != 1) {
                    return null;
                }
                return MULTI_MAP_RESPONSE;
            }

            public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Builder for MapChannelMsg, started from the frozen default instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MapChannelMsg, Builder> implements MapChannelMsgOrBuilder
        {
            private Builder()
            {
                super(MapChannelMsg.DEFAULT_INSTANCE);
            }
        }

        private void clearMapInfo() {
            // Clears only when a MapInfo is the held payload; held bytes stay.
            if (this.msgDataCase_ == 2) {
                this.msgDataCase_ = 0;
                this.msgData_ = null;
            }
        }

        private void clearMsgData() {
            // Drops whichever payload is held.
            this.msgDataCase_ = 0;
            this.msgData_ = null;
        }

        private void clearMultiMapResponse() {
            // Clears only when bytes (case 3) are held.
            if (this.msgDataCase_ == 3) {
                this.msgDataCase_ = 0;
                this.msgData_ = null;
            }
        }

        private void clearType() {
            // Back to MAP_INFO (0), which is not written.
            this.type_ = 0;
        }

        public static MapChannelMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeMapInfo(MapInfo value) {
            // Merges into an existing non-default MapInfo payload; when bytes or nothing are held,
            // value replaces them.
            if (this.msgDataCase_ != 2 || this.msgData_ == MapInfo.getDefaultInstance()) {
                this.msgData_ = value;
            } else {
                this.msgData_ = MapInfo.newBuilder((MapInfo) this.msgData_).mergeFrom(value).buildPartial();
            }
            // The case ends as 2 on every path through this method.
            this.msgDataCase_ = 2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads one length-prefixed envelope; gives null at the end of the stream.
         */
        public static MapChannelMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MapChannelMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.google.protobuf.Parser<MapChannelMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMapInfo(MapInfo value) {
            // Rejects null, then makes the MapInfo the held payload.
            value.getClass();
            this.msgData_ = value;
            this.msgDataCase_ = 2;
        }

        private void setMultiMapResponse(ByteString value) {
            // Rejects null, then makes the bytes the held payload, replacing any MapInfo.
            value.getClass();
            this.msgDataCase_ = 3;
            this.msgData_ = value;
        }

        private void setType(MsgType value) {
            // Stores the constant's number after the null check.
            value.getClass();
            this.type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            // Stores any int as the type, including numbers that have no constant.
            this.type_ = value;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            com.google.protobuf.Parser<MapChannelMsg> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapChannelMsg();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The payload is either an immutable ByteString or an already built MapInfo,
                    // so nothing needs freezing.
                    return null;
                case GET_PARSER:
                    Parser<MapChannelMsg> p = PARSER;
                    if (p != null) {
                        return p;
                    }
                    // Re-reads PARSER under the lock so only one parser is ever built.
                    synchronized (MapChannelMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    MapChannelMsg other = (MapChannelMsg) arg1;
                    boolean z = this.type_ != 0;
                    int i = this.type_;
                    int i2 = other.type_;
                    // The type is visited as an int; MAP_INFO (0) counts as unset.
                    this.type_ = visitor.visitInt(z, i, i2 != 0, i2);
                    // The case of other chooses the branch; the MapInfo payload can be merged as a
                    // message, while bytes go through visitOneofByteString.
                    switch (MsgDataCase.forNumber(other.msgDataCase_)) {
                        case MAP_INFO:
                            this.msgData_ = visitor.visitOneofMessage(this.msgDataCase_ == 2, this.msgData_, other.msgData_);
                            break;
                        case MULTI_MAP_RESPONSE:
                            this.msgData_ = visitor.visitOneofByteString(this.msgDataCase_ == 3, this.msgData_, other.msgData_);
                            break;
                        case MSGDATA_NOT_SET:
                            visitor.visitOneofNotSet(this.msgDataCase_ != 0);
                            break;
                    }
                    // A merge adopts the case of other when it has one, keeping the case in step
                    // with the payload just taken.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int i3 = other.msgDataCase_;
                        if (i3 != 0) {
                            this.msgDataCase_ = i3;
                        }
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistryLite = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Parse loop; a repeated MapInfo tag merges, while a bytes tag always
                            // replaces the payload.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1; the raw enum number is kept even when unknown.
                                this.type_ = input.readEnum();
                            } else if (tag == 18) {
                                // Tag 18 is field 2. A builder is taken only when a MapInfo is
                                // already held, so held bytes are discarded.
                                MapInfo.Builder builder = null;
                                if (this.msgDataCase_ == 2) {
                                    builder = ((MapInfo) this.msgData_).toBuilder();
                                }
                                this.msgData_ = input.readMessage(MapInfo.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom((MapInfo) this.msgData_);
                                    this.msgData_ = builder.buildPartial();
                                }
                                this.msgDataCase_ = 2;
                            } else if (tag == 26) {
                                // Tag 26 is field 3; the case is set before the read, so a failed
                                // read leaves case 3 with the old payload object.
                                this.msgDataCase_ = 3;
                                this.msgData_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Carries the parse error out of dynamicMethod with the partial
                            // envelope attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            // The envelope was filled in place; this return value is only a placeholder.
            return DEFAULT_INSTANCE;
        }

        public MapInfo getMapInfo() {
            // Returns the MapInfo only when case 2 is held, otherwise the shared empty MapInfo.
            if (this.msgDataCase_ == 2) {
                return (MapInfo) this.msgData_;
            }
            return MapInfo.getDefaultInstance();
        }

        public MsgDataCase getMsgDataCase() {
            return MsgDataCase.forNumber(this.msgDataCase_);
        }

        public ByteString getMultiMapResponse() {
            // Returns the bytes only for case 3; otherwise ByteString.EMPTY, never null.
            if (this.msgDataCase_ == 3) {
                return (ByteString) this.msgData_;
            }
            return ByteString.EMPTY;
        }

        @Override
        public int getSerializedSize() {
            // Cached size; it adds the type when it is not 0 and at most one payload.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // A MULTI_MAP_RESPONSE type (1) costs 2 bytes, one tag byte and one varint byte.
            if (this.type_ != MsgType.MAP_INFO.getNumber()) {
                size2 = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if (this.msgDataCase_ == 2) {
                size2 += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (MapInfo) this.msgData_);
            }
            if (this.msgDataCase_ == 3) {
                // A 20-byte payload costs 1 + 1 + 20 = 22 bytes.
                size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(3, (ByteString) this.msgData_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public MsgType getType() {
            // Unknown type numbers become UNRECOGNIZED; getTypeValue returns the raw number.
            MsgType result = MsgType.forNumber(this.type_);
            return result == null ? MsgType.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (this.type_ != MsgType.MAP_INFO.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (this.msgDataCase_ == 2) {
                output.writeMessage(2, (MapInfo) this.msgData_);
            }
            if (this.msgDataCase_ == 3) {
                output.writeBytes(3, (ByteString) this.msgData_);
            }
        }

        public static Builder newBuilder(MapChannelMsg prototype) {
            // A builder seeded from the prototype by merge.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MapChannelMsg parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapChannelMsg parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapChannelMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapChannelMsg parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setMapInfo(MapInfo.Builder builderForValue) {
            // Builds the MapInfo and makes it the held payload with case 2.
            this.msgData_ = builderForValue.build();
            this.msgDataCase_ = 2;
        }

        public static MapChannelMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapChannelMsg parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapChannelMsg parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapChannelMsg parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // Creates and freezes the shared empty envelope, with type 0 and no payload, when the
            // class loads.
            DEFAULT_INSTANCE = new MapChannelMsg();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MapChannelMsg() {
        }
    }
}
