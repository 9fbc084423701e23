/*
 * Holds the lite protocol-buffer message types for map streams and lets callers parse them from
 * bytes or streams, read their fields and write them back in the same wire format. Each message
 * type keeps one frozen shared default instance, a parser created on first use, and a
 * dynamicMethod switch that the library base class calls to create, freeze, merge, compare and
 * parse instances. Parsing reads tags in a loop, stores each known field, appends repeated
 * entries, merges repeated occurrences of a singular nested message, and keeps any other tag as an
 * unknown field so that writeTo reproduces it. Serialization writes only fields that differ from
 * their zero, empty or null default, in field-number order, and caches the byte count. Builders
 * start from the default instance and copy their instance before a change once it has been built,
 * so a message already handed out never changes.
 */
package proto.cloud.stream;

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

import proto.cloud.CleanParamOuterClass;
import proto.cloud.Common;
import proto.cloud.Control;
import proto.cloud.SceneOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Map stream messages: the map and its layers that the robot sends over its data channels, the
 * clean-record map data and the scene list.
 */
public final class Stream {
    /**
     * Private and empty: the outer class only groups the nested message types and is never
     * instantiated.
     */
    private Stream() {
    }

    /**
     * Marker interface shared by Metadata and its Builder; it declares no accessors, so code typed
     * against it sees only the MessageLiteOrBuilder methods.
     */
    public interface MetadataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wrapper message whose single known field, number 1, is a nested ChanIds; anything else read
     * from the wire is kept as unknown fields and written back unchanged.
     */
    public static final class Metadata extends GeneratedMessageLite<Metadata, Metadata.Builder> implements MetadataOrBuilder {
        /**
         * Shared empty instance: returned by getters for absent fields, used as the prototype of
         * every Builder and as the template the parser copies. It is frozen in the static block
         * below, so it must never be written to.
         */
        private static final Metadata DEFAULT_INSTANCE = new Metadata();
        /**
         * Created on the first GET_PARSER request; volatile so that the double-checked locking
         * there publishes a fully built parser to other threads.
         */
        private static volatile Parser<Metadata> PARSER;

