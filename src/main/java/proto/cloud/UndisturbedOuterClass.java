/*
 * Defines protocol-buffers-lite message types. UndisturbedRequest carries one Undisturbed in field
 * 1. UndisturbedResponse carries an Undisturbed in field 1 and a Common.Active in field 2.
 * Undisturbed holds a begin and an end TimePoint, each an hour and a minute stored as int32, plus
 * a Common.Switch. Values are built through each type's Builder and written out with writeTo and
 * getSerializedSize. Reading goes through the MERGE_FROM_STREAM branch of dynamicMethod, which
 * parser() and the parseFrom methods reach through the runtime.
 */
package proto.cloud;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Do-not-disturb period sent on dp 157 and the device's answer.
 */
public final class UndisturbedOuterClass {
    /**
     * Never instantiated; the class only groups the nested message types.
     */
    private UndisturbedOuterClass() {
    }

    /**
     * Declares no accessors, so code typed against this interface sees only the
     * MessageLiteOrBuilder methods and not hasUndisturbed or getUndisturbed.
     */
    public interface UndisturbedRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has one optional message field, number 1. A built instance is not changed afterwards;
     * changes go through Builder, which reaches the private setter.
     */
    public static final class UndisturbedRequest extends GeneratedMessageLite<UndisturbedRequest, UndisturbedRequest.Builder> implements UndisturbedRequestOrBuilder {
        /**
         * Shared empty prototype, frozen in the static block below. getDefaultInstance returns it,
         * every Builder starts from it, and the lazily made parser is based on it.
         */
        private static final UndisturbedRequest DEFAULT_INSTANCE = new UndisturbedRequest();
        /**
         * Created on first use in the GET_PARSER branch. It is volatile so that the double-checked
         * lock there publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<UndisturbedRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means the field is absent, which differs from a field set to an empty Undisturbed.
         * Set to the default Undisturbed, writeTo still emits tag byte 10 and length 0, which is 2
         * bytes. When absent it emits nothing.
         */
        private Undisturbed undisturbed_;

        private UndisturbedRequest() {
        }

        public boolean hasUndisturbed() {
            return undisturbed_ != null;
        }

        /**
         * Falls back to the shared default so callers never get null; hasUndisturbed is the only
         * way to tell absent from set-but-empty.
         */
        public Undisturbed getUndisturbed() {
            return undisturbed_ == null ? Undisturbed.getDefaultInstance() : undisturbed_;
        }

        /**
         * Reachable only from Builder after copyOnWrite. A null argument throws
         * NullPointerException, so this path can set the field but never return it to absent.
         */
        private void setUndisturbed(Undisturbed value) {
            if (value == null) {
                throw new NullPointerException();
            }
            undisturbed_ = value;
        }

