/*
 * Encodes and decodes map-edit messages with protobuf-lite: a MapEditRequest carries a Method
 * number, a map id, a seq number and one optional sub-message per kind of edit, and a
 * MapEditResponse reports a method, a result, a seq number and an optional fail code. Requests are
 * filled through a Builder, which gives itself a private copy before changing an instance that
 * build has already handed out. writeTo and getSerializedSize walk fields in ascending number,
 * skip zero, empty and absent values, and memoize the size. The library base class runs creation,
 * merging and parsing through each type's dynamicMethod, with one shared default instance and one
 * lazily made parser per type.
 */
package proto.cloud;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import proto.cloud.stream.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Map editing requests (rooms, restricted zones, rotation) sent on dp 170 and the device's answer.
 */
public final class MapEdit {
    /**
     * Only holds the nested message types; the private constructor keeps the holder itself from
     * being instantiated.
     */
    private MapEdit() {
    }

    public interface MapEditRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds a Method number next to six independent optional message fields and two int32 scalars.
     * No code in this class relates method_ to which message fields are set; every non-null
     * message field and every non-zero scalar is encoded as given, so the sender decides which
     * combination goes out.
     */
    public static final class MapEditRequest extends GeneratedMessageLite<MapEditRequest, MapEditRequest.Builder> implements MapEditRequestOrBuilder {
        /**
         * Shared empty request. Parent getters are not involved here, but newBuilder starts from
         * it, the parser creates each fresh instance from it, and GET_DEFAULT_INSTANCE returns it.
         * Because every caller sees the same object, it must never change after the static block
         * freezes it.
         */
        private static final MapEditRequest DEFAULT_INSTANCE = new MapEditRequest();
        /**
         * Created on first use by the GET_PARSER branch of dynamicMethod; volatile so the
         * double-checked lock there publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<MapEditRequest> PARSER;

        static {
            // Freezes the shared default once, at class load, before any getter, builder or parser
            // can hand it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Kept as the raw wire number rather than a Method constant, so a number with no constant
         * (4, 5, or any other int read from the wire) is stored and re-encoded unchanged;
         * getMethod maps such numbers to UNRECOGNIZED.
         */
        private int method_;
        private Stream.RestrictedZone restrictedZone_;
        /**
         * mapId_ and seq_ follow the proto3 rule used throughout this code: zero is the unset
         * value, it is neither written nor distinguishable from an absent field after parsing.
         */
        private int mapId_;
        private int seq_;
        /**
         * Message fields are null until set or parsed; null is the only presence signal, read by
         * the has methods and tested in writeTo and getSerializedSize.
         */
        private RoomsCustom roomsCustom_;
        private DivideRoom divideRoom_;
        private MergeRooms mergeRooms_;
        private RoomDesc roomDesc_;
        private Rotation rotation_;

        private MapEditRequest() {
        }

        /**
         * Edit kinds by wire number. Numbers 4 and 5 have no constant, so forNumber returns null
         * for them and getMethod reports UNRECOGNIZED. DIVIDE_ROOM is 0, the proto3 default, so a
         * request set to DIVIDE_ROOM sends no method field at all, and a request with no method
         * field reads back as DIVIDE_ROOM.
         */
        public enum Method implements Internal.EnumLite {
            DIVIDE_ROOM(0),
            MERGE_ROOMS(1),
            RENAME_ROOM(2),
            RESET_ROOMS(3),
            ROTATION(6),
            /**
             * forNumber never returns UNRECOGNIZED; it is what getMethod gives for any number
             * forNumber cannot map.
             */
            UNRECOGNIZED(-1),
            ;

            public static final int DIVIDE_ROOM_VALUE = 0;
            public static final int MERGE_ROOMS_VALUE = 1;
            public static final int RENAME_ROOM_VALUE = 2;
            public static final int RESET_ROOMS_VALUE = 3;
            public static final int ROTATION_VALUE = 6;

            private final int value;

            Method(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Method forNumber(int value) {
                // Exact match on the five known numbers: 6 gives ROTATION, 3 gives RESET_ROOMS,
                // while 4, 5, 7 or -1 give null, so callers must handle null or go through
                // getMethod.
                switch (value) {
                    case 0:
                        return DIVIDE_ROOM;
                    case 1:
                        return MERGE_ROOMS;
                    case 2:
                        return RENAME_ROOM;
                    case 3:
                        return RESET_ROOMS;
                    case 6:
                        return ROTATION;
                    default:
                        return null;
                }
            }
        }

        public interface RoomsCustomOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Per-room settings edit with three optional parts: an on/off switch (Enable), a list of
         * rooms with cleaning parameters (Parm) and a list of ordering entries (Order). Each part
         * is its own message so that its presence shows through the has methods even when all its
         * contents are defaults.
         */
        public static final class RoomsCustom extends GeneratedMessageLite<RoomsCustom, RoomsCustom.Builder> implements RoomsCustomOrBuilder {
            private static final RoomsCustom DEFAULT_INSTANCE = new RoomsCustom();
            private static volatile Parser<RoomsCustom> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Each part is null until set; writeTo emits only non-null parts, at fields 1, 2 and 3
             * in that order.
             */
            private Enable customEnable_;
            private Parm roomsParm_;
            private Order roomsOrder_;

            private RoomsCustom() {
            }

            public interface EnableOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Wraps one bool at field 1. Being a message rather than a bare bool lets RoomsCustom
             * tell "sent false" (a non-null Enable whose value is false) from "not sent"
             * (customEnable_ still null).
             */
            public static final class Enable extends GeneratedMessageLite<Enable, Enable.Builder> implements EnableOrBuilder {
                private static final Enable DEFAULT_INSTANCE = new Enable();
                private static volatile Parser<Enable> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private boolean value_;

                private Enable() {
                }

                public boolean getValue() {
                    return value_;
                }

                private void setValue(boolean value) {
                    value_ = value;
                }

                public static Enable getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Enable> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Enable prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // False is the proto3 default and is not written, so an Enable holding false
                    // encodes to zero bytes and one holding true to two bytes: tag 8, then 1.
                    if (value_) {
                        output.writeBool(1, value_);
                    }
                    unknownFields.writeTo(output);
                }

