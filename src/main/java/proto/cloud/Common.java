/*
 * Holds protocol-buffer lite message classes for plane geometry (points, poses, lines, four-sided
 * shapes and point lists), two boolean flags, an unsigned count and two enum-typed descriptors,
 * all nested in the holder Common, which cannot be instantiated. Each class keeps one immutable
 * static DEFAULT_INSTANCE. newBuilder starts from it, and every Builder setter calls copyOnWrite
 * before it touches the builder's private instance. The base class drives parsing, merging and
 * parser lookup through dynamicMethod, whose parse branch loops over wire tags, fills the known
 * fields and skips the rest. getSerializedSize caches its result, and both it and writeTo emit
 * only non-zero scalars and non-null message fields, in field-number order.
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
 * Namespace for the message, builder and enum types; it carries no state of its own, and the
 * private constructor below keeps it from being instantiated.
 */
public final class Common {

    /**
     * Blocks instantiation, so Common is reached only through its nested types.
     */
    private Common() {
    }

    /**
     * Read-side view shared by Empty and its Builder; it declares no accessors because Empty
     * carries no fields.
     */
    public interface EmptyOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Empty)
            MessageLiteOrBuilder {
    }

    /**
     * 通用空
     *
     * Protobuf type {@code Empty}
     */
    public static final class Empty extends
            GeneratedMessageLite<Empty, Empty.Builder> implements
            // @@protoc_insertion_point(message_implements:Empty)
            EmptyOrBuilder {
        /**
         * Private, so instances come only from the static initializer, from the
         * NEW_MUTABLE_INSTANCE branch of dynamicMethod, or from a Builder.
         */
        private Empty() {
        }

        /**
         * Parses a complete byte string with DEFAULT_INSTANCE as the prototype. Malformed input
         * raises InvalidProtocolBufferException. Any well-formed input yields an empty message,
         * because MERGE_FROM_STREAM skips every field it meets.
         */
        public static Empty parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Empty parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed on into MERGE_FROM_STREAM, but this message has no nested
            // message field that would consult it.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Empty parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Same as the ByteString form, but reads the whole array from its first byte to its
            // last.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Empty parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Empty parseFrom(InputStream input)
                throws IOException {
            // Everything left on the stream up to its end is taken as one message; use
            // parseDelimitedFrom when several messages are written back to back.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Empty parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Empty parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from an existing coded stream until readTag reports 0, which happens at the
            // end of input or at a pushed limit; the stream is left positioned after the message.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Empty parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Empty parseDelimitedFrom(InputStream input)
                throws IOException {
            // Expects a varint length before the body and reads only that many bytes, so several
            // messages can share one stream. At a clean end of stream the result is null rather
            // than an exception.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Empty parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the shared default gives a builder whose instance starts out empty. The
            // default itself is never changed, because the builder copies before its first write.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Empty prototype) {
            // Starts from the empty default and merges the prototype into it; for Empty the result
            // always equals the prototype, since there is nothing to merge.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The single entry point the base class calls for every lifecycle step: creating
         * instances, checking initialization, freezing, creating builders, merging through a
         * visitor, parsing, and fetching the default or the parser. Any MethodToInvoke value
         * without a case here ends in the exception at the bottom.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable instance that parsing and copyOnWrite fill in; it must be
                    // distinct from DEFAULT_INSTANCE, which has to stay untouched.
                    return new Empty();
                }
                case IS_INITIALIZED: {
                    // Returns a non-null value for every message without looking at any field,
                    // since nothing here is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no fields or lists to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // With no fields there is nothing to visit, so merging another Empty into this
                    // one returns this message unchanged.
                    Visitor visitor = (Visitor) arg0;
                    Empty other = (Empty) arg1;
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into this freshly created instance one tag at a time until the input
                    // ends.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            // readTag returns 0 at the end of input or at the current limit, so
                            // this is the normal way out of the loop.
                            if (tag == 0) {
                                done = true;
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors are
                            // wrapped in a RuntimeException. setUnfinishedMessage attaches the
                            // partly filled instance, so the parsing caller can see what had been
                            // read.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // A plain IOException is first turned into an
                            // InvalidProtocolBufferException with the same message text, then
                            // wrapped the same way.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return statement, so once its loop finishes, control
                // falls through into this case and returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. The unsynchronized read costs little once
                    // PARSER is set, and the second check inside the class lock stops two threads
                    // from each building a parser. PARSER is volatile, so a parser published by
                    // one thread is seen fully built by the others.
                    if (PARSER == null) {
                        synchronized (Empty.class) {
                            if (PARSER == null) {
                                // The parser builds each message by asking this prototype for a
                                // new mutable instance and running MERGE_FROM_STREAM on it.
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // memoizedSerializedSize holds -1 until the size is first computed. The cached value
            // is reused on every later call, so it relies on the fields not changing afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // No fields, so the encoded body is zero bytes.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes nothing, in line with the zero size above. An Empty therefore encodes as no bytes
         * at all, and as the single byte 0 when length-delimited or nested.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
        }

        /**
         * 通用空
         *
         * Protobuf type {@code Empty}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Empty, Builder> implements
                // @@protoc_insertion_point(builder_implements:Empty)
                EmptyOrBuilder {
            // Construct using Common.Empty.newBuilder()
            private Builder() {
                // Every builder starts from the shared default; copyOnWrite in the base builder
                // makes a private copy before the first change.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:Empty)
        }

        // @@protoc_insertion_point(class_scope:Empty)
        private static final Empty DEFAULT_INSTANCE;

        static {
            // Built once when the class loads; this one instance serves as the empty value, the
            // parse prototype and the starting point for builders.
            DEFAULT_INSTANCE = new Empty();
            // Marks the shared instance immutable before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Empty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on the first GET_PARSER request; it is volatile for the double-checked locking
         * in dynamicMethod.
         */
        private static volatile Parser<Empty> PARSER;

        public static Parser<Empty> parser() {
            // Goes through the base class, which asks dynamicMethod for GET_PARSER, so every
            // caller shares the one lazily built parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Point and its Builder; it declares no getters, so code reading
     * coordinates uses the concrete Point type.
     */
    public interface PointOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Point)
            MessageLiteOrBuilder {
    }

    /**
     * 点
     *
     * Protobuf type {@code Point}
     */
    public static final class Point extends
            GeneratedMessageLite<Point, Point.Builder> implements
            // @@protoc_insertion_point(message_implements:Point)
            PointOrBuilder {
        /**
         * Private, so coordinates reach a Point only through its Builder, through parsing or
         * through a merge.
         */
        private Point() {
        }

        /**
         * Field numbers line up with the wire tags tested in MERGE_FROM_STREAM: tag = field number
         * × 8 + wire type, so field 1 as a varint is tag 8.
         */
        public static final int X_FIELD_NUMBER = 1;
        /**
         * x_ travels as sint32, which is zigzag-encoded so small negative values stay short: -1
         * maps to 1 and takes one byte, where a plain negative int32 would take ten.
         */
        private int x_;

        /**
         * <code>sint32 x = 1;</code>
         */
        public int getX() {
            // Returns 0 both when the field was never set and when it was absent from the input;
            // zero and absence cannot be told apart.
            return x_;
        }

        /**
         * <code>sint32 x = 1;</code>
         */
        private void setX(int value) {

            // Private; only Builder.setX reaches it, and only after copyOnWrite, so Points already
            // built never change.
            x_ = value;
        }

        /**
         * <code>sint32 x = 1;</code>
         */
        private void clearX() {

            // Resets to 0, the value that writeTo leaves out.
            x_ = 0;
        }

        public static final int Y_FIELD_NUMBER = 2;
        /**
         * y_ is field 2, so its wire tag is 16 (2 × 8 + 0).
         */
        private int y_;

        /**
         * <code>sint32 y = 2;</code>
         */
        public int getY() {
            // Follows the same rule as getX: 0 stands for both unset and explicitly zero.
            return y_;
        }

        /**
         * <code>sint32 y = 2;</code>
         */
        private void setY(int value) {

            // Called only through Builder.setY, after its copy-on-write step.
            y_ = value;
        }

        /**
         * <code>sint32 y = 2;</code>
         */
        private void clearY() {

            y_ = 0;
        }

        public static Point parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a whole byte string. A Point with both coordinates 0 encodes as zero bytes,
            // so an empty ByteString parses to the origin.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Tags 8 and 16 fill x and y; any other field is skipped, so bytes written by a
            // message with more fields still parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read. For x = -1 and y = 100 the prefix is 5, and five body bytes
            // follow: 8, 1, 16, 200, 1.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts at (0, 0).
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Point prototype) {
            // Merging into the empty default copies each non-zero coordinate of the prototype and
            // leaves the zero ones at zero, so the builder starts equal to the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 点
         *
         * Protobuf type {@code Point}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Point, Builder> implements
                // @@protoc_insertion_point(builder_implements:Point)
                PointOrBuilder {
            // Construct using Common.Point.newBuilder()
            private Builder() {
                // Starts from the shared default; the first setter call copies it.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>sint32 x = 1;</code>
             */
            public Builder setX(int value) {
                // If the current instance was already handed out by build, copyOnWrite swaps in a
                // private copy first, so Points built earlier keep their values.
                copyOnWrite();
                // Any int is accepted, including Integer.MIN_VALUE, whose zigzag form needs five
                // varint bytes.
                instance.setX(value);
                return this;
            }


            /**
             * <code>sint32 y = 2;</code>
             */
            public Builder setY(int value) {
                // Same copy-then-write order as setX; reversing it would let a later change leak
                // into a Point that was already built.
                copyOnWrite();
                instance.setY(value);
                return this;
            }

            // Some callers name the setters setX2/setY2.
            public Builder setX2(int value) {
                // Delegates to setX, so it shares its copy-on-write step and returns the same
                // builder for chaining.
                return setX(value);
            }

            public Builder setY2(int value) {
                // Delegates to setY with the same chaining and copy behaviour.
                return setY(value);
            }


            // @@protoc_insertion_point(builder_scope:Point)
        }

        /**
         * The same dispatch as Empty, except that the visit and parse cases now move the two
         * coordinates.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Point();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so every Point counts as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Two plain ints; there is nothing that needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Point other = (Point) arg1;
                    // Each visitInt call receives a has-flag derived from the value being
                    // non-zero. Under a merging visitor, the other value wins only when it is
                    // non-zero: this x = 5 merged with other x = 0 stays 5, and merged with other
                    // x = 3 becomes 3.
                    x_ = visitor.visitInt(x_ != 0, x_,
                            other.x_ != 0, other.x_);
                    y_ = visitor.visitInt(y_ != 0, y_,
                            other.y_ != 0, other.y_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into the fresh instance; the extension registry is not consulted for
                    // these scalar fields.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {

                                // Tag 8 is field 1 as a varint. readSInt32 undoes the zigzag
                                // mapping, so the wire value 3 reads as -2.
                                x_ = input.readSInt32();
                            } else if (tag == 16) {

                                // Tag 16 is field 2. A field that occurs again simply overwrites
                                // the earlier value, so the last occurrence on the wire wins.
                                y_ = input.readSInt32();
                            } else {
                                // Unknown fields are read past and discarded, so writing a parsed
                                // Point back out drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped as in Empty, carrying the partly parsed Point.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The parse case falls through to here once its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily built shared parser, double-checked under the Point class lock.
                    if (PARSER == null) {
                        synchronized (Point.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // A cached size of -1 means it has not been computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Zero coordinates are left out entirely. Example: x = -1 costs one tag byte plus one
            // zigzag byte, so 2; y = 100 zigzags to 200, which needs a two-byte varint, so 3; the
            // total is 5.
            if (x_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt32Size(1, x_);
            }
            if (y_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt32Size(2, y_);
            }
            // Cached, so an enclosing message that asks for the size before writing does not
            // recompute it.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Must skip exactly the fields that getSerializedSize skipped, in the same order, or a
            // length prefix written by an enclosing message would not match the body.
            if (x_ != 0) {
                output.writeSInt32(1, x_);
            }
            if (y_ != 0) {
                output.writeSInt32(2, y_);
            }
        }

        // @@protoc_insertion_point(class_scope:Point)
        private static final Point DEFAULT_INSTANCE;

        static {
            // The one shared origin Point, also used as parse prototype and builder seed.
            DEFAULT_INSTANCE = new Point();
            // Frozen before anyone else can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set on the first GET_PARSER call and shared by every later caller.
         */
        private static volatile Parser<Point> PARSER;

        public static Parser<Point> parser() {
            // Returns the lazily built shared parser through the base class.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Pose and its Builder, with no getters of its own.
     */
    public interface PoseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Pose)
            MessageLiteOrBuilder {
    }

    /**
     * 位姿
     *
     * Protobuf type {@code Pose}
     */
    public static final class Pose extends
            GeneratedMessageLite<Pose, Pose.Builder> implements
            // @@protoc_insertion_point(message_implements:Pose)
            PoseOrBuilder {
        /**
         * Private; values reach a Pose only through parsing or a merge.
         */
        private Pose() {
        }

        /**
         * x and y use the same layout as Point (tags 8 and 16), and theta sits on field 3 with tag
         * 24.
         */
        public static final int X_FIELD_NUMBER = 1;
        /**
         * Zigzag sint32, like Point's x.
         */
        private int x_;

        /**
         * <code>sint32 x = 1;</code>
         */
        public int getX() {
            // 0 means unset or explicitly zero.
            return x_;
        }

        /**
         * <code>sint32 x = 1;</code>
         */
        private void setX(int value) {

            // Private setter; only code inside this class can change x_.
            x_ = value;
        }

        /**
         * <code>sint32 x = 1;</code>
         */
        private void clearX() {

            x_ = 0;
        }

        public static final int Y_FIELD_NUMBER = 2;
        /**
         * Field 2, tag 16.
         */
        private int y_;

        /**
         * <code>sint32 y = 2;</code>
         */
        public int getY() {
            return y_;
        }

        /**
         * <code>sint32 y = 2;</code>
         */
        private void setY(int value) {

            y_ = value;
        }

        /**
         * <code>sint32 y = 2;</code>
         */
        private void clearY() {

            y_ = 0;
        }

        public static final int THETA_FIELD_NUMBER = 3;
        /**
         * theta_ is a sint32 like the coordinates; no range is enforced, so any int is stored and
         * sent as given.
         */
        private int theta_;

        /**
         * <code>sint32 theta = 3;</code>
         */
        public int getTheta() {
            // Reads 0 both when theta is unset and when it is explicitly 0.
            return theta_;
        }

        /**
         * <code>sint32 theta = 3;</code>
         */
        private void setTheta(int value) {

            theta_ = value;
        }

        /**
         * <code>sint32 theta = 3;</code>
         */
        private void clearTheta() {

            // Resets theta to 0, which drops it from the encoding.
            theta_ = 0;
        }

        public static Pose parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // A message holding only theta = 90 is three bytes: tag 24, then 180 (the zigzag of
            // 90) as a two-byte varint.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pose parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pose parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; the prefix counts only the Pose body bytes that follow it.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with all three values at 0.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Pose prototype) {
            // Copies each non-zero value of the prototype into the empty default.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 位姿
         *
         * Protobuf type {@code Pose}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Pose, Builder> implements
                // @@protoc_insertion_point(builder_implements:Pose)
                PoseOrBuilder {
            // Construct using Common.Pose.newBuilder()
            private Builder() {
                // Starts from the shared default instance.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:Pose)
        }

        /**
         * The same dispatch pattern as Point, extended to three fields.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pose();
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
                    Pose other = (Pose) arg1;
                    // Three independent visitInt calls: a merge takes each of the other Pose's
                    // non-zero values and keeps this Pose's value wherever the other holds 0.
                    x_ = visitor.visitInt(x_ != 0, x_,
                            other.x_ != 0, other.x_);
                    y_ = visitor.visitInt(y_ != 0, y_,
                            other.y_ != 0, other.y_);
                    theta_ = visitor.visitInt(theta_ != 0, theta_,
                            other.theta_ != 0, other.theta_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {

                                // Tag 8 is x, zigzag-decoded.
                                x_ = input.readSInt32();
                            } else if (tag == 16) {

                                // Tag 16 is y; a repeated occurrence overwrites the earlier one.
                                y_ = input.readSInt32();
                            } else if (tag == 24) {

                                // Tag 24 = field 3 × 8 + wire type 0. readSInt32 decodes zigzag,
                                // so the wire value 359 reads as -180.
                                theta_ = input.readSInt32();
                            } else {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through once the parse loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation under the Pose class lock.
                    if (PARSER == null) {
                        synchronized (Pose.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example with x = 0, y = 64, theta = -1: x adds nothing; 64 zigzags to 128, which
            // needs two varint bytes, so y adds 3; theta adds 2; the total is 5.
            if (x_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt32Size(1, x_);
            }
            if (y_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt32Size(2, y_);
            }
            if (theta_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt32Size(3, theta_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Same order and the same zero rule as getSerializedSize, so the computed size matches
            // the bytes written.
            if (x_ != 0) {
                output.writeSInt32(1, x_);
            }
            if (y_ != 0) {
                output.writeSInt32(2, y_);
            }
            if (theta_ != 0) {
                output.writeSInt32(3, theta_);
            }
        }

        // @@protoc_insertion_point(class_scope:Pose)
        private static final Pose DEFAULT_INSTANCE;

        static {
            // Shared all-zero Pose.
            DEFAULT_INSTANCE = new Pose();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Pose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile for the double-checked locking in dynamicMethod.
         */
        private static volatile Parser<Pose> PARSER;

        public static Parser<Pose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Line and its Builder.
     */
    public interface LineOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Line)
            MessageLiteOrBuilder {
    }

    /**
     * 线段
     *
     * Protobuf type {@code Line}
     */
    public static final class Line extends
            GeneratedMessageLite<Line, Line.Builder> implements
            // @@protoc_insertion_point(message_implements:Line)
            LineOrBuilder {
        /**
         * Private; endpoints come from the Builder, from parsing or from a merge.
         */
        private Line() {
        }

        /**
         * Field 1 holds a nested Point; its wire tag is 10 (1 × 8 + wire type 2,
         * length-delimited).
         */
        public static final int P0_FIELD_NUMBER = 1;
        /**
         * null means absent. Unlike the scalar fields, presence is tracked, so a Point with both
         * coordinates 0 still counts as set once it is assigned.
         */
        private Point p0_;

        /**
         * <code>.Point p0 = 1;</code>
         */
        public Point getP0() {
            // Never returns null: an absent endpoint reads as the shared empty Point, so callers
            // that must tell absence apart use hasP0.
            return p0_ == null ? Point.getDefaultInstance() : p0_;
        }

        /**
         * <code>.Point p0 = 1;</code>
         */
        private void setP0(Point value) {
            // Calling getClass() on a null value throws NullPointerException before the field is
            // touched, so null is rejected and the old value stays.
            value.getClass();
            p0_ = value;

        }

        /**
         * <code>.Point p0 = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeP0(Point value) {
            // Merges field by field only when a Point other than the shared default is already
            // present. The test is by reference, so an empty Point that is not the shared instance
            // still takes the merge path; otherwise the incoming value replaces the field as it
            // is.
            if (p0_ != null &&
                    p0_ != Point.getDefaultInstance()) {
                // Example: p0_ = (1, 0) merged with (0, 2) becomes (1, 2), because the merge takes
                // only the incoming non-zero coordinates.
                p0_ =
                        Point.newBuilder(p0_).mergeFrom(value).buildPartial();
            } else {
                p0_ = value;
            }

        }

        /**
         * <code>.Point p0 = 1;</code>
         */
        private void clearP0() {
            // Setting the field to null makes hasP0 false and drops field 1 from the encoding.
            p0_ = null;

        }

        /**
         * Field 2, tag 18 (2 × 8 + 2).
         */
        public static final int P1_FIELD_NUMBER = 2;
        /**
         * null means the second endpoint is absent.
         */
        private Point p1_;

        /**
         * <code>.Point p1 = 2;</code>
         */
        public Point getP1() {
            // Returns the empty Point in place of null.
            return p1_ == null ? Point.getDefaultInstance() : p1_;
        }

        /**
         * <code>.Point p1 = 2;</code>
         */
        private void setP1(Point value) {
            // Rejects null by the same getClass check.
            value.getClass();
            p1_ = value;

        }

        /**
         * <code>.Point p1 = 2;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeP1(Point value) {
            // Follows the same reference test and merge rule as mergeP0.
            if (p1_ != null &&
                    p1_ != Point.getDefaultInstance()) {
                p1_ =
                        Point.newBuilder(p1_).mergeFrom(value).buildPartial();
            } else {
                p1_ = value;
            }

        }

        /**
         * <code>.Point p1 = 2;</code>
         */
        private void clearP1() {
            // Clears presence for field 2.
            p1_ = null;

        }

        public static Line parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Endpoints may arrive in either order, and either may be missing; a missing one reads
            // as the empty Point.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Line parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Line parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Line parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Line parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Line parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Line parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Line parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Line parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; the prefix also covers the nested Points' own length bytes.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Line parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with both endpoints absent.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Line prototype) {
            // Merging into the empty default adopts the prototype's present endpoints and leaves
            // its absent ones absent.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 线段
         *
         * Protobuf type {@code Line}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Line, Builder> implements
                // @@protoc_insertion_point(builder_implements:Line)
                LineOrBuilder {
            // Construct using Common.Line.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.Point p0 = 1;</code>
             */
            public Point getP02() {
                // Reads through the builder's current instance, so it reflects setP02 calls made
                // before build.
                return instance.getP0();
            }

            public Builder setP02(Point value) {
                // Copying before the write keeps any Line already built from this builder
                // unchanged.
                copyOnWrite();
                // A null value throws NullPointerException from setP0's getClass check, after the
                // copy has been made.
                instance.setP0(value);
                return this;
            }


            /**
             * <code>.Point p1 = 2;</code>
             */
            public Point getP12() {
                // Reflects the builder's current second endpoint, or the empty Point.
                return instance.getP1();
            }

            public Builder setP12(Point value) {
                // Same copy-then-write order as setP02.
                copyOnWrite();
                instance.setP1(value);
                return this;
            }


            // @@protoc_insertion_point(builder_scope:Line)
        }

        /**
         * Dispatch for Line; the visit and parse cases handle two nested message fields.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Line();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The message holds only references to Point messages and no lists, so there
                    // is nothing to freeze here.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Line other = (Line) arg1;
                    // visitMessage receives the raw fields, nulls included. Under a merging
                    // visitor, a null side takes the other's Point, and two present Points are
                    // merged field by field.
                    p0_ = visitor.visitMessage(p0_, other.p0_);
                    p1_ = visitor.visitMessage(p1_, other.p1_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // If p0 is already set because field 1 appears twice on the wire,
                                // the earlier value becomes a builder, so the new one merges into
                                // it instead of replacing it.
                                Point.Builder subBuilder = null;
                                if (p0_ != null) {
                                    subBuilder = p0_.toBuilder();
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with the shared Point parser.
                                p0_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Example: a first occurrence (1, 0) and a second (0, 2) give
                                    // (1, 2); a second non-zero x would overwrite the first.
                                    subBuilder.mergeFrom(p0_);
                                    p0_ = subBuilder.buildPartial();
                                }

                            } else if (tag == 18) {
                                // The same merge-on-repeat handling for field 2, tag 18.
                                Point.Builder subBuilder = null;
                                if (p1_ != null) {
                                    subBuilder = p1_.toBuilder();
                                }
                                p1_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(p1_);
                                    p1_ = subBuilder.buildPartial();
                                }

                            } else {
                                // Any other field is skipped and discarded.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped with the partly parsed Line attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily built, shared parser.
                    if (PARSER == null) {
                        synchronized (Line.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // Returns the cached size when one exists.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // An endpoint counts whenever it is non-null, even when empty. With p0 = (1, 0): tag 1
            // + length 1 + body 2 = 4 bytes; an explicitly set empty p1 adds tag 1 + length 1 = 2;
            // the total is 6.
            if (p0_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getP0());
            }
            if (p1_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getP1());
            }
            // Stored for reuse by enclosing messages and by writeTo callers.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * A presence test that getP0 cannot give, since getP0 substitutes the empty default.
         */
        public boolean hasP0() {
            return p0_ != null;
        }

        /**
         * True once p1 has been set, parsed or merged, even if it is empty.
         */
        public boolean hasP1() {
            return p1_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Must agree with computeMessageSize above; writeMessage writes the nested Point's
            // size as the length prefix, then its body.
            if (p0_ != null) {
                output.writeMessage(1, getP0());
            }
            if (p1_ != null) {
                output.writeMessage(2, getP1());
            }
        }

        /**
         * Builds the given builder and stores the result. build marks that builder's instance as
         * handed out, so later changes through the builder copy first and leave this field
         * untouched.
         */
        private void setP0(Point.Builder builderForValue) {
            p0_ = builderForValue.build();
        }

        /**
         * Same as above, for the second endpoint.
         */
        private void setP1(Point.Builder builderForValue) {
            p1_ = builderForValue.build();
        }

        // @@protoc_insertion_point(class_scope:Line)
        private static final Line DEFAULT_INSTANCE;

        static {
            // Shared Line with both endpoints absent.
            DEFAULT_INSTANCE = new Line();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Line getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Line> PARSER;

        /**
         * Shared parser, through the base class.
         */
        public static Parser<Line> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Quadrangle and its Builder.
     */
    public interface QuadrangleOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Quadrangle)
            MessageLiteOrBuilder {
    }

    /**
     * 四边形
     *
     * Protobuf type {@code Quadrangle}
     */
    public static final class Quadrangle extends
            GeneratedMessageLite<Quadrangle, Quadrangle.Builder> implements
            // @@protoc_insertion_point(message_implements:Quadrangle)
            QuadrangleOrBuilder {
        /**
         * Private; corners come from the Builder, from parsing or from a merge.
         */
        private Quadrangle() {
        }

        /**
         * The four corner fields p0 to p3 use tags 10, 18, 26 and 34, each length-delimited (field
         * × 8 + 2).
         */
        public static final int P0_FIELD_NUMBER = 1;
        /**
         * null means the corner is absent.
         */
        private Point p0_;

        /**
         * <code>.Point p0 = 1;</code>
         */
        public Point getP0() {
            // An absent corner reads as the shared empty Point.
            return p0_ == null ? Point.getDefaultInstance() : p0_;
        }

        /**
         * <code>.Point p0 = 1;</code>
         */
        private void setP0(Point value) {
            // A null corner is rejected by getClass() before assignment.
            value.getClass();
            p0_ = value;

        }

        /**
         * <code>.Point p0 = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeP0(Point value) {
            // Merges only into a present corner that is not the shared default, compared by
            // reference; otherwise it replaces the corner.
            if (p0_ != null &&
                    p0_ != Point.getDefaultInstance()) {
                p0_ =
                        Point.newBuilder(p0_).mergeFrom(value).buildPartial();
            } else {
                p0_ = value;
            }

        }

        /**
         * <code>.Point p0 = 1;</code>
         */
        private void clearP0() {
            // Removes the corner from the encoding.
            p0_ = null;

        }

        public static final int P1_FIELD_NUMBER = 2;
        /**
         * Second corner, tag 18; null means absent.
         */
        private Point p1_;

        /**
         * <code>.Point p1 = 2;</code>
         */
        public Point getP1() {
            return p1_ == null ? Point.getDefaultInstance() : p1_;
        }

        /**
         * <code>.Point p1 = 2;</code>
         */
        private void setP1(Point value) {
            value.getClass();
            p1_ = value;

        }

        /**
         * <code>.Point p1 = 2;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeP1(Point value) {
            // Same merge rule as the first corner.
            if (p1_ != null &&
                    p1_ != Point.getDefaultInstance()) {
                p1_ =
                        Point.newBuilder(p1_).mergeFrom(value).buildPartial();
            } else {
                p1_ = value;
            }

        }

        /**
         * <code>.Point p1 = 2;</code>
         */
        private void clearP1() {
            p1_ = null;

        }

        public static final int P2_FIELD_NUMBER = 3;
        /**
         * Third corner, tag 26.
         */
        private Point p2_;

        /**
         * <code>.Point p2 = 3;</code>
         */
        public Point getP2() {
            return p2_ == null ? Point.getDefaultInstance() : p2_;
        }

        /**
         * <code>.Point p2 = 3;</code>
         */
        private void setP2(Point value) {
            value.getClass();
            p2_ = value;

        }

        /**
         * <code>.Point p2 = 3;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeP2(Point value) {
            // Same reference test against the shared default Point.
            if (p2_ != null &&
                    p2_ != Point.getDefaultInstance()) {
                p2_ =
                        Point.newBuilder(p2_).mergeFrom(value).buildPartial();
            } else {
                p2_ = value;
            }

        }

        /**
         * <code>.Point p2 = 3;</code>
         */
        private void clearP2() {
            p2_ = null;

        }

        public static final int P3_FIELD_NUMBER = 4;
        /**
         * Fourth corner, tag 34.
         */
        private Point p3_;

        /**
         * <code>.Point p3 = 4;</code>
         */
        public Point getP3() {
            return p3_ == null ? Point.getDefaultInstance() : p3_;
        }

        /**
         * <code>.Point p3 = 4;</code>
         */
        private void setP3(Point value) {
            value.getClass();
            p3_ = value;

        }

        /**
         * <code>.Point p3 = 4;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeP3(Point value) {
            // Merges into a real fourth corner, or replaces an absent one.
            if (p3_ != null &&
                    p3_ != Point.getDefaultInstance()) {
                p3_ =
                        Point.newBuilder(p3_).mergeFrom(value).buildPartial();
            } else {
                p3_ = value;
            }

        }

        /**
         * <code>.Point p3 = 4;</code>
         */
        private void clearP3() {
            // Clears presence for field 4.
            p3_ = null;

        }

        public static Quadrangle parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Corners are independent: a message may carry any subset of them, and the absent ones
            // read as the empty Point through the getters.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Quadrangle parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Quadrangle parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Quadrangle parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Quadrangle parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Quadrangle parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Quadrangle parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Quadrangle parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Quadrangle parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; for four corners at (1, 1) the prefix is 24.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Quadrangle parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with all four corners absent.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Quadrangle prototype) {
            // Adopts each present corner of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 四边形
         *
         * Protobuf type {@code Quadrangle}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Quadrangle, Builder> implements
                // @@protoc_insertion_point(builder_implements:Quadrangle)
                QuadrangleOrBuilder {
            // Construct using Common.Quadrangle.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.Point p0 = 1;</code>
             */
            public Point getP03() {
                // Reads the builder's current first corner, or the empty Point.
                return instance.getP0();
            }

            public Builder setP03(Point value) {
                // Copies before writing, so Quadrangles already built keep their corners; null
                // throws from setP0.
                copyOnWrite();
                instance.setP0(value);
                return this;
            }


            /**
             * <code>.Point p1 = 2;</code>
             */
            public Point getP13() {
                return instance.getP1();
            }

            public Builder setP13(Point value) {
                copyOnWrite();
                instance.setP1(value);
                return this;
            }


            /**
             * <code>.Point p2 = 3;</code>
             */
            public Point getP22() {
                // Reads the third corner as the builder currently holds it.
                return instance.getP2();
            }

            public Builder setP22(Point value) {
                copyOnWrite();
                instance.setP2(value);
                return this;
            }


            /**
             * <code>.Point p3 = 4;</code>
             */
            public Point getP32() {
                return instance.getP3();
            }

            public Builder setP32(Point value) {
                // Same copy-then-write step for the fourth corner.
                copyOnWrite();
                instance.setP3(value);
                return this;
            }


            // @@protoc_insertion_point(builder_scope:Quadrangle)
        }

        /**
         * Dispatch for Quadrangle, with four nested message fields.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Quadrangle();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Holds no lists, only Point references, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Quadrangle other = (Quadrangle) arg1;
                    // Each corner is visited on its own; a merge fills this message's absent
                    // corners from the other and merges corners that both messages have.
                    p0_ = visitor.visitMessage(p0_, other.p0_);
                    p1_ = visitor.visitMessage(p1_, other.p1_);
                    p2_ = visitor.visitMessage(p2_, other.p2_);
                    p3_ = visitor.visitMessage(p3_, other.p3_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Tag 10: a repeated first corner merges into the earlier one
                                // rather than replacing it.
                                Point.Builder subBuilder = null;
                                if (p0_ != null) {
                                    subBuilder = p0_.toBuilder();
                                }
                                p0_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(p0_);
                                    p0_ = subBuilder.buildPartial();
                                }

                            } else if (tag == 18) {
                                // Tag 18: the same merge-on-repeat for the second corner.
                                Point.Builder subBuilder = null;
                                if (p1_ != null) {
                                    subBuilder = p1_.toBuilder();
                                }
                                p1_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(p1_);
                                    p1_ = subBuilder.buildPartial();
                                }

                            } else if (tag == 26) {
                                // Tag 26 is field 3, length-delimited.
                                Point.Builder subBuilder = null;
                                if (p2_ != null) {
                                    subBuilder = p2_.toBuilder();
                                }
                                p2_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(p2_);
                                    p2_ = subBuilder.buildPartial();
                                }

                            } else if (tag == 34) {
                                // Tag 34 is field 4, length-delimited.
                                Point.Builder subBuilder = null;
                                if (p3_ != null) {
                                    subBuilder = p3_.toBuilder();
                                }
                                p3_ = input.readMessage(Point.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(p3_);
                                    p3_ = subBuilder.buildPartial();
                                }

                            } else {
                                // Unknown fields are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped with the partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked under the Quadrangle class lock.
                    if (PARSER == null) {
                        synchronized (Quadrangle.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // With all four corners at (1, 1): each Point body is 2 + 2 = 4 bytes, each field adds
            // one tag byte and one length byte for 6, so the total is 24.
            if (p0_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getP0());
            }
            if (p1_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getP1());
            }
            if (p2_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getP2());
            }
            if (p3_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getP3());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Presence tests, since the getters never return null.
         */
        public boolean hasP0() {
            return p0_ != null;
        }

        public boolean hasP1() {
            return p1_ != null;
        }

        public boolean hasP2() {
            return p2_ != null;
        }

        public boolean hasP3() {
            return p3_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written in field order p0 to p3; a corner is emitted exactly when the size
            // computation counted it.
            if (p0_ != null) {
                output.writeMessage(1, getP0());
            }
            if (p1_ != null) {
                output.writeMessage(2, getP1());
            }
            if (p2_ != null) {
                output.writeMessage(3, getP2());
            }
            if (p3_ != null) {
                output.writeMessage(4, getP3());
            }
        }

        /**
         * Stores the built result of the given builder; later changes to that builder copy first.
         */
        private void setP0(Point.Builder builderForValue) {
            p0_ = builderForValue.build();
        }

        private void setP1(Point.Builder builderForValue) {
            p1_ = builderForValue.build();
        }

        private void setP2(Point.Builder builderForValue) {
            p2_ = builderForValue.build();
        }

        private void setP3(Point.Builder builderForValue) {
            p3_ = builderForValue.build();
        }

        // @@protoc_insertion_point(class_scope:Quadrangle)
        private static final Quadrangle DEFAULT_INSTANCE;

        static {
            // Shared Quadrangle with every corner absent.
            DEFAULT_INSTANCE = new Quadrangle();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Quadrangle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Quadrangle> PARSER;

        /**
         * Shared parser, through the base class.
         */
        public static Parser<Quadrangle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Polygon and its Builder.
     */
    public interface PolygonOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Polygon)
            MessageLiteOrBuilder {
    }

    /**
     * 多边形
     *
     * Protobuf type {@code Polygon}
     */
    public static final class Polygon extends
            GeneratedMessageLite<Polygon, Polygon.Builder> implements
            // @@protoc_insertion_point(message_implements:Polygon)
            PolygonOrBuilder {
        /**
         * Private; points come from parsing or from merges.
         */
        private Polygon() {
        }

        /**
         * Field 1 is repeated: each point is written as its own tag-10 entry, in list order.
         */
        public static final int POINTS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared, immutable empty list; ensurePointsIsMutable swaps in a private
         * copy before the first change.
         */
        private Internal.ProtobufList<Point> points_ =
                emptyProtobufList();

        /**
         * <code>repeated .Point points = 1;</code>
         */
        public List<Point> getPointsList() {
            // Hands out the internal list itself. Once the message has been frozen by
            // MAKE_IMMUTABLE, any attempt to change it through this view throws.
            return points_;
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        public List<? extends PointOrBuilder>
        getPointsOrBuilderList() {
            // The same list, typed as read-only views.
            return points_;
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        public int getPointsCount() {
            // 0 for a message with no points.
            return points_.size();
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        public Point getPoints(int index) {
            // An index outside 0 to size − 1 throws IndexOutOfBoundsException from the list.
            return points_.get(index);
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        public PointOrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            // Copies only when the current list is frozen (the shared empty list, or one frozen by
            // MAKE_IMMUTABLE), so a run of changes on the same instance copies at most once.
            Internal.ProtobufList<Point> tmp = points_;
            // A list that can already be modified is used as it is.
            if (!tmp.isModifiable()) {
                points_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void setPoints(
                int index, Point value) {
            // Null is checked first, so a null point fails before any copy is made.
            value.getClass();
            ensurePointsIsMutable();
            // Replaces the point in place; the index must already exist.
            points_.set(index, value);
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void addPoints(Point value) {
            value.getClass();
            ensurePointsIsMutable();
            // Appends at the end; duplicate points are allowed and kept in order.
            points_.add(value);
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void addPoints(
                int index, Point value) {
            value.getClass();
            ensurePointsIsMutable();
            // Inserts at the index and shifts later points right; the index may equal the size.
            points_.add(index, value);
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void setPoints(
                int index,
                Point.Builder builderForValue) {
            ensurePointsIsMutable();
            // The builder is built first, and the resulting Point is stored, not the builder.
            points_.set(index, builderForValue.build());

        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void addPoints(
                Point.Builder builderForValue) {
            ensurePointsIsMutable();
            // Appends the built Point.
            points_.add(builderForValue.build());

        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void addPoints(
                int index,
                Point.Builder builderForValue) {
            ensurePointsIsMutable();
            points_.add(index, builderForValue.build());

        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void addAllPoints(
                Iterable<? extends Point> values) {
            ensurePointsIsMutable();
            // Appends each value, in iteration order, after the points already present.
            AbstractMessageLite.addAll(
                    values, points_);
        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void clearPoints() {
            // Resets to the shared empty list rather than clearing in place, so a list still
            // referenced elsewhere is left as it was.
            points_ = emptyProtobufList();

        }

        /**
         * <code>repeated .Point points = 1;</code>
         */
        private void removePoints(int index) {
            // Removes the point at the index and shifts later points left.
            ensurePointsIsMutable();
            points_.remove(index);

        }

        public static Polygon parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Each occurrence of tag 10 appends one point, so input with no tag 10 yields an empty
            // list, never null.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Polygon parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Polygon parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Polygon parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Polygon parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Polygon parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Polygon parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Polygon parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Polygon parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; the prefix covers every point entry.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Polygon parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts with no points.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Polygon prototype) {
            // Merging into the empty default appends all of the prototype's points, so the builder
            // starts with the same list in the same order.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 多边形
         *
         * Protobuf type {@code Polygon}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Polygon, Builder> implements
                // @@protoc_insertion_point(builder_implements:Polygon)
                PolygonOrBuilder {
            // Construct using Common.Polygon.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:Polygon)
        }

        /**
         * Dispatch for Polygon, whose only state is the point list.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Polygon();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The list is the one piece of state that could still change after parsing, so
                    // freezing it here is what makes a finished Polygon read-only.
                    points_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Polygon other = (Polygon) arg1;
                    // Under a merging visitor, the other message's points are appended after this
                    // one's; no entry is dropped or replaced.
                    points_ = visitor.visitList(points_, other.points_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Copies before the first append, since a new instance starts with
                                // the shared frozen empty list.
                                if (!points_.isModifiable()) {
                                    points_ =
                                            GeneratedMessageLite.mutableCopy(points_);
                                }
                                // Each tag-10 entry is parsed as a separate Point and appended in
                                // wire order; three entries give a three-point polygon.
                                points_.add(
                                        input.readMessage(Point.parser(), extensionRegistry));
                            } else {
                                // Other fields are skipped and discarded.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked under the Polygon class lock.
                    if (PARSER == null) {
                        synchronized (Polygon.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each point costs one tag byte, its length bytes and its body. For [(−1, 100), (0,
            // 0)] the first adds 1 + 1 + 5 = 7 and the second 1 + 1 + 0 = 2, for 9 in all.
            for (int i = 0; i < points_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, points_.get(i));
            }
            // Cached, which relies on the list not changing after this first call.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the points in list order, one tag-10 entry each, matching the loop in
            // getSerializedSize.
            for (int i = 0; i < points_.size(); i++) {
                output.writeMessage(1, points_.get(i));
            }
        }

        // @@protoc_insertion_point(class_scope:Polygon)
        private static final Polygon DEFAULT_INSTANCE;

        static {
            // Shared Polygon with an empty list.
            DEFAULT_INSTANCE = new Polygon();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Polygon getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Polygon> PARSER;

        /**
         * Shared parser, through the base class.
         */
        public static Parser<Polygon> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Switch and its Builder.
     */
    public interface SwitchOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Switch)
            MessageLiteOrBuilder {
    }

    /**
     * 开关
     *
     * Protobuf type {@code Switch}
     */
    public static final class Switch extends
            GeneratedMessageLite<Switch, Switch.Builder> implements
            // @@protoc_insertion_point(message_implements:Switch)
            SwitchOrBuilder {
        /**
         * Private; the value comes from the Builder, from parsing or from a merge.
         */
        private Switch() {
        }

        /**
         * Field 1 is a varint bool, tag 8.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * false both when unset and when explicitly false.
         */
        private boolean value_;

        /**
         * <code>bool value = 1;</code>
         */
        public boolean getValue() {
            // No presence is tracked, so false cannot be told apart from absent.
            return value_;
        }

        /**
         * <code>bool value = 1;</code>
         */
        private void setValue(boolean value) {

            // Only Builder.setValue calls this, after copyOnWrite.
            value_ = value;
        }

        /**
         * <code>bool value = 1;</code>
         */
        private void clearValue() {

            // Back to false, which the encoding leaves out.
            value_ = false;
        }

        public static Switch parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // An empty input parses to false; the two bytes 8, 1 parse to true.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Switch parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Switch parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Switch parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Switch parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Switch parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Switch parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Switch parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Switch parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; a false Switch is the single byte 0.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Switch parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts at false.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Switch prototype) {
            // Copies a true value from the prototype; a false one leaves the default's false.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 开关
         *
         * Protobuf type {@code Switch}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Switch, Builder> implements
                // @@protoc_insertion_point(builder_implements:Switch)
                SwitchOrBuilder {
            // Construct using Common.Switch.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bool value = 1;</code>
             */
            public Builder setValue(boolean value) {
                // Copies first, so a Switch already built keeps its value.
                copyOnWrite();
                instance.setValue(value);
                return this;
            }


            // @@protoc_insertion_point(builder_scope:Switch)
        }

        /**
         * Dispatch for Switch, with a single bool field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Switch();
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
                    Switch other = (Switch) arg1;
                    // The value doubles as its own has-flag, since false is the default. Merging a
                    // true into a false gives true, but merging a false never clears a true.
                    value_ = visitor.visitBoolean(value_, value_,
                            other.value_, other.value_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {

                                // readBool treats any non-zero varint as true.
                                value_ = input.readBool();
                            } else {
                                // Other fields are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked under the Switch class lock.
                    if (PARSER == null) {
                        synchronized (Switch.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // false is omitted; true costs two bytes: tag 8, then the value 1.
            boolean valueValue = value_;
            if (valueValue != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, valueValue);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Same rule as getSerializedSize: only true is written.
            boolean valueValue = value_;
            if (valueValue != false) {
                output.writeBool(1, valueValue);
            }
        }

        // @@protoc_insertion_point(class_scope:Switch)
        private static final Switch DEFAULT_INSTANCE;

        static {
            // Shared Switch holding false.
            DEFAULT_INSTANCE = new Switch();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Switch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Switch> PARSER;

        public static Parser<Switch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Active and its Builder.
     */
    public interface ActiveOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Active)
            MessageLiteOrBuilder {
    }

    /**
     * 活动
     *
     * Protobuf type {@code Active}
     */
    public static final class Active extends
            GeneratedMessageLite<Active, Active.Builder> implements
            // @@protoc_insertion_point(message_implements:Active)
            ActiveOrBuilder {
        /**
         * Private; the value reaches an Active only through parsing or a merge.
         */
        private Active() {
        }

        /**
         * Field 1 is a varint bool, tag 8, the same wire layout as Switch.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * false stands for both unset and explicitly false.
         */
        private boolean value_;

        /**
         * <code>bool value = 1;</code>
         */
        public boolean getValue() {
            // Returns the stored flag; there is no has-method.
            return value_;
        }

        /**
         * <code>bool value = 1;</code>
         */
        private void setValue(boolean value) {

            // Private setter; only code in this class can change the flag.
            value_ = value;
        }

        /**
         * <code>bool value = 1;</code>
         */
        private void clearValue() {

            // Back to false, which is not written.
            value_ = false;
        }

        public static Active parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Bytes from a Switch parse here as well, since both put one bool on field 1.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Active parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Active parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Active parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Active parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Active parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Active parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Active parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Active parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; a true Active is the prefix 2 followed by 8, 1.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Active parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts at false.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Active prototype) {
            // Takes the prototype's value when it is true.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 活动
         *
         * Protobuf type {@code Active}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Active, Builder> implements
                // @@protoc_insertion_point(builder_implements:Active)
                ActiveOrBuilder {
            // Construct using Common.Active.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:Active)
        }

        /**
         * Dispatch for Active, with a single bool field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Active();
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
                    Active other = (Active) arg1;
                    // Uses the value as its own has-flag, so a merge can set the flag to true but
                    // never back to false.
                    value_ = visitor.visitBoolean(value_, value_,
                            other.value_, other.value_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {

                                // Any non-zero varint reads as true.
                                value_ = input.readBool();
                            } else {
                                // Unknown fields are skipped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked under the Active class lock.
                    if (PARSER == null) {
                        synchronized (Active.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Encoded size is 0 for false and 2 for true.
            boolean valueValue = value_;
            if (valueValue != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, valueValue);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes tag 8 and 1 only when the flag is true.
            boolean valueValue = value_;
            if (valueValue != false) {
                output.writeBool(1, valueValue);
            }
        }

        // @@protoc_insertion_point(class_scope:Active)
        private static final Active DEFAULT_INSTANCE;

        static {
            // Shared Active holding false.
            DEFAULT_INSTANCE = new Active();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Active getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Active> PARSER;

        /**
         * Shared parser, through the base class.
         */
        public static Parser<Active> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Numerical and its Builder.
     */
    public interface NumericalOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Numerical)
            MessageLiteOrBuilder {
    }

    /**
     * 数值
     *
     * Protobuf type {@code Numerical}
     */
    public static final class Numerical extends
            GeneratedMessageLite<Numerical, Numerical.Builder> implements
            // @@protoc_insertion_point(message_implements:Numerical)
            NumericalOrBuilder {
        /**
         * Private; the value comes from the Builder, from parsing or from a merge.
         */
        private Numerical() {
        }

        /**
         * Field 1 is a uint32 varint, tag 8.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * A uint32 held in a Java int: values above 2147483647 come back from getValue as negative
         * numbers with the same 32 bits.
         */
        private int value_;

        /**
         * <code>uint32 value = 1;</code>
         */
        public int getValue() {
            // 0 means unset or explicitly zero.
            return value_;
        }

        /**
         * <code>uint32 value = 1;</code>
         */
        private void setValue(int value) {

            // Any int is accepted; negative ints stand for the upper half of the unsigned range.
            value_ = value;
        }

        /**
         * <code>uint32 value = 1;</code>
         */
        private void clearValue() {

            // Resets to 0, which drops the field from the encoding.
            value_ = 0;
        }

        public static Numerical parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // The bytes 8, 172, 2 parse to 300: tag 8, then the varint 172, 2, whose low seven
            // bits give 44, plus 2 × 128.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Numerical parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Numerical parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Numerical parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Numerical parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Numerical parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Numerical parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Numerical parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Numerical parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; for value 300 the prefix is 3.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Numerical parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts at 0.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Numerical prototype) {
            // Copies a non-zero prototype value.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 数值
         *
         * Protobuf type {@code Numerical}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Numerical, Builder> implements
                // @@protoc_insertion_point(builder_implements:Numerical)
                NumericalOrBuilder {
            // Construct using Common.Numerical.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint32 value = 1;</code>
             */
            public Builder setValue(int value) {
                // Copies first, so Numericals already built keep their value.
                copyOnWrite();
                instance.setValue(value);
                return this;
            }


            // @@protoc_insertion_point(builder_scope:Numerical)
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Numerical();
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
                    Numerical other = (Numerical) arg1;
                    // 0 counts as unset, so merging a Numerical holding 0 leaves this value as it
                    // is, and any non-zero value replaces it.
                    value_ = visitor.visitInt(value_ != 0, value_,
                            other.value_ != 0, other.value_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {

                                // readUInt32 returns the 32 bits as an int without a sign check.
                                value_ = input.readUInt32();
                            } else {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked under the Numerical class lock.
                    if (PARSER == null) {
                        synchronized (Numerical.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeUInt32Size treats the int as unsigned: 300 needs 2 varint bytes (3 with the
            // tag), while -1, that is 4294967295, needs 5 (6 with the tag).
            if (value_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written as unsigned, the same way it was sized.
            if (value_ != 0) {
                output.writeUInt32(1, value_);
            }
        }

        // @@protoc_insertion_point(class_scope:Numerical)
        private static final Numerical DEFAULT_INSTANCE;

        static {
            // Shared Numerical holding 0.
            DEFAULT_INSTANCE = new Numerical();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Numerical getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Numerical> PARSER;

        public static Parser<Numerical> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by Floor and its Builder.
     */
    public interface FloorOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Floor)
            MessageLiteOrBuilder {
    }

    /**
     * 地板类型
     *
     * Protobuf type {@code Floor}
     */
    public static final class Floor extends
            GeneratedMessageLite<Floor, Floor.Builder> implements
            // @@protoc_insertion_point(message_implements:Floor)
            FloorOrBuilder {
        /**
         * Private; the type comes from parsing or from a merge.
         */
        private Floor() {
        }

        /**
         * <pre>
         * 地板只有未知类型，还有三种材质
         * </pre>
         *
         * Protobuf enum {@code Floor.Type}
         */
        public enum Type
                implements Internal.EnumLite {
            /**
             * <code>UNKNOW = 0;</code>
             */
            UNKNOW(0),
            /**
             * <code>BLANKET = 1;</code>
             */
            BLANKET(1),
            /**
             * <code>WOOD = 2;</code>
             */
            WOOD(2),
            /**
             * <code>CERAMIC = 3;</code>
             */
            CERAMIC(3),
            /**
             * forNumber never returns UNRECOGNIZED; getType returns it for stored numbers outside
             * 0 to 3, and its own number is -1.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>UNKNOW = 0;</code>
             */
            public static final int UNKNOW_VALUE = 0;
            /**
             * <code>BLANKET = 1;</code>
             */
            public static final int BLANKET_VALUE = 1;
            /**
             * <code>WOOD = 2;</code>
             */
            public static final int WOOD_VALUE = 2;
            /**
             * <code>CERAMIC = 3;</code>
             */
            public static final int CERAMIC_VALUE = 3;


            @Override
            public final int getNumber() {
                // Returns the wire number for every constant, including -1 for UNRECOGNIZED.
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Type valueOf(int value) {
                // Kept as a deprecated alias; it gives the same null for unnamed numbers as
                // forNumber.
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                // Maps 0 to 3 to their constants and every other number to null; getType turns
                // that null into UNRECOGNIZED.
                switch (value) {
                    case 0:
                        return UNKNOW;
                    case 1:
                        return BLANKET;
                    case 2:
                        return WOOD;
                    case 3:
                        return CERAMIC;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup object handed to the library for this enum; it only delegates to forNumber,
             * so unnamed numbers give null.
             */
            private static final Internal.EnumLiteMap<Type>
                    internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            /**
             * The wire number each constant was declared with.
             */
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Floor.Type)
        }


        /**
         * Field 1 is an enum encoded as a varint, tag 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Keeps the raw number rather than the constant, so numbers read off the wire that this
         * enum does not name are kept and written back out unchanged.
         */
        private int type_;

        /**
         * <code>.Floor.Type type = 1;</code>
         */
        public int getTypeValue() {
            // The stored number, even when no constant matches it.
            return type_;
        }

        /**
         * <code>.Floor.Type type = 1;</code>
         */
        public Type getType() {
            // Example: type_ = 2 gives WOOD; type_ = 9 gives UNRECOGNIZED, while getTypeValue
            // still reports 9.
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * <code>.Floor.Type type = 1;</code>
         */
        private void setTypeValue(int value) {
            // Accepts any int, named or not.
            type_ = value;

        }

        /**
         * <code>.Floor.Type type = 1;</code>
         */
        private void setType(Type value) {
            // A null value throws NullPointerException here, and passing UNRECOGNIZED stores -1.
            type_ = value.getNumber();

        }

        /**
         * <code>.Floor.Type type = 1;</code>
         */
        private void clearType() {

            // Back to 0, which is UNKNOW and is not written.
            type_ = 0;
        }

        public static Floor parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // An empty input parses to UNKNOW; the bytes 8, 3 parse to CERAMIC.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Floor parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Floor parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Floor parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Floor parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Floor parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Floor parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Floor parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Floor parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Floor parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts at UNKNOW.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Floor prototype) {
            // Takes the prototype's type when it is non-zero.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 地板类型
         *
         * Protobuf type {@code Floor}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Floor, Builder> implements
                // @@protoc_insertion_point(builder_implements:Floor)
                FloorOrBuilder {
            // Construct using Common.Floor.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:Floor)
        }

        /**
         * Dispatch for Floor, with a single enum field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Floor();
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
                    Floor other = (Floor) arg1;
                    // The number 0 (UNKNOW) counts as unset, so merging a Floor whose type is
                    // UNKNOW never overwrites a type that is already set.
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // readEnum returns the raw number without checking it, and it is
                                // stored even when forNumber would not recognize it.
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                            } else {
                                // Other fields are skipped and dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Floor.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // UNKNOW (0) is left out. WOOD adds two bytes (tag 8, value 2); a stored -1 adds
            // eleven, because negative enum numbers are written as ten-byte varints.
            if (type_ != Type.UNKNOW.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Same rule as the size computation, so the two stay consistent.
            if (type_ != Type.UNKNOW.getNumber()) {
                output.writeEnum(1, type_);
            }
        }

        // @@protoc_insertion_point(class_scope:Floor)
        private static final Floor DEFAULT_INSTANCE;

        static {
            // Shared Floor with type UNKNOW.
            DEFAULT_INSTANCE = new Floor();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Floor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Floor> PARSER;

        public static Parser<Floor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-side view shared by RoomScene and its Builder.
     */
    public interface RoomSceneOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Common.RoomScene)
            MessageLiteOrBuilder {
    }

    /**
     * Protobuf type {@code Common.RoomScene}
     */
    public static final class RoomScene extends
            GeneratedMessageLite<RoomScene, RoomScene.Builder> implements
            // @@protoc_insertion_point(message_implements:Common.RoomScene)
            RoomSceneOrBuilder {
        /**
         * Private; values come from the Builder, from parsing or from a merge.
         */
        private RoomScene() {
        }

        /**
         * <pre>
         *房间的场景类型
         * </pre>
         *
         * Protobuf enum {@code Common.RoomScene.Type}
         */
        public enum Type
                implements Internal.EnumLite {
            /**
             * <code>UNKNOW = 0;</code>
             */
            UNKNOW(0),
            /**
             * <code>STUDYROOM = 1;</code>
             */
            STUDYROOM(1),
            /**
             * <code>BEDROOM = 2;</code>
             */
            BEDROOM(2),
            /**
             * <code>RESTROOM = 3;</code>
             */
            RESTROOM(3),
            /**
             * <code>KITCHEN = 4;</code>
             */
            KITCHEN(4),
            /**
             * <code>LIVINGROOM = 5;</code>
             */
            LIVINGROOM(5),
            /**
             * <code>DININGROOM = 6;</code>
             */
            DININGROOM(6),
            /**
             * <code>CORRIDOR = 7;</code>
             */
            CORRIDOR(7),
            /**
             * Returned by getType for stored numbers outside 0 to 7; it carries -1.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>UNKNOW = 0;</code>
             */
            public static final int UNKNOW_VALUE = 0;
            /**
             * <code>STUDYROOM = 1;</code>
             */
            public static final int STUDYROOM_VALUE = 1;
            /**
             * <code>BEDROOM = 2;</code>
             */
            public static final int BEDROOM_VALUE = 2;
            /**
             * <code>RESTROOM = 3;</code>
             */
            public static final int RESTROOM_VALUE = 3;
            /**
             * <code>KITCHEN = 4;</code>
             */
            public static final int KITCHEN_VALUE = 4;
            /**
             * <code>LIVINGROOM = 5;</code>
             */
            public static final int LIVINGROOM_VALUE = 5;
            /**
             * <code>DININGROOM = 6;</code>
             */
            public static final int DININGROOM_VALUE = 6;
            /**
             * <code>CORRIDOR = 7;</code>
             */
            public static final int CORRIDOR_VALUE = 7;


            @Override
            public final int getNumber() {
                // The declared wire number, or -1 for UNRECOGNIZED.
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                // Named numbers 0 to 7 map to constants; anything else, including negative
                // numbers, gives null.
                switch (value) {
                    case 0:
                        return UNKNOW;
                    case 1:
                        return STUDYROOM;
                    case 2:
                        return BEDROOM;
                    case 3:
                        return RESTROOM;
                    case 4:
                        return KITCHEN;
                    case 5:
                        return LIVINGROOM;
                    case 6:
                        return DININGROOM;
                    case 7:
                        return CORRIDOR;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Delegates to forNumber, so unnamed numbers give null.
             */
            private static final Internal.EnumLiteMap<Type>
                    internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            private final int value;

            private Type(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:Common.RoomScene.Type)
        }


        /**
         * Protobuf type {@code Common.RoomScene.Index}
         */
        public static final class Index extends
                GeneratedMessageLite<Index, Index.Builder> implements
                // @@protoc_insertion_point(message_implements:Common.RoomScene.Index)
                IndexOrBuilder {
            /**
             * Private; the value comes from parsing or from a merge.
             */
            private Index() {
            }

            /**
             * Field 1 of Index is a uint32, tag 8.
             */
            public static final int VALUE_FIELD_NUMBER = 1;
            /**
             * Unsigned value held in an int, so the upper half of the range reads back as
             * negative.
             */
            private int value_;

            /**
             * <code>uint32 value = 1;</code>
             */
            public int getValue() {
                // 0 means unset or explicitly zero.
                return value_;
            }

            /**
             * <code>uint32 value = 1;</code>
             */
            private void setValue(int value) {

                value_ = value;
            }

            /**
             * <code>uint32 value = 1;</code>
             */
            private void clearValue() {

                value_ = 0;
            }

            public static Index parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                // The bytes 8, 5 parse to an Index of 5; empty input gives 0.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Index parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Index parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Index parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Index parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static Index parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Index parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static Index parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Index parseDelimitedFrom(InputStream input)
                    throws IOException {
                // Length-prefixed read.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Index parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // The builder starts at 0.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Index prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Protobuf type {@code Common.RoomScene.Index}
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Index, Builder> implements
                    // @@protoc_insertion_point(builder_implements:Common.RoomScene.Index)
                    IndexOrBuilder {
                // Construct using Common.RoomScene.Index.newBuilder()
                private Builder() {
                    // Starts from the shared default Index.
                    super(DEFAULT_INSTANCE);
                }


                // @@protoc_insertion_point(builder_scope:Common.RoomScene.Index)
            }

            /**
             * Dispatch for Index, with a single uint32 field.
             */
            @Override
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Index();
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
                        Index other = (Index) arg1;
                        // A non-zero value from the other Index replaces this one in a merge; 0
                        // leaves it alone.
                        value_ = visitor.visitInt(value_ != 0, value_,
                                other.value_ != 0, other.value_);
                        MergeFromVisitor mergeVisitor =
                                MergeFromVisitor.INSTANCE;
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry =
                                (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                final int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {

                                    // Stores the 32 bits without a sign check.
                                    value_ = input.readUInt32();
                                } else {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                }
                            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                                throw new RuntimeException(
                                        e.setUnfinishedMessage(this));
                            } catch (java.io.IOException e) {
                                throw new RuntimeException(
                                        new com.google.protobuf.InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                    }
                    // Reached by fall-through after the parse loop.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (Index.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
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
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                // Index 0 encodes as zero bytes; 5 encodes as two (tag 8, value 5).
                if (value_ != 0) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeUInt32Size(1, value_);
                }
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Only a non-zero value is written, matching the size computation.
                if (value_ != 0) {
                    output.writeUInt32(1, value_);
                }
            }

            // @@protoc_insertion_point(class_scope:Common.RoomScene.Index)
            private static final Index DEFAULT_INSTANCE;

            static {
                // Shared Index holding 0, also what getIndex returns when index_ is null.
                DEFAULT_INSTANCE = new Index();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Index getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Index> PARSER;

            public static Parser<Index> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Declared after Index, which already implements it; Java allows this forward reference
         * inside the enclosing class.
         */
        public interface IndexOrBuilder extends
                // @@protoc_insertion_point(interface_extends:Common.RoomScene.Index)
                MessageLiteOrBuilder {
        }

        /**
         * Field 1 of RoomScene is the Type enum, as a varint with tag 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Raw number, kept even when it names no constant.
         */
        private int type_;

        /**
         * <code>.Common.RoomScene.Type type = 1;</code>
         */
        public int getTypeValue() {
            return type_;
        }

        /**
         * <code>.Common.RoomScene.Type type = 1;</code>
         */
        public Type getType() {
            // Example: type_ = 5 gives LIVINGROOM; type_ = 8 gives UNRECOGNIZED.
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        /**
         * <code>.Common.RoomScene.Type type = 1;</code>
         */
        private void setTypeValue(int value) {
            // Accepts any int.
            type_ = value;

        }

        /**
         * <code>.Common.RoomScene.Type type = 1;</code>
         */
        private void setType(Type value) {
            // A null value throws NullPointerException; UNRECOGNIZED stores -1.
            type_ = value.getNumber();

        }

        /**
         * <code>.Common.RoomScene.Type type = 1;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        /**
         * Field 2 is a nested Index message, tag 18 (2 × 8 + 2).
         */
        public static final int INDEX_FIELD_NUMBER = 2;
        /**
         * null means absent; an Index holding 0 still counts as present once it is set.
         */
        private Index index_;

        /**
         * <code>.Common.RoomScene.Index index = 2;</code>
         */
        public boolean hasIndex() {
            // Presence test; getIndex cannot give it because it never returns null.
            return index_ != null;
        }

        /**
         * <code>.Common.RoomScene.Index index = 2;</code>
         */
        public Index getIndex() {
            // An absent index reads as the shared Index holding 0.
            return index_ == null ? Index.getDefaultInstance() : index_;
        }

        /**
         * <code>.Common.RoomScene.Index index = 2;</code>
         */
        private void setIndex(Index value) {
            // getClass() rejects null before assignment.
            value.getClass();
            index_ = value;

        }

        /**
         * <code>.Common.RoomScene.Index index = 2;</code>
         */
        private void setIndex(
                Index.Builder builderForValue) {
            // Stores the built result of the given builder; later changes to that builder copy
            // first.
            index_ = builderForValue.build();

        }

        /**
         * <code>.Common.RoomScene.Index index = 2;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeIndex(Index value) {
            // Merges only into a present Index that is not the shared default, compared by
            // reference; otherwise it replaces the field.
            if (index_ != null &&
                    index_ != Index.getDefaultInstance()) {
                // For Index the merge takes the incoming value when it is non-zero, so (3) merged
                // with (0) stays 3.
                index_ =
                        Index.newBuilder(index_).mergeFrom(value).buildPartial();
            } else {
                index_ = value;
            }

        }

        /**
         * <code>.Common.RoomScene.Index index = 2;</code>
         */
        private void clearIndex() {
            // Removes field 2 from the encoding.
            index_ = null;

        }

        public static RoomScene parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Type and index may arrive in either order, and either may be missing.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomScene parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomScene parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomScene parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomScene parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RoomScene parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomScene parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RoomScene parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomScene parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomScene parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RoomScene prototype) {
            // Copies the prototype's non-zero type and its index, if present.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Common.RoomScene}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RoomScene, Builder> implements
                // @@protoc_insertion_point(builder_implements:Common.RoomScene)
                RoomSceneOrBuilder {
            // Construct using Common.RoomScene.newBuilder()
            private Builder() {
                // Starts from the shared default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.Common.RoomScene.Type type = 1;</code>
             */
            public Builder setType(Type value) {
                // Copies first; a null Type then throws NullPointerException inside setType, after
                // the copy has been made.
                copyOnWrite();
                instance.setType(value);
                return this;
            }


            // @@protoc_insertion_point(builder_scope:Common.RoomScene)
        }

        /**
         * Dispatch for RoomScene: one enum field and one nested message field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomScene();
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
                    RoomScene other = (RoomScene) arg1;
                    // The type merges like a scalar, with 0 counting as unset; the index merges
                    // like a message, so a null side is filled from the other.
                    type_ = visitor.visitInt(type_ != 0, type_,
                            other.type_ != 0, other.type_);
                    index_ = visitor.visitMessage(index_, other.index_);
                    MergeFromVisitor mergeVisitor =
                            MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            final int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // The raw number is stored unchecked, as in Floor.
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                            } else if (tag == 18) {
                                // A repeated tag 18 merges the new Index into the earlier one
                                // instead of replacing it.
                                Index.Builder subBuilder = null;
                                if (index_ != null) {
                                    subBuilder = index_.toBuilder();
                                }
                                // Parses exactly the length-prefixed bytes as an Index.
                                index_ = input.readMessage(Index.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(index_);
                                    index_ = subBuilder.buildPartial();
                                }

                            } else {
                                // Other fields are skipped and discarded.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through after the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (RoomScene.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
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
            // -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example with type BEDROOM (2) and index 3: the type adds 2 bytes; the Index body is
            // 2 bytes (tag 8, value 3), so field 2 adds tag + length + 2 = 4; the total is 6.
            if (type_ != Type.UNKNOW.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (index_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getIndex());
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // UNKNOW is left out, as in the size computation.
            if (type_ != Type.UNKNOW.getNumber()) {
                output.writeEnum(1, type_);
            }
            if (index_ != null) {
                // A present index is written even when it holds 0, as tag 18 followed by length 0.
                output.writeMessage(2, getIndex());
            }
        }

        // @@protoc_insertion_point(class_scope:Common.RoomScene)
        private static final RoomScene DEFAULT_INSTANCE;

        static {
            // Shared RoomScene with type UNKNOW and no index.
            DEFAULT_INSTANCE = new RoomScene();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RoomScene getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RoomScene> PARSER;

        /**
         * Shared parser, through the base class.
         */
        public static Parser<RoomScene> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    // @@protoc_insertion_point(outer_class_scope)
}
