/*
 * Defines two protobuf-lite messages, AppFunction and ProtoInfo, whose fields are all instances of
 * one nested Module message holding two int32 values. Bytes come in through parser(), which copies
 * DEFAULT_INSTANCE and runs dynamicMethod MERGE_FROM_STREAM to fill the private fields tag by tag.
 * Values are built through each type's Builder, which copies the shared default before its first
 * write. writeTo and getSerializedSize go the other way, skipping unset submessages and zero ints.
 * Each type keeps a static DEFAULT_INSTANCE, frozen at class load, that serves as the builder
 * template, the parser base and, for Module, the value returned by getters for unset fields.
 */
package proto.cloud;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protocol versions: the functions the app supports (sent in its app info) and the versions of
 * the device's optional protocols (in its device info).
 */
public final class Version {
    /**
     * Version only groups the nested message types and is never instantiated.
     */
    private Version() {
    }

    /**
     * Declares no accessors of its own; it only ties AppFunction and its Builder to a common
     * read-only type.
     */
    public interface AppFunctionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds one optional Module at field 1. An unset field is stored as null, which is how
     * hasMultiMaps tells an absent field from one that is present but all zero.
     */
    public static final class AppFunction extends GeneratedMessageLite<AppFunction, AppFunction.Builder> implements AppFunctionOrBuilder {
        /**
         * Serves as the template every AppFunction.Builder starts from and as the base the parser
         * copies before reading.
         */
        private static final AppFunction DEFAULT_INSTANCE = new AppFunction();
        /**
         * Created lazily under GET_PARSER; volatile so the double-checked lock there publishes a
         * fully constructed parser to other threads.
         */
        private static volatile Parser<AppFunction> PARSER;

