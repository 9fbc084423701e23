package proto.cloud;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Timer messages; a scene carries a timer description. It is never instantiated.
 */
public final class TimingOuterClass {
    private TimingOuterClass() {
    }

    public interface TimerInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class TimerInfo extends GeneratedMessageLite<TimerInfo, TimerInfo.Builder> implements TimerInfoOrBuilder {
        private static final TimerInfo DEFAULT_INSTANCE = new TimerInfo();
        private static volatile Parser<TimerInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private TimerInfo() {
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimerInfo();
                case IS_INITIALIZED:
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    return this;
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            done = tag == 0 || !parseUnknownField(tag, input);
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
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

        public static final class Builder extends GeneratedMessageLite.Builder<TimerInfo, Builder> implements TimerInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }


        public interface DescOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
         * fields and written back unchanged.
         */
        public static final class Desc extends GeneratedMessageLite<Desc, Desc.Builder> implements DescOrBuilder {
            private static final Desc DEFAULT_INSTANCE = new Desc();
            private static volatile Parser<Desc> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Desc() {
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

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size == -1) {
                    size = unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                }
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Desc();
                    case IS_INITIALIZED:
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        return this;
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                done = tag == 0 || !parseUnknownField(tag, input);
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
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
            }

        }
    }
}
