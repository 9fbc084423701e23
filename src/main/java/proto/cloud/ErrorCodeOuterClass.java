/*
 * Reads and writes protobuf-lite messages that carry lists of integer codes. ErrorCode holds
 * repeated ObstacleReminder entries, an optional ErrorSetting, an optional nested NewCode and two
 * packed int32 lists. PromptCode holds a single packed int32 list. Each message type keeps a
 * frozen DEFAULT_INSTANCE that builders, parsers and absent-field getters start from, and
 * dynamicMethod is the one hook the base class calls to create, freeze, merge and parse instances.
 * Serialization must run getSerializedSize before writeTo, because each packed list writes a byte
 * length that getSerializedSize caches in a per-list memo field. Only ErrorSetting's Builder has
 * field-specific add methods; the other types are filled by parsing or merging.
 */
package proto.cloud;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Error, warning and prompt codes (dp 177, 178) and the mask settings the app sends back.
 */
public final class ErrorCodeOuterClass {
    /**
     * Serves only as a namespace for the nested message types, so it is never instantiated.
     */
    private ErrorCodeOuterClass() {
    }

    /**
     * Shared by the message and its Builder, but it declares no accessors of its own.
     */
    public interface ErrorCodeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wire layout, taken from the tags in writeTo and the parse switch: field 1 is repeated
     * ObstacleReminder, 2 is ErrorSetting, 3 is NewCode, 4 is packed int32 error and 5 is packed
     * int32 warn.
     */
    public static final class ErrorCode extends GeneratedMessageLite<ErrorCode, ErrorCode.Builder> implements ErrorCodeOrBuilder {
        /**
         * Shared empty instance that absent-field getters return, that newBuilder copies from and
         * that the parser uses as its prototype.
         */
        private static final ErrorCode DEFAULT_INSTANCE = new ErrorCode();
        /**
         * Created lazily in GET_PARSER. Because the field is volatile, a thread that reads a
         * non-null value also sees a fully constructed parser.
         */
        private static volatile Parser<ErrorCode> PARSER;

