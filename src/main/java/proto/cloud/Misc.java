/*
 * Defines three protocol buffer lite messages: Power, with an optional nested Common.Switch as
 * field 1, and Battery and Volume, each with one uint32 as field 1. Each message keeps an
 * immutable DEFAULT_INSTANCE built in its static block, and its builders, its lazily created
 * parser and every static parse helper start from that instance. Reading goes through the
 * MERGE_FROM_STREAM branch of dynamicMethod, and writing goes through writeTo. getSerializedSize
 * caches its result in memoizedSerializedSize, which is only correct because a built message never
 * changes.
 */
package proto.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Serves only as a namespace for the nested message types, and the private constructor keeps it
 * from being instantiated.
 */
public final class Misc {
    private Misc() {
    }

    /**
     * Declares no accessors of its own, so code typed against it sees only the base
     * MessageLiteOrBuilder methods. Both Power and its Builder implement it.
     */
    public static interface PowerOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable message with one optional sub-message field, whose presence is tracked by sw_
     * being non-null rather than by a separate flag.
     */
    public static final class Power extends GeneratedMessageLite<Power, Power.Builder> implements PowerOrBuilder {
        /**
         * Field number used on the wire. Combined with wire type 2 (length-delimited), it gives
         * the tag that the parser matches: (1 << 3) | 2 = 10.
         */
        public static final int SW_FIELD_NUMBER = 1;
        /**
         * Shared, frozen empty Power set up in the static block below. Builders, the parser and
         * the static parse helpers start from it.
         */
        private static final Power DEFAULT_INSTANCE;

        /**
         * Created lazily in the GET_PARSER branch. It is volatile so that the double-checked
         * locking there publishes a fully built parser to other threads.
         */
        private static volatile Parser<Power> PARSER;

        /**
         * Null means the field was never set. getSw hides this by returning Common.Switch's
         * default instance, so hasSw is the only way to tell an unset field from an empty one.
         */
        private Common.Switch sw_;

        private Power() {
        }

        private void clearSw() {
            sw_ = null;
        }

       
        /**
         * Returns the shared empty instance rather than allocating one, so its hasSw reports
         * false.
         */
        public static Power getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeSw(Common.Switch value) {
            if (sw_ != null && sw_ != Common.Switch.getDefaultInstance()) {
                sw_ = Common.Switch.newBuilder(sw_).mergeFrom(value).buildPartial();
            } else {
                sw_ = value;
            }
        }

