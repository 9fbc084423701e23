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

public final class SceneOuterClass {
    public interface SceneRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface SceneTaskOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request with a oneof param that holds either common (field 3) or scene (field 4). The
     * builder also sets method and seq.
     */
    public static final class SceneRequest extends GeneratedMessageLite<SceneRequest, SceneRequest.Builder> implements SceneRequestOrBuilder {
        /**
         * Shared empty request that the builder and the parse methods start from.
         */
        private static final SceneRequest DEFAULT_INSTANCE = new SceneRequest();
        private static volatile Parser<SceneRequest> PARSER;
        // Message held by the "param" oneof; paramCase_ is its field number, or 0 when nothing is set.
        private Object param_;
        private int paramCase_ = 0;

        public static final class Builder extends GeneratedMessageLite.Builder<SceneRequest, SceneRequest.Builder> implements SceneRequestOrBuilder {
            /**
             * Starts from the frozen default instance and copies it on the first write.
             */
            private Builder() {
                super(SceneRequest.DEFAULT_INSTANCE);
            }

            public Builder setCommon3(Common value) {
                // copyOnWrite gives the builder its own instance before the change, so messages
                // already built from this builder stay unchanged.
                copyOnWrite();
                ((SceneRequest) this.instance).setCommon(value);
                return this;
            }

            public Builder setMethod6(Method value) {
                copyOnWrite();
                ((SceneRequest) this.instance).setMethod(value);
                return this;
            }

            public Builder setScene3(Scene value) {
                copyOnWrite();
                ((SceneRequest) this.instance).setScene(value);
                return this;
            }

            public Builder setSeq8(int value) {
                copyOnWrite();
                ((SceneRequest) this.instance).setSeq(value);
                return this;
            }
        }

        public enum ParamCase implements Internal.EnumLite {
            COMMON(3),
            SCENE(4),
            PARAM_NOT_SET(0);
            
            private final int value;

            private ParamCase(int value) {
                this.value = value;
            }

            /**
             * Same result as forNumber.
             */
            @Deprecated
            public static ParamCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * An unknown number gives null, not PARAM_NOT_SET.
             */
            public static ParamCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return PARAM_NOT_SET;
                    case 3:
                        return COMMON;
                    case 4:
                        return SCENE;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public interface SceneOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Message with info as field 1, tasks as repeated field 2 and desc as field 3. Instances
         * change only through Builder, which copies before each write.
         */
        public static final class Scene extends GeneratedMessageLite<Scene, Scene.Builder> implements SceneOrBuilder {
            public static final int DESC_FIELD_NUMBER = 3;
            private static final Scene DEFAULT_INSTANCE;
            public static final int INFO_FIELD_NUMBER = 1;
            private static volatile Parser<Scene> PARSER = null;
            public static final int TASKS_FIELD_NUMBER = 2;
            private int bitField0_;
            private TimingOuterClass.TimerInfo.Desc desc_;
            private SceneInfo info_;
            private Internal.ProtobufList<SceneTask> tasks_ = GeneratedMessageLite.emptyProtobufList();

            public static final class Builder extends GeneratedMessageLite.Builder<Scene, Builder> implements SceneOrBuilder {
                private Builder() {
                    super(Scene.DEFAULT_INSTANCE);
                }

                public Builder addAllTasks2(Iterable<? extends SceneTask> values) {
                    copyOnWrite();
                    ((Scene) this.instance).addAllTasks(values);
                    return this;
                }

                public Builder setInfo2(SceneInfo value) {
                    copyOnWrite();
                    ((Scene) this.instance).setInfo(value);
                    return this;
                }
            }

