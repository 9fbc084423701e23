/*
 * Decodes a protocol-buffer lite message from a server: a required message-type enum (field 1), an
 * optional data-type enum (field 2) and an optional string content (field 3), with two enums
 * mapping wire numbers to constants. Bytes go through parseFrom to the library, which drives
 * dynamicMethod to create, fill and check an instance. The int presenceBits is the shared record
 * of which fields were read: bit 1 for type, 2 for data type, 4 for content. The size, write,
 * has-methods and merge code all consult it.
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

public final class MsgFromServerOuterClass {
    private MsgFromServerOuterClass() {
    }

    /**
     * Wire numbers 0 to 3 for the data field; getNumber gives the number written to the stream.
     */
    public enum DataType
            implements Internal.EnumLite {
        ADD(0),
        DEL(1),
        MODIFY(2),
        NOTIFICATION(3);

        /**
         * Lookup handed to the protobuf runtime; it only forwards to fromNumber, so both always
         * agree.
         */
        private static final Internal.EnumLiteMap<DataType> internalValueMap = new Internal.EnumLiteMap<DataType>() {
            @Override
            public MsgFromServerOuterClass.DataType findValueByNumber(int n) {
                return MsgFromServerOuterClass.DataType.fromNumber(n);
            }
        };
        private final int value;

        private DataType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant, for example 2 gives MODIFY. Any number outside 0 to
         * 3, such as 4 or -1, gives null, which the parser takes as an unknown value.
         */
        public static DataType fromNumber(int n) {
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            return null;
                        }
                        return NOTIFICATION;
                    }
                    return MODIFY;
                }
                return DEL;
            }
            return ADD;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Wire numbers 0 to 3 for the required type field, read and checked the same way as DataType.
     */
    public enum MsgType
            implements Internal.EnumLite {
        DEVICE(0),
        SCHEDULE(1),
        AWAY_MODE(2),
        TIMER(3);

        private static final Internal.EnumLiteMap<MsgType> internalValueMap = new Internal.EnumLiteMap<MsgType>() {
            @Override
            public MsgFromServerOuterClass.MsgType findValueByNumber(int n) {
                return MsgFromServerOuterClass.MsgType.fromNumber(n);
            }
        };
        private final int value;

        private MsgType(int value) {
            this.value = value;
        }

        /**
         * Same mapping pattern as DataType.fromNumber: 3 gives TIMER, anything past 3 gives null.
         */
        public static MsgType fromNumber(int n) {
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            return null;
                        }
                        return TIMER;
                    }
                    return AWAY_MODE;
                }
                return SCHEDULE;
            }
            return DEVICE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public static final class MsgFromServer
            extends GeneratedMessageLite<MsgFromServer, MsgFromServer.Builder>
            implements MsgFromServerOrBuilder {
        /**
         * Shared immutable empty message, used as the parsing template, the builder's starting
         * point and a non-null marker from dynamicMethod.
         */
        private static final MsgFromServer DEFAULT_INSTANCE;
        /**
         * Built lazily in dynamicMethod; volatile so that the double-checked lock there publishes
         * a fully constructed parser.
         */
        private static volatile Parser<MsgFromServer> PARSER;
        private int dataType_;
        /**
         * Cached result of the initialization check: -1 not yet checked, 1 initialized, 0 not.
         */
        private byte memoizedIsInitialized = (byte) -1;
        private int presenceBits;
        private int type_;
        /**
         * Starts as an empty string, so getContent never returns null even when field 3 was
         * absent.
         */
        private String content_ = "";

        static {
            DEFAULT_INSTANCE = new MsgFromServer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MsgFromServer() {
        }

        /**
         * Parses the whole array against the default instance. The library reports bad bytes or a
         * missing type field as InvalidProtocolBufferException.
         */
        public static MsgFromServer parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public String getContent() {
            return this.content_;
        }

        @Override
        public int getSerializedSize() {
            // The base class keeps -1 here until the size is first computed, after which the
            // cached value is returned.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Only present fields count. For example, type 1 set costs 2 bytes (tag plus one-byte
            // varint), and content "abc" costs 5 (tag, length, three bytes), giving 7 before any
            // unknown fields are added.
            int total = 0;
            if ((1 & this.presenceBits) == 1) {
                total = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            int partial = total;
            if ((2 & this.presenceBits) == 2) {
                partial = total + CodedOutputStream.computeEnumSize(2, this.dataType_);
            }
            total = partial;
            if ((4 & this.presenceBits) == 4) {
                total = partial + CodedOutputStream.computeStringSize(3, this.getContent());
            }
            this.memoizedSerializedSize = size = total + this.unknownFields.getSerializedSize();
            return size;
        }

        /**
         * Falls back to DEVICE when type_ holds no known number. Since type_ starts at 0, an
         * absent field also reads as DEVICE, so use hasType to tell the cases apart.
         */
        public MsgType getType() {
            MsgType msgType;
            MsgType result = msgType = MsgType.fromNumber(this.type_);
            if (msgType == null) {
                result = MsgType.DEVICE;
            }
            return result;
        }

        public boolean hasContent() {
            boolean present = (this.presenceBits & 4) == 4;
            return present;
        }

        public boolean hasDataType() {
            boolean present = (this.presenceBits & 2) == 2;
            return present;
        }

        public boolean hasType() {
            boolean present = (this.presenceBits & 1) == 1;
            return present;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Set only when the stream ends or an unhandled tag cannot be skipped, ending the
            // merge loop.
            boolean done = false;
            switch (method) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_PARSER: {
                    // Double-checked locking: the unsynchronized read skips the lock once the
                    // parser exists, and the second read stops two threads from each building one.
                    if (PARSER != null) return PARSER;
                    synchronized (MsgFromServer.class) {
                        if (PARSER != null) return PARSER;
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MsgFromServer>(DEFAULT_INSTANCE);
                        return PARSER;
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No mutable collections or sub-messages to freeze, so nothing is needed here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case IS_INITIALIZED: {
                    // Returns DEFAULT_INSTANCE as a non-null "initialized" signal and null
                    // otherwise. The answer is stored only when arg0 asks to memoize.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    boolean shouldMemoize = (Boolean) arg0;
                    // Type is the only required field; data type and content may be absent.
                    if (this.hasType()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    if (!shouldMemoize) return null;
                    this.memoizedIsInitialized = 0;
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new MsgFromServer();
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            // Tags combine field number and wire type: 8 is field 1 varint, 16 is
                            // field 2 varint, 26 is field 3 length-delimited, and 0 means end of
                            // input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    int value = input.readEnum();
                                    if (MsgType.fromNumber(value) == null) {
                                        // unknown enum value is kept as an unknown field
                                        super.mergeVarintField(1, value);
                                        continue;
                                    }
                                    this.presenceBits |= 1;
                                    this.type_ = value;
                                    continue;
                                }
                                if (tag == 16) {
                                    int value = input.readEnum();
                                    // As with field 1, an unrecognized number is kept in the
                                    // unknown fields rather than set, so hasDataType stays false.
                                    if (DataType.fromNumber(value) == null) {
                                        super.mergeVarintField(2, value);
                                        continue;
                                    }
                                    this.presenceBits |= 2;
                                    this.dataType_ = value;
                                    continue;
                                }
                                if (tag == 26) {
                                    String value = input.readString();
                                    this.presenceBits |= 4;
                                    this.content_ = value;
                                    continue;
                                }
                                // Unrecognized tags are stored as unknown fields; a false result
                                // here, as for an end-group tag, ends the loop.
                                if (this.parseUnknownField(tag, input)) continue;
                            }
                            done = true;
                        }
                        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            // Attaches the partly filled message so callers can inspect what was
                            // read before the error; the unchecked wrapper lets it escape this
                            // method's signature.
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                        catch (IOException iOException) {
                            // Stream I/O failures are converted into the protobuf exception type
                            // before wrapping.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                // VISIT leaves the switch and runs the visitor code below; every other case
                // returns or throws inside the switch.
                case VISIT: 
            }
            // Each field is visited with both presence flags, so the visitor can choose which
            // side's value to keep.
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            MsgFromServer other = (MsgFromServer) arg1;
            this.type_ = visitor.visitInt(this.hasType(), this.type_, other.hasType(), other.type_);
            this.dataType_ = visitor.visitInt(this.hasDataType(), this.dataType_, other.hasDataType(), other.dataType_);
            this.content_ = visitor.visitString(this.hasContent(), this.content_, other.hasContent(), other.content_);
            // Only a merge combines presence. For example, bits 1 here and 6 in other become 7,
            // marking all three fields as set.
            if (visitor != GeneratedMessageLite.MergeFromVisitor.INSTANCE) return this;
            this.presenceBits |= other.presenceBits;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in number order and only when present, matching the sizes counted
            // in getSerializedSize.
            if ((1 & this.presenceBits) == 1) {
                codedOutputStream.writeEnum(1, this.type_);
            }
            if ((2 & this.presenceBits) == 2) {
                codedOutputStream.writeEnum(2, this.dataType_);
            }
            if ((4 & this.presenceBits) == 4) {
                codedOutputStream.writeString(3, this.getContent());
            }
            // Unknown fields, including unrecognized enum values saved during parsing, are written
            // after the known fields so they survive a round trip.
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<MsgFromServer, Builder>
                implements MsgFromServerOrBuilder {
            /**
             * Starts the builder from the shared default instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public static interface MsgFromServerOrBuilder
            extends MessageLiteOrBuilder {
    }

}
