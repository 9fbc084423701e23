package proto.cloud;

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

/**
 * Work status the device reports on dp 153.
 */
public final class WorkStatusOuterClass {
    private WorkStatusOuterClass() {
    }

    public interface WorkStatusOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class WorkStatus extends GeneratedMessageLite<WorkStatus, WorkStatus.Builder> implements WorkStatusOrBuilder {
        private static final WorkStatus DEFAULT_INSTANCE = new WorkStatus();
        private static volatile Parser<WorkStatus> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private WorkStatusOuterClass.WorkStatus.Mode mode_;
        private WorkStatusOuterClass.WorkStatus.CurrentScene currentScene_;
        private WorkStatusOuterClass.WorkStatus.Cleaning cleaning_;
        private WorkStatusOuterClass.WorkStatus.Station station_;
        private int state_;
        private WorkStatusOuterClass.WorkStatus.SmartFollow smartFollow_;
        private WorkStatusOuterClass.WorkStatus.GoHome goHome_;
        private WorkStatusOuterClass.WorkStatus.Charging charging_;
        private WorkStatusOuterClass.WorkStatus.Upgrading upgrading_;
        private WorkStatusOuterClass.WorkStatus.Mapping mapping_;
        private WorkStatusOuterClass.WorkStatus.GoWash goWash_;
        private WorkStatusOuterClass.WorkStatus.Cruisiing cruisiing_;

        private WorkStatus() {
        }

        public enum State implements Internal.EnumLite {
            REMOTE_CTRL(0),
            FAST_MAPPING(1),
            SLEEP(2),
            FAULT(3),
            UNRECOGNIZED(-1),
            ;

            public static final int REMOTE_CTRL_VALUE = 0;
            public static final int FAST_MAPPING_VALUE = 1;
            public static final int SLEEP_VALUE = 2;
            public static final int FAULT_VALUE = 3;

            private final int value;

            State(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static State forNumber(int value) {
                switch (value) {
                    case 0:
                        return REMOTE_CTRL;
                    case 1:
                        return FAST_MAPPING;
                    case 2:
                        return SLEEP;
                    case 3:
                        return FAULT;
                    default:
                        return null;
                }
            }
        }

        public interface ModeOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Mode extends GeneratedMessageLite<Mode, Mode.Builder> implements ModeOrBuilder {
            private static final Mode DEFAULT_INSTANCE = new Mode();
            private static volatile Parser<Mode> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int value_;

            private Mode() {
            }

            public enum Value implements Internal.EnumLite {
                AUTO(0),
                SELECT_ROOM(1),
                SELECT_ZONE(2),
                SPOT(3),
                SMART_FOLLOW(4),
                SCENE(5),
                UNRECOGNIZED(-1),
                ;

                public static final int AUTO_VALUE = 0;
                public static final int SELECT_ROOM_VALUE = 1;
                public static final int SELECT_ZONE_VALUE = 2;
                public static final int SPOT_VALUE = 3;
                public static final int SMART_FOLLOW_VALUE = 4;
                public static final int SCENE_VALUE = 5;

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
                    switch (value) {
                        case 0:
                            return AUTO;
                        case 1:
                            return SELECT_ROOM;
                        case 2:
                            return SELECT_ZONE;
                        case 3:
                            return SPOT;
                        case 4:
                            return SMART_FOLLOW;
                        case 5:
                            return SCENE;
                        default:
                            return null;
                    }
                }
            }

            public int getValueValue() {
                return value_;
            }

