/*
 * Defines protobuf-lite messages for map layers: a metadata record with a nested version message,
 * a pose (x, y, theta), a room id with a name, a zone given by four corner points and a name, and
 * per-room settings in both enum and string form. Every field follows a zero-means-absent rule:
 * writeTo and getSerializedSize skip any int that is 0, bool that is false, string that is empty
 * or message that is null, so such values never reach the wire and read back as defaults. Parsing
 * runs through each class's MERGE_FROM_STREAM loop, which maps tags to fields and keeps any other
 * field as unknown data that writeTo emits again. Only the MapPose and MapCustomRoom builders
 * declare setters; the other messages get their values by parsing or by merging a prototype
 * through newBuilder(prototype).
 */
package com.selmetro.smarthome.protobuftool;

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
 * Layers of the T2260-family map stream, each sent hex-encoded and length-delimited.
 */
public final class T2260Map {
    /**
     * Private and never called; the outer class only groups the nested message types.
     */
    private T2260Map() {
    }

    public interface MapMetadataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Header message with eight int32 values as fields 1 to 8 and an optional nested MapVersion as
     * field 9. The ints have no presence bits, so 0 means absent.
     */
    public static final class MapMetadata extends GeneratedMessageLite<MapMetadata, MapMetadata.Builder> implements MapMetadataOrBuilder {
        /**
         * Frozen empty instance that seeds every Builder and the lazily created PARSER, and is the
         * base for each static parse and newBuilder call.
         */
        private static final MapMetadata DEFAULT_INSTANCE = new MapMetadata();
        private static volatile Parser<MapMetadata> PARSER;

