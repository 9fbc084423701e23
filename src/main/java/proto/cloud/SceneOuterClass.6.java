package proto.cloud;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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
import java.util.Objects;

public final class SceneOuterClass {

    public interface SceneTaskOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SceneTask extends GeneratedMessageLite<SceneTask, SceneTask.Builder> implements SceneTaskOrBuilder {
        private static volatile Parser<SceneTask> PARSER;
        private static final SceneTask DEFAULT_INSTANCE = new SceneTask();

        public static final class Builder extends GeneratedMessageLite.Builder<SceneTask, SceneTask.Builder> implements SceneTaskOrBuilder {
            private Builder() {
                // Starts from the shared default. copyOnWrite in each setter makes sure edits
                // never touch that instance.
                super(SceneTask.DEFAULT_INSTANCE);
            }

            public SceneTask.Builder setType(Type type) {
                // Gives this builder its own instance before the change, so messages already built
                // from it are not altered.
                copyOnWrite();
                ((SceneTask) this.instance).setType(type);
                return this;
            }

            public SceneTask.Builder setIndex(int i) {
                copyOnWrite();
                ((SceneTask) this.instance).setIndex(i);
                return this;
            }

            public SceneTask.Builder setCurrentRoom(CurrentRoom.Builder builder) {
                copyOnWrite();
                ((SceneTask) this.instance).setCurrentRoom(builder);
                return this;
            }

            public SceneTask.Builder setAllRooms(AllRooms allRooms) {
                copyOnWrite();
                ((SceneTask) this.instance).setAllRooms(allRooms);
                return this;
            }
        }

        public interface CurrentRoomOrBuilder extends MessageLiteOrBuilder {
        }

        public enum CleanMode implements Internal.EnumLite {
            GENERAL(0),
            SMART(1),
            UNRECOGNIZED(-1);
            public static final int GENERAL_VALUE = 0;
            public static final int SMART_VALUE = 1;
            private static final Internal.EnumLiteMap<CleanMode> valueMap = new Internal.EnumLiteMap<CleanMode>() {
                @Override
                public CleanMode findValueByNumber(int i) {
                    return CleanMode.forNumber(i);
                }
            };
            private final int value;

            CleanMode(int i) {
                this.value = i;
            }

            /**
             * Kept only as an alias for forNumber and returns null for the same unknown numbers.
             */
            @Deprecated
            public static CleanMode valueOf(int i) {
                return forNumber(i);
            }

            public static Internal.EnumLiteMap<CleanMode> internalGetValueMap() {
                return valueMap;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static CleanMode forNumber(int i) {
                // Only 0 and 1 are known. Any other number gives null, and UNRECOGNIZED is never
                // returned from here.
                if (i == 0) {
                    return GENERAL;
                }
                if (i != 1) {
                    return null;
                }
                return SMART;
            }
        }

        public static final class CurrentRoom extends GeneratedMessageLite<CurrentRoom, CurrentRoom.Builder> implements CurrentRoomOrBuilder {
            private static volatile Parser<CurrentRoom> PARSER;

            public interface UnitOrBuilder extends MessageLiteOrBuilder {
            }

            private static final CurrentRoom DEFAULT_INSTANCE = new CurrentRoom();
            private int bitField0_;
            private int mode_;
            private Internal.ProtobufList<Unit> units_ = GeneratedMessageLite.emptyProtobufList();

            static {
                // The shared default must stay unchanged, because every builder and every parse
                // starts from it.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private CurrentRoom() {
            }

            public static final class Builder extends GeneratedMessageLite.Builder<CurrentRoom, CurrentRoom.Builder> implements CurrentRoomOrBuilder {
                private Builder() {
                    super(CurrentRoom.DEFAULT_INSTANCE);
                }

                public CurrentRoom.Builder setMode(CleanMode cleanMode) {
                    copyOnWrite();
                    ((CurrentRoom) this.instance).setMode(cleanMode);
                    return this;
                }

