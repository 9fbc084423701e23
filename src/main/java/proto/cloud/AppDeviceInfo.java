/*
 * Defines two protobuf-lite message types, AppInfo and DeviceInfo (which nests Station), and
 * converts each between Java objects and the protobuf binary wire format. Each message keeps its
 * fields in private Java fields and exposes public getters. Parsing assigns fields directly, and
 * AppInfo's Builder changes them through private setters after copyOnWrite. Writing goes through
 * writeTo and getSerializedSize, which must test the same fields with the same default checks,
 * because the size is cached and used as the length prefix when a message is nested. Reading goes
 * from the static parseFrom overloads into the MERGE_FROM_STREAM branch of dynamicMethod, which
 * dispatches on wire tags; each type's static block first builds the immutable default instance
 * that parsing, builders and the parser start from.
 */
package proto.cloud;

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

/**
 * Holder class only: the private constructor keeps it from being instantiated, and all behaviour
 * lives in the nested message types and their enums.
 */
public final class AppDeviceInfo {
    private AppDeviceInfo() {
    }

    /**
     * Declares nothing beyond MessageLiteOrBuilder, so the field getters can be called only on the
     * concrete AppInfo class, not through this interface.
     */
    public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Seven-field message: two enums stored as raw numbers (fields 1 and 5), four strings (fields
     * 2, 3, 4 and 7) and a nested Version.AppFunction message (field 6). An empty string, a zero
     * enum number or a null message means the field is unset, and an unset field is never written
     * to the wire.
     */
    public static final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements AppInfoOrBuilder {
        public static final int APP_FUNCTION_FIELD_NUMBER = 6;
        public static final int APP_VERSION_FIELD_NUMBER = 2;
        public static final int DATA_CENTER_FIELD_NUMBER = 5;
        /**
         * Shared all-default instance, built and frozen in the static block. Parsing, newBuilder
         * and the lazily created parser all start from it, and the string clear methods copy their
         * reset values from it.
         */
        private static final AppInfo DEFAULT_INSTANCE;
        public static final int FAMILY_ID_FIELD_NUMBER = 3;
        /**
         * Stays null until the first GET_PARSER request builds it. It is volatile so that the
         * double-checked lock in dynamicMethod hands other threads a fully built parser.
         */
        private static volatile Parser<AppInfo> PARSER = null;
        public static final int PLATFORM_FIELD_NUMBER = 1;
        public static final int TIME_ZONE_ID_FIELD_NUMBER = 7;
        public static final int USER_ID_FIELD_NUMBER = 4;
        /**
         * A null value means field 6 is absent. getAppFunction hides that by returning the default
         * instance, so only hasAppFunction tells an absent field from a present but empty one.
         */
        private Version.AppFunction appFunction_;
        private String appVersion_ = "";
        /**
         * The enum-backed fields hold raw wire numbers, not constants, so a number this code has
         * no constant for survives parsing and is written back unchanged by writeTo.
         */
        private int dataCenter_;
        private String familyId_ = "";
        private int platform_;
        private String timeZoneId_ = "";
        private String userId_ = "";

        /**
         * Maps the numbers of field 5 to constants. UNRECOGNIZED stands for every other number and
         * carries -1, which forNumber never maps back to a constant.
         */
        public enum DataCenter implements Internal.EnumLite {
            EU(0),
            AZ(1),
            AY(2),
            UNRECOGNIZED(-1);
            
            public static final int AY_VALUE = 2;
            public static final int AZ_VALUE = 1;
            public static final int EU_VALUE = 0;
            /**
             * Lets library code look up constants through the EnumLiteMap interface. It only
             * delegates to forNumber, so both return null for the same unknown numbers.
             */
            private static final Internal.EnumLiteMap<DataCenter> valueMap = new Internal.EnumLiteMap<DataCenter>() {
                @Override
                public DataCenter findValueByNumber(int number) {
                    return DataCenter.forNumber(number);
                }
            };
            private final int value;

            private DataCenter(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Behaves the same as forNumber and returns null for unknown numbers, unlike the
             * name-based Enum.valueOf, which throws.
             */
            @Deprecated
            public static DataCenter valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Tests 0, then 1, then 2, and returns null for anything else, including -1. So
             * forNumber(UNRECOGNIZED.getNumber()) is null, and callers such as getDataCenter have
             * to turn null into a constant themselves.
             */
            public static DataCenter forNumber(int value) {
                if (value == 0) {
                    return EU;
                }
                if (value == 1) {
                    return AZ;
                }
                if (value != 2) {
                    return null;
                }
                return AY;
            }

            public static Internal.EnumLiteMap<DataCenter> internalGetValueMap() {
                return valueMap;
            }
        }

        /**
         * Maps the numbers of field 1 to constants. PF_OTHER (0) is the default, so writeTo leaves
         * it off the wire, and UNRECOGNIZED again carries -1.
         */
        public enum Platform implements Internal.EnumLite {
            PF_OTHER(0),
            PF_ANDROID(1),
            PF_IOS(2),
            PF_CLOUD(3),
            UNRECOGNIZED(-1);
            
            public static final int PF_ANDROID_VALUE = 1;
            public static final int PF_CLOUD_VALUE = 3;
            public static final int PF_IOS_VALUE = 2;
            public static final int PF_OTHER_VALUE = 0;
            /**
             * Delegates to forNumber just as the DataCenter map does, so any number outside 0 to 3
             * resolves to null here as well.
             */
            private static final Internal.EnumLiteMap<Platform> valueMap = new Internal.EnumLiteMap<Platform>() {
                @Override
                public Platform findValueByNumber(int number) {
                    return Platform.forNumber(number);
                }
            };
            private final int value;

            private Platform(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Platform valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Example: 3 passes every earlier test and returns PF_CLOUD, while 4 fails the last
             * test and returns null.
             */
            public static Platform forNumber(int value) {
                if (value == 0) {
                    return PF_OTHER;
                }
                if (value == 1) {
                    return PF_ANDROID;
                }
                if (value == 2) {
                    return PF_IOS;
                }
                if (value != 3) {
                    return null;
                }
                return PF_CLOUD;
            }

            public static Internal.EnumLiteMap<Platform> internalGetValueMap() {
                return valueMap;
            }
        }

        /**
         * Private, so new instances come only from the NEW_MUTABLE_INSTANCE branch and the static
         * block, and every one starts with all seven fields at their defaults.
         */
        private AppInfo() {
        }

        /**
         * Returns the stored number even when getPlatform would report UNRECOGNIZED. Example:
         * after parsing platform 7, this returns 7 and getPlatform returns UNRECOGNIZED.
         */
        public int getPlatformValue() {
            return this.platform_;
        }

        private void setPlatformValue(int value) {
            this.platform_ = value;
        }

        /**
         * Example: platform_ = 2 gives PF_IOS. platform_ = 7 makes forNumber return null, and the
         * null is replaced with UNRECOGNIZED, so this getter never returns null.
         */
        public Platform getPlatform() {
            Platform result = Platform.forNumber(this.platform_);
            return result == null ? Platform.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number and throws on null. Passing UNRECOGNIZED stores -1, because
         * that is what its getNumber returns.
         */
        private void setPlatform(Platform value) {
            if (value != null) {
                this.platform_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Zero is PF_OTHER, the default, so once the field is cleared it is left out of the next
         * serialization.
         */
        private void clearPlatform() {
            this.platform_ = 0;
        }

        public String getAppVersion() {
            return this.appVersion_;
        }

        /**
         * Encodes the current string to UTF-8 anew on every call, so each call allocates a fresh
         * ByteString.
         */
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        /**
         * Refusing null keeps appVersion_ non-null, which writeTo, getSerializedSize and the VISIT
         * branch rely on when they call isEmpty on it.
         */
        private void setAppVersion(String value) {
            if (value != null) {
                this.appVersion_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Copies the default instance's value, the empty string, so afterwards field 2 is treated
         * as unset and is not written.
         */
        private void clearAppVersion() {
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        /**
         * Checks the bytes as UTF-8 before decoding, so a malformed sequence is refused instead of
         * being turned into replacement characters by toStringUtf8.
         */
        private void setAppVersionBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.appVersion_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getFamilyId() {
            return this.familyId_;
        }

        public ByteString getFamilyIdBytes() {
            return ByteString.copyFromUtf8(this.familyId_);
        }

        /**
         * Field 3 follows the same null and UTF-8 rules as the app version setters, and an empty
         * value counts as unset.
         */
        private void setFamilyId(String value) {
            if (value != null) {
                this.familyId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearFamilyId() {
            this.familyId_ = getDefaultInstance().getFamilyId();
        }

        private void setFamilyIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.familyId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getUserId() {
            return this.userId_;
        }

        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        /**
         * Field 4 follows the same rules: null is refused, and an empty string is not written.
         */
        private void setUserId(String value) {
            if (value != null) {
                this.userId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        private void setUserIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.userId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Raw number of field 5. It can be a number DataCenter has no constant for, for example 9
         * after parsing.
         */
        public int getDataCenterValue() {
            return this.dataCenter_;
        }

        private void setDataCenterValue(int value) {
            this.dataCenter_ = value;
        }

        /**
         * Example: dataCenter_ = 1 gives AZ. dataCenter_ = 9 gets null from forNumber, which
         * becomes UNRECOGNIZED.
         */
        public DataCenter getDataCenter() {
            DataCenter result = DataCenter.forNumber(this.dataCenter_);
            return result == null ? DataCenter.UNRECOGNIZED : result;
        }

        private void setDataCenter(DataCenter value) {
            if (value != null) {
                this.dataCenter_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Zero is EU, the default, which writeTo compares against, so after clearing, field 5 is
         * not written.
         */
        private void clearDataCenter() {
            this.dataCenter_ = 0;
        }

        /**
         * True whenever any AppFunction is stored, even one whose own fields are all at defaults.
         */
        public boolean hasAppFunction() {
            return this.appFunction_ != null;
        }

        /**
         * Returns the shared default instead of null when the field is absent, so callers can
         * chain getters without null checks.
         */
        public Version.AppFunction getAppFunction() {
            Version.AppFunction appFunction = this.appFunction_;
            if (appFunction == null) {
                return Version.AppFunction.getDefaultInstance();
            }
            return appFunction;
        }

        /**
         * Throws on null, so the only way to make field 6 absent again is clearAppFunction.
         */
        private void setAppFunction(Version.AppFunction value) {
            if (value != null) {
                this.appFunction_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Has no explicit null check; a null builder fails with a NullPointerException on the
         * build call.
         */
        private void setAppFunction(Version.AppFunction.Builder builderForValue) {
            this.appFunction_ = builderForValue.build();
        }

        /**
         * If nothing or the shared default is stored, the incoming message is taken as it is.
         * Otherwise the stored message is copied into a builder and value is merged on top, so
         * value's set fields win and its unset fields keep the stored values. buildPartial skips
         * the initialization check.
         */
        private void mergeAppFunction(Version.AppFunction value) {
            Version.AppFunction appFunction = this.appFunction_;
            if (appFunction == null || appFunction == Version.AppFunction.getDefaultInstance()) {
                this.appFunction_ = value;
            } else {
                this.appFunction_ = Version.AppFunction.newBuilder(this.appFunction_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Setting null, not the default instance, is what makes hasAppFunction false and keeps
         * field 6 out of writeTo.
         */
        private void clearAppFunction() {
            this.appFunction_ = null;
        }

        public String getTimeZoneId() {
            return this.timeZoneId_;
        }

        public ByteString getTimeZoneIdBytes() {
            return ByteString.copyFromUtf8(this.timeZoneId_);
        }

        private void setTimeZoneId(String value) {
            if (value != null) {
                this.timeZoneId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearTimeZoneId() {
            this.timeZoneId_ = getDefaultInstance().getTimeZoneId();
        }

        private void setTimeZoneIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.timeZoneId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes the fields in ascending field-number order and skips each one holding its
         * default. Example: an instance whose only set field is platform PF_IOS writes two bytes,
         * tag 8 (field 1 << 3 | varint type 0) and then the varint 2.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The default test compares against PF_OTHER's number, 0, the same test
            // getSerializedSize uses, so the cached size matches the bytes actually written.
            if (this.platform_ != Platform.PF_OTHER.getNumber()) {
                output.writeEnum(1, this.platform_);
            }
            if (!this.appVersion_.isEmpty()) {
                output.writeString(2, getAppVersion());
            }
            if (!this.familyId_.isEmpty()) {
                output.writeString(3, getFamilyId());
            }
            if (!this.userId_.isEmpty()) {
                output.writeString(4, getUserId());
            }
            if (this.dataCenter_ != DataCenter.EU.getNumber()) {
                output.writeEnum(5, this.dataCenter_);
            }
            // Only null counts as absent here. An explicitly set message with no bytes of content
            // still costs its tag byte 50 and a zero length byte.
            if (this.appFunction_ != null) {
                output.writeMessage(6, getAppFunction());
            }
            if (!this.timeZoneId_.isEmpty()) {
                output.writeString(7, getTimeZoneId());
            }
        }

        /**
         * Returns the cached size when memoizedSerializedSize is not -1. Otherwise it adds up the
         * tag, length and payload of each non-default field and caches the total. Example:
         * platform PF_IOS (2 bytes) plus appVersion "1.0" (tag, length and 3 bytes, so 5) gives 7.
         * Nothing here resets the cache, so the result stays correct only while the fields stay
         * unchanged.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.platform_ != Platform.PF_OTHER.getNumber()) {
                // This is the first term of the sum, so assigning here, rather than adding, is
                // equivalent.
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.platform_);
            }
            if (!this.appVersion_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getAppVersion());
            }
            if (!this.familyId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getFamilyId());
            }
            if (!this.userId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getUserId());
            }
            if (this.dataCenter_ != DataCenter.EU.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(5, this.dataCenter_);
            }
            if (this.appFunction_ != null) {
                // computeMessageSize adds the nested message's own size to its tag and length
                // prefix, so the nested getSerializedSize is reached from here.
                size2 += CodedOutputStream.computeMessageSize(6, getAppFunction());
            }
            if (!this.timeZoneId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(7, getTimeZoneId());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parseFrom overload starts from DEFAULT_INSTANCE. Tags this class does not handle
         * are skipped, and input with no recognised fields gives an instance whose getters all
         * return defaults.
         */
        public static AppInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can be read one after another from a single stream.
         */
        public static AppInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance goes through the NEW_BUILDER branch, so the builder
         * starts with every field unset.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in, so the result carries every
         * non-default field of prototype.
         */
        public static Builder newBuilder(AppInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter calls copyOnWrite before it changes instance, so a message already returned
         * from build is left untouched. The setters return this for chaining and inherit the
         * private setters' null checks.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, AppInfo.Builder> implements AppInfoOrBuilder {
            private Builder() {
                super(AppInfo.DEFAULT_INSTANCE);
            }

            public Builder setPlatform(Platform value) {
                copyOnWrite();
                this.instance.setPlatform(value);
                return this;
            }

            public Builder setAppVersion(String value) {
                copyOnWrite();
                this.instance.setAppVersion(value);
                return this;
            }

            public Builder setFamilyId(String value) {
                copyOnWrite();
                this.instance.setFamilyId(value);
                return this;
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                this.instance.setUserId(value);
                return this;
            }

            public Builder setDataCenter(DataCenter value) {
                copyOnWrite();
                this.instance.setDataCenter(value);
                return this;
            }

            public Builder setAppFunction(Version.AppFunction value) {
                copyOnWrite();
                this.instance.setAppFunction(value);
                return this;
            }

            public Builder setTimeZoneId(String value) {
                copyOnWrite();
                this.instance.setTimeZoneId(value);
                return this;
            }
        }

        /**
         * Single entry point through which the lite runtime creates instances and builders,
         * merges, parses, and fetches the default instance and the parser. What the two Object
         * arguments mean depends on the branch.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object manipulatorVar, Object manipulatorVar2) {
            switch (method) {
                // Gives a fresh mutable instance with all defaults, which the runtime fills when
                // parsing or copying for a builder.
                case NEW_MUTABLE_INSTANCE:
                    return new AppInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing here, because every field is a scalar, a string or a
                // message reference and none is a list or map.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges other into this one field at a time. Each call tells the visitor whether
                // each side holds a non-default value; for example, other.platform_ = 0 reports
                // false, which lets a merging visitor keep this.platform_. Nested messages go
                // through visitMessage with both sides.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) manipulatorVar;
                    AppInfo other = (AppInfo) manipulatorVar2;
                    this.platform_ = visitor.visitInt(this.platform_ != 0, this.platform_, other.platform_ != 0, other.platform_);
                    this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                    this.familyId_ = visitor.visitString(!this.familyId_.isEmpty(), this.familyId_, !other.familyId_.isEmpty(), other.familyId_);
                    this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                    this.dataCenter_ = visitor.visitInt(this.dataCenter_ != 0, this.dataCenter_, other.dataCenter_ != 0, other.dataCenter_);
                    this.appFunction_ = visitor.visitMessage(this.appFunction_, other.appFunction_);
                    this.timeZoneId_ = visitor.visitString(!this.timeZoneId_.isEmpty(), this.timeZoneId_, !other.timeZoneId_.isEmpty(), other.timeZoneId_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until readTag returns 0 at end of input, or until skipField reports
                // an end-group tag. Each tag is the field number shifted left by 3, with the wire
                // type in the low bits: 18 is field 2 << 3 | 2 (length-delimited) and 40 is field
                // 5 << 3 | 0 (varint). Scalar fields are overwritten, so when a field repeats, its
                // last value wins.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) manipulatorVar;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) manipulatorVar2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Stores the raw number without checking it against Platform,
                                    // which is why getPlatform has to handle UNRECOGNIZED.
                                    this.platform_ = input.readEnum();
                                } else if (tag == 18) {
                                    // readStringRequireUtf8 rejects malformed UTF-8 with
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    this.appVersion_ = input.readStringRequireUtf8();
                                } else if (tag == 26) {
                                    this.familyId_ = input.readStringRequireUtf8();
                                } else if (tag == 34) {
                                    this.userId_ = input.readStringRequireUtf8();
                                } else if (tag == 40) {
                                    this.dataCenter_ = input.readEnum();
                                } else if (tag == 50) {
                                    // Tag 50 is field 6 << 3 | 2. If field 6 was read earlier, the
                                    // earlier message is kept in a builder and the new one merged
                                    // on top, so split occurrences of the field combine instead of
                                    // the last one replacing the first.
                                    Version.AppFunction.Builder subBuilder = this.appFunction_ != null ? this.appFunction_.toBuilder() : null;
                                    this.appFunction_ = input.readMessage(Version.AppFunction.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.appFunction_);
                                        this.appFunction_ = subBuilder.buildPartial();
                                    }
                                } else if (tag == 58) {
                                    this.timeZoneId_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels out inside a RuntimeException, with this partly filled
                            // message attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are turned into InvalidProtocolBufferException
                            // with the same message, so both catch paths hand callers the same
                            // exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed values live in this instance. Leaving the switch here makes the
                    // method return DEFAULT_INSTANCE at the end.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the unlocked test avoids synchronizing once PARSER
                // exists, and the second test inside the lock stops two threads from each building
                // one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any request not listed above is refused rather than ignored.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once when the class initializes. The all-default instance is published in
            // DEFAULT_INSTANCE and then frozen with makeImmutable, before the builders and parsers
            // that read it can run.
            AppInfo appInfo = new AppInfo();
            DEFAULT_INSTANCE = appInfo;
            appInfo.makeImmutable();
        }

        public static AppInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches the GET_PARSER branch, so every caller shares the one lazily
         * built parser.
         */
        public static Parser<AppInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Ten-field message: seven strings (fields 1 to 4 and 6 to 8), an unsigned 32-bit integer
     * (field 5) and two nested messages, Station (field 11) and Version.ProtoInfo (field 12). Tags
     * for fields 9 and 10, like any other unhandled tag, are skipped during parsing. Empty
     * strings, zero and null count as unset and are not written.
     */
    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
        public static final int DEVICE_MAC_FIELD_NUMBER = 3;
        /**
         * Shared frozen all-default DeviceInfo from the static block at the end of the class. It
         * is the starting point for parseFrom, newBuilder and the parser.
         */
        private static final DeviceInfo DEFAULT_INSTANCE;
        public static final int HARDWARE_FIELD_NUMBER = 5;
        public static final int LAST_USER_ID_FIELD_NUMBER = 8;
        private static volatile Parser<DeviceInfo> PARSER = null;
        public static final int PRODUCT_NAME_FIELD_NUMBER = 1;
        public static final int PROTO_INFO_FIELD_NUMBER = 12;
        public static final int SOFTWARE_FIELD_NUMBER = 4;
        public static final int STATION_FIELD_NUMBER = 11;
        public static final int VIDEO_SN_FIELD_NUMBER = 2;
        public static final int WIFI_IP_FIELD_NUMBER = 7;
        public static final int WIFI_NAME_FIELD_NUMBER = 6;
        /**
         * Holds an unsigned 32-bit wire value in a signed int, so values of 2^31 and above read
         * back as negative. Example: 4294967295 is stored as -1.
         */
        private int hardware_;
        private String lastUserId_ = "";
        /**
         * A null value in either message field means it is absent. The getters substitute the
         * matching default instance, and the has methods report the null.
         */
        private Version.ProtoInfo protoInfo_;
        private Station station_;
        private String videoSn_ = "";
        private String wifiIp_ = "";
        private String wifiName_ = "";
        private String productName_ = "";
        private String deviceMac_ = "";
        private String software_ = "";

        /**
         * Adds nothing to MessageLiteOrBuilder; Station's getters are reached through the concrete
         * Station class.
         */
        public interface StationOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Reachable only from NEW_MUTABLE_INSTANCE and the static block, so every instance starts
         * with all ten fields unset.
         */
        private DeviceInfo() {
        }

        public String getProductName() {
            return this.productName_;
        }

        /**
         * Encodes to UTF-8 on each call instead of caching, so the result always matches the
         * current string.
         */
        public ByteString getProductNameBytes() {
            return ByteString.copyFromUtf8(this.productName_);
        }

        /**
         * As with every string setter in this file, null is refused, so the isEmpty tests in
         * writeTo and VISIT can never meet a null.
         */
        private void setProductName(String value) {
            if (value != null) {
                this.productName_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearProductName() {
            this.productName_ = getDefaultInstance().getProductName();
        }

        /**
         * Refuses byte strings that are not valid UTF-8 before decoding them, so the field always
         * holds text that writeString can encode back to the same bytes.
         */
        private void setProductNameBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.productName_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getVideoSn() {
            return this.videoSn_;
        }

        public ByteString getVideoSnBytes() {
            return ByteString.copyFromUtf8(this.videoSn_);
        }

        /**
         * Field 2 setter: null throws, and an empty string makes the field count as unset.
         */
        private void setVideoSn(String value) {
            if (value != null) {
                this.videoSn_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearVideoSn() {
            this.videoSn_ = getDefaultInstance().getVideoSn();
        }

        private void setVideoSnBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.videoSn_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getDeviceMac() {
            return this.deviceMac_;
        }

        public ByteString getDeviceMacBytes() {
            return ByteString.copyFromUtf8(this.deviceMac_);
        }

        /**
         * Field 3 setter with the same null rule. The value is kept exactly as given, without any
         * format check.
         */
        private void setDeviceMac(String value) {
            if (value != null) {
                this.deviceMac_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDeviceMac() {
            this.deviceMac_ = getDefaultInstance().getDeviceMac();
        }

        private void setDeviceMacBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.deviceMac_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getSoftware() {
            return this.software_;
        }

        public ByteString getSoftwareBytes() {
            return ByteString.copyFromUtf8(this.software_);
        }

        /**
         * Field 4 of DeviceInfo, which is separate from the software field inside Station even
         * though the two share a name.
         */
        private void setSoftware(String value) {
            if (value != null) {
                this.software_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSoftware() {
            this.software_ = getDefaultInstance().getSoftware();
        }

        private void setSoftwareBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.software_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Can return a negative number for wire values of 2^31 and above; Integer.toUnsignedLong
         * recovers the unsigned value.
         */
        public int getHardware() {
            return this.hardware_;
        }

        /**
         * Accepts any int. Zero makes field 5 count as unset, and a negative value is written as
         * the matching unsigned 32-bit number.
         */
        private void setHardware(int value) {
            this.hardware_ = value;
        }

        private void clearHardware() {
            this.hardware_ = 0;
        }

        public String getWifiName() {
            return this.wifiName_;
        }

        public ByteString getWifiNameBytes() {
            return ByteString.copyFromUtf8(this.wifiName_);
        }

        /**
         * Field 6 setter: null throws, and an empty string is left off the wire.
         */
        private void setWifiName(String value) {
            if (value != null) {
                this.wifiName_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearWifiName() {
            this.wifiName_ = getDefaultInstance().getWifiName();
        }

        private void setWifiNameBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.wifiName_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getWifiIp() {
            return this.wifiIp_;
        }

        public ByteString getWifiIpBytes() {
            return ByteString.copyFromUtf8(this.wifiIp_);
        }

        /**
         * Field 7 setter. The text is stored as given, without any address validation.
         */
        private void setWifiIp(String value) {
            if (value != null) {
                this.wifiIp_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearWifiIp() {
            this.wifiIp_ = getDefaultInstance().getWifiIp();
        }

        private void setWifiIpBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.wifiIp_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public String getLastUserId() {
            return this.lastUserId_;
        }

        public ByteString getLastUserIdBytes() {
            return ByteString.copyFromUtf8(this.lastUserId_);
        }

        /**
         * Field 8 setter, following the same null and empty-string rules as the other string
         * fields.
         */
        private void setLastUserId(String value) {
            if (value != null) {
                this.lastUserId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearLastUserId() {
            this.lastUserId_ = getDefaultInstance().getLastUserId();
        }

        private void setLastUserIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.lastUserId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * True for any stored Station, including an empty one, which writeTo still writes as a tag
         * and a zero length.
         */
        public boolean hasStation() {
            return this.station_ != null;
        }

        /**
         * Never returns null; if field 11 is absent, the shared Station default comes back.
         */
        public Station getStation() {
            Station station = this.station_;
            return station == null ? Station.getDefaultInstance() : station;
        }

        private void setStation(Station value) {
            if (value != null) {
                this.station_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds from the given builder with no explicit null check, so a null builder fails on
         * the build call.
         */
        private void setStation(Station.Builder builderForValue) {
            this.station_ = builderForValue.build();
        }

        /**
         * An empty or default-valued slot is simply replaced. Otherwise the stored Station is
         * copied into a builder and value is merged over it, so value's non-default software or
         * hardware wins and the other stored field stays.
         */
        private void mergeStation(Station value) {
            Station station = this.station_;
            if (station == null || station == Station.getDefaultInstance()) {
                this.station_ = value;
            } else {
                this.station_ = Station.newBuilder(this.station_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Null, not the default instance, is what hasStation and writeTo treat as absent.
         */
        private void clearStation() {
            this.station_ = null;
        }

        public boolean hasProtoInfo() {
            return this.protoInfo_ != null;
        }

        /**
         * Substitutes Version.ProtoInfo's default instance when field 12 is absent, so callers get
         * an object, not null.
         */
        public Version.ProtoInfo getProtoInfo() {
            Version.ProtoInfo protoInfo = this.protoInfo_;
            if (protoInfo == null) {
                return Version.ProtoInfo.getDefaultInstance();
            }
            return protoInfo;
        }

        private void setProtoInfo(Version.ProtoInfo value) {
            if (value != null) {
                this.protoInfo_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setProtoInfo(Version.ProtoInfo.Builder builderForValue) {
            this.protoInfo_ = builderForValue.build();
        }

        /**
         * Follows the same rule as mergeStation: replace when nothing or the default is stored,
         * otherwise merge value's set fields over the stored message.
         */
        private void mergeProtoInfo(Version.ProtoInfo value) {
            Version.ProtoInfo protoInfo = this.protoInfo_;
            if (protoInfo == null || protoInfo == Version.ProtoInfo.getDefaultInstance()) {
                this.protoInfo_ = value;
            } else {
                this.protoInfo_ = Version.ProtoInfo.newBuilder(this.protoInfo_).mergeFrom(value).buildPartial();
            }
        }

        private void clearProtoInfo() {
            this.protoInfo_ = null;
        }

        /**
         * Writes fields 1 to 8 and then 11 and 12, in order, skipping defaults. Example: hardware
         * 300 alone writes tag 40 (5 << 3 | 0) followed by the varint bytes 0xAC 0x02, three bytes
         * in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.productName_.isEmpty()) {
                output.writeString(1, getProductName());
            }
            if (!this.videoSn_.isEmpty()) {
                output.writeString(2, getVideoSn());
            }
            if (!this.deviceMac_.isEmpty()) {
                output.writeString(3, getDeviceMac());
            }
            if (!this.software_.isEmpty()) {
                output.writeString(4, getSoftware());
            }
            int i = this.hardware_;
            if (i != 0) {
                // writeUInt32 treats the int as unsigned, so a negative hardware_ takes five
                // varint bytes instead of a sign-extended ten.
                output.writeUInt32(5, i);
            }
            if (!this.wifiName_.isEmpty()) {
                output.writeString(6, getWifiName());
            }
            if (!this.wifiIp_.isEmpty()) {
                output.writeString(7, getWifiIp());
            }
            if (!this.lastUserId_.isEmpty()) {
                output.writeString(8, getLastUserId());
            }
            // Null is the only absent case for the two nested messages. A non-null message is
            // written through its own writeTo, after a length prefix taken from its
            // getSerializedSize.
            if (this.station_ != null) {
                output.writeMessage(11, getStation());
            }
            if (this.protoInfo_ != null) {
                output.writeMessage(12, getProtoInfo());
            }
        }

        /**
         * Uses the cache when memoizedSerializedSize is not -1; otherwise it sums each non-default
         * field. Example: productName "abc" (1 + 1 + 3 = 5) plus hardware 300 (1 + 2 = 3) gives 8.
         * The tests here must match writeTo's one for one, or the length prefix of an enclosing
         * message will be wrong.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.productName_.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getProductName());
            }
            if (!this.videoSn_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getVideoSn());
            }
            if (!this.deviceMac_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getDeviceMac());
            }
            if (!this.software_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getSoftware());
            }
            int i = this.hardware_;
            if (i != 0) {
                size2 += CodedOutputStream.computeUInt32Size(5, i);
            }
            if (!this.wifiName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(6, getWifiName());
            }
            if (!this.wifiIp_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(7, getWifiIp());
            }
            if (!this.lastUserId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(8, getLastUserId());
            }
            if (this.station_ != null) {
                // computeMessageSize includes the nested Station's own cached size plus its tag
                // and length prefix.
                size2 += CodedOutputStream.computeMessageSize(11, getStation());
            }
            if (this.protoInfo_ != null) {
                size2 += CodedOutputStream.computeMessageSize(12, getProtoInfo());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * The parseFrom overloads all parse into a copy of DEFAULT_INSTANCE. An empty input gives
         * a DeviceInfo with every getter at its default and both has methods false.
         */
        public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, which lets DeviceInfo
         * messages sit back to back in one stream.
         */
        public static DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into an empty builder, so only prototype's non-default fields are
         * carried over.
         */
        public static Builder newBuilder(DeviceInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Offers only the inherited GeneratedMessageLite.Builder operations, such as mergeFrom and
         * build, so a DeviceInfo gets its values by parsing or by merging another DeviceInfo.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
            private Builder() {
                super(DeviceInfo.DEFAULT_INSTANCE);
            }
        }

        /**
         * Same dispatch as in AppInfo, covering this message's ten fields. The returned object
         * depends on the branch: a new instance, a builder, this, the parser or the default.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object manipulatorVar, Object manipulatorVar2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing here needs freezing, because the fields are strings, an int and message
                // references, not lists or maps.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges other into this, one field at a time. The non-default flags let a merging
                // visitor keep this side's value whenever other's is empty or zero, and the two
                // nested messages are handed to visitMessage.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) manipulatorVar;
                    DeviceInfo other = (DeviceInfo) manipulatorVar2;
                    this.productName_ = visitor.visitString(!this.productName_.isEmpty(), this.productName_, !other.productName_.isEmpty(), other.productName_);
                    this.videoSn_ = visitor.visitString(!this.videoSn_.isEmpty(), this.videoSn_, !other.videoSn_.isEmpty(), other.videoSn_);
                    this.deviceMac_ = visitor.visitString(!this.deviceMac_.isEmpty(), this.deviceMac_, !other.deviceMac_.isEmpty(), other.deviceMac_);
                    this.software_ = visitor.visitString(!this.software_.isEmpty(), this.software_, !other.software_.isEmpty(), other.software_);
                    this.hardware_ = visitor.visitInt(this.hardware_ != 0, this.hardware_, other.hardware_ != 0, other.hardware_);
                    this.wifiName_ = visitor.visitString(!this.wifiName_.isEmpty(), this.wifiName_, !other.wifiName_.isEmpty(), other.wifiName_);
                    this.wifiIp_ = visitor.visitString(!this.wifiIp_.isEmpty(), this.wifiIp_, !other.wifiIp_.isEmpty(), other.wifiIp_);
                    this.lastUserId_ = visitor.visitString(!this.lastUserId_.isEmpty(), this.lastUserId_, !other.lastUserId_.isEmpty(), other.lastUserId_);
                    this.station_ = visitor.visitMessage(this.station_, other.station_);
                    this.protoInfo_ = visitor.visitMessage(this.protoInfo_, other.protoInfo_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Tag 98 (field 12 << 3 | 2) is tested before the switch, and every other tag goes
                // through it. Scalar fields are overwritten on repeats, so the last value wins;
                // the two message fields merge instead.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) manipulatorVar;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) manipulatorVar2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Example tags: 10 is field 1 << 3 | 2, 40 is field 5 << 3 | 0
                                // (varint) and 90 is field 11 << 3 | 2.
                                if (tag != 98) {
                                    switch (tag) {
                                        case 10:
                                            this.productName_ = input.readStringRequireUtf8();
                                            break;
                                        case 18:
                                            this.videoSn_ = input.readStringRequireUtf8();
                                            break;
                                        case 26:
                                            this.deviceMac_ = input.readStringRequireUtf8();
                                            break;
                                        case 34:
                                            this.software_ = input.readStringRequireUtf8();
                                            break;
                                        case 40:
                                            // readUInt32 returns the unsigned wire value as a Java
                                            // int, so large values arrive negative, matching the
                                            // hardware_ field.
                                            this.hardware_ = input.readUInt32();
                                            break;
                                        case 50:
                                            this.wifiName_ = input.readStringRequireUtf8();
                                            break;
                                        case 58:
                                            this.wifiIp_ = input.readStringRequireUtf8();
                                            break;
                                        case 66:
                                            this.lastUserId_ = input.readStringRequireUtf8();
                                            break;
                                        case 90:
                                            // A second Station occurrence is merged into the first
                                            // through a builder instead of replacing it, so split
                                            // data for field 11 combines.
                                            Station.Builder subBuilder = this.station_ != null ? this.station_.toBuilder() : null;
                                            this.station_ = input.readMessage(Station.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(this.station_);
                                                this.station_ = subBuilder.buildPartial();
                                                break;
                                            } else {
                                                break;
                                            }
                                        default:
                                            // Unhandled tags, including any for fields 9 and 10,
                                            // are skipped and not kept. When skipField returns
                                            // false the loop ends, because the tag closes a group.
                                            if (!input.skipField(tag)) {
                                                done = true;
                                                break;
                                            } else {
                                                break;
                                            }
                                    }
                                } else {
                                    // Field 12 uses the same merge-on-repeat rule as Station,
                                    // through Version.ProtoInfo's own builder.
                                    Version.ProtoInfo.Builder subBuilder2 = this.protoInfo_ != null ? this.protoInfo_.toBuilder() : null;
                                    this.protoInfo_ = input.readMessage(Version.ProtoInfo.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.protoInfo_);
                                        this.protoInfo_ = subBuilder2.buildPartial();
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave through a RuntimeException, because dynamicMethod
                            // declares no checked exceptions; the partly parsed message rides
                            // along as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are recast as InvalidProtocolBufferException with
                            // the same text, so both catch paths wrap the same exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed values live in this; leaving the switch here makes the method
                    // return DEFAULT_INSTANCE at the end.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Builds the shared parser once under DeviceInfo's class lock. The volatile field
                // makes the unlocked first test safe to read.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DeviceInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Two-field message nested in DeviceInfo: a string (field 1) and an unsigned 32-bit
         * integer (field 2). Its field numbers apply only inside Station, so its software uses tag
         * 10 while DeviceInfo's software uses tag 34. It has its own default instance and parser.
         */
        public static final class Station extends GeneratedMessageLite<Station, Station.Builder> implements StationOrBuilder {
            private static final Station DEFAULT_INSTANCE;
            public static final int HARDWARE_FIELD_NUMBER = 2;
            private static volatile Parser<Station> PARSER = null;
            public static final int SOFTWARE_FIELD_NUMBER = 1;
            /**
             * The same unsigned-in-signed storage as DeviceInfo's hardware: wire values of 2^31
             * and above read as negative ints.
             */
            private int hardware_;
            private String software_ = "";

            private Station() {
            }

            /**
             * Returns the empty string, never null, when field 1 is unset.
             */
            public String getSoftware() {
                return this.software_;
            }

            public ByteString getSoftwareBytes() {
                return ByteString.copyFromUtf8(this.software_);
            }

            /**
             * Refuses null, so writeTo's isEmpty test always has a string to check.
             */
            private void setSoftware(String value) {
                if (value != null) {
                    this.software_ = value;
                    return;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's empty string, which drops field 1 from
             * serialization.
             */
            private void clearSoftware() {
                this.software_ = getDefaultInstance().getSoftware();
            }

            /**
             * The bytes must be valid UTF-8; they are checked before toStringUtf8 so malformed
             * input is refused rather than altered.
             */
            private void setSoftwareBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.software_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            /**
             * Raw signed view of the unsigned field; Integer.toUnsignedLong gives the unsigned
             * number.
             */
            public int getHardware() {
                return this.hardware_;
            }

            /**
             * Accepts any int; zero counts as unset and is not written.
             */
            private void setHardware(int value) {
                this.hardware_ = value;
            }

            private void clearHardware() {
                this.hardware_ = 0;
            }

            /**
             * Example: software "v1" and hardware 3 write 0x0A, 0x02, the two text bytes, then
             * 0x10 and 0x03, six bytes in all. Field 1 always comes first.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.software_.isEmpty()) {
                    output.writeString(1, getSoftware());
                }
                int i = this.hardware_;
                if (i != 0) {
                    output.writeUInt32(2, i);
                }
            }

            /**
             * Cached after the first call. For the writeTo example, the total is (1 + 1 + 2) + (1
             * + 1) = 6, which DeviceInfo uses as the length prefix of field 11.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if (!this.software_.isEmpty()) {
                    size2 = 0 + CodedOutputStream.computeStringSize(1, getSoftware());
                }
                int i = this.hardware_;
                if (i != 0) {
                    size2 += CodedOutputStream.computeUInt32Size(2, i);
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            /**
             * Parses a standalone Station into a copy of Station's own DEFAULT_INSTANCE,
             * independent of any DeviceInfo.
             */
            public static Station parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Station parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Station parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Station parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Station parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Station parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then that many bytes, so Station messages can be
             * read in sequence from one stream.
             */
            public static Station parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Station parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Station parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Station parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies only prototype's non-default fields into a fresh builder.
             */
            public static Builder newBuilder(Station prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Only the inherited builder operations are available, so Station values come from
             * parsing or from merging another Station.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Station, Station.Builder> implements StationOrBuilder {
                private Builder() {
                    super(Station.DEFAULT_INSTANCE);
                }
            }

            /**
             * The same dispatch pattern as the outer messages, limited to Station's two fields.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object manipulatorVar, Object manipulatorVar2) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Station();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Merges other's software and hardware into this. The non-default flags let a
                    // merging visitor keep this side's value when other's is empty or zero.
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) manipulatorVar;
                        Station other = (Station) manipulatorVar2;
                        this.software_ = visitor.visitString(!this.software_.isEmpty(), this.software_, !other.software_.isEmpty(), other.software_);
                        this.hardware_ = visitor.visitInt(this.hardware_ != 0, this.hardware_, other.hardware_ != 0, other.hardware_);
                        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    // Handles tag 10 (field 1 << 3 | 2) and tag 16 (field 2 << 3 | 0) and skips
                    // the rest. A repeated field keeps its last value, and the loop ends at
                    // readTag 0 or at an end-group tag.
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) manipulatorVar;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) manipulatorVar2;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.software_ = input.readStringRequireUtf8();
                                    } else if (tag == 16) {
                                        this.hardware_ = input.readUInt32();
                                    } else if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps parse errors in RuntimeException with this partial Station
                                // attached, because dynamicMethod cannot throw checked exceptions.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        break;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    // Creates Station's parser lazily under Station's own class lock, separately
                    // from DeviceInfo's parser.
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Station.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            static {
                // Runs when Station's class initializes, which is triggered by Station's own first
                // use and not by DeviceInfo's static block.
                Station station = new Station();
                DEFAULT_INSTANCE = station;
                station.makeImmutable();
            }

            public static Station getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the shared Station parser, building it on first call through the GET_PARSER
             * branch.
             */
            public static Parser<Station> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * The frozen all-default DeviceInfo. Its station and protoInfo fields are null, so
         * hasStation and hasProtoInfo are false on it.
         */
        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Passes through getParserForType to the lazily built parser in the GET_PARSER branch.
         */
        public static Parser<DeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Creates and freezes the default instance when DeviceInfo's class initializes. It
            // must finish before newBuilder or parseFrom can read DEFAULT_INSTANCE.
            DeviceInfo deviceInfo = new DeviceInfo();
            DEFAULT_INSTANCE = deviceInfo;
            deviceInfo.makeImmutable();
        }
    }
}