            public WorkStatusOuterClass.WorkStatus.Mode.Value getValue() {
                WorkStatusOuterClass.WorkStatus.Mode.Value result = WorkStatusOuterClass.WorkStatus.Mode.Value.forNumber(value_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Mode.Value.UNRECOGNIZED : result;
            }

            private void setValueValue(int value) {
                value_ = value;
            }

            private void setValue(WorkStatusOuterClass.WorkStatus.Mode.Value value) {
                value_ = value.getNumber();
            }

            public static Mode getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Mode> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Mode prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (value_ != 0) {
                    output.writeEnum(1, value_);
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
                        return new Mode();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Mode other = (Mode) arg1;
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
                            synchronized (Mode.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Mode, Builder> implements ModeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface CurrentSceneOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class CurrentScene extends GeneratedMessageLite<CurrentScene, CurrentScene.Builder> implements CurrentSceneOrBuilder {
            private static final CurrentScene DEFAULT_INSTANCE = new CurrentScene();
            private static volatile Parser<CurrentScene> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int id_;
            private String name_ = "";

            private CurrentScene() {
            }

            public int getId() {
                return id_;
            }

            private void setId(int value) {
                id_ = value;
            }

            public String getName() {
                return name_;
            }

            private void setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
            }

            public static CurrentScene getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<CurrentScene> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(CurrentScene prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (id_ != 0) {
                    output.writeInt32(1, id_);
                }
                if (!name_.isEmpty()) {
                    output.writeString(2, name_);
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
                if (!name_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, name_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CurrentScene();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        CurrentScene other = (CurrentScene) arg1;
                        id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                        name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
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
                                        id_ = input.readInt32();
                                        break;
                                    case 18:
                                        name_ = input.readStringRequireUtf8();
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
                            synchronized (CurrentScene.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<CurrentScene, Builder> implements CurrentSceneOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface CleaningOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Cleaning extends GeneratedMessageLite<Cleaning, Cleaning.Builder> implements CleaningOrBuilder {
            private static final Cleaning DEFAULT_INSTANCE = new Cleaning();
            private static volatile Parser<Cleaning> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;
            private boolean scheduledTask_;

            private Cleaning() {
            }

            public enum RunState implements Internal.EnumLite {
                DOING(0),
                UNRECOGNIZED(-1),
                ;

                public static final int DOING_VALUE = 0;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    switch (value) {
                        case 0:
                            return DOING;
                        default:
                            return null;
                    }
                }
            }

            public enum Mode implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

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
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.Cleaning.RunState getState() {
                WorkStatusOuterClass.WorkStatus.Cleaning.RunState result = WorkStatusOuterClass.WorkStatus.Cleaning.RunState.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Cleaning.RunState.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.Cleaning.RunState value) {
                state_ = value.getNumber();
            }

            public int getModeValue() {
                return mode_;
            }

            public WorkStatusOuterClass.WorkStatus.Cleaning.Mode getMode() {
                WorkStatusOuterClass.WorkStatus.Cleaning.Mode result = WorkStatusOuterClass.WorkStatus.Cleaning.Mode.forNumber(mode_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Cleaning.Mode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            private void setMode(WorkStatusOuterClass.WorkStatus.Cleaning.Mode value) {
                mode_ = value.getNumber();
            }

            public boolean getScheduledTask() {
                return scheduledTask_;
            }

            private void setScheduledTask(boolean value) {
                scheduledTask_ = value;
            }

            public static Cleaning getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Cleaning> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Cleaning prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
                }
                if (scheduledTask_) {
                    output.writeBool(3, scheduledTask_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                if (scheduledTask_) {
                    size += CodedOutputStream.computeBoolSize(3, scheduledTask_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Cleaning();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Cleaning other = (Cleaning) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        scheduledTask_ = visitor.visitBoolean(scheduledTask_, scheduledTask_, other.scheduledTask_, other.scheduledTask_);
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
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
                                        break;
                                    case 24:
                                        scheduledTask_ = input.readBool();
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
                            synchronized (Cleaning.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Cleaning, Builder> implements CleaningOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface StationOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Station extends GeneratedMessageLite<Station, Station.Builder> implements StationOrBuilder {
            private static final Station DEFAULT_INSTANCE = new Station();
            private static volatile Parser<Station> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Station() {
            }

            public static Station getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Station> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Station prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Station();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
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
                            synchronized (Station.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Station, Builder> implements StationOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface SmartFollowOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class SmartFollow extends GeneratedMessageLite<SmartFollow, SmartFollow.Builder> implements SmartFollowOrBuilder {
            private static final SmartFollow DEFAULT_INSTANCE = new SmartFollow();
            private static volatile Parser<SmartFollow> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;
            private int area_;
            private long elapsedTime_;

            private SmartFollow() {
            }

            public enum State implements Internal.EnumLite {
                DOING(0),
                UNRECOGNIZED(-1),
                ;

                public static final int DOING_VALUE = 0;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        case 0:
                            return DOING;
                        default:
                            return null;
                    }
                }
            }

            public enum Mode implements Internal.EnumLite {
                FOLLOWING(0),
                SEARCHING(1),
                UNRECOGNIZED(-1),
                ;

                public static final int FOLLOWING_VALUE = 0;
                public static final int SEARCHING_VALUE = 1;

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
                    switch (value) {
                        case 0:
                            return FOLLOWING;
                        case 1:
                            return SEARCHING;
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.SmartFollow.State getState() {
                WorkStatusOuterClass.WorkStatus.SmartFollow.State result = WorkStatusOuterClass.WorkStatus.SmartFollow.State.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.SmartFollow.State.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.SmartFollow.State value) {
                state_ = value.getNumber();
            }

            public int getModeValue() {
                return mode_;
            }

            public WorkStatusOuterClass.WorkStatus.SmartFollow.Mode getMode() {
                WorkStatusOuterClass.WorkStatus.SmartFollow.Mode result = WorkStatusOuterClass.WorkStatus.SmartFollow.Mode.forNumber(mode_);
                return result == null ? WorkStatusOuterClass.WorkStatus.SmartFollow.Mode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            private void setMode(WorkStatusOuterClass.WorkStatus.SmartFollow.Mode value) {
                mode_ = value.getNumber();
            }

            public int getArea() {
                return area_;
            }

            private void setArea(int value) {
                area_ = value;
            }

            public long getElapsedTime() {
                return elapsedTime_;
            }

            private void setElapsedTime(long value) {
                elapsedTime_ = value;
            }

            public static SmartFollow getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<SmartFollow> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(SmartFollow prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
                }
                if (area_ != 0) {
                    output.writeInt32(3, area_);
                }
                if (elapsedTime_ != 0L) {
                    output.writeInt64(4, elapsedTime_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                if (area_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, area_);
                }
                if (elapsedTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, elapsedTime_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new SmartFollow();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        SmartFollow other = (SmartFollow) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        area_ = visitor.visitInt(area_ != 0, area_, other.area_ != 0, other.area_);
                        elapsedTime_ = visitor.visitLong(elapsedTime_ != 0L, elapsedTime_, other.elapsedTime_ != 0L, other.elapsedTime_);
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
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
                                        break;
                                    case 24:
                                        area_ = input.readInt32();
                                        break;
                                    case 32:
                                        elapsedTime_ = input.readInt64();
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
                            synchronized (SmartFollow.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<SmartFollow, Builder> implements SmartFollowOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface GoHomeOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class GoHome extends GeneratedMessageLite<GoHome, GoHome.Builder> implements GoHomeOrBuilder {
            private static final GoHome DEFAULT_INSTANCE = new GoHome();
            private static volatile Parser<GoHome> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private GoHome() {
            }

            public enum RunState implements Internal.EnumLite {
                PAUSED(0),
                UNRECOGNIZED(-1),
                ;

                public static final int PAUSED_VALUE = 0;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    switch (value) {
                        case 0:
                            return PAUSED;
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.GoHome.RunState getState() {
                WorkStatusOuterClass.WorkStatus.GoHome.RunState result = WorkStatusOuterClass.WorkStatus.GoHome.RunState.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.GoHome.RunState.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.GoHome.RunState value) {
                state_ = value.getNumber();
            }

            public static GoHome getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<GoHome> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GoHome prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GoHome();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GoHome other = (GoHome) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        state_ = input.readEnum();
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
                            synchronized (GoHome.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<GoHome, Builder> implements GoHomeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface ChargingOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Charging extends GeneratedMessageLite<Charging, Charging.Builder> implements ChargingOrBuilder {
            private static final Charging DEFAULT_INSTANCE = new Charging();
            private static volatile Parser<Charging> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private Charging() {
            }

            public enum State implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.Charging.State getState() {
                WorkStatusOuterClass.WorkStatus.Charging.State result = WorkStatusOuterClass.WorkStatus.Charging.State.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Charging.State.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.Charging.State value) {
                state_ = value.getNumber();
            }

            public static Charging getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Charging> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Charging prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Charging();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Charging other = (Charging) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        state_ = input.readEnum();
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
                            synchronized (Charging.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Charging, Builder> implements ChargingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface UpgradingOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Upgrading extends GeneratedMessageLite<Upgrading, Upgrading.Builder> implements UpgradingOrBuilder {
            private static final Upgrading DEFAULT_INSTANCE = new Upgrading();
            private static volatile Parser<Upgrading> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private Upgrading() {
            }

            public enum State implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.Upgrading.State getState() {
                WorkStatusOuterClass.WorkStatus.Upgrading.State result = WorkStatusOuterClass.WorkStatus.Upgrading.State.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Upgrading.State.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.Upgrading.State value) {
                state_ = value.getNumber();
            }

            public static Upgrading getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Upgrading> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Upgrading prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Upgrading();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Upgrading other = (Upgrading) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        state_ = input.readEnum();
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
                            synchronized (Upgrading.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Upgrading, Builder> implements UpgradingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface MappingOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Mapping extends GeneratedMessageLite<Mapping, Mapping.Builder> implements MappingOrBuilder {
            private static final Mapping DEFAULT_INSTANCE = new Mapping();
            private static volatile Parser<Mapping> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private Mapping() {
            }

            public enum State implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.Mapping.State getState() {
                WorkStatusOuterClass.WorkStatus.Mapping.State result = WorkStatusOuterClass.WorkStatus.Mapping.State.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Mapping.State.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.Mapping.State value) {
                state_ = value.getNumber();
            }

            public static Mapping getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Mapping> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Mapping prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Mapping();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Mapping other = (Mapping) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        state_ = input.readEnum();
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
                            synchronized (Mapping.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Mapping, Builder> implements MappingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface GoWashOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class GoWash extends GeneratedMessageLite<GoWash, GoWash.Builder> implements GoWashOrBuilder {
            private static final GoWash DEFAULT_INSTANCE = new GoWash();
            private static volatile Parser<GoWash> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;

            private GoWash() {
            }

            public enum RunState implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public enum Mode implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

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
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.GoWash.RunState getState() {
                WorkStatusOuterClass.WorkStatus.GoWash.RunState result = WorkStatusOuterClass.WorkStatus.GoWash.RunState.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.GoWash.RunState.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.GoWash.RunState value) {
                state_ = value.getNumber();
            }

            public int getModeValue() {
                return mode_;
            }

            public WorkStatusOuterClass.WorkStatus.GoWash.Mode getMode() {
                WorkStatusOuterClass.WorkStatus.GoWash.Mode result = WorkStatusOuterClass.WorkStatus.GoWash.Mode.forNumber(mode_);
                return result == null ? WorkStatusOuterClass.WorkStatus.GoWash.Mode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            private void setMode(WorkStatusOuterClass.WorkStatus.GoWash.Mode value) {
                mode_ = value.getNumber();
            }

            public static GoWash getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<GoWash> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GoWash prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GoWash();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GoWash other = (GoWash) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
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
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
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
                            synchronized (GoWash.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<GoWash, Builder> implements GoWashOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface CruisiingOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Cruisiing extends GeneratedMessageLite<Cruisiing, Cruisiing.Builder> implements CruisiingOrBuilder {
            private static final Cruisiing DEFAULT_INSTANCE = new Cruisiing();
            private static volatile Parser<Cruisiing> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;

            private Cruisiing() {
            }

            public enum RunState implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public enum Mode implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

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
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            public WorkStatusOuterClass.WorkStatus.Cruisiing.RunState getState() {
                WorkStatusOuterClass.WorkStatus.Cruisiing.RunState result = WorkStatusOuterClass.WorkStatus.Cruisiing.RunState.forNumber(state_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Cruisiing.RunState.UNRECOGNIZED : result;
            }

            private void setStateValue(int value) {
                state_ = value;
            }

            private void setState(WorkStatusOuterClass.WorkStatus.Cruisiing.RunState value) {
                state_ = value.getNumber();
            }

            public int getModeValue() {
                return mode_;
            }

            public WorkStatusOuterClass.WorkStatus.Cruisiing.Mode getMode() {
                WorkStatusOuterClass.WorkStatus.Cruisiing.Mode result = WorkStatusOuterClass.WorkStatus.Cruisiing.Mode.forNumber(mode_);
                return result == null ? WorkStatusOuterClass.WorkStatus.Cruisiing.Mode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            private void setMode(WorkStatusOuterClass.WorkStatus.Cruisiing.Mode value) {
                mode_ = value.getNumber();
            }

            public static Cruisiing getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Cruisiing> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Cruisiing prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Cruisiing();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Cruisiing other = (Cruisiing) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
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
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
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
                            synchronized (Cruisiing.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Cruisiing, Builder> implements CruisiingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public boolean hasMode() {
            return mode_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Mode getMode() {
            return mode_ == null ? WorkStatusOuterClass.WorkStatus.Mode.getDefaultInstance() : mode_;
        }

        private void setMode(WorkStatusOuterClass.WorkStatus.Mode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mode_ = value;
        }

        public boolean hasCurrentScene() {
            return currentScene_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.CurrentScene getCurrentScene() {
            return currentScene_ == null ? WorkStatusOuterClass.WorkStatus.CurrentScene.getDefaultInstance() : currentScene_;
        }

        private void setCurrentScene(WorkStatusOuterClass.WorkStatus.CurrentScene value) {
            if (value == null) {
                throw new NullPointerException();
            }
            currentScene_ = value;
        }

        public boolean hasCleaning() {
            return cleaning_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Cleaning getCleaning() {
            return cleaning_ == null ? WorkStatusOuterClass.WorkStatus.Cleaning.getDefaultInstance() : cleaning_;
        }

        private void setCleaning(WorkStatusOuterClass.WorkStatus.Cleaning value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cleaning_ = value;
        }

        public boolean hasStation() {
            return station_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Station getStation() {
            return station_ == null ? WorkStatusOuterClass.WorkStatus.Station.getDefaultInstance() : station_;
        }

        private void setStation(WorkStatusOuterClass.WorkStatus.Station value) {
            if (value == null) {
                throw new NullPointerException();
            }
            station_ = value;
        }

        public int getStateValue() {
            return state_;
        }

        public WorkStatusOuterClass.WorkStatus.State getState() {
            WorkStatusOuterClass.WorkStatus.State result = WorkStatusOuterClass.WorkStatus.State.forNumber(state_);
            return result == null ? WorkStatusOuterClass.WorkStatus.State.UNRECOGNIZED : result;
        }

        private void setStateValue(int value) {
            state_ = value;
        }

        private void setState(WorkStatusOuterClass.WorkStatus.State value) {
            state_ = value.getNumber();
        }

        public boolean hasSmartFollow() {
            return smartFollow_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.SmartFollow getSmartFollow() {
            return smartFollow_ == null ? WorkStatusOuterClass.WorkStatus.SmartFollow.getDefaultInstance() : smartFollow_;
        }

        private void setSmartFollow(WorkStatusOuterClass.WorkStatus.SmartFollow value) {
            if (value == null) {
                throw new NullPointerException();
            }
            smartFollow_ = value;
        }

        public boolean hasGoHome() {
            return goHome_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.GoHome getGoHome() {
            return goHome_ == null ? WorkStatusOuterClass.WorkStatus.GoHome.getDefaultInstance() : goHome_;
        }

        private void setGoHome(WorkStatusOuterClass.WorkStatus.GoHome value) {
            if (value == null) {
                throw new NullPointerException();
            }
            goHome_ = value;
        }

        public boolean hasCharging() {
            return charging_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Charging getCharging() {
            return charging_ == null ? WorkStatusOuterClass.WorkStatus.Charging.getDefaultInstance() : charging_;
        }

        private void setCharging(WorkStatusOuterClass.WorkStatus.Charging value) {
            if (value == null) {
                throw new NullPointerException();
            }
            charging_ = value;
        }

        public boolean hasUpgrading() {
            return upgrading_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Upgrading getUpgrading() {
            return upgrading_ == null ? WorkStatusOuterClass.WorkStatus.Upgrading.getDefaultInstance() : upgrading_;
        }

        private void setUpgrading(WorkStatusOuterClass.WorkStatus.Upgrading value) {
            if (value == null) {
                throw new NullPointerException();
            }
            upgrading_ = value;
        }

        public boolean hasMapping() {
            return mapping_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Mapping getMapping() {
            return mapping_ == null ? WorkStatusOuterClass.WorkStatus.Mapping.getDefaultInstance() : mapping_;
        }

        private void setMapping(WorkStatusOuterClass.WorkStatus.Mapping value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mapping_ = value;
        }

        public boolean hasGoWash() {
            return goWash_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.GoWash getGoWash() {
            return goWash_ == null ? WorkStatusOuterClass.WorkStatus.GoWash.getDefaultInstance() : goWash_;
        }

        private void setGoWash(WorkStatusOuterClass.WorkStatus.GoWash value) {
            if (value == null) {
                throw new NullPointerException();
            }
            goWash_ = value;
        }

        public boolean hasCruisiing() {
            return cruisiing_ != null;
        }

        public WorkStatusOuterClass.WorkStatus.Cruisiing getCruisiing() {
            return cruisiing_ == null ? WorkStatusOuterClass.WorkStatus.Cruisiing.getDefaultInstance() : cruisiing_;
        }

        private void setCruisiing(WorkStatusOuterClass.WorkStatus.Cruisiing value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cruisiing_ = value;
        }

        public static WorkStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WorkStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WorkStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WorkStatus parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WorkStatus parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WorkStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (mode_ != null) {
                output.writeMessage(1, getMode());
            }
            if (currentScene_ != null) {
                output.writeMessage(2, getCurrentScene());
            }
            if (cleaning_ != null) {
                output.writeMessage(3, getCleaning());
            }
            if (station_ != null) {
                output.writeMessage(4, getStation());
            }
            if (state_ != 0) {
                output.writeEnum(5, state_);
            }
            if (smartFollow_ != null) {
                output.writeMessage(6, getSmartFollow());
            }
            if (goHome_ != null) {
                output.writeMessage(7, getGoHome());
            }
            if (charging_ != null) {
                output.writeMessage(8, getCharging());
            }
            if (upgrading_ != null) {
                output.writeMessage(9, getUpgrading());
            }
            if (mapping_ != null) {
                output.writeMessage(10, getMapping());
            }
            if (goWash_ != null) {
                output.writeMessage(11, getGoWash());
            }
            if (cruisiing_ != null) {
                output.writeMessage(12, getCruisiing());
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
            if (mode_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getMode());
            }
            if (currentScene_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getCurrentScene());
            }
            if (cleaning_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getCleaning());
            }
            if (station_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getStation());
            }
            if (state_ != 0) {
                size += CodedOutputStream.computeEnumSize(5, state_);
            }
            if (smartFollow_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getSmartFollow());
            }
            if (goHome_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getGoHome());
            }
            if (charging_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getCharging());
            }
            if (upgrading_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getUpgrading());
            }
            if (mapping_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getMapping());
            }
            if (goWash_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getGoWash());
            }
            if (cruisiing_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getCruisiing());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WorkStatus();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WorkStatus other = (WorkStatus) arg1;
                    mode_ = visitor.visitMessage(mode_, other.mode_);
                    currentScene_ = visitor.visitMessage(currentScene_, other.currentScene_);
                    cleaning_ = visitor.visitMessage(cleaning_, other.cleaning_);
                    station_ = visitor.visitMessage(station_, other.station_);
                    state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                    smartFollow_ = visitor.visitMessage(smartFollow_, other.smartFollow_);
                    goHome_ = visitor.visitMessage(goHome_, other.goHome_);
                    charging_ = visitor.visitMessage(charging_, other.charging_);
                    upgrading_ = visitor.visitMessage(upgrading_, other.upgrading_);
                    mapping_ = visitor.visitMessage(mapping_, other.mapping_);
                    goWash_ = visitor.visitMessage(goWash_, other.goWash_);
                    cruisiing_ = visitor.visitMessage(cruisiing_, other.cruisiing_);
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
                                    WorkStatusOuterClass.WorkStatus.Mode.Builder subBuilder = null;
                                    if (mode_ != null) {
                                        subBuilder = mode_.toBuilder();
                                    }
                                    mode_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Mode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mode_);
                                        mode_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    WorkStatusOuterClass.WorkStatus.CurrentScene.Builder subBuilder = null;
                                    if (currentScene_ != null) {
                                        subBuilder = currentScene_.toBuilder();
                                    }
                                    currentScene_ = input.readMessage(WorkStatusOuterClass.WorkStatus.CurrentScene.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(currentScene_);
                                        currentScene_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    WorkStatusOuterClass.WorkStatus.Cleaning.Builder subBuilder = null;
                                    if (cleaning_ != null) {
                                        subBuilder = cleaning_.toBuilder();
                                    }
                                    cleaning_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Cleaning.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleaning_);
                                        cleaning_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 34: {
                                    WorkStatusOuterClass.WorkStatus.Station.Builder subBuilder = null;
                                    if (station_ != null) {
                                        subBuilder = station_.toBuilder();
                                    }
                                    station_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Station.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(station_);
                                        station_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 40:
                                    state_ = input.readEnum();
                                    break;
                                case 50: {
                                    WorkStatusOuterClass.WorkStatus.SmartFollow.Builder subBuilder = null;
                                    if (smartFollow_ != null) {
                                        subBuilder = smartFollow_.toBuilder();
                                    }
                                    smartFollow_ = input.readMessage(WorkStatusOuterClass.WorkStatus.SmartFollow.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(smartFollow_);
                                        smartFollow_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 58: {
                                    WorkStatusOuterClass.WorkStatus.GoHome.Builder subBuilder = null;
                                    if (goHome_ != null) {
                                        subBuilder = goHome_.toBuilder();
                                    }
                                    goHome_ = input.readMessage(WorkStatusOuterClass.WorkStatus.GoHome.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(goHome_);
                                        goHome_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 66: {
                                    WorkStatusOuterClass.WorkStatus.Charging.Builder subBuilder = null;
                                    if (charging_ != null) {
                                        subBuilder = charging_.toBuilder();
                                    }
                                    charging_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Charging.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(charging_);
                                        charging_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 74: {
                                    WorkStatusOuterClass.WorkStatus.Upgrading.Builder subBuilder = null;
                                    if (upgrading_ != null) {
                                        subBuilder = upgrading_.toBuilder();
                                    }
                                    upgrading_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Upgrading.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(upgrading_);
                                        upgrading_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 82: {
                                    WorkStatusOuterClass.WorkStatus.Mapping.Builder subBuilder = null;
                                    if (mapping_ != null) {
                                        subBuilder = mapping_.toBuilder();
                                    }
                                    mapping_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Mapping.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mapping_);
                                        mapping_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 90: {
                                    WorkStatusOuterClass.WorkStatus.GoWash.Builder subBuilder = null;
                                    if (goWash_ != null) {
                                        subBuilder = goWash_.toBuilder();
                                    }
                                    goWash_ = input.readMessage(WorkStatusOuterClass.WorkStatus.GoWash.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(goWash_);
                                        goWash_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 98: {
                                    WorkStatusOuterClass.WorkStatus.Cruisiing.Builder subBuilder = null;
                                    if (cruisiing_ != null) {
                                        subBuilder = cruisiing_.toBuilder();
                                    }
                                    cruisiing_ = input.readMessage(WorkStatusOuterClass.WorkStatus.Cruisiing.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cruisiing_);
                                        cruisiing_ = subBuilder.buildPartial();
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
                        synchronized (WorkStatus.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<WorkStatus, Builder> implements WorkStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
