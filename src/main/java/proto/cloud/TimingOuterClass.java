/*
 * Defines the protocol-buffer-lite messages for timer requests, the device's replies and the timer
 * records they carry, together with their binary encoding and decoding. TimerRequest carries a
 * method number, a sequence number and one TimerInfo. TimerResponse carries the method, a Result,
 * the sequence number and a list of TimerInfo. TimerInfo nests an Id, a Status, a Desc (with
 * Timing and Cycle), an Action (an auto or rooms schedule, each with its own General settings) and
 * an Addition. Every message keeps an immutable shared default instance, and its field values
 * change only by parsing or through private setters that a Builder reaches after copyOnWrite.
 * Encoding runs through writeTo and the matching getSerializedSize, which skip zero, empty and
 * absent values; decoding runs through parser(), which obtains a fresh instance from dynamicMethod
 * and fills it tag by tag in MERGE_FROM_STREAM, keeping unrecognized tags so they are written out
 * again.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Local schedules (timers) sent on dp 164 and the device's answer; a scene also carries a timer
 * description.
 */
public final class TimingOuterClass {
    /**
     * Holds no state and is never instantiated; the outer class only groups the nested message
     * types, which refer to one another by simple name.
     */
    private TimingOuterClass() {
    }

    /**
     * Declares no accessors of its own, so code typed against it sees only the
     * MessageLiteOrBuilder methods; both TimerRequest and its Builder implement it.
     */
    public interface TimerRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request message with three fields on the wire: method (field 1, enum), seq (field 2, int32)
     * and timer (field 3, a TimerInfo). A built instance is not changed afterwards; values change
     * only through Builder, which edits a private copy.
     */
    public static final class TimerRequest extends GeneratedMessageLite<TimerRequest, TimerRequest.Builder> implements TimerRequestOrBuilder {
        /**
         * Shared all-default instance: method 0 (ADD), seq 0, no timer. newBuilder starts from it,
         * parser() is taken from it and MERGE_FROM_STREAM returns it, so it must never be changed
         * after the static block below.
         */
        private static final TimerRequest DEFAULT_INSTANCE = new TimerRequest();
        /**
         * Created lazily in dynamicMethod(GET_PARSER); volatile so that the double-checked lock
         * there publishes a fully constructed parser to threads that skip the synchronized block.
         */
        private static volatile Parser<TimerRequest> PARSER;

        static {
            // Freezes the default instance before any builder or parser can see it; builders then
            // copy it on their first write instead of changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw enum number as read or set. Any int is kept, including numbers with no Method
         * constant, so an unknown value read from the wire is written back unchanged.
         */
        private int method_;
        /**
         * Plain int32 with no range check; 0 doubles as "not set" because writeTo omits it. A
         * negative value encodes as a ten-byte varint, so seq -1 costs 11 bytes with its tag.
         */
        private int seq_;
        /**
         * Null means absent. hasTimer tests this reference, so a present but empty TimerInfo
         * differs from no timer at all, both in memory and on the wire.
         */
        private TimerInfo timer_;

        private TimerRequest() {
        }

        /**
         * Wire numbers 0 to 5 for the request kind; field 1 carries the number, not the name.
         * UNRECOGNIZED (-1) is what getMethod reports for any other number and is not itself a
         * value the peer sends.
         */
        public enum Method implements Internal.EnumLite {
            ADD(0),
            OPEN(1),
            CLOSE(2),
            MOTIFY(3),
            DELETE(4),
            INQUIRY(5),
            UNRECOGNIZED(-1),
            ;

            /**
             * Numeric twins of the constants above, for switch statements over getMethodValue(),
             * which can hold numbers no constant covers.
             */
            public static final int ADD_VALUE = 0;
            public static final int OPEN_VALUE = 1;
            public static final int CLOSE_VALUE = 2;
            public static final int MOTIFY_VALUE = 3;
            public static final int DELETE_VALUE = 4;
            public static final int INQUIRY_VALUE = 5;

            private final int value;

            Method(int value) {
                this.value = value;
            }

            /**
             * Returns the stored number; for UNRECOGNIZED that is -1, which setMethod would store
             * and writeTo would then send as a ten-byte varint.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Method forNumber(int value) {
                // Maps each of the six wire numbers to its constant. UNRECOGNIZED's -1 is not
                // among the cases, so forNumber(getNumber()) gives back the same constant for
                // every constant except UNRECOGNIZED; forNumber(6) and forNumber(-1) both end in
                // the default branch.
                switch (value) {
                    case 0:
                        return ADD;
                    case 1:
                        return OPEN;
                    case 2:
                        return CLOSE;
                    case 3:
                        return MOTIFY;
                    case 4:
                        return DELETE;
                    case 5:
                        return INQUIRY;
                    default:
                        return null;
                }
            }
        }

        /**
         * Raw number without mapping: if the wire held 9, this returns 9 while getMethod returns
         * UNRECOGNIZED, so use this one when the exact value has to be forwarded or logged.
         */
        public int getMethodValue() {
            return method_;
        }

        /**
         * Never returns null: an unmapped number such as 9 becomes UNRECOGNIZED, and the default 0
         * reads as ADD, so an absent field 1 and an explicit ADD look the same to callers.
         */
        public Method getMethod() {
            Method result = Method.forNumber(method_);
            return result == null ? Method.UNRECOGNIZED : result;
        }

        /**
         * Private, so only Builder.setMethodValue reaches it, after copyOnWrite. There is no range
         * check; any int, including unmapped ones, is stored and later written.
         */
        private void setMethodValue(int value) {
            method_ = value;
        }

        /**
         * Stores value.getNumber(): a null value fails with NullPointerException on that call, and
         * UNRECOGNIZED stores -1, which is non-zero and therefore does get written.
         */
        private void setMethod(Method value) {
            method_ = value.getNumber();
        }

        public int getSeq() {
            return seq_;
        }

        /**
         * Reached only through Builder.setSeq; setting 0 makes the field vanish from the encoding,
         * and a reader then sees 0 again.
         */
        private void setSeq(int value) {
            seq_ = value;
        }

        /**
         * True only once setTimer has run or field 3 was parsed; getTimer alone cannot tell,
         * because it substitutes a default when nothing is stored.
         */
        public boolean hasTimer() {
            return timer_ != null;
        }

        /**
         * Never null: when absent it returns TimerInfo's shared default, whose own has-methods all
         * report false, so callers can chain getters without null checks.
         */
        public TimerInfo getTimer() {
            return timer_ == null ? TimerInfo.getDefaultInstance() : timer_;
        }

        /**
         * Rejects null explicitly, so "absent" can only come from never setting the field, not
         * from passing null.
         */
        private void setTimer(TimerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            timer_ = value;
        }

        public static TimerRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the parser created lazily in dynamicMethod(GET_PARSER); every call after the
         * first yields the same object, shared across threads.
         */
        public static Parser<TimerRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A builder whose private copy starts as the frozen default; the first setter call copies
         * it before writing, so the default stays untouched.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype through the VISIT case, so non-zero scalars
         * and present submessages of prototype end up in the builder.
         */
        public static Builder newBuilder(TimerRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes fields in number order 1, 2, 3, then unknown fields. Example: method INQUIRY (5),
         * seq 300, no timer gives 08 05 10 AC 02, five bytes; each tag byte is the field number
         * shifted left three bits or-ed with the wire type. A request with ADD, seq 0 and no timer
         * writes no bytes at all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero values are skipped; a reader that sees nothing for field 1 leaves 0 (ADD) in
            // place, so the decoded result is the same either way.
            if (method_ != 0) {
                output.writeEnum(1, method_);
            }
            if (seq_ != 0) {
                output.writeInt32(2, seq_);
            }
            // Tests presence, not content: an empty TimerInfo still writes tag 1A followed by
            // length 00.
            if (timer_ != null) {
                output.writeMessage(3, getTimer());
            }
            // Fields that were not recognized while parsing are re-emitted after the known ones,
            // so they survive a decode and re-encode through this class.
            unknownFields.writeTo(output);
        }

        /**
         * Must count exactly the bytes writeTo produces, because an enclosing writer uses it for
         * length prefixes. For the writeTo example: tag plus enum 5 is 2 bytes, tag plus 300 is 3,
         * total 5.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation; after that the cached
            // number is returned without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (method_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, method_);
            }
            if (seq_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, seq_);
            }
            if (timer_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getTimer());
            }
            size += unknownFields.getSerializedSize();
            // The cache is never reset here, which holds only because a built instance is not
            // changed afterwards; Builder setters act on a fresh copy made by copyOnWrite.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Single entry point that the protobuf-lite base class calls for creation, freezing,
         * merging, parsing and parser lookup; any operation not listed ends in
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // Fresh mutable instance, used when a builder copies before writing and by the
                // parser before MERGE_FROM_STREAM fills it.
                case NEW_MUTABLE_INSTANCE:
                    return new TimerRequest();
                // A non-null answer reports the message as initialized; there are no required
                // fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze here: the message has no repeated field whose list would need
                // locking.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Walks field pairs for merging and comparison. For int fields the "present" flag
                // is "non-zero", so in a merge a non-zero value from other replaces this one while
                // 0 in other leaves this one alone.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TimerRequest other = (TimerRequest) arg1;
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    // Submessages are combined by the visitor rather than replaced: in a merge, a
                    // timer present on both sides is itself merged field by field, and one present
                    // only in other is taken over.
                    timer_ = visitor.visitMessage(timer_, other.timer_);
                    return this;
                }
                // Reads tag after tag until the stream ends (tag 0) or an end-group tag arrives; a
                // scalar field that occurs more than once keeps its last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is field number << 3 | wire type: 8 is field 1 as varint,
                            // 16 field 2 as varint, 26 field 3 as length-delimited bytes. A known
                            // field number with an unexpected wire type falls to default and is
                            // kept as unknown.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    method_ = input.readEnum();
                                    break;
                                case 16:
                                    seq_ = input.readInt32();
                                    break;
                                // If field 3 appears twice, the second copy is merged into the
                                // first instead of replacing it: the old value is turned into a
                                // builder, the new one merged in, and buildPartial keeps the
                                // combined result.
                                case 26: {
                                    TimerInfo.Builder subBuilder = null;
                                    if (timer_ != null) {
                                        subBuilder = timer_.toBuilder();
                                    }
                                    // Reads the length prefix and parses exactly that many bytes
                                    // as a TimerInfo, passing the same extension registry down.
                                    timer_ = input.readMessage(TimerInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(timer_);
                                        timer_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Unknown tags are stored in unknownFields so writeTo can emit
                                // them again; parseUnknownField returns false only for an
                                // end-group tag, which ends this message.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the failure is
                            // wrapped in a RuntimeException; the partly filled message is attached
                            // to the exception first.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // with the same text, so one exception type covers every read failure.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Decoded values have been written into this instance itself; what is returned
                    // here is only the shared default.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the unsynchronized read avoids the lock once the parser
                // exists, and the second check inside stops two threads from each creating one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TimerRequest.class) {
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
         * Builder holds its own instance and calls copyOnWrite before every change, so messages
         * already built from it, and the frozen default it starts from, are never altered.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TimerRequest, Builder> implements TimerRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Getters read the builder's current copy directly and make no copy of their own.
             */
            public int getMethodValue() {
                return instance.getMethodValue();
            }

            public Method getMethod() {
                return instance.getMethod();
            }

            /**
             * copyOnWrite runs before the private setter; the pair must stay in this order, or the
             * change would land on an instance that may already be shared with a built message.
             */
            public Builder setMethodValue(int value) {
                copyOnWrite();
                instance.setMethodValue(value);
                return this;
            }

            /**
             * Same as setMethodValue but takes a constant; passing null throws from getNumber
             * inside the private setter, after the copy was already made.
             */
            public Builder setMethod(Method value) {
                copyOnWrite();
                instance.setMethod(value);
                return this;
            }

            public int getSeq() {
                return instance.getSeq();
            }

            /**
             * Passing 0 clears the field in effect, because writeTo skips zero.
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            public boolean hasTimer() {
                return instance.hasTimer();
            }

            public TimerInfo getTimer() {
                return instance.getTimer();
            }

            /**
             * Stores the given TimerInfo itself; null throws NullPointerException from the private
             * setter.
             */
            public Builder setTimer(TimerInfo value) {
                copyOnWrite();
                instance.setTimer(value);
                return this;
            }

            /**
             * Calls build() right away, so the field holds a snapshot; later changes to
             * builderForValue do not reach this request.
             */
            public Builder setTimer(TimerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setTimer(builderForValue.build());
                return this;
            }
        }
    }

