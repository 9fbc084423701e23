/*
 * Defines protocol-buffer lite message classes for a map-management request and its response, plus
 * the nested payloads they carry. A request holds a shared map id (Common), an operation number
 * from Method, a sequence number, and optional Rename and SaveOptions payloads; a response holds
 * an operation number in the same Method numbering, a Result, a sequence number and a CompleteMaps
 * list. Every message class keeps an immutable DEFAULT_INSTANCE, a lazily created PARSER and a
 * dynamicMethod switch that the protobuf library calls to create, merge, parse and freeze
 * instances. Callers change values only through a Builder, which copies its private instance
 * before each write. writeTo and getSerializedSize follow the same rule: a zero number, an empty
 * string or a null submessage is left off the wire.
 */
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
 * Multi-map management requests sent on dp 172 and the device's answer.
 */
public final class MultiMaps {
    /**
     * Only a holder for the nested message types, so it is never instantiated.
     */
    private MultiMaps() {
    }

    /**
     * Declares no accessors of its own; both the message and its Builder implement it, so code can
     * accept either through this type.
     */
    public interface MultiMapsManageRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wire layout: field 1 is Common, field 2 is the Method number, field 3 is seq, field 4 is
     * Rename and field 5 is SaveOptions. A zero scalar is indistinguishable from an absent one.
     */
    public static final class MultiMapsManageRequest extends GeneratedMessageLite<MultiMapsManageRequest, MultiMapsManageRequest.Builder> implements MultiMapsManageRequestOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance and by parent getters when this
         * submessage is absent; every Builder starts from it.
         */
        private static final MultiMapsManageRequest DEFAULT_INSTANCE = new MultiMapsManageRequest();
        /**
         * Created on first GET_PARSER request; volatile so that a thread seeing a non-null value
         * also sees a fully built parser.
         */
        private static volatile Parser<MultiMapsManageRequest> PARSER;

