/*
 * Defines protobuf-lite message types for a two-way exchange. LanguageRequest nests a Desc, which
 * holds a numeric set id, md5 and url strings, a version and a size, and a Selection that wraps an
 * enum. LanguageResponse carries current, default and set ids, a version and a State. Each message
 * class keeps one immutable DEFAULT_INSTANCE, builds through a Builder that copies before writing,
 * and routes parsing, merging and parser creation through dynamicMethod, which the
 * GeneratedMessageLite base calls with a MethodToInvoke code. Serialization skips zero numbers,
 * empty strings and null submessages, caches its byte count, and appends retained unknown fields.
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
 * Voice package (language) selection sent on dp 162 and the device's answer.
 */
public final class Language {
    /**
     * The private constructor keeps the outer class a namespace for the nested message types; it
     * cannot be instantiated from outside.
     */
    private Language() {
    }

    /**
     * Shared by LanguageRequest and its Builder, this interface declares no accessors, so reading
     * fields through it needs a cast to one of those two types.
     */
    public interface LanguageRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request message with two submessages: field 1 is a Desc and field 2 is a Selection. Unlike
     * scalar fields, each submessage tracks presence by null, so an absent submessage and a
     * present but empty one serialize differently.
     */
    public static final class LanguageRequest extends GeneratedMessageLite<LanguageRequest, LanguageRequest.Builder> implements LanguageRequestOrBuilder {
        /**
         * Shared empty instance, frozen in the static block below. It is the starting point for
         * every Builder and parser and is what getDefaultInstance returns, so it must not change.
         */
        private static final LanguageRequest DEFAULT_INSTANCE = new LanguageRequest();
        /**
         * Created lazily in GET_PARSER; volatile makes the finished parser visible to other
         * threads, which read it without taking the lock.
         */
        private static volatile Parser<LanguageRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means field 1 was never set or parsed. getDesc hides that by returning Desc's
         * default instance, so hasDesc is how callers tell absent from empty.
         */
        private Desc desc_;
        private Selection selection_;

        private LanguageRequest() {
        }

        public interface DescOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Five scalar fields numbered 1 to 5. All follow proto3 rules, so a zero number or empty
         * string is indistinguishable from an unset field and is not written.
         */
        public static final class Desc extends GeneratedMessageLite<Desc, Desc.Builder> implements DescOrBuilder {
            private static final Desc DEFAULT_INSTANCE = new Desc();
            private static volatile Parser<Desc> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int setId_;
            /**
             * Strings start empty rather than null, and the setters reject null, so writeTo and
             * getSerializedSize can call isEmpty without a null check.
             */
            private String md5_ = "";
            private String url_ = "";
            private int version_;
            private int size_;

            private Desc() {
            }

            public int getSetId() {
                return setId_;
            }

            private void setSetId(int value) {
                setId_ = value;
            }

            public String getMd5() {
                return md5_;
            }

            private void setMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                md5_ = value;
            }

            public String getUrl() {
                return url_;
            }

            private void setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
            }

            public int getVersion() {
                return version_;
            }

            private void setVersion(int value) {
                version_ = value;
            }

            public int getSize() {
                return size_;
            }

            private void setSize(int value) {
                size_ = value;
            }

