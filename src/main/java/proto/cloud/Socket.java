/*
 * Defines three protobuf-lite message types exchanged over a local socket: SocketVerify carries
 * two strings, SocketTransData pairs a Type number with a Ble.BtAppMsg.Distribute sub-message, and
 * SocketBroadcast carries one string and adds parseFrom helpers for reading it from bytes or
 * streams. Each type keeps a frozen DEFAULT_INSTANCE that serves as the prototype for its Builder
 * and answers the library's requests through dynamicMethod (new instances, merging, stream
 * parsing, parser creation). Writing follows proto3 rules: writeTo and getSerializedSize skip any
 * field that holds its default, and unknown fields kept while parsing are written back out
 * unchanged.
 */
package proto.cloud;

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
 * Messages of the local socket used to hand Wi-Fi settings to a robot in AP mode.
 */
public final class Socket {
    /**
     * Only a namespace for the nested message types; the private constructor keeps the holder
     * itself from being created.
     */
    private Socket() {
    }

    /**
     * Declares no accessors of its own; SocketVerify and its Builder both implement it, so it only
     * marks them as message-or-builder views.
     */
    public interface SocketVerifyOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Field 1 is random2_ and field 2 is deviceSn2_, both written as length-delimited UTF-8
     * strings. Neither field tracks presence, so an empty string and a field never set produce the
     * same bytes: none at all.
     */
    public static final class SocketVerify extends GeneratedMessageLite<SocketVerify, SocketVerify.Builder> implements SocketVerifyOrBuilder {
        /**
         * Shared empty value handed out by getDefaultInstance; every Builder starts from it, and
         * its dynamicMethod is the one asked for the parser and the default, which is why it is
         * frozen in the static block before any caller can reach it.
         */
        private static final SocketVerify DEFAULT_INSTANCE = new SocketVerify();
        /**
         * Created on first request in the GET_PARSER branch; volatile so the double-checked
         * locking there publishes a fully constructed parser to every thread.
         */
        private static volatile Parser<SocketVerify> PARSER;

        static {
            // With no repeated fields the MAKE_IMMUTABLE branch has nothing extra to freeze, so
            // this call mainly marks the shared default as read-only.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Start as empty strings, never null, so the getters never return null and the isEmpty
         * checks in writeTo, getSerializedSize and VISIT need no null guard.
         */
        private String random2_ = "";
        private String deviceSn2_ = "";

        private SocketVerify() {
        }

        public String getRandom2() {
            return random2_;
        }

        /**
         * Private, so only the Builder can reach it, and only after copyOnWrite; a null argument
         * throws NullPointerException instead of storing a null that would later break isEmpty.
         */
        private void setRandom2(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            random2_ = value;
        }

        public String getDeviceSn2() {
            return deviceSn2_;
        }

        /**
         * Same null rule as setRandom2, guarding the isEmpty checks on deviceSn2_.
         */
        private void setDeviceSn2(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceSn2_ = value;
        }

        public static SocketVerify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SocketVerify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges prototype into it, so the builder begins with
         * prototype's non-empty strings and unknown fields without changing prototype itself.
         */
        public static Builder newBuilder(SocketVerify prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Fields go out in field-number order and only when non-empty: random2_ = "abc" with
         * deviceSn2_ empty writes tag byte 10, length 3 and the three bytes, five bytes in all.
         * Any change here must be matched in getSerializedSize, which predicts the same bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!random2_.isEmpty()) {
                output.writeString(1, random2_);
            }
            if (!deviceSn2_.isEmpty()) {
                output.writeString(2, deviceSn2_);
            }
            // Re-emits fields that parsing did not recognise, so a message passed through this
            // class keeps data it has no accessors for.
            unknownFields.writeTo(output);
        }

