/*
 * Decodes and encodes a cleaning statistics record made of two nested parts: a running total with
 * a count, a duration and an area, and a single-run part with a duration and an area.
 * CleanStatistics is read with parseFrom or parseDelimitedFrom and written with writeTo, and its
 * getters fall back to each nested type's frozen default when a part is absent. All three message
 * classes send the library's lifecycle hooks (new instance, freezing, merging, stream parsing,
 * parser lookup) through dynamicMethod. Each class caches its encoded size in
 * memoizedSerializedSize. Encoding follows protobuf wire rules: scalars equal to zero and unset
 * submessages are skipped, and unknown fields are carried through unchanged.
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
 * Cleaning totals the device reports on dp 167.
 */
public final class CleanStatisticsOuterClass {
    /**
     * Private, so the holder class is never instantiated and serves only as a namespace for the
     * nested message types.
     */
    private CleanStatisticsOuterClass() {
    }

    public interface CleanStatisticsOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has two optional submessages, userTotal as field 1 and single as field 2; each is absent
     * while its reference is null.
     */
    public static final class CleanStatistics extends GeneratedMessageLite<CleanStatistics, CleanStatistics.Builder> implements CleanStatisticsOrBuilder {
        /**
         * Shared immutable instance: getDefaultInstance returns it, builders start from it, the
         * parser uses it as a template, and MERGE_FROM_STREAM hands it back.
         */
        private static final CleanStatistics DEFAULT_INSTANCE = new CleanStatistics();
        private static volatile Parser<CleanStatistics> PARSER;