                public CurrentRoom.Builder addAllUnits(Iterable<? extends Unit> iterable) {
                    copyOnWrite();
                    ((CurrentRoom) this.instance).addAllUnits(iterable);
                    return this;
                }
            }

            public static final class Unit extends GeneratedMessageLite<Unit, Unit.Builder> implements UnitOrBuilder {

                public static final class Builder extends GeneratedMessageLite.Builder<Unit, Unit.Builder> implements UnitOrBuilder {
                    private Builder() {
                        super(Unit.DEFAULT_INSTANCE);
                    }

                    public Unit.Builder setRoomClean(RoomClean roomClean) {
                        copyOnWrite();
                        ((Unit) this.instance).setRoomClean(roomClean);
                        return this;
                    }

                    public Unit.Builder setZoneClean(ZoneClean zoneClean) {
                        copyOnWrite();
                        ((Unit) this.instance).setZoneClean(zoneClean);
                        return this;
                    }

                    public Unit.Builder setGeneral(General general) {
                        copyOnWrite();
                        ((Unit) this.instance).setGeneral(general);
                        return this;
                    }
                }

                public static final int GENERAL_FIELD_NUMBER = 1;
                private static volatile Parser<Unit> PARSER;
                public static final int ROOM_CLEAN_FIELD_NUMBER = 2;
                public static final int ZONE_CLEAN_FIELD_NUMBER = 3;
                private static final Unit DEFAULT_INSTANCE = new Unit();
                private General general_;
                // Holds the RoomClean or ZoneClean message selected by paramCase_ (2 or 3, 0 for none).
                private Object param_;
                private int paramCase_ = 0;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private Unit() {
                }

                private void clearGeneral() {
                    general_ = null;
                }

                private void clearParam() {
                    paramCase_ = 0;
                    param_ = null;
                }

                private void clearRoomClean() {
                    // Clears only when RoomClean is the active case, so an active ZoneClean is
                    // left in place.
                    if (paramCase_ == 2) {
                        paramCase_ = 0;
                        param_ = null;
                    }
                }

                private void clearZoneClean() {
                    // Clears only when ZoneClean is the active case, so an active RoomClean is
                    // left in place.
                    if (paramCase_ == 3) {
                        paramCase_ = 0;
                        param_ = null;
                    }
                }

                public static Unit getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private void mergeGeneral(General general_) {
                    General current = this.general_;
                    // A missing or default general is replaced outright. Otherwise the new fields
                    // are merged over the current ones.
                    if (current != null && current != General.getDefaultInstance()) {
                        this.general_ = General.newBuilder(this.general_).mergeFrom(general_).buildPartial();
                    } else {
                        this.general_ = general_;
                    }
                }

                private void mergeRoomClean(RoomClean param_) {
                    // Merges only when a RoomClean is already set and is not the default. A set
                    // ZoneClean is replaced, not merged.
                    if (paramCase_ == 2 && this.param_ != RoomClean.getDefaultInstance()) {
                        this.param_ = RoomClean.newBuilder((RoomClean) this.param_).mergeFrom(param_).buildPartial();
                    } else {
                        this.param_ = param_;
                    }
                    // The case is set after the value, so param_ and paramCase_ always agree once
                    // the method returns.
                    paramCase_ = 2;
                }

                private void mergeZoneClean(ZoneClean param_) {
                    // Merges only when a ZoneClean is already set and is not the default.
                    // Otherwise any current RoomClean is dropped.
                    if (paramCase_ == 3 && this.param_ != ZoneClean.getDefaultInstance()) {
                        this.param_ = ZoneClean.newBuilder((ZoneClean) this.param_).mergeFrom(param_).buildPartial();
                    } else {
                        this.param_ = param_;
                    }
                    paramCase_ = 3;
                }

                public static Unit.Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Unit parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Unit parseFrom(ByteString string) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
                }

                public static Parser<Unit> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                private void setGeneral(General general_) {
                    // A null is rejected, so general_ becomes null only through clearGeneral.
                    Objects.requireNonNull(general_);
                    this.general_ = general_;
                }

