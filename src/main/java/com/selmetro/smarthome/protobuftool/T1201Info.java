/*
 * Defines protobuf-lite message types exchanged between a device and a server, together with the
 * CmdType enum that every type field is checked against. DeviceMessage and ServerMessage each
 * carry a sequence number and at most one payload. The payload is held in a single Object slot,
 * and a case number records which kind it is. Each message records which of its fields were set in
 * a bitField, writes those fields in field-number order followed by any preserved unknown fields,
 * and caches its encoded size. The protobuf runtime drives parsing, merging, builder creation,
 * initialization checks and parser lookup through dynamicMethod, passing a MethodToInvoke
 * selector. Incoming bytes enter through DeviceMessage.parseFrom or a type's lazily created
 * parser, while outgoing ServerMessage values are assembled with its Builder.
 */
package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Holder for the nested message and enum types; it has no state of its own, and every nested type
 * is static so each can be used without an outer instance.
 */
public final class T1201Info {
    /**
     * The private constructor keeps the holder from being instantiated outside this class.
     */
    private T1201Info() {
    }

    /**
     * Message with a CmdType number in field 1 and four unsigned 32-bit parameters in fields 2 to
     * 5; it counts as initialized only when all five fields were set, so a message that lacks any
     * one of them fails the IS_INITIALIZED check.
     */
    public static final class APPDataMessage extends GeneratedMessageLite<APPDataMessage, APPDataMessage.Builder> implements APPDataMessageOrBuilder {
        /**
         * Created on first demand in the GET_PARSER branch; volatile makes the double-checked
         * locking there publish a fully built parser to other threads.
         */
        private static volatile Parser<APPDataMessage> parser;
        /**
         * Shared empty instance: it is returned by the static accessors, used as the builder's
         * template, and handed back by DeviceMessage.getAppData when another payload is active.
         */
        private static final APPDataMessage defaultInstance = new APPDataMessage();
        /**
         * Presence bits, one per field: 1 type, 2 param1, 4 param2, 8 param3, 16 param4; a field
         * counts as present only when its bit is set, even if its value is 0.
         */
        private int bitField;
        private int param1_;
        private int param2_;
        private int param3_;
        private int param4_;
        /**
         * Raw CmdType number; stream parsing assigns it only when CmdType.forNumber recognizes the
         * value.
         */
        private int type_;
        /**
         * Cached result of the initialization check: -1 not yet computed, 0 some required field
         * missing, 1 all required fields present.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Builder with no field setters of its own; it supplies the base builder's merge and build
         * operations for this type.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<APPDataMessage, APPDataMessage.Builder> implements APPDataMessageOrBuilder {
            private Builder() {
                // The base builder is given the default instance as a template, from which it
                // obtains a fresh mutable message to fill.
                super(APPDataMessage.defaultInstance);
            }
        }

        static {
            // Freezes the shared default instance; it runs after defaultInstance is assigned
            // because that static field is declared earlier in the class.
            defaultInstance.makeImmutable();
        }

        public static APPDataMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<APPDataMessage> getParser() {
            // Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod,
            // so all callers share one lazily built parser.
            return defaultInstance.getParserForType();
        }

        /**
         * Private so new instances come only from the static default or from NEW_MUTABLE_INSTANCE
         * inside dynamicMethod.
         */
        private APPDataMessage() {
        }

        public boolean hasType() {
            // Presence is read from bit 1 of bitField, not from the value, so a type of 0 can
            // still be reported as present.
            return (this.bitField & 1) == 1;
        }

        public boolean hasParam1() {
            return (this.bitField & 2) == 2;
        }

        public int getParam1() {
            // Returns 0 when param1 was never set, since int fields start at 0; use hasParam1 to
            // tell an unset field from a real 0.
            return this.param1_;
        }

        public boolean hasParam2() {
            return (this.bitField & 4) == 4;
        }

        public boolean hasParam3() {
            return (this.bitField & 8) == 8;
        }

        public int getParam3() {
            return this.param3_;
        }

        public boolean hasParam4() {
            return (this.bitField & 16) == 16;
        }