                @Override
                public int getSerializedSize() {
                    // memoizedSerializedSize starts at -1 in the base class; the first call
                    // computes and stores the size, later calls return it at once. The cached
                    // value matches the fields only as long as they stay as they were when it was
                    // computed, which holds for built and parsed messages since those are
                    // immutable.
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (value_) {
                        size += CodedOutputStream.computeBoolSize(1, value_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Single entry point the protobuf-lite base class calls for every generic
                 * operation; the switch picks the branch by MethodToInvoke, and arg0 and arg1
                 * carry the visitor and the other message, or the input stream and extension
                 * registry, depending on the branch. Any operation not listed throws
                 * UnsupportedOperationException.
                 */
                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Enable();
                        // A non-null answer tells the library the message is initialized; with no
                        // required fields there is nothing to check, so the default instance is
                        // always returned.
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        // Nothing to freeze: the only field is a primitive, unlike the
                        // list-holding types whose MAKE_IMMUTABLE branch also freezes their list.
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        // The library drives equals, hashCode and mergeFrom through this branch.
                        // In a merge the visitor keeps this value unless the other side's value
                        // counts as present, and for this bool "present" means true: merging false
                        // into true leaves true, merging true into false gives true.
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Enable other = (Enable) arg1;
                            value_ = visitor.visitBoolean(value_, value_, other.value_, other.value_);
                            return this;
                        }
                        // Reads tags until the input ends. Tag 8 is field 1 with varint wire type
                        // (1 << 3 | 0); if tag 8 occurs twice, the later value overwrites the
                        // earlier one, so the last one on the wire wins.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        // readTag returns 0 at the end of the input, or at the end
                                        // of the current length limit when this message is nested
                                        // inside another, which ends the loop.
                                        case 0:
                                            done = true;
                                            break;
                                        case 8:
                                            value_ = input.readBool();
                                            break;
                                        // Any other tag is stored in unknownFields so that writeTo
                                        // sends it back out unchanged; parseUnknownField returns
                                        // false for an end-group tag, which also stops the loop.
                                        default:
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                            break;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // dynamicMethod cannot throw checked exceptions, so parse
                                    // errors travel wrapped in a RuntimeException;
                                    // setUnfinishedMessage attaches this partly filled message so
                                    // the caller can see what was read before the failure. A plain
                                    // IOException is first turned into an
                                    // InvalidProtocolBufferException carrying the same text.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                }
                            }
                            return DEFAULT_INSTANCE;
                        }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        // Double-checked creation: the unsynchronized null test skips the lock
                        // once the parser exists, and the second test inside the lock keeps two
                        // racing threads from each installing their own parser.
                        case GET_PARSER:
                            if (PARSER == null) {
                                synchronized (Enable.class) {
                                    if (PARSER == null) {
                                        // The library's parser creates each message through
                                        // NEW_MUTABLE_INSTANCE, fills it through
                                        // MERGE_FROM_STREAM, freezes it and returns that instance;
                                        // it unwraps the RuntimeException thrown above back into
                                        // an InvalidProtocolBufferException, so the value returned
                                        // by the MERGE_FROM_STREAM branch is not the parse result.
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
                 * Mutable front for Enable: reads go straight to the wrapped instance, and each
                 * write first calls copyOnWrite so that a message already returned by build is
                 * never changed afterwards.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Enable, Builder> implements EnableOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean getValue() {
                        return instance.getValue();
                    }

                    public Builder setValue(boolean value) {
                        // copyOnWrite must come before every change: once build has handed out the
                        // current instance, it swaps in a fresh copy with the same field values,
                        // so the built message stays as it was.
                        copyOnWrite();
                        instance.setValue(value);
                        return this;
                    }
                }
            }

            public interface ParmOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Repeated list of Room entries under field 1, each pairing a room id with optional
             * Custom cleaning parameters. The list order is kept through encoding, parsing and
             * merging.
             */
            public static final class Parm extends GeneratedMessageLite<Parm, Parm.Builder> implements ParmOrBuilder {
                private static final Parm DEFAULT_INSTANCE = new Parm();
                private static volatile Parser<Parm> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Starts as the library's shared empty immutable list; ensureRoomsIsMutable swaps
                 * in a private copy before the first add, so no two instances ever change a list
                 * they share.
                 */
                private Internal.ProtobufList<Room> rooms_ = emptyProtobufList();

                private Parm() {
                }

                public interface RoomOrBuilder extends MessageLiteOrBuilder {
                }

                /**
                 * One room's entry: custom_ at field 1 holds cleaning parameters and id_ at field
                 * 2 the room id. An id of 0 is not written and reads back as 0, so it cannot be
                 * told apart from an id that was never set.
                 */
                public static final class Room extends GeneratedMessageLite<Room, Room.Builder> implements RoomOrBuilder {
                    private static final Room DEFAULT_INSTANCE = new Room();
                    private static volatile Parser<Room> PARSER;

                    static {
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    /**
                     * null means no Custom was set or read; hasCustom reports it and getCustom
                     * returns Custom's default instance instead of null.
                     */
                    private Custom custom_;
                    private int id_;

                    private Room() {
                    }

                    public interface CustomOrBuilder extends MessageLiteOrBuilder {
                    }

                    /**
                     * Cleaning parameters for one room: four optional message fields whose types
                     * come from CleanParamOuterClass, plus cleanTimes_ as a plain int32 at field
                     * 3. Field numbers are 1 fan, 2 mop mode, 3 clean times, 4 clean extent, 5
                     * clean type.
                     */
                    public static final class Custom extends GeneratedMessageLite<Custom, Custom.Builder> implements CustomOrBuilder {
                        private static final Custom DEFAULT_INSTANCE = new Custom();
                        private static volatile Parser<Custom> PARSER;

                        static {
                            DEFAULT_INSTANCE.makeImmutable();
                        }

                        /**
                         * The four message fields start null and are written only once set;
                         * cleanTimes_ follows the zero-is-unset rule instead.
                         */
                        private CleanParamOuterClass.Fan fan_;
                        private CleanParamOuterClass.MopMode mopMode_;
                        private int cleanTimes_;
                        private CleanParamOuterClass.CleanExtent cleanExtent_;
                        private CleanParamOuterClass.CleanType cleanType_;

                        private Custom() {
                        }

                        /**
                         * hasFan is the only way to tell an absent fan from one that is present
                         * with default contents, because getFan returns the default instance when
                         * fan_ is null. The same has/get pair works this way for mopMode,
                         * cleanExtent and cleanType.
                         */
                        public boolean hasFan() {
                            return fan_ != null;
                        }

                        public CleanParamOuterClass.Fan getFan() {
                            return fan_ == null ? CleanParamOuterClass.Fan.getDefaultInstance() : fan_;
                        }

                        /**
                         * Null is rejected with NullPointerException before anything is stored, so
                         * a field set through the builder always ends up encoded.
                         */
                        private void setFan(CleanParamOuterClass.Fan value) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            fan_ = value;
                        }

                        public boolean hasMopMode() {
                            return mopMode_ != null;
                        }

                        public CleanParamOuterClass.MopMode getMopMode() {
                            return mopMode_ == null ? CleanParamOuterClass.MopMode.getDefaultInstance() : mopMode_;
                        }

                        private void setMopMode(CleanParamOuterClass.MopMode value) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            mopMode_ = value;
                        }

                        public int getCleanTimes() {
                            return cleanTimes_;
                        }

                        private void setCleanTimes(int value) {
                            cleanTimes_ = value;
                        }

                        public boolean hasCleanExtent() {
                            return cleanExtent_ != null;
                        }

                        public CleanParamOuterClass.CleanExtent getCleanExtent() {
                            return cleanExtent_ == null ? CleanParamOuterClass.CleanExtent.getDefaultInstance() : cleanExtent_;
                        }

                        private void setCleanExtent(CleanParamOuterClass.CleanExtent value) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            cleanExtent_ = value;
                        }

                        public boolean hasCleanType() {
                            return cleanType_ != null;
                        }

                        public CleanParamOuterClass.CleanType getCleanType() {
                            return cleanType_ == null ? CleanParamOuterClass.CleanType.getDefaultInstance() : cleanType_;
                        }

                        private void setCleanType(CleanParamOuterClass.CleanType value) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            cleanType_ = value;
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

                        @Override
                        public void writeTo(CodedOutputStream output) throws IOException {
                            // Fields go out in ascending number; each message field is written as
                            // tag, length and body, where the length comes from that sub-message's
                            // own memoized size.
                            if (fan_ != null) {
                                output.writeMessage(1, getFan());
                            }
                            if (mopMode_ != null) {
                                output.writeMessage(2, getMopMode());
                            }
                            // Zero is skipped. A negative count is sign-extended to a ten-byte
                            // varint, so -1 at field 3 takes 11 bytes, while 2 takes 2 bytes (tag
                            // 24, then 2).
                            if (cleanTimes_ != 0) {
                                output.writeInt32(3, cleanTimes_);
                            }
                            if (cleanExtent_ != null) {
                                output.writeMessage(4, getCleanExtent());
                            }
                            if (cleanType_ != null) {
                                output.writeMessage(5, getCleanType());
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
                            // Mirrors writeTo field for field; a change to one must be matched in
                            // the other, or the length prefix an enclosing message writes will not
                            // match the bytes that follow it.
                            if (fan_ != null) {
                                size += CodedOutputStream.computeMessageSize(1, getFan());
                            }
                            if (mopMode_ != null) {
                                size += CodedOutputStream.computeMessageSize(2, getMopMode());
                            }
                            if (cleanTimes_ != 0) {
                                size += CodedOutputStream.computeInt32Size(3, cleanTimes_);
                            }
                            if (cleanExtent_ != null) {
                                size += CodedOutputStream.computeMessageSize(4, getCleanExtent());
                            }
                            if (cleanType_ != null) {
                                size += CodedOutputStream.computeMessageSize(5, getCleanType());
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
                                    // During a merge, a message field set on both sides is merged
                                    // field by field, and one set only on the other side is taken
                                    // over; cleanTimes_ takes the other value only when that value
                                    // is non-zero, so merging in a zero count never clears an
                                    // existing one.
                                    fan_ = visitor.visitMessage(fan_, other.fan_);
                                    mopMode_ = visitor.visitMessage(mopMode_, other.mopMode_);
                                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                                    cleanExtent_ = visitor.visitMessage(cleanExtent_, other.cleanExtent_);
                                    cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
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
                                                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                                                // If fan_ is already set because the field appeared
                                                // earlier in the stream, the new bytes are parsed on
                                                // their own and merged into a builder of the old
                                                // value, so fields present only in the earlier
                                                // occurrence survive. Tags 18, 34 and 42 below do
                                                // the same for fields 2, 4 and 5.
                                                case 10: {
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
                                                case 18: {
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
                                                // Tag 24 is field 3 as a varint; a repeated
                                                // occurrence overwrites cleanTimes_, so the last one
                                                // wins.
                                                case 24:
                                                    cleanTimes_ = input.readInt32();
                                                    break;
                                                case 34: {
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
                                                case 42: {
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

                            public boolean hasFan() {
                                return instance.hasFan();
                            }

                            public CleanParamOuterClass.Fan getFan() {
                                return instance.getFan();
                            }

                            /**
                             * Stores the given message as it is. The overload taking a builder
                             * stores the result of its build() at call time, so changes made to
                             * that builder afterwards do not reach this field.
                             */
                            public Builder setFan(CleanParamOuterClass.Fan value) {
                                copyOnWrite();
                                instance.setFan(value);
                                return this;
                            }

                            public Builder setFan(CleanParamOuterClass.Fan.Builder builderForValue) {
                                copyOnWrite();
                                instance.setFan(builderForValue.build());
                                return this;
                            }

                            public boolean hasMopMode() {
                                return instance.hasMopMode();
                            }

                            public CleanParamOuterClass.MopMode getMopMode() {
                                return instance.getMopMode();
                            }

                            public Builder setMopMode(CleanParamOuterClass.MopMode value) {
                                copyOnWrite();
                                instance.setMopMode(value);
                                return this;
                            }

                            public Builder setMopMode(CleanParamOuterClass.MopMode.Builder builderForValue) {
                                copyOnWrite();
                                instance.setMopMode(builderForValue.build());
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

                            public boolean hasCleanExtent() {
                                return instance.hasCleanExtent();
                            }

                            public CleanParamOuterClass.CleanExtent getCleanExtent() {
                                return instance.getCleanExtent();
                            }

                            public Builder setCleanExtent(CleanParamOuterClass.CleanExtent value) {
                                copyOnWrite();
                                instance.setCleanExtent(value);
                                return this;
                            }

                            public Builder setCleanExtent(CleanParamOuterClass.CleanExtent.Builder builderForValue) {
                                copyOnWrite();
                                instance.setCleanExtent(builderForValue.build());
                                return this;
                            }

                            public boolean hasCleanType() {
                                return instance.hasCleanType();
                            }

                            public CleanParamOuterClass.CleanType getCleanType() {
                                return instance.getCleanType();
                            }

                            public Builder setCleanType(CleanParamOuterClass.CleanType value) {
                                copyOnWrite();
                                instance.setCleanType(value);
                                return this;
                            }

                            public Builder setCleanType(CleanParamOuterClass.CleanType.Builder builderForValue) {
                                copyOnWrite();
                                instance.setCleanType(builderForValue.build());
                                return this;
                            }
                        }
                    }

                    public boolean hasCustom() {
                        return custom_ != null;
                    }

                    public Custom getCustom() {
                        return custom_ == null ? Custom.getDefaultInstance() : custom_;
                    }

                    /**
                     * Rejects null; there is no method here that sets custom_ back to null once it
                     * has been set.
                     */
                    private void setCustom(Custom value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        custom_ = value;
                    }

                    public int getId() {
                        return id_;
                    }

                    private void setId(int value) {
                        id_ = value;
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

                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        // Example: a Room with id 5 and no custom encodes to 2 bytes (tag 16, then
                        // 5); with an empty Custom set it first writes tag 10 and length 0, for 4
                        // bytes in all.
                        if (custom_ != null) {
                            output.writeMessage(1, getCustom());
                        }
                        if (id_ != 0) {
                            output.writeInt32(2, id_);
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
                        if (custom_ != null) {
                            size += CodedOutputStream.computeMessageSize(1, getCustom());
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
                                custom_ = visitor.visitMessage(custom_, other.custom_);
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
                                            // Field 1, the Custom, merges with any earlier
                                            // occurrence in the same stream instead of replacing
                                            // it; tag 16 below is field 2 as a varint, where the
                                            // last value wins.
                                            case 10: {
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

                        public boolean hasCustom() {
                            return instance.hasCustom();
                        }

                        public Custom getCustom() {
                            return instance.getCustom();
                        }

                        public Builder setCustom(Custom value) {
                            copyOnWrite();
                            instance.setCustom(value);
                            return this;
                        }

                        public Builder setCustom(Custom.Builder builderForValue) {
                            copyOnWrite();
                            instance.setCustom(builderForValue.build());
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
                    }
                }

                /**
                 * Returns the internal list itself. On a built or parsed message the list has been
                 * frozen by MAKE_IMMUTABLE, so attempts to modify it throw; additions go through
                 * the Builder's add methods.
                 */
                public List<Room> getRoomsList() {
                    return rooms_;
                }

                public int getRoomsCount() {
                    return rooms_.size();
                }

                public Room getRooms(int index) {
                    return rooms_.get(index);
                }

                /**
                 * Copies only when the current list cannot be modified, that is the shared empty
                 * list or a list frozen by MAKE_IMMUTABLE; otherwise adds go straight into the
                 * existing list.
                 */
                private void ensureRoomsIsMutable() {
                    if (!rooms_.isModifiable()) {
                        rooms_ = GeneratedMessageLite.mutableCopy(rooms_);
                    }
                }

                /**
                 * A null element is refused before the list is touched, so a failed add leaves the
                 * list as it was.
                 */
                private void addRooms(Room value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoomsIsMutable();
                    rooms_.add(value);
                }

                /**
                 * Appends in iteration order after making the list modifiable; existing rooms are
                 * kept, so calling it twice with the same items adds them twice.
                 */
                private void addAllRooms(Iterable<? extends Room> values) {
                    ensureRoomsIsMutable();
                    AbstractMessageLite.addAll(values, rooms_);
                }

                public static Parm getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Parm> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Parm prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // Each Room becomes its own field-1 entry, in list order, and an empty list
                    // writes nothing. Example: two rooms with ids 1 and 2 have 2-byte bodies, so
                    // the Parm body is 2 × (tag + length + 2) = 8 bytes.
                    for (int i = 0; i < rooms_.size(); i++) {
                        output.writeMessage(1, rooms_.get(i));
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
                    for (int i = 0; i < rooms_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(1, rooms_.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Parm();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            // Freezes the list so a built message cannot be changed through
                            // getRoomsList; a builder that changes it afterwards works on a fresh
                            // copy made during copyOnWrite.
                            rooms_.makeImmutable();
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Parm other = (Parm) arg1;
                            // During a merge the other list's entries are appended after this
                            // one's, so merging two Parm messages concatenates their rooms;
                            // entries are not matched by id.
                            rooms_ = visitor.visitList(rooms_, other.rooms_);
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
                                        // Each tag-10 occurrence parses and appends one Room;
                                        // rooms are not merged by id, so duplicate ids on the wire
                                        // stay duplicates in the list.
                                        case 10:
                                            ensureRoomsIsMutable();
                                            rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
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
                                synchronized (Parm.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Parm, Builder> implements ParmOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public List<Room> getRoomsList() {
                        return instance.getRoomsList();
                    }

                    public int getRoomsCount() {
                        return instance.getRoomsCount();
                    }

                    public Room getRooms(int index) {
                        return instance.getRooms(index);
                    }

                    public Builder addRooms(Room value) {
                        copyOnWrite();
                        instance.addRooms(value);
                        return this;
                    }

                    /**
                     * Builds the given builder at call time and appends that snapshot; later edits
                     * to the builder do not change the added room.
                     */
                    public Builder addRooms(Room.Builder builderForValue) {
                        copyOnWrite();
                        instance.addRooms(builderForValue.build());
                        return this;
                    }

                    public Builder addAllRooms(Iterable<? extends Room> values) {
                        copyOnWrite();
                        instance.addAllRooms(values);
                        return this;
                    }
                }
            }

            public interface OrderOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Room ordering list with the same layout as Parm, a repeated Room at field 1, but
             * each entry here is a plain pair of order and id without cleaning parameters.
             */
            public static final class Order extends GeneratedMessageLite<Order, Order.Builder> implements OrderOrBuilder {
                private static final Order DEFAULT_INSTANCE = new Order();
                private static volatile Parser<Order> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private Internal.ProtobufList<Room> rooms_ = emptyProtobufList();

                private Order() {
                }

                public interface RoomOrBuilder extends MessageLiteOrBuilder {
                }

                /**
                 * Shares the simple name Room with Parm.Room but is a different type, so code
                 * outside must qualify it as Order.Room. Field 1 is order_ and field 2 is id_,
                 * both int32.
                 */
                public static final class Room extends GeneratedMessageLite<Room, Room.Builder> implements RoomOrBuilder {
                    private static final Room DEFAULT_INSTANCE = new Room();
                    private static volatile Parser<Room> PARSER;

                    static {
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    private int order_;
                    private int id_;

                    private Room() {
                    }

                    public int getOrder() {
                        return order_;
                    }

                    private void setOrder(int value) {
                        order_ = value;
                    }

                    public int getId() {
                        return id_;
                    }

                    private void setId(int value) {
                        id_ = value;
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

                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        // Example: order 1 and id 3 encode as 8, 1, 16, 3 (4 bytes); an order of 0
                        // drops the first pair entirely and reads back as 0 all the same.
                        if (order_ != 0) {
                            output.writeInt32(1, order_);
                        }
                        if (id_ != 0) {
                            output.writeInt32(2, id_);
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
                        if (order_ != 0) {
                            size += CodedOutputStream.computeInt32Size(1, order_);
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
                                order_ = visitor.visitInt(order_ != 0, order_, other.order_ != 0, other.order_);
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
                                            // Tags 8 and 16 are fields 1 and 2 as varints; a field
                                            // that occurs twice keeps the last value read.
                                            case 8:
                                                order_ = input.readInt32();
                                                break;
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

                        public int getOrder() {
                            return instance.getOrder();
                        }

                        public Builder setOrder(int value) {
                            copyOnWrite();
                            instance.setOrder(value);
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
                    }
                }

                public List<Room> getRoomsList() {
                    return rooms_;
                }

                public int getRoomsCount() {
                    return rooms_.size();
                }

                public Room getRooms(int index) {
                    return rooms_.get(index);
                }

                private void ensureRoomsIsMutable() {
                    if (!rooms_.isModifiable()) {
                        rooms_ = GeneratedMessageLite.mutableCopy(rooms_);
                    }
                }

                private void addRooms(Room value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoomsIsMutable();
                    rooms_.add(value);
                }

                private void addAllRooms(Iterable<? extends Room> values) {
                    ensureRoomsIsMutable();
                    AbstractMessageLite.addAll(values, rooms_);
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

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (int i = 0; i < rooms_.size(); i++) {
                        output.writeMessage(1, rooms_.get(i));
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
                    for (int i = 0; i < rooms_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(1, rooms_.get(i));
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
                            rooms_.makeImmutable();
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Order other = (Order) arg1;
                            rooms_ = visitor.visitList(rooms_, other.rooms_);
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
                                        case 10:
                                            ensureRoomsIsMutable();
                                            rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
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

                    public List<Room> getRoomsList() {
                        return instance.getRoomsList();
                    }

                    public int getRoomsCount() {
                        return instance.getRoomsCount();
                    }

                    public Room getRooms(int index) {
                        return instance.getRooms(index);
                    }

                    public Builder addRooms(Room value) {
                        copyOnWrite();
                        instance.addRooms(value);
                        return this;
                    }

                    public Builder addRooms(Room.Builder builderForValue) {
                        copyOnWrite();
                        instance.addRooms(builderForValue.build());
                        return this;
                    }

                    public Builder addAllRooms(Iterable<? extends Room> values) {
                        copyOnWrite();
                        instance.addAllRooms(values);
                        return this;
                    }
                }
            }

            /**
             * hasCustomEnable separates an absent switch from one present and set to false;
             * getCustomEnable().getValue() alone returns false in both cases.
             */
            public boolean hasCustomEnable() {
                return customEnable_ != null;
            }

            public Enable getCustomEnable() {
                return customEnable_ == null ? Enable.getDefaultInstance() : customEnable_;
            }

            private void setCustomEnable(Enable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                customEnable_ = value;
            }

            public boolean hasRoomsParm() {
                return roomsParm_ != null;
            }

            public Parm getRoomsParm() {
                return roomsParm_ == null ? Parm.getDefaultInstance() : roomsParm_;
            }

            private void setRoomsParm(Parm value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roomsParm_ = value;
            }

            public boolean hasRoomsOrder() {
                return roomsOrder_ != null;
            }

            public Order getRoomsOrder() {
                return roomsOrder_ == null ? Order.getDefaultInstance() : roomsOrder_;
            }

            private void setRoomsOrder(Order value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roomsOrder_ = value;
            }

            public static RoomsCustom getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<RoomsCustom> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(RoomsCustom prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: a RoomsCustom with only customEnable set to false still writes field 1
                // as tag 10 and length 0 (2 bytes), so after parsing the receiver's
                // hasCustomEnable is true while getValue is false.
                if (customEnable_ != null) {
                    output.writeMessage(1, getCustomEnable());
                }
                if (roomsParm_ != null) {
                    output.writeMessage(2, getRoomsParm());
                }
                if (roomsOrder_ != null) {
                    output.writeMessage(3, getRoomsOrder());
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
                if (customEnable_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getCustomEnable());
                }
                if (roomsParm_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getRoomsParm());
                }
                if (roomsOrder_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getRoomsOrder());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new RoomsCustom();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        RoomsCustom other = (RoomsCustom) arg1;
                        // Merges each of the three parts separately: a part set on both sides is
                        // merged field by field, so the room lists inside Parm and Order are
                        // concatenated rather than replaced.
                        customEnable_ = visitor.visitMessage(customEnable_, other.customEnable_);
                        roomsParm_ = visitor.visitMessage(roomsParm_, other.roomsParm_);
                        roomsOrder_ = visitor.visitMessage(roomsOrder_, other.roomsOrder_);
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
                                    // Tags 10, 18 and 26 are fields 1 to 3, length-delimited; each
                                    // merges into an earlier occurrence of the same field instead
                                    // of replacing it.
                                    case 10: {
                                        Enable.Builder subBuilder = null;
                                        if (customEnable_ != null) {
                                            subBuilder = customEnable_.toBuilder();
                                        }
                                        customEnable_ = input.readMessage(Enable.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(customEnable_);
                                            customEnable_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 18: {
                                        Parm.Builder subBuilder = null;
                                        if (roomsParm_ != null) {
                                            subBuilder = roomsParm_.toBuilder();
                                        }
                                        roomsParm_ = input.readMessage(Parm.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(roomsParm_);
                                            roomsParm_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 26: {
                                        Order.Builder subBuilder = null;
                                        if (roomsOrder_ != null) {
                                            subBuilder = roomsOrder_.toBuilder();
                                        }
                                        roomsOrder_ = input.readMessage(Order.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(roomsOrder_);
                                            roomsOrder_ = subBuilder.buildPartial();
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
                            synchronized (RoomsCustom.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<RoomsCustom, Builder> implements RoomsCustomOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasCustomEnable() {
                    return instance.hasCustomEnable();
                }

                public Enable getCustomEnable() {
                    return instance.getCustomEnable();
                }

                public Builder setCustomEnable(Enable value) {
                    copyOnWrite();
                    instance.setCustomEnable(value);
                    return this;
                }

                public Builder setCustomEnable(Enable.Builder builderForValue) {
                    copyOnWrite();
                    instance.setCustomEnable(builderForValue.build());
                    return this;
                }

                public boolean hasRoomsParm() {
                    return instance.hasRoomsParm();
                }

                public Parm getRoomsParm() {
                    return instance.getRoomsParm();
                }

                public Builder setRoomsParm(Parm value) {
                    copyOnWrite();
                    instance.setRoomsParm(value);
                    return this;
                }

                public Builder setRoomsParm(Parm.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRoomsParm(builderForValue.build());
                    return this;
                }

                public boolean hasRoomsOrder() {
                    return instance.hasRoomsOrder();
                }

                public Order getRoomsOrder() {
                    return instance.getRoomsOrder();
                }

                public Builder setRoomsOrder(Order value) {
                    copyOnWrite();
                    instance.setRoomsOrder(value);
                    return this;
                }

                public Builder setRoomsOrder(Order.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRoomsOrder(builderForValue.build());
                    return this;
                }
            }
        }

        public interface DivideRoomOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Room split request: an ordered list of points of the Common.Point type at field 1 and
         * the room id at field 2.
         */
        public static final class DivideRoom extends GeneratedMessageLite<DivideRoom, DivideRoom.Builder> implements DivideRoomOrBuilder {
            private static final DivideRoom DEFAULT_INSTANCE = new DivideRoom();
            private static volatile Parser<DivideRoom> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Points keep the order in which they were added or read, and writeTo sends them back
             * out in that order, one field-1 entry per point.
             */
            private Internal.ProtobufList<Common.Point> points_ = emptyProtobufList();
            private int roomId_;

            private DivideRoom() {
            }

            public List<Common.Point> getPointsList() {
                return points_;
            }

            public int getPointsCount() {
                return points_.size();
            }

            /**
             * Index must lie in 0 to getPointsCount() - 1; the list throws for anything outside
             * that range.
             */
            public Common.Point getPoints(int index) {
                return points_.get(index);
            }

            private void ensurePointsIsMutable() {
                if (!points_.isModifiable()) {
                    points_ = GeneratedMessageLite.mutableCopy(points_);
                }
            }

            private void addPoints(Common.Point value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePointsIsMutable();
                points_.add(value);
            }

            private void addAllPoints(Iterable<? extends Common.Point> values) {
                ensurePointsIsMutable();
                AbstractMessageLite.addAll(values, points_);
            }

            public int getRoomId() {
                return roomId_;
            }

            private void setRoomId(int value) {
                roomId_ = value;
            }

            public static DivideRoom getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<DivideRoom> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(DivideRoom prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < points_.size(); i++) {
                    output.writeMessage(1, points_.get(i));
                }
                // A room id of 0 is not written; id 7 adds 2 bytes (tag 16, then 7) after the
                // points.
                if (roomId_ != 0) {
                    output.writeInt32(2, roomId_);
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
                for (int i = 0; i < points_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(1, points_.get(i));
                }
                if (roomId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, roomId_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new DivideRoom();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the points list so a built message cannot be changed through
                        // getPointsList; roomId_ is a primitive and needs nothing.
                        points_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        DivideRoom other = (DivideRoom) arg1;
                        points_ = visitor.visitList(points_, other.points_);
                        roomId_ = visitor.visitInt(roomId_ != 0, roomId_, other.roomId_ != 0, other.roomId_);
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
                                    // Each tag 10 appends one point parsed with Common.Point's
                                    // parser, so repeated entries accumulate; tag 16 overwrites
                                    // roomId_, the last value winning.
                                    case 10:
                                        ensurePointsIsMutable();
                                        points_.add(input.readMessage(Common.Point.parser(), extensionRegistry));
                                        break;
                                    case 16:
                                        roomId_ = input.readInt32();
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
                            synchronized (DivideRoom.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<DivideRoom, Builder> implements DivideRoomOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public List<Common.Point> getPointsList() {
                    return instance.getPointsList();
                }

                public int getPointsCount() {
                    return instance.getPointsCount();
                }

                public Common.Point getPoints(int index) {
                    return instance.getPoints(index);
                }

                public Builder addPoints(Common.Point value) {
                    copyOnWrite();
                    instance.addPoints(value);
                    return this;
                }

                public Builder addPoints(Common.Point.Builder builderForValue) {
                    copyOnWrite();
                    instance.addPoints(builderForValue.build());
                    return this;
                }

                public Builder addAllPoints(Iterable<? extends Common.Point> values) {
                    copyOnWrite();
                    instance.addAllPoints(values);
                    return this;
                }

                public int getRoomId() {
                    return instance.getRoomId();
                }

                public Builder setRoomId(int value) {
                    copyOnWrite();
                    instance.setRoomId(value);
                    return this;
                }
            }
        }

        public interface MergeRoomsOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * List of room ids to merge, written packed: one field-1 entry holding all ids back to
         * back, instead of one tag per id.
         */
        public static final class MergeRooms extends GeneratedMessageLite<MergeRooms, MergeRooms.Builder> implements MergeRoomsOrBuilder {
            private static final MergeRooms DEFAULT_INSTANCE = new MergeRooms();
            private static volatile Parser<MergeRooms> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Primitive int list, starting as the shared empty immutable list; values are stored
             * unboxed and boxed to Integer only when read through getRoomIdsList.
             */
            private Internal.IntList roomIds_ = emptyIntList();
            /**
             * Byte length of the packed ids without tag and length prefix, set by
             * getSerializedSize and read by writeTo as the length prefix; -1 until the size is
             * first computed.
             */
            private int roomIdsMemoizedSerializedSize = -1;

            private MergeRooms() {
            }

            public List<Integer> getRoomIdsList() {
                return roomIds_;
            }

            public int getRoomIds(int index) {
                return roomIds_.getInt(index);
            }

            public int getRoomIdsCount() {
                return roomIds_.size();
            }

            private void ensureRoomIdsIsMutable() {
                if (!roomIds_.isModifiable()) {
                    roomIds_ = GeneratedMessageLite.mutableCopy(roomIds_);
                }
            }

            /**
             * Duplicates are kept; nothing checks the list for repeated ids or for how many ids it
             * holds.
             */
            private void addRoomIds(int value) {
                ensureRoomIdsIsMutable();
                roomIds_.addInt(value);
            }

            /**
             * Each element is unboxed, so a null element throws NullPointerException; elements
             * before it stay added.
             */
            private void addAllRoomIds(Iterable<? extends Integer> values) {
                ensureRoomIdsIsMutable();
                for (Integer value : values) {
                    roomIds_.addInt(value);
                }
            }

            public static MergeRooms getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<MergeRooms> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(MergeRooms prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Called for its side effect: it fills roomIdsMemoizedSerializedSize, which the
                // length prefix below needs. Without it a message never measured before would
                // write -1 as the length.
                getSerializedSize();
                if (roomIds_.size() > 0) {
                    // 10 is the tag for field 1 with length-delimited wire type (1 << 3 | 2),
                    // written raw because the packed form puts a single tag before the length and
                    // the values.
                    output.writeUInt32NoTag(10);
                    output.writeUInt32NoTag(roomIdsMemoizedSerializedSize);
                }
                for (int i = 0; i < roomIds_.size(); i++) {
                    // Values follow without tags. Example: ids 3 and 5 give the bytes 10, 2, 3, 5:
                    // tag, data length 2, then one byte per id.
                    output.writeInt32NoTag(roomIds_.getInt(i));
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
                {
                    // dataSize sums the varint length of each id: 1 byte below 128, 2 below 16384,
                    // and 10 for any negative id because int32 varints are sign-extended. Ids 3
                    // and 5 give 2; ids 300 and 5 give 3.
                    int dataSize = 0;
                    for (int i = 0; i < roomIds_.size(); i++) {
                        dataSize += CodedOutputStream.computeInt32SizeNoTag(roomIds_.getInt(i));
                    }
                    size += dataSize;
                    // An empty list writes neither tag nor length, so the field disappears; with
                    // ids 3 and 5 the total is 2 + 1 (tag) + 1 (length) = 4 bytes.
                    if (!roomIds_.isEmpty()) {
                        size += CodedOutputStream.computeTagSize(1);
                        size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                    }
                    roomIdsMemoizedSerializedSize = dataSize;
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new MergeRooms();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        roomIds_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        MergeRooms other = (MergeRooms) arg1;
                        // Merging appends the other side's ids after this one's, so merging {1, 2}
                        // with {2, 3} gives {1, 2, 2, 3}.
                        roomIds_ = visitor.visitIntList(roomIds_, other.roomIds_);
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
                                    // Tag 8 is field 1 as a single varint, the unpacked form;
                                    // accepting it next to tag 10 lets either encoding be read,
                                    // and both add to the same list.
                                    case 8:
                                        ensureRoomIdsIsMutable();
                                        roomIds_.addInt(input.readInt32());
                                        break;
                                    case 10: {
                                        ensureRoomIdsIsMutable();
                                        // Packed form: the varint after the tag gives the byte
                                        // count, and pushLimit makes the stream report its end
                                        // there, so the loop reads ids until those bytes are used
                                        // up. Example: bytes 10, 2, 3, 5 add ids 3 and 5.
                                        int limit = input.pushLimit(input.readRawVarint32());
                                        while (input.getBytesUntilLimit() > 0) {
                                            roomIds_.addInt(input.readInt32());
                                        }
                                        // Restores the enclosing limit that pushLimit returned, so
                                        // reading continues with the bytes after the packed ids.
                                        input.popLimit(limit);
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
                            synchronized (MergeRooms.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<MergeRooms, Builder> implements MergeRoomsOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public List<Integer> getRoomIdsList() {
                    return instance.getRoomIdsList();
                }

                public int getRoomIdsCount() {
                    return instance.getRoomIdsCount();
                }

                public int getRoomIds(int index) {
                    return instance.getRoomIds(index);
                }

                public Builder addRoomIds(int value) {
                    copyOnWrite();
                    instance.addRoomIds(value);
                    return this;
                }

                public Builder addAllRoomIds(Iterable<? extends Integer> values) {
                    copyOnWrite();
                    instance.addAllRoomIds(values);
                    return this;
                }
            }
        }

        public interface RoomDescOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Room description: id at field 1, name as a UTF-8 string at field 2, and an optional
         * scene of the Common.RoomScene type at field 3.
         */
        public static final class RoomDesc extends GeneratedMessageLite<RoomDesc, RoomDesc.Builder> implements RoomDescOrBuilder {
            private static final RoomDesc DEFAULT_INSTANCE = new RoomDesc();
            private static volatile Parser<RoomDesc> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int id_;
            /**
             * Never null: it starts as the empty string and setName rejects null, so writeTo and
             * getSerializedSize can call isEmpty without a null check.
             */
            private String name_ = "";
            private Common.RoomScene scene_;

            private RoomDesc() {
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
             * Null is refused; a blank name can still be stored, and then it is simply not
             * written.
             */
            private void setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
            }

            /**
             * Presence of the scene is only visible here, since getScene returns the default
             * instance when none was set.
             */
            public boolean hasScene() {
                return scene_ != null;
            }

            public Common.RoomScene getScene() {
                return scene_ == null ? Common.RoomScene.getDefaultInstance() : scene_;
            }

            private void setScene(Common.RoomScene value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                scene_ = value;
            }

            public static RoomDesc getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<RoomDesc> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(RoomDesc prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (id_ != 0) {
                    output.writeInt32(1, id_);
                }
                // An empty name is not written. Otherwise it costs tag + length + UTF-8 bytes, so
                // "ab" takes 1 + 1 + 2 = 4 bytes, and each character outside ASCII counts two or
                // more bytes.
                if (!name_.isEmpty()) {
                    output.writeString(2, name_);
                }
                if (scene_ != null) {
                    output.writeMessage(3, getScene());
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
                if (!name_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, name_);
                }
                if (scene_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getScene());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new RoomDesc();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        RoomDesc other = (RoomDesc) arg1;
                        id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                        // In a merge the other side's name replaces this one only when it is not
                        // empty, and the scene is merged field by field.
                        name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                        scene_ = visitor.visitMessage(scene_, other.scene_);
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
                                        id_ = input.readInt32();
                                        break;
                                    // readStringRequireUtf8 fails with
                                    // InvalidProtocolBufferException on bytes that are not valid
                                    // UTF-8, which the catch below wraps; a later valid occurrence
                                    // of tag 18 replaces the name.
                                    case 18:
                                        name_ = input.readStringRequireUtf8();
                                        break;
                                    case 26: {
                                        Common.RoomScene.Builder subBuilder = null;
                                        if (scene_ != null) {
                                            subBuilder = scene_.toBuilder();
                                        }
                                        // Tag 26 is field 3; a second scene in the same stream is
                                        // merged into the first rather than replacing it.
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
                            synchronized (RoomDesc.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<RoomDesc, Builder> implements RoomDescOrBuilder {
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

                public Builder setName(String value) {
                    copyOnWrite();
                    instance.setName(value);
                    return this;
                }

                public boolean hasScene() {
                    return instance.hasScene();
                }

                public Common.RoomScene getScene() {
                    return instance.getScene();
                }

                public Builder setScene(Common.RoomScene value) {
                    copyOnWrite();
                    instance.setScene(value);
                    return this;
                }

                public Builder setScene(Common.RoomScene.Builder builderForValue) {
                    copyOnWrite();
                    instance.setScene(builderForValue.build());
                    return this;
                }
            }
        }

        public interface RotationOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Rotation edit holding a single int32 angle at field 1; no unit or range is checked in
         * this class.
         */
        public static final class Rotation extends GeneratedMessageLite<Rotation, Rotation.Builder> implements RotationOrBuilder {
            private static final Rotation DEFAULT_INSTANCE = new Rotation();
            private static volatile Parser<Rotation> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int angle_;

            private Rotation() {
            }

            public int getAngle() {
                return angle_;
            }

            private void setAngle(int value) {
                angle_ = value;
            }

            public static Rotation getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Rotation> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Rotation prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: angle 90 encodes as 8, 90 (2 bytes), 180 needs a 2-byte varint (3 bytes
                // in all) and any negative angle costs 11 bytes; 0 is not written, so an angle of
                // 0 and an empty Rotation look the same on the wire.
                if (angle_ != 0) {
                    output.writeInt32(1, angle_);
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
                if (angle_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, angle_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Rotation();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Rotation other = (Rotation) arg1;
                        angle_ = visitor.visitInt(angle_ != 0, angle_, other.angle_ != 0, other.angle_);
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
                                    // Tag 8 is field 1 as a varint; if it occurs twice, the last
                                    // angle wins.
                                    case 8:
                                        angle_ = input.readInt32();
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
                            synchronized (Rotation.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Rotation, Builder> implements RotationOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getAngle() {
                    return instance.getAngle();
                }

                public Builder setAngle(int value) {
                    copyOnWrite();
                    instance.setAngle(value);
                    return this;
                }
            }
        }

        /**
         * Returns the stored number as it is, including numbers that have no Method constant.
         */
        public int getMethodValue() {
            return method_;
        }

        /**
         * Maps through forNumber and turns its null into UNRECOGNIZED, so callers always get a
         * constant; 6 gives ROTATION, 5 gives UNRECOGNIZED.
         */
        public Method getMethod() {
            Method result = Method.forNumber(method_);
            return result == null ? Method.UNRECOGNIZED : result;
        }

        /**
         * Stores any int without checking it against the Method constants.
         */
        private void setMethodValue(int value) {
            method_ = value;
        }

        /**
         * Stores the constant's number; a null argument throws NullPointerException when getNumber
         * is called on it.
         */
        private void setMethod(Method value) {
            method_ = value.getNumber();
        }

        public boolean hasRestrictedZone() {
            return restrictedZone_ != null;
        }

        /**
         * Returns Stream.RestrictedZone's default instance when unset; hasRestrictedZone tells
         * that apart from a zone that is present but empty.
         */
        public Stream.RestrictedZone getRestrictedZone() {
            return restrictedZone_ == null ? Stream.RestrictedZone.getDefaultInstance() : restrictedZone_;
        }

        private void setRestrictedZone(Stream.RestrictedZone value) {
            if (value == null) {
                throw new NullPointerException();
            }
            restrictedZone_ = value;
        }

        public int getMapId() {
            return mapId_;
        }

        private void setMapId(int value) {
            mapId_ = value;
        }

        public int getSeq() {
            return seq_;
        }

        private void setSeq(int value) {
            seq_ = value;
        }

        /**
         * The has methods for the five edit messages below all test for null only, so an empty
         * sub-message that was set still counts as present and is still written.
         */
        public boolean hasRoomsCustom() {
            return roomsCustom_ != null;
        }

        public RoomsCustom getRoomsCustom() {
            return roomsCustom_ == null ? RoomsCustom.getDefaultInstance() : roomsCustom_;
        }

        private void setRoomsCustom(RoomsCustom value) {
            if (value == null) {
                throw new NullPointerException();
            }
            roomsCustom_ = value;
        }

        public boolean hasDivideRoom() {
            return divideRoom_ != null;
        }

        public DivideRoom getDivideRoom() {
            return divideRoom_ == null ? DivideRoom.getDefaultInstance() : divideRoom_;
        }

        private void setDivideRoom(DivideRoom value) {
            if (value == null) {
                throw new NullPointerException();
            }
            divideRoom_ = value;
        }

        public boolean hasMergeRooms() {
            return mergeRooms_ != null;
        }

        public MergeRooms getMergeRooms() {
            return mergeRooms_ == null ? MergeRooms.getDefaultInstance() : mergeRooms_;
        }

        private void setMergeRooms(MergeRooms value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mergeRooms_ = value;
        }

        public boolean hasRoomDesc() {
            return roomDesc_ != null;
        }

        public RoomDesc getRoomDesc() {
            return roomDesc_ == null ? RoomDesc.getDefaultInstance() : roomDesc_;
        }

        private void setRoomDesc(RoomDesc value) {
            if (value == null) {
                throw new NullPointerException();
            }
            roomDesc_ = value;
        }

        public boolean hasRotation() {
            return rotation_ != null;
        }

        public Rotation getRotation() {
            return rotation_ == null ? Rotation.getDefaultInstance() : rotation_;
        }

        private void setRotation(Rotation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rotation_ = value;
        }

        public static MapEditRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapEditRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapEditRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: method ROTATION, map id 2 and a Rotation of 90 encode to 8 bytes: 8, 6 for
            // the method, 24, 2 for the map id, then 74, 2, 8, 90 for field 9. With method
            // DIVIDE_ROOM (0) the first pair is left out.
            if (method_ != 0) {
                output.writeEnum(1, method_);
            }
            if (restrictedZone_ != null) {
                output.writeMessage(2, getRestrictedZone());
            }
            if (mapId_ != 0) {
                output.writeInt32(3, mapId_);
            }
            if (seq_ != 0) {
                output.writeInt32(4, seq_);
            }
            if (roomsCustom_ != null) {
                output.writeMessage(5, getRoomsCustom());
            }
            if (divideRoom_ != null) {
                output.writeMessage(6, getDivideRoom());
            }
            if (mergeRooms_ != null) {
                output.writeMessage(7, getMergeRooms());
            }
            if (roomDesc_ != null) {
                output.writeMessage(8, getRoomDesc());
            }
            if (rotation_ != null) {
                output.writeMessage(9, getRotation());
            }
            // Unknown fields read earlier are written last, after all the known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each branch must test the same condition as writeTo for that field; for method
            // ROTATION this adds computeEnumSize(1, 6) = 2 bytes.
            if (method_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, method_);
            }
            if (restrictedZone_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getRestrictedZone());
            }
            if (mapId_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, mapId_);
            }
            if (seq_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, seq_);
            }
            if (roomsCustom_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getRoomsCustom());
            }
            if (divideRoom_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getDivideRoom());
            }
            if (mergeRooms_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getMergeRooms());
            }
            if (roomDesc_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getRoomDesc());
            }
            if (rotation_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getRotation());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapEditRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapEditRequest other = (MapEditRequest) arg1;
                    // Merging keeps this request's scalars unless the other side's are non-zero,
                    // and merges each of the six message fields field by field, so the lists
                    // inside DivideRoom, MergeRooms and RoomsCustom's parts end up concatenated.
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    restrictedZone_ = visitor.visitMessage(restrictedZone_, other.restrictedZone_);
                    mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    roomsCustom_ = visitor.visitMessage(roomsCustom_, other.roomsCustom_);
                    divideRoom_ = visitor.visitMessage(divideRoom_, other.divideRoom_);
                    mergeRooms_ = visitor.visitMessage(mergeRooms_, other.mergeRooms_);
                    roomDesc_ = visitor.visitMessage(roomDesc_, other.roomDesc_);
                    rotation_ = visitor.visitMessage(rotation_, other.rotation_);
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
                                // readEnum returns the raw number without checking it against
                                // Method, so numbers without a constant are stored and survive
                                // re-encoding.
                                case 8:
                                    method_ = input.readEnum();
                                    break;
                                // Tag 18 is field 2, length-delimited; a second restricted zone in
                                // the stream is merged into the first.
                                case 18: {
                                    Stream.RestrictedZone.Builder subBuilder = null;
                                    if (restrictedZone_ != null) {
                                        subBuilder = restrictedZone_.toBuilder();
                                    }
                                    restrictedZone_ = input.readMessage(Stream.RestrictedZone.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(restrictedZone_);
                                        restrictedZone_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tags 24 and 32 are fields 3 and 4 as varints, map id and seq;
                                // the last occurrence of each wins.
                                case 24:
                                    mapId_ = input.readInt32();
                                    break;
                                case 32:
                                    seq_ = input.readInt32();
                                    break;
                                // Tags 42, 50, 58, 66 and 74 are fields 5 to 9, each
                                // length-delimited and merged into any earlier occurrence of the
                                // same field.
                                case 42: {
                                    RoomsCustom.Builder subBuilder = null;
                                    if (roomsCustom_ != null) {
                                        subBuilder = roomsCustom_.toBuilder();
                                    }
                                    roomsCustom_ = input.readMessage(RoomsCustom.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(roomsCustom_);
                                        roomsCustom_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 50: {
                                    DivideRoom.Builder subBuilder = null;
                                    if (divideRoom_ != null) {
                                        subBuilder = divideRoom_.toBuilder();
                                    }
                                    divideRoom_ = input.readMessage(DivideRoom.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(divideRoom_);
                                        divideRoom_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 58: {
                                    MergeRooms.Builder subBuilder = null;
                                    if (mergeRooms_ != null) {
                                        subBuilder = mergeRooms_.toBuilder();
                                    }
                                    mergeRooms_ = input.readMessage(MergeRooms.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mergeRooms_);
                                        mergeRooms_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 66: {
                                    RoomDesc.Builder subBuilder = null;
                                    if (roomDesc_ != null) {
                                        subBuilder = roomDesc_.toBuilder();
                                    }
                                    roomDesc_ = input.readMessage(RoomDesc.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(roomDesc_);
                                        roomDesc_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 74: {
                                    Rotation.Builder subBuilder = null;
                                    if (rotation_ != null) {
                                        subBuilder = rotation_.toBuilder();
                                    }
                                    rotation_ = input.readMessage(Rotation.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(rotation_);
                                        rotation_ = subBuilder.buildPartial();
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
                        synchronized (MapEditRequest.class) {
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
         * Builder for requests: getters read the current instance, each setter calls copyOnWrite
         * first, and setters for message fields reject null.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapEditRequest, Builder> implements MapEditRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getMethodValue() {
                return instance.getMethodValue();
            }

            public Method getMethod() {
                return instance.getMethod();
            }

            /**
             * Accepts any int, including numbers without a Method constant; setMethod below takes
             * a constant instead.
             */
            public Builder setMethodValue(int value) {
                copyOnWrite();
                instance.setMethodValue(value);
                return this;
            }

            public Builder setMethod(Method value) {
                copyOnWrite();
                instance.setMethod(value);
                return this;
            }

            public boolean hasRestrictedZone() {
                return instance.hasRestrictedZone();
            }

            public Stream.RestrictedZone getRestrictedZone() {
                return instance.getRestrictedZone();
            }

            public Builder setRestrictedZone(Stream.RestrictedZone value) {
                copyOnWrite();
                instance.setRestrictedZone(value);
                return this;
            }

            /**
             * Takes a snapshot through build() at call time; changes made to that builder
             * afterwards do not affect this request.
             */
            public Builder setRestrictedZone(Stream.RestrictedZone.Builder builderForValue) {
                copyOnWrite();
                instance.setRestrictedZone(builderForValue.build());
                return this;
            }

            public int getMapId() {
                return instance.getMapId();
            }

            public Builder setMapId(int value) {
                copyOnWrite();
                instance.setMapId(value);
                return this;
            }

            public int getSeq() {
                return instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            public boolean hasRoomsCustom() {
                return instance.hasRoomsCustom();
            }

            public RoomsCustom getRoomsCustom() {
                return instance.getRoomsCustom();
            }

            public Builder setRoomsCustom(RoomsCustom value) {
                copyOnWrite();
                instance.setRoomsCustom(value);
                return this;
            }

            public Builder setRoomsCustom(RoomsCustom.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomsCustom(builderForValue.build());
                return this;
            }

            public boolean hasDivideRoom() {
                return instance.hasDivideRoom();
            }

            public DivideRoom getDivideRoom() {
                return instance.getDivideRoom();
            }

            public Builder setDivideRoom(DivideRoom value) {
                copyOnWrite();
                instance.setDivideRoom(value);
                return this;
            }

            public Builder setDivideRoom(DivideRoom.Builder builderForValue) {
                copyOnWrite();
                instance.setDivideRoom(builderForValue.build());
                return this;
            }

            public boolean hasMergeRooms() {
                return instance.hasMergeRooms();
            }

            public MergeRooms getMergeRooms() {
                return instance.getMergeRooms();
            }

            public Builder setMergeRooms(MergeRooms value) {
                copyOnWrite();
                instance.setMergeRooms(value);
                return this;
            }

            public Builder setMergeRooms(MergeRooms.Builder builderForValue) {
                copyOnWrite();
                instance.setMergeRooms(builderForValue.build());
                return this;
            }

            public boolean hasRoomDesc() {
                return instance.hasRoomDesc();
            }

            public RoomDesc getRoomDesc() {
                return instance.getRoomDesc();
            }

            public Builder setRoomDesc(RoomDesc value) {
                copyOnWrite();
                instance.setRoomDesc(value);
                return this;
            }

            public Builder setRoomDesc(RoomDesc.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomDesc(builderForValue.build());
                return this;
            }

            public boolean hasRotation() {
                return instance.hasRotation();
            }

            public Rotation getRotation() {
                return instance.getRotation();
            }

            public Builder setRotation(Rotation value) {
                copyOnWrite();
                instance.setRotation(value);
                return this;
            }

            public Builder setRotation(Rotation.Builder builderForValue) {
                copyOnWrite();
                instance.setRotation(builderForValue.build());
                return this;
            }
        }
    }

    public interface MapEditResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Answer to a map edit. Its fields have no setters in this class: they get values only by
     * parsing or merging, and its Builder offers only what the base class provides.
     */
    public static final class MapEditResponse extends GeneratedMessageLite<MapEditResponse, MapEditResponse.Builder> implements MapEditResponseOrBuilder {
        private static final MapEditResponse DEFAULT_INSTANCE = new MapEditResponse();
        private static volatile Parser<MapEditResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Decoded with MapEditRequest.Method, so method numbers in a response use the same
         * constants as in a request.
         */
        private int method_;
        /**
         * Raw result number; 0 is SUCCESS, so a response that carries no result field reads as
         * SUCCESS.
         */
        private int result_;
        private int seq_;
        /**
         * Optional fail code, null unless parsed or merged in; reported through hasFailCode.
         */
        private FailCode failCode_;

        private MapEditResponse() {
        }

        /**
         * Result numbers; forNumber maps 0 and 1 and gives null for anything else, which getResult
         * turns into UNRECOGNIZED.
         */
        public enum Result implements Internal.EnumLite {
            SUCCESS(0),
            FAILED(1),
            UNRECOGNIZED(-1),
            ;

            public static final int SUCCESS_VALUE = 0;
            public static final int FAILED_VALUE = 1;

            private final int value;

            Result(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Result forNumber(int value) {
                // Exact match: 0 gives SUCCESS, 1 gives FAILED, and any other number, such as 2,
                // gives null.
                switch (value) {
                    case 0:
                        return SUCCESS;
                    case 1:
                        return FAILED;
                    default:
                        return null;
                }
            }
        }

        public interface FailCodeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps a single enum number at field 1 so that the response can carry the fail reason as
         * present or absent.
         */
        public static final class FailCode extends GeneratedMessageLite<FailCode, FailCode.Builder> implements FailCodeOrBuilder {
            private static final FailCode DEFAULT_INSTANCE = new FailCode();
            private static volatile Parser<FailCode> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int value_;

            private FailCode() {
            }

            /**
             * Fail reasons by number. ROOM_UNADJACENT is 0, so a FailCode that is present but
             * empty reads as ROOM_UNADJACENT; only hasFailCode on the response tells that apart
             * from having no fail code.
             */
            public enum Value implements Internal.EnumLite {
                ROOM_UNADJACENT(0),
                AREA_SMALL(1),
                TOO_MANY_ROOMS(2),
                UNRECOGNIZED(-1),
                ;

                public static final int ROOM_UNADJACENT_VALUE = 0;
                public static final int AREA_SMALL_VALUE = 1;
                public static final int TOO_MANY_ROOMS_VALUE = 2;

                private final int value;

                Value(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Value forNumber(int value) {
                    // Exact match on 0, 1 and 2; any other number, for example 3, gives null.
                    switch (value) {
                        case 0:
                            return ROOM_UNADJACENT;
                        case 1:
                            return AREA_SMALL;
                        case 2:
                            return TOO_MANY_ROOMS;
                        default:
                            return null;
                    }
                }
            }

            /**
             * Raw stored number, kept even when no Value constant has it.
             */
            public int getValueValue() {
                return value_;
            }

            /**
             * Same mapping as getMethod: forNumber's null becomes UNRECOGNIZED, so 2 gives
             * TOO_MANY_ROOMS and 7 gives UNRECOGNIZED.
             */
            public Value getValue() {
                Value result = Value.forNumber(value_);
                return result == null ? Value.UNRECOGNIZED : result;
            }

            public static FailCode getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<FailCode> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(FailCode prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: AREA_SMALL (1) encodes as 8, 1; ROOM_UNADJACENT (0) encodes to nothing,
                // although an enclosing response still writes tag 34 with length 0 for it.
                if (value_ != 0) {
                    output.writeEnum(1, value_);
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
                if (value_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new FailCode();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        FailCode other = (FailCode) arg1;
                        value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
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
                                        // Tag 8 is field 1 as a varint; readEnum keeps the raw
                                        // number whether or not Value has a constant for it.
                                        value_ = input.readEnum();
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
                            synchronized (FailCode.class) {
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
             * No field setters: a FailCode's value is set only by parsing or merging.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<FailCode, Builder> implements FailCodeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public int getMethodValue() {
            return method_;
        }

        /**
         * Uses the request's Method enum and its forNumber, returning UNRECOGNIZED for numbers it
         * has no constant for.
         */
        public MapEditRequest.Method getMethod() {
            MapEditRequest.Method result = MapEditRequest.Method.forNumber(method_);
            return result == null ? MapEditRequest.Method.UNRECOGNIZED : result;
        }

        public int getResultValue() {
            return result_;
        }

        /**
         * forNumber's null becomes UNRECOGNIZED; 1 gives FAILED, 9 gives UNRECOGNIZED.
         */
        public Result getResult() {
            Result result = Result.forNumber(result_);
            return result == null ? Result.UNRECOGNIZED : result;
        }

        public int getSeq() {
            return seq_;
        }

        public boolean hasFailCode() {
            return failCode_ != null;
        }

        /**
         * Returns FailCode's default instance when absent, whose getValue is ROOM_UNADJACENT, so
         * hasFailCode should be checked first.
         */
        public FailCode getFailCode() {
            return failCode_ == null ? FailCode.getDefaultInstance() : failCode_;
        }

        public static MapEditResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapEditResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses a complete byte array through the library's static parseFrom with the default
         * instance as prototype; malformed input throws InvalidProtocolBufferException.
         */
        public static MapEditResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads the stream up to its end as one message, so nothing else can follow the response
         * in the same stream.
         */
        public static MapEditResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Expects a varint byte count before the message and reads only that many bytes, so
         * several responses can follow one another in one stream; returns null if the stream is
         * already at its end.
         */
        public static MapEditResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapEditResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: FAILED with seq 12 and fail code AREA_SMALL gives 16, 1, 24, 12, 34, 2, 8,
            // 1 (8 bytes); a SUCCESS response with seq 0 and no fail code writes only a non-zero
            // method and any unknown fields.
            if (method_ != 0) {
                output.writeEnum(1, method_);
            }
            if (result_ != 0) {
                output.writeEnum(2, result_);
            }
            if (seq_ != 0) {
                output.writeInt32(3, seq_);
            }
            if (failCode_ != null) {
                output.writeMessage(4, getFailCode());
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
            if (method_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, method_);
            }
            if (result_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, result_);
            }
            if (seq_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, seq_);
            }
            if (failCode_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getFailCode());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapEditResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapEditResponse other = (MapEditResponse) arg1;
                    // Merging keeps this response's numbers unless the other side's are non-zero,
                    // so merging in a SUCCESS (0) result never replaces FAILED; the fail code is
                    // merged field by field.
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    result_ = visitor.visitInt(result_ != 0, result_, other.result_ != 0, other.result_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    failCode_ = visitor.visitMessage(failCode_, other.failCode_);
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
                                // Tags 8, 16 and 24 are method, result and seq as varints, and 34
                                // is the fail code, length-delimited; enums are stored as raw
                                // numbers.
                                case 8:
                                    method_ = input.readEnum();
                                    break;
                                case 16:
                                    result_ = input.readEnum();
                                    break;
                                case 24:
                                    seq_ = input.readInt32();
                                    break;
                                // A second fail code in the same stream is merged into the first,
                                // so the later non-zero value wins.
                                case 34: {
                                    FailCode.Builder subBuilder = null;
                                    if (failCode_ != null) {
                                        subBuilder = failCode_.toBuilder();
                                    }
                                    failCode_ = input.readMessage(FailCode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(failCode_);
                                        failCode_ = subBuilder.buildPartial();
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
                        synchronized (MapEditResponse.class) {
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
         * Only the base class's methods are available here, such as mergeFrom and build; the
         * response has no field setters of its own.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapEditResponse, Builder> implements MapEditResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