        /**
         * A stored -1 means not yet computed; the first call adds up the field sizes, caches the
         * total in memoizedSerializedSize and later calls return it, so the cached figure stays
         * right only while the fields do not change after that first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!random2_.isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes: "abc"
                // at field 1 gives 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(1, random2_);
            }
            if (!deviceSn2_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, deviceSn2_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Single entry point the GeneratedMessageLite base calls for creating instances and
         * builders, merging, stream parsing and fetching the parser; each MethodToInvoke case
         * answers one request and any other value throws UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SocketVerify();
                // Any non-null answer means initialized; with no required fields every instance is
                // complete.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: strings are immutable and there are no repeated fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges or compares field by field, using non-empty as the presence flag: when
                // merging, a non-empty string in other replaces the value here and an empty one
                // leaves it alone, so a merge cannot clear a string.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SocketVerify other = (SocketVerify) arg1;
                    random2_ = visitor.visitString(!random2_.isEmpty(), random2_, !other.random2_.isEmpty(), other.random2_);
                    deviceSn2_ = visitor.visitString(!deviceSn2_.isEmpty(), deviceSn2_, !other.deviceSn2_.isEmpty(), other.deviceSn2_);
                    return this;
                }
                // Reads tags until readTag returns 0 at the end of input, or until
                // parseUnknownField returns false on an end-group tag; a field that appears twice
                // keeps the last value read.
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
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2);
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, which surfaces through the catch below.
                                case 10:
                                    random2_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                                case 18:
                                    deviceSn2_ = input.readStringRequireUtf8();
                                    break;
                                // Unrecognised tags are stored in unknownFields rather than
                                // dropped, which is what lets writeTo echo them back.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw the checked exception, so it travels
                            // wrapped in a RuntimeException; the partly filled message is attached
                            // so the failure carries whatever was read before it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so every parse failure reaches
                            // callers with the same exception type and the partial message
                            // attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The return value only signals completion; the parsed data lives in this, the
                    // instance being merged into.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the unsynchronised null test is the fast path, and the
                // second test under the class lock stops two threads from each installing a
                // parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SocketVerify.class) {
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
         * Wraps a working instance; each setter calls copyOnWrite first, so a message already
         * returned by build() is not changed by later setter calls on the same builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SocketVerify, Builder> implements SocketVerifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getRandom2() {
                return instance.getRandom2();
            }

            public Builder setRandom2(String value) {
                copyOnWrite();
                instance.setRandom2(value);
                return this;
            }

            public String getDeviceSn2() {
                return instance.getDeviceSn2();
            }

            public Builder setDeviceSn2(String value) {
                copyOnWrite();
                instance.setDeviceSn2(value);
                return this;
            }
        }
    }

    public interface SocketTransDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Field 1 is a Type number sent as a varint and field 2 an optional Distribute sub-message.
     * Unlike the strings in SocketVerify, distribute_ has presence: null means absent, which
     * hasDistribute reports.
     */
    public static final class SocketTransData extends GeneratedMessageLite<SocketTransData, SocketTransData.Builder> implements SocketTransDataOrBuilder {
        private static final SocketTransData DEFAULT_INSTANCE = new SocketTransData();
        private static volatile Parser<SocketTransData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw enum number as read from the wire, kept even when no Type constant matches, so an
         * unknown number survives parsing and re-serialising.
         */
        private int type_;
        private Ble.BtAppMsg.Distribute distribute_;

        private SocketTransData() {
        }

        /**
         * E_DISTRIBUTE is number 0, the proto3 default, so a message typed E_DISTRIBUTE writes no
         * field 1 at all and a receiver still reads it back as E_DISTRIBUTE.
         */
        public enum Type implements Internal.EnumLite {
            E_DISTRIBUTE(0),
            /**
             * Reported by getType when type_ holds a number with no constant; forNumber never
             * returns it.
             */
            UNRECOGNIZED(-1),
            ;

            public static final int E_DISTRIBUTE_VALUE = 0;

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return E_DISTRIBUTE;
                    default:
                        return null;
                }
            }
        }

        public int getTypeValue() {
            return type_;
        }

        /**
         * Maps the raw number and substitutes UNRECOGNIZED for null, so callers never get null:
         * type_ = 5 gives UNRECOGNIZED while getTypeValue still returns 5.
         */
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * Stores the constant's number; a null argument throws NullPointerException from the
         * getNumber call.
         */
        private void setType(Type value) {
            type_ = value.getNumber();
        }

        public boolean hasDistribute() {
            return distribute_ != null;
        }

        /**
         * Falls back to the shared default Distribute when unset, so callers can read sub-fields
         * without a null check; hasDistribute is the way to tell unset from present-but-empty.
         */
        public Ble.BtAppMsg.Distribute getDistribute() {
            return distribute_ == null ? Ble.BtAppMsg.Distribute.getDefaultInstance() : distribute_;
        }

        private void setDistribute(Ble.BtAppMsg.Distribute value) {
            if (value == null) {
                throw new NullPointerException();
            }
            distribute_ = value;
        }