        static {
            // Static initialisers run in source order, so DEFAULT_INSTANCE is already assigned
            // when this block freezes it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int path_;
        private int roomName_;
        private int selectiveCleanZones_;
        private int gotoW_;
        private int forbiddenZones_;
        private int virtualWall_;
        private int pose_;
        private int banMopZones_;
        /**
         * Null means no version was set or parsed. hasVersion tests exactly this, and both writeTo
         * and getSerializedSize skip field 9 while it is null.
         */
        private MapVersion version_;

        private MapMetadata() {
        }

        public int getPath() {
            return path_;
        }

        public int getRoomName() {
            return roomName_;
        }

        public int getSelectiveCleanZones() {
            return selectiveCleanZones_;
        }

        public int getGotoW() {
            return gotoW_;
        }

        public int getForbiddenZones() {
            return forbiddenZones_;
        }

        public int getVirtualWall() {
            return virtualWall_;
        }

        public int getPose() {
            return pose_;
        }

        public int getBanMopZones() {
            return banMopZones_;
        }

        public boolean hasVersion() {
            return version_ != null;
        }

        /**
         * Never returns null: when field 9 is absent, callers get MapVersion's empty default,
         * whose getFw reads 0, so use hasVersion to tell "absent" from "zero".
         */
        public MapVersion getVersion() {
            return version_ == null ? MapVersion.getDefaultInstance() : version_;
        }

        public static MapMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses a byte array holding exactly one MapMetadata with no length prefix. Malformed
         * bytes throw InvalidProtocolBufferException.
         */
        public static MapMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapMetadata parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can
         * follow each other in one stream. For example, a leading 0x05 means the next five bytes
         * are the message.
         */
        public static MapMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the prototype in, so its non-zero ints and a
         * non-null version carry over into the new builder.
         */
        public static Builder newBuilder(MapMetadata prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order and only when non-zero. For example, a path of 3
            // alone serializes to two bytes, 0x08 0x03.
            if (path_ != 0) {
                output.writeInt32(1, path_);
            }
            if (roomName_ != 0) {
                output.writeInt32(2, roomName_);
            }
            if (selectiveCleanZones_ != 0) {
                output.writeInt32(3, selectiveCleanZones_);
            }
            if (gotoW_ != 0) {
                output.writeInt32(4, gotoW_);
            }
            if (forbiddenZones_ != 0) {
                output.writeInt32(5, forbiddenZones_);
            }
            if (virtualWall_ != 0) {
                output.writeInt32(6, virtualWall_);
            }
            if (pose_ != 0) {
                output.writeInt32(7, pose_);
            }
            if (banMopZones_ != 0) {
                output.writeInt32(8, banMopZones_);
            }
            if (version_ != null) {
                // Written length-delimited under tag 74 (9 << 3 | 2): one tag byte, the version's
                // size as a varint, then its bytes.
                output.writeMessage(9, getVersion());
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
            if (path_ != 0) {
                // computeInt32Size sign-extends negatives, so a value such as -1 costs a ten-byte
                // varint plus the tag, eleven bytes in all.
                size += CodedOutputStream.computeInt32Size(1, path_);
            }
            if (roomName_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, roomName_);
            }
            if (selectiveCleanZones_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, selectiveCleanZones_);
            }
            if (gotoW_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, gotoW_);
            }
            if (forbiddenZones_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, forbiddenZones_);
            }
            if (virtualWall_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, virtualWall_);
            }
            if (pose_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, pose_);
            }
            if (banMopZones_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, banMopZones_);
            }
            if (version_ != null) {
                // Adds the tag, the length varint and the nested size. A version with fw 1 is 2
                // bytes, so this adds 1 + 1 + 2 = 4.
                size += CodedOutputStream.computeMessageSize(9, getVersion());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Handles every request GeneratedMessageLite makes of this message, from creating and
            // freezing instances to merging and parsing.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapMetadata();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapMetadata other = (MapMetadata) arg1;
                    // Merge rule for these plain ints: a non-zero value in the other message
                    // replaces this one, and a zero there leaves this one alone.
                    path_ = visitor.visitInt(path_ != 0, path_, other.path_ != 0, other.path_);
                    roomName_ = visitor.visitInt(roomName_ != 0, roomName_, other.roomName_ != 0, other.roomName_);
                    selectiveCleanZones_ = visitor.visitInt(selectiveCleanZones_ != 0, selectiveCleanZones_, other.selectiveCleanZones_ != 0, other.selectiveCleanZones_);
                    gotoW_ = visitor.visitInt(gotoW_ != 0, gotoW_, other.gotoW_ != 0, other.gotoW_);
                    forbiddenZones_ = visitor.visitInt(forbiddenZones_ != 0, forbiddenZones_, other.forbiddenZones_ != 0, other.forbiddenZones_);
                    virtualWall_ = visitor.visitInt(virtualWall_ != 0, virtualWall_, other.virtualWall_ != 0, other.virtualWall_);
                    pose_ = visitor.visitInt(pose_ != 0, pose_, other.pose_ != 0, other.pose_);
                    banMopZones_ = visitor.visitInt(banMopZones_ != 0, banMopZones_, other.banMopZones_ != 0, other.banMopZones_);
                    // When both versions exist the merge visitor combines them field by field.
                    // Otherwise it keeps whichever is non-null.
                    version_ = visitor.visitMessage(version_, other.version_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until tag 0 marks the end of input or parseUnknownField refuses a tag.
                    // A repeated scalar overwrites the earlier value.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag is the field number shifted left by 3 plus the wire type. So 8
                            // to 64 in steps of 8 are varint fields 1 to 8, and 74 is the
                            // length-delimited field 9.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Same pattern as the following cases: readInt32 decodes the
                                    // varint and the last occurrence of the field wins.
                                    path_ = input.readInt32();
                                    break;
                                case 16:
                                    roomName_ = input.readInt32();
                                    break;
                                case 24:
                                    selectiveCleanZones_ = input.readInt32();
                                    break;
                                case 32:
                                    gotoW_ = input.readInt32();
                                    break;
                                case 40:
                                    forbiddenZones_ = input.readInt32();
                                    break;
                                case 48:
                                    virtualWall_ = input.readInt32();
                                    break;
                                case 56:
                                    pose_ = input.readInt32();
                                    break;
                                case 64:
                                    banMopZones_ = input.readInt32();
                                    break;
                                case 74: {
                                    // If a version was already parsed, the new one is merged into
                                    // it instead of replacing it, as protobuf does for a repeated
                                    // embedded message. For example, fw 5 followed by a second
                                    // version with no fw leaves fw 5.
                                    MapVersion.Builder subBuilder = null;
                                    if (version_ != null) {
                                        subBuilder = version_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and lets MapVersion's
                                    // parser consume exactly that many bytes.
                                    version_ = input.readMessage(MapVersion.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(version_);
                                        version_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    // Unknown fields are stored in unknownFields and re-emitted by
                                    // writeTo; a false return, for an end-group tag, ends the
                                    // loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors leave as unchecked exceptions that carry the partly parsed
                            // message, and I/O errors are first wrapped as
                            // InvalidProtocolBufferException.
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
                    // Double-checked lock on the class so concurrent first callers end up sharing
                    // a single parser.
                    if (PARSER == null) {
                        synchronized (MapMetadata.class) {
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
         * Declares no setters, so a populated MapMetadata comes from parsing or from
         * newBuilder(prototype).
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapMetadata, Builder> implements MapMetadataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapVersionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds one int32, fw, as field 1, and appears inside MapMetadata as field 9.
     */
    public static final class MapVersion extends GeneratedMessageLite<MapVersion, MapVersion.Builder> implements MapVersionOrBuilder {
        private static final MapVersion DEFAULT_INSTANCE = new MapVersion();
        private static volatile Parser<MapVersion> PARSER;

        static {
            // Same ordering as above: the field initialiser has already run, so the instance being
            // frozen is never null.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * 0 means absent and is not written.
         */
        private int fw_;

        private MapVersion() {
        }

        public int getFw() {
            return fw_;
        }

        public static MapVersion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapVersion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapVersion prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // With fw 0 nothing is written here, so the message serializes to zero bytes plus any
            // unknown fields, and as field 9 of MapMetadata it then costs just the tag and a
            // length of 0.
            if (fw_ != 0) {
                output.writeInt32(1, fw_);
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
            if (fw_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, fw_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapVersion();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapVersion other = (MapVersion) arg1;
                    // A non-zero fw in the other message replaces this one on merge. A zero there
                    // keeps the current value.
                    fw_ = visitor.visitInt(fw_ != 0, fw_, other.fw_ != 0, other.fw_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // Only tag 8 (field 1, varint) is recognised. Any other field is kept as
                    // unknown and written back out.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    fw_ = input.readInt32();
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
                        synchronized (MapVersion.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapVersion, Builder> implements MapVersionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapPoseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Position and heading as three int32 fields, x, y and theta (fields 1 to 3). Its builder is
     * one of the two here that can set values.
     */
    public static final class MapPose extends GeneratedMessageLite<MapPose, MapPose.Builder> implements MapPoseOrBuilder {
        private static final MapPose DEFAULT_INSTANCE = new MapPose();
        private static volatile Parser<MapPose> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Plain ints without presence tracking: a pose with x = 0 writes no field 1, and after
         * parsing x again reads 0, the same as never set.
         */
        private int x_;
        private int y_;
        private int theta_;

        private MapPose() {
        }

        public int getX() {
            return x_;
        }

        /**
         * Private, so it is reached only through Builder.setX after copyOnWrite; the same holds
         * for the y and theta setters.
         */
        private void setX(int value) {
            x_ = value;
        }

        public int getY() {
            return y_;
        }

        private void setY(int value) {
            y_ = value;
        }

        public int getTheta() {
            return theta_;
        }

        private void setTheta(int value) {
            theta_ = value;
        }

        public static MapPose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapPose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MapPose parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapPose parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPose parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapPose prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Worked example: x = -1 is written as the tag byte plus a ten-byte varint, because
            // int32 encoding sign-extends negatives.
            if (x_ != 0) {
                output.writeInt32(1, x_);
            }
            if (y_ != 0) {
                output.writeInt32(2, y_);
            }
            if (theta_ != 0) {
                output.writeInt32(3, theta_);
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
            if (x_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x_);
            }
            if (y_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y_);
            }
            if (theta_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, theta_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapPose();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapPose other = (MapPose) arg1;
                    // Merging takes each non-zero coordinate from the other pose. A zero
                    // coordinate there cannot reset this one to 0.
                    x_ = visitor.visitInt(x_ != 0, x_, other.x_ != 0, other.x_);
                    y_ = visitor.visitInt(y_ != 0, y_, other.y_ != 0, other.y_);
                    theta_ = visitor.visitInt(theta_ != 0, theta_, other.theta_ != 0, other.theta_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags 8, 16 and 24 are varint fields 1, 2 and 3 for x, y and theta.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    x_ = input.readInt32();
                                    break;
                                case 16:
                                    y_ = input.readInt32();
                                    break;
                                case 24:
                                    theta_ = input.readInt32();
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
                        synchronized (MapPose.class) {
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
         * Getters read the builder's current instance. Setters call copyOnWrite first, so a pose
         * already returned by build stays unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapPose, Builder> implements MapPoseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getX() {
                return instance.getX();
            }

            /**
             * Returns the builder for chaining, e.g.
             * newBuilder().setX(10).setY(20).setTheta(90).build().
             */
            public Builder setX(int value) {
                copyOnWrite();
                instance.setX(value);
                return this;
            }

            public int getY() {
                return instance.getY();
            }

            public Builder setY(int value) {
                copyOnWrite();
                instance.setY(value);
                return this;
            }

            public int getTheta() {
                return instance.getTheta();
            }

            public Builder setTheta(int value) {
                copyOnWrite();
                instance.setTheta(value);
                return this;
            }
        }
    }

    public interface MapRoomNameOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Pairs a room id (int32 field 1) with a UTF-8 name (string field 2).
     */
    public static final class MapRoomName extends GeneratedMessageLite<MapRoomName, MapRoomName.Builder> implements MapRoomNameOrBuilder {
        private static final MapRoomName DEFAULT_INSTANCE = new MapRoomName();
        private static volatile Parser<MapRoomName> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int id_;
        /**
         * Starts as an empty string rather than null, so the isEmpty checks in writeTo,
         * getSerializedSize and the merge never meet null.
         */
        private String name_ = "";

        private MapRoomName() {
        }

        public int getId() {
            return id_;
        }

        public String getName() {
            return name_;
        }

        public static MapRoomName getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapRoomName> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MapRoomName parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapRoomName parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapRoomName parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapRoomName prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            // An empty name is skipped. For example, id 2 with no name serializes to 0x08 0x02
            // only.
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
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
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (!name_.isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so a
                // five-letter ASCII name adds 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapRoomName();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapRoomName other = (MapRoomName) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    // A non-empty name in the other message replaces this one on merge. An empty
                    // one leaves the current name.
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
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
                                    id_ = input.readInt32();
                                    break;
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                                // readStringRequireUtf8 throws InvalidProtocolBufferException when
                                // the bytes are not valid UTF-8, and the catch below wraps it.
                                case 18:
                                    name_ = input.readStringRequireUtf8();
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
                        synchronized (MapRoomName.class) {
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
         * Has no setters, so values come only from parsing or from newBuilder(prototype).
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapRoomName, Builder> implements MapRoomNameOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapSelectiveCleanZoneOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A named four-cornered zone: corners (x0, y0) to (x3, y3) as int32 fields 1 to 8, and a name
     * as string field 10.
     */
    public static final class MapSelectiveCleanZone extends GeneratedMessageLite<MapSelectiveCleanZone, MapSelectiveCleanZone.Builder> implements MapSelectiveCleanZoneOrBuilder {
        private static final MapSelectiveCleanZone DEFAULT_INSTANCE = new MapSelectiveCleanZone();
        private static volatile Parser<MapSelectiveCleanZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The corners follow the zero-means-absent rule, so a corner at the origin is not written
         * and parses back as 0.
         */
        private int x0_;
        private int y0_;
        private int x1_;
        private int y1_;
        private int x2_;
        private int y2_;
        private int x3_;
        private int y3_;
        private String name_ = "";

        private MapSelectiveCleanZone() {
        }

        public int getX0() {
            return x0_;
        }

        public int getY0() {
            return y0_;
        }

        public int getX1() {
            return x1_;
        }

        public int getY1() {
            return y1_;
        }

        public int getX2() {
            return x2_;
        }

        public int getY2() {
            return y2_;
        }

        public int getX3() {
            return x3_;
        }

        public int getY3() {
            return y3_;
        }

        public String getName() {
            return name_;
        }

        public static MapSelectiveCleanZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapSelectiveCleanZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MapSelectiveCleanZone parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapSelectiveCleanZone parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapSelectiveCleanZone parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapSelectiveCleanZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (x0_ != 0) {
                output.writeInt32(1, x0_);
            }
            if (y0_ != 0) {
                output.writeInt32(2, y0_);
            }
            if (x1_ != 0) {
                output.writeInt32(3, x1_);
            }
            if (y1_ != 0) {
                output.writeInt32(4, y1_);
            }
            if (x2_ != 0) {
                output.writeInt32(5, x2_);
            }
            if (y2_ != 0) {
                output.writeInt32(6, y2_);
            }
            if (x3_ != 0) {
                output.writeInt32(7, x3_);
            }
            if (y3_ != 0) {
                output.writeInt32(8, y3_);
            }
            // The name is field 10 (tag 82 = 10 << 3 | 2). No field 9 is read here, so a field-9
            // entry becomes an unknown field and is passed through.
            if (!name_.isEmpty()) {
                output.writeString(10, name_);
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
            // Worked size: when each of the eight coordinates is between 1 and 127, each costs one
            // tag byte and one value byte, 16 bytes in total before the name.
            if (x0_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, x0_);
            }
            if (y0_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, y0_);
            }
            if (x1_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, x1_);
            }
            if (y1_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, y1_);
            }
            if (x2_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, x2_);
            }
            if (y2_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, y2_);
            }
            if (x3_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, x3_);
            }
            if (y3_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, y3_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, name_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapSelectiveCleanZone();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapSelectiveCleanZone other = (MapSelectiveCleanZone) arg1;
                    // Merging works per coordinate, not per point: merging a zone with only x1 set
                    // changes x1 and keeps the other seven values.
                    x0_ = visitor.visitInt(x0_ != 0, x0_, other.x0_ != 0, other.x0_);
                    y0_ = visitor.visitInt(y0_ != 0, y0_, other.y0_ != 0, other.y0_);
                    x1_ = visitor.visitInt(x1_ != 0, x1_, other.x1_ != 0, other.x1_);
                    y1_ = visitor.visitInt(y1_ != 0, y1_, other.y1_ != 0, other.y1_);
                    x2_ = visitor.visitInt(x2_ != 0, x2_, other.x2_ != 0, other.x2_);
                    y2_ = visitor.visitInt(y2_ != 0, y2_, other.y2_ != 0, other.y2_);
                    x3_ = visitor.visitInt(x3_ != 0, x3_, other.x3_ != 0, other.x3_);
                    y3_ = visitor.visitInt(y3_ != 0, y3_, other.y3_ != 0, other.y3_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags 8 to 64 in steps of 8 are the eight varint coordinates in order
                            // x0, y0, x1, y1, x2, y2, x3, y3.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    x0_ = input.readInt32();
                                    break;
                                case 16:
                                    y0_ = input.readInt32();
                                    break;
                                case 24:
                                    x1_ = input.readInt32();
                                    break;
                                case 32:
                                    y1_ = input.readInt32();
                                    break;
                                case 40:
                                    x2_ = input.readInt32();
                                    break;
                                case 48:
                                    y2_ = input.readInt32();
                                    break;
                                case 56:
                                    x3_ = input.readInt32();
                                    break;
                                case 64:
                                    y3_ = input.readInt32();
                                    break;
                                case 82:
                                    // The name must be valid UTF-8, or parsing fails through the
                                    // exception handling below.
                                    name_ = input.readStringRequireUtf8();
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
                        synchronized (MapSelectiveCleanZone.class) {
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
         * Has no setters, so a zone with values comes from parsing or from newBuilder(prototype).
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapSelectiveCleanZone, Builder> implements MapSelectiveCleanZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapCustomRoomOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Per-room settings: room id, fan level and water mode as enums, then clean times and clean
     * order, as fields 1 to 5.
     */
    public static final class MapCustomRoom extends GeneratedMessageLite<MapCustomRoom, MapCustomRoom.Builder> implements MapCustomRoomOrBuilder {
        private static final MapCustomRoom DEFAULT_INSTANCE = new MapCustomRoom();
        private static volatile Parser<MapCustomRoom> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Wire numbers 0 to 3. UNRECOGNIZED, with -1, is what getFan reports for a stored number
         * outside that range.
         */
        public enum FAN_LEVEL implements Internal.EnumLite {
            QUIET(0),
            STANDARD(1),
            TURBO(2),
            MAX(3),
            UNRECOGNIZED(-1);

            private final int value;

            FAN_LEVEL(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number to a constant, or to null for anything outside 0 to 3, such as 7
             * or -1. It never returns UNRECOGNIZED.
             */
            public static FAN_LEVEL forNumber(int value) {
                switch (value) {
                    case 0:
                        return QUIET;
                    case 1:
                        return STANDARD;
                    case 2:
                        return TURBO;
                    case 3:
                        return MAX;
                    default:
                        return null;
                }
            }

            /**
             * Each call returns a new lookup object that delegates to forNumber, so unknown
             * numbers again yield null.
             */
            public static Internal.EnumLiteMap<FAN_LEVEL> internalGetValueMap() {
                return new Internal.EnumLiteMap<FAN_LEVEL>() {
                    @Override
                    public FAN_LEVEL findValueByNumber(int number) {
                        return FAN_LEVEL.forNumber(number);
                    }
                };
            }
        }

        /**
         * Same scheme as FAN_LEVEL: numbers 0 to 3, with UNRECOGNIZED reported by getWater for
         * anything else.
         */
        public enum WATER_MODE implements Internal.EnumLite {
            LOW(0),
            MID(1),
            HIGH(2),
            DRY(3),
            UNRECOGNIZED(-1);

            private final int value;

            WATER_MODE(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static WATER_MODE forNumber(int value) {
                switch (value) {
                    case 0:
                        return LOW;
                    case 1:
                        return MID;
                    case 2:
                        return HIGH;
                    case 3:
                        return DRY;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<WATER_MODE> internalGetValueMap() {
                return new Internal.EnumLiteMap<WATER_MODE>() {
                    @Override
                    public WATER_MODE findValueByNumber(int number) {
                        return WATER_MODE.forNumber(number);
                    }
                };
            }
        }

        private int id_;
        /**
         * Raw enum numbers as read from the wire. Numbers outside the known range are kept as they
         * are, not dropped.
         */
        private int fan_;
        private int water_;
        private int cleanTimes_;
        private int cleanOrder_;

        private MapCustomRoom() {
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            id_ = value;
        }

        /**
         * Raw stored number, including values that getFan cannot name.
         */
        public int getFanValue() {
            return fan_;
        }

        /**
         * Worked example: a parsed fan of 7 gives getFanValue 7 but getFan UNRECOGNIZED, and
         * writeTo still emits 7.
         */
        public FAN_LEVEL getFan() {
            FAN_LEVEL result = FAN_LEVEL.forNumber(fan_);
            return result == null ? FAN_LEVEL.UNRECOGNIZED : result;
        }

        /**
         * Rejects null. Any other constant is stored as its number, and QUIET is 0, so writeTo
         * then omits field 2.
         */
        private void setFan(FAN_LEVEL value) {
            if (value == null) {
                throw new NullPointerException();
            }
            fan_ = value.getNumber();
        }

        public int getWaterValue() {
            return water_;
        }

        /**
         * As with fan: a stored number outside 0 to 3 is reported as UNRECOGNIZED, while
         * getWaterValue still returns it.
         */
        public WATER_MODE getWater() {
            WATER_MODE result = WATER_MODE.forNumber(water_);
            return result == null ? WATER_MODE.UNRECOGNIZED : result;
        }

        private void setWater(WATER_MODE value) {
            if (value == null) {
                throw new NullPointerException();
            }
            water_ = value.getNumber();
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        private void setCleanTimes(int value) {
            cleanTimes_ = value;
        }

        public int getCleanOrder() {
            return cleanOrder_;
        }

        private void setCleanOrder(int value) {
            cleanOrder_ = value;
        }

        public static MapCustomRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapCustomRoom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MapCustomRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapCustomRoom parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapCustomRoom parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapCustomRoom prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            // QUIET and LOW are number 0, so choosing them writes nothing for fields 2 and 3, and
            // they read back as those same defaults.
            if (fan_ != 0) {
                output.writeEnum(2, fan_);
            }
            if (water_ != 0) {
                output.writeEnum(3, water_);
            }
            if (cleanTimes_ != 0) {
                output.writeInt32(4, cleanTimes_);
            }
            if (cleanOrder_ != 0) {
                output.writeInt32(5, cleanOrder_);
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
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (fan_ != 0) {
                // Enum numbers are sized like int32 varints, so TURBO (2) adds two bytes, its tag
                // and its value.
                size += CodedOutputStream.computeEnumSize(2, fan_);
            }
            if (water_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, water_);
            }
            if (cleanTimes_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, cleanTimes_);
            }
            if (cleanOrder_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, cleanOrder_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapCustomRoom();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapCustomRoom other = (MapCustomRoom) arg1;
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    // fan_ and water_ merge as plain ints, so a QUIET or LOW in the other message
                    // never overrides this message's setting.
                    fan_ = visitor.visitInt(fan_ != 0, fan_, other.fan_ != 0, other.fan_);
                    water_ = visitor.visitInt(water_ != 0, water_, other.water_ != 0, other.water_);
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    cleanOrder_ = visitor.visitInt(cleanOrder_ != 0, cleanOrder_, other.cleanOrder_ != 0, other.cleanOrder_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags 8 to 40 in steps of 8 are varint fields 1 to 5. readEnum stores
                            // the raw number without checking it against the enums.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    id_ = input.readInt32();
                                    break;
                                case 16:
                                    fan_ = input.readEnum();
                                    break;
                                case 24:
                                    water_ = input.readEnum();
                                    break;
                                case 32:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                case 40:
                                    cleanOrder_ = input.readInt32();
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
                        synchronized (MapCustomRoom.class) {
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
         * One of the two builders here that declares setters. Its enum getters report UNRECOGNIZED
         * the same way the message does.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapCustomRoom, Builder> implements MapCustomRoomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public FAN_LEVEL getFan() {
                return instance.getFan();
            }

            /**
             * For null, copyOnWrite has already run before setFan throws NullPointerException, and
             * the builder's values stay unchanged.
             */
            public Builder setFan(FAN_LEVEL value) {
                copyOnWrite();
                instance.setFan(value);
                return this;
            }

            public WATER_MODE getWater() {
                return instance.getWater();
            }

            public Builder setWater(WATER_MODE value) {
                copyOnWrite();
                instance.setWater(value);
                return this;
            }

            public int getCleanTimes() {
                return instance.getCleanTimes();
            }

            public Builder setCleanTimes(int value) {
                copyOnWrite();
                instance.setCleanTimes(value);
                return this;
            }

            public int getCleanOrder() {
                return instance.getCleanOrder();
            }

            public Builder setCleanOrder(int value) {
                copyOnWrite();
                instance.setCleanOrder(value);
                return this;
            }
        }
    }

    public interface MapAreaInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A room's custom clean settings (the area-info layer); field numbers follow the order the
     * parser reads them.
     */
    public static final class MapAreaInfo extends GeneratedMessageLite<MapAreaInfo, MapAreaInfo.Builder> implements MapAreaInfoOrBuilder {
        /**
         * Frozen empty default used by builders and the parser, frozen in the static block below
         * just like the other messages.
         */
        private static final MapAreaInfo DEFAULT_INSTANCE = new MapAreaInfo();
        private static volatile Parser<MapAreaInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Clean level and water mode are held as strings here, whereas the other room message uses
         * enums; an empty string means absent.
         */
        private int roomId_;
        private String name_ = "";
        private boolean active_;
        private String cleanLevel_ = "";
        private int cleanTimes_;
        private String waterMode_ = "";
        private int cleanOrder_;

        private MapAreaInfo() {
        }

        public int getRoomId() {
            return roomId_;
        }

        public String getName() {
            return name_;
        }

        /**
         * false is both the default and what an unset or explicitly false flag reads as.
         */
        public boolean getActive() {
            return active_;
        }

        public String getCleanLevel() {
            return cleanLevel_;
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        public String getWaterMode() {
            return waterMode_;
        }

        public int getCleanOrder() {
            return cleanOrder_;
        }

        public static MapAreaInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapAreaInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MapAreaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapAreaInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapAreaInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapAreaInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (roomId_ != 0) {
                output.writeInt32(1, roomId_);
            }
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
            }
            // Only true is written; it costs two bytes, 0x18 0x01, since field 3 as a varint has
            // tag 3 << 3 = 24.
            if (active_) {
                output.writeBool(3, active_);
            }
            if (!cleanLevel_.isEmpty()) {
                output.writeString(4, cleanLevel_);
            }
            if (cleanTimes_ != 0) {
                output.writeInt32(5, cleanTimes_);
            }
            if (!waterMode_.isEmpty()) {
                output.writeString(6, waterMode_);
            }
            if (cleanOrder_ != 0) {
                output.writeInt32(7, cleanOrder_);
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
            if (roomId_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, roomId_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            if (active_) {
                // A true flag adds exactly 2, one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(3, active_);
            }
            if (!cleanLevel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, cleanLevel_);
            }
            if (cleanTimes_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, cleanTimes_);
            }
            if (!waterMode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, waterMode_);
            }
            if (cleanOrder_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, cleanOrder_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapAreaInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MapAreaInfo other = (MapAreaInfo) arg1;
                    roomId_ = visitor.visitInt(roomId_ != 0, roomId_, other.roomId_ != 0, other.roomId_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    // The flag doubles as its own presence test, so a merge can turn active on,
                    // but a false in the other message leaves this value unchanged.
                    active_ = visitor.visitBoolean(active_, active_, other.active_, other.active_);
                    cleanLevel_ = visitor.visitString(!cleanLevel_.isEmpty(), cleanLevel_, !other.cleanLevel_.isEmpty(), other.cleanLevel_);
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    waterMode_ = visitor.visitString(!waterMode_.isEmpty(), waterMode_, !other.waterMode_.isEmpty(), other.waterMode_);
                    cleanOrder_ = visitor.visitInt(cleanOrder_ != 0, cleanOrder_, other.cleanOrder_ != 0, other.cleanOrder_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Wire types alternate: 8, 24, 40 and 56 are varint fields 1, 3, 5 and
                            // 7, while 18, 34 and 50 are length-delimited strings for fields 2, 4
                            // and 6.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    roomId_ = input.readInt32();
                                    break;
                                case 18:
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    // readBool treats any non-zero varint as true.
                                    active_ = input.readBool();
                                    break;
                                case 34:
                                    cleanLevel_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                case 50:
                                    waterMode_ = input.readStringRequireUtf8();
                                    break;
                                case 56:
                                    cleanOrder_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors leave as unchecked exceptions that carry the partly filled
                            // message, including the UTF-8 failures from the string fields.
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
                    // Double-checked lock so a single parser instance is created and shared across
                    // threads.
                    if (PARSER == null) {
                        synchronized (MapAreaInfo.class) {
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
         * Has no setters, so a MapAreaInfo with values comes from parsing or from
         * newBuilder(prototype).
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MapAreaInfo, Builder> implements MapAreaInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
