/*
 * Defines three protobuf-lite message types for local exchanges. LocalMessage carries a sequence
 * number, a command type and at most one payload. The payload is either a PasswdMessage of four
 * string values or a StatusMessage of a status code and raw bytes. Each message keeps a bit mask
 * of which fields were set, and only those fields are written by writeTo and counted by
 * getSerializedSize, which must agree byte for byte. Changes go through each type's Builder, and
 * parsing, merging, initialization checks and parser creation all run through each type's
 * dynamicMethod, which the protobuf runtime calls with an operation code.
 */
package com.selmetro.smarthome.protobuftool;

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
import java.util.Objects;

/**
 * Serves only as a namespace for the nested message types; the private constructor keeps it from
 * being instantiated.
 */
public final class LocalInfo {
    private LocalInfo() {
    }

    /**
     * Read-only view shared by LocalMessage and its Builder; it declares no members beyond
     * MessageLiteOrBuilder.
     */
    public interface LocalMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read-only view shared by PasswdMessage and its Builder, with no members of its own.
     */
    public interface PasswdMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read-only view shared by StatusMessage and its Builder, with no members of its own.
     */
    public interface StatusMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Top-level message with required seq (field 1) and commandType (field 2), plus a payload
     * choice that is a PasswdMessage (field 3) or a StatusMessage (field 4). Setting either
     * payload replaces the other, because both share payload_ and payloadCase_.
     */
    public static final class LocalMessage extends GeneratedMessageLite<LocalMessage, LocalMessage.Builder> implements LocalMessageOrBuilder {
        /**
         * Shared empty, frozen instance: the base for every new Builder, the value returned by
         * cases with no result of their own, and the non-null marker that means initialized.
         */
        private static final LocalMessage DEFAULT_INSTANCE;
        /**
         * Created lazily under a class lock in GET_PARSER; volatile so a thread that sees it
         * non-null also sees a fully built parser.
         */
        private static volatile Parser<LocalMessage> PARSER;
        /**
         * Presence bits: 1 means seq was set, 2 means commandType was set. A set field is written
         * even when its value equals the default, e.g. seq 0.
         */
        private int bitField0_;
        /**
         * Wire number of the command kept as an int; getCommandType maps it back to a constant.
         */
        private int commandType_;
        /**
         * Which payload is held: 0 for none, 3 for PasswdMessage, 4 for StatusMessage, matching
         * both the field numbers and the PlayloadCase numbers.
         */
        private int payloadCase_;
        /**
         * Holds the payload whose type payloadCase_ names; null in a fresh instance while
         * payloadCase_ is 0.
         */
        private Object payload_;
        private int seq_;
        // -1 not yet checked, 0 missing required fields, 1 initialized
        private byte memoizedIsInitialized = -1;

        /**
         * Names the payload choice; the numbers equal the payload field numbers, with 0 meaning
         * none.
         */
        public enum PlayloadCase implements Internal.EnumLite {
            PASSWDMESSAGE(3),
            STATUSMESSAGE(4),
            PLAYLOAD_NOT_SET(0);
            
            private final int number;

            private PlayloadCase(int value) {
                this.number = value;
            }

            /**
             * Returns null for any number other than 0, 3 or 4.
             */
            public static PlayloadCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return PLAYLOAD_NOT_SET;
                    case 3:
                        return PASSWDMESSAGE;
                    case 4:
                        return STATUSMESSAGE;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.number;
            }
        }

        /**
         * Wire values of the command field; unrecognised numbers read from the wire are kept as
         * unknown fields instead of being stored in commandType_.
         */
        public enum Command_Type implements Internal.EnumLite {
            APP_TRANS_PASSWD(0),
            DEV_ACK_INFO(1),
            APP_ACK_INFO(2);
            
            /**
             * Maps a wire number to a constant by delegating to forNumber, so unknown numbers give
             * null.
             */
            private static final Internal.EnumLiteMap<Command_Type> internalValueMap = new Internal.EnumLiteMap<Command_Type>() {
                @Override
                public LocalInfo.LocalMessage.Command_Type findValueByNumber(int number) {
                    return LocalInfo.LocalMessage.Command_Type.forNumber(number);
                }
            };
            private final int number;