    /**
     * No accessors declared; only TimerResponse and its Builder implement it.
     */
    public interface TimerResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Reply message: method (field 1, same numbering as TimerRequest.Method), result (field 2),
     * seq (field 3) and any number of timers (field 4). No setter reaches these fields, so their
     * values come from parsing.
     */
    public static final class TimerResponse extends GeneratedMessageLite<TimerResponse, TimerResponse.Builder> implements TimerResponseOrBuilder {
        private static final TimerResponse DEFAULT_INSTANCE = new TimerResponse();
        private static volatile Parser<TimerResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw request-kind number as received; read it through getMethod or getMethodValue.
         */
        private int method_;
        /**
         * Null when field 2 was not received; hasResult reports exactly this.
         */
        private Result result_;
        private int seq_;
        /**
         * Starts as the shared empty list, which cannot be changed; ensureTimersIsMutable swaps in
         * a private copy before the first element is added.
         */
        private Internal.ProtobufList<TimerInfo> timers_ = emptyProtobufList();

        private TimerResponse() {
        }

        public interface ResultOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps the success flag in its own message so presence is visible: a reply with no field
         * 2 and one with an explicit SUCCESS both give SUCCESS from getValue, but only the second
         * has hasResult true.
         */
        public static final class Result extends GeneratedMessageLite<Result, Result.Builder> implements ResultOrBuilder {
            private static final Result DEFAULT_INSTANCE = new Result();
            private static volatile Parser<Result> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw enum number, kept even when it maps to no Value constant.
             */
            private int value_;

            private Result() {
            }

            /**
             * SUCCESS is 0, the default, so it is never written inside Result; FAILED is 1.
             */
            public enum Value implements Internal.EnumLite {
                SUCCESS(0),
                FAILED(1),
                UNRECOGNIZED(-1),
                ;

                public static final int SUCCESS_VALUE = 0;
                public static final int FAILED_VALUE = 1;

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
                    // Only 0 and 1 map; 2 or -1 give null, which getValue turns into UNRECOGNIZED.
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

            public int getValueValue() {
                return value_;
            }

            /**
             * Never null: unmapped numbers such as 2 read as UNRECOGNIZED, and 0 reads as SUCCESS.
             */
            public Value getValue() {
                Value result = Value.forNumber(value_);
                return result == null ? Value.UNRECOGNIZED : result;
            }

