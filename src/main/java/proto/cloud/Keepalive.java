/*
 * Defines a keep-alive message with two optional fields, a 64-bit timestamp (field 1) and a
 * force-sync flag (field 2), built on the protobuf-lite runtime. Callers set fields through
 * Builder, which copies the shared instance before writing. The message is then written by writeTo
 * or read back by the parser through dynamicMethod's MERGE_FROM_STREAM case. Fields still at zero
 * or false are left out of the encoding, so they read back as defaults.
 */
package proto.cloud;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Keep-alive request the app sends on dp 153 to hold the device's data flow open.
 */
public final class Keepalive {
    private Keepalive() {
    }

    public interface KeepAliveRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class KeepAliveRequest extends GeneratedMessageLite<KeepAliveRequest, KeepAliveRequest.Builder> implements KeepAliveRequestOrBuilder {
        /**
         * Shared empty message that every builder and parser starts from; it is frozen in the
         * static block below so it cannot be changed through a reference to it.
         */
        private static final KeepAliveRequest DEFAULT_INSTANCE = new KeepAliveRequest();
        /**
         * Created lazily under double-checked locking in GET_PARSER; volatile keeps other threads
         * from seeing a half-built parser.
         */
        private static volatile Parser<KeepAliveRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private long timestamp_;
        private boolean forceSync_;

        private KeepAliveRequest() {
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        public boolean getForceSync() {
            return forceSync_;
        }

        private void setForceSync(boolean value) {
            forceSync_ = value;
        }

        public static KeepAliveRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<KeepAliveRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(KeepAliveRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero is the default and is not written, so an all-default message serializes to no
            // bytes apart from any unknown fields.
            if (timestamp_ != 0L) {
                output.writeInt64(1, timestamp_);
            }
            if (forceSync_) {
                output.writeBool(2, forceSync_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; any other value is returned
            // without recounting.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (timestamp_ != 0L) {
                // One tag byte plus the varint, so a timestamp of 1 costs 2 bytes, while a
                // negative timestamp takes a 10-byte varint and costs 11.
                size += CodedOutputStream.computeInt64Size(1, timestamp_);
            }
            if (forceSync_) {
                // A true flag always costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(2, forceSync_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KeepAliveRequest();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized, which always holds
                    // because there are no required fields.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Both fields are primitives, so there is nothing further to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    KeepAliveRequest other = (KeepAliveRequest) arg1;
                    // The field's own non-zero test serves as its presence flag, so a zero
                    // timestamp in the other message is treated as unset.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    // The flag's value doubles as its presence bit, so false in the other message
                    // never overrides true here.
                    forceSync_ = visitor.visitBoolean(forceSync_, forceSync_, other.forceSync_, other.forceSync_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input has no more bytes, which ends the
                                // loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is
                                // field 2 the same way.
                                case 8:
                                    timestamp_ = input.readInt64();
                                    break;
                                case 16:
                                    forceSync_ = input.readBool();
                                    break;
                                default:
                                    // Unrecognized fields are kept in unknownFields so writeTo
                                    // emits them again; a false result stops parsing.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The parse error is rethrown unchecked and carries the partly filled
                            // message.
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
                        synchronized (KeepAliveRequest.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<KeepAliveRequest, Builder> implements KeepAliveRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                // Copies the instance before the change, so a message already handed out,
                // including DEFAULT_INSTANCE, is never modified.
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public boolean getForceSync() {
                return instance.getForceSync();
            }

            public Builder setForceSync(boolean value) {
                copyOnWrite();
                instance.setForceSync(value);
                return this;
            }
        }
    }
}
