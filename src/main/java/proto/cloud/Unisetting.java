/*
 * Defines the wire messages for a settings request and the device's reply. Each message is
 * immutable, built on the protobuf lite runtime, and has a nested Builder. A request is assembled
 * through Builder setters, which call copyOnWrite before changing the wrapped instance; writeTo
 * then serializes it, and getSerializedSize computes and caches its byte length per instance.
 * Replies enter through parseFrom or a type's parser(), which runs the MERGE_FROM_STREAM branch of
 * dynamicMethod to fill fields tag by tag; the reply's types offer no field setters. Each type
 * shares one frozen DEFAULT_INSTANCE, which getters return in place of null, and a PARSER created
 * lazily on first use.
 */
package proto.cloud;

import com.google.protobuf.AbstractMessageLite;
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
 * General device settings sent on dp 176 and the device's answer.
 */
public final class Unisetting {
    /**
     * Private, so the outer class can't be instantiated; it only groups the nested message types.
     */
    private Unisetting() {
    }

    /**
     * Declares no accessors, so code holding a message through this interface can't read any field
     * and must use UnisettingRequest or its Builder directly. Every OrBuilder interface in this
     * file is empty in the same way.
     */
    public interface UnisettingRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds twelve optional sub-message fields numbered 1 to 12 in declaration order. Each field
     * is null until set, so presence is tracked by reference, and writeTo sends only non-null
     * fields. Outside code changes an instance only through Builder, whose setters reach the
     * private setters below after copyOnWrite.
     */
    public static final class UnisettingRequest extends GeneratedMessageLite<UnisettingRequest, UnisettingRequest.Builder> implements UnisettingRequestOrBuilder {
        /**
         * One shared empty instance. getDefaultInstance returns it, every Builder starts from it
         * through super(DEFAULT_INSTANCE), the lazily made parser uses it as its template, and
         * dynamicMethod returns it as a non-null marker for IS_INITIALIZED and MERGE_FROM_STREAM.
         */
        private static final UnisettingRequest DEFAULT_INSTANCE = new UnisettingRequest();
        /**
         * Created on the first GET_PARSER request and then reused. The field is volatile so that a
         * parser published by one thread inside the lock is seen fully built by threads that read
         * it without the lock.
         */
        private static volatile Parser<UnisettingRequest> PARSER;