            private Command_Type(int value) {
                this.number = value;
            }

            /**
             * Maps 0, 1 and 2 to their constants and any other number to null, which callers treat
             * as unknown.
             */
            public static Command_Type forNumber(int value) {
                if (value == 0) {
                    return APP_TRANS_PASSWD;
                }
                if (value == 1) {
                    return DEV_ACK_INFO;
                }
                if (value != 2) {
                    return null;
                }
                return APP_ACK_INFO;
            }

            @Override
            public final int getNumber() {
                return this.number;
            }
        }

        /**
         * Starts with no payload; seq_ and commandType_ start at 0 with their presence bits clear.
         */
        private LocalMessage() {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }

        /**
         * Rejects null, marks commandType present and stores only its number. Reached through
         * Builder, whose copyOnWrite keeps already built messages unchanged.
         */
        private void setCommandType(Command_Type value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.commandType_ = value.getNumber();
        }

        /**
         * Marks seq present; any int is accepted and written as an unsigned 32-bit varint, so a
         * negative value takes a five-byte varint on the wire.
         */
        private void setSeq(int value) {
            this.bitField0_ |= 1;
            this.seq_ = value;
        }

        /**
         * Builds the given PasswdMessage builder and stores the result; build() throws if
         * firstValue or secondValue is missing, and the previous payload is then kept.
         */
        private void setPasswdMessage(PasswdMessage.Builder builderForValue) {
            this.payload_ = builderForValue.build();
            this.payloadCase_ = 3;
        }

        /**
         * Rejects null and switches the payload to StatusMessage, discarding any PasswdMessage
         * payload.
         */
        private void setStatusMessage(StatusMessage value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.payloadCase_ = 4;
        }

        /**
         * Falls back to APP_TRANS_PASSWD when the stored number has no constant; the same is
         * returned when commandType was never set, so use hasCommandType to tell them apart.
         */
        public Command_Type getCommandType() {
            Command_Type result = Command_Type.forNumber(this.commandType_);
            return result == null ? Command_Type.APP_TRANS_PASSWD : result;
        }

        public int getSeq() {
            return this.seq_;
        }

        /**
         * Returns the empty default PasswdMessage, never null, when the payload is absent or is a
         * StatusMessage.
         */
        public PasswdMessage getPasswdMessage() {
            return this.payloadCase_ == 3 ? (PasswdMessage) this.payload_ : PasswdMessage.getDefaultInstance();
        }

        /**
         * Stays non-null because payloadCase_ is only ever set to 0, 3 or 4.
         */
        public PlayloadCase getPlayloadCase() {
            return PlayloadCase.forNumber(this.payloadCase_);
        }

        public StatusMessage getStatusMessage() {
            return this.payloadCase_ == 4 ? (StatusMessage) this.payload_ : StatusMessage.getDefaultInstance();
        }

        public boolean hasCommandType() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasSeq() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Payload presence comes from payloadCase_, not from bitField0_.
         */
        public boolean hasPasswdMessage() {
            return this.payloadCase_ == 3;
        }