        public int getParam4() {
            return this.param4_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeEnum(1, this.type_);
            }
            if ((this.bitField & 2) == 2) {
                // writeUInt32 treats the int as unsigned, so a negative value takes five varint
                // bytes rather than the ten that writeInt32 would use.
                output.writeUInt32(2, this.param1_);
            }
            if ((this.bitField & 4) == 4) {
                output.writeUInt32(3, this.param2_);
            }
            if ((this.bitField & 8) == 8) {
                output.writeUInt32(4, this.param3_);
            }
            if ((this.bitField & 16) == 16) {
                output.writeUInt32(5, this.param4_);
            }
            // Unknown fields go last, so values kept during parsing, including unrecognized type
            // numbers, are written back out.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size of -1 means not yet computed; once computed the value is reused, so it
            // must match what writeTo emits.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                // The first present field starts the sum. For example, type 3 adds 2 bytes (tag
                // and value), and param1 300 adds 3 more (tag plus a two-byte varint), giving 5 in
                // all.
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.param1_);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.param2_);
            }
            if ((this.bitField & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.param3_);
            }
            if ((this.bitField & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.param4_);
            }
            // Adds the unknown fields' bytes so the cached total covers everything that writeTo
            // emits.
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Loop-exit flag for the stream branch; it becomes true once readTag reports the end
            // of input by returning 0.
            boolean firstByte = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new APPDataMessage();
                case IS_INITIALIZED:
                    // Any earlier cached verdict is returned at once: defaultInstance stands for
                    // initialized and null for not initialized.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // Required fields are checked in field order and the first missing one ends
                    // the check; arg0 says whether the verdict may be cached.
                    if (!hasType()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasParam1()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasParam2()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasParam3()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasParam4()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return defaultInstance;
                    } else {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    // Nothing needs freezing because every field is a primitive int.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    APPDataMessage other = (APPDataMessage) arg1;
                    // visitInt receives the presence flags of both sides, so during a merge a
                    // field that is present in other replaces this one while an absent one leaves
                    // this one unchanged.
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.param1_ = visitor.visitInt(hasParam1(), this.param1_, other.hasParam1(), other.param1_);
                    this.param2_ = visitor.visitInt(hasParam2(), this.param2_, other.hasParam2(), other.param2_);
                    this.param3_ = visitor.visitInt(hasParam3(), this.param3_, other.hasParam3(), other.param3_);
                    this.param4_ = visitor.visitInt(hasParam4(), this.param4_, other.hasParam4(), other.param4_);
                    // Presence bits are combined only for a merge, so after merging a field is
                    // present if either side had it.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField |= other.bitField;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Reads one tag per pass until the end of input or an end-group tag stops the
                    // loop.
                    while (!firstByte) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A tag is the field number shifted left by 3, OR'd with the wire
                                // type: 8 is field 1 with wire type 0 (varint).
                                if (tag == 8) {
                                    int rawValue = input.readEnum();
                                    // Unknown enum numbers are kept as unknown fields.
                                    if (CmdType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        // The presence bit is set only for a recognized number; a
                                        // value such as 16 that CmdType.forNumber rejects leaves
                                        // hasType false, so the message then fails the
                                        // initialization check.
                                        this.bitField |= 1;
                                        this.type_ = rawValue;
                                    }
                                } else if (tag == 16) {
                                    this.bitField |= 2;
                                    // A repeated occurrence of the field overwrites the earlier
                                    // value, so the last one on the wire wins.
                                    this.param1_ = input.readUInt32();
                                } else if (tag == 24) {
                                    this.bitField |= 4;
                                    this.param2_ = input.readUInt32();
                                } else if (tag == 32) {
                                    this.bitField |= 8;
                                    this.param3_ = input.readUInt32();
                                } else if (tag == 40) {
                                    this.bitField |= 16;
                                    this.param4_ = input.readUInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    break;
                                }
                            } else {
                                firstByte = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception and rethrows it
                            // unchecked, because dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // A plain IOException is turned into an InvalidProtocolBufferException
                            // that keeps the original message text, so both failures surface the
                            // same way.
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    // The parsed values live in this instance; the default instance is returned
                    // only to complete the branch.
                    return defaultInstance;
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read is the fast path, and the second
                    // read under the class lock ensures only one parser is created.
                    if (parser == null) {
                        synchronized (APPDataMessage.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    // Any selector this message does not handle is rejected.
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Declares no accessors of its own; it only links the message and its Builder to
     * MessageLiteOrBuilder.
     */
    public interface APPDataMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Envelope holding a signed sequence number in field 1 and at most one of four payloads in
     * fields 2 to 5: Non_ParamMsg, HeartBeatMessage, ElectricMessage or APPDataMessage. It is
     * initialized when seqNo is set and the active payload, if any, is itself initialized.
     */
    public static final class DeviceMessage extends GeneratedMessageLite<DeviceMessage, DeviceMessage.Builder> implements DeviceMessageOrBuilder {
        private static volatile Parser<DeviceMessage> parser;
        private static final DeviceMessage defaultInstance = new DeviceMessage();
        /**
         * Only bit 1 is used, for seqNo; payload presence is tracked by devMessageCase_ instead.
         */
        private int bitField;
        /**
         * Payload selector: 0 means no payload, and 2 to 5 match the field number of the payload
         * stored in devMessage_.
         */
        private int devMessageCase_ = 0;
        /**
         * Holds the current payload; its class always matches devMessageCase_, and every reader
         * casts it after checking the case.
         */
        private Object devMessage_;
        private int seqNo_;
        /**
         * Cached initialization verdict: -1 unknown, 0 incomplete, 1 complete; the check includes
         * the active payload.
         */
        private byte memoizedIsInitialized = -1;

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceMessage, DeviceMessage.Builder> implements DeviceMessageOrBuilder {
            private Builder() {
                super(DeviceMessage.defaultInstance);
            }
        }

        /**
         * Names the payload kinds; each constant's number equals the field number its payload uses
         * on the wire.
         */
        public enum DevMessageCase implements Internal.EnumLite {
            NONPARAMSG(2),
            HEARTBEAT(3),
            ELECTRICMESSAGE(4),
            APPDATA(5),
            DEVMESSAGE_NOT_SET(0);
            
            private final int value;

            private DevMessageCase(int value) {
                this.value = value;
            }

            /**
             * Maps a case number to its constant: 0 gives DEVMESSAGE_NOT_SET, 2 to 5 give the
             * payload kinds, and any other value, such as 1, gives null.
             */
            public static DevMessageCase forNumber(int value) {
                if (value == 0) {
                    return DEVMESSAGE_NOT_SET;
                }
                if (value == 5) {
                    return APPDATA;
                }
                switch (value) {
                    case 2:
                        return NONPARAMSG;
                    case 3:
                        return HEARTBEAT;
                    case 4:
                        return ELECTRICMESSAGE;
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
         * Payload with a CmdType number (field 1), voltage (field 2) and current (field 3); all
         * three must be present for the message to be initialized.
         */
        public static final class ElectricMessage extends GeneratedMessageLite<ElectricMessage, ElectricMessage.Builder> implements ElectricMessageOrBuilder {
            private static volatile Parser<ElectricMessage> parser;
            private static final ElectricMessage defaultInstance = new ElectricMessage();
            /**
             * Presence bits: 1 type, 2 voltage, 4 current.
             */
            private int bitField;
            /**
             * The fields are declared alphabetically, not in wire order: current is field 3, type
             * is field 1 and voltage is field 2.
             */
            private int current_;
            private int type_;
            private int voltage_;
            /**
             * Cached initialization verdict: -1 unknown, 0 a field missing, 1 all three present.
             */
            private byte memoizedIsInitialized = -1;

            public static final class Builder extends GeneratedMessageLite.Builder<ElectricMessage, ElectricMessage.Builder> implements ElectricMessageOrBuilder {
                private Builder() {
                    super(ElectricMessage.defaultInstance);
                }
            }

            static {
                // Freezes the shared default instance once its static field has been assigned.
                defaultInstance.makeImmutable();
            }

            public static ElectricMessage getDefaultInstance() {
                return defaultInstance;
            }

            public static Parser<ElectricMessage> getParser() {
                // Obtains the shared parser through getParserForType and the GET_PARSER branch
                // below.
                return defaultInstance.getParserForType();
            }

            private ElectricMessage() {
            }

            public boolean hasType() {
                // Each has method tests a single presence bit, so a field set to 0 still reports
                // as present.
                return (this.bitField & 1) == 1;
            }

            public boolean hasVoltage() {
                return (this.bitField & 2) == 2;
            }

            public boolean hasCurrent() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField & 1) == 1) {
                    output.writeEnum(1, this.type_);
                }
                if ((this.bitField & 2) == 2) {
                    // Voltage and current are written as unsigned varints, so a negative int takes
                    // five bytes.
                    output.writeUInt32(2, this.voltage_);
                }
                if ((this.bitField & 4) == 4) {
                    output.writeUInt32(3, this.current_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Returns the cached size when present; -1 means it has not been computed yet.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
                }
                if ((this.bitField & 2) == 2) {
                    // For example, a voltage of 220 costs 3 bytes: one tag byte and a two-byte
                    // varint, because 220 is above 127.
                    size += CodedOutputStream.computeUInt32Size(2, this.voltage_);
                }
                if ((this.bitField & 4) == 4) {
                    size += CodedOutputStream.computeUInt32Size(3, this.current_);
                }
                // The total includes unknown fields so it matches the bytes writeTo produces.
                this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                return this.memoizedSerializedSize;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                boolean firstByte = false;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ElectricMessage();
                    case IS_INITIALIZED:
                        // A previously cached verdict short-circuits the field checks.
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == (byte) 1) {
                            return defaultInstance;
                        }
                        if (isInitialized == (byte) 0) {
                            return null;
                        }
                        // Type, then voltage, then current must be present; the first one missing
                        // yields null, and arg0 decides whether that verdict is cached.
                        if (!hasType()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasVoltage()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasCurrent()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return defaultInstance;
                        } else {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    case MAKE_IMMUTABLE:
                        // There is nothing to freeze, since every field is a primitive int.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        ElectricMessage other = (ElectricMessage) arg1;
                        // Each field takes other's value when other has it, for a merge, and keeps
                        // its own otherwise.
                        this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                        this.voltage_ = visitor.visitInt(hasVoltage(), this.voltage_, other.hasVoltage(), other.voltage_);
                        this.current_ = visitor.visitInt(hasCurrent(), this.current_, other.hasCurrent(), other.current_);
                        // Presence bits are combined only when merging, so the result has every
                        // field that either side had.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            this.bitField |= other.bitField;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        // Consumes tags until readTag returns 0 at the end of the nested bytes.
                        while (!firstByte) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int rawValue = input.readEnum();
                                        // An unrecognized type number goes to unknownFields and
                                        // leaves hasType false, so this payload then fails
                                        // initialization and so does any DeviceMessage holding it.
                                        if (CmdType.forNumber(rawValue) == null) {
                                            super.mergeVarintField(1, rawValue);
                                        } else {
                                            this.bitField |= 1;
                                            this.type_ = rawValue;
                                        }
                                    } else if (tag == 16) {
                                        this.bitField |= 2;
                                        this.voltage_ = input.readUInt32();
                                    } else if (tag == 24) {
                                        this.bitField |= 4;
                                        this.current_ = input.readUInt32();
                                    } else if (!parseUnknownField(tag, input)) {
                                        break;
                                    }
                                } else {
                                    firstByte = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                // A low-level IOException is converted so callers see a single
                                // exception type.
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        }
                        return defaultInstance;
                    case GET_DEFAULT_INSTANCE:
                        return defaultInstance;
                    case GET_PARSER:
                        // Lazily creates the shared parser under the class lock, checking again
                        // inside the lock so that only one parser is created.
                        if (parser == null) {
                            synchronized (ElectricMessage.class) {
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(defaultInstance);
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public interface ElectricMessageOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Payload holding only a CmdType number in field 1; it is initialized exactly when a
         * recognized type was set.
         */
        public static final class Non_ParamMsg extends GeneratedMessageLite<Non_ParamMsg, Non_ParamMsg.Builder> implements Non_ParamMsgOrBuilder {
            private static volatile Parser<Non_ParamMsg> parser;
            private static final Non_ParamMsg defaultInstance = new Non_ParamMsg();
            /**
             * Uses bit 1 alone, for type.
             */
            private int bitField;
            private int type_;
            /**
             * Cached initialization verdict: -1 unknown, 0 type missing, 1 type present.
             */
            private byte memoizedIsInitialized = -1;

            public static final class Builder extends GeneratedMessageLite.Builder<Non_ParamMsg, Non_ParamMsg.Builder> implements Non_ParamMsgOrBuilder {
                private Builder() {
                    super(Non_ParamMsg.defaultInstance);
                }
            }

            static {
                // Freezes the shared empty instance that getNonParam returns when another payload
                // is active.
                defaultInstance.makeImmutable();
            }

            public static Non_ParamMsg getDefaultInstance() {
                return defaultInstance;
            }

            public static Parser<Non_ParamMsg> getParser() {
                return defaultInstance.getParserForType();
            }

            private Non_ParamMsg() {
            }

            public boolean hasType() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField & 1) == 1) {
                    output.writeEnum(1, this.type_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField & 1) == 1) {
                    // For example, type 15 encodes as a tag byte and a one-byte varint, 2 bytes in
                    // all.
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
                }
                this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                return this.memoizedSerializedSize;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                boolean firstByte = false;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Non_ParamMsg();
                    case IS_INITIALIZED:
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == (byte) 1) {
                            return defaultInstance;
                        }
                        if (isInitialized == (byte) 0) {
                            return null;
                        }
                        // Presence of type is the only requirement; arg0 decides whether the
                        // outcome is stored in memoizedIsInitialized.
                        if (hasType()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return defaultInstance;
                        }
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    case MAKE_IMMUTABLE:
                        // A single int field needs no freezing.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        Non_ParamMsg other = (Non_ParamMsg) arg1;
                        // During a merge, the type from other replaces this one only when other
                        // has it.
                        this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                        // Presence bits are combined only for a merge.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            this.bitField |= other.bitField;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        while (!firstByte) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 with wire type varint.
                                    if (tag == 8) {
                                        int rawValue = input.readEnum();
                                        // Besides keeping the number as an unknown field, this
                                        // path leaves bit 1 clear, so a message whose only type
                                        // was unrecognized fails initialization.
                                        if (CmdType.forNumber(rawValue) == null) {
                                            super.mergeVarintField(1, rawValue);
                                        } else {
                                            this.bitField |= 1;
                                            this.type_ = rawValue;
                                        }
                                    } else if (!parseUnknownField(tag, input)) {
                                        break;
                                    }
                                } else {
                                    firstByte = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        }
                        return defaultInstance;
                    case GET_DEFAULT_INSTANCE:
                        return defaultInstance;
                    case GET_PARSER:
                        // Double-checked creation of the single shared parser.
                        if (parser == null) {
                            synchronized (Non_ParamMsg.class) {
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(defaultInstance);
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Declares no members; it only links Non_ParamMsg and its Builder to the library
         * interface.
         */
        public interface Non_ParamMsgOrBuilder extends MessageLiteOrBuilder {
        }

        static {
            // Freezes the envelope's default instance; defaultInstance is declared higher in the
            // class, so it is already assigned here.
            defaultInstance.makeImmutable();
        }

        /**
         * Instances come only from the default instance, from NEW_MUTABLE_INSTANCE or from
         * parsing.
         */
        private DeviceMessage() {
        }

        public static DeviceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses the whole byte array with the library's standard path, which rejects data
            // that leaves the message uninitialized, such as one without seqNo or with an
            // incomplete active payload.
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public DevMessageCase getDevMessageCase() {
            // Translates the stored case number; because only 0 and 2 to 5 are ever stored, a
            // constant is always found.
            return DevMessageCase.forNumber(this.devMessageCase_);
        }

        public boolean hasNonParam() {
            // True only while the Non_ParamMsg payload, case 2, is active.
            return this.devMessageCase_ == 2;
        }

        public Non_ParamMsg getNonParam() {
            // When another payload, or none, is active, the shared empty Non_ParamMsg is returned,
            // so the result is never null; check hasNonParam first to tell the two apart.
            if (this.devMessageCase_ == 2) {
                return (Non_ParamMsg) this.devMessage_;
            }
            return Non_ParamMsg.getDefaultInstance();
        }

        public boolean hasHeartBeat() {
            return this.devMessageCase_ == 3;
        }

        public HeartBeatMessage getHeartBeat() {
            // Returns the HeartBeatMessage payload for case 3, otherwise the shared empty
            // instance.
            if (this.devMessageCase_ == 3) {
                return (HeartBeatMessage) this.devMessage_;
            }
            return HeartBeatMessage.getDefaultInstance();
        }

        public boolean hasElectric() {
            return this.devMessageCase_ == 4;
        }

        public ElectricMessage getElectric() {
            // Returns the ElectricMessage payload for case 4, otherwise the shared empty instance.
            if (this.devMessageCase_ == 4) {
                return (ElectricMessage) this.devMessage_;
            }
            return ElectricMessage.getDefaultInstance();
        }

        public boolean hasAppData() {
            return this.devMessageCase_ == 5;
        }

        public APPDataMessage getAppData() {
            // Returns the APPDataMessage payload for case 5, otherwise the shared empty instance.
            if (this.devMessageCase_ == 5) {
                return (APPDataMessage) this.devMessage_;
            }
            return APPDataMessage.getDefaultInstance();
        }

        public boolean hasSeqNo() {
            // seqNo presence uses bit 1, separate from the payload case.
            return (this.bitField & 1) == 1;
        }

        public int getSeqNo() {
            // Returns 0 when seqNo was never set.
            return this.seqNo_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                // writeInt32 is signed, so a negative seqNo costs ten varint bytes.
                output.writeInt32(1, this.seqNo_);
            }
            if (this.devMessageCase_ == 2) {
                // Each payload is written length-delimited: its tag, its byte length as a varint,
                // then its own encoding.
                output.writeMessage(2, (Non_ParamMsg) this.devMessage_);
            }
            if (this.devMessageCase_ == 3) {
                output.writeMessage(3, (HeartBeatMessage) this.devMessage_);
            }
            if (this.devMessageCase_ == 4) {
                output.writeMessage(4, (ElectricMessage) this.devMessage_);
            }
            if (this.devMessageCase_ == 5) {
                output.writeMessage(5, (APPDataMessage) this.devMessage_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Size is computed once and cached; -1 marks it as not yet known.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                // For example, seqNo 1 with a Non_ParamMsg of type 6 totals 6 bytes: 2 for seqNo,
                // plus 1 tag, 1 length and 2 payload bytes.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.seqNo_);
            }
            if (this.devMessageCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (Non_ParamMsg) this.devMessage_);
            }
            if (this.devMessageCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (HeartBeatMessage) this.devMessage_);
            }
            if (this.devMessageCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (ElectricMessage) this.devMessage_);
            }
            if (this.devMessageCase_ == 5) {
                size += CodedOutputStream.computeMessageSize(5, (APPDataMessage) this.devMessage_);
            }
            // Unknown fields are included so the cached total matches the bytes writeTo emits.
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean firstByte = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceMessage();
                case IS_INITIALIZED:
                    // A cached verdict returns at once; otherwise seqNo and then the active
                    // payload are examined.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // seqNo is mandatory; without it the envelope is incomplete whatever the
                    // payload is.
                    if (!hasSeqNo()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasNonParam() && !getNonParam().isInitialized()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasHeartBeat() && !getHeartBeat().isInitialized()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasElectric() && !getElectric().isInitialized()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasAppData() || getAppData().isInitialized()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return defaultInstance;
                    } else {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    // Payloads are immutable once built, and seqNo is a primitive, so nothing
                    // needs freezing here.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    DeviceMessage other = (DeviceMessage) arg1;
                    // seqNo follows the usual rule: other's value is taken when other has one.
                    this.seqNo_ = visitor.visitInt(hasSeqNo(), this.seqNo_, other.hasSeqNo(), other.seqNo_);
                    // The branch is chosen by other's payload; visitOneofMessage is told whether
                    // this already holds the same kind, so that during a merge same-kind payloads
                    // are merged and a different kind is replaced.
                    switch (other.getDevMessageCase()) {
                        case NONPARAMSG:
                            this.devMessage_ = visitor.visitOneofMessage(this.devMessageCase_ == 2, this.devMessage_, other.devMessage_);
                            break;
                        case HEARTBEAT:
                            this.devMessage_ = visitor.visitOneofMessage(this.devMessageCase_ == 3, this.devMessage_, other.devMessage_);
                            break;
                        case ELECTRICMESSAGE:
                            this.devMessage_ = visitor.visitOneofMessage(this.devMessageCase_ == 4, this.devMessage_, other.devMessage_);
                            break;
                        case APPDATA:
                            this.devMessage_ = visitor.visitOneofMessage(this.devMessageCase_ == 5, this.devMessage_, other.devMessage_);
                            break;
                        // When other has no payload, this message's payload is left as it is.
                        case DEVMESSAGE_NOT_SET:
                            visitor.visitOneofNotSet(this.devMessageCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // The case number is copied only when other has a payload, so merging an
                    // envelope without one never clears this payload.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        if (other.devMessageCase_ != 0) {
                            this.devMessageCase_ = other.devMessageCase_;
                        }
                        this.bitField |= other.bitField;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!firstByte) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is seqNo as a signed varint; a later occurrence overwrites
                                // an earlier one.
                                if (tag == 8) {
                                    this.bitField |= 1;
                                    this.seqNo_ = input.readInt32();
                                } else {
                                    // A sub-message already present is merged with the newly read one.
                                    GeneratedMessageLite.Builder builder = null;
                                    // Tag 18 is field 2 with wire type 2 (length-delimited): the
                                    // Non_ParamMsg payload.
                                    if (tag == 18) {
                                        // A builder is prepared only when a payload of this same
                                        // kind is already present; any other kind is simply
                                        // replaced.
                                        if (this.devMessageCase_ == 2) {
                                            builder = ((Non_ParamMsg) this.devMessage_).toBuilder();
                                        }
                                        // The nested bytes are parsed with the payload type's own
                                        // shared parser.
                                        this.devMessage_ = input.readMessage(Non_ParamMsg.getParser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom((Non_ParamMsg) this.devMessage_);
                                            // buildPartial skips the initialization check, so an
                                            // incomplete payload can be held while the rest of the
                                            // envelope is read.
                                            this.devMessage_ = builder.buildPartial();
                                        }
                                        // The case is set after the payload is stored, so the slot
                                        // and its case always change together.
                                        this.devMessageCase_ = 2;
                                    } else if (tag == 26) {
                                        if (this.devMessageCase_ == 3) {
                                            builder = ((HeartBeatMessage) this.devMessage_).toBuilder();
                                        }
                                        this.devMessage_ = input.readMessage(HeartBeatMessage.getParser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom((HeartBeatMessage) this.devMessage_);
                                            this.devMessage_ = builder.buildPartial();
                                        }
                                        this.devMessageCase_ = 3;
                                    } else if (tag == 34) {
                                        if (this.devMessageCase_ == 4) {
                                            builder = ((ElectricMessage) this.devMessage_).toBuilder();
                                        }
                                        this.devMessage_ = input.readMessage(ElectricMessage.getParser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom((ElectricMessage) this.devMessage_);
                                            this.devMessage_ = builder.buildPartial();
                                        }
                                        this.devMessageCase_ = 4;
                                    } else if (tag == 42) {
                                        if (this.devMessageCase_ == 5) {
                                            builder = ((APPDataMessage) this.devMessage_).toBuilder();
                                        }
                                        this.devMessage_ = input.readMessage(APPDataMessage.getParser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom((APPDataMessage) this.devMessage_);
                                            this.devMessage_ = builder.buildPartial();
                                        }
                                        this.devMessageCase_ = 5;
                                    } else if (!parseUnknownField(tag, input)) {
                                        break;
                                    }
                                }
                            } else {
                                firstByte = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return defaultInstance;
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // The envelope's parser is built once, under the class lock, with a second
                    // check inside the lock.
                    if (parser == null) {
                        synchronized (DeviceMessage.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Declares no accessors; it only links DeviceMessage and its Builder to the library interface.
     */
    public interface DeviceMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message pairing a CmdType number (field 1) with an unsigned status (field 2); both must be
     * set for initialization, and the Builder exposes setters for both.
     */
    public static final class DevStateMessage extends GeneratedMessageLite<DevStateMessage, DevStateMessage.Builder> implements DevStateMessageOrBuilder {
        private static volatile Parser<DevStateMessage> parser;
        private static final DevStateMessage defaultInstance = new DevStateMessage();
        /**
         * Presence bits: 1 type, 2 status.
         */
        private int bitField;
        private int status_;
        private int type_;
        /**
         * Cached initialization verdict: -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Builder used to assemble a DevStateMessage before it is placed into a ServerMessage.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DevStateMessage, DevStateMessage.Builder> implements DevStateMessageOrBuilder {
            private Builder() {
                super(DevStateMessage.defaultInstance);
            }

            public Builder setStatus(int value) {
                // copyOnWrite makes the builder work on its own copy, so messages already built
                // from it are not changed; the builder is returned for chaining.
                copyOnWrite();
                this.instance.setStatus(value);
                return this;
            }

            public Builder setType(CmdType value) {
                // Forwards to the message's setter after copyOnWrite, so a null value fails there
                // with a NullPointerException.
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }
        }

        static {
            // Freezes the shared default instance once its static field holds a value.
            defaultInstance.makeImmutable();
        }

        public static DevStateMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            // Starts from the empty default instance, so the new builder has neither type nor
            // status set.
            return defaultInstance.toBuilder();
        }

        public static Parser<DevStateMessage> getParser() {
            return defaultInstance.getParserForType();
        }

        private DevStateMessage() {
        }

        public boolean hasType() {
            // Presence of type is bit 1.
            return (this.bitField & 1) == 1;
        }

        private void setType(CmdType value) {
            // A null value is rejected with a NullPointerException before any state is changed.
            Objects.requireNonNull(value);
            this.bitField |= 1;
            // Only the enum's wire number is stored, matching what the stream parser keeps.
            this.type_ = value.getNumber();
        }

        public boolean hasStatus() {
            // Presence of status is bit 2.
            return (this.bitField & 2) == 2;
        }

        private void setStatus(int value) {
            // Sets the presence bit along with the value, so hasStatus reports true even for a
            // status of 0.
            this.bitField |= 2;
            this.status_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeEnum(1, this.type_);
            }
            if ((this.bitField & 2) == 2) {
                // status is written as unsigned: a value of -1 is sent as 4294967295 and takes
                // five varint bytes.
                output.writeUInt32(2, this.status_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is reused once it is no longer -1.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                // For example, type 6 with status 1 totals 4 bytes: two bytes for each field.
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.status_);
            }
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean firstByte = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DevStateMessage();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // Type is checked first, then status; the first missing one makes the result
                    // null.
                    if (!hasType()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasStatus()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return defaultInstance;
                    } else {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    // Two primitive fields need no freezing.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    DevStateMessage other = (DevStateMessage) arg1;
                    // Each field takes other's value only when other has it, for a merge.
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.status_ = visitor.visitInt(hasStatus(), this.status_, other.hasStatus(), other.status_);
                    // Presence bits are combined for a merge only.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField |= other.bitField;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!firstByte) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 (type), validated against CmdType before it is
                                // stored.
                                if (tag == 8) {
                                    int rawValue = input.readEnum();
                                    // An unrecognized number is kept as an unknown field and type
                                    // stays unset, so the message then fails initialization.
                                    if (CmdType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField |= 1;
                                        this.type_ = rawValue;
                                    }
                                } else if (tag == 16) {
                                    this.bitField |= 2;
                                    this.status_ = input.readUInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    break;
                                }
                            } else {
                                firstByte = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return defaultInstance;
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser.
                    if (parser == null) {
                        synchronized (DevStateMessage.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Declares no accessors; it only links DevStateMessage and its Builder to the library
     * interface.
     */
    public interface DevStateMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload with a CmdType number (field 1), two unsigned parameters (fields 2 and 3) and a
     * signed parameter (field 4); only type, param1 and param2 are required, and param3 is
     * optional.
     */
    public static final class HeartBeatMessage extends GeneratedMessageLite<HeartBeatMessage, HeartBeatMessage.Builder> implements HeartBeatMessageOrBuilder {
        private static volatile Parser<HeartBeatMessage> parser;
        private static final HeartBeatMessage defaultInstance = new HeartBeatMessage();
        /**
         * Presence bits: 1 type, 2 param1, 4 param2, 8 param3.
         */
        private int bitField;
        private int param1_;
        private int param2_;
        private int param3_;
        private int type_;
        /**
         * Cached initialization verdict: -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        public static final class Builder extends GeneratedMessageLite.Builder<HeartBeatMessage, HeartBeatMessage.Builder> implements HeartBeatMessageOrBuilder {
            private Builder() {
                super(HeartBeatMessage.defaultInstance);
            }
        }

        static {
            // Freezes the shared empty instance that getHeartBeat returns when another payload is
            // active.
            defaultInstance.makeImmutable();
        }

        public static HeartBeatMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<HeartBeatMessage> getParser() {
            return defaultInstance.getParserForType();
        }

        private HeartBeatMessage() {
        }

        public boolean hasType() {
            return (this.bitField & 1) == 1;
        }

        public boolean hasParam1() {
            return (this.bitField & 2) == 2;
        }

        public int getParam1() {
            // Returns 0 when param1 was never set; the has method tells that apart from a real 0.
            return this.param1_;
        }

        public boolean hasParam2() {
            return (this.bitField & 4) == 4;
        }

        public int getParam2() {
            return this.param2_;
        }

        public boolean hasParam3() {
            return (this.bitField & 8) == 8;
        }

        public int getParam3() {
            // param3 is read and written as a signed int32, so negative values come back
            // unchanged.
            return this.param3_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeEnum(1, this.type_);
            }
            if ((this.bitField & 2) == 2) {
                output.writeUInt32(2, this.param1_);
            }
            if ((this.bitField & 4) == 4) {
                output.writeUInt32(3, this.param2_);
            }
            if ((this.bitField & 8) == 8) {
                // Unlike the other parameters, param3 uses signed encoding: -1 takes ten varint
                // bytes.
                output.writeInt32(4, this.param3_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once it has been computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.param1_);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.param2_);
            }
            if ((this.bitField & 8) == 8) {
                // For example, param3 = -1 adds 11 bytes (one tag byte and ten varint bytes),
                // while param2 = -1 above adds only 6.
                size += CodedOutputStream.computeInt32Size(4, this.param3_);
            }
            // Unknown fields are included so the cached total matches the bytes writeTo emits.
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean firstByte = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeartBeatMessage();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // type, then param1, then param2 must be present; param3 is never consulted.
                    if (!hasType()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasParam1()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasParam2()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return defaultInstance;
                    } else {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    // Only primitive fields, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    HeartBeatMessage other = (HeartBeatMessage) arg1;
                    // For a merge, each field present in other replaces this one's value.
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.param1_ = visitor.visitInt(hasParam1(), this.param1_, other.hasParam1(), other.param1_);
                    this.param2_ = visitor.visitInt(hasParam2(), this.param2_, other.hasParam2(), other.param2_);
                    this.param3_ = visitor.visitInt(hasParam3(), this.param3_, other.hasParam3(), other.param3_);
                    // Presence bits are combined for a merge only.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField |= other.bitField;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!firstByte) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is type, kept only if CmdType recognizes the number;
                                // otherwise it becomes an unknown field and type stays unset.
                                if (tag == 8) {
                                    int rawValue = input.readEnum();
                                    if (CmdType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField |= 1;
                                        this.type_ = rawValue;
                                    }
                                } else if (tag == 16) {
                                    this.bitField |= 2;
                                    this.param1_ = input.readUInt32();
                                } else if (tag == 24) {
                                    this.bitField |= 4;
                                    this.param2_ = input.readUInt32();
                                } else if (tag == 32) {
                                    this.bitField |= 8;
                                    this.param3_ = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    break;
                                }
                            } else {
                                firstByte = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return defaultInstance;
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // The shared parser is created once, under the class lock.
                    if (parser == null) {
                        synchronized (HeartBeatMessage.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Declares no accessors; it only links HeartBeatMessage and its Builder to the library
     * interface.
     */
    public interface HeartBeatMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Command codes with wire numbers 0 to 15 and no gaps; every type field in this file is
     * checked against it, as is ServerMessage field 4.
     */
    public enum CmdType implements Internal.EnumLite {
        DEV_REQUSET_TIME_Alarm(0),
        SERVER_RESPONSE_TIME_Alarm(1),
        DEV_RESPONSE_TIME_Alarm_ACK(2),
        DEV_REQUEST_TIME(3),
        SERVER_RESPONSE_TIME(4),
        DEV_RESPONSE_TIME_ACK(5),
        DEV_REPORT_STATUS(6),
        REMOTE_SET_PLUG_STATE(7),
        DEV_REQUEST_POWERUP_PLUG_STATUS(8),
        REMOTE_SET_POWERUP_PLUG_STATUS(9),
        DEV_RESPONE_POWERUP_PLUG_ACK(10),
        DEV_REPORT_ELECTRIC(11),
        DEV_REQUEST_AWAYMODE_STATUS(12),
        REMOTE_SET_AWAYMODE_STATUS(13),
        DEV_RESPONE_AWAYMODE_ACK(14),
        SERVER_RESPONSE_ELECTRIC(15);
        
        // Maps wire numbers to CmdType values.
        private static final Internal.EnumLiteMap<CmdType> internalValueMap = new Internal.EnumLiteMap<CmdType>() {
            @Override
            public CmdType findValueByNumber(int number) {
                // Delegates to forNumber, so lookups through this map also yield null for numbers
                // outside 0 to 15.
                return CmdType.forNumber(number);
            }
        };
        /**
         * The number used on the wire for this constant.
         */
        private final int value;

        private CmdType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant; any value outside 0 to 15, such as 16 or -1, gives
         * null, which the parsers treat as an unknown value and keep in unknownFields.
         */
        public static CmdType forNumber(int value) {
            switch (value) {
                case 0:
                    return CmdType.DEV_REQUSET_TIME_Alarm;
                case 1:
                    return CmdType.SERVER_RESPONSE_TIME_Alarm;
                case 2:
                    return CmdType.DEV_RESPONSE_TIME_Alarm_ACK;
                case 3:
                    return CmdType.DEV_REQUEST_TIME;
                case 4:
                    return CmdType.SERVER_RESPONSE_TIME;
                case 5:
                    return CmdType.DEV_RESPONSE_TIME_ACK;
                case 6:
                    return CmdType.DEV_REPORT_STATUS;
                case 7:
                    return CmdType.REMOTE_SET_PLUG_STATE;
                case 8:
                    return CmdType.DEV_REQUEST_POWERUP_PLUG_STATUS;
                case 9:
                    return CmdType.REMOTE_SET_POWERUP_PLUG_STATUS;
                case 10:
                    return CmdType.DEV_RESPONE_POWERUP_PLUG_ACK;
                case 11:
                    return CmdType.DEV_REPORT_ELECTRIC;
                case 12:
                    return CmdType.DEV_REQUEST_AWAYMODE_STATUS;
                case 13:
                    return CmdType.REMOTE_SET_AWAYMODE_STATUS;
                case 14:
                    return CmdType.DEV_RESPONE_AWAYMODE_ACK;
                case 15:
                    return CmdType.SERVER_RESPONSE_ELECTRIC;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Envelope holding a signed seqNo (field 1) and at most one of three payloads: a
     * Sync_Time_Alarm (field 2), a DevStateMessage (field 3) or a bare CmdType number (field 4).
     * It is initialized when seqNo is set and a message payload, if present, is complete.
     */
    public static final class ServerMessage extends GeneratedMessageLite<ServerMessage, ServerMessage.Builder> implements ServerMessageOrBuilder {
        private static volatile Parser<ServerMessage> parser;
        private static final ServerMessage defaultInstance = new ServerMessage();
        /**
         * Only bit 1 is used, for seqNo; payload presence comes from remoteMessageCase_.
         */
        private int bitField;
        /**
         * Payload selector: 0 means no payload, and 2, 3 or 4 match the field number of the value
         * stored in remoteMessage_.
         */
        private int remoteMessageCase_ = 0;
        /**
         * Holds the current payload: a Sync_Time_Alarm for case 2, a DevStateMessage for case 3,
         * or a boxed Integer with the CmdType number for case 4.
         */
        private Object remoteMessage_;
        private int seqNo_;
        /**
         * Cached initialization verdict: -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Builder for outgoing envelopes; it can set seqNo and a DevStateMessage payload.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ServerMessage, ServerMessage.Builder> implements ServerMessageOrBuilder {
            private Builder() {
                super(ServerMessage.defaultInstance);
            }

            public Builder setSeqNo(int value) {
                // copyOnWrite keeps messages already built from this builder unchanged before
                // seqNo is set.
                copyOnWrite();
                this.instance.setSeqNo(value);
                return this;
            }

            public Builder setDevState(DevStateMessage.Builder builderForValue) {
                // The given builder is built on the message side, replacing any payload of another
                // kind.
                copyOnWrite();
                this.instance.setDevState(builderForValue);
                return this;
            }
        }

        /**
         * Names the payload kinds; each constant's number is its wire field number.
         */
        public enum RemoteMessageCase implements Internal.EnumLite {
            SYNC_TIME_ALARM(2),
            DEVSTATE(3),
            TYPE(4),
            REMOTEMESSAGE_NOT_SET(0);
            
            private final int value;

            private RemoteMessageCase(int value) {
                this.value = value;
            }

            /**
             * Maps 0 to REMOTEMESSAGE_NOT_SET and 2, 3, 4 to the payload kinds; any other value,
             * including 1, gives null.
             */
            public static RemoteMessageCase forNumber(int value) {
                if (value == 0) {
                    return REMOTEMESSAGE_NOT_SET;
                }
                if (value == 2) {
                    return SYNC_TIME_ALARM;
                }
                if (value == 3) {
                    return DEVSTATE;
                }
                if (value != 4) {
                    return null;
                }
                return TYPE;
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Payload with a required CmdType number (field 1) and three optional sub-messages: a
         * SyncTime (field 2), a SyncAlarmRecordMessage (field 3) and a LeaveHomeMessage (field 4).
         */
        public static final class Sync_Time_Alarm extends GeneratedMessageLite<Sync_Time_Alarm, Sync_Time_Alarm.Builder> implements Sync_Time_AlarmOrBuilder {
            private static volatile Parser<Sync_Time_Alarm> parser;
            private static final Sync_Time_Alarm defaultInstance = new Sync_Time_Alarm();
            /**
             * Stays null until the field is parsed or merged; getAlarmRecords substitutes the
             * default instance when it is null.
             */
            private SyncAlarmRecordMessage alarmRecords_;
            /**
             * Presence bits: 1 type, 2 syncTime, 4 alarmRecords, 8 leaveHome.
             */
            private int bitField;
            private AwayModeMessage.LeaveHomeMessage leaveHome_;
            private AlarmInfo.SyncTime syncTime_;
            private int type_;
            /**
             * Cached initialization verdict: -1 unknown, 0 incomplete, 1 complete.
             */
            private byte memoizedIsInitialized = -1;

            public static final class Builder extends GeneratedMessageLite.Builder<Sync_Time_Alarm, Sync_Time_Alarm.Builder> implements Sync_Time_AlarmOrBuilder {
                private Builder() {
                    super(Sync_Time_Alarm.defaultInstance);
                }
            }

            static {
                // Freezes the shared empty instance that getSyncTimeAlarm returns when another
                // payload is active.
                defaultInstance.makeImmutable();
            }

            public static Sync_Time_Alarm getDefaultInstance() {
                return defaultInstance;
            }

            public static Parser<Sync_Time_Alarm> getParser() {
                return defaultInstance.getParserForType();
            }

            private Sync_Time_Alarm() {
            }

            public boolean hasType() {
                return (this.bitField & 1) == 1;
            }

            public boolean hasSyncTime() {
                // The presence bit is what counts: a getter can return a default instance even
                // when this is false.
                return (this.bitField & 2) == 2;
            }

            public AlarmInfo.SyncTime getSyncTime() {
                // Never returns null; an unset sub-message reads as the SyncTime default instance.
                return this.syncTime_ == null ? AlarmInfo.SyncTime.getDefaultInstance() : this.syncTime_;
            }

            public boolean hasAlarmRecords() {
                return (this.bitField & 4) == 4;
            }

            public SyncAlarmRecordMessage getAlarmRecords() {
                // Never returns null; the fallback is the shared empty record list.
                return this.alarmRecords_ == null ? SyncAlarmRecordMessage.getDefaultInstance() : this.alarmRecords_;
            }

            public boolean hasLeaveHome() {
                return (this.bitField & 8) == 8;
            }

            public AwayModeMessage.LeaveHomeMessage getLeaveHome() {
                // Never returns null; the fallback is the LeaveHomeMessage default instance.
                return this.leaveHome_ == null ? AwayModeMessage.LeaveHomeMessage.getDefaultInstance() : this.leaveHome_;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField & 1) == 1) {
                    output.writeEnum(1, this.type_);
                }
                if ((this.bitField & 2) == 2) {
                    output.writeMessage(2, getSyncTime());
                }
                if ((this.bitField & 4) == 4) {
                    output.writeMessage(3, getAlarmRecords());
                }
                if ((this.bitField & 8) == 8) {
                    output.writeMessage(4, getLeaveHome());
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Returns the cached size once it has been computed.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
                }
                if ((this.bitField & 2) == 2) {
                    // Each sub-message adds its own size plus a tag byte and a length varint; it
                    // is counted only when its presence bit is set.
                    size += CodedOutputStream.computeMessageSize(2, getSyncTime());
                }
                if ((this.bitField & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, getAlarmRecords());
                }
                if ((this.bitField & 8) == 8) {
                    size += CodedOutputStream.computeMessageSize(4, getLeaveHome());
                }
                // Unknown fields are included so the cached total matches the bytes writeTo emits.
                this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                return this.memoizedSerializedSize;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                boolean firstByte = false;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Sync_Time_Alarm();
                    case IS_INITIALIZED:
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == (byte) 1) {
                            return defaultInstance;
                        }
                        if (isInitialized == (byte) 0) {
                            return null;
                        }
                        // type is the only required field; each sub-message is examined only when
                        // its bit says it is present.
                        if (!hasType()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasSyncTime() && !getSyncTime().isInitialized()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasAlarmRecords() && !getAlarmRecords().isInitialized()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasLeaveHome() || getLeaveHome().isInitialized()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return defaultInstance;
                        } else {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    case MAKE_IMMUTABLE:
                        // Only the sub-message references need no action, since the sub-messages
                        // themselves are immutable once built.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        Sync_Time_Alarm other = (Sync_Time_Alarm) arg1;
                        this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                        // visitMessage takes no presence flags: during a merge it combines the two
                        // sub-messages when both are non-null, and otherwise keeps whichever one
                        // exists.
                        this.syncTime_ = visitor.visitMessage(this.syncTime_, other.syncTime_);
                        this.alarmRecords_ = visitor.visitMessage(this.alarmRecords_, other.alarmRecords_);
                        this.leaveHome_ = visitor.visitMessage(this.leaveHome_, other.leaveHome_);
                        // Presence bits are combined for a merge only.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            this.bitField |= other.bitField;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        while (!firstByte) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is type, kept only when CmdType recognizes the number.
                                    if (tag == 8) {
                                        int rawValue = input.readEnum();
                                        if (CmdType.forNumber(rawValue) == null) {
                                            super.mergeVarintField(1, rawValue);
                                        } else {
                                            this.bitField |= 1;
                                            this.type_ = rawValue;
                                        }
                                    } else {
                                        GeneratedMessageLite.Builder builder = null;
                                        // Tag 18 is field 2 (length-delimited), the SyncTime,
                                        // parsed with its own parser.
                                        if (tag == 18) {
                                            // When the field was already read, the earlier value
                                            // is turned into a builder so the two occurrences are
                                            // merged, not replaced.
                                            if ((this.bitField & 2) == 2) {
                                                builder = this.syncTime_.toBuilder();
                                            }
                                            this.syncTime_ = input.readMessage(AlarmInfo.SyncTime.parser(), extensionRegistry);
                                            if (builder != null) {
                                                builder.mergeFrom(this.syncTime_);
                                                // buildPartial keeps a sub-message that may be
                                                // incomplete; the initialization check later reports
                                                // it.
                                                this.syncTime_ = (AlarmInfo.SyncTime) builder.buildPartial();
                                            }
                                            this.bitField |= 2;
                                        } else if (tag == 26) {
                                            if ((this.bitField & 4) == 4) {
                                                builder = this.alarmRecords_.toBuilder();
                                            }
                                            this.alarmRecords_ = input.readMessage(SyncAlarmRecordMessage.getParser(), extensionRegistry);
                                            if (builder != null) {
                                                builder.mergeFrom(this.alarmRecords_);
                                                this.alarmRecords_ = (SyncAlarmRecordMessage) builder.buildPartial();
                                            }
                                            this.bitField |= 4;
                                        } else if (tag == 34) {
                                            if ((this.bitField & 8) == 8) {
                                                builder = this.leaveHome_.toBuilder();
                                            }
                                            this.leaveHome_ = input.readMessage(AwayModeMessage.LeaveHomeMessage.parser(), extensionRegistry);
                                            if (builder != null) {
                                                builder.mergeFrom(this.leaveHome_);
                                                this.leaveHome_ = (AwayModeMessage.LeaveHomeMessage) builder.buildPartial();
                                            }
                                            this.bitField |= 8;
                                        } else if (!parseUnknownField(tag, input)) {
                                            break;
                                        }
                                    }
                                } else {
                                    firstByte = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        }
                        return defaultInstance;
                    case GET_DEFAULT_INSTANCE:
                        return defaultInstance;
                    case GET_PARSER:
                        // The shared parser is created once, with a second check under the class
                        // lock.
                        if (parser == null) {
                            synchronized (Sync_Time_Alarm.class) {
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(defaultInstance);
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Declares no accessors; it only links Sync_Time_Alarm and its Builder to the library
         * interface.
         */
        public interface Sync_Time_AlarmOrBuilder extends MessageLiteOrBuilder {
        }

        static {
            // Freezes the envelope's default instance; its static field is declared above and is
            // assigned before this block runs.
            defaultInstance.makeImmutable();
        }

        public static Builder newBuilder() {
            // Starts from the empty default, with no seqNo and no payload.
            return defaultInstance.toBuilder();
        }

        private ServerMessage() {
        }

        public RemoteMessageCase getRemoteMessageCase() {
            // Translates the stored case; only 0, 2, 3 and 4 are ever stored, so a constant is
            // always found.
            return RemoteMessageCase.forNumber(this.remoteMessageCase_);
        }

        public boolean hasSyncTimeAlarm() {
            // True only while case 2 is active.
            return this.remoteMessageCase_ == 2;
        }

        public Sync_Time_Alarm getSyncTimeAlarm() {
            // Falls back to the shared empty Sync_Time_Alarm, so callers never receive null.
            if (this.remoteMessageCase_ == 2) {
                return (Sync_Time_Alarm) this.remoteMessage_;
            }
            return Sync_Time_Alarm.getDefaultInstance();
        }

        public boolean hasDevState() {
            // True only while the DevStateMessage payload, case 3, is active.
            return this.remoteMessageCase_ == 3;
        }

        public DevStateMessage getDevState() {
            // Falls back to the shared empty DevStateMessage when another payload, or none, is
            // active.
            if (this.remoteMessageCase_ == 3) {
                return (DevStateMessage) this.remoteMessage_;
            }
            return DevStateMessage.getDefaultInstance();
        }

        public boolean hasSeqNo() {
            return (this.bitField & 1) == 1;
        }

        private void setSeqNo(int value) {
            // Sets the presence bit with the value, so seqNo 0 still counts as present and is
            // written.
            this.bitField |= 1;
            this.seqNo_ = value;
        }

        private void setDevState(DevStateMessage.Builder builderForValue) {
            // build() rejects a DevStateMessage that is missing type or status; storing into the
            // single slot drops any earlier payload of another kind.
            this.remoteMessage_ = builderForValue.build();
            this.remoteMessageCase_ = 3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField & 1) == 1) {
                output.writeInt32(1, this.seqNo_);
            }
            if (this.remoteMessageCase_ == 2) {
                output.writeMessage(2, (Sync_Time_Alarm) this.remoteMessage_);
            }
            if (this.remoteMessageCase_ == 3) {
                output.writeMessage(3, (DevStateMessage) this.remoteMessage_);
            }
            if (this.remoteMessageCase_ == 4) {
                // The case 4 payload is unboxed and written as an enum varint under field 4.
                output.writeEnum(4, ((Integer) this.remoteMessage_).intValue());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size other than -1 is returned directly.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                // For example, seqNo 5 with a case 4 payload of 7 totals 4 bytes: a tag and one
                // value byte for each field.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.seqNo_);
            }
            if (this.remoteMessageCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (Sync_Time_Alarm) this.remoteMessage_);
            }
            if (this.remoteMessageCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (DevStateMessage) this.remoteMessage_);
            }
            if (this.remoteMessageCase_ == 4) {
                size += CodedOutputStream.computeEnumSize(4, ((Integer) this.remoteMessage_).intValue());
            }
            // Unknown fields are included so the cached total matches the bytes writeTo emits.
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean firstByte = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServerMessage();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // seqNo must be present; without it the envelope is incomplete.
                    if (!hasSeqNo()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasSyncTimeAlarm() && !getSyncTimeAlarm().isInitialized()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasDevState() && !getDevState().isInitialized()) {
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = (byte) 1;
                        return defaultInstance;
                    } else {
                        return defaultInstance;
                    }
                case MAKE_IMMUTABLE:
                    // Only a primitive seqNo and an immutable payload reference remain, so nothing
                    // needs freezing.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ServerMessage other = (ServerMessage) arg1;
                    // seqNo takes other's value when other has one, for a merge.
                    this.seqNo_ = visitor.visitInt(hasSeqNo(), this.seqNo_, other.hasSeqNo(), other.seqNo_);
                    // The branch follows other's payload kind; a message payload of the same kind
                    // is merged, and a different kind is replaced.
                    switch (other.getRemoteMessageCase()) {
                        case SYNC_TIME_ALARM:
                            this.remoteMessage_ = visitor.visitOneofMessage(this.remoteMessageCase_ == 2, this.remoteMessage_, other.remoteMessage_);
                            break;
                        case DEVSTATE:
                            this.remoteMessage_ = visitor.visitOneofMessage(this.remoteMessageCase_ == 3, this.remoteMessage_, other.remoteMessage_);
                            break;
                        case TYPE:
                            // Case 4 goes through visitOneofInt, since its payload is a boxed
                            // Integer.
                            this.remoteMessage_ = visitor.visitOneofInt(this.remoteMessageCase_ == 4, this.remoteMessage_, other.remoteMessage_);
                            break;
                        case REMOTEMESSAGE_NOT_SET:
                            visitor.visitOneofNotSet(this.remoteMessageCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // The case number is copied only when other has a payload, so merging a bare
                    // envelope keeps this payload.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        if (other.remoteMessageCase_ != 0) {
                            this.remoteMessageCase_ = other.remoteMessageCase_;
                        }
                        this.bitField |= other.bitField;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!firstByte) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is seqNo as a signed varint; the last occurrence wins.
                                if (tag == 8) {
                                    this.bitField |= 1;
                                    this.seqNo_ = input.readInt32();
                                } else {
                                    GeneratedMessageLite.Builder builder = null;
                                    // Tag 18 is field 2, a Sync_Time_Alarm; an already active one
                                    // of the same kind is merged with the new one.
                                    if (tag == 18) {
                                        if (this.remoteMessageCase_ == 2) {
                                            builder = ((Sync_Time_Alarm) this.remoteMessage_).toBuilder();
                                        }
                                        this.remoteMessage_ = input.readMessage(Sync_Time_Alarm.getParser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom((Sync_Time_Alarm) this.remoteMessage_);
                                            // buildPartial keeps the merged payload even if it is
                                            // incomplete; the initialization check reports it
                                            // later.
                                            this.remoteMessage_ = builder.buildPartial();
                                        }
                                        this.remoteMessageCase_ = 2;
                                    } else if (tag == 26) {
                                        if (this.remoteMessageCase_ == 3) {
                                            builder = ((DevStateMessage) this.remoteMessage_).toBuilder();
                                        }
                                        this.remoteMessage_ = input.readMessage(DevStateMessage.getParser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom((DevStateMessage) this.remoteMessage_);
                                            this.remoteMessage_ = builder.buildPartial();
                                        }
                                        this.remoteMessageCase_ = 3;
                                    } else if (tag == 32) {
                                        int rawValue = input.readEnum();
                                        // Unknown enum numbers are kept as unknown fields.
                                        if (CmdType.forNumber(rawValue) == null) {
                                            // The case and slot are left untouched here, so a
                                            // payload read earlier remains in place.
                                            super.mergeVarintField(4, rawValue);
                                        } else {
                                            // A recognized number replaces whatever payload the
                                            // slot held before, of any kind.
                                            this.remoteMessageCase_ = 4;
                                            this.remoteMessage_ = Integer.valueOf(rawValue);
                                        }
                                    } else if (!parseUnknownField(tag, input)) {
                                        break;
                                    }
                                }
                            } else {
                                firstByte = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return defaultInstance;
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // The shared parser is built once, under the class lock.
                    if (parser == null) {
                        synchronized (ServerMessage.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Declares no accessors; it only links ServerMessage and its Builder to the library interface.
     */
    public interface ServerMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message whose single field is a repeated list of AlarmRecord entries under field 1; it has
     * no presence bits because a repeated field has none.
     */
    public static final class SyncAlarmRecordMessage extends GeneratedMessageLite<SyncAlarmRecordMessage, SyncAlarmRecordMessage.Builder> implements SyncAlarmRecordMessageOrBuilder {
        private static volatile Parser<SyncAlarmRecordMessage> parser;
        private static final SyncAlarmRecordMessage defaultInstance = new SyncAlarmRecordMessage();
        /**
         * Cached initialization verdict: -1 unknown, 0 some record incomplete, 1 every record
         * complete.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Ordered records; it starts as a shared empty list and is swapped for a modifiable copy
         * before the first add.
         */
        private Internal.ProtobufList<AlarmRecord> records_;

        public static final class Builder extends GeneratedMessageLite.Builder<SyncAlarmRecordMessage, SyncAlarmRecordMessage.Builder> implements SyncAlarmRecordMessageOrBuilder {
            private Builder() {
                super(SyncAlarmRecordMessage.defaultInstance);
            }
        }

        /**
         * A single entry pairing an Alarm (field 1, a message) with an unsigned status (field 2);
         * both are required, and the Alarm must itself be complete.
         */
        public static final class AlarmRecord extends GeneratedMessageLite<AlarmRecord, AlarmRecord.Builder> implements AlarmRecordOrBuilder {
            private static volatile Parser<AlarmRecord> parser;
            private static final AlarmRecord defaultInstance = new AlarmRecord();
            private AlarmInfo.Alarm alarm_;
            /**
             * Presence bits: 1 alarm, 2 status.
             */
            private int bitField;
            private int status_;
            /**
             * Cached initialization verdict: -1 unknown, 0 incomplete, 1 complete.
             */
            private byte memoizedIsInitialized = -1;

            public static final class Builder extends GeneratedMessageLite.Builder<AlarmRecord, AlarmRecord.Builder> implements AlarmRecordOrBuilder {
                private Builder() {
                    super(AlarmRecord.defaultInstance);
                }
            }

            static {
                // Freezes the shared default instance once its static field holds a value.
                defaultInstance.makeImmutable();
            }

            public static Parser<AlarmRecord> getParser() {
                // Used by the enclosing list parser to read each record's nested bytes.
                return defaultInstance.getParserForType();
            }

            private AlarmRecord() {
            }

            public boolean hasAlarm() {
                return (this.bitField & 1) == 1;
            }

            public AlarmInfo.Alarm getAlarm() {
                // Never returns null; an unset alarm reads as the Alarm default instance.
                return this.alarm_ == null ? AlarmInfo.Alarm.getDefaultInstance() : this.alarm_;
            }

            public boolean hasStatus() {
                // Presence of status is bit 2, independent of its value.
                return (this.bitField & 2) == 2;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField & 1) == 1) {
                    output.writeMessage(1, getAlarm());
                }
                if ((this.bitField & 2) == 2) {
                    output.writeUInt32(2, this.status_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Returns the cached size once it has been computed.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField & 1) == 1) {
                    // The alarm adds its own size plus a tag byte and a length varint.
                    size = 0 + CodedOutputStream.computeMessageSize(1, getAlarm());
                }
                if ((this.bitField & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.status_);
                }
                // Unknown fields are included so the cached total matches the bytes writeTo emits.
                this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
                return this.memoizedSerializedSize;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                boolean firstByte = false;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new AlarmRecord();
                    case IS_INITIALIZED:
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == (byte) 1) {
                            return defaultInstance;
                        }
                        if (isInitialized == (byte) 0) {
                            return null;
                        }
                        // Both presence checks run before the nested check, so a missing alarm
                        // fails without inspecting the default Alarm.
                        if (!hasAlarm()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasStatus()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (getAlarm().isInitialized()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return defaultInstance;
                        } else {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    case MAKE_IMMUTABLE:
                        // Nothing needs freezing: the alarm reference points to an immutable
                        // message and status is a primitive.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        AlarmRecord other = (AlarmRecord) arg1;
                        // For a merge, two non-null alarms are combined; otherwise whichever one
                        // exists is kept.
                        this.alarm_ = visitor.visitMessage(this.alarm_, other.alarm_);
                        this.status_ = visitor.visitInt(hasStatus(), this.status_, other.hasStatus(), other.status_);
                        // Presence bits are combined for a merge only.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            this.bitField |= other.bitField;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        while (!firstByte) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2: the alarm's
                                    // length-delimited bytes.
                                    if (tag == 10) {
                                        GeneratedMessageLite.Builder builder = null;
                                        // An alarm read earlier is merged with the new one rather
                                        // than replaced.
                                        if ((this.bitField & 1) == 1) {
                                            builder = this.alarm_.toBuilder();
                                        }
                                        this.alarm_ = input.readMessage(AlarmInfo.Alarm.parser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom(this.alarm_);
                                            // buildPartial keeps an incomplete alarm; the
                                            // initialization check reports it later.
                                            this.alarm_ = (AlarmInfo.Alarm) builder.buildPartial();
                                        }
                                        this.bitField |= 1;
                                    } else if (tag == 16) {
                                        this.bitField |= 2;
                                        this.status_ = input.readUInt32();
                                    } else if (!parseUnknownField(tag, input)) {
                                        break;
                                    }
                                } else {
                                    firstByte = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e2) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                                wrapped.setUnfinishedMessage(this);
                                throw new RuntimeException(wrapped);
                            }
                        }
                        return defaultInstance;
                    case GET_DEFAULT_INSTANCE:
                        return defaultInstance;
                    case GET_PARSER:
                        // The shared parser is built once, under the class lock.
                        if (parser == null) {
                            synchronized (AlarmRecord.class) {
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser(defaultInstance);
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Declares no accessors; it only links AlarmRecord and its Builder to the library
         * interface.
         */
        public interface AlarmRecordOrBuilder extends MessageLiteOrBuilder {
        }

        static {
            // Freezes the shared empty list message; its static field is already assigned when
            // this block runs.
            defaultInstance.makeImmutable();
        }

        public static SyncAlarmRecordMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<SyncAlarmRecordMessage> getParser() {
            return defaultInstance.getParserForType();
        }

        private SyncAlarmRecordMessage() {
            // Starts with the shared immutable empty list, which the stream branch replaces with a
            // modifiable copy before adding records.
            this.records_ = emptyProtobufList();
        }

        public int getRecordsCount() {
            // 0 for a message with no records.
            return this.records_.size();
        }

        public AlarmRecord getRecords(int index) {
            // An index outside 0 to getRecordsCount() - 1 makes the list throw
            // IndexOutOfBoundsException.
            return this.records_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.records_.size(); i++) {
                output.writeMessage(1, (MessageLite) this.records_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once it has been computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Sums each record's length-delimited size; for example, two records of 10 bytes each
            // give 24, with one tag and one length byte per record.
            for (int i = 0; i < this.records_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.records_.get(i));
            }
            // Unknown fields are included so the cached total matches the bytes writeTo emits.
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
            return this.memoizedSerializedSize;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean firstByte = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SyncAlarmRecordMessage();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return defaultInstance;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // Every record must be complete; an empty list passes and is cached as
                    // complete.
                    for (int i = 0; i < getRecordsCount(); i++) {
                        if (!getRecords(i).isInitialized()) {
                            if (((Boolean) arg0).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    // Freezing the list means a built message cannot be changed through it; later
                    // parsing into it first makes a copy.
                    this.records_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // visitList combines the two lists; for a merge, other's records are appended
                    // after this message's own.
                    this.records_ = ((Visitor) arg0).visitList(this.records_, ((SyncAlarmRecordMessage) arg1).records_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!firstByte) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2: one record per occurrence.
                                if (tag == 10) {
                                    // A copy is made when the list is the shared empty one or has
                                    // been frozen, since neither accepts additions.
                                    if (!this.records_.isModifiable()) {
                                        this.records_ = GeneratedMessageLite.mutableCopy(this.records_);
                                    }
                                    // Records are appended in wire order, so repeated occurrences
                                    // add to the list rather than replace it.
                                    this.records_.add(input.readMessage(AlarmRecord.getParser(), extensionRegistry));
                                } else if (!parseUnknownField(tag, input)) {
                                    break;
                                }
                            } else {
                                firstByte = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial list message is attached to the exception before it is
                            // rethrown unchecked.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return defaultInstance;
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // The shared parser is created once, with a second check under the class lock.
                    if (parser == null) {
                        synchronized (SyncAlarmRecordMessage.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Declares no accessors; it only links SyncAlarmRecordMessage and its Builder to the library
     * interface.
     */
    public interface SyncAlarmRecordMessageOrBuilder extends MessageLiteOrBuilder {
    }
}
