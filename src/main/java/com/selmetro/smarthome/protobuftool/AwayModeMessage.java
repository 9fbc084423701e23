/*
 * Holds one protocol buffers lite message, LeaveHomeMessage, with eight scalar fields numbered 1
 * to 8 on the wire: six unsigned 32-bit integers and two booleans. Each field has a presence bit
 * in bitField0. The bit is set when the field is parsed and tested before the field is written,
 * sized or merged, so an unsent field and a field sent as zero stay distinguishable. The lite
 * runtime drives the class through dynamicMethod to get instances, builders, the parser, the
 * required-field check, visitor merges and stream parsing. writeTo and getSerializedSize walk the
 * same fields in the same order, so the computed length matches the bytes written.
 */
package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AwayModeMessage {
    /**
     * The outer class only groups the nested message and its interface; the private constructor
     * keeps it from being instantiated.
     */
    private AwayModeMessage() {
    }

    public static final class LeaveHomeMessage extends GeneratedMessageLite<LeaveHomeMessage, LeaveHomeMessage.Builder> implements LeaveHomeMessageOrBuilder {
        /**
         * Created lazily under the class lock in the GET_PARSER case; it is volatile so the
         * unsynchronized null test in that case sees a fully built parser from other threads.
         */
        private static volatile Parser<LeaveHomeMessage> PARSER;
        /**
         * Shared prototype: getDefaultInstance returns it, every Builder and the parser are seeded
         * from it, and dynamicMethod returns it as the non-null answer meaning true.
         */
        private static final LeaveHomeMessage DEFAULT_INSTANCE = new LeaveHomeMessage();
        /**
         * Presence bits, one per field in field-number order: 1 status, 2 delay, 4 duration, 8
         * interval, 16 notify, 32 level, 64 enabled, 128 priority.
         */
        private int bitField0;
        private int status;
        private int delay;
        private int duration;
        private int interval;
        private boolean notify;
        private int level;
        private boolean enabled;
        private int priority;
        /**
         * Cached required-field result: -1 not yet computed, 0 a required field is missing, 1
         * complete; it is written only when the caller allows caching.
         */
        private byte memoizedIsInitialized = -1;

        static {
            // Marks the shared default immutable once, at class load, before any builder or parser
            // can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private LeaveHomeMessage() {
        }

        public boolean hasDuration() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasInterval() {
            return (this.bitField0 & 8) == 8;
        }

        public boolean hasEnabled() {
            return (this.bitField0 & 0x40) == 64;
        }

        public boolean hasPriority() {
            return (this.bitField0 & 0x80) == 128;
        }

        public boolean hasNotify() {
            return (this.bitField0 & 0x10) == 16;
        }

        public boolean hasStatus() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasDelay() {
            return (this.bitField0 & 2) == 2;
        }

        public boolean hasLevel() {
            return (this.bitField0 & 0x20) == 32;
        }

        /**
         * Single entry point the lite runtime calls for each generic operation; obj and obj2 mean
         * something different in each case, and for IS_INITIALIZED a non-null DEFAULT_INSTANCE
         * stands for true and null for false.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LeaveHomeMessage();
                case IS_INITIALIZED:
                    byte initialized = this.memoizedIsInitialized;
                    if (initialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (initialized == 0) {
                        return null;
                    }
                    // obj carries the runtime's flag saying whether the outcome may be cached in
                    // memoizedIsInitialized.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    // Seven fields are required and the first missing one decides the answer;
                    // priority (bit 128) is not checked, so a message lacking only priority still
                    // counts as initialized.
                    if (!hasStatus()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasDelay()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasDuration()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasInterval()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasNotify()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasLevel()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasEnabled()) {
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
                    // Every field is a primitive, so there are no lists or maps to lock.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // For VISIT, obj is the visitor and obj2 the other message; each visit call
                    // receives both presence flags so the visitor can merge or compare field by
                    // field.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    LeaveHomeMessage leaveHomeMessage = (LeaveHomeMessage) obj2;
                    this.status = visitor.visitInt(hasStatus(), this.status, leaveHomeMessage.hasStatus(), leaveHomeMessage.status);
                    this.delay = visitor.visitInt(hasDelay(), this.delay, leaveHomeMessage.hasDelay(), leaveHomeMessage.delay);
                    this.duration = visitor.visitInt(hasDuration(), this.duration, leaveHomeMessage.hasDuration(), leaveHomeMessage.duration);
                    this.interval = visitor.visitInt(hasInterval(), this.interval, leaveHomeMessage.hasInterval(), leaveHomeMessage.interval);
                    this.notify = visitor.visitBoolean(hasNotify(), this.notify, leaveHomeMessage.hasNotify(), leaveHomeMessage.notify);
                    this.level = visitor.visitInt(hasLevel(), this.level, leaveHomeMessage.hasLevel(), leaveHomeMessage.level);
                    this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, leaveHomeMessage.hasEnabled(), leaveHomeMessage.enabled);
                    this.priority = visitor.visitInt(hasPriority(), this.priority, leaveHomeMessage.hasPriority(), leaveHomeMessage.priority);
                    // Presence bits are combined only for a merge; any other visitor leaves this
                    // message's bits as they are.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= leaveHomeMessage.bitField0;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // A tag packs field number and wire type as number*8 + type; every
                                // field here is a varint (type 0), so field 3 arrives as tag 24
                                // and field 8 as tag 64.
                                int tag = codedInputStream.readTag();
                                // A zero tag, or an unknown field the base class does not accept, ends the message
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    // If the same field appears twice, the later value overwrites
                                    // the earlier one, so the last occurrence on the wire wins.
                                    this.bitField0 |= 1;
                                    this.status = codedInputStream.readUInt32();
                                } else if (tag == 16) {
                                    this.bitField0 |= 2;
                                    this.delay = codedInputStream.readUInt32();
                                } else if (tag == 24) {
                                    this.bitField0 |= 4;
                                    this.duration = codedInputStream.readUInt32();
                                } else if (tag == 32) {
                                    this.bitField0 |= 8;
                                    this.interval = codedInputStream.readUInt32();
                                } else if (tag == 40) {
                                    this.bitField0 |= 16;
                                    this.notify = codedInputStream.readBool();
                                } else if (tag == 48) {
                                    this.bitField0 |= 32;
                                    this.level = codedInputStream.readUInt32();
                                } else if (tag == 56) {
                                    this.bitField0 |= 64;
                                    this.enabled = codedInputStream.readBool();
                                } else if (tag == 64) {
                                    this.bitField0 |= 128;
                                    this.priority = codedInputStream.readUInt32();
                                } else if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message is attached to the exception, which is
                                // then wrapped unchecked because dynamicMethod declares no checked
                                // exceptions.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException ioException) {
                                // Plain I/O failures are converted to the protobuf parse
                                // exception, so callers see a single cause type with the partial
                                // message attached.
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
                    // Double-checked locking: the first test avoids the lock once the parser
                    // exists, and the second test inside the lock stops two threads from both
                    // creating one.
                    if (PARSER == null) {
                        synchronized (LeaveHomeMessage.class) {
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
            // filled this instance in place.
            return DEFAULT_INSTANCE;
        }

        /**
         * Emits only the fields whose presence bit is set, in ascending field number, and then
         * writes back any unknown fields kept during parsing so they survive a round trip.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeUInt32(1, this.status);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeUInt32(2, this.delay);
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeUInt32(3, this.duration);
            }
            if ((this.bitField0 & 8) == 8) {
                codedOutputStream.writeUInt32(4, this.interval);
            }
            if ((this.bitField0 & 16) == 16) {
                codedOutputStream.writeBool(5, this.notify);
            }
            if ((this.bitField0 & 32) == 32) {
                codedOutputStream.writeUInt32(6, this.level);
            }
            if ((this.bitField0 & 64) == 64) {
                codedOutputStream.writeBool(7, this.enabled);
            }
            if ((this.bitField0 & 128) == 128) {
                codedOutputStream.writeUInt32(8, this.priority);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Counts exactly the fields writeTo emits and caches the total in memoizedSerializedSize,
         * where -1 means not yet computed. Example: with only status = 5 present, the size is 1
         * tag byte + 1 varint byte = 2; with status = 300 the value needs two varint bytes, giving
         * 3, plus any unknown fields.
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
                partial += CodedOutputStream.computeUInt32Size(2, this.delay);
            }
            if ((this.bitField0 & 4) == 4) {
                partial += CodedOutputStream.computeUInt32Size(3, this.duration);
            }
            if ((this.bitField0 & 8) == 8) {
                partial += CodedOutputStream.computeUInt32Size(4, this.interval);
            }
            if ((this.bitField0 & 16) == 16) {
                partial += CodedOutputStream.computeBoolSize(5, this.notify);
            }
            if ((this.bitField0 & 32) == 32) {
                partial += CodedOutputStream.computeUInt32Size(6, this.level);
            }
            if ((this.bitField0 & 64) == 64) {
                partial += CodedOutputStream.computeBoolSize(7, this.enabled);
            }
            if ((this.bitField0 & 128) == 128) {
                size = CodedOutputStream.computeUInt32Size(8, this.priority) + partial;
            } else {
                size = partial;
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = total;
            return total;
        }

        public static LeaveHomeMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case, so every caller shares
         * the one lazily created parser.
         */
        public static Parser<LeaveHomeMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The base builder receives DEFAULT_INSTANCE as its prototype; its inherited methods
         * supply the merge and build operations.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LeaveHomeMessage, LeaveHomeMessage.Builder> implements LeaveHomeMessageOrBuilder {
            private Builder() {
                super(LeaveHomeMessage.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Shared by the message and its builder; it adds nothing beyond the base interface.
     */
    public interface LeaveHomeMessageOrBuilder extends MessageLiteOrBuilder {
    }
}
