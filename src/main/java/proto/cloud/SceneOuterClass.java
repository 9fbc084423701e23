/*
 * Defines lite protocol-buffer messages for a scene exchange. SceneRequest carries a method
 * number, a sequence number and a one-of parameter: either a Common holding a scene id, or a Scene
 * holding an info record, a task list and a timer description. SceneResponse carries a method, a
 * seq, a Result and a list of SceneInfo records. Each message keeps its fields as private members,
 * writes only non-default values in writeTo, caches its byte count in getSerializedSize, and
 * answers construction, merging, stream parsing and parser creation in dynamicMethod, which the
 * library base class calls. Each type has one DEFAULT_INSTANCE that is frozen in a static block,
 * and builders copy it on their first write.
 */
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

/**
 * Holds the message types only; the private constructor below means the holder itself is never
 * instantiated, and everything useful lives in the nested static classes.
 */
public final class SceneOuterClass {
    private SceneOuterClass() {}
    /**
     * The OrBuilder interfaces in this file declare no accessors of their own. Both a message and
     * its builder implement them, so generic library code can accept either one, while the typed
     * getters stay on the message classes.
     */
    public interface SceneResponseOrBuilder extends
            MessageLiteOrBuilder {
    }


    public interface SceneInfoOrBuilder extends
            MessageLiteOrBuilder {


    }
    /**
     * Protobuf type {@code proto.cloud.SceneResponse}
     */
    public  static final class SceneResponse extends
            GeneratedMessageLite<
                    SceneResponse, SceneResponse.Builder> implements
            SceneResponseOrBuilder {
        /**
         * Instances are made only by the static default initializer and by NEW_MUTABLE_INSTANCE in
         * dynamicMethod. A new instance starts with every field at its proto3 default: 0 for the
         * numbers, null for result_, and the shared empty list for infos_.
         */
        private SceneResponse() {
        }
        /**
         * Read and combined only in the merge branch of VISIT. No accessor in this class sets or
         * tests any bit, so it takes no part in presence checks, which use null or zero tests
         * instead.
         */
        private int bitField0_;
        public static final int METHOD_FIELD_NUMBER = 1;
        /**
         * The raw enum number is kept as an int rather than as a Method constant, so a number with
         * no constant, such as 9 read from the wire, survives a parse and reserialize unchanged
         * and stays visible through getMethodValue.
         */
        private int method_;
        /**
         * <code>.proto.cloud.SceneRequest.Method method = 1;</code>
         */
        public int getMethodValue() {
            return method_;
        }
        /**
         * <code>.proto.cloud.SceneRequest.Method method = 1;</code>
         */
        public SceneRequest.Method getMethod() {
            // forNumber returns null for any number outside 0 to 3, and that case is mapped to
            // UNRECOGNIZED so callers never receive null. For example, a stored 7 reads as
            // UNRECOGNIZED here while getMethodValue still returns 7.
            SceneRequest.Method result = SceneRequest.Method.forNumber(method_);
            return result == null ? SceneRequest.Method.UNRECOGNIZED : result;
        }
        /**
         * <code>.proto.cloud.SceneRequest.Method method = 1;</code>
         */
        private void setMethodValue(int value) {
            this.method_ = value;
        }
        /**
         * <code>.proto.cloud.SceneRequest.Method method = 1;</code>
         */
        private void setMethod(SceneRequest.Method value) {
            // Calling getClass is used purely as a null check: a null argument throws
            // NullPointerException before method_ is touched, so a failed call leaves the old
            // value in place.
            value.getClass();
            this.method_ = value.getNumber();
        }

        public static final int SEQ_FIELD_NUMBER = 2;
        /**
         * The wire type is uint32 but the field is a signed int. Values above 2147483647 therefore
         * read back negative through getSeq, yet writeUInt32 emits the same unsigned varint, so
         * the bytes on the wire round-trip exactly.
         */
        private int seq_;
        /**
         * <code>uint32 seq = 2;</code>
         */
        public int getSeq() {
            return seq_;
        }
        /**
         * <code>uint32 seq = 2;</code>
         */
        private void setSeq(int value) {

            this.seq_ = value;
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        /**
         * Null means unset. hasResult tests exactly that, while getResult returns the shared
         * Result default instead of null. Callers that need to tell an unset Result from a set but
         * empty one must use hasResult.
         */
        private Result result_;
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        public boolean hasResult() {
            return result_ != null;
        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        public Result getResult() {
            return result_ == null ? Result.getDefaultInstance() : result_;
        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        private void setResult(Result value) {
            value.getClass();
            result_ = value;

        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        @SuppressWarnings("unused")
        private void setResult(
                Result.Builder builderForValue) {
            // build() takes a snapshot of the builder at this moment. Later changes to that
            // builder go to a fresh copy inside it and do not reach the Result stored here.
            result_ = builderForValue.build();

        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        private void mergeResult(Result value) {
            // Field-by-field merging happens only when a non-default Result is already held. The
            // reference comparison with the default avoids building a copy of an empty message. In
            // every other case the incoming value is stored as it is, even if it is the default
            // itself.
            if (result_ != null &&
                    result_ !=
                            Result.getDefaultInstance()) {
                // newBuilder(result_) starts from a copy of the current value, so the Result
                // object previously held is never modified, and any other message that shares it
                // sees no change.
                result_ =
                        Result.newBuilder(result_).mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }

        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        @SuppressWarnings("unused")
        private void clearResult() { result_ = null;

        }

        public static final int INFOS_FIELD_NUMBER = 4;
        /**
         * Starts as the library's shared empty list, which cannot be modified. Every mutator below
         * calls ensureInfosIsMutable before writing, so the shared list itself is never altered.
         */
        private Internal.ProtobufList<SceneInfo> infos_ = emptyProtobufList();
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        public List<SceneInfo> getInfosList() {
            // Returns the internal list object itself, not a copy, and getInfosOrBuilderList
            // returns that same object under a wider element type.
            return infos_;
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        public List<? extends SceneInfoOrBuilder>
        getInfosOrBuilderList() {
            return infos_;
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        public int getInfosCount() {
            return infos_.size();
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        public SceneInfo getInfos(int index) {
            // The index must lie in 0 to getInfosCount() - 1. Any other index makes the list throw
            // IndexOutOfBoundsException, and no default element is returned.
            return infos_.get(index);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        public SceneInfoOrBuilder getInfosOrBuilder(
                int index) {
            return infos_.get(index);
        }
        /**
         * Copy-on-write for the list. The first change after construction, or after MAKE_IMMUTABLE
         * has frozen the list, swaps in a modifiable copy. Later changes then write to that copy,
         * so the frozen list is left untouched.
         */
        private void ensureInfosIsMutable() {
            Internal.ProtobufList<SceneInfo> tmp = infos_;
            if (!tmp.isModifiable()) {
                infos_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void setInfos(
                int index, SceneInfo value) {
            value.getClass();
            ensureInfosIsMutable();
            infos_.set(index, value);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void setInfos(
                int index, SceneInfo.Builder builderForValue) {
            ensureInfosIsMutable();
            // Unlike the message overload, the builder overload makes no explicit null check, so a
            // null builder fails inside build() with NullPointerException. When the call fails
            // there, the list has already been made mutable but its contents are unchanged.
            infos_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void addInfos(SceneInfo value) {
            value.getClass();
            ensureInfosIsMutable();
            infos_.add(value);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void addInfos(
                int index, SceneInfo value) {
            value.getClass();
            ensureInfosIsMutable();
            // Inserting shifts the entry at index and every later entry one place to the right. An
            // index equal to the current size appends; any larger index throws.
            infos_.add(index, value);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void addInfos(
                SceneInfo.Builder builderForValue) {
            ensureInfosIsMutable();
            infos_.add(builderForValue.build());
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void addInfos(
                int index, SceneInfo.Builder builderForValue) {
            ensureInfosIsMutable();
            infos_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void addAllInfos(
                Iterable<? extends SceneInfo> values) {
            ensureInfosIsMutable();
            // AbstractMessageLite.addAll copies each element of any Iterable onto the end of the
            // list, after the list has been made mutable. Order is kept, so adding A, B to a list
            // holding X gives X, A, B.
            AbstractMessageLite.addAll(
                    values, infos_);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        @SuppressWarnings("unused")
        private void clearInfos() {
            // Resets by swapping in the shared empty list rather than clearing in place. This also
            // drops the private mutable copy, so the next mutator will copy again.
            infos_ = emptyProtobufList();
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void removeInfos(int index) {
            ensureInfosIsMutable();
            infos_.remove(index);
        }

        /**
         * Fields are written in ascending field-number order, and only when they differ from the
         * proto3 default, so an all-default response writes zero bytes. The conditions here must
         * stay identical to those in getSerializedSize, or the length prefixes that enclosing
         * messages write will not match the bytes that follow them.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only method number 0 (DEFAULT) is skipped. A raw value such as 7 kept from an
            // earlier parse is still written, with the number it was read as.
            if (method_ != SceneRequest.Method.DEFAULT.getNumber()) { output.writeEnum(1, method_); }
            if (seq_ != 0) { output.writeUInt32(2, seq_); }
            // Presence of the message decides, not its content. A set but empty Result still
            // writes its tag and a zero length, two bytes in all.
            if (result_ != null) { output.writeMessage(3, getResult()); }
            // Each list element becomes its own field-4 entry, in list order. An empty list writes
            // nothing, and the parser rebuilds the list by appending entries in the order they
            // arrive.
            for (int i = 0; i < infos_.size(); i++) { output.writeMessage(4, infos_.get(i)); }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until it is computed. After that the cached number
            // is returned unchanged, so any field change made after the first size call would not
            // be reflected in the count.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (method_ != SceneRequest.Method.DEFAULT.getNumber()) { size += CodedOutputStream.computeEnumSize(1, method_); }
            // Example: seq_ = 300 costs one tag byte plus a two-byte varint, 3 bytes in all. seq_
            // = 5 costs 2 bytes.
            if (seq_ != 0) { size += CodedOutputStream.computeUInt32Size(2, seq_); }
            if (result_ != null) { size += CodedOutputStream.computeMessageSize(3, getResult()); }
            // Each element adds one tag byte, a varint holding its length, and its own serialized
            // size. An element of 10 bytes therefore costs 12.
            for (int i = 0; i < infos_.size(); i++) { size += CodedOutputStream.computeMessageSize(4, infos_.get(i)); }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library helper, which creates a
         * fresh instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and
         * returns it. Malformed input surfaces as InvalidProtocolBufferException, and the default
         * instance itself is never filled.
         */
        public static SceneResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SceneResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SceneResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SceneResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SceneResponse parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SceneResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can sit back to back on one stream. If the stream is already at its end, the library
         * returns null instead of a message.
         */
        public static SceneResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SceneResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SceneResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SceneResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the frozen default gives a builder that copies that default on its first
         * write, so the shared default stays empty however the builder is used.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SceneResponse prototype) {
            // Starts from an empty message and merges the prototype into it. Non-zero scalars are
            // taken, a set Result is taken, and infos entries are appended, giving a builder whose
            // content equals the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code proto.cloud.SceneResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SceneResponse, Builder> implements
                SceneResponseOrBuilder {
            // Construct using proto.cloud.SceneOuterClass.SceneResponse.newBuilder()
            private Builder() {
                // Passing the default lets copyOnWrite create a private working instance the first
                // time anything changes. Until then, the builder reads straight from the default.
                super(DEFAULT_INSTANCE);
            }



        }
        /**
         * The lite runtime calls this single entry point for every generic operation. Each case
         * answers one MethodToInvoke, and any value not listed reaches the
         * UnsupportedOperationException after the switch.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SceneResponse();
                }
                case IS_INITIALIZED: {
                    // A non-null answer tells the runtime that the message is initialized. The
                    // message has no required fields, so there is nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list, so any later mutator has to copy it first. The scalar
                    // fields need no freezing, and result_ is only ever replaced, never edited in
                    // place.
                    infos_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SceneResponse other = (SceneResponse) arg1;
                    // One call serves both merging and equality visits. For a merge, a non-zero
                    // value in other replaces the current one and a zero keeps it: this 5 with
                    // other 0 stays 5, and this 5 with other 3 becomes 3.
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    // For a merge, two set Results are merged field by field. If only one side is
                    // set, that side's object is kept, and if neither is set the field stays null.
                    result_ = visitor.visitMessage(result_, other.result_);
                    // For a merge, other's entries are appended after this list's entries, so
                    // merging [A] with [B, C] gives [A, B, C].
                    infos_= visitor.visitList(infos_, other.infos_);
                    // Flags are combined only by the merge visitor. Other visitors leave
                    // bitField0_ as it is.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until tag 0, which marks the end of input, or until skipField returns
                // false at an end-group tag. A tag equals field number times 8 plus wire type: 8
                // is field 1 as a varint, 16 is field 2, and 26 = 3*8+2 is the length-delimited
                // Result.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and discarded, not stored, so
                                    // they are absent when this message is written out again.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // Enum numbers are stored raw, including numbers that have no
                                    // Method constant. getMethod reports those as UNRECOGNIZED.
                                    int rawValue = input.readEnum();

                                    method_ = rawValue;
                                    break;
                                }
                                case 16: {

                                    seq_ = input.readUInt32();
                                    break;
                                }
                                // A second Result occurrence in the same stream is merged into the
                                // first rather than replacing it, which is protobuf's rule for a
                                // singular message field seen more than once.
                                case 26: {
                                    Result.Builder subBuilder = null;
                                    if (result_ != null) {
                                        subBuilder = result_.toBuilder();
                                    }
                                    // The builder holding the earlier value is taken before
                                    // result_ is overwritten. If the two steps were swapped, the
                                    // earlier occurrence would be lost instead of merged.
                                    result_ = input.readMessage(Result.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 34: {
                                    // The list may still be the frozen shared empty list, so it is
                                    // copied before the first add. Each further field-4 entry is
                                    // then appended in stream order.
                                    if (!infos_.isModifiable()) {
                                        infos_ =
                                                GeneratedMessageLite.mutableCopy(infos_);
                                    }
                                    infos_.add(
                                            input.readMessage(SceneInfo.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped in a RuntimeException. setUnfinishedMessage attaches this partly
                        // filled message for callers that want whatever was read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers that unwrap the error always find that one type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM ends without break or return, so after a parse control falls
                // into this case and returns the default. The parsed data itself stays in this
                // instance, not in the returned object.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER. The test outside the lock
                    // skips locking once a parser exists, and the second test inside the lock
                    // stops two racing threads from each creating one.
                    if (PARSER == null) {    synchronized (SceneResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Assigned inside the static block rather than at its declaration, so the instance exists
         * before makeImmutable runs on it. MAKE_IMMUTABLE then freezes this default's own infos_
         * list.
         */
        private static final SceneResponse DEFAULT_INSTANCE;
        static {
            SceneResponse defaultInstance = new SceneResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SceneResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile makes a parser published by one thread visible to the others without their
         * taking the lock.
         */
        private static volatile Parser<SceneResponse> PARSER;

        public static Parser<SceneResponse> parser() {
            // getParserForType reaches the GET_PARSER case of dynamicMethod, so the parser is
            // created lazily on first use and shared from then on.
            return DEFAULT_INSTANCE.getParserForType();
        }

    public interface ResultOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Outcome pair: value_ holds a Value number, where 0 means SUCCESS, and errCode_ holds an
     * unsigned code. Each is left off the wire while it is 0, so a plain success serializes to
     * nothing.
     */
    public static final class Result extends GeneratedMessageLite<Result, Result.Builder> implements ResultOrBuilder {
      public static final int VALUE_FIELD_NUMBER = 1;
      public static final int ERR_CODE_FIELD_NUMBER = 2;
      private static volatile Parser<Result> PARSER;
      /**
       * Static initializers run in text order, so this instance exists before the static block
       * below freezes it.
       */
      private static final Result DEFAULT_INSTANCE = new Result();
      private int value_;
      private int errCode_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Result() {
      }

      @Override
      public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        // SUCCESS is 0, so a successful result with no error code sizes to zero bytes. FAILED adds
        // 2 bytes: a tag byte 8 and a one-byte varint 1.
        if (this.value_ != Value.SUCCESS.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, this.value_);
        }

        if (this.errCode_ != 0) {
          // Example: errCode_ = 1 adds 2 bytes, and errCode_ = 1000 adds 3, because 1000 needs a
          // two-byte varint.
          size += CodedOutputStream.computeUInt32Size(2, this.errCode_);
        }

        this.memoizedSerializedSize = size;
        return size;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (this.value_ != Value.SUCCESS.getNumber()) {
          output.writeEnum(1, this.value_);
        }

        if (this.errCode_ != 0) {
          output.writeUInt32(2, this.errCode_);
        }

      }

      /**
       * These overloads call the inherited static helpers by their simple name. Result declares no
       * overload taking the default instance first, so each call resolves to
       * GeneratedMessageLite's version.
       */
      public static Result parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Result parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Result parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Result parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Result parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Result parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Result parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SceneOuterClass.SceneResponse.Result.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static SceneOuterClass.SceneResponse.Result.Builder newBuilder(SceneOuterClass.SceneResponse.Result prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public int getValueValue() {
        return this.value_;
      }

      public SceneOuterClass.SceneResponse.Result.Value getValue() {
        // Numbers other than 0 and 1 read as UNRECOGNIZED, so callers never see null.
        // getValueValue still exposes the raw number.
        SceneOuterClass.SceneResponse.Result.Value result = SceneOuterClass.SceneResponse.Result.Value.forNumber(this.value_);
        return result == null ? SceneOuterClass.SceneResponse.Result.Value.UNRECOGNIZED : result;
      }

      /**
       * Unsigned on the wire but returned as a signed int, so a code above 2147483647 comes back
       * negative.
       */
      public int getErrCode() {
        return this.errCode_;
      }

      /**
       * Declares nothing beyond its constructor. Building and merging come from the inherited
       * builder, which copies the default on its first write.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<SceneOuterClass.SceneResponse.Result, SceneOuterClass.SceneResponse.Result.Builder> implements SceneOuterClass.SceneResponse.ResultOrBuilder {
        private Builder() {
          super(SceneOuterClass.SceneResponse.Result.DEFAULT_INSTANCE);
        }
      }

      /**
       * UNRECOGNIZED carries -1, and forNumber never returns it; only getValue produces it, for
       * numbers with no matching constant. Its getNumber returns -1 rather than throwing.
       */
      public static enum Value implements Internal.EnumLite {
        SUCCESS(0),
        FAILED(1),
        UNRECOGNIZED(-1);

        public static final int SUCCESS_VALUE = 0;
        public static final int FAILED_VALUE = 1;
        /**
         * Lookup object that maps wire numbers to constants by delegating to forNumber, so an
         * unknown number gives null here too.
         */
        private static final Internal.EnumLiteMap<Value> internalValueMap = new Internal.EnumLiteMap<Value>() {
          @Override
          public SceneOuterClass.SceneResponse.Result.Value findValueByNumber(int number) {
            return SceneOuterClass.SceneResponse.Result.Value.forNumber(number);
          }
        };
        private final int value;

        private Value(int value) {
          this.value = value;
        }

        @Deprecated
        public static SceneOuterClass.SceneResponse.Result.Value valueOf(int value) {
          return forNumber(value);
        }

        public static SceneOuterClass.SceneResponse.Result.Value forNumber(int value) {
          switch(value) {
            case 0:
              return SUCCESS;
            case 1:
              return FAILED;
            default:
              return null;
          }
        }

        public static Internal.EnumLiteMap<SceneOuterClass.SceneResponse.Result.Value> internalGetValueMap() {
          return internalValueMap;
        }

        @Override
        public final int getNumber() {
          return this.value;
        }
      }

      /**
       * Here MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and share the
       * final return of DEFAULT_INSTANCE. Every other case returns or throws directly.
       */
      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        SceneOuterClass.SceneResponse.Result other;
        switch(method) {
          case NEW_MUTABLE_INSTANCE:
            return new SceneOuterClass.SceneResponse.Result();
          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new SceneOuterClass.SceneResponse.Result.Builder();
          case VISIT: {
            Visitor visitor = (Visitor)arg0;
            other = (SceneOuterClass.SceneResponse.Result)arg1;
            // For a merge, other's value wins only when it is non-zero, so merging a FAILED result
            // into a SUCCESS one gives FAILED, while merging SUCCESS into FAILED keeps FAILED.
            this.value_ = visitor.visitInt(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
            this.errCode_ = visitor.visitInt(this.errCode_ != 0, this.errCode_, other.errCode_ != 0, other.errCode_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            // The try sits inside the loop here, unlike in some sibling types. The effect is the
            // same, because any caught error leaves by throwing and never resumes the loop.
            while(!done) {
              try {
                int tag = input.readTag();
                switch(tag) {
                  case 0:
                    done = true;
                    break;
                  case 8:
                    this.value_ = input.readEnum();
                    break;
                  case 16:
                    this.errCode_ = input.readUInt32();
                    break;
                  // No break follows, but default is the last case, so nothing falls through. An
                  // unknown tag is skipped, and the loop ends only when skipField returns false.
                  default:
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          // Breaks to the shared return below, which yields the default instance.
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            Parser<Result> parser;
            // PARSER is read into a local variable once, so the fast path costs a single volatile
            // read and returns the same object it tested.
            if ((parser = PARSER) == null) {
              synchronized(SceneOuterClass.SceneResponse.Result.class) {
                if ((parser = PARSER) == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }

            return parser;
          default:
            throw new UnsupportedOperationException();
        }

        // Reached only after a stream merge or a GET_DEFAULT_INSTANCE request; the value returned
        // is the frozen default.
        return DEFAULT_INSTANCE;
      }

      private void setValueValue(int value) {
        this.value_ = value;
      }

      private void setValue(Value value) {
        Objects.requireNonNull(value);
        this.value_ = value.getNumber();
      }

      private void clearValue() {
        // Clearing to 0 means SUCCESS, which writeTo then omits, so a cleared value and a
        // never-set value serialize identically.
        this.value_ = 0;
      }

      private void setErrCode(int value) {
        this.errCode_ = value;
      }

      private void clearErrCode() {
        this.errCode_ = 0;
      }

      public static Result getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Result> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    }

  public interface SceneRequestOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Request envelope. method_ and seq_ are plain scalars, while param_ is a one-of slot that holds
   * either a Common (field 3) or a Scene (field 4), with paramCase_ recording which.
   */
  public static final class SceneRequest extends
          GeneratedMessageLite<SceneRequest, SceneRequest.Builder> implements SceneRequestOrBuilder {
    /**
     * The field-number constants are declared out of order. Fields 1 and 2 are scalars, and 3 and
     * 4 share the single param_ slot, so setting one of them discards the other.
     */
    public static final int COMMON_FIELD_NUMBER = 3;
    public static final int METHOD_FIELD_NUMBER = 1;
    public static final int SCENE_FIELD_NUMBER = 4;
    public static final int SEQ_FIELD_NUMBER = 2;
    private int method_;
    /**
     * Holds a Common, a Scene or null. Only paramCase_ says which, and every getter and writer
     * checks that number before casting.
     */
    private Object param_;
    private int seq_;
    /**
     * 0 when unset; otherwise the field number of the message held in param_. The getters, writeTo
     * and getSerializedSize all branch on it, so it must change together with param_.
     */
    private int paramCase_ = 0;

    private SceneRequest() {
    }

    /**
     * Clears only when Common is the current choice. A Scene held in the slot is left untouched,
     * since clearing it is clearScene's job.
     */
    private void clearCommon() {
      if (this.paramCase_ == 3) {
        this.paramCase_ = 0;
        this.param_ = null;
      }
    }

    private void clearMethod() {
      this.method_ = 0;
    }

    private void clearParam() {
      this.paramCase_ = 0;
      this.param_ = null;
    }

    private void clearScene() {
      if (this.paramCase_ == 4) {
        this.paramCase_ = 0;
        this.param_ = null;
      }
    }

    private void clearSeq() {
      this.seq_ = 0;
    }

    /**
     * If a Scene was held, it is dropped: paramCase_ is not 3, so value replaces param_ wholesale
     * and the case then becomes 3. Only an existing non-default Common is merged field by field.
     */
    private void mergeCommon(Common value) {
      if (this.paramCase_ == 3 && this.param_ != Common.getDefaultInstance()) {
        this.param_ = Common.newBuilder((Common) this.param_).mergeFrom(value).buildPartial();
      } else {
        this.param_ = value;
      }
      this.paramCase_ = 3;
    }

    private void mergeScene(Scene value) {
      if (this.paramCase_ == 4 && this.param_ != Scene.getDefaultInstance()) {
        this.param_ = Scene.newBuilder((Scene) this.param_).mergeFrom(value).buildPartial();
      } else {
        this.param_ = value;
      }
      this.paramCase_ = 4;
    }

    /**
     * Setting one choice replaces whatever the slot held. For example, after setScene and then
     * setCommon, getScene returns the Scene default and getParamCase returns COMMON.
     */
    private void setCommon(Common value) {
      Objects.requireNonNull(value);
      this.param_ = value;
      this.paramCase_ = 3;
    }

    /**
     * Passing UNRECOGNIZED stores its number, -1. Since that is not 0, writeTo emits it as a
     * negative enum, which takes one tag byte plus a ten-byte varint.
     */
    private void setMethod(Method value) {
      Objects.requireNonNull(value);
      this.method_ = value.getNumber();
    }

    /**
     * Accepts any int, so a number with no Method constant is stored and written unchanged.
     */
    private void setMethodValue(int value) {
      this.method_ = value;
    }

    private void setScene(Scene value) {
      Objects.requireNonNull(value);
      this.param_ = value;
      this.paramCase_ = 4;
    }

    private void setSeq(int value) {
      this.seq_ = value;
    }

    /**
     * Returns the Common default, not null, when the slot is unset or holds a Scene. Use
     * getParamCase to tell an empty Common apart from no Common at all.
     */
    public Common getCommon() {
      if (this.paramCase_ == 3) {
        return (Common) this.param_;
      }
      return Common.getDefaultInstance();
    }

    public Method getMethod() {
      Method result = Method.forNumber(this.method_);
      return result == null ? Method.UNRECOGNIZED : result;
    }

    public int getMethodValue() {
      return this.method_;
    }

    public Scene getScene() {
      if (this.paramCase_ == 4) {
        return (Scene) this.param_;
      }
      return Scene.getDefaultInstance();
    }

    public int getSeq() {
      return this.seq_;
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (this.method_ != Method.DEFAULT.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, this.method_);
      }

      if (this.seq_ != 0) {
        size += CodedOutputStream.computeUInt32Size(2, this.seq_);
      }

      // At most one of these two blocks can match, because paramCase_ holds a single number. When
      // it is 0, neither adds anything.
      if (this.paramCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (SceneRequest.Common) this.param_);
      }

      if (this.paramCase_ == 4) {
        size += CodedOutputStream.computeMessageSize(4, (SceneRequest.Scene) this.param_);
      }

      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Writes in field-number order, skipping method 0, seq 0 and an unset slot, exactly as
     * getSerializedSize counts. A request with method ADD_SCENE and seq 1 and nothing else writes
     * 4 bytes: 8, 1, 16, 1.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.method_ != Method.DEFAULT.getNumber()) {
        output.writeEnum(1, this.method_);
      }

      if (this.seq_ != 0) {
        output.writeUInt32(2, this.seq_);
      }

      if (this.paramCase_ == 3) {
        output.writeMessage(3, (SceneRequest.Common) this.param_);
      }

      if (this.paramCase_ == 4) {
        output.writeMessage(4, (SceneRequest.Scene) this.param_);
      }

    }

    /**
     * The static helpers are reached by simple name and parse into a fresh instance, never into
     * DEFAULT_INSTANCE.
     */
    public static SceneOuterClass.SceneRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SceneOuterClass.SceneRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads a varint length first and then that many bytes; returns null if the stream is already
     * at its end.
     */
    public static SceneOuterClass.SceneRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SceneOuterClass.SceneRequest parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SceneOuterClass.SceneRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static SceneOuterClass.SceneRequest.Builder newBuilder(SceneOuterClass.SceneRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before touching instance, so a builder reused after build()
     * does not alter the message it already built.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SceneOuterClass.SceneRequest, SceneOuterClass.SceneRequest.Builder> implements SceneOuterClass.SceneRequestOrBuilder {
      private Builder() {
        super(SceneOuterClass.SceneRequest.DEFAULT_INSTANCE);
      }

      public SceneOuterClass.SceneRequest.Builder setMethod(Method value) {
        this.copyOnWrite();
        this.instance.setMethod(value);
        return this;
      }

      public SceneOuterClass.SceneRequest.Builder setSeq(int value) {
        this.copyOnWrite();
        this.instance.setSeq(value);
        return this;
      }

      /**
       * Goes through the instance's setCommon, so it also switches the slot to case 3 and discards
       * any Scene set earlier on this builder.
       */
      public SceneOuterClass.SceneRequest.Builder setCommon(Common value) {
        this.copyOnWrite();
        this.instance.setCommon(value);
        return this;
      }

      public SceneOuterClass.SceneRequest.Builder setScene(Scene value) {
        this.copyOnWrite();
        this.instance.setScene(value);
        return this;
      }
    }

    /**
     * The numbers match the field numbers of the two choices, 3 and 4, plus 0 for unset, so
     * paramCase_ converts directly with forNumber.
     */
    public static enum ParamCase implements Internal.EnumLite {
      COMMON(3),
      SCENE(4),
      PARAM_NOT_SET(0);

      private final int value;

      private ParamCase(int value) {
        this.value = value;
      }

      @Deprecated
      public static SceneOuterClass.SceneRequest.ParamCase valueOf(int value) {
        return forNumber(value);
      }

      public static SceneOuterClass.SceneRequest.ParamCase forNumber(int value) {
        switch(value) {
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

    /**
     * Every assignment to paramCase_ in this class stores 0, 3 or 4, including the copy made in
     * VISIT, so this lookup never yields null.
     */
    public SceneOuterClass.SceneRequest.ParamCase getParamCase() {
      return SceneOuterClass.SceneRequest.ParamCase.forNumber(this.paramCase_);
    }

    private static final SceneRequest DEFAULT_INSTANCE = new SceneRequest();

    public static SceneOuterClass.SceneRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<SceneRequest> PARSER;

    public static Parser<SceneRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break to the shared return of the default. The
     * other cases return or throw inside the switch.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      SceneOuterClass.SceneRequest other;
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new SceneOuterClass.SceneRequest();
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new SceneOuterClass.SceneRequest.Builder();
        case VISIT: {
          Visitor visitor = (Visitor)arg0;
          other = (SceneOuterClass.SceneRequest)arg1;
          this.method_ = visitor.visitInt(this.method_ != 0, this.method_, other.method_ != 0, other.method_);
          this.seq_ = visitor.visitInt(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
          // The switch is on other's choice. A Common or Scene in other is visited against this
          // message's slot, and is merged only when this message holds the same choice.
          switch(other.getParamCase()) {
            case COMMON:
              // For a merge, if this message already holds a Common the two are combined;
              // otherwise other's Common object is taken as it is.
              this.param_ = visitor.visitOneofMessage(this.paramCase_ == 3, this.param_, other.param_);
              break;
            case SCENE:
              this.param_ = visitor.visitOneofMessage(this.paramCase_ == 4, this.param_, other.param_);
              break;
            case PARAM_NOT_SET:
              // Other has no choice set. For a merge, this message's choice is kept unchanged.
              visitor.visitOneofNotSet(this.paramCase_ != 0);
              break;
            default:
              break;
          }

          // The case number is copied only for a merge, and only when other has a choice, so
          // merging in an empty request keeps this request's choice.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.paramCase_ != 0) {
            this.paramCase_ = other.paramCase_;
          }

          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream)arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
          boolean done = false;

          while(!done) {
            try {
              int tag = input.readTag();
              switch(tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  this.method_ = input.readEnum();
                  break;
                case 16:
                  this.seq_ = input.readUInt32();
                  break;
                case 26: {
                  Common.Builder subBuilder = null;
                  // An earlier Common in the same stream is merged with the new one, while an
                  // earlier Scene is replaced, because only the same choice is merged.
                  if (this.paramCase_ == 3) {
                    subBuilder = ((SceneRequest.Common)this.param_).toBuilder();
                  }

                  this.param_ = input.readMessage(SceneRequest.Common.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SceneRequest.Common)this.param_);
                    this.param_ = subBuilder.buildPartial();
                  }

                  // The case number is set right after param_ is assigned. The two must move
                  // together, or the getters would cast the slot to the wrong type.
                  this.paramCase_ = 3;
                  break;
                }
                case 34: {
                  Scene.Builder subBuilder = null;
                  if (this.paramCase_ == 4) {
                    subBuilder = ((SceneRequest.Scene)this.param_).toBuilder();
                  }

                  this.param_ = input.readMessage(SceneRequest.Scene.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SceneRequest.Scene)this.param_);
                    this.param_ = subBuilder.buildPartial();
                  }

                  this.paramCase_ = 4;
                  break;
                }
                default:
                  if (!input.skipField(tag)) {
                    done = true;
                  }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          Parser<SceneRequest> parser;
          if ((parser = PARSER) == null) {
            synchronized(SceneOuterClass.SceneRequest.class) {
              if ((parser = PARSER) == null) {
                PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
    }

        public interface SceneOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Scene parameter: an info record (field 1), an ordered task list (field 2) and a
         * description of the TimingOuterClass.TimerInfo.Desc type (field 3). Info and desc use
         * null for unset, and their getters substitute defaults.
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

            /**
             * Offers only three operations: adding tasks, reading info and setting info. getInfo
             * reads the builder's current instance without copying it.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Scene, Builder> implements SceneOrBuilder {
                private Builder() {
                    super(Scene.DEFAULT_INSTANCE);
                }

                public Builder addAllTasks(Iterable<? extends SceneTask> values) {
                    copyOnWrite();
                    this.instance.addAllTasks(values);
                    return this;
                }

                /**
                 * Only reads, so no copyOnWrite is needed; it sees changes made earlier through
                 * this builder.
                 */
                public SceneInfo getInfo() {
                    return this.instance.getInfo();
                }

                public Builder setInfo(SceneInfo value) {
                    copyOnWrite();
                    this.instance.setInfo(value);
                    return this;
                }
            }

            static {
                // new Scene() runs the tasks_ initializer, so the list exists before makeImmutable
                // freezes it. The final field is assigned before freezing, and MAKE_IMMUTABLE then
                // runs on that same object.
                Scene defaultInstance = new Scene();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            private Scene() {
            }

            public boolean hasInfo() {
                return this.info_ != null;
            }

            public SceneInfo getInfo() {
                SceneInfo sceneInfo = this.info_;
                return sceneInfo == null ? SceneInfo.getDefaultInstance() : sceneInfo;
            }

            /**
             * A null value throws NullPointerException with info_ unchanged; otherwise the value
             * replaces any previous info.
             */
            private void setInfo(SceneInfo value) {
                if (value != null) {
                    this.info_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            /**
             * Snapshots the builder with build(), so later edits to that builder do not reach this
             * Scene.
             */
            private void setInfo(SceneInfo.Builder builder) {
                this.info_ = builder.build();
            }

            /**
             * Merges field by field only when a non-default info is already held; otherwise the
             * incoming value replaces it, and that comparison with the default is by reference.
             */
            private void mergeInfo(SceneInfo value) {
                SceneInfo sceneInfo = this.info_;
                if (sceneInfo == null || sceneInfo == SceneInfo.getDefaultInstance()) {
                    this.info_ = value;
                } else {
                    this.info_ = SceneInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
                }
            }

            private void clearInfo() {
                this.info_ = null;
            }

            /**
             * Returns the internal list object directly, not a copy; use the count and index
             * getters for single entries.
             */
            public List<SceneTask> getTasksList() {
                return this.tasks_;
            }

            public List<? extends SceneTaskOrBuilder> getTasksOrBuilderList() {
                return this.tasks_;
            }

            public int getTasksCount() {
                return this.tasks_.size();
            }

            public SceneTask getTasks(int index) {
                return this.tasks_.get(index);
            }

            public SceneTaskOrBuilder getTasksOrBuilder(int index) {
                return this.tasks_.get(index);
            }

            /**
             * Copies the list on the first change after it was frozen, so the frozen list,
             * possibly shared with the default, is never altered.
             */
            private void ensureTasksIsMutable() {
                if (!this.tasks_.isModifiable()) {
                    this.tasks_ = GeneratedMessageLite.mutableCopy(this.tasks_);
                }
            }

            /**
             * The index must already exist, from 0 to size - 1; a null value throws before the
             * list is copied.
             */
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

            /**
             * Appends each element of values in iteration order after making the list mutable.
             */
            private void addAllTasks(Iterable<? extends SceneTask> values) {
                ensureTasksIsMutable();
                AbstractMessageLite.addAll(values, this.tasks_);
            }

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
                if (desc == null || desc == TimingOuterClass.TimerInfo.Desc.getDefaultInstance()) {
                    this.desc_ = value;
                } else {
                    this.desc_ = TimingOuterClass.TimerInfo.Desc.newBuilder(this.desc_).mergeFrom(value).buildPartial();
                }
            }

            private void clearDesc() {
                this.desc_ = null;
            }

            /**
             * The order is info, then every task in list order, then desc, matching field numbers
             * 1, 2 and 3. Unset info or desc writes nothing.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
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
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (this.info_ != null) {
                    // A plain assignment is enough here because size is still 0 at this point; the
                    // fields after it add to the running total.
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

            public static Builder newBuilder(Scene prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * GET_DEFAULT_INSTANCE returns directly here, while MERGE_FROM_STREAM breaks to the
             * final return. Both give the frozen default.
             */
            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Scene();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the task list, so later task changes make a copy first.
                        this.tasks_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case VISIT:
                        Visitor visitor = (Visitor) arg0;
                        Scene other = (Scene) arg1;
                        // For a merge, set info_ and desc_ are merged with other's, an unset side
                        // takes other's object, and other's tasks are appended after this Scene's
                        // tasks.
                        this.info_ = visitor.visitMessage(this.info_, other.info_);
                        this.tasks_ = visitor.visitList(this.tasks_, other.tasks_);
                        this.desc_ = visitor.visitMessage(this.desc_, other.desc_);
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        // The nested ifs test the tags in turn: 0 ends the input; 10 is info
                        // (field 1, length-delimited); 18 is one task (field 2); 26 is desc (field
                        // 3); anything else is skipped, and the loop ends only if skipField
                        // returns false.
                        while (!done) {
                            try {
                                int readTag = input.readTag();
                                if (readTag != 0) {
                                    if (readTag != 10) {
                                        if (readTag != 18) {
                                            if (readTag != 26) {
                                                if (!input.skipField(readTag)) {
                                                    done = true;
                                                }
                                            } else {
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
                                            // The list may still be frozen, so it is copied before
                                            // the first task is appended; tasks keep their stream
                                            // order.
                                            if (!this.tasks_.isModifiable()) {
                                                this.tasks_ = GeneratedMessageLite.mutableCopy(this.tasks_);
                                            }
                                            this.tasks_.add(input.readMessage(SceneTask.parser(), extensionRegistry));
                                        }
                                    } else {
                                        // A repeated info occurrence is merged with the earlier
                                        // one rather than replacing it, and a repeated desc is
                                        // handled the same way.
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
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Leaves the switch and reaches the final return of the default instance.
                        break;
                    case GET_PARSER:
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
         * The builder forms also set the case number, so the slot switches exactly as it does with
         * the message forms. A null builder throws at build() before either field changes.
         */
        private void setCommon(Common.Builder builder) {
            this.param_ = builder.build();
            this.paramCase_ = 3;
        }

        private void setScene(Scene.Builder builder) {
            this.param_ = builder.build();
            this.paramCase_ = 4;
        }

        /**
         * These byte-array and stream overloads parse into a fresh SceneRequest through the
         * library helpers.
         */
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

    /**
     * The operation a request names. DEFAULT is 0, the proto3 zero value, which writeTo omits;
     * SceneResponse reads its method through this same enum.
     */
    public enum Method implements Internal.EnumLite {
      DEFAULT(0),
      ADD_SCENE(1),
      DELETE_SCENE(2),
      MODIFY_SCENE(3),
      UNRECOGNIZED(-1);

      private final int value;

      private Method(int value) {
        this.value = value;
      }

      /**
       * Returns null for numbers with no constant; getMethod turns that into UNRECOGNIZED.
       */
      public static Method forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return ADD_SCENE;
          case 2: return DELETE_SCENE;
          case 3: return MODIFY_SCENE;
          default: return null;
        }
      }

      /**
       * Returns -1 for UNRECOGNIZED rather than throwing, so that constant can be stored through
       * setMethod.
       */
      @Override
      public final int getNumber() {
        return this.value;
      }
    }

    public interface CommonOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Names the scene a request works on, such as the one to delete: scene_id is field 1.
     */
    public static final class Common extends GeneratedMessageLite<Common, Common.Builder> implements CommonOrBuilder {
      private static final Common DEFAULT_INSTANCE = new Common();
      private static volatile Parser<Common> PARSER;
      /**
       * Unsigned 32-bit on the wire but held in a signed int; 0 means unset and is not written.
       */
      private int sceneId_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Common() {
      }

      public static Common getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Common> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Common prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public int getSceneId() {
        return this.sceneId_;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (this.sceneId_ != 0) {
          output.writeUInt32(1, this.sceneId_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        // Example: sceneId_ = 5 sizes to 2 bytes, the tag byte 8 and a one-byte varint; sceneId_ =
        // 0 sizes to 0.
        if (this.sceneId_ != 0) {
          size += CodedOutputStream.computeUInt32Size(1, this.sceneId_);
        }
        this.memoizedSerializedSize = size;
        return size;
      }

      /**
       * Unlike several sibling types, every case here returns or throws directly, so there is no
       * fall-through and no shared return after the switch.
       */
      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Common();
          case IS_INITIALIZED:
          // IS_INITIALIZED and GET_DEFAULT_INSTANCE share one answer, the frozen default.
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Common other = (Common) arg1;
            this.sceneId_ = visitor.visitInt(this.sceneId_ != 0, this.sceneId_, other.sceneId_ != 0, other.sceneId_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                // Tag 8 is field 1 as a varint. Tag 0 ends the loop at once, and the || means
                // skipField runs only for a non-zero unknown tag; the loop ends if it returns
                // false.
                if (tag == 8) {
                  this.sceneId_ = input.readUInt32();
                } else if (tag == 0 || !input.skipField(tag)) {
                  done = true;
                }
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
              synchronized (Common.class) {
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

      public static final class Builder extends GeneratedMessageLite.Builder<Common, Builder> implements CommonOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Writes the instance field directly after copyOnWrite; there is no separate private
         * setter for this field.
         */
        public Builder setSceneId(int value) {
          copyOnWrite();
          this.instance.sceneId_ = value;
          return this;
        }
      }
    }
  }

  /**
   * Record for one scene: an Id wrapper (field 1), a validity flag (2), an InvalidReason (3), a
   * name (4), mapid (5), estimateTime (6), index (7) and a Type (8). Every scalar is left off the
   * wire while it holds its zero value.
   */
  public static final class SceneInfo extends
      GeneratedMessageLite<SceneInfo, SceneInfo.Builder>
      implements SceneInfoOrBuilder {
    /**
     * Protobuf enum {@code SceneInfo.InvalidReason}
     */
    public enum InvalidReason
        implements Internal.EnumLite {
      /**
       * <code>NORMAL = 0;</code>
       */
      NORMAL(0),
      /**
       * <code>MAP_NOT_EXIST = 1;</code>
       */
      MAP_NOT_EXIST(1),
      /**
       * <code>MAP_NOT_AVAILABLE = 2;</code>
       */
      MAP_NOT_AVAILABLE(2),
      /**
       * <code>MAP_NOT_MATCH = 3;</code>
       */
      MAP_NOT_MATCH(3),
      /**
       * <code>OTHER = 4;</code>
       */
      OTHER(4),
      /**
       * <code>DEFAULT = 5;</code>
       */
      DEFAULT(5),
      /**
       * UNRECOGNIZED is never returned by forNumber; getInvalidReason uses it for any stored
       * number outside 0 to 5.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>NORMAL = 0;</code>
       */
      public static final int NORMAL_VALUE = 0;
      /**
       * <code>MAP_NOT_EXIST = 1;</code>
       */
      public static final int MAP_NOT_EXIST_VALUE = 1;
      /**
       * <code>MAP_NOT_AVAILABLE = 2;</code>
       */
      public static final int MAP_NOT_AVAILABLE_VALUE = 2;
      /**
       * <code>MAP_NOT_MATCH = 3;</code>
       */
      public static final int MAP_NOT_MATCH_VALUE = 3;
      /**
       * <code>OTHER = 4;</code>
       */
      public static final int OTHER_VALUE = 4;
      /**
       * <code>DEFAULT = 5;</code>
       */
      public static final int DEFAULT_VALUE = 5;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InvalidReason valueOf(int value) {
        return forNumber(value);
      }

      public static InvalidReason forNumber(int value) {
        switch (value) {
          case 0: return NORMAL;
          case 1: return MAP_NOT_EXIST;
          case 2: return MAP_NOT_AVAILABLE;
          case 3: return MAP_NOT_MATCH;
          case 4: return OTHER;
          case 5: return DEFAULT;
          default: return null;
        }
      }

      /**
       * internalValueMap is declared after this method, but as a static field it is set during
       * class initialization, before any outside call can reach here.
       */
      public static Internal.EnumLiteMap<InvalidReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          InvalidReason> internalValueMap =
            new Internal.EnumLiteMap<InvalidReason>() {
              @Override
              public InvalidReason findValueByNumber(int number) {
                return InvalidReason.forNumber(number);
              }
            };

      private final int value;

      private InvalidReason(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code SceneInfo.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>SCENE_NORMAL = 0;</code>
       */
      SCENE_NORMAL(0),
      /**
       * <code>WHOLE_HOUSE_DAILY_CLEANING = 1;</code>
       */
      WHOLE_HOUSE_DAILY_CLEANING(1),
      /**
       * <code>WHOLE_HOUSE_DEEP_CLEANING = 2;</code>
       */
      WHOLE_HOUSE_DEEP_CLEANING(2),
      /**
       * <code>AFTER_DINNER_CLEANING = 3;</code>
       */
      AFTER_DINNER_CLEANING(3),
      /**
       * <code>PET_AREA_CLEANING = 4;</code>
       */
      PET_AREA_CLEANING(4),
      /**
       * getType uses UNRECOGNIZED for any stored number outside 0 to 4; its own number is -1.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>SCENE_NORMAL = 0;</code>
       */
      public static final int SCENE_NORMAL_VALUE = 0;
      /**
       * <code>WHOLE_HOUSE_DAILY_CLEANING = 1;</code>
       */
      public static final int WHOLE_HOUSE_DAILY_CLEANING_VALUE = 1;
      /**
       * <code>WHOLE_HOUSE_DEEP_CLEANING = 2;</code>
       */
      public static final int WHOLE_HOUSE_DEEP_CLEANING_VALUE = 2;
      /**
       * <code>AFTER_DINNER_CLEANING = 3;</code>
       */
      public static final int AFTER_DINNER_CLEANING_VALUE = 3;
      /**
       * <code>PET_AREA_CLEANING = 4;</code>
       */
      public static final int PET_AREA_CLEANING_VALUE = 4;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Numbers 0 to 4 map to constants; any other number, negative ones included, gives null.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return SCENE_NORMAL;
          case 1: return WHOLE_HOUSE_DAILY_CLEANING;
          case 2: return WHOLE_HOUSE_DEEP_CLEANING;
          case 3: return AFTER_DINNER_CLEANING;
          case 4: return PET_AREA_CLEANING;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }
    }


    /**
     * Protobuf type {@code SceneInfo.Id}
     */
    public static final class Id extends
        GeneratedMessageLite<Id, Id.Builder>
        implements IdOrBuilder {
      /**
       * Id wraps a single uint32 value as field 1. Because it is a message, SceneInfo can tell an
       * absent id (id_ null) from an id whose value is 0.
       */
      private Id() {
      }
      public static final int VALUE_FIELD_NUMBER = 1;
      /**
       * Left off the wire while it is 0, so an Id with value 0 serializes to zero bytes, although
       * its enclosing SceneInfo still writes a tag and a zero length for it.
       */
      private int value_;
      /**
       * <code>uint32 value = 1;</code>
       */
      public int getValue() {
        return value_;
      }
      /**
       * <code>uint32 value = 1;</code>
       */
      private void setValue(int value) {
        
        value_ = value;
      }
      /**
       * <code>uint32 value = 1;</code>
       */
      private void clearValue() {
        
        value_ = 0;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Example: value_ = 42 writes the tag byte 8 and the single byte 42, 2 bytes in all.
        if (value_ != 0) {
          output.writeUInt32(1, value_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (value_ != 0) {
          size += CodedOutputStream
            .computeUInt32Size(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Id parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Id parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Id parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Id parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Id parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Id parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length and then that many bytes into a fresh Id; returns null at end of
       * stream.
       */
      public static Id parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Id parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Id parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Id parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Id prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code SceneInfo.Id}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Id, Builder> implements
          IdOrBuilder {
        /**
         * Each setter copies the instance on its first change after build(), so built Ids stay
         * unchanged.
         */
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>uint32 value = 1;</code>
         */
        public Builder setValue(int value) {
          copyOnWrite();
          instance.setValue(value);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Id();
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
            Id other = (Id) arg1;
            value_ = visitor.visitInt(value_ != 0, value_,
                other.value_ != 0, other.value_);
            GeneratedMessageLite.MergeFromVisitor mfv =
                GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input =
                (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                // default is listed before case 8, but switch matching does not depend on order,
                // so tag 8 still reaches its own case.
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 8: {
                    value_ = input.readUInt32();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            // falls through: parsing ends by returning the default instance
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The volatile field is read into a local once, and the lock is taken only while no
            // parser has been published.
            Parser<Id> parser = PARSER;
            if (parser == null) {
              synchronized (Id.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Id>(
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
       * Declared final without an initializer and assigned in the static block below, before it is
       * frozen.
       */
      private static final Id DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Id();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Id getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Id> PARSER;

      public static Parser<Id> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface IdOrBuilder extends MessageLiteOrBuilder {

    }
    /**
     * Null means no id was set; getId then gives the Id default, whose value is 0, and hasId
     * reports false.
     */
    private Id id_;
    /**
     * <code>.SceneInfo.Id id = 1;</code>
     */
    private void setId(Id.Builder builderForValue) {
      // Snapshots the builder with build(), so later edits to that builder do not change this
      // record's id.
      id_ = builderForValue.build();
    }

    /**
     * The scalar fields of the record. Each is omitted on the wire while it holds its zero value:
     * false, 0 or the empty string.
     */
    private boolean valid_;
    private int invalidReason_;
    /**
     * Starts as the empty string and is never set to null: setName rejects null, and parsing
     * stores a decoded string. The isEmpty checks in writeTo and VISIT therefore always have a
     * string to test.
     */
    private String name_ = "";
    private int mapid_;
    private int estimateTime_;
    private int index_;
    private int type_;

    /**
     * Fields are written in field-number order under the same conditions getSerializedSize counts;
     * the Id is written whenever it is set, even with value 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != null) {
        output.writeMessage(1, getId());
      }
      boolean valid = this.valid_;
      if (valid != false) {
        output.writeBool(2, valid);
      }
      if (invalidReason_ != InvalidReason.NORMAL.getNumber()) {
        output.writeEnum(3, invalidReason_);
      }
      // Strings are written as UTF-8 bytes with a varint length prefix.
      if (!name_.isEmpty()) {
        output.writeString(4, getName());
      }
      if (mapid_ != 0) {
        output.writeUInt32(5, mapid_);
      }
      if (estimateTime_ != 0) {
        output.writeUInt32(6, estimateTime_);
      }
      if (index_ != 0) {
        output.writeUInt32(7, index_);
      }
      // SCENE_NORMAL is 0, so that type is omitted and only a non-zero type is written.
      if (type_ != Type.SCENE_NORMAL.getNumber()) {
        output.writeEnum(8, type_);
      }
    }

    public static SceneInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SceneInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SceneInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SceneInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SceneInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SceneInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SceneInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SceneInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builds from an empty record merged with prototype, so non-zero scalars, a non-empty name and
     * a set id are carried over.
     */
    public static Builder newBuilder(SceneInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SceneInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SceneInfo, Builder> implements
        SceneInfoOrBuilder {
      /**
       * Every setter below calls copyOnWrite first, so a record already built from this builder is
       * never changed afterwards.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.SceneInfo.Id id = 1;</code>
       */
      public Builder setId(Id value) {
        // Passes through the instance's null check, so a null Id throws NullPointerException after
        // the builder has made its private copy but before the field changes.
        copyOnWrite();
        instance.setId(value);
        return this;
        }
      /**
       * <code>.SceneInfo.Id id = 1;</code>
       */
      public Builder setIdFromBuilder(
          Id.Builder builderForValue) {
        // Snapshots the given Id builder with build().
        copyOnWrite();
        instance.setId(builderForValue);
        return this;
      }
      /**
       * <code>bool valid = 2;</code>
       */
      public Builder setValid(boolean value) {
        copyOnWrite();
        instance.setValid(value);
        return this;
      }
      /**
       * <code>.SceneInfo.InvalidReason invalid_reason = 3;</code>
       */
      public Builder setInvalidReasonValue(int value) {
        // Stores the raw number without checking it, so a number with no InvalidReason constant is
        // kept and written unchanged.
        copyOnWrite();
        instance.setInvalidReasonValue(value);
        return this;
      }
      /**
       * <code>.SceneInfo.InvalidReason invalid_reason = 3;</code>
       */
      public Builder setInvalidReason(InvalidReason value) {
        copyOnWrite();
        instance.setInvalidReason(value);
        return this;
      }
      /**
       * <code>string name = 4;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>uint32 mapid = 5;</code>
       */
      public Builder setMapid(int value) {
        copyOnWrite();
        instance.setMapid(value);
        return this;
      }

      /**
       * Same as setMapid; both names reach the one field 5.
       */
      public Builder setMapId(int value) {
        return setMapid(value);
      }

      public Id getId() {
        return instance.getId();
      }

      /**
       * The builder getters read the current instance directly and never copy it.
       */
      public boolean getValid() {
        return instance.getValid();
      }

      public int getInvalidReasonValue() {
        return instance.getInvalidReasonValue();
      }

      public InvalidReason getInvalidReason() {
        return instance.getInvalidReason();
      }

      public String getName() {
        return instance.getName();
      }

      public int getMapid() {
        return instance.getMapid();
      }

      public Type getType() {
        return instance.getType();
      }
      /**
       * <code>.SceneInfo.Type type = 8;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
    }


    /**
     * Initialized at its declaration and frozen in the static block that follows it in text order.
     */
    private static final SceneInfo DEFAULT_INSTANCE = new SceneInfo();

    private static volatile Parser<SceneInfo> PARSER;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SceneInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SceneInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The only way to tell an unset id from an Id whose value is 0, since getId never returns
     * null.
     */
    public boolean hasId() {
      return id_ != null;
    }

    public Id getId() {
      return id_ == null ? Id.getDefaultInstance() : id_;
    }

    private void setId(Id value) {
      Objects.requireNonNull(value);
      id_ = value;
    }

    public boolean getValid() {
      return valid_;
    }

    private void setValid(boolean value) {
      valid_ = value;
    }

    public int getInvalidReasonValue() {
      return invalidReason_;
    }

    /**
     * Maps any number outside 0 to 5 to UNRECOGNIZED; getInvalidReasonValue keeps the raw number.
     */
    public InvalidReason getInvalidReason() {
      InvalidReason result = InvalidReason.forNumber(invalidReason_);
      return result == null ? InvalidReason.UNRECOGNIZED : result;
    }

    private void setInvalidReasonValue(int value) {
      invalidReason_ = value;
    }

    private void setInvalidReason(InvalidReason value) {
      Objects.requireNonNull(value);
      invalidReason_ = value.getNumber();
    }

    public String getName() {
      return name_;
    }

    /**
     * Rejects null, which keeps name_ non-null for writeTo and getSerializedSize.
     */
    private void setName(String value) {
      Objects.requireNonNull(value);
      name_ = value;
    }

    public int getMapid() {
      return mapid_;
    }

    private void setMapid(int value) {
      mapid_ = value;
    }

    /**
     * No setter exists for estimateTime_ or index_; they receive values only through parsing or
     * merging, and read back as signed ints.
     */
    public int getEstimateTime() {
      return estimateTime_;
    }

    public int getIndex() {
      return index_;
    }

    public int getTypeValue() {
      return type_;
    }

    /**
     * Maps any number outside 0 to 4 to UNRECOGNIZED; getTypeValue keeps the raw number.
     */
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }

    private void setType(Type value) {
      Objects.requireNonNull(value);
      type_ = value.getNumber();
    }

    @Override
    public int getSerializedSize() {
      // Counts exactly the fields writeTo writes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getId());
      }
      if (valid_) {
        size += CodedOutputStream.computeBoolSize(2, valid_);
      }
      if (invalidReason_ != InvalidReason.NORMAL.getNumber()) {
        size += CodedOutputStream.computeEnumSize(3, invalidReason_);
      }
      if (!name_.isEmpty()) {
        // computeStringSize counts UTF-8 bytes, not chars. For example, a five-letter ASCII name
        // costs 1 tag byte + 1 length byte + 5 = 7 bytes, while each non-ASCII letter costs two or
        // more bytes.
        size += CodedOutputStream.computeStringSize(4, getName());
      }
      if (mapid_ != 0) {
        size += CodedOutputStream.computeUInt32Size(5, mapid_);
      }
      if (estimateTime_ != 0) {
        size += CodedOutputStream.computeUInt32Size(6, estimateTime_);
      }
      if (index_ != 0) {
        size += CodedOutputStream.computeUInt32Size(7, index_);
      }
      if (type_ != Type.SCENE_NORMAL.getNumber()) {
        size += CodedOutputStream.computeEnumSize(8, type_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every case returns or throws inside the switch; IS_INITIALIZED and GET_DEFAULT_INSTANCE
     * share one answer.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SceneInfo();
        case IS_INITIALIZED:
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SceneInfo other = (SceneInfo) arg1;
          id_ = visitor.visitMessage(id_, other.id_);
          // The flag serves as its own presence test, since false is the proto3 default. For a
          // merge, other's true wins, and other's false keeps this record's value.
          valid_ = visitor.visitBoolean(valid_, valid_, other.valid_, other.valid_);
          invalidReason_ = visitor.visitInt(invalidReason_ != 0, invalidReason_, other.invalidReason_ != 0, other.invalidReason_);
          // For a merge, a non-empty name in other replaces this record's name; an empty one keeps
          // it.
          name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
          mapid_ = visitor.visitInt(mapid_ != 0, mapid_, other.mapid_ != 0, other.mapid_);
          estimateTime_ = visitor.visitInt(estimateTime_ != 0, estimateTime_, other.estimateTime_ != 0, other.estimateTime_);
          index_ = visitor.visitInt(index_ != 0, index_, other.index_ != 0, other.index_);
          type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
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
                // A repeated id occurrence is merged with the earlier one instead of replacing it,
                // which is the protobuf rule for singular message fields.
                case 10: {
                  Id.Builder subBuilder = id_ != null ? id_.toBuilder() : null;
                  id_ = input.readMessage(Id.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(id_);
                    id_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 16:
                  valid_ = input.readBool();
                  break;
                case 24:
                  invalidReason_ = input.readEnum();
                  break;
                case 34:
                  // readStringRequireUtf8 rejects invalid UTF-8 with
                  // InvalidProtocolBufferException, which the catch below wraps with the partly
                  // filled record attached.
                  name_ = input.readStringRequireUtf8();
                  break;
                case 40:
                  mapid_ = input.readUInt32();
                  break;
                case 48:
                  estimateTime_ = input.readUInt32();
                  break;
                case 56:
                  index_ = input.readUInt32();
                  break;
                case 64:
                  type_ = input.readEnum();
                  break;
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
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Parsed data stays in this instance; the returned object is the frozen default.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (SceneInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SceneInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public interface SceneTaskOrBuilder extends MessageLiteOrBuilder {

  }
  /**
   * One task of a scene: index (field 1), a Type (field 2), and a one-of slot task_ that holds
   * either a CurrentRoom (field 3) or an AllRooms (field 4), with taskCase_ recording which.
   */
  public static final class SceneTask extends
      GeneratedMessageLite<SceneTask, SceneTask.Builder>
      implements SceneTaskOrBuilder {
    private SceneTask() {
    }

    /**
     * Holds a CurrentRoom, an AllRooms or null; only taskCase_ says which, and getters cast only
     * after checking it.
     */
    private Object task_;
    /**
     * 0 when unset, otherwise 3 or 4, the field number of the message in task_; it must always
     * change together with task_.
     */
    private int taskCase_ = 0;

    /**
     * Resets both halves of the slot at once, so a later getter sees the unset state.
     */
    private void clearTask() {
      taskCase_ = 0;
      task_ = null;
    }

    public static final int INDEX_FIELD_NUMBER = 1;
    /**
     * Unsigned on the wire, held in a signed int; 0 is omitted.
     */
    private int index_;
    /**
     * <code>index = 1;</code>
     */
    private void setIndex(int value) {
      
      index_ = value;
    }
    /**
     * <code>index = 1;</code>
     */
    private void clearIndex() {
      
      index_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Raw Type number; 0 is CURRENT_ROOM and is omitted from the wire.
     */
    private int type_;
    /**
     * <code>.SceneTask.Type type = 2;</code>
     */
    private void setTypeValue(int value) {
        // Stores any int unchecked, so a number with no Type constant is written unchanged.
        type_ = value;
    }
    /**
     * <code>.SceneTask.Type type = 2;</code>
     */
    private void setType(Type value) {
      Objects.requireNonNull(value);
      type_ = value.getNumber();
      
    }
    /**
     * <code>.SceneTask.Type type = 2;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int CURRENT_ROOM_FIELD_NUMBER = 3;
    /**
     * <code>.SceneTask.CurrentRoom current_room = 3;</code>
     */
    private void setCurrentRoom(CurrentRoom value) {
      // Replaces whatever the slot held, an AllRooms included, so getAllRooms then returns the
      // AllRooms default.
      Objects.requireNonNull(value);
    task_ = value;
      taskCase_ = 3;
    }
    /**
     * <code>.SceneTask.CurrentRoom current_room = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCurrentRoom(CurrentRoom value) {
      // Merges field by field only when a non-default CurrentRoom is already the current choice;
      // an AllRooms in the slot is discarded and replaced by value.
      if (taskCase_ == 3 &&
          task_ != CurrentRoom.getDefaultInstance()) {
        task_ = CurrentRoom.newBuilder((CurrentRoom) task_)
            .mergeFrom(value).buildPartial();
      } else {
        task_ = value;
      }
      taskCase_ = 3;
    }
    /**
     * <code>.SceneTask.CurrentRoom current_room = 3;</code>
     */
    private void clearCurrentRoom() {
      // Clears only when CurrentRoom is the current choice; a held AllRooms stays.
      if (taskCase_ == 3) {
        taskCase_ = 0;
        task_ = null;
      }
    }

    public static final int ALL_ROOMS_FIELD_NUMBER = 4;
    /**
     * <code>.SceneTask.AllRooms all_rooms = 4;</code>
     */
    private void setAllRooms(AllRooms value) {
      // Replaces whatever the slot held, a CurrentRoom included.
      Objects.requireNonNull(value);
    task_ = value;
      taskCase_ = 4;
    }
    /**
     * <code>.SceneTask.AllRooms all_rooms = 4;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAllRooms(AllRooms value) {
      if (taskCase_ == 4 &&
          task_ != AllRooms.getDefaultInstance()) {
        task_ = AllRooms.newBuilder((AllRooms) task_)
            .mergeFrom(value).buildPartial();
      } else {
        task_ = value;
      }
      taskCase_ = 4;
    }
    /**
     * <code>.SceneTask.AllRooms all_rooms = 4;</code>
     */
    private void clearAllRooms() {
      if (taskCase_ == 4) {
        taskCase_ = 0;
        task_ = null;
      }
    }

    /**
     * Parses into a fresh SceneTask through the library helper.
     */
    public static SceneTask parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SceneTask parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * The builder copies the frozen default on its first write.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code SceneTask}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SceneTask, Builder> implements
        SceneTaskOrBuilder {
      /**
       * Two names reach each setter. For example, setIndex and setIndex2 both call the instance's
       * setIndex after copyOnWrite, so either one gives the same result.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>index = 1;</code>
       */
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * <code>.SceneTask.Type type = 2;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.SceneTask.CurrentRoom current_room = 3;</code>
       */
      public Builder setCurrentRoom(CurrentRoom.Builder builderForValue) {
        // Snapshots the builder with build(), then switches the slot to case 3.
        copyOnWrite();
        instance.setCurrentRoom(builderForValue);
        return this;
      }
      /**
       * <code>.SceneTask.AllRooms all_rooms = 4;</code>
       */
      public Builder setAllRooms(AllRooms value) {
        copyOnWrite();
        instance.setAllRooms(value);
        return this;
      }

            /**
             * Duplicate names for the four setters above, with identical effect.
             */
            public Builder setIndex2(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }

            public Builder setType5(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder setCurrentRoom2(CurrentRoom.Builder builderForValue) {
                copyOnWrite();
                instance.setCurrentRoom(builderForValue);
                return this;
            }

            public Builder setAllRooms2(AllRooms value) {
                copyOnWrite();
                instance.setAllRooms(value);
                return this;
            }
    }


    /**
     * Frozen right after creation; builders and parsing work on copies.
     */
    private static final SceneTask DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SceneTask();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SceneTask getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SceneTask> PARSER;

    public static Parser<SceneTask> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        public interface AllRoomsOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {
        }

        /**
         * Task choice holding a CleanMode (field 1) and an optional General block (field 2).
         */
        public static final class AllRooms extends
                com.google.protobuf.GeneratedMessageLite<
                        AllRooms, AllRooms.Builder> implements
                AllRoomsOrBuilder {
            private AllRooms() {
            }

            public static final int MODE_FIELD_NUMBER = 1;
            /**
             * Raw CleanMode number; 0 is GENERAL and is omitted from the wire.
             */
            private int mode_;

            public int getModeValue() {
                return mode_;
            }

            /**
             * Numbers other than 0 and 1 read as UNRECOGNIZED; getModeValue keeps the raw number.
             */
            public CleanMode getMode() {
                @SuppressWarnings("deprecation")
                CleanMode result = CleanMode.forNumber(mode_);
                return result == null ? CleanMode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            /**
             * Rejects null; passing UNRECOGNIZED stores -1, which writeTo then emits because it
             * differs from 0.
             */
            private void setMode(CleanMode value) {
                Objects.requireNonNull(value);
                mode_ = value.getNumber();

            }

            private void clearMode() {
                mode_ = 0;
            }

            public static final int GENERAL_FIELD_NUMBER = 2;
            private General general_;

            /**
             * The only way to tell an unset General from an empty one, since getGeneral never
             * returns null.
             */
            public boolean hasGeneral() {
                return general_ != null;
            }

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
                // The reference comparison with the default skips a builder copy for the shared
                // empty instance. A distinct General that merely equals the default still goes
                // through the merge.
                if (general_ != null &&
                        general_ != General.getDefaultInstance()) {
                    general_ =
                            General.newBuilder(general_).mergeFrom(value).buildPartial();
                } else {
                    general_ = value;
                }

            }

            private void clearGeneral() {
                general_ = null;
            }

            /**
             * CleanMode.GENERAL is 0, so a GENERAL mode is omitted; a set General is written even
             * when it is empty.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (mode_ != CleanMode.GENERAL.getNumber()) {
                    output.writeEnum(1, mode_);
                }
                if (general_ != null) {
                    output.writeMessage(2, getGeneral());
                }
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (mode_ != CleanMode.GENERAL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, mode_);
                }
                if (general_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getGeneral());
                }
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * The overloads spell out the library's full package names but behave like the other
             * parse helpers in this file.
             */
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

            /**
             * Returns a builder over the frozen default that copies it on the first write.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(AllRooms prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            AllRooms, Builder> implements
                    AllRoomsOrBuilder {
                /**
                 * Passes the default so copyOnWrite can make a private working instance on the
                 * first change.
                 */
                private Builder() {
                    super(AllRooms.DEFAULT_INSTANCE);
                }


                public Builder setMode2(CleanMode value) {
                    copyOnWrite();
                    instance.setMode(value);
                    return this;
                }

                /**
                 * Goes through the instance's setGeneral, so a null General throws
                 * NullPointerException before the field changes.
                 */
                public Builder setGeneral2(General value) {
                    copyOnWrite();
                    instance.setGeneral(value);
                    return this;
                }
            }

            /**
             * MERGE_FROM_STREAM falls into GET_DEFAULT_INSTANCE after parsing, so both return the
             * default.
             */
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
                        // For a merge, other's mode wins only when it is non-zero, so SMART merged
                        // into GENERAL gives SMART.
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        // For a merge, two set Generals are combined field by field; otherwise
                        // whichever side is set is kept.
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
                                        // A second general occurrence in the stream merges into
                                        // the first instead of replacing it.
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
                                    // Unknown fields are skipped and not kept, and a false result
                                    // from skipField ends the loop.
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
                    // The same double-checked creation as the other types, with a local copy of
                    // the volatile field.
                    case GET_PARSER: {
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
             * Initialized inline and frozen by the static block that follows it.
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
         * The numbers equal the field numbers of the two task choices, 3 and 4, with 0 for none,
         * so taskCase_ converts directly.
         */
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
             * Any number other than 0, 3 or 4 gives null.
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
         * Every assignment to taskCase_ stores 0, 3 or 4, including the copy made in VISIT, so
         * this lookup never yields null.
         */
        public TaskCase
        getTaskCase() {
            return TaskCase.forNumber(
                    taskCase_);
        }

        /**
         * Returns the raw index; 0 also means unset.
         */
        public int getIndex() {
            return index_;
        }

        public int getTypeValue() {
            return type_;
        }

        /**
         * Numbers other than 0 and 1 read as UNRECOGNIZED; getTypeValue keeps the raw number.
         */
        public Type getType() {
            @SuppressWarnings("deprecation")
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * Returns the CurrentRoom default, never null, when the slot is unset or holds an
         * AllRooms; getTaskCase tells the cases apart.
         */
        public CurrentRoom getCurrentRoom() {
            if (taskCase_ == 3) {
                return (CurrentRoom) task_;
            }
            return CurrentRoom.getDefaultInstance();
        }

        /**
         * Snapshots the builder with build() and sets the case number, so a null builder throws
         * before either field changes.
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

        /**
         * Writes index, type and at most one slot message, in field-number order, under the same
         * conditions getSerializedSize counts.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (index_ != 0) {
                output.writeUInt32(1, index_);
            }
            // Type.CURRENT_ROOM is 0, the proto3 default, so that type is omitted and only
            // ALL_ROOMS or a raw non-zero number is written.
            if (type_ != Type.CURRENT_ROOM.getNumber()) {
                output.writeEnum(2, type_);
            }
            // The cast is sound because case 3 is set only together with a CurrentRoom in task_.
            if (taskCase_ == 3) {
                output.writeMessage(3, (CurrentRoom) task_);
            }
            if (taskCase_ == 4) {
                output.writeMessage(4, (AllRooms) task_);
            }
        }

        /**
         * Example: index_ = 2, type ALL_ROOMS and an empty AllRooms in the slot give 2 + 2 + 2 = 6
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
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

        /**
         * Starts from an empty task and merges prototype in, so only non-zero scalars and a set
         * slot are carried over.
         */
        public static Builder newBuilder(SceneTask prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * MERGE_FROM_STREAM falls into GET_DEFAULT_INSTANCE after the loop; the other cases return
         * or throw directly.
         */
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
                    // The switch is on other's choice. The slot messages are combined only when
                    // this task holds the same choice; otherwise other's message is taken.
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
                    // The case number is copied only for a merge and only when other has a choice,
                    // so merging in an unset task keeps this one's choice.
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
                                    // An earlier CurrentRoom in the stream is merged with this
                                    // one, while an earlier AllRooms is simply replaced.
                                    CurrentRoom.Builder subBuilder = null;
                                    if (taskCase_ == 3) {
                                        subBuilder = ((CurrentRoom) task_).toBuilder();
                                    }
                                    task_ = input.readMessage(CurrentRoom.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((CurrentRoom) task_);
                                        task_ = subBuilder.buildPartial();
                                    }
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


        public interface CurrentRoomOrBuilder extends
                MessageLiteOrBuilder {
        }

        /**
         * Task choice holding a CleanMode (field 1) and an ordered list of Unit entries (field 2).
         * Each Unit pairs an optional General block with a one-of of RoomClean or ZoneClean.
         */
        public static final class CurrentRoom extends GeneratedMessageLite<CurrentRoom, CurrentRoom.Builder> implements CurrentRoomOrBuilder {
            private static volatile Parser<CurrentRoom> PARSER;
            public static final int MODE_FIELD_NUMBER = 1;
            public static final int UNITS_FIELD_NUMBER = 2;

            public interface UnitOrBuilder extends MessageLiteOrBuilder {
            }

            private static final CurrentRoom DEFAULT_INSTANCE = new CurrentRoom();
            /**
             * Read and combined only in the merge branch of VISIT; no accessor uses it.
             */
            private int bitField0_;
            private int mode_;
            /**
             * Starts as the shared frozen empty list; every mutator below copies it before its
             * first write.
             */
            private Internal.ProtobufList<Unit> units_ = GeneratedMessageLite.emptyProtobufList();

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private CurrentRoom() {
            }

            /**
             * Two names each for setting the mode and adding units, all calling copyOnWrite first.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<CurrentRoom, CurrentRoom.Builder> implements CurrentRoomOrBuilder {
                private Builder() {
                    super(CurrentRoom.DEFAULT_INSTANCE);
                }

                public CurrentRoom.Builder setMode(CleanMode cleanMode) {
                    copyOnWrite();
                    this.instance.setMode(cleanMode);
                    return this;
                }

                /**
                 * Appends in iteration order after the instance has made its list mutable.
                 */
                public CurrentRoom.Builder addAllUnits(Iterable<? extends Unit> iterable) {
                    copyOnWrite();
                    this.instance.addAllUnits(iterable);
                    return this;
                }

                public Builder setMode3(CleanMode value) {
                    copyOnWrite();
                    instance.setMode(value);
                    return this;
                }

                public Builder addAllUnits2(
                        Iterable<? extends Unit> values) {
                    copyOnWrite();
                    instance.addAllUnits(values);
                    return this;
                }
            }

            /**
             * One cleaning unit: an optional General (field 1) plus a one-of slot holding either a
             * RoomClean (field 2) or a ZoneClean (field 3), with paramCase_ recording which.
             */
            public static final class Unit extends GeneratedMessageLite<Unit, Unit.Builder> implements UnitOrBuilder {

                public static final class Builder extends GeneratedMessageLite.Builder<Unit, Unit.Builder> implements UnitOrBuilder {
                    private Builder() {
                        super(Unit.DEFAULT_INSTANCE);
                    }

                    /**
                     * Switches the slot to RoomClean, dropping any ZoneClean held before; a null
                     * argument throws NullPointerException.
                     */
                    public Unit.Builder setRoomClean2(RoomClean roomClean) {
                        copyOnWrite();
                        this.instance.setRoomClean(roomClean);
                        return this;
                    }

                    public Unit.Builder setZoneClean2(ZoneClean zoneClean) {
                        copyOnWrite();
                        this.instance.setZoneClean(zoneClean);
                        return this;
                    }

                    public Unit.Builder setGeneral3(General general) {
                        copyOnWrite();
                        this.instance.setGeneral(general);
                        return this;
                    }
                }

                public static final int GENERAL_FIELD_NUMBER = 1;
                private static volatile Parser<Unit> PARSER;
                public static final int ROOM_CLEAN_FIELD_NUMBER = 2;
                public static final int ZONE_CLEAN_FIELD_NUMBER = 3;
                /**
                 * Initialized inline and frozen by the static block that follows it.
                 */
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

                /**
                 * Resets both halves of the slot together.
                 */
                private void clearParam() {
                    paramCase_ = 0;
                    param_ = null;
                }

                /**
                 * Clears only when RoomClean is the current choice; a held ZoneClean is left
                 * alone.
                 */
                private void clearRoomClean() {
                    if (paramCase_ == 2) {
                        paramCase_ = 0;
                        param_ = null;
                    }
                }

                private void clearZoneClean() {
                    if (paramCase_ == 3) {
                        paramCase_ = 0;
                        param_ = null;
                    }
                }

                public static Unit getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * The parameter has the same name as the field, so this.general_ is needed for the
                 * field and the bare name refers to the incoming value.
                 */
                private void mergeGeneral(General general_) {
                    General current = this.general_;
                    if (current != null && current != General.getDefaultInstance()) {
                        this.general_ = General.newBuilder(this.general_).mergeFrom(general_).buildPartial();
                    } else {
                        this.general_ = general_;
                    }
                }

                /**
                 * The parameter has the same name as the field, so this.param_ is the slot; a held
                 * ZoneClean is replaced rather than merged, and the case becomes 2 either way.
                 */
                private void mergeRoomClean(RoomClean param_) {
                    if (paramCase_ == 2 && this.param_ != RoomClean.getDefaultInstance()) {
                        this.param_ = RoomClean.newBuilder((RoomClean) this.param_).mergeFrom(param_).buildPartial();
                    } else {
                        this.param_ = param_;
                    }
                    paramCase_ = 2;
                }

                private void mergeZoneClean(ZoneClean param_) {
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

                /**
                 * Reads a varint length and then that many bytes; returns null at end of stream.
                 */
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
                    Objects.requireNonNull(general_);
                    this.general_ = general_;
                }

                /**
                 * Rejects null, then stores the value and sets case 2 together.
                 */
                private void setRoomClean(RoomClean param_) {
                    Objects.requireNonNull(param_);
                    this.param_ = param_;
                    paramCase_ = 2;
                }

                private void setZoneClean(ZoneClean param_) {
                    Objects.requireNonNull(param_);
                    this.param_ = param_;
                    paramCase_ = 3;
                }

                public boolean hasGeneral() {
                    return general_ != null;
                }

                public General getGeneral() {
                    return general_ == null ? General.getDefaultInstance() : general_;
                }

                /**
                 * Returns the RoomClean default, never null, when the slot is unset or holds a
                 * ZoneClean.
                 */
                public RoomClean getRoomClean() {
                    return paramCase_ == 2 ? (RoomClean) param_ : RoomClean.getDefaultInstance();
                }

                public ZoneClean getZoneClean() {
                    return paramCase_ == 3 ? (ZoneClean) param_ : ZoneClean.getDefaultInstance();
                }

                /**
                 * Unlike the other case enums here, this one does not implement Internal.EnumLite,
                 * though it still offers getNumber and forNumber.
                 */
                public enum ParamCase {
                    ROOM_CLEAN(2),
                    ZONE_CLEAN(3),
                    PARAM_NOT_SET(0);

                    private final int value;

                    ParamCase(int value) {
                        this.value = value;
                    }

                    public int getNumber() {
                        return value;
                    }

                    /**
                     * Returns null for any number other than 0, 2 or 3.
                     */
                    public static ParamCase forNumber(int value) {
                        switch (value) {
                            case 0:
                                return PARAM_NOT_SET;
                            case 2:
                                return ROOM_CLEAN;
                            case 3:
                                return ZONE_CLEAN;
                            default:
                                return null;
                        }
                    }
                }

                /**
                 * Every assignment to paramCase_ stores 0, 2 or 3, or a value copied from another
                 * Unit, so this lookup never yields null.
                 */
                public ParamCase getParamCase() {
                    return ParamCase.forNumber(paramCase_);
                }

                /**
                 * Writes general, then at most one slot message, in field-number order.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (general_ != null) {
                        output.writeMessage(1, getGeneral());
                    }
                    if (paramCase_ == 2) {
                        output.writeMessage(2, (RoomClean) param_);
                    }
                    if (paramCase_ == 3) {
                        output.writeMessage(3, (ZoneClean) param_);
                    }
                }

                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (general_ != null) {
                        size += CodedOutputStream.computeMessageSize(1, getGeneral());
                    }
                    if (paramCase_ == 2) {
                        size += CodedOutputStream.computeMessageSize(2, (RoomClean) param_);
                    }
                    if (paramCase_ == 3) {
                        size += CodedOutputStream.computeMessageSize(3, (ZoneClean) param_);
                    }
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * IS_INITIALIZED and GET_DEFAULT_INSTANCE share one answer; every case returns or
                 * throws directly.
                 */
                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Unit();
                        case IS_INITIALIZED:
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Unit other = (Unit) arg1;
                            general_ = visitor.visitMessage(general_, other.general_);
                            // If other has no choice, a merge keeps this Unit's choice. Otherwise
                            // the slot messages are combined only when both hold the same case,
                            // and for a merge the case number is then copied from other.
                            if (other.paramCase_ == 0) {
                                visitor.visitOneofNotSet(paramCase_ != 0);
                            } else {
                                param_ = visitor.visitOneofMessage(paramCase_ == other.paramCase_, param_, other.param_);
                                if (visitor == MergeFromVisitor.INSTANCE) {
                                    paramCase_ = other.paramCase_;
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
                                    // Tags 10, 18 and 26 are fields 1, 2 and 3, each
                                    // length-delimited. A repeated occurrence of the current
                                    // choice is merged, while a different choice is replaced.
                                    if (tag == 10) {
                                        General.Builder subBuilder = general_ != null ? general_.toBuilder() : null;
                                        general_ = input.readMessage(General.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            // mergeFrom returns the builder, so the chained
                                            // buildPartial gives the combined message in one step.
                                            general_ = subBuilder.mergeFrom(general_).buildPartial();
                                        }
                                    } else if (tag == 18) {
                                        RoomClean.Builder subBuilder = paramCase_ == 2 ? ((RoomClean) param_).toBuilder() : null;
                                        param_ = input.readMessage(RoomClean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            param_ = subBuilder.mergeFrom((RoomClean) param_).buildPartial();
                                        }
                                        paramCase_ = 2;
                                    } else if (tag == 26) {
                                        ZoneClean.Builder subBuilder = paramCase_ == 3 ? ((ZoneClean) param_).toBuilder() : null;
                                        param_ = input.readMessage(ZoneClean.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            param_ = subBuilder.mergeFrom((ZoneClean) param_).buildPartial();
                                        }
                                        paramCase_ = 3;
                                    } else if (tag == 0 || !input.skipField(tag)) {
                                        done = true;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                }
                            }
                            // The parsed data stays in this instance; the returned object is the
                            // frozen default.
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER:
                            if (PARSER == null) {
                                synchronized (Unit.class) {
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

                public interface RoomCleanOrBuilder extends MessageLiteOrBuilder {
                }

                /**
                 * One room to clean, by room_id (field 1).
                 */
                public static final class RoomClean extends GeneratedMessageLite<RoomClean, RoomClean.Builder> implements RoomCleanOrBuilder {
                    private static final RoomClean DEFAULT_INSTANCE = new RoomClean();
                    private static volatile Parser<RoomClean> PARSER;
                    /**
                     * Unsigned on the wire, held in a signed int; 0 is omitted.
                     */
                    private int roomId_;

                    static {
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    private RoomClean() {
                    }

                    public static RoomClean getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<RoomClean> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    public static Builder newBuilder() {
                        return DEFAULT_INSTANCE.toBuilder();
                    }

                    public static Builder newBuilder(RoomClean prototype) {
                        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                    }

                    public int getRoomId() {
                        return roomId_;
                    }

                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        if (roomId_ != 0) {
                            output.writeUInt32(1, roomId_);
                        }
                    }

                    @Override
                    public int getSerializedSize() {
                        int size = memoizedSerializedSize;
                        // Computed only on the first call. For example, roomId_ = 200 gives 1 tag
                        // byte plus a two-byte varint, 3 in all.
                        if (size == -1) {
                            size = roomId_ != 0 ? CodedOutputStream.computeUInt32Size(1, roomId_) : 0;
                            memoizedSerializedSize = size;
                        }
                        return size;
                    }

                    @Override
                    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE:
                                return new RoomClean();
                            case IS_INITIALIZED:
                            case GET_DEFAULT_INSTANCE:
                                return DEFAULT_INSTANCE;
                            case MAKE_IMMUTABLE:
                                return null;
                            case NEW_BUILDER:
                                return new Builder();
                            case VISIT: {
                                Visitor visitor = (Visitor) arg0;
                                RoomClean other = (RoomClean) arg1;
                                roomId_ = visitor.visitInt(roomId_ != 0, roomId_, other.roomId_ != 0, other.roomId_);
                                return this;
                            }
                            case MERGE_FROM_STREAM: {
                                CodedInputStream input = (CodedInputStream) arg0;
                                boolean done = false;
                                while (!done) {
                                    try {
                                        int tag = input.readTag();
                                        if (tag == 8) {
                                            roomId_ = input.readUInt32();
                                        } else if (tag == 0 || !input.skipField(tag)) {
                                            done = true;
                                        }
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
                                    synchronized (RoomClean.class) {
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
                     * Sets the field directly after copyOnWrite; there is no separate private
                     * setter.
                     */
                    public static final class Builder extends GeneratedMessageLite.Builder<RoomClean, Builder> implements RoomCleanOrBuilder {
                        private Builder() {
                            super(DEFAULT_INSTANCE);
                        }

                        public Builder setRoomId(int value) {
                            copyOnWrite();
                            instance.roomId_ = value;
                            return this;
                        }

                        /**
                         * Same as setRoomId.
                         */
                        public Builder setRoomId3(int value) {
                            return setRoomId(value);
                        }
                    }
                }

                public interface ZoneCleanOrBuilder extends MessageLiteOrBuilder {
                }

                /**
                 * One zone to clean, drawn as a quadrangle (field 1).
                 */
                public static final class ZoneClean extends GeneratedMessageLite<ZoneClean, ZoneClean.Builder> implements ZoneCleanOrBuilder {
                    private static final ZoneClean DEFAULT_INSTANCE = new ZoneClean();
                    private static volatile Parser<ZoneClean> PARSER;
                    /**
                     * Null when unset; getQuadrangle substitutes that type's default instance, and
                     * hasQuadrangle tells the cases apart.
                     */
                    private Common.Quadrangle quadrangle_;

                    static {
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    private ZoneClean() {
                    }

                    public static ZoneClean getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<ZoneClean> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    public static Builder newBuilder() {
                        return DEFAULT_INSTANCE.toBuilder();
                    }

                    public static Builder newBuilder(ZoneClean prototype) {
                        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                    }

                    public boolean hasQuadrangle() {
                        return quadrangle_ != null;
                    }

                    public Common.Quadrangle getQuadrangle() {
                        return quadrangle_ == null ? Common.Quadrangle.getDefaultInstance() : quadrangle_;
                    }

                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        if (quadrangle_ != null) {
                            output.writeMessage(1, getQuadrangle());
                        }
                    }

                    @Override
                    public int getSerializedSize() {
                        int size = memoizedSerializedSize;
                        if (size == -1) {
                            // Computed once and cached. An unset quadrangle sizes to 0; a set but
                            // empty one costs 2 bytes, a tag and a zero length.
                            size = quadrangle_ != null ? CodedOutputStream.computeMessageSize(1, getQuadrangle()) : 0;
                            memoizedSerializedSize = size;
                        }
                        return size;
                    }

                    @Override
                    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE:
                                return new ZoneClean();
                            case IS_INITIALIZED:
                            case GET_DEFAULT_INSTANCE:
                                return DEFAULT_INSTANCE;
                            case MAKE_IMMUTABLE:
                                return null;
                            case NEW_BUILDER:
                                return new Builder();
                            case VISIT:
                                // For a merge, two set quadrangles are combined, and otherwise
                                // whichever side is set is kept.
                                quadrangle_ = ((Visitor) arg0).visitMessage(quadrangle_, ((ZoneClean) arg1).quadrangle_);
                                return this;
                            case MERGE_FROM_STREAM: {
                                CodedInputStream input = (CodedInputStream) arg0;
                                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                                boolean done = false;
                                while (!done) {
                                    try {
                                        int tag = input.readTag();
                                        if (tag == 10) {
                                            // A repeated field 1 merges into the quadrangle read
                                            // earlier instead of replacing it.
                                            Common.Quadrangle.Builder subBuilder = quadrangle_ != null ? quadrangle_.toBuilder() : null;
                                            quadrangle_ = input.readMessage(Common.Quadrangle.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                quadrangle_ = subBuilder.mergeFrom(quadrangle_).buildPartial();
                                            }
                                        } else if (tag == 0 || !input.skipField(tag)) {
                                            done = true;
                                        }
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
                                    synchronized (ZoneClean.class) {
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

                    public static final class Builder extends GeneratedMessageLite.Builder<ZoneClean, Builder> implements ZoneCleanOrBuilder {
                        private Builder() {
                            super(DEFAULT_INSTANCE);
                        }

                        public Builder setQuadrangle3(Common.Quadrangle value) {
                            copyOnWrite();
                            // requireNonNull returns its argument, so the check and the assignment
                            // are one step, and a null throws before the field changes.
                            instance.quadrangle_ = Objects.requireNonNull(value);
                            return this;
                        }
                    }
                }
            }

            /**
             * Copies the list if it is frozen, then appends each element in iteration order.
             */
            private void addAllUnits(Iterable<? extends Unit> iterable) {
                ensureUnitsIsMutable();
                AbstractMessageLite.addAll(iterable, units_);
            }

            /**
             * Rejects null before copying the list, so a failed call leaves the list untouched.
             */
            private void addUnits(Unit unit) {
                Objects.requireNonNull(unit);
                ensureUnitsIsMutable();
                units_.add(unit);
            }

            private void addUnits(int i, Unit unit) {
                Objects.requireNonNull(unit);
                ensureUnitsIsMutable();
                units_.add(i, unit);
            }

            private void addUnits(Unit.Builder builder) {
                ensureUnitsIsMutable();
                units_.add(builder.build());
            }

            private void addUnits(int i, Unit.Builder builder) {
                ensureUnitsIsMutable();
                units_.add(i, builder.build());
            }

            /**
             * Resets to 0, which is GENERAL, and writeTo then omits it.
             */
            private void clearMode() {
                mode_ = 0;
            }

            private void clearUnits() {
                units_ = GeneratedMessageLite.emptyProtobufList();
            }

            /**
             * Copies the list on the first change after it was frozen, so the frozen list,
             * possibly shared with the default, stays as it is.
             */
            private void ensureUnitsIsMutable() {
                if (!units_.isModifiable()) {
                    units_ = GeneratedMessageLite.mutableCopy(units_);
                }
            }

            private void removeUnits(int i) {
                ensureUnitsIsMutable();
                units_.remove(i);
            }

            private void setMode(CleanMode mode) {
                Objects.requireNonNull(mode);
                mode_ = mode.getNumber();
            }

            /**
             * The parameter has the same name as the field, so this.mode_ is needed; any int is
             * stored unchecked.
             */
            private void setModeValue(int mode_) {
                this.mode_ = mode_;
            }

            /**
             * The index must already exist; a null Unit throws before the list is copied.
             */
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
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(currentRoom);
            }

            public static Parser<CurrentRoom> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * These overloads parse into a fresh CurrentRoom through the library helpers, never
             * into the default.
             */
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

            /**
             * done is declared ahead of the switch, but only the stream case reads it.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                boolean done = false;
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CurrentRoom();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        this.units_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new CurrentRoom.Builder();
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                        CurrentRoom currentRoom = (CurrentRoom) obj2;
                        // Spelled out at length, but it is the same presence test used elsewhere:
                        // each side counts as set when its mode is non-zero, and for a merge
                        // other's non-zero mode wins.
                        int i2 = this.mode_;
                        boolean z2 = i2 != 0;
                        int i3 = currentRoom.mode_;
                        boolean z;
                        if (i3 != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        this.mode_ = visitor.visitInt(z2, i2, z, i3);
                        // For a merge, other's units are appended after this message's units.
                        this.units_ = visitor.visitList(this.units_, currentRoom.units_);
                        // Only the merge visitor combines flags.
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
                                    // continue restarts the loop after each handled field, so
                                    // control reaches done = true only on tag 0 or when skipField
                                    // returns false.
                                    if (tag != 0) {
                                        if (tag == 8) {
                                            this.mode_ = codedInputStream.readEnum();
                                            continue;
                                        }
                                        if (tag == 18) {
                                            if (!this.units_.isModifiable()) {
                                                this.units_ = GeneratedMessageLite.mutableCopy(this.units_);
                                            }
                                            this.units_.add(codedInputStream.readMessage(Unit.parser(), extensionRegistryLite));
                                            continue;
                                        }
                                        if (codedInputStream.skipField(tag)) {
                                            continue;
                                        }
                                    }
                                    // The single exit point of the read loop.
                                    done = true;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e2) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                                }
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        // Breaks to the shared return below, which yields the default instance.
                        break;
                    }
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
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

            /**
             * Numbers other than 0 and 1 read as UNRECOGNIZED; getModeValue keeps the raw number.
             */
            public CleanMode getMode() {
                CleanMode mode = CleanMode.forNumber(mode_);
                return mode == null ? CleanMode.UNRECOGNIZED : mode;
            }

            public int getModeValue() {
                return mode_;
            }

            @Override
            public int getSerializedSize() {
                // Returns the cached count once computed. Otherwise the count starts from the
                // mode's cost, or 0 when the mode is GENERAL, and adds each unit.
                int memoizedSize = this.memoizedSerializedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size;
                if (this.mode_ != CleanMode.GENERAL.getNumber()) {
                    size = CodedOutputStream.computeEnumSize(1, this.mode_) + 0;
                } else {
                    size = 0;
                }
                // Each unit adds a tag byte, a length varint and its own size, so a unit of 4
                // bytes costs 6.
                for (int i = 0; i < units_.size(); i++) {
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

            /**
             * Writes the mode when it is non-zero, then each unit in list order as its own field-2
             * entry.
             */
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

        /**
         * Cleaning mode read by both AllRooms and CurrentRoom. GENERAL is 0, the default that both
         * leave off the wire.
         */
        public enum CleanMode
                implements com.google.protobuf.Internal.EnumLite {
            GENERAL(0),
            SMART(1),
            UNRECOGNIZED(-1),
            ;

            public static final int GENERAL_VALUE = 0;
            public static final int SMART_VALUE = 1;


            /**
             * Returns -1 for UNRECOGNIZED rather than throwing.
             */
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
             * Maps wire numbers through forNumber, so unknown numbers give null.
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

      public interface GeneralOrBuilder extends MessageLiteOrBuilder {
      }

      /**
       * Parameter block of five optional fields: four messages from CleanParamOuterClass
       * (cleanType 1, fan 3, mopMode 4, cleanExtent 5) and a uint32 cleanTimes (2).
       */
      public static final class General extends GeneratedMessageLite<General, General.Builder> implements GeneralOrBuilder {
         public static final int CLEAN_EXTENT_FIELD_NUMBER = 5;
         public static final int CLEAN_TIMES_FIELD_NUMBER = 2;
         public static final int CLEAN_TYPE_FIELD_NUMBER = 1;
         private static final General DEFAULT_INSTANCE;
         public static final int FAN_FIELD_NUMBER = 3;
         public static final int MOP_MODE_FIELD_NUMBER = 4;
         private static volatile Parser<General> PARSER;
         /**
          * The message fields use null for unset and their getters substitute defaults;
          * cleanTimes_ uses 0 for unset.
          */
         private CleanParamOuterClass.CleanExtent cleanExtent_;
         private int cleanTimes_;
         private CleanParamOuterClass.CleanType cleanType_;
         private CleanParamOuterClass.Fan fan_;
         private CleanParamOuterClass.MopMode mopMode_;

         private General() {
         }

         /**
          * Clearing a message field sets it back to null, so its has method reports false and
          * nothing is written for it.
          */
         private void clearCleanExtent() {
            this.cleanExtent_ = null;
         }

         private void clearCleanTimes() {
            this.cleanTimes_ = 0;
         }

         private void clearCleanType() {
            this.cleanType_ = null;
         }

         private void clearFan() {
            this.fan_ = null;
         }

         private void clearMopMode() {
            this.mopMode_ = null;
         }

         public static SceneTask.General getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         /**
          * Merges field by field only when a non-default value is already held; otherwise value
          * replaces the field. The other three merge methods follow the same rule.
          */
         private void mergeCleanExtent(CleanParamOuterClass.CleanExtent value) {
            CleanParamOuterClass.CleanExtent current = this.cleanExtent_;
            if (current != null && current != CleanParamOuterClass.CleanExtent.getDefaultInstance()) {
               this.cleanExtent_ = CleanParamOuterClass.CleanExtent.newBuilder(this.cleanExtent_).mergeFrom(value).buildPartial();
            } else {
               this.cleanExtent_ = value;
            }

         }

         private void mergeCleanType(CleanParamOuterClass.CleanType value) {
            CleanParamOuterClass.CleanType current = this.cleanType_;
            if (current != null && current != CleanParamOuterClass.CleanType.getDefaultInstance()) {
               this.cleanType_ = CleanParamOuterClass.CleanType.newBuilder(this.cleanType_).mergeFrom(value).buildPartial();
            } else {
               this.cleanType_ = value;
            }

         }

         private void mergeFan(CleanParamOuterClass.Fan value) {
            CleanParamOuterClass.Fan current = this.fan_;
            if (current != null && current != CleanParamOuterClass.Fan.getDefaultInstance()) {
               this.fan_ = CleanParamOuterClass.Fan.newBuilder(this.fan_).mergeFrom(value).buildPartial();
            } else {
               this.fan_ = value;
            }

         }

         private void mergeMopMode(CleanParamOuterClass.MopMode value) {
            CleanParamOuterClass.MopMode current = this.mopMode_;
            if (current != null && current != CleanParamOuterClass.MopMode.getDefaultInstance()) {
               this.mopMode_ = CleanParamOuterClass.MopMode.newBuilder(this.mopMode_).mergeFrom(value).buildPartial();
            } else {
               this.mopMode_ = value;
            }

         }

         public static SceneTask.General.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static SceneTask.General parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
         }

         public static SceneTask.General parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
         }

         public static Parser<SceneTask.General> parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }

         /**
          * Rejects null; the builder overloads further down take a snapshot with build() instead.
          */
         private void setCleanExtent(CleanParamOuterClass.CleanExtent value) {
            Objects.requireNonNull(value);
            this.cleanExtent_ = value;
         }

         private void setCleanTimes(int value) {
            this.cleanTimes_ = value;
         }

         private void setCleanType(CleanParamOuterClass.CleanType value) {
            Objects.requireNonNull(value);
            this.cleanType_ = value;
         }

         private void setFan(CleanParamOuterClass.Fan value) {
            Objects.requireNonNull(value);
            this.fan_ = value;
         }

         private void setMopMode(CleanParamOuterClass.MopMode value) {
            Objects.requireNonNull(value);
            this.mopMode_ = value;
         }

         /**
          * done does double duty. In VISIT it carries whether other's cleanTimes_ is non-zero, and
          * in MERGE_FROM_STREAM it ends the read loop; each call starts it at false.
          */
         @Override
         protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new SceneTask.General();
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new SceneTask.General.Builder();
            case VISIT:
               Visitor visitor = (Visitor)arg0;
               SceneTask.General other = (SceneTask.General)arg1;
               this.cleanType_ = visitor.visitMessage(this.cleanType_, other.cleanType_);
               int thisCleanTimes = this.cleanTimes_;
               boolean thisHasCleanTimes;
               if (thisCleanTimes != 0) {
                  thisHasCleanTimes = true;
               } else {
                  thisHasCleanTimes = false;
               }

               int otherCleanTimes = other.cleanTimes_;
               if (otherCleanTimes != 0) {
                  done = true;
               }

               // Example merge: this 2 with other 0 keeps 2, while other 3 replaces it with 3.
               this.cleanTimes_ = visitor.visitInt(thisHasCleanTimes, thisCleanTimes, done, otherCleanTimes);
               this.fan_ = visitor.visitMessage(this.fan_, other.fan_);
               this.mopMode_ = visitor.visitMessage(this.mopMode_, other.mopMode_);
               this.cleanExtent_ = visitor.visitMessage(this.cleanExtent_, other.cleanExtent_);
               return this;
            // The loop reads tags until done. 10 is cleanType, 16 cleanTimes, 26 fan, 34 mopMode
            // and 42 cleanExtent; tag 0, or a false result from skipField, ends it.
            case MERGE_FROM_STREAM:
               CodedInputStream input = (CodedInputStream)arg0;

               ExtensionRegistryLite registry;
               while(true) {
                  registry = (ExtensionRegistryLite)arg1;
                  if (done) {
                     break;
                  }

                  try {
                     int tag = input.readTag();
                     if (tag != 0) {
                        if (tag != 10) {
                           GeneratedMessageLite.Builder builder;
                           if (tag == 16) {
                              this.cleanTimes_ = input.readUInt32();
                           } else if (tag == 26) {
                              // A raw builder type is used, so each buildPartial result is cast
                              // back to the field's type. A repeated occurrence merges with the
                              // earlier value.
                              builder = null;
                              if (this.fan_ != null) {
                                 builder = this.fan_.toBuilder();
                              }

                              this.fan_ = input.readMessage(CleanParamOuterClass.Fan.parser(), registry);
                              if (builder != null) {
                                 builder.mergeFrom(this.fan_);
                                 this.fan_ = (CleanParamOuterClass.Fan)builder.buildPartial();
                              }
                           } else if (tag == 34) {
                              builder = null;
                              if (this.mopMode_ != null) {
                                 builder = this.mopMode_.toBuilder();
                              }

                              this.mopMode_ = input.readMessage(CleanParamOuterClass.MopMode.parser(), registry);
                              if (builder != null) {
                                 builder.mergeFrom(this.mopMode_);
                                 this.mopMode_ = (CleanParamOuterClass.MopMode)builder.buildPartial();
                              }
                           } else if (tag == 42) {
                              builder = null;
                              if (this.cleanExtent_ != null) {
                                 builder = this.cleanExtent_.toBuilder();
                              }

                              this.cleanExtent_ = input.readMessage(CleanParamOuterClass.CleanExtent.parser(), registry);
                              if (builder != null) {
                                 builder.mergeFrom(this.cleanExtent_);
                                 this.cleanExtent_ = (CleanParamOuterClass.CleanExtent)builder.buildPartial();
                              }
                           } else if (!input.skipField(tag)) {
                              done = true;
                           }
                        } else {
                           // A repeated cleanType is merged with the one read earlier instead of
                           // replacing it.
                           GeneratedMessageLite.Builder typeBuilder = null;
                           if (this.cleanType_ != null) {
                              typeBuilder = this.cleanType_.toBuilder();
                           }

                           this.cleanType_ = input.readMessage(CleanParamOuterClass.CleanType.parser(), registry);
                           if (typeBuilder != null) {
                              typeBuilder.mergeFrom(this.cleanType_);
                              this.cleanType_ = (CleanParamOuterClass.CleanType)typeBuilder.buildPartial();
                           }
                        }
                     } else {
                        done = true;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                  }
               }
            // After the read loop, control falls into this case and breaks to the final return of
            // the default.
            case GET_DEFAULT_INSTANCE:
               break;
            case GET_PARSER:
               if (PARSER == null) {
                  synchronized(SceneTask.General.class) {
                     if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
         }

         /**
          * Never returns null; an unset extent gives the CleanExtent default. The other three
          * message getters work the same way.
          */
         public CleanParamOuterClass.CleanExtent getCleanExtent() {
            CleanParamOuterClass.CleanExtent value = this.cleanExtent_;
            if (value == null) {
               value = CleanParamOuterClass.CleanExtent.getDefaultInstance();
            }

            return value;
         }

         public int getCleanTimes() {
            return this.cleanTimes_;
         }

         public CleanParamOuterClass.CleanType getCleanType() {
            CleanParamOuterClass.CleanType value = this.cleanType_;
            if (value == null) {
               value = CleanParamOuterClass.CleanType.getDefaultInstance();
            }

            return value;
         }

         public CleanParamOuterClass.Fan getFan() {
            CleanParamOuterClass.Fan value = this.fan_;
            if (value == null) {
               value = CleanParamOuterClass.Fan.getDefaultInstance();
            }

            return value;
         }

         public CleanParamOuterClass.MopMode getMopMode() {
            CleanParamOuterClass.MopMode value = this.mopMode_;
            if (value == null) {
               value = CleanParamOuterClass.MopMode.getDefaultInstance();
            }

            return value;
         }

         /**
          * size and total alternate as running sums, and each step adds a field's cost only when
          * that field is set, the same conditions writeTo uses. For example, cleanTimes_ = 1 alone
          * sizes to 2 bytes.
          */
         @Override
         public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (this.cleanType_ != null) {
                  size = 0 + CodedOutputStream.computeMessageSize(1, this.getCleanType());
               }

               int cleanTimes = this.cleanTimes_;
               int total = size;
               if (cleanTimes != 0) {
                  total = size + CodedOutputStream.computeUInt32Size(2, cleanTimes);
               }

               size = total;
               if (this.fan_ != null) {
                  size = total + CodedOutputStream.computeMessageSize(3, this.getFan());
               }

               total = size;
               if (this.mopMode_ != null) {
                  total = size + CodedOutputStream.computeMessageSize(4, this.getMopMode());
               }

               size = total;
               if (this.cleanExtent_ != null) {
                  size = total + CodedOutputStream.computeMessageSize(5, this.getCleanExtent());
               }

               this.memoizedSerializedSize = size;
               return size;
            }
         }

         /**
          * The only way to tell an unset extent from an empty one; the other has methods below
          * follow the same null test.
          */
         public boolean hasCleanExtent() {
            boolean result;
            if (this.cleanExtent_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasCleanType() {
            boolean result;
            if (this.cleanType_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasFan() {
            boolean result;
            if (this.fan_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasMopMode() {
            boolean result;
            if (this.mopMode_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         /**
          * Writes in field-number order, 1 to 5, skipping null messages and a zero cleanTimes.
          */
         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            if (this.cleanType_ != null) {
               output.writeMessage(1, this.getCleanType());
            }

            int cleanTimes = this.cleanTimes_;
            if (cleanTimes != 0) {
               output.writeUInt32(2, cleanTimes);
            }

            if (this.fan_ != null) {
               output.writeMessage(3, this.getFan());
            }

            if (this.mopMode_ != null) {
               output.writeMessage(4, this.getMopMode());
            }

            if (this.cleanExtent_ != null) {
               output.writeMessage(5, this.getCleanExtent());
            }

         }

         public static SceneTask.General.Builder newBuilder(SceneTask.General prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         public static SceneTask.General parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
         }

         public static SceneTask.General parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
         }

         public static SceneTask.General parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
         }

         /**
          * Snapshots the builder with build(); a null builder throws before the field changes.
          */
         private void setCleanExtent(CleanParamOuterClass.CleanExtent.Builder builder) {
            this.cleanExtent_ = builder.build();
         }

         private void setCleanType(CleanParamOuterClass.CleanType.Builder builder) {
            this.cleanType_ = builder.build();
         }

         private void setFan(CleanParamOuterClass.Fan.Builder builder) {
            this.fan_ = builder.build();
         }

         private void setMopMode(CleanParamOuterClass.MopMode.Builder builder) {
            this.mopMode_ = builder.build();
         }

         public static SceneTask.General parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
         }

         public static SceneTask.General parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
         }

         public static SceneTask.General parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
         }

         public static SceneTask.General parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
         }

         public static SceneTask.General parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
         }

         static {
            // The final field is assigned before the instance is frozen.
            General defaultInstance = new General();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
         }

         /**
          * The builder setters take builders and snapshot them; cleanTimes is set directly.
          */
         public static final class Builder extends GeneratedMessageLite.Builder<SceneTask.General, SceneTask.General.Builder> implements SceneTask.GeneralOrBuilder {
            private Builder() {
               super(SceneTask.General.DEFAULT_INSTANCE);
            }

            public SceneTask.General.Builder setCleanExtent6(CleanParamOuterClass.CleanExtent.Builder builder) {
               this.copyOnWrite();
               this.instance.setCleanExtent(builder);
               return this;
            }

            public SceneTask.General.Builder setCleanTimes8(int value) {
               this.copyOnWrite();
               this.instance.setCleanTimes(value);
               return this;
            }

            public SceneTask.General.Builder setCleanType6(CleanParamOuterClass.CleanType.Builder builder) {
               this.copyOnWrite();
               this.instance.setCleanType(builder);
               return this;
            }

            public SceneTask.General.Builder setFan5(CleanParamOuterClass.Fan.Builder builder) {
               this.copyOnWrite();
               this.instance.setFan(builder);
               return this;
            }

            public SceneTask.General.Builder setMopMode6(CleanParamOuterClass.MopMode.Builder builder) {
               this.copyOnWrite();
               this.instance.setMopMode(builder);
               return this;
            }
         }
      }

      /**
       * Task type. CURRENT_ROOM is 0, so that is the value SceneTask.writeTo omits.
       */
      public static enum Type implements Internal.EnumLite {
         CURRENT_ROOM(0),
         ALL_ROOMS(1),
         UNRECOGNIZED(-1);

         public static final int ALL_ROOMS_VALUE = 1;
         public static final int CURRENT_ROOM_VALUE = 0;
         /**
          * Maps wire numbers through forNumber, so unknown numbers give null.
          */
         private static final Internal.EnumLiteMap<SceneTask.Type> valueMap = new Internal.EnumLiteMap<SceneTask.Type>() {
            @Override
            public SceneTask.Type findValueByNumber(int number) {
               return SceneTask.Type.forNumber(number);
            }
         };
         private final int value;

         private Type(int value) {
            this.value = value;
         }

         /**
          * A nested test: 0 gives CURRENT_ROOM, 1 gives ALL_ROOMS, and every other number,
          * negative ones included, gives null.
          */
         public static SceneTask.Type forNumber(int number) {
            if (number != 0) {
               return number != 1 ? null : ALL_ROOMS;
            } else {
               return CURRENT_ROOM;
            }
         }

         public static Internal.EnumLiteMap<SceneTask.Type> internalGetValueMap() {
            return valueMap;
         }

         @Deprecated
         public static SceneTask.Type valueOf(int number) {
            return forNumber(number);
         }

         @Override
         public final int getNumber() {
            return this.value;
         }
      }
    }
}