                /**
                 * Setting RoomClean replaces any ZoneClean, because both share param_.
                 */
                private void setRoomClean(RoomClean param_) {
                    Objects.requireNonNull(param_);
                    this.param_ = param_;
                    paramCase_ = 2;
                }

                /**
                 * Setting ZoneClean replaces any RoomClean, because both share param_.
                 */
                private void setZoneClean(ZoneClean param_) {
                    Objects.requireNonNull(param_);
                    this.param_ = param_;
                    paramCase_ = 3;
                }
            }

            private void addAllUnits(Iterable<? extends Unit> iterable) {
                ensureUnitsIsMutable();
                AbstractMessageLite.addAll(iterable, units_);
            }

            private void addUnits(Unit unit) {
                // A null unit is rejected before the list is touched.
                Objects.requireNonNull(unit);
                ensureUnitsIsMutable();
                units_.add(unit);
            }

            private void addUnits(int i, Unit unit) {
                Objects.requireNonNull(unit);
                ensureUnitsIsMutable();
                // The index must be between 0 and the current size. The list checks the bounds.
                units_.add(i, unit);
            }

            /**
             * The builder is built at the time of the call. Later edits to that builder do not
             * reach this list.
             */
            private void addUnits(Unit.Builder builder) {
                ensureUnitsIsMutable();
                units_.add(builder.build());
            }

            private void addUnits(int i, Unit.Builder builder) {
                ensureUnitsIsMutable();
                units_.add(i, builder.build());
            }

            private void clearMode() {
                mode_ = 0;
            }

            private void clearUnits() {
                // Swaps in the shared empty list instead of clearing in place, so a list already
                // returned by getUnitsList keeps its contents.
                units_ = GeneratedMessageLite.emptyProtobufList();
            }

            private void ensureUnitsIsMutable() {
                // Copies only when the current list is frozen, so repeated edits reuse one mutable
                // copy.
                if (!units_.isModifiable()) {
                    units_ = GeneratedMessageLite.mutableCopy(units_);
                }
            }

            /**
             * The list is made mutable before removal. The index must be within the current size.
             */
            private void removeUnits(int i) {
                ensureUnitsIsMutable();
                units_.remove(i);
            }

            private void setMode(CleanMode mode) {
                // A null mode is rejected with a NullPointerException before mode_ changes.
                Objects.requireNonNull(mode);
                mode_ = mode.getNumber();
            }

            /**
             * Accepts any int, including numbers forNumber does not know. getMode then returns
             * UNRECOGNIZED for them.
             */
            private void setModeValue(int mode_) {
                this.mode_ = mode_;
            }

            private void setUnits(int i, Unit unit) {
                Objects.requireNonNull(unit);
                ensureUnitsIsMutable();
                units_.set(i, unit);
            }

            private void setUnits(int i, Unit.Builder builder) {
                ensureUnitsIsMutable();
                units_.set(i, builder.build());
            }

            public static CurrentRoom getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static CurrentRoom.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static CurrentRoom.Builder newBuilder(CurrentRoom currentRoom) {
                // The given message is merged into a fresh copy of the default and is not itself
                // modified.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(currentRoom);
            }