        public static UndisturbedRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UndisturbedRequest> parser() {
            // getParserForType ends up in the GET_PARSER branch of dynamicMethod, so the parser is
            // created once and shared.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            // The builder starts as a copy of the empty default, with every field absent.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UndisturbedRequest prototype) {
            // Merging the prototype into an empty message gives a builder holding every field the
            // prototype has set.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The field is written only when set. unknownFields is written last, so fields this
            // schema does not know survive a parse-then-write round trip.
            if (undisturbed_ != null) {
                output.writeMessage(1, getUndisturbed());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cached value stays valid
            // because a built message does not change.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (undisturbed_ != null) {
                // computeMessageSize adds the tag byte and a varint length to the nested size. For
                // example, a request whose Undisturbed has only begin set to 22:30 has a TimePoint
                // body of 4 bytes. The begin entry is 1+1+4=6 bytes, so the Undisturbed body is 6
                // bytes. The request entry is then 1+1+6=8 bytes.
                size += CodedOutputStream.computeMessageSize(1, getUndisturbed());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The single dispatch point the lite runtime calls to create instances, visit fields,
            // parse, and look up the default instance or parser. Any other operation throws
            // UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UndisturbedRequest();
                // A non-null answer reports the message as initialized. No field here is required,
                // so it always is.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing because every field is a singular message reference, with
                // no lists or maps.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The runtime passes a visitor for work such as merging or comparison.
                // visitMessage receives both sides' field values, so a merge can combine a field
                // set on both instances.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UndisturbedRequest other = (UndisturbedRequest) arg1;
                    undisturbed_ = visitor.visitMessage(undisturbed_, other.undisturbed_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tag after tag until readTag returns 0 at the end of input, or until
                    // parseUnknownField reports an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 shifted left by three, ORed with wire type 2
                                // (length-delimited).
                                case 10: {
                                    // If the field already holds a value, because the field
                                    // appears twice or bytes are merged into an existing message,
                                    // the newly read value is merged into the old one rather than
                                    // replacing it. For example, a first entry setting begin and a
                                    // second setting sw leaves both set.
                                    Undisturbed.Builder subBuilder = null;
                                    if (undisturbed_ != null) {
                                        subBuilder = undisturbed_.toBuilder();
                                    }
                                    undisturbed_ = input.readMessage(Undisturbed.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(undisturbed_);
                                        undisturbed_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    // Unrecognized tags are kept in unknownFields. A false return
                                    // only comes from an end-group tag, which ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped unchecked. setUnfinishedMessage attaches the partly filled
                            // instance.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is turned into an InvalidProtocolBufferException
                            // first, so both failure kinds arrive in the same wrapped form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the class object: the first check avoids locking
                    // once the parser exists, and the second stops two threads from both creating
                    // one.
                    if (PARSER == null) {
                        synchronized (UndisturbedRequest.class) {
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
         * Holds a private mutable instance. Getters read that instance directly, and every setter
         * first calls copyOnWrite.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UndisturbedRequest, Builder> implements UndisturbedRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUndisturbed() {
                return instance.hasUndisturbed();
            }

            public Undisturbed getUndisturbed() {
                return instance.getUndisturbed();
            }

            public Builder setUndisturbed(Undisturbed value) {
                // copyOnWrite copies the instance before the change if build() has already handed
                // it out, so messages built earlier keep their values.
                copyOnWrite();
                instance.setUndisturbed(value);
                return this;
            }

            public Builder setUndisturbed(Undisturbed.Builder builderForValue) {
                copyOnWrite();
                // build() takes a snapshot when this call runs; later changes to builderForValue
                // do not reach this request.
                instance.setUndisturbed(builderForValue.build());
                return this;
            }
        }
    }

    public interface UndisturbedOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has three optional message fields: begin as field 1, end as field 2 and sw as field 3. Each
     * is null until set, and each getter falls back to its type's default instance.
     */
    public static final class Undisturbed extends GeneratedMessageLite<Undisturbed, Undisturbed.Builder> implements UndisturbedOrBuilder {
        private static final Undisturbed DEFAULT_INSTANCE = new Undisturbed();
        private static volatile Parser<Undisturbed> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private TimePoint begin_;
        private TimePoint end_;
        private Common.Switch sw_;

        private Undisturbed() {
        }

        public interface TimePointOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Has two int32 fields, hour as field 1 and minute as field 2. They have no presence flag,
         * so a stored 0 cannot be told apart from an unset value.
         */
        public static final class TimePoint extends GeneratedMessageLite<TimePoint, TimePoint.Builder> implements TimePointOrBuilder {
            private static final TimePoint DEFAULT_INSTANCE = new TimePoint();
            private static volatile Parser<TimePoint> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Stored exactly as given; no code here limits hour to 0–23 or minute to 0–59.
             */
            private int hour_;
            private int minute_;

            private TimePoint() {
            }

            public int getHour() {
                return hour_;
            }

            /**
             * No validation takes place; for example, -1 is stored and later encoded as a 10-byte
             * varint.
             */
            private void setHour(int value) {
                hour_ = value;
            }

            public int getMinute() {
                return minute_;
            }

            private void setMinute(int value) {
                minute_ = value;
            }

            public static TimePoint getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<TimePoint> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(TimePoint prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Zero values are skipped. For 22:30 the output is tag 8, 22, tag 16, 30, which is
                // 4 bytes; 00:00 produces no bytes at all.
                if (hour_ != 0) {
                    output.writeInt32(1, hour_);
                }
                if (minute_ != 0) {
                    output.writeInt32(2, minute_);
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
                if (hour_ != 0) {
                    // Each entry costs one tag byte plus the varint of the value. So hour 22 costs
                    // 2 bytes, while hour -1 costs 11 bytes.
                    size += CodedOutputStream.computeInt32Size(1, hour_);
                }
                if (minute_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, minute_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TimePoint();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        TimePoint other = (TimePoint) arg1;
                        // Presence is inferred from a non-zero value. So when another TimePoint
                        // with hour 0 is merged into one holding hour 7, the 7 is kept.
                        hour_ = visitor.visitInt(hour_ != 0, hour_, other.hour_ != 0, other.hour_);
                        minute_ = visitor.visitInt(minute_ != 0, minute_, other.minute_ != 0, other.minute_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        // The extension registry goes unused because a TimePoint has no nested
                        // message fields to pass it to.
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is field 1 with wire type 0 (varint), and tag 16 is
                                    // field 2 with the same type. If a field repeats in the input,
                                    // the last value read wins.
                                    case 8:
                                        hour_ = input.readInt32();
                                        break;
                                    case 16:
                                        minute_ = input.readInt32();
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
                            synchronized (TimePoint.class) {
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
             * Mirrors the Undisturbed builder: it wraps a mutable TimePoint and copies it on the
             * first write after a build.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<TimePoint, Builder> implements TimePointOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getHour() {
                    return instance.getHour();
                }

                /**
                 * Chains, so that, for example, newBuilder().setHour(22).setMinute(30).build()
                 * yields the 22:30 point used in the size examples.
                 */
                public Builder setHour(int value) {
                    copyOnWrite();
                    instance.setHour(value);
                    return this;
                }

                public int getMinute() {
                    return instance.getMinute();
                }

                public Builder setMinute(int value) {
                    copyOnWrite();
                    instance.setMinute(value);
                    return this;
                }
            }
        }

        /**
         * True only after setBegin ran or begin was parsed from input; getBegin alone cannot tell
         * this apart from an explicitly set 00:00.
         */
        public boolean hasBegin() {
            return begin_ != null;
        }

        public TimePoint getBegin() {
            return begin_ == null ? TimePoint.getDefaultInstance() : begin_;
        }

        /**
         * A null argument throws NullPointerException, so begin can be replaced but never returned
         * to absent through this path; setEnd and setSw below follow the same rule.
         */
        private void setBegin(TimePoint value) {
            if (value == null) {
                throw new NullPointerException();
            }
            begin_ = value;
        }

        public boolean hasEnd() {
            return end_ != null;
        }

        public TimePoint getEnd() {
            return end_ == null ? TimePoint.getDefaultInstance() : end_;
        }

        private void setEnd(TimePoint value) {
            if (value == null) {
                throw new NullPointerException();
            }
            end_ = value;
        }

        public boolean hasSw() {
            return sw_ != null;
        }

        public Common.Switch getSw() {
            return sw_ == null ? Common.Switch.getDefaultInstance() : sw_;
        }

        private void setSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sw_ = value;
        }

        public static Undisturbed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Undisturbed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Undisturbed prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order 1, 2, 3, and each only when it is non-null. For
            // example, a period with only sw set writes a single entry tagged 26.
            if (begin_ != null) {
                output.writeMessage(1, getBegin());
            }
            if (end_ != null) {
                output.writeMessage(2, getEnd());
            }
            if (sw_ != null) {
                output.writeMessage(3, getSw());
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
            // For example, begin 22:30 and end 07:00 with sw unset gives a 6-byte begin entry. End
            // then has a 2-byte body because the zero minute is skipped, so its entry is 1+1+2=4
            // bytes, and the total is 10.
            if (begin_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getBegin());
            }
            if (end_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getEnd());
            }
            if (sw_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getSw());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Undisturbed();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Undisturbed other = (Undisturbed) arg1;
                    // Each of the three fields is visited independently, so a merge combines
                    // begin, end and sw one by one.
                    begin_ = visitor.visitMessage(begin_, other.begin_);
                    end_ = visitor.visitMessage(end_, other.end_);
                    sw_ = visitor.visitMessage(sw_, other.sw_);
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
                                // Tags 10, 18 and 26 are fields 1, 2 and 3, all with wire type 2
                                // (length-delimited). Each case merges into an existing value
                                // rather than replacing it.
                                case 10: {
                                    TimePoint.Builder subBuilder = null;
                                    if (begin_ != null) {
                                        subBuilder = begin_.toBuilder();
                                    }
                                    begin_ = input.readMessage(TimePoint.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(begin_);
                                        begin_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    TimePoint.Builder subBuilder = null;
                                    if (end_ != null) {
                                        subBuilder = end_.toBuilder();
                                    }
                                    end_ = input.readMessage(TimePoint.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(end_);
                                        end_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (sw_ != null) {
                                        subBuilder = sw_.toBuilder();
                                    }
                                    // The nested value is read with the parser of its own type,
                                    // and the extension registry is passed along.
                                    sw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sw_);
                                        sw_ = subBuilder.buildPartial();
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
                        synchronized (Undisturbed.class) {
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
         * Holds a private mutable Undisturbed. All six setters call copyOnWrite before changing
         * it, so earlier built values stay as they were.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Undisturbed, Builder> implements UndisturbedOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBegin() {
                return instance.hasBegin();
            }

            public TimePoint getBegin() {
                return instance.getBegin();
            }

            public Builder setBegin(TimePoint value) {
                copyOnWrite();
                instance.setBegin(value);
                return this;
            }

            /**
             * This overload snapshots the TimePoint builder by calling build() at call time.
             */
            public Builder setBegin(TimePoint.Builder builderForValue) {
                copyOnWrite();
                instance.setBegin(builderForValue.build());
                return this;
            }

            public boolean hasEnd() {
                return instance.hasEnd();
            }

            public TimePoint getEnd() {
                return instance.getEnd();
            }

            public Builder setEnd(TimePoint value) {
                copyOnWrite();
                instance.setEnd(value);
                return this;
            }

            public Builder setEnd(TimePoint.Builder builderForValue) {
                copyOnWrite();
                instance.setEnd(builderForValue.build());
                return this;
            }

            public boolean hasSw() {
                return instance.hasSw();
            }

            public Common.Switch getSw() {
                return instance.getSw();
            }

            public Builder setSw(Common.Switch value) {
                copyOnWrite();
                instance.setSw(value);
                return this;
            }

            public Builder setSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setSw(builderForValue.build());
                return this;
            }
        }
    }

    public interface UndisturbedResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Both fields are private and have no setters on the message or its Builder. So values come
     * from parsing, or from copying a parsed message through newBuilder(prototype).
     */
    public static final class UndisturbedResponse extends GeneratedMessageLite<UndisturbedResponse, UndisturbedResponse.Builder> implements UndisturbedResponseOrBuilder {
        private static final UndisturbedResponse DEFAULT_INSTANCE = new UndisturbedResponse();
        private static volatile Parser<UndisturbedResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Undisturbed undisturbed_;
        /**
         * Null means the device's answer carried no field 2; getActive then returns
         * Common.Active's default instance.
         */
        private Common.Active active_;

        private UndisturbedResponse() {
        }

        public boolean hasUndisturbed() {
            return undisturbed_ != null;
        }

        public Undisturbed getUndisturbed() {
            return undisturbed_ == null ? Undisturbed.getDefaultInstance() : undisturbed_;
        }

        public boolean hasActive() {
            return active_ != null;
        }

        public Common.Active getActive() {
            return active_ == null ? Common.Active.getDefaultInstance() : active_;
        }

        public static UndisturbedResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UndisturbedResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The whole array must hold exactly one message. Malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static UndisturbedResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads up to the end of the stream and treats everything read as one message.
         */
        public static UndisturbedResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * First reads a varint length prefix, then exactly that many bytes, so several responses
         * can share one stream. It returns null if the stream ends before a prefix.
         */
        public static UndisturbedResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UndisturbedResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Entries are written in field order 1 then 2, each only when set, and followed by any
            // unknown fields kept from parsing.
            if (undisturbed_ != null) {
                output.writeMessage(1, getUndisturbed());
            }
            if (active_ != null) {
                output.writeMessage(2, getActive());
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
            // The size cache follows the same scheme as in the other types: -1 marks it as not
            // computed, and the result is stored for later calls.
            if (undisturbed_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getUndisturbed());
            }
            if (active_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getActive());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UndisturbedResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UndisturbedResponse other = (UndisturbedResponse) arg1;
                    // Both fields are visited independently, so a merge can take undisturbed from
                    // one message and active from the other.
                    undisturbed_ = visitor.visitMessage(undisturbed_, other.undisturbed_);
                    active_ = visitor.visitMessage(active_, other.active_);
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
                                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                                // A repeated entry is merged into the value already read.
                                case 10: {
                                    Undisturbed.Builder subBuilder = null;
                                    if (undisturbed_ != null) {
                                        subBuilder = undisturbed_.toBuilder();
                                    }
                                    undisturbed_ = input.readMessage(Undisturbed.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(undisturbed_);
                                        undisturbed_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    Common.Active.Builder subBuilder = null;
                                    if (active_ != null) {
                                        subBuilder = active_.toBuilder();
                                    }
                                    active_ = input.readMessage(Common.Active.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(active_);
                                        active_ = subBuilder.buildPartial();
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
                        synchronized (UndisturbedResponse.class) {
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
         * Declares no accessors of its own. Only the inherited operations such as mergeFrom and
         * build are available, so it can copy a parsed response but not fill fields one by one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UndisturbedResponse, Builder> implements UndisturbedResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
