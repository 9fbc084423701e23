/*
 * Defines protobuf-lite messages for cleaning settings: a request and a response that wrap
 * CleanParam values, a CleanTimes message of three counters, and CleanParam itself, which nests
 * small one-field messages holding enums (CleanType, CleanCarpet, CleanExtent, MopMode, Fan) plus
 * a Common.Switch and a plain counter. Every message keeps a static immutable DEFAULT_INSTANCE,
 * returns that default from getters when a nested field is null, and changes its fields only
 * through private setters that its copy-on-write Builder calls. Writing goes through writeTo and
 * getSerializedSize, which emit fields in ascending field-number order and skip null messages and
 * zero scalars. Reading goes through the static parseFrom helpers, which reach dynamicMethod's
 * MERGE_FROM_STREAM case and fill a fresh instance tag by tag. Merging, equality and hashing go
 * through the VISIT case, so each field listed there takes part in all three.
 */
package proto.cloud;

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
import java.util.Objects;

/**
 * Outer holder for all the message, builder and enum types below. The nested types are static and
 * share no state except through one another's DEFAULT_INSTANCE and parser when one message embeds
 * another.
 */
public final class CleanParamOuterClass {
    /**
     * Private constructor, so the holder is never instantiated and only its nested static types
     * are used.
     */
    private CleanParamOuterClass() {
    }

    /**
     * Each of the nine OrBuilder interfaces declares no methods of its own. Each one is
     * implemented by one message and by that message's Builder, so either can be passed where a
     * MessageLiteOrBuilder is expected.
     */
    public interface CleanParamOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CleanParamRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CleanParamResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CleanTimesOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CleanExtentOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CleanTypeOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CleanCarpetOrBuilder extends MessageLiteOrBuilder {
    }

    public interface MopModeOrBuilder extends MessageLiteOrBuilder {
    }

    public interface FanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request message with two optional CleanParam fields: field 1 (cleanParam) and field 2
     * (areaCleanParam). Each is held as a nullable reference, and null is how "not set" is
     * represented, both for hasX and for serialization.
     */
    public static final class CleanParamRequest extends GeneratedMessageLite<CleanParamRequest, CleanParamRequest.Builder> implements CleanParamRequestOrBuilder {
        /**
         * Field numbers as used on the wire; field 2 as a length-delimited message gets tag (2 <<
         * 3) | 2 = 18, which is the tag MERGE_FROM_STREAM tests for.
         */
        public static final int AREA_CLEAN_PARAM_FIELD_NUMBER = 2;
        public static final int CLEAN_PARAM_FIELD_NUMBER = 1;
        /**
         * Shared immutable empty request, assigned once in the static block; every parseFrom,
         * newBuilder and parser call starts from it.
         */
        private static final CleanParamRequest DEFAULT_INSTANCE;
        /**
         * Created lazily by the GET_PARSER case; volatile so that the double-checked lock there
         * publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<CleanParamRequest> PARSER;
        /**
         * Null means field 2 is absent; getAreaCleanParam then hands out CleanParam's default
         * instance instead of null.
         */
        private CleanParam areaCleanParam_;
        private CleanParam cleanParam_;

        private CleanParamRequest() {
        }

        /**
         * Presence test for field 1. It differs from comparing getCleanParam() to the default: a
         * field set to an empty CleanParam reports true here even though its getter returns an
         * empty value.
         */
        public boolean hasCleanParam() {
            return this.cleanParam_ != null;
        }

        /**
         * Never returns null; an absent field reads as CleanParam's empty default, so callers who
         * need to tell "absent" from "empty" must ask hasCleanParam first.
         */
        public CleanParam getCleanParam() {
            CleanParam cleanParam = this.cleanParam_;
            return cleanParam == null ? CleanParam.getDefaultInstance() : cleanParam;
        }

        /**
         * A null argument throws NullPointerException instead of silently clearing the field;
         * clearCleanParam is the way to unset it.
         */
        private void setCleanParam(CleanParam cleanParam) {
            Objects.requireNonNull(cleanParam);
            this.cleanParam_ = cleanParam;
        }

        /**
         * Builds the nested builder at this moment, so later edits to that builder do not reach
         * this request.
         */
        private void setCleanParam(CleanParam.Builder builder) {
            this.cleanParam_ = builder.build();
        }

        /**
         * Merges an incoming CleanParam into the current one. If the current value is null or is
         * the very default instance (identity, not equality), the incoming value simply replaces
         * it; otherwise both are combined through a builder, so for example a current value with
         * cleanTimes 2 merged with an incoming value holding only a fan ends up with both.
         */
        private void mergeCleanParam(CleanParam cleanParam) {
            CleanParam cleanParam2 = this.cleanParam_;
            if (cleanParam2 != null && cleanParam2 != CleanParam.getDefaultInstance()) {
                // buildPartial is used rather than build; CleanParam has no required fields, so
                // the result is the same and no initialization check is run.
                this.cleanParam_ = CleanParam.newBuilder(this.cleanParam_).mergeFrom(cleanParam).buildPartial();
            } else {
                this.cleanParam_ = cleanParam;
            }
        }

        /**
         * Setting null, not the default instance, is what makes hasCleanParam false and makes
         * writeTo omit field 1.
         */
        private void clearCleanParam() {
            this.cleanParam_ = null;
        }

        /**
         * Presence test for field 2, with the same null-based rule as field 1.
         */
        public boolean hasAreaCleanParam() {
            return this.areaCleanParam_ != null;
        }

        /**
         * Falls back to CleanParam's default instance when field 2 is absent, so this never
         * returns null.
         */
        public CleanParam getAreaCleanParam() {
            CleanParam cleanParam = this.areaCleanParam_;
            return cleanParam == null ? CleanParam.getDefaultInstance() : cleanParam;
        }

        /**
         * Rejects null with NullPointerException; use clearAreaCleanParam to unset field 2.
         */
        private void setAreaCleanParam(CleanParam cleanParam) {
            Objects.requireNonNull(cleanParam);
            this.areaCleanParam_ = cleanParam;
        }

        /**
         * Takes a snapshot of the builder's current contents.
         */
        private void setAreaCleanParam(CleanParam.Builder builder) {
            this.areaCleanParam_ = builder.build();
        }

        /**
         * Same replace-or-combine rule as mergeCleanParam, applied to field 2: replace when the
         * current value is null or the shared default, otherwise combine field by field.
         */
        private void mergeAreaCleanParam(CleanParam cleanParam) {
            CleanParam cleanParam2 = this.areaCleanParam_;
            if (cleanParam2 != null && cleanParam2 != CleanParam.getDefaultInstance()) {
                this.areaCleanParam_ = CleanParam.newBuilder(this.areaCleanParam_).mergeFrom(cleanParam).buildPartial();
            } else {
                this.areaCleanParam_ = cleanParam;
            }
        }

        /**
         * Null marks field 2 absent again.
         */
        private void clearAreaCleanParam() {
            this.areaCleanParam_ = null;
        }