        static {
            // Frozen at class load so the shared instance cannot be changed; builders copy it
            // before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means field 1 was never set or parsed.
         */
        private Module multiMaps_;

        private AppFunction() {
        }

        public interface ModuleOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Holds version at field 1 and options at field 2 with proto3 presence, so zero is the
         * same as unset and is never written.
         */
        public static final class Module extends GeneratedMessageLite<Module, Module.Builder> implements ModuleOrBuilder {
            private static final Module DEFAULT_INSTANCE = new Module();
            private static volatile Parser<Module> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int version_;
            private int options_;

            private Module() {
            }

            public int getVersion() {
                return version_;
            }

            /**
             * Private, so only Module.Builder calls it, and only after copyOnWrite has given the
             * builder its own copy.
             */
            private void setVersion(int value) {
                version_ = value;
            }

            public int getOptions() {
                return options_;
            }

            private void setOptions(int value) {
                options_ = value;
            }

            public static Module getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Module> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies the empty default and merges prototype into it by the VISIT rule, so every
             * non-zero field of prototype is carried over.
             */
            public static Builder newBuilder(Module prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Zero is skipped, so a Module with both fields zero writes nothing except any
                // unknown fields. Fields go out in field-number order.
                if (version_ != 0) {
                    output.writeInt32(1, version_);
                }
                if (options_ != 0) {
                    output.writeInt32(2, options_);
                }
                // Unknown fields kept from parsing are written after the known ones, so a round
                // trip through this type preserves fields it does not declare.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means the size has not been computed yet. A built message does not change, so
                // the first result is cached and returned from then on.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (version_ != 0) {
                    // For example, version 3 costs one tag byte plus one value byte, 2 in all. A
                    // negative int32 is sign-extended to a 10-byte varint, giving 11.
                    size += CodedOutputStream.computeInt32Size(1, version_);
                }
                if (options_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, options_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                // The protobuf-lite base class calls this single entry point for creation,
                // merging, parsing and parser lookup, and the switch dispatches on method.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Module();
                    // There are no required fields, so this non-null result always reports the
                    // message as initialized.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Nothing needs freezing, because both fields are plain ints with no mutable
                    // collections.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Used for merging and for equality. Each int is passed with a flag that is
                    // true when it is non-zero. In a merge, the other value replaces this one only
                    // when it is non-zero: version 2 merged with 0 stays 2, while 2 merged with 5
                    // becomes 5.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Module other = (Module) arg1;
                        version_ = visitor.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                        options_ = visitor.visitInt(options_ != 0, options_, other.options_ != 0, other.options_);
                        return this;
                    }
                    // Reads tag/value pairs into this mutable instance until the input ends. arg1,
                    // the extension registry, is not read because Module has no submessages.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // readTag returns 0 at the end of input, or at the end of a
                                    // length-limited submessage, which ends the loop.
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        // Tag 8 is field 1 as a varint (1 shifted left 3, wire
                                        // type 0). If the field appears more than once, the last
                                        // value read wins.
                                        version_ = input.readInt32();
                                        break;
                                    case 16:
                                        // Tag 16 is field 2 as a varint.
                                        options_ = input.readInt32();
                                        break;
                                    default:
                                        // Unrecognized tags are stored in unknownFields. A false
                                        // result, which comes from an end-group tag, stops the
                                        // loop.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod cannot throw checked exceptions, so parse errors
                                // are wrapped in RuntimeException with the partly filled message
                                // attached. The parser unwraps them again.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O failures are first turned into
                                // InvalidProtocolBufferException, so callers see a single
                                // exception type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // The non-null return only signals success; the parsed data lives in this
                        // instance.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // The unsynchronized check avoids taking the lock after first use. The
                        // check inside the lock stops two threads from each creating a parser.
                        if (PARSER == null) {
                            synchronized (Module.class) {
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
             * Starts from DEFAULT_INSTANCE and copies it on the first change, so neither the
             * shared default nor a message already returned by build is modified.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Module, Builder> implements ModuleOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getVersion() {
                    return instance.getVersion();
                }

                public Builder setVersion(int value) {
                    // copyOnWrite must run before the set. Without it the write could land in
                    // DEFAULT_INSTANCE or in a message that has already been built.
                    copyOnWrite();
                    instance.setVersion(value);
                    return this;
                }

                public int getOptions() {
                    return instance.getOptions();
                }

                public Builder setOptions(int value) {
                    copyOnWrite();
                    instance.setOptions(value);
                    return this;
                }
            }
        }

        /**
         * True once multiMaps is set or parsed, even if that Module holds only zeros, unlike
         * Module's ints, where zero counts as unset.
         */
        public boolean hasMultiMaps() {
            return multiMaps_ != null;
        }

        /**
         * Never returns null: an unset field reads as Module's empty default, so use hasMultiMaps
         * to detect absence.
         */
        public Module getMultiMaps() {
            return multiMaps_ == null ? Module.getDefaultInstance() : multiMaps_;
        }

        private void setMultiMaps(Module value) {
            // Null is rejected with NullPointerException, so this method cannot be used to clear
            // the field.
            if (value == null) {
                throw new NullPointerException();
            }
            multiMaps_ = value;
        }

        public static AppFunction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppFunction> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppFunction prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A set field is written even when its Module is empty, and costs two bytes: tag 10
            // and length 0.
            if (multiMaps_ != null) {
                output.writeMessage(1, getMultiMaps());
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
            if (multiMaps_ != null) {
                // Adds a tag byte, a length varint and the Module's own size. For example, a
                // Module with version 3 adds 1 + 1 + 2 = 4.
                size += CodedOutputStream.computeMessageSize(1, getMultiMaps());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppFunction();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AppFunction other = (AppFunction) arg1;
                    // If both sides are set, the other Module is merged into this one by Module's
                    // VISIT rule. If only one side is set, that one is kept.
                    multiMaps_ = visitor.visitMessage(multiMaps_, other.multiMaps_);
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
                                // Tag 10 is field 1 with the length-delimited wire type. A
                                // repeated occurrence is merged into the earlier value rather than
                                // replacing it: a Module with version 2 followed by one with
                                // options 4 yields version 2 and options 4.
                                case 10: {
                                    Module.Builder subBuilder = null;
                                    if (multiMaps_ != null) {
                                        subBuilder = multiMaps_.toBuilder();
                                    }
                                    multiMaps_ = input.readMessage(Module.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(multiMaps_);
                                        // buildPartial skips the initialized check, which Module's
                                        // lack of required fields makes unnecessary.
                                        multiMaps_ = subBuilder.buildPartial();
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
                    // As in Module, the parsed content is in this instance and the return value
                    // only signals success.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppFunction.class) {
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
         * Exposes multiMaps through copy-on-write setters over a private copy of the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AppFunction, Builder> implements AppFunctionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasMultiMaps() {
                return instance.hasMultiMaps();
            }

            public Module getMultiMaps() {
                return instance.getMultiMaps();
            }

            public Builder setMultiMaps(Module value) {
                copyOnWrite();
                instance.setMultiMaps(value);
                return this;
            }

            /**
             * Builds builderForValue at once, so later changes to that builder do not reach this
             * message.
             */
            public Builder setMultiMaps(Module.Builder builderForValue) {
                copyOnWrite();
                instance.setMultiMaps(builderForValue.build());
                return this;
            }
        }
    }

    public interface ProtoInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds three optional Modules, mapFormat, cutHair and collectDust, at fields 1 to 3, each
     * stored as null when absent. The class has no setters, so these fields are filled only by
     * parsing or by merging.
     */
    public static final class ProtoInfo extends GeneratedMessageLite<ProtoInfo, ProtoInfo.Builder> implements ProtoInfoOrBuilder {
        private static final ProtoInfo DEFAULT_INSTANCE = new ProtoInfo();
        private static volatile Parser<ProtoInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * All three fields reuse AppFunction.Module, so each carries the same version/options
         * pair.
         */
        private AppFunction.Module mapFormat_;
        private AppFunction.Module cutHair_;
        private AppFunction.Module collectDust_;

        private ProtoInfo() {
        }

        public boolean hasMapFormat() {
            return mapFormat_ != null;
        }

        /**
         * Returns Module's default rather than null when the field is unset; hasMapFormat tells an
         * unset field from a set Module that is all zero.
         */
        public AppFunction.Module getMapFormat() {
            return mapFormat_ == null ? AppFunction.Module.getDefaultInstance() : mapFormat_;
        }

        public boolean hasCutHair() {
            return cutHair_ != null;
        }

        public AppFunction.Module getCutHair() {
            return cutHair_ == null ? AppFunction.Module.getDefaultInstance() : cutHair_;
        }

        public boolean hasCollectDust() {
            return collectDust_ != null;
        }

        public AppFunction.Module getCollectDust() {
            return collectDust_ == null ? AppFunction.Module.getDefaultInstance() : collectDust_;
        }

        public static ProtoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each set field is written in field-number order, followed by the unknown fields.
            if (mapFormat_ != null) {
                output.writeMessage(1, getMapFormat());
            }
            if (cutHair_ != null) {
                output.writeMessage(2, getCutHair());
            }
            if (collectDust_ != null) {
                output.writeMessage(3, getCollectDust());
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
            if (mapFormat_ != null) {
                // For example, if only cutHair is set to a Module with options 1, the total is 1
                // tag byte + 1 length byte + 2 = 4.
                size += CodedOutputStream.computeMessageSize(1, getMapFormat());
            }
            if (cutHair_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getCutHair());
            }
            if (collectDust_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getCollectDust());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ProtoInfo other = (ProtoInfo) arg1;
                    // Each field merges by the same rule as AppFunction.multiMaps: both set means
                    // a recursive merge, and otherwise the set side is kept.
                    mapFormat_ = visitor.visitMessage(mapFormat_, other.mapFormat_);
                    cutHair_ = visitor.visitMessage(cutHair_, other.cutHair_);
                    collectDust_ = visitor.visitMessage(collectDust_, other.collectDust_);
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
                                // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited.
                                // Each case merges a repeated occurrence into the earlier value,
                                // as AppFunction does.
                                case 10: {
                                    AppFunction.Module.Builder subBuilder = null;
                                    if (mapFormat_ != null) {
                                        subBuilder = mapFormat_.toBuilder();
                                    }
                                    mapFormat_ = input.readMessage(AppFunction.Module.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mapFormat_);
                                        mapFormat_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    AppFunction.Module.Builder subBuilder = null;
                                    if (cutHair_ != null) {
                                        subBuilder = cutHair_.toBuilder();
                                    }
                                    cutHair_ = input.readMessage(AppFunction.Module.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cutHair_);
                                        cutHair_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    AppFunction.Module.Builder subBuilder = null;
                                    if (collectDust_ != null) {
                                        subBuilder = collectDust_.toBuilder();
                                    }
                                    collectDust_ = input.readMessage(AppFunction.Module.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(collectDust_);
                                        collectDust_ = subBuilder.buildPartial();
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
                        synchronized (ProtoInfo.class) {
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
         * Declares no field setters, so a ProtoInfo.Builder gets content only through the
         * inherited mergeFrom methods, which run VISIT or MERGE_FROM_STREAM.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ProtoInfo, Builder> implements ProtoInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
