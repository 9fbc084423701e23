/*
 * Holds the decoded form of an analysis reply. AnalysisResponse carries at most one InternalStatus
 * message as field 1, and InternalStatus carries two UTF-8 strings: motion state as field 1 and
 * robot-app state as field 2. Neither class has field setters, so instances are filled only by
 * parsing bytes through parseFrom, parseDelimitedFrom or parser(), all of which reach the stream
 * case of dynamicMethod. Each class keeps one immutable default instance that stands in for absent
 * values, builds one parser lazily and shares it, and caches its encoded size after the first
 * computation.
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
 * Internal state the device reports on dp 179 for analysis.
 */
public final class Analysis {
    private Analysis() {
    }

    public interface AnalysisResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AnalysisResponse extends GeneratedMessageLite<AnalysisResponse, AnalysisResponse.Builder> implements AnalysisResponseOrBuilder {
        /**
         * Shared empty message. getDefaultInstance returns it, and it is the starting point for
         * every builder and parser of this class, so it must stay immutable.
         */
        private static final AnalysisResponse DEFAULT_INSTANCE = new AnalysisResponse();
        /**
         * Created on the first GET_PARSER request. The field is volatile so that the
         * double-checked lock there hands other threads a fully built parser.
         */
        private static volatile Parser<AnalysisResponse> PARSER;

