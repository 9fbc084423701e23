/*
 * Encodes and decodes the protobuf-lite messages used while a robot's network settings are
 * prepared. BtAppMsg bundles up to three optional parts: a product-info query, an access-point
 * list query and a Distribute record of network and account strings. Those parts and their
 * builders have setters, so a caller assembles one and then serializes it. BtRobotMsg holds the
 * matching replies: product info with a result code, a list of access points and a connection
 * result code. It offers only getters and parse methods, so it is filled by decoding bytes. Every
 * class keeps a frozen default instance for absent fields, builds its parser once on demand and
 * memoizes its encoded size.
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
import java.util.List;

/**
 * Messages exchanged with the robot over Bluetooth (and the AP socket) while it joins Wi-Fi.
 */
public final class Ble {
    private Ble() {
    }

    public interface BtAppMsgOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class BtAppMsg extends GeneratedMessageLite<BtAppMsg, BtAppMsg.Builder> implements BtAppMsgOrBuilder {
        /**
         * Frozen empty BtAppMsg, returned for absent values and used as the starting point for
         * every builder and parser of this class.
         */
        private static final BtAppMsg DEFAULT_INSTANCE = new BtAppMsg();
        /**
         * Created lazily by the GET_PARSER case. It is volatile so that the double-checked locking
         * there hands other threads a fully constructed parser.
         */
        private static volatile Parser<BtAppMsg> PARSER;