            /**
             * Returns the shared frozen instance with every field at its default; any change must
             * go through a Builder.
             */
            public static Desc getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Desc> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * The builder starts from the default instance, so every field begins at zero or
             * empty.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Desc prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Writes fields in ascending number order, each only when it differs from its default.
             * For setId_ = 5 the output starts 08 05: tag 8 is field 1 with varint wire type (1 <<
             * 3 | 0), followed by the value.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (setId_ != 0) {
                    output.writeInt32(1, setId_);
                }
                if (!md5_.isEmpty()) {
                    output.writeString(2, md5_);
                }
                if (!url_.isEmpty()) {
                    output.writeString(3, url_);
                }
                if (version_ != 0) {
                    output.writeInt32(4, version_);
                }
                if (size_ != 0) {
                    output.writeInt32(5, size_);
                }
                // Unknown fields kept from parsing go last, so fields this class does not know are
                // re-emitted after the known ones rather than at their original position.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // The byte count is cached in memoizedSerializedSize, where -1 means not yet
                // computed. Example: setId_ = 5 and md5_ = "abc" give 2 bytes for field 1 (tag
                // plus a one-byte varint) and 5 for field 2 (tag, length 3, three bytes), 7 in all
                // plus unknown fields.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (setId_ != 0) {
                    // A negative int32 is sign-extended to a 10-byte varint, so setId_ = -1 costs
                    // 11 bytes including the tag.
                    size += CodedOutputStream.computeInt32Size(1, setId_);
                }
                if (!md5_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, md5_);
                }
                if (!url_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, url_);
                }
                if (version_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, version_);
                }
                if (size_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, size_);
                }
                // Unknown fields are counted so the cached total matches exactly what writeTo
                // emits.
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Single dispatch point through which the GeneratedMessageLite base creates instances
             * and builders, merges, parses and looks up the parser. arg0 and arg1 are untyped and
             * cast according to the case.
             */
            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Desc();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // There is nothing to freeze: the message holds only ints and Strings, with no
                    // lists or maps.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // For each field, the flags tell the visitor whether this and other hold a
                    // non-default value. The visitor returns the value to keep, and the assignment
                    // writes it back into this instance in place.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Desc other = (Desc) arg1;
                        setId_ = visitor.visitInt(setId_ != 0, setId_, other.setId_ != 0, other.setId_);
                        md5_ = visitor.visitString(!md5_.isEmpty(), md5_, !other.md5_.isEmpty(), other.md5_);
                        url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                        version_ = visitor.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                        size_ = visitor.visitInt(size_ != 0, size_, other.size_ != 0, other.size_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        // Reads tags until readTag returns 0 at end of input, or until
                        // parseUnknownField returns false on an end-group tag. A field that
                        // appears twice overwrites the earlier value, so the last value read wins.
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        setId_ = input.readInt32();
                                        break;
                                    // Tag 18 is field 2 with length-delimited wire type (2 << 3 |
                                    // 2). Tag 26 is field 3 the same way, and 32 and 40 are fields
                                    // 4 and 5 as varints.
                                    case 18:
                                        // Bytes that are not valid UTF-8 cause an
                                        // InvalidProtocolBufferException instead of being replaced
                                        // with substitute characters.
                                        md5_ = input.readStringRequireUtf8();
                                        break;
                                    case 26:
                                        url_ = input.readStringRequireUtf8();
                                        break;
                                    case 32:
                                        version_ = input.readInt32();
                                        break;
                                    case 40:
                                        size_ = input.readInt32();
                                        break;
                                    // Unknown numbers, or a known number with the wrong wire type,
                                    // go into unknownFields for writeTo to re-emit. For example,
                                    // tag 16 (field 2 as a varint) lands here, not in md5_.
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so a parse error
                                // leaves wrapped in a RuntimeException, with this partly filled
                                // message attached to the cause.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are first converted to
                                // InvalidProtocolBufferException, so both failure paths carry the
                                // same exception type inside the wrapper.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // The parsed values were written into this instance in place; the returned
                        // object carries none of them.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // The unsynchronized read skips the lock once the parser exists. The
                        // second check inside the lock keeps two threads that both saw null from
                        // each creating a parser.
                        if (PARSER == null) {
                            synchronized (Desc.class) {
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
             * Mutable front for Desc. It holds an instance and calls copyOnWrite before every set,
             * so a message already returned by build is not changed by later setter calls.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Desc, Builder> implements DescOrBuilder {
                private Builder() {
                    // Starts from the shared frozen default; the first setter's copyOnWrite swaps
                    // in a private mutable copy before anything is written.
                    super(DEFAULT_INSTANCE);
                }

                public int getSetId() {
                    return instance.getSetId();
                }

                public Builder setSetId(int value) {
                    copyOnWrite();
                    instance.setSetId(value);
                    return this;
                }

                public String getMd5() {
                    return instance.getMd5();
                }

                /**
                 * A null value throws NullPointerException from the instance setter after
                 * copyOnWrite has already run, leaving the builder holding an unchanged copy.
                 */
                public Builder setMd5(String value) {
                    copyOnWrite();
                    instance.setMd5(value);
                    return this;
                }

                public String getUrl() {
                    return instance.getUrl();
                }

                public Builder setUrl(String value) {
                    copyOnWrite();
                    instance.setUrl(value);
                    return this;
                }

                public int getVersion() {
                    return instance.getVersion();
                }

                public Builder setVersion(int value) {
                    copyOnWrite();
                    instance.setVersion(value);
                    return this;
                }

                public int getSize() {
                    return instance.getSize();
                }

                public Builder setSize(int value) {
                    copyOnWrite();
                    instance.setSize(value);
                    return this;
                }
            }
        }

        public interface SelectionOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps one enum field, number 1. Because the parent stores it as a submessage, a
         * Selection holding DEFAULT still counts as present there, whereas a bare enum 0 would
         * simply be omitted.
         */
        public static final class Selection extends GeneratedMessageLite<Selection, Selection.Builder> implements SelectionOrBuilder {
            private static final Selection DEFAULT_INSTANCE = new Selection();
            private static volatile Parser<Selection> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw wire number, kept even when no constant matches, so an unknown value survives a
             * parse and re-serialize round trip.
             */
            private int value_;

            private Selection() {
            }

            /**
             * UNRECOGNIZED (-1) is what getValue reports for numbers outside 0 and 1. forNumber
             * has no case for -1, so it returns null for -1 as well.
             */
            public enum Value implements Internal.EnumLite {
                DEFAULT(0),
                USER(1),
                UNRECOGNIZED(-1),
                ;

                public static final int DEFAULT_VALUE = 0;
                public static final int USER_VALUE = 1;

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
                    // For example, forNumber(1) returns USER, while forNumber(7) and forNumber(-1)
                    // both return null.
                    switch (value) {
                        case 0:
                            return DEFAULT;
                        case 1:
                            return USER;
                        default:
                            return null;
                    }
                }
            }

            public int getValueValue() {
                return value_;
            }

            public Value getValue() {
                // For value_ = 7, forNumber gives null and this returns UNRECOGNIZED, while
                // getValueValue still returns 7.
                Value result = Value.forNumber(value_);
                return result == null ? Value.UNRECOGNIZED : result;
            }

            private void setValueValue(int value) {
                value_ = value;
            }

            /**
             * Stores the constant's number. A null argument throws NullPointerException from the
             * getNumber call.
             */
            private void setValue(Value value) {
                value_ = value.getNumber();
            }

            public static Selection getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Selection> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Selection prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // DEFAULT (0) is not written, so a Selection holding DEFAULT serializes to nothing
                // but its unknown fields. USER produces the two bytes 08 01.
                if (value_ != 0) {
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
                    // Enums are sized like int32 varints, so USER costs 2 bytes: tag 8 plus the
                    // value 1.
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
                        return new Selection();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Selection other = (Selection) arg1;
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
                                        // The number is stored as read, with no check against
                                        // Value, so numbers this enum lacks are preserved rather
                                        // than dropped.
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
                            synchronized (Selection.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Selection, Builder> implements SelectionOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getValueValue() {
                    return instance.getValueValue();
                }

                public Value getValue() {
                    return instance.getValue();
                }

                /**
                 * Accepts any int, including numbers Value has no constant for; getValue then
                 * reports UNRECOGNIZED.
                 */
                public Builder setValueValue(int value) {
                    copyOnWrite();
                    instance.setValueValue(value);
                    return this;
                }

                public Builder setValue(Value value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
            }
        }

        public boolean hasDesc() {
            return desc_ != null;
        }

        public Desc getDesc() {
            return desc_ == null ? Desc.getDefaultInstance() : desc_;
        }

        /**
         * Null throws NullPointerException; otherwise the given Desc reference is stored as field
         * 1 and hasDesc becomes true.
         */
        private void setDesc(Desc value) {
            if (value == null) {
                throw new NullPointerException();
            }
            desc_ = value;
        }

        public boolean hasSelection() {
            return selection_ != null;
        }

        public Selection getSelection() {
            return selection_ == null ? Selection.getDefaultInstance() : selection_;
        }

        private void setSelection(Selection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            selection_ = value;
        }

        public static LanguageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * LanguageRequest has no parseFrom helpers of its own, so callers decode requests through
         * this parser.
         */
        public static Parser<LanguageRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges prototype into it, giving a builder that
         * holds prototype's values.
         */
        public static Builder newBuilder(LanguageRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Presence, not content, decides what is written. A set but empty Desc still writes
            // field 1 as tag 10 and length 0 (two bytes), while a null desc_ writes nothing.
            if (desc_ != null) {
                output.writeMessage(1, getDesc());
            }
            if (selection_ != null) {
                output.writeMessage(2, getSelection());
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
            if (desc_ != null) {
                // computeMessageSize adds the tag and length prefix to the submessage's own size.
                // A Desc with only setId 5 is 2 bytes, so field 1 costs 4.
                size += CodedOutputStream.computeMessageSize(1, getDesc());
            }
            if (selection_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getSelection());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LanguageRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LanguageRequest other = (LanguageRequest) arg1;
                    // Submessages go through visitMessage, which receives the references
                    // themselves, nulls included, so the visitor decides how absent and present
                    // submessages combine.
                    desc_ = visitor.visitMessage(desc_, other.desc_);
                    selection_ = visitor.visitMessage(selection_, other.selection_);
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
                                // Tag 10 is field 1, length-delimited (1 << 3 | 2). If the field
                                // arrives again, the new Desc is merged into the earlier one
                                // instead of replacing it. For example, a first Desc with setId 3
                                // and a url, followed by one with only setId 4, gives setId 4 and
                                // keeps the url.
                                case 10: {
                                    Desc.Builder subBuilder = null;
                                    if (desc_ != null) {
                                        subBuilder = desc_.toBuilder();
                                    }
                                    // The extension registry is passed down, although Desc's own
                                    // MERGE_FROM_STREAM never reads arg1.
                                    desc_ = input.readMessage(Desc.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(desc_);
                                        // buildPartial skips the initialization check; none of
                                        // these messages declare required fields.
                                        desc_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    Selection.Builder subBuilder = null;
                                    if (selection_ != null) {
                                        subBuilder = selection_.toBuilder();
                                    }
                                    selection_ = input.readMessage(Selection.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(selection_);
                                        selection_ = subBuilder.buildPartial();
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
                        synchronized (LanguageRequest.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<LanguageRequest, Builder> implements LanguageRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasDesc() {
                return instance.hasDesc();
            }

            public Desc getDesc() {
                return instance.getDesc();
            }

            public Builder setDesc(Desc value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            /**
             * Builds the given builder once and stores that snapshot, so later changes to
             * builderForValue do not reach this request.
             */
            public Builder setDesc(Desc.Builder builderForValue) {
                copyOnWrite();
                instance.setDesc(builderForValue.build());
                return this;
            }

            public boolean hasSelection() {
                return instance.hasSelection();
            }

            public Selection getSelection() {
                return instance.getSelection();
            }

            public Builder setSelection(Selection value) {
                copyOnWrite();
                instance.setSelection(value);
                return this;
            }

            public Builder setSelection(Selection.Builder builderForValue) {
                copyOnWrite();
                instance.setSelection(builderForValue.build());
                return this;
            }
        }
    }

    public interface LanguageResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response with five scalar fields numbered 1 to 5; the last is a State enum stored as its raw
     * number. Zero in any field means unset, and that field is not written.
     */
    public static final class LanguageResponse extends GeneratedMessageLite<LanguageResponse, LanguageResponse.Builder> implements LanguageResponseOrBuilder {
        private static final LanguageResponse DEFAULT_INSTANCE = new LanguageResponse();
        private static volatile Parser<LanguageResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int currentId_;
        private int defaultId_;
        private int setId_;
        private int version_;
        private int state_;

        private LanguageResponse() {
        }

        /**
         * UPDATING is 0, so it is the state of a response that carries no field 5, and writeTo
         * never emits it on the wire.
         */
        public enum State implements Internal.EnumLite {
            UPDATING(0),
            FAILURE(1),
            SUCCESS(2),
            UNRECOGNIZED(-1),
            ;

            public static final int UPDATING_VALUE = 0;
            public static final int FAILURE_VALUE = 1;
            public static final int SUCCESS_VALUE = 2;

            private final int value;

            State(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static State forNumber(int value) {
                // For example, forNumber(2) returns SUCCESS, while forNumber(3) returns null.
                switch (value) {
                    case 0:
                        return UPDATING;
                    case 1:
                        return FAILURE;
                    case 2:
                        return SUCCESS;
                    default:
                        return null;
                }
            }
        }

        public int getCurrentId() {
            return currentId_;
        }

        public int getDefaultId() {
            return defaultId_;
        }

        public int getSetId() {
            return setId_;
        }

        public int getVersion() {
            return version_;
        }

        public int getStateValue() {
            return state_;
        }

        public State getState() {
            // A number outside 0 to 2, such as 3, yields UNRECOGNIZED here, while getStateValue
            // still returns 3.
            State result = State.forNumber(state_);
            return result == null ? State.UNRECOGNIZED : result;
        }

        public static LanguageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LanguageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses a complete byte array with no length prefix and throws
            // InvalidProtocolBufferException on malformed input.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LanguageResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Expects a varint length prefix before the message bytes, as writeDelimitedTo
            // produces; for unprefixed payloads use parseFrom.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LanguageResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A response with currentId 2 and state SUCCESS encodes as 08 02 28 02: field 1 uses
            // tag 8, and field 5 uses tag 40 (5 << 3 | 0 = 0x28).
            if (currentId_ != 0) {
                output.writeInt32(1, currentId_);
            }
            if (defaultId_ != 0) {
                output.writeInt32(2, defaultId_);
            }
            if (setId_ != 0) {
                output.writeInt32(3, setId_);
            }
            if (version_ != 0) {
                output.writeInt32(4, version_);
            }
            if (state_ != 0) {
                output.writeEnum(5, state_);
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
            if (currentId_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, currentId_);
            }
            if (defaultId_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, defaultId_);
            }
            if (setId_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, setId_);
            }
            if (version_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, version_);
            }
            if (state_ != 0) {
                size += CodedOutputStream.computeEnumSize(5, state_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LanguageResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LanguageResponse other = (LanguageResponse) arg1;
                    currentId_ = visitor.visitInt(currentId_ != 0, currentId_, other.currentId_ != 0, other.currentId_);
                    defaultId_ = visitor.visitInt(defaultId_ != 0, defaultId_, other.defaultId_ != 0, other.defaultId_);
                    setId_ = visitor.visitInt(setId_ != 0, setId_, other.setId_ != 0, other.setId_);
                    version_ = visitor.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                    state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // Tags 8, 16, 24, 32 and 40 are fields 1 to 5, each with varint wire type
                    // (field << 3). A field sent twice keeps the last value read.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    currentId_ = input.readInt32();
                                    break;
                                case 16:
                                    defaultId_ = input.readInt32();
                                    break;
                                case 24:
                                    setId_ = input.readInt32();
                                    break;
                                case 32:
                                    version_ = input.readInt32();
                                    break;
                                case 40:
                                    // readEnum does no range check, so numbers State lacks are
                                    // kept and later surface as UNRECOGNIZED from getState.
                                    state_ = input.readEnum();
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
                        synchronized (LanguageResponse.class) {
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
         * Adds no setters of its own, so field values reach a response through parsing or through
         * the base builder's merge methods.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LanguageResponse, Builder> implements LanguageResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