        static {
            // Freezes the shared default before any caller can reach it. No field of a built
            // message may change after this point, and the same holds for the default's Builder
            // prototype.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Field 1, wire tag 10. The tags in MERGE_FROM_STREAM follow the rule field number × 8 + 2
         * for length-delimited records, so the twelve fields here use tags 10, 18, 26 and so on up
         * to 98.
         */
        private WifiSetting wifiSetting_;
        private Common.Switch childrenLock_;
        private Common.Switch multiMapSw_;
        /**
         * Field 4 and, with field 1, one of only two request fields whose type is declared in this
         * file; its nested Retain carries a packed integer list.
         */
        private MultiMapOptions multiMapOptions_;
        private Common.Switch livePhotoSw_;
        private Common.Switch aiSee_;
        private Common.Switch waterLevelSw_;
        private Common.Switch poopAvoidanceSw_;
        private Common.Switch smartFollowSw_;
        private Common.Switch suggestRestrictedZoneSw_;
        private Common.Switch deepMopCornerSw_;
        /**
         * Field 12, the only Numerical-typed field in the request; it is read under tag 98 (12 × 8
         * + 2).
         */
        private Common.Numerical dustFullRemind_;

        /**
         * Private; new instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod or from the
         * static DEFAULT_INSTANCE.
         */
        private UnisettingRequest() {
        }

        public interface WifiSettingOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps one optional Deletion at field 1. An unset Deletion adds no bytes, while a set one
         * adds a tag, a length and its own encoding.
         */
        public static final class WifiSetting extends GeneratedMessageLite<WifiSetting, WifiSetting.Builder> implements WifiSettingOrBuilder {
            private static final WifiSetting DEFAULT_INSTANCE = new WifiSetting();
            private static volatile Parser<WifiSetting> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Null until a Deletion is set or parsed; hasDeletion reads presence from this
             * reference.
             */
            private Deletion deletion_;

            private WifiSetting() {
            }

            public interface DeletionOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Carries a repeated string list at field 1. Strings are never packed, so each element
             * goes out as its own tag-10 record. For example, ["a","bc"] encodes as 1+1+1 = 3
             * bytes plus 1+1+2 = 4 bytes, 7 in total.
             */
            public static final class Deletion extends GeneratedMessageLite<Deletion, Deletion.Builder> implements DeletionOrBuilder {
                private static final Deletion DEFAULT_INSTANCE = new Deletion();
                private static volatile Parser<Deletion> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Starts as the empty list from emptyProtobufList, which isModifiable reports as
                 * frozen, so the first add has to go through ensureSsidIsMutable.
                 */
                private Internal.ProtobufList<String> ssid_ = emptyProtobufList();

                private Deletion() {
                }

                /**
                 * Hands out the backing list itself rather than a copy.
                 */
                public List<String> getSsidList() {
                    return ssid_;
                }

                public int getSsidCount() {
                    return ssid_.size();
                }

                /**
                 * Reads straight from the list, so an index outside 0 to getSsidCount()-1 fails
                 * with the list's IndexOutOfBoundsException.
                 */
                public String getSsid(int index) {
                    return ssid_.get(index);
                }

                /**
                 * Copies the list only when it is frozen, which happens for the initial empty list
                 * and after MAKE_IMMUTABLE. The frozen list, which may be shared with other
                 * instances, is therefore never changed in place; later adds reuse the copy.
                 */
                private void ensureSsidIsMutable() {
                    if (!ssid_.isModifiable()) {
                        ssid_ = GeneratedMessageLite.mutableCopy(ssid_);
                    }
                }

                /**
                 * The null check runs before ensureSsidIsMutable, so a rejected null throws
                 * NullPointerException with ssid_ untouched.
                 */
                private void addSsid(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSsidIsMutable();
                    ssid_.add(value);
                }

                /**
                 * Makes the list modifiable first, then appends the values in iteration order
                 * after any existing entries; duplicates are kept.
                 */
                private void addAllSsid(Iterable<? extends String> values) {
                    ensureSsidIsMutable();
                    AbstractMessageLite.addAll(values, ssid_);
                }

                public static Deletion getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Returns the single shared parser through getParserForType, which leads to
                 * GET_PARSER in dynamicMethod.
                 */
                public static Parser<Deletion> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * Starts from the empty default and merges prototype into it, so the builder
                 * begins holding the prototype's entries.
                 */
                public static Builder newBuilder(Deletion prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Writes entries in list order under field 1, then any unknown fields kept from
                 * parsing. The bytes must add up to what getSerializedSize reports, because
                 * writers that prefix a length use that value.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (int i = 0; i < ssid_.size(); i++) {
                        output.writeString(1, ssid_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * memoizedSerializedSize is -1 until the first call. That call sums a tag, a
                 * length varint and the UTF-8 bytes for each entry, adds the unknown fields and
                 * caches the total, and later calls return the cached number without recounting.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    for (int i = 0; i < ssid_.size(); i++) {
                        size += CodedOutputStream.computeStringSize(1, ssid_.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * The single dispatch point the lite runtime calls for creating instances,
                 * freezing, merging, parsing and parser lookup. Any operation not listed throws
                 * UnsupportedOperationException.
                 */
                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Deletion();
                        // A non-null return tells the runtime the message is initialized; this
                        // type has no required fields, so it always is.
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        // Freezes the repeated list. After this, adds go through
                        // ensureSsidIsMutable, which copies the list instead of changing it.
                        case MAKE_IMMUTABLE:
                            ssid_.makeImmutable();
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        // Combines other's list into this one as the supplied visitor directs;
                        // when merging, other's entries follow the existing ones.
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Deletion other = (Deletion) arg1;
                            ssid_ = visitor.visitList(ssid_, other.ssid_);
                            return this;
                        }
                        // Reads tags until readTag returns 0 at the end of input. Tag 10 is field
                        // 1 with wire type 2; each occurrence appends one string, so repeated
                        // records accumulate in wire order. The return value is only a marker, and
                        // the parsed data stays in this instance.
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
                                            ensureSsidIsMutable();
                                            // readStringRequireUtf8 rejects bytes that are not
                                            // valid UTF-8 with InvalidProtocolBufferException, and
                                            // the catch below turns that into a RuntimeException.
                                            ssid_.add(input.readStringRequireUtf8());
                                            break;
                                        default:
                                            // parseUnknownField keeps tags this type doesn't know
                                            // in unknownFields, so writeTo sends them back. A
                                            // false return, as for an end-group tag, stops the
                                            // loop.
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                            break;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // Wraps the parse error in a RuntimeException after attaching
                                    // this partly filled instance, so whoever unwraps it can still
                                    // inspect what was read before the failure.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    // A plain IOException is first turned into an
                                    // InvalidProtocolBufferException carrying the same message, so
                                    // the wrapped cause has the same type in both catch branches.
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                }
                            }
                            return DEFAULT_INSTANCE;
                        }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            // The first unlocked check skips locking once the parser exists; the
                            // second check inside the lock stops two racing threads from each
                            // creating a parser.
                            if (PARSER == null) {
                                synchronized (Deletion.class) {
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
                 * Wraps a message instance. Each mutator calls copyOnWrite before changing it, so
                 * a message already returned by build keeps its contents; getters read the current
                 * instance without copying.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Deletion, Builder> implements DeletionOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public List<String> getSsidList() {
                        return instance.getSsidList();
                    }

                    public int getSsidCount() {
                        return instance.getSsidCount();
                    }

                    public String getSsid(int index) {
                        return instance.getSsid(index);
                    }

                    public Builder addSsid(String value) {
                        // copyOnWrite runs before the null check in instance.addSsid, so a null
                        // argument can leave the builder on a fresh copy even though nothing was
                        // added.
                        copyOnWrite();
                        instance.addSsid(value);
                        return this;
                    }

                    public Builder addAllSsid(Iterable<? extends String> values) {
                        copyOnWrite();
                        instance.addAllSsid(values);
                        return this;
                    }
                }
            }

            /**
             * Reports presence only. A Deletion with no entries still counts as set and still
             * encodes as 1 tag byte plus a 1-byte zero length, 2 bytes in total.
             */
            public boolean hasDeletion() {
                return deletion_ != null;
            }

            /**
             * Never returns null; when unset it gives the shared empty Deletion, so callers must
             * use hasDeletion to tell unset from empty.
             */
            public Deletion getDeletion() {
                return deletion_ == null ? Deletion.getDefaultInstance() : deletion_;
            }

            /**
             * Private, and reachable only through Builder.setDeletion after copyOnWrite; null is
             * rejected before the field is touched.
             */
            private void setDeletion(Deletion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                deletion_ = value;
            }

            public static WifiSetting getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<WifiSetting> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(WifiSetting prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Inside the null check getDeletion returns deletion_ itself, so the set value is
                // what gets written.
                if (deletion_ != null) {
                    output.writeMessage(1, getDeletion());
                }
                unknownFields.writeTo(output);
            }

            /**
             * Example: a Deletion holding ["a","bc"] is 7 bytes, so this message caches 1 tag + 1
             * length + 7 = 9 bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (deletion_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getDeletion());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new WifiSetting();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        WifiSetting other = (WifiSetting) arg1;
                        deletion_ = visitor.visitMessage(deletion_, other.deletion_);
                        return this;
                    }
                    // Tag 10 is field 1 as a length-delimited record. When the field repeats on
                    // the wire, the second Deletion is merged into the first rather than replacing
                    // it, so two records each holding one entry leave deletion_ with both entries
                    // in order.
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
                                    case 10: {
                                        // The builder is taken from the earlier value before
                                        // readMessage overwrites the field, because the earlier
                                        // value would otherwise be lost.
                                        Deletion.Builder subBuilder = null;
                                        if (deletion_ != null) {
                                            subBuilder = deletion_.toBuilder();
                                        }
                                        deletion_ = input.readMessage(Deletion.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(deletion_);
                                            // buildPartial finishes the merged value without an
                                            // initialization check, which this type doesn't need
                                            // since it has no required fields.
                                            deletion_ = subBuilder.buildPartial();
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
                            synchronized (WifiSetting.class) {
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
             * Exposes Deletion access with copy-on-write setters; there is no clear method, so a
             * set Deletion can be replaced but not removed.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<WifiSetting, Builder> implements WifiSettingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasDeletion() {
                    return instance.hasDeletion();
                }

                public Deletion getDeletion() {
                    return instance.getDeletion();
                }

                public Builder setDeletion(Deletion value) {
                    copyOnWrite();
                    instance.setDeletion(value);
                    return this;
                }

                /**
                 * Calls build() on the given builder once, at call time, and stores the resulting
                 * message.
                 */
                public Builder setDeletion(Deletion.Builder builderForValue) {
                    copyOnWrite();
                    instance.setDeletion(builderForValue.build());
                    return this;
                }
            }
        }

        public interface MultiMapOptionsOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Wraps one optional Retain at field 1, encoded and merged the same way WifiSetting
         * handles its Deletion.
         */
        public static final class MultiMapOptions extends GeneratedMessageLite<MultiMapOptions, MultiMapOptions.Builder> implements MultiMapOptionsOrBuilder {
            private static final MultiMapOptions DEFAULT_INSTANCE = new MultiMapOptions();
            private static volatile Parser<MultiMapOptions> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Retain retain_;

            private MultiMapOptions() {
            }

            public interface RetainOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Holds a repeated int32 list at field 1, written packed: one tag 10, one varint byte
             * count, then the values back to back. The parser also accepts the unpacked form under
             * tag 8, one value per record.
             */
            public static final class Retain extends GeneratedMessageLite<Retain, Retain.Builder> implements RetainOrBuilder {
                private static final Retain DEFAULT_INSTANCE = new Retain();
                private static volatile Parser<Retain> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Starts frozen and shared, like the string list in Deletion; ensureMapIdIsMutable
                 * copies it before the first add.
                 */
                private Internal.IntList mapId_ = emptyIntList();
                /**
                 * Byte count of the packed values alone, without tag or length prefix.
                 * getSerializedSize sets it and writeTo reads it as the length prefix; it stays -1
                 * until the size has been computed.
                 */
                private int mapIdMemoizedSerializedSize = -1;

                private Retain() {
                }

                public List<Integer> getMapIdList() {
                    return mapId_;
                }

                /**
                 * getInt reads the primitive value without boxing; getMapIdList gives the same
                 * values boxed as Integer.
                 */
                public int getMapId(int index) {
                    return mapId_.getInt(index);
                }

                public int getMapIdCount() {
                    return mapId_.size();
                }

                private void ensureMapIdIsMutable() {
                    if (!mapId_.isModifiable()) {
                        mapId_ = GeneratedMessageLite.mutableCopy(mapId_);
                    }
                }

                private void addMapId(int value) {
                    ensureMapIdIsMutable();
                    mapId_.addInt(value);
                }

                /**
                 * Each element is unboxed, so a null element throws NullPointerException partway
                 * through, after the earlier elements have already been appended.
                 */
                private void addAllMapId(Iterable<? extends Integer> values) {
                    ensureMapIdIsMutable();
                    for (Integer value : values) {
                        mapId_.addInt(value);
                    }
                }

                public static Retain getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Retain> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Retain prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Calls getSerializedSize first only for its side effect of filling
                 * mapIdMemoizedSerializedSize. Without that call the length prefix below could be
                 * the initial -1 instead of the real payload length. An empty list writes neither
                 * tag nor length.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    getSerializedSize();
                    if (mapId_.size() > 0) {
                        // Writes the raw tag value 10 (field 1, wire type 2) and then the payload
                        // byte count, the header every packed field needs.
                        output.writeUInt32NoTag(10);
                        output.writeUInt32NoTag(mapIdMemoizedSerializedSize);
                    }
                    for (int i = 0; i < mapId_.size(); i++) {
                        // Values follow with no per-element tag; a negative int32 is sign-extended
                        // and takes 10 bytes.
                        output.writeInt32NoTag(mapId_.getInt(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Example: [1, 300] gives a payload of 1 + 2 = 3 bytes, then 1 tag byte and 1
                 * length byte, 5 in total, and stores 3 as the payload size. [-1] gives a payload
                 * of 10 and a total of 12. An empty list gives 0 and stores 0.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    {
                        int dataSize = 0;
                        for (int i = 0; i < mapId_.size(); i++) {
                            dataSize += CodedOutputStream.computeInt32SizeNoTag(mapId_.getInt(i));
                        }
                        size += dataSize;
                        if (!mapId_.isEmpty()) {
                            size += CodedOutputStream.computeTagSize(1);
                            size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                        }
                        // Stored even when the list is empty, so writeTo never sees -1 after this
                        // method has run once.
                        mapIdMemoizedSerializedSize = dataSize;
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Retain();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            mapId_.makeImmutable();
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Retain other = (Retain) arg1;
                            mapId_ = visitor.visitIntList(mapId_, other.mapId_);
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
                                        // Tag 8 is the unpacked form: a single varint value
                                        // appended to the list.
                                        case 8:
                                            ensureMapIdIsMutable();
                                            mapId_.addInt(input.readInt32());
                                            break;
                                        // Tag 10 is the packed form. pushLimit confines reading to
                                        // the declared byte count, the loop reads values until
                                        // that limit is used up, and popLimit restores the outer
                                        // limit. Example: the bytes 0A 03 01 AC 02 set a 3-byte
                                        // limit and append 1 and then 300.
                                        case 10: {
                                            ensureMapIdIsMutable();
                                            int limit = input.pushLimit(input.readRawVarint32());
                                            while (input.getBytesUntilLimit() > 0) {
                                                mapId_.addInt(input.readInt32());
                                            }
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
                                synchronized (Retain.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Retain, Builder> implements RetainOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public List<Integer> getMapIdList() {
                        return instance.getMapIdList();
                    }

                    public int getMapIdCount() {
                        return instance.getMapIdCount();
                    }

                    public int getMapId(int index) {
                        return instance.getMapId(index);
                    }

                    /**
                     * copyOnWrite before the add keeps any message already built from this builder
                     * unchanged.
                     */
                    public Builder addMapId(int value) {
                        copyOnWrite();
                        instance.addMapId(value);
                        return this;
                    }

                    public Builder addAllMapId(Iterable<? extends Integer> values) {
                        copyOnWrite();
                        instance.addAllMapId(values);
                        return this;
                    }
                }
            }

            /**
             * Presence only; an empty Retain still counts as set and encodes as 2 bytes.
             */
            public boolean hasRetain() {
                return retain_ != null;
            }

            public Retain getRetain() {
                return retain_ == null ? Retain.getDefaultInstance() : retain_;
            }

            private void setRetain(Retain value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                retain_ = value;
            }

            public static MultiMapOptions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<MultiMapOptions> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Like the other newBuilder(prototype) methods, this starts from the empty default and
             * merges the prototype into it.
             */
            public static Builder newBuilder(MultiMapOptions prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Example: a Retain holding [1, 300] is 5 bytes, so this field writes 1 tag + 1 length
             * + 5 = 7 bytes.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (retain_ != null) {
                    output.writeMessage(1, getRetain());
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
                if (retain_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getRetain());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new MultiMapOptions();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        MultiMapOptions other = (MultiMapOptions) arg1;
                        retain_ = visitor.visitMessage(retain_, other.retain_);
                        return this;
                    }
                    // Repeated Retain records merge, so their integer lists join in wire order
                    // instead of the last record winning.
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
                                    case 10: {
                                        Retain.Builder subBuilder = null;
                                        if (retain_ != null) {
                                            subBuilder = retain_.toBuilder();
                                        }
                                        retain_ = input.readMessage(Retain.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(retain_);
                                            retain_ = subBuilder.buildPartial();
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
                            synchronized (MultiMapOptions.class) {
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
             * Same setter pair as in WifiSetting.Builder: pass a message (null is rejected) or a
             * builder, which is built once at call time.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<MultiMapOptions, Builder> implements MultiMapOptionsOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasRetain() {
                    return instance.hasRetain();
                }

                public Retain getRetain() {
                    return instance.getRetain();
                }

                public Builder setRetain(Retain value) {
                    copyOnWrite();
                    instance.setRetain(value);
                    return this;
                }

                public Builder setRetain(Retain.Builder builderForValue) {
                    copyOnWrite();
                    instance.setRetain(builderForValue.build());
                    return this;
                }
            }
        }

        /**
         * Returns true only when field 1 has been set or parsed; the getter below never reports
         * absence.
         */
        public boolean hasWifiSetting() {
            return wifiSetting_ != null;
        }

        /**
         * Falls back to the empty WifiSetting so chained reads such as
         * getWifiSetting().getDeletion() never meet null.
         */
        public WifiSetting getWifiSetting() {
            return wifiSetting_ == null ? WifiSetting.getDefaultInstance() : wifiSetting_;
        }

        private void setWifiSetting(WifiSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            wifiSetting_ = value;
        }

        /**
         * Field 2. Like the other switch fields, presence depends only on whether a Switch was
         * set, never on the Switch's contents.
         */
        public boolean hasChildrenLock() {
            return childrenLock_ != null;
        }

        public Common.Switch getChildrenLock() {
            return childrenLock_ == null ? Common.Switch.getDefaultInstance() : childrenLock_;
        }

        private void setChildrenLock(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            childrenLock_ = value;
        }

        public boolean hasMultiMapSw() {
            return multiMapSw_ != null;
        }

        public Common.Switch getMultiMapSw() {
            return multiMapSw_ == null ? Common.Switch.getDefaultInstance() : multiMapSw_;
        }

        private void setMultiMapSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            multiMapSw_ = value;
        }

        /**
         * Field 4; getMultiMapOptions().getRetain().getMapIdList() is the path to the retained ids
         * and returns an empty list when any level is unset.
         */
        public boolean hasMultiMapOptions() {
            return multiMapOptions_ != null;
        }

        public MultiMapOptions getMultiMapOptions() {
            return multiMapOptions_ == null ? MultiMapOptions.getDefaultInstance() : multiMapOptions_;
        }

        /**
         * All request setters follow this shape: private, reachable only through the Builder, and
         * throwing NullPointerException before any assignment.
         */
        private void setMultiMapOptions(MultiMapOptions value) {
            if (value == null) {
                throw new NullPointerException();
            }
            multiMapOptions_ = value;
        }

        public boolean hasLivePhotoSw() {
            return livePhotoSw_ != null;
        }

        public Common.Switch getLivePhotoSw() {
            return livePhotoSw_ == null ? Common.Switch.getDefaultInstance() : livePhotoSw_;
        }

        private void setLivePhotoSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            livePhotoSw_ = value;
        }

        public boolean hasAiSee() {
            return aiSee_ != null;
        }

        public Common.Switch getAiSee() {
            return aiSee_ == null ? Common.Switch.getDefaultInstance() : aiSee_;
        }

        private void setAiSee(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            aiSee_ = value;
        }

        public boolean hasWaterLevelSw() {
            return waterLevelSw_ != null;
        }

        public Common.Switch getWaterLevelSw() {
            return waterLevelSw_ == null ? Common.Switch.getDefaultInstance() : waterLevelSw_;
        }

        private void setWaterLevelSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            waterLevelSw_ = value;
        }

        public boolean hasPoopAvoidanceSw() {
            return poopAvoidanceSw_ != null;
        }

        public Common.Switch getPoopAvoidanceSw() {
            return poopAvoidanceSw_ == null ? Common.Switch.getDefaultInstance() : poopAvoidanceSw_;
        }

        private void setPoopAvoidanceSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            poopAvoidanceSw_ = value;
        }

        public boolean hasSmartFollowSw() {
            return smartFollowSw_ != null;
        }

        public Common.Switch getSmartFollowSw() {
            return smartFollowSw_ == null ? Common.Switch.getDefaultInstance() : smartFollowSw_;
        }

        private void setSmartFollowSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            smartFollowSw_ = value;
        }

        public boolean hasSuggestRestrictedZoneSw() {
            return suggestRestrictedZoneSw_ != null;
        }

        public Common.Switch getSuggestRestrictedZoneSw() {
            return suggestRestrictedZoneSw_ == null ? Common.Switch.getDefaultInstance() : suggestRestrictedZoneSw_;
        }

        private void setSuggestRestrictedZoneSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            suggestRestrictedZoneSw_ = value;
        }

        public boolean hasDeepMopCornerSw() {
            return deepMopCornerSw_ != null;
        }

        public Common.Switch getDeepMopCornerSw() {
            return deepMopCornerSw_ == null ? Common.Switch.getDefaultInstance() : deepMopCornerSw_;
        }

        private void setDeepMopCornerSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deepMopCornerSw_ = value;
        }

        /**
         * Field 12; the getter falls back to Numerical's own default instance rather than a
         * Switch.
         */
        public boolean hasDustFullRemind() {
            return dustFullRemind_ != null;
        }

        public Common.Numerical getDustFullRemind() {
            return dustFullRemind_ == null ? Common.Numerical.getDefaultInstance() : dustFullRemind_;
        }

        private void setDustFullRemind(Common.Numerical value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dustFullRemind_ = value;
        }

        public static UnisettingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The request has no parseFrom helpers; bytes can be decoded back into it only through
         * this parser.
         */
        public static Parser<UnisettingRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a builder preloaded with the prototype's set fields, ready for changing single
         * settings before build().
         */
        public static Builder newBuilder(UnisettingRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes set fields in ascending field order from 1 to 12, then unknown fields. Example:
         * with only childrenLock set to a Switch of s bytes (s under 128), the output is 1 tag + 1
         * length + s bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (wifiSetting_ != null) {
                output.writeMessage(1, getWifiSetting());
            }
            if (childrenLock_ != null) {
                output.writeMessage(2, getChildrenLock());
            }
            if (multiMapSw_ != null) {
                output.writeMessage(3, getMultiMapSw());
            }
            if (multiMapOptions_ != null) {
                output.writeMessage(4, getMultiMapOptions());
            }
            if (livePhotoSw_ != null) {
                output.writeMessage(5, getLivePhotoSw());
            }
            if (aiSee_ != null) {
                output.writeMessage(6, getAiSee());
            }
            if (waterLevelSw_ != null) {
                output.writeMessage(7, getWaterLevelSw());
            }
            if (poopAvoidanceSw_ != null) {
                output.writeMessage(8, getPoopAvoidanceSw());
            }
            if (smartFollowSw_ != null) {
                output.writeMessage(9, getSmartFollowSw());
            }
            if (suggestRestrictedZoneSw_ != null) {
                output.writeMessage(10, getSuggestRestrictedZoneSw());
            }
            if (deepMopCornerSw_ != null) {
                output.writeMessage(11, getDeepMopCornerSw());
            }
            if (dustFullRemind_ != null) {
                output.writeMessage(12, getDustFullRemind());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total on this instance. The Builder changes a copy made by copyOnWrite rather
         * than a built message, so that copy's size is computed afresh.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (wifiSetting_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getWifiSetting());
            }
            if (childrenLock_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getChildrenLock());
            }
            if (multiMapSw_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getMultiMapSw());
            }
            if (multiMapOptions_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getMultiMapOptions());
            }
            if (livePhotoSw_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getLivePhotoSw());
            }
            if (aiSee_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getAiSee());
            }
            if (waterLevelSw_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getWaterLevelSw());
            }
            if (poopAvoidanceSw_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getPoopAvoidanceSw());
            }
            if (smartFollowSw_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getSmartFollowSw());
            }
            if (suggestRestrictedZoneSw_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getSuggestRestrictedZoneSw());
            }
            if (deepMopCornerSw_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getDeepMopCornerSw());
            }
            if (dustFullRemind_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getDustFullRemind());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnisettingRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze beyond the instance itself, because this type has no repeated
                // fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines each of the twelve fields with other's in declaration order, as the
                // visitor directs; the same fields must appear here as in writeTo and
                // MERGE_FROM_STREAM.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UnisettingRequest other = (UnisettingRequest) arg1;
                    wifiSetting_ = visitor.visitMessage(wifiSetting_, other.wifiSetting_);
                    childrenLock_ = visitor.visitMessage(childrenLock_, other.childrenLock_);
                    multiMapSw_ = visitor.visitMessage(multiMapSw_, other.multiMapSw_);
                    multiMapOptions_ = visitor.visitMessage(multiMapOptions_, other.multiMapOptions_);
                    livePhotoSw_ = visitor.visitMessage(livePhotoSw_, other.livePhotoSw_);
                    aiSee_ = visitor.visitMessage(aiSee_, other.aiSee_);
                    waterLevelSw_ = visitor.visitMessage(waterLevelSw_, other.waterLevelSw_);
                    poopAvoidanceSw_ = visitor.visitMessage(poopAvoidanceSw_, other.poopAvoidanceSw_);
                    smartFollowSw_ = visitor.visitMessage(smartFollowSw_, other.smartFollowSw_);
                    suggestRestrictedZoneSw_ = visitor.visitMessage(suggestRestrictedZoneSw_, other.suggestRestrictedZoneSw_);
                    deepMopCornerSw_ = visitor.visitMessage(deepMopCornerSw_, other.deepMopCornerSw_);
                    dustFullRemind_ = visitor.visitMessage(dustFullRemind_, other.dustFullRemind_);
                    return this;
                }
                // Tags 10 to 98 in steps of 8 map to fields 1 to 12. Each case reads one
                // length-delimited record and, when the field was already set, merges the new
                // value into the old one, so later set sub-fields override earlier ones and unset
                // ones keep their earlier values.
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
                                case 10: {
                                    WifiSetting.Builder subBuilder = null;
                                    if (wifiSetting_ != null) {
                                        subBuilder = wifiSetting_.toBuilder();
                                    }
                                    wifiSetting_ = input.readMessage(WifiSetting.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(wifiSetting_);
                                        wifiSetting_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (childrenLock_ != null) {
                                        subBuilder = childrenLock_.toBuilder();
                                    }
                                    childrenLock_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(childrenLock_);
                                        childrenLock_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (multiMapSw_ != null) {
                                        subBuilder = multiMapSw_.toBuilder();
                                    }
                                    multiMapSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(multiMapSw_);
                                        multiMapSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 34 (field 4) is the only case that parses MultiMapOptions; a
                                // repeat merges into the existing options, so retained ids
                                // accumulate.
                                case 34: {
                                    MultiMapOptions.Builder subBuilder = null;
                                    if (multiMapOptions_ != null) {
                                        subBuilder = multiMapOptions_.toBuilder();
                                    }
                                    multiMapOptions_ = input.readMessage(MultiMapOptions.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(multiMapOptions_);
                                        multiMapOptions_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 42: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (livePhotoSw_ != null) {
                                        subBuilder = livePhotoSw_.toBuilder();
                                    }
                                    livePhotoSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(livePhotoSw_);
                                        livePhotoSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 50: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (aiSee_ != null) {
                                        subBuilder = aiSee_.toBuilder();
                                    }
                                    aiSee_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(aiSee_);
                                        aiSee_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 58: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (waterLevelSw_ != null) {
                                        subBuilder = waterLevelSw_.toBuilder();
                                    }
                                    waterLevelSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(waterLevelSw_);
                                        waterLevelSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 66: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (poopAvoidanceSw_ != null) {
                                        subBuilder = poopAvoidanceSw_.toBuilder();
                                    }
                                    poopAvoidanceSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(poopAvoidanceSw_);
                                        poopAvoidanceSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 74: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (smartFollowSw_ != null) {
                                        subBuilder = smartFollowSw_.toBuilder();
                                    }
                                    smartFollowSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(smartFollowSw_);
                                        smartFollowSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 82: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (suggestRestrictedZoneSw_ != null) {
                                        subBuilder = suggestRestrictedZoneSw_.toBuilder();
                                    }
                                    suggestRestrictedZoneSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(suggestRestrictedZoneSw_);
                                        suggestRestrictedZoneSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 90: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (deepMopCornerSw_ != null) {
                                        subBuilder = deepMopCornerSw_.toBuilder();
                                    }
                                    deepMopCornerSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(deepMopCornerSw_);
                                        deepMopCornerSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 98 (field 12) reads a Common.Numerical, unlike the
                                // Switch-typed cases around it.
                                case 98: {
                                    Common.Numerical.Builder subBuilder = null;
                                    if (dustFullRemind_ != null) {
                                        subBuilder = dustFullRemind_.toBuilder();
                                    }
                                    dustFullRemind_ = input.readMessage(Common.Numerical.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(dustFullRemind_);
                                        dustFullRemind_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    // Unknown tags, such as a field added by a newer peer, are
                                    // kept in unknownFields and written back by writeTo.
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
                        synchronized (UnisettingRequest.class) {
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
         * Every field has a has, get and two set methods, and each setter returns this so calls
         * can chain. Nothing here clears a field once set; to drop one, start a new builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnisettingRequest, Builder> implements UnisettingRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasWifiSetting() {
                return instance.hasWifiSetting();
            }

            public WifiSetting getWifiSetting() {
                return instance.getWifiSetting();
            }

            /**
             * copyOnWrite runs before the private setter, so a message already built keeps its old
             * value; null still throws NullPointerException.
             */
            public Builder setWifiSetting(WifiSetting value) {
                copyOnWrite();
                instance.setWifiSetting(value);
                return this;
            }

            /**
             * Builds the nested builder at call time; the stored value doesn't follow later
             * changes to builderForValue.
             */
            public Builder setWifiSetting(WifiSetting.Builder builderForValue) {
                copyOnWrite();
                instance.setWifiSetting(builderForValue.build());
                return this;
            }

            public boolean hasChildrenLock() {
                return instance.hasChildrenLock();
            }

            public Common.Switch getChildrenLock() {
                return instance.getChildrenLock();
            }

            public Builder setChildrenLock(Common.Switch value) {
                copyOnWrite();
                instance.setChildrenLock(value);
                return this;
            }

            public Builder setChildrenLock(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setChildrenLock(builderForValue.build());
                return this;
            }

            public boolean hasMultiMapSw() {
                return instance.hasMultiMapSw();
            }

            public Common.Switch getMultiMapSw() {
                return instance.getMultiMapSw();
            }

            public Builder setMultiMapSw(Common.Switch value) {
                copyOnWrite();
                instance.setMultiMapSw(value);
                return this;
            }

            public Builder setMultiMapSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setMultiMapSw(builderForValue.build());
                return this;
            }

            public boolean hasMultiMapOptions() {
                return instance.hasMultiMapOptions();
            }

            public MultiMapOptions getMultiMapOptions() {
                return instance.getMultiMapOptions();
            }

            /**
             * Sets field 4 as a whole; to add retained ids to an existing value, read
             * getMultiMapOptions, rebuild it through newBuilder(prototype) and set it again.
             */
            public Builder setMultiMapOptions(MultiMapOptions value) {
                copyOnWrite();
                instance.setMultiMapOptions(value);
                return this;
            }

            public Builder setMultiMapOptions(MultiMapOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setMultiMapOptions(builderForValue.build());
                return this;
            }

            public boolean hasLivePhotoSw() {
                return instance.hasLivePhotoSw();
            }

            public Common.Switch getLivePhotoSw() {
                return instance.getLivePhotoSw();
            }

            public Builder setLivePhotoSw(Common.Switch value) {
                copyOnWrite();
                instance.setLivePhotoSw(value);
                return this;
            }

            public Builder setLivePhotoSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setLivePhotoSw(builderForValue.build());
                return this;
            }

            public boolean hasAiSee() {
                return instance.hasAiSee();
            }

            public Common.Switch getAiSee() {
                return instance.getAiSee();
            }

            public Builder setAiSee(Common.Switch value) {
                copyOnWrite();
                instance.setAiSee(value);
                return this;
            }

            public Builder setAiSee(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setAiSee(builderForValue.build());
                return this;
            }

            public boolean hasWaterLevelSw() {
                return instance.hasWaterLevelSw();
            }

            public Common.Switch getWaterLevelSw() {
                return instance.getWaterLevelSw();
            }

            public Builder setWaterLevelSw(Common.Switch value) {
                copyOnWrite();
                instance.setWaterLevelSw(value);
                return this;
            }

            public Builder setWaterLevelSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setWaterLevelSw(builderForValue.build());
                return this;
            }

            public boolean hasPoopAvoidanceSw() {
                return instance.hasPoopAvoidanceSw();
            }

            public Common.Switch getPoopAvoidanceSw() {
                return instance.getPoopAvoidanceSw();
            }

            public Builder setPoopAvoidanceSw(Common.Switch value) {
                copyOnWrite();
                instance.setPoopAvoidanceSw(value);
                return this;
            }

            public Builder setPoopAvoidanceSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setPoopAvoidanceSw(builderForValue.build());
                return this;
            }

            public boolean hasSmartFollowSw() {
                return instance.hasSmartFollowSw();
            }

            public Common.Switch getSmartFollowSw() {
                return instance.getSmartFollowSw();
            }

            public Builder setSmartFollowSw(Common.Switch value) {
                copyOnWrite();
                instance.setSmartFollowSw(value);
                return this;
            }

            public Builder setSmartFollowSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setSmartFollowSw(builderForValue.build());
                return this;
            }

            public boolean hasSuggestRestrictedZoneSw() {
                return instance.hasSuggestRestrictedZoneSw();
            }

            public Common.Switch getSuggestRestrictedZoneSw() {
                return instance.getSuggestRestrictedZoneSw();
            }

            public Builder setSuggestRestrictedZoneSw(Common.Switch value) {
                copyOnWrite();
                instance.setSuggestRestrictedZoneSw(value);
                return this;
            }

            public Builder setSuggestRestrictedZoneSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setSuggestRestrictedZoneSw(builderForValue.build());
                return this;
            }

            public boolean hasDeepMopCornerSw() {
                return instance.hasDeepMopCornerSw();
            }

            public Common.Switch getDeepMopCornerSw() {
                return instance.getDeepMopCornerSw();
            }

            public Builder setDeepMopCornerSw(Common.Switch value) {
                copyOnWrite();
                instance.setDeepMopCornerSw(value);
                return this;
            }

            public Builder setDeepMopCornerSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setDeepMopCornerSw(builderForValue.build());
                return this;
            }

            public boolean hasDustFullRemind() {
                return instance.hasDustFullRemind();
            }

            public Common.Numerical getDustFullRemind() {
                return instance.getDustFullRemind();
            }

            /**
             * Takes a Numerical rather than a Switch, matching the field's type.
             */
            public Builder setDustFullRemind(Common.Numerical value) {
                copyOnWrite();
                instance.setDustFullRemind(value);
                return this;
            }

            public Builder setDustFullRemind(Common.Numerical.Builder builderForValue) {
                copyOnWrite();
                instance.setDustFullRemind(builderForValue.build());
                return this;
            }
        }
    }

    public interface UnisettingResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds the reply's fields, parsed from bytes. Its field numbers do not match the request's
     * for the same names: childrenLock is 1 here and 2 in the request, waterLevelSw is 3 here and
     * 7 there, smartFollowSw is 12 here and 9 there. A type has no setters; its content comes only
     * from parsing or from merging another instance.
     */
    public static final class UnisettingResponse extends GeneratedMessageLite<UnisettingResponse, UnisettingResponse.Builder> implements UnisettingResponseOrBuilder {
        private static final UnisettingResponse DEFAULT_INSTANCE = new UnisettingResponse();
        private static volatile Parser<UnisettingResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Common.Switch childrenLock_;
        private Common.Switch suggestRestrictedZoneSw_;
        private Common.Switch waterLevelSw_;
        private WifiData wifiData_;
        /**
         * A plain int with no presence: the getter returns 0 both when field 5 was absent and when
         * it carried 0, and writeTo skips 0.
         */
        private int apSignalStrength_;
        private Common.Switch livePhotoSw_;
        private Common.Switch aiSee_;
        private Common.Numerical dustFullRemind_;
        private Common.Switch multiMapSw_;
        private Common.Switch deepMopCornerSw_;
        /**
         * Field 11, the only field typed by a message declared inside the reply; four state
         * sub-messages are nested within it.
         */
        private Unistate unistate_;
        private Common.Switch smartFollowSw_;

        private UnisettingResponse() {
        }

        public interface UnistateOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Four Common.Active sub-messages at fields 1 to 4, each null until parsed and encoded
         * like the request's Switch fields. Its Builder has no setters.
         */
        public static final class Unistate extends GeneratedMessageLite<Unistate, Unistate.Builder> implements UnistateOrBuilder {
            private static final Unistate DEFAULT_INSTANCE = new Unistate();
            private static volatile Parser<Unistate> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Common.Active mopHolderStateL_;
            private Common.Active mopHolderStateR_;
            private Common.Active mapValid_;
            private Common.Active mopState_;

            private Unistate() {
            }

            /**
             * Presence of field 1; the matching getter returns Active's default instance when
             * absent.
             */
            public boolean hasMopHolderStateL() {
                return mopHolderStateL_ != null;
            }

            public Common.Active getMopHolderStateL() {
                return mopHolderStateL_ == null ? Common.Active.getDefaultInstance() : mopHolderStateL_;
            }

            public boolean hasMopHolderStateR() {
                return mopHolderStateR_ != null;
            }

            public Common.Active getMopHolderStateR() {
                return mopHolderStateR_ == null ? Common.Active.getDefaultInstance() : mopHolderStateR_;
            }

            public boolean hasMapValid() {
                return mapValid_ != null;
            }

            public Common.Active getMapValid() {
                return mapValid_ == null ? Common.Active.getDefaultInstance() : mapValid_;
            }

            public boolean hasMopState() {
                return mopState_ != null;
            }

            public Common.Active getMopState() {
                return mopState_ == null ? Common.Active.getDefaultInstance() : mopState_;
            }

            public static Unistate getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Unistate> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Unistate prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Writes set fields in order 1 to 4, then unknown fields, matching the sum in
             * getSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (mopHolderStateL_ != null) {
                    output.writeMessage(1, getMopHolderStateL());
                }
                if (mopHolderStateR_ != null) {
                    output.writeMessage(2, getMopHolderStateR());
                }
                if (mapValid_ != null) {
                    output.writeMessage(3, getMapValid());
                }
                if (mopState_ != null) {
                    output.writeMessage(4, getMopState());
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
                if (mopHolderStateL_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getMopHolderStateL());
                }
                if (mopHolderStateR_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getMopHolderStateR());
                }
                if (mapValid_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getMapValid());
                }
                if (mopState_ != null) {
                    size += CodedOutputStream.computeMessageSize(4, getMopState());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Unistate();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Unistate other = (Unistate) arg1;
                        mopHolderStateL_ = visitor.visitMessage(mopHolderStateL_, other.mopHolderStateL_);
                        mopHolderStateR_ = visitor.visitMessage(mopHolderStateR_, other.mopHolderStateR_);
                        mapValid_ = visitor.visitMessage(mapValid_, other.mapValid_);
                        mopState_ = visitor.visitMessage(mopState_, other.mopState_);
                        return this;
                    }
                    // Tags 10, 18, 26 and 34 map to fields 1 to 4; a repeated tag merges into the
                    // earlier value instead of replacing it.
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
                                    case 10: {
                                        Common.Active.Builder subBuilder = null;
                                        if (mopHolderStateL_ != null) {
                                            subBuilder = mopHolderStateL_.toBuilder();
                                        }
                                        mopHolderStateL_ = input.readMessage(Common.Active.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(mopHolderStateL_);
                                            mopHolderStateL_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 18: {
                                        Common.Active.Builder subBuilder = null;
                                        if (mopHolderStateR_ != null) {
                                            subBuilder = mopHolderStateR_.toBuilder();
                                        }
                                        mopHolderStateR_ = input.readMessage(Common.Active.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(mopHolderStateR_);
                                            mopHolderStateR_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 26: {
                                        Common.Active.Builder subBuilder = null;
                                        if (mapValid_ != null) {
                                            subBuilder = mapValid_.toBuilder();
                                        }
                                        mapValid_ = input.readMessage(Common.Active.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(mapValid_);
                                            mapValid_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    case 34: {
                                        Common.Active.Builder subBuilder = null;
                                        if (mopState_ != null) {
                                            subBuilder = mopState_.toBuilder();
                                        }
                                        mopState_ = input.readMessage(Common.Active.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(mopState_);
                                            mopState_ = subBuilder.buildPartial();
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
                            synchronized (Unistate.class) {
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
             * Offers no field setters; content can enter only through the merge methods Builder
             * inherits, such as mergeFrom with another Unistate.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Unistate, Builder> implements UnistateOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public boolean hasChildrenLock() {
            return childrenLock_ != null;
        }

        public Common.Switch getChildrenLock() {
            return childrenLock_ == null ? Common.Switch.getDefaultInstance() : childrenLock_;
        }

        public boolean hasSuggestRestrictedZoneSw() {
            return suggestRestrictedZoneSw_ != null;
        }

        public Common.Switch getSuggestRestrictedZoneSw() {
            return suggestRestrictedZoneSw_ == null ? Common.Switch.getDefaultInstance() : suggestRestrictedZoneSw_;
        }

        public boolean hasWaterLevelSw() {
            return waterLevelSw_ != null;
        }

        public Common.Switch getWaterLevelSw() {
            return waterLevelSw_ == null ? Common.Switch.getDefaultInstance() : waterLevelSw_;
        }

        public boolean hasWifiData() {
            return wifiData_ != null;
        }

        /**
         * Returns the empty WifiData when field 4 is absent, so getWifiData().getApList() is never
         * null.
         */
        public WifiData getWifiData() {
            return wifiData_ == null ? WifiData.getDefaultInstance() : wifiData_;
        }

        /**
         * No has method exists for this field, so 0 can't be told apart from missing.
         */
        public int getApSignalStrength() {
            return apSignalStrength_;
        }

        public boolean hasLivePhotoSw() {
            return livePhotoSw_ != null;
        }

        public Common.Switch getLivePhotoSw() {
            return livePhotoSw_ == null ? Common.Switch.getDefaultInstance() : livePhotoSw_;
        }

        public boolean hasAiSee() {
            return aiSee_ != null;
        }

        public Common.Switch getAiSee() {
            return aiSee_ == null ? Common.Switch.getDefaultInstance() : aiSee_;
        }

        public boolean hasDustFullRemind() {
            return dustFullRemind_ != null;
        }

        public Common.Numerical getDustFullRemind() {
            return dustFullRemind_ == null ? Common.Numerical.getDefaultInstance() : dustFullRemind_;
        }

        public boolean hasMultiMapSw() {
            return multiMapSw_ != null;
        }

        public Common.Switch getMultiMapSw() {
            return multiMapSw_ == null ? Common.Switch.getDefaultInstance() : multiMapSw_;
        }

        public boolean hasDeepMopCornerSw() {
            return deepMopCornerSw_ != null;
        }

        public Common.Switch getDeepMopCornerSw() {
            return deepMopCornerSw_ == null ? Common.Switch.getDefaultInstance() : deepMopCornerSw_;
        }

        public boolean hasUnistate() {
            return unistate_ != null;
        }

        /**
         * Falls back to the empty Unistate, whose four getters then each return Active's default
         * instance.
         */
        public Unistate getUnistate() {
            return unistate_ == null ? Unistate.getDefaultInstance() : unistate_;
        }

        public boolean hasSmartFollowSw() {
            return smartFollowSw_ != null;
        }

        public Common.Switch getSmartFollowSw() {
            return smartFollowSw_ == null ? Common.Switch.getDefaultInstance() : smartFollowSw_;
        }

        public static UnisettingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnisettingResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Decodes a complete byte array with DEFAULT_INSTANCE as the type template; malformed or
         * truncated bytes throw InvalidProtocolBufferException.
         */
        public static UnisettingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads the stream to its end as a single message, so nothing after this message may share
         * the stream.
         */
        public static UnisettingResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, which lets several
         * replies follow one another on one stream.
         */
        public static UnisettingResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UnisettingResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes set fields in ascending order 1 to 12, then unknown fields. Field 5 is a varint,
         * so a negative value such as -60 takes 1 tag byte plus 10 value bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (childrenLock_ != null) {
                output.writeMessage(1, getChildrenLock());
            }
            if (suggestRestrictedZoneSw_ != null) {
                output.writeMessage(2, getSuggestRestrictedZoneSw());
            }
            if (waterLevelSw_ != null) {
                output.writeMessage(3, getWaterLevelSw());
            }
            if (wifiData_ != null) {
                output.writeMessage(4, getWifiData());
            }
            // Skipping zero follows the proto3 scalar rule: a value equal to the default is not
            // sent.
            if (apSignalStrength_ != 0) {
                output.writeInt32(5, apSignalStrength_);
            }
            if (livePhotoSw_ != null) {
                output.writeMessage(6, getLivePhotoSw());
            }
            if (aiSee_ != null) {
                output.writeMessage(7, getAiSee());
            }
            if (dustFullRemind_ != null) {
                output.writeMessage(8, getDustFullRemind());
            }
            if (multiMapSw_ != null) {
                output.writeMessage(9, getMultiMapSw());
            }
            if (deepMopCornerSw_ != null) {
                output.writeMessage(10, getDeepMopCornerSw());
            }
            if (unistate_ != null) {
                output.writeMessage(11, getUnistate());
            }
            if (smartFollowSw_ != null) {
                output.writeMessage(12, getSmartFollowSw());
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
            if (childrenLock_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getChildrenLock());
            }
            if (suggestRestrictedZoneSw_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getSuggestRestrictedZoneSw());
            }
            if (waterLevelSw_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getWaterLevelSw());
            }
            if (wifiData_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getWifiData());
            }
            if (apSignalStrength_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, apSignalStrength_);
            }
            if (livePhotoSw_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getLivePhotoSw());
            }
            if (aiSee_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getAiSee());
            }
            if (dustFullRemind_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getDustFullRemind());
            }
            if (multiMapSw_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getMultiMapSw());
            }
            if (deepMopCornerSw_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getDeepMopCornerSw());
            }
            if (unistate_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getUnistate());
            }
            if (smartFollowSw_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getSmartFollowSw());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnisettingResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UnisettingResponse other = (UnisettingResponse) arg1;
                    childrenLock_ = visitor.visitMessage(childrenLock_, other.childrenLock_);
                    suggestRestrictedZoneSw_ = visitor.visitMessage(suggestRestrictedZoneSw_, other.suggestRestrictedZoneSw_);
                    waterLevelSw_ = visitor.visitMessage(waterLevelSw_, other.waterLevelSw_);
                    wifiData_ = visitor.visitMessage(wifiData_, other.wifiData_);
                    // Non-zero counts as present for an int, so when merging, a zero in other
                    // leaves this instance's value in place.
                    apSignalStrength_ = visitor.visitInt(apSignalStrength_ != 0, apSignalStrength_, other.apSignalStrength_ != 0, other.apSignalStrength_);
                    livePhotoSw_ = visitor.visitMessage(livePhotoSw_, other.livePhotoSw_);
                    aiSee_ = visitor.visitMessage(aiSee_, other.aiSee_);
                    dustFullRemind_ = visitor.visitMessage(dustFullRemind_, other.dustFullRemind_);
                    multiMapSw_ = visitor.visitMessage(multiMapSw_, other.multiMapSw_);
                    deepMopCornerSw_ = visitor.visitMessage(deepMopCornerSw_, other.deepMopCornerSw_);
                    unistate_ = visitor.visitMessage(unistate_, other.unistate_);
                    smartFollowSw_ = visitor.visitMessage(smartFollowSw_, other.smartFollowSw_);
                    return this;
                }
                // Message fields arrive as length-delimited records merged into any earlier value;
                // field 5 alone comes as a plain varint.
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
                                case 10: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (childrenLock_ != null) {
                                        subBuilder = childrenLock_.toBuilder();
                                    }
                                    childrenLock_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(childrenLock_);
                                        childrenLock_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (suggestRestrictedZoneSw_ != null) {
                                        subBuilder = suggestRestrictedZoneSw_.toBuilder();
                                    }
                                    suggestRestrictedZoneSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(suggestRestrictedZoneSw_);
                                        suggestRestrictedZoneSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (waterLevelSw_ != null) {
                                        subBuilder = waterLevelSw_.toBuilder();
                                    }
                                    waterLevelSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(waterLevelSw_);
                                        waterLevelSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 34: {
                                    WifiData.Builder subBuilder = null;
                                    if (wifiData_ != null) {
                                        subBuilder = wifiData_.toBuilder();
                                    }
                                    wifiData_ = input.readMessage(WifiData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(wifiData_);
                                        wifiData_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 40 is field 5 with wire type 0. Plain assignment means the
                                // last occurrence on the wire wins, unlike the sub-message cases,
                                // which merge.
                                case 40:
                                    apSignalStrength_ = input.readInt32();
                                    break;
                                case 50: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (livePhotoSw_ != null) {
                                        subBuilder = livePhotoSw_.toBuilder();
                                    }
                                    livePhotoSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(livePhotoSw_);
                                        livePhotoSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 58: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (aiSee_ != null) {
                                        subBuilder = aiSee_.toBuilder();
                                    }
                                    aiSee_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(aiSee_);
                                        aiSee_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 66: {
                                    Common.Numerical.Builder subBuilder = null;
                                    if (dustFullRemind_ != null) {
                                        subBuilder = dustFullRemind_.toBuilder();
                                    }
                                    dustFullRemind_ = input.readMessage(Common.Numerical.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(dustFullRemind_);
                                        dustFullRemind_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 74: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (multiMapSw_ != null) {
                                        subBuilder = multiMapSw_.toBuilder();
                                    }
                                    multiMapSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(multiMapSw_);
                                        multiMapSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 82: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (deepMopCornerSw_ != null) {
                                        subBuilder = deepMopCornerSw_.toBuilder();
                                    }
                                    deepMopCornerSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(deepMopCornerSw_);
                                        deepMopCornerSw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 90 is field 11; a second Unistate record merges into the
                                // first, field by field.
                                case 90: {
                                    Unistate.Builder subBuilder = null;
                                    if (unistate_ != null) {
                                        subBuilder = unistate_.toBuilder();
                                    }
                                    unistate_ = input.readMessage(Unistate.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(unistate_);
                                        unistate_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 98: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (smartFollowSw_ != null) {
                                        subBuilder = smartFollowSw_.toBuilder();
                                    }
                                    smartFollowSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(smartFollowSw_);
                                        smartFollowSw_ = subBuilder.buildPartial();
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
                        synchronized (UnisettingResponse.class) {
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
         * No setters; a reply builder is filled only through inherited merge methods, after which
         * build() returns a new immutable reply.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnisettingResponse, Builder> implements UnisettingResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface WifiDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds a repeated list of Ap entries at field 1, each written as its own length-delimited
     * record.
     */
    public static final class WifiData extends GeneratedMessageLite<WifiData, WifiData.Builder> implements WifiDataOrBuilder {
        private static final WifiData DEFAULT_INSTANCE = new WifiData();
        private static volatile Parser<WifiData> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as the frozen shared empty list; ensureApIsMutable copies it before the parse
         * loop appends.
         */
        private Internal.ProtobufList<Ap> ap_ = emptyProtobufList();

        private WifiData() {
        }

        public interface ApOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Holds one access point entry: a string at field 1, an enum number at field 2 and an
         * optional Connection at field 3.
         */
        public static final class Ap extends GeneratedMessageLite<Ap, Ap.Builder> implements ApOrBuilder {
            private static final Ap DEFAULT_INSTANCE = new Ap();
            private static volatile Parser<Ap> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Never null; an empty value counts as unset and is not written.
             */
            private String ssid_ = "";
            /**
             * Holds the raw enum number, including numbers with no Frequency constant, so a
             * re-encoded message keeps what was received.
             */
            private int frequency_;
            private Connection connection_;

            private Ap() {
            }

            /**
             * FREQ_5G is the only real constant and has number 0, which is also the field's
             * default. UNRECOGNIZED stands in for any other number.
             */
            public enum Frequency implements Internal.EnumLite {
                FREQ_5G(0),
                UNRECOGNIZED(-1),
                ;

                public static final int FREQ_5G_VALUE = 0;

                private final int value;

                Frequency(int value) {
                    this.value = value;
                }

                /**
                 * UNRECOGNIZED reports -1 here, a number never stored in frequency_ by parsing a
                 * known constant.
                 */
                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Frequency forNumber(int value) {
                    // Maps only 0 to a constant and returns null for anything else; getFrequency
                    // turns that null into UNRECOGNIZED.
                    switch (value) {
                        case 0:
                            return FREQ_5G;
                        default:
                            return null;
                    }
                }
            }

            public interface ConnectionOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Holds an enum result at field 1 and a 64-bit integer at field 2, both scalars with
             * no presence, so 0 reads the same as absent.
             */
            public static final class Connection extends GeneratedMessageLite<Connection, Connection.Builder> implements ConnectionOrBuilder {
                private static final Connection DEFAULT_INSTANCE = new Connection();
                private static volatile Parser<Connection> PARSER;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Raw enum number as received; getResult maps it to a constant and getResultValue
                 * returns it unchanged.
                 */
                private int result_;
                private long timestamp_;

                private Connection() {
                }

                /**
                 * PASSWD_ERR is the only named constant and has number 0, the scalar default, so a
                 * Connection whose result field never arrived still reads back as PASSWD_ERR.
                 */
                public enum Result implements Internal.EnumLite {
                    PASSWD_ERR(0),
                    UNRECOGNIZED(-1),
                    ;

                    public static final int PASSWD_ERR_VALUE = 0;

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
                        // Returns null for any number but 0; callers other than getResult must
                        // handle that null.
                        switch (value) {
                            case 0:
                                return PASSWD_ERR;
                            default:
                                return null;
                        }
                    }
                }

                public int getResultValue() {
                    return result_;
                }

                /**
                 * Example: result_ = 3 has no constant, so forNumber returns null and this returns
                 * UNRECOGNIZED, while getResultValue still returns 3.
                 */
                public Result getResult() {
                    Result result = Result.forNumber(result_);
                    return result == null ? Result.UNRECOGNIZED : result;
                }

                public long getTimestamp() {
                    return timestamp_;
                }

                public static Connection getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Connection> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Connection prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Writes only non-zero scalars: field 1 as an enum varint, field 2 as an int64
                 * varint.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (result_ != 0) {
                        output.writeEnum(1, result_);
                    }
                    if (timestamp_ != 0L) {
                        output.writeInt64(2, timestamp_);
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Example: result_ = 0 and timestamp_ = 300 give 0 + (1 tag + 2 value bytes) = 3
                 * bytes plus unknown fields.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (result_ != 0) {
                        size += CodedOutputStream.computeEnumSize(1, result_);
                    }
                    if (timestamp_ != 0L) {
                        size += CodedOutputStream.computeInt64Size(2, timestamp_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                @Override
                protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Connection();
                        case IS_INITIALIZED:
                            return DEFAULT_INSTANCE;
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new Builder();
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Connection other = (Connection) arg1;
                            // Zero counts as unset for both fields, so when merging, other's zero
                            // never overwrites a value here.
                            result_ = visitor.visitInt(result_ != 0, result_, other.result_ != 0, other.result_);
                            timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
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
                                            // readEnum keeps any number, known or not, in result_
                                            // instead of moving unknown numbers into
                                            // unknownFields.
                                            result_ = input.readEnum();
                                            break;
                                        case 16:
                                            // Tag 16 is field 2 with wire type 0; a repeat
                                            // overwrites the earlier value.
                                            timestamp_ = input.readInt64();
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
                                synchronized (Connection.class) {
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

                public static final class Builder extends GeneratedMessageLite.Builder<Connection, Builder> implements ConnectionOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }

            public String getSsid() {
                return ssid_;
            }

            public int getFrequencyValue() {
                return frequency_;
            }

            /**
             * Same mapping as Connection.getResult: a number with no constant yields UNRECOGNIZED,
             * and getFrequencyValue still gives the raw number.
             */
            public Frequency getFrequency() {
                Frequency result = Frequency.forNumber(frequency_);
                return result == null ? Frequency.UNRECOGNIZED : result;
            }

            /**
             * Presence of field 3; an absent Connection reads through the getter as the default,
             * whose result reads as PASSWD_ERR.
             */
            public boolean hasConnection() {
                return connection_ != null;
            }

            public Connection getConnection() {
                return connection_ == null ? Connection.getDefaultInstance() : connection_;
            }

            public static Ap getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Ap> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Ap prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Writes the ssid only when non-empty and the frequency only when non-zero, so
             * FREQ_5G, being 0, never appears on the wire.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!ssid_.isEmpty()) {
                    output.writeString(1, ssid_);
                }
                if (frequency_ != 0) {
                    output.writeEnum(2, frequency_);
                }
                if (connection_ != null) {
                    output.writeMessage(3, getConnection());
                }
                unknownFields.writeTo(output);
            }

            /**
             * Example: ssid "ab", frequency 0 and no connection give 1 + 1 + 2 = 4 bytes.
             */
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
                if (frequency_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, frequency_);
                }
                if (connection_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getConnection());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Ap();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Ap other = (Ap) arg1;
                        // As with the int fields, an empty string counts as unset when combining,
                        // so other's empty ssid keeps this one's value.
                        ssid_ = visitor.visitString(!ssid_.isEmpty(), ssid_, !other.ssid_.isEmpty(), other.ssid_);
                        frequency_ = visitor.visitInt(frequency_ != 0, frequency_, other.frequency_ != 0, other.frequency_);
                        connection_ = visitor.visitMessage(connection_, other.connection_);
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
                                        // Tag 10 reads the ssid and rejects invalid UTF-8; a
                                        // repeated tag replaces the earlier string rather than
                                        // appending.
                                        ssid_ = input.readStringRequireUtf8();
                                        break;
                                    case 16:
                                        frequency_ = input.readEnum();
                                        break;
                                    // Tag 26 is field 3; a second Connection record merges into
                                    // the first, so a later non-zero timestamp replaces an earlier
                                    // one.
                                    case 26: {
                                        Connection.Builder subBuilder = null;
                                        if (connection_ != null) {
                                            subBuilder = connection_.toBuilder();
                                        }
                                        connection_ = input.readMessage(Connection.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(connection_);
                                            connection_ = subBuilder.buildPartial();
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
                            synchronized (Ap.class) {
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

            public static final class Builder extends GeneratedMessageLite.Builder<Ap, Builder> implements ApOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Returns the backing list; after MAKE_IMMUTABLE it is frozen.
         */
        public List<Ap> getApList() {
            return ap_;
        }

        public int getApCount() {
            return ap_.size();
        }

        public Ap getAp(int index) {
            return ap_.get(index);
        }

        /**
         * Copies only a frozen list, so the shared empty list is never changed in place.
         */
        private void ensureApIsMutable() {
            if (!ap_.isModifiable()) {
                ap_ = GeneratedMessageLite.mutableCopy(ap_);
            }
        }

        public static WifiData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WifiData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes each Ap in list order as its own field-1 record, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < ap_.size(); i++) {
                output.writeMessage(1, ap_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: two Ap entries of 4 bytes each give 2 × (1 tag + 1 length + 4) = 12 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < ap_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, ap_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list itself; the Ap entries are separate messages and are not
                    // touched here.
                    ap_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WifiData other = (WifiData) arg1;
                    ap_ = visitor.visitList(ap_, other.ap_);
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
                                // Each tag-10 record is parsed on its own and appended; unlike
                                // single message fields, repeated entries never merge with earlier
                                // ones.
                                case 10:
                                    ensureApIsMutable();
                                    ap_.add(input.readMessage(Ap.parser(), extensionRegistry));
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
                        synchronized (WifiData.class) {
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
         * No setters; a WifiData with entries is obtained by parsing or by merging another
         * instance through inherited methods.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WifiData, Builder> implements WifiDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
