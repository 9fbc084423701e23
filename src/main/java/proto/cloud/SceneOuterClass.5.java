package proto.cloud;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class SceneOuterClass {

    public interface SceneTaskOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * SceneTask carries an index (field 1), a type (field 2) and a oneof "task" that holds either
     * a CurrentRoom (field 3) or an AllRooms (field 4). Both members share the single task_ slot,
     * and taskCase_ records which one is present.
     */
    public static final class SceneTask extends
            com.google.protobuf.GeneratedMessageLite<
                    SceneTask, SceneTask.Builder> implements
            SceneTaskOrBuilder {

        public interface AllRoomsOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {
        }

        /**
         * Message with a clean mode (field 1) and an optional General sub-message (field 2).
         */
        public static final class AllRooms extends
                com.google.protobuf.GeneratedMessageLite<
                        AllRooms, AllRooms.Builder> implements
                AllRoomsOrBuilder {
            private AllRooms() {
            }

            public static final int MODE_FIELD_NUMBER = 1;
            private int mode_;

            /**
             * Raw wire number, kept even when CleanMode has no constant for it, so an unknown
             * value survives a parse and re-serialize unchanged.
             */
            public int getModeValue() {
                return mode_;
            }

            /**
             * Numbers without a CleanMode constant come back as UNRECOGNIZED rather than null.
             */
            public CleanMode getMode() {
                @SuppressWarnings("deprecation")
                CleanMode result = CleanMode.forNumber(mode_);
                return result == null ? CleanMode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            private void setMode(CleanMode value) {
                Objects.requireNonNull(value);
                mode_ = value.getNumber();

            }

            private void clearMode() {
                mode_ = 0;
            }

            public static final int GENERAL_FIELD_NUMBER = 2;
            private General general_;

            public boolean hasGeneral() {
                return general_ != null;
            }

            /**
             * Never returns null. An unset general reads as the shared default instance, so use
             * hasGeneral to tell unset from present-but-empty.
             */
            public General getGeneral() {
                return general_ == null ? General.getDefaultInstance() : general_;
            }

            private void setGeneral(General value) {
                java.util.Objects.requireNonNull(value);
                general_ = value;
            }

            private void setGeneral(
                    General.Builder builderForValue) {
                general_ = builderForValue.build();
            }

            /**
             * Merges into the current value, or takes the given one when nothing non-default is set.
             */
            private void mergeGeneral(General value) {
                // Set fields in value override those in the current general_, and fields value
                // leaves unset keep their current values.
                if (general_ != null &&
                        general_ != General.getDefaultInstance()) {
                    general_ =
                            General.newBuilder(general_).mergeFrom(value).buildPartial();
                } else {
                    general_ = value;
                }

            }

            /**
             * Resets to null rather than the default instance, so hasGeneral turns false and
             * writeTo leaves field 2 out.
             */
            private void clearGeneral() {
                general_ = null;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // GENERAL is number 0, the default, so it is left off the wire; a reader that
                // finds no field 1 reads 0, which is GENERAL. These conditions must stay identical
                // to those in getSerializedSize.
                if (mode_ != CleanMode.GENERAL.getNumber()) {
                    output.writeEnum(1, mode_);
                }
                if (general_ != null) {
                    output.writeMessage(2, getGeneral());
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed. The cached value stays correct only because fields
                // are not changed after building; Builder methods go through copyOnWrite.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // Same conditions as writeTo, or a length prefix written for this message would
                // not match its bytes. For example, mode SMART with an empty general is 2 bytes
                // (tag 8, value 1) plus 2 bytes (tag 18, length 0), 4 in total.
                if (mode_ != CleanMode.GENERAL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, mode_);
                }
                if (general_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getGeneral());
                }
                memoizedSerializedSize = size;
                return size;
            }

            public static AllRooms parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static AllRooms parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static AllRooms parseFrom(
                    byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static AllRooms parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static AllRooms parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static AllRooms parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static AllRooms parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static AllRooms parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static AllRooms parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static AllRooms parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // The shared default instance is never mutated: the builder copies it on its first
                // write.
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(AllRooms prototype) {
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            AllRooms, Builder> implements
                    AllRoomsOrBuilder {
                private Builder() {
                    super(AllRooms.DEFAULT_INSTANCE);
                }


                public Builder setMode2(CleanMode value) {
                    // copyOnWrite gives the builder its own copy before the change, so messages
                    // already built from it keep their values.
                    copyOnWrite();
                    ((AllRooms) instance).setMode(value);
                    return this;
                }

                public Builder setGeneral2(General value) {
                    copyOnWrite();
                    ((AllRooms) instance).setGeneral(value);
                    return this;
                }
            }

            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new AllRooms();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        AllRooms other = (AllRooms) arg1;
                        // The "is set" flags are non-zero tests because these scalars have no
                        // presence bit. Under a merge, a non-zero value in other replaces ours,
                        // and a zero in other leaves ours as it is.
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
                                // A tag is (field number << 3) | wire type, so 8 = 1<<3|0 (varint)
                                // and 18 = 2<<3|2 (length-delimited). Tag 0 means the input is
                                // exhausted.
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // field 1, varint: mode
                                    case 8:
                                        mode_ = input.readEnum();
                                        break;
                                    // field 2, length-delimited: general
                                    case 18: {
                                        // A repeated occurrence of field 2 is merged into the
                                        // earlier one instead of replacing it, as the protobuf
                                        // wire format specifies for embedded messages.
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
                                        // Unknown fields are skipped, not kept. skipField returns
                                        // false on an end-group tag, and that also ends this
                                        // message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The checked exception is wrapped so it can leave dynamicMethod,
                                // and setUnfinishedMessage attaches whatever was parsed up to the
                                // error.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage())
                                                .setUnfinishedMessage(this));
                            }
                        }
                    }
                    // fall through
                    case GET_DEFAULT_INSTANCE: {
                        // MERGE_FROM_STREAM also ends here by falling through. The parsed values
                        // stay in this object, and what is returned is the default instance.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked locking. PARSER is volatile, so a parser created by one
                        // thread is fully visible to others, and the lock keeps two threads from
                        // each creating one.
                        com.google.protobuf.Parser<AllRooms> parser = PARSER;
                        if (parser == null) {
                            synchronized (AllRooms.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<AllRooms>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                }
                throw new UnsupportedOperationException();
            }


            /**
             * Made immutable at class load because getters such as getGeneral and getAllRooms hand
             * this shared instance out.
             */
            private static final AllRooms DEFAULT_INSTANCE = new AllRooms();
            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static AllRooms getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<AllRooms> PARSER;

            public static com.google.protobuf.Parser<AllRooms> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        /**
         * Holds a CurrentRoom when taskCase_ is 3, an AllRooms when it is 4, and is not read when
         * it is 0. Always set task_ and taskCase_ together, because the getters cast task_ based
         * on taskCase_.
         */
        private Object task_;
        // which member of task_ is set: 3 = current room, 4 = all rooms, 0 = none
        private int taskCase_ = 0;
        public enum TaskCase
                implements com.google.protobuf.Internal.EnumLite {
            CURRENT_ROOM(3),
            ALL_ROOMS(4),
            TASK_NOT_SET(0);
            private final int value;
            private TaskCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TaskCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 3 or 4.
             */
            public static TaskCase forNumber(int value) {
                switch (value) {
                    case 3: return CURRENT_ROOM;
                    case 4: return ALL_ROOMS;
                    case 0: return TASK_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * This class only ever stores 0, 3 or 4 in taskCase_, so the result here is not null.
         */
        public TaskCase
        getTaskCase() {
            return TaskCase.forNumber(
                    taskCase_);
        }

        private int index_;

        /**
         * Sent as an unsigned 32-bit varint.
         */
        public int getIndex() {
            return index_;
        }

        private int type_;

        public int getTypeValue() {
            return type_;
        }

        /**
         * Numbers without a Type constant come back as UNRECOGNIZED rather than null.
         */
        public Type getType() {
            @SuppressWarnings("deprecation")
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * Returns the default CurrentRoom when the oneof holds AllRooms or nothing, so it never
         * returns null.
         */
        public CurrentRoom getCurrentRoom() {
            if (taskCase_ == 3) {
                return (CurrentRoom) task_;
            }
            return CurrentRoom.getDefaultInstance();
        }

        /**
         * Any AllRooms held in task_ is dropped, since both members share the slot.
         */
        private void setCurrentRoom(
                CurrentRoom.Builder builderForValue) {
            task_ = builderForValue.build();
            taskCase_ = 3;
        }

        public AllRooms getAllRooms() {
            if (taskCase_ == 4) {
                return (AllRooms) task_;
            }
            return AllRooms.getDefaultInstance();
        }

        private void setAllRooms(
                AllRooms.Builder builderForValue) {
            task_ = builderForValue.build();
            taskCase_ = 4;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // 0 is the default and is not written. For example, index 5 takes one tag byte (8)
            // plus one value byte (5), so 2 bytes, which matches computeUInt32Size(1, 5).
            if (index_ != 0) {
                output.writeUInt32(1, index_);
            }
            // A type_ equal to CURRENT_ROOM's number is treated as the default and omitted.
            if (type_ != Type.CURRENT_ROOM.getNumber()) {
                output.writeEnum(2, type_);
            }
            // At most one of fields 3 and 4 is written, because taskCase_ holds a single value.
            if (taskCase_ == 3) {
                output.writeMessage(3, (CurrentRoom) task_);
            }
            if (taskCase_ == 4) {
                output.writeMessage(4, (AllRooms) task_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same conditions as writeTo, so the cached size matches the bytes written.
            if (index_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, index_);
            }
            if (type_ != Type.CURRENT_ROOM.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, type_);
            }
            if (taskCase_ == 3) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, (CurrentRoom) task_);
            }
            if (taskCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, (AllRooms) task_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SceneTask parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SceneTask parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SceneTask parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SceneTask parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SceneTask parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SceneTask parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SceneTask parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SceneTask parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(SceneTask prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SceneTask, Builder> implements
                SceneTaskOrBuilder {
            private Builder() {
                super(SceneTask.DEFAULT_INSTANCE);
            }


            public Builder setIndex2(int value) {
                copyOnWrite();
                ((SceneTask) instance).setIndex(value);
                return this;
            }

            public Builder setType5(Type value) {
                copyOnWrite();
                ((SceneTask) instance).setType(value);
                return this;
            }

            public Builder setCurrentRoom2(CurrentRoom.Builder builderForValue) {
                copyOnWrite();
                ((SceneTask) instance).setCurrentRoom(builderForValue);
                return this;
            }

            public Builder setAllRooms2(AllRooms value) {
                copyOnWrite();
                ((SceneTask) instance).setAllRooms(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SceneTask();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SceneTask other = (SceneTask) arg1;
                    index_ = visitor.visitInt(index_ != 0, index_, other.index_ != 0, other.index_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    // The switch is on other's case. Message contents are combined only when both
                    // sides hold the same member; otherwise other's member replaces ours.
                    switch (other.getTaskCase()) {
                        case CURRENT_ROOM: {
                            task_ = visitor.visitOneofMessage(taskCase_ == 3, task_, other.task_);
                            break;
                        }
                        case ALL_ROOMS: {
                            task_ = visitor.visitOneofMessage(taskCase_ == 4, task_, other.task_);
                            break;
                        }
                        case TASK_NOT_SET: {
                            visitor.visitOneofNotSet(taskCase_ != 0);
                            break;
                        }
                        default:
                            break;
                    }
                    // Only a merge copies other's case number, and only when other has a member
                    // set. Other visitors leave taskCase_ unchanged.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        if (other.taskCase_ != 0) {
                            taskCase_ = other.taskCase_;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags 16, 26 and 34 are 2<<3|0, 3<<3|2 and 4<<3|2.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // field 1, varint: index
                                case 8:
                                    index_ = input.readUInt32();
                                    break;
                                // field 2, varint: type
                                case 16:
                                    type_ = input.readEnum();
                                    break;
                                // field 3, length-delimited: current room
                                case 26: {
                                    CurrentRoom.Builder subBuilder = null;
                                    // An earlier CurrentRoom is merged with the new one only if
                                    // the oneof already held field 3. If it held an AllRooms, that
                                    // value is discarded.
                                    if (taskCase_ == 3) {
                                        subBuilder = ((CurrentRoom) task_).toBuilder();
                                    }
                                    task_ = input.readMessage(CurrentRoom.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((CurrentRoom) task_);
                                        task_ = subBuilder.buildPartial();
                                    }
                                    // The case is set after task_ is assigned. When both members
                                    // appear on the wire, the last one read wins.
                                    taskCase_ = 3;
                                    break;
                                }
                                // field 4, length-delimited: all rooms
                                case 34: {
                                    AllRooms.Builder subBuilder = null;
                                    if (taskCase_ == 4) {
                                        subBuilder = ((AllRooms) task_).toBuilder();
                                    }
                                    task_ = input.readMessage(AllRooms.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((AllRooms) task_);
                                        task_ = subBuilder.buildPartial();
                                    }
                                    // Same rule as field 3: an earlier AllRooms is merged with the
                                    // new one, while a CurrentRoom held before is replaced.
                                    taskCase_ = 4;
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SceneTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (SceneTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SceneTask>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final SceneTask DEFAULT_INSTANCE = new SceneTask();

        private static volatile com.google.protobuf.Parser<SceneTask> PARSER;

        public interface CurrentRoomOrBuilder extends
                MessageLiteOrBuilder {
        }

        public static final class CurrentRoom extends
                com.google.protobuf.GeneratedMessageLite<
                        CurrentRoom, CurrentRoom.Builder> implements
                CurrentRoomOrBuilder {

            public static final int MODE_FIELD_NUMBER = 1;
            private static volatile Parser<CurrentRoom> PARSER;
            public static final int UNITS_FIELD_NUMBER = 2;

            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            CurrentRoom, Builder> implements
                    CurrentRoomOrBuilder {
                private Builder() {
                    super(CurrentRoom.DEFAULT_INSTANCE);
                }


                public Builder setMode3(CleanMode value) {
                    copyOnWrite();
                    ((CurrentRoom) instance).setMode(value);
                    return this;
                }

                public Builder addAllUnits2(
                        Iterable<? extends Unit> values) {
                    copyOnWrite();
                    ((CurrentRoom) instance).addAllUnits(values);
                    return this;
                }
            }


        }

        public enum CleanMode
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * GENERAL is 0, the default, so an unset mode and GENERAL read the same and neither is
             * written.
             */
            GENERAL(0),
            SMART(1),
            /**
             * getMode returns this for wire numbers that have no constant. forNumber never returns
             * it.
             */
            UNRECOGNIZED(-1),
            ;

            public static final int GENERAL_VALUE = 0;
            public static final int SMART_VALUE = 1;


            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static CleanMode valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static CleanMode forNumber(int value) {
                switch (value) {
                    case 0: return GENERAL;
                    case 1: return SMART;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<CleanMode>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Lookup the library uses to map wire numbers to constants, following the same rules
             * as forNumber.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    CleanMode> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<CleanMode>() {
                        public CleanMode findValueByNumber(int number) {
                            return CleanMode.forNumber(number);
                        }
                    };


            private final int value;

            private CleanMode(int value) {
                this.value = value;
            }
        }
    }


}