        /**
         * Writes field 1 before field 2 whatever order they were set in, and writes nothing for an
         * absent field, so an empty request serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.cleanParam_ != null) {
                // writeMessage emits tag 10, then the nested message's length as a varint, then
                // its bytes; the length comes from the nested message's own getSerializedSize.
                output.writeMessage(1, getCleanParam());
            }
            // A present field 2 is written even when it equals the empty default: it costs two
            // bytes (tag 18 and length 0), which keeps hasAreaCleanParam true after a round trip.
            if (this.areaCleanParam_ != null) {
                output.writeMessage(2, getAreaCleanParam());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks "not computed yet"; after the first call the size is cached and never reset
            // here, so all field changes must happen before a message is sized, which holds
            // because the setters are private and reached only through a Builder's own copy.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if (this.cleanParam_ != null) {
                // Worked example: a CleanParam holding only cleanTimes 3 has size 2 (tag byte 56
                // plus one varint byte), so field 1 adds 1 tag byte + 1 length byte + 2 = 4.
                i = 0 + CodedOutputStream.computeMessageSize(1, getCleanParam());
            }
            if (this.areaCleanParam_ != null) {
                // Added to whatever field 1 contributed, giving the byte count writeTo will
                // produce.
                i += CodedOutputStream.computeMessageSize(2, getAreaCleanParam());
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite static
         * helpers, which create a fresh instance through NEW_MUTABLE_INSTANCE and fill it through
         * MERGE_FROM_STREAM; malformed input surfaces as InvalidProtocolBufferException.
         */
        public static CleanParamRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed down to nested readMessage calls; these messages declare no
         * extensions, so it has no effect on the fields read here.
         */
        public static CleanParamRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a complete byte array as one request; trailing bytes are not allowed to belong to
         * another message.
         */
        public static CleanParamRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanParamRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream as one request up to its end, so the caller must not expect to read
         * further messages from it afterwards.
         */
        public static CleanParamRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParamRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several
         * delimited requests can follow one another in one stream.
         */
        public static CleanParamRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParamRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until readTag returns 0, that is, end of input
         * or an active limit.
         */
        public static CleanParamRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParamRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Goes through toBuilder on the default instance, which reaches the NEW_BUILDER case and
         * yields a Builder wrapping the shared default until its first write.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the prototype in through the VISIT case, so the
         * builder ends up holding the prototype's fields, with null fields staying null.
         */
        public static Builder newBuilder(CleanParamRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder exposes setters for field 1 only; field 2 reaches a request through parsing or
         * through mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanParamRequest, Builder> implements CleanParamRequestOrBuilder {
            private Builder() {
                // The builder begins by pointing at the shared default; the first copyOnWrite
                // swaps in a private mutable copy, so the default itself is never changed.
                super(CleanParamRequest.DEFAULT_INSTANCE);
            }

            public Builder setCleanParam(CleanParam value) {
                // copyOnWrite must come before the mutation so that a request already returned by
                // build() keeps its old value after this setter runs.
                copyOnWrite();
                this.instance.setCleanParam(value);
                return this;
            }

            /**
             * The nested builder is built here; its later changes are not seen by this builder.
             */
            public Builder setCleanParam(CleanParam.Builder builder) {
                copyOnWrite();
                this.instance.setCleanParam(builder);
                return this;
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // The runtime calls this single method for instance creation, initialization checks,
            // merging or comparing, stream parsing, default lookup, parser lookup, freezing and
            // builder creation; each case below answers one of those requests.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh instance with both fields null; used when a builder first copies on
                    // write and when parsing needs a target.
                    return new CleanParamRequest();
                case IS_INITIALIZED:
                    // The runtime treats any non-null answer as "initialized"; with no required
                    // fields, a request is always initialized.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // The runtime passes a visitor and another request; with the merge visitor,
                    // visitMessage combines two non-null values or keeps whichever one is
                    // non-null, and the same calls serve equality and hashing with other visitors.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanParamRequest other = (CleanParamRequest) arg1;
                    this.cleanParam_ = visitor.visitMessage(this.cleanParam_, other.cleanParam_);
                    this.areaCleanParam_ = visitor.visitMessage(this.areaCleanParam_, other.areaCleanParam_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags one at a time, and each tag encodes field number and wire type as
                    // (number << 3) | type.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 means the input (or its current limit) is exhausted, which
                                // ends a normal parse.
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // If field 1 appears twice in the input, the second copy is
                                    // merged onto the first rather than replacing it, matching
                                    // protobuf's rule for repeated occurrences of a message field.
                                    CleanParam.Builder subBuilder = this.cleanParam_ != null ? this.cleanParam_.toBuilder() : null;
                                    this.cleanParam_ = input.readMessage(CleanParam.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.cleanParam_);
                                        this.cleanParam_ = subBuilder.buildPartial();
                                    }
                                } else if (tag != 18) {
                                    // skipField returns false on an end-group tag, which also ends
                                    // the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // Tag 18 is field 2 as a length-delimited message, handled
                                    // with the same merge-on-repeat rule as field 1.
                                    CleanParam.Builder subBuilder2 = this.areaCleanParam_ != null ? this.areaCleanParam_.toBuilder() : null;
                                    this.areaCleanParam_ = input.readMessage(CleanParam.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.areaCleanParam_);
                                        this.areaCleanParam_ = subBuilder2.buildPartial();
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod cannot throw checked exceptions, so the parse
                                // error travels inside a RuntimeException, with this partly filled
                                // request attached as the unfinished message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // A plain I/O failure is turned into an
                                // InvalidProtocolBufferException carrying the same message text
                                // before being wrapped the same way.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed data lives in this instance; the value returned here is the
                    // default, not the parse result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized check keeps later calls
                    // lock-free, and the second check inside the lock stops two threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (CleanParamRequest.class) {
                            if (PARSER == null) {
                                // The parser produces new requests based on DEFAULT_INSTANCE for
                                // every parse call.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: there are no repeated or map fields, and nested messages
                    // are set only as already built values.
                    return null;
                case NEW_BUILDER:
                    // Backs newBuilder and toBuilder.
                    return new Builder();
                default:
                    // Any other request from the runtime is rejected.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The default must be assigned before anything else reads it, because parseFrom,
            // newBuilder and parser() all dereference DEFAULT_INSTANCE.
            CleanParamRequest cleanParamRequest = new CleanParamRequest();
            DEFAULT_INSTANCE = cleanParamRequest;
            // Freezing goes through the MAKE_IMMUTABLE case.
            cleanParamRequest.makeImmutable();
        }

        /**
         * Shared empty request; all fields read as absent.
         */
        public static CleanParamRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches the GET_PARSER case, so this returns the single lazily created
         * parser.
         */
        public static Parser<CleanParamRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Response message with four optional message fields: CleanParam on fields 1, 3 and 4 and
     * CleanTimes on field 2. As in the request, null means absent, and writeTo emits present
     * fields in ascending number order.
     */
    public static final class CleanParamResponse extends GeneratedMessageLite<CleanParamResponse, CleanParamResponse.Builder> implements CleanParamResponseOrBuilder {
        /**
         * Field 3 as a message has tag (3 << 3) | 2 = 26 in MERGE_FROM_STREAM.
         */
        public static final int AREA_CLEAN_PARAM_FIELD_NUMBER = 3;
        public static final int CLEAN_PARAM_FIELD_NUMBER = 1;
        /**
         * Field 2 carries a CleanTimes message, tag (2 << 3) | 2 = 18.
         */
        public static final int CLEAN_TIMES_FIELD_NUMBER = 2;
        /**
         * Shared immutable empty response, set in the static block below.
         */
        private static final CleanParamResponse DEFAULT_INSTANCE;
        /**
         * Lazily built in GET_PARSER under a class lock; volatile for the double-checked read.
         */
        private static volatile Parser<CleanParamResponse> PARSER;
        /**
         * Field 4 as a message has tag (4 << 3) | 2 = 34.
         */
        public static final int RUNNING_CLEAN_PARAM_FIELD_NUMBER = 4;
        private CleanParam areaCleanParam_;
        private CleanParam cleanParam_;
        /**
         * The only field here of type CleanTimes; it is parsed with CleanTimes.parser() rather
         * than CleanParam's.
         */
        private CleanTimes cleanTimes_;
        private CleanParam runningCleanParam_;

        private CleanParamResponse() {
        }

        /**
         * True only when field 1 holds a value, even an empty one.
         */
        public boolean hasCleanParam() {
            return this.cleanParam_ != null;
        }

        /**
         * Returns CleanParam's default for an absent field, never null.
         */
        public CleanParam getCleanParam() {
            CleanParam cleanParam = this.cleanParam_;
            return cleanParam == null ? CleanParam.getDefaultInstance() : cleanParam;
        }

        /**
         * Null is refused with NullPointerException; clearCleanParam unsets the field.
         */
        private void setCleanParam(CleanParam cleanParam) {
            Objects.requireNonNull(cleanParam);
            this.cleanParam_ = cleanParam;
        }

        /**
         * Snapshot of the builder as it is now.
         */
        private void setCleanParam(CleanParam.Builder builder) {
            this.cleanParam_ = builder.build();
        }

        /**
         * Replaces the current value when it is null or the shared default; otherwise merges the
         * incoming fields onto it, with the incoming message's non-zero scalars and non-null
         * nested messages taking effect.
         */
        private void mergeCleanParam(CleanParam cleanParam) {
            CleanParam cleanParam2 = this.cleanParam_;
            if (cleanParam2 != null && cleanParam2 != CleanParam.getDefaultInstance()) {
                this.cleanParam_ = CleanParam.newBuilder(this.cleanParam_).mergeFrom(cleanParam).buildPartial();
            } else {
                this.cleanParam_ = cleanParam;
            }
        }

        /**
         * Null makes field 1 absent for hasCleanParam and for writeTo.
         */
        private void clearCleanParam() {
            this.cleanParam_ = null;
        }

        /**
         * Presence of field 2; a CleanTimes whose three counters are all zero still counts as
         * present if it was set.
         */
        public boolean hasCleanTimes() {
            return this.cleanTimes_ != null;
        }

        /**
         * Falls back to CleanTimes' default, whose counters all read 0.
         */
        public CleanTimes getCleanTimes() {
            CleanTimes cleanTimes = this.cleanTimes_;
            return cleanTimes == null ? CleanTimes.getDefaultInstance() : cleanTimes;
        }

        /**
         * Null throws NullPointerException rather than clearing the field.
         */
        private void setCleanTimes(CleanTimes cleanTimes) {
            Objects.requireNonNull(cleanTimes);
            this.cleanTimes_ = cleanTimes;
        }

        /**
         * Builds the CleanTimes builder at call time.
         */
        private void setCleanTimes(CleanTimes.Builder builder) {
            this.cleanTimes_ = builder.build();
        }

        /**
         * Worked example: current autoClean 3 and selectRooms 0, incoming autoClean 0 and
         * selectRooms 1; the merge keeps autoClean 3 because a zero incoming counter does not
         * override, and takes selectRooms 1.
         */
        private void mergeCleanTimes(CleanTimes cleanTimes) {
            CleanTimes cleanTimes2 = this.cleanTimes_;
            if (cleanTimes2 != null && cleanTimes2 != CleanTimes.getDefaultInstance()) {
                this.cleanTimes_ = CleanTimes.newBuilder(this.cleanTimes_).mergeFrom(cleanTimes).buildPartial();
            } else {
                this.cleanTimes_ = cleanTimes;
            }
        }

        /**
         * Null means field 2 is not written.
         */
        private void clearCleanTimes() {
            this.cleanTimes_ = null;
        }

        /**
         * Presence of field 3.
         */
        public boolean hasAreaCleanParam() {
            return this.areaCleanParam_ != null;
        }

        /**
         * Absent field 3 reads as CleanParam's empty default.
         */
        public CleanParam getAreaCleanParam() {
            CleanParam cleanParam = this.areaCleanParam_;
            return cleanParam == null ? CleanParam.getDefaultInstance() : cleanParam;
        }

        /**
         * Null argument is refused; clearAreaCleanParam unsets it.
         */
        private void setAreaCleanParam(CleanParam cleanParam) {
            Objects.requireNonNull(cleanParam);
            this.areaCleanParam_ = cleanParam;
        }

        private void setAreaCleanParam(CleanParam.Builder builder) {
            this.areaCleanParam_ = builder.build();
        }

        /**
         * Same replace-or-combine rule as for field 1, applied to field 3.
         */
        private void mergeAreaCleanParam(CleanParam cleanParam) {
            CleanParam cleanParam2 = this.areaCleanParam_;
            if (cleanParam2 != null && cleanParam2 != CleanParam.getDefaultInstance()) {
                this.areaCleanParam_ = CleanParam.newBuilder(this.areaCleanParam_).mergeFrom(cleanParam).buildPartial();
            } else {
                this.areaCleanParam_ = cleanParam;
            }
        }

        private void clearAreaCleanParam() {
            this.areaCleanParam_ = null;
        }

        /**
         * Presence of field 4.
         */
        public boolean hasRunningCleanParam() {
            return this.runningCleanParam_ != null;
        }

        /**
         * Absent field 4 reads as CleanParam's default, never null.
         */
        public CleanParam getRunningCleanParam() {
            CleanParam cleanParam = this.runningCleanParam_;
            return cleanParam == null ? CleanParam.getDefaultInstance() : cleanParam;
        }

        /**
         * Null argument is refused with NullPointerException.
         */
        private void setRunningCleanParam(CleanParam cleanParam) {
            Objects.requireNonNull(cleanParam);
            this.runningCleanParam_ = cleanParam;
        }

        private void setRunningCleanParam(CleanParam.Builder builder) {
            this.runningCleanParam_ = builder.build();
        }

        /**
         * Replace when null or the shared default, otherwise combine through a CleanParam builder.
         */
        private void mergeRunningCleanParam(CleanParam cleanParam) {
            CleanParam cleanParam2 = this.runningCleanParam_;
            if (cleanParam2 != null && cleanParam2 != CleanParam.getDefaultInstance()) {
                this.runningCleanParam_ = CleanParam.newBuilder(this.runningCleanParam_).mergeFrom(cleanParam).buildPartial();
            } else {
                this.runningCleanParam_ = cleanParam;
            }
        }

        private void clearRunningCleanParam() {
            this.runningCleanParam_ = null;
        }

        /**
         * Output order is fixed at fields 1, 2, 3, 4; a response with only runningCleanParam set
         * writes just tag 34, a length and that message.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.cleanParam_ != null) {
                output.writeMessage(1, getCleanParam());
            }
            if (this.cleanTimes_ != null) {
                // An empty but present CleanTimes still writes two bytes: tag 18 and length 0.
                output.writeMessage(2, getCleanTimes());
            }
            if (this.areaCleanParam_ != null) {
                output.writeMessage(3, getAreaCleanParam());
            }
            if (this.runningCleanParam_ != null) {
                output.writeMessage(4, getRunningCleanParam());
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size; -1 means not yet computed, and nothing here resets it.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if (this.cleanParam_ != null) {
                i = 0 + CodedOutputStream.computeMessageSize(1, getCleanParam());
            }
            if (this.cleanTimes_ != null) {
                // Worked example: a CleanTimes with autoClean 5 has size 2, so field 2 adds 1 + 1
                // + 2 = 4 bytes.
                i += CodedOutputStream.computeMessageSize(2, getCleanTimes());
            }
            if (this.areaCleanParam_ != null) {
                i += CodedOutputStream.computeMessageSize(3, getAreaCleanParam());
            }
            if (this.runningCleanParam_ != null) {
                i += CodedOutputStream.computeMessageSize(4, getRunningCleanParam());
            }
            // Cached so writeTo's nested length prefixes and repeated size queries cost nothing
            // after the first call.
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * All parse overloads route through the runtime helpers with DEFAULT_INSTANCE, ending in
         * MERGE_FROM_STREAM on a fresh instance.
         */
        public static CleanParamResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanParamResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanParamResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanParamResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single response.
         */
        public static CleanParamResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParamResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form: reads a varint size, then exactly that many bytes.
         */
        public static CleanParamResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParamResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until a 0 tag from the coded stream, that is, end of input or the current limit.
         */
        public static CleanParamResponse parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParamResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a Builder around the shared default through NEW_BUILDER.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's fields into a new builder by merging it onto the empty default.
         */
        public static Builder newBuilder(CleanParamResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder declares no setters; a populated response comes from parsing or from mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanParamResponse, Builder> implements CleanParamResponseOrBuilder {
            private Builder() {
                super(CleanParamResponse.DEFAULT_INSTANCE);
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Same dispatch as in the request, extended to four fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New response with all four fields null, used as the target for copy-on-write
                    // and parsing.
                    return new CleanParamResponse();
                case IS_INITIALIZED:
                    // Non-null means initialized; there are no required fields to check.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    // Each of the four message fields is visited in number order, so merge,
                    // equality and hash all cover all four.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanParamResponse other = (CleanParamResponse) arg1;
                    this.cleanParam_ = visitor.visitMessage(this.cleanParam_, other.cleanParam_);
                    this.cleanTimes_ = visitor.visitMessage(this.cleanTimes_, other.cleanTimes_);
                    this.areaCleanParam_ = visitor.visitMessage(this.areaCleanParam_, other.areaCleanParam_);
                    this.runningCleanParam_ = visitor.visitMessage(this.runningCleanParam_, other.runningCleanParam_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Tag mapping: 10 is cleanParam, 18 cleanTimes, 26 areaCleanParam,
                                // 34 runningCleanParam, all length-delimited; the nested ifs test
                                // 10, then 18, then 26, then 34.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // A second occurrence of field 1 merges onto the first instead
                                    // of replacing it.
                                    CleanParam.Builder subBuilder = this.cleanParam_ != null ? this.cleanParam_.toBuilder() : null;
                                    this.cleanParam_ = input.readMessage(CleanParam.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.cleanParam_);
                                        this.cleanParam_ = subBuilder.buildPartial();
                                    }
                                } else if (tag != 18) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            // Unmatched tags are skipped and lost; an end-group
                                            // tag makes skipField return false and stops the loop.
                                            if (!input.skipField(tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // Tag 34 reaches this branch only after failing the
                                            // 10, 18 and 26 tests.
                                            CleanParam.Builder subBuilder2 = this.runningCleanParam_ != null ? this.runningCleanParam_.toBuilder() : null;
                                            this.runningCleanParam_ = input.readMessage(CleanParam.parser(), extensionRegistry);
                                            if (subBuilder2 != null) {
                                                subBuilder2.mergeFrom(this.runningCleanParam_);
                                                this.runningCleanParam_ = subBuilder2.buildPartial();
                                            }
                                        }
                                    } else {
                                        // Tag 26 fills areaCleanParam, merging onto any earlier
                                        // copy.
                                        CleanParam.Builder subBuilder3 = this.areaCleanParam_ != null ? this.areaCleanParam_.toBuilder() : null;
                                        this.areaCleanParam_ = input.readMessage(CleanParam.parser(), extensionRegistry);
                                        if (subBuilder3 != null) {
                                            subBuilder3.mergeFrom(this.areaCleanParam_);
                                            this.areaCleanParam_ = subBuilder3.buildPartial();
                                        }
                                    }
                                } else {
                                    // Tag 18 is the one field parsed as CleanTimes.
                                    CleanTimes.Builder subBuilder4 = this.cleanTimes_ != null ? this.cleanTimes_.toBuilder() : null;
                                    this.cleanTimes_ = input.readMessage(CleanTimes.parser(), extensionRegistry);
                                    if (subBuilder4 != null) {
                                        subBuilder4.mergeFrom(this.cleanTimes_);
                                        this.cleanTimes_ = subBuilder4.buildPartial();
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The parse error, with this partial response attached, is wrapped
                                // because this method cannot declare checked exceptions.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // Stream I/O errors become InvalidProtocolBufferException with the
                                // same text.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Parsed data stays in this instance; the returned default is not the result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // First check without the lock, second check inside it, so the parser is built
                    // once.
                    if (PARSER == null) {
                        synchronized (CleanParamResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // No repeated or map fields to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    // Unknown operations are rejected.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // DEFAULT_INSTANCE has to exist before any static method of the response is used.
            CleanParamResponse cleanParamResponse = new CleanParamResponse();
            DEFAULT_INSTANCE = cleanParamResponse;
            cleanParamResponse.makeImmutable();
        }

        public static CleanParamResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser through GET_PARSER.
         */
        public static Parser<CleanParamResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Three uint32 counters on fields 1, 2 and 4; field number 3 is not used, so an incoming field
     * 3 is skipped. As proto3-style scalars they have no presence: zero is both the default and
     * "not set".
     */
    public static final class CleanTimes extends GeneratedMessageLite<CleanTimes, CleanTimes.Builder> implements CleanTimesOrBuilder {
        /**
         * Field 1 as a varint has tag (1 << 3) | 0 = 8.
         */
        public static final int AUTO_CLEAN_FIELD_NUMBER = 1;
        private static final CleanTimes DEFAULT_INSTANCE;
        private static volatile Parser<CleanTimes> PARSER;
        /**
         * Field 2 as a varint has tag 16.
         */
        public static final int SELECT_ROOMS_FIELD_NUMBER = 2;
        /**
         * Field 4 as a varint has tag 32.
         */
        public static final int SPOT_CLEAN_FIELD_NUMBER = 4;
        /**
         * Held as a Java int but written as unsigned 32-bit; a negative int stands for a value
         * above 2^31 - 1.
         */
        private int autoClean_;
        private int selectRooms_;
        private int spotClean_;

        private CleanTimes() {
        }

        /**
         * Returns 0 both when the counter is zero and when it was never sent.
         */
        public int getAutoClean() {
            return this.autoClean_;
        }

        /**
         * Any int is accepted, including negatives, which are written as their unsigned 32-bit
         * form.
         */
        private void setAutoClean(int value) {
            this.autoClean_ = value;
        }

        /**
         * Resetting to 0 makes writeTo leave field 1 out.
         */
        private void clearAutoClean() {
            this.autoClean_ = 0;
        }

        public int getSelectRooms() {
            return this.selectRooms_;
        }

        /**
         * No range check; the value is stored as given.
         */
        private void setSelectRooms(int value) {
            this.selectRooms_ = value;
        }

        private void clearSelectRooms() {
            this.selectRooms_ = 0;
        }

        public int getSpotClean() {
            return this.spotClean_;
        }

        /**
         * Stored as given; writeTo skips it only when it is 0.
         */
        private void setSpotClean(int value) {
            this.spotClean_ = value;
        }

        private void clearSpotClean() {
            this.spotClean_ = 0;
        }

        /**
         * Worked example: autoClean 5, selectRooms 0, spotClean 300 writes 08 05 for field 1,
         * nothing for field 2, and 20 AC 02 for field 4 (300 needs two varint bytes), five bytes
         * in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.autoClean_;
            if (i != 0) {
                // writeUInt32 encodes the int as unsigned, so -1 costs five varint bytes.
                output.writeUInt32(1, i);
            }
            int i2 = this.selectRooms_;
            if (i2 != 0) {
                output.writeUInt32(2, i2);
            }
            int i3 = this.spotClean_;
            if (i3 != 0) {
                output.writeUInt32(4, i3);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached result; -1 means not computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            int i2 = this.autoClean_;
            if (i2 != 0) {
                // computeUInt32Size counts the tag byte plus the varint length: 2 for values up to
                // 127, 3 up to 16383, and 5 for any negative int.
                i = 0 + CodedOutputStream.computeUInt32Size(1, i2);
            }
            int i3 = this.selectRooms_;
            if (i3 != 0) {
                i += CodedOutputStream.computeUInt32Size(2, i3);
            }
            int i4 = this.spotClean_;
            if (i4 != 0) {
                // For the example above, 2 + 3 = 5 bytes, matching what writeTo emits.
                i += CodedOutputStream.computeUInt32Size(4, i4);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Parsing starts from DEFAULT_INSTANCE and fills a fresh CleanTimes through
         * MERGE_FROM_STREAM.
         */
        public static CleanTimes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanTimes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one CleanTimes.
         */
        public static CleanTimes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanTimes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanTimes parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanTimes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes.
         */
        public static CleanTimes parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanTimes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until a 0 tag appears.
         */
        public static CleanTimes parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanTimes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default, created through NEW_BUILDER.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding a copy of the prototype's counters, merged onto the empty default.
         */
        public static Builder newBuilder(CleanTimes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder declares no setters; non-zero counters come from parsing or mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanTimes, Builder> implements CleanTimesOrBuilder {
            private Builder() {
                super(CleanTimes.DEFAULT_INSTANCE);
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatch for CleanTimes, with scalar handling instead of nested messages.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with all three counters at 0.
                    return new CleanTimes();
                case IS_INITIALIZED:
                    // Always initialized; there are no required fields.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanTimes other = (CleanTimes) arg1;
                    // visitInt receives a has-value flag computed as "non-zero"; under merge, a
                    // non-zero counter in the other message wins and a zero one leaves this
                    // counter alone, so a merge can never reset a counter to 0.
                    this.autoClean_ = visitor.visitInt(this.autoClean_ != 0, this.autoClean_, other.autoClean_ != 0, other.autoClean_);
                    this.selectRooms_ = visitor.visitInt(this.selectRooms_ != 0, this.selectRooms_, other.selectRooms_ != 0, other.selectRooms_);
                    this.spotClean_ = visitor.visitInt(this.spotClean_ != 0, this.spotClean_, other.spotClean_ != 0, other.spotClean_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                try {
                                    // Tags 8, 16 and 32 map to fields 1, 2 and 4 as varints; a tag
                                    // of 24 (field 3) falls to skipField.
                                    int tag = input.readTag();
                                    if (tag != 0) {
                                        if (tag != 8) {
                                            if (tag != 16) {
                                                if (tag != 32) {
                                                    // Unknown fields are discarded; an end-group tag
                                                    // makes skipField return false and ends the loop.
                                                    if (!input.skipField(tag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    // readUInt32 returns an int, so wire values above
                                                    // 2^31 - 1 come back negative.
                                                    this.spotClean_ = input.readUInt32();
                                                }
                                            } else {
                                                this.selectRooms_ = input.readUInt32();
                                            }
                                        } else {
                                            // A repeated field 1 on the wire simply overwrites the
                                            // earlier value: the last one read wins.
                                            this.autoClean_ = input.readUInt32();
                                        }
                                    } else {
                                        done = true;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // The error is wrapped with this partly filled CleanTimes
                                    // attached, since the method cannot throw checked exceptions.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                }
                            } catch (IOException e2) {
                                // I/O errors become InvalidProtocolBufferException with the same
                                // message text.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed values stay in this instance; the return value is the default.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {
                        synchronized (CleanTimes.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // Only ints here, so nothing needs freezing.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    // Unsupported operations throw.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The default exists before any static method reads it.
            CleanTimes cleanTimes = new CleanTimes();
            DEFAULT_INSTANCE = cleanTimes;
            cleanTimes.makeImmutable();
        }

        /**
         * Shared default with all counters 0.
         */
        public static CleanTimes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily created parser, through GET_PARSER.
         */
        public static Parser<CleanTimes> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Cleaning settings: six optional nested messages on fields 1 to 6 (type, carpet, extent, mop
     * mode, smart-mode switch, fan) and a uint32 on field 7. Nested fields use null for absent;
     * the uint32 uses 0.
     */
    public static final class CleanParam extends GeneratedMessageLite<CleanParam, CleanParam.Builder> implements CleanParamOrBuilder {
        /**
         * Field 2 tag as a message: (2 << 3) | 2 = 18.
         */
        public static final int CLEAN_CARPET_FIELD_NUMBER = 2;
        /**
         * Field 3 tag as a message: 26.
         */
        public static final int CLEAN_EXTENT_FIELD_NUMBER = 3;
        /**
         * Field 7 is a varint, tag (7 << 3) | 0 = 56, unlike fields 1 to 6.
         */
        public static final int CLEAN_TIMES_FIELD_NUMBER = 7;
        /**
         * Field 1 tag as a message: 10.
         */
        public static final int CLEAN_TYPE_FIELD_NUMBER = 1;
        /**
         * Field 6 tag as a message: 50.
         */
        public static final int FAN_FIELD_NUMBER = 6;
        /**
         * Field 4 tag as a message: 34.
         */
        public static final int MOP_MODE_FIELD_NUMBER = 4;
        /**
         * Shared empty CleanParam; other messages in this file return it from their getters when a
         * CleanParam field is absent.
         */
        private static final CleanParam DEFAULT_INSTANCE;
        private static volatile Parser<CleanParam> PARSER;
        /**
         * Field 5 tag as a message: 42.
         */
        public static final int SMART_MODE_SW_FIELD_NUMBER = 5;
        private CleanCarpet cleanCarpet_;
        private CleanExtent cleanExtent_;
        /**
         * A plain counter on field 7, separate from the CleanTimes message type; 0 means not sent.
         */
        private int cleanTimes_;
        private CleanType cleanType_;
        private Fan fan_;
        private MopMode mopMode_;
        /**
         * Message type from the Common holder, handled like the other nested fields: null when
         * absent, parsed with Common.Switch.parser().
         */
        private Common.Switch smartModeSw_;

        private CleanParam() {
        }

        /**
         * True when field 1 holds a CleanType, even one whose value is 0.
         */
        public boolean hasCleanType() {
            return this.cleanType_ != null;
        }

        /**
         * Absent reads as CleanType's default, whose getValue is SWEEP_ONLY.
         */
        public CleanType getCleanType() {
            CleanType cleanType = this.cleanType_;
            return cleanType == null ? CleanType.getDefaultInstance() : cleanType;
        }

        /**
         * Null is refused; clearCleanType unsets.
         */
        private void setCleanType(CleanType cleanType) {
            Objects.requireNonNull(cleanType);
            this.cleanType_ = cleanType;
        }

        /**
         * Builds the CleanType builder at call time.
         */
        private void setCleanType(CleanType.Builder builder) {
            this.cleanType_ = builder.build();
        }

        /**
         * Replace when current is null or the shared default, otherwise merge; with CleanType's
         * single enum, a merge takes the incoming value only if it is non-zero.
         */
        private void mergeCleanType(CleanType cleanType) {
            CleanType cleanType2 = this.cleanType_;
            if (cleanType2 != null && cleanType2 != CleanType.getDefaultInstance()) {
                this.cleanType_ = CleanType.newBuilder(this.cleanType_).mergeFrom(cleanType).buildPartial();
            } else {
                this.cleanType_ = cleanType;
            }
        }

        /**
         * Null makes field 1 absent.
         */
        private void clearCleanType() {
            this.cleanType_ = null;
        }

        /**
         * Presence of field 2.
         */
        public boolean hasCleanCarpet() {
            return this.cleanCarpet_ != null;
        }

        /**
         * Absent reads as CleanCarpet's default, whose strategy is AUTO_RAISE.
         */
        public CleanCarpet getCleanCarpet() {
            CleanCarpet cleanCarpet = this.cleanCarpet_;
            return cleanCarpet == null ? CleanCarpet.getDefaultInstance() : cleanCarpet;
        }

        /**
         * Null argument throws NullPointerException.
         */
        private void setCleanCarpet(CleanCarpet cleanCarpet) {
            Objects.requireNonNull(cleanCarpet);
            this.cleanCarpet_ = cleanCarpet;
        }

        /**
         * Snapshot of the builder's current contents.
         */
        private void setCleanCarpet(CleanCarpet.Builder builder) {
            this.cleanCarpet_ = builder.build();
        }

        /**
         * Same replace-or-combine rule; for CleanCarpet this means a non-zero incoming strategy
         * overrides.
         */
        private void mergeCleanCarpet(CleanCarpet cleanCarpet) {
            CleanCarpet cleanCarpet2 = this.cleanCarpet_;
            if (cleanCarpet2 != null && cleanCarpet2 != CleanCarpet.getDefaultInstance()) {
                this.cleanCarpet_ = CleanCarpet.newBuilder(this.cleanCarpet_).mergeFrom(cleanCarpet).buildPartial();
            } else {
                this.cleanCarpet_ = cleanCarpet;
            }
        }

        /**
         * Null leaves field 2 unwritten.
         */
        private void clearCleanCarpet() {
            this.cleanCarpet_ = null;
        }

        /**
         * Presence of field 3.
         */
        public boolean hasCleanExtent() {
            return this.cleanExtent_ != null;
        }

        /**
         * Absent reads as CleanExtent's default, whose value is NORMAL.
         */
        public CleanExtent getCleanExtent() {
            CleanExtent cleanExtent = this.cleanExtent_;
            return cleanExtent == null ? CleanExtent.getDefaultInstance() : cleanExtent;
        }

        /**
         * Null argument throws NullPointerException.
         */
        private void setCleanExtent(CleanExtent cleanExtent) {
            Objects.requireNonNull(cleanExtent);
            this.cleanExtent_ = cleanExtent;
        }

        private void setCleanExtent(CleanExtent.Builder builder) {
            this.cleanExtent_ = builder.build();
        }

        /**
         * Replace-or-combine; a zero incoming value keeps the current one.
         */
        private void mergeCleanExtent(CleanExtent cleanExtent) {
            CleanExtent cleanExtent2 = this.cleanExtent_;
            if (cleanExtent2 != null && cleanExtent2 != CleanExtent.getDefaultInstance()) {
                this.cleanExtent_ = CleanExtent.newBuilder(this.cleanExtent_).mergeFrom(cleanExtent).buildPartial();
            } else {
                this.cleanExtent_ = cleanExtent;
            }
        }

        /**
         * Null marks field 3 absent.
         */
        private void clearCleanExtent() {
            this.cleanExtent_ = null;
        }

        /**
         * Presence of field 4.
         */
        public boolean hasMopMode() {
            return this.mopMode_ != null;
        }

        /**
         * Absent reads as MopMode's default: level LOW and cornerClean NORMAL.
         */
        public MopMode getMopMode() {
            MopMode mopMode = this.mopMode_;
            return mopMode == null ? MopMode.getDefaultInstance() : mopMode;
        }

        /**
         * Null argument throws NullPointerException.
         */
        private void setMopMode(MopMode mopMode) {
            Objects.requireNonNull(mopMode);
            this.mopMode_ = mopMode;
        }

        private void setMopMode(MopMode.Builder builder) {
            this.mopMode_ = builder.build();
        }

        /**
         * Replace-or-combine; level and cornerClean each take the incoming value only when it is
         * non-zero.
         */
        private void mergeMopMode(MopMode mopMode) {
            MopMode mopMode2 = this.mopMode_;
            if (mopMode2 != null && mopMode2 != MopMode.getDefaultInstance()) {
                this.mopMode_ = MopMode.newBuilder(this.mopMode_).mergeFrom(mopMode).buildPartial();
            } else {
                this.mopMode_ = mopMode;
            }
        }

        /**
         * Null marks field 4 absent.
         */
        private void clearMopMode() {
            this.mopMode_ = null;
        }

        /**
         * Presence of field 5.
         */
        public boolean hasSmartModeSw() {
            return this.smartModeSw_ != null;
        }

        /**
         * Absent reads as Common.Switch's default instance.
         */
        public Common.Switch getSmartModeSw() {
            Common.Switch smartModeSw = this.smartModeSw_;
            return smartModeSw == null ? Common.Switch.getDefaultInstance() : smartModeSw;
        }

        /**
         * Null argument throws NullPointerException.
         */
        private void setSmartModeSw(Common.Switch smartModeSw) {
            Objects.requireNonNull(smartModeSw);
            this.smartModeSw_ = smartModeSw;
        }

        private void setSmartModeSw(Common.Switch.Builder builder) {
            this.smartModeSw_ = builder.build();
        }

        /**
         * Replace when null or the shared default, otherwise merge through Common.Switch's
         * builder.
         */
        private void mergeSmartModeSw(Common.Switch smartModeSw) {
            Common.Switch smartModeSw2 = this.smartModeSw_;
            if (smartModeSw2 != null && smartModeSw2 != Common.Switch.getDefaultInstance()) {
                this.smartModeSw_ = Common.Switch.newBuilder(this.smartModeSw_).mergeFrom(smartModeSw).buildPartial();
            } else {
                this.smartModeSw_ = smartModeSw;
            }
        }

        /**
         * Null marks field 5 absent.
         */
        private void clearSmartModeSw() {
            this.smartModeSw_ = null;
        }

        /**
         * Presence of field 6.
         */
        public boolean hasFan() {
            return this.fan_ != null;
        }

        /**
         * Absent reads as Fan's default, whose suction is QUIET.
         */
        public Fan getFan() {
            Fan fan = this.fan_;
            return fan == null ? Fan.getDefaultInstance() : fan;
        }

        /**
         * Null argument throws NullPointerException.
         */
        private void setFan(Fan fan) {
            Objects.requireNonNull(fan);
            this.fan_ = fan;
        }

        private void setFan(Fan.Builder builder) {
            this.fan_ = builder.build();
        }

        /**
         * Replace-or-combine; a non-zero incoming suction overrides.
         */
        private void mergeFan(Fan fan) {
            Fan fan2 = this.fan_;
            if (fan2 != null && fan2 != Fan.getDefaultInstance()) {
                this.fan_ = Fan.newBuilder(this.fan_).mergeFrom(fan).buildPartial();
            } else {
                this.fan_ = fan;
            }
        }

        /**
         * Null marks field 6 absent.
         */
        private void clearFan() {
            this.fan_ = null;
        }

        /**
         * Returns 0 both for an explicit zero and for a field never sent.
         */
        public int getCleanTimes() {
            return this.cleanTimes_;
        }

        /**
         * No range check; negatives are written as unsigned 32-bit.
         */
        private void setCleanTimes(int value) {
            this.cleanTimes_ = value;
        }

        /**
         * Zero makes writeTo omit field 7.
         */
        private void clearCleanTimes() {
            this.cleanTimes_ = 0;
        }

        /**
         * Emits fields 1 to 7 in number order, skipping null messages and a zero counter.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.cleanType_ != null) {
                output.writeMessage(1, getCleanType());
            }
            if (this.cleanCarpet_ != null) {
                output.writeMessage(2, getCleanCarpet());
            }
            if (this.cleanExtent_ != null) {
                output.writeMessage(3, getCleanExtent());
            }
            if (this.mopMode_ != null) {
                output.writeMessage(4, getMopMode());
            }
            if (this.smartModeSw_ != null) {
                // Field 5 goes out as tag 42, a length and the Common.Switch bytes.
                output.writeMessage(5, getSmartModeSw());
            }
            if (this.fan_ != null) {
                output.writeMessage(6, getFan());
            }
            int i = this.cleanTimes_;
            if (i != 0) {
                // Field 7 goes out as tag 56 followed by the varint counter.
                output.writeUInt32(7, i);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size, -1 until the first computation.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if (this.cleanType_ != null) {
                // Worked example: a CleanType holding MOP_ONLY has size 2, so field 1 adds 1 + 1 +
                // 2 = 4 bytes; adding cleanTimes 2 on field 7 adds 2 more, 6 in all.
                i = 0 + CodedOutputStream.computeMessageSize(1, getCleanType());
            }
            if (this.cleanCarpet_ != null) {
                i += CodedOutputStream.computeMessageSize(2, getCleanCarpet());
            }
            if (this.cleanExtent_ != null) {
                i += CodedOutputStream.computeMessageSize(3, getCleanExtent());
            }
            if (this.mopMode_ != null) {
                i += CodedOutputStream.computeMessageSize(4, getMopMode());
            }
            if (this.smartModeSw_ != null) {
                i += CodedOutputStream.computeMessageSize(5, getSmartModeSw());
            }
            if (this.fan_ != null) {
                i += CodedOutputStream.computeMessageSize(6, getFan());
            }
            int i2 = this.cleanTimes_;
            if (i2 != 0) {
                // Tag byte plus varint: 2 bytes for counters up to 127.
                i += CodedOutputStream.computeUInt32Size(7, i2);
            }
            // Cached so nested length prefixes computed by an enclosing request or response reuse
            // it.
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Parses by filling a fresh CleanParam through MERGE_FROM_STREAM.
         */
        public static CleanParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Whole byte array as one CleanParam.
         */
        public static CleanParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanParam parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read: varint size, then that many bytes.
         */
        public static CleanParam parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the current position until a 0 tag.
         */
        public static CleanParam parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding a copy of the prototype merged onto the empty default.
         */
        public static Builder newBuilder(CleanParam prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder exposes builder-taking setters for fields 1 to 5; fan and the field 7 counter
         * reach a CleanParam through parsing or mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanParam, Builder> implements CleanParamOrBuilder {
            private Builder() {
                super(CleanParam.DEFAULT_INSTANCE);
            }

            /**
             * Each setter copies on write first, then builds the nested builder; the built value,
             * not the builder, is stored.
             */
            public Builder setCleanType(CleanType.Builder builder) {
                copyOnWrite();
                this.instance.setCleanType(builder);
                return this;
            }

            /**
             * Field 2 is set from the carpet builder's contents at this moment.
             */
            public Builder setCleanCarpet(CleanCarpet.Builder builder) {
                copyOnWrite();
                this.instance.setCleanCarpet(builder);
                return this;
            }

            /**
             * Field 3 is set from a snapshot of the extent builder.
             */
            public Builder setCleanExtent(CleanExtent.Builder builder) {
                copyOnWrite();
                this.instance.setCleanExtent(builder);
                return this;
            }

            /**
             * Field 4 is set from a snapshot of the mop-mode builder.
             */
            public Builder setMopMode(MopMode.Builder builder) {
                copyOnWrite();
                this.instance.setMopMode(builder);
                return this;
            }

            /**
             * Field 5 is set from a snapshot of the Common.Switch builder.
             */
            public Builder setSmartModeSw(Common.Switch.Builder builder) {
                copyOnWrite();
                this.instance.setSmartModeSw(builder);
                return this;
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatch for CleanParam: six nested messages and one scalar.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with six null messages and a zero counter.
                    return new CleanParam();
                case IS_INITIALIZED:
                    // Always initialized; no required fields.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanParam other = (CleanParam) arg1;
                    // Under merge, each nested field combines when both sides are non-null and
                    // otherwise keeps whichever is non-null.
                    this.cleanType_ = visitor.visitMessage(this.cleanType_, other.cleanType_);
                    this.cleanCarpet_ = visitor.visitMessage(this.cleanCarpet_, other.cleanCarpet_);
                    this.cleanExtent_ = visitor.visitMessage(this.cleanExtent_, other.cleanExtent_);
                    this.mopMode_ = visitor.visitMessage(this.mopMode_, other.mopMode_);
                    this.smartModeSw_ = visitor.visitMessage(this.smartModeSw_, other.smartModeSw_);
                    this.fan_ = visitor.visitMessage(this.fan_, other.fan_);
                    // Under merge, a non-zero incoming counter wins and a zero one keeps the
                    // current value.
                    this.cleanTimes_ = visitor.visitInt(this.cleanTimes_ != 0, this.cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6 as
                                // length-delimited messages; 56 is field 7 as a varint.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // A repeated field 1 on the wire is merged onto the earlier
                                    // copy rather than replacing it.
                                    CleanType.Builder subBuilder = this.cleanType_ != null ? this.cleanType_.toBuilder() : null;
                                    this.cleanType_ = input.readMessage(CleanType.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.cleanType_);
                                        this.cleanType_ = subBuilder.buildPartial();
                                    }
                                } else if (tag == 18) {
                                    // Field 2 with the same merge-on-repeat rule.
                                    CleanCarpet.Builder subBuilder2 = this.cleanCarpet_ != null ? this.cleanCarpet_.toBuilder() : null;
                                    this.cleanCarpet_ = input.readMessage(CleanCarpet.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.cleanCarpet_);
                                        this.cleanCarpet_ = subBuilder2.buildPartial();
                                    }
                                } else if (tag == 26) {
                                    // Field 3 with the same merge-on-repeat rule.
                                    CleanExtent.Builder subBuilder3 = this.cleanExtent_ != null ? this.cleanExtent_.toBuilder() : null;
                                    this.cleanExtent_ = input.readMessage(CleanExtent.parser(), extensionRegistry);
                                    if (subBuilder3 != null) {
                                        subBuilder3.mergeFrom(this.cleanExtent_);
                                        this.cleanExtent_ = subBuilder3.buildPartial();
                                    }
                                } else if (tag == 34) {
                                    // Field 4 with the same merge-on-repeat rule.
                                    MopMode.Builder subBuilder4 = this.mopMode_ != null ? this.mopMode_.toBuilder() : null;
                                    this.mopMode_ = input.readMessage(MopMode.parser(), extensionRegistry);
                                    if (subBuilder4 != null) {
                                        subBuilder4.mergeFrom(this.mopMode_);
                                        this.mopMode_ = subBuilder4.buildPartial();
                                    }
                                } else if (tag == 42) {
                                    // Field 5, parsed with Common.Switch's parser and merged on
                                    // repeat.
                                    Common.Switch.Builder subBuilder5 = this.smartModeSw_ != null ? this.smartModeSw_.toBuilder() : null;
                                    this.smartModeSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder5 != null) {
                                        subBuilder5.mergeFrom(this.smartModeSw_);
                                        this.smartModeSw_ = subBuilder5.buildPartial();
                                    }
                                } else if (tag == 50) {
                                    // Field 6, merged on repeat.
                                    Fan.Builder subBuilder6 = this.fan_ != null ? this.fan_.toBuilder() : null;
                                    this.fan_ = input.readMessage(Fan.parser(), extensionRegistry);
                                    if (subBuilder6 != null) {
                                        subBuilder6.mergeFrom(this.fan_);
                                        this.fan_ = subBuilder6.buildPartial();
                                    }
                                } else if (tag == 56) {
                                    // Unlike message fields, a repeated counter is overwritten:
                                    // the last one read wins.
                                    this.cleanTimes_ = input.readUInt32();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Error wrapped with this partial CleanParam attached.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // I/O failures become InvalidProtocolBufferException with the same
                                // message text.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Parsed data stays in this instance; the returned default is not the result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Single parser, created under the class lock the first time.
                    if (PARSER == null) {
                        synchronized (CleanParam.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // No repeated or map fields to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Default assigned before first use by any static method.
            CleanParam cleanParam = new CleanParam();
            DEFAULT_INSTANCE = cleanParam;
            cleanParam.makeImmutable();
        }

        /**
         * Shared empty CleanParam.
         */
        public static CleanParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Lazily created parser from GET_PARSER.
         */
        public static Parser<CleanParam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Wraps one enum field, value on field 1, stored as its raw number so numbers outside the Java
     * enum still survive a parse and re-serialization.
     */
    public static final class CleanType extends GeneratedMessageLite<CleanType, CleanType.Builder> implements CleanTypeOrBuilder {
        private static final CleanType DEFAULT_INSTANCE;
        private static volatile Parser<CleanType> PARSER;
        /**
         * Field 1 as a varint enum, tag 8.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Raw enum number; 0 (SWEEP_ONLY) doubles as "not sent".
         */
        private int value_;

        private CleanType() {
        }

        /**
         * Raw number, including ones the enum does not list.
         */
        public int getValueValue() {
            return this.value_;
        }

        /**
         * Stores any int without checking it against the enum.
         */
        private void setValueValue(int i) {
            this.value_ = i;
        }

        /**
         * Worked example: 3 gives SWEEP_THEN_MOP, while 9 gives UNRECOGNIZED even though
         * getValueValue still returns 9.
         */
        public Value getValue() {
            Value forNumber = Value.forNumber(this.value_);
            return forNumber == null ? Value.UNRECOGNIZED : forNumber;
        }

        /**
         * Stores the constant's number; null throws NullPointerException.
         */
        private void setValue(Value value) {
            Objects.requireNonNull(value);
            this.value_ = value.getNumber();
        }

        /**
         * Back to 0, which reads as SWEEP_ONLY and is not written.
         */
        private void clearValue() {
            this.value_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero is the default and is left out; MOP_ONLY, for example, is written as the two
            // bytes 08 01.
            if (this.value_ != Value.SWEEP_ONLY.getNumber()) {
                output.writeEnum(1, this.value_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.value_ != Value.SWEEP_ONLY.getNumber()) {
                // computeEnumSize counts tag and varint: 2 bytes for any listed value.
                i2 = 0 + CodedOutputStream.computeEnumSize(1, this.value_);
            }
            // A message holding SWEEP_ONLY has size 0, so an enclosing field 1 costs just its tag
            // and a zero length.
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Parses into a fresh CleanType through MERGE_FROM_STREAM.
         */
        public static CleanType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanType parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read.
         */
        public static CleanType parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CleanType parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding a copy of the prototype's value.
         */
        public static Builder newBuilder(CleanType prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CleanType, Builder> implements CleanTypeOrBuilder {
            private Builder() {
                super(CleanType.DEFAULT_INSTANCE);
            }

            /**
             * Sets the raw number, allowing values the enum does not list.
             */
            public Builder setValueValue(int value) {
                copyOnWrite();
                this.instance.setValueValue(value);
                return this;
            }

            /**
             * Sets from an enum constant after copying on write.
             */
            public Builder setValue(Value value) {
                copyOnWrite();
                this.instance.setValue(value);
                return this;
            }

            /**
             * Delegates to setValue, with the same effect.
             */
            public Builder setValue3(Value value) {
                return setValue(value);
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New CleanType with value 0.
                    return new CleanType();
                case IS_INITIALIZED:
                    // Always initialized.
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanType other = (CleanType) arg1;
                    // Under merge, a non-zero incoming value replaces this one; an incoming 0
                    // (SWEEP_ONLY) leaves it unchanged.
                    this.value_ = visitor.visitInt(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Only tag 8 is read; readEnum stores the raw number without
                                // checking it against the enum.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag != 8) {
                                    // Other tags are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.value_ = input.readEnum();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse errors are wrapped with this partial message attached.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // I/O errors become InvalidProtocolBufferException.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The result lives in this instance, not in the returned default.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (CleanType.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // A single int field needs no freezing.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Cleaning type values 0 to 3; UNRECOGNIZED is what getValue reports for a stored number
         * forNumber does not know.
         */
        public enum Value implements Internal.EnumLite {
            SWEEP_ONLY(0),
            MOP_ONLY(1),
            SWEEP_AND_MOP(2),
            SWEEP_THEN_MOP(3),
            UNRECOGNIZED(-1);
            
            /**
             * Integer constants mirroring each value's number, usable where a compile-time
             * constant is needed.
             */
            public static final int MOP_ONLY_VALUE = 1;
            public static final int SWEEP_AND_MOP_VALUE = 2;
            public static final int SWEEP_ONLY_VALUE = 0;
            public static final int SWEEP_THEN_MOP_VALUE = 3;
            /**
             * Lookup table the runtime can use to turn numbers into constants; it delegates to
             * forNumber.
             */
            private static final Internal.EnumLiteMap<Value> VALUE_MAP = new Internal.EnumLiteMap<Value>() {
                public Value findValueByNumber(int number) {
                    return Value.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Same as forNumber and kept only as a deprecated alias.
             */
            @Deprecated
            public static Value valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Returns null for anything but 0 to 3, including -1, so UNRECOGNIZED's own number
             * does not map back to it.
             */
            public static Value forNumber(int value2) {
                if (value2 == 0) {
                    return SWEEP_ONLY;
                }
                if (value2 == 1) {
                    return MOP_ONLY;
                }
                if (value2 == 2) {
                    return SWEEP_AND_MOP;
                }
                if (value2 != 3) {
                    return null;
                }
                return SWEEP_THEN_MOP;
            }

            /**
             * Exposes VALUE_MAP to the runtime.
             */
            public static Internal.EnumLiteMap<Value> internalGetValueMap() {
                return VALUE_MAP;
            }

            private Value(int value2) {
                this.value = value2;
            }
        }

        /**
         * Shared default, reading as SWEEP_ONLY.
         */
        public static CleanType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser from GET_PARSER.
         */
        public static Parser<CleanType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The static block comes after the enum, and DEFAULT_INSTANCE is assigned here before
            // any parse or builder call can use it.
            CleanType cleanType = new CleanType();
            DEFAULT_INSTANCE = cleanType;
            cleanType.makeImmutable();
        }
    }

    /**
     * Wraps one enum field, value on field 1, stored as a raw number; 0 (NORMAL) is the default
     * and is not written.
     */
    public static final class CleanExtent extends GeneratedMessageLite<CleanExtent, CleanExtent.Builder> implements CleanExtentOrBuilder {
        private static final CleanExtent DEFAULT_INSTANCE;
        private static volatile Parser<CleanExtent> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Raw number; unlisted numbers are kept as they are.
         */
        private int value_;

        private CleanExtent() {
        }

        /**
         * Raw number, including ones without a constant.
         */
        public int getValueValue() {
            return this.value_;
        }

        /**
         * Stores any int without checking it against the enum.
         */
        private void setValueValue(int i) {
            this.value_ = i;
        }

        /**
         * Worked example: 2 gives QUICK; 5 gives UNRECOGNIZED while getValueValue stays 5.
         */
        public Value getValue() {
            Value forNumber = Value.forNumber(this.value_);
            return forNumber == null ? Value.UNRECOGNIZED : forNumber;
        }

        /**
         * Stores the constant's number; null is refused.
         */
        private void setValue(Value value) {
            Objects.requireNonNull(value);
            this.value_ = value.getNumber();
        }

        /**
         * Back to 0, which reads as NORMAL.
         */
        private void clearValue() {
            this.value_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // NORMAL is omitted; NARROW, for example, is written as 08 01.
            if (this.value_ != Value.NORMAL.getNumber()) {
                output.writeEnum(1, this.value_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size, -1 until computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.value_ != Value.NORMAL.getNumber()) {
                // 2 bytes for any listed non-default value.
                i2 = 0 + CodedOutputStream.computeEnumSize(1, this.value_);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Parses into a fresh CleanExtent.
         */
        public static CleanExtent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanExtent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanExtent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanExtent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanExtent parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanExtent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read.
         */
        public static CleanExtent parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanExtent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CleanExtent parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanExtent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copy of the prototype's value in a new builder.
         */
        public static Builder newBuilder(CleanExtent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder offers a raw-number setter and setValue2 for constants.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanExtent, Builder> implements CleanExtentOrBuilder {
            private Builder() {
                super(CleanExtent.DEFAULT_INSTANCE);
            }

            /**
             * Raw number setter; no range check.
             */
            public Builder setValueValue(int value) {
                copyOnWrite();
                this.instance.setValueValue(value);
                return this;
            }

            /**
             * Copies on write, then stores the constant's number.
             */
            public Builder setValue2(Value value) {
                copyOnWrite();
                this.instance.setValue(value);
                return this;
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with value 0.
                    return new CleanExtent();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanExtent other = (CleanExtent) arg1;
                    // Under merge, a non-zero incoming value wins; 0 (NORMAL) keeps the current
                    // one.
                    this.value_ = visitor.visitInt(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Only tag 8 is read, as a raw enum number.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag != 8) {
                                    // Other tags are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.value_ = input.readEnum();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse error wrapped with this partial message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // I/O error converted to InvalidProtocolBufferException.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (CleanExtent.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Extent values 0 to 2, with UNRECOGNIZED for numbers forNumber does not know.
         */
        public enum Value implements Internal.EnumLite {
            NORMAL(0),
            NARROW(1),
            QUICK(2),
            UNRECOGNIZED(-1);
            
            /**
             * Integer mirrors of each value's number.
             */
            public static final int NARROW_VALUE = 1;
            public static final int NORMAL_VALUE = 0;
            public static final int QUICK_VALUE = 2;
            /**
             * Runtime lookup table delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<Value> VALUE_MAP = new Internal.EnumLiteMap<Value>() {
                public Value findValueByNumber(int number) {
                    return Value.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Deprecated alias of forNumber.
             */
            @Deprecated
            public static Value valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Null for anything outside 0 to 2.
             */
            public static Value forNumber(int value2) {
                if (value2 == 0) {
                    return NORMAL;
                }
                if (value2 == 1) {
                    return NARROW;
                }
                if (value2 != 2) {
                    return null;
                }
                return QUICK;
            }

            /**
             * Exposes VALUE_MAP to the runtime.
             */
            public static Internal.EnumLiteMap<Value> internalGetValueMap() {
                return VALUE_MAP;
            }

            private Value(int value2) {
                this.value = value2;
            }
        }

        /**
         * Shared default reading as NORMAL.
         */
        public static CleanExtent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CleanExtent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Default created before any static method can use it.
            CleanExtent cleanExtent = new CleanExtent();
            DEFAULT_INSTANCE = cleanExtent;
            cleanExtent.makeImmutable();
        }
    }

    /**
     * Wraps one enum field, strategy on field 1, stored as a raw number; 0 (AUTO_RAISE) is the
     * default and is not written.
     */
    public static final class CleanCarpet extends GeneratedMessageLite<CleanCarpet, CleanCarpet.Builder> implements CleanCarpetOrBuilder {
        private static final CleanCarpet DEFAULT_INSTANCE;
        private static volatile Parser<CleanCarpet> PARSER;
        public static final int STRATEGY_FIELD_NUMBER = 1;
        /**
         * Raw number; unlisted values survive a parse and re-serialization.
         */
        private int strategy_;

        private CleanCarpet() {
        }

        /**
         * Raw number, whether or not the enum lists it.
         */
        public int getStrategyValue() {
            return this.strategy_;
        }

        /**
         * Stores any int as given.
         */
        private void setStrategyValue(int i) {
            this.strategy_ = i;
        }

        /**
         * Worked example: 1 gives AVOID; 7 gives UNRECOGNIZED while getStrategyValue stays 7.
         */
        public Strategy getStrategy() {
            Strategy forNumber = Strategy.forNumber(this.strategy_);
            return forNumber == null ? Strategy.UNRECOGNIZED : forNumber;
        }

        /**
         * Stores the constant's number; null throws NullPointerException.
         */
        private void setStrategy(Strategy strategy) {
            Objects.requireNonNull(strategy);
            this.strategy_ = strategy.getNumber();
        }

        /**
         * Back to 0, which reads as AUTO_RAISE.
         */
        private void clearStrategy() {
            this.strategy_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // AUTO_RAISE is omitted; IGNORE, for example, is written as 08 02.
            if (this.strategy_ != Strategy.AUTO_RAISE.getNumber()) {
                output.writeEnum(1, this.strategy_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size, -1 until computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.strategy_ != Strategy.AUTO_RAISE.getNumber()) {
                // 2 bytes for any listed non-default strategy.
                i2 = 0 + CodedOutputStream.computeEnumSize(1, this.strategy_);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Parses into a fresh CleanCarpet.
         */
        public static CleanCarpet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanCarpet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanCarpet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CleanCarpet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CleanCarpet parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanCarpet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read.
         */
        public static CleanCarpet parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanCarpet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CleanCarpet parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CleanCarpet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copy of the prototype's strategy in a new builder.
         */
        public static Builder newBuilder(CleanCarpet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder sets the strategy only as a raw number; getStrategy maps it back, so
         * setStrategyValue(1) reads as AVOID.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CleanCarpet, Builder> implements CleanCarpetOrBuilder {
            private Builder() {
                super(CleanCarpet.DEFAULT_INSTANCE);
            }

            /**
             * Copies on write, then stores the number unchecked.
             */
            public Builder setStrategyValue(int strategy) {
                copyOnWrite();
                this.instance.setStrategyValue(strategy);
                return this;
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with strategy 0.
                    return new CleanCarpet();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CleanCarpet other = (CleanCarpet) arg1;
                    // Under merge, a non-zero incoming strategy wins; AUTO_RAISE (0) keeps the
                    // current one.
                    this.strategy_ = visitor.visitInt(this.strategy_ != 0, this.strategy_, other.strategy_ != 0, other.strategy_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Only tag 8 is read, as a raw enum number.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag != 8) {
                                    // Other tags are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.strategy_ = input.readEnum();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse error wrapped with this partial message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // I/O error converted to InvalidProtocolBufferException.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (CleanCarpet.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Carpet strategies 0 to 2, with UNRECOGNIZED for unknown numbers.
         */
        public enum Strategy implements Internal.EnumLite {
            AUTO_RAISE(0),
            AVOID(1),
            IGNORE(2),
            UNRECOGNIZED(-1);
            
            /**
             * Integer mirrors of each strategy's number.
             */
            public static final int AUTO_RAISE_VALUE = 0;
            public static final int AVOID_VALUE = 1;
            public static final int IGNORE_VALUE = 2;
            /**
             * Runtime lookup table delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<Strategy> VALUE_MAP = new Internal.EnumLiteMap<Strategy>() {
                public Strategy findValueByNumber(int number) {
                    return Strategy.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Deprecated alias of forNumber.
             */
            @Deprecated
            public static Strategy valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Null for anything outside 0 to 2.
             */
            public static Strategy forNumber(int value2) {
                if (value2 == 0) {
                    return AUTO_RAISE;
                }
                if (value2 == 1) {
                    return AVOID;
                }
                if (value2 != 2) {
                    return null;
                }
                return IGNORE;
            }

            /**
             * Exposes VALUE_MAP to the runtime.
             */
            public static Internal.EnumLiteMap<Strategy> internalGetValueMap() {
                return VALUE_MAP;
            }

            private Strategy(int value2) {
                this.value = value2;
            }
        }

        /**
         * Shared default reading as AUTO_RAISE.
         */
        public static CleanCarpet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CleanCarpet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Default created before first use.
            CleanCarpet cleanCarpet = new CleanCarpet();
            DEFAULT_INSTANCE = cleanCarpet;
            cleanCarpet.makeImmutable();
        }
    }

    /**
     * Two enum fields, level on field 1 and cornerClean on field 2, each stored as a raw number; 0
     * (LOW and NORMAL) is the default for each and is not written.
     */
    public static final class MopMode extends GeneratedMessageLite<MopMode, MopMode.Builder> implements MopModeOrBuilder {
        /**
         * Field 2 as a varint enum, tag 16.
         */
        public static final int CORNER_CLEAN_FIELD_NUMBER = 2;
        private static final MopMode DEFAULT_INSTANCE;
        /**
         * Field 1 as a varint enum, tag 8.
         */
        public static final int LEVEL_FIELD_NUMBER = 1;
        private static volatile Parser<MopMode> PARSER;
        /**
         * Raw number for the corner setting; unlisted values are kept.
         */
        private int cornerClean_;
        /**
         * Raw number for the level; unlisted values are kept.
         */
        private int level_;

        private MopMode() {
        }

        /**
         * Raw level number, listed or not.
         */
        public int getLevelValue() {
            return this.level_;
        }

        /**
         * Stores any int without checking it.
         */
        private void setLevelValue(int i) {
            this.level_ = i;
        }

        /**
         * Worked example: 2 gives HIGH; 4 gives UNRECOGNIZED.
         */
        public Level getLevel() {
            Level forNumber = Level.forNumber(this.level_);
            return forNumber == null ? Level.UNRECOGNIZED : forNumber;
        }

        /**
         * Stores the constant's number; null is refused.
         */
        private void setLevel(Level level) {
            Objects.requireNonNull(level);
            this.level_ = level.getNumber();
        }

        /**
         * Back to 0, which reads as LOW.
         */
        private void clearLevel() {
            this.level_ = 0;
        }

        /**
         * Raw corner number, listed or not.
         */
        public int getCornerCleanValue() {
            return this.cornerClean_;
        }

        /**
         * Stores any int without checking it.
         */
        private void setCornerCleanValue(int value) {
            this.cornerClean_ = value;
        }

        /**
         * 1 gives DEEP; anything other than 0 and 1 gives UNRECOGNIZED.
         */
        public CornerClean getCornerClean() {
            CornerClean forNumber = CornerClean.forNumber(this.cornerClean_);
            return forNumber == null ? CornerClean.UNRECOGNIZED : forNumber;
        }

        /**
         * Stores the constant's number; null is refused.
         */
        private void setCornerClean(CornerClean cornerClean) {
            Objects.requireNonNull(cornerClean);
            this.cornerClean_ = cornerClean.getNumber();
        }

        /**
         * Back to 0, which reads as NORMAL.
         */
        private void clearCornerClean() {
            this.cornerClean_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Worked example: level HIGH and cornerClean DEEP write 08 02 10 01, four bytes; with
            // both at 0 nothing is written.
            if (this.level_ != Level.LOW.getNumber()) {
                output.writeEnum(1, this.level_);
            }
            if (this.cornerClean_ != CornerClean.NORMAL.getNumber()) {
                output.writeEnum(2, this.cornerClean_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size, -1 until computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.level_ != Level.LOW.getNumber()) {
                // Each non-default field adds 2 bytes, so sizes are 0, 2 or 4.
                i2 = 0 + CodedOutputStream.computeEnumSize(1, this.level_);
            }
            if (this.cornerClean_ != CornerClean.NORMAL.getNumber()) {
                i2 += CodedOutputStream.computeEnumSize(2, this.cornerClean_);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Parses into a fresh MopMode.
         */
        public static MopMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MopMode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MopMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MopMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MopMode parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MopMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read.
         */
        public static MopMode parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MopMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MopMode parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MopMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copy of the prototype's two values in a new builder.
         */
        public static Builder newBuilder(MopMode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder offers raw-number and constant setters for both fields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MopMode, Builder> implements MopModeOrBuilder {
            private Builder() {
                super(MopMode.DEFAULT_INSTANCE);
            }

            /**
             * Raw level number, unchecked.
             */
            public Builder setLevelValue(int value) {
                copyOnWrite();
                this.instance.setLevelValue(value);
                return this;
            }

            /**
             * Stores the level constant's number after copying on write.
             */
            public Builder setLevel(Level value) {
                copyOnWrite();
                this.instance.setLevel(value);
                return this;
            }

            /**
             * Delegates to setLevel, with the same effect.
             */
            public Builder setLevel2(Level value) {
                return setLevel(value);
            }

            /**
             * Raw corner number, unchecked.
             */
            public Builder setCornerCleanValue(int value) {
                copyOnWrite();
                this.instance.setCornerCleanValue(value);
                return this;
            }

            /**
             * Copies on write, then stores the corner constant's number.
             */
            public Builder setCornerClean2(CornerClean value) {
                copyOnWrite();
                this.instance.setCornerClean(value);
                return this;
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with both fields 0.
                    return new MopMode();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MopMode other = (MopMode) arg1;
                    // Under merge each field is taken from the other message only when it is
                    // non-zero, so merging LOW onto HIGH keeps HIGH.
                    this.level_ = visitor.visitInt(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
                    this.cornerClean_ = visitor.visitInt(this.cornerClean_ != 0, this.cornerClean_, other.cornerClean_ != 0, other.cornerClean_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Tag 8 is level and tag 16 is cornerClean; both are stored as raw
                                // enum numbers.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.level_ = input.readEnum();
                                } else if (tag != 16) {
                                    // Other tags are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.cornerClean_ = input.readEnum();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse error wrapped with this partial message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // I/O error converted to InvalidProtocolBufferException.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (MopMode.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mop levels 0 to 2, with UNRECOGNIZED for unknown numbers.
         */
        public enum Level implements Internal.EnumLite {
            LOW(0),
            MIDDLE(1),
            HIGH(2),
            UNRECOGNIZED(-1);
            
            /**
             * Integer mirrors of each level's number.
             */
            public static final int HIGH_VALUE = 2;
            public static final int LOW_VALUE = 0;
            public static final int MIDDLE_VALUE = 1;
            /**
             * Runtime lookup table delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<Level> VALUE_MAP = new Internal.EnumLiteMap<Level>() {
                public Level findValueByNumber(int number) {
                    return Level.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Deprecated alias of forNumber.
             */
            @Deprecated
            public static Level valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Null for anything outside 0 to 2.
             */
            public static Level forNumber(int value2) {
                if (value2 == 0) {
                    return LOW;
                }
                if (value2 == 1) {
                    return MIDDLE;
                }
                if (value2 != 2) {
                    return null;
                }
                return HIGH;
            }

            /**
             * Exposes VALUE_MAP to the runtime.
             */
            public static Internal.EnumLiteMap<Level> internalGetValueMap() {
                return VALUE_MAP;
            }

            private Level(int value2) {
                this.value = value2;
            }
        }

        /**
         * Corner settings 0 and 1, with UNRECOGNIZED for unknown numbers.
         */
        public enum CornerClean implements Internal.EnumLite {
            NORMAL(0),
            DEEP(1),
            UNRECOGNIZED(-1);
            
            /**
             * Integer mirrors of each setting's number.
             */
            public static final int DEEP_VALUE = 1;
            public static final int NORMAL_VALUE = 0;
            /**
             * Runtime lookup table delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<CornerClean> VALUE_MAP = new Internal.EnumLiteMap<CornerClean>() {
                public CornerClean findValueByNumber(int number) {
                    return CornerClean.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Deprecated alias of forNumber.
             */
            @Deprecated
            public static CornerClean valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Null for anything other than 0 and 1.
             */
            public static CornerClean forNumber(int value2) {
                if (value2 == 0) {
                    return NORMAL;
                }
                if (value2 != 1) {
                    return null;
                }
                return DEEP;
            }

            /**
             * Exposes VALUE_MAP to the runtime.
             */
            public static Internal.EnumLiteMap<CornerClean> internalGetValueMap() {
                return VALUE_MAP;
            }

            private CornerClean(int value2) {
                this.value = value2;
            }
        }

        /**
         * Shared default: LOW and NORMAL.
         */
        public static MopMode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MopMode> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Default created before first use.
            MopMode mopMode = new MopMode();
            DEFAULT_INSTANCE = mopMode;
            mopMode.makeImmutable();
        }
    }

    /**
     * Wraps one enum field, suction on field 1, stored as a raw number; 0 (QUIET) is the default
     * and is not written.
     */
    public static final class Fan extends GeneratedMessageLite<Fan, Fan.Builder> implements FanOrBuilder {
        private static final Fan DEFAULT_INSTANCE;
        private static volatile Parser<Fan> PARSER;
        public static final int SUCTION_FIELD_NUMBER = 1;
        /**
         * Raw suction number; unlisted values are kept.
         */
        private int suction_;

        private Fan() {
        }

        /**
         * Raw number, listed or not.
         */
        public int getSuctionValue() {
            return this.suction_;
        }

        /**
         * Stores any int without checking it.
         */
        private void setSuctionValue(int value) {
            this.suction_ = value;
        }

        /**
         * Worked example: 4 gives MAX_PLUS; 6 gives UNRECOGNIZED while getSuctionValue stays 6.
         */
        public Suction getSuction() {
            Suction forNumber = Suction.forNumber(this.suction_);
            return forNumber == null ? Suction.UNRECOGNIZED : forNumber;
        }

        /**
         * Stores the constant's number; null is refused.
         */
        private void setSuction(Suction suction) {
            Objects.requireNonNull(suction);
            this.suction_ = suction.getNumber();
        }

        /**
         * Back to 0, which reads as QUIET.
         */
        private void clearSuction() {
            this.suction_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // QUIET is omitted; MAX_PLUS, for example, is written as 08 04.
            if (this.suction_ != Suction.QUIET.getNumber()) {
                output.writeEnum(1, this.suction_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size, -1 until computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.suction_ != Suction.QUIET.getNumber()) {
                // 2 bytes for any listed non-default suction.
                i2 = 0 + CodedOutputStream.computeEnumSize(1, this.suction_);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Parses into a fresh Fan.
         */
        public static Fan parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Fan parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Fan parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Fan parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Fan parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Fan parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read.
         */
        public static Fan parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Fan parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Fan parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Fan parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the shared default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copy of the prototype's suction in a new builder.
         */
        public static Builder newBuilder(Fan prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Fan, Builder> implements FanOrBuilder {
            private Builder() {
                super(Fan.DEFAULT_INSTANCE);
            }

            /**
             * Raw number setter, unchecked.
             */
            public Builder setSuctionValue(int value) {
                copyOnWrite();
                this.instance.setSuctionValue(value);
                return this;
            }

            /**
             * Copies on write, then stores the constant's number.
             */
            public Builder setSuction(Suction value) {
                copyOnWrite();
                this.instance.setSuction(value);
                return this;
            }

            /**
             * Delegates to setSuction, with the same effect.
             */
            public Builder setSuction2(Suction value) {
                return setSuction(value);
            }
        }

        // Handles the operations the protobuf-lite runtime dispatches to generated messages.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with suction 0.
                    return new Fan();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Fan other = (Fan) arg1;
                    // Under merge a non-zero incoming suction wins; QUIET (0) keeps the current
                    // one.
                    this.suction_ = visitor.visitInt(this.suction_ != 0, this.suction_, other.suction_ != 0, other.suction_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Only tag 8 is read, as a raw enum number.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag != 8) {
                                    // Other tags are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.suction_ = input.readEnum();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse error wrapped with this partial message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // I/O error converted to InvalidProtocolBufferException.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (Fan.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Suction levels 0 to 4, with UNRECOGNIZED for unknown numbers.
         */
        public enum Suction implements Internal.EnumLite {
            QUIET(0),
            STANDARD(1),
            TURBO(2),
            MAX(3),
            MAX_PLUS(4),
            UNRECOGNIZED(-1);
            
            /**
             * Integer mirrors of each level's number.
             */
            public static final int MAX_PLUS_VALUE = 4;
            public static final int MAX_VALUE = 3;
            public static final int QUIET_VALUE = 0;
            public static final int STANDARD_VALUE = 1;
            public static final int TURBO_VALUE = 2;
            /**
             * Runtime lookup table delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<Suction> VALUE_MAP = new Internal.EnumLiteMap<Suction>() {
                public Suction findValueByNumber(int number) {
                    return Suction.forNumber(number);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Deprecated alias of forNumber.
             */
            @Deprecated
            public static Suction valueOf(int value2) {
                return forNumber(value2);
            }

            /**
             * Null for anything outside 0 to 4.
             */
            public static Suction forNumber(int value2) {
                if (value2 == 0) {
                    return QUIET;
                }
                if (value2 == 1) {
                    return STANDARD;
                }
                if (value2 == 2) {
                    return TURBO;
                }
                if (value2 == 3) {
                    return MAX;
                }
                if (value2 != 4) {
                    return null;
                }
                return MAX_PLUS;
            }

            /**
             * Exposes VALUE_MAP to the runtime.
             */
            public static Internal.EnumLiteMap<Suction> internalGetValueMap() {
                return VALUE_MAP;
            }

            private Suction(int value2) {
                this.value = value2;
            }
        }

        /**
         * Shared default reading as QUIET.
         */
        public static Fan getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Fan> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Default created and frozen before any static method can use it.
            Fan fan = new Fan();
            DEFAULT_INSTANCE = fan;
            fan.makeImmutable();
        }
    }
}
