/*
 * Defines two protobuf-lite messages: SyncTime, with seven unsigned date and time fields, and
 * Alarm, with hour, minute, an enabled flag and repeat days. Each field has a presence bit in
 * bitField0_. Parsing sets the bit as it stores the value, writeTo and getSerializedSize handle
 * only fields whose bit is set, and the initialization check requires every bit.
 * GeneratedMessageLite drives both messages through dynamicMethod, which creates instances and
 * builders, merges, parses from a stream and hands out one shared parser. Each message keeps one
 * frozen default instance that its Builder and parser start from.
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

public final class AlarmInfo {
    /**
     * The private constructor keeps this holder from being instantiated; all content lives in the
     * nested types.
     */
    private AlarmInfo() {
    }

    /**
     * Fields 1 to 7 are year, month, day, hour, minute, second and week, with presence bits 1, 2,
     * 4, 8, 16, 32 and 64 in that order.
     */
    public static final class SyncTime extends GeneratedMessageLite<SyncTime, SyncTime.Builder> implements SyncTimeOrBuilder {
        private static final SyncTime DEFAULT_INSTANCE;
        private static volatile Parser<SyncTime> PARSER;
        /**
         * Presence bits, one per field. A field whose bit is clear counts as absent even if its
         * int holds a value, so it is not written, not sized and fails the initialization check.
         */
        private int bitField0_;
        private int day;
        private int hour;
        private int minute;
        private int month;
        private int second;
        private int week;
        private int year;
        /**
         * Cached result of the required-field check: -1 means not yet computed, 0 means a field is
         * missing, and 1 means all seven are present.
         */
        private byte memoizedIsInitialized = -1;

        static {
            // Built and frozen once when the class loads; getDefaultInstance, parser() and every
            // Builder reuse this same object.
            SyncTime defaultInstance = new SyncTime();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private SyncTime() {
        }

        public static SyncTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SyncTime> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod,
            // so every call returns the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasDay() {
            // Bits follow field numbers: field n uses bit 1 shifted left by n - 1. So day, field
            // 3, tests 4.
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasMinute() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasSecond() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasMonth() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasWeek() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasHour() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasYear() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number. Any unrecognised fields kept from
            // parsing are appended afterwards, so they survive a parse and re-serialise round
            // trip.
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.year);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.month);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.day);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.hour);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.minute);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeUInt32(6, this.second);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeUInt32(7, this.week);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size other than -1 is returned without looking at the fields again, so the
            // cache stays right only while the fields don't change after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Each present field costs one tag byte plus its varint value. For example, hour
                // 13 adds 2 bytes and minute 200 adds 3, because values of 128 or more need a
                // second varint byte.
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.year);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.month);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.day);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.hour);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeUInt32Size(5, this.minute);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeUInt32Size(6, this.second);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeUInt32Size(7, this.week);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // The protobuf-lite runtime calls this single dispatcher with a MethodToInvoke value
            // in place of separate overridden methods. Each case returns its own result.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SyncTime();
                case IS_INITIALIZED:
                    // Returns DEFAULT_INSTANCE for true and null for false. A cached 1 or 0 is
                    // answered at once, without rechecking the fields.
                    byte b = this.memoizedIsInitialized;
                    if (b == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (b == 0) {
                        return null;
                    }
                    // arg0 says whether to store the answer. When it is false, the check runs
                    // every time and the cache stays at -1.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Fields are checked in field order and the first missing one ends the check.
                    // A SyncTime passes only with all seven present, even if some values are zero.
                    if (!hasYear()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasMonth()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasDay()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasHour()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasMinute()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasSecond()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasWeek()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                case MAKE_IMMUTABLE:
                    // There are no repeated or nested fields to freeze, so this case does nothing
                    // and returns null.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each field goes to the visitor with both presence flags, so the visitor
                    // decides, for example while merging, whether other's value replaces this one.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SyncTime other = (SyncTime) arg1;
                    this.year = visitor.visitInt(hasYear(), this.year, other.hasYear(), other.year);
                    this.month = visitor.visitInt(hasMonth(), this.month, other.hasMonth(), other.month);
                    this.day = visitor.visitInt(hasDay(), this.day, other.hasDay(), other.day);
                    this.hour = visitor.visitInt(hasHour(), this.hour, other.hasHour(), other.hour);
                    this.minute = visitor.visitInt(hasMinute(), this.minute, other.hasMinute(), other.minute);
                    this.second = visitor.visitInt(hasSecond(), this.second, other.hasSecond(), other.second);
                    this.week = visitor.visitInt(hasWeek(), this.week, other.hasWeek(), other.week);
                    // Only a merge copies presence. OR-ing the bits marks every field other had as
                    // present here, matching the values the merge visitor just took.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number times 8 plus the wire type. All seven
                            // fields are varints (wire type 0), so tags 8 to 56 map to fields 1 to
                            // 7; for example, 40 is 5 × 8, which is minute.
                            int tag = input.readTag();
                            // stop at end of input or at a field that can't be skipped
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.year = input.readUInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.month = input.readUInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.day = input.readUInt32();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.hour = input.readUInt32();
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.minute = input.readUInt32();
                            } else if (tag == 48) {
                                this.bitField0_ |= 32;
                                this.second = input.readUInt32();
                            } else if (tag == 56) {
                                this.bitField0_ |= 64;
                                this.week = input.readUInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A parse failure leaves the loop as a RuntimeException wrapping the
                            // InvalidProtocolBufferException. The exception carries this partly
                            // filled message, so values read before the failure stay reachable.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Plain I/O errors are first converted into an
                            // InvalidProtocolBufferException with the same message, so both
                            // failure kinds reach the caller in the same wrapped form.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Parsing fills this instance in place. After the break, control falls to the
                    // final return of DEFAULT_INSTANCE, and the parsed values stay in this
                    // instance rather than in that returned object.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the volatile read outside the lock skips
                    // synchronisation once PARSER is set, and the second check inside keeps two
                    // threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (SyncTime.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    // Any MethodToInvoke value not handled above ends in
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Its constructor is private, so builders come from the NEW_BUILDER case of dynamicMethod.
         * Each one starts from the shared default instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SyncTime, Builder> implements SyncTimeOrBuilder {
            private Builder() {
                super(SyncTime.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Common type for SyncTime and its Builder; it declares nothing beyond MessageLiteOrBuilder.
     */
    public interface SyncTimeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Fields 1 to 4 are hour, minute, enabled and repeatDays, with presence bits 1, 2, 4 and 8.
     * enabled is encoded as a bool and the other three as unsigned varints.
     */
    public static final class Alarm extends GeneratedMessageLite<Alarm, Alarm.Builder> implements AlarmOrBuilder {
        private static final Alarm DEFAULT_INSTANCE;
        private static volatile Parser<Alarm> PARSER;
        private int bitField0_;
        private boolean enabled_;
        private int hour_;
        private int minute_;
        private int repeatDays_;
        /**
         * Same -1/0/1 cache as in SyncTime, here covering all four fields.
         */
        private byte memoizedIsInitialized = -1;

        static {
            Alarm defaultInstance = new Alarm();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private Alarm() {
        }

        public static Alarm getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Alarm> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasHour() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasMinute() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasEnabled() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasRepeatDays() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number, with any kept unknown fields appended
            // last.
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.hour_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.minute_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(3, this.enabled_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.repeatDays_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.hour_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.minute_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // A bool always takes one value byte, so enabled adds exactly 2 bytes with its
                // tag. repeatDays adds 2 bytes for values up to 127 and 3 bytes from 128 up to
                // 16383.
                size2 += CodedOutputStream.computeBoolSize(3, this.enabled_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.repeatDays_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Alarm();
                case IS_INITIALIZED:
                    byte b = this.memoizedIsInitialized;
                    if (b == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (b == 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // All four fields must be present. An alarm with enabled explicitly set to
                    // false still passes, because only the presence bit is checked, not the value.
                    if (!hasHour()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasMinute()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasEnabled()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasRepeatDays()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Alarm other = (Alarm) arg1;
                    this.hour_ = visitor.visitInt(hasHour(), this.hour_, other.hasHour(), other.hour_);
                    this.minute_ = visitor.visitInt(hasMinute(), this.minute_, other.hasMinute(), other.minute_);
                    // enabled is the one field merged through visitBoolean; the others go through
                    // visitInt.
                    this.enabled_ = visitor.visitBoolean(hasEnabled(), this.enabled_, other.hasEnabled(), other.enabled_);
                    this.repeatDays_ = visitor.visitInt(hasRepeatDays(), this.repeatDays_, other.hasRepeatDays(), other.repeatDays_);
                    // As in SyncTime, only a merge ORs in other's presence bits, so the fields it
                    // supplied count as present here.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags 8, 16, 24 and 32 are fields 1 to 4, all with wire type 0. Tag
                            // 24 (3 × 8) is enabled, read with readBool.
                            int tag = input.readTag();
                            // stop at end of input or at a field that can't be skipped
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.hour_ = input.readUInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.minute_ = input.readUInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.enabled_ = input.readBool();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.repeatDays_ = input.readUInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled Alarm is attached to the exception before it is
                            // wrapped, so fields read before the failure can still be inspected.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        // Locks on Alarm.class, so creating this parser never contends with
                        // SyncTime's parser creation.
                        synchronized (Alarm.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Its constructor is private, so builders come from the NEW_BUILDER case. Each one starts
         * from Alarm's shared default instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Alarm, Builder> implements AlarmOrBuilder {
            private Builder() {
                super(Alarm.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Common type for Alarm and its Builder; it declares nothing beyond MessageLiteOrBuilder.
     */
    public interface AlarmOrBuilder extends MessageLiteOrBuilder {
    }
}