        public boolean hasStatusMessage() {
            return this.payloadCase_ == 4;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.seq_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.commandType_);
            }
            if (this.payloadCase_ == 3) {
                output.writeMessage(3, (PasswdMessage) this.payload_);
            }
            if (this.payloadCase_ == 4) {
                output.writeMessage(4, (StatusMessage) this.payload_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when one exists, so the fields are measured only once.
            // Example: seq 300 and APP_ACK_INFO with no payload give 3 bytes for field 1 (tag plus
            // a two-byte varint) and 2 for field 2, 5 in all.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.seq_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.commandType_);
            }
            if (this.payloadCase_ == 3) {
                // A nested message counts its tag, its length prefix and its own size; a
                // PasswdMessage of 9 bytes adds 1 + 1 + 9 = 11.
                size += CodedOutputStream.computeMessageSize(3, (PasswdMessage) this.payload_);
            }
            if (this.payloadCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (StatusMessage) this.payload_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses the bytes and then checks required fields, so a missing seq or commandType, or an
         * incomplete payload, makes it throw InvalidProtocolBufferException.
         */
        public static LocalMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Starts a builder from the empty default instance; nothing is set until its setters are
         * called.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Serves two cases: in VISIT it records whether this message holds the same payload
            // kind as other, in MERGE_FROM_STREAM it ends the read loop.
            boolean flag = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Gives the runtime a fresh empty instance to edit or parse into.
                    return new LocalMessage();
                case IS_INITIALIZED:
                    // Reports initialized by returning a non-null object and uninitialized by
                    // returning null; a cached answer of 1 or 0 is reused without rechecking.
                    byte memoized = this.memoizedIsInitialized;
                    if (memoized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (memoized == (byte) 0) {
                        return null;
                    }
                    // arg0 says whether the answer may be cached in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Required fields are checked in order seq, commandType, then the active
                    // payload; the first failure decides the answer.
                    if (!hasSeq()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (!hasCommandType()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasPasswdMessage() && !getPasswdMessage().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasStatusMessage() && !getStatusMessage().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                // No list or map fields exist, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // arg0 is the visitor and arg1 the other message; the visitor decides how each
                // field pair is combined, e.g. MergeFromVisitor takes other's value where other
                // has one.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LocalMessage other = (LocalMessage) arg1;
                    this.seq_ = visitor.visitInt(hasSeq(), this.seq_, other.hasSeq(), other.seq_);
                    this.commandType_ = visitor.visitInt(hasCommandType(), this.commandType_, other.hasCommandType(), other.commandType_);
                    // The payload is combined only as other dictates: visitOneofMessage gets true
                    // when both hold the same kind, so a merge can combine the two payloads
                    // instead of replacing one with the other.
                    switch (other.getPlayloadCase()) {
                        case PASSWDMESSAGE:
                            if (this.payloadCase_ == 3) {
                                flag = true;
                            }
                            this.payload_ = visitor.visitOneofMessage(flag, this.payload_, other.payload_);
                            break;
                        case STATUSMESSAGE:
                            if (this.payloadCase_ == 4) {
                                flag = true;
                            }
                            this.payload_ = visitor.visitOneofMessage(flag, this.payload_, other.payload_);
                            break;
                        case PLAYLOAD_NOT_SET:
                            if (this.payloadCase_ != 0) {
                                flag = true;
                            }
                            visitor.visitOneofNotSet(flag);
                            break;
                    }
                    // Only a merge updates presence: other's set bits are ORed in and a set
                    // payload kind replaces this one, so fields set only in this message stay set.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        if (other.payloadCase_ != 0) {
                            this.payloadCase_ = other.payloadCase_;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // arg0 is the input stream and arg1 the extension registry; fields are read until
                // the input ends or a group end is reached, and a later value of a field
                // overwrites an earlier one.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!flag) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input is exhausted.
                            if (tag != 0) {
                                // Tags are field number times 8 plus wire type: 8 is field 1 as a
                                // varint, 16 field 2 as a varint, 26 and 34 fields 3 and 4 as
                                // length-delimited messages.
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.seq_ = input.readUInt32();
                                } else if (tag == 16) {
                                    int rawValue = input.readEnum();
                                    // An unknown command number, e.g. 7, is stored as an unknown
                                    // varint field 2 so writeTo emits it again; hasCommandType
                                    // stays false, so the message fails the required check unless
                                    // a known value arrives too.
                                    if (Command_Type.forNumber(rawValue) == null) {
                                        super.mergeVarintField(2, rawValue);
                                    } else {
                                        this.bitField0_ |= 2;
                                        this.commandType_ = rawValue;
                                    }
                                } else if (tag == 26) {
                                    // When this already holds a PasswdMessage the new one is
                                    // merged into it, e.g. first value 'a' then second value 'b'
                                    // yield a payload with both; buildPartial lets the merged
                                    // result lack required fields.
                                    PasswdMessage.Builder builder = null;
                                    if (this.payloadCase_ == 3) {
                                        builder = ((PasswdMessage) this.payload_).toBuilder();
                                    }
                                    this.payload_ = input.readMessage(PasswdMessage.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom((PasswdMessage) this.payload_);
                                        this.payload_ = builder.buildPartial();
                                    }
                                    this.payloadCase_ = 3;
                                } else if (tag == 34) {
                                    // Same merge rule as for PasswdMessage; a StatusMessage
                                    // arriving after a PasswdMessage simply replaces it.
                                    StatusMessage.Builder builder2 = null;
                                    if (this.payloadCase_ == 4) {
                                        builder2 = ((StatusMessage) this.payload_).toBuilder();
                                    }
                                    this.payload_ = input.readMessage(StatusMessage.parser(), extensionRegistry);
                                    if (builder2 != null) {
                                        builder2.mergeFrom((StatusMessage) this.payload_);
                                        this.payload_ = builder2.buildPartial();
                                    }
                                    this.payloadCase_ = 4;
                                } else if (!parseUnknownField(tag, input)) {
                                    // parseUnknownField returns false at an end-group tag, which
                                    // also ends this message; other unrecognised fields are kept
                                    // in unknownFields.
                                    flag = true;
                                }
                            } else {
                                flag = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // it wrapped in RuntimeException, carrying the partly filled message.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ex) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException with the same message, so the cause
                            // is always of that one type.
                            InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(ex.getMessage());
                            wrapper.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapper);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                // Falls through to the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation: the unlocked read skips the lock once PARSER is
                    // set, and the second read under the lock keeps two threads from both creating
                    // one.
                    if (PARSER == null) {
                        synchronized (LocalMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Creates and freezes the default instance when the class loads; newBuilder and the
            // parser depend on it, so it exists before either is used.
            LocalMessage localMessage = new LocalMessage();
            DEFAULT_INSTANCE = localMessage;
            localMessage.makeImmutable();
        }

        /**
         * Edits a private instance; each setter calls copyOnWrite first so a message already
         * returned by build() is not changed by later edits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LocalMessage, Builder> implements LocalMessageOrBuilder {
            public Builder setCommandType(Command_Type value) {
                copyOnWrite();
                this.instance.setCommandType(value);
                return this;
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                this.instance.setSeq(value);
                return this;
            }

            /**
             * Takes a builder, not a message, and builds it at once; later changes to that builder
             * do not reach this payload.
             */
            public Builder setPasswdMessage(PasswdMessage.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPasswdMessage(builderForValue);
                return this;
            }

            public Builder setStatusMessage(StatusMessage value) {
                copyOnWrite();
                this.instance.setStatusMessage(value);
                return this;
            }

            /**
             * Takes its prototype from the default instance, so a new builder holds no fields.
             */
            private Builder() {
                super(LocalMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Carries four string values as fields 1 to 4; firstValue and secondValue are required,
     * thirdValue and fourthValue optional.
     */
    public static final class PasswdMessage extends GeneratedMessageLite<PasswdMessage, PasswdMessage.Builder> implements PasswdMessageOrBuilder {
        private static final PasswdMessage DEFAULT_INSTANCE;
        private static volatile Parser<PasswdMessage> PARSER;
        /**
         * Presence bits: 1 first, 2 second, 4 third, 8 fourth value.
         */
        private int bitField0_;
        private String firstValue_;
        private String fourthValue_;
        private String secondValue_;
        private String thirdValue_;
        // -1 not yet checked, 0 missing required fields, 1 initialized
        private byte memoizedIsInitialized = -1;

        /**
         * Every value starts as the empty string with its presence bit clear, so getters never
         * return null.
         */
        private PasswdMessage() {
            String str = "";
            this.firstValue_ = str;
            this.secondValue_ = str;
            this.thirdValue_ = str;
            this.fourthValue_ = str;
        }

        /**
         * Null is rejected; an empty string is accepted and still counts as set, so it is written
         * to the wire. The other three setters follow the same rule.
         */
        private void setThirdValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.thirdValue_ = value;
        }

        private void setSecondValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.secondValue_ = value;
        }

        private void setFirstValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.firstValue_ = value;
        }

        private void setFourthValue(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 8;
            this.fourthValue_ = value;
        }

        /**
         * Returns the stored string whether or not it was set; use the matching has method to tell
         * an unset value from an empty one.
         */
        public String getThirdValue() {
            return this.thirdValue_;
        }

        public String getSecondValue() {
            return this.secondValue_;
        }

        public String getFirstValue() {
            return this.firstValue_;
        }

        public String getFourthValue() {
            return this.fourthValue_;
        }

        public boolean hasThirdValue() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasSecondValue() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasFirstValue() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasFourthValue() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getFirstValue());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getSecondValue());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getThirdValue());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getFourthValue());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Each set string costs its tag, a length varint and its UTF-8 bytes: first 'ab' and
            // second 'xyz' give 4 + 5 = 9 bytes. The total is cached for later calls.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeStringSize(1, getFirstValue());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getSecondValue());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getThirdValue());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getFourthValue());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PasswdMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PasswdMessage();
                case IS_INITIALIZED:
                    byte memoized = this.memoizedIsInitialized;
                    if (memoized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (memoized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Initialized only when both firstValue and secondValue are set; thirdValue
                    // and fourthValue are never checked.
                    if (!hasFirstValue()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasSecondValue()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PasswdMessage other = (PasswdMessage) arg1;
                    // Each value pair goes to the visitor with both presence flags; only a merge
                    // then ORs other's presence bits into this one.
                    this.firstValue_ = visitor.visitString(hasFirstValue(), this.firstValue_, other.hasFirstValue(), other.firstValue_);
                    this.secondValue_ = visitor.visitString(hasSecondValue(), this.secondValue_, other.hasSecondValue(), other.secondValue_);
                    this.thirdValue_ = visitor.visitString(hasThirdValue(), this.thirdValue_, other.hasThirdValue(), other.thirdValue_);
                    this.fourthValue_ = visitor.visitString(hasFourthValue(), this.fourthValue_, other.hasFourthValue(), other.fourthValue_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tags 10, 18, 26 and 34 are fields 1 to 4 with the
                                // length-delimited wire type; a repeated field keeps the last
                                // value read.
                                if (tag == 10) {
                                    // Each value is read before its bit is set, so a failed read
                                    // leaves presence unchanged.
                                    String value = input.readString();
                                    this.bitField0_ |= 1;
                                    this.firstValue_ = value;
                                } else if (tag == 18) {
                                    String value = input.readString();
                                    this.bitField0_ |= 2;
                                    this.secondValue_ = value;
                                } else if (tag == 26) {
                                    String value = input.readString();
                                    this.bitField0_ |= 4;
                                    this.thirdValue_ = value;
                                } else if (tag == 34) {
                                    String value = input.readString();
                                    this.bitField0_ |= 8;
                                    this.fourthValue_ = value;
                                } else if (!parseUnknownField(tag, input)) {
                                    // An end-group tag ends parsing; other unrecognised fields are
                                    // stored as unknown fields.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Same wrapping as in LocalMessage, carrying the partly read message.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ex) {
                            InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(ex.getMessage());
                            wrapper.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapper);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazily created once with the same double-checked locking as LocalMessage.
                    if (PARSER == null) {
                        synchronized (PasswdMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Frozen default instance, returned by getDefaultInstance and by
            // LocalMessage.getPasswdMessage when no such payload is held.
            PasswdMessage passwdMessage = new PasswdMessage();
            DEFAULT_INSTANCE = passwdMessage;
            passwdMessage.makeImmutable();
        }

        /**
         * Setters accept values in any order; required fields are enforced only by build() or an
         * initialization check.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PasswdMessage, Builder> implements PasswdMessageOrBuilder {
            public Builder setThirdValue(String value) {
                copyOnWrite();
                this.instance.setThirdValue(value);
                return this;
            }

            public Builder setSecondValue(String value) {
                copyOnWrite();
                this.instance.setSecondValue(value);
                return this;
            }

            public Builder setFirstValue(String value) {
                copyOnWrite();
                this.instance.setFirstValue(value);
                return this;
            }

            public Builder setFourthValue(String value) {
                copyOnWrite();
                this.instance.setFourthValue(value);
                return this;
            }

            private Builder() {
                super(PasswdMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * Used by LocalMessage when reading a nested field 3.
         */
        public static Parser<PasswdMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Carries a required status code (field 1) and optional raw bytes (field 2).
     */
    public static final class StatusMessage extends GeneratedMessageLite<StatusMessage, StatusMessage.Builder> implements StatusMessageOrBuilder {
        private static final StatusMessage DEFAULT_INSTANCE;
        private static volatile Parser<StatusMessage> PARSER;
        /**
         * Presence bits: 1 status, 2 data.
         */
        private int bitField0_;
        private ByteString data_;
        private int status_;
        // -1 not yet checked, 0 missing required fields, 1 initialized
        private byte memoizedIsInitialized = -1;

        /**
         * Status codes with wire numbers 1 and 2; no constant has number 0.
         */
        public enum statusInfo implements Internal.EnumLite {
            DATA_CORRECT(1),
            REV_KEYCODE_SUCCESS(2);
            
            private static final Internal.EnumLiteMap<statusInfo> internalValueMap = new Internal.EnumLiteMap<statusInfo>() {
                @Override
                public LocalInfo.StatusMessage.statusInfo findValueByNumber(int number) {
                    return LocalInfo.StatusMessage.statusInfo.forNumber(number);
                }
            };
            private final int number;

            private statusInfo(int value) {
                this.number = value;
            }

            /**
             * Maps 1 and 2 to constants; 0 and any other number give null.
             */
            public static statusInfo forNumber(int value) {
                if (value == 1) {
                    return DATA_CORRECT;
                }
                if (value != 2) {
                    return null;
                }
                return REV_KEYCODE_SUCCESS;
            }

            @Override
            public final int getNumber() {
                return this.number;
            }
        }

        /**
         * status_ starts at 1, the number of DATA_CORRECT, while its presence bit stays clear;
         * data starts as ByteString.EMPTY.
         */
        private StatusMessage() {
            this.status_ = 1;
            this.data_ = ByteString.EMPTY;
        }

        /**
         * Rejects null and marks status present; this is the only setter, so data_ reaches an
         * instance only through parsing or merging.
         */
        private void setStatus(statusInfo value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.status_ = value.getNumber();
        }

        public ByteString getData() {
            return this.data_;
        }

        /**
         * An unknown stored number falls back to DATA_CORRECT, the same as the starting value.
         */
        public statusInfo getStatus() {
            statusInfo result = statusInfo.forNumber(this.status_);
            return result == null ? statusInfo.DATA_CORRECT : result;
        }

        public boolean hasData() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.status_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.data_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Example: REV_KEYCODE_SUCCESS takes a tag byte and a one-byte varint, and 3 data
            // bytes take tag, length and 3 bytes, so 2 + 5 = 7.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.data_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static StatusMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StatusMessage();
                case IS_INITIALIZED:
                    byte memoized = this.memoizedIsInitialized;
                    if (memoized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (memoized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // data is optional, so status alone decides the answer.
                    if (hasStatus()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    StatusMessage other = (StatusMessage) arg1;
                    // Status and data are visited with their presence flags; only a merge ORs in
                    // other's presence bits.
                    this.status_ = visitor.visitInt(hasStatus(), this.status_, other.hasStatus(), other.status_);
                    this.data_ = visitor.visitByteString(hasData(), this.data_, other.hasData(), other.data_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint and 18 is field 2 as
                                // length-delimited bytes.
                                if (tag == 8) {
                                    int rawValue = input.readEnum();
                                    // Unknown status numbers are kept as an unknown varint field
                                    // 1, leaving hasStatus false and the message uninitialized.
                                    if (statusInfo.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.status_ = rawValue;
                                    }
                                } else if (tag == 18) {
                                    this.bitField0_ |= 2;
                                    this.data_ = input.readBytes();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Same wrapping as in LocalMessage.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException ex) {
                            InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(ex.getMessage());
                            wrapper.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapper);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazily created once with double-checked locking.
                    if (PARSER == null) {
                        synchronized (StatusMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Frozen default instance, returned by getDefaultInstance and by
            // LocalMessage.getStatusMessage when no status payload is held.
            StatusMessage statusMessage = new StatusMessage();
            DEFAULT_INSTANCE = statusMessage;
            statusMessage.makeImmutable();
        }

        /**
         * Exposes only setStatus; the copy-before-edit rule is the same as for the other builders.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StatusMessage, Builder> implements StatusMessageOrBuilder {
            public Builder setStatus(statusInfo value) {
                copyOnWrite();
                this.instance.setStatus(value);
                return this;
            }

            private Builder() {
                super(StatusMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * Used by LocalMessage when reading a nested field 4.
         */
        public static Parser<StatusMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