        static {
            // Freezing happens during class initialization, before getDefaultInstance can hand the
            // instance out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The three parts are separate optional fields, not alternatives: any combination may be
         * set in one message. A null reference means that part is absent.
         */
        private GetProductInfo getProductInfo_;
        private GetApList getApList_;
        private Distribute distribute_;

        private BtAppMsg() {
        }

        public interface GetProductInfoOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class GetProductInfo extends GeneratedMessageLite<GetProductInfo, GetProductInfo.Builder> implements GetProductInfoOrBuilder {
            private static final GetProductInfo DEFAULT_INSTANCE = new GetProductInfo();
            private static volatile Parser<GetProductInfo> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * request_ and remedyEnable_ treat false as unset, and reserved_ treats 0 as unset.
             * These default values are never written, so a reader recovers the same defaults from
             * the missing bytes.
             */
            private boolean request_;
            private int reserved_;
            /**
             * Null until it is set or parsed. getRemedyField substitutes the shared RemedyField
             * default, so that getter never returns null.
             */
            private RemedyField remedyField_;
            private boolean remedyEnable_;

            private GetProductInfo() {
            }

            public interface RemedyFieldOrBuilder extends MessageLiteOrBuilder {
            }

            public static final class RemedyField extends GeneratedMessageLite<RemedyField, RemedyField.Builder> implements RemedyFieldOrBuilder {
                private static final RemedyField DEFAULT_INSTANCE = new RemedyField();
                private static volatile Parser<RemedyField> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Zero is both the default and the unset marker, so a version of 0 produces no
                 * bytes on the wire.
                 */
                private int distributeVersion2_;

                private RemedyField() {
                }

                public int getDistributeVersion2() {
                    return distributeVersion2_;
                }

                /**
                 * Private, so a value can only be changed through the Builder, which copies its
                 * instance before calling this.
                 */
                private void setDistributeVersion2(int value) {
                    distributeVersion2_ = value;
                }

                public static RemedyField getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<RemedyField> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(RemedyField prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // An int32 of 5 encodes as tag byte 8 plus one varint byte. A negative value
                    // is sign-extended to ten varint bytes, eleven with the tag.
                    if (distributeVersion2_ != 0) {
                        output.writeInt32(1, distributeVersion2_);
                    }
                    unknownFields.writeTo(output);
                }

                @Override
                public int getSerializedSize() {
                    // -1 marks the size as not yet computed. Any other cached value is returned
                    // directly, which is correct because built instances are not changed
                    // afterwards.
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (distributeVersion2_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, distributeVersion2_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        // The GeneratedMessageLite base calls this for each lifecycle step. The
                        // enum case names the step, and arg0 and arg1 carry its inputs, such as a
                        // visitor and the other message, or an input stream and an extension
                        // registry.
                        case NEW_MUTABLE_INSTANCE:
                            return new RemedyField();
                        case IS_INITIALIZED:
                            // A non-null answer reports the message as initialized. There is no
                            // required field to check.
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            RemedyField other = (RemedyField) arg1;
                            // The visitor decides the outcome, such as keeping the other value
                            // during a merge or comparing the two during an equality check. A
                            // non-zero number counts as present, the same test writeTo uses.
                            distributeVersion2_ = visitor.visitInt(distributeVersion2_ != 0, distributeVersion2_, other.distributeVersion2_ != 0, other.distributeVersion2_);
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
                            boolean done = false;
                            // Tag 0 means end of input. Tag 8 is field 1 shifted left three bits
                            // with varint wire type 0. Any other tag goes to the unknown-field
                            // store.
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        case 0:
                                            done = true;
                                            break;
                                        case 8:
                                            distributeVersion2_ = input.readInt32();
                                            break;
                                        default:
                                            // Unrecognized tags are stored as unknown fields and
                                            // written out again by writeTo. A false result, from
                                            // an end-group tag, ends the loop.
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                            break;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // dynamicMethod declares no checked exceptions, so a parse
                                    // error travels inside a RuntimeException, with the partly
                                    // parsed message attached through setUnfinishedMessage.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    // An I/O failure is converted to
                                    // InvalidProtocolBufferException keeping only its message
                                    // text, so callers see one exception type for both kinds of
                                    // failure.
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                }
                            }
                            return DEFAULT_INSTANCE;
                        }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            // Double-checked locking. The unsynchronized test skips the lock once
                            // the parser exists, and the second test inside the lock stops two
                            // threads from each creating one.
                            if (PARSER == null) {
                                synchronized (RemedyField.class) {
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
                 * Builder methods delegate to an instance held by the base builder. Getters read
                 * that instance directly, and setters first call copyOnWrite so that a message
                 * already built or shared is never changed.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<RemedyField, Builder> implements RemedyFieldOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public int getDistributeVersion2() {
                        return instance.getDistributeVersion2();
                    }

                    public Builder setDistributeVersion2(int value) {
                        // copyOnWrite must run before the private setter. It replaces the
                        // builder's instance with a private copy when the current one may already
                        // be shared.
                        copyOnWrite();
                        instance.setDistributeVersion2(value);
                        return this;
                    }
                }
            }

            public boolean getRequest() {
                return request_;
            }

            private void setRequest(boolean value) {
                request_ = value;
            }

            public int getReserved() {
                return reserved_;
            }

            private void setReserved(int value) {
                reserved_ = value;
            }

            /**
             * Reports whether field 3 was set or parsed. Unlike getRemedyField, it distinguishes
             * an absent field from a present but empty one.
             */
            public boolean hasRemedyField() {
                return remedyField_ != null;
            }

            public RemedyField getRemedyField() {
                return remedyField_ == null ? RemedyField.getDefaultInstance() : remedyField_;
            }

            /**
             * A null value is rejected with NullPointerException rather than being used to clear
             * the field.
             */
            private void setRemedyField(RemedyField value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                remedyField_ = value;
            }

            public boolean getRemedyEnable() {
                return remedyEnable_;
            }

            private void setRemedyEnable(boolean value) {
                remedyEnable_ = value;
            }

            public static GetProductInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<GetProductInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GetProductInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order, 1 to 4, each only when it holds a
                // non-default value. Unknown fields kept from parsing are written last.
                if (request_) {
                    output.writeBool(1, request_);
                }
                if (reserved_ != 0) {
                    output.writeInt32(2, reserved_);
                }
                if (remedyField_ != null) {
                    output.writeMessage(3, getRemedyField());
                }
                if (remedyEnable_) {
                    output.writeBool(4, remedyEnable_);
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
                // Worked size: with request true, reserved 2, no remedy field and remedyEnable
                // true, the total is 2 + 2 + 0 + 2 = 6 bytes before unknown fields. Each condition
                // mirrors writeTo, so nested length prefixes stay correct.
                if (request_) {
                    size += CodedOutputStream.computeBoolSize(1, request_);
                }
                if (reserved_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, reserved_);
                }
                if (remedyField_ != null) {
                    // The nested RemedyField's memoized size plus its tag and length prefix. A
                    // version of 1 gives an inner size of 2 and adds 4 bytes here.
                    size += CodedOutputStream.computeMessageSize(3, getRemedyField());
                }
                if (remedyEnable_) {
                    size += CodedOutputStream.computeBoolSize(4, remedyEnable_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GetProductInfo();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GetProductInfo other = (GetProductInfo) arg1;
                        // For booleans the presence flag is the value itself, so false counts as
                        // absent. Merging in a message whose request is false therefore never
                        // clears a request that is true here.
                        request_ = visitor.visitBoolean(request_, request_, other.request_, other.request_);
                        reserved_ = visitor.visitInt(reserved_ != 0, reserved_, other.reserved_ != 0, other.reserved_);
                        remedyField_ = visitor.visitMessage(remedyField_, other.remedyField_);
                        remedyEnable_ = visitor.visitBoolean(remedyEnable_, remedyEnable_, other.remedyEnable_, other.remedyEnable_);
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
                                    // Tags in this switch: 8 is field 1 as varint, 16 is field 2
                                    // as varint, 26 is field 3 length-delimited and 32 is field 4
                                    // as varint.
                                    case 8:
                                        request_ = input.readBool();
                                        break;
                                    case 16:
                                        reserved_ = input.readInt32();
                                        break;
                                    case 26: {
                                        // When field 3 occurs more than once, the new occurrence
                                        // is parsed on its own and then merged onto a builder
                                        // copied from the earlier one. A later non-zero version
                                        // replaces the earlier value, and a later zero leaves it
                                        // in place.
                                        RemedyField.Builder subBuilder = null;
                                        if (remedyField_ != null) {
                                            subBuilder = remedyField_.toBuilder();
                                        }
                                        remedyField_ = input.readMessage(RemedyField.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(remedyField_);
                                            remedyField_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 32:
                                        remedyEnable_ = input.readBool();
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
                            synchronized (GetProductInfo.class) {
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
             * Like the other request-side builders here, every setter copies before writing and
             * returns this builder, so calls can be chained.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<GetProductInfo, Builder> implements GetProductInfoOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean getRequest() {
                    return instance.getRequest();
                }

                public Builder setRequest(boolean value) {
                    copyOnWrite();
                    instance.setRequest(value);
                    return this;
                }

                public int getReserved() {
                    return instance.getReserved();
                }

                public Builder setReserved(int value) {
                    copyOnWrite();
                    instance.setReserved(value);
                    return this;
                }

                public boolean hasRemedyField() {
                    return instance.hasRemedyField();
                }

                public RemedyField getRemedyField() {
                    return instance.getRemedyField();
                }

                public Builder setRemedyField(RemedyField value) {
                    copyOnWrite();
                    instance.setRemedyField(value);
                    return this;
                }

                /**
                 * Convenience overload: calls build() on the given builder and stores the
                 * resulting message, with the same null rejection as the other overload.
                 */
                public Builder setRemedyField(RemedyField.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRemedyField(builderForValue.build());
                    return this;
                }

                public boolean getRemedyEnable() {
                    return instance.getRemedyEnable();
                }

                public Builder setRemedyEnable(boolean value) {
                    copyOnWrite();
                    instance.setRemedyEnable(value);
                    return this;
                }
            }
        }

        public interface GetApListOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class GetApList extends GeneratedMessageLite<GetApList, GetApList.Builder> implements GetApListOrBuilder {
            private static final GetApList DEFAULT_INSTANCE = new GetApList();
            private static volatile Parser<GetApList> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Both counts use 0 as unset. Nothing here limits their range, and negative values are
             * encoded as ten-byte varints.
             */
            private int count_;
            private int maxNum_;

            private GetApList() {
            }

            public int getCount() {
                return count_;
            }

            private void setCount(int value) {
                count_ = value;
            }

            public int getMaxNum() {
                return maxNum_;
            }

            private void setMaxNum(int value) {
                maxNum_ = value;
            }

            public static GetApList getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<GetApList> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GetApList prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: count 3 and maxNum 20 encode as the bytes 08 03 10 14, four bytes in
                // all. A message with both values at 0 encodes as zero bytes.
                if (count_ != 0) {
                    output.writeInt32(1, count_);
                }
                if (maxNum_ != 0) {
                    output.writeInt32(2, maxNum_);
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
                if (count_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, count_);
                }
                if (maxNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, maxNum_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GetApList();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GetApList other = (GetApList) arg1;
                        // Two visitInt calls, with non-zero as the presence test. In a merge, a
                        // zero on the other side leaves the current value unchanged.
                        count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                        maxNum_ = visitor.visitInt(maxNum_ != 0, maxNum_, other.maxNum_ != 0, other.maxNum_);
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
                                    case 8:
                                        // Tag 8 fills count_ and tag 16 fills maxNum_. If either
                                        // appears again, the later value overwrites the earlier
                                        // one.
                                        count_ = input.readInt32();
                                        break;
                                    case 16:
                                        maxNum_ = input.readInt32();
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
                            synchronized (GetApList.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<GetApList, Builder> implements GetApListOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getCount() {
                    return instance.getCount();
                }

                public Builder setCount(int value) {
                    copyOnWrite();
                    instance.setCount(value);
                    return this;
                }

                public int getMaxNum() {
                    return instance.getMaxNum();
                }

                public Builder setMaxNum(int value) {
                    copyOnWrite();
                    instance.setMaxNum(value);
                    return this;
                }
            }
        }

        public interface DistributeOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class Distribute extends GeneratedMessageLite<Distribute, Distribute.Builder> implements DistributeOrBuilder {
            private static final Distribute DEFAULT_INSTANCE = new Distribute();
            private static volatile Parser<Distribute> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Eleven string fields, numbered 1 to 11 in declaration order. Each defaults to the
             * empty string, which also serves as the unset marker and is never written.
             */
            private String password_ = "";
            private String ssid_ = "";
            private String timezone_ = "";
            private String uid_ = "";
            private String token_ = "";
            private String domain_ = "";
            /**
             * timeZone_ is field 7 and is separate from timezone_, field 3. Each has its own
             * accessors, and setting one leaves the other unchanged.
             */
            private String timeZone_ = "";
            private String appName_ = "";
            private String extra_ = "";
            private String category_ = "";
            private String modelName_ = "";

            private Distribute() {
            }

            public String getPassword() {
                return password_;
            }

            private void setPassword(String value) {
                // A null value throws NullPointerException. To clear a field, pass the empty
                // string, which writeTo then omits.
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
            }

            public String getSsid() {
                return ssid_;
            }

            private void setSsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ssid_ = value;
            }

            public String getTimezone() {
                return timezone_;
            }

            private void setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
            }

            public String getUid() {
                return uid_;
            }

            private void setUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                uid_ = value;
            }

            public String getToken() {
                return token_;
            }

            private void setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                token_ = value;
            }

            public String getDomain() {
                return domain_;
            }

            private void setDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                domain_ = value;
            }

            public String getTimeZone() {
                return timeZone_;
            }

            private void setTimeZone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timeZone_ = value;
            }

            public String getAppName() {
                return appName_;
            }

            private void setAppName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appName_ = value;
            }

