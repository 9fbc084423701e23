/*
 * Defines protobuf-lite message types for traffic between a lighting device and the other side of
 * its link. DeviceMessage wraps what the device sends, ServerMessage wraps commands sent to it,
 * and SyncAlarmRecordMessage carries a list of alarm entries for Sync_Time_Alarm. Each message
 * keeps presence bits in bitField0 and answers library requests in dynamicMethod. Its
 * MERGE_FROM_STREAM case turns tags into fields, and writeTo with getSerializedSize turns them
 * back in field-number order. Enum numbers are checked with the shared enums' forNumber while
 * decoding, and unknown numbers are kept as unknown fields instead of being stored.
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
 * Namespace holding every message and enum type used by this protocol; the types below share
 * CmdType and LIGHT_ONOFF_STATUS, declared at the end.
 */
public final class T1012Info {
    /**
     * Private so the holder is never instantiated; only its nested types are meant to be used.
     */
    private T1012Info() {
    }

    /**
     * Envelope for device-originated data. msgId is field 1 and is required, guarded by presence
     * bit 1. devMessage holds either a ReportDevBaseInfo (field 2) or a Non_ParamMsg (field 3),
     * and devMessageCase records which one, with 0 meaning none. Both payloads share one Object
     * slot, so decoding the second kind after the first drops the first.
     */
    public static final class DeviceMessage extends GeneratedMessageLite<DeviceMessage, DeviceMessage.Builder> implements DeviceMessageOrBuilder {
        /**
         * Shared empty instance. Getters return the payloads' default instances when nothing is
         * held, and parsers and builders start from it. The static block freezes it, so nothing
         * may write into it.
         */
        private static final DeviceMessage DEFAULT_INSTANCE = new DeviceMessage();
        /**
         * Created lazily in GET_PARSER. Being volatile lets the double-checked lock there hand a
         * fully constructed parser to every thread without locking on each read.
         */
        private static volatile Parser<DeviceMessage> PARSER;
        /**
         * Presence bits for plain fields; only bit 1 (msgId) is used, because the payload's
         * presence is carried by devMessageCase instead of a bit.
         */
        private int bitField0;
        /**
         * Holds the payload object whose type is chosen by devMessageCase; it is cast to
         * ReportDevBaseInfo or Non_ParamMsg only after checking that case number.
         */
        private Object devMessage;
        /**
         * Reads 0 when absent, so 0 alone cannot tell a missing id from an explicit zero; hasMsgId
         * answers that.
         */
        private int msgId;
        /**
         * Field number of the held payload: 2, 3, or 0 for none. Getters, has-methods, writeTo and
         * getSerializedSize all branch on it, so it must change together with devMessage and never
         * point at a type the slot does not hold.
         */
        private int devMessageCase = 0;
        /**
         * Cached outcome of the IS_INITIALIZED check: -1 not computed yet, 0 known incomplete, 1
         * known complete. Once set to 0 or 1 the check returns immediately.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Builder with no field setters of its own; it only wraps DEFAULT_INSTANCE in the
         * library's copy-on-write builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceMessage, DeviceMessage.Builder> implements DeviceMessageOrBuilder {
            /**
             * Private; instances come from the NEW_BUILDER case of dynamicMethod.
             */
            private Builder() {
                super(DeviceMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * Names the oneof state. Each constant's number equals the wire field number of its
         * payload, and 0 stands for an empty slot, so devMessageCase can be converted directly.
         */
        public enum DevMessageCase implements Internal.EnumLite {
            REPORT_DEVBASEINFO(2),
            NONPARAMSG(3),
            DEVMESSAGE_NOT_SET(0);

            private final int value;

            private DevMessageCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for anything but 0, 2 or 3; forNumber(4) is null. Decoding only ever
             * stores 0, 2 or 3 in devMessageCase, so getDevMessageCase yields a constant for
             * instances built by this code.
             */
            public static DevMessageCase forNumber(int value) {
                if (value == 0) {
                    return DEVMESSAGE_NOT_SET;
                }
                switch (value) {
                    case 2:
                        return REPORT_DEVBASEINFO;
                    case 3:
                        return NONPARAMSG;
                    default:
                        return null;
                }
            }

            /**
             * Returns the number used on the wire and in devMessageCase, e.g. 2 for
             * REPORT_DEVBASEINFO.
             */
            @Override
            public int getNumber() {
                return this.value;
            }
        }

        static {
            // Runs when the class loads and freezes the shared default, which dispatches to
            // MAKE_IMMUTABLE; every getter that falls back to DEFAULT_INSTANCE relies on it
            // staying empty.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeviceMessage() {
        }

        /**
         * Converts the stored case number into a constant by way of DevMessageCase.forNumber; an
         * empty slot gives DEVMESSAGE_NOT_SET, not null.
         */
        public DevMessageCase getDevMessageCase() {
            return DevMessageCase.forNumber(this.devMessageCase);
        }

        /**
         * Returns the held report only when the case is 2. Otherwise it returns the shared empty
         * ReportDevBaseInfo, never null, so callers must ask hasReportDevBaseInfo to tell an
         * absent report from an empty one.
         */
        public ReportDevBaseInfo getReportDevBaseInfo() {
            if (this.devMessageCase == 2) {
                return (ReportDevBaseInfo) this.devMessage;
            }
            return ReportDevBaseInfo.getDefaultInstance();
        }

        /**
         * Same pattern as the report getter, keyed on case 3. With a report held, this returns the
         * empty Non_ParamMsg default rather than failing on a cast.
         */
        public Non_ParamMsg getNonParamMsg() {
            if (this.devMessageCase == 3) {
                return (Non_ParamMsg) this.devMessage;
            }
            return Non_ParamMsg.getDefaultInstance();
        }

        /**
         * Single entry point through which the GeneratedMessageLite base requests every operation:
         * default instance, parser, initialization check, freezing, builder and instance creation,
         * visiting, and stream decoding. Any other request throws UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the unlocked test keeps the common path cheap, and the
                // second test inside the lock stops two threads from each creating a parser. The
                // parser builds new instances from DEFAULT_INSTANCE and fills them through
                // MERGE_FROM_STREAM.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DeviceMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Answers whether all required data is present, returning DEFAULT_INSTANCE as a
                // non-null "yes" and null as "no". msgId is required; an empty oneof is allowed,
                // but a held payload must pass its own check as well.
                case IS_INITIALIZED: {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // The flag in arg0 decides whether the answer is cached in
                    // memoizedIsInitialized. When it is false the result is not stored, so a later
                    // call computes it again.
                    Boolean bool = (Boolean) arg0;
                    if (!hasMsgId()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    // Only the active payload can fail here: hasReportDevBaseInfo is false unless
                    // the case is 2, so with a Non_ParamMsg held this test is skipped and the next
                    // one applies.
                    if (hasReportDevBaseInfo() && !getReportDevBaseInfo().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    // A held Non_ParamMsg without cmdType makes the whole envelope incomplete,
                    // even though msgId is present.
                    if (hasNonParamMsg() && !getNonParamMsg().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    // Reached only when msgId is set and any held payload passed, so a bare
                    // envelope with just msgId counts as complete.
                    if (bool.booleanValue()) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated fields here, so freezing needs no work beyond what the
                // base class does.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DeviceMessage.Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceMessage();
                // Walks each field against another instance using a library visitor that either
                // merges or compares. msgId goes through visitInt with both presence flags. For
                // the oneof, the other message's case picks the branch, and visitOneofMessage is
                // told whether this side already holds the same kind, which decides between
                // merging and taking the other's payload.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DeviceMessage other = (DeviceMessage) arg1;
                    this.msgId = visitor.visitInt(hasMsgId(), this.msgId, other.hasMsgId(), other.msgId);
                    // A switch on the other side's case: if other holds nothing, visitOneofNotSet
                    // is told whether this side holds something, and this payload is left
                    // untouched.
                    switch (other.getDevMessageCase()) {
                        case REPORT_DEVBASEINFO:
                            this.devMessage = visitor.visitOneofMessage(this.devMessageCase == 2, this.devMessage, other.devMessage);
                            break;
                        case NONPARAMSG:
                            this.devMessage = visitor.visitOneofMessage(this.devMessageCase == 3, this.devMessage, other.devMessage);
                            break;
                        case DEVMESSAGE_NOT_SET:
                            visitor.visitOneofNotSet(this.devMessageCase != 0);
                            break;
                        default:
                            break;
                    }
                    // The case number and presence bits are taken over only during a merge. A
                    // non-zero case in other replaces this one, while a zero case keeps this
                    // side's payload. ORing bitField0 means a field set on either side stays set;
                    // with msgId on both sides, visitInt has already chosen other's value.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int otherCase = other.devMessageCase;
                        if (otherCase != 0) {
                            this.devMessageCase = otherCase;
                        }
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                // Reads tags until the end of input (tag 0) or until parseUnknownField reports an
                // end-group tag. A tag packs field number and wire type as (field << 3) | type: 8
                // is field 1 as a varint, 18 is field 2 and 26 is field 3, both length-delimited.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input or of the enclosing
                            // length-limited region, which ends the loop through the else branch.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // msgId is set whenever it appears; a repeated occurrence
                                // overwrites the earlier value, as the protobuf rules require for
                                // scalars.
                                if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.msgId = input.readInt32();
                                } else if (tag == 18) {
                                    // When a report is already held, the newly read one is merged
                                    // over it field by field instead of replacing it. This follows
                                    // the protobuf rule that repeated occurrences of a message
                                    // field merge. If the slot held a Non_ParamMsg or nothing, the
                                    // builder stays null and the new report simply replaces it.
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.devMessageCase == 2) {
                                        builder = ((ReportDevBaseInfo) this.devMessage).toBuilder();
                                    }
                                    // If readMessage throws, neither devMessage nor devMessageCase
                                    // has been touched yet, so the previous payload and case
                                    // remain consistent in the unfinished message.
                                    MessageLite readMessage = (MessageLite) input.readMessage(ReportDevBaseInfo.parser(),
                                            extensionRegistry);
                                    this.devMessage = readMessage;
                                    if (builder != null) {
                                        builder.mergeFrom((ReportDevBaseInfo) readMessage);
                                        // buildPartial skips the required-field check, so a
                                        // sub-message that is incomplete mid-stream is still
                                        // stored; completeness is checked once for the whole
                                        // result.
                                        this.devMessage = builder.buildPartial();
                                    }
                                    // The case is set after the payload is stored, so both fields
                                    // describe the same object when the branch finishes.
                                    this.devMessageCase = 2;
                                } else if (tag == 26) {
                                    // Mirror of the field-2 branch for Non_ParamMsg: it merges
                                    // only into an existing Non_ParamMsg and replaces a report or
                                    // an empty slot.
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.devMessageCase == 3) {
                                        builder = ((Non_ParamMsg) this.devMessage).toBuilder();
                                    }
                                    MessageLite readMessage2 = (MessageLite) input.readMessage(Non_ParamMsg.parser(),
                                            extensionRegistry);
                                    this.devMessage = readMessage2;
                                    if (builder != null) {
                                        builder.mergeFrom((Non_ParamMsg) readMessage2);
                                        this.devMessage = builder.buildPartial();
                                    }
                                    this.devMessageCase = 3;
                                } else if (!parseUnknownField(tag, input)) {
                                    // Reached when parseUnknownField returns false, which marks an
                                    // end-group tag. Every other unrecognised tag is saved in
                                    // unknownFields, and writeTo emits it again unchanged.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The decode error is attached to this partly filled instance, so
                            // getUnfinishedMessage exposes what was read, and then rethrown
                            // unchecked because dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // first, so callers unwrapping the RuntimeException always find the
                            // same type with the same unfinished message.
                            InvalidProtocolBufferException invalidProtocolBufferException = new
                                    InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Decodes a whole byte array through the shared parser. The library then applies
         * IS_INITIALIZED, so input without msgId, or with an incomplete payload, raises
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static DeviceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Tests bit 1, which decoding or a merge sets; getMsgId alone cannot tell absent from 0.
         */
        public boolean hasMsgId() {
            return (this.bitField0 & 1) == 1;
        }

        public int getMsgId() {
            return this.msgId;
        }

        /**
         * Presence of this payload is just "case equals 2"; there is no separate bit for oneof
         * members.
         */
        public boolean hasReportDevBaseInfo() {
            return this.devMessageCase == 2;
        }

        public boolean hasNonParamMsg() {
            return this.devMessageCase == 3;
        }

        /**
         * Emits present fields in ascending field-number order: msgId as field 1, then the payload
         * the case selects as field 2 or 3, then preserved unknown fields. At most one payload
         * branch fires. Its byte count must match getSerializedSize, because enclosing messages
         * write that size as the length prefix.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.msgId);
            }
            if (this.devMessageCase == 2) {
                output.writeMessage(2, (ReportDevBaseInfo) this.devMessage);
            }
            if (this.devMessageCase == 3) {
                output.writeMessage(3, (Non_ParamMsg) this.devMessage);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the byte count in memoizedSerializedSize, where -1 means not yet computed; the
         * cache stays valid because built instances are not changed. For example, msgId 5 alone
         * costs computeInt32Size(1, 5) = 1 tag byte + 1 value byte = 2, while a negative msgId
         * costs 11, since negative int32 values are written as 10-byte varints.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.msgId);
            }
            if (this.devMessageCase == 2) {
                // computeMessageSize counts tag, length prefix and body: a 4-byte report adds 1 +
                // 1 + 4 = 6 bytes.
                size += CodedOutputStream.computeMessageSize(2, (ReportDevBaseInfo) this.devMessage);
            }
            if (this.devMessageCase == 3) {
                size += CodedOutputStream.computeMessageSize(3, (Non_ParamMsg) this.devMessage);
            }
            // Unknown fields kept from decoding are counted too, since writeTo emits them as well.
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Payload carrying only cmdType (field 1, bit 1), which IS_INITIALIZED requires. It is the
         * field-3 choice of DeviceMessage.
         */
        public static final class Non_ParamMsg extends GeneratedMessageLite<Non_ParamMsg, Non_ParamMsg.Builder> implements Non_ParamMsgOrBuilder {
            private static final Non_ParamMsg DEFAULT_INSTANCE = new Non_ParamMsg();
            /**
             * Lazily created in GET_PARSER under the same double-checked lock as in DeviceMessage;
             * parser() reads it through getParserForType.
             */
            private static volatile Parser<Non_ParamMsg> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Cache for the cmdType presence check: -1 unknown, 0 missing, 1 present.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * Builder with no field setters; only the library machinery around the default
             * instance.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Non_ParamMsg, Non_ParamMsg.Builder> implements Non_ParamMsgOrBuilder {
                private Builder() {
                    super(Non_ParamMsg.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default when the class loads, so DeviceMessage.getNonParamMsg
                // can hand it out as an empty payload.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Non_ParamMsg() {
            }

            /**
             * Same dispatch shape as DeviceMessage, reduced to the single cmdType field.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Non_ParamMsg.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Complete exactly when cmdType is present; there is nothing else to check, so
                    // this is the shortest form of the test.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Non_ParamMsg.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new Non_ParamMsg();
                    // The only field is merged with visitInt; bit 1 is ORed in only for a merge
                    // visitor, so a comparison leaves presence unchanged.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Non_ParamMsg other = (Non_ParamMsg) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Recognises only tag 8, cmdType as a varint; every other tag is kept as an
                    // unknown field.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                int n;
                                if (tag != 0) {
                                    if (tag == 8) {
                                        n = input.readEnum();
                                        // Numbers outside CmdType are not stored. A 42, for
                                        // instance, goes through mergeVarintField into unknown
                                        // field 1 and leaves hasCmdType false, so such a message
                                        // fails IS_INITIALIZED unless a valid cmdType also
                                        // appears.
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Bit 1 is set only when decoding met a cmdType number that CmdType defines.
             */
            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Writes cmdType as an enum varint only when bit 1 is set, then any preserved unknown
             * fields, including invalid cmdType numbers diverted during decoding.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                unknownFields.writeTo(output);
            }

            /**
             * For cmdType 7 the size is computeEnumSize(1, 7) = 1 tag byte + 1 value byte = 2,
             * plus unknown fields; the result is cached like the other sizes.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Shared empty instance returned by DeviceMessage.getNonParamMsg when the oneof holds
             * something else or nothing.
             */
            public static Non_ParamMsg getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parser handed to readMessage when DeviceMessage decodes tag 26.
             */
            public static Parser<Non_ParamMsg> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface that adds no accessors beyond MessageLiteOrBuilder.
         */
        public interface Non_ParamMsgOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Device status report. Presence bits in bitField0: 1 cmdType (field 1), 2 lightLevelCtl
         * (field 2), 4 onOff (field 3), 8 lightDevMode (field 4), 16 secondLightLevelCtl (field
         * 5), 32 extraValue (field 6) and 64 extraFlags (field 9). The first four are required by
         * IS_INITIALIZED; the rest are optional.
         */
        public static final class ReportDevBaseInfo extends GeneratedMessageLite<ReportDevBaseInfo, ReportDevBaseInfo.Builder> implements ReportDevBaseInfoOrBuilder {
            private static final ReportDevBaseInfo DEFAULT_INSTANCE = new ReportDevBaseInfo();
            private static volatile Parser<ReportDevBaseInfo> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Null until decoded or merged; getLightLevelCtl substitutes the library's default
             * instance, so reading the field directly may see null where the getter would not.
             */
            private LightEventInfo.LampLightLevelCtlMessage lightLevelCtl;
            private int lightDevMode;
            /**
             * Optional second level-control message, filled from tag 42 and checked only when bit
             * 16 is set.
             */
            private LightEventInfo.LampLightLevelCtlMessage secondLightLevelCtl;
            /**
             * Plain int32 from field 6, with no range check and no enum lookup.
             */
            private int extraValue;
            /**
             * Plain int32 from field 9, presence bit 64.
             */
            private int extraFlags;
            private byte memoizedIsInitialized = -1;
            /**
             * Starts at 1, the number of LIGHT_ONOFF_STATUS.ON, so a report whose on/off field is
             * absent reads as ON through getOnOff.
             */
            private int onOff = 1;

            /**
             * Builder with no field setters; only the library's copy-on-write builder around the
             * default.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<ReportDevBaseInfo, ReportDevBaseInfo.Builder> implements ReportDevBaseInfoOrBuilder {
                private Builder() {
                    super(ReportDevBaseInfo.DEFAULT_INSTANCE);
                }
            }

            /**
             * Light mode values accepted for field 4; decoding stores only 0, 1 or 2 and diverts
             * other numbers to unknown fields.
             */
            public enum LIGHT_DEV_MODE implements Internal.EnumLite {
                NORMAL_MODE(0),
                AWAY_MODE(1),
                STREAMER_MODE(2);

                /**
                 * Lookup adapter that answers through forNumber, so an unknown number yields null
                 * just as forNumber does.
                 */
                private static final Internal.EnumLiteMap<LIGHT_DEV_MODE> internalValueMap = new Internal.EnumLiteMap<LIGHT_DEV_MODE>() {
                    @Override
                    public T1012Info.DeviceMessage.ReportDevBaseInfo.LIGHT_DEV_MODE findValueByNumber(int n) {
                        return T1012Info.DeviceMessage.ReportDevBaseInfo.LIGHT_DEV_MODE.forNumber(n);
                    }
                };
                private final int value;

                private LIGHT_DEV_MODE(int value) {
                    this.value = value;
                }

                /**
                 * Chained tests: 0, 1 and 2 map to constants, while 3 or any negative number
                 * returns null.
                 */
                public static LIGHT_DEV_MODE forNumber(int value) {
                    if (value == 0) {
                        return NORMAL_MODE;
                    }
                    if (value == 1) {
                        return AWAY_MODE;
                    }
                    if (value != 2) {
                        return null;
                    }
                    return STREAMER_MODE;
                }

                /**
                 * Returns the wire number, e.g. 2 for STREAMER_MODE.
                 */
                @Override
                public final int getNumber() {
                    return this.value;
                }
            }

            static {
                // Freezes the shared default, which DeviceMessage.getReportDevBaseInfo returns as
                // an empty report.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private ReportDevBaseInfo() {
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (ReportDevBaseInfo.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Checks, in order, that cmdType, lightLevelCtl, onOff and lightDevMode are
                    // present, then that lightLevelCtl passes its own check, and finally
                    // secondLightLevelCtl only if it is present. The first failure returns null;
                    // extraValue and extraFlags never affect the result.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasLightLevelCtl()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasOnOff()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasLightDevMode()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!getLightLevelCtl().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasSecondLightLevelCtl() && !getSecondLightLevelCtl().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new ReportDevBaseInfo.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new ReportDevBaseInfo();
                    // Visits each field in turn: scalars through visitInt with both presence
                    // flags, sub-messages through visitMessage, which during a merge combines the
                    // two sub-messages when both exist. bitField0 is ORed only for a merge, so
                    // presence from either side survives.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ReportDevBaseInfo other = (ReportDevBaseInfo) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        this.lightLevelCtl = visitor.visitMessage(this.lightLevelCtl, other.lightLevelCtl);
                        this.onOff = visitor.visitInt(hasOnOff(), this.onOff, other.hasOnOff(), other.onOff);
                        this.lightDevMode = visitor.visitInt(hasLightDevMode(), this.lightDevMode, other.hasLightDevMode(), other.lightDevMode);
                        this.secondLightLevelCtl = visitor.visitMessage(this.secondLightLevelCtl, other.secondLightLevelCtl);
                        this.extraValue = visitor.visitInt(hasExtraValue(), this.extraValue, other.hasExtraValue(), other.extraValue);
                        this.extraFlags = visitor.visitInt(hasExtraFlags(), this.extraFlags, other.hasExtraFlags(), other.extraFlags);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tag map: 8 cmdType, 18 lightLevelCtl, 24 onOff, 32 lightDevMode, 42
                    // secondLightLevelCtl, 48 extraValue, 72 extraFlags. For example, 72 = (9 <<
                    // 3) | 0 is field 9 as a varint. Fields 7 and 8 have no branch, so they land
                    // in unknownFields and are written back unchanged.
                    case MERGE_FROM_STREAM: {
                        int n;
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        n = input.readEnum();
                                        // A CmdType number outside 0 to 15 goes to unknown field 1
                                        // and bit 1 stays clear, which later fails IS_INITIALIZED.
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (tag == 18) {
                                        GeneratedMessageLite.Builder builder = null;
                                        // Presence bit 2, not a null test, decides whether to
                                        // merge: once lightLevelCtl is present, another occurrence
                                        // of field 2 is merged into it instead of replacing it.
                                        if ((this.bitField0 & 2) == 2) {
                                            builder = this.lightLevelCtl.toBuilder();
                                        }
                                        this.lightLevelCtl = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom(this.lightLevelCtl);
                                            this.lightLevelCtl = (LightEventInfo.LampLightLevelCtlMessage) builder.buildPartial();
                                        }
                                        // The bit is set after the read, so a failed read leaves
                                        // lightLevelCtl absent as it was.
                                        this.bitField0 |= 2;
                                    } else if (tag == 24) {
                                        // Only 0 (OFF) and 1 (ON) are stored; a 2 goes to unknown
                                        // field 3 and onOff keeps its previous value, initially 1.
                                        n = input.readEnum();
                                        if (LIGHT_ONOFF_STATUS.forNumber(n) == null) {
                                            super.mergeVarintField(3, n);
                                        } else {
                                            this.bitField0 |= 4;
                                            this.onOff = n;
                                        }
                                    } else if (tag == 32) {
                                        // Accepts 0 to 2 as LIGHT_DEV_MODE; anything else becomes
                                        // unknown field 4 and leaves bit 8 clear.
                                        n = input.readEnum();
                                        if (LIGHT_DEV_MODE.forNumber(n) == null) {
                                            super.mergeVarintField(4, n);
                                        } else {
                                            this.bitField0 |= 8;
                                            this.lightDevMode = n;
                                        }
                                    } else if (tag == 42) {
                                        // Same merge-on-repeat handling as field 2, applied to
                                        // secondLightLevelCtl with presence bit 16.
                                        GeneratedMessageLite.Builder builder = null;
                                        if ((this.bitField0 & 16) == 16) {
                                            builder = this.secondLightLevelCtl.toBuilder();
                                        }
                                        this.secondLightLevelCtl = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(), extensionRegistry);
                                        if (builder != null) {
                                            builder.mergeFrom(this.secondLightLevelCtl);
                                            this.secondLightLevelCtl = (LightEventInfo.LampLightLevelCtlMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 16;
                                    } else if (tag == 48) {
                                        // Stored without validation; a negative value arrives as a
                                        // 10-byte varint and is still accepted.
                                        this.bitField0 |= 32;
                                        this.extraValue = input.readInt32();
                                    } else if (tag == 72) {
                                        // Field 9 is stored the same way as field 6, under
                                        // presence bit 64.
                                        this.bitField0 |= 64;
                                        this.extraFlags = input.readInt32();
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Bit 1, set only by a decoded CmdType number that has a constant.
             */
            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Maps the stored number back to CmdType. An absent field reads as
             * DEV_REQUSET_TIME_Alarm, because cmdType starts at 0, which is that constant's
             * number, and the same constant is the fallback for numbers with no constant.
             */
            public CmdType getCmdType() {
                CmdType result = CmdType.forNumber(this.cmdType);
                if (result == null) {
                    return CmdType.DEV_REQUSET_TIME_Alarm;
                }
                return result;
            }

            public boolean hasLightLevelCtl() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Never returns null: the library default instance stands in until the message is set.
             */
            public LightEventInfo.LampLightLevelCtlMessage getLightLevelCtl() {
                LightEventInfo.LampLightLevelCtlMessage result = this.lightLevelCtl;
                if (result == null) {
                    return LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * Bit 4; getOnOff still answers ON when it is clear.
             */
            public boolean hasOnOff() {
                return (this.bitField0 & 4) == 4;
            }

            /**
             * Falls back to ON for a number with no constant; decoding itself stores only 0 or 1
             * here.
             */
            public LIGHT_ONOFF_STATUS getOnOff() {
                LIGHT_ONOFF_STATUS result = LIGHT_ONOFF_STATUS.forNumber(this.onOff);
                if (result == null) {
                    return LIGHT_ONOFF_STATUS.ON;
                }
                return result;
            }

            public boolean hasLightDevMode() {
                return (this.bitField0 & 8) == 8;
            }

            /**
             * Falls back to NORMAL_MODE when the stored number has no constant.
             */
            public LIGHT_DEV_MODE getLightDevMode() {
                // Decoding stores only 0, 1 or 2 here, since other numbers are diverted to unknown
                // fields.
                LIGHT_DEV_MODE result = LIGHT_DEV_MODE.forNumber(this.lightDevMode);
                if (result == null) {
                    return LIGHT_DEV_MODE.NORMAL_MODE;
                }
                return result;
            }

            public boolean hasSecondLightLevelCtl() {
                return (this.bitField0 & 16) == 16;
            }

            /**
             * Returns the library default instance when the optional second control was never
             * decoded, so hasSecondLightLevelCtl is the only way to tell absence.
             */
            public LightEventInfo.LampLightLevelCtlMessage getSecondLightLevelCtl() {
                LightEventInfo.LampLightLevelCtlMessage result = this.secondLightLevelCtl;
                if (result == null) {
                    return LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance();
                }
                return result;
            }

            public boolean hasExtraValue() {
                return (this.bitField0 & 32) == 32;
            }

            /**
             * Returns 0 when field 6 is absent; use hasExtraValue to tell absence from a real 0.
             */
            public int getExtraValue() {
                return this.extraValue;
            }

            /**
             * Bit 64, set when tag 72 (field 9) was decoded.
             */
            public boolean hasExtraFlags() {
                return (this.bitField0 & 64) == 64;
            }

            /**
             * Fields go out in number order 1 to 6, then 9, each gated by its presence bit, so
             * absent optional fields cost no bytes and an absent required one is simply not
             * written. The message fields are read through their getters.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeMessage(2, getLightLevelCtl());
                }
                if ((this.bitField0 & 4) == 4) {
                    output.writeEnum(3, this.onOff);
                }
                if ((this.bitField0 & 8) == 8) {
                    output.writeEnum(4, this.lightDevMode);
                }
                if ((this.bitField0 & 16) == 16) {
                    output.writeMessage(5, getSecondLightLevelCtl());
                }
                if ((this.bitField0 & 32) == 32) {
                    output.writeInt32(6, this.extraValue);
                }
                if ((this.bitField0 & 64) == 64) {
                    output.writeInt32(9, this.extraFlags);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Example: cmdType 6, a 3-byte lightLevelCtl, onOff 1 and lightDevMode 0 give 2 + (1 +
             * 1 + 3) + 2 + 2 = 11 bytes plus unknown fields. Mode 0 still costs 2 bytes because
             * the tag is written whenever bit 8 is set.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getLightLevelCtl());
                }
                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeEnumSize(3, this.onOff);
                }
                if ((this.bitField0 & 8) == 8) {
                    size += CodedOutputStream.computeEnumSize(4, this.lightDevMode);
                }
                if ((this.bitField0 & 16) == 16) {
                    size += CodedOutputStream.computeMessageSize(5, getSecondLightLevelCtl());
                }
                if ((this.bitField0 & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.extraValue);
                }
                if ((this.bitField0 & 64) == 64) {
                    size += CodedOutputStream.computeInt32Size(9, this.extraFlags);
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Shared empty report returned when DeviceMessage holds no report.
             */
            public static ReportDevBaseInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parser handed to readMessage when DeviceMessage decodes tag 18.
             */
            public static Parser<ReportDevBaseInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface ReportDevBaseInfoOrBuilder extends MessageLiteOrBuilder {
        }
    }

    /**
     * Marker interface for DeviceMessage with no accessors of its own.
     */
    public interface DeviceMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Envelope for commands sent to the device. msgId is required (field 1, bit 1), and
     * remoteMessage holds one payload chosen by remoteMessageCase: 2 Sync_Time_Alarm, 3
     * SetLightData, 4 SetPowerUpLightStatus, 5 SetAwayMode, 6 MsgAck, 7 QueryDevStatus, 0 none. It
     * is the only envelope with public builder setters, so code can assemble one before writeTo.
     */
    public static final class ServerMessage extends GeneratedMessageLite<ServerMessage, ServerMessage.Builder> implements ServerMessageOrBuilder {
        private static final ServerMessage DEFAULT_INSTANCE = new ServerMessage();
        private static volatile Parser<ServerMessage> PARSER;
        /**
         * Presence bits for plain fields; only bit 1 (msgId) is used, since the payload's presence
         * is remoteMessageCase.
         */
        private int bitField0;
        /**
         * Single slot shared by all six payload kinds; it is cast only after checking
         * remoteMessageCase.
         */
        private Object remoteMessage;
        private int msgId;
        /**
         * Field number of the held payload, 2 to 7, or 0 when empty; setSetLightData and decoding
         * are the only writers besides a merge.
         */
        private int remoteMessageCase = 0;
        private byte memoizedIsInitialized = -1;

        /**
         * Each setter calls copyOnWrite first, so an instance already returned by build is copied
         * before the change, and then calls the private setter on the copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ServerMessage,
                ServerMessage.Builder> implements ServerMessageOrBuilder {
            /**
             * Marks msgId present even for 0, so an explicit 0 is written to the wire.
             */
            public ServerMessage.Builder setMsgId(int value) {
                copyOnWrite();
                this.instance.setMsgId(value);
                return this;
            }

            /**
             * Builds the given SetLightData builder at once, so later changes to that builder do
             * not reach this message; choosing this payload drops any other one held.
             */
            public ServerMessage.Builder setSetLightData(SetLightData.Builder builderForValue) {
                copyOnWrite();
                this.instance.setSetLightData(builderForValue);
                return this;
            }

            /**
             * Private; newBuilder and the NEW_BUILDER case are the ways to obtain one.
             */
            private Builder() {
                super(ServerMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * Names the oneof state; each constant's number equals the wire field number of its
         * payload, and 0 means the slot is empty.
         */
        public enum RemoteMessageCase implements Internal.EnumLite {
            SYNC_TIME_ALARM(2),
            SETLIGHT_DATA(3),
            SETPOWERUP_LIGHT_STATUS(4),
            SETAWAYMODE_STATUS(5),
            MSG_ACK(6),
            QUERY_STATUS(7),
            REMOTEMESSAGE_NOT_SET(0);

            private final int value;

            private RemoteMessageCase(int value) {
                this.value = value;
            }

            /**
             * 0 gives REMOTEMESSAGE_NOT_SET, 2 to 7 give the payload constants, and anything else,
             * such as 1 or 8, returns null.
             */
            public static RemoteMessageCase forNumber(int value) {
                if (value == 0) {
                    return REMOTEMESSAGE_NOT_SET;
                }
                switch (value) {
                    case 2:
                        return SYNC_TIME_ALARM;
                    case 3:
                        return SETLIGHT_DATA;
                    case 4:
                        return SETPOWERUP_LIGHT_STATUS;
                    case 5:
                        return SETAWAYMODE_STATUS;
                    case 6:
                        return MSG_ACK;
                    case 7:
                        return QUERY_STATUS;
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
         * Status query payload with just cmdType (field 1, bit 1), which is required.
         */
        public static final class QueryDevStatus extends GeneratedMessageLite<QueryDevStatus, QueryDevStatus.Builder> implements
                QueryDevStatusOrBuilder {
            /**
             * Shared empty query returned by getQueryDevStatus when the envelope holds another
             * kind.
             */
            private static final QueryDevStatus DEFAULT_INSTANCE = new QueryDevStatus();
            private static volatile Parser<QueryDevStatus> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Cache for the cmdType check: -1 unknown, 0 missing, 1 present.
             */
            private byte memoizedIsInitialized = -1;

            /**
             * Builder with no field setters; only the library's copy-on-write behaviour.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<QueryDevStatus,
                    QueryDevStatus.Builder> implements QueryDevStatusOrBuilder {
                private Builder() {
                    super(QueryDevStatus.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default before any getter can hand it out.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private QueryDevStatus() {
            }

            /**
             * Same dispatch shape as the other single-field payloads.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (QueryDevStatus.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Complete exactly when a valid cmdType was decoded or merged in.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new QueryDevStatus.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new QueryDevStatus();
                    // Merges or compares cmdType; presence bits are combined only for a merge.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        QueryDevStatus other = (QueryDevStatus) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // A number CmdType does not define is kept as unknown field 1
                                    // and leaves the query incomplete.
                                    if (tag == 8) {
                                        int value = input.readEnum();
                                        if (CmdType.forNumber(value) == null) {
                                            super.mergeVarintField(1, value);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = value;
                                        }
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Bit 1, set only when a valid cmdType was read.
             */
            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Writes cmdType when present, followed by preserved unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                unknownFields.writeTo(output);
            }

            /**
             * cmdType 15 costs 1 tag byte + 1 value byte = 2; the result is cached.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Returned by ServerMessage.getQueryDevStatus when case 7 is not active.
             */
            public static QueryDevStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by ServerMessage when decoding tag 58.
             */
            public static Parser<QueryDevStatus> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface QueryDevStatusOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Acknowledgement payload: cmdType enum (field 1, bit 1) and ackId int32 (field 2, bit 2),
         * both required.
         */
        public static final class MsgAck extends GeneratedMessageLite<MsgAck, MsgAck.Builder> implements MsgAckOrBuilder {
            private static final MsgAck DEFAULT_INSTANCE = new MsgAck();
            private static volatile Parser<MsgAck> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Plain int32 with no range check; negative values are accepted and cost 10 varint
             * bytes on the wire.
             */
            private int ackId;
            private byte memoizedIsInitialized = -1;

            /**
             * Builder with no field setters.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<MsgAck,
                    MsgAck.Builder> implements MsgAckOrBuilder {
                private Builder() {
                    super(MsgAck.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default returned by ServerMessage.getMsgAck for other cases.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private MsgAck() {
            }

            /**
             * Same dispatch shape as the other payloads, with two fields.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (MsgAck.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Both fields must be present: an ack with cmdType but no ackId returns null,
                    // and so does one with ackId but no valid cmdType.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasAckId()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        } else {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new MsgAck.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new MsgAck();
                    // Visits cmdType then ackId, each with both presence flags, and ORs the bits
                    // only for a merge.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        MsgAck other = (MsgAck) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        this.ackId = visitor.visitInt(hasAckId(), this.ackId, other.hasAckId(), other.ackId);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tags: 8 is cmdType and 16 = (2 << 3) | 0 is ackId as a varint; everything
                    // else is kept as unknown.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int n = input.readEnum();
                                        // An unknown command number becomes unknown field 1,
                                        // leaving the ack incomplete.
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (tag == 16) {
                                        // ackId is stored without validation; a repeat overwrites
                                        // the earlier value.
                                        this.bitField0 |= 2;
                                        this.ackId = input.readInt32();
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Bit 2, set when tag 16 was decoded.
             */
            public boolean hasAckId() {
                return (this.bitField0 & 2) == 2;
            }

            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Writes cmdType then ackId, each only when its bit is set, then unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeInt32(2, this.ackId);
                }
                unknownFields.writeTo(output);
            }

            /**
             * cmdType 14 and ackId 300 encode to 2 + 3 = 5 bytes, because 300 needs a two-byte
             * varint.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.ackId);
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Returned by ServerMessage.getMsgAck when case 6 is not active.
             */
            public static MsgAck getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by ServerMessage when decoding tag 50.
             */
            public static Parser<MsgAck> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface MsgAckOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Away-mode payload: required cmdType (field 1, bit 1) and a required
         * AwayModeMessage.LeaveHomeMessage (field 2, bit 2), which must also pass its own check.
         */
        public static final class SetAwayMode extends GeneratedMessageLite<SetAwayMode, SetAwayMode.Builder> implements
                SetAwayModeOrBuilder {
            private static final SetAwayMode DEFAULT_INSTANCE = new SetAwayMode();
            private static volatile Parser<SetAwayMode> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Null until decoded; getLeaveHome substitutes the library default instance.
             */
            private AwayModeMessage.LeaveHomeMessage leaveHome;
            private byte memoizedIsInitialized = -1;

            /**
             * Builder with no field setters.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<SetAwayMode,
                    SetAwayMode.Builder> implements SetAwayModeOrBuilder {
                private Builder() {
                    super(SetAwayMode.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default returned by ServerMessage.getSetAwayMode for other
                // cases.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private SetAwayMode() {
            }

            /**
             * Same dispatch shape as the other payloads.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (SetAwayMode.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Checks cmdType presence, then leaveHome presence, then leaveHome's own
                    // completeness; only when all three hold is the answer cached as 1.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasLeaveHome()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (getLeaveHome().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        } else {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new SetAwayMode.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new SetAwayMode();
                    // cmdType is merged with visitInt and leaveHome with visitMessage, which
                    // during a merge combines both sides when both exist.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        SetAwayMode other = (SetAwayMode) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        this.leaveHome = visitor.visitMessage(this.leaveHome, other.leaveHome);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tags: 8 cmdType as a varint, 18 leaveHome as a length-delimited message;
                    // others are kept as unknown fields.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        int n = input.readEnum();
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (tag == 18) {
                                        GeneratedMessageLite.Builder builder;
                                        // A repeated field 2 merges into the existing leaveHome
                                        // when bit 2 is already set; otherwise the new message
                                        // simply becomes the value.
                                        if ((this.bitField0 & 2) == 2) {
                                            builder = this.leaveHome.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.leaveHome = input.readMessage(AwayModeMessage.LeaveHomeMessage.parser(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.leaveHome);
                                            this.leaveHome = (AwayModeMessage.LeaveHomeMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 2;
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Bit 2, set only after a successful read of tag 18.
             */
            public boolean hasLeaveHome() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Never null: falls back to the library default instance when leaveHome is absent.
             */
            public AwayModeMessage.LeaveHomeMessage getLeaveHome() {
                AwayModeMessage.LeaveHomeMessage result = this.leaveHome;
                if (result == null) {
                    return AwayModeMessage.LeaveHomeMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * Writes cmdType then leaveHome in field order, each only when its bit is set, then
             * unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeMessage(2, getLeaveHome());
                }
                unknownFields.writeTo(output);
            }

            /**
             * With cmdType 12 and a 5-byte leaveHome: 2 + (1 + 1 + 5) = 9 bytes plus unknown
             * fields.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getLeaveHome());
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Returned by ServerMessage.getSetAwayMode when case 5 is not active.
             */
            public static SetAwayMode getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by ServerMessage when decoding tag 42.
             */
            public static Parser<SetAwayMode> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface SetAwayModeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Light-setting payload: required cmdType (field 1, bit 1), optional lightLevelCtl (field
         * 2, bit 2) and optional lightOnOff_ (field 3, bit 4). Unlike its siblings it has public
         * builder setters and newBuilder, so it can be built in code and placed in a ServerMessage
         * through setSetLightData.
         */
        public static final class SetLightData extends GeneratedMessageLite<SetLightData, SetLightData.Builder> implements SetLightDataOrBuilder {
            private static final SetLightData DEFAULT_INSTANCE = new SetLightData();
            private static volatile Parser<SetLightData> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Null until set or decoded; getLightLevelCtl returns the library default in that
             * case.
             */
            private LightEventInfo.LampLightLevelCtlMessage lightLevelCtl;
            private byte memoizedIsInitialized = -1;
            /**
             * Starts at 1, the number of LIGHT_ONOFF_STATUS.ON, so the field reads 1 when bit 4 is
             * clear.
             */
            private int lightOnOff_ = 1;

            /**
             * Each setter copies the instance on first write, then calls the matching private
             * setter on the copy.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<SetLightData,
                    SetLightData.Builder> implements SetLightDataOrBuilder {
                /**
                 * Builds the sub-builder right away; the library's build throws if that
                 * sub-message lacks required fields.
                 */
                public SetLightData.Builder setLightLevelCtl(LightEventInfo.LampLightLevelCtlMessage.Builder builderForValue) {
                    copyOnWrite();
                    this.instance.setLightLevelCtl(builderForValue);
                    return this;
                }

                /**
                 * A null value raises NullPointerException in the private setter.
                 */
                public SetLightData.Builder setLightOnOff(LIGHT_ONOFF_STATUS value) {
                    copyOnWrite();
                    this.instance.setLightOnOff(value);
                    return this;
                }

                /**
                 * A null value raises NullPointerException in the private setter.
                 */
                public SetLightData.Builder setCmdType(CmdType value) {
                    copyOnWrite();
                    this.instance.setCmdType(value);
                    return this;
                }

                private Builder() {
                    super(SetLightData.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default, which newBuilder and getSetLightData rely on staying
                // empty.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private SetLightData() {
            }

            /**
             * Bit 1, set by setCmdType or by decoding a valid number.
             */
            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Stores the enum's number and marks bit 1; a null value fails at requireNonNull
             * before any state changes.
             */
            private void setCmdType(CmdType value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.cmdType = value.getNumber();
            }

            /**
             * Bit 2, set by setLightLevelCtl or decoding.
             */
            public boolean hasLightLevelCtl() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Never null: the library default stands in until a level control is set.
             */
            public LightEventInfo.LampLightLevelCtlMessage getLightLevelCtl() {
                LightEventInfo.LampLightLevelCtlMessage result = this.lightLevelCtl;
                if (result == null) {
                    return LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * build runs before the bit is set, so if build throws, neither the field nor its
             * presence bit changes.
             */
            private void setLightLevelCtl(LightEventInfo.LampLightLevelCtlMessage.Builder builderForValue) {
                this.lightLevelCtl = builderForValue.build();
                this.bitField0 |= 2;
            }

            /**
             * Bit 4; lightOnOff_ still reads 1 when the bit is clear.
             */
            public boolean hasLightOnOff() {
                return (this.bitField0 & 4) == 4;
            }

            /**
             * Stores OFF as 0 and ON as 1 and marks bit 4, so even the default-looking ON is then
             * written out.
             */
            private void setLightOnOff(LIGHT_ONOFF_STATUS value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 4;
                this.lightOnOff_ = value.getNumber();
            }

            /**
             * Same dispatch shape as the other payloads.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (SetLightData.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Only cmdType is mandatory; lightLevelCtl is checked only if present, and
                    // lightOnOff_ is never checked, so cmdType alone makes this payload complete.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasLightLevelCtl() && !getLightLevelCtl().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new SetLightData.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new SetLightData();
                    // Visits cmdType, lightLevelCtl and lightOnOff_ in field order, combining
                    // presence bits only for a merge.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        SetLightData other = (SetLightData) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        this.lightLevelCtl = visitor.visitMessage(this.lightLevelCtl, other.lightLevelCtl);
                        this.lightOnOff_ = visitor.visitInt(hasLightOnOff(), this.lightOnOff_, other.hasLightOnOff(), other.lightOnOff_);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tags: 8 cmdType, 18 lightLevelCtl, 24 = (3 << 3) | 0 lightOnOff_ as a
                    // varint.
                    case MERGE_FROM_STREAM: {
                        int n;
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        n = input.readEnum();
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (tag == 18) {
                                        GeneratedMessageLite.Builder builder;
                                        // A second level control merges into an existing one; the
                                        // first simply becomes the value.
                                        if ((this.bitField0 & 2) == 2) {
                                            builder = this.lightLevelCtl.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.lightLevelCtl = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(),
                                                extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.lightLevelCtl);
                                            this.lightLevelCtl = (LightEventInfo.LampLightLevelCtlMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 2;
                                    } else if (tag == 24) {
                                        // Only 0 and 1 are stored; any other number becomes
                                        // unknown field 3 and lightOnOff_ keeps its previous
                                        // value.
                                        n = input.readEnum();
                                        if (LIGHT_ONOFF_STATUS.forNumber(n) == null) {
                                            super.mergeVarintField(3, n);
                                        } else {
                                            this.bitField0 |= 4;
                                            this.lightOnOff_ = n;
                                        }
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Writes present fields in order 1, 2, 3, then unknown fields; lightOnOff_ is written
             * only when bit 4 is set, even though it always holds a number.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeMessage(2, getLightLevelCtl());
                }
                if ((this.bitField0 & 4) == 4) {
                    output.writeEnum(3, this.lightOnOff_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * cmdType 7 and OFF with no level control: 2 + 2 = 4 bytes, plus unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getLightLevelCtl());
                }
                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeEnumSize(3, this.lightOnOff_);
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Starts from the frozen default; the builder copies on its first write, so the
             * default itself never changes.
             */
            public static SetLightData.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Returned by ServerMessage.getSetLightData for other cases.
             */
            public static SetLightData getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by ServerMessage when decoding tag 26.
             */
            public static Parser<SetLightData> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface SetLightDataOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Power-up behaviour payload: required cmdType (field 1, bit 1), optional powerUpStatus
         * (field 2, bit 2) checked against POWERUP_LIGHT_STATUS, and optional lightLevelCtl (field
         * 3, bit 4).
         */
        public static final class SetPowerUpLightStatus extends GeneratedMessageLite<SetPowerUpLightStatus, SetPowerUpLightStatus.Builder> implements
                SetPowerUpLightStatusOrBuilder {
            private static final SetPowerUpLightStatus DEFAULT_INSTANCE = new SetPowerUpLightStatus();
            private static volatile Parser<SetPowerUpLightStatus> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Holds 0 to 2 when bit 2 is set, since decoding diverts other numbers.
             */
            private int powerUpStatus;
            /**
             * Null until decoded; the getter substitutes the library default.
             */
            private LightEventInfo.LampLightLevelCtlMessage lightLevelCtl;
            private byte memoizedIsInitialized = -1;

            /**
             * Builder with no field setters.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<SetPowerUpLightStatus,
                    SetPowerUpLightStatus.Builder> implements SetPowerUpLightStatusOrBuilder {
                private Builder() {
                    super(SetPowerUpLightStatus.DEFAULT_INSTANCE);
                }
            }

            /**
             * Values accepted for powerUpStatus; forNumber returns null for anything other than 0,
             * 1 or 2.
             */
            public enum POWERUP_LIGHT_STATUS implements Internal.EnumLite {
                DEFAULT_SETTING(0),
                SAVE_CUSTOMER_SETTING(1),
                LAST_ON_SETTING(2);

                /**
                 * Lookup adapter answering through forNumber, so unknown numbers give null.
                 */
                private static final Internal.EnumLiteMap<POWERUP_LIGHT_STATUS> internalValueMap = new Internal.EnumLiteMap<POWERUP_LIGHT_STATUS>() {
                    @Override
                    public T1012Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS findValueByNumber(int n) {
                        return T1012Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS.forNumber(n);
                    }
                };
                private final int value;

                private POWERUP_LIGHT_STATUS(int value) {
                    this.value = value;
                }

                /**
                 * Chained tests: forNumber(2) returns LAST_ON_SETTING, while 3 or any negative
                 * number returns null.
                 */
                public static POWERUP_LIGHT_STATUS forNumber(int value) {
                    if (value == 0) {
                        return DEFAULT_SETTING;
                    }
                    if (value == 1) {
                        return SAVE_CUSTOMER_SETTING;
                    }
                    if (value != 2) {
                        return null;
                    }
                    return LAST_ON_SETTING;
                }

                @Override
                public final int getNumber() {
                    return this.value;
                }
            }

            static {
                // Freezes the shared default returned by ServerMessage.getSetPowerUpLightStatus
                // for other cases.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private SetPowerUpLightStatus() {
            }

            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Bit 2, set only when decoding saw a number 0 to 2 for field 2.
             */
            public boolean hasPowerUpStatus() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Bit 4, not bit 2: lightLevelCtl is field 3 here, and bits follow field order.
             */
            public boolean hasLightLevelCtl() {
                return (this.bitField0 & 4) == 4;
            }

            /**
             * Never null: the library default stands in until a level control is decoded.
             */
            public LightEventInfo.LampLightLevelCtlMessage getLightLevelCtl() {
                LightEventInfo.LampLightLevelCtlMessage result = this.lightLevelCtl;
                if (result == null) {
                    return LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * Same dispatch shape as the other payloads.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (SetPowerUpLightStatus.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Only cmdType is mandatory; lightLevelCtl is checked only when present, and
                    // powerUpStatus never.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasLightLevelCtl() && !getLightLevelCtl().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new SetPowerUpLightStatus.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new SetPowerUpLightStatus();
                    // Visits the three fields in order and ORs presence bits only for a merge.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        SetPowerUpLightStatus other = (SetPowerUpLightStatus) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        this.powerUpStatus = visitor.visitInt(hasPowerUpStatus(), this.powerUpStatus, other.hasPowerUpStatus(), other.powerUpStatus);
                        this.lightLevelCtl = visitor.visitMessage(this.lightLevelCtl, other.lightLevelCtl);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tags: 8 cmdType, 16 powerUpStatus as a varint, 26 lightLevelCtl as
                    // length-delimited. Field 3 here is a message, whereas in SetLightData field 3
                    // is the on/off varint.
                    case MERGE_FROM_STREAM: {
                        int n;
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        n = input.readEnum();
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (tag == 16) {
                                        // An unknown power-up number becomes unknown field 2 and
                                        // leaves bit 2 clear.
                                        n = input.readEnum();
                                        if (POWERUP_LIGHT_STATUS.forNumber(n) == null) {
                                            super.mergeVarintField(2, n);
                                        } else {
                                            this.bitField0 |= 2;
                                            this.powerUpStatus = n;
                                        }
                                    } else if (tag == 26) {
                                        // A second level control merges into the one already held;
                                        // otherwise it becomes the value.
                                        GeneratedMessageLite.Builder builder;
                                        if ((this.bitField0 & 4) == 4) {
                                            builder = this.lightLevelCtl.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.lightLevelCtl = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(),
                                                extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.lightLevelCtl);
                                            this.lightLevelCtl = (LightEventInfo.LampLightLevelCtlMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 4;
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Writes fields 1, 2, 3 in order, each only when present, then unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeEnum(2, this.powerUpStatus);
                }
                if ((this.bitField0 & 4) == 4) {
                    output.writeMessage(3, getLightLevelCtl());
                }
                unknownFields.writeTo(output);
            }

            /**
             * cmdType 9 with powerUpStatus 2 and no level control: 2 + 2 = 4 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeEnumSize(2, this.powerUpStatus);
                }
                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, getLightLevelCtl());
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Returned by ServerMessage.getSetPowerUpLightStatus when case 4 is not active.
             */
            public static SetPowerUpLightStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by ServerMessage when decoding tag 34.
             */
            public static Parser<SetPowerUpLightStatus> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface SetPowerUpLightStatusOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Time and alarm sync payload: required cmdType (field 1, bit 1), required
         * AlarmInfo.SyncTime (field 2, bit 2) and required SyncAlarmRecordMessage (field 3, bit
         * 4); both sub-messages must pass their own checks.
         */
        public static final class Sync_Time_Alarm extends GeneratedMessageLite<Sync_Time_Alarm, Sync_Time_Alarm.Builder> implements
                Sync_Time_AlarmOrBuilder {
            private static final Sync_Time_Alarm DEFAULT_INSTANCE = new Sync_Time_Alarm();
            private static volatile Parser<Sync_Time_Alarm> PARSER;
            private int bitField0;
            private int cmdType;
            /**
             * Null until decoded; getSyncTime substitutes the library default.
             */
            private AlarmInfo.SyncTime syncTime;
            /**
             * Null until decoded; getAlarmRecord substitutes the empty SyncAlarmRecordMessage.
             */
            private SyncAlarmRecordMessage alarmRecord;
            private byte memoizedIsInitialized = -1;

            /**
             * Builder with no field setters.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Sync_Time_Alarm,
                    Sync_Time_Alarm.Builder> implements Sync_Time_AlarmOrBuilder {
                private Builder() {
                    super(Sync_Time_Alarm.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default returned by ServerMessage.getSyncTimeAlarm for other
                // cases.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Sync_Time_Alarm() {
            }

            /**
             * Same dispatch shape as the other payloads.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Sync_Time_Alarm.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Checks presence of cmdType, syncTime and alarmRecord, then syncTime's own
                    // completeness, then alarmRecord's, which in turn checks every record in its
                    // list. The first failure returns null.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasCmdType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasSyncTime()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasAlarmRecord()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!getSyncTime().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (getAlarmRecord().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        } else {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Sync_Time_Alarm.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new Sync_Time_Alarm();
                    // Visits cmdType, syncTime and alarmRecord in field order; under a merge, the
                    // two alarm lists are combined by SyncAlarmRecordMessage's own VISIT.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Sync_Time_Alarm other = (Sync_Time_Alarm) arg1;
                        this.cmdType = visitor.visitInt(hasCmdType(), this.cmdType, other.hasCmdType(), other.cmdType);
                        this.syncTime = visitor.visitMessage(this.syncTime, other.syncTime);
                        this.alarmRecord = visitor.visitMessage(this.alarmRecord, other.alarmRecord);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tags: 8 cmdType, 18 syncTime, 26 alarmRecord; the two messages are
                    // length-delimited.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // An unknown command number becomes unknown field 1 and leaves
                                    // this payload incomplete.
                                    if (tag == 8) {
                                        int n = input.readEnum();
                                        if (CmdType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.cmdType = n;
                                        }
                                    } else if (tag == 18) {
                                        GeneratedMessageLite.Builder builder;
                                        // A repeated field 2 merges into the held syncTime when
                                        // bit 2 is set.
                                        if ((this.bitField0 & 2) == 2) {
                                            builder = this.syncTime.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.syncTime = input.readMessage(AlarmInfo.SyncTime.parser(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.syncTime);
                                            this.syncTime = (AlarmInfo.SyncTime) builder.buildPartial();
                                        }
                                        this.bitField0 |= 2;
                                    } else if (tag == 26) {
                                        GeneratedMessageLite.Builder builder;
                                        // A repeated field 3 merges into the held list message, so
                                        // the records from both occurrences end up in one list.
                                        if ((this.bitField0 & 4) == 4) {
                                            builder = this.alarmRecord.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.alarmRecord = input.readMessage(SyncAlarmRecordMessage.parser(),
                                                extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.alarmRecord);
                                            this.alarmRecord = (SyncAlarmRecordMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 4;
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public boolean hasCmdType() {
                return (this.bitField0 & 1) == 1;
            }

            public boolean hasSyncTime() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Never null; the library default stands in until syncTime is decoded.
             */
            public AlarmInfo.SyncTime getSyncTime() {
                AlarmInfo.SyncTime result = this.syncTime;
                if (result == null) {
                    return AlarmInfo.SyncTime.getDefaultInstance();
                }
                return result;
            }

            public boolean hasAlarmRecord() {
                return (this.bitField0 & 4) == 4;
            }

            /**
             * Never null; an empty SyncAlarmRecordMessage with zero records stands in when absent.
             */
            public SyncAlarmRecordMessage getAlarmRecord() {
                SyncAlarmRecordMessage result = this.alarmRecord;
                if (result == null) {
                    return SyncAlarmRecordMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * Writes fields 1 to 3 in order, each only when present, then unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeMessage(2, getSyncTime());
                }
                if ((this.bitField0 & 4) == 4) {
                    output.writeMessage(3, getAlarmRecord());
                }
                unknownFields.writeTo(output);
            }

            /**
             * cmdType 1, a 6-byte syncTime and a 20-byte record list: 2 + (1 + 1 + 6) + (1 + 1 +
             * 20) = 32 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.cmdType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getSyncTime());
                }
                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, getAlarmRecord());
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Returned by ServerMessage.getSyncTimeAlarm when case 2 is not active.
             */
            public static Sync_Time_Alarm getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by ServerMessage when decoding tag 18.
             */
            public static Parser<Sync_Time_Alarm> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface Sync_Time_AlarmOrBuilder extends MessageLiteOrBuilder {
        }

        static {
            // Freezes the envelope's shared default; builders from newBuilder start from it and
            // copy before their first change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private; instances come from NEW_MUTABLE_INSTANCE, parsers or builders.
         */
        private ServerMessage() {
        }

        /**
         * Usual way to assemble an outgoing envelope: set msgId and a payload, then build.
         */
        public static ServerMessage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Accepts any int32 with no check; a negative id makes field 1 cost 11 bytes on the wire.
         */
        private void setMsgId(int value) {
            this.bitField0 |= 1;
            this.msgId = value;
        }

        /**
         * Switches the oneof to case 3 and overwrites remoteMessage, so any previously held
         * payload of any kind is dropped.
         */
        private void setSetLightData(SetLightData.Builder builderForValue) {
            this.remoteMessage = builderForValue.build();
            this.remoteMessageCase = 3;
        }

        /**
         * Converts the stored case through RemoteMessageCase.forNumber; an empty slot gives
         * REMOTEMESSAGE_NOT_SET.
         */
        public RemoteMessageCase getRemoteMessageCase() {
            return RemoteMessageCase.forNumber(this.remoteMessageCase);
        }

        /**
         * Returns the held payload only for case 2, otherwise the shared empty Sync_Time_Alarm,
         * never null.
         */
        public Sync_Time_Alarm getSyncTimeAlarm() {
            if (this.remoteMessageCase == 2) {
                return (Sync_Time_Alarm) this.remoteMessage;
            }
            return Sync_Time_Alarm.getDefaultInstance();
        }

        /**
         * Same dispatch shape as DeviceMessage, but with six payload kinds in the oneof.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ServerMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // msgId is required. Of the six payload checks that follow, at most one can apply,
                // since each has-method tests remoteMessageCase against a different number.
                case IS_INITIALIZED: {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    Boolean bool = (Boolean) arg0;
                    // A missing msgId fails before any payload is examined.
                    if (!hasMsgId()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    // Each branch pairs a has-test with that payload's own completeness; an empty
                    // oneof passes them all.
                    if (hasSyncTimeAlarm() && !getSyncTimeAlarm().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasSetLightData() && !getSetLightData().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasSetPowerUpLightStatus() && !getSetPowerUpLightStatus().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasSetAwayMode() && !getSetAwayMode().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasMsgAck() && !getMsgAck().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasQueryDevStatus() && !getQueryDevStatus().isInitialized()) {
                        if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (bool.booleanValue()) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ServerMessage.Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new ServerMessage();
                // Like DeviceMessage's VISIT: msgId through visitInt, then the other message's
                // case picks which payload to visit, passing whether this side already holds the
                // same kind.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ServerMessage other = (ServerMessage) arg1;
                    this.msgId = visitor.visitInt(hasMsgId(), this.msgId, other.hasMsgId(), other.msgId);
                    switch (other.getRemoteMessageCase()) {
                        case SYNC_TIME_ALARM:
                            this.remoteMessage = visitor.visitOneofMessage(this.remoteMessageCase == 2, this.remoteMessage, other.remoteMessage);
                            break;
                        case SETLIGHT_DATA:
                            this.remoteMessage = visitor.visitOneofMessage(this.remoteMessageCase == 3, this.remoteMessage, other.remoteMessage);
                            break;
                        case SETPOWERUP_LIGHT_STATUS:
                            this.remoteMessage = visitor.visitOneofMessage(this.remoteMessageCase == 4, this.remoteMessage, other.remoteMessage);
                            break;
                        case SETAWAYMODE_STATUS:
                            this.remoteMessage = visitor.visitOneofMessage(this.remoteMessageCase == 5, this.remoteMessage, other.remoteMessage);
                            break;
                        case MSG_ACK:
                            this.remoteMessage = visitor.visitOneofMessage(this.remoteMessageCase == 6, this.remoteMessage, other.remoteMessage);
                            break;
                        case QUERY_STATUS:
                            this.remoteMessage = visitor.visitOneofMessage(this.remoteMessageCase == 7, this.remoteMessage, other.remoteMessage);
                            break;
                        case REMOTEMESSAGE_NOT_SET:
                            visitor.visitOneofNotSet(this.remoteMessageCase != 0);
                            break;
                        default:
                            break;
                    }
                    // During a merge, a non-zero case from other replaces this one, and presence
                    // bits are ORed; an empty other leaves this payload as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int otherCase = other.remoteMessageCase;
                        if (otherCase != 0) {
                            this.remoteMessageCase = otherCase;
                        }
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                // Tags 18, 26, 34, 42, 50 and 58 are fields 2 to 7, each length-delimited; for
                // example 34 = (4 << 3) | 2. Each branch merges into the held payload only when
                // the slot already holds that same kind and otherwise replaces it, so a stream
                // with field 3 then field 5 ends holding only the SetAwayMode.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A repeated msgId overwrites the earlier one.
                                if (tag == 8) {
                                    this.bitField0 |= 1;
                                    this.msgId = input.readInt32();
                                } else if (tag == 18) {
                                    // A second Sync_Time_Alarm merges into the one held; any other
                                    // kind in the slot is replaced.
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.remoteMessageCase == 2) {
                                        builder = ((Sync_Time_Alarm) this.remoteMessage).toBuilder();
                                    }
                                    MessageLite readMessage = (MessageLite) input.readMessage(Sync_Time_Alarm.parser(), extensionRegistry);
                                    this.remoteMessage = readMessage;
                                    if (builder != null) {
                                        builder.mergeFrom((Sync_Time_Alarm) readMessage);
                                        this.remoteMessage = builder.buildPartial();
                                    }
                                    // The case follows the payload assignment, so a failed read
                                    // leaves both slot and case as they were.
                                    this.remoteMessageCase = 2;
                                } else if (tag == 26) {
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.remoteMessageCase == 3) {
                                        builder = ((SetLightData) this.remoteMessage).toBuilder();
                                    }
                                    MessageLite readMessage2 = (MessageLite) input.readMessage(SetLightData.parser(), extensionRegistry);
                                    this.remoteMessage = readMessage2;
                                    if (builder != null) {
                                        builder.mergeFrom((SetLightData) readMessage2);
                                        this.remoteMessage = builder.buildPartial();
                                    }
                                    this.remoteMessageCase = 3;
                                } else if (tag == 34) {
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.remoteMessageCase == 4) {
                                        builder = ((SetPowerUpLightStatus) this.remoteMessage).toBuilder();
                                    }
                                    MessageLite readMessage3 = (MessageLite) input.readMessage(SetPowerUpLightStatus.parser(),
                                            extensionRegistry);
                                    this.remoteMessage = readMessage3;
                                    if (builder != null) {
                                        builder.mergeFrom((SetPowerUpLightStatus) readMessage3);
                                        this.remoteMessage = builder.buildPartial();
                                    }
                                    this.remoteMessageCase = 4;
                                } else if (tag == 42) {
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.remoteMessageCase == 5) {
                                        builder = ((SetAwayMode) this.remoteMessage).toBuilder();
                                    }
                                    MessageLite readMessage4 = (MessageLite) input.readMessage(SetAwayMode.parser(), extensionRegistry);
                                    this.remoteMessage = readMessage4;
                                    if (builder != null) {
                                        builder.mergeFrom((SetAwayMode) readMessage4);
                                        this.remoteMessage = builder.buildPartial();
                                    }
                                    this.remoteMessageCase = 5;
                                } else if (tag == 50) {
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.remoteMessageCase == 6) {
                                        builder = ((MsgAck) this.remoteMessage).toBuilder();
                                    }
                                    MessageLite readMessage5 = (MessageLite) input.readMessage(MsgAck.parser(), extensionRegistry);
                                    this.remoteMessage = readMessage5;
                                    if (builder != null) {
                                        builder.mergeFrom((MsgAck) readMessage5);
                                        this.remoteMessage = builder.buildPartial();
                                    }
                                    this.remoteMessageCase = 6;
                                } else if (tag == 58) {
                                    GeneratedMessageLite.Builder builder = null;
                                    if (this.remoteMessageCase == 7) {
                                        builder = ((QueryDevStatus) this.remoteMessage).toBuilder();
                                    }
                                    MessageLite readMessage6 = (MessageLite) input.readMessage(QueryDevStatus.parser(), extensionRegistry);
                                    this.remoteMessage = readMessage6;
                                    if (builder != null) {
                                        builder.mergeFrom((QueryDevStatus) readMessage6);
                                        this.remoteMessage = builder.buildPartial();
                                    }
                                    this.remoteMessageCase = 7;
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new
                                    InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Bit 1, set by setMsgId, decoding, or a merge.
         */
        public boolean hasMsgId() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasSyncTimeAlarm() {
            return this.remoteMessageCase == 2;
        }

        public boolean hasSetLightData() {
            return this.remoteMessageCase == 3;
        }

        /**
         * Returns the held SetLightData only for case 3, otherwise the shared empty one.
         */
        public SetLightData getSetLightData() {
            if (this.remoteMessageCase == 3) {
                return (SetLightData) this.remoteMessage;
            }
            return SetLightData.getDefaultInstance();
        }

        public boolean hasSetPowerUpLightStatus() {
            return this.remoteMessageCase == 4;
        }

        /**
         * Returns the held payload only for case 4; any other case gives the empty default.
         */
        public SetPowerUpLightStatus getSetPowerUpLightStatus() {
            if (this.remoteMessageCase == 4) {
                return (SetPowerUpLightStatus) this.remoteMessage;
            }
            return SetPowerUpLightStatus.getDefaultInstance();
        }

        public boolean hasSetAwayMode() {
            return this.remoteMessageCase == 5;
        }

        /**
         * Returns the held payload only for case 5; any other case gives the empty default.
         */
        public SetAwayMode getSetAwayMode() {
            if (this.remoteMessageCase == 5) {
                return (SetAwayMode) this.remoteMessage;
            }
            return SetAwayMode.getDefaultInstance();
        }

        public boolean hasMsgAck() {
            return this.remoteMessageCase == 6;
        }

        /**
         * Returns the held payload only for case 6; any other case gives the empty default.
         */
        public MsgAck getMsgAck() {
            if (this.remoteMessageCase == 6) {
                return (MsgAck) this.remoteMessage;
            }
            return MsgAck.getDefaultInstance();
        }

        public boolean hasQueryDevStatus() {
            return this.remoteMessageCase == 7;
        }

        /**
         * Returns the held payload only for case 7; any other case gives the empty default.
         */
        public QueryDevStatus getQueryDevStatus() {
            if (this.remoteMessageCase == 7) {
                return (QueryDevStatus) this.remoteMessage;
            }
            return QueryDevStatus.getDefaultInstance();
        }

        /**
         * Writes msgId as field 1 when set, then the single held payload under its own field
         * number, then unknown fields. Only one payload branch can fire because remoteMessageCase
         * holds one number.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.msgId);
            }
            if (this.remoteMessageCase == 2) {
                output.writeMessage(2, (Sync_Time_Alarm) this.remoteMessage);
            }
            if (this.remoteMessageCase == 3) {
                output.writeMessage(3, (SetLightData) this.remoteMessage);
            }
            if (this.remoteMessageCase == 4) {
                output.writeMessage(4, (SetPowerUpLightStatus) this.remoteMessage);
            }
            if (this.remoteMessageCase == 5) {
                output.writeMessage(5, (SetAwayMode) this.remoteMessage);
            }
            if (this.remoteMessageCase == 6) {
                output.writeMessage(6, (MsgAck) this.remoteMessage);
            }
            if (this.remoteMessageCase == 7) {
                output.writeMessage(7, (QueryDevStatus) this.remoteMessage);
            }
            unknownFields.writeTo(output);
        }

        /**
         * msgId 1 with a 4-byte SetLightData: 2 + (1 + 1 + 4) = 8 bytes, cached like the other
         * sizes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.msgId);
            }
            if (this.remoteMessageCase == 2) {
                size += CodedOutputStream.computeMessageSize(2, (Sync_Time_Alarm) this.remoteMessage);
            }
            if (this.remoteMessageCase == 3) {
                size += CodedOutputStream.computeMessageSize(3, (SetLightData) this.remoteMessage);
            }
            if (this.remoteMessageCase == 4) {
                size += CodedOutputStream.computeMessageSize(4, (SetPowerUpLightStatus) this.remoteMessage);
            }
            if (this.remoteMessageCase == 5) {
                size += CodedOutputStream.computeMessageSize(5, (SetAwayMode) this.remoteMessage);
            }
            if (this.remoteMessageCase == 6) {
                size += CodedOutputStream.computeMessageSize(6, (MsgAck) this.remoteMessage);
            }
            if (this.remoteMessageCase == 7) {
                size += CodedOutputStream.computeMessageSize(7, (QueryDevStatus) this.remoteMessage);
            }
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Marker interface for ServerMessage with no accessors of its own.
     */
    public interface ServerMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * List of AlarmRecord entries under repeated field 1, used as the alarmRecord of
     * Sync_Time_Alarm. It has no presence bits, since each entry's presence is simply its place in
     * the list.
     */
    public static final class SyncAlarmRecordMessage extends GeneratedMessageLite<SyncAlarmRecordMessage, SyncAlarmRecordMessage.Builder> implements
            SyncAlarmRecordMessageOrBuilder {
        private static final SyncAlarmRecordMessage DEFAULT_INSTANCE = new SyncAlarmRecordMessage();
        private static volatile Parser<SyncAlarmRecordMessage> PARSER;
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the library's shared empty list, which cannot be modified; decoding swaps in a
         * mutable copy before its first add.
         */
        private Internal.ProtobufList<AlarmRecord> alarmRecords = GeneratedMessageLite.emptyProtobufList();

        /**
         * Builder with no field setters.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SyncAlarmRecordMessage,
                SyncAlarmRecordMessage.Builder> implements SyncAlarmRecordMessageOrBuilder {
            private Builder() {
                super(SyncAlarmRecordMessage.DEFAULT_INSTANCE);
            }
        }

        /**
         * One alarm entry: a required AlarmInfo.Alarm (field 1, bit 1) and a required
         * AlarmEventMessage (field 2, bit 2).
         */
        public static final class AlarmRecord extends GeneratedMessageLite<AlarmRecord, AlarmRecord.Builder> implements
                AlarmRecordOrBuilder {
            private static final AlarmRecord DEFAULT_INSTANCE = new AlarmRecord();
            private static volatile Parser<AlarmRecord> PARSER;
            private int bitField0;
            /**
             * Null until decoded; getAlarm substitutes the library default.
             */
            private AlarmInfo.Alarm alarm;
            /**
             * Null until decoded; getAlarmEvent substitutes the empty AlarmEventMessage.
             */
            private AlarmEventMessage alarmEvent;
            private byte memoizedIsInitialized = -1;

            public static final class Builder extends GeneratedMessageLite.Builder<AlarmRecord,
                    AlarmRecord.Builder> implements AlarmRecordOrBuilder {
                private Builder() {
                    super(AlarmRecord.DEFAULT_INSTANCE);
                }
            }

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private AlarmRecord() {
            }

            /**
             * Same dispatch shape as the other messages, with two message fields and no scalars.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (AlarmRecord.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Both sub-messages must be present, then alarm must be complete, then
                    // alarmEvent; the first failure returns null.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasAlarm()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasAlarmEvent()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!getAlarm().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (getAlarmEvent().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        } else {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new AlarmRecord.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new AlarmRecord();
                    // Both fields are sub-messages visited with visitMessage; bits are ORed only
                    // during a merge.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        AlarmRecord other = (AlarmRecord) arg1;
                        this.alarm = visitor.visitMessage(this.alarm, other.alarm);
                        this.alarmEvent = visitor.visitMessage(this.alarmEvent, other.alarmEvent);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 = (1 << 3) | 2 is field 1 as length-delimited; the
                                    // first field here is a message, so its tag is not 8.
                                    if (tag == 10) {
                                        GeneratedMessageLite.Builder builder;
                                        // A repeated alarm merges into the held one when bit 1 is
                                        // set; otherwise the new message becomes the value.
                                        if ((this.bitField0 & 1) == 1) {
                                            builder = this.alarm.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.alarm = input.readMessage(AlarmInfo.Alarm.parser(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.alarm);
                                            this.alarm = (AlarmInfo.Alarm) builder.buildPartial();
                                        }
                                        this.bitField0 |= 1;
                                    } else if (tag == 18) {
                                        // Same merge-on-repeat handling for alarmEvent under bit
                                        // 2.
                                        GeneratedMessageLite.Builder builder;
                                        if ((this.bitField0 & 2) == 2) {
                                            builder = this.alarmEvent.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.alarmEvent = input.readMessage(AlarmEventMessage.parser(), extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.alarmEvent);
                                            this.alarmEvent = (AlarmEventMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 2;
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Used by the enclosing list decoder each time it meets tag 10.
             */
            public static Parser<AlarmRecord> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public boolean hasAlarm() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Never null; the library default stands in until alarm is decoded.
             */
            public AlarmInfo.Alarm getAlarm() {
                AlarmInfo.Alarm result = this.alarm;
                if (result == null) {
                    return AlarmInfo.Alarm.getDefaultInstance();
                }
                return result;
            }

            public boolean hasAlarmEvent() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Never null; the empty AlarmEventMessage stands in until decoded.
             */
            public AlarmEventMessage getAlarmEvent() {
                AlarmEventMessage result = this.alarmEvent;
                if (result == null) {
                    return AlarmEventMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * Writes alarm then alarmEvent as fields 1 and 2 when present, then unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeMessage(1, getAlarm());
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeMessage(2, getAlarmEvent());
                }
                unknownFields.writeTo(output);
            }

            /**
             * A 6-byte alarm and a 4-byte event give (1 + 1 + 6) + (1 + 1 + 4) = 14 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeMessageSize(1, getAlarm());
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getAlarmEvent());
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Marker interface with no accessors of its own.
         */
        public interface AlarmRecordOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Event attached to an alarm: required eventType (field 1, bit 1), validated against
         * EventType, and an optional lightLevelCtl (field 2, bit 2).
         */
        public static final class AlarmEventMessage extends GeneratedMessageLite<AlarmEventMessage, AlarmEventMessage.Builder> implements
                AlarmEventMessageOrBuilder {
            private static final AlarmEventMessage DEFAULT_INSTANCE = new AlarmEventMessage();
            private static volatile Parser<AlarmEventMessage> PARSER;
            private int bitField0;
            /**
             * Holds 0 to 3 when bit 1 is set, because decoding diverts other numbers to unknown
             * fields.
             */
            private int eventType;
            private LightEventInfo.LampLightLevelCtlMessage lightLevelCtl;
            private byte memoizedIsInitialized = -1;

            public static final class Builder extends GeneratedMessageLite.Builder<AlarmEventMessage,
                    AlarmEventMessage.Builder> implements AlarmEventMessageOrBuilder {
                private Builder() {
                    super(AlarmEventMessage.DEFAULT_INSTANCE);
                }
            }

            static {
                // Freezes the shared default returned by AlarmRecord.getAlarmEvent when absent.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private AlarmEventMessage() {
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (AlarmEventMessage.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    // Only eventType is mandatory; lightLevelCtl is checked only if present.
                    case IS_INITIALIZED: {
                        byte isInitialized = this.memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (isInitialized == 0) {
                            return null;
                        }
                        Boolean bool = (Boolean) arg0;
                        if (!hasEventType()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (hasLightLevelCtl() && !getLightLevelCtl().isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (bool.booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new AlarmEventMessage.Builder();
                    case NEW_MUTABLE_INSTANCE:
                        return new AlarmEventMessage();
                    // Visits eventType and lightLevelCtl; presence bits are combined only for a
                    // merge.
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        AlarmEventMessage other = (AlarmEventMessage) arg1;
                        this.eventType = visitor.visitInt(hasEventType(), this.eventType, other.hasEventType(), other.eventType);
                        this.lightLevelCtl = visitor.visitMessage(this.lightLevelCtl, other.lightLevelCtl);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0 |= other.bitField0;
                        }
                        return this;
                    }
                    // Tags: 8 eventType as a varint, 18 lightLevelCtl as length-delimited.
                    case MERGE_FROM_STREAM: {
                        int n;
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        n = input.readEnum();
                                        // Validated with EventType, not CmdType: a 4 becomes
                                        // unknown field 1 and leaves this event incomplete.
                                        if (EventType.forNumber(n) == null) {
                                            super.mergeVarintField(1, n);
                                        } else {
                                            this.bitField0 |= 1;
                                            this.eventType = n;
                                        }
                                    } else if (tag == 18) {
                                        GeneratedMessageLite.Builder builder;
                                        if ((this.bitField0 & 2) == 2) {
                                            builder = this.lightLevelCtl.toBuilder();
                                        } else {
                                            builder = null;
                                        }
                                        this.lightLevelCtl = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(),
                                                extensionRegistryLite);
                                        if (builder != null) {
                                            builder.mergeFrom(this.lightLevelCtl);
                                            this.lightLevelCtl = (LightEventInfo.LampLightLevelCtlMessage) builder.buildPartial();
                                        }
                                        this.bitField0 |= 2;
                                    } else if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException invalidProtocolBufferException = new
                                        InvalidProtocolBufferException(e.getMessage());
                                invalidProtocolBufferException.setUnfinishedMessage(this);
                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static AlarmEventMessage getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<AlarmEventMessage> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Bit 1, set only by a valid event number.
             */
            public boolean hasEventType() {
                return (this.bitField0 & 1) == 1;
            }

            public boolean hasLightLevelCtl() {
                return (this.bitField0 & 2) == 2;
            }

            /**
             * Never null; the library default stands in until a level control is decoded.
             */
            public LightEventInfo.LampLightLevelCtlMessage getLightLevelCtl() {
                LightEventInfo.LampLightLevelCtlMessage result = this.lightLevelCtl;
                if (result == null) {
                    return LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance();
                }
                return result;
            }

            /**
             * Writes eventType then lightLevelCtl when present, then unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) == 1) {
                    output.writeEnum(1, this.eventType);
                }
                if ((this.bitField0 & 2) == 2) {
                    output.writeMessage(2, getLightLevelCtl());
                }
                unknownFields.writeTo(output);
            }

            /**
             * An eventType of 3 alone costs 2 bytes; a 3-byte level control adds 1 + 1 + 3 = 5
             * more.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    size = 0 + CodedOutputStream.computeEnumSize(1, this.eventType);
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, getLightLevelCtl());
                }
                size += unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public interface AlarmEventMessageOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Event kinds accepted for AlarmEventMessage.eventType; numbers run 0 to 3 with no gaps.
         */
        public enum EventType implements Internal.EnumLite {
            LIGHT_OFF(0),
            CUSTOMER_ON(1),
            DEFAULT_ON(2),
            REVERT_LASTON(3);

            /**
             * Lookup adapter answering through forNumber, so unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
                @Override
                public T1012Info.SyncAlarmRecordMessage.EventType findValueByNumber(int n) {
                    return T1012Info.SyncAlarmRecordMessage.EventType.forNumber(n);
                }
            };
            private final int value;

            private EventType(int value) {
                this.value = value;
            }

            /**
             * 0 to 3 map to constants; anything else, such as 4 or -1, returns null, which the
             * AlarmEventMessage decoder treats as unknown.
             */
            public static EventType forNumber(int value) {
                if (value == 0) {
                    return LIGHT_OFF;
                }
                if (value == 1) {
                    return CUSTOMER_ON;
                }
                if (value == 2) {
                    return DEFAULT_ON;
                }
                if (value != 3) {
                    return null;
                }
                return REVERT_LASTON;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        static {
            // Freezes the shared default, including its empty list, through MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SyncAlarmRecordMessage() {
        }

        /**
         * Same dispatch shape as the other messages, built around a single repeated field.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SyncAlarmRecordMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Every entry must pass its own check; an empty list passes, so a message with
                // zero records counts as complete.
                case IS_INITIALIZED: {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    Boolean bool = (Boolean) arg0;
                    // Stops at the first incomplete entry; later entries are not examined.
                    for (int i = 0; i < getAlarmRecordsCount(); i++) {
                        if (!getAlarmRecords(i).isInitialized()) {
                            if (bool.booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    }
                    if (bool.booleanValue()) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    // This type has a repeated field, so freezing also freezes the list, after
                    // which decoding must copy it before adding.
                    this.alarmRecords.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new SyncAlarmRecordMessage.Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new SyncAlarmRecordMessage();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SyncAlarmRecordMessage other = (SyncAlarmRecordMessage) arg1;
                    // During a merge, visitList appends other's records after this one's, keeping
                    // both in order.
                    this.alarmRecords = visitor.visitList(this.alarmRecords, other.alarmRecords);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Each tag 10 appends one record, so records keep their wire order
                                // and duplicates are kept as separate entries.
                                if (tag == 10) {
                                    // isModifiable is false for the shared empty list and for a
                                    // frozen list, so the first add always works on a private
                                    // copy.
                                    if (!this.alarmRecords.isModifiable()) {
                                        this.alarmRecords = GeneratedMessageLite.mutableCopy(this.alarmRecords);
                                    }
                                    this.alarmRecords.add(input.readMessage(AlarmRecord.parser(), extensionRegistryLite));
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new
                                    InvalidProtocolBufferException(e.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SyncAlarmRecordMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Counts entries in the list; 0 for the default instance.
         */
        public int getAlarmRecordsCount() {
            return this.alarmRecords.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1, following the List
         * contract.
         */
        public AlarmRecord getAlarmRecords(int index) {
            return this.alarmRecords.get(index);
        }

        /**
         * Writes each record as its own field-1 entry in list order; an empty list writes only
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.alarmRecords.size(); i++) {
                output.writeMessage(1, this.alarmRecords.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Two records of 10 bytes each add 2 × (1 + 1 + 10) = 24 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.alarmRecords.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.alarmRecords.get(i));
            }
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Used by Sync_Time_Alarm when decoding tag 26.
         */
        public static Parser<SyncAlarmRecordMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Marker interface with no accessors of its own.
     */
    public interface SyncAlarmRecordMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Command codes shared by the cmdType field of every payload. Numbers run 0 to 15 with no
     * gaps, and the decoders depend on forNumber returning null for any other number to divert it
     * to unknown fields.
     */
    public enum CmdType implements Internal.EnumLite {
        DEV_REQUSET_TIME_Alarm(0),
        SERVER_RESPONSE_TIME_Alarm(1),
        DEV_RESPONSE_TIME_Alarm_ACK(2),
        DEV_REQUEST_TIME(3),
        SERVER_RESPONSE_TIME(4),
        DEV_RESPONSE_TIME_ACK(5),
        DEV_REPORT_STATUS(6),
        REMOTE_SET_LIGHTING_PARA(7),
        DEV_REQUEST_POWERUP_LIGHT_STATUS(8),
        REMOTE_SET_POWERUP_LIGHT_STATUS(9),
        DEV_RESPONE_POWERUP_LIGHT_ACK(10),
        DEV_REQUEST_AWAYMODE_STATUS(11),
        REMOTE_SET_AWAYMODE_STATUS(12),
        DEV_RESPONE_AWAYMODE_ACK(13),
        REMOTE_RESPONE_MSG_ACK(14),
        REMOTE_QUERY_DEVICE_STATUS(15);

        /**
         * Lookup adapter answering through forNumber, so unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<CmdType> internalValueMap = new Internal.EnumLiteMap<CmdType>() {
            @Override
            public T1012Info.CmdType findValueByNumber(int n) {
                return T1012Info.CmdType.forNumber(n);
            }
        };
        private final int value;

        private CmdType(int value) {
            this.value = value;
        }

        /**
         * A flat switch over 0 to 15; forNumber(16) or forNumber(-1) returns null.
         */
        public static CmdType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEV_REQUSET_TIME_Alarm;
                case 1:
                    return SERVER_RESPONSE_TIME_Alarm;
                case 2:
                    return DEV_RESPONSE_TIME_Alarm_ACK;
                case 3:
                    return DEV_REQUEST_TIME;
                case 4:
                    return SERVER_RESPONSE_TIME;
                case 5:
                    return DEV_RESPONSE_TIME_ACK;
                case 6:
                    return DEV_REPORT_STATUS;
                case 7:
                    return REMOTE_SET_LIGHTING_PARA;
                case 8:
                    return DEV_REQUEST_POWERUP_LIGHT_STATUS;
                case 9:
                    return REMOTE_SET_POWERUP_LIGHT_STATUS;
                case 10:
                    return DEV_RESPONE_POWERUP_LIGHT_ACK;
                case 11:
                    return DEV_REQUEST_AWAYMODE_STATUS;
                case 12:
                    return REMOTE_SET_AWAYMODE_STATUS;
                case 13:
                    return DEV_RESPONE_AWAYMODE_ACK;
                case 14:
                    return REMOTE_RESPONE_MSG_ACK;
                case 15:
                    return REMOTE_QUERY_DEVICE_STATUS;
                default:
                    return null;
            }
        }

        /**
         * Returns the wire number stored in cmdType fields, e.g. 7 for REMOTE_SET_LIGHTING_PARA.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * On/off state used by field 3 of ReportDevBaseInfo and field 3 of SetLightData. ON is
     * declared first but carries number 1, and the fields holding it start at 1, so ON is their
     * default.
     */
    public enum LIGHT_ONOFF_STATUS implements Internal.EnumLite {
        ON(1),
        OFF(0);

        /**
         * Lookup adapter answering through forNumber, so unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<LIGHT_ONOFF_STATUS> internalValueMap = new Internal.EnumLiteMap<LIGHT_ONOFF_STATUS>() {
            @Override
            public T1012Info.LIGHT_ONOFF_STATUS findValueByNumber(int n) {
                return T1012Info.LIGHT_ONOFF_STATUS.forNumber(n);
            }
        };
        private final int value;

        private LIGHT_ONOFF_STATUS(int value) {
            this.value = value;
        }

        /**
         * Nested test: 0 gives OFF, 1 gives ON, anything else null; for example, forNumber(2) is
         * null.
         */
        public static LIGHT_ONOFF_STATUS forNumber(int value) {
            if (value != 0) {
                return value != 1 ? null : ON;
            } else {
                return OFF;
            }
        }

        /**
         * Returns 1 for ON and 0 for OFF, the values the setters and decoders store.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
    }
}
