/*
 * Defines two message families: ConsumableRequest, which carries a list of consumable kinds as
 * enum numbers, and ConsumableResponse, whose Runtime holds up to seven Used entries, each with
 * one duration. A request is filled through its Builder (addResetType, addAllResetType), which
 * copies the message before each write, and is then encoded with writeTo as one packed field. A
 * response is decoded with parseFrom or parseDelimitedFrom and read through has/get pairs that
 * fall back to frozen default instances. Every class sends library hooks through dynamicMethod and
 * caches its encoded size; the request also caches the byte length of its list, which writeTo
 * reads only after calling getSerializedSize. Runtime's field numbers follow a different order
 * from the numbers in Type.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Consumable reset request sent on dp 168 and the device's used-time report.
 */
public final class Consumable {
    /**
     * Private, so the holder class is never instantiated and serves only to group the nested
     * message types.
     */
    private Consumable() {
    }

    public interface ConsumableRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has one repeated enum field, number 1, written in packed form: one tag, one length, then the
     * values back to back.
     */
    public static final class ConsumableRequest extends GeneratedMessageLite<ConsumableRequest, ConsumableRequest.Builder> implements ConsumableRequestOrBuilder {
        private static final ConsumableRequest DEFAULT_INSTANCE = new ConsumableRequest();
        private static volatile Parser<ConsumableRequest> PARSER;

