package proto.cloud;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Version messages an app info carries. It is never instantiated.
 */
public final class Version {
    private Version() {
    }

    public interface AppFunctionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class AppFunction extends GeneratedMessageLite<AppFunction, AppFunction.Builder> implements AppFunctionOrBuilder {
        private static final AppFunction DEFAULT_INSTANCE = new AppFunction();
        private static volatile Parser<AppFunction> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AppFunction() {
        }

        public static AppFunction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppFunction> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppFunction prototype) {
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
                    return new AppFunction();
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
                        synchronized (AppFunction.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AppFunction, Builder> implements AppFunctionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface ProtoInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class ProtoInfo extends GeneratedMessageLite<ProtoInfo, ProtoInfo.Builder> implements ProtoInfoOrBuilder {
        private static final ProtoInfo DEFAULT_INSTANCE = new ProtoInfo();
        private static volatile Parser<ProtoInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoInfo() {
        }

        public static ProtoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoInfo prototype) {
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
                    return new ProtoInfo();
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
                        synchronized (ProtoInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoInfo, Builder> implements ProtoInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }
}