            public static Parser<CurrentRoom> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static CurrentRoom parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static CurrentRoom parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static CurrentRoom parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static CurrentRoom parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static CurrentRoom parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static CurrentRoom parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static CurrentRoom parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static CurrentRoom parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static CurrentRoom parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static CurrentRoom parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                boolean done = false;
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CurrentRoom();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the units list. Later mutators go through ensureUnitsIsMutable
                        // and work on a copy.
                        this.units_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new CurrentRoom.Builder();
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                        CurrentRoom currentRoom = (CurrentRoom) obj2;
                        int i2 = this.mode_;
                        boolean z2 = i2 != 0;
                        int i3 = currentRoom.mode_;
                        boolean z;
                        if (i3 != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // A mode counts as present only when it is nonzero. When merging, a
                        // nonzero mode on the other message overrides this one, and a GENERAL (0)
                        // mode there leaves this one unchanged.
                        this.mode_ = visitor.visitInt(z2, i2, z, i3);
                        // When merging, the other message's units are appended after this
                        // message's units.
                        this.units_ = visitor.visitList(this.units_, currentRoom.units_);
                        // Presence bits are combined only for a merge, not for other visitors.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= currentRoom.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream codedInputStream = (CodedInputStream) obj;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                        // Tag 8: mode (enum, field 1); tag 18: units (message, field 2).
                        while (!done) {
                            try {
                                try {
                                    int tag = codedInputStream.readTag();
                                    // Tag 0 means the input has ended. skipField returns false on
                                    // an end-group tag, which also ends the loop. Other unknown
                                    // fields are skipped and not kept.
                                    if (tag != 0) {
                                        if (tag == 8) {
                                            // The raw number is stored even when CleanMode has no
                                            // constant for it. getMode then reports UNRECOGNIZED,
                                            // while getModeValue keeps the number.
                                            this.mode_ = codedInputStream.readEnum();
                                            continue;
                                        }
                                        if (tag == 18) {
                                            // units_ may still be the shared immutable empty list
                                            // or a frozen list, so it is copied before the first
                                            // add.
                                            if (!this.units_.isModifiable()) {
                                                this.units_ = GeneratedMessageLite.mutableCopy(this.units_);
                                            }
                                            // Repeated tag-18 entries are appended in stream
                                            // order. Earlier entries are never replaced.
                                            this.units_.add(codedInputStream.readMessage(Unit.parser(), extensionRegistryLite));
                                            continue;
                                        }
                                        if (codedInputStream.skipField(tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
                                } catch (InvalidProtocolBufferException e) {
                                    // The partly read message is attached to the exception, so
                                    // callers can inspect what was parsed before the failure.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e2) {
                                    // Plain I/O failures are converted to
                                    // InvalidProtocolBufferException so that callers see one
                                    // exception type.
                                    throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                                }
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        break;
                    }
                    // Falls through to the final return, which yields DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Double-checked locking: PARSER is volatile, so the parser is created at
                        // most once and then read without locking.
                        Parser<CurrentRoom> parser = PARSER;
                        if (parser == null) {
                            synchronized (CurrentRoom.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            public CleanMode getMode() {
                // Unknown stored numbers are mapped to UNRECOGNIZED rather than null.
                CleanMode mode = CleanMode.forNumber(mode_);
                return mode == null ? CleanMode.UNRECOGNIZED : mode;
            }

            public int getModeValue() {
                return mode_;
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. After the first call the cached
                // value is returned, so the message must not change afterwards.
                int memoizedSize = this.memoizedSerializedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size;
                // Mode GENERAL (0) is the default and is never written, so a message holding only
                // GENERAL and no units has size 0. This test must match the one in writeTo, or the
                // declared length will disagree with the bytes written.
                if (this.mode_ != CleanMode.GENERAL.getNumber()) {
                    // Example: mode SMART (1) costs one tag byte plus one value byte, so 2 bytes.
                    size = CodedOutputStream.computeEnumSize(1, this.mode_) + 0;
                } else {
                    size = 0;
                }
                for (int i = 0; i < units_.size(); i++) {
                    // Each unit costs a tag byte, a varint length and its body. An empty Unit
                    // therefore still adds 2 bytes.
                    size += CodedOutputStream.computeMessageSize(2, units_.get(i));
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public Unit getUnits(int i) {
                return units_.get(i);
            }

            public int getUnitsCount() {
                return units_.size();
            }

            public List<Unit> getUnitsList() {
                return units_;
            }

            public UnitOrBuilder getUnitsOrBuilder(int i) {
                return units_.get(i);
            }

            public List<? extends UnitOrBuilder> getUnitsOrBuilderList() {
                return units_;
            }

            @Override
            public void writeTo(CodedOutputStream stream) throws IOException {
                if (mode_ != CleanMode.GENERAL.getNumber()) {
                    stream.writeEnum(1, mode_);
                }
                for (int i = 0; i < units_.size(); i++) {
                    stream.writeMessage(2, units_.get(i));
                }
            }
        }
    }
}