        static {
            // Frozen so that the shared empty list and default state cannot be changed through the
            // default instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Stores raw numbers rather than Type constants, so numbers with no constant survive
         * parsing and re-encoding; it starts as the library's shared empty list, which must be
         * copied before anything is added.
         */
        private Internal.IntList resetType_ = emptyIntList();
        /**
         * Holds only the byte length of the packed values, without tag or length prefix; it stays
         * -1 until getSerializedSize runs, and writeTo depends on it.
         */
        private int resetTypeMemoizedSerializedSize = -1;

        private ConsumableRequest() {
        }

        /**
         * Enum numbers used on the wire; UNRECOGNIZED is what the getters return for any stored
         * number that has no constant.
         */
        public enum Type implements Internal.EnumLite {
            MOP(0),
            DUSTBAG(1),
            ROLLING_BRUSH(2),
            SENSOR(3),
            SCRAPE(4),
            SIDE_BRUSH(5),
            FILTER_MESH(6),
            UNRECOGNIZED(-1),
            ;

            /**
             * Plain int copies of the numbers, for use where a compile-time constant is needed,
             * such as switch labels.
             */
            public static final int MOP_VALUE = 0;
            public static final int DUSTBAG_VALUE = 1;
            public static final int ROLLING_BRUSH_VALUE = 2;
            public static final int SENSOR_VALUE = 3;
            public static final int SCRAPE_VALUE = 4;
            public static final int SIDE_BRUSH_VALUE = 5;
            public static final int FILTER_MESH_VALUE = 6;

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Type forNumber(int value) {
                // Maps only 0 to 6: 5 gives SIDE_BRUSH, while 7 or -1 give null, because
                // UNRECOGNIZED is never returned from here.
                switch (value) {
                    case 0:
                        return MOP;
                    case 1:
                        return DUSTBAG;
                    case 2:
                        return ROLLING_BRUSH;
                    case 3:
                        return SENSOR;
                    case 4:
                        return SCRAPE;
                    case 5:
                        return SIDE_BRUSH;
                    case 6:
                        return FILTER_MESH;
                    default:
                        return null;
                }
            }
        }

        /**
         * Builds a new list on every call by converting each stored number, so changing the
         * returned list does not touch the message.
         */
        public List<Type> getResetTypeList() {
            List<Type> list = new ArrayList<>(resetType_.size());
            for (int i = 0; i < resetType_.size(); i++) {
                list.add(getResetType(i));
            }
            return list;
        }

        public Type getResetType(int index) {
            // An unmapped stored number, such as 9, reads as UNRECOGNIZED here, but the 9 itself
            // stays in the list and is written back out unchanged.
            Type result = Type.forNumber(resetType_.getInt(index));
            return result == null ? Type.UNRECOGNIZED : result;
        }

        public int getResetTypeCount() {
            return resetType_.size();
        }

        /**
         * Copies the list whenever it cannot be modified, which is the case for the initial shared
         * empty list and after MAKE_IMMUTABLE has frozen it.
         */
        private void ensureResetTypeIsMutable() {
            if (!resetType_.isModifiable()) {
                resetType_ = GeneratedMessageLite.mutableCopy(resetType_);
            }
        }

        /**
         * Private, so it is reached only through Builder.addResetType, after copyOnWrite has given
         * the builder its own instance.
         */
        private void addResetType(Type value) {
            ensureResetTypeIsMutable();
            resetType_.addInt(value.getNumber());
        }

        private void addAllResetType(Iterable<? extends Type> values) {
            // The list is copied once before the loop; if the iterable holds a null, getNumber
            // throws partway through and the values already added remain.
            ensureResetTypeIsMutable();
            for (Type value : values) {
                resetType_.addInt(value.getNumber());
            }
        }

        public static ConsumableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConsumableRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConsumableRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first for its side effect of filling resetTypeMemoizedSerializedSize; on a
            // fresh instance the length prefix would otherwise come from the -1 placeholder.
            getSerializedSize();
            if (resetType_.size() > 0) {
                // 10 is field 1 with the length-delimited wire type. For [MOP, SIDE_BRUSH] the
                // bytes are 0A 02 00 05: tag, payload length 2, then the two values.
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(resetTypeMemoizedSerializedSize);
            }
            // Values go out without individual tags; with an empty list neither the header nor any
            // values are written, so nothing is emitted for the field.
            for (int i = 0; i < resetType_.size(); i++) {
                output.writeEnumNoTag(resetType_.getInt(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; after the first call both this cache and
            // resetTypeMemoizedSerializedSize are filled.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < resetType_.size(); i++) {
                    // Each value costs its varint length: numbers 0 to 127 take one byte, so all
                    // seven kinds together take seven bytes, while a negative number takes ten.
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(resetType_.getInt(i));
                }
                size += dataSize;
                // Tag and length prefix are counted only for a non-empty list, matching the size
                // check in writeTo.
                if (!resetType_.isEmpty()) {
                    size += CodedOutputStream.computeTagSize(1);
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty, as 0, so the value writeTo reads is never
                // left at -1 once sizing has run.
                resetTypeMemoizedSerializedSize = dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConsumableRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so that any later add on this instance goes through
                    // ensureResetTypeIsMutable and copies it first.
                    resetType_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ConsumableRequest other = (ConsumableRequest) arg1;
                    // Under a merge visitor, the other message's numbers are appended to this
                    // list, as repeated fields concatenate when merged.
                    resetType_ = visitor.visitIntList(resetType_, other.resetType_);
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
                                // Tag 8 is the unpacked form, one value per tag; it is accepted
                                // alongside the packed form so that both encodings decode to the
                                // same list.
                                case 8:
                                    ensureResetTypeIsMutable();
                                    resetType_.addInt(input.readEnum());
                                    break;
                                case 10: {
                                    ensureResetTypeIsMutable();
                                    // Reads the packed length and restricts reading to that many
                                    // bytes; for 0A 02 00 05 the limit is 2 and the loop adds 0
                                    // and then 5.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        // readEnum yields the raw number without checking it
                                        // against Type, so out-of-range numbers are kept.
                                        resetType_.addInt(input.readEnum());
                                    }
                                    // Restores the outer limit so reading continues with the rest
                                    // of the message after the packed run.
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
                        synchronized (ConsumableRequest.class) {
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
         * Getters read the builder's current instance directly; each add first calls copyOnWrite
         * so a message already built from this builder is not changed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ConsumableRequest, Builder> implements ConsumableRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<Type> getResetTypeList() {
                return instance.getResetTypeList();
            }

            public int getResetTypeCount() {
                return instance.getResetTypeCount();
            }

            public Type getResetType(int index) {
                return instance.getResetType(index);
            }

            public Builder addResetType(Type value) {
                // Makes the builder's instance private to it before the mutation, so earlier build
                // results stay as they were.
                copyOnWrite();
                instance.addResetType(value);
                return this;
            }

            public Builder addAllResetType(Iterable<? extends Type> values) {
                copyOnWrite();
                instance.addAllResetType(values);
                return this;
            }
        }
    }

    public interface ConsumableResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has one optional submessage, runtime, as field 1; it is absent while the reference is null.
     */
    public static final class ConsumableResponse extends GeneratedMessageLite<ConsumableResponse, ConsumableResponse.Builder> implements ConsumableResponseOrBuilder {
        private static final ConsumableResponse DEFAULT_INSTANCE = new ConsumableResponse();
        private static volatile Parser<ConsumableResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means no Runtime was parsed; getRuntime still returns a usable empty default.
         */
        private Runtime runtime_;

        private ConsumableResponse() {
        }

        public interface RuntimeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Has seven optional Used entries in field order 1 to 7: rolling brush, side brush, mop,
         * sensor, scrape, dust bag, filter mesh. This order differs from Type: MOP is number 0
         * there but field 3 here, and DUSTBAG is 1 there but field 6 here, so entries must be
         * matched by name.
         */
        public static final class Runtime extends GeneratedMessageLite<Runtime, Runtime.Builder> implements RuntimeOrBuilder {
            private static final Runtime DEFAULT_INSTANCE = new Runtime();
            private static volatile Parser<Runtime> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Used rollingBrush_;
            private Used sideBrush_;
            private Used mop_;
            private Used sensor_;
            private Used scrape_;
            private Used dustbag_;
            private Used filterMesh_;

            private Runtime() {
            }

            public interface UsedOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Holds one int32, duration, as field 1.
             */
            public static final class Used extends GeneratedMessageLite<Used, Used.Builder> implements UsedOrBuilder {
                private static final Used DEFAULT_INSTANCE = new Used();
                private static volatile Parser<Used> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Zero counts as absent and is not written, so a reported 0 and a missing duration
                 * read back the same.
                 */
                private int duration_;

                private Used() {
                }

                public int getDuration() {
                    return duration_;
                }

                public static Used getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Used> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Used prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // A duration of 120 costs a tag byte plus one varint byte; 200 needs a
                    // two-byte varint, three bytes in all.
                    if (duration_ != 0) {
                        output.writeInt32(1, duration_);
                    }
                    unknownFields.writeTo(output);
                }

                @Override
                public int getSerializedSize() {
                    // Same size cache as elsewhere: -1 until the first call, and reused
                    // afterwards.
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (duration_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, duration_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Used();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Used other = (Used) arg1;
                            // The merge visitor takes the other side's duration only when it is
                            // non-zero, so merging in a zero never clears a value.
                            duration_ = visitor.visitInt(duration_ != 0, duration_, other.duration_ != 0, other.duration_);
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
                                        // Tag 8 is field 1 as a varint; if it repeats, the last
                                        // duration read wins.
                                        case 8:
                                            duration_ = input.readInt32();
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
                                synchronized (Used.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Used, Builder> implements UsedOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }

            /**
             * Tells an entry that was sent apart from one that was left out, which getRollingBrush
             * alone cannot do.
             */
            public boolean hasRollingBrush() {
                return rollingBrush_ != null;
            }

            public Used getRollingBrush() {
                // Never returns null: an absent entry reads as the default with duration 0, the
                // same as an entry sent with zero.
                return rollingBrush_ == null ? Used.getDefaultInstance() : rollingBrush_;
            }

            public boolean hasSideBrush() {
                return sideBrush_ != null;
            }

            public Used getSideBrush() {
                return sideBrush_ == null ? Used.getDefaultInstance() : sideBrush_;
            }

            public boolean hasMop() {
                return mop_ != null;
            }

            public Used getMop() {
                return mop_ == null ? Used.getDefaultInstance() : mop_;
            }

            public boolean hasSensor() {
                return sensor_ != null;
            }

            public Used getSensor() {
                return sensor_ == null ? Used.getDefaultInstance() : sensor_;
            }

            public boolean hasScrape() {
                return scrape_ != null;
            }

            public Used getScrape() {
                return scrape_ == null ? Used.getDefaultInstance() : scrape_;
            }

            public boolean hasDustbag() {
                return dustbag_ != null;
            }

            public Used getDustbag() {
                return dustbag_ == null ? Used.getDefaultInstance() : dustbag_;
            }

            public boolean hasFilterMesh() {
                return filterMesh_ != null;
            }

            public Used getFilterMesh() {
                return filterMesh_ == null ? Used.getDefaultInstance() : filterMesh_;
            }

            public static Runtime getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Runtime> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Runtime prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Each entry that is set is written in field order, even when it is empty, in
                // which case it costs two bytes (tag and zero length).
                if (rollingBrush_ != null) {
                    output.writeMessage(1, getRollingBrush());
                }
                if (sideBrush_ != null) {
                    output.writeMessage(2, getSideBrush());
                }
                if (mop_ != null) {
                    output.writeMessage(3, getMop());
                }
                if (sensor_ != null) {
                    output.writeMessage(4, getSensor());
                }
                if (scrape_ != null) {
                    output.writeMessage(5, getScrape());
                }
                if (dustbag_ != null) {
                    output.writeMessage(6, getDustbag());
                }
                if (filterMesh_ != null) {
                    output.writeMessage(7, getFilterMesh());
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
                // Each set entry adds its tag, its length prefix and the Used message's own cached
                // size.
                if (rollingBrush_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getRollingBrush());
                }
                if (sideBrush_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getSideBrush());
                }
                if (mop_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getMop());
                }
                if (sensor_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, getSensor());
                }
                if (scrape_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, getScrape());
                }
                if (dustbag_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, getDustbag());
                }
                if (filterMesh_ != null) {
                    size += CodedOutputStream.computeMessageSize(7, getFilterMesh());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Runtime();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Runtime other = (Runtime) arg1;
                        // Under a merge visitor, entries set on both sides are merged through
                        // Used's own visit; entries set only on the other side are taken over.
                        rollingBrush_ = visitor.visitMessage(rollingBrush_, other.rollingBrush_);
                        sideBrush_ = visitor.visitMessage(sideBrush_, other.sideBrush_);
                        mop_ = visitor.visitMessage(mop_, other.mop_);
                        sensor_ = visitor.visitMessage(sensor_, other.sensor_);
                        scrape_ = visitor.visitMessage(scrape_, other.scrape_);
                        dustbag_ = visitor.visitMessage(dustbag_, other.dustbag_);
                        filterMesh_ = visitor.visitMessage(filterMesh_, other.filterMesh_);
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
                                    // Tag 10 is field 1, length-delimited. An entry already
                                    // present is merged with the new bytes instead of being
                                    // replaced, so the non-zero duration read last wins.
                                    case 10: {
                                        Used.Builder subBuilder = null;
                                        if (rollingBrush_ != null) {
                                            subBuilder = rollingBrush_.toBuilder();
                                        }
                                        rollingBrush_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(rollingBrush_);
                                            rollingBrush_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 18: {
                                        Used.Builder subBuilder = null;
                                        if (sideBrush_ != null) {
                                            subBuilder = sideBrush_.toBuilder();
                                        }
                                        sideBrush_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(sideBrush_);
                                            sideBrush_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tags 26, 34, 42, 50 and 58 follow the same rule, field
                                    // number shifted left by three and OR'd with wire type 2, for
                                    // fields 3 to 7.
                                    case 26: {
                                        Used.Builder subBuilder = null;
                                        if (mop_ != null) {
                                            subBuilder = mop_.toBuilder();
                                        }
                                        mop_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(mop_);
                                            mop_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 34: {
                                        Used.Builder subBuilder = null;
                                        if (sensor_ != null) {
                                            subBuilder = sensor_.toBuilder();
                                        }
                                        sensor_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(sensor_);
                                            sensor_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 42: {
                                        Used.Builder subBuilder = null;
                                        if (scrape_ != null) {
                                            subBuilder = scrape_.toBuilder();
                                        }
                                        scrape_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(scrape_);
                                            scrape_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 50: {
                                        Used.Builder subBuilder = null;
                                        if (dustbag_ != null) {
                                            subBuilder = dustbag_.toBuilder();
                                        }
                                        dustbag_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(dustbag_);
                                            dustbag_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 58: {
                                        Used.Builder subBuilder = null;
                                        if (filterMesh_ != null) {
                                            subBuilder = filterMesh_.toBuilder();
                                        }
                                        filterMesh_ = input.readMessage(Used.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(filterMesh_);
                                            filterMesh_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    default:
                                        // Unrecognised tags go to unknownFields and are re-emitted
                                        // by writeTo; a false result ends parsing of this nested
                                        // message.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The checked parse error is wrapped with this partly filled
                                // Runtime attached, since dynamicMethod declares no checked
                                // exceptions.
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
                            // The same double-checked creation as in the other classes, with a
                            // lock on Runtime.class.
                            synchronized (Runtime.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Runtime, Builder> implements RuntimeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public boolean hasRuntime() {
            return runtime_ != null;
        }

        /**
         * Never returns null, so callers can chain calls such as
         * getRuntime().getMop().getDuration() and get 0 when nothing was sent.
         */
        public Runtime getRuntime() {
            return runtime_ == null ? Runtime.getDefaultInstance() : runtime_;
        }

        public static ConsumableResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ConsumableResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes are malformed, for example a length
         * prefix that runs past the end of the data.
         */
        public static ConsumableResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConsumableResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Expects a varint length before the message, which lets one stream carry several
         * responses in a row.
         */
        public static ConsumableResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConsumableResponse prototype) {
            // The builder starts from the default instance with the prototype merged in, so
            // changing it leaves the prototype as it was.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Runtime is written only when set; an empty Runtime still costs two bytes.
            if (runtime_ != null) {
                output.writeMessage(1, getRuntime());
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
            if (runtime_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getRuntime());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConsumableResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ConsumableResponse other = (ConsumableResponse) arg1;
                    runtime_ = visitor.visitMessage(runtime_, other.runtime_);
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
                                // Tag 10 is the Runtime field; two such entries merge, so one
                                // carrying mop and another carrying dust bag leave both set.
                                case 10: {
                                    Runtime.Builder subBuilder = null;
                                    if (runtime_ != null) {
                                        subBuilder = runtime_.toBuilder();
                                    }
                                    runtime_ = input.readMessage(Runtime.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(runtime_);
                                        runtime_ = subBuilder.buildPartial();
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
                    // The caller ignores this return value; the parsed data lives in this
                    // instance's fields.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ConsumableResponse.class) {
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
         * Declares no setters, so responses are normally produced by parsing rather than by
         * building them here.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ConsumableResponse, Builder> implements ConsumableResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
