/*
 * Defines protobuf-lite messages: a request with no fields, and a response that may carry one
 * RoomTable. A RoomTable holds a map id and an ordered list of Data entries, and each Data holds
 * an id and a name. Every class keeps a frozen DEFAULT_INSTANCE, and its static parseFrom and
 * parseDelimitedFrom overloads pass that instance to the GeneratedMessageLite helpers. Those
 * helpers call dynamicMethod with MERGE_FROM_STREAM to fill a new mutable instance tag by tag, and
 * nested messages are read through each other's parser(). Output goes through writeTo and
 * getSerializedSize, which skip zero, empty and unset fields and cache the size in
 * memoizedSerializedSize.
 */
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

/**
 * Holder for the message types only; the private constructor keeps it from being instantiated.
 */
public final class UniversalData {

    private UniversalData() {
    }

    /**
     * Read view shared by UniversalDataRequest and its Builder; it declares no accessors because
     * the request has no fields.
     */
    public interface UniversalDataRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read view shared by the response and its Builder; it declares no accessors, so hasCurMapRoom
     * and getCurMapRoom exist only on the message itself.
     */
    public interface UniversalDataResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request message with no fields: it encodes to zero bytes, and parsing skips every field it
     * meets.
     */
    public static final class UniversalDataRequest
            extends GeneratedMessageLite<
            UniversalDataRequest, UniversalDataRequest.Builder> implements UniversalDataRequestOrBuilder {
        /**
         * Shared prototype used by getDefaultInstance, every parse overload and newBuilder.
         */
        private static final UniversalDataRequest DEFAULT_INSTANCE;
        /**
         * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a
         * fully built parser to other threads.
         */
        private static volatile Parser<UniversalDataRequest> PARSER;

        static {
            DEFAULT_INSTANCE = new UniversalDataRequest();
            // Frozen before any caller can reach it, so shared use of the default instance cannot
            // change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UniversalDataRequest() {
        }

        public static UniversalDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so every call
         * returns the same lazily created parser.
         */
        public static Parser<UniversalDataRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can follow one another on one stream.
         */
        public static UniversalDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UniversalDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Starts from the default instance, so the new builder holds an empty request.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype over a fresh copy of the default instance, so the builder starts
         * with the prototype's contents.
         */
        public static Builder newBuilder(UniversalDataRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UniversalDataRequest parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UniversalDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UniversalDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UniversalDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UniversalDataRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UniversalDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UniversalDataRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UniversalDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Single dispatch point that GeneratedMessageLite calls for creating, merging, parsing and
         * parser lookup; each MethodToInvoke value selects one case.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UniversalDataRequest();
                // Answers with a non-null value without checking anything, as the request has no
                // fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // There are no fields to visit, so merging or comparing leaves this instance as it
                // is.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    UniversalDataRequest other = (UniversalDataRequest) arg1;
                    return this;
                // Reads tags until the end of input; every tag reaches the default case and is
                // skipped.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // skipField returns false on an end-group tag, which also ends
                                    // this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave dynamicMethod as unchecked exceptions that carry
                            // this partly filled instance; the static parse helpers unwrap them
                            // into InvalidProtocolBufferException again.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are wrapped as InvalidProtocolBufferException
                            // first, so callers see a single error type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                // The stream case has no return, so after its loop control falls into this case
                // and the default instance is returned; the parsed values stay in this instance.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    // Double-checked locking: the outer check skips the lock once the parser
                    // exists, and the inner check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (UniversalDataRequest.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    // Reached by any MethodToInvoke value that has no case above.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Writes nothing, matching the zero size that getSerializedSize reports.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; after the first call the stored 0 is returned
            // directly.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Reachable only through newBuilder, which goes via toBuilder on the default instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                UniversalDataRequest, Builder> implements UniversalDataRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Response message with one optional field, curMapRoom (field 1), holding a RoomTable; whether
     * curMapRoom_ is null tracks whether the field is set.
     */
    public static final class UniversalDataResponse
            extends GeneratedMessageLite<
            UniversalDataResponse, UniversalDataResponse.Builder> implements UniversalDataResponseOrBuilder {
        /**
         * On the wire this field uses tag 10, that is (1 << 3) | 2 for a length-delimited value.
         */
        public static final int CUR_MAP_ROOM_FIELD_NUMBER = 1;
        private static final UniversalDataResponse DEFAULT_INSTANCE;
        /**
         * Created lazily in GET_PARSER under the same double-checked lock as the request's parser.
         */
        private static volatile Parser<UniversalDataResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new UniversalDataResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means unset: hasCurMapRoom reports this, while getCurMapRoom substitutes the
         * RoomTable default.
         */
        private RoomTable curMapRoom_;

        private UniversalDataResponse() {
        }

        public static UniversalDataResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UniversalDataResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UniversalDataResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UniversalDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                UniversalDataResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        public static UniversalDataResponse parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UniversalDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UniversalDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UniversalDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UniversalDataResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UniversalDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UniversalDataResponse parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UniversalDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public boolean hasCurMapRoom() {
            return curMapRoom_ != null;
        }

        /**
         * Never returns null, because an unset field reads as the empty RoomTable default; use
         * hasCurMapRoom to tell unset from set but empty.
         */
        public RoomTable getCurMapRoom() {
            return curMapRoom_ == null ? RoomTable.getDefaultInstance() : curMapRoom_;
        }

        @SuppressWarnings("unused")
        private void setCurMapRoom(RoomTable value) {
            // Null is refused here because a null field means unset; clearCurMapRoom is the way to
            // unset it.
            if (value == null) {
                throw new NullPointerException();
            }
            curMapRoom_ = value;
        }

        @SuppressWarnings("unused")
        private void setCurMapRoom(RoomTable.Builder builderForValue) {
            // Stores the message built from the builder, not the builder itself.
            curMapRoom_ = builderForValue.build();
        }

        @SuppressWarnings("unused")
        private void mergeCurMapRoom(RoomTable value) {
            // Merges only onto a real earlier value; when the field is unset or holds the shared
            // default, the new value simply replaces it. For example, a room with mapId 3 and one
            // entry, merged with a room with mapId 7 and two entries, ends with mapId 7 and three
            // entries, the new ones after the old.
            if (curMapRoom_ != null && curMapRoom_ != RoomTable.getDefaultInstance()) {
                // buildPartial returns the merged room without an initialization check.
                curMapRoom_ = RoomTable.newBuilder(curMapRoom_).mergeFrom(value).buildPartial();
            } else {
                curMapRoom_ = value;
            }
        }

        @SuppressWarnings("unused")
        private void clearCurMapRoom() {
            // Back to unset: hasCurMapRoom turns false and writeTo no longer writes field 1.
            curMapRoom_ = null;
        }

        /**
         * Same dispatch as the request, with curMapRoom handled in the visit and stream cases.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UniversalDataResponse();
                }
                case IS_INITIALIZED: {
                    // Non-null answer given without checks; neither this message nor RoomTable
                    // checks any field first.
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
                    UniversalDataResponse other = (UniversalDataResponse) arg1;
                    // visitMessage combines the two nested rooms; when merging, a non-null other
                    // room is merged into this one instead of replacing it.
                    curMapRoom_ = visitor.visitMessage(curMapRoom_, other.curMapRoom_);
                    return this;
                }
                // Reads tags until the end of input, keeping field 1 and skipping every other
                // field.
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
                                // Case order in a Java switch does not affect matching, so tag 10
                                // still reaches its own case below even though default is listed
                                // first.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 as a length-delimited message. If field 1
                                // already appeared in the same stream, the new room is merged onto
                                // the earlier one, so two chunks of field 1 read as one combined
                                // room.
                                case 10: {
                                    RoomTable.Builder subBuilder = null;
                                    if (curMapRoom_ != null) {
                                        subBuilder = curMapRoom_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses that many
                                    // bytes with RoomTable's own parse loop.
                                    curMapRoom_ = input.readMessage(RoomTable.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(curMapRoom_);
                                        curMapRoom_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Reached also by falling out of the stream case above, which has no return of its
                // own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UniversalDataResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only by a MethodToInvoke value that no case above handles.
            throw new UnsupportedOperationException();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes field 1 whenever it is set, even when the room is empty; a set but empty room
            // still costs its tag and a zero length.
            if (curMapRoom_ != null) {
                output.writeMessage(1, getCurMapRoom());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed, so field sizes are summed only on the first
            // call.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (curMapRoom_ != null) {
                // Adds the tag byte, the length varint and the room's own size; a set but empty
                // room gives 1 + 1 + 0 = 2 bytes.
                size += CodedOutputStream.computeMessageSize(1, getCurMapRoom());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Nested message with mapId (field 1, uint32) and a repeated list of Data entries (field
         * 2), kept in arrival order.
         */
        public static final class RoomTable
                extends GeneratedMessageLite<
                RoomTable, RoomTable.Builder> implements RoomTableOrBuilder {
            /**
             * On the wire mapId uses tag 8 ((1 << 3) | 0 for a varint) and each Data entry tag 18
             * ((2 << 3) | 2 for a length-delimited value).
             */
            public static final int MAP_ID_FIELD_NUMBER = 1;
            public static final int DATA_FIELD_NUMBER = 2;
            private static final RoomTable DEFAULT_INSTANCE;
            /**
             * Created lazily in GET_PARSER under a lock on RoomTable.class.
             */
            private static volatile Parser<RoomTable> PARSER;

            static {
                DEFAULT_INSTANCE = new RoomTable();
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Bit flags that only the VISIT case touches, by OR-ing in the other message's flags
             * while merging.
             */
            private int bitField0_;
            /**
             * Zero counts as unset: writeTo does not write it, and merging treats it as absent.
             */
            private int mapId_;
            /**
             * Starts as the shared immutable empty list; every mutator copies it through
             * ensureDataIsMutable before its first change.
             */
            private Internal.ProtobufList<Data> data_ = emptyProtobufList();

            private RoomTable() {
            }

            public static RoomTable getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<RoomTable> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static RoomTable parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static RoomTable parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(RoomTable prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static RoomTable parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static RoomTable parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static RoomTable parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static RoomTable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static RoomTable parseFrom(InputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static RoomTable parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static RoomTable parseFrom(CodedInputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static RoomTable parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public int getMapId() {
                return mapId_;
            }

            private void setMapId(int value) {
                mapId_ = value;
            }

            private void clearMapId() {
                mapId_ = 0;
            }

            /**
             * Returns the backing list itself rather than a copy; once MAKE_IMMUTABLE has run,
             * that list refuses changes.
             */
            public List<Data> getDataList() {
                return data_;
            }

            /**
             * Same backing list, typed through the read interface.
             */
            public List<? extends DataOrBuilder> getDataOrBuilderList() {
                return data_;
            }

            public int getDataCount() {
                return data_.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to getDataCount() - 1.
             */
            public Data getData(int index) {
                return data_.get(index);
            }

            public DataOrBuilder getDataOrBuilder(int index) {
                return data_.get(index);
            }

            /**
             * Copies only when the list is not modifiable, as with the shared empty list or one
             * frozen by MAKE_IMMUTABLE, so a run of edits pays for a single copy.
             */
            private void ensureDataIsMutable() {
                if (!data_.isModifiable()) {
                    data_ = GeneratedMessageLite.mutableCopy(data_);
                }
            }

            /**
             * Replaces an existing entry; set does not grow the list, so the index must already be
             * present.
             */
            private void setData(int index, Data value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.set(index, value);
            }

            private void setData(int index, Data.Builder builderForValue) {
                ensureDataIsMutable();
                data_.set(index, builderForValue.build());
            }

            /**
             * Appends at the end, after copying the list if it is still shared or frozen.
             */
            private void addData(Data value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.add(value);
            }

            /**
             * Inserts at index and shifts later entries up by one; an index equal to the size
             * appends.
             */
            private void addData(int index, Data value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.add(index, value);
            }

            /**
             * Stores the message built from the builder, at the end of the list.
             */
            private void addData(Data.Builder builderForValue) {
                ensureDataIsMutable();
                data_.add(builderForValue.build());
            }

            private void addData(
                    int index, Data.Builder builderForValue) {
                ensureDataIsMutable();
                data_.add(index, builderForValue.build());
            }

            /**
             * Makes the list mutable first, then adds each value in iteration order through
             * AbstractMessageLite.addAll.
             */
            private void addAllData(
                    Iterable<? extends Data> values) {
                ensureDataIsMutable();
                AbstractMessageLite.addAll(values, data_);
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, so a frozen list is
             * left alone and no copy is made.
             */
            private void clearData() {
                data_ = GeneratedMessageLite.emptyProtobufList();
            }

            /**
             * Shifts later entries down by one; removing index 0 from [a, b, c] leaves [b, c].
             */
            private void removeData(int index) {
                ensureDataIsMutable();
                data_.remove(index);
            }

            /**
             * Dispatch for RoomTable; unlike the response, it also freezes its list on
             * MAKE_IMMUTABLE.
             */
            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new RoomTable();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Freezes the list so any later add, set or remove on the backing list
                        // fails.
                        data_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        RoomTable other = (RoomTable) arg1;
                        // Merging treats a nonzero mapId as present: this 3 with other 0 stays 3,
                        // while other 7 makes it 7.
                        mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
                        // When merging, the lists are concatenated, with other's entries after
                        // this one's.
                        data_ = visitor.visitList(data_, other.data_);
                        // Only the merge visitor combines the flag bits; other visitors leave
                        // bitField0_ unchanged.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // Reads tags until the end of input; unknown fields are skipped, and mapId and
                    // data entries are stored as they arrive.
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
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Tag 8 is field 1 as a varint; a value above
                                    // Integer.MAX_VALUE ends up in mapId_ as a negative int, and a
                                    // repeated field 1 keeps the last value read.
                                    case 8: {
                                        mapId_ = input.readUInt32();
                                        break;
                                    }
                                    // Tag 18 is field 2; each occurrence appends one Data, so the
                                    // list keeps the order in which the entries arrived.
                                    case 18: {
                                        // The list may still be the shared empty list, so it is
                                        // copied before the first add.
                                        if (!data_.isModifiable()) {
                                            data_ = GeneratedMessageLite.mutableCopy(data_);
                                        }
                                        data_.add(input.readMessage(Data.parser(), extensionRegistry));
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            } finally {
                            }
                        }
                    }
                    // Reached also by falling out of the stream case above, which has no return of
                    // its own.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (RoomTable.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Reached only by a MethodToInvoke value that no case above handles.
                throw new UnsupportedOperationException();
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes mapId only when nonzero, then each entry as its own field-2 record in
                // list order, which the parse loop above reads back in the same order.
                if (mapId_ != 0) {
                    output.writeUInt32(1, mapId_);
                }
                for (int i = 0; i < data_.size(); i++) {
                    output.writeMessage(2, data_.get(i));
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 marks the size as not yet computed; once stored, later calls skip the loop
                // over the list.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (mapId_ != 0) {
                    // For mapId 5 this adds 2 bytes: one tag byte and one varint byte.
                    size += CodedOutputStream.computeUInt32Size(1, mapId_);
                }
                for (int i = 0; i < data_.size(); i++) {
                    // Each entry adds its tag, its length varint and its own size; two empty Data
                    // entries add 2 + 2 = 4 bytes.
                    size += CodedOutputStream.computeMessageSize(2, data_.get(i));
                }
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Reachable only through newBuilder, which goes via toBuilder on the default instance.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<
                    RoomTable, Builder> implements RoomTableOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            /**
             * Read view for Data and its Builder; it declares no accessors of its own.
             */
            public interface DataOrBuilder extends MessageLiteOrBuilder {
            }

            /**
             * Leaf message with id (field 1, uint32, tag 8) and name (field 2, UTF-8 string, tag
             * 18).
             */
            public static final class Data
                    extends GeneratedMessageLite<Data, Data.Builder>
                    implements DataOrBuilder {
                public static final int ID_FIELD_NUMBER = 1;
                public static final int NAME_FIELD_NUMBER = 2;
                private static final Data DEFAULT_INSTANCE;
                /**
                 * Created lazily in GET_PARSER under a lock on Data.class.
                 */
                private static volatile Parser<Data> PARSER;

                static {
                    DEFAULT_INSTANCE = new Data();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Zero means unset, as it does for mapId: it is not written, and merging treats it
                 * as absent.
                 */
                private int id_;
                /**
                 * Never null: the setters refuse null, and parsing stores only strings it has
                 * read.
                 */
                private String name_ = "";

                private Data() {
                }

                public static Data getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Data> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static Data parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Data parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Data prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                public static Data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Data parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Data parseFrom(InputStream input) throws IOException {
                    return parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Data parseFrom(CodedInputStream input) throws IOException {
                    return parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public int getId() {
                    return id_;
                }

                private void setId(int value) {
                    id_ = value;
                }

                @SuppressWarnings("unused")
                private void clearId() {
                    id_ = 0;
                }

                public String getName() {
                    return name_;
                }

                private void setName(String value) {
                    // Refuses null so that name_ is never null, which writeTo, getSerializedSize
                    // and VISIT rely on when they call isEmpty.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                }

                @SuppressWarnings("unused")
                private void clearName() {
                    // Resets to the default instance's name, which writeTo treats as unset and
                    // does not write.
                    name_ = getDefaultInstance().getName();
                }

                @SuppressWarnings("unused")
                public ByteString getNameBytes() {
                    // Encodes name_ as UTF-8 on every call, so each call builds a new ByteString.
                    return ByteString.copyFromUtf8(name_);
                }

                private void setNameBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Rejects byte strings that are not valid UTF-8 before decoding, so name_
                    // holds only text decoded from valid UTF-8.
                    checkByteStringIsUtf8(value);
                    name_ = value.toStringUtf8();
                }

                @Override
                protected final Object dynamicMethod(
                        MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Data();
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
                            Data other = (Data) arg1;
                            // A nonzero id counts as present under merging, so other's nonzero id
                            // replaces this one and a zero id leaves it alone.
                            id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                            // An empty name counts as absent under merging, so merging in a Data
                            // with an empty name keeps this one's name.
                            name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                            return this;
                        }
                        // Reads tags until the end of input, keeping fields 1 and 2 and skipping
                        // any other field.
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
                                        default: {
                                            if (!input.skipField(tag)) {
                                                done = true;
                                            }
                                            break;
                                        }
                                        // Tag 8 is field 1 as a varint, read as uint32 into a
                                        // signed int; if it appears twice, the last value wins.
                                        case 8: {
                                            id_ = input.readUInt32();
                                            break;
                                        }
                                        case 18: {
                                            // Tag 18 is field 2; readStringRequireUtf8 fails the
                                            // parse on invalid UTF-8 rather than replacing
                                            // characters, and a repeated field 2 overwrites name_,
                                            // so the last value wins.
                                            String s = input.readStringRequireUtf8();
                                            name_ = s;
                                            break;
                                        }
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(
                                            new InvalidProtocolBufferException(
                                                    e.getMessage()).setUnfinishedMessage(this));
                                } finally {
                                }
                            }
                        }
                        // Reached also by falling out of the stream case above, which has no
                        // return of its own.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Data.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    // Reached only by a MethodToInvoke value that no case above handles.
                    throw new UnsupportedOperationException();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // Fields at their default value (id zero, name empty) are left out, so a
                    // default Data encodes to zero bytes.
                    if (id_ != 0) {
                        output.writeUInt32(1, id_);
                    }
                    if (!name_.isEmpty()) {
                        output.writeString(2, getName());
                    }
                }

                @Override
                public int getSerializedSize() {
                    // -1 marks the size as not yet computed; once stored, later calls return it
                    // without encoding the name again.
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }

                    size = 0;
                    if (id_ != 0) {
                        // For id 5 this adds 2 bytes: one tag byte and one varint byte.
                        size += CodedOutputStream.computeUInt32Size(1, id_);
                    }
                    if (!name_.isEmpty()) {
                        // For the name "ab" this adds 1 tag byte, 1 length byte and 2 UTF-8 bytes,
                        // 4 bytes in all.
                        size += CodedOutputStream.computeStringSize(2, getName());
                    }
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Reachable only through newBuilder, which goes via toBuilder on the default
                 * instance.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<
                        Data, Builder> implements DataOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }
        }

        /**
         * Read view for RoomTable and its Builder, declared at the response level rather than
         * inside RoomTable; it declares no accessors.
         */
        public interface RoomTableOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Reachable only through newBuilder, which goes via toBuilder on the default instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                UniversalDataResponse, Builder> implements UniversalDataResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
