/*
 * Defines two protobuf-lite message types: an empty message, and a status message carrying a
 * status number, a progress count and an error string, plus two enums that map wire numbers to
 * named constants. Each message class keeps one frozen default instance; every static parse method
 * hands it to GeneratedMessageLite, which calls back into dynamicMethod to make mutable copies,
 * merge bytes from a stream and lazily build one shared parser. Writing goes through
 * getSerializedSize, cached in memoizedSerializedSize, and writeTo. Both skip any field holding
 * its zero or empty default, so default values never reach the wire.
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

/**
 * Holder for the nested message and enum types; the private constructor keeps it from being
 * instantiated.
 */
public final class Upgrade {
    private Upgrade() {
    }

    /**
     * A message with no fields: it always encodes to zero bytes, and parsing reads past and drops
     * whatever fields the input holds.
     */
    public static final class QueryUpgradeStatus extends GeneratedMessageLite<QueryUpgradeStatus, QueryUpgradeStatus.Builder> implements QueryUpgradeStatusOrBuilder {
        /**
         * Shared prototype that every parse, builder and parser call starts from; it is made
         * immutable once the class loads.
         */
        private static final QueryUpgradeStatus DEFAULT_INSTANCE = new QueryUpgradeStatus();
        /**
         * Built on first request in GET_PARSER; volatile so that a thread skipping the lock still
         * sees a fully constructed parser.
         */
        private static volatile Parser<QueryUpgradeStatus> PARSER;

        static {
            // Freezes the prototype before any parse or builder can reach it, so every user shares
            // one read-only default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private QueryUpgradeStatus() {
        }

