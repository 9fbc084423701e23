/*
 * Defines two protocol buffers lite messages for device discovery. AppMulticastMessage carries
 * four required unsigned integers. DevRespMessage carries five scalar fields and two required
 * UTF-8 strings, and its nested enum transType limits field 5 to 0 or 1. Both classes set presence
 * bits in bitField0 while parsing and check those bits when writing, sizing, merging and testing
 * required fields. The lite runtime reaches builders, parser, visitor merges, stream parsing and
 * the required-field test through dynamicMethod. writeTo and getSerializedSize cover the same
 * fields in the same order, and unknown fields and unrecognised enum numbers are kept and written
 * back after the known fields.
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

public final class DevDisCoveryInfo {
    /**
     * The outer class only groups the two messages, their interfaces and the enum; the private
     * constructor keeps it from being instantiated.
     */
    private DevDisCoveryInfo() {
    }

    /**
     * These interfaces are shared by each message and its builder and add nothing beyond the base
     * interface.
     */
    public interface AppMulticastMessageOrBuilder extends MessageLiteOrBuilder {
    }

    public interface DevRespMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Seven fields, all checked by IS_INITIALIZED: status, version, sequence and port as uint32,
     * transport as a transType number, and deviceName and deviceId as strings.
     */
    public static final class DevRespMessage extends GeneratedMessageLite<DevRespMessage, DevRespMessage.Builder> implements DevRespMessageOrBuilder {
        /**
         * Created lazily under the class lock in GET_PARSER; volatile so the unlocked null test
         * sees a fully built parser.
         */
        private static volatile Parser<DevRespMessage> PARSER;
        private static final DevRespMessage DEFAULT_INSTANCE = new DevRespMessage();
        /**
         * Presence bits in field-number order: 1 status, 2 version, 4 sequence, 8 port, 16
         * transport, 32 deviceName, 64 deviceId.
         */
        private int bitField0;
        private int status;
        private int version;
        private int sequence;
        private int port;
        /**
         * Stores the wire number of a transType; the stream parser stores only 0 or 1 here and
         * diverts any other number into unknown fields.
         */
        private int transport;
        /**
         * Cached required-field result: -1 not computed, 0 incomplete, 1 complete; it is set only
         * when caching is allowed.
         */
        private byte memoizedIsInitialized = -1;
        private String deviceName_ = "";
        private String deviceId_ = "";

        static {
            // Marks the shared default immutable once, at class load, before builders or the
            // parser can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DevRespMessage() {
        }

        /**
         * Returns the stored string without consulting bit 64, so callers need hasDeviceId to tell
         * whether the value was actually sent.
         */
        public String getDeviceId() {
            return this.deviceId_;
        }

        /**
         * Like getDeviceId, this ignores the presence bit; hasDeviceName reports whether field 6
         * was received.
         */
        public String getDeviceName() {
            return this.deviceName_;
        }

        public boolean hasSequence() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasPort() {
            return (this.bitField0 & 8) == 8;
        }

        public boolean hasDeviceId() {
            return (this.bitField0 & 0x40) == 64;
        }

        public boolean hasStatus() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasVersion() {
            return (this.bitField0 & 2) == 2;
        }

        public boolean hasDeviceName() {
            return (this.bitField0 & 0x20) == 32;
        }

        public boolean hasTransport() {
            return (this.bitField0 & 0x10) == 16;
        }

        /**
         * Single entry point the lite runtime calls for each generic operation; for IS_INITIALIZED
         * a non-null DEFAULT_INSTANCE stands for true and null for false.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DevRespMessage();
                case IS_INITIALIZED:
                    byte initialized = this.memoizedIsInitialized;
                    if (initialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (initialized == 0) {
                        return null;
                    }
                    // obj is the runtime's flag saying whether the outcome may be cached.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    // All seven fields are required; the first absent one makes the answer null
                    // and, if caching is allowed, stores 0.
                    if (!hasStatus()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasVersion()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasSequence()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasPort()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasTransport()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasDeviceName()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasDeviceId()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                // Strings are immutable and the other fields are primitives, so there is nothing
                // to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // visitString receives both presence flags, just like the integer visits, so
                    // the visitor can decide for each field, the strings included, whether to take
                    // the other message's value.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    DevRespMessage devRespMessage = (DevRespMessage) obj2;
                    this.status = visitor.visitInt(hasStatus(), this.status, devRespMessage.hasStatus(), devRespMessage.status);
                    this.version = visitor.visitInt(hasVersion(), this.version, devRespMessage.hasVersion(), devRespMessage.version);
                    this.sequence = visitor.visitInt(hasSequence(), this.sequence, devRespMessage.hasSequence(), devRespMessage.sequence);
                    this.port = visitor.visitInt(hasPort(), this.port, devRespMessage.hasPort(), devRespMessage.port);
                    this.transport = visitor.visitInt(hasTransport(), this.transport, devRespMessage.hasTransport(), devRespMessage.transport);
                    this.deviceName_ = visitor.visitString(hasDeviceName(), this.deviceName_, devRespMessage.hasDeviceName(), devRespMessage.deviceName_);
                    this.deviceId_ = visitor.visitString(hasDeviceId(), this.deviceId_, devRespMessage.hasDeviceId(), devRespMessage.deviceId_);
                    // Presence bits are combined only for a merge; other visitors leave this
                    // message's bits unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= devRespMessage.bitField0;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Integer and enum fields arrive as varints (tag = number*8), the
                                // strings as length-delimited data (number*8 + 2), so field 6 is
                                // tag 50 and field 7 is tag 58.
                                int tag = codedInputStream.readTag();
                                // A zero tag, or an unknown field the base class does not accept, ends the message
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.status = codedInputStream.readUInt32();
                                } else if (tag == 16) {
                                    this.bitField0 |= 2;
                                    this.version = codedInputStream.readUInt32();
                                } else if (tag == 24) {
                                    this.bitField0 |= 4;
                                    this.sequence = codedInputStream.readUInt32();
                                } else if (tag == 32) {
                                    this.bitField0 |= 8;
                                    this.port = codedInputStream.readUInt32();
                                } else if (tag == 40) {
                                    // readEnum returns the raw number, which is checked against
                                    // transType before it is accepted. Example: 1 sets bit 16 and
                                    // transport = 1 (USE_UDP), while 7 leaves transport and bit 16
                                    // as they were, and writeTo later sends the 7 back out from
                                    // unknown fields.
                                    int number = codedInputStream.readEnum();
                                    // Unknown enum numbers are kept as unknown varint fields
                                    if (transType.forNumber(number) == null) {
                                        super.mergeVarintField(5, number);
                                    } else {
                                        this.bitField0 |= 16;
                                        this.transport = number;
                                    }
                                } else if (tag == 50) {
                                    // readString decodes UTF-8, and the presence bit is set only
                                    // after the read has succeeded.
                                    String name = codedInputStream.readString();
                                    this.bitField0 |= 32;
                                    this.deviceName_ = name;
                                } else if (tag == 58) {
                                    String id = codedInputStream.readString();
                                    this.bitField0 |= 64;
                                    this.deviceId_ = id;
                                } else if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message rides on the exception, which is
                                // wrapped unchecked because dynamicMethod declares no checked
                                // exceptions.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException ioException) {
                                // I/O failures become the protobuf parse exception, so callers see
                                // a single cause type.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test skips the lock once the parser
                    // exists, and the inner test stops a second parser from being created.
                    if (PARSER == null) {
                        synchronized (DevRespMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after MERGE_FROM_STREAM or GET_DEFAULT_INSTANCE; parsing has already updated
            // this instance in place.
            return DEFAULT_INSTANCE;
        }

        /**
         * Transport choice carried in DevRespMessage field 5; only the two listed numbers are
         * recognised.
         */
        public enum transType implements Internal.EnumLite {
            USE_TCP(0),
            USE_UDP(1);

            /**
             * Lets generic runtime code look up constants by number; because it delegates to
             * forNumber, unknown numbers give null here as well.
             */
            private static final Internal.EnumLiteMap<transType> internalValueMap = new Internal.EnumLiteMap<transType>() {
                @Override
                public DevDisCoveryInfo.DevRespMessage.transType findValueByNumber(int i) {
                    return DevDisCoveryInfo.DevRespMessage.transType.forNumber(i);
                }
            };
            private final int value;

            transType(int i) {
                this.value = i;
            }

            /**
             * Example: 0 gives USE_TCP, 1 gives USE_UDP, and 2 or -1 give null, which callers such
             * as the stream parser must handle.
             */
            public static transType forNumber(int i) {
                if (i == 0) {
                    return USE_TCP;
                }
                if (i != 1) {
                    return null;
                }
                return USE_UDP;
            }

            /**
             * Returns the number fixed in the constant's declaration; it matches the value the
             * parser stores in transport.
             */
            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Writes only the present fields, in ascending number order: transport as an enum varint
         * and the strings through their getters as length-prefixed UTF-8. It then writes the kept
         * unknown fields, including any transport numbers the parser rejected.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeUInt32(1, this.status);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeUInt32(2, this.version);
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeUInt32(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                codedOutputStream.writeUInt32(4, this.port);
            }
            if ((this.bitField0 & 16) == 16) {
                codedOutputStream.writeEnum(5, this.transport);
            }
            if ((this.bitField0 & 32) == 32) {
                codedOutputStream.writeString(6, getDeviceName());
            }
            if ((this.bitField0 & 64) == 64) {
                codedOutputStream.writeString(7, getDeviceId());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Must mirror writeTo field by field; the total is cached in memoizedSerializedSize and
         * returned on later calls. Example: with only deviceId = "ab" present, computeStringSize
         * gives 1 tag byte + 1 length byte + 2 UTF-8 bytes = 4, plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int partial = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeUInt32Size(1, this.status) + 0 : 0;
            if ((this.bitField0 & 2) == 2) {
                partial += CodedOutputStream.computeUInt32Size(2, this.version);
            }
            if ((this.bitField0 & 4) == 4) {
                partial += CodedOutputStream.computeUInt32Size(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                partial += CodedOutputStream.computeUInt32Size(4, this.port);
            }
            if ((this.bitField0 & 16) == 16) {
                partial += CodedOutputStream.computeEnumSize(5, this.transport);
            }
            if ((this.bitField0 & 32) == 32) {
                partial += CodedOutputStream.computeStringSize(6, getDeviceName());
            }
            if ((this.bitField0 & 64) == 64) {
                size = CodedOutputStream.computeStringSize(7, getDeviceId()) + partial;
            } else {
                size = partial;
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * The base builder receives DEFAULT_INSTANCE as its prototype; its inherited methods do
         * the merging and building.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DevRespMessage, DevRespMessage.Builder> implements DevRespMessageOrBuilder {
            private Builder() {
                super(DevRespMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Four uint32 fields, type, version, sequence and flags, numbered 1 to 4 and all required; as
     * varints they arrive as tags 8, 16, 24 and 32.
     */
    public static final class AppMulticastMessage extends GeneratedMessageLite<AppMulticastMessage, AppMulticastMessage.Builder> implements AppMulticastMessageOrBuilder {
        private static volatile Parser<AppMulticastMessage> PARSER;
        private static final AppMulticastMessage DEFAULT_INSTANCE = new AppMulticastMessage();
        /**
         * Presence bits: 1 type, 2 version, 4 sequence, 8 flags.
         */
        private int bitField0;
        private int type;
        private int version;
        private int sequence;
        private int flags;
        /**
         * Cached required-field result: -1 not computed, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        static {
            // Marks the shared default immutable at class load, before any builder or parser uses
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AppMulticastMessage() {
        }

        public boolean hasSequence() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasFlags() {
            return (this.bitField0 & 8) == 8;
        }

        public boolean hasType() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasVersion() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppMulticastMessage();
                case IS_INITIALIZED:
                    byte initialized = this.memoizedIsInitialized;
                    if (initialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (initialized == 0) {
                        return null;
                    }
                    // obj says whether the outcome may be cached; all four fields are required,
                    // and the first absent one yields null.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    if (!hasType()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasVersion()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasSequence()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasFlags()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each visitInt gets both presence flags, so the visitor can take or compare
                    // the other message's value field by field.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    AppMulticastMessage appMulticastMessage = (AppMulticastMessage) obj2;
                    this.type = visitor.visitInt(hasType(), this.type, appMulticastMessage.hasType(), appMulticastMessage.type);
                    this.version = visitor.visitInt(hasVersion(), this.version, appMulticastMessage.hasVersion(), appMulticastMessage.version);
                    this.sequence = visitor.visitInt(hasSequence(), this.sequence, appMulticastMessage.hasSequence(), appMulticastMessage.sequence);
                    this.flags = visitor.visitInt(hasFlags(), this.flags, appMulticastMessage.hasFlags(), appMulticastMessage.flags);
                    // Presence bits are combined only when merging; other visitors leave them
                    // unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= appMulticastMessage.bitField0;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Every field here is a varint, so the tag is the field number
                                // times 8; anything else goes to parseUnknownField.
                                int tag = codedInputStream.readTag();
                                // A zero tag, or an unknown field the base class does not accept, ends the message
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.type = codedInputStream.readUInt32();
                                } else if (tag == 16) {
                                    this.bitField0 |= 2;
                                    this.version = codedInputStream.readUInt32();
                                } else if (tag == 24) {
                                    this.bitField0 |= 4;
                                    this.sequence = codedInputStream.readUInt32();
                                } else if (tag == 32) {
                                    this.bitField0 |= 8;
                                    this.flags = codedInputStream.readUInt32();
                                } else if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partial message is attached before wrapping, because
                                // dynamicMethod cannot throw checked exceptions.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException ioException) {
                                // I/O failures are converted to the protobuf parse exception with
                                // the partial message attached.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the class, relying on the volatile PARSER, so that
                    // only one parser is ever published.
                    if (PARSER == null) {
                        synchronized (AppMulticastMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after MERGE_FROM_STREAM or GET_DEFAULT_INSTANCE; stream parsing has already
            // filled this instance.
            return DEFAULT_INSTANCE;
        }

        /**
         * Writes the present fields in ascending order and then the kept unknown fields; a field
         * that is present with value 0 is still written.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeUInt32(1, this.type);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeUInt32(2, this.version);
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeUInt32(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                codedOutputStream.writeUInt32(4, this.flags);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Mirrors writeTo and caches the total. Example: type = 1, version = 2, sequence = 200 and
         * flags = 0, all present, give 2 + 2 + 3 + 2 = 9 bytes, since 200 needs a two-byte varint
         * and a present zero still costs its tag and one byte.
         */
        @Override
        public int getSerializedSize() {
            int size;
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int partial = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeUInt32Size(1, this.type) + 0 : 0;
            if ((this.bitField0 & 2) == 2) {
                partial += CodedOutputStream.computeUInt32Size(2, this.version);
            }
            if ((this.bitField0 & 4) == 4) {
                partial += CodedOutputStream.computeUInt32Size(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                size = CodedOutputStream.computeUInt32Size(4, this.flags) + partial;
            } else {
                size = partial;
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * The base builder receives DEFAULT_INSTANCE as its prototype; its inherited methods do
         * the merging and building.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AppMulticastMessage, AppMulticastMessage.Builder> implements AppMulticastMessageOrBuilder {
            private Builder() {
                super(AppMulticastMessage.DEFAULT_INSTANCE);
            }
        }
    }
}
