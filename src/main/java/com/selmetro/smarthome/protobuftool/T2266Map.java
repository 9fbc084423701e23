/*
 * Defines immutable protobuf-lite message types for map data: poses with a heading, named rooms,
 * zones given by four x/y corners, two-point walls, goto targets, per-room settings grouped under
 * a config message, room selections, room order, a lone heading, a dock pose and two 64-bit map
 * values. Each type keeps a frozen all-zero default instance. Builders take a fresh mutable copy
 * of that default and copy it again before writing to an instance that build() has already handed
 * out. The lazily created parser asks the default for a new instance and fills it through the
 * MERGE_FROM_STREAM branch of dynamicMethod. writeTo and the memoized getSerializedSize skip every
 * scalar equal to zero, false or an empty string, so such values are absent on the wire and read
 * back as defaults. Only MapCustomRoomConfig nests other messages, holding one
 * MapCustomRoomEnabled and a list of MapCustomRoom entries.
 */
package com.selmetro.smarthome.protobuftool;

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

/**
 * Layers of the X8 Pro (T2266/T2276 family) map stream, each sent hex-encoded and length-delimited;
 * the custom-room, theta, dock and map-info blocks also
 * close the full map frame. Field numbers follow the order the fields are listed in. The X7/T2260
 * layer parser reads the goto, zone, wall and custom-room-enabled layers through these messages too.
 */
public final class T2266Map {
    /**
     * Private and never called in this class, so T2266Map serves only as a namespace for the
     * nested message types and cannot be instantiated from outside.
     */
    private T2266Map() {
    }

    /**
     * Declares nothing of its own. It only gives MapPose and MapPose.Builder a common supertype,
     * so code typed against it sees just the MessageLiteOrBuilder methods and not x, y or theta.
     */
    public interface MapPoseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds one x, y and theta triple as int32 values in fields 1, 2 and 3, all varints. The
     * layout is identical to MapDockPose, so bytes written by either type parse cleanly as the
     * other. A pose whose three values are all 0 serializes to no bytes beyond any retained
     * unknown fields, and an empty input parses back to exactly that pose.
     */
    public static final class MapPose extends GeneratedMessageLite<MapPose, MapPose.Builder> implements MapPoseOrBuilder {
        /**
         * Shared all-zero instance returned by getDefaultInstance and used as the prototype for
         * builders and the parser. It must be declared before the static block that freezes it,
         * because Java runs static initializers in textual order and the block would otherwise see
         * null.
         */
        private static final MapPose DEFAULT_INSTANCE = new MapPose();
        /**
         * Created on first use by the GET_PARSER branch. The field is volatile so the
         * double-checked locking there publishes a fully constructed parser to every thread.
         */
        private static volatile Parser<MapPose> PARSER;