        public static QueryUpgradeStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder starts from the default instance, so for this field-less type every builder
         * yields an equal empty message.
         */
        public static QueryUpgradeStatus.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then that many bytes. Per protobuf-lite, it returns
         * null when the stream is already at its end rather than throwing.
         */
        public static QueryUpgradeStatus parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryUpgradeStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Gets the lazily created shared parser through the GET_PARSER branch of dynamicMethod.
         */
        public static Parser<QueryUpgradeStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Single dispatch point that GeneratedMessageLite calls for creation, merging, parsing and
         * parser lookup; any operation not listed throws UnsupportedOperationException.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryUpgradeStatus();
                // Returning the default instance signals "initialized"; with no required fields
                // there is nothing to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, since the message owns no mutable collections.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // No fields exist, so a merge leaves this instance as it is and returns it.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    GeneratedMessageLite generatedMessageLite = (QueryUpgradeStatus) arg1;
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until the input ends and skips each field, since no field number is
                // known to this type.
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = ((CodedInputStream) arg0).readTag();
                            // Tag 0 marks the end of input; skipField returns false on an
                            // end-group tag, which also stops the loop.
                            if (tag == 0 || !((CodedInputStream) arg0).skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error is
                            // wrapped. The partly read message is attached first, so the protobuf
                            // parse entry points can unwrap it and rethrow it as
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException in
                            // the same way, so callers see a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    // Parsing has already filled this instance; the returned value is not used as
                    // the parse result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read skips the lock once the parser
                    // exists, and the second check inside the lock stops two threads from each
                    // creating one.
                    if (PARSER == null) {
                        synchronized (QueryUpgradeStatus.class) {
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
         * A cached value of -1 means "not computed yet"; after the first call the cache holds 0,
         * since an empty message encodes to no bytes.
         */
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Copies the given message into a fresh builder through the VISIT merge; with no fields
         * the result equals the default.
         */
        public static QueryUpgradeStatus.Builder newBuilder(QueryUpgradeStatus queryUpgradeStatus) {
            return QueryUpgradeStatus.DEFAULT_INSTANCE.toBuilder().mergeFrom(queryUpgradeStatus);
        }

        public static QueryUpgradeStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryUpgradeStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one message; a malformed input throws
         * InvalidProtocolBufferException.
         */
        public static QueryUpgradeStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryUpgradeStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryUpgradeStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryUpgradeStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryUpgradeStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryUpgradeStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Writes nothing, which matches the size of 0 from getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Builder bound to the default instance through the base-class constructor.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryUpgradeStatus, Builder> implements QueryUpgradeStatusOrBuilder {
            private Builder() {
                super(QueryUpgradeStatus.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Read-only view shared by the message and its builder.
     */
    public interface QueryUpgradeStatusOrBuilder extends MessageLiteOrBuilder {
    }

    public interface UpgradeStatusOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with three proto3-style scalar fields; a zero or empty value counts as unset and is
     * left off the wire.
     */
    public static final class UpgradeStatus extends GeneratedMessageLite<UpgradeStatus, UpgradeStatus.Builder> implements UpgradeStatusOrBuilder {
        /**
         * Field numbers fix the wire tags: tag = (field number << 3) | wire type, so status is 8,
         * progress 16 and error 3<<3|2 = 26.
         */
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final UpgradeStatus DEFAULT_INSTANCE = new UpgradeStatus();
        private static volatile Parser<UpgradeStatus> PARSER;
        public static final int PROGRESS_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Never null: every setter rejects null, and parsing only stores strings that are valid
         * UTF-8.
         */
        private String error_ = "";
        /**
         * Read from the wire as an unsigned 32-bit value into a Java int, so values above
         * 2147483647 show up negative in getProgress.
         */
        private int progress_;
        /**
         * Holds the raw enum number and not a Status constant, so numbers that Status does not
         * name survive a parse and a re-write.
         */
        private int status_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Wire numbers 0 to 6 map to named constants; UNRECOGNIZED has no wire number of its own.
         */
        public enum Error implements Internal.EnumLite {
            NONE(0),
            NOT_IN_STATION(1),
            BATTERY_NOT_ENOUGH(2),
            MCU_INSTALL_FAILED(3),
            AP_INSTALL_FAILED(4),
            STATION_NOT_CONNECTED(5),
            STATION_INSTALL_FAILED(6),
            UNRECOGNIZED(-1);
            
            public static final int AP_INSTALL_FAILED_VALUE = 4;
            public static final int BATTERY_NOT_ENOUGH_VALUE = 2;
            public static final int MCU_INSTALL_FAILED_VALUE = 3;
            public static final int NONE_VALUE = 0;
            public static final int NOT_IN_STATION_VALUE = 1;
            public static final int STATION_INSTALL_FAILED_VALUE = 6;
            public static final int STATION_NOT_CONNECTED_VALUE = 5;
            /**
             * Lookup table exposed through internalGetValueMap; it delegates to forNumber, so
             * unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<Error> internalValueMap = new Internal.EnumLiteMap<Error>() {
                public Error findValueByNumber(int i) {
                    return Error.forNumber(i);
                }
            };
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Kept only as an alias of forNumber.
             */
            @Deprecated
            public static Error valueOf(int i) {
                return forNumber(i);
            }

            /**
             * Returns null, not UNRECOGNIZED, for any number outside 0 to 6; callers such as
             * getStatus must map null themselves.
             */
            public static Error forNumber(int i) {
                switch (i) {
                    case 0:
                        return NONE;
                    case 1:
                        return NOT_IN_STATION;
                    case 2:
                        return BATTERY_NOT_ENOUGH;
                    case 3:
                        return MCU_INSTALL_FAILED;
                    case 4:
                        return AP_INSTALL_FAILED;
                    case 5:
                        return STATION_NOT_CONNECTED;
                    case 6:
                        return STATION_INSTALL_FAILED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Error> internalGetValueMap() {
                return internalValueMap;
            }

            private Error(int i) {
                this.value = i;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UpgradeStatus, Builder> implements UpgradeStatusOrBuilder {
            private Builder() {
                super(UpgradeStatus.DEFAULT_INSTANCE);
            }
        }

        /**
         * Named stages for the status field; IDLE is number 0, the default that the serializers
         * leave off the wire.
         */
        public enum Status implements Internal.EnumLite {
            IDLE(0),
            DOWNLOADING(1),
            DOWNLOAD_COMPLETE(2),
            DOWNLOAD_FAILED(3),
            INSTALLING(4),
            INSTALL_COMPLETE(5),
            INSTALL_FAILED(6),
            UNRECOGNIZED(-1);
            
            public static final int DOWNLOADING_VALUE = 1;
            public static final int DOWNLOAD_COMPLETE_VALUE = 2;
            public static final int DOWNLOAD_FAILED_VALUE = 3;
            public static final int IDLE_VALUE = 0;
            public static final int INSTALLING_VALUE = 4;
            public static final int INSTALL_COMPLETE_VALUE = 5;
            public static final int INSTALL_FAILED_VALUE = 6;
            /**
             * Same delegation as in Error: an unknown number maps to null here.
             */
            private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
                public Status findValueByNumber(int i) {
                    return Status.forNumber(i);
                }
            };
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Status valueOf(int i) {
                return forNumber(i);
            }

            /**
             * Example: 4 gives INSTALLING, while 7 or -5 give null.
             */
            public static Status forNumber(int i) {
                switch (i) {
                    case 0:
                        return IDLE;
                    case 1:
                        return DOWNLOADING;
                    case 2:
                        return DOWNLOAD_COMPLETE;
                    case 3:
                        return DOWNLOAD_FAILED;
                    case 4:
                        return INSTALLING;
                    case 5:
                        return INSTALL_COMPLETE;
                    case 6:
                        return INSTALL_FAILED;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Status> internalGetValueMap() {
                return internalValueMap;
            }

            private Status(int i) {
                this.value = i;
            }
        }

        private UpgradeStatus() {
        }

        /**
         * Raw stored number, including values that Status does not name.
         */
        public int getStatusValue() {
            return this.status_;
        }

        /**
         * Accepts any int with no range check; getStatus reports unknown values as UNRECOGNIZED.
         */
        private void setStatusValue(int i) {
            this.status_ = i;
        }

        /**
         * Example: a parsed status of 9 gives UNRECOGNIZED here, while getStatusValue still
         * returns 9.
         */
        public Status getStatus() {
            Status status = Status.forNumber(this.status_);
            return status == null ? Status.UNRECOGNIZED : status;
        }

        /**
         * Stores the constant's number; null throws NullPointerException and leaves the field
         * unchanged.
         */
        private void setStatus(Status status) {
            if (status != null) {
                this.status_ = status.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Zero is IDLE, which writeTo and getSerializedSize treat as absent.
         */
        private void clearStatus() {
            this.status_ = 0;
        }

        public int getProgress() {
            return this.progress_;
        }

        /**
         * No range check; any int is stored and written, unless it is 0.
         */
        private void setProgress(int i) {
            this.progress_ = i;
        }

        private void clearProgress() {
            this.progress_ = 0;
        }

        public String getError() {
            return this.error_;
        }

        /**
         * Encodes the string to UTF-8 on each call and returns a new ByteString.
         */
        public ByteString getErrorBytes() {
            return ByteString.copyFromUtf8(this.error_);
        }

        /**
         * A null argument throws before the field changes, which keeps error_ non-null.
         */
        private void setError(String str) {
            if (str != null) {
                this.error_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's value, which the serializers treat as absent because it
         * is empty.
         */
        private void clearError() {
            this.error_ = getDefaultInstance().getError();
        }

        /**
         * Checks that the bytes are valid UTF-8 before decoding; invalid input throws and leaves
         * error_ unchanged.
         */
        private void setErrorBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.error_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public static UpgradeStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder works on a copy made from the frozen default instance, never on the default
         * itself.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UpgradeStatus parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<UpgradeStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same dispatch contract as QueryUpgradeStatus.dynamicMethod, with per-field handling for
         * merge and parse.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpgradeStatus();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UpgradeStatus upgradeStatus = (UpgradeStatus) arg1;
                    // Each field counts as present only when it is nonzero or non-empty. With the
                    // merge visitor, a present value in the other message replaces this one and an
                    // absent one keeps it; for example, merging progress 0 into progress 40 keeps
                    // 40.
                    this.status_ = visitor.visitInt(this.status_ != 0, this.status_, upgradeStatus.status_ != 0, upgradeStatus.status_);
                    this.progress_ = visitor.visitInt(this.progress_ != 0, this.progress_, upgradeStatus.progress_ != 0, upgradeStatus.progress_);
                    // An empty error string in the other message never clears a non-empty one
                    // here.
                    this.error_ = visitor.visitString(!this.error_.isEmpty(), this.error_, !upgradeStatus.error_.isEmpty(), upgradeStatus.error_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads fields in whatever order they come; a field that repeats overwrites
                    // the earlier value, so the last one wins.
                    while (!done) {
                        try {
                            int readTag = ((CodedInputStream) arg0).readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag != 8) {
                                if (readTag != 16) {
                                    if (readTag != 26) {
                                        if (!((CodedInputStream) arg0).skipField(readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Throws InvalidProtocolBufferException on invalid UTF-8,
                                        // which the catch below wraps with the partly read
                                        // message.
                                        this.error_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                    }
                                } else {
                                    this.progress_ = ((CodedInputStream) arg0).readUInt32();
                                }
                            } else {
                                // Stores the raw number without checking it against Status, so
                                // unknown values are kept.
                                this.status_ = ((CodedInputStream) arg0).readEnum();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    // The fields were filled on this instance; the returned default is only a
                    // placeholder.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Same lazy, lock-guarded creation of the parser as in QueryUpgradeStatus.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UpgradeStatus.class) {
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
         * Computed once and cached in memoizedSerializedSize (-1 means not computed). Example:
         * status DOWNLOADING (1), progress 50 and an empty error give 2 + 2 = 4 bytes, and
         * progress 300 would add a 2-byte varint, giving 5.
         */
        public int getSerializedSize() {
            int size = 0;
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // The conditions here must match writeTo field for field, or the cached size would
            // differ from the bytes actually written.
            if (this.status_ != Status.IDLE.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
            }
            int progress = this.progress_;
            if (progress != 0) {
                size += CodedOutputStream.computeUInt32Size(2, progress);
            }
            if (!this.error_.isEmpty()) {
                // Counts the tag byte, the varint length prefix and the UTF-8 byte length of the
                // string.
                size += CodedOutputStream.computeStringSize(3, getError());
            }
            // The cache is never cleared, so the size stays valid only while the fields stay
            // unchanged after this call.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Merges the given message into a builder based on the default, so only its nonzero and
         * non-empty fields are copied.
         */
        public static Builder newBuilder(UpgradeStatus upgradeStatus) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(upgradeStatus);
        }

        /**
         * Length-prefixed variant; the registry is handed to the library, though this type reads
         * no extensions.
         */
        public static UpgradeStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpgradeStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpgradeStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpgradeStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpgradeStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpgradeStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpgradeStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Writes fields in ascending field-number order and skips defaults, mirroring
         * getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // A status of IDLE (0) is left off; a reader then falls back to 0, so it still reads
            // as IDLE.
            if (this.status_ != Status.IDLE.getNumber()) {
                output.writeEnum(1, this.status_);
            }
            int progress = this.progress_;
            if (progress != 0) {
                output.writeUInt32(2, progress);
            }
            if (!this.error_.isEmpty()) {
                // Written as a length-prefixed UTF-8 string under field 3, which gives tag 26.
                output.writeString(3, getError());
            }
        }
    }
}