        static {
            // Frozen in the static initializer so the shared default can never pick up values from
            // a merge; this runs before any builder or parser can copy it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means field 1 was never set or parsed; hasUserTotal tests exactly this, while
         * getUserTotal hides it behind the default instance.
         */
        private Total userTotal_;
        private Single single_;

        private CleanStatistics() {
        }

        public interface TotalOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Has three int32 fields numbered 1 to 3: count, duration and area.
         */
        public static final class Total extends GeneratedMessageLite<Total, Total.Builder> implements TotalOrBuilder {
            private static final Total DEFAULT_INSTANCE = new Total();
            private static volatile Parser<Total> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Zero is both the default and the "not present" state, so a value the sender set to 0
             * and a value it left out read back the same.
             */
            private int cleanCount_;
            private int cleanDuration_;
            private int cleanArea_;

            private Total() {
            }

            public int getCleanCount() {
                return cleanCount_;
            }

            public int getCleanDuration() {
                return cleanDuration_;
            }

            public int getCleanArea() {
                return cleanArea_;
            }

            public static Total getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Total> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Total prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields go out in field-number order and only when non-zero; for example
                // cleanCount 300 costs one tag byte plus a two-byte varint, three bytes in all.
                if (cleanCount_ != 0) {
                    output.writeInt32(1, cleanCount_);
                }
                if (cleanDuration_ != 0) {
                    output.writeInt32(2, cleanDuration_);
                }
                if (cleanArea_ != 0) {
                    output.writeInt32(3, cleanArea_);
                }
                // Re-emits any fields that parsing did not recognise, so they survive a
                // read-then-write round trip.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 marks a size not yet computed; the cached value stays correct because a built
                // instance is not changed afterwards.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (cleanCount_ != 0) {
                    // The size covers tag and value; a negative int32 is sign-extended to a
                    // ten-byte varint, so cleanCount -1 costs eleven bytes.
                    size += CodedOutputStream.computeInt32Size(1, cleanCount_);
                }
                if (cleanDuration_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, cleanDuration_);
                }
                if (cleanArea_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, cleanArea_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                // Single entry point through which GeneratedMessageLite asks for instances,
                // builders, merges, parsing and the parser.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Total();
                    // Any non-null result reports the message as initialized; there are no
                    // required fields to check.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Nothing to freeze here because every field is a primitive int.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // The visitor is used for both merging and equality; the != 0 flags tell it
                    // which side counts as holding a value, since zero means absent.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Total other = (Total) arg1;
                        cleanCount_ = visitor.visitInt(cleanCount_ != 0, cleanCount_, other.cleanCount_ != 0, other.cleanCount_);
                        cleanDuration_ = visitor.visitInt(cleanDuration_ != 0, cleanDuration_, other.cleanDuration_ != 0, other.cleanDuration_);
                        cleanArea_ = visitor.visitInt(cleanArea_ != 0, cleanArea_, other.cleanArea_ != 0, other.cleanArea_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        // Loops until readTag returns 0, which signals end of input, or until
                        // parseUnknownField asks to stop.
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // A tag is the field number shifted left by three, OR'd with
                                    // the wire type: 8, 16 and 24 are fields 1, 2 and 3 as
                                    // varints. A repeated tag overwrites, so the last value read
                                    // wins.
                                    case 8:
                                        cleanCount_ = input.readInt32();
                                        break;
                                    case 16:
                                        cleanDuration_ = input.readInt32();
                                        break;
                                    case 24:
                                        cleanArea_ = input.readInt32();
                                        break;
                                    // Other tags are kept in unknownFields; a false result, given
                                    // for an end-group tag, ends the loop.
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so the parse error
                                // is wrapped in a RuntimeException and carries this partly filled
                                // message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are first turned into
                                // InvalidProtocolBufferException with the same text, so callers
                                // see one exception type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked lazy creation: the volatile field lets other threads see
                        // the finished parser, and the lock is taken only while it is still null.
                        if (PARSER == null) {
                            synchronized (Total.class) {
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
             * Adds nothing beyond a constructor bound to DEFAULT_INSTANCE; values enter through
             * parsing or the inherited merge calls.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Total, Builder> implements TotalOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface SingleOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Has two int32 fields, duration as field 1 and area as field 2, numbered differently from
         * Total's fields of the same names (2 and 3).
         */
        public static final class Single extends GeneratedMessageLite<Single, Single.Builder> implements SingleOrBuilder {
            private static final Single DEFAULT_INSTANCE = new Single();
            private static volatile Parser<Single> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int cleanDuration_;
            private int cleanArea_;

            private Single() {
            }

            public int getCleanDuration() {
                return cleanDuration_;
            }

            public int getCleanArea() {
                return cleanArea_;
            }

            public static Single getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Single> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Single prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Written the same way as in Total: each non-zero field is emitted in field order,
                // and zeros are left out entirely.
                if (cleanDuration_ != 0) {
                    output.writeInt32(1, cleanDuration_);
                }
                if (cleanArea_ != 0) {
                    output.writeInt32(2, cleanArea_);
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
                if (cleanDuration_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, cleanDuration_);
                }
                if (cleanArea_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, cleanArea_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Single();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Single other = (Single) arg1;
                        cleanDuration_ = visitor.visitInt(cleanDuration_ != 0, cleanDuration_, other.cleanDuration_ != 0, other.cleanDuration_);
                        cleanArea_ = visitor.visitInt(cleanArea_ != 0, cleanArea_, other.cleanArea_ != 0, other.cleanArea_);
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
                                    // Here tag 8 is field 1, which is the duration, not a count as
                                    // in Total.
                                    case 8:
                                        cleanDuration_ = input.readInt32();
                                        break;
                                    case 16:
                                        cleanArea_ = input.readInt32();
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
                            synchronized (Single.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Single, Builder> implements SingleOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Pair this with getUserTotal: the getter alone cannot tell an absent total from one whose
         * fields are all zero.
         */
        public boolean hasUserTotal() {
            return userTotal_ != null;
        }

        /**
         * Never returns null; an absent total reads as the frozen default, whose fields are all 0.
         */
        public Total getUserTotal() {
            return userTotal_ == null ? Total.getDefaultInstance() : userTotal_;
        }

        public boolean hasSingle() {
            return single_ != null;
        }

        public Single getSingle() {
            return single_ == null ? Single.getDefaultInstance() : single_;
        }

        public static CleanStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CleanStatistics> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Throws InvalidProtocolBufferException for malformed bytes; the InputStream form reads
         * the stream to its end.
         */
        public static CleanStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanStatistics parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix first, so several messages can follow one another on the
         * same stream.
         */
        public static CleanStatistics parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CleanStatistics prototype) {
            // Starts from the default instance and merges the prototype in, giving a builder that
            // is independent of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A set but empty submessage is still written: an all-zero Total costs a tag byte plus
            // a zero length byte, two bytes in all.
            if (userTotal_ != null) {
                output.writeMessage(1, getUserTotal());
            }
            if (single_ != null) {
                output.writeMessage(2, getSingle());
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
            if (userTotal_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested size, which
                // comes from the nested message's own cache.
                size += CodedOutputStream.computeMessageSize(1, getUserTotal());
            }
            if (single_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getSingle());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CleanStatistics();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CleanStatistics other = (CleanStatistics) arg1;
                    // Under a merge visitor, submessages set on both sides are merged field by
                    // field rather than replaced.
                    userTotal_ = visitor.visitMessage(userTotal_, other.userTotal_);
                    single_ = visitor.visitMessage(single_, other.single_);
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
                                // Tag 10 is field 1 with the length-delimited wire type. If a
                                // total is already held, the new bytes merge into it: a first
                                // entry with count 5 and a second with area 9 leave both set.
                                case 10: {
                                    Total.Builder subBuilder = null;
                                    if (userTotal_ != null) {
                                        subBuilder = userTotal_.toBuilder();
                                    }
                                    userTotal_ = input.readMessage(Total.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(userTotal_);
                                        // buildPartial skips the initialization check, which has
                                        // nothing to enforce for these messages anyway.
                                        userTotal_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited, and it gets the same
                                // merge-into-existing treatment as field 1.
                                case 18: {
                                    Single.Builder subBuilder = null;
                                    if (single_ != null) {
                                        subBuilder = single_.toBuilder();
                                    }
                                    single_ = input.readMessage(Single.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(single_);
                                        single_ = subBuilder.buildPartial();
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
                        synchronized (CleanStatistics.class) {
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
         * Adds no setters of its own, so a CleanStatistics is normally obtained by parsing bytes
         * rather than by building one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanStatistics, Builder> implements CleanStatisticsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