        static {
            // Freezing happens during class initialization, before getDefaultInstance can hand the
            // instance to any caller.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means field 1 was never read. hasInternalStatus tests exactly this, while
         * getInternalStatus substitutes the shared default so it never returns null.
         */
        private InternalStatus internalStatus_;

        private AnalysisResponse() {
        }

        public interface InternalStatusOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class InternalStatus extends GeneratedMessageLite<InternalStatus, InternalStatus.Builder> implements InternalStatusOrBuilder {
            private static final InternalStatus DEFAULT_INSTANCE = new InternalStatus();
            private static volatile Parser<InternalStatus> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * The empty string is both the default and the unset marker. writeTo skips it and the
             * size sum adds nothing for it, so an empty motion state and a missing one encode the
             * same way.
             */
            private String motionState_ = "";
            private String robotappState_ = "";

            private InternalStatus() {
            }

            public String getMotionState() {
                return motionState_;
            }

            public String getRobotappState() {
                return robotappState_;
            }

            public static InternalStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<InternalStatus> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from the default instance and merges the prototype in, so the builder holds
             * copies of the prototype's non-empty values.
             */
            public static Builder newBuilder(InternalStatus prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Each string is written only when it is non-empty, as a length-delimited field.
                // Any unknown fields kept from parsing are appended after the known ones, so a
                // decode followed by an encode carries them through.
                if (!motionState_.isEmpty()) {
                    output.writeString(1, motionState_);
                }
                if (!robotappState_.isEmpty()) {
                    output.writeString(2, robotappState_);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // memoizedSerializedSize starts at -1, and any other value is a result from an
                // earlier call. The cache stays valid because builders change a fresh copy rather
                // than a message that has already been built.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (!motionState_.isEmpty()) {
                    // Example: a motion state of 4 ASCII characters adds 1 tag byte, 1 length byte
                    // and 4 data bytes, 6 in all. These conditions must match writeTo exactly, or
                    // an enclosing message's length prefix would disagree with the bytes actually
                    // written.
                    size += CodedOutputStream.computeStringSize(1, motionState_);
                }
                if (!robotappState_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, robotappState_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                // This is the single dispatch point the GeneratedMessageLite base uses for
                // creating, merging, parsing and finding the parser. Any case not listed throws
                // UnsupportedOperationException.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        // Supplies a fresh empty instance for the base class to fill during
                        // parsing or to copy into on a builder's first write.
                        return new InternalStatus();
                    case IS_INITIALIZED:
                        // A non-null answer reports the message as initialized. No field here is
                        // required, so there is nothing to check.
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // There are no list fields to freeze, so making the message immutable
                        // needs no work here.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        InternalStatus other = (InternalStatus) arg1;
                        // The visitor passed in decides what each pair yields, such as taking the
                        // other message's value during a merge or comparing both during an
                        // equality check. A string counts as present when it is non-empty, the
                        // same test writeTo uses.
                        motionState_ = visitor.visitString(!motionState_.isEmpty(), motionState_, !other.motionState_.isEmpty(), other.motionState_);
                        robotappState_ = visitor.visitString(!robotappState_.isEmpty(), robotappState_, !other.robotappState_.isEmpty(), other.robotappState_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        // The loop reads tags until readTag returns 0 at end of input, or until
                        // parseUnknownField reports an end-group tag. A tag is the field number
                        // shifted left three bits plus the wire type, so 10 is field 1 and 18 is
                        // field 2, both length-delimited.
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10:
                                        // readStringRequireUtf8 throws on malformed UTF-8, which
                                        // aborts the whole parse. If the same field appears twice,
                                        // the later value overwrites the earlier one.
                                        motionState_ = input.readStringRequireUtf8();
                                        break;
                                    case 18:
                                        robotappState_ = input.readStringRequireUtf8();
                                        break;
                                    default:
                                        // Any other field number, or a known number arriving with
                                        // a different wire type, is kept as an unknown field. A
                                        // false result comes from an end-group tag and stops the
                                        // loop.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod cannot declare checked exceptions, so the error
                                // travels inside a RuntimeException. setUnfinishedMessage attaches
                                // this partly filled message so the caller can see what was read
                                // before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // A plain I/O failure is turned into an
                                // InvalidProtocolBufferException that carries only the message
                                // text, so both kinds of failure reach the caller in the same
                                // shape.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // The parsed values were written into this instance; the returned default
                        // instance holds none of them.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking. The unsynchronized test skips the lock once the
                        // parser exists, and the second test inside the lock stops two racing
                        // threads from each creating a parser.
                        if (PARSER == null) {
                            synchronized (InternalStatus.class) {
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
             * The builder has no field setters; it can only be filled by merging from a prototype
             * or from a stream through the base class.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<InternalStatus, Builder> implements InternalStatusOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Returns true after a parse has read field 1, even when that nested message was empty.
         * The getter cannot tell these cases apart, because it returns the default instance for an
         * absent field.
         */
        public boolean hasInternalStatus() {
            return internalStatus_ != null;
        }

        public InternalStatus getInternalStatus() {
            return internalStatus_ == null ? InternalStatus.getDefaultInstance() : internalStatus_;
        }

        public static AnalysisResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AnalysisResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Decodes a complete byte array into a new message. Malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static AnalysisResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnalysisResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream. It returns null if the stream is already at its end.
         */
        public static AnalysisResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AnalysisResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written as a length-delimited nested message under tag 10. The null test has already
            // passed, so the getter returns the stored message here.
            if (internalStatus_ != null) {
                output.writeMessage(1, getInternalStatus());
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
            if (internalStatus_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size, which is memoized. For example, an InternalStatus of 6 bytes gives 1 +
                // 1 + 6 = 8.
                size += CodedOutputStream.computeMessageSize(1, getInternalStatus());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AnalysisResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AnalysisResponse other = (AnalysisResponse) arg1;
                    // Nested messages are paired rather than replaced outright. In a merge, a
                    // status present on both sides is combined field by field, and a status
                    // present only on the other side is taken over.
                    internalStatus_ = visitor.visitMessage(internalStatus_, other.internalStatus_);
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
                                case 10: {
                                    // If field 1 appears twice, the second occurrence is parsed on
                                    // its own and then merged onto a builder copied from the
                                    // first. Non-empty strings from the later occurrence replace
                                    // earlier values, and strings it leaves empty keep the earlier
                                    // ones. Example: the first carries motion state a and the
                                    // second carries only robot-app state b; the result holds
                                    // both.
                                    InternalStatus.Builder subBuilder = null;
                                    if (internalStatus_ != null) {
                                        subBuilder = internalStatus_.toBuilder();
                                    }
                                    // The extension registry is passed down so that nested parsing
                                    // follows the same rules as the outer call.
                                    internalStatus_ = input.readMessage(InternalStatus.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(internalStatus_);
                                        internalStatus_ = subBuilder.buildPartial();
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
                        synchronized (AnalysisResponse.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AnalysisResponse, Builder> implements AnalysisResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