        public static SocketTransData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SocketTransData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SocketTransData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * type_ 0 is skipped as the default, while distribute_ is written whenever it is non-null,
         * even when empty, which costs a tag byte and a zero length: two bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (type_ != 0) {
                output.writeEnum(1, type_);
            }
            if (distribute_ != null) {
                output.writeMessage(2, getDistribute());
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeEnumSize encodes the number as an int32 varint, so type 1 costs 2 bytes with its
         * tag, while a negative number is sign-extended and costs 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (type_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (distribute_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getDistribute());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SocketTransData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SocketTransData other = (SocketTransData) arg1;
                    // When merging, other's type_ is taken only if non-zero, and visitMessage
                    // merges the two Distribute values when both exist or takes whichever one is
                    // present.
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    distribute_ = visitor.visitMessage(distribute_, other.distribute_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // The registry is only passed on to the nested Distribute parse below.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint (1 << 3 | 0); readEnum keeps any
                                // number, known or not.
                                case 8:
                                    type_ = input.readEnum();
                                    break;
                                // A second field-2 occurrence is merged into the Distribute
                                // already read rather than replacing it: the earlier value becomes
                                // a builder, the new one is merged on top, and buildPartial builds
                                // without an initialization check.
                                case 18: {
                                    Ble.BtAppMsg.Distribute.Builder subBuilder = null;
                                    if (distribute_ != null) {
                                        subBuilder = distribute_.toBuilder();
                                    }
                                    distribute_ = input.readMessage(Ble.BtAppMsg.Distribute.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(distribute_);
                                        distribute_ = subBuilder.buildPartial();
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
                        synchronized (SocketTransData.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SocketTransData, Builder> implements SocketTransDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Type getType() {
                return instance.getType();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public boolean hasDistribute() {
                return instance.hasDistribute();
            }

            public Ble.BtAppMsg.Distribute getDistribute() {
                return instance.getDistribute();
            }

            public Builder setDistribute(Ble.BtAppMsg.Distribute value) {
                copyOnWrite();
                instance.setDistribute(value);
                return this;
            }

            /**
             * builderForValue is built at once, so changes made to that builder afterwards do not
             * reach this message.
             */
            public Builder setDistribute(Ble.BtAppMsg.Distribute.Builder builderForValue) {
                copyOnWrite();
                instance.setDistribute(builderForValue.build());
                return this;
            }
        }
    }

    public interface SocketBroadcastOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds one string at field 1; its Builder has no setters, so beyond the default, instances
     * come from parsing or from merging an existing message.
     */
    public static final class SocketBroadcast extends GeneratedMessageLite<SocketBroadcast, SocketBroadcast.Builder> implements SocketBroadcastOrBuilder {
        private static final SocketBroadcast DEFAULT_INSTANCE = new SocketBroadcast();
        private static volatile Parser<SocketBroadcast> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Empty rather than null for the same reason as the SocketVerify strings: getters and
         * isEmpty checks need no null guard.
         */
        private String deviceSn_ = "";

        private SocketBroadcast() {
        }

        public String getDeviceSn() {
            return deviceSn_;
        }

        public static SocketBroadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SocketBroadcast> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses the whole array as one message; malformed input, including invalid UTF-8 in
         * deviceSn_, raises InvalidProtocolBufferException.
         */
        public static SocketBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Consumes the stream to its end as a single message, unlike parseDelimitedFrom.
         */
        public static SocketBroadcast parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; it returns null when the stream ends before
         * any byte of a new message.
         */
        public static SocketBroadcast parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SocketBroadcast prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!deviceSn_.isEmpty()) {
                output.writeString(1, deviceSn_);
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
            if (!deviceSn_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, deviceSn_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SocketBroadcast();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SocketBroadcast other = (SocketBroadcast) arg1;
                    deviceSn_ = visitor.visitString(!deviceSn_.isEmpty(), deviceSn_, !other.deviceSn_.isEmpty(), other.deviceSn_);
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
                                case 10:
                                    // Tag 10: field 1, length-delimited, with UTF-8 checked as in
                                    // SocketVerify.
                                    deviceSn_ = input.readStringRequireUtf8();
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
                        synchronized (SocketBroadcast.class) {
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
         * Has no setters; newBuilder(prototype) can still give it content by merging an existing
         * message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SocketBroadcast, Builder> implements SocketBroadcastOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