        static {
            // Freezes the shared default before any Builder can copy from it, so no caller can
            // change what getDefaultInstance returns.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means field 1 is absent; hasCommon tests this, while getCommon hides it by
         * returning the default instance.
         */
        private Common common_;
        /**
         * Raw enum number, kept as an int so that a number with no Method constant, read from the
         * wire, survives a parse and a re-serialization unchanged.
         */
        private int method_;
        private int seq_;
        /**
         * Null means field 4 is absent; the same null-means-absent rule holds for saveOptions_
         * below.
         */
        private Rename rename_;
        private SaveOptions saveOptions_;

        private MultiMapsManageRequest() {
        }

        /**
         * Operation numbers carried in request field 2 and in response field 1. UNRECOGNIZED,
         * numbered -1, is what the getters hand back when the stored number has no constant.
         */
        public enum Method implements Internal.EnumLite {
            MAP_DELETE(0),
            MAP_GET_ALL(1),
            MAP_IGNORE(2),
            MAP_RENAME(3),
            MAP_REPLACE(4),
            MAP_RESET(5),
            MAP_RECOVERY(6),
            MAP_SAVE(7),
            MAP_LOAD(8),
            MAP_GET_ONE(9),
            UNRECOGNIZED(-1),
            ;

            /**
             * Plain int copies of the constant numbers, usable as case labels where the raw value
             * from getMethodValue is switched on.
             */
            public static final int MAP_DELETE_VALUE = 0;
            public static final int MAP_GET_ALL_VALUE = 1;
            public static final int MAP_IGNORE_VALUE = 2;
            public static final int MAP_RENAME_VALUE = 3;
            public static final int MAP_REPLACE_VALUE = 4;
            public static final int MAP_RESET_VALUE = 5;
            public static final int MAP_RECOVERY_VALUE = 6;
            public static final int MAP_SAVE_VALUE = 7;
            public static final int MAP_LOAD_VALUE = 8;
            public static final int MAP_GET_ONE_VALUE = 9;

            private final int value;

            Method(int value) {
                this.value = value;
            }

            /**
             * For UNRECOGNIZED this gives -1, the number passed to its constructor.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Method forNumber(int value) {
                // Maps each of 0 to 9 to its constant; for example forNumber(3) gives MAP_RENAME,
                // while forNumber(10) and forNumber(-1) both fall to default and give null, so
                // UNRECOGNIZED never comes from here.
                switch (value) {
                    case 0:
                        return MAP_DELETE;
                    case 1:
                        return MAP_GET_ALL;
                    case 2:
                        return MAP_IGNORE;
                    case 3:
                        return MAP_RENAME;
                    case 4:
                        return MAP_REPLACE;
                    case 5:
                        return MAP_RESET;
                    case 6:
                        return MAP_RECOVERY;
                    case 7:
                        return MAP_SAVE;
                    case 8:
                        return MAP_LOAD;
                    case 9:
                        return MAP_GET_ONE;
                    default:
                        return null;
                }
            }
        }

        public interface CommonOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Single-field payload: field 1 holds a cloud map id as a varint.
         */
        public static final class Common extends GeneratedMessageLite<Common, Common.Builder> implements CommonOrBuilder {
            private static final Common DEFAULT_INSTANCE = new Common();
            private static volatile Parser<Common> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Zero doubles as the unset value, so a map id of 0 is never written and reads back as
             * 0 from an empty message.
             */
            private int cloudMapid_;

            private Common() {
            }

            public int getCloudMapid() {
                return cloudMapid_;
            }

            /**
             * Private so that only the Builder can change the value, and only after its
             * copyOnWrite step.
             */
            private void setCloudMapid(int value) {
                cloudMapid_ = value;
            }

            public static Common getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Common> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Starts from a copy of the frozen default, so the returned Builder can be changed
             * without touching DEFAULT_INSTANCE.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Common prototype) {
                // Copies every field of prototype that is non-zero onto a fresh default copy; a
                // zero map id in prototype leaves the Builder at zero as well.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // The zero check mirrors getSerializedSize, so the written byte count always
                // equals the computed size.
                if (cloudMapid_ != 0) {
                    output.writeInt32(1, cloudMapid_);
                }
                // Re-emits fields this class does not know that were kept during parsing, so a
                // parse-then-write round trip preserves them.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet; later calls return the cached total
                // without walking the fields again.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (cloudMapid_ != 0) {
                    // A field-1 tag takes 1 byte plus the varint: map id 5 gives 1 + 1 = 2 bytes,
                    // 300 gives 1 + 2 = 3, and any negative id is sign-extended to a 10-byte
                    // varint, giving 11.
                    size += CodedOutputStream.computeInt32Size(1, cloudMapid_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                // Single entry point through which GeneratedMessageLite asks this class for
                // instances, builders, merging, parsing and its parser; each case below answers
                // one such request.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Common();
                    // A non-null answer counts as initialized; no field here is required, so the
                    // check always passes.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // No lists to freeze, so there is nothing to do beyond the library's own
                    // bookkeeping.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // The visitor gets each field of this and other together with a has-value
                    // flag, and its result replaces this field; merging and equality checks are
                    // both driven through this case.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Common other = (Common) arg1;
                        // Non-zero counts as present, so merging a message whose map id is 0 keeps
                        // the current value rather than clearing it.
                        cloudMapid_ = visitor.visitInt(cloudMapid_ != 0, cloudMapid_, other.cloudMapid_ != 0, other.cloudMapid_);
                        return this;
                    }
                    // Reads tags until the end of input or an end-group tag, overwriting the field
                    // each time its tag appears, so for a repeated field 1 the last value wins.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                // readTag yields 0 when the input is exhausted, which the case 0
                                // branch below treats as the normal end of the message.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is (field 1 << 3) | wire type 0 (varint).
                                    case 8:
                                        cloudMapid_ = input.readInt32();
                                        break;
                                    default:
                                        // Unknown tags are stored into unknownFields and parsing
                                        // goes on; a false return means an end-group tag was read,
                                        // which ends this message.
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
                        // Double-checked locking: the unsynchronized test avoids taking the lock
                        // once the parser exists, and the second test stops two threads from each
                        // creating one.
                        if (PARSER == null) {
                            synchronized (Common.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        // Any other operation code is not handled by this message type.
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Holds a private instance that it edits; each setter first calls copyOnWrite so that
             * a message already returned by build keeps its values.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Common, Builder> implements CommonOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getCloudMapid() {
                    return instance.getCloudMapid();
                }

                public Builder setCloudMapid(int value) {
                    // Without this copy the change would also show up in a message built earlier
                    // from this Builder, or in the frozen default.
                    copyOnWrite();
                    instance.setCloudMapid(value);
                    return this;
                }
            }
        }

        public interface RenameOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Payload with field 1 a UTF-8 new name string and field 2 the cloud map id of the map
         * being renamed.
         */
        public static final class Rename extends GeneratedMessageLite<Rename, Rename.Builder> implements RenameOrBuilder {
            private static final Rename DEFAULT_INSTANCE = new Rename();
            private static volatile Parser<Rename> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the empty string rather than null, so the isEmpty checks below never see
             * null.
             */
            private String newName_ = "";
            private int cloudMapid_;

            private Rename() {
            }

            public String getNewName() {
                return newName_;
            }

            private void setNewName(String value) {
                // Rejects null so that newName_ stays non-null; an empty string is allowed and is
                // simply not written.
                if (value == null) {
                    throw new NullPointerException();
                }
                newName_ = value;
            }

            public int getCloudMapid() {
                return cloudMapid_;
            }

            private void setCloudMapid(int value) {
                cloudMapid_ = value;
            }

            public static Rename getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Rename> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Rename prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // An empty name is left off the wire; a name "ab" costs 1 tag byte, 1 length byte
                // and 2 data bytes, 4 in all.
                if (!newName_.isEmpty()) {
                    output.writeString(1, newName_);
                }
                if (cloudMapid_ != 0) {
                    output.writeInt32(2, cloudMapid_);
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
                if (!newName_.isEmpty()) {
                    // computeStringSize counts UTF-8 bytes, not chars, so a one-char name like "é"
                    // needs 2 data bytes.
                    size += CodedOutputStream.computeStringSize(1, newName_);
                }
                if (cloudMapid_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, cloudMapid_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Rename();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Rename other = (Rename) arg1;
                        // A non-empty name in other replaces this one during a merge; an empty one
                        // leaves the current name.
                        newName_ = visitor.visitString(!newName_.isEmpty(), newName_, !other.newName_.isEmpty(), other.newName_);
                        cloudMapid_ = visitor.visitInt(cloudMapid_ != 0, cloudMapid_, other.cloudMapid_ != 0, other.cloudMapid_);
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
                                    // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited);
                                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                    // with InvalidProtocolBufferException.
                                    case 10:
                                        newName_ = input.readStringRequireUtf8();
                                        break;
                                    // Tag 16 is (field 2 << 3) | wire type 0 (varint).
                                    case 16:
                                        cloudMapid_ = input.readInt32();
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
                            synchronized (Rename.class) {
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
             * Same copy-before-write Builder pattern as Common.Builder, over both Rename fields.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Rename, Builder> implements RenameOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public String getNewName() {
                    return instance.getNewName();
                }

                public Builder setNewName(String value) {
                    copyOnWrite();
                    instance.setNewName(value);
                    return this;
                }

                public int getCloudMapid() {
                    return instance.getCloudMapid();
                }

                public Builder setCloudMapid(int value) {
                    copyOnWrite();
                    instance.setCloudMapid(value);
                    return this;
                }
            }
        }

        public interface SaveOptionsOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps one submessage, field 1, of the Switch type defined in proto.cloud.Common.
         */
        public static final class SaveOptions extends GeneratedMessageLite<SaveOptions, SaveOptions.Builder> implements SaveOptionsOrBuilder {
            private static final SaveOptions DEFAULT_INSTANCE = new SaveOptions();
            private static volatile Parser<SaveOptions> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Null means the switch is absent; hasMultiMapSw reports this.
             */
            private proto.cloud.Common.Switch multiMapSw_;

            private SaveOptions() {
            }

            public boolean hasMultiMapSw() {
                return multiMapSw_ != null;
            }

            public proto.cloud.Common.Switch getMultiMapSw() {
                // Never returns null: an absent switch reads as the Switch default instance, so
                // only hasMultiMapSw tells the two apart.
                return multiMapSw_ == null ? proto.cloud.Common.Switch.getDefaultInstance() : multiMapSw_;
            }

            private void setMultiMapSw(proto.cloud.Common.Switch value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                multiMapSw_ = value;
            }

            public static SaveOptions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<SaveOptions> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(SaveOptions prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (multiMapSw_ != null) {
                    // writeMessage emits the tag, the nested message's byte length, then its
                    // bytes, and that length comes from the nested getSerializedSize.
                    output.writeMessage(1, getMultiMapSw());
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
                if (multiMapSw_ != null) {
                    // computeMessageSize counts the tag, the length varint and the nested size
                    // together.
                    size += CodedOutputStream.computeMessageSize(1, getMultiMapSw());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new SaveOptions();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        SaveOptions other = (SaveOptions) arg1;
                        // If both sides hold a switch the visitor merges them; if only other does,
                        // its value is taken.
                        multiMapSw_ = visitor.visitMessage(multiMapSw_, other.multiMapSw_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        // Passed on to nested parsing so extensions registered by the caller can
                        // be recognized in the Switch message.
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
                                        // When field 1 occurs more than once, the earlier value is
                                        // kept in a Builder and the new one is merged into it, so
                                        // fields set only in the first occurrence survive.
                                        proto.cloud.Common.Switch.Builder subBuilder = null;
                                        if (multiMapSw_ != null) {
                                            subBuilder = multiMapSw_.toBuilder();
                                        }
                                        multiMapSw_ = input.readMessage(proto.cloud.Common.Switch.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(multiMapSw_);
                                            // buildPartial skips the initialization check, since a
                                            // partial result here is still merged further by the
                                            // library.
                                            multiMapSw_ = subBuilder.buildPartial();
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
                            synchronized (SaveOptions.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<SaveOptions, Builder> implements SaveOptionsOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasMultiMapSw() {
                    return instance.hasMultiMapSw();
                }

                public proto.cloud.Common.Switch getMultiMapSw() {
                    return instance.getMultiMapSw();
                }

                /**
                 * Throws NullPointerException for a null value, through the private setter's
                 * check.
                 */
                public Builder setMultiMapSw(proto.cloud.Common.Switch value) {
                    copyOnWrite();
                    instance.setMultiMapSw(value);
                    return this;
                }

                /**
                 * build takes a snapshot: later changes to builderForValue do not reach this
                 * message, because that builder copies its instance before its next write.
                 */
                public Builder setMultiMapSw(proto.cloud.Common.Switch.Builder builderForValue) {
                    copyOnWrite();
                    instance.setMultiMapSw(builderForValue.build());
                    return this;
                }
            }
        }

        public boolean hasCommon() {
            return common_ != null;
        }

        /**
         * Never returns null; an absent Common reads as a map id of 0.
         */
        public Common getCommon() {
            return common_ == null ? Common.getDefaultInstance() : common_;
        }

        /**
         * Rejects null so an absent field is only ever reached by never setting it, never by
         * setting null.
         */
        private void setCommon(Common value) {
            if (value == null) {
                throw new NullPointerException();
            }
            common_ = value;
        }

        public int getMethodValue() {
            return method_;
        }

        /**
         * Translates the stored number: for example 7 gives MAP_SAVE, while 12, which has no
         * constant, gives UNRECOGNIZED; getMethodValue still returns 12 in that case.
         */
        public Method getMethod() {
            Method result = Method.forNumber(method_);
            return result == null ? Method.UNRECOGNIZED : result;
        }

        /**
         * Accepts any int, including numbers with no Method constant; the number is written as-is.
         */
        private void setMethodValue(int value) {
            method_ = value;
        }

        /**
         * A null value throws NullPointerException at getNumber; UNRECOGNIZED stores -1.
         */
        private void setMethod(Method value) {
            method_ = value.getNumber();
        }

        public int getSeq() {
            return seq_;
        }

        private void setSeq(int value) {
            seq_ = value;
        }

        public boolean hasRename() {
            return rename_ != null;
        }

        /**
         * Never returns null; an absent Rename reads as an empty name and map id 0.
         */
        public Rename getRename() {
            return rename_ == null ? Rename.getDefaultInstance() : rename_;
        }

        private void setRename(Rename value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rename_ = value;
        }

        public boolean hasSaveOptions() {
            return saveOptions_ != null;
        }

        /**
         * Never returns null; an absent SaveOptions reads as one with no switch set.
         */
        public SaveOptions getSaveOptions() {
            return saveOptions_ == null ? SaveOptions.getDefaultInstance() : saveOptions_;
        }

        private void setSaveOptions(SaveOptions value) {
            if (value == null) {
                throw new NullPointerException();
            }
            saveOptions_ = value;
        }

        public static MultiMapsManageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MultiMapsManageRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero scalars and set submessages onto a fresh copy of the
         * default.
         */
        public static Builder newBuilder(MultiMapsManageRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in number order 1 to 5; the parser below accepts them in any order.
            if (common_ != null) {
                output.writeMessage(1, getCommon());
            }
            if (method_ != 0) {
                // writeEnum uses a varint, so MAP_DELETE, number 0, is never written at all and a
                // reader sees an absent field 2, which still decodes to MAP_DELETE.
                output.writeEnum(2, method_);
            }
            if (seq_ != 0) {
                output.writeInt32(3, seq_);
            }
            if (rename_ != null) {
                output.writeMessage(4, getRename());
            }
            if (saveOptions_ != null) {
                output.writeMessage(5, getSaveOptions());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Same memoization as in the nested messages: -1 until the first call, the cached
            // total afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (common_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getCommon());
            }
            if (method_ != 0) {
                // A method number from 0 to 9 costs 1 tag byte plus 1 varint byte, 2 bytes in all.
                size += CodedOutputStream.computeEnumSize(2, method_);
            }
            if (seq_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, seq_);
            }
            if (rename_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getRename());
            }
            if (saveOptions_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getSaveOptions());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MultiMapsManageRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MultiMapsManageRequest other = (MultiMapsManageRequest) arg1;
                    // Submessages are merged field by field when both sides are set; scalars take
                    // other's value only where it is non-zero.
                    common_ = visitor.visitMessage(common_, other.common_);
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    rename_ = visitor.visitMessage(rename_, other.rename_);
                    saveOptions_ = visitor.visitMessage(saveOptions_, other.saveOptions_);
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
                                // Tag 10 is (field 1 << 3) | 2, the length-delimited Common
                                // payload.
                                case 10: {
                                    Common.Builder subBuilder = null;
                                    if (common_ != null) {
                                        subBuilder = common_.toBuilder();
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes as a Common.
                                    common_ = input.readMessage(Common.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(common_);
                                        common_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is (field 2 << 3) | 0; readEnum returns the raw number,
                                // so values outside 0 to 9 are kept rather than dropped.
                                case 16:
                                    method_ = input.readEnum();
                                    break;
                                // Tag 24 is (field 3 << 3) | 0, the sequence number as an int32
                                // varint.
                                case 24:
                                    seq_ = input.readInt32();
                                    break;
                                // Tag 34 is (field 4 << 3) | 2; as with Common, a repeated
                                // occurrence is merged into the earlier Rename.
                                case 34: {
                                    Rename.Builder subBuilder = null;
                                    if (rename_ != null) {
                                        subBuilder = rename_.toBuilder();
                                    }
                                    rename_ = input.readMessage(Rename.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(rename_);
                                        rename_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 42 is (field 5 << 3) | 2, the SaveOptions payload, merged
                                // the same way on repetition.
                                case 42: {
                                    SaveOptions.Builder subBuilder = null;
                                    if (saveOptions_ != null) {
                                        subBuilder = saveOptions_.toBuilder();
                                    }
                                    saveOptions_ = input.readMessage(SaveOptions.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(saveOptions_);
                                        saveOptions_ = subBuilder.buildPartial();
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
                        synchronized (MultiMapsManageRequest.class) {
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
         * Copy-before-write Builder over all five request fields; build hands out the instance and
         * the next setter call copies it first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MultiMapsManageRequest, Builder> implements MultiMapsManageRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasCommon() {
                return instance.hasCommon();
            }

            public Common getCommon() {
                return instance.getCommon();
            }

            public Builder setCommon(Common value) {
                copyOnWrite();
                instance.setCommon(value);
                return this;
            }

            /**
             * Builds builderForValue immediately, so its later edits do not affect this request.
             */
            public Builder setCommon(Common.Builder builderForValue) {
                copyOnWrite();
                instance.setCommon(builderForValue.build());
                return this;
            }

            public int getMethodValue() {
                return instance.getMethodValue();
            }

            public Method getMethod() {
                return instance.getMethod();
            }

            /**
             * Stores any int, so a caller can send an operation number that has no Method
             * constant.
             */
            public Builder setMethodValue(int value) {
                copyOnWrite();
                instance.setMethodValue(value);
                return this;
            }

            /**
             * Throws NullPointerException when value is null, through Method.getNumber in the
             * private setter.
             */
            public Builder setMethod(Method value) {
                copyOnWrite();
                instance.setMethod(value);
                return this;
            }

            public int getSeq() {
                return instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            public boolean hasRename() {
                return instance.hasRename();
            }

            public Rename getRename() {
                return instance.getRename();
            }

            public Builder setRename(Rename value) {
                copyOnWrite();
                instance.setRename(value);
                return this;
            }

            public Builder setRename(Rename.Builder builderForValue) {
                copyOnWrite();
                instance.setRename(builderForValue.build());
                return this;
            }

            public boolean hasSaveOptions() {
                return instance.hasSaveOptions();
            }

            public SaveOptions getSaveOptions() {
                return instance.getSaveOptions();
            }

            public Builder setSaveOptions(SaveOptions value) {
                copyOnWrite();
                instance.setSaveOptions(value);
                return this;
            }

            public Builder setSaveOptions(SaveOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setSaveOptions(builderForValue.build());
                return this;
            }
        }
    }

    public interface MultiMapsManageResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wire layout: field 1 is the operation number in Method numbering, field 2 is the Result,
     * field 3 is seq, field 4 is the CompleteMaps payload.
     */
    public static final class MultiMapsManageResponse extends GeneratedMessageLite<MultiMapsManageResponse, MultiMapsManageResponse.Builder> implements MultiMapsManageResponseOrBuilder {
        private static final MultiMapsManageResponse DEFAULT_INSTANCE = new MultiMapsManageResponse();
        private static volatile Parser<MultiMapsManageResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw number decoded by getMethod with the request's Method enum, so both messages share
         * one operation numbering.
         */
        private int method_;
        /**
         * Raw Result number; 0 is SUCCESS and also the value of an absent field.
         */
        private int result_;
        private int seq_;
        /**
         * Null when field 4 was not present in the parsed bytes.
         */
        private CompleteMaps completeMaps_;

        private MultiMapsManageResponse() {
        }

        public interface CompleteMapsOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Repeated payload: every occurrence of field 1 is one CompleteMap element from
         * proto.cloud.p2p.P2Pdata, kept in wire order.
         */
        public static final class CompleteMaps extends GeneratedMessageLite<CompleteMaps, CompleteMaps.Builder> implements CompleteMapsOrBuilder {
            private static final CompleteMaps DEFAULT_INSTANCE = new CompleteMaps();
            private static volatile Parser<CompleteMaps> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the library's shared empty list, which cannot be modified, so it is
             * replaced by a mutable copy before the first add.
             */
            private Internal.ProtobufList<proto.cloud.p2p.P2Pdata.CompleteMap> completeMap_ = emptyProtobufList();

            private CompleteMaps() {
            }

            /**
             * Returns the stored list itself; once the message is frozen the library list rejects
             * changes made through it.
             */
            public java.util.List<proto.cloud.p2p.P2Pdata.CompleteMap> getCompleteMapList() {
                return completeMap_;
            }

            public int getCompleteMapCount() {
                return completeMap_.size();
            }

            /**
             * Uses List indexing, so an index outside 0 to count - 1 throws
             * IndexOutOfBoundsException.
             */
            public proto.cloud.p2p.P2Pdata.CompleteMap getCompleteMap(int index) {
                return completeMap_.get(index);
            }

            /**
             * Copies the list only when the current one is frozen or the shared empty list, so
             * later adds go to a list owned by this instance.
             */
            private void ensureCompleteMapIsMutable() {
                if (!completeMap_.isModifiable()) {
                    completeMap_ = GeneratedMessageLite.mutableCopy(completeMap_);
                }
            }

            /**
             * Rejects null before touching the list, so a failed add leaves the list as it was.
             */
            private void addCompleteMap(proto.cloud.p2p.P2Pdata.CompleteMap value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCompleteMapIsMutable();
                completeMap_.add(value);
            }

            public static CompleteMaps getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<CompleteMaps> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Parses a complete byte array; malformed or truncated input throws
             * InvalidProtocolBufferException.
             */
            public static CompleteMaps parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            /**
             * Reads the stream to its end as a single CompleteMaps message.
             */
            public static CompleteMaps parseFrom(InputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            /**
             * Reads a varint length prefix and then that many bytes, so several messages can share
             * one stream; returns null if the stream is already at its end.
             */
            public static CompleteMaps parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(CompleteMaps prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Each element is written as its own field-1 entry rather than as one packed
                // block, so an empty list writes nothing.
                for (int i = 0; i < completeMap_.size(); i++) {
                    output.writeMessage(1, completeMap_.get(i));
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
                for (int i = 0; i < completeMap_.size(); i++) {
                    // Each element adds its tag, length varint and body size; for two elements of
                    // 5 bytes each the total is 2 × (1 + 1 + 5) = 14.
                    size += CodedOutputStream.computeMessageSize(1, completeMap_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CompleteMaps();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the list so a built or default message cannot be changed through
                        // getCompleteMapList.
                        completeMap_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        CompleteMaps other = (CompleteMaps) arg1;
                        // During a merge the visitor appends other's elements after this list's
                        // elements.
                        completeMap_ = visitor.visitList(completeMap_, other.completeMap_);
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
                                    // Tag 10 is (field 1 << 3) | 2; each occurrence appends one
                                    // element, so two field-1 entries yield a list of two.
                                    case 10:
                                        if (!completeMap_.isModifiable()) {
                                            completeMap_ = GeneratedMessageLite.mutableCopy(completeMap_);
                                        }
                                        completeMap_.add(input.readMessage(proto.cloud.p2p.P2Pdata.CompleteMap.parser(), extensionRegistry));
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
                            synchronized (CompleteMaps.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<CompleteMaps, Builder> implements CompleteMapsOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public java.util.List<proto.cloud.p2p.P2Pdata.CompleteMap> getCompleteMapList() {
                    // Wrapped so callers cannot change the Builder's instance without going
                    // through copyOnWrite.
                    return java.util.Collections.unmodifiableList(instance.getCompleteMapList());
                }

                public Builder addCompleteMap(proto.cloud.p2p.P2Pdata.CompleteMap value) {
                    copyOnWrite();
                    instance.addCompleteMap(value);
                    return this;
                }
            }
        }

        /**
         * Never returns null; an absent field 4 reads as an empty list of maps.
         */
        public CompleteMaps getCompleteMaps() {
            return completeMaps_ == null ? CompleteMaps.getDefaultInstance() : completeMaps_;
        }

        /**
         * Outcome carried in response field 2; UNRECOGNIZED, numbered -1, is what getResult gives
         * for a number with no constant.
         */
        public enum Result implements Internal.EnumLite {
            SUCCESS(0),
            FAILED(1),
            UNRECOGNIZED(-1),
            ;

            public static final int SUCCESS_VALUE = 0;
            public static final int FAILED_VALUE = 1;

            private final int value;

            Result(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Result forNumber(int value) {
                // Only 0 and 1 map to constants; forNumber(2) returns null, not UNRECOGNIZED.
                switch (value) {
                    case 0:
                        return SUCCESS;
                    case 1:
                        return FAILED;
                    default:
                        return null;
                }
            }
        }

        public int getMethodValue() {
            return method_;
        }

        /**
         * Same fallback as the request getter: a stored 4 gives MAP_REPLACE, a stored 15 gives
         * UNRECOGNIZED.
         */
        public MultiMapsManageRequest.Method getMethod() {
            MultiMapsManageRequest.Method result = MultiMapsManageRequest.Method.forNumber(method_);
            return result == null ? MultiMapsManageRequest.Method.UNRECOGNIZED : result;
        }

        public int getResultValue() {
            return result_;
        }

        /**
         * A response that omits field 2 has result_ 0 and so reads as SUCCESS; a stored 5 reads as
         * UNRECOGNIZED.
         */
        public Result getResult() {
            Result result = Result.forNumber(result_);
            return result == null ? Result.UNRECOGNIZED : result;
        }

        public int getSeq() {
            return seq_;
        }

        public static MultiMapsManageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MultiMapsManageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Entry point for decoding a device answer from raw bytes; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static MultiMapsManageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiMapsManageResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Length-prefixed variant: reads a varint size, then exactly that many bytes, returning
         * null at a clean end of stream.
         */
        public static MultiMapsManageResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MultiMapsManageResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Same omit-zero rule as the request, with the operation number here in field 1
            // instead of field 2.
            if (method_ != 0) {
                output.writeEnum(1, method_);
            }
            if (result_ != 0) {
                output.writeEnum(2, result_);
            }
            if (seq_ != 0) {
                output.writeInt32(3, seq_);
            }
            if (completeMaps_ != null) {
                output.writeMessage(4, getCompleteMaps());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // For method MAP_RENAME (3), result FAILED (1) and seq 7 with no maps the size is 2 +
            // 2 + 2 = 6 bytes.
            size = 0;
            if (method_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, method_);
            }
            if (result_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, result_);
            }
            if (seq_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, seq_);
            }
            if (completeMaps_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getCompleteMaps());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MultiMapsManageResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MultiMapsManageResponse other = (MultiMapsManageResponse) arg1;
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    result_ = visitor.visitInt(result_ != 0, result_, other.result_ != 0, other.result_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    completeMaps_ = visitor.visitMessage(completeMaps_, other.completeMaps_);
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
                                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0;
                                // readEnum keeps unknown numbers as-is.
                                case 8:
                                    method_ = input.readEnum();
                                    break;
                                case 16:
                                    result_ = input.readEnum();
                                    break;
                                case 24:
                                    seq_ = input.readInt32();
                                    break;
                                // Tag 34 is (field 4 << 3) | 2; a second occurrence is merged into
                                // the first, so its maps are appended to the earlier list.
                                case 34: {
                                    CompleteMaps.Builder subBuilder = null;
                                    if (completeMaps_ != null) {
                                        subBuilder = completeMaps_.toBuilder();
                                    }
                                    completeMaps_ = input.readMessage(CompleteMaps.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(completeMaps_);
                                        completeMaps_ = subBuilder.buildPartial();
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
                        synchronized (MultiMapsManageResponse.class) {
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
         * Values reach this Builder's instance through the inherited merge operations, for example
         * mergeFrom with a parsed response.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MultiMapsManageResponse, Builder> implements MultiMapsManageResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