        static {
            // Freezing runs once at class load, before any caller can reach the default, so every
            // shared use sees a message that cannot change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means field 1 was never set or parsed; hasChanIds tests exactly this, while
         * getChanIds hides it behind the ChanIds default.
         */
        private ChanIds chanIds_;

        /**
         * Private so that instances come only from DEFAULT_INSTANCE, the parser and builders, all
         * of which go through the NEW_MUTABLE_INSTANCE case.
         */
        private Metadata() {
        }

        public interface ChanIdsOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nine int32 fields numbered 1 to 9, whose names match the layer message types declared
         * further down; for each field zero is both the start value and the value that is never
         * written.
         */
        public static final class ChanIds extends GeneratedMessageLite<ChanIds, ChanIds.Builder> implements ChanIdsOrBuilder {
            private static final ChanIds DEFAULT_INSTANCE = new ChanIds();
            private static volatile Parser<ChanIds> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Every field starts at 0, the same value a reader gets when the tag never arrives;
             * none of them can be null.
             */
            private int mapInfo_;
            private int mapData_;
            private int dynamicData_;
            private int temporaryData_;
            private int obstacleInfo_;
            private int path_;
            private int restrictedZone_;
            private int roomOutline_;
            private int roomParams_;

            private ChanIds() {
            }

            /**
             * Each getter returns the stored int, or 0 when the field was absent from the parsed
             * bytes; with zero-default scalars there is no way to tell an explicit 0 from a
             * missing field.
             */
            public int getMapInfo() {
                return mapInfo_;
            }

            public int getMapData() {
                return mapData_;
            }

            public int getDynamicData() {
                return dynamicData_;
            }

            public int getTemporaryData() {
                return temporaryData_;
            }

            public int getObstacleInfo() {
                return obstacleInfo_;
            }

            public int getPath() {
                return path_;
            }

            public int getRestrictedZone() {
                return restrictedZone_;
            }

            public int getRoomOutline() {
                return roomOutline_;
            }

            public int getRoomParams() {
                return roomParams_;
            }

            /**
             * The same frozen instance on every call; it reports 0 for all nine numbers.
             */
            public static ChanIds getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Asks the default instance for its parser, which ends in the GET_PARSER case of
             * dynamicMethod below, so all callers share one parser object.
             */
            public static Parser<ChanIds> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * toBuilder on the default gives a builder over a new mutable instance; the default
             * itself stays untouched.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from the empty default and merges the prototype in; since merging copies only
             * nonzero fields, every field of the builder ends up equal to the prototype's.
             */
            public static Builder newBuilder(ChanIds prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Writes each nonzero field as a varint with its tag in order 1 to 9, then the unknown
             * fields kept from parsing; for example mapInfo 3 and path 5 give the four bytes 08 03
             * 30 05.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Zero is skipped rather than written, which matches the reader: a field that
                // never arrives stays 0.
                if (mapInfo_ != 0) {
                    output.writeInt32(1, mapInfo_);
                }
                if (mapData_ != 0) {
                    output.writeInt32(2, mapData_);
                }
                if (dynamicData_ != 0) {
                    output.writeInt32(3, dynamicData_);
                }
                if (temporaryData_ != 0) {
                    output.writeInt32(4, temporaryData_);
                }
                if (obstacleInfo_ != 0) {
                    output.writeInt32(5, obstacleInfo_);
                }
                if (path_ != 0) {
                    output.writeInt32(6, path_);
                }
                if (restrictedZone_ != 0) {
                    output.writeInt32(7, restrictedZone_);
                }
                if (roomOutline_ != 0) {
                    output.writeInt32(8, roomOutline_);
                }
                if (roomParams_ != 0) {
                    output.writeInt32(9, roomParams_);
                }
                // Unknown fields are written last, so a message parsed from bytes that carry
                // fields this class does not name keeps them when written again.
                unknownFields.writeTo(output);
            }

            /**
             * Sums the per-field sizes once and caches the result in memoizedSerializedSize, where
             * -1 means not yet computed. With mapInfo 3 and path 5 each field costs one tag byte
             * and one varint byte, giving 4; a negative int32 such as -1 costs a 10-byte varint,
             * so mapInfo -1 alone gives 11.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // A cached size is returned as-is; this holds because a built message no longer
                // changes and builders change only a fresh copy.
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (mapInfo_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, mapInfo_);
                }
                if (mapData_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, mapData_);
                }
                if (dynamicData_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, dynamicData_);
                }
                if (temporaryData_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, temporaryData_);
                }
                if (obstacleInfo_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, obstacleInfo_);
                }
                if (path_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, path_);
                }
                if (restrictedZone_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, restrictedZone_);
                }
                if (roomOutline_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, roomOutline_);
                }
                if (roomParams_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, roomParams_);
                }
                size += unknownFields.getSerializedSize();
                // The cache is written once, after the full sum, from a local variable, so another
                // reader sees either -1 and recomputes or the finished number.
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Single entry point the library base class calls for each lifecycle step, chosen by
             * method; arg0 and arg1 carry the visitor and the other message for VISIT, or the
             * input stream and extension registry for parsing. Any step not listed throws
             * UnsupportedOperationException.
             */
            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    // Fresh empty instance that builders and the parser fill.
                    case NEW_MUTABLE_INSTANCE:
                        return new ChanIds();
                    // A non-null answer reports the message as initialized; no field here is
                    // required, so nothing is checked.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Nothing to freeze: the message holds only ints, which do not change once the
                    // instance is handed out.
                    case MAKE_IMMUTABLE:
                        return null;
                    // A new builder seeded from DEFAULT_INSTANCE; toBuilder on any other instance
                    // then merges that instance into it.
                    case NEW_BUILDER:
                        return new Builder();
                    // Applies the visitor field by field with "value != 0" as each side's
                    // has-flag. When merging, the other value replaces this one only where it is
                    // nonzero: merging mapData 7 into mapData 2 gives 7, while merging mapData 0
                    // keeps 2. Equality and hash visitors read both pairs.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        ChanIds other = (ChanIds) arg1;
                        mapInfo_ = visitor.visitInt(mapInfo_ != 0, mapInfo_, other.mapInfo_ != 0, other.mapInfo_);
                        mapData_ = visitor.visitInt(mapData_ != 0, mapData_, other.mapData_ != 0, other.mapData_);
                        dynamicData_ = visitor.visitInt(dynamicData_ != 0, dynamicData_, other.dynamicData_ != 0, other.dynamicData_);
                        temporaryData_ = visitor.visitInt(temporaryData_ != 0, temporaryData_, other.temporaryData_ != 0, other.temporaryData_);
                        obstacleInfo_ = visitor.visitInt(obstacleInfo_ != 0, obstacleInfo_, other.obstacleInfo_ != 0, other.obstacleInfo_);
                        path_ = visitor.visitInt(path_ != 0, path_, other.path_ != 0, other.path_);
                        restrictedZone_ = visitor.visitInt(restrictedZone_ != 0, restrictedZone_, other.restrictedZone_ != 0, other.restrictedZone_);
                        roomOutline_ = visitor.visitInt(roomOutline_ != 0, roomOutline_, other.roomOutline_ != 0, other.roomOutline_);
                        roomParams_ = visitor.visitInt(roomParams_ != 0, roomParams_, other.roomParams_ != 0, other.roomParams_);
                        return this;
                    }
                    // Reads tags until the input ends; each tag is field number times 8 plus the
                    // wire type, so 8, 16, 24 up to 72 are varint fields 1 to 9. This message has
                    // no nested messages, so the extension registry in arg1 is never read.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                // readTag returns 0 at the end of the input, or at the end of the
                                // length limit when this message is parsed as a nested field.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        // A second tag 8 overwrites the first value: the last
                                        // occurrence wins, so 08 01 08 02 leaves mapInfo at 2.
                                        mapInfo_ = input.readInt32();
                                        break;
                                    case 16:
                                        mapData_ = input.readInt32();
                                        break;
                                    case 24:
                                        dynamicData_ = input.readInt32();
                                        break;
                                    case 32:
                                        temporaryData_ = input.readInt32();
                                        break;
                                    case 40:
                                        obstacleInfo_ = input.readInt32();
                                        break;
                                    case 48:
                                        path_ = input.readInt32();
                                        break;
                                    case 56:
                                        restrictedZone_ = input.readInt32();
                                        break;
                                    case 64:
                                        roomOutline_ = input.readInt32();
                                        break;
                                    case 72:
                                        roomParams_ = input.readInt32();
                                        break;
                                    default:
                                        // parseUnknownField keeps the field in unknownFields and
                                        // returns false only for an end-group tag, which ends this
                                        // message's loop.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Checked exceptions are wrapped in RuntimeException because
                                // dynamicMethod cannot declare them; the partly filled instance is
                                // attached so a caller catching the parse error can see what was
                                // read before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // A plain IOException from the underlying stream is first turned
                                // into InvalidProtocolBufferException, so callers deal with one
                                // exception type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    // Returns the shared frozen default, never a copy.
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    // Double-checked locking on the class object: the outer unsynchronized test
                    // keeps later calls lock-free, and the inner test stops two racing threads
                    // from each creating a parser.
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (ChanIds.class) {
                                if (PARSER == null) {
                                    // The parser builds each result by asking DEFAULT_INSTANCE for
                                    // a new mutable instance and running MERGE_FROM_STREAM on it.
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
             * Builder with no setters of its own; callers fill it only through the merge methods
             * it inherits, and the base class copies the instance before a change once build has
             * been called.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<ChanIds, Builder> implements ChanIdsOrBuilder {
                private Builder() {
                    // The base class keeps DEFAULT_INSTANCE as the prototype and starts from a new
                    // mutable instance made from it.
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public boolean hasChanIds() {
            return chanIds_ != null;
        }

        /**
         * Never returns null: an unset field reads as the ChanIds default with all nine numbers 0;
         * use hasChanIds to tell the two apart.
         */
        public ChanIds getChanIds() {
            return chanIds_ == null ? ChanIds.getDefaultInstance() : chanIds_;
        }

        public static Metadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Metadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses the whole array as one message and throws InvalidProtocolBufferException on
         * malformed bytes; an empty array gives a Metadata with chanIds unset.
         */
        public static Metadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly this one message and
         * nothing after it.
         */
        public static Metadata parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length and then that many bytes, so several messages can follow each
         * other on one stream; it returns null when the stream is already at its end.
         */
        public static Metadata parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's chanIds, if set, is merged into the builder's empty field, which amounts
         * to a copy.
         */
        public static Builder newBuilder(Metadata prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes ChanIds as length-delimited field 1 only when it is set; a set but all-zero
         * ChanIds still produces the two bytes 0A 00, tag and zero length.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (chanIds_ != null) {
                output.writeMessage(1, getChanIds());
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeMessageSize counts the tag, the length varint and the nested size, so a ChanIds
         * that serializes to 2 bytes makes this message 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (chanIds_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getChanIds());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Metadata();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // visitMessage handles the nested field: when merging, if both sides hold ChanIds
                // they merge field by field, and if only one side holds it that one is kept.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Metadata other = (Metadata) arg1;
                    chanIds_ = visitor.visitMessage(chanIds_, other.chanIds_);
                    return this;
                }
                // Unlike the nested ChanIds loop, this one passes the extension registry from arg1
                // down to the nested parse.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2, a length-delimited nested
                                // ChanIds. When it appears twice the second copy is merged into
                                // the first rather than replacing it, so the existing value is
                                // turned into a builder before the read overwrites the field.
                                case 10: {
                                    ChanIds.Builder subBuilder = null;
                                    if (chanIds_ != null) {
                                        subBuilder = chanIds_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with the ChanIds parser, leaving the outer stream
                                    // positioned after them.
                                    chanIds_ = input.readMessage(ChanIds.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Merging takes each nonzero number of the new copy over
                                        // the old one; numbers that are zero in the new copy keep
                                        // their earlier values.
                                        subBuilder.mergeFrom(chanIds_);
                                        // buildPartial skips the required-field check, which has
                                        // nothing to check in ChanIds anyway.
                                        chanIds_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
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
                        synchronized (Metadata.class) {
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
         * As with ChanIds, the builder exposes no field setters; it is filled through inherited
         * merges.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Metadata, Builder> implements MetadataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Grid layer: a nested MapInfo header, raw pixel bytes with a per-pixel size, id and releases
     * numbers, a UTF-8 name and a nested Index, numbered 1 to 7. Pixels are kept as one ByteString
     * exactly as read.
     */
    public static final class Map extends GeneratedMessageLite<Map, Map.Builder> implements MapOrBuilder {
        private static final Map DEFAULT_INSTANCE = new Map();
        private static volatile Parser<Map> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null until field 1 is set or parsed; hasInfo tests this.
         */
        private MapInfo info_;
        /**
         * Empty rather than null, so writeTo and getSerializedSize can test isEmpty; an empty
         * pixel string is never written.
         */
        private ByteString pixels_ = ByteString.EMPTY;
        private int pixelSize_;
        private int id_;
        private int releases_;
        /**
         * Empty string rather than null for the same reason; an empty name is never written.
         */
        private String name_ = "";
        /**
         * Null until field 7 arrives, which is how an unset index differs from an Index whose
         * value is 0.
         */
        private Index index_;

        private Map() {
        }

        public interface IndexOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * One int32 value in field 1. Being a nested message, it lets Map tell an unset index
         * (hasIndex false) from a set index whose value is 0.
         */
        public static final class Index extends GeneratedMessageLite<Index, Index.Builder> implements IndexOrBuilder {
            private static final Index DEFAULT_INSTANCE = new Index();
            private static volatile Parser<Index> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int value_;

            private Index() {
            }

            /**
             * Returns 0 both for an Index written with value 0 and for the default instance.
             */
            public int getValue() {
                return value_;
            }

            public static Index getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Index> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Index prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * A value of 0 writes nothing, so a set Index with value 0 serializes to zero bytes
             * and Map still writes it as 3A 00.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (value_ != 0) {
                    output.writeInt32(1, value_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * A value of 1 costs 2 bytes, tag and varint; a value of -1 costs 11 because negative
             * int32 values use a 10-byte varint.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (value_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Index();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Index other = (Index) arg1;
                        // When merging, a nonzero other value wins and 0 keeps the current one.
                        value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                        return this;
                    }
                    // Only tag 8, field 1 as a varint, is known here; this loop never reads the
                    // extension registry in arg1.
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
                                        value_ = input.readInt32();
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
                            synchronized (Index.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Index, Builder> implements IndexOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public boolean hasInfo() {
            return info_ != null;
        }

        /**
         * Never returns null; an unset header reads as the MapInfo default with zero sizes and no
         * docks.
         */
        public MapInfo getInfo() {
            return info_ == null ? MapInfo.getDefaultInstance() : info_;
        }

        /**
         * Returns the stored ByteString itself; ByteString is immutable, so callers cannot change
         * the map's pixels through it.
         */
        public ByteString getPixels() {
            return pixels_;
        }

        public int getPixelSize() {
            return pixelSize_;
        }

        public int getId() {
            return id_;
        }

        public int getReleases() {
            return releases_;
        }

        public String getName() {
            return name_;
        }

        public boolean hasIndex() {
            return index_ != null;
        }

        /**
         * Returns the default Index, value 0, when unset; pair with hasIndex when 0 might be a
         * real value.
         */
        public Index getIndex() {
            return index_ == null ? Index.getDefaultInstance() : index_;
        }

        public static Map getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Map> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one complete Map from the array, including its nested MapInfo and Index.
         */
        public static Map parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Map parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Map parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Map prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Fields go out in number order 1 to 7: header, pixels, pixel size, id, releases, name,
         * index; empty strings, zero ints and null messages are skipped.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (info_ != null) {
                output.writeMessage(1, getInfo());
            }
            if (!pixels_.isEmpty()) {
                // For pixels of 300 bytes this writes tag 12, the two-byte length varint AC 02 and
                // then the 300 bytes.
                output.writeBytes(2, pixels_);
            }
            if (pixelSize_ != 0) {
                output.writeInt32(3, pixelSize_);
            }
            if (id_ != 0) {
                // With id 1 and releases 2 these two steps write 20 01 28 02.
                output.writeInt32(4, id_);
            }
            if (releases_ != 0) {
                output.writeInt32(5, releases_);
            }
            if (!name_.isEmpty()) {
                // writeString encodes name_ as UTF-8 behind a length prefix.
                output.writeString(6, name_);
            }
            if (index_ != null) {
                output.writeMessage(7, getIndex());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Pixels of 300 bytes cost 1 + 2 + 300 = 303 bytes, since the length 300 needs a two-byte
         * varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (info_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getInfo());
            }
            if (!pixels_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, pixels_);
            }
            if (pixelSize_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, pixelSize_);
            }
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, id_);
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, releases_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, name_);
            }
            if (index_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getIndex());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Map();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Map other = (Map) arg1;
                    // When merging, both headers present means a field-by-field merge of MapInfo,
                    // which also appends the other header's docks.
                    info_ = visitor.visitMessage(info_, other.info_);
                    // The has-flag is non-emptiness, so merging a message with empty pixels keeps
                    // the current pixels, and non-empty pixels replace them whole.
                    pixels_ = visitor.visitByteString(!pixels_.isEmpty(), pixels_, !other.pixels_.isEmpty(), other.pixels_);
                    pixelSize_ = visitor.visitInt(pixelSize_ != 0, pixelSize_, other.pixelSize_ != 0, other.pixelSize_);
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
                    // Strings follow the same rule: a non-empty other name replaces this one, an
                    // empty one leaves it.
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    index_ = visitor.visitMessage(index_, other.index_);
                    return this;
                }
                // Known tags here are 10 MapInfo, 18 pixels, 24 pixelSize, 32 id, 40 releases, 50
                // name and 58 Index; all other tags go to unknownFields.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A second MapInfo record is merged into the first, so a header
                                // split over two records ends up as one, with the later record's
                                // nonzero numbers winning.
                                case 10: {
                                    MapInfo.Builder subBuilder = null;
                                    if (info_ != null) {
                                        subBuilder = info_.toBuilder();
                                    }
                                    info_ = input.readMessage(MapInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(info_);
                                        info_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18:
                                    // A later tag 18 replaces the pixel string whole; pieces are
                                    // not concatenated.
                                    pixels_ = input.readBytes();
                                    break;
                                case 24:
                                    pixelSize_ = input.readInt32();
                                    break;
                                case 32:
                                    id_ = input.readInt32();
                                    break;
                                case 40:
                                    releases_ = input.readInt32();
                                    break;
                                case 50:
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException, which the catch below wraps
                                    // together with the partial Map.
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                // Same merge-on-repeat rule for the Index: a second record's
                                // nonzero value overwrites the first, while a second record with
                                // value 0 leaves it.
                                case 58: {
                                    Index.Builder subBuilder = null;
                                    if (index_ != null) {
                                        subBuilder = index_.toBuilder();
                                    }
                                    index_ = input.readMessage(Index.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(index_);
                                        index_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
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
                        synchronized (Map.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Map, Builder> implements MapOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Marker interface for MapInfo and its Builder, with no accessors of its own.
     */
    public interface MapInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Map header: resolution, height and width ints, an origin Point, any number of dock Poses, an
     * angle int and a type enum, numbered 1 to 7.
     */
    public static final class MapInfo extends GeneratedMessageLite<MapInfo, MapInfo.Builder> implements MapInfoOrBuilder {
        private static final MapInfo DEFAULT_INSTANCE = new MapInfo();
        private static volatile Parser<MapInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int resolution_;
        private int height_;
        private int width_;
        /**
         * Null until field 4 arrives; getOrigin substitutes the Point default.
         */
        private Common.Point origin_;
        /**
         * Starts as the shared empty immutable list; parsing swaps in a mutable copy on the first
         * dock, and MAKE_IMMUTABLE freezes it again.
         */
        private Internal.ProtobufList<Common.Pose> docks_ = emptyProtobufList();
        private int angle_;
        /**
         * Raw enum number as read from the wire, kept even when no Type constant matches it.
         */
        private int type_;

        private MapInfo() {
        }

        /**
         * Holds only UNRECOGNIZED, so no stored number maps to a named constant; the raw number is
         * still kept in type_ and readable through getTypeValue.
         */
        public enum Type implements Internal.EnumLite {
            UNRECOGNIZED(-1),
            ;

            /**
             * Wire number of the constant; UNRECOGNIZED carries -1.
             */
            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                // Returns -1 for UNRECOGNIZED; that number is never written by writeTo, which
                // writes type_ itself.
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Type forNumber(int value) {
                // With no cases, every input falls to default and returns null.
                switch (value) {
                    default:
                        return null;
                }
            }
        }

        public int getResolution() {
            return resolution_;
        }

        public int getHeight() {
            return height_;
        }

        public int getWidth() {
            return width_;
        }

        public boolean hasOrigin() {
            return origin_ != null;
        }

        public Common.Point getOrigin() {
            return origin_ == null ? Common.Point.getDefaultInstance() : origin_;
        }

        /**
         * Returns the list itself; once the message is built it is frozen, so add or remove
         * through it throws UnsupportedOperationException.
         */
        public List<Common.Pose> getDocksList() {
            return docks_;
        }

        public int getDocksCount() {
            return docks_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getDocksCount() - 1.
         */
        public Common.Pose getDocks(int index) {
            return docks_.get(index);
        }

        /**
         * Copies only when the list is frozen, so parsing N docks copies once at the first and
         * then appends in place.
         */
        private void ensureDocksIsMutable() {
            if (!docks_.isModifiable()) {
                docks_ = GeneratedMessageLite.mutableCopy(docks_);
            }
        }

        public int getAngle() {
            return angle_;
        }

        public int getTypeValue() {
            return type_;
        }

        /**
         * Looks the stored number up through forNumber and falls back to UNRECOGNIZED on null; as
         * forNumber has no cases, the result here is always UNRECOGNIZED.
         */
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        public static MapInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one complete MapInfo, including every dock record in the array.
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

        /**
         * Writes the scalars, origin and docks in field order; with resolution 50 the output
         * starts 08 32.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (resolution_ != 0) {
                output.writeInt32(1, resolution_);
            }
            if (height_ != 0) {
                output.writeInt32(2, height_);
            }
            if (width_ != 0) {
                output.writeInt32(3, width_);
            }
            if (origin_ != null) {
                output.writeMessage(4, getOrigin());
            }
            for (int i = 0; i < docks_.size(); i++) {
                // Each dock is written as its own field-5 record in list order, so three docks
                // produce three records tagged 2A.
                output.writeMessage(5, docks_.get(i));
            }
            if (angle_ != 0) {
                output.writeInt32(6, angle_);
            }
            if (type_ != 0) {
                // writeEnum writes the raw number, so a value that matches no constant is still
                // sent unchanged.
                output.writeEnum(7, type_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each dock adds its own tag, length and body: two docks of 6 bytes each add 2 × (1 + 1 +
         * 6) = 16.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (resolution_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, resolution_);
            }
            if (height_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, height_);
            }
            if (width_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, width_);
            }
            if (origin_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getOrigin());
            }
            for (int i = 0; i < docks_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, docks_.get(i));
            }
            if (angle_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, angle_);
            }
            if (type_ != 0) {
                // computeEnumSize sizes the number like an int32, so a negative type value also
                // costs 10 varint bytes.
                size += CodedOutputStream.computeEnumSize(7, type_);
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
                    // Freezes the dock list so that a built MapInfo cannot grow through
                    // getDocksList.
                    docks_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapInfo other = (MapInfo) arg1;
                    resolution_ = visitor.visitInt(resolution_ != 0, resolution_, other.resolution_ != 0, other.resolution_);
                    height_ = visitor.visitInt(height_ != 0, height_, other.height_ != 0, other.height_);
                    width_ = visitor.visitInt(width_ != 0, width_, other.width_ != 0, other.width_);
                    origin_ = visitor.visitMessage(origin_, other.origin_);
                    // When merging, the other message's docks are appended after this one's rather
                    // than replacing them: two docks merged with one give three.
                    docks_ = visitor.visitList(docks_, other.docks_);
                    angle_ = visitor.visitInt(angle_ != 0, angle_, other.angle_ != 0, other.angle_);
                    // The enum is visited as a plain int, so a nonzero other type replaces this
                    // one when merging.
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    resolution_ = input.readInt32();
                                    break;
                                case 16:
                                    height_ = input.readInt32();
                                    break;
                                case 24:
                                    width_ = input.readInt32();
                                    break;
                                // Tag 34 is field 4, the origin Point; a second origin record is
                                // merged into the first.
                                case 34: {
                                    Common.Point.Builder subBuilder = null;
                                    if (origin_ != null) {
                                        subBuilder = origin_.toBuilder();
                                    }
                                    origin_ = input.readMessage(Common.Point.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(origin_);
                                        origin_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Each tag 42 appends one Pose, so the list keeps wire order;
                                // ensureDocksIsMutable must come first because the list may still
                                // be the frozen empty one.
                                case 42:
                                    ensureDocksIsMutable();
                                    docks_.add(input.readMessage(Common.Pose.parser(), extensionRegistry));
                                    break;
                                case 48:
                                    angle_ = input.readInt32();
                                    break;
                                case 56:
                                    // readEnum keeps any number, known or not, in type_.
                                    type_ = input.readEnum();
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapInfo, Builder> implements MapInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Marker interface for DynamicData and its Builder.
     */
    public interface DynamicDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * One optional field: the current Pose as a nested message at field 1.
     */
    public static final class DynamicData extends GeneratedMessageLite<DynamicData, DynamicData.Builder> implements DynamicDataOrBuilder {
        private static final DynamicData DEFAULT_INSTANCE = new DynamicData();
        private static volatile Parser<DynamicData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null until field 1 arrives; hasCurPose tests this.
         */
        private Common.Pose curPose_;

        private DynamicData() {
        }

        public boolean hasCurPose() {
            return curPose_ != null;
        }

        /**
         * Never returns null; an unset pose reads as the Pose default.
         */
        public Common.Pose getCurPose() {
            return curPose_ == null ? Common.Pose.getDefaultInstance() : curPose_;
        }

        public static DynamicData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one DynamicData from the array; an empty array gives a message with no pose.
         */
        public static DynamicData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DynamicData parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DynamicData parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DynamicData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A pose that serializes to 12 bytes is written as 0A 0C followed by those bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (curPose_ != null) {
                output.writeMessage(1, getCurPose());
            }
            unknownFields.writeTo(output);
        }

        /**
         * That same 12-byte pose gives 1 + 1 + 12 = 14 bytes in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (curPose_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getCurPose());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DynamicData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DynamicData other = (DynamicData) arg1;
                    // When merging, a pose on both sides merges field by field; a pose on only one
                    // side is kept as it is.
                    curPose_ = visitor.visitMessage(curPose_, other.curPose_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A second pose record is merged into the first rather than
                                // replacing it, so its nonzero fields override while zero fields
                                // keep the earlier values.
                                case 10: {
                                    Common.Pose.Builder subBuilder = null;
                                    if (curPose_ != null) {
                                        subBuilder = curPose_.toBuilder();
                                    }
                                    curPose_ = input.readMessage(Common.Pose.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(curPose_);
                                        curPose_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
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
                        synchronized (DynamicData.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<DynamicData, Builder> implements DynamicDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface TemporaryDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Three optional nested Control messages at fields 1 to 3, holding a zone selection, a go-to
     * and a room selection; each can be absent independently.
     */
    public static final class TemporaryData extends GeneratedMessageLite<TemporaryData, TemporaryData.Builder> implements TemporaryDataOrBuilder {
        private static final TemporaryData DEFAULT_INSTANCE = new TemporaryData();
        private static volatile Parser<TemporaryData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each of the three fields is null until its tag arrives, and hasX tests that null.
         */
        private Control.SelectZonesClean selectZonesClean_;
        private Control.Goto goto_;
        private Control.SelectRoomsClean selectRoomsClean_;

        private TemporaryData() {
        }

        public boolean hasSelectZonesClean() {
            return selectZonesClean_ != null;
        }

        /**
         * Each getter falls back to the Control type's default instance, so callers never get
         * null.
         */
        public Control.SelectZonesClean getSelectZonesClean() {
            return selectZonesClean_ == null ? Control.SelectZonesClean.getDefaultInstance() : selectZonesClean_;
        }

        public boolean hasGoto() {
            return goto_ != null;
        }

        public Control.Goto getGoto() {
            return goto_ == null ? Control.Goto.getDefaultInstance() : goto_;
        }

        public boolean hasSelectRoomsClean() {
            return selectRoomsClean_ != null;
        }

        public Control.SelectRoomsClean getSelectRoomsClean() {
            return selectRoomsClean_ == null ? Control.SelectRoomsClean.getDefaultInstance() : selectRoomsClean_;
        }

        public static TemporaryData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TemporaryData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one TemporaryData; any of the three fields may be missing from the bytes.
         */
        public static TemporaryData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TemporaryData parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TemporaryData parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TemporaryData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes only the fields that are set, in order 1, 2, 3; with only goto set to a 5-byte
         * message the output is 12 05 followed by those bytes, 7 in total.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (selectZonesClean_ != null) {
                output.writeMessage(1, getSelectZonesClean());
            }
            if (goto_ != null) {
                output.writeMessage(2, getGoto());
            }
            if (selectRoomsClean_ != null) {
                output.writeMessage(3, getSelectRoomsClean());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Adds 1 + length varint + body for each set field; three 5-byte bodies give 3 × 7 = 21.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (selectZonesClean_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getSelectZonesClean());
            }
            if (goto_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getGoto());
            }
            if (selectRoomsClean_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getSelectRoomsClean());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TemporaryData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TemporaryData other = (TemporaryData) arg1;
                    // When merging, each nested message merges with its counterpart when both are
                    // present, otherwise the present one is kept.
                    selectZonesClean_ = visitor.visitMessage(selectZonesClean_, other.selectZonesClean_);
                    goto_ = visitor.visitMessage(goto_, other.goto_);
                    selectRoomsClean_ = visitor.visitMessage(selectRoomsClean_, other.selectRoomsClean_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; each
                                // repeats the merge-on-repeat pattern for its own Control type.
                                case 10: {
                                    Control.SelectZonesClean.Builder subBuilder = null;
                                    if (selectZonesClean_ != null) {
                                        subBuilder = selectZonesClean_.toBuilder();
                                    }
                                    selectZonesClean_ = input.readMessage(Control.SelectZonesClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(selectZonesClean_);
                                        selectZonesClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    Control.Goto.Builder subBuilder = null;
                                    if (goto_ != null) {
                                        subBuilder = goto_.toBuilder();
                                    }
                                    goto_ = input.readMessage(Control.Goto.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(goto_);
                                        goto_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    Control.SelectRoomsClean.Builder subBuilder = null;
                                    if (selectRoomsClean_ != null) {
                                        subBuilder = selectRoomsClean_.toBuilder();
                                    }
                                    selectRoomsClean_ = input.readMessage(Control.SelectRoomsClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(selectRoomsClean_);
                                        selectRoomsClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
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
                        synchronized (TemporaryData.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<TemporaryData, Builder> implements TemporaryDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Marker interface for RestrictedZone and its Builder; like the others it adds no accessors.
     */
    public interface RestrictedZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Three lists (forbidden quadrangles, mop-ban quadrangles and virtual-wall lines), an optional
     * Suggestion, and releases and map id numbers. Unlike most types here, its Builder has adders
     * and setters: each one copies the instance if needed and then calls a private mutator on it.
     */
    public static final class RestrictedZone extends GeneratedMessageLite<RestrictedZone, RestrictedZone.Builder> implements RestrictedZoneOrBuilder {
        private static final RestrictedZone DEFAULT_INSTANCE = new RestrictedZone();
        private static volatile Parser<RestrictedZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Forbidden and mop-ban zones share the Quadrangle type; only the field number, 1 or 2,
         * keeps them apart on the wire.
         */
        private Internal.ProtobufList<Common.Quadrangle> forbiddenZones_ = emptyProtobufList();
        private Internal.ProtobufList<Common.Quadrangle> banMopZones_ = emptyProtobufList();
        private Internal.ProtobufList<Common.Line> virtualWalls_ = emptyProtobufList();
        /**
         * Null until set or parsed; getSuggestion hides this behind the Suggestion default.
         */
        private Suggestion suggestion_;
        private int releases_;
        private int mapId_;

        private RestrictedZone() {
        }

        public interface SuggestionOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * One repeated field of QuadrangleWrap entries at field 1, each pairing a quadrangle with
         * an id.
         */
        public static final class Suggestion extends GeneratedMessageLite<Suggestion, Suggestion.Builder> implements SuggestionOrBuilder {
            private static final Suggestion DEFAULT_INSTANCE = new Suggestion();
            private static volatile Parser<Suggestion> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the shared empty immutable list; additions go through
             * ensureForbiddenZonesIsMutable first.
             */
            private Internal.ProtobufList<QuadrangleWrap> forbiddenZones_ = emptyProtobufList();

            private Suggestion() {
            }

            public interface QuadrangleWrapOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Pairs one Quadrangle (field 1) with an int32 id (field 2); its Builder can set both.
             */
            public static final class QuadrangleWrap extends GeneratedMessageLite<QuadrangleWrap, QuadrangleWrap.Builder> implements QuadrangleWrapOrBuilder {
                private static final QuadrangleWrap DEFAULT_INSTANCE = new QuadrangleWrap();
                private static volatile Parser<QuadrangleWrap> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Null until set; setQuadrangle refuses null, so the only way back to unset is a
                 * new builder.
                 */
                private Common.Quadrangle quadrangle_;
                private int id_;

                private QuadrangleWrap() {
                }

                public boolean hasQuadrangle() {
                    return quadrangle_ != null;
                }

                public Common.Quadrangle getQuadrangle() {
                    // Never returns null; an unset quadrangle reads as the Quadrangle default.
                    return quadrangle_ == null ? Common.Quadrangle.getDefaultInstance() : quadrangle_;
                }

                /**
                 * Private so that only the Builder can call it after copyOnWrite; a null value
                 * throws NullPointerException instead of clearing the field.
                 */
                private void setQuadrangle(Common.Quadrangle value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    quadrangle_ = value;
                }

                public int getId() {
                    return id_;
                }

                /**
                 * Any int is accepted; 0 is stored but then not written.
                 */
                private void setId(int value) {
                    id_ = value;
                }

                public static QuadrangleWrap getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<QuadrangleWrap> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(QuadrangleWrap prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * With a 10-byte quadrangle and id 7 the output is 0A 0A, the ten bytes, then 10
                 * 07, 14 bytes in all.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (quadrangle_ != null) {
                        output.writeMessage(1, getQuadrangle());
                    }
                    if (id_ != 0) {
                        output.writeInt32(2, id_);
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Matches writeTo: a 10-byte quadrangle costs 12 and id 7 costs 2, giving 14.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (quadrangle_ != null) {
                        size += CodedOutputStream.computeMessageSize(1, getQuadrangle());
                    }
                    if (id_ != 0) {
                        size += CodedOutputStream.computeInt32Size(2, id_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new QuadrangleWrap();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            QuadrangleWrap other = (QuadrangleWrap) arg1;
                            quadrangle_ = visitor.visitMessage(quadrangle_, other.quadrangle_);
                            // A nonzero other id wins when merging; an id of 0 keeps the current
                            // one.
                            id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        case 0:
                                            done = true;
                                            break;
                                        // A second quadrangle record is merged into the first; tag
                                        // 16 below is the id as a varint.
                                        case 10: {
                                            Common.Quadrangle.Builder subBuilder = null;
                                            if (quadrangle_ != null) {
                                                subBuilder = quadrangle_.toBuilder();
                                            }
                                            quadrangle_ = input.readMessage(Common.Quadrangle.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(quadrangle_);
                                                quadrangle_ = subBuilder.buildPartial();
                                            }
                                            break;
                                        }
                                        case 16:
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
                                synchronized (QuadrangleWrap.class) {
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
                 * Each setter copies the instance first when it has already been built, so a
                 * message returned by an earlier build keeps its values.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<QuadrangleWrap, Builder> implements QuadrangleWrapOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    /**
                     * Reads go straight to the builder's current instance without any copy.
                     */
                    public boolean hasQuadrangle() {
                        return instance.hasQuadrangle();
                    }

                    public Common.Quadrangle getQuadrangle() {
                        return instance.getQuadrangle();
                    }

                    /**
                     * copyOnWrite must run before the change: build hands out the same instance it
                     * freezes, and changing it in place would alter that built message.
                     */
                    public Builder setQuadrangle(Common.Quadrangle value) {
                        copyOnWrite();
                        instance.setQuadrangle(value);
                        return this;
                    }

                    /**
                     * build() snapshots the sub-builder now; changes made to that builder
                     * afterwards do not reach this field.
                     */
                    public Builder setQuadrangle(Common.Quadrangle.Builder builderForValue) {
                        copyOnWrite();
                        instance.setQuadrangle(builderForValue.build());
                        return this;
                    }

                    public int getId() {
                        return instance.getId();
                    }

                    /**
                     * Same order as the quadrangle setter: copy if built, then store.
                     */
                    public Builder setId(int value) {
                        copyOnWrite();
                        instance.setId(value);
                        return this;
                    }
                }
            }

            /**
             * Returns the list itself; after building it is frozen and cannot be changed through
             * this reference.
             */
            public List<QuadrangleWrap> getForbiddenZonesList() {
                return forbiddenZones_;
            }

            public int getForbiddenZonesCount() {
                return forbiddenZones_.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to getForbiddenZonesCount()
             * - 1.
             */
            public QuadrangleWrap getForbiddenZones(int index) {
                return forbiddenZones_.get(index);
            }

            /**
             * Copies the frozen list once on first change; later additions append in place until
             * the message is frozen again.
             */
            private void ensureForbiddenZonesIsMutable() {
                if (!forbiddenZones_.isModifiable()) {
                    forbiddenZones_ = GeneratedMessageLite.mutableCopy(forbiddenZones_);
                }
            }

            /**
             * Rejects null with NullPointerException before touching the list, then appends the
             * entry at the end.
             */
            private void addForbiddenZones(QuadrangleWrap value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForbiddenZonesIsMutable();
                forbiddenZones_.add(value);
            }

            /**
             * Makes the list mutable, then appends every element of values in iteration order
             * through the library helper.
             */
            private void addAllForbiddenZones(Iterable<? extends QuadrangleWrap> values) {
                ensureForbiddenZonesIsMutable();
                AbstractMessageLite.addAll(values, forbiddenZones_);
            }

            public static Suggestion getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Suggestion> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Suggestion prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Each entry becomes its own field-1 record in list order; two entries of 14 bytes
             * give 0A 0E twice, each followed by its body.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < forbiddenZones_.size(); i++) {
                    output.writeMessage(1, forbiddenZones_.get(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * Two entries of 14 bytes cost 2 × (1 + 1 + 14) = 32 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                for (int i = 0; i < forbiddenZones_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(1, forbiddenZones_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Suggestion();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the entry list so that a built Suggestion cannot grow through
                        // getForbiddenZonesList.
                        forbiddenZones_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Suggestion other = (Suggestion) arg1;
                        // When merging, the other list is appended after this one; when comparing,
                        // both lists must hold equal entries in the same order.
                        forbiddenZones_ = visitor.visitList(forbiddenZones_, other.forbiddenZones_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Each tag 10 appends one QuadrangleWrap, so entries keep
                                    // their wire order.
                                    case 10:
                                        ensureForbiddenZonesIsMutable();
                                        forbiddenZones_.add(input.readMessage(QuadrangleWrap.parser(), extensionRegistry));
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
                            synchronized (Suggestion.class) {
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
             * Its methods change the list only through the private instance methods, after
             * copyOnWrite.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Suggestion, Builder> implements SuggestionOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                /**
                 * Returns the current instance's list; once the builder builds again, later
                 * additions happen on a copy and do not show in a list obtained earlier.
                 */
                public List<QuadrangleWrap> getForbiddenZonesList() {
                    return instance.getForbiddenZonesList();
                }

                public int getForbiddenZonesCount() {
                    return instance.getForbiddenZonesCount();
                }

                public QuadrangleWrap getForbiddenZones(int index) {
                    return instance.getForbiddenZones(index);
                }

                /**
                 * A null value throws NullPointerException from the instance method after the copy
                 * has been made, leaving the list unchanged.
                 */
                public Builder addForbiddenZones(QuadrangleWrap value) {
                    copyOnWrite();
                    instance.addForbiddenZones(value);
                    return this;
                }

                /**
                 * The entry is built from builderForValue at this moment; later changes to that
                 * builder are not seen.
                 */
                public Builder addForbiddenZones(QuadrangleWrap.Builder builderForValue) {
                    copyOnWrite();
                    instance.addForbiddenZones(builderForValue.build());
                    return this;
                }

                /**
                 * Appends all values in order, after one copy at most.
                 */
                public Builder addAllForbiddenZones(Iterable<? extends QuadrangleWrap> values) {
                    copyOnWrite();
                    instance.addAllForbiddenZones(values);
                    return this;
                }
            }
        }

        /**
         * Returns the list itself, frozen once the message is built.
         */
        public List<Common.Quadrangle> getForbiddenZonesList() {
            return forbiddenZones_;
        }

        public int getForbiddenZonesCount() {
            return forbiddenZones_.size();
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to getForbiddenZonesCount() - 1.
         */
        public Common.Quadrangle getForbiddenZones(int index) {
            return forbiddenZones_.get(index);
        }

        /**
         * Each of the three lists has its own copy-when-frozen helper, so changing one never
         * copies the others.
         */
        private void ensureForbiddenZonesIsMutable() {
            if (!forbiddenZones_.isModifiable()) {
                forbiddenZones_ = GeneratedMessageLite.mutableCopy(forbiddenZones_);
            }
        }

        /**
         * Rejects null before the list is copied or changed.
         */
        private void addForbiddenZones(Common.Quadrangle value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureForbiddenZonesIsMutable();
            forbiddenZones_.add(value);
        }

        /**
         * Appends every element of values at the end, in iteration order.
         */
        private void addAllForbiddenZones(Iterable<? extends Common.Quadrangle> values) {
            ensureForbiddenZonesIsMutable();
            AbstractMessageLite.addAll(values, forbiddenZones_);
        }

        public List<Common.Quadrangle> getBanMopZonesList() {
            return banMopZones_;
        }

        public int getBanMopZonesCount() {
            return banMopZones_.size();
        }

        public Common.Quadrangle getBanMopZones(int index) {
            return banMopZones_.get(index);
        }

        /**
         * Same copy-once rule, for the mop-ban list.
         */
        private void ensureBanMopZonesIsMutable() {
            if (!banMopZones_.isModifiable()) {
                banMopZones_ = GeneratedMessageLite.mutableCopy(banMopZones_);
            }
        }

        /**
         * Null is rejected with NullPointerException; otherwise the zone is appended.
         */
        private void addBanMopZones(Common.Quadrangle value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBanMopZonesIsMutable();
            banMopZones_.add(value);
        }

        private void addAllBanMopZones(Iterable<? extends Common.Quadrangle> values) {
            ensureBanMopZonesIsMutable();
            AbstractMessageLite.addAll(values, banMopZones_);
        }

        public List<Common.Line> getVirtualWallsList() {
            return virtualWalls_;
        }

        public int getVirtualWallsCount() {
            return virtualWalls_.size();
        }

        public Common.Line getVirtualWalls(int index) {
            return virtualWalls_.get(index);
        }

        /**
         * Same copy-once rule, for the wall list.
         */
        private void ensureVirtualWallsIsMutable() {
            if (!virtualWalls_.isModifiable()) {
                virtualWalls_ = GeneratedMessageLite.mutableCopy(virtualWalls_);
            }
        }

        /**
         * Null is rejected; otherwise the line is appended at the end.
         */
        private void addVirtualWalls(Common.Line value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVirtualWallsIsMutable();
            virtualWalls_.add(value);
        }

        private void addAllVirtualWalls(Iterable<? extends Common.Line> values) {
            ensureVirtualWallsIsMutable();
            AbstractMessageLite.addAll(values, virtualWalls_);
        }

        public boolean hasSuggestion() {
            return suggestion_ != null;
        }

        public Suggestion getSuggestion() {
            return suggestion_ == null ? Suggestion.getDefaultInstance() : suggestion_;
        }

        /**
         * Private, reached only through the Builder; a null value throws instead of clearing the
         * field.
         */
        private void setSuggestion(Suggestion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            suggestion_ = value;
        }

        public int getReleases() {
            return releases_;
        }

        /**
         * Stores any int; 0 is then left out of the serialized form.
         */
        private void setReleases(int value) {
            releases_ = value;
        }

        public int getMapId() {
            return mapId_;
        }

        /**
         * Stores any int; 0 is then left out of the serialized form.
         */
        private void setMapId(int value) {
            mapId_ = value;
        }

        public static RestrictedZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RestrictedZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one complete RestrictedZone, including all three lists and the nested Suggestion.
         */
        public static RestrictedZone parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RestrictedZone parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RestrictedZone parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RestrictedZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes all forbidden zones, then all mop-ban zones, then all walls, then suggestion,
         * releases and map id; with two forbidden zones and one wall the records are tagged 0A,
         * 0A, 1A in that order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < forbiddenZones_.size(); i++) {
                output.writeMessage(1, forbiddenZones_.get(i));
            }
            for (int i = 0; i < banMopZones_.size(); i++) {
                output.writeMessage(2, banMopZones_.get(i));
            }
            for (int i = 0; i < virtualWalls_.size(); i++) {
                output.writeMessage(3, virtualWalls_.get(i));
            }
            if (suggestion_ != null) {
                output.writeMessage(4, getSuggestion());
            }
            if (releases_ != 0) {
                output.writeInt32(5, releases_);
            }
            if (mapId_ != 0) {
                // A map id of 3 writes 30 03.
                output.writeInt32(6, mapId_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each list entry costs 1 + length varint + body; a 10-byte quadrangle adds 12 bytes to
         * the total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < forbiddenZones_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, forbiddenZones_.get(i));
            }
            for (int i = 0; i < banMopZones_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, banMopZones_.get(i));
            }
            for (int i = 0; i < virtualWalls_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, virtualWalls_.get(i));
            }
            if (suggestion_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getSuggestion());
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, releases_);
            }
            if (mapId_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, mapId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RestrictedZone();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes all three lists so that a built RestrictedZone cannot be changed
                    // through its list getters.
                    forbiddenZones_.makeImmutable();
                    banMopZones_.makeImmutable();
                    virtualWalls_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RestrictedZone other = (RestrictedZone) arg1;
                    // When merging, each of the three lists appends the other's entries; none of
                    // them is replaced.
                    forbiddenZones_ = visitor.visitList(forbiddenZones_, other.forbiddenZones_);
                    banMopZones_ = visitor.visitList(banMopZones_, other.banMopZones_);
                    virtualWalls_ = visitor.visitList(virtualWalls_, other.virtualWalls_);
                    suggestion_ = visitor.visitMessage(suggestion_, other.suggestion_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
                    mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
                    return this;
                }
                // Known tags: 10 forbidden zone, 18 mop-ban zone, 26 wall, 34 suggestion, 40
                // releases and 48 map id.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Forbidden and mop-ban zones are parsed with the same Quadrangle
                                // parser; only the tag, 10 or 18, decides which list an entry
                                // joins.
                                case 10:
                                    ensureForbiddenZonesIsMutable();
                                    forbiddenZones_.add(input.readMessage(Common.Quadrangle.parser(), extensionRegistry));
                                    break;
                                case 18:
                                    ensureBanMopZonesIsMutable();
                                    banMopZones_.add(input.readMessage(Common.Quadrangle.parser(), extensionRegistry));
                                    break;
                                case 26:
                                    ensureVirtualWallsIsMutable();
                                    virtualWalls_.add(input.readMessage(Common.Line.parser(), extensionRegistry));
                                    break;
                                // A second suggestion record is merged into the first, which
                                // appends its entries to the first one's list.
                                case 34: {
                                    Suggestion.Builder subBuilder = null;
                                    if (suggestion_ != null) {
                                        subBuilder = suggestion_.toBuilder();
                                    }
                                    suggestion_ = input.readMessage(Suggestion.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(suggestion_);
                                        suggestion_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 40:
                                    releases_ = input.readInt32();
                                    break;
                                case 48:
                                    mapId_ = input.readInt32();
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
                        synchronized (RestrictedZone.class) {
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
         * Every mutator runs copyOnWrite and then the matching private method on the instance, and
         * returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RestrictedZone, Builder> implements RestrictedZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Read-only delegate to the current instance; it makes no copy.
             */
            public List<Common.Quadrangle> getForbiddenZonesList() {
                return instance.getForbiddenZonesList();
            }

            public int getForbiddenZonesCount() {
                return instance.getForbiddenZonesCount();
            }

            public Common.Quadrangle getForbiddenZones(int index) {
                return instance.getForbiddenZones(index);
            }

            /**
             * Copy first, then append; a null value throws after the copy, so the builder keeps
             * its earlier entries.
             */
            public Builder addForbiddenZones(Common.Quadrangle value) {
                copyOnWrite();
                instance.addForbiddenZones(value);
                return this;
            }

            /**
             * The quadrangle is built from builderForValue now; later changes to that builder do
             * not show here.
             */
            public Builder addForbiddenZones(Common.Quadrangle.Builder builderForValue) {
                copyOnWrite();
                instance.addForbiddenZones(builderForValue.build());
                return this;
            }

            /**
             * Appends each element of values in order, copying the list at most once.
             */
            public Builder addAllForbiddenZones(Iterable<? extends Common.Quadrangle> values) {
                copyOnWrite();
                instance.addAllForbiddenZones(values);
                return this;
            }

            public List<Common.Quadrangle> getBanMopZonesList() {
                return instance.getBanMopZonesList();
            }

            public int getBanMopZonesCount() {
                return instance.getBanMopZonesCount();
            }

            public Common.Quadrangle getBanMopZones(int index) {
                return instance.getBanMopZones(index);
            }

            /**
             * Same flow as addForbiddenZones, but into the mop-ban list written as field 2.
             */
            public Builder addBanMopZones(Common.Quadrangle value) {
                copyOnWrite();
                instance.addBanMopZones(value);
                return this;
            }

            /**
             * Builds the value at call time before appending it.
             */
            public Builder addBanMopZones(Common.Quadrangle.Builder builderForValue) {
                copyOnWrite();
                instance.addBanMopZones(builderForValue.build());
                return this;
            }

            /**
             * Appends all values to the mop-ban list in iteration order.
             */
            public Builder addAllBanMopZones(Iterable<? extends Common.Quadrangle> values) {
                copyOnWrite();
                instance.addAllBanMopZones(values);
                return this;
            }

            public List<Common.Line> getVirtualWallsList() {
                return instance.getVirtualWallsList();
            }

            public int getVirtualWallsCount() {
                return instance.getVirtualWallsCount();
            }

            public Common.Line getVirtualWalls(int index) {
                return instance.getVirtualWalls(index);
            }

            /**
             * Appends one wall line, written later as field 3.
             */
            public Builder addVirtualWalls(Common.Line value) {
                copyOnWrite();
                instance.addVirtualWalls(value);
                return this;
            }

            /**
             * Builds the line at call time before appending it.
             */
            public Builder addVirtualWalls(Common.Line.Builder builderForValue) {
                copyOnWrite();
                instance.addVirtualWalls(builderForValue.build());
                return this;
            }

            /**
             * Appends all values to the wall list in iteration order.
             */
            public Builder addAllVirtualWalls(Iterable<? extends Common.Line> values) {
                copyOnWrite();
                instance.addAllVirtualWalls(values);
                return this;
            }

            public boolean hasSuggestion() {
                return instance.hasSuggestion();
            }

            /**
             * Returns the Suggestion default when none has been set.
             */
            public Suggestion getSuggestion() {
                return instance.getSuggestion();
            }

            /**
             * Replaces any earlier suggestion whole; unlike parsing, nothing is merged.
             */
            public Builder setSuggestion(Suggestion value) {
                copyOnWrite();
                instance.setSuggestion(value);
                return this;
            }

            /**
             * The suggestion is built from builderForValue at this moment.
             */
            public Builder setSuggestion(Suggestion.Builder builderForValue) {
                copyOnWrite();
                instance.setSuggestion(builderForValue.build());
                return this;
            }

            public int getReleases() {
                return instance.getReleases();
            }

            /**
             * Any int is accepted; a value of 0 is simply not written.
             */
            public Builder setReleases(int value) {
                copyOnWrite();
                instance.setReleases(value);
                return this;
            }

            public int getMapId() {
                return instance.getMapId();
            }

            /**
             * Any int is accepted; a value of 0 is simply not written.
             */
            public Builder setMapId(int value) {
                copyOnWrite();
                instance.setMapId(value);
                return this;
            }
        }
    }

    public interface RoomParamsOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A customEnable flag, a list of Room entries and a releases number, at fields 1 to 3.
     */
    public static final class RoomParams extends GeneratedMessageLite<RoomParams, RoomParams.Builder> implements RoomParamsOrBuilder {
        private static final RoomParams DEFAULT_INSTANCE = new RoomParams();
        private static volatile Parser<RoomParams> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private boolean customEnable_;
        /**
         * Starts as the shared empty immutable list; parsing makes it mutable on the first room.
         */
        private Internal.ProtobufList<Room> rooms_ = emptyProtobufList();
        private int releases_;

        private RoomParams() {
        }

        public interface RoomOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * One room: id, Floor, a Custom settings block, an Order, a UTF-8 name and a RoomScene,
         * numbered 1 to 6.
         */
        public static final class Room extends GeneratedMessageLite<Room, Room.Builder> implements RoomOrBuilder {
            private static final Room DEFAULT_INSTANCE = new Room();
            private static volatile Parser<Room> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int id_;
            private Common.Floor floor_;
            private Custom custom_;
            private Order order_;
            /**
             * Empty rather than null, so an unnamed room writes no name bytes.
             */
            private String name_ = "";
            private Common.RoomScene scene_;

            private Room() {
            }

            public interface CustomOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Per-room settings: a cleanTimes int and four optional nested messages from
             * CleanParamOuterClass, numbered 1 to 5.
             */
            public static final class Custom extends GeneratedMessageLite<Custom, Custom.Builder> implements CustomOrBuilder {
                private static final Custom DEFAULT_INSTANCE = new Custom();
                private static volatile Parser<Custom> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private int cleanTimes_;
                private CleanParamOuterClass.Fan fan_;
                private CleanParamOuterClass.MopMode mopMode_;
                private CleanParamOuterClass.CleanType cleanType_;
                private CleanParamOuterClass.CleanExtent cleanExtent_;

                private Custom() {
                }

                /**
                 * Returns 0 when field 1 was absent or written as 0.
                 */
                public int getCleanTimes() {
                    return cleanTimes_;
                }

                public boolean hasFan() {
                    return fan_ != null;
                }

                /**
                 * Each nested getter falls back to its type's default instance, so callers never
                 * get null; hasX tells whether the field was present.
                 */
                public CleanParamOuterClass.Fan getFan() {
                    return fan_ == null ? CleanParamOuterClass.Fan.getDefaultInstance() : fan_;
                }

                public boolean hasMopMode() {
                    return mopMode_ != null;
                }

                public CleanParamOuterClass.MopMode getMopMode() {
                    return mopMode_ == null ? CleanParamOuterClass.MopMode.getDefaultInstance() : mopMode_;
                }

                public boolean hasCleanType() {
                    return cleanType_ != null;
                }

                public CleanParamOuterClass.CleanType getCleanType() {
                    return cleanType_ == null ? CleanParamOuterClass.CleanType.getDefaultInstance() : cleanType_;
                }

                public boolean hasCleanExtent() {
                    return cleanExtent_ != null;
                }

                public CleanParamOuterClass.CleanExtent getCleanExtent() {
                    return cleanExtent_ == null ? CleanParamOuterClass.CleanExtent.getDefaultInstance() : cleanExtent_;
                }

                public static Custom getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Custom> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Custom prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * With cleanTimes 2 and nothing else set the output is 08 02.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (cleanTimes_ != 0) {
                        output.writeInt32(1, cleanTimes_);
                    }
                    if (fan_ != null) {
                        output.writeMessage(2, getFan());
                    }
                    if (mopMode_ != null) {
                        output.writeMessage(3, getMopMode());
                    }
                    if (cleanType_ != null) {
                        output.writeMessage(4, getCleanType());
                    }
                    if (cleanExtent_ != null) {
                        output.writeMessage(5, getCleanExtent());
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Each set nested message costs 1 + length varint + body; a 4-byte Fan adds 6.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (cleanTimes_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, cleanTimes_);
                    }
                    if (fan_ != null) {
                        size += CodedOutputStream.computeMessageSize(2, getFan());
                    }
                    if (mopMode_ != null) {
                        size += CodedOutputStream.computeMessageSize(3, getMopMode());
                    }
                    if (cleanType_ != null) {
                        size += CodedOutputStream.computeMessageSize(4, getCleanType());
                    }
                    if (cleanExtent_ != null) {
                        size += CodedOutputStream.computeMessageSize(5, getCleanExtent());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Custom();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Custom other = (Custom) arg1;
                            // When merging, a nonzero other cleanTimes wins; each of the four
                            // nested messages merges with its counterpart when both are set.
                            cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                            fan_ = visitor.visitMessage(fan_, other.fan_);
                            mopMode_ = visitor.visitMessage(mopMode_, other.mopMode_);
                            cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
                            cleanExtent_ = visitor.visitMessage(cleanExtent_, other.cleanExtent_);
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        case 0:
                                            done = true;
                                            break;
                                        // Tag 8 is cleanTimes; tags 18, 26, 34 and 42 are the four
                                        // nested messages, each merged into any earlier copy.
                                        case 8:
                                            cleanTimes_ = input.readInt32();
                                            break;
                                        case 18: {
                                            CleanParamOuterClass.Fan.Builder subBuilder = null;
                                            if (fan_ != null) {
                                                subBuilder = fan_.toBuilder();
                                            }
                                            fan_ = input.readMessage(CleanParamOuterClass.Fan.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(fan_);
                                                fan_ = subBuilder.buildPartial();
                                            }
                                            break;
                                        }
                                        case 26: {
                                            CleanParamOuterClass.MopMode.Builder subBuilder = null;
                                            if (mopMode_ != null) {
                                                subBuilder = mopMode_.toBuilder();
                                            }
                                            mopMode_ = input.readMessage(CleanParamOuterClass.MopMode.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(mopMode_);
                                                mopMode_ = subBuilder.buildPartial();
                                            }
                                            break;
                                        }
                                        case 34: {
                                            CleanParamOuterClass.CleanType.Builder subBuilder = null;
                                            if (cleanType_ != null) {
                                                subBuilder = cleanType_.toBuilder();
                                            }
                                            cleanType_ = input.readMessage(CleanParamOuterClass.CleanType.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(cleanType_);
                                                cleanType_ = subBuilder.buildPartial();
                                            }
                                            break;
                                        }
                                        case 42: {
                                            CleanParamOuterClass.CleanExtent.Builder subBuilder = null;
                                            if (cleanExtent_ != null) {
                                                subBuilder = cleanExtent_.toBuilder();
                                            }
                                            cleanExtent_ = input.readMessage(CleanParamOuterClass.CleanExtent.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(cleanExtent_);
                                                cleanExtent_ = subBuilder.buildPartial();
                                            }
                                            break;
                                        }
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
                                synchronized (Custom.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Custom, Builder> implements CustomOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }

            public interface OrderOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * A single int32 value at field 1; as a message it lets Room tell an unset order
             * (hasOrder false) from an order of 0.
             */
            public static final class Order extends GeneratedMessageLite<Order, Order.Builder> implements OrderOrBuilder {
                private static final Order DEFAULT_INSTANCE = new Order();
                private static volatile Parser<Order> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private int value_;

                private Order() {
                }

                public int getValue() {
                    return value_;
                }

                public static Order getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Order> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Order prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * A value of 300 writes 08 AC 02, since 300 needs a two-byte varint.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (value_ != 0) {
                        output.writeInt32(1, value_);
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Matches writeTo: value 300 costs 1 + 2 = 3 bytes.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (value_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, value_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Order();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Order other = (Order) arg1;
                            value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                            return this;
                        }
                        // Only tag 8 is known; a repeated tag 8 overwrites, so the last value
                        // wins.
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
                                            value_ = input.readInt32();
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
                                synchronized (Order.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Order, Builder> implements OrderOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }

            public int getId() {
                return id_;
            }

            public boolean hasFloor() {
                return floor_ != null;
            }

            /**
             * Never returns null; an unset floor reads as the Floor default.
             */
            public Common.Floor getFloor() {
                return floor_ == null ? Common.Floor.getDefaultInstance() : floor_;
            }

            public boolean hasCustom() {
                return custom_ != null;
            }

            /**
             * Never returns null; pair with hasCustom to know whether per-room settings were sent.
             */
            public Custom getCustom() {
                return custom_ == null ? Custom.getDefaultInstance() : custom_;
            }

            public boolean hasOrder() {
                return order_ != null;
            }

            /**
             * Returns the Order default, value 0, when unset.
             */
            public Order getOrder() {
                return order_ == null ? Order.getDefaultInstance() : order_;
            }

            public String getName() {
                return name_;
            }

            public boolean hasScene() {
                return scene_ != null;
            }

            public Common.RoomScene getScene() {
                return scene_ == null ? Common.RoomScene.getDefaultInstance() : scene_;
            }

            public static Room getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Room> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Room prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * With id 5 and name "A" and nothing else set the output is 08 05 2A 01 41: id, then
             * the name as one UTF-8 byte.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (id_ != 0) {
                    output.writeInt32(1, id_);
                }
                if (floor_ != null) {
                    output.writeMessage(2, getFloor());
                }
                if (custom_ != null) {
                    output.writeMessage(3, getCustom());
                }
                if (order_ != null) {
                    output.writeMessage(4, getOrder());
                }
                if (!name_.isEmpty()) {
                    output.writeString(5, name_);
                }
                if (scene_ != null) {
                    output.writeMessage(6, getScene());
                }
                unknownFields.writeTo(output);
            }

            /**
             * Matches writeTo: id 5 costs 2 and the one-byte name costs 3, giving 5.
             */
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
                if (floor_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getFloor());
                }
                if (custom_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getCustom());
                }
                if (order_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, getOrder());
                }
                if (!name_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(5, name_);
                }
                if (scene_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, getScene());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Room();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Room other = (Room) arg1;
                        // When merging, a nonzero id and a non-empty name from the other room
                        // replace these; nested messages merge.
                        id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                        floor_ = visitor.visitMessage(floor_, other.floor_);
                        custom_ = visitor.visitMessage(custom_, other.custom_);
                        order_ = visitor.visitMessage(order_, other.order_);
                        name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                        scene_ = visitor.visitMessage(scene_, other.scene_);
                        return this;
                    }
                    // Known tags: 8 id, 18 floor, 26 custom, 34 order, 42 name and 50 scene.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                    case 18: {
                                        Common.Floor.Builder subBuilder = null;
                                        if (floor_ != null) {
                                            subBuilder = floor_.toBuilder();
                                        }
                                        floor_ = input.readMessage(Common.Floor.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(floor_);
                                            floor_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 26: {
                                        Custom.Builder subBuilder = null;
                                        if (custom_ != null) {
                                            subBuilder = custom_.toBuilder();
                                        }
                                        custom_ = input.readMessage(Custom.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(custom_);
                                            custom_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 34: {
                                        Order.Builder subBuilder = null;
                                        if (order_ != null) {
                                            subBuilder = order_.toBuilder();
                                        }
                                        order_ = input.readMessage(Order.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(order_);
                                            order_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 42:
                                        // readStringRequireUtf8 rejects invalid UTF-8 and the
                                        // catch below wraps the failure together with the partial
                                        // room.
                                        name_ = input.readStringRequireUtf8();
                                        break;
                                    // A second scene record is merged into the first rather than
                                    // replacing it.
                                    case 50: {
                                        Common.RoomScene.Builder subBuilder = null;
                                        if (scene_ != null) {
                                            subBuilder = scene_.toBuilder();
                                        }
                                        scene_ = input.readMessage(Common.RoomScene.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(scene_);
                                            scene_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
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
                            synchronized (Room.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Room, Builder> implements RoomOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * False both when the flag was written as false and when it was absent.
         */
        public boolean getCustomEnable() {
            return customEnable_;
        }

        /**
         * Returns the list itself, frozen once the message is built.
         */
        public List<Room> getRoomsList() {
            return rooms_;
        }

        public int getRoomsCount() {
            return rooms_.size();
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to getRoomsCount() - 1.
         */
        public Room getRooms(int index) {
            return rooms_.get(index);
        }

        /**
         * Copies the frozen list once on the first added room during parsing.
         */
        private void ensureRoomsIsMutable() {
            if (!rooms_.isModifiable()) {
                rooms_ = GeneratedMessageLite.mutableCopy(rooms_);
            }
        }

        public int getReleases() {
            return releases_;
        }

        public static RoomParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one RoomParams with all of its rooms from the array.
         */
        public static RoomParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomParams parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomParams parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomParams prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The flag is written only when true, as 08 01; false is the default and takes no bytes.
         * Rooms follow in list order, then releases, so releases 4 ends the output with 18 04.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (customEnable_) {
                output.writeBool(1, customEnable_);
            }
            for (int i = 0; i < rooms_.size(); i++) {
                output.writeMessage(2, rooms_.get(i));
            }
            if (releases_ != 0) {
                output.writeInt32(3, releases_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeBoolSize gives 2 for the flag, tag and one byte; each room adds 1 + length varint
         * + body.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (customEnable_) {
                size += CodedOutputStream.computeBoolSize(1, customEnable_);
            }
            for (int i = 0; i < rooms_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, rooms_.get(i));
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, releases_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoomParams();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the room list so that a built RoomParams cannot grow.
                    rooms_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RoomParams other = (RoomParams) arg1;
                    // The flag itself serves as each side's has-flag, so merging a message whose
                    // flag is false leaves a true in place; only a true in the other message
                    // changes anything.
                    customEnable_ = visitor.visitBoolean(customEnable_, customEnable_, other.customEnable_, other.customEnable_);
                    // When merging, the other message's rooms are appended after these rooms;
                    // rooms with equal ids are not combined.
                    rooms_ = visitor.visitList(rooms_, other.rooms_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // readBool reads a varint and treats any nonzero value as
                                    // true.
                                    customEnable_ = input.readBool();
                                    break;
                                case 18:
                                    // Each tag 18 appends one Room in wire order.
                                    ensureRoomsIsMutable();
                                    rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
                                    break;
                                case 24:
                                    releases_ = input.readInt32();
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
                        synchronized (RoomParams.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RoomParams, Builder> implements RoomParamsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapDescriptionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A UTF-8 name and two int64 times at fields 1 to 3.
     */
    public static final class MapDescription extends GeneratedMessageLite<MapDescription, MapDescription.Builder> implements MapDescriptionOrBuilder {
        private static final MapDescription DEFAULT_INSTANCE = new MapDescription();
        private static volatile Parser<MapDescription> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private String name_ = "";
        /**
         * int64 values written as varints; a negative time would cost 10 bytes.
         */
        private long lastTime_;
        private long createTime_;

        private MapDescription() {
        }

        public String getName() {
            return name_;
        }

        /**
         * Returns 0 when field 2 was absent.
         */
        public long getLastTime() {
            return lastTime_;
        }

        public long getCreateTime() {
            return createTime_;
        }

        public static MapDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapDescription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one MapDescription from the array.
         */
        public static MapDescription parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapDescription parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapDescription parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapDescription prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * With name "home" and no times the output is 0A 04 followed by the four UTF-8 bytes, 6
         * bytes in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!name_.isEmpty()) {
                output.writeString(1, name_);
            }
            // Compared with 0L because the fields are long; a zero time is left out.
            if (lastTime_ != 0L) {
                output.writeInt64(2, lastTime_);
            }
            if (createTime_ != 0L) {
                output.writeInt64(3, createTime_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * A time of 1 costs 2 bytes; a time of 2 to the power 40 needs a 6-byte varint, so it
         * costs 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, name_);
            }
            if (lastTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, lastTime_);
            }
            if (createTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, createTime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapDescription();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapDescription other = (MapDescription) arg1;
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    // visitLong follows the int rule: a nonzero other time replaces this one when
                    // merging.
                    lastTime_ = visitor.visitLong(lastTime_ != 0L, lastTime_, other.lastTime_ != 0L, other.lastTime_);
                    createTime_ = visitor.visitLong(createTime_ != 0L, createTime_, other.createTime_ != 0L, other.createTime_);
                    return this;
                }
                // No nested messages, so the extension registry in arg1 is not read; tags 16 and
                // 24 are the two times.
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
                                case 10:
                                    // Invalid UTF-8 in the name makes the whole parse fail through
                                    // the catch below.
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    lastTime_ = input.readInt64();
                                    break;
                                case 24:
                                    createTime_ = input.readInt64();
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
                        synchronized (MapDescription.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapDescription, Builder> implements MapDescriptionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface CruiseDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Declares no fields: every tag goes to unknownFields, and writeTo copies them out again, so
     * bytes parsed here survive a round trip unchanged.
     */
    public static final class CruiseData extends GeneratedMessageLite<CruiseData, CruiseData.Builder> implements CruiseDataOrBuilder {
        private static final CruiseData DEFAULT_INSTANCE = new CruiseData();
        private static volatile Parser<CruiseData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CruiseData() {
        }

        /**
         * Returns the frozen instance with no unknown fields.
         */
        public static CruiseData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CruiseData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Accepts any well-formed protobuf bytes, since every field lands in unknownFields.
         */
        public static CruiseData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CruiseData parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CruiseData parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CruiseData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes only the unknown fields, so an instance parsed from 10 bytes writes those 10
         * bytes back.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        /**
         * The size is just the size of the unknown fields; 0 for the default.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CruiseData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // No declared fields to merge or compare here; the base class visits the unknown
                // fields on its own.
                case VISIT: {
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
                                // Every non-zero tag takes this branch.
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
                        synchronized (CruiseData.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CruiseData, Builder> implements CruiseDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapBackupOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Bundles a Map, RoomParams, RoomOutline (held as rooms_), RestrictedZone and MapDescription
     * at fields 1 to 5, each optional.
     */
    public static final class MapBackup extends GeneratedMessageLite<MapBackup, MapBackup.Builder> implements MapBackupOrBuilder {
        private static final MapBackup DEFAULT_INSTANCE = new MapBackup();
        private static volatile Parser<MapBackup> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each of the five fields stays null until its tag arrives; hasX tests that null.
         */
        private Map map_;
        private RoomParams roomParams_;
        private RoomOutline rooms_;
        private RestrictedZone restrictedZone_;
        private MapDescription desc_;

        private MapBackup() {
        }

        public boolean hasMap() {
            return map_ != null;
        }

        public Map getMap() {
            // Each getter falls back to its type's default, so an empty MapBackup still returns an
            // empty Map, RoomParams and so on.
            return map_ == null ? Map.getDefaultInstance() : map_;
        }

        public boolean hasRoomParams() {
            return roomParams_ != null;
        }

        public RoomParams getRoomParams() {
            return roomParams_ == null ? RoomParams.getDefaultInstance() : roomParams_;
        }

        public boolean hasRooms() {
            return rooms_ != null;
        }

        public RoomOutline getRooms() {
            return rooms_ == null ? RoomOutline.getDefaultInstance() : rooms_;
        }

        public boolean hasRestrictedZone() {
            return restrictedZone_ != null;
        }

        public RestrictedZone getRestrictedZone() {
            return restrictedZone_ == null ? RestrictedZone.getDefaultInstance() : restrictedZone_;
        }

        public boolean hasDesc() {
            return desc_ != null;
        }

        public MapDescription getDesc() {
            return desc_ == null ? MapDescription.getDefaultInstance() : desc_;
        }

        public static MapBackup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapBackup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one MapBackup, including every nested message, from the array.
         */
        public static MapBackup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapBackup parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapBackup parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapBackup prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes the set parts in order 1 to 5; a 6-byte MapDescription alone gives 2A 06 and the
         * six bytes, 8 in total.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (map_ != null) {
                output.writeMessage(1, getMap());
            }
            if (roomParams_ != null) {
                output.writeMessage(2, getRoomParams());
            }
            if (rooms_ != null) {
                output.writeMessage(3, getRooms());
            }
            if (restrictedZone_ != null) {
                output.writeMessage(4, getRestrictedZone());
            }
            if (desc_ != null) {
                output.writeMessage(5, getDesc());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each set part costs 1 + length varint + body; a Map of 303 bytes needs a two-byte
         * length, so it adds 306.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (map_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getMap());
            }
            if (roomParams_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getRoomParams());
            }
            if (rooms_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getRooms());
            }
            if (restrictedZone_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getRestrictedZone());
            }
            if (desc_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getDesc());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapBackup();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapBackup other = (MapBackup) arg1;
                    // When merging, each of the five parts merges field by field with its
                    // counterpart when both exist, which appends list entries such as rooms and
                    // zones.
                    map_ = visitor.visitMessage(map_, other.map_);
                    roomParams_ = visitor.visitMessage(roomParams_, other.roomParams_);
                    rooms_ = visitor.visitMessage(rooms_, other.rooms_);
                    restrictedZone_ = visitor.visitMessage(restrictedZone_, other.restrictedZone_);
                    desc_ = visitor.visitMessage(desc_, other.desc_);
                    return this;
                }
                // Known tags: 10 Map, 18 RoomParams, 26 RoomOutline, 34 RestrictedZone and 42
                // MapDescription; each repeat is merged into the earlier value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    Map.Builder subBuilder = null;
                                    if (map_ != null) {
                                        subBuilder = map_.toBuilder();
                                    }
                                    // Parsing the Map here runs the whole nested Map parse, with
                                    // its MapInfo and Index, inside the length given by the
                                    // prefix.
                                    map_ = input.readMessage(Map.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(map_);
                                        map_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    RoomParams.Builder subBuilder = null;
                                    if (roomParams_ != null) {
                                        subBuilder = roomParams_.toBuilder();
                                    }
                                    roomParams_ = input.readMessage(RoomParams.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(roomParams_);
                                        roomParams_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    RoomOutline.Builder subBuilder = null;
                                    if (rooms_ != null) {
                                        subBuilder = rooms_.toBuilder();
                                    }
                                    rooms_ = input.readMessage(RoomOutline.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(rooms_);
                                        rooms_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 34: {
                                    RestrictedZone.Builder subBuilder = null;
                                    if (restrictedZone_ != null) {
                                        subBuilder = restrictedZone_.toBuilder();
                                    }
                                    restrictedZone_ = input.readMessage(RestrictedZone.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(restrictedZone_);
                                        restrictedZone_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 42: {
                                    MapDescription.Builder subBuilder = null;
                                    if (desc_ != null) {
                                        subBuilder = desc_.toBuilder();
                                    }
                                    desc_ = input.readMessage(MapDescription.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(desc_);
                                        desc_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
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
                        synchronized (MapBackup.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapBackup, Builder> implements MapBackupOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface RoomOutlineOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Room-outline raster: an origin Point, map id, releases, width, height, pixel bytes and pixel
     * size, numbered 1 to 7; the field numbers differ from Map's, where pixels are field 2.
     */
    public static final class RoomOutline extends GeneratedMessageLite<RoomOutline, RoomOutline.Builder> implements RoomOutlineOrBuilder {
        private static final RoomOutline DEFAULT_INSTANCE = new RoomOutline();
        private static volatile Parser<RoomOutline> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Common.Point origin_;
        private int mapId_;
        private int releases_;
        private int width_;
        private int height_;
        /**
         * Empty rather than null, so empty pixels are never written.
         */
        private ByteString pixels_ = ByteString.EMPTY;
        private int pixelSize_;

        private RoomOutline() {
        }

        public boolean hasOrigin() {
            return origin_ != null;
        }

        public Common.Point getOrigin() {
            return origin_ == null ? Common.Point.getDefaultInstance() : origin_;
        }

        public int getMapId() {
            return mapId_;
        }

        public int getReleases() {
            return releases_;
        }

        public int getWidth() {
            return width_;
        }

        public int getHeight() {
            return height_;
        }

        /**
         * Returns the stored ByteString, which is immutable, so callers cannot change the outline
         * through it.
         */
        public ByteString getPixels() {
            return pixels_;
        }

        public int getPixelSize() {
            return pixelSize_;
        }

        public static RoomOutline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomOutline> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one RoomOutline from the array.
         */
        public static RoomOutline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomOutline parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomOutline parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomOutline prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Written in order 1 to 7; width 200 writes 20 C8 01 because 200 needs a two-byte varint.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (origin_ != null) {
                output.writeMessage(1, getOrigin());
            }
            if (mapId_ != 0) {
                output.writeInt32(2, mapId_);
            }
            if (releases_ != 0) {
                output.writeInt32(3, releases_);
            }
            if (width_ != 0) {
                output.writeInt32(4, width_);
            }
            if (height_ != 0) {
                output.writeInt32(5, height_);
            }
            if (!pixels_.isEmpty()) {
                output.writeBytes(6, pixels_);
            }
            if (pixelSize_ != 0) {
                output.writeInt32(7, pixelSize_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Matches writeTo: width 200 costs 3 bytes; pixels of n bytes cost 1 + the length varint
         * size + n.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (origin_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getOrigin());
            }
            if (mapId_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, mapId_);
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, releases_);
            }
            if (width_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, width_);
            }
            if (height_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, height_);
            }
            if (!pixels_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(6, pixels_);
            }
            if (pixelSize_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, pixelSize_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoomOutline();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RoomOutline other = (RoomOutline) arg1;
                    origin_ = visitor.visitMessage(origin_, other.origin_);
                    mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
                    width_ = visitor.visitInt(width_ != 0, width_, other.width_ != 0, other.width_);
                    height_ = visitor.visitInt(height_ != 0, height_, other.height_ != 0, other.height_);
                    // Non-empty other pixels replace these whole when merging; empty ones leave
                    // them.
                    pixels_ = visitor.visitByteString(!pixels_.isEmpty(), pixels_, !other.pixels_.isEmpty(), other.pixels_);
                    pixelSize_ = visitor.visitInt(pixelSize_ != 0, pixelSize_, other.pixelSize_ != 0, other.pixelSize_);
                    return this;
                }
                // Known tags: 10 origin, 16 map id, 24 releases, 32 width, 40 height, 50 pixels
                // and 56 pixel size.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    Common.Point.Builder subBuilder = null;
                                    if (origin_ != null) {
                                        subBuilder = origin_.toBuilder();
                                    }
                                    origin_ = input.readMessage(Common.Point.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(origin_);
                                        origin_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 16:
                                    mapId_ = input.readInt32();
                                    break;
                                case 24:
                                    releases_ = input.readInt32();
                                    break;
                                case 32:
                                    width_ = input.readInt32();
                                    break;
                                case 40:
                                    height_ = input.readInt32();
                                    break;
                                case 50:
                                    // A later tag 50 replaces the pixel string whole; pieces are
                                    // not joined.
                                    pixels_ = input.readBytes();
                                    break;
                                case 56:
                                    pixelSize_ = input.readInt32();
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
                        synchronized (RoomOutline.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RoomOutline, Builder> implements RoomOutlineOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface ObstacleInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A list of Obstacle entries at field 1 and a releases number at field 2.
     */
    public static final class ObstacleInfo extends GeneratedMessageLite<ObstacleInfo, ObstacleInfo.Builder> implements ObstacleInfoOrBuilder {
        private static final ObstacleInfo DEFAULT_INSTANCE = new ObstacleInfo();
        private static volatile Parser<ObstacleInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as the shared empty immutable list; parsing makes it mutable on the first
         * obstacle.
         */
        private Internal.ProtobufList<Obstacle> obstacles_ = emptyProtobufList();
        private int releases_;

        private ObstacleInfo() {
        }

        public interface ObstacleOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * One obstacle: a list of Points, a showType enum, objectType and photoId strings, and an
         * accuracy int, numbered 1 to 5.
         */
        public static final class Obstacle extends GeneratedMessageLite<Obstacle, Obstacle.Builder> implements ObstacleOrBuilder {
            private static final Obstacle DEFAULT_INSTANCE = new Obstacle();
            private static volatile Parser<Obstacle> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the shared empty immutable list; frozen again by MAKE_IMMUTABLE.
             */
            private Internal.ProtobufList<Common.Point> showPoints_ = emptyProtobufList();
            /**
             * Raw enum number as read, kept even when no ShowType constant matches it.
             */
            private int showType_;
            private String objectType_ = "";
            private String photoId_ = "";
            private int accuracy_;

            private Obstacle() {
            }

            /**
             * Holds only UNRECOGNIZED, so no stored number maps to a named constant;
             * getShowTypeValue gives the raw number.
             */
            public enum ShowType implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                ShowType(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static ShowType forNumber(int value) {
                    // With no cases, every input returns null.
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Returns the list itself, frozen once the message is built.
             */
            public List<Common.Point> getShowPointsList() {
                return showPoints_;
            }

            public int getShowPointsCount() {
                return showPoints_.size();
            }

            public Common.Point getShowPoints(int index) {
                return showPoints_.get(index);
            }

            /**
             * Copies the frozen list once on the first point added while parsing.
             */
            private void ensureShowPointsIsMutable() {
                if (!showPoints_.isModifiable()) {
                    showPoints_ = GeneratedMessageLite.mutableCopy(showPoints_);
                }
            }

            public int getShowTypeValue() {
                return showType_;
            }

            /**
             * Falls back to UNRECOGNIZED on null; as forNumber has no cases, the result here is
             * always UNRECOGNIZED.
             */
            public ShowType getShowType() {
                ShowType result = ShowType.forNumber(showType_);
                return result == null ? ShowType.UNRECOGNIZED : result;
            }

            public String getObjectType() {
                return objectType_;
            }

            public String getPhotoId() {
                return photoId_;
            }

            public int getAccuracy() {
                return accuracy_;
            }

            public static Obstacle getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Obstacle> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Obstacle prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Points go first in list order, then the scalars; accuracy 90 writes 28 5A and
             * showType 2 writes 10 02.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < showPoints_.size(); i++) {
                    output.writeMessage(1, showPoints_.get(i));
                }
                if (showType_ != 0) {
                    output.writeEnum(2, showType_);
                }
                if (!objectType_.isEmpty()) {
                    output.writeString(3, objectType_);
                }
                if (!photoId_.isEmpty()) {
                    output.writeString(4, photoId_);
                }
                if (accuracy_ != 0) {
                    output.writeInt32(5, accuracy_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Each point costs 1 + length varint + body; accuracy 90 adds 2.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                for (int i = 0; i < showPoints_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(1, showPoints_.get(i));
                }
                if (showType_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, showType_);
                }
                if (!objectType_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, objectType_);
                }
                if (!photoId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, photoId_);
                }
                if (accuracy_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, accuracy_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Obstacle();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the point list so that a built Obstacle cannot grow.
                        showPoints_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Obstacle other = (Obstacle) arg1;
                        // When merging, the other obstacle's points are appended; non-empty
                        // strings and nonzero ints replace these.
                        showPoints_ = visitor.visitList(showPoints_, other.showPoints_);
                        showType_ = visitor.visitInt(showType_ != 0, showType_, other.showType_ != 0, other.showType_);
                        objectType_ = visitor.visitString(!objectType_.isEmpty(), objectType_, !other.objectType_.isEmpty(), other.objectType_);
                        photoId_ = visitor.visitString(!photoId_.isEmpty(), photoId_, !other.photoId_.isEmpty(), other.photoId_);
                        accuracy_ = visitor.visitInt(accuracy_ != 0, accuracy_, other.accuracy_ != 0, other.accuracy_);
                        return this;
                    }
                    // Known tags: 10 point, 16 showType, 26 objectType, 34 photoId and 40
                    // accuracy.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10:
                                        ensureShowPointsIsMutable();
                                        showPoints_.add(input.readMessage(Common.Point.parser(), extensionRegistry));
                                        break;
                                    case 16:
                                        // readEnum keeps any number, known or not.
                                        showType_ = input.readEnum();
                                        break;
                                    case 26:
                                        // Both strings must be valid UTF-8 or the parse fails
                                        // through the catch below.
                                        objectType_ = input.readStringRequireUtf8();
                                        break;
                                    case 34:
                                        photoId_ = input.readStringRequireUtf8();
                                        break;
                                    case 40:
                                        accuracy_ = input.readInt32();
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
                            synchronized (Obstacle.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Obstacle, Builder> implements ObstacleOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Returns the list itself, frozen once the message is built.
         */
        public List<Obstacle> getObstaclesList() {
            return obstacles_;
        }

        public int getObstaclesCount() {
            return obstacles_.size();
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to getObstaclesCount() - 1.
         */
        public Obstacle getObstacles(int index) {
            return obstacles_.get(index);
        }

        private void ensureObstaclesIsMutable() {
            if (!obstacles_.isModifiable()) {
                obstacles_ = GeneratedMessageLite.mutableCopy(obstacles_);
            }
        }

        public int getReleases() {
            return releases_;
        }

        public static ObstacleInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ObstacleInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one ObstacleInfo with all obstacles from the array.
         */
        public static ObstacleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ObstacleInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ObstacleInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObstacleInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Obstacles go first in list order, then releases; releases 1 writes 10 01.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < obstacles_.size(); i++) {
                output.writeMessage(1, obstacles_.get(i));
            }
            if (releases_ != 0) {
                output.writeInt32(2, releases_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each obstacle costs 1 + length varint + body; releases 1 adds 2.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < obstacles_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, obstacles_.get(i));
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, releases_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ObstacleInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the obstacle list; each obstacle's own point list is frozen by its
                    // own MAKE_IMMUTABLE step.
                    obstacles_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ObstacleInfo other = (ObstacleInfo) arg1;
                    // When merging, the other message's obstacles are appended, not matched up
                    // with these.
                    obstacles_ = visitor.visitList(obstacles_, other.obstacles_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Each tag 10 appends one Obstacle in wire order.
                                case 10:
                                    ensureObstaclesIsMutable();
                                    obstacles_.add(input.readMessage(Obstacle.parser(), extensionRegistry));
                                    break;
                                case 16:
                                    releases_ = input.readInt32();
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
                        synchronized (ObstacleInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ObstacleInfo, Builder> implements ObstacleInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface SceneWrapOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A list of Scene entries at field 1 and nothing else.
     */
    public static final class SceneWrap extends GeneratedMessageLite<SceneWrap, SceneWrap.Builder> implements SceneWrapOrBuilder {
        private static final SceneWrap DEFAULT_INSTANCE = new SceneWrap();
        private static volatile Parser<SceneWrap> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Internal.ProtobufList<Scene> scenes_ = emptyProtobufList();

        private SceneWrap() {
        }

        public interface SceneOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * One scene: an optional SceneInfo at field 1 and a list of SceneTask entries at field 2.
         */
        public static final class Scene extends GeneratedMessageLite<Scene, Scene.Builder> implements SceneOrBuilder {
            private static final Scene DEFAULT_INSTANCE = new Scene();
            private static volatile Parser<Scene> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private SceneOuterClass.SceneInfo info_;
            /**
             * Starts as the shared empty immutable list; parsing makes it mutable on the first
             * task.
             */
            private Internal.ProtobufList<SceneOuterClass.SceneTask> tasks_ = emptyProtobufList();

            private Scene() {
            }

            public boolean hasInfo() {
                return info_ != null;
            }

            /**
             * Never returns null; an unset info reads as the SceneInfo default.
             */
            public SceneOuterClass.SceneInfo getInfo() {
                return info_ == null ? SceneOuterClass.SceneInfo.getDefaultInstance() : info_;
            }

            public List<SceneOuterClass.SceneTask> getTasksList() {
                return tasks_;
            }

            public int getTasksCount() {
                return tasks_.size();
            }

            /**
             * Throws IndexOutOfBoundsException outside 0 to getTasksCount() - 1.
             */
            public SceneOuterClass.SceneTask getTasks(int index) {
                return tasks_.get(index);
            }

            private void ensureTasksIsMutable() {
                if (!tasks_.isModifiable()) {
                    tasks_ = GeneratedMessageLite.mutableCopy(tasks_);
                }
            }

            public static Scene getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Scene> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Scene prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Info first, then each task as its own field-2 record, tagged 12, in list order.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (info_ != null) {
                    output.writeMessage(1, getInfo());
                }
                for (int i = 0; i < tasks_.size(); i++) {
                    output.writeMessage(2, tasks_.get(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * Two tasks of 8 bytes add 2 × (1 + 1 + 8) = 20.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (info_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getInfo());
                }
                for (int i = 0; i < tasks_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(2, tasks_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Scene();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the task list so that a built Scene cannot grow.
                        tasks_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Scene other = (Scene) arg1;
                        info_ = visitor.visitMessage(info_, other.info_);
                        // When merging, tasks are appended and the info merges field by field.
                        tasks_ = visitor.visitList(tasks_, other.tasks_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        SceneOuterClass.SceneInfo.Builder subBuilder = null;
                                        if (info_ != null) {
                                            subBuilder = info_.toBuilder();
                                        }
                                        info_ = input.readMessage(SceneOuterClass.SceneInfo.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(info_);
                                            info_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Each tag 18 appends one SceneTask in wire order.
                                    case 18:
                                        ensureTasksIsMutable();
                                        tasks_.add(input.readMessage(SceneOuterClass.SceneTask.parser(), extensionRegistry));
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
                            synchronized (Scene.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Scene, Builder> implements SceneOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Returns the list itself, frozen once the message is built.
         */
        public List<Scene> getScenesList() {
            return scenes_;
        }

        public int getScenesCount() {
            return scenes_.size();
        }

        public Scene getScenes(int index) {
            return scenes_.get(index);
        }

        private void ensureScenesIsMutable() {
            if (!scenes_.isModifiable()) {
                scenes_ = GeneratedMessageLite.mutableCopy(scenes_);
            }
        }

        public static SceneWrap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SceneWrap> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one SceneWrap with all scenes from the array.
         */
        public static SceneWrap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SceneWrap parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SceneWrap parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SceneWrap prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Three scenes of 20 bytes each give three 0A 14 records with their bodies, 66 bytes in
         * total.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < scenes_.size(); i++) {
                output.writeMessage(1, scenes_.get(i));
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
            for (int i = 0; i < scenes_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, scenes_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SceneWrap();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the scene list; each scene freezes its own task list in its own
                    // MAKE_IMMUTABLE step.
                    scenes_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SceneWrap other = (SceneWrap) arg1;
                    scenes_ = visitor.visitList(scenes_, other.scenes_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Each tag 10 appends one Scene in wire order.
                                case 10:
                                    ensureScenesIsMutable();
                                    scenes_.add(input.readMessage(Scene.parser(), extensionRegistry));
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
                        synchronized (SceneWrap.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SceneWrap, Builder> implements SceneWrapOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface VirtualRestrictedZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Declares no fields: all content goes to unknownFields and is written back unchanged. It has
     * no static parseFrom helpers, so callers parse through parser().
     */
    public static final class VirtualRestrictedZone extends GeneratedMessageLite<VirtualRestrictedZone, VirtualRestrictedZone.Builder> implements VirtualRestrictedZoneOrBuilder {
        private static final VirtualRestrictedZone DEFAULT_INSTANCE = new VirtualRestrictedZone();
        private static volatile Parser<VirtualRestrictedZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private VirtualRestrictedZone() {
        }

        public static VirtualRestrictedZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VirtualRestrictedZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VirtualRestrictedZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes only the unknown fields kept from parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VirtualRestrictedZone();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // No declared fields to merge or compare; the base class visits the unknown fields
                // on its own.
                case VISIT: {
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
                        synchronized (VirtualRestrictedZone.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<VirtualRestrictedZone, Builder> implements VirtualRestrictedZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface RoomInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Declares no fields: all content is kept as unknown fields and written back unchanged;
     * parsing goes through parser(), as there are no parseFrom helpers.
     */
    public static final class RoomInfo extends GeneratedMessageLite<RoomInfo, RoomInfo.Builder> implements RoomInfoOrBuilder {
        private static final RoomInfo DEFAULT_INSTANCE = new RoomInfo();
        private static volatile Parser<RoomInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RoomInfo() {
        }

        public static RoomInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes only the unknown fields; the default instance writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoomInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    return this;
                }
                // Every non-zero tag goes to parseUnknownField, so any well-formed input parses.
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
                        synchronized (RoomInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RoomInfo, Builder> implements RoomInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface AvoidanceInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Declares no fields: any content is kept as unknown fields and written back unchanged;
     * parsing goes through parser().
     */
    public static final class AvoidanceInfo extends GeneratedMessageLite<AvoidanceInfo, AvoidanceInfo.Builder> implements AvoidanceInfoOrBuilder {
        private static final AvoidanceInfo DEFAULT_INSTANCE = new AvoidanceInfo();
        private static volatile Parser<AvoidanceInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AvoidanceInfo() {
        }

        public static AvoidanceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvoidanceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AvoidanceInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes only the unknown fields, so bytes parsed here come back out unchanged.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvoidanceInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    return this;
                }
                // Every non-zero tag goes to parseUnknownField; an end-group tag stops the loop.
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
                        synchronized (AvoidanceInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AvoidanceInfo, Builder> implements AvoidanceInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
