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
    /**
     * Only holds the nested message types and is never instantiated.
     */
    private SceneOuterClass() {}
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
        private SceneResponse() {
        }
        private int bitField0_;
        public static final int METHOD_FIELD_NUMBER = 1;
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
            // Numbers with no matching constant map to UNRECOGNIZED; getMethodValue still gives
            // the raw number.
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
            // getClass throws NullPointerException on null before the field is touched, so a null
            // is never stored.
            value.getClass();
            this.method_ = value.getNumber();
        }

        public static final int SEQ_FIELD_NUMBER = 2;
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
        private Result result_;
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        public boolean hasResult() {
            // Presence is tracked by null, not by content. A set Result equal to the default
            // instance still counts as present and is still written.
            return result_ != null;
        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        public Result getResult() {
            // Never returns null; an unset field reads as the shared default Result.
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
            result_ = builderForValue.build();

        }
        /**
         * <code>.proto.cloud.Result result = 3;</code>
         */
        private void mergeResult(Result value) {
            // The current value is copied and value's fields are merged into it only when a real
            // non-default value exists. Otherwise value is taken as is.
            if (result_ != null &&
                    result_ !=
                            Result.getDefaultInstance()) {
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
         * Starts as the shared immutable empty list, copied only on the first write.
         */
        private Internal.ProtobufList<SceneInfo> infos_ = emptyProtobufList();
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        public List<SceneInfo> getInfosList() {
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
         * The list may be the shared empty list or a list frozen by makeImmutable. It is copied
         * before the first write so other instances holding it are not changed.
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
            // index must lie in 0..size-1, or the list throws IndexOutOfBoundsException.
            infos_.set(index, value);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void setInfos(
                int index, SceneInfo.Builder builderForValue) {
            ensureInfosIsMutable();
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
            // index may equal size, which appends at the end.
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
            AbstractMessageLite.addAll(
                    values, infos_);
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        @SuppressWarnings("unused")
        private void clearInfos() {
            // Points back to the shared empty list instead of clearing in place, which avoids a
            // copy.
            infos_ = emptyProtobufList();
        }
        /**
         * <code>repeated .proto.cloud.SceneInfo infos = 4;</code>
         */
        private void removeInfos(int index) {
            ensureInfosIsMutable();
            infos_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields holding their proto3 default are not written: a method equal to DEFAULT's
            // number, or seq 0. A reader gets the same values back from the missing fields.
            if (method_ != SceneRequest.Method.DEFAULT.getNumber()) { output.writeEnum(1, method_); }
            // seq holds a uint32 in a Java int. A negative int stands for a value above 2^31-1;
            // for example, -1 is written as 4294967295.
            if (seq_ != 0) { output.writeUInt32(2, seq_); }
            if (result_ != null) { output.writeMessage(3, getResult()); }
            // Each element goes out as its own field 4 entry, in list order. An empty list writes
            // nothing.
            for (int i = 0; i < infos_.size(); i++) { output.writeMessage(4, infos_.get(i)); }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size is only right while no field changes
            // after the first call. Any field added here must be counted the same way as in
            // writeTo.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (method_ != SceneRequest.Method.DEFAULT.getNumber()) { size += CodedOutputStream.computeEnumSize(1, method_); }
            if (seq_ != 0) { size += CodedOutputStream.computeUInt32Size(2, seq_); }
            if (result_ != null) { size += CodedOutputStream.computeMessageSize(3, getResult()); }
            for (int i = 0; i < infos_.size(); i++) { size += CodedOutputStream.computeMessageSize(4, infos_.get(i)); }
            memoizedSerializedSize = size;
            return size;
        }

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
        public static SceneResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, then exactly that many bytes as the message.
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SceneResponse prototype) {
            // Starts from the default instance, then copies prototype's set fields in.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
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
                super(DEFAULT_INSTANCE);
            }



        }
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
                    // A non-null result means initialized; this message has no required fields, so
                    // it always is.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list once building ends. Later edits go through
                    // ensureInfosIsMutable and copy it first.
                    infos_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SceneResponse other = (SceneResponse) arg1;
                    // A nonzero value counts as set. When merging, a nonzero value from other
                    // replaces this one, and a zero leaves this one alone.
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    result_ = visitor.visitMessage(result_, other.result_);
                    infos_= visitor.visitList(infos_, other.infos_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // The tag is the field number shifted left by three, ORed with the
                            // wire type. So 8 is field 1 as a varint (1<<3|0), 16 is field 2 as a
                            // varint, 26 is field 3 length-delimited (3<<3|2) and 34 is field 4
                            // length-delimited. Tag 0 marks end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // The raw number is stored without checking it against the
                                    // enum, so an unknown method number survives a parse and
                                    // reserialize. getMethod then reports it as UNRECOGNIZED.
                                    method_ = rawValue;
                                    break;
                                }
                                case 16: {

                                    seq_ = input.readUInt32();
                                    break;
                                }
                                case 26: {
                                    // If field 3 occurs more than once in the stream, the later
                                    // occurrence is merged into the earlier value rather than
                                    // replacing it. The old value is kept in subBuilder for that
                                    // purpose.
                                    Result.Builder subBuilder = null;
                                    if (result_ != null) {
                                        subBuilder = result_.toBuilder();
                                    }
                                    result_ = input.readMessage(Result.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 34: {
                                    // The same copy-on-write step as ensureInfosIsMutable, done
                                    // inline before appending a parsed element.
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
                        // Wrapped in an unchecked exception because dynamicMethod declares no
                        // checked exceptions. The partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is turned into an InvalidProtocolBufferException
                        // with the same text, so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM falls through to this case once its loop ends, so it also
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking builds the parser once. It relies on PARSER being
                    // volatile.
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
            // Any other MethodToInvoke is not handled by this message.
            throw new UnsupportedOperationException();
        }


        private static final SceneResponse DEFAULT_INSTANCE;
        static {
            // The default instance is frozen right after creation. Builders and parse calls start
            // from it, so it must never change.
            SceneResponse defaultInstance = new SceneResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static SceneResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SceneResponse> PARSER;

        public static Parser<SceneResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