            public String getExtra() {
                return extra_;
            }

            private void setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extra_ = value;
            }

            public String getCategory() {
                return category_;
            }

            private void setCategory(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                category_ = value;
            }

            public String getModelName() {
                return modelName_;
            }

            private void setModelName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                modelName_ = value;
            }

            public static Distribute getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Distribute> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from the default and merges the prototype in, so only the prototype's
             * non-empty strings are carried into the new builder.
             */
            public static Builder newBuilder(Distribute prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Each non-empty string is written as a tag, a length varint and its UTF-8 bytes,
                // in field order from 1 to 11, followed by any unknown fields.
                if (!password_.isEmpty()) {
                    output.writeString(1, password_);
                }
                if (!ssid_.isEmpty()) {
                    output.writeString(2, ssid_);
                }
                if (!timezone_.isEmpty()) {
                    output.writeString(3, timezone_);
                }
                if (!uid_.isEmpty()) {
                    output.writeString(4, uid_);
                }
                if (!token_.isEmpty()) {
                    output.writeString(5, token_);
                }
                if (!domain_.isEmpty()) {
                    output.writeString(6, domain_);
                }
                if (!timeZone_.isEmpty()) {
                    output.writeString(7, timeZone_);
                }
                if (!appName_.isEmpty()) {
                    output.writeString(8, appName_);
                }
                if (!extra_.isEmpty()) {
                    output.writeString(9, extra_);
                }
                if (!category_.isEmpty()) {
                    output.writeString(10, category_);
                }
                if (!modelName_.isEmpty()) {
                    output.writeString(11, modelName_);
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
                // Example: an ssid of 4 ASCII characters, set alone, sums to 1 + 1 + 4 = 6 bytes.
                // A 128-byte string needs a two-byte length varint, so it costs 1 + 2 + 128 = 131
                // bytes.
                if (!password_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, password_);
                }
                if (!ssid_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, ssid_);
                }
                if (!timezone_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, timezone_);
                }
                if (!uid_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, uid_);
                }
                if (!token_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(5, token_);
                }
                if (!domain_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(6, domain_);
                }
                if (!timeZone_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(7, timeZone_);
                }
                if (!appName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(8, appName_);
                }
                if (!extra_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(9, extra_);
                }
                if (!category_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(10, category_);
                }
                if (!modelName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(11, modelName_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Distribute();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Distribute other = (Distribute) arg1;
                        // One visitString call per field, with non-empty as the presence test. In
                        // a merge, a non-empty value from the other message replaces this one, and
                        // an empty value leaves this one as it is.
                        password_ = visitor.visitString(!password_.isEmpty(), password_, !other.password_.isEmpty(), other.password_);
                        ssid_ = visitor.visitString(!ssid_.isEmpty(), ssid_, !other.ssid_.isEmpty(), other.ssid_);
                        timezone_ = visitor.visitString(!timezone_.isEmpty(), timezone_, !other.timezone_.isEmpty(), other.timezone_);
                        uid_ = visitor.visitString(!uid_.isEmpty(), uid_, !other.uid_.isEmpty(), other.uid_);
                        token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                        domain_ = visitor.visitString(!domain_.isEmpty(), domain_, !other.domain_.isEmpty(), other.domain_);
                        timeZone_ = visitor.visitString(!timeZone_.isEmpty(), timeZone_, !other.timeZone_.isEmpty(), other.timeZone_);
                        appName_ = visitor.visitString(!appName_.isEmpty(), appName_, !other.appName_.isEmpty(), other.appName_);
                        extra_ = visitor.visitString(!extra_.isEmpty(), extra_, !other.extra_.isEmpty(), other.extra_);
                        category_ = visitor.visitString(!category_.isEmpty(), category_, !other.category_.isEmpty(), other.category_);
                        modelName_ = visitor.visitString(!modelName_.isEmpty(), modelName_, !other.modelName_.isEmpty(), other.modelName_);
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
                                    // Each tag is the field number times 8 plus wire type 2, from
                                    // 10 for field 1 up to 90 for field 11. Each read requires
                                    // valid UTF-8 and fails the whole parse otherwise.
                                    case 10:
                                        password_ = input.readStringRequireUtf8();
                                        break;
                                    case 18:
                                        ssid_ = input.readStringRequireUtf8();
                                        break;
                                    case 26:
                                        timezone_ = input.readStringRequireUtf8();
                                        break;
                                    case 34:
                                        uid_ = input.readStringRequireUtf8();
                                        break;
                                    case 42:
                                        token_ = input.readStringRequireUtf8();
                                        break;
                                    case 50:
                                        domain_ = input.readStringRequireUtf8();
                                        break;
                                    case 58:
                                        timeZone_ = input.readStringRequireUtf8();
                                        break;
                                    case 66:
                                        appName_ = input.readStringRequireUtf8();
                                        break;
                                    case 74:
                                        extra_ = input.readStringRequireUtf8();
                                        break;
                                    case 82:
                                        category_ = input.readStringRequireUtf8();
                                        break;
                                    case 90:
                                        modelName_ = input.readStringRequireUtf8();
                                        break;
                                    default:
                                        // Field numbers above 11, or any of the eleven arriving
                                        // with a wire type other than 2 (for example tag 8), reach
                                        // this branch and are kept as unknown fields.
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
                            synchronized (Distribute.class) {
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
             * Each setter in this builder calls copyOnWrite and then the message's private setter.
             * Passing null therefore throws after the copy has been taken, and the stored values
             * stay unchanged.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Distribute, Builder> implements DistributeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public String getPassword() {
                    return instance.getPassword();
                }

                public Builder setPassword(String value) {
                    copyOnWrite();
                    instance.setPassword(value);
                    return this;
                }

                public String getSsid() {
                    return instance.getSsid();
                }

                public Builder setSsid(String value) {
                    copyOnWrite();
                    instance.setSsid(value);
                    return this;
                }

                public String getTimezone() {
                    return instance.getTimezone();
                }

                public Builder setTimezone(String value) {
                    copyOnWrite();
                    instance.setTimezone(value);
                    return this;
                }

                public String getUid() {
                    return instance.getUid();
                }

                public Builder setUid(String value) {
                    copyOnWrite();
                    instance.setUid(value);
                    return this;
                }

                public String getToken() {
                    return instance.getToken();
                }

                public Builder setToken(String value) {
                    copyOnWrite();
                    instance.setToken(value);
                    return this;
                }

                public String getDomain() {
                    return instance.getDomain();
                }

                public Builder setDomain(String value) {
                    copyOnWrite();
                    instance.setDomain(value);
                    return this;
                }

                public String getTimeZone() {
                    return instance.getTimeZone();
                }

                public Builder setTimeZone(String value) {
                    copyOnWrite();
                    instance.setTimeZone(value);
                    return this;
                }

                public String getAppName() {
                    return instance.getAppName();
                }

                public Builder setAppName(String value) {
                    copyOnWrite();
                    instance.setAppName(value);
                    return this;
                }

                public String getExtra() {
                    return instance.getExtra();
                }

                public Builder setExtra(String value) {
                    copyOnWrite();
                    instance.setExtra(value);
                    return this;
                }

                public String getCategory() {
                    return instance.getCategory();
                }

                public Builder setCategory(String value) {
                    copyOnWrite();
                    instance.setCategory(value);
                    return this;
                }

                public String getModelName() {
                    return instance.getModelName();
                }

                public Builder setModelName(String value) {
                    copyOnWrite();
                    instance.setModelName(value);
                    return this;
                }
            }
        }

        /**
         * A part is present when its reference is non-null. The matching getter returns the part's
         * default instance when it is absent.
         */
        public boolean hasGetProductInfo() {
            return getProductInfo_ != null;
        }

        public GetProductInfo getGetProductInfo() {
            return getProductInfo_ == null ? GetProductInfo.getDefaultInstance() : getProductInfo_;
        }

        /**
         * These private setters back the Builder. Null is rejected rather than treated as clearing
         * the part.
         */
        private void setGetProductInfo(GetProductInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            getProductInfo_ = value;
        }

        public boolean hasGetApList() {
            return getApList_ != null;
        }

        public GetApList getGetApList() {
            return getApList_ == null ? GetApList.getDefaultInstance() : getApList_;
        }

        private void setGetApList(GetApList value) {
            if (value == null) {
                throw new NullPointerException();
            }
            getApList_ = value;
        }

        public boolean hasDistribute() {
            return distribute_ != null;
        }

        public Distribute getDistribute() {
            return distribute_ == null ? Distribute.getDefaultInstance() : distribute_;
        }

        private void setDistribute(Distribute value) {
            if (value == null) {
                throw new NullPointerException();
            }
            distribute_ = value;
        }

        public static BtAppMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BtAppMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Decodes a complete byte array into a new message. Malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static BtAppMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BtAppMsg parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. It returns null if the stream is already at its end.
         */
        public static BtAppMsg parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BtAppMsg prototype) {
            // The prototype's parts are merged into a builder that starts empty, so each part
            // present in the prototype is carried over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each part that is set is written as a length-delimited field: 1, 2 or 3. The part's
            // memoized size supplies the length prefix.
            if (getProductInfo_ != null) {
                output.writeMessage(1, getGetProductInfo());
            }
            if (getApList_ != null) {
                output.writeMessage(2, getGetApList());
            }
            if (distribute_ != null) {
                output.writeMessage(3, getDistribute());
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
            if (getProductInfo_ != null) {
                // Worked size: with only a GetApList whose own encoding is 4 bytes, the total is 1
                // tag byte + 1 length byte + 4 = 6 bytes.
                size += CodedOutputStream.computeMessageSize(1, getGetProductInfo());
            }
            if (getApList_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getGetApList());
            }
            if (distribute_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getDistribute());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BtAppMsg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BtAppMsg other = (BtAppMsg) arg1;
                    // visitMessage pairs up the nested parts. During a merge, a part present on
                    // both sides is combined field by field, and a part present only on the other
                    // side is taken over.
                    getProductInfo_ = visitor.visitMessage(getProductInfo_, other.getProductInfo_);
                    getApList_ = visitor.visitMessage(getApList_, other.getApList_);
                    distribute_ = visitor.visitMessage(distribute_, other.distribute_);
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
                                // A repeated occurrence of any part is merged onto the earlier one
                                // rather than replacing it. This is the same rule the nested
                                // parsers apply to their own message fields.
                                case 10: {
                                    GetProductInfo.Builder subBuilder = null;
                                    if (getProductInfo_ != null) {
                                        subBuilder = getProductInfo_.toBuilder();
                                    }
                                    getProductInfo_ = input.readMessage(GetProductInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(getProductInfo_);
                                        getProductInfo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    GetApList.Builder subBuilder = null;
                                    if (getApList_ != null) {
                                        subBuilder = getApList_.toBuilder();
                                    }
                                    getApList_ = input.readMessage(GetApList.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(getApList_);
                                        getApList_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    Distribute.Builder subBuilder = null;
                                    if (distribute_ != null) {
                                        subBuilder = distribute_.toBuilder();
                                    }
                                    distribute_ = input.readMessage(Distribute.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(distribute_);
                                        distribute_ = subBuilder.buildPartial();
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
                    // The parsed values live in this instance; the returned default instance is
                    // not the parsed message.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BtAppMsg.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<BtAppMsg, Builder> implements BtAppMsgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasGetProductInfo() {
                return instance.hasGetProductInfo();
            }

            public GetProductInfo getGetProductInfo() {
                return instance.getGetProductInfo();
            }

            /**
             * Each part's setter accepts either a finished message or a builder, which is built on
             * the spot. Both reject null through the private setter.
             */
            public Builder setGetProductInfo(GetProductInfo value) {
                copyOnWrite();
                instance.setGetProductInfo(value);
                return this;
            }

            public Builder setGetProductInfo(GetProductInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setGetProductInfo(builderForValue.build());
                return this;
            }

            public boolean hasGetApList() {
                return instance.hasGetApList();
            }

            public GetApList getGetApList() {
                return instance.getGetApList();
            }

            public Builder setGetApList(GetApList value) {
                copyOnWrite();
                instance.setGetApList(value);
                return this;
            }

            public Builder setGetApList(GetApList.Builder builderForValue) {
                copyOnWrite();
                instance.setGetApList(builderForValue.build());
                return this;
            }

            public boolean hasDistribute() {
                return instance.hasDistribute();
            }

            public Distribute getDistribute() {
                return instance.getDistribute();
            }

            public Builder setDistribute(Distribute value) {
                copyOnWrite();
                instance.setDistribute(value);
                return this;
            }

            public Builder setDistribute(Distribute.Builder builderForValue) {
                copyOnWrite();
                instance.setDistribute(builderForValue.build());
                return this;
            }
        }
    }

    public interface BtRobotMsgOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class BtRobotMsg extends GeneratedMessageLite<BtRobotMsg, BtRobotMsg.Builder> implements BtRobotMsgOrBuilder {
        /**
         * Reply-side message. Its Builder has no field setters, so instances are obtained by
         * decoding bytes with the parse methods below.
         */
        private static final BtRobotMsg DEFAULT_INSTANCE = new BtRobotMsg();
        private static volatile Parser<BtRobotMsg> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each reply part is an independent optional field: any, all or none may be present in one
         * message, and null means absent.
         */
        private ProductInfo productInfo_;
        private ApList apList_;
        private DistributeResult distributeResult_;

        private BtRobotMsg() {
        }

        public interface ProductInfoOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class ProductInfo extends GeneratedMessageLite<ProductInfo, ProductInfo.Builder> implements ProductInfoOrBuilder {
            private static final ProductInfo DEFAULT_INSTANCE = new ProductInfo();
            private static volatile Parser<ProductInfo> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw enum number from field 1. It is kept even when Result has no constant for it, so
             * re-encoding preserves unknown codes.
             */
            private int ret_;
            private String codeName_ = "";
            /**
             * Field 3 reuses the RemedyField type nested inside the request's GetProductInfo, so
             * the reply carries the same distributeVersion2 layout.
             */
            private BtAppMsg.GetProductInfo.RemedyField remedyField_;

            private ProductInfo() {
            }

            public enum Result implements Internal.EnumLite {
                E_OK(0),
                /**
                 * Stands in for any number that has no constant. Its own getNumber returns -1,
                 * which forNumber does not map back to a constant.
                 */
                UNRECOGNIZED(-1),
                ;

                public static final int E_OK_VALUE = 0;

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
                    // Only 0 maps to a constant; every other number, negatives included, returns
                    // null.
                    switch (value) {
                        case 0:
                            return E_OK;
                        default:
                            return null;
                    }
                }
            }

            public int getRetValue() {
                return ret_;
            }

            /**
             * Example: ret_ 0 gives E_OK. With ret_ 4, forNumber returns null, so this method
             * returns UNRECOGNIZED while getRetValue still returns 4.
             */
            public Result getRet() {
                Result result = Result.forNumber(ret_);
                return result == null ? Result.UNRECOGNIZED : result;
            }

            public String getCodeName() {
                return codeName_;
            }

            public boolean hasRemedyField() {
                return remedyField_ != null;
            }

            public BtAppMsg.GetProductInfo.RemedyField getRemedyField() {
                return remedyField_ == null ? BtAppMsg.GetProductInfo.RemedyField.getDefaultInstance() : remedyField_;
            }

            public static ProductInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ProductInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * ProductInfo can also be decoded on its own from bytes that hold just this message,
             * outside a BtRobotMsg.
             */
            public static ProductInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProductInfo parseFrom(InputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProductInfo parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProductInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (ret_ != 0) {
                    // E_OK is 0 and so is never written. A reply that lacks field 1 reads back as
                    // E_OK.
                    output.writeEnum(1, ret_);
                }
                if (!codeName_.isEmpty()) {
                    output.writeString(2, codeName_);
                }
                if (remedyField_ != null) {
                    output.writeMessage(3, getRemedyField());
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
                if (ret_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, ret_);
                }
                if (!codeName_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, codeName_);
                }
                if (remedyField_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getRemedyField());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ProductInfo();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        ProductInfo other = (ProductInfo) arg1;
                        // Result codes are compared by raw number, with non-zero as present. A
                        // merge therefore never overwrites a code with E_OK.
                        ret_ = visitor.visitInt(ret_ != 0, ret_, other.ret_ != 0, other.ret_);
                        codeName_ = visitor.visitString(!codeName_.isEmpty(), codeName_, !other.codeName_.isEmpty(), other.codeName_);
                        remedyField_ = visitor.visitMessage(remedyField_, other.remedyField_);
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
                                    case 8:
                                        // readEnum stores the number exactly as read, without
                                        // checking it against Result.
                                        ret_ = input.readEnum();
                                        break;
                                    case 18:
                                        codeName_ = input.readStringRequireUtf8();
                                        break;
                                    case 26: {
                                        BtAppMsg.GetProductInfo.RemedyField.Builder subBuilder = null;
                                        if (remedyField_ != null) {
                                            subBuilder = remedyField_.toBuilder();
                                        }
                                        // A repeated field 3 is merged onto the earlier
                                        // RemedyField, just as GetProductInfo does for its own
                                        // field 3.
                                        remedyField_ = input.readMessage(BtAppMsg.GetProductInfo.RemedyField.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(remedyField_);
                                            remedyField_ = subBuilder.buildPartial();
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
                            synchronized (ProductInfo.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<ProductInfo, Builder> implements ProductInfoOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface ApListOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class ApList extends GeneratedMessageLite<ApList, ApList.Builder> implements ApListOrBuilder {
            private static final ApList DEFAULT_INSTANCE = new ApList();
            private static volatile Parser<ApList> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts as the shared empty list. ensureApInfoIsMutable swaps in a modifiable copy
             * before the first entry is added.
             */
            private Internal.ProtobufList<ApInfo> apInfo_ = emptyProtobufList();

            private ApList() {
            }

            public interface ApInfoOrBuilder extends MessageLiteOrBuilder {
            }

            public static final class ApInfo extends GeneratedMessageLite<ApInfo, ApInfo.Builder> implements ApInfoOrBuilder {
                private static final ApInfo DEFAULT_INSTANCE = new ApInfo();
                private static volatile Parser<ApInfo> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Each access-point entry carries only an SSID string as field 1, which is unset
                 * when empty.
                 */
                private String ssid_ = "";

                private ApInfo() {
                }

                public String getSsid() {
                    return ssid_;
                }

                public static ApInfo getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<ApInfo> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(ApInfo prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (!ssid_.isEmpty()) {
                        output.writeString(1, ssid_);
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
                    if (!ssid_.isEmpty()) {
                        size += CodedOutputStream.computeStringSize(1, ssid_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new ApInfo();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            ApInfo other = (ApInfo) arg1;
                            ssid_ = visitor.visitString(!ssid_.isEmpty(), ssid_, !other.ssid_.isEmpty(), other.ssid_);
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
                                            ssid_ = input.readStringRequireUtf8();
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
                                synchronized (ApInfo.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<ApInfo, Builder> implements ApInfoOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }

            /**
             * Returns the stored list itself, not a copy, with entries in the order they were read
             * from the wire.
             */
            public List<ApInfo> getApInfoList() {
                return apInfo_;
            }

            public int getApInfoCount() {
                return apInfo_.size();
            }

            /**
             * The index must lie between 0 and getApInfoCount() - 1. Any other index throws
             * IndexOutOfBoundsException under the List contract.
             */
            public ApInfo getApInfo(int index) {
                return apInfo_.get(index);
            }

            /**
             * The default empty list and lists frozen by makeImmutable cannot be modified. In that
             * case a modifiable copy replaces the field before anything is added.
             */
            private void ensureApInfoIsMutable() {
                if (!apInfo_.isModifiable()) {
                    apInfo_ = GeneratedMessageLite.mutableCopy(apInfo_);
                }
            }

            public static ApList getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ApList> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ApList prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Repeated message field: each entry is written as its own tag-10 record. An empty
                // list produces no bytes for the field.
                for (int i = 0; i < apInfo_.size(); i++) {
                    output.writeMessage(1, apInfo_.get(i));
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
                for (int i = 0; i < apInfo_.size(); i++) {
                    // Example: two entries with SSIDs of 3 and 5 bytes have inner sizes of 5 and
                    // 7. Each gains a tag byte and a length byte, giving 7 + 9 = 16 bytes.
                    size += CodedOutputStream.computeMessageSize(1, apInfo_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ApList();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Unlike the other messages here, this one has a list to freeze. After
                        // freezing, any later additions go through the copy made by
                        // ensureApInfoIsMutable.
                        apInfo_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        ApList other = (ApList) arg1;
                        // visitList combines the two lists. In a merge, the other message's
                        // entries are appended after this one's, and nothing is deduplicated.
                        apInfo_ = visitor.visitList(apInfo_, other.apInfo_);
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
                                        // Every tag-10 record appends one entry, so the order
                                        // follows the wire and duplicate SSIDs are kept. Unlike
                                        // singular message fields, nothing is merged.
                                        ensureApInfoIsMutable();
                                        apInfo_.add(input.readMessage(ApInfo.parser(), extensionRegistry));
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
                            synchronized (ApList.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<ApList, Builder> implements ApListOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public interface DistributeResultOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class DistributeResult extends GeneratedMessageLite<DistributeResult, DistributeResult.Builder> implements DistributeResultOrBuilder {
            private static final DistributeResult DEFAULT_INSTANCE = new DistributeResult();
            private static volatile Parser<DistributeResult> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw number from field 1. Codes without a Value constant are kept exactly as read.
             */
            private int value_;

            private DistributeResult() {
            }

            public enum Value implements Internal.EnumLite {
                E_OK(0),
                E_SRV_ERR(1),
                E_DNS_ERR(2),
                E_AP_NOT_FOUND(3),
                E_NET_ERR(4),
                E_PASSWD_ERR(5),
                E_DHCP_ERR(6),
                E_GW_ERR(7),
                /**
                 * Any code outside 0 to 7 is reported as this constant.
                 */
                UNRECOGNIZED(-1),
                ;

                public static final int E_OK_VALUE = 0;
                public static final int E_SRV_ERR_VALUE = 1;
                public static final int E_DNS_ERR_VALUE = 2;
                public static final int E_AP_NOT_FOUND_VALUE = 3;
                public static final int E_NET_ERR_VALUE = 4;
                public static final int E_PASSWD_ERR_VALUE = 5;
                public static final int E_DHCP_ERR_VALUE = 6;
                public static final int E_GW_ERR_VALUE = 7;

                private final int value;

                Value(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Value forNumber(int value) {
                    // Maps 0 to 7 to their constants and returns null for anything else, including
                    // negative numbers.
                    switch (value) {
                        case 0:
                            return E_OK;
                        case 1:
                            return E_SRV_ERR;
                        case 2:
                            return E_DNS_ERR;
                        case 3:
                            return E_AP_NOT_FOUND;
                        case 4:
                            return E_NET_ERR;
                        case 5:
                            return E_PASSWD_ERR;
                        case 6:
                            return E_DHCP_ERR;
                        case 7:
                            return E_GW_ERR;
                        default:
                            return null;
                    }
                }
            }

            public int getValueValue() {
                return value_;
            }

            /**
             * Example: value_ 5 gives E_PASSWD_ERR. With value_ 9, forNumber returns null, so this
             * returns UNRECOGNIZED while getValueValue still returns 9.
             */
            public Value getValue() {
                Value result = Value.forNumber(value_);
                return result == null ? Value.UNRECOGNIZED : result;
            }

            public static DistributeResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<DistributeResult> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(DistributeResult prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (value_ != 0) {
                    // E_OK is 0 and is left out, so a success reply and a reply missing field 1
                    // read back the same.
                    output.writeEnum(1, value_);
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
                if (value_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new DistributeResult();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        DistributeResult other = (DistributeResult) arg1;
                        // Compared by raw number with non-zero as present. A merge keeps an
                        // earlier error code when the other message carries E_OK.
                        value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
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
                                    case 8:
                                        // readEnum stores the number exactly as read; it is not
                                        // checked against Value.
                                        value_ = input.readEnum();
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
                            synchronized (DistributeResult.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<DistributeResult, Builder> implements DistributeResultOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * These has-checks tell a missing part from a present part that holds only defaults. The
         * getters below cannot do this, because they return the default instance for absent parts.
         */
        public boolean hasProductInfo() {
            return productInfo_ != null;
        }

        public ProductInfo getProductInfo() {
            return productInfo_ == null ? ProductInfo.getDefaultInstance() : productInfo_;
        }

        public boolean hasApList() {
            return apList_ != null;
        }

        public ApList getApList() {
            return apList_ == null ? ApList.getDefaultInstance() : apList_;
        }

        public boolean hasDistributeResult() {
            return distributeResult_ != null;
        }

        public DistributeResult getDistributeResult() {
            return distributeResult_ == null ? DistributeResult.getDefaultInstance() : distributeResult_;
        }

        public static BtRobotMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BtRobotMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Decodes a complete byte array holding a robot reply. Malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static BtRobotMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BtRobotMsg parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads one length-prefixed reply from the stream, returning null if the stream is already
         * at its end.
         */
        public static BtRobotMsg parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BtRobotMsg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each reply part that is present is written as a length-delimited field, numbered 1
            // to 3, in that order.
            if (productInfo_ != null) {
                output.writeMessage(1, getProductInfo());
            }
            if (apList_ != null) {
                output.writeMessage(2, getApList());
            }
            if (distributeResult_ != null) {
                output.writeMessage(3, getDistributeResult());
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
            // Worked size: a DistributeResult holding E_PASSWD_ERR is 2 bytes on its own, so it
            // adds 1 + 1 + 2 = 4 bytes here.
            if (productInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getProductInfo());
            }
            if (apList_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getApList());
            }
            if (distributeResult_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getDistributeResult());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BtRobotMsg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BtRobotMsg other = (BtRobotMsg) arg1;
                    // Nested parts are paired by visitMessage. In a merge, a part present on both
                    // sides is combined, and a part present only on the other side is taken over.
                    productInfo_ = visitor.visitMessage(productInfo_, other.productInfo_);
                    apList_ = visitor.visitMessage(apList_, other.apList_);
                    distributeResult_ = visitor.visitMessage(distributeResult_, other.distributeResult_);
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
                                // As on the request side, a repeated reply part is merged onto the
                                // earlier one. Repeated ApList records therefore concatenate their
                                // entry lists.
                                case 10: {
                                    ProductInfo.Builder subBuilder = null;
                                    if (productInfo_ != null) {
                                        subBuilder = productInfo_.toBuilder();
                                    }
                                    productInfo_ = input.readMessage(ProductInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(productInfo_);
                                        productInfo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    ApList.Builder subBuilder = null;
                                    if (apList_ != null) {
                                        subBuilder = apList_.toBuilder();
                                    }
                                    apList_ = input.readMessage(ApList.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(apList_);
                                        apList_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    DistributeResult.Builder subBuilder = null;
                                    if (distributeResult_ != null) {
                                        subBuilder = distributeResult_.toBuilder();
                                    }
                                    distributeResult_ = input.readMessage(DistributeResult.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(distributeResult_);
                                        distributeResult_ = subBuilder.buildPartial();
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
                        synchronized (BtRobotMsg.class) {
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
         * The builder has no field setters; it can only be filled by merging through the base
         * class.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BtRobotMsg, Builder> implements BtRobotMsgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