        static {
            // Marks the shared default as immutable. Builders never write into this object; they
            // start from a fresh instance obtained through NEW_MUTABLE_INSTANCE, so the default
            // stays all-zero for the life of the class.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Plain int32 values with proto3 semantics: 0 doubles as "not set", there is no
         * has-method, and any value from Integer.MIN_VALUE to Integer.MAX_VALUE round-trips
         * unchanged.
         */
        private int x_;
        private int y_;
        private int theta_;

        private MapPose() {
        }

        public int getX() {
            return x_;
        }

        /**
         * Private, so only the nested Builder and the parse path change a message. A MapPose
         * obtained from parsing or from build() therefore keeps its values once handed out.
         */
        private void setX(int value) {
            x_ = value;
        }

        public int getY() {
            return y_;
        }

        private void setY(int value) {
            y_ = value;
        }

        public int getTheta() {
            return theta_;
        }

        private void setTheta(int value) {
            theta_ = value;
        }

        public static MapPose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which calls dynamicMethod with GET_PARSER. The first call
         * creates the shared parser and every later call returns that same object.
         */
        public static Parser<MapPose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses an entire byte array as one MapPose. A zero-length array gives an all-zero pose.
         * Truncated or malformed varints raise InvalidProtocolBufferException carrying the partly
         * filled message.
         */
        public static MapPose parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Consumes the stream to its end as one message, so it cannot separate several messages
         * that share a stream. Failed reads surface as IOException.
         */
        public static MapPose parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several poses can
         * follow one another on one stream. It returns null when the stream is already at its end
         * before the prefix.
         */
        public static MapPose parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * The returned builder starts from a fresh all-zero instance. build() then yields a new
         * immutable MapPose and leaves DEFAULT_INSTANCE untouched.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype into a new builder by merging it through the VISIT branch. The
         * builder starts at zero and merging skips zero fields, so the result ends up with the
         * same x, y and theta as the prototype.
         */
        public static Builder newBuilder(MapPose prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes fields in ascending field-number order and appends unknownFields last, so a pose
         * parsed from data with extra fields re-serializes with those fields intact. For x = 0, y
         * = 12, theta = 0 only field 2 is written: tag byte 16 then varint 12, two bytes in total.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (x_ != 0) {
                output.writeInt32(1, x_);
            }
            if (y_ != 0) {
                output.writeInt32(2, y_);
            }
            if (theta_ != 0) {
                output.writeInt32(3, theta_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Computes the byte count that writeTo will produce and caches it in
         * memoizedSerializedSize, where -1 means not yet computed. The cached value stays correct
         * only because a finished message's fields never change after this first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (x_ != 0) {
                // An int32 is written as a varint, and negative values are sign-extended to 64
                // bits. So x = 300 costs 1 tag byte plus 2 value bytes, 3 in all, while x = -1
                // costs 1 plus 10, 11 bytes.
                size += CodedOutputStream.computeInt32Size(1, x_);
            }
            if (y_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y_);
            }
            if (theta_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, theta_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Single dispatch point the protobuf-lite base class calls to create instances and
         * builders, check initialization, freeze, merge, parse, and fetch the default or the
         * parser. Any MethodToInvoke value not listed reaches the default branch and throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapPose();
                // A non-null result tells the base class the message is initialized. With no
                // required fields there is nothing to check, so parsing or build() never fails at
                // this step.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: all fields are primitives, so the base class's own immutable
                // marking is enough.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Used by merging and by equality checks. For each field the visitor receives a
                // "present" flag computed as value != 0, together with both values.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapPose other = (MapPose) arg1;
                    // During a merge, a present value in other replaces this one. this x = 5
                    // merged with other x = 7 gives 7, but merged with other x = 0 it stays 5, so
                    // a merge can never set a coordinate back to 0.
                    x_ = visitor.visitInt(x_ != 0, x_, other.x_ != 0, other.x_);
                    y_ = visitor.visitInt(y_ != 0, y_, other.y_ != 0, other.y_);
                    theta_ = visitor.visitInt(theta_ != 0, theta_, other.theta_ != 0, other.theta_);
                    return this;
                }
                // Fills this instance in place from a CodedInputStream. The parser created in
                // GET_PARSER calls this on a fresh instance and freezes the result afterwards.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 once the input, or the length limit of an
                            // enclosing message, is used up. That ends the loop through case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A tag packs the field number and wire type as (number << 3) |
                                // type: 8 is field 1 varint, 16 is field 2 varint, 24 is field 3
                                // varint. A known field sent with another wire type falls to the
                                // default branch and is kept as unknown.
                                case 8:
                                    // If a field appears more than once, each read overwrites the
                                    // previous value, so the last occurrence wins.
                                    x_ = input.readInt32();
                                    break;
                                case 16:
                                    y_ = input.readInt32();
                                    break;
                                case 24:
                                    theta_ = input.readInt32();
                                    break;
                                default:
                                    // parseUnknownField stores the field in unknownFields so
                                    // writeTo can emit it again. It returns false only for an
                                    // end-group tag, which stops parsing here.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped in a RuntimeException. setUnfinishedMessage attaches the
                            // partly parsed pose, and the base parser unwraps the cause for
                            // callers of parseFrom.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures become an InvalidProtocolBufferException with the
                            // same message before wrapping, so callers see one exception type for
                            // both malformed data and failed reads.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parser reads the filled instance itself, so this return value carries no
                    // parsed data; it is only a non-null result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking. The unsynchronized check keeps later calls free of
                // locking, and the second check under the class lock stops two threads that both
                // saw null from creating two parsers.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapPose.class) {
                            if (PARSER == null) {
                                // DefaultInstanceBasedParser builds each parsed message by asking
                                // DEFAULT_INSTANCE for a new mutable instance, so it needs no
                                // other state.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front end for MapPose. The getters read the builder's working instance, and
         * every setter first calls copyOnWrite, so a MapPose already returned by build() is copied
         * rather than changed when the builder is reused.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapPose, Builder> implements MapPoseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX() {
                return instance.getX();
            }

            /**
             * Returns this for chaining. Setting 0 cannot be told apart from never setting the
             * field, because writeTo skips zero values.
             */
            public Builder setX(int value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }

            public int getY() {
                return instance.getY();
            }

            public Builder setY(int value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }

            public int getTheta() {
                return instance.getTheta();
            }

            public Builder setTheta(int value) {
                copyOnWrite();
                instance.setTheta(value);
                return this;
            }
        }
    }

    /**
     * Adds nothing beyond MessageLiteOrBuilder; it exists only as the common supertype of
     * MapRoomName and its Builder.
     */
    public interface MapRoomNameOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pairs an int32 id in field 1 with a UTF-8 name in field 2. Both follow proto3 defaults: id 0
     * and an empty name are not written, and they read back as 0 and an empty name.
     */
    public static final class MapRoomName extends GeneratedMessageLite<MapRoomName, MapRoomName.Builder> implements MapRoomNameOrBuilder {
        private static final MapRoomName DEFAULT_INSTANCE = new MapRoomName();
        private static volatile Parser<MapRoomName> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int id_;
        /**
         * Never null: setName rejects null and the parser always stores a decoded string, so
         * getName can be used without a null check.
         */
        private String name_ = "";

        private MapRoomName() {
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public String getName() {
            return name_;
        }

        /**
         * Throws NullPointerException for null before touching name_, so the old value stays in
         * place. An empty string is accepted, and writeTo then omits the field.
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        public static MapRoomName getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapRoomName> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A zero-length array gives id 0 and an empty name. Invalid UTF-8 in field 2 makes the
         * whole call throw instead of returning a partial room.
         */
        public static MapRoomName parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapRoomName parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads one length-prefixed MapRoomName and leaves the stream positioned at the next one.
         * It returns null if the stream ends before a prefix.
         */
        public static MapRoomName parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapRoomName prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            // Strings are written as a tag, a varint byte length, then the UTF-8 bytes: the name
            // "abc" gives 18, 3 and three bytes, five in all. The length counts bytes, not chars,
            // so each non-ASCII letter such as "é" adds two bytes.
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when present. The cache is kept per instance, so every built
            // or parsed MapRoomName computes its size at most once.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (!name_.isEmpty()) {
                // Uses the same skip rule as writeTo. If either method gains or loses a field
                // without the other, the memoized size and the written bytes no longer agree.
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapRoomName();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapRoomName other = (MapRoomName) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    // A non-empty name in other replaces this one during a merge. An empty one
                    // leaves the current name, so merging cannot clear a name.
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    id_ = input.readInt32();
                                    break;
                                // 18 = (2 << 3) | 2: field 2 with the length-delimited wire type.
                                case 18:
                                    // Rejects bytes that are not valid UTF-8 with
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    // A decoded name therefore always equals the string that was
                                    // encoded.
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapRoomName.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapRoomName, following the same copy-before-write rule as the other builders
         * in this class.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapRoomName, Builder> implements MapRoomNameOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public String getName() {
                return instance.getName();
            }

            /**
             * copyOnWrite runs before the null check inside instance.setName. A null argument can
             * therefore leave the builder holding a fresh copy, but the values in it are
             * unchanged.
             */
            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }
    }

    public interface MapSelectiveCleanZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Four x/y points as eight int32 fields numbered 1 to 8 in x0, y0, x1, y1, x2, y2, x3, y3
     * order. Nothing here checks that the points are distinct, ordered or form any particular
     * shape. A zone with every coordinate 0 serializes to zero bytes.
     */
    public static final class MapSelectiveCleanZone extends GeneratedMessageLite<MapSelectiveCleanZone, MapSelectiveCleanZone.Builder> implements MapSelectiveCleanZoneOrBuilder {
        private static final MapSelectiveCleanZone DEFAULT_INSTANCE = new MapSelectiveCleanZone();
        private static volatile Parser<MapSelectiveCleanZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each coordinate is independent. 0 is both a valid coordinate and the "absent" marker, so
         * a corner lying on an axis simply drops that field from the output.
         */
        private int x0_;
        private int y0_;
        private int x1_;
        private int y1_;
        private int x2_;
        private int y2_;
        private int x3_;
        private int y3_;

        private MapSelectiveCleanZone() {
        }

        public int getX0() {
            return x0_;
        }

        private void setX0(int value) {
            x0_ = value;
        }

        public int getY0() {
            return y0_;
        }

        private void setY0(int value) {
            y0_ = value;
        }

        public int getX1() {
            return x1_;
        }

        private void setX1(int value) {
            x1_ = value;
        }

        public int getY1() {
            return y1_;
        }

        private void setY1(int value) {
            y1_ = value;
        }

        public int getX2() {
            return x2_;
        }

        private void setX2(int value) {
            x2_ = value;
        }

        public int getY2() {
            return y2_;
        }

        private void setY2(int value) {
            y2_ = value;
        }

        public int getX3() {
            return x3_;
        }

        private void setX3(int value) {
            x3_ = value;
        }

        public int getY3() {
            return y3_;
        }

        private void setY3(int value) {
            y3_ = value;
        }

        public static MapSelectiveCleanZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapSelectiveCleanZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Fields may arrive in any order and are matched by tag. Coordinates missing from the
         * input stay 0 in the result.
         */
        public static MapSelectiveCleanZone parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapSelectiveCleanZone parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapSelectiveCleanZone parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapSelectiveCleanZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only non-zero coordinates are written, in field order. For corners (0,0), (10,0),
            // (10,10), (0,10), just x1, x2, y2 and y3 appear, each as one tag byte plus one value
            // byte, eight bytes in total.
            if (x0_ != 0) {
                output.writeInt32(1, x0_);
            }
            if (y0_ != 0) {
                output.writeInt32(2, y0_);
            }
            if (x1_ != 0) {
                output.writeInt32(3, x1_);
            }
            if (y1_ != 0) {
                output.writeInt32(4, y1_);
            }
            if (x2_ != 0) {
                output.writeInt32(5, x2_);
            }
            if (y2_ != 0) {
                output.writeInt32(6, y2_);
            }
            if (x3_ != 0) {
                output.writeInt32(7, x3_);
            }
            if (y3_ != 0) {
                output.writeInt32(8, y3_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Applies the same skip-zero rule as writeTo. With the largest int32 each field takes
            // 1 + 5 bytes, and with any negative value 1 + 10, so a zone whose eight coordinates
            // are all negative needs 88 bytes.
            size = 0;
            if (x0_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x0_);
            }
            if (y0_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y0_);
            }
            if (x1_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, x1_);
            }
            if (y1_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, y1_);
            }
            if (x2_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, x2_);
            }
            if (y2_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, y2_);
            }
            if (x3_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, x3_);
            }
            if (y3_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, y3_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapSelectiveCleanZone();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapSelectiveCleanZone other = (MapSelectiveCleanZone) arg1;
                    // Merges coordinate by coordinate, not corner by corner. this x0 = 100, y0 =
                    // 40 merged with other x0 = 0, y0 = 60 gives x0 = 100, y0 = 60, a point that
                    // neither message held.
                    x0_ = visitor.visitInt(x0_ != 0, x0_, other.x0_ != 0, other.x0_);
                    y0_ = visitor.visitInt(y0_ != 0, y0_, other.y0_ != 0, other.y0_);
                    x1_ = visitor.visitInt(x1_ != 0, x1_, other.x1_ != 0, other.x1_);
                    y1_ = visitor.visitInt(y1_ != 0, y1_, other.y1_ != 0, other.y1_);
                    x2_ = visitor.visitInt(x2_ != 0, x2_, other.x2_ != 0, other.x2_);
                    y2_ = visitor.visitInt(y2_ != 0, y2_, other.y2_ != 0, other.y2_);
                    x3_ = visitor.visitInt(x3_ != 0, x3_, other.x3_ != 0, other.x3_);
                    y3_ = visitor.visitInt(y3_ != 0, y3_, other.y3_ != 0, other.y3_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags run 8, 16, … 64, which are fields 1 to 8 with wire type 0.
                                // Each case writes exactly one coordinate, so moving a case to
                                // another tag silently swaps coordinates.
                                case 8:
                                    x0_ = input.readInt32();
                                    break;
                                case 16:
                                    y0_ = input.readInt32();
                                    break;
                                case 24:
                                    x1_ = input.readInt32();
                                    break;
                                case 32:
                                    y1_ = input.readInt32();
                                    break;
                                case 40:
                                    x2_ = input.readInt32();
                                    break;
                                case 48:
                                    y2_ = input.readInt32();
                                    break;
                                case 56:
                                    x3_ = input.readInt32();
                                    break;
                                case 64:
                                    y3_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapSelectiveCleanZone.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for the eight coordinates. Each setter copies the working instance when needed
         * and returns this, so corners can be set in any order.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapSelectiveCleanZone, Builder> implements MapSelectiveCleanZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX0() {
                return instance.getX0();
            }

            public Builder setX0(int value) {
                copyOnWrite();
                instance.setX0(value);
                return this;
            }

            public int getY0() {
                return instance.getY0();
            }

            public Builder setY0(int value) {
                copyOnWrite();
                instance.setY0(value);
                return this;
            }

            public int getX1() {
                return instance.getX1();
            }

            public Builder setX1(int value) {
                copyOnWrite();
                instance.setX1(value);
                return this;
            }

            public int getY1() {
                return instance.getY1();
            }

            public Builder setY1(int value) {
                copyOnWrite();
                instance.setY1(value);
                return this;
            }

            public int getX2() {
                return instance.getX2();
            }

            public Builder setX2(int value) {
                copyOnWrite();
                instance.setX2(value);
                return this;
            }

            public int getY2() {
                return instance.getY2();
            }

            public Builder setY2(int value) {
                copyOnWrite();
                instance.setY2(value);
                return this;
            }

            public int getX3() {
                return instance.getX3();
            }

            public Builder setX3(int value) {
                copyOnWrite();
                instance.setX3(value);
                return this;
            }

            public int getY3() {
                return instance.getY3();
            }

            public Builder setY3(int value) {
                copyOnWrite();
                instance.setY3(value);
                return this;
            }
        }
    }

    public interface MapGotoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A bare x/y target point in fields 1 and 2. Its two fields match the first two of MapPose, so
     * a MapPose's bytes parse as a MapGoto with theta kept among the unknown fields rather than
     * lost.
     */
    public static final class MapGoto extends GeneratedMessageLite<MapGoto, MapGoto.Builder> implements MapGotoOrBuilder {
        private static final MapGoto DEFAULT_INSTANCE = new MapGoto();
        private static volatile Parser<MapGoto> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Zero-valued coordinates are not written, so a target at x = 0 carries only its y field
         * on the wire.
         */
        private int x_;
        private int y_;

        private MapGoto() {
        }

        public int getX() {
            return x_;
        }

        private void setX(int value) {
            x_ = value;
        }

        public int getY() {
            return y_;
        }

        private void setY(int value) {
            y_ = value;
        }

        public static MapGoto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapGoto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An empty array yields the target (0, 0), which is also what getDefaultInstance holds.
         */
        public static MapGoto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapGoto parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapGoto parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapGoto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: x = -5, y = 7 writes tag 8 with a ten-byte varint for -5 and tag 16 with
            // one byte for 7, thirteen bytes in total.
            if (x_ != 0) {
                output.writeInt32(1, x_);
            }
            if (y_ != 0) {
                output.writeInt32(2, y_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (x_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x_);
            }
            if (y_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapGoto();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapGoto other = (MapGoto) arg1;
                    // Merging keeps this message's coordinate wherever other holds 0, so merging
                    // in the target (0, 0) changes nothing.
                    x_ = visitor.visitInt(x_ != 0, x_, other.x_ != 0, other.x_);
                    y_ = visitor.visitInt(y_ != 0, y_, other.y_ != 0, other.y_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Only varint fields 1 and 2 are recognized. Every other tag,
                                // including a field 3, is retained as unknown and written back out
                                // by writeTo.
                                case 8:
                                    x_ = input.readInt32();
                                    break;
                                case 16:
                                    y_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapGoto.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapGoto. Each setter copies the working instance first when a previous
         * build() has shared it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapGoto, Builder> implements MapGotoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX() {
                return instance.getX();
            }

            public Builder setX(int value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }

            public int getY() {
                return instance.getY();
            }

            public Builder setY(int value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }
        }
    }

    public interface MapForbiddenZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Four x/y points plus an int32 id in field 9 and a name in field 10. Its field numbers and
     * types match MapBanMopZone one for one, so the bytes of either parse as the other without
     * loss.
     */
    public static final class MapForbiddenZone extends GeneratedMessageLite<MapForbiddenZone, MapForbiddenZone.Builder> implements MapForbiddenZoneOrBuilder {
        private static final MapForbiddenZone DEFAULT_INSTANCE = new MapForbiddenZone();
        private static volatile Parser<MapForbiddenZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int x0_;
        private int y0_;
        private int x1_;
        private int y1_;
        private int x2_;
        private int y2_;
        private int x3_;
        private int y3_;
        /**
         * An id of 0 and an empty name are both omitted when writing, so a zone with id 0 cannot
         * be told apart on the wire from one without an id.
         */
        private int id_;
        private String name_ = "";

        private MapForbiddenZone() {
        }

        public int getX0() {
            return x0_;
        }

        private void setX0(int value) {
            x0_ = value;
        }

        public int getY0() {
            return y0_;
        }

        private void setY0(int value) {
            y0_ = value;
        }

        public int getX1() {
            return x1_;
        }

        private void setX1(int value) {
            x1_ = value;
        }

        public int getY1() {
            return y1_;
        }

        private void setY1(int value) {
            y1_ = value;
        }

        public int getX2() {
            return x2_;
        }

        private void setX2(int value) {
            x2_ = value;
        }

        public int getY2() {
            return y2_;
        }

        private void setY2(int value) {
            y2_ = value;
        }

        public int getX3() {
            return x3_;
        }

        private void setX3(int value) {
            x3_ = value;
        }

        public int getY3() {
            return y3_;
        }

        private void setY3(int value) {
            y3_ = value;
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public String getName() {
            return name_;
        }

        /**
         * Rejects null with NullPointerException. An empty string is accepted and treated as
         * absent.
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        public static MapForbiddenZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapForbiddenZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses the ten fields in whatever order they arrive. A zone missing any corner field
         * keeps 0 for it.
         */
        public static MapForbiddenZone parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapForbiddenZone parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapForbiddenZone parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapForbiddenZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (x0_ != 0) {
                output.writeInt32(1, x0_);
            }
            if (y0_ != 0) {
                output.writeInt32(2, y0_);
            }
            if (x1_ != 0) {
                output.writeInt32(3, x1_);
            }
            if (y1_ != 0) {
                output.writeInt32(4, y1_);
            }
            if (x2_ != 0) {
                output.writeInt32(5, x2_);
            }
            if (y2_ != 0) {
                output.writeInt32(6, y2_);
            }
            if (x3_ != 0) {
                output.writeInt32(7, x3_);
            }
            if (y3_ != 0) {
                output.writeInt32(8, y3_);
            }
            // Written after the eight coordinates because output follows field number. A zone with
            // id 3 and the name "ab" adds 2 bytes for the id (tag 72, value 3) and 4 for the name
            // (tag 82, length 2, two bytes).
            if (id_ != 0) {
                output.writeInt32(9, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(10, name_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (x0_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x0_);
            }
            if (y0_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y0_);
            }
            if (x1_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, x1_);
            }
            if (y1_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, y1_);
            }
            if (x2_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, x2_);
            }
            if (y2_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, y2_);
            }
            if (x3_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, x3_);
            }
            if (y3_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, y3_);
            }
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, name_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapForbiddenZone();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapForbiddenZone other = (MapForbiddenZone) arg1;
                    x0_ = visitor.visitInt(x0_ != 0, x0_, other.x0_ != 0, other.x0_);
                    y0_ = visitor.visitInt(y0_ != 0, y0_, other.y0_ != 0, other.y0_);
                    x1_ = visitor.visitInt(x1_ != 0, x1_, other.x1_ != 0, other.x1_);
                    y1_ = visitor.visitInt(y1_ != 0, y1_, other.y1_ != 0, other.y1_);
                    x2_ = visitor.visitInt(x2_ != 0, x2_, other.x2_ != 0, other.x2_);
                    y2_ = visitor.visitInt(y2_ != 0, y2_, other.y2_ != 0, other.y2_);
                    x3_ = visitor.visitInt(x3_ != 0, x3_, other.x3_ != 0, other.x3_);
                    y3_ = visitor.visitInt(y3_ != 0, y3_, other.y3_ != 0, other.y3_);
                    // The id and the name merge like the coordinates: a non-zero id or a non-empty
                    // name in other wins, and otherwise the current value stays.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    x0_ = input.readInt32();
                                    break;
                                case 16:
                                    y0_ = input.readInt32();
                                    break;
                                case 24:
                                    x1_ = input.readInt32();
                                    break;
                                case 32:
                                    y1_ = input.readInt32();
                                    break;
                                case 40:
                                    x2_ = input.readInt32();
                                    break;
                                case 48:
                                    y2_ = input.readInt32();
                                    break;
                                case 56:
                                    x3_ = input.readInt32();
                                    break;
                                case 64:
                                    y3_ = input.readInt32();
                                    break;
                                // 72 = (9 << 3) | 0 for the id varint, and 82 = (10 << 3) | 2 for
                                // the length-delimited name. Both tags are below 128, so each
                                // still takes a single byte.
                                case 72:
                                    id_ = input.readInt32();
                                    break;
                                case 82:
                                    // Invalid UTF-8 in the name aborts the whole parse rather than
                                    // dropping only the name.
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapForbiddenZone.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapForbiddenZone. All ten setters share the same copyOnWrite step, so mixing
         * coordinate and name changes on one builder keeps a single consistent working instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapForbiddenZone, Builder> implements MapForbiddenZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX0() {
                return instance.getX0();
            }

            public Builder setX0(int value) {
                copyOnWrite();
                instance.setX0(value);
                return this;
            }

            public int getY0() {
                return instance.getY0();
            }

            public Builder setY0(int value) {
                copyOnWrite();
                instance.setY0(value);
                return this;
            }

            public int getX1() {
                return instance.getX1();
            }

            public Builder setX1(int value) {
                copyOnWrite();
                instance.setX1(value);
                return this;
            }

            public int getY1() {
                return instance.getY1();
            }

            public Builder setY1(int value) {
                copyOnWrite();
                instance.setY1(value);
                return this;
            }

            public int getX2() {
                return instance.getX2();
            }

            public Builder setX2(int value) {
                copyOnWrite();
                instance.setX2(value);
                return this;
            }

            public int getY2() {
                return instance.getY2();
            }

            public Builder setY2(int value) {
                copyOnWrite();
                instance.setY2(value);
                return this;
            }

            public int getX3() {
                return instance.getX3();
            }

            public Builder setX3(int value) {
                copyOnWrite();
                instance.setX3(value);
                return this;
            }

            public int getY3() {
                return instance.getY3();
            }

            public Builder setY3(int value) {
                copyOnWrite();
                instance.setY3(value);
                return this;
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public String getName() {
                return instance.getName();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }
    }

    public interface MapVirtualWallOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Two x/y endpoints in fields 1 to 4, plus an id in field 5 and a name in field 6. Field 5 is
     * an id here but x2 in the zone messages. Bytes of a wall parsed as a zone put the id into x2
     * and the name among unknown fields, and zone bytes parsed as a wall put x2 into the id.
     */
    public static final class MapVirtualWall extends GeneratedMessageLite<MapVirtualWall, MapVirtualWall.Builder> implements MapVirtualWallOrBuilder {
        private static final MapVirtualWall DEFAULT_INSTANCE = new MapVirtualWall();
        private static volatile Parser<MapVirtualWall> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Endpoints are independent int32 values. Nothing requires them to differ, so a wall of
         * zero length is accepted.
         */
        private int x0_;
        private int y0_;
        private int x1_;
        private int y1_;
        private int id_;
        private String name_ = "";

        private MapVirtualWall() {
        }

        public int getX0() {
            return x0_;
        }

        private void setX0(int value) {
            x0_ = value;
        }

        public int getY0() {
            return y0_;
        }

        private void setY0(int value) {
            y0_ = value;
        }

        public int getX1() {
            return x1_;
        }

        private void setX1(int value) {
            x1_ = value;
        }

        public int getY1() {
            return y1_;
        }

        private void setY1(int value) {
            y1_ = value;
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public String getName() {
            return name_;
        }

        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        public static MapVirtualWall getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapVirtualWall> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A wall missing its name parses with an empty name, and one missing its id parses with id
         * 0.
         */
        public static MapVirtualWall parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapVirtualWall parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapVirtualWall parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapVirtualWall prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (x0_ != 0) {
                output.writeInt32(1, x0_);
            }
            if (y0_ != 0) {
                output.writeInt32(2, y0_);
            }
            if (x1_ != 0) {
                output.writeInt32(3, x1_);
            }
            if (y1_ != 0) {
                output.writeInt32(4, y1_);
            }
            // A wall from (0,0) to (0,0) with id 0 and no name serializes to zero bytes, the same
            // as an empty message.
            if (id_ != 0) {
                output.writeInt32(5, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(6, name_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cache holds the full size, including unknownFields, so a wall parsed from bytes
            // carrying extra fields reports a size larger than its known fields alone.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (x0_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x0_);
            }
            if (y0_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y0_);
            }
            if (x1_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, x1_);
            }
            if (y1_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, y1_);
            }
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, name_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapVirtualWall();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapVirtualWall other = (MapVirtualWall) arg1;
                    x0_ = visitor.visitInt(x0_ != 0, x0_, other.x0_ != 0, other.x0_);
                    y0_ = visitor.visitInt(y0_ != 0, y0_, other.y0_ != 0, other.y0_);
                    x1_ = visitor.visitInt(x1_ != 0, x1_, other.x1_ != 0, other.x1_);
                    y1_ = visitor.visitInt(y1_ != 0, y1_, other.y1_ != 0, other.y1_);
                    // Merging never clears: an id of 0 or an empty name in other leaves the
                    // current value.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    x0_ = input.readInt32();
                                    break;
                                case 16:
                                    y0_ = input.readInt32();
                                    break;
                                case 24:
                                    x1_ = input.readInt32();
                                    break;
                                case 32:
                                    y1_ = input.readInt32();
                                    break;
                                // 40 is field 5 as a varint (the id), and 50 is field 6
                                // length-delimited (the name). A field 6 sent as a varint has tag
                                // 48 and ends up in unknownFields instead.
                                case 40:
                                    id_ = input.readInt32();
                                    break;
                                case 50:
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapVirtualWall.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapVirtualWall. setName throws NullPointerException for null after
         * copyOnWrite, leaving the previous name in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapVirtualWall, Builder> implements MapVirtualWallOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX0() {
                return instance.getX0();
            }

            public Builder setX0(int value) {
                copyOnWrite();
                instance.setX0(value);
                return this;
            }

            public int getY0() {
                return instance.getY0();
            }

            public Builder setY0(int value) {
                copyOnWrite();
                instance.setY0(value);
                return this;
            }

            public int getX1() {
                return instance.getX1();
            }

            public Builder setX1(int value) {
                copyOnWrite();
                instance.setX1(value);
                return this;
            }

            public int getY1() {
                return instance.getY1();
            }

            public Builder setY1(int value) {
                copyOnWrite();
                instance.setY1(value);
                return this;
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public String getName() {
                return instance.getName();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }
    }

    public interface MapBanMopZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Same ten-field layout as MapForbiddenZone: four x/y points, an id in field 9 and a name in
     * field 10. The two are separate Java types, so one cannot be passed where the other is
     * expected, though their bytes are interchangeable.
     */
    public static final class MapBanMopZone extends GeneratedMessageLite<MapBanMopZone, MapBanMopZone.Builder> implements MapBanMopZoneOrBuilder {
        private static final MapBanMopZone DEFAULT_INSTANCE = new MapBanMopZone();
        private static volatile Parser<MapBanMopZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int x0_;
        private int y0_;
        private int x1_;
        private int y1_;
        private int x2_;
        private int y2_;
        private int x3_;
        private int y3_;
        /**
         * id_ and name_ follow the same zero and empty rules as the coordinates; neither has a
         * presence flag.
         */
        private int id_;
        private String name_ = "";

        private MapBanMopZone() {
        }

        public int getX0() {
            return x0_;
        }

        private void setX0(int value) {
            x0_ = value;
        }

        public int getY0() {
            return y0_;
        }

        private void setY0(int value) {
            y0_ = value;
        }

        public int getX1() {
            return x1_;
        }

        private void setX1(int value) {
            x1_ = value;
        }

        public int getY1() {
            return y1_;
        }

        private void setY1(int value) {
            y1_ = value;
        }

        public int getX2() {
            return x2_;
        }

        private void setX2(int value) {
            x2_ = value;
        }

        public int getY2() {
            return y2_;
        }

        private void setY2(int value) {
            y2_ = value;
        }

        public int getX3() {
            return x3_;
        }

        private void setX3(int value) {
            x3_ = value;
        }

        public int getY3() {
            return y3_;
        }

        private void setY3(int value) {
            y3_ = value;
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public String getName() {
            return name_;
        }

        /**
         * Null is rejected before assignment, so name_ is never null on any instance.
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        public static MapBanMopZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapBanMopZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An empty array yields a zone with all zeros and no name. Tags not known here are kept
         * and re-emitted by writeTo.
         */
        public static MapBanMopZone parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapBanMopZone parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapBanMopZone parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapBanMopZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (x0_ != 0) {
                output.writeInt32(1, x0_);
            }
            if (y0_ != 0) {
                output.writeInt32(2, y0_);
            }
            if (x1_ != 0) {
                output.writeInt32(3, x1_);
            }
            if (y1_ != 0) {
                output.writeInt32(4, y1_);
            }
            if (x2_ != 0) {
                output.writeInt32(5, x2_);
            }
            if (y2_ != 0) {
                output.writeInt32(6, y2_);
            }
            if (x3_ != 0) {
                output.writeInt32(7, x3_);
            }
            if (y3_ != 0) {
                output.writeInt32(8, y3_);
            }
            // Example: id 1 and name "x" with every corner 0 gives tag 72 then 1, and tag 82,
            // length 1 and one byte, five bytes in total.
            if (id_ != 0) {
                output.writeInt32(9, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(10, name_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (x0_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x0_);
            }
            if (y0_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y0_);
            }
            if (x1_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, x1_);
            }
            if (y1_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, y1_);
            }
            if (x2_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, x2_);
            }
            if (y2_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, y2_);
            }
            if (x3_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, x3_);
            }
            if (y3_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, y3_);
            }
            // Must stay in step with writeTo field by field, including the order-insensitive sum
            // of unknown field bytes at the end.
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, name_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapBanMopZone();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapBanMopZone other = (MapBanMopZone) arg1;
                    // As in the other zones, a merge replaces only the coordinates that other
                    // holds as non-zero, so partial zones combine point by point.
                    x0_ = visitor.visitInt(x0_ != 0, x0_, other.x0_ != 0, other.x0_);
                    y0_ = visitor.visitInt(y0_ != 0, y0_, other.y0_ != 0, other.y0_);
                    x1_ = visitor.visitInt(x1_ != 0, x1_, other.x1_ != 0, other.x1_);
                    y1_ = visitor.visitInt(y1_ != 0, y1_, other.y1_ != 0, other.y1_);
                    x2_ = visitor.visitInt(x2_ != 0, x2_, other.x2_ != 0, other.x2_);
                    y2_ = visitor.visitInt(y2_ != 0, y2_, other.y2_ != 0, other.y2_);
                    x3_ = visitor.visitInt(x3_ != 0, x3_, other.x3_ != 0, other.x3_);
                    y3_ = visitor.visitInt(y3_ != 0, y3_, other.y3_ != 0, other.y3_);
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    x0_ = input.readInt32();
                                    break;
                                case 16:
                                    y0_ = input.readInt32();
                                    break;
                                case 24:
                                    x1_ = input.readInt32();
                                    break;
                                case 32:
                                    y1_ = input.readInt32();
                                    break;
                                case 40:
                                    x2_ = input.readInt32();
                                    break;
                                case 48:
                                    y2_ = input.readInt32();
                                    break;
                                case 56:
                                    x3_ = input.readInt32();
                                    break;
                                case 64:
                                    y3_ = input.readInt32();
                                    break;
                                // Tags 72 and 82 cover fields 9 and 10. A name sent with any wire
                                // type other than length-delimited is kept as unknown instead of
                                // being read.
                                case 72:
                                    id_ = input.readInt32();
                                    break;
                                case 82:
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapBanMopZone.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapBanMopZone. Each setter copies the working instance if build() has
         * already shared it, then returns this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapBanMopZone, Builder> implements MapBanMopZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX0() {
                return instance.getX0();
            }

            public Builder setX0(int value) {
                copyOnWrite();
                instance.setX0(value);
                return this;
            }

            public int getY0() {
                return instance.getY0();
            }

            public Builder setY0(int value) {
                copyOnWrite();
                instance.setY0(value);
                return this;
            }

            public int getX1() {
                return instance.getX1();
            }

            public Builder setX1(int value) {
                copyOnWrite();
                instance.setX1(value);
                return this;
            }

            public int getY1() {
                return instance.getY1();
            }

            public Builder setY1(int value) {
                copyOnWrite();
                instance.setY1(value);
                return this;
            }

            public int getX2() {
                return instance.getX2();
            }

            public Builder setX2(int value) {
                copyOnWrite();
                instance.setX2(value);
                return this;
            }

            public int getY2() {
                return instance.getY2();
            }

            public Builder setY2(int value) {
                copyOnWrite();
                instance.setY2(value);
                return this;
            }

            public int getX3() {
                return instance.getX3();
            }

            public Builder setX3(int value) {
                copyOnWrite();
                instance.setX3(value);
                return this;
            }

            public int getY3() {
                return instance.getY3();
            }

            public Builder setY3(int value) {
                copyOnWrite();
                instance.setY3(value);
                return this;
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public String getName() {
                return instance.getName();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
        }
    }

    public interface MapCustomRoomOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Per-room settings: an id plus cleanTimes, fanValue and waterValue, all int32 in fields 1 to
     * 4. No range is checked on any of them. A value of 0 is omitted on the wire, so a room whose
     * settings are all 0 cannot be told apart from one where they were never set.
     */
    public static final class MapCustomRoom extends GeneratedMessageLite<MapCustomRoom, MapCustomRoom.Builder> implements MapCustomRoomOrBuilder {
        private static final MapCustomRoom DEFAULT_INSTANCE = new MapCustomRoom();
        private static volatile Parser<MapCustomRoom> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * All four are plain int32 values with no enum mapping in this class, so any number the
         * sender chose round-trips unchanged.
         */
        private int id_;
        private int cleanTimes_;
        private int fanValue_;
        private int waterValue_;

        private MapCustomRoom() {
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        private void setCleanTimes(int value) {
            cleanTimes_ = value;
        }

        public int getFanValue() {
            return fanValue_;
        }

        private void setFanValue(int value) {
            fanValue_ = value;
        }

        public int getWaterValue() {
            return waterValue_;
        }

        private void setWaterValue(int value) {
            waterValue_ = value;
        }

        public static MapCustomRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapCustomRoom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An empty array yields a room with id 0 and every setting 0.
         */
        public static MapCustomRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapCustomRoom parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapCustomRoom parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapCustomRoom prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: id 2, cleanTimes 1, fanValue 0, waterValue 3 writes fields 1, 2 and 4 at
            // two bytes each, six bytes in total; fanValue is left out.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (cleanTimes_ != 0) {
                output.writeInt32(2, cleanTimes_);
            }
            if (fanValue_ != 0) {
                output.writeInt32(3, fanValue_);
            }
            if (waterValue_ != 0) {
                output.writeInt32(4, waterValue_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each non-zero field adds 2 bytes for values 1 to 127, 3 for 128 to 16383, and 11 for
            // any negative value.
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (cleanTimes_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, cleanTimes_);
            }
            if (fanValue_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, fanValue_);
            }
            if (waterValue_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, waterValue_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapCustomRoom();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapCustomRoom other = (MapCustomRoom) arg1;
                    // A merge keeps this room's value wherever other holds 0: this cleanTimes 2
                    // merged with other cleanTimes 0 stays 2, so merging cannot turn a setting
                    // back to 0.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    fanValue_ = visitor.visitInt(fanValue_ != 0, fanValue_, other.fanValue_ != 0, other.fanValue_);
                    waterValue_ = visitor.visitInt(waterValue_ != 0, waterValue_, other.waterValue_ != 0, other.waterValue_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. Unknown tags
                                // are stored, so newer settings sent by a peer survive a parse and
                                // re-serialize.
                                case 8:
                                    id_ = input.readInt32();
                                    break;
                                case 16:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                case 24:
                                    fanValue_ = input.readInt32();
                                    break;
                                case 32:
                                    waterValue_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapCustomRoom.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapCustomRoom. Entries for MapCustomRoomConfig are usually produced here and
         * then passed to its addCustom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapCustomRoom, Builder> implements MapCustomRoomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public int getCleanTimes() {
                return instance.getCleanTimes();
            }

            public Builder setCleanTimes(int value) {
                copyOnWrite();
                instance.setCleanTimes(value);
                return this;
            }

            public int getFanValue() {
                return instance.getFanValue();
            }

            public Builder setFanValue(int value) {
                copyOnWrite();
                instance.setFanValue(value);
                return this;
            }

            public int getWaterValue() {
                return instance.getWaterValue();
            }

            public Builder setWaterValue(int value) {
                copyOnWrite();
                instance.setWaterValue(value);
                return this;
            }
        }
    }

    public interface MapCustomRoomEnabledOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wraps one boolean flag in field 1. When false nothing is written, so a false flag serializes
     * to zero bytes and equals the default instance.
     */
    public static final class MapCustomRoomEnabled extends GeneratedMessageLite<MapCustomRoomEnabled, MapCustomRoomEnabled.Builder> implements MapCustomRoomEnabledOrBuilder {
        private static final MapCustomRoomEnabled DEFAULT_INSTANCE = new MapCustomRoomEnabled();
        private static volatile Parser<MapCustomRoomEnabled> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Defaults to false. As with the int fields, there is no separate presence bit.
         */
        private boolean enabled_;

        private MapCustomRoomEnabled() {
        }

        public boolean getEnabled() {
            return enabled_;
        }

        private void setEnabled(boolean value) {
            enabled_ = value;
        }

        public static MapCustomRoomEnabled getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapCustomRoomEnabled> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any non-zero varint in field 1 gives true. An empty array gives false.
         */
        public static MapCustomRoomEnabled parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapCustomRoomEnabled parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapCustomRoomEnabled parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapCustomRoomEnabled prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // true costs two bytes: tag 8 and the varint 1.
            if (enabled_) {
                output.writeBool(1, enabled_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (enabled_) {
                size += CodedOutputStream.computeBoolSize(1, enabled_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapCustomRoomEnabled();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapCustomRoomEnabled other = (MapCustomRoomEnabled) arg1;
                    // Presence and value are the same boolean, so a merge only ever turns false
                    // into true. true merged with false stays true, and false merged with true
                    // becomes true.
                    enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // readBool treats any non-zero varint as true, so 1 and 5 both
                                    // parse to true; writing it back emits 1.
                                    enabled_ = input.readBool();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapCustomRoomEnabled.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapCustomRoomEnabled. Its result is what
         * MapCustomRoomConfig.Builder.setCustomEnabled expects.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapCustomRoomEnabled, Builder> implements MapCustomRoomEnabledOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean getEnabled() {
                return instance.getEnabled();
            }

            public Builder setEnabled(boolean value) {
                copyOnWrite();
                instance.setEnabled(value);
                return this;
            }
        }
    }

    public interface MapCustomRoomConfigOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Groups the custom-room flag (message field 1) with a repeated list of MapCustomRoom entries
     * (field 2). Unlike the scalar messages, field 1 has real presence: null means absent, and
     * hasCustomEnabled separates that from an explicitly set false flag.
     */
    public static final class MapCustomRoomConfig extends GeneratedMessageLite<MapCustomRoomConfig, MapCustomRoomConfig.Builder> implements MapCustomRoomConfigOrBuilder {
        private static final MapCustomRoomConfig DEFAULT_INSTANCE = new MapCustomRoomConfig();
        private static volatile Parser<MapCustomRoomConfig> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null until set or parsed. getCustomEnabled substitutes the default instance so callers
         * never see null, and only hasCustomEnabled reveals whether the field was present.
         */
        private MapCustomRoomEnabled customEnabled_;
        /**
         * Starts as the shared immutable empty list. The first addition or parsed entry replaces
         * it with a mutable copy, and MAKE_IMMUTABLE freezes it again when the message is
         * finished.
         */
        private Internal.ProtobufList<MapCustomRoom> custom_ = emptyProtobufList();

        private MapCustomRoomConfig() {
        }

        public boolean hasCustomEnabled() {
            return customEnabled_ != null;
        }

        public MapCustomRoomEnabled getCustomEnabled() {
            return customEnabled_ == null ? MapCustomRoomEnabled.getDefaultInstance() : customEnabled_;
        }

        private void setCustomEnabled(MapCustomRoomEnabled value) {
            if (value == null) {
                throw new NullPointerException();
            }
            customEnabled_ = value;
        }

        /**
         * Returns the internal list itself. On a finished message that list has been made
         * immutable, so an attempt to modify it throws instead of changing the message.
         */
        public java.util.List<MapCustomRoom> getCustomList() {
            return custom_;
        }

        public int getCustomCount() {
            return custom_.size();
        }

        /**
         * The index must lie in 0 to getCustomCount() - 1; anything else throws from the list.
         */
        public MapCustomRoom getCustom(int index) {
            return custom_.get(index);
        }

        /**
         * isModifiable is false both for the shared empty list and for a frozen list. mutableCopy
         * then produces a growable copy holding the same entries, so the frozen original is never
         * changed.
         */
        private void ensureCustomIsMutable() {
            if (!custom_.isModifiable()) {
                custom_ = GeneratedMessageLite.mutableCopy(custom_);
            }
        }

        /**
         * Entries are appended in call order and duplicates are kept. writeTo emits them in that
         * same order, so list order survives a round trip.
         */
        private void addCustom(MapCustomRoom value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCustomIsMutable();
            custom_.add(value);
        }

        public static MapCustomRoomConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapCustomRoomConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A config with no field 1 parses with hasCustomEnabled false and an empty list. Each
         * field 2 occurrence becomes one entry in arrival order.
         */
        public static MapCustomRoomConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapCustomRoomConfig parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapCustomRoomConfig parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapCustomRoomConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes field 1 whenever the reference is set, even to an all-false flag. Such a flag
            // costs two bytes, tag 10 and length 0, while a null reference costs nothing.
            if (customEnabled_ != null) {
                output.writeMessage(1, getCustomEnabled());
            }
            // A repeated message field is written once per entry under the same tag, each as tag
            // 18, a length and the entry's bytes. An entry with only id 2 set takes 1 + 1 + 2 = 4
            // bytes.
            for (int i = 0; i < custom_.size(); i++) {
                output.writeMessage(2, custom_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (customEnabled_ != null) {
                // computeMessageSize adds the tag byte and the varint length to the nested
                // message's own getSerializedSize, which is memoized inside that message.
                size += CodedOutputStream.computeMessageSize(1, getCustomEnabled());
            }
            for (int i = 0; i < custom_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, custom_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapCustomRoomConfig();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The list is the only field that needs freezing beyond the base class's own
                    // marking, so it is frozen here before returning.
                    custom_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapCustomRoomConfig other = (MapCustomRoomConfig) arg1;
                    // visitMessage merges the two nested flags when both are set and otherwise
                    // keeps whichever is non-null. visitList appends other's entries after this
                    // one's, so merging two configs with two rooms each yields four entries,
                    // duplicates included.
                    customEnabled_ = visitor.visitMessage(customEnabled_, other.customEnabled_);
                    custom_ = visitor.visitList(custom_, other.custom_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // The registry is passed through to the nested readMessage calls. This is the
                    // only message here that reads arg1, because only it has message-typed fields.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited. If the flag occurs more
                                // than once, the new occurrence is merged into the earlier one
                                // through a builder instead of replacing it, as protobuf requires
                                // for singular message fields. With the boolean merge rule, a true
                                // in either occurrence survives.
                                case 10: {
                                    MapCustomRoomEnabled.Builder subBuilder = null;
                                    if (customEnabled_ != null) {
                                        subBuilder = customEnabled_.toBuilder();
                                    }
                                    customEnabled_ = input.readMessage(MapCustomRoomEnabled.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(customEnabled_);
                                        customEnabled_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 adds one MapCustomRoom per occurrence. The list is made
                                // mutable first because on a fresh instance it is still the shared
                                // immutable empty list.
                                case 18:
                                    if (!custom_.isModifiable()) {
                                        custom_ = GeneratedMessageLite.mutableCopy(custom_);
                                    }
                                    // readMessage limits the nested parse to the entry's length
                                    // prefix, so the entry's own loop ends at case 0 when that
                                    // length is used up.
                                    custom_.add(input.readMessage(MapCustomRoom.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A failure inside a nested entry also lands here, so the attached
                            // unfinished message is the whole config with the entries parsed so
                            // far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapCustomRoomConfig.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapCustomRoomConfig. It exposes only setting the flag and appending entries;
         * there is no removal or replacement of an entry.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapCustomRoomConfig, Builder> implements MapCustomRoomConfigOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public MapCustomRoomEnabled getCustomEnabled() {
                return instance.getCustomEnabled();
            }

            /**
             * Null throws NullPointerException from instance.setCustomEnabled after copyOnWrite
             * has run. A non-null value replaces the previous flag outright, with no merge.
             */
            public Builder setCustomEnabled(MapCustomRoomEnabled value) {
                copyOnWrite();
                instance.setCustomEnabled(value);
                return this;
            }

            public java.util.List<MapCustomRoom> getCustomList() {
                // Wraps the working list in an unmodifiable view, so entries can be added only
                // through addCustom, which copies the working instance first when needed.
                return java.util.Collections.unmodifiableList(instance.getCustomList());
            }

            /**
             * Appends one entry. Null throws NullPointerException from instance.addCustom after
             * copyOnWrite has run.
             */
            public Builder addCustom(MapCustomRoom value) {
                copyOnWrite();
                instance.addCustom(value);
                return this;
            }
        }
    }

    public interface MapSelectiveRoomOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Carries a single int32 id in field 1. An id of 0 is omitted, so selecting room 0 serializes
     * to zero bytes and cannot be told apart from an empty message.
     */
    public static final class MapSelectiveRoom extends GeneratedMessageLite<MapSelectiveRoom, MapSelectiveRoom.Builder> implements MapSelectiveRoomOrBuilder {
        private static final MapSelectiveRoom DEFAULT_INSTANCE = new MapSelectiveRoom();
        private static volatile Parser<MapSelectiveRoom> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int id_;

        private MapSelectiveRoom() {
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public static MapSelectiveRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapSelectiveRoom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An empty array yields id 0. Repeated field 1 occurrences leave the last id.
         */
        public static MapSelectiveRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapSelectiveRoom parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapSelectiveRoom parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapSelectiveRoom prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // id 200 needs two varint bytes, so the message is 1 + 2 = 3 bytes; ids from 1 to 127
            // take 2.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapSelectiveRoom();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapSelectiveRoom other = (MapSelectiveRoom) arg1;
                    // Merging a selection with id 0 keeps the current id; any other id replaces
                    // it.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    id_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapSelectiveRoom.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapSelectiveRoom with a single setter, which copies the working instance
         * first when it has been shared.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapSelectiveRoom, Builder> implements MapSelectiveRoomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
        }
    }

    public interface MapGlobalRoomOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * An int32 id and cleanOrder in fields 1 and 2. Nothing here checks that orders are unique or
     * contiguous across several messages.
     */
    public static final class MapGlobalRoom extends GeneratedMessageLite<MapGlobalRoom, MapGlobalRoom.Builder> implements MapGlobalRoomOrBuilder {
        private static final MapGlobalRoom DEFAULT_INSTANCE = new MapGlobalRoom();
        private static volatile Parser<MapGlobalRoom> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int id_;
        private int cleanOrder_;

        private MapGlobalRoom() {
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        public int getCleanOrder() {
            return cleanOrder_;
        }

        private void setCleanOrder(int value) {
            cleanOrder_ = value;
        }

        public static MapGlobalRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapGlobalRoom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Missing fields parse as 0, so a room sent without an order reads as order 0.
         */
        public static MapGlobalRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapGlobalRoom parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapGlobalRoom parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapGlobalRoom prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // id 4 with cleanOrder 0 writes only the id, so order 0 and an unset order look the
            // same on the wire.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (cleanOrder_ != 0) {
                output.writeInt32(2, cleanOrder_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (cleanOrder_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, cleanOrder_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapGlobalRoom();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapGlobalRoom other = (MapGlobalRoom) arg1;
                    // A merge keeps the current order when other's is 0, so merging cannot reset
                    // an order to 0.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    cleanOrder_ = visitor.visitInt(cleanOrder_ != 0, cleanOrder_, other.cleanOrder_ != 0, other.cleanOrder_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 8 and 16 are fields 1 and 2 as varints; a repeated
                                // occurrence overwrites the earlier value.
                                case 8:
                                    id_ = input.readInt32();
                                    break;
                                case 16:
                                    cleanOrder_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapGlobalRoom.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapGlobalRoom. Id and order are set independently, each after copyOnWrite.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapGlobalRoom, Builder> implements MapGlobalRoomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public int getCleanOrder() {
                return instance.getCleanOrder();
            }

            public Builder setCleanOrder(int value) {
                copyOnWrite();
                instance.setCleanOrder(value);
                return this;
            }
        }
    }

    public interface MapThetaOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds only an int32 theta in field 1. That is field 3 in MapPose, so a MapTheta's bytes
     * parsed as a MapPose put the value into x.
     */
    public static final class MapTheta extends GeneratedMessageLite<MapTheta, MapTheta.Builder> implements MapThetaOrBuilder {
        private static final MapTheta DEFAULT_INSTANCE = new MapTheta();
        private static volatile Parser<MapTheta> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int theta_;

        private MapTheta() {
        }

        public int getTheta() {
            return theta_;
        }

        private void setTheta(int value) {
            theta_ = value;
        }

        public static MapTheta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapTheta> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An empty array yields theta 0, the same value as an unset heading.
         */
        public static MapTheta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapTheta parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapTheta parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapTheta prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (theta_ != 0) {
                output.writeInt32(1, theta_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A negative theta costs 11 bytes (tag plus a ten-byte varint); positive values below
            // 128 cost 2.
            if (theta_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, theta_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapTheta();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapTheta other = (MapTheta) arg1;
                    // A merge with theta 0 in other keeps the current value; any other value
                    // replaces it.
                    theta_ = visitor.visitInt(theta_ != 0, theta_, other.theta_ != 0, other.theta_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Only tag 8 is read as theta; a field 1 sent with another wire
                                // type is kept among unknown fields and theta stays 0.
                                case 8:
                                    theta_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapTheta.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapTheta; setTheta copies the working instance when needed and returns this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapTheta, Builder> implements MapThetaOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTheta() {
                return instance.getTheta();
            }

            public Builder setTheta(int value) {
                copyOnWrite();
                instance.setTheta(value);
                return this;
            }
        }
    }

    public interface MapDockPoseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Same x, y, theta layout as MapPose in fields 1 to 3. The separate type keeps the two apart
     * in Java signatures while their bytes stay interchangeable.
     */
    public static final class MapDockPose extends GeneratedMessageLite<MapDockPose, MapDockPose.Builder> implements MapDockPoseOrBuilder {
        private static final MapDockPose DEFAULT_INSTANCE = new MapDockPose();
        private static volatile Parser<MapDockPose> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int x_;
        private int y_;
        private int theta_;

        private MapDockPose() {
        }

        public int getX() {
            return x_;
        }

        private void setX(int value) {
            x_ = value;
        }

        public int getY() {
            return y_;
        }

        private void setY(int value) {
            y_ = value;
        }

        public int getTheta() {
            return theta_;
        }

        private void setTheta(int value) {
            theta_ = value;
        }

        public static MapDockPose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapDockPose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An empty array yields a dock pose at (0, 0) with theta 0, equal to getDefaultInstance.
         */
        public static MapDockPose parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapDockPose parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapDockPose parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapDockPose prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: x = 10, y = 0, theta = 90 writes tag 8 with 10 and tag 24 with 90, four
            // bytes; y is omitted.
            if (x_ != 0) {
                output.writeInt32(1, x_);
            }
            if (y_ != 0) {
                output.writeInt32(2, y_);
            }
            if (theta_ != 0) {
                output.writeInt32(3, theta_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Sizes follow the varint rule: 1 to 127 take one value byte, 128 to 16383 two, and
            // any negative value ten.
            size = 0;
            if (x_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x_);
            }
            if (y_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y_);
            }
            if (theta_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, theta_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapDockPose();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapDockPose other = (MapDockPose) arg1;
                    // Merging replaces only non-zero values, so a dock pose merged with one at x =
                    // 0 keeps its own x.
                    x_ = visitor.visitInt(x_ != 0, x_, other.x_ != 0, other.x_);
                    y_ = visitor.visitInt(y_ != 0, y_, other.y_ != 0, other.y_);
                    theta_ = visitor.visitInt(theta_ != 0, theta_, other.theta_ != 0, other.theta_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 8, 16 and 24 are fields 1 to 3 as varints, the same cases
                                // MapPose uses.
                                case 8:
                                    x_ = input.readInt32();
                                    break;
                                case 16:
                                    y_ = input.readInt32();
                                    break;
                                case 24:
                                    theta_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapDockPose.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapDockPose; its setters copy the working instance before changing it and
         * return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapDockPose, Builder> implements MapDockPoseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX() {
                return instance.getX();
            }

            public Builder setX(int value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }

            public int getY() {
                return instance.getY();
            }

            public Builder setY(int value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }

            public int getTheta() {
                return instance.getTheta();
            }

            public Builder setTheta(int value) {
                copyOnWrite();
                instance.setTheta(value);
                return this;
            }
        }
    }

    public interface MapInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Two signed 64-bit values, mapCtime in field 1 and mapUtime in field 2, written as int64
     * varints. 0 is omitted as in the other messages.
     */
    public static final class MapInfo extends GeneratedMessageLite<MapInfo, MapInfo.Builder> implements MapInfoOrBuilder {
        private static final MapInfo DEFAULT_INSTANCE = new MapInfo();
        private static volatile Parser<MapInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Kept as long, so values beyond the int range round-trip unchanged.
         */
        private long mapCtime_;
        private long mapUtime_;

        private MapInfo() {
        }

        public long getMapCtime() {
            return mapCtime_;
        }

        private void setMapCtime(long value) {
            mapCtime_ = value;
        }

        public long getMapUtime() {
            return mapUtime_;
        }

        private void setMapUtime(long value) {
            mapUtime_ = value;
        }

        public static MapInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Missing fields parse as 0L. A value sent with a non-varint wire type is kept as unknown
         * and the field stays 0L.
         */
        public static MapInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // int64 varints carry 7 bits per byte, so mapCtime = 1,000,000 needs 3 value bytes and
            // 4 with its tag, while any negative value takes 10 + 1 bytes.
            if (mapCtime_ != 0L) {
                output.writeInt64(1, mapCtime_);
            }
            if (mapUtime_ != 0L) {
                output.writeInt64(2, mapUtime_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (mapCtime_ != 0L) {
                // computeInt64Size uses the same varint width as writeInt64, so the memoized size
                // matches the written bytes.
                size += CodedOutputStream.computeInt64Size(1, mapCtime_);
            }
            if (mapUtime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, mapUtime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapInfo other = (MapInfo) arg1;
                    // visitLong applies the same rule as the int fields: a non-zero value in other
                    // replaces this one during a merge, and 0L leaves it unchanged.
                    mapCtime_ = visitor.visitLong(mapCtime_ != 0L, mapCtime_, other.mapCtime_ != 0L, other.mapCtime_);
                    mapUtime_ = visitor.visitLong(mapUtime_ != 0L, mapUtime_, other.mapUtime_ != 0L, other.mapUtime_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // readInt64 accepts the full ten-byte varint range. Fields 1
                                    // and 2 arrive as tags 8 and 16.
                                    mapCtime_ = input.readInt64();
                                    break;
                                case 16:
                                    mapUtime_ = input.readInt64();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MapInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for MapInfo. Both setters take long values and copy the working instance first
         * when build() has shared it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapInfo, Builder> implements MapInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getMapCtime() {
                return instance.getMapCtime();
            }

            /**
             * Setting 0L is the same as leaving the field unset, since writeTo omits zero values.
             */
            public Builder setMapCtime(long value) {
                copyOnWrite();
                instance.setMapCtime(value);
                return this;
            }

            public long getMapUtime() {
                return instance.getMapUtime();
            }

            public Builder setMapUtime(long value) {
                copyOnWrite();
                instance.setMapUtime(value);
                return this;
            }
        }
    }
}
