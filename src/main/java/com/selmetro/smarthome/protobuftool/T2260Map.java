package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Layers of the T2260-family map stream, each sent hex-encoded and length-delimited.
 */
public final class T2260Map {
    private T2260Map() {
    }

    public interface MapMetadataOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MapMetadata extends GeneratedMessageLite<MapMetadata, MapMetadata.Builder> implements MapMetadataOrBuilder {
        private static final MapMetadata DEFAULT_INSTANCE = new MapMetadata();
        private static volatile Parser<MapMetadata> PARSER;

        static {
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

        public static MapMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static MapMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapMetadata parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MapMetadata prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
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
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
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
                    path_ = visitor.visitInt(path_ != 0, path_, other.path_ != 0, other.path_);
                    roomName_ = visitor.visitInt(roomName_ != 0, roomName_, other.roomName_ != 0, other.roomName_);
                    selectiveCleanZones_ = visitor.visitInt(selectiveCleanZones_ != 0, selectiveCleanZones_, other.selectiveCleanZones_ != 0, other.selectiveCleanZones_);
                    gotoW_ = visitor.visitInt(gotoW_ != 0, gotoW_, other.gotoW_ != 0, other.gotoW_);
                    forbiddenZones_ = visitor.visitInt(forbiddenZones_ != 0, forbiddenZones_, other.forbiddenZones_ != 0, other.forbiddenZones_);
                    virtualWall_ = visitor.visitInt(virtualWall_ != 0, virtualWall_, other.virtualWall_ != 0, other.virtualWall_);
                    pose_ = visitor.visitInt(pose_ != 0, pose_, other.pose_ != 0, other.pose_);
                    banMopZones_ = visitor.visitInt(banMopZones_ != 0, banMopZones_, other.banMopZones_ != 0, other.banMopZones_);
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapMetadata, Builder> implements MapMetadataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapPoseOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MapPose extends GeneratedMessageLite<MapPose, MapPose.Builder> implements MapPoseOrBuilder {
        private static final MapPose DEFAULT_INSTANCE = new MapPose();
        private static volatile Parser<MapPose> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int x_;
        private int y_;
        private int theta_;

        private MapPose() {
        }

        public int getX() {
            return x_;
        }

        public int getY() {
            return y_;
        }

        public int getTheta() {
            return theta_;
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapPose, Builder> implements MapPoseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapRoomNameOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MapRoomName extends GeneratedMessageLite<MapRoomName, MapRoomName.Builder> implements MapRoomNameOrBuilder {
        private static final MapRoomName DEFAULT_INSTANCE = new MapRoomName();
        private static volatile Parser<MapRoomName> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int id_;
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapRoomName, Builder> implements MapRoomNameOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface MapSelectiveCleanZoneOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class MapSelectiveCleanZone extends GeneratedMessageLite<MapSelectiveCleanZone, MapSelectiveCleanZone.Builder> implements MapSelectiveCleanZoneOrBuilder {
        private static final MapSelectiveCleanZone DEFAULT_INSTANCE = new MapSelectiveCleanZone();
        private static volatile Parser<MapSelectiveCleanZone> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int x0_;
        private int y0_;
        private int x1_;
        private int y1_;
        private int x2_;
        private int y2_;
        private int x3_;
        private int y3_;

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
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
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
                    x0_ = visitor.visitInt(x0_ != 0, x0_, other.x0_ != 0, other.x0_);
                    y0_ = visitor.visitInt(y0_ != 0, y0_, other.y0_ != 0, other.y0_);
                    x1_ = visitor.visitInt(x1_ != 0, x1_, other.x1_ != 0, other.x1_);
                    y1_ = visitor.visitInt(y1_ != 0, y1_, other.y1_ != 0, other.y1_);
                    x2_ = visitor.visitInt(x2_ != 0, x2_, other.x2_ != 0, other.x2_);
                    y2_ = visitor.visitInt(y2_ != 0, y2_, other.y2_ != 0, other.y2_);
                    x3_ = visitor.visitInt(x3_ != 0, x3_, other.x3_ != 0, other.x3_);
                    y3_ = visitor.visitInt(y3_ != 0, y3_, other.y3_ != 0, other.y3_);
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

        public static final class Builder extends GeneratedMessageLite.Builder<MapSelectiveCleanZone, Builder> implements MapSelectiveCleanZoneOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