        static {
            // Runs MAKE_IMMUTABLE, which freezes the empty lists so that no later add can change
            // the shared default; any writer must copy the list first.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as an immutable empty list; ensureObstacleReminderIsMutable swaps in a modifiable
         * copy before the first add during parsing.
         */
        private Internal.ProtobufList<ObstacleReminder> obstacleReminder_ = emptyProtobufList();
        /**
         * A null value means the field is absent. hasSetting checks for null, and getSetting
         * substitutes the default instance, so it never returns null.
         */
        private ErrorSetting setting_;
        private NewCode newCode_;
        private Internal.IntList error_ = emptyIntList();
        /**
         * Holds the byte count of the packed error payload, without its tag or length prefix. It
         * stays -1 until getSerializedSize fills it in, and writeTo writes it as the length
         * prefix.
         */
        private int errorMemoizedSerializedSize = -1;
        private Internal.IntList warn_ = emptyIntList();
        /**
         * Same role as errorMemoizedSerializedSize, but for the packed warn list.
         */
        private int warnMemoizedSerializedSize = -1;

        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE, builders and the parser.
         */
        private ErrorCode() {
        }

        public interface NewCodeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Holds two packed int32 lists, error on field 1 and warn on field 2. It has the same
         * shape as ErrorCode's fields 4 and 5 but different field numbers, so its bytes differ.
         */
        public static final class NewCode extends GeneratedMessageLite<NewCode, NewCode.Builder> implements NewCodeOrBuilder {
            private static final NewCode DEFAULT_INSTANCE = new NewCode();
            private static volatile Parser<NewCode> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Shared empty list until the first parsed value; ensureErrorIsMutable copies it
             * before any add.
             */
            private Internal.IntList error_ = emptyIntList();
            /**
             * Byte length of the packed error values alone. getSerializedSize sets it, and writeTo
             * reads it for the length prefix.
             */
            private int errorMemoizedSerializedSize = -1;
            private Internal.IntList warn_ = emptyIntList();
            private int warnMemoizedSerializedSize = -1;

            private NewCode() {
            }

            /**
             * Returns the backing list itself rather than a copy. Once MAKE_IMMUTABLE has run on
             * it, modifying it throws UnsupportedOperationException.
             */
            public List<Integer> getErrorList() {
                return error_;
            }

            /**
             * Reads the primitive int without boxing; an index outside 0..getErrorCount()-1 throws
             * IndexOutOfBoundsException.
             */
            public int getError(int index) {
                return error_.getInt(index);
            }

            public int getErrorCount() {
                return error_.size();
            }

            /**
             * Copy-on-first-write: the list is copied only while it is still frozen, so repeated
             * adds within one parse reuse the same modifiable list.
             */
            private void ensureErrorIsMutable() {
                if (!error_.isModifiable()) {
                    error_ = GeneratedMessageLite.mutableCopy(error_);
                }
            }

            public List<Integer> getWarnList() {
                return warn_;
            }

            public int getWarn(int index) {
                return warn_.getInt(index);
            }

            public int getWarnCount() {
                return warn_.size();
            }

            /**
             * Copies the warn list only while it is frozen, the same way as ensureErrorIsMutable.
             */
            private void ensureWarnIsMutable() {
                if (!warn_.isModifiable()) {
                    warn_ = GeneratedMessageLite.mutableCopy(warn_);
                }
            }

            public static NewCode getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<NewCode> parser() {
                // The parser is created on first use inside dynamicMethod's GET_PARSER case and
                // then reused.
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(NewCode prototype) {
                // Starts from the empty default and merges the prototype into it, so its lists are
                // appended to empty ones and scalars are taken as set.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Called for its side effect of filling both memo fields. Without it, the first
                // writeTo on a fresh message would write -1 as the packed length.
                getSerializedSize();
                if (error_.size() > 0) {
                    // The tag byte 10 is (1 << 3) | 2, meaning field 1 with the length-delimited
                    // wire type used by packed lists. It is written only when the list has
                    // elements, matching the size that getSerializedSize counted.
                    output.writeUInt32NoTag(10);
                    output.writeUInt32NoTag(errorMemoizedSerializedSize);
                }
                // Packed elements carry no per-element tag, only their varints one after another.
                for (int i = 0; i < error_.size(); i++) {
                    output.writeInt32NoTag(error_.getInt(i));
                }
                if (warn_.size() > 0) {
                    // The tag byte 18 is (2 << 3) | 2, meaning field 2, packed.
                    output.writeUInt32NoTag(18);
                    output.writeUInt32NoTag(warnMemoizedSerializedSize);
                }
                for (int i = 0; i < warn_.size(); i++) {
                    output.writeInt32NoTag(warn_.getInt(i));
                }
                // Writes back any fields that parsing kept but this type does not declare, so
                // those fields survive a read-then-write round trip.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // memoizedSerializedSize is -1 until computed. A frozen message cannot change, so
                // the cached value stays valid.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                {
                    int dataSize = 0;
                    for (int i = 0; i < error_.size(); i++) {
                        // Worked example: error = [1, 300, -1] gives 1 + 2 + 10 = 13 bytes,
                        // because a negative int32 is sign-extended to a 10-byte varint. The tag
                        // and a one-byte length prefix then add 2, for 15 bytes in total.
                        dataSize += CodedOutputStream.computeInt32SizeNoTag(error_.getInt(i));
                    }
                    size += dataSize;
                    // An empty list contributes nothing, with no tag or length, which matches
                    // writeTo skipping the prefix.
                    if (!error_.isEmpty()) {
                        size += CodedOutputStream.computeTagSize(1);
                        size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                    }
                    // The memo is stored even when it is 0, so writeTo never sees the -1
                    // placeholder after this call.
                    errorMemoizedSerializedSize = dataSize;
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < warn_.size(); i++) {
                        dataSize += CodedOutputStream.computeInt32SizeNoTag(warn_.getInt(i));
                    }
                    size += dataSize;
                    if (!warn_.isEmpty()) {
                        size += CodedOutputStream.computeTagSize(2);
                        size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                    }
                    warnMemoizedSerializedSize = dataSize;
                }
                size += unknownFields.getSerializedSize();
                // The cached total includes the unknown fields, so later calls return it without
                // iterating the lists again.
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                // Dispatches every operation the base class needs, so field-specific behaviour
                // lives in this switch rather than in overrides.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new NewCode();
                    case IS_INITIALIZED:
                        // The base class treats a non-null answer as initialized, so this message
                        // always passes the initialization check.
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes both lists; after this call any add on them throws until a
                        // mutable copy replaces the list.
                        error_.makeImmutable();
                        warn_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        // The visitor decides how each pair of values combines: a merge appends
                        // other's lists to these, for example. Then the result is stored back into
                        // this instance.
                        Visitor visitor = (Visitor) arg0;
                        NewCode other = (NewCode) arg1;
                        error_ = visitor.visitIntList(error_, other.error_);
                        warn_ = visitor.visitIntList(warn_, other.warn_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        // Reads tags until readTag returns 0 at the end of input, or until
                        // parseUnknownField reports an end-group tag.
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is field 1 in its unpacked varint form, holding one
                                    // value. Parsers accept both the packed and the unpacked
                                    // encoding, so both forms add to the same list.
                                    case 8:
                                        ensureErrorIsMutable();
                                        error_.addInt(input.readInt32());
                                        break;
                                    case 10: {
                                        ensureErrorIsMutable();
                                        // pushLimit caps reads at the packed payload's length so
                                        // that the loop stops exactly at its end. popLimit then
                                        // restores the outer limit; without it, every later field
                                        // would look like end of input.
                                        int limit = input.pushLimit(input.readRawVarint32());
                                        while (input.getBytesUntilLimit() > 0) {
                                            error_.addInt(input.readInt32());
                                        }
                                        input.popLimit(limit);
                                        break;
                                    }
                                    case 16:
                                        ensureWarnIsMutable();
                                        warn_.addInt(input.readInt32());
                                        break;
                                    case 18: {
                                        ensureWarnIsMutable();
                                        int limit = input.pushLimit(input.readRawVarint32());
                                        while (input.getBytesUntilLimit() > 0) {
                                            warn_.addInt(input.readInt32());
                                        }
                                        input.popLimit(limit);
                                        break;
                                    }
                                    default:
                                        // Unknown fields are kept in unknownFields. A false result
                                        // means an end-group tag, which ends this message.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod cannot throw checked exceptions, so the error
                                // travels wrapped. setUnfinishedMessage attaches this partially
                                // filled message so that callers can inspect what was read.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are converted into
                                // InvalidProtocolBufferException with the same message before
                                // wrapping, so callers see a single exception type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking: the lock is taken only while the parser is still
                        // null, and the second check stops a racing thread from creating a second
                        // parser.
                        if (PARSER == null) {
                            synchronized (NewCode.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        // Any operation not handled above is rejected outright.
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Has no field setters of its own. It is usable only through inherited methods such as
             * mergeFrom and build, which drive dynamicMethod.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<NewCode, Builder> implements NewCodeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface ObstacleReminderOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wire layout: photoId is a UTF-8 string on field 1, point is a Common.Point message on
         * field 2, and accuracy and mapId are int32 values on fields 3 and 4.
         */
        public static final class ObstacleReminder extends GeneratedMessageLite<ObstacleReminder, ObstacleReminder.Builder> implements ObstacleReminderOrBuilder {
            private static final ObstacleReminder DEFAULT_INSTANCE = new ObstacleReminder();
            private static volatile Parser<ObstacleReminder> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Defaults to the empty string, and an empty photoId is not written, so an empty id
             * and a missing one parse back identically.
             */
            private String photoId_ = "";
            /**
             * Presence is tracked by null; the scalar fields have no presence and are simply
             * skipped when they are 0.
             */
            private Common.Point point_;
            private int accuracy_;
            private int mapId_;

            private ObstacleReminder() {
            }

            public String getPhotoId() {
                return photoId_;
            }

            public boolean hasPoint() {
                return point_ != null;
            }

            public Common.Point getPoint() {
                // Never returns null; an absent point reads as Common.Point's default instance,
                // and hasPoint tells the two cases apart.
                return point_ == null ? Common.Point.getDefaultInstance() : point_;
            }

            public int getAccuracy() {
                return accuracy_;
            }

            public int getMapId() {
                return mapId_;
            }

            public static ObstacleReminder getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ObstacleReminder> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ObstacleReminder prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // There are no packed fields here, so no memo is needed up front. writeMessage
                // sizes the nested point itself before writing its length.
                if (!photoId_.isEmpty()) {
                    output.writeString(1, photoId_);
                }
                if (point_ != null) {
                    output.writeMessage(2, getPoint());
                }
                if (accuracy_ != 0) {
                    // Zero is the default and is not written, so accuracy 0 cannot be told apart
                    // from an unset accuracy after parsing.
                    output.writeInt32(3, accuracy_);
                }
                if (mapId_ != 0) {
                    output.writeInt32(4, mapId_);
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
                if (!photoId_.isEmpty()) {
                    // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For
                    // example, "ab" gives 1 + 1 + 2 = 4.
                    size += CodedOutputStream.computeStringSize(1, photoId_);
                }
                if (point_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getPoint());
                }
                if (accuracy_ != 0) {
                    // For example, accuracy 5 costs 2 bytes (tag 24, then value 5), while a
                    // negative accuracy costs 11 bytes (1 tag byte plus 10 value bytes).
                    size += CodedOutputStream.computeInt32Size(3, accuracy_);
                }
                if (mapId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, mapId_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ObstacleReminder();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // There are no repeated fields, so there is no list to freeze.
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        ObstacleReminder other = (ObstacleReminder) arg1;
                        // A non-empty string stands in for presence, so the visitor can tell an
                        // empty string from a set value.
                        photoId_ = visitor.visitString(!photoId_.isEmpty(), photoId_, !other.photoId_.isEmpty(), other.photoId_);
                        point_ = visitor.visitMessage(point_, other.point_);
                        accuracy_ = visitor.visitInt(accuracy_ != 0, accuracy_, other.accuracy_ != 0, other.accuracy_);
                        mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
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
                                    case 10:
                                        // Rejects bytes that are not valid UTF-8 with
                                        // InvalidProtocolBufferException, which the catch below
                                        // wraps.
                                        photoId_ = input.readStringRequireUtf8();
                                        break;
                                    case 18: {
                                        // If field 2 occurs more than once, the new point is
                                        // merged into the one already read instead of replacing
                                        // it, following protobuf's rule for repeated singular
                                        // messages.
                                        Common.Point.Builder subBuilder = null;
                                        if (point_ != null) {
                                            subBuilder = point_.toBuilder();
                                        }
                                        point_ = input.readMessage(Common.Point.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(point_);
                                            // buildPartial returns the merged point without
                                            // checking required fields.
                                            point_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 24:
                                        accuracy_ = input.readInt32();
                                        break;
                                    case 32:
                                        mapId_ = input.readInt32();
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
                            synchronized (ObstacleReminder.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<ObstacleReminder, Builder> implements ObstacleReminderOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public List<ObstacleReminder> getObstacleReminderList() {
            // Returns the backing list; it is frozen once the message is made immutable.
            return obstacleReminder_;
        }

        public int getObstacleReminderCount() {
            return obstacleReminder_.size();
        }

        public ObstacleReminder getObstacleReminder(int index) {
            // An index outside 0..getObstacleReminderCount()-1 makes the list throw
            // IndexOutOfBoundsException.
            return obstacleReminder_.get(index);
        }

        private void ensureObstacleReminderIsMutable() {
            // Same copy-on-first-write scheme as the int lists, applied here to the message list.
            if (!obstacleReminder_.isModifiable()) {
                obstacleReminder_ = GeneratedMessageLite.mutableCopy(obstacleReminder_);
            }
        }

        public boolean hasSetting() {
            return setting_ != null;
        }

        public ErrorSetting getSetting() {
            // Returns the shared default ErrorSetting when the field is absent, so callers can
            // read its lists without a null check.
            return setting_ == null ? ErrorSetting.getDefaultInstance() : setting_;
        }

        public boolean hasNewCode() {
            return newCode_ != null;
        }

        public NewCode getNewCode() {
            // Returns the shared default NewCode when the field is absent; hasNewCode tells an
            // absent value from an empty one.
            return newCode_ == null ? NewCode.getDefaultInstance() : newCode_;
        }

        public List<Integer> getErrorList() {
            return error_;
        }

        public int getError(int index) {
            return error_.getInt(index);
        }

        public int getErrorCount() {
            return error_.size();
        }

        private void ensureErrorIsMutable() {
            if (!error_.isModifiable()) {
                error_ = GeneratedMessageLite.mutableCopy(error_);
            }
        }

        public List<Integer> getWarnList() {
            return warn_;
        }

        public int getWarn(int index) {
            return warn_.getInt(index);
        }

        public int getWarnCount() {
            return warn_.size();
        }

        private void ensureWarnIsMutable() {
            if (!warn_.isModifiable()) {
                warn_ = GeneratedMessageLite.mutableCopy(warn_);
            }
        }

        public static ErrorCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ErrorCode> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ErrorCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // The base class turns the RuntimeException raised in MERGE_FROM_STREAM back into the
            // InvalidProtocolBufferException declared here.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ErrorCode parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ErrorCode parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint byte length first and then exactly that many bytes, so several
            // messages can follow one another in one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ErrorCode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills errorMemoizedSerializedSize and warnMemoizedSerializedSize, which the packed
            // prefixes below depend on.
            getSerializedSize();
            for (int i = 0; i < obstacleReminder_.size(); i++) {
                // Repeated messages are never packed; each reminder gets its own field-1 tag and
                // length prefix, and the list order is preserved.
                output.writeMessage(1, obstacleReminder_.get(i));
            }
            if (setting_ != null) {
                output.writeMessage(2, getSetting());
            }
            if (newCode_ != null) {
                output.writeMessage(3, getNewCode());
            }
            if (error_.size() > 0) {
                // The tag byte 34 is (4 << 3) | 2, meaning field 4, packed.
                output.writeUInt32NoTag(34);
                output.writeUInt32NoTag(errorMemoizedSerializedSize);
            }
            for (int i = 0; i < error_.size(); i++) {
                output.writeInt32NoTag(error_.getInt(i));
            }
            if (warn_.size() > 0) {
                // The tag byte 42 is (5 << 3) | 2, meaning field 5, packed.
                output.writeUInt32NoTag(42);
                output.writeUInt32NoTag(warnMemoizedSerializedSize);
            }
            for (int i = 0; i < warn_.size(); i++) {
                output.writeInt32NoTag(warn_.getInt(i));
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
            for (int i = 0; i < obstacleReminder_.size(); i++) {
                // computeMessageSize counts the tag, the length varint and the nested message's
                // own serialized size.
                size += CodedOutputStream.computeMessageSize(1, obstacleReminder_.get(i));
            }
            if (setting_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getSetting());
            }
            if (newCode_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getNewCode());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < error_.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(error_.getInt(i));
                }
                size += dataSize;
                if (!error_.isEmpty()) {
                    // computeTagSize(4) is 1 byte, since field numbers up to 15 fit their tag in a
                    // single byte.
                    size += CodedOutputStream.computeTagSize(4);
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                errorMemoizedSerializedSize = dataSize;
            }
            {
                int dataSize = 0;
                for (int i = 0; i < warn_.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(warn_.getInt(i));
                }
                size += dataSize;
                if (!warn_.isEmpty()) {
                    size += CodedOutputStream.computeTagSize(5);
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                warnMemoizedSerializedSize = dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ErrorCode();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes only this message's three lists; the nested setting and newCode
                    // messages are left as they are.
                    obstacleReminder_.makeImmutable();
                    error_.makeImmutable();
                    warn_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ErrorCode other = (ErrorCode) arg1;
                    // Under a merge, other's reminders are appended after these, and each
                    // sub-message is merged field by field.
                    obstacleReminder_ = visitor.visitList(obstacleReminder_, other.obstacleReminder_);
                    setting_ = visitor.visitMessage(setting_, other.setting_);
                    newCode_ = visitor.visitMessage(newCode_, other.newCode_);
                    error_ = visitor.visitIntList(error_, other.error_);
                    warn_ = visitor.visitIntList(warn_, other.warn_);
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
                                // Each occurrence of field 1 is parsed as a whole ObstacleReminder
                                // and appended, so the wire order becomes the list order.
                                case 10:
                                    ensureObstacleReminderIsMutable();
                                    obstacleReminder_.add(input.readMessage(ObstacleReminder.parser(), extensionRegistry));
                                    break;
                                case 18: {
                                    // A repeated field 2 is merged into the setting already read;
                                    // the lists inside it are then appended.
                                    ErrorSetting.Builder subBuilder = null;
                                    if (setting_ != null) {
                                        subBuilder = setting_.toBuilder();
                                    }
                                    setting_ = input.readMessage(ErrorSetting.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(setting_);
                                        setting_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    // Merges a repeated field 3 into the NewCode already read, the
                                    // same way as for setting.
                                    NewCode.Builder subBuilder = null;
                                    if (newCode_ != null) {
                                        subBuilder = newCode_.toBuilder();
                                    }
                                    newCode_ = input.readMessage(NewCode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(newCode_);
                                        newCode_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // The tag byte 32 is field 4 in unpacked varint form, holding a
                                // single error value.
                                case 32:
                                    ensureErrorIsMutable();
                                    error_.addInt(input.readInt32());
                                    break;
                                case 34: {
                                    ensureErrorIsMutable();
                                    // Reads a packed error run; popLimit must follow so that the
                                    // fields after it are still readable.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        error_.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // The tag byte 40 is field 5 unpacked, holding one warn value.
                                case 40:
                                    ensureWarnIsMutable();
                                    warn_.addInt(input.readInt32());
                                    break;
                                case 42: {
                                    ensureWarnIsMutable();
                                    // Reads a packed warn run under a pushed limit, the same way
                                    // as for error.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        warn_.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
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
                        synchronized (ErrorCode.class) {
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
         * Has no field-specific methods, so an ErrorCode is filled through parsing or an inherited
         * mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ErrorCode, Builder> implements ErrorCodeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface ErrorSettingOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wire layout: obstacleReminderMask is a repeated string on field 1, and warnMask is a packed
     * int32 list on field 2.
     */
    public static final class ErrorSetting extends GeneratedMessageLite<ErrorSetting, ErrorSetting.Builder> implements ErrorSettingOrBuilder {
        private static final ErrorSetting DEFAULT_INSTANCE = new ErrorSetting();
        private static volatile Parser<ErrorSetting> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as the shared frozen empty list; ensureObstacleReminderMaskIsMutable copies it
         * before the first add.
         */
        private Internal.ProtobufList<String> obstacleReminderMask_ = emptyProtobufList();
        private Internal.IntList warnMask_ = emptyIntList();
        /**
         * Byte length of the packed warnMask values, set by getSerializedSize and used by writeTo
         * as the length prefix; -1 until computed.
         */
        private int warnMaskMemoizedSerializedSize = -1;

        private ErrorSetting() {
        }

        public List<String> getObstacleReminderMaskList() {
            return obstacleReminderMask_;
        }

        public int getObstacleReminderMaskCount() {
            return obstacleReminderMask_.size();
        }

        public String getObstacleReminderMask(int index) {
            return obstacleReminderMask_.get(index);
        }

        private void ensureObstacleReminderMaskIsMutable() {
            if (!obstacleReminderMask_.isModifiable()) {
                obstacleReminderMask_ = GeneratedMessageLite.mutableCopy(obstacleReminderMask_);
            }
        }

        private void addObstacleReminderMask(String value) {
            // A null value is rejected before the list is touched, so a failed add leaves the list
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureObstacleReminderMaskIsMutable();
            obstacleReminderMask_.add(value);
        }

        private void addAllObstacleReminderMask(Iterable<? extends String> values) {
            ensureObstacleReminderMaskIsMutable();
            // Copies the list first if it is frozen, then lets AbstractMessageLite.addAll append
            // every value from the iterable.
            AbstractMessageLite.addAll(values, obstacleReminderMask_);
        }

        public List<Integer> getWarnMaskList() {
            return warnMask_;
        }

        public int getWarnMask(int index) {
            return warnMask_.getInt(index);
        }

        public int getWarnMaskCount() {
            return warnMask_.size();
        }

        private void ensureWarnMaskIsMutable() {
            if (!warnMask_.isModifiable()) {
                warnMask_ = GeneratedMessageLite.mutableCopy(warnMask_);
            }
        }

        private void addWarnMask(int value) {
            ensureWarnMaskIsMutable();
            // Appends the primitive int, so the value is not boxed.
            warnMask_.addInt(value);
        }

        private void addAllWarnMask(Iterable<? extends Integer> values) {
            ensureWarnMaskIsMutable();
            // Each element is unboxed. A null element throws NullPointerException, and the
            // elements before it stay added.
            for (Integer value : values) {
                warnMask_.addInt(value);
            }
        }

        public static ErrorSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ErrorSetting> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ErrorSetting prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Strings cannot be packed, so each mask is written as its own field-1 entry with the
            // tag, a length and the UTF-8 bytes.
            for (int i = 0; i < obstacleReminderMask_.size(); i++) {
                output.writeString(1, obstacleReminderMask_.get(i));
            }
            // The tag byte 18 is (2 << 3) | 2. The prefix relies on
            // warnMaskMemoizedSerializedSize, which was just filled by getSerializedSize.
            if (warnMask_.size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(warnMaskMemoizedSerializedSize);
            }
            for (int i = 0; i < warnMask_.size(); i++) {
                output.writeInt32NoTag(warnMask_.getInt(i));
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
            for (int i = 0; i < obstacleReminderMask_.size(); i++) {
                // Worked example: the masks ["a", "bc"] cost (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
                size += CodedOutputStream.computeStringSize(1, obstacleReminderMask_.get(i));
            }
            {
                int dataSize = 0;
                for (int i = 0; i < warnMask_.size(); i++) {
                    // Worked example: warnMask = [3, 200] gives a payload of 1 + 2 = 3 bytes. The
                    // tag and length add 2, for 5 bytes in total.
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(warnMask_.getInt(i));
                }
                size += dataSize;
                if (!warnMask_.isEmpty()) {
                    size += CodedOutputStream.computeTagSize(2);
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                warnMaskMemoizedSerializedSize = dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ErrorSetting();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing both lists makes the default instance and any built message reject
                    // further adds.
                    obstacleReminderMask_.makeImmutable();
                    warnMask_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ErrorSetting other = (ErrorSetting) arg1;
                    // Under a merge, other's masks are appended after these, and both lists keep
                    // their order.
                    obstacleReminderMask_ = visitor.visitList(obstacleReminderMask_, other.obstacleReminderMask_);
                    warnMask_ = visitor.visitIntList(warnMask_, other.warnMask_);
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
                                case 10:
                                    ensureObstacleReminderMaskIsMutable();
                                    // Each field-1 occurrence adds one mask string; invalid UTF-8
                                    // fails the parse.
                                    obstacleReminderMask_.add(input.readStringRequireUtf8());
                                    break;
                                // The tag byte 16 is field 2 in unpacked form, holding one
                                // warnMask value; the tag byte 18 below is the packed run.
                                case 16:
                                    ensureWarnMaskIsMutable();
                                    warnMask_.addInt(input.readInt32());
                                    break;
                                case 18: {
                                    ensureWarnMaskIsMutable();
                                    // The limit keeps the loop inside the packed payload, and
                                    // popLimit restores the outer bound for the fields that
                                    // follow.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        warnMask_.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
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
                        synchronized (ErrorSetting.class) {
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
         * The getters read the instance being built. Each add first calls copyOnWrite, which
         * copies that instance if a previous build handed it out, so messages already built keep
         * their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ErrorSetting, Builder> implements ErrorSettingOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<String> getObstacleReminderMaskList() {
                // Returns the list inside the instance being built, not a snapshot.
                return instance.getObstacleReminderMaskList();
            }

            public int getObstacleReminderMaskCount() {
                return instance.getObstacleReminderMaskCount();
            }

            public String getObstacleReminderMask(int index) {
                return instance.getObstacleReminderMask(index);
            }

            public Builder addObstacleReminderMask(String value) {
                // copyOnWrite must run before the change, or the add could alter a message that an
                // earlier build already returned.
                copyOnWrite();
                instance.addObstacleReminderMask(value);
                return this;
            }

            public Builder addAllObstacleReminderMask(Iterable<? extends String> values) {
                // Copies first, then appends every value; a null in the iterable is not accepted
                // into the list.
                copyOnWrite();
                instance.addAllObstacleReminderMask(values);
                return this;
            }

            public List<Integer> getWarnMaskList() {
                return instance.getWarnMaskList();
            }

            public int getWarnMaskCount() {
                return instance.getWarnMaskCount();
            }

            public int getWarnMask(int index) {
                return instance.getWarnMask(index);
            }

            public Builder addWarnMask(int value) {
                // Returns this, so that calls can be chained before build.
                copyOnWrite();
                instance.addWarnMask(value);
                return this;
            }

            public Builder addAllWarnMask(Iterable<? extends Integer> values) {
                // A null element throws NullPointerException during unboxing after the earlier
                // elements have been added.
                copyOnWrite();
                instance.addAllWarnMask(values);
                return this;
            }
        }
    }

    public interface PromptCodeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Wire layout: value is a packed int32 list on field 1, and there are no other fields.
     */
    public static final class PromptCode extends GeneratedMessageLite<PromptCode, PromptCode.Builder> implements PromptCodeOrBuilder {
        private static final PromptCode DEFAULT_INSTANCE = new PromptCode();
        private static volatile Parser<PromptCode> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Shared frozen empty list until parsing adds to it through ensureValueIsMutable.
         */
        private Internal.IntList value_ = emptyIntList();
        /**
         * Payload byte count of value, without its tag or length prefix; -1 until
         * getSerializedSize computes it.
         */
        private int valueMemoizedSerializedSize = -1;

        private PromptCode() {
        }

        public List<Integer> getValueList() {
            return value_;
        }

        public int getValue(int index) {
            return value_.getInt(index);
        }

        public int getValueCount() {
            return value_.size();
        }

        private void ensureValueIsMutable() {
            if (!value_.isModifiable()) {
                value_ = GeneratedMessageLite.mutableCopy(value_);
            }
        }

        public static PromptCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PromptCode> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PromptCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Malformed bytes surface as InvalidProtocolBufferException once the base class
            // unwraps the parser's RuntimeException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PromptCode parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PromptCode parseDelimitedFrom(InputStream input) throws IOException {
            // Expects a varint length before the message bytes, as written by a delimited write.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PromptCode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills valueMemoizedSerializedSize before the length prefix below is written from it.
            getSerializedSize();
            if (value_.size() > 0) {
                // The tag byte 10 is (1 << 3) | 2, meaning field 1, packed. It is written only
                // when value has elements.
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(valueMemoizedSerializedSize);
            }
            for (int i = 0; i < value_.size(); i++) {
                output.writeInt32NoTag(value_.getInt(i));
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
            {
                int dataSize = 0;
                for (int i = 0; i < value_.size(); i++) {
                    // Worked example: value = [0, 128] gives 1 + 2 = 3 payload bytes, because 128
                    // needs a second varint byte. The total is 5 bytes with the tag and length.
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(value_.getInt(i));
                }
                size += dataSize;
                if (!value_.isEmpty()) {
                    size += CodedOutputStream.computeTagSize(1);
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                // Stored even when 0, so writeTo never sees -1 after this method has run.
                valueMemoizedSerializedSize = dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PromptCode();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // This is the only list, so freezing it makes the whole message immutable.
                    value_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PromptCode other = (PromptCode) arg1;
                    // Under a merge, other's values are appended after these.
                    value_ = visitor.visitIntList(value_, other.value_);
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
                                // The tag byte 8 is field 1 unpacked, adding one value; the tag
                                // byte 10 is the packed form. Both forms add to the same list.
                                case 8:
                                    ensureValueIsMutable();
                                    value_.addInt(input.readInt32());
                                    break;
                                case 10: {
                                    ensureValueIsMutable();
                                    // The limit confines reads to the packed run, and popLimit
                                    // afterwards restores the outer limit.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        value_.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                default:
                                    // Unknown fields are kept for re-serialization; an end-group
                                    // tag stops the loop.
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
                        synchronized (PromptCode.class) {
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
         * Has no field-specific methods, so a PromptCode is filled through parsing or an inherited
         * mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PromptCode, Builder> implements PromptCodeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