            public static Result getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Result> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Result prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * A Result holding SUCCESS writes nothing of its own; FAILED writes 08 01. Unknown
             * fields follow either way.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (value_ != 0) {
                    output.writeEnum(1, value_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Either 0 or 2 bytes for the known field, plus any unknown fields; cached after the
             * first call like every size here.
             */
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
                        return new Result();
                    // No required fields, so the message always counts as initialized.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Result other = (Result) arg1;
                        // In a merge, a non-zero value such as FAILED from other wins; SUCCESS in
                        // other cannot overwrite a stored FAILED, since 0 counts as absent.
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
                                    // Tag 8: field 1 as varint; a repeat keeps the last value.
                                    case 8:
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
                            synchronized (Result.class) {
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
             * Declares no setters of its own; value_ is only filled by parsing or by merges done
             * through the base class.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Result, Builder> implements ResultOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Raw number as received; unmapped numbers are returned unchanged.
         */
        public int getMethodValue() {
            return method_;
        }

        /**
         * Reuses TimerRequest.Method to decode the number; 5 gives INQUIRY, 7 gives UNRECOGNIZED,
         * an absent field gives ADD.
         */
        public TimerRequest.Method getMethod() {
            TimerRequest.Method result = TimerRequest.Method.forNumber(method_);
            return result == null ? TimerRequest.Method.UNRECOGNIZED : result;
        }

        /**
         * Tells an absent result apart from an explicit one, which getResult cannot do.
         */
        public boolean hasResult() {
            return result_ != null;
        }

        /**
         * Falls back to the default Result, whose value is SUCCESS; check hasResult before
         * treating that as a real success.
         */
        public Result getResult() {
            return result_ == null ? Result.getDefaultInstance() : result_;
        }

        /**
         * 0 when field 3 was absent or zero; there is no separate presence flag for it.
         */
        public int getSeq() {
            return seq_;
        }

        /**
         * Returns the message's own list, not a copy; once the message is frozen, MAKE_IMMUTABLE
         * has locked the list, so changing it through this reference throws.
         */
        public List<TimerInfo> getTimersList() {
            return timers_;
        }

        /**
         * 0 when no field 4 entry was received.
         */
        public int getTimersCount() {
            return timers_.size();
        }

        /**
         * The index must lie in 0 to getTimersCount() - 1; outside that range the list itself
         * throws.
         */
        public TimerInfo getTimers(int index) {
            return timers_.get(index);
        }

        /**
         * Copies the list only when it cannot be changed, which covers the shared empty list and
         * any frozen list; later adds then go to the copy.
         */
        private void ensureTimersIsMutable() {
            if (!timers_.isModifiable()) {
                timers_ = GeneratedMessageLite.mutableCopy(timers_);
            }
        }

        public static TimerResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimerResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Decodes a whole byte array as one TimerResponse; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static TimerResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly one message and nothing
         * after it.
         */
        public static TimerResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so several responses can
         * follow one another on one stream.
         */
        public static TimerResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype's content in through the VISIT merge, so its timers are appended to the
         * builder's empty list.
         */
        public static Builder newBuilder(TimerResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Order on the wire: 1, 2, 3, then one field-4 entry per timer in list order, then unknown
         * fields. An empty list writes nothing for field 4.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (method_ != 0) {
                output.writeEnum(1, method_);
            }
            // A present Result holding SUCCESS still writes 12 00, the field tag and a zero
            // length.
            if (result_ != null) {
                output.writeMessage(2, getResult());
            }
            if (seq_ != 0) {
                output.writeInt32(3, seq_);
            }
            // Each timer is a separate length-delimited entry with tag byte 22 (field 4, wire type
            // 2), not one combined block.
            for (int i = 0; i < timers_.size(); i++) {
                output.writeMessage(4, timers_.get(i));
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
            if (result_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getResult());
            }
            if (seq_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, seq_);
            }
            // Each element adds its own tag byte, length prefix and content; a timer of 10 bytes
            // contributes 1 + 1 + 10 = 12.
            for (int i = 0; i < timers_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, timers_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimerResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the list so a finished message cannot be changed through getTimersList.
                case MAKE_IMMUTABLE:
                    timers_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TimerResponse other = (TimerResponse) arg1;
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    // A result present on both sides is merged rather than replaced; one present
                    // only in other is taken over.
                    result_ = visitor.visitMessage(result_, other.result_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    // In a merge, other's timers are appended after this one's; nothing is
                    // deduplicated, so merging a response into itself doubles the list.
                    timers_ = visitor.visitList(timers_, other.timers_);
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
                                    method_ = input.readEnum();
                                    break;
                                // Tag 18 = field 2, length-delimited; a second Result is merged
                                // into the first, so a later SUCCESS cannot undo an earlier
                                // FAILED.
                                case 18: {
                                    Result.Builder subBuilder = null;
                                    if (result_ != null) {
                                        subBuilder = result_.toBuilder();
                                    }
                                    result_ = input.readMessage(Result.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 24 = field 3 as varint.
                                case 24:
                                    seq_ = input.readInt32();
                                    break;
                                // Tag 34 = field 4: each occurrence appends one TimerInfo, so wire
                                // order becomes list order.
                                case 34:
                                    ensureTimersIsMutable();
                                    timers_.add(input.readMessage(TimerInfo.parser(), extensionRegistry));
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
                        synchronized (TimerResponse.class) {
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
         * Declares no setters of its own; it only offers what the base builder provides.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TimerResponse, Builder> implements TimerResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface TimerInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Timer record made only of optional submessages, fields 1 to 5: id, status, desc, action and
     * addition. Each can be absent on its own, and every getter substitutes that type's default
     * when it is.
     */
    public static final class TimerInfo extends GeneratedMessageLite<TimerInfo, TimerInfo.Builder> implements TimerInfoOrBuilder {
        private static final TimerInfo DEFAULT_INSTANCE = new TimerInfo();
        private static volatile Parser<TimerInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each of these five references is null until set or parsed; the has-methods test exactly
         * that.
         */
        private Id id_;
        private Status status_;
        private Desc desc_;
        private Action action_;
        private Addition addition_;

        private TimerInfo() {
        }

        public interface IdOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps a single int32 so presence is visible: an Id holding 0 still encodes inside
         * TimerInfo as 0A 00 and hasId is true, whereas no Id leaves field 1 out entirely.
         */
        public static final class Id extends GeneratedMessageLite<Id, Id.Builder> implements IdOrBuilder {
            private static final Id DEFAULT_INSTANCE = new Id();
            private static volatile Parser<Id> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Plain int32 with no range check; 0 is omitted inside Id.
             */
            private int value_;

            private Id() {
            }

            public int getValue() {
                return value_;
            }

            /**
             * Reached only through Builder.setValue after copyOnWrite.
             */
            private void setValue(int value) {
                value_ = value;
            }

            public static Id getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Id> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Id prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Value 12 writes 08 0C, two bytes; value 0 writes nothing, leaving only unknown
             * fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (value_ != 0) {
                    output.writeInt32(1, value_);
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
                        return new Id();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Id other = (Id) arg1;
                        // A non-zero id from other replaces this one in a merge; 0 in other keeps
                        // this one.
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
                                    // Tag 8: field 1 as varint; a repeat keeps the last value.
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
                            synchronized (Id.class) {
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
             * Changes go to a copied instance via copyOnWrite, as with every builder in this file.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Id, Builder> implements IdOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getValue() {
                    return instance.getValue();
                }

                public Builder setValue(int value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
            }
        }

        public interface StatusOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Two flags, opened (field 1) and valid (field 2), both false by default and left off the
         * wire while false.
         */
        public static final class Status extends GeneratedMessageLite<Status, Status.Builder> implements StatusOrBuilder {
            private static final Status DEFAULT_INSTANCE = new Status();
            private static volatile Parser<Status> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * false cannot be told apart from absent once encoded, since only true is written.
             */
            private boolean opened_;
            private boolean valid_;

            private Status() {
            }

            public boolean getOpened() {
                return opened_;
            }

            private void setOpened(boolean value) {
                opened_ = value;
            }

            public boolean getValid() {
                return valid_;
            }

            private void setValid(boolean value) {
                valid_ = value;
            }

            public static Status getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Status> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Status prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // opened and valid both true gives 08 01 10 01; both false gives no bytes at all.
                if (opened_) {
                    output.writeBool(1, opened_);
                }
                if (valid_) {
                    output.writeBool(2, valid_);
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
                if (opened_) {
                    size += CodedOutputStream.computeBoolSize(1, opened_);
                }
                if (valid_) {
                    size += CodedOutputStream.computeBoolSize(2, valid_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Status();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Status other = (Status) arg1;
                        // Each flag's own value serves as its presence bit, so in a merge a true
                        // from other sets this field but a false in other never clears a true
                        // here.
                        opened_ = visitor.visitBoolean(opened_, opened_, other.opened_, other.opened_);
                        valid_ = visitor.visitBoolean(valid_, valid_, other.valid_, other.valid_);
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
                                        // readBool treats any non-zero varint as true.
                                        opened_ = input.readBool();
                                        break;
                                    case 16:
                                        valid_ = input.readBool();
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
                            synchronized (Status.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Status, Builder> implements StatusOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean getOpened() {
                    return instance.getOpened();
                }

                /**
                 * copyOnWrite first, then the private setter; false removes the field from the
                 * encoding.
                 */
                public Builder setOpened(boolean value) {
                    copyOnWrite();
                    instance.setOpened(value);
                    return this;
                }

                public boolean getValid() {
                    return instance.getValid();
                }

                public Builder setValid(boolean value) {
                    copyOnWrite();
                    instance.setValid(value);
                    return this;
                }
            }
        }

        public interface DescOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Schedule description: trigger kind (field 1), time of day (field 2, Timing) and repeat
         * pattern (field 3, Cycle). Nothing here ties the trigger to whether a Cycle is present.
         */
        public static final class Desc extends GeneratedMessageLite<Desc, Desc.Builder> implements DescOrBuilder {
            private static final Desc DEFAULT_INSTANCE = new Desc();
            private static volatile Parser<Desc> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw Trigger number; 0 (SINGLE) is the default and is not written.
             */
            private int trigger_;
            private Timing timing_;
            private Cycle cycle_;

            private Desc() {
            }

            /**
             * SINGLE (0) and CYCLE (1) are the wire numbers; UNRECOGNIZED (-1) only reports other
             * numbers.
             */
            public enum Trigger implements Internal.EnumLite {
                SINGLE(0),
                CYCLE(1),
                UNRECOGNIZED(-1),
                ;

                public static final int SINGLE_VALUE = 0;
                public static final int CYCLE_VALUE = 1;

                private final int value;

                Trigger(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Trigger forNumber(int value) {
                    // Maps 0 and 1 only; any other number, including -1, gives null.
                    switch (value) {
                        case 0:
                            return SINGLE;
                        case 1:
                            return CYCLE;
                        default:
                            return null;
                    }
                }
            }

            public interface TimingOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Time of day held as separate hours (field 1) and minutes (field 2).
             */
            public static final class Timing extends GeneratedMessageLite<Timing, Timing.Builder> implements TimingOrBuilder {
                private static final Timing DEFAULT_INSTANCE = new Timing();
                private static volatile Parser<Timing> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * No range check anywhere: values such as 25 or -3 are stored and sent as they
                 * are; 0 is omitted.
                 */
                private int hours_;
                private int minutes_;

                private Timing() {
                }

                public int getHours() {
                    return hours_;
                }

                /**
                 * Reached only through Builder.setHours after copyOnWrite.
                 */
                private void setHours(int value) {
                    hours_ = value;
                }

                public int getMinutes() {
                    return minutes_;
                }

                private void setMinutes(int value) {
                    minutes_ = value;
                }

                public static Timing getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Timing> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Timing prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // 07:30 writes 08 07 10 1E, four bytes; 07:00 writes only 08 07; 00:00 writes
                    // nothing, yet a present Timing still appears in Desc as 12 00.
                    if (hours_ != 0) {
                        output.writeInt32(1, hours_);
                    }
                    if (minutes_ != 0) {
                        output.writeInt32(2, minutes_);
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
                    if (hours_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, hours_);
                    }
                    if (minutes_ != 0) {
                        size += CodedOutputStream.computeInt32Size(2, minutes_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Timing();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Timing other = (Timing) arg1;
                            // Merging keeps a field's current value when other holds 0, so merging
                            // 00:15 into 07:30 gives 07:15 rather than 00:15.
                            hours_ = visitor.visitInt(hours_ != 0, hours_, other.hours_ != 0, other.hours_);
                            minutes_ = visitor.visitInt(minutes_ != 0, minutes_, other.minutes_ != 0, other.minutes_);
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
                                        // Tag 8 is hours and tag 16 minutes, both varints.
                                        case 8:
                                            hours_ = input.readInt32();
                                            break;
                                        case 16:
                                            minutes_ = input.readInt32();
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
                                synchronized (Timing.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Timing, Builder> implements TimingOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public int getHours() {
                        return instance.getHours();
                    }

                    public Builder setHours(int value) {
                        copyOnWrite();
                        instance.setHours(value);
                        return this;
                    }

                    public int getMinutes() {
                        return instance.getMinutes();
                    }

                    public Builder setMinutes(int value) {
                        copyOnWrite();
                        instance.setMinutes(value);
                        return this;
                    }
                }
            }

            public interface CycleOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Repeat pattern held in one int32 at field 1.
             */
            public static final class Cycle extends GeneratedMessageLite<Cycle, Cycle.Builder> implements CycleOrBuilder {
                private static final Cycle DEFAULT_INSTANCE = new Cycle();
                private static volatile Parser<Cycle> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Stored and sent as a plain int32; no bit layout is checked here, and 0 is
                 * omitted.
                 */
                private int weekBits_;

                private Cycle() {
                }

                public int getWeekBits() {
                    return weekBits_;
                }

                private void setWeekBits(int value) {
                    weekBits_ = value;
                }

                /**
                 * Resets to 0, which writeTo then leaves out entirely.
                 */
                private void clearWeekBits() {
                    weekBits_ = 0;
                }

                public static Cycle getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Cycle> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Cycle prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // weekBits 5 writes 08 05; a negative value would take a ten-byte varint.
                    if (weekBits_ != 0) {
                        output.writeInt32(1, weekBits_);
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
                    if (weekBits_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, weekBits_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Cycle();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Cycle other = (Cycle) arg1;
                            // A non-zero value from other replaces this one whole in a merge; the
                            // bits of the two values are not or-ed together.
                            weekBits_ = visitor.visitInt(weekBits_ != 0, weekBits_, other.weekBits_ != 0, other.weekBits_);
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
                                            weekBits_ = input.readInt32();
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
                                synchronized (Cycle.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Cycle, Builder> implements CycleOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public int getWeekBits() {
                        return instance.getWeekBits();
                    }

                    public Builder setWeekBits(int value) {
                        copyOnWrite();
                        instance.setWeekBits(value);
                        return this;
                    }

                    /**
                     * copyOnWrite, then reset to 0; the Cycle itself still counts as present in
                     * its parent Desc.
                     */
                    public Builder clearWeekBits() {
                        copyOnWrite();
                        instance.clearWeekBits();
                        return this;
                    }
                }
            }

            /**
             * Raw number, kept even when no Trigger constant matches it.
             */
            public int getTriggerValue() {
                return trigger_;
            }

            /**
             * Never null: 0 or an absent field reads as SINGLE, unmapped numbers as UNRECOGNIZED.
             */
            public Trigger getTrigger() {
                Trigger result = Trigger.forNumber(trigger_);
                return result == null ? Trigger.UNRECOGNIZED : result;
            }

            private void setTriggerValue(int value) {
                trigger_ = value;
            }

            private void setTrigger(Trigger value) {
                trigger_ = value.getNumber();
            }

            /**
             * True once a Timing was set or parsed, even an all-zero one.
             */
            public boolean hasTiming() {
                return timing_ != null;
            }

            /**
             * Falls back to the default Timing, 0 hours and 0 minutes, when absent, which reads
             * like midnight; use hasTiming to tell the two apart.
             */
            public Timing getTiming() {
                return timing_ == null ? Timing.getDefaultInstance() : timing_;
            }

            private void setTiming(Timing value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timing_ = value;
            }

            public boolean hasCycle() {
                return cycle_ != null;
            }

            /**
             * Falls back to the default Cycle with weekBits 0 when absent.
             */
            public Cycle getCycle() {
                return cycle_ == null ? Cycle.getDefaultInstance() : cycle_;
            }

            private void setCycle(Cycle value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cycle_ = value;
            }

            public static Desc getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Desc> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Desc prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Trigger CYCLE, timing 07:30 and cycle weekBits 5 write 08 01, then 12 04 08 07 10
             * 1E, then 1A 02 08 05, twelve bytes in all.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (trigger_ != 0) {
                    output.writeEnum(1, trigger_);
                }
                if (timing_ != null) {
                    output.writeMessage(2, getTiming());
                }
                if (cycle_ != null) {
                    output.writeMessage(3, getCycle());
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                // For the writeTo example the sum is 2 for the trigger, 6 for Timing (tag, length,
                // four bytes) and 4 for Cycle, giving 12.
                size = 0;
                if (trigger_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, trigger_);
                }
                if (timing_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getTiming());
                }
                if (cycle_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getCycle());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Desc();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Desc other = (Desc) arg1;
                        // The trigger follows the non-zero merge rule; Timing and Cycle present on
                        // both sides are merged field by field.
                        trigger_ = visitor.visitInt(trigger_ != 0, trigger_, other.trigger_ != 0, other.trigger_);
                        timing_ = visitor.visitMessage(timing_, other.timing_);
                        cycle_ = visitor.visitMessage(cycle_, other.cycle_);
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
                                        trigger_ = input.readEnum();
                                        break;
                                    // Tag 18 = field 2 (Timing); a repeat is merged into the
                                    // earlier value.
                                    case 18: {
                                        Timing.Builder subBuilder = null;
                                        if (timing_ != null) {
                                            subBuilder = timing_.toBuilder();
                                        }
                                        timing_ = input.readMessage(Timing.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(timing_);
                                            timing_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 26 = field 3 (Cycle), merged the same way on repeat.
                                    case 26: {
                                        Cycle.Builder subBuilder = null;
                                        if (cycle_ != null) {
                                            subBuilder = cycle_.toBuilder();
                                        }
                                        cycle_ = input.readMessage(Cycle.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(cycle_);
                                            cycle_ = subBuilder.buildPartial();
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
                            synchronized (Desc.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Desc, Builder> implements DescOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getTriggerValue() {
                    return instance.getTriggerValue();
                }

                public Trigger getTrigger() {
                    return instance.getTrigger();
                }

                /**
                 * Any int is accepted, including numbers with no Trigger constant; getTrigger then
                 * reports UNRECOGNIZED.
                 */
                public Builder setTriggerValue(int value) {
                    copyOnWrite();
                    instance.setTriggerValue(value);
                    return this;
                }

                public Builder setTrigger(Trigger value) {
                    copyOnWrite();
                    instance.setTrigger(value);
                    return this;
                }

                public boolean hasTiming() {
                    return instance.hasTiming();
                }

                public Timing getTiming() {
                    return instance.getTiming();
                }

                public Builder setTiming(Timing value) {
                    copyOnWrite();
                    instance.setTiming(value);
                    return this;
                }

                /**
                 * Takes a snapshot via build(); later edits to that builder are not seen here.
                 */
                public Builder setTiming(Timing.Builder builderForValue) {
                    copyOnWrite();
                    instance.setTiming(builderForValue.build());
                    return this;
                }

                public boolean hasCycle() {
                    return instance.hasCycle();
                }

                public Cycle getCycle() {
                    return instance.getCycle();
                }

                public Builder setCycle(Cycle value) {
                    copyOnWrite();
                    instance.setCycle(value);
                    return this;
                }

                public Builder setCycle(Cycle.Builder builderForValue) {
                    copyOnWrite();
                    instance.setCycle(builderForValue.build());
                    return this;
                }
            }
        }

        public interface ActionOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * What the timer does: type (field 1) plus two optional bodies, scheAutoClean (field 2)
         * and scheRoomsClean (field 3). Both bodies can be present at once; nothing here checks
         * that the one present matches type.
         */
        public static final class Action extends GeneratedMessageLite<Action, Action.Builder> implements ActionOrBuilder {
            private static final Action DEFAULT_INSTANCE = new Action();
            private static volatile Parser<Action> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw Type number; 0 (SCHEDULE_AUTO_CLEAN) is the default and is omitted.
             */
            private int type_;
            private ScheduleAutoClean scheAutoClean_;
            private ScheduleRoomsClean scheRoomsClean_;

            private Action() {
            }

            /**
             * Wire numbers 0 and 1; UNRECOGNIZED (-1) reports any other number.
             */
            public enum Type implements Internal.EnumLite {
                SCHEDULE_AUTO_CLEAN(0),
                SCHEDULE_ROOMS_CLEAN(1),
                UNRECOGNIZED(-1),
                ;

                public static final int SCHEDULE_AUTO_CLEAN_VALUE = 0;
                public static final int SCHEDULE_ROOMS_CLEAN_VALUE = 1;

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
                    // Only 0 and 1 map; any other number gives null.
                    switch (value) {
                        case 0:
                            return SCHEDULE_AUTO_CLEAN;
                        case 1:
                            return SCHEDULE_ROOMS_CLEAN;
                        default:
                            return null;
                    }
                }
            }

            /**
             * Mode numbering shared by ScheduleAutoClean and ScheduleRoomsClean; GENERAL is 0 and
             * so is never written.
             */
            public enum Mode implements Internal.EnumLite {
                GENERAL(0),
                CUSTOMIZE(1),
                UNRECOGNIZED(-1),
                ;

                public static final int GENERAL_VALUE = 0;
                public static final int CUSTOMIZE_VALUE = 1;

                private final int value;

                Mode(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Mode forNumber(int value) {
                    // Only 0 and 1 map; the callers turn null into UNRECOGNIZED.
                    switch (value) {
                        case 0:
                            return GENERAL;
                        case 1:
                            return CUSTOMIZE;
                        default:
                            return null;
                    }
                }
            }

            public interface ScheduleAutoCleanOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Auto-clean body: mode (field 1, a Mode number) and general settings (field 2).
             */
            public static final class ScheduleAutoClean extends GeneratedMessageLite<ScheduleAutoClean, ScheduleAutoClean.Builder> implements ScheduleAutoCleanOrBuilder {
                private static final ScheduleAutoClean DEFAULT_INSTANCE = new ScheduleAutoClean();
                private static volatile Parser<ScheduleAutoClean> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Raw Mode number; GENERAL (0) is omitted on the wire.
                 */
                private int mode_;
                private General general_;

                private ScheduleAutoClean() {
                }

                public interface GeneralOrBuilder extends MessageLiteOrBuilder {
                }

                /**
                 * Settings for the auto schedule, each an optional message from
                 * CleanParamOuterClass: fan (field 1), cleanType (field 2), mopMode (field 3).
                 */
                public static final class General extends GeneratedMessageLite<General, General.Builder> implements GeneralOrBuilder {
                    private static final General DEFAULT_INSTANCE = new General();
                    private static volatile Parser<General> PARSER;

                    static {
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    /**
                     * These types only appear here through their default instances, parsers,
                     * toBuilder and build; their content is encoded by their own classes.
                     */
                    private CleanParamOuterClass.Fan fan_;
                    private CleanParamOuterClass.CleanType cleanType_;
                    private CleanParamOuterClass.MopMode mopMode_;

                    private General() {
                    }

                    public boolean hasFan() {
                        return fan_ != null;
                    }

                    public CleanParamOuterClass.Fan getFan() {
                        // Never null; the default Fan stands in when absent.
                        return fan_ == null ? CleanParamOuterClass.Fan.getDefaultInstance() : fan_;
                    }

                    /**
                     * Null is rejected, so absence arises only from never setting the field.
                     */
                    private void setFan(CleanParamOuterClass.Fan value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        fan_ = value;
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

                    public static General getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<General> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    public static Builder newBuilder() {
                        return DEFAULT_INSTANCE.toBuilder();
                    }

                    public static Builder newBuilder(General prototype) {
                        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                    }

                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        // Field order is 1 fan, 2 cleanType, 3 mopMode; ScheduleRoomsClean.General
                        // numbers the last two the other way round.
                        if (fan_ != null) {
                            output.writeMessage(1, getFan());
                        }
                        if (cleanType_ != null) {
                            output.writeMessage(2, getCleanType());
                        }
                        if (mopMode_ != null) {
                            output.writeMessage(3, getMopMode());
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
                        if (fan_ != null) {
                            size += CodedOutputStream.computeMessageSize(1, getFan());
                        }
                        if (cleanType_ != null) {
                            size += CodedOutputStream.computeMessageSize(2, getCleanType());
                        }
                        if (mopMode_ != null) {
                            size += CodedOutputStream.computeMessageSize(3, getMopMode());
                        }
                        size += unknownFields.getSerializedSize();
                        memoizedSerializedSize = size;
                        return size;
                    }

                    @Override
                    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE:
                                return new General();
                            case IS_INITIALIZED:
                                return DEFAULT_INSTANCE;
                            case MAKE_IMMUTABLE:
                                return null;
                            case NEW_BUILDER:
                                return new Builder();
                            case VISIT: {
                                Visitor visitor = (Visitor) arg0;
                                General other = (General) arg1;
                                // Each setting present on both sides is merged into the existing
                                // one rather than replaced.
                                fan_ = visitor.visitMessage(fan_, other.fan_);
                                cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
                                mopMode_ = visitor.visitMessage(mopMode_, other.mopMode_);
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
                                            // Tag 10 = field 1 (fan), tag 18 = field 2
                                            // (cleanType), tag 26 = field 3 (mopMode), all
                                            // length-delimited; repeats are merged.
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
                                    synchronized (General.class) {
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

                    public static final class Builder extends GeneratedMessageLite.Builder<General, Builder> implements GeneralOrBuilder {
                        private Builder() {
                            super(DEFAULT_INSTANCE);
                        }

                        public boolean hasFan() {
                            return instance.hasFan();
                        }

                        public CleanParamOuterClass.Fan getFan() {
                            return instance.getFan();
                        }

                        public Builder setFan(CleanParamOuterClass.Fan value) {
                            copyOnWrite();
                            instance.setFan(value);
                            return this;
                        }

                        /**
                         * Builds the Fan now; later changes to that builder are not seen here.
                         */
                        public Builder setFan(CleanParamOuterClass.Fan.Builder builderForValue) {
                            copyOnWrite();
                            instance.setFan(builderForValue.build());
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
                    }
                }

                public int getModeValue() {
                    return mode_;
                }

                /**
                 * 0 or absent reads as GENERAL, an unmapped number as UNRECOGNIZED.
                 */
                public Mode getMode() {
                    Mode result = Mode.forNumber(mode_);
                    return result == null ? Mode.UNRECOGNIZED : result;
                }

                private void setModeValue(int value) {
                    mode_ = value;
                }

                private void setMode(Mode value) {
                    mode_ = value.getNumber();
                }

                public boolean hasGeneral() {
                    return general_ != null;
                }

                public General getGeneral() {
                    return general_ == null ? General.getDefaultInstance() : general_;
                }

                private void setGeneral(General value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    general_ = value;
                }

                public static ScheduleAutoClean getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<ScheduleAutoClean> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(ScheduleAutoClean prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // Mode CUSTOMIZE with an empty General writes 08 01 12 00; mode GENERAL with
                    // no General writes nothing.
                    if (mode_ != 0) {
                        output.writeEnum(1, mode_);
                    }
                    if (general_ != null) {
                        output.writeMessage(2, getGeneral());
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
                    if (mode_ != 0) {
                        size += CodedOutputStream.computeEnumSize(1, mode_);
                    }
                    if (general_ != null) {
                        size += CodedOutputStream.computeMessageSize(2, getGeneral());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new ScheduleAutoClean();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            ScheduleAutoClean other = (ScheduleAutoClean) arg1;
                            // Mode uses the non-zero merge rule; a general present on both sides
                            // is merged.
                            mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                            general_ = visitor.visitMessage(general_, other.general_);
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
                                            mode_ = input.readEnum();
                                            break;
                                        // Tag 18 = field 2 (general); a second occurrence merges
                                        // into the first.
                                        case 18: {
                                            General.Builder subBuilder = null;
                                            if (general_ != null) {
                                                subBuilder = general_.toBuilder();
                                            }
                                            general_ = input.readMessage(General.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(general_);
                                                general_ = subBuilder.buildPartial();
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
                                synchronized (ScheduleAutoClean.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<ScheduleAutoClean, Builder> implements ScheduleAutoCleanOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public int getModeValue() {
                        return instance.getModeValue();
                    }

                    public Mode getMode() {
                        return instance.getMode();
                    }

                    /**
                     * Any int is stored; numbers outside Mode read back as UNRECOGNIZED from
                     * getMode.
                     */
                    public Builder setModeValue(int value) {
                        copyOnWrite();
                        instance.setModeValue(value);
                        return this;
                    }

                    public Builder setMode(Mode value) {
                        copyOnWrite();
                        instance.setMode(value);
                        return this;
                    }

                    public boolean hasGeneral() {
                        return instance.hasGeneral();
                    }

                    public General getGeneral() {
                        return instance.getGeneral();
                    }

                    public Builder setGeneral(General value) {
                        copyOnWrite();
                        instance.setGeneral(value);
                        return this;
                    }

                    public Builder setGeneral(General.Builder builderForValue) {
                        copyOnWrite();
                        instance.setGeneral(builderForValue.build());
                        return this;
                    }
                }
            }

            public interface ScheduleRoomsCleanOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Rooms-clean body, laid out like ScheduleAutoClean: mode at field 1 and its own
             * General type at field 2.
             */
            public static final class ScheduleRoomsClean extends GeneratedMessageLite<ScheduleRoomsClean, ScheduleRoomsClean.Builder> implements ScheduleRoomsCleanOrBuilder {
                private static final ScheduleRoomsClean DEFAULT_INSTANCE = new ScheduleRoomsClean();
                private static volatile Parser<ScheduleRoomsClean> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private int mode_;
                private General general_;

                private ScheduleRoomsClean() {
                }

                public interface GeneralOrBuilder extends MessageLiteOrBuilder {
                }

                /**
                 * Settings for the rooms schedule. Unlike the auto General, mopMode is field 2 and
                 * cleanType field 3, and rooms (field 4) and mapId (field 5) are added; re-parsing
                 * one General's bytes as the other would swap fields 2 and 3.
                 */
                public static final class General extends GeneratedMessageLite<General, General.Builder> implements GeneralOrBuilder {
                    private static final General DEFAULT_INSTANCE = new General();
                    private static volatile Parser<General> PARSER;

                    static {
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    private CleanParamOuterClass.Fan fan_;
                    private CleanParamOuterClass.MopMode mopMode_;
                    private CleanParamOuterClass.CleanType cleanType_;
                    /**
                     * Starts as the shared empty list; ensureRoomsIsMutable copies it before the
                     * first add.
                     */
                    private Internal.ProtobufList<Room> rooms_ = emptyProtobufList();
                    /**
                     * 0 is the default and is omitted from the wire, so a mapId of 0 cannot be
                     * told from no mapId.
                     */
                    private int mapId_;

                    private General() {
                    }

                    public interface RoomOrBuilder extends MessageLiteOrBuilder {
                    }

                    /**
                     * One room entry: id (field 1) and order (field 2), both int32.
                     */
                    public static final class Room extends GeneratedMessageLite<Room, Room.Builder> implements RoomOrBuilder {
                        private static final Room DEFAULT_INSTANCE = new Room();
                        private static volatile Parser<Room> PARSER;

                        static {
                            DEFAULT_INSTANCE.makeImmutable();
                        }

                        /**
                         * No checks on either value; duplicate ids and repeated order numbers
                         * across rooms are accepted as they are.
                         */
                        private int id_;
                        private int order_;

                        private Room() {
                        }

                        public int getId() {
                            return id_;
                        }

                        private void setId(int value) {
                            id_ = value;
                        }

                        public int getOrder() {
                            return order_;
                        }

                        private void setOrder(int value) {
                            order_ = value;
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
                            // Id 3, order 1 writes 08 03 10 01; inside General it becomes 22 04 08
                            // 03 10 01.
                            if (id_ != 0) {
                                output.writeInt32(1, id_);
                            }
                            if (order_ != 0) {
                                output.writeInt32(2, order_);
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
                            if (order_ != 0) {
                                size += CodedOutputStream.computeInt32Size(2, order_);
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
                                    // Non-zero values from other replace these in a merge; zeros
                                    // leave them alone.
                                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                                    order_ = visitor.visitInt(order_ != 0, order_, other.order_ != 0, other.order_);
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
                                                // Tag 8 is id and tag 16 order, both varints.
                                                case 8:
                                                    id_ = input.readInt32();
                                                    break;
                                                case 16:
                                                    order_ = input.readInt32();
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

                            public int getId() {
                                return instance.getId();
                            }

                            public Builder setId(int value) {
                                copyOnWrite();
                                instance.setId(value);
                                return this;
                            }

                            public int getOrder() {
                                return instance.getOrder();
                            }

                            public Builder setOrder(int value) {
                                copyOnWrite();
                                instance.setOrder(value);
                                return this;
                            }
                        }
                    }

                    public boolean hasFan() {
                        return fan_ != null;
                    }

                    public CleanParamOuterClass.Fan getFan() {
                        return fan_ == null ? CleanParamOuterClass.Fan.getDefaultInstance() : fan_;
                    }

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

                    /**
                     * Returns the message's own list, not a copy; it is frozen on a built or
                     * parsed message, so callers must not add to it.
                     */
                    public List<Room> getRoomsList() {
                        return rooms_;
                    }

                    public int getRoomsCount() {
                        return rooms_.size();
                    }

                    /**
                     * The index must lie in 0 to getRoomsCount() - 1.
                     */
                    public Room getRooms(int index) {
                        return rooms_.get(index);
                    }

                    /**
                     * Copies only when the list cannot be changed, as with the shared empty list
                     * or a frozen one; otherwise adds go straight into the current list.
                     */
                    private void ensureRoomsIsMutable() {
                        if (!rooms_.isModifiable()) {
                            rooms_ = GeneratedMessageLite.mutableCopy(rooms_);
                        }
                    }

                    /**
                     * Null is rejected before the list is touched; the room goes at the end.
                     */
                    private void addRooms(Room value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureRoomsIsMutable();
                        rooms_.add(value);
                    }

                    /**
                     * Appends every element in iteration order after the existing rooms.
                     */
                    private void addAllRooms(Iterable<? extends Room> values) {
                        ensureRoomsIsMutable();
                        AbstractMessageLite.addAll(values, rooms_);
                    }

                    public int getMapId() {
                        return mapId_;
                    }

                    /**
                     * Reached through Builder.setMapId after copyOnWrite.
                     */
                    private void setMapId(int value) {
                        mapId_ = value;
                    }

                    public static General getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<General> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    public static Builder newBuilder() {
                        return DEFAULT_INSTANCE.toBuilder();
                    }

                    public static Builder newBuilder(General prototype) {
                        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                    }

                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        // Order on the wire: fan 1, mopMode 2, cleanType 3, one field-4 entry per
                        // room in list order, mapId 5, then unknown fields.
                        if (fan_ != null) {
                            output.writeMessage(1, getFan());
                        }
                        if (mopMode_ != null) {
                            output.writeMessage(2, getMopMode());
                        }
                        if (cleanType_ != null) {
                            output.writeMessage(3, getCleanType());
                        }
                        // Each room is written as its own tagged entry (tag byte 22); an empty
                        // list writes nothing.
                        for (int i = 0; i < rooms_.size(); i++) {
                            output.writeMessage(4, rooms_.get(i));
                        }
                        if (mapId_ != 0) {
                            output.writeInt32(5, mapId_);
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
                        if (fan_ != null) {
                            size += CodedOutputStream.computeMessageSize(1, getFan());
                        }
                        if (mopMode_ != null) {
                            size += CodedOutputStream.computeMessageSize(2, getMopMode());
                        }
                        if (cleanType_ != null) {
                            size += CodedOutputStream.computeMessageSize(3, getCleanType());
                        }
                        // Each room adds one tag byte, its length prefix and its content; the id
                        // 3, order 1 room adds 6.
                        for (int i = 0; i < rooms_.size(); i++) {
                            size += CodedOutputStream.computeMessageSize(4, rooms_.get(i));
                        }
                        if (mapId_ != 0) {
                            size += CodedOutputStream.computeInt32Size(5, mapId_);
                        }
                        size += unknownFields.getSerializedSize();
                        memoizedSerializedSize = size;
                        return size;
                    }

                    @Override
                    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE:
                                return new General();
                            case IS_INITIALIZED:
                                return DEFAULT_INSTANCE;
                            // Freezing the rooms list is the only work needed; the other fields
                            // are references or ints.
                            case MAKE_IMMUTABLE:
                                rooms_.makeImmutable();
                                return null;
                            case NEW_BUILDER:
                                return new Builder();
                            case VISIT: {
                                Visitor visitor = (Visitor) arg0;
                                General other = (General) arg1;
                                fan_ = visitor.visitMessage(fan_, other.fan_);
                                mopMode_ = visitor.visitMessage(mopMode_, other.mopMode_);
                                cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
                                // A merge appends other's rooms after these; equal rooms are not
                                // collapsed.
                                rooms_ = visitor.visitList(rooms_, other.rooms_);
                                mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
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
                                            // Tags 10, 18 and 26 hold fan, mopMode and cleanType
                                            // in that order, the reverse of the auto General for
                                            // fields 2 and 3.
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
                                            case 26: {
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
                                            // Tag 34 = field 4: each occurrence appends one Room,
                                            // keeping wire order.
                                            case 34:
                                                ensureRoomsIsMutable();
                                                rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
                                                break;
                                            // Tag 40 = field 5 (mapId) as varint.
                                            case 40:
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
                                    synchronized (General.class) {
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

                    public static final class Builder extends GeneratedMessageLite.Builder<General, Builder> implements GeneralOrBuilder {
                        private Builder() {
                            super(DEFAULT_INSTANCE);
                        }

                        public boolean hasFan() {
                            return instance.hasFan();
                        }

                        public CleanParamOuterClass.Fan getFan() {
                            return instance.getFan();
                        }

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

                        public List<Room> getRoomsList() {
                            return instance.getRoomsList();
                        }

                        public int getRoomsCount() {
                            return instance.getRoomsCount();
                        }

                        public Room getRooms(int index) {
                            return instance.getRooms(index);
                        }

                        /**
                         * copyOnWrite, then append; null throws NullPointerException.
                         */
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

                        /**
                         * Copies the instance once, then appends all values.
                         */
                        public Builder addAllRooms(Iterable<? extends Room> values) {
                            copyOnWrite();
                            instance.addAllRooms(values);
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
                    }
                }

                public int getModeValue() {
                    return mode_;
                }

                public Mode getMode() {
                    Mode result = Mode.forNumber(mode_);
                    return result == null ? Mode.UNRECOGNIZED : result;
                }

                private void setModeValue(int value) {
                    mode_ = value;
                }

                /**
                 * Stores the constant's number; UNRECOGNIZED stores -1, which is then written.
                 */
                private void setMode(Mode value) {
                    mode_ = value.getNumber();
                }

                public boolean hasGeneral() {
                    return general_ != null;
                }

                public General getGeneral() {
                    return general_ == null ? General.getDefaultInstance() : general_;
                }

                private void setGeneral(General value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    general_ = value;
                }

                public static ScheduleRoomsClean getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<ScheduleRoomsClean> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(ScheduleRoomsClean prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // Mode GENERAL with no general writes nothing; mode CUSTOMIZE alone writes 08
                    // 01.
                    if (mode_ != 0) {
                        output.writeEnum(1, mode_);
                    }
                    if (general_ != null) {
                        output.writeMessage(2, getGeneral());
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
                    if (mode_ != 0) {
                        size += CodedOutputStream.computeEnumSize(1, mode_);
                    }
                    if (general_ != null) {
                        size += CodedOutputStream.computeMessageSize(2, getGeneral());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new ScheduleRoomsClean();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            ScheduleRoomsClean other = (ScheduleRoomsClean) arg1;
                            mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                            general_ = visitor.visitMessage(general_, other.general_);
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
                                            mode_ = input.readEnum();
                                            break;
                                        // Tag 18 = field 2 (general), merged on repeat.
                                        case 18: {
                                            General.Builder subBuilder = null;
                                            if (general_ != null) {
                                                subBuilder = general_.toBuilder();
                                            }
                                            general_ = input.readMessage(General.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(general_);
                                                general_ = subBuilder.buildPartial();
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
                                synchronized (ScheduleRoomsClean.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<ScheduleRoomsClean, Builder> implements ScheduleRoomsCleanOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public int getModeValue() {
                        return instance.getModeValue();
                    }

                    public Mode getMode() {
                        return instance.getMode();
                    }

                    public Builder setModeValue(int value) {
                        copyOnWrite();
                        instance.setModeValue(value);
                        return this;
                    }

                    public Builder setMode(Mode value) {
                        copyOnWrite();
                        instance.setMode(value);
                        return this;
                    }

                    public boolean hasGeneral() {
                        return instance.hasGeneral();
                    }

                    public General getGeneral() {
                        return instance.getGeneral();
                    }

                    public Builder setGeneral(General value) {
                        copyOnWrite();
                        instance.setGeneral(value);
                        return this;
                    }

                    public Builder setGeneral(General.Builder builderForValue) {
                        copyOnWrite();
                        instance.setGeneral(builderForValue.build());
                        return this;
                    }
                }
            }

            public int getTypeValue() {
                return type_;
            }

            /**
             * Never null: 0 or absent reads as SCHEDULE_AUTO_CLEAN, unmapped numbers as
             * UNRECOGNIZED.
             */
            public Type getType() {
                Type result = Type.forNumber(type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            private void setTypeValue(int value) {
                type_ = value;
            }

            private void setType(Type value) {
                type_ = value.getNumber();
            }

            /**
             * Presence is tracked apart from type; both this and hasScheRoomsClean can be true at
             * once.
             */
            public boolean hasScheAutoClean() {
                return scheAutoClean_ != null;
            }

            /**
             * The default body, mode GENERAL with no general, stands in when absent.
             */
            public ScheduleAutoClean getScheAutoClean() {
                return scheAutoClean_ == null ? ScheduleAutoClean.getDefaultInstance() : scheAutoClean_;
            }

            private void setScheAutoClean(ScheduleAutoClean value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                scheAutoClean_ = value;
            }

            public boolean hasScheRoomsClean() {
                return scheRoomsClean_ != null;
            }

            public ScheduleRoomsClean getScheRoomsClean() {
                return scheRoomsClean_ == null ? ScheduleRoomsClean.getDefaultInstance() : scheRoomsClean_;
            }

            private void setScheRoomsClean(ScheduleRoomsClean value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                scheRoomsClean_ = value;
            }

            public static Action getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Action> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Action prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Order: type, scheAutoClean, scheRoomsClean, then unknown fields; type
                // SCHEDULE_AUTO_CLEAN is not written because it is 0.
                if (type_ != 0) {
                    output.writeEnum(1, type_);
                }
                if (scheAutoClean_ != null) {
                    output.writeMessage(2, getScheAutoClean());
                }
                if (scheRoomsClean_ != null) {
                    output.writeMessage(3, getScheRoomsClean());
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
                if (type_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, type_);
                }
                if (scheAutoClean_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getScheAutoClean());
                }
                if (scheRoomsClean_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getScheRoomsClean());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Action();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Action other = (Action) arg1;
                        // Type follows the non-zero merge rule; each body present on both sides is
                        // merged, so a merge never removes a body.
                        type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                        scheAutoClean_ = visitor.visitMessage(scheAutoClean_, other.scheAutoClean_);
                        scheRoomsClean_ = visitor.visitMessage(scheRoomsClean_, other.scheRoomsClean_);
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
                                        type_ = input.readEnum();
                                        break;
                                    // Tag 18 = field 2 (auto body) and tag 26 below = field 3
                                    // (rooms body); each repeat merges into what was read before.
                                    case 18: {
                                        ScheduleAutoClean.Builder subBuilder = null;
                                        if (scheAutoClean_ != null) {
                                            subBuilder = scheAutoClean_.toBuilder();
                                        }
                                        scheAutoClean_ = input.readMessage(ScheduleAutoClean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(scheAutoClean_);
                                            scheAutoClean_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 26: {
                                        ScheduleRoomsClean.Builder subBuilder = null;
                                        if (scheRoomsClean_ != null) {
                                            subBuilder = scheRoomsClean_.toBuilder();
                                        }
                                        scheRoomsClean_ = input.readMessage(ScheduleRoomsClean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(scheRoomsClean_);
                                            scheRoomsClean_ = subBuilder.buildPartial();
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
                            synchronized (Action.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Action, Builder> implements ActionOrBuilder {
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

                public boolean hasScheAutoClean() {
                    return instance.hasScheAutoClean();
                }

                public ScheduleAutoClean getScheAutoClean() {
                    return instance.getScheAutoClean();
                }

                public Builder setScheAutoClean(ScheduleAutoClean value) {
                    copyOnWrite();
                    instance.setScheAutoClean(value);
                    return this;
                }

                public Builder setScheAutoClean(ScheduleAutoClean.Builder builderForValue) {
                    copyOnWrite();
                    instance.setScheAutoClean(builderForValue.build());
                    return this;
                }

                public boolean hasScheRoomsClean() {
                    return instance.hasScheRoomsClean();
                }

                public ScheduleRoomsClean getScheRoomsClean() {
                    return instance.getScheRoomsClean();
                }

                public Builder setScheRoomsClean(ScheduleRoomsClean value) {
                    copyOnWrite();
                    instance.setScheRoomsClean(value);
                    return this;
                }

                public Builder setScheRoomsClean(ScheduleRoomsClean.Builder builderForValue) {
                    copyOnWrite();
                    instance.setScheRoomsClean(builderForValue.build());
                    return this;
                }
            }
        }

        public interface AdditionOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Bookkeeping for a timer: createTime (field 1) and renewTime (field 3) as int64,
         * createUserId (field 2) and renewUserId (field 4) as strings. No unit or format is
         * checked for any of them.
         */
        public static final class Addition extends GeneratedMessageLite<Addition, Addition.Builder> implements AdditionOrBuilder {
            private static final Addition DEFAULT_INSTANCE = new Addition();
            private static volatile Parser<Addition> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * 0 is the default and is omitted; a negative time takes a ten-byte varint.
             */
            private long createTime_;
            /**
             * Strings start empty and never become null, since the setters reject null; an empty
             * string is treated as absent.
             */
            private String createUserId_ = "";
            private long renewTime_;
            private String renewUserId_ = "";

            private Addition() {
            }

            public long getCreateTime() {
                return createTime_;
            }

            private void setCreateTime(long value) {
                createTime_ = value;
            }

            public String getCreateUserId() {
                return createUserId_;
            }

            /**
             * Rejects null; passing an empty string removes the field from the encoding.
             */
            private void setCreateUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                createUserId_ = value;
            }

            public long getRenewTime() {
                return renewTime_;
            }

            private void setRenewTime(long value) {
                renewTime_ = value;
            }

            public String getRenewUserId() {
                return renewUserId_;
            }

            private void setRenewUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                renewUserId_ = value;
            }

            public static Addition getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Addition> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Addition prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields go out in number order 1 to 4; a zero time or empty id is skipped, so an
                // all-default Addition writes no bytes of its own.
                if (createTime_ != 0L) {
                    output.writeInt64(1, createTime_);
                }
                // writeString sends the text as UTF-8; parsing insists on valid UTF-8 in return.
                if (!createUserId_.isEmpty()) {
                    output.writeString(2, createUserId_);
                }
                if (renewTime_ != 0L) {
                    output.writeInt64(3, renewTime_);
                }
                if (!renewUserId_.isEmpty()) {
                    output.writeString(4, renewUserId_);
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
                if (createTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, createTime_);
                }
                // computeStringSize counts encoded UTF-8 bytes, not chars; a three-letter ASCII id
                // costs 1 tag + 1 length + 3 = 5 bytes.
                if (!createUserId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, createUserId_);
                }
                if (renewTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, renewTime_);
                }
                if (!renewUserId_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, renewUserId_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Addition();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Addition other = (Addition) arg1;
                        // Times use the non-zero rule and strings the non-empty rule, so a merge
                        // can replace these values but never clear them.
                        createTime_ = visitor.visitLong(createTime_ != 0L, createTime_, other.createTime_ != 0L, other.createTime_);
                        createUserId_ = visitor.visitString(!createUserId_.isEmpty(), createUserId_, !other.createUserId_.isEmpty(), other.createUserId_);
                        renewTime_ = visitor.visitLong(renewTime_ != 0L, renewTime_, other.renewTime_ != 0L, other.renewTime_);
                        renewUserId_ = visitor.visitString(!renewUserId_.isEmpty(), renewUserId_, !other.renewUserId_.isEmpty(), other.renewUserId_);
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
                                        createTime_ = input.readInt64();
                                        break;
                                    case 18:
                                        // Tag 18 = field 2. readStringRequireUtf8 rejects invalid
                                        // UTF-8 with InvalidProtocolBufferException, which the
                                        // catch below wraps.
                                        createUserId_ = input.readStringRequireUtf8();
                                        break;
                                    case 24:
                                        // Tag 24 = field 3 as an int64 varint.
                                        renewTime_ = input.readInt64();
                                        break;
                                    case 34:
                                        // Tag 34 = field 4, with the same UTF-8 check.
                                        renewUserId_ = input.readStringRequireUtf8();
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
                            synchronized (Addition.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Addition, Builder> implements AdditionOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public long getCreateTime() {
                    return instance.getCreateTime();
                }

                public Builder setCreateTime(long value) {
                    copyOnWrite();
                    instance.setCreateTime(value);
                    return this;
                }

                public String getCreateUserId() {
                    return instance.getCreateUserId();
                }

                public Builder setCreateUserId(String value) {
                    copyOnWrite();
                    instance.setCreateUserId(value);
                    return this;
                }

                public long getRenewTime() {
                    return instance.getRenewTime();
                }

                public Builder setRenewTime(long value) {
                    copyOnWrite();
                    instance.setRenewTime(value);
                    return this;
                }

                public String getRenewUserId() {
                    return instance.getRenewUserId();
                }

                public Builder setRenewUserId(String value) {
                    copyOnWrite();
                    instance.setRenewUserId(value);
                    return this;
                }
            }
        }

        /**
         * Presence tests tell an unset part from a default one; each of the five is independent of
         * the others.
         */
        public boolean hasId() {
            return id_ != null;
        }

        /**
         * Never null; the default Id with value 0 stands in.
         */
        public Id getId() {
            return id_ == null ? Id.getDefaultInstance() : id_;
        }

        /**
         * Null is rejected, so an Id can be present or absent but never null-valued.
         */
        private void setId(Id value) {
            if (value == null) {
                throw new NullPointerException();
            }
            id_ = value;
        }

        public boolean hasStatus() {
            return status_ != null;
        }

        /**
         * The default Status has both flags false.
         */
        public Status getStatus() {
            return status_ == null ? Status.getDefaultInstance() : status_;
        }

        private void setStatus(Status value) {
            if (value == null) {
                throw new NullPointerException();
            }
            status_ = value;
        }

        public boolean hasDesc() {
            return desc_ != null;
        }

        /**
         * The default Desc reads as SINGLE with no timing and no cycle.
         */
        public Desc getDesc() {
            return desc_ == null ? Desc.getDefaultInstance() : desc_;
        }

        private void setDesc(Desc value) {
            if (value == null) {
                throw new NullPointerException();
            }
            desc_ = value;
        }

        public boolean hasAction() {
            return action_ != null;
        }

        /**
         * The default Action reads as SCHEDULE_AUTO_CLEAN with no body.
         */
        public Action getAction() {
            return action_ == null ? Action.getDefaultInstance() : action_;
        }

        private void setAction(Action value) {
            if (value == null) {
                throw new NullPointerException();
            }
            action_ = value;
        }

        public boolean hasAddition() {
            return addition_ != null;
        }

        /**
         * The default Addition has zero times and empty ids.
         */
        public Addition getAddition() {
            return addition_ == null ? Addition.getDefaultInstance() : addition_;
        }

        private void setAddition(Addition value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addition_ = value;
        }

        public static TimerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TimerInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Fields 1 to 5 in order, each only when present, then unknown fields; a TimerInfo holding
         * only an Id of 12 writes 0A 02 08 0C.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != null) {
                output.writeMessage(1, getId());
            }
            if (status_ != null) {
                output.writeMessage(2, getStatus());
            }
            if (desc_ != null) {
                output.writeMessage(3, getDesc());
            }
            if (action_ != null) {
                output.writeMessage(4, getAction());
            }
            if (addition_ != null) {
                output.writeMessage(5, getAddition());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Sum of tag, length prefix and content for each present part; for the Id-only example
            // 1 + 1 + 2 = 4.
            size = 0;
            if (id_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getId());
            }
            if (status_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getStatus());
            }
            if (desc_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getDesc());
            }
            if (action_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getAction());
            }
            if (addition_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getAddition());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimerInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TimerInfo other = (TimerInfo) arg1;
                    // Each part present on both sides is merged recursively; a part present only
                    // in other is taken over, and one present only here is kept.
                    id_ = visitor.visitMessage(id_, other.id_);
                    status_ = visitor.visitMessage(status_, other.status_);
                    desc_ = visitor.visitMessage(desc_, other.desc_);
                    action_ = visitor.visitMessage(action_, other.action_);
                    addition_ = visitor.visitMessage(addition_, other.addition_);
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
                                // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, all
                                // length-delimited; a repeated field merges into the earlier value
                                // instead of replacing it.
                                case 10: {
                                    Id.Builder subBuilder = null;
                                    if (id_ != null) {
                                        subBuilder = id_.toBuilder();
                                    }
                                    id_ = input.readMessage(Id.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(id_);
                                        id_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    Status.Builder subBuilder = null;
                                    if (status_ != null) {
                                        subBuilder = status_.toBuilder();
                                    }
                                    status_ = input.readMessage(Status.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(status_);
                                        status_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    Desc.Builder subBuilder = null;
                                    if (desc_ != null) {
                                        subBuilder = desc_.toBuilder();
                                    }
                                    desc_ = input.readMessage(Desc.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(desc_);
                                        desc_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 34: {
                                    Action.Builder subBuilder = null;
                                    if (action_ != null) {
                                        subBuilder = action_.toBuilder();
                                    }
                                    action_ = input.readMessage(Action.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(action_);
                                        action_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 42: {
                                    Addition.Builder subBuilder = null;
                                    if (addition_ != null) {
                                        subBuilder = addition_.toBuilder();
                                    }
                                    addition_ = input.readMessage(Addition.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(addition_);
                                        addition_ = subBuilder.buildPartial();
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
                        synchronized (TimerInfo.class) {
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
         * Every setter copies first and then stores; the overloads taking a builder call build()
         * on it, so they store a snapshot.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TimerInfo, Builder> implements TimerInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasId() {
                return instance.hasId();
            }

            public Id getId() {
                return instance.getId();
            }

            /**
             * Stores the given Id itself after copyOnWrite; null throws NullPointerException.
             */
            public Builder setId(Id value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setId(Id.Builder builderForValue) {
                copyOnWrite();
                instance.setId(builderForValue.build());
                return this;
            }

            public boolean hasStatus() {
                return instance.hasStatus();
            }

            public Status getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(Status value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder setStatus(Status.Builder builderForValue) {
                copyOnWrite();
                instance.setStatus(builderForValue.build());
                return this;
            }

            public boolean hasDesc() {
                return instance.hasDesc();
            }

            public Desc getDesc() {
                return instance.getDesc();
            }

            public Builder setDesc(Desc value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder setDesc(Desc.Builder builderForValue) {
                copyOnWrite();
                instance.setDesc(builderForValue.build());
                return this;
            }

            public boolean hasAction() {
                return instance.hasAction();
            }

            public Action getAction() {
                return instance.getAction();
            }

            public Builder setAction(Action value) {
                copyOnWrite();
                instance.setAction(value);
                return this;
            }

            public Builder setAction(Action.Builder builderForValue) {
                copyOnWrite();
                instance.setAction(builderForValue.build());
                return this;
            }

            public boolean hasAddition() {
                return instance.hasAddition();
            }

            public Addition getAddition() {
                return instance.getAddition();
            }

            public Builder setAddition(Addition value) {
                copyOnWrite();
                instance.setAddition(value);
                return this;
            }

            public Builder setAddition(Addition.Builder builderForValue) {
                copyOnWrite();
                instance.setAddition(builderForValue.build());
                return this;
            }
        }
    }
}