            static {
                // The shared default is frozen so no builder or list operation can change it.
                Scene defaultInstance = new Scene();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            private Scene() {
            }

            public boolean hasInfo() {
                return this.info_ != null;
            }

            /**
             * Never returns null. An unset info reads as the default instance, so use hasInfo to
             * tell unset from empty.
             */
            public SceneInfo getInfo() {
                SceneInfo sceneInfo = this.info_;
                return sceneInfo == null ? SceneInfo.getDefaultInstance() : sceneInfo;
            }

            /**
             * null is rejected with NullPointerException; clearInfo is the way to unset.
             */
            private void setInfo(SceneInfo value) {
                if (value != null) {
                    this.info_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            private void setInfo(SceneInfo.Builder builder) {
                this.info_ = builder.build();
            }

            private void mergeInfo(SceneInfo value) {
                SceneInfo sceneInfo = this.info_;
                // An unset or default info is simply replaced. Otherwise, value's set fields are
                // merged over the current ones. buildPartial skips the initialization check.
                if (sceneInfo == null || sceneInfo == SceneInfo.getDefaultInstance()) {
                    this.info_ = value;
                } else {
                    this.info_ = SceneInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
                }
            }

            private void clearInfo() {
                this.info_ = null;
            }

            public List<SceneTask> getTasksList() {
                // Returns the internal list itself; once the message is built, that list is
                // immutable.
                return this.tasks_;
            }

            public List<? extends SceneTaskOrBuilder> getTasksOrBuilderList() {
                return this.tasks_;
            }

            public int getTasksCount() {
                return this.tasks_.size();
            }

            /**
             * index must be in 0..getTasksCount()-1.
             */
            public SceneTask getTasks(int index) {
                return this.tasks_.get(index);
            }

            public SceneTaskOrBuilder getTasksOrBuilder(int index) {
                return this.tasks_.get(index);
            }

            /**
             * tasks_ may be the shared empty list or one frozen by makeImmutable. Every mutator
             * calls this first, so it never writes into a list another message shares.
             */
            private void ensureTasksIsMutable() {
                if (!this.tasks_.isModifiable()) {
                    this.tasks_ = GeneratedMessageLite.mutableCopy(this.tasks_);
                }
            }

            private void setTasks(int index, SceneTask value) {
                if (value != null) {
                    ensureTasksIsMutable();
                    this.tasks_.set(index, value);
                    return;
                }
                throw new NullPointerException();
            }

            private void setTasks(int index, SceneTask.Builder builderForValue) {
                ensureTasksIsMutable();
                this.tasks_.set(index, builderForValue.build());
            }

            private void addTasks(SceneTask value) {
                if (value != null) {
                    ensureTasksIsMutable();
                    this.tasks_.add(value);
                    return;
                }
                throw new NullPointerException();
            }

            private void addTasks(int index, SceneTask value) {
                if (value != null) {
                    ensureTasksIsMutable();
                    this.tasks_.add(index, value);
                    return;
                }
                throw new NullPointerException();
            }

            private void addTasks(SceneTask.Builder builderForValue) {
                ensureTasksIsMutable();
                this.tasks_.add(builderForValue.build());
            }

            private void addTasks(int index, SceneTask.Builder builderForValue) {
                ensureTasksIsMutable();
                this.tasks_.add(index, builderForValue.build());
            }

            private void addAllTasks(Iterable<? extends SceneTask> values) {
                ensureTasksIsMutable();
                AbstractMessageLite.addAll(values, this.tasks_);
            }

            /**
             * Swaps in the shared empty list rather than clearing in place, because the current
             * list may be immutable.
             */
            private void clearTasks() {
                this.tasks_ = GeneratedMessageLite.emptyProtobufList();
            }

            private void removeTasks(int index) {
                ensureTasksIsMutable();
                this.tasks_.remove(index);
            }

            public boolean hasDesc() {
                return this.desc_ != null;
            }

            public TimingOuterClass.TimerInfo.Desc getDesc() {
                TimingOuterClass.TimerInfo.Desc desc = this.desc_;
                return desc == null ? TimingOuterClass.TimerInfo.Desc.getDefaultInstance() : desc;
            }

            private void setDesc(TimingOuterClass.TimerInfo.Desc value) {
                if (value != null) {
                    this.desc_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            private void setDesc(TimingOuterClass.TimerInfo.Desc.Builder builder) {
                this.desc_ = builder.build();
            }

            private void mergeDesc(TimingOuterClass.TimerInfo.Desc value) {
                TimingOuterClass.TimerInfo.Desc desc = this.desc_;
                // Same rule as mergeInfo: an unset or default desc is replaced, otherwise merged.
                if (desc == null || desc == TimingOuterClass.TimerInfo.Desc.getDefaultInstance()) {
                    this.desc_ = value;
                } else {
                    this.desc_ = TimingOuterClass.TimerInfo.Desc.newBuilder(this.desc_).mergeFrom(value).buildPartial();
                }
            }

            private void clearDesc() {
                this.desc_ = null;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in ascending number order, the same order getSerializedSize
                // counts them. An unset info or desc and an empty tasks list write nothing.
                if (this.info_ != null) {
                    output.writeMessage(1, getInfo());
                }
                for (int i = 0; i < this.tasks_.size(); i++) {
                    output.writeMessage(2, this.tasks_.get(i));
                }
                if (this.desc_ != null) {
                    output.writeMessage(3, getDesc());
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. Caching is sound only because a
                // built message is not changed afterwards; builder setters copy first.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (this.info_ != null) {
                    // Plain assignment is enough here because size is still 0.
                    size = CodedOutputStream.computeMessageSize(1, getInfo());
                }
                for (int i = 0; i < this.tasks_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(2, this.tasks_.get(i));
                }
                if (this.desc_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getDesc());
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            public static Scene parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Scene parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Scene parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Scene parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Scene parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Scene parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix first, then exactly that many bytes of message.
             */
            public static Scene parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Scene parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Scene parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Scene parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies the prototype's set fields onto a fresh builder. The prototype is not
             * changed.
             */
            public static Builder newBuilder(Scene prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Scene();
                    // Always non-null here, which reports every Scene as initialized; no field is
                    // required.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Only tasks_ is a mutable container. info_ and desc_ are only ever
                        // replaced, never changed in place.
                        this.tasks_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        Scene other = (Scene) arg1;
                        this.info_ = visitor.visitMessage(this.info_, other.info_);
                        this.tasks_ = visitor.visitList(this.tasks_, other.tasks_);
                        this.desc_ = visitor.visitMessage(this.desc_, other.desc_);
                        // bitField0_ is combined only when merging. Other visitors leave it
                        // unchanged.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int readTag = input.readTag();
                                if (readTag != 0) {
                                    // 10 = (1 << 3) | 2: field 1, info, sent as a length-delimited
                                    // message.
                                    if (readTag != 10) {
                                        // 18 = (2 << 3) | 2: one element of the repeated tasks
                                        // field. Each occurrence appends, so wire order becomes
                                        // list order.
                                        if (readTag != 18) {
                                            // A tag is (field number << 3) | wire type. Tag 0
                                            // means the input has ended, so the loop stops.
                                            if (readTag != 26) {
                                                // Unknown fields are skipped and not kept. skipField
                                                // returns false on an end-group tag, which also ends
                                                // this message.
                                                if (!input.skipField(readTag)) {
                                                    done = true;
                                                }
                                            } else {
                                                // If desc already appeared earlier in the input, the
                                                // new occurrence is merged onto it instead of
                                                // replacing it. Fields set in the later copy win.
                                                TimingOuterClass.TimerInfo.Desc.Builder subBuilder = null;
                                                if (this.desc_ != null) {
                                                    subBuilder = this.desc_.toBuilder();
                                                }
                                                this.desc_ = input.readMessage(TimingOuterClass.TimerInfo.Desc.parser(), extensionRegistry);
                                                if (subBuilder != null) {
                                                    subBuilder.mergeFrom(this.desc_);
                                                    this.desc_ = subBuilder.buildPartial();
                                                }
                                            }
                                        } else {
                                            // The list may still be the shared empty list or a
                                            // frozen one, so it is copied before the first add.
                                            if (!this.tasks_.isModifiable()) {
                                                this.tasks_ = GeneratedMessageLite.mutableCopy(this.tasks_);
                                            }
                                            this.tasks_.add(input.readMessage(SceneTask.parser(), extensionRegistry));
                                        }
                                    } else {
                                        // Same merge rule as desc: a repeated info occurrence is
                                        // merged onto the earlier one.
                                        SceneInfo.Builder subBuilder2 = null;
                                        if (this.info_ != null) {
                                            subBuilder2 = this.info_.toBuilder();
                                        }
                                        this.info_ = input.readMessage(SceneInfo.parser(), extensionRegistry);
                                        if (subBuilder2 != null) {
                                            subBuilder2.mergeFrom(this.info_);
                                            this.info_ = subBuilder2.buildPartial();
                                        }
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Checked exceptions cannot leave dynamicMethod, so they are
                                // wrapped in RuntimeException, carrying the partly parsed message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // Plain I/O failures become InvalidProtocolBufferException first,
                                // so callers see one exception type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    case GET_PARSER:
                        // Double-checked locking. PARSER is volatile, so the parser is created
                        // once even when several threads ask at the same time.
                        if (PARSER == null) {
                            synchronized (Scene.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                // Reached only after MERGE_FROM_STREAM breaks out of its loop.
                return DEFAULT_INSTANCE;
            }

            public static Scene getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Scene> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * common and scene share param_. Setting one overwrites param_ and paramCase_, so the
         * other is dropped.
         */
        private void setCommon(Common.Builder builder) {
            this.param_ = builder.build();
            this.paramCase_ = 3;
        }

        /**
         * Replaces any common value held by the oneof.
         */
        private void setScene(Scene.Builder builder) {
            this.param_ = builder.build();
            this.paramCase_ = 4;
        }

        public static SceneRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SceneRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SceneRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SceneRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SceneRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SceneRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

}