        /**
         * The builder is seeded from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

       
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several Power messages
         * can be read one after another from the same stream.
         */
        public static Power parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Power parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Returns the parser created in the GET_PARSER branch, and repeated calls return the same
         * object.
         */
        public static Parser<Power> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSw(Common.Switch value) {
            Objects.requireNonNull(value);
            sw_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with sw_ null, used as the target that parsing fills.
                    return new Power();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports the message as initialized. Power declares no
                    // required fields, so this holds for every instance.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing, because sw_ only refers to an already built Switch.
                    return null;
                }
                case NEW_BUILDER: {
                    // The Builder constructor starts from DEFAULT_INSTANCE, so a new builder is
                    // always empty.
                    return new Builder();
                }
                case VISIT: {
                    // Combines this message's field with other's: the visitor decides the result,
                    // and the returned value replaces sw_.
                    Visitor visitor = (Visitor) arg0;
                    Power other = (Power) arg1;
                    sw_ = visitor.visitMessage(sw_, other.sw_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parses fields until tag 0 or an end-group tag. Fields this message does not
                    // know are skipped, so input carrying extra fields still loads.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs field number and wire type as (number << 3) | type, and
                            // 0 means the input is exhausted.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Field 1, length-delimited: (1 << 3) | 2 = 10.
                                case 10: {
                                    Common.Switch.Builder subBuilder = null;
                                    // If field 1 already appeared earlier in the input, its value
                                    // is kept so that the new occurrence is merged into it instead
                                    // of replacing it, as protobuf does for a singular sub-message
                                    // seen twice.
                                    if (sw_ != null) {
                                        subBuilder = sw_.toBuilder();
                                    }
                                    sw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    // The earlier value's builder absorbs the newly read Switch.
                                    // buildPartial skips the initialization check, so a partly
                                    // filled nested message is still accepted.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sw_);
                                        sw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default: {
                                    // skipField returns false on an end-group tag, which ends this
                                    // message's loop just as tag 0 does.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped in a RuntimeException. setUnfinishedMessage attaches this
                            // partly parsed message for callers that want what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so callers see one exception type,
                            // with the same partial message attached.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through when the MERGE_FROM_STREAM loop ends, since that
                // case has no return of its own. The parsed data stays in the instance being
                // filled.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked read avoids synchronizing once the
                    // parser exists, and the second check inside the lock stops two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (Power.class) {
                            if (PARSER == null) {
                                // For each parse, the parser asks DEFAULT_INSTANCE for a new
                                // mutable instance and merges the input into it.
                                PARSER = new DefaultInstanceBasedParser<Power>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize starts at -1. Any other value is a size computed earlier and
            // is reused.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (sw_ != null) {
                // Counts the tag, the length prefix and the Switch's own size. An unset field adds
                // nothing, so an empty Power serializes to 0 bytes.
                size += CodedOutputStream.computeMessageSize(1, getSw());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Never returns null: an unset field yields Common.Switch's default instance.
         */
        public Common.Switch getSw() {
            return sw_ == null ? Common.Switch.getDefaultInstance() : sw_;
        }

        public boolean hasSw() {
            return sw_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (sw_ != null) {
                // Writes only when the field is set, matching getSerializedSize. A set but empty
                // Switch still costs 2 bytes: tag 10 plus a zero length.
                output.writeMessage(1, getSw());
            }
        }

        /**
         * The builder starts empty and then merges in prototype's set fields.
         */
        public static Builder newBuilder(Power prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

       
        public static Power parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

       
        public static Power parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

       
        /**
         * Expects the whole array to hold one message with no length prefix. Bytes that do not
         * form a valid message raise InvalidProtocolBufferException.
         */
        public static Power parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        private void setSw(Common.Switch.Builder builderForValue) {
            sw_ = builderForValue.build();
        }

       
        public static Power parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

       
        /**
         * Treats everything left in the stream as one message, unlike parseDelimitedFrom, which
         * stops after the prefixed length.
         */
        public static Power parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Power parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

       
        public static Power parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Power parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Declares no setters of its own, so only the inherited merge and build operations are
         * available, applied to a copy of DEFAULT_INSTANCE.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Power, Builder>
                implements PowerOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            // Created and frozen during class initialization, before any static method can use it.
            // makeImmutable runs the MAKE_IMMUTABLE case above.
            DEFAULT_INSTANCE = new Power();
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public static interface BatteryOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Immutable message with one uint32 field. A value of 0 counts as unset and is never written.
     */
    public static final class Battery extends GeneratedMessageLite<Battery, Battery.Builder>
            implements BatteryOrBuilder {
        public static final int LEVEL_FIELD_NUMBER = 1;
        private static final Battery DEFAULT_INSTANCE;

        private static volatile Parser<Battery> PARSER;

        /**
         * Stored in a signed int. Wire values above 2,147,483,647 show up negative here but are
         * written back unchanged.
         */
        private int level_;

        private Battery() {
        }

        private void clearLevel() {
            level_ = 0;
        }

       
        public static Battery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

       
        public static Battery parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Battery parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Battery> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLevel(int value) {

            level_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Battery();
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
                    Battery other = (Battery) arg1;
                    // Scalar presence is judged by value, so a 0 counts as absent. Under a merge,
                    // 40 merged with 75 gives 75, while 40 merged with 0 stays 40.
                    level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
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
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Field 1, varint: (1 << 3) | 0 = 8. A later occurrence overwrites
                                // an earlier one.
                                case 8: {
                                    level_ = input.readUInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped rather than rejected. This
                                    // includes field 1 sent with a different wire type, whose tag
                                    // is then not 8.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Same wrapping as in Power, carrying the partly read Battery.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through after the read loop finishes.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Battery.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Battery>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

       
        /**
         * Returns 0 both when unset and when explicitly 0, since the two cannot be told apart.
         */
        public int getLevel() {
            return level_;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (level_ != 0) {
                // Tag byte plus the varint length of the value. Level 5 costs 1 + 1 = 2 bytes,
                // level 300 costs 1 + 2 = 3, and a negative int, treated as a large unsigned
                // value, costs 1 + 5 = 6.
                size += CodedOutputStream.computeUInt32Size(1, level_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Skipped at 0 so an empty Battery writes no bytes, keeping the output in step with
            // getSerializedSize.
            if (level_ != 0) {
                output.writeUInt32(1, level_);
            }
        }

        /**
         * Merging treats 0 as absent, so a prototype with level 0 leaves the new builder at 0.
         */
        public static Builder newBuilder(Battery prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

       
        public static Battery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

       
        public static Battery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

       
        public static Battery parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

       
        public static Battery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

       
        public static Battery parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Battery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

       
        public static Battery parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Battery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Like Power.Builder, it exposes only the inherited operations.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Battery, Builder>
                implements BatteryOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            // The default has level_ 0, which is what getLevel reports for an unset field.
            DEFAULT_INSTANCE = new Battery();
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public static interface VolumeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Same layout and rules as Battery, with value_ as its single uint32 field 1.
     */
    public static final class Volume extends GeneratedMessageLite<Volume, Volume.Builder> implements VolumeOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Volume DEFAULT_INSTANCE;

        private static volatile Parser<Volume> PARSER;

        /**
         * A value of 0 means unset, and the same sign handling as Battery.level_ applies.
         */
        private int value_;

        private Volume() {
        }

        private void clearValue() {
            value_ = 0;
        }

       
        public static Volume getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

       
        public static Volume parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Volume parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Volume> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {

            value_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Volume();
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
                    Volume other = (Volume) arg1;
                    // Merge rule: other.value_ wins unless it is 0. For example, 12 merged with 30
                    // gives 30, while 12 merged with 0 stays 12.
                    value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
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
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 8 is field 1 as a varint. readUInt32 returns the 32 bits as
                                // a signed int.
                                case 8: {
                                    value_ = input.readUInt32();
                                    break;
                                }
                                default: {
                                    // Unknown or mistyped fields are skipped, and an end-group tag
                                    // stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped for the same reason as in Power, keeping the partial Volume
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also the landing point for the finished read loop above.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked lazy creation as Power's parser, locked on Volume.class.
                    if (PARSER == null) {
                        synchronized (Volume.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Volume>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

       
        /**
         * Returns 0 for both an unset field and an explicit zero.
         */
        public int getValue() {
            return value_;
        }

        @Override
        public int getSerializedSize() {
            // Reuses the cached size unless it is still -1.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (value_ != 0) {
                // For value 100 the size is 1 tag byte + 1 varint byte = 2. For 128 it is 1 + 2 =
                // 3, since a varint carries 7 bits per byte.
                size += CodedOutputStream.computeUInt32Size(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes nothing at 0, matching the size of 0 computed above.
            if (value_ != 0) {
                output.writeUInt32(1, value_);
            }
        }

        /**
         * The new builder is seeded by merging prototype into an empty copy.
         */
        public static Builder newBuilder(Volume prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

       
        public static Volume parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

       
        public static Volume parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

       
        public static Volume parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

       
        public static Volume parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

       
        /**
         * Parses the whole remaining stream as one Volume with no length prefix.
         * parseDelimitedFrom handles streams that hold several.
         */
        public static Volume parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Volume parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

       
        public static Volume parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

       
        public static Volume parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Exposes only the inherited build and merge operations.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Volume, Builder>
                implements VolumeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            // The static block runs at class load, so DEFAULT_INSTANCE exists before any builder
            // or parser refers to it.
            DEFAULT_INSTANCE = new Volume();
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
