package proto.cloud.stream;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Map stream messages that clean records and P2P map data carry. It is never instantiated.
 */
public final class Stream {
    private Stream() {
    }

    public interface ObstacleInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class ObstacleInfo extends GeneratedMessageLite<ObstacleInfo, ObstacleInfo.Builder> implements ObstacleInfoOrBuilder {
        private static final ObstacleInfo DEFAULT_INSTANCE = new ObstacleInfo();
        private static volatile Parser<ObstacleInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ObstacleInfo() {
        }

        public static ObstacleInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ObstacleInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObstacleInfo prototype) {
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
                    return new ObstacleInfo();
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
                        synchronized (ObstacleInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ObstacleInfo, Builder> implements ObstacleInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface RestrictedZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class RestrictedZone extends GeneratedMessageLite<RestrictedZone, RestrictedZone.Builder> implements RestrictedZoneOrBuilder {
        private static final RestrictedZone DEFAULT_INSTANCE = new RestrictedZone();
        private static volatile Parser<RestrictedZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RestrictedZone() {
        }

        public static RestrictedZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RestrictedZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RestrictedZone prototype) {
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
                    return new RestrictedZone();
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
                        synchronized (RestrictedZone.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RestrictedZone, Builder> implements RestrictedZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface RoomParamsOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class RoomParams extends GeneratedMessageLite<RoomParams, RoomParams.Builder> implements RoomParamsOrBuilder {
        private static final RoomParams DEFAULT_INSTANCE = new RoomParams();
        private static volatile Parser<RoomParams> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RoomParams() {
        }

        public static RoomParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomParams prototype) {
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
                    return new RoomParams();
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
                        synchronized (RoomParams.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RoomParams, Builder> implements RoomParamsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface TemporaryDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class TemporaryData extends GeneratedMessageLite<TemporaryData, TemporaryData.Builder> implements TemporaryDataOrBuilder {
        private static final TemporaryData DEFAULT_INSTANCE = new TemporaryData();
        private static volatile Parser<TemporaryData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private TemporaryData() {
        }

        public static TemporaryData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TemporaryData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TemporaryData prototype) {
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
                    return new TemporaryData();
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
                        synchronized (TemporaryData.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<TemporaryData, Builder> implements TemporaryDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface CruiseDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class CruiseData extends GeneratedMessageLite<CruiseData, CruiseData.Builder> implements CruiseDataOrBuilder {
        private static final CruiseData DEFAULT_INSTANCE = new CruiseData();
        private static volatile Parser<CruiseData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CruiseData() {
        }

        public static CruiseData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CruiseData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CruiseData prototype) {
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
                    return new CruiseData();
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
                        synchronized (CruiseData.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CruiseData, Builder> implements CruiseDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface RoomOutlineOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class RoomOutline extends GeneratedMessageLite<RoomOutline, RoomOutline.Builder> implements RoomOutlineOrBuilder {
        private static final RoomOutline DEFAULT_INSTANCE = new RoomOutline();
        private static volatile Parser<RoomOutline> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RoomOutline() {
        }

        public static RoomOutline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomOutline> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomOutline prototype) {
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
                    return new RoomOutline();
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
                        synchronized (RoomOutline.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RoomOutline, Builder> implements RoomOutlineOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public interface MapOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Passed through whole: no field of it is read here, so what was parsed is kept as unknown
     * fields and written back unchanged.
     */
    public static final class Map extends GeneratedMessageLite<Map, Map.Builder> implements MapOrBuilder {
        private static final Map DEFAULT_INSTANCE = new Map();
        private static volatile Parser<Map> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Map() {
        }

        public static Map getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Map> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Map prototype) {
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
                    return new Map();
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
                        synchronized (Map.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Map, Builder> implements MapOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }
}
