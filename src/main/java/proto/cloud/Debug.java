/*
 * Defines protocol-buffer lite messages for a debug exchange. DebugRequest carries optional
 * Common.Switch values (logSw, captureSw, toggleMopRaise, toggleMopSpin) plus a nested FaultReport
 * (one uint32) and an ImageFeedback (two strings). DebugResponse carries logSw and captureSw plus
 * a nested UpdateInfo (one uint32) and a WebTtyInfo (one string). Each message keeps its fields
 * private and exposes getters. Changes go through a nested Builder that copies the instance before
 * each write. Library operations such as construction, merging, stream parsing and parser lookup
 * are routed through one dynamicMethod switch. Encoding is split between writeTo and
 * getSerializedSize, which must emit and count exactly the same fields in the same order.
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

/**
 * Only groups the two top-level messages and their nested types; the private constructor at the
 * end keeps it from being instantiated.
 */
public final class Debug {
	/**
	 * Common supertype of DebugRequest and its Builder; it declares no accessors, so the getters
	 * exist only on the message class.
	 */
	public interface DebugRequestOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Every field here is a nested message whose presence is tracked by a null reference. Unset
	 * fields cost no bytes on the wire, and getters substitute the type's default instance so
	 * callers do not receive null.
	 */
	public static final class DebugRequest extends GeneratedMessageLite<DebugRequest, DebugRequest.Builder> implements DebugRequestOrBuilder {
		/**
		 * Each field is length-delimited, so its wire tag is number * 8 + 2: field 3 gives 26,
		 * field 11 gives 90 and field 12 gives 98. Numbers 5 to 10 map to no field and are skipped
		 * when parsing.
		 */
		public static final int CAPTURE_SW_FIELD_NUMBER = 3;
		/**
		 * Shared empty instance. It is what getters return for unset fields, what every Builder
		 * starts from, and the prototype every parse call clones; the static block near the end
		 * freezes it.
		 */
		private static final DebugRequest DEFAULT_INSTANCE = new DebugRequest();
		public static final int FAULT_REPORT_FIELD_NUMBER = 2;
		public static final int IMAGE_FEEDBACK_FIELD_NUMBER = 4;
		public static final int LOG_SW_FIELD_NUMBER = 1;
		/**
		 * Created lazily under the class lock in the GET_PARSER case. Volatile makes a parser
		 * published by one thread fully visible to others that read it without the lock.
		 */
		private static volatile Parser<DebugRequest> PARSER = null;
		public static final int TOGGLE_MOP_RAISE_FIELD_NUMBER = 11;
		public static final int TOGGLE_MOP_SPIN_FIELD_NUMBER = 12;
		/**
		 * Null means not present; hasCaptureSw and writeTo both test for null, so an explicitly
		 * set empty Switch is still sent.
		 */
		private Common.Switch captureSw_;
		private FaultReport faultReport_;
		private ImageFeedback imageFeedback_;
		private Common.Switch logSw_;
		private Common.Switch toggleMopRaise_;
		private Common.Switch toggleMopSpin_;

		/**
		 * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case, or
		 * parsing.
		 */
		private DebugRequest() {
		}

		/**
		 * Holds a working DebugRequest and mutates it through the message's private setters.
		 * Starting from DEFAULT_INSTANCE means a fresh builder represents a message with no fields
		 * set.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<DebugRequest, Builder> implements DebugRequestOrBuilder {
			private Builder() {
				super(DebugRequest.DEFAULT_INSTANCE);
			}

			public Builder setLogSw(Common.Switch value) {
				// copyOnWrite replaces the shared instance with a private copy before the first
				// change. Without it, the setter would alter the frozen default instance or a
				// message already returned by build().
				copyOnWrite();
				// The private setter throws NullPointerException for a null value and leaves the
				// field unchanged. The builder setter gives the same guarantee.
				this.instance.setLogSw(value);
				return this;
			}

			public Builder setFaultReport(FaultReport value) {
				copyOnWrite();
				this.instance.setFaultReport(value);
				return this;
			}

			public Builder setCaptureSw(Common.Switch value) {
				copyOnWrite();
				this.instance.setCaptureSw(value);
				return this;
			}

			public Builder setImageFeedback(ImageFeedback value) {
				copyOnWrite();
				this.instance.setImageFeedback(value);
				return this;
			}

			public Builder setToggleMopRaise(Common.Switch value) {
				copyOnWrite();
				this.instance.setToggleMopRaise(value);
				return this;
			}
		}

		/**
		 * Both fields follow proto3 scalar rules: an empty string means absent. An empty value is
		 * neither written nor reported as present when merging.
		 */
		public static final class ImageFeedback extends GeneratedMessageLite<ImageFeedback, ImageFeedback.Builder> implements ImageFeedbackOrBuilder {
			private static final ImageFeedback DEFAULT_INSTANCE = new ImageFeedback();
			public static final int OBJECT_TYPE_FIELD_NUMBER = 1;
			public static final int PHOTO_ID_FIELD_NUMBER = 2;
			private static volatile Parser<ImageFeedback> PARSER = null;
			/**
			 * Never null: both setters reject null and parsing always stores a decoded string, so
			 * isEmpty checks elsewhere cannot throw.
			 */
			private String objectType_ = "";
			private String photoId_ = "";

			private ImageFeedback() {
			}

			public static final class Builder extends GeneratedMessageLite.Builder<ImageFeedback, Builder> implements ImageFeedbackOrBuilder {
				private Builder() {
					super(ImageFeedback.DEFAULT_INSTANCE);
				}

				public Builder setObjectType(String value) {
					copyOnWrite();
					this.instance.setObjectType(value);
					return this;
				}

				public Builder setPhotoId(String value) {
					copyOnWrite();
					this.instance.setPhotoId(value);
					return this;
				}
			}

			/**
			 * Rejecting null here is what keeps the non-null rule that writeTo and VISIT depend
			 * on.
			 */
			private void setObjectType(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.objectType_ = value;
			}

			public String getObjectType() {
				return this.objectType_;
			}

			/**
			 * Encodes afresh on every call, with no cache. For example, "ab" yields 2 bytes, and
			 * each non-ASCII character yields 2 to 4.
			 */
			public ByteString getObjectTypeBytes() {
				return ByteString.copyFromUtf8(this.objectType_);
			}

			private void setObjectTypeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Rejects byte sequences that are not valid UTF-8 before decoding, so the string
				// field only ever holds text that round-trips to the same bytes.
				checkByteStringIsUtf8(value);
				this.objectType_ = value.toStringUtf8();
			}

			private void clearObjectType() {
				// Resets to the default instance's value, which is the empty string set by the
				// field initializer.
				this.objectType_ = getDefaultInstance().getObjectType();
			}

			private void setPhotoId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.photoId_ = value;
			}

			public String getPhotoId() {
				return this.photoId_;
			}

			public ByteString getPhotoIdBytes() {
				return ByteString.copyFromUtf8(this.photoId_);
			}

			private void setPhotoIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);
				this.photoId_ = value.toStringUtf8();
			}

			private void clearPhotoId() {
				this.photoId_ = getDefaultInstance().getPhotoId();
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// Empty strings are skipped, so a cleared field and an unset field produce
				// identical bytes. Field 1 is written with tag 10.
				if (!this.objectType_.isEmpty()) {
					output.writeString(1, getObjectType());
				}
				if (!this.photoId_.isEmpty()) {
					output.writeString(2, getPhotoId());
				}
			}

			@Override
			public int getSerializedSize() {
				// memoizedSerializedSize starts at -1, meaning not yet computed. Caching holds
				// because a built message is not changed afterwards; builders write to a fresh
				// copy whose cache is again -1.
				int size = this.memoizedSerializedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if (!this.objectType_.isEmpty()) {
					// Example: objectType "abc" costs 1 tag byte + 1 length byte + 3 data bytes =
					// 5, and an empty photoId adds 0, giving 5.
					size += CodedOutputStream.computeStringSize(1, getObjectType());
				}
				if (!this.photoId_.isEmpty()) {
					size += CodedOutputStream.computeStringSize(2, getPhotoId());
				}
				this.memoizedSerializedSize = size;
				return size;
			}

			public static ImageFeedback getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Parser<ImageFeedback> parser() {
				// getParserForType calls back into dynamicMethod with GET_PARSER, so every caller
				// shares the single lazily built parser.
				return DEFAULT_INSTANCE.getParserForType();
			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				switch (method) {
					case NEW_MUTABLE_INSTANCE:
						// Fresh instance with all fields empty, used as the target for copies and
						// parses.
						return new ImageFeedback();
					case IS_INITIALIZED:
						// no required fields, so always initialized
						return DEFAULT_INSTANCE;
					case MAKE_IMMUTABLE:
						// No repeated or map fields exist and strings are immutable, so there is
						// nothing to freeze.
						return null;
					case NEW_BUILDER:
						return new Builder();
					// arg0 is the visitor and arg1 the message being visited against. The presence
					// flags are non-emptiness, so with a merging visitor a non-empty value in
					// other replaces this one, while an empty one leaves it alone. Example: this
					// "x" merged with other "" stays "x"; merged with "y" it becomes "y".
					case VISIT: {
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						ImageFeedback other = (ImageFeedback) arg1;
						this.objectType_ = visitor.visitString(!this.objectType_.isEmpty(), this.objectType_, !other.objectType_.isEmpty(), other.objectType_);
						this.photoId_ = visitor.visitString(!this.photoId_.isEmpty(), this.photoId_, !other.photoId_.isEmpty(), other.photoId_);
						GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
						return this;
					}
					case MERGE_FROM_STREAM: {
						CodedInputStream input = (CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						// Loops until readTag reports 0, meaning end of input or of the current
						// length limit, or until skipField refuses a tag.
						boolean done = false;
						while (!done) {
							try {
								int tag = input.readTag();
								if (tag == 0) {
									done = true;
								} else if (tag == 10) {
									// Tag 10 is field 1 with wire type 2. A repeated occurrence
									// overwrites the earlier value, so the last one wins.
									// readStringRequireUtf8 fails the parse on invalid UTF-8.
									this.objectType_ = input.readStringRequireUtf8();
								} else if (tag == 18) {
									this.photoId_ = input.readStringRequireUtf8();
								} else if (!input.skipField(tag)) {
									done = true;
								}
							} catch (InvalidProtocolBufferException e) {
								// dynamicMethod declares no checked exceptions, so the failure is
								// wrapped. setUnfinishedMessage attaches this partly filled
								// message for callers who want what was read before the error.
								throw new RuntimeException(e.setUnfinishedMessage(this));
							} catch (IOException e) {
								// A plain IOException is first converted to
								// InvalidProtocolBufferException with the same message, so callers
								// see one exception type carrying the partial message.
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
						break;
					}
					case GET_DEFAULT_INSTANCE:
						// Falls out of the switch to the final return, which yields the shared
						// default instance.
						break;
					case GET_PARSER: {
						// Double-checked locking: the unlocked read avoids synchronizing once the
						// parser exists, and the re-read inside the lock stops two threads from
						// each installing a parser.
						Parser<ImageFeedback> parser = PARSER;
						if (parser == null) {
							synchronized (ImageFeedback.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					}
					default:
						// Any operation not handled above is rejected rather than silently
						// returning a value.
						throw new UnsupportedOperationException();
				}
				return DEFAULT_INSTANCE;
			}

			static {
				// Runs after DEFAULT_INSTANCE is constructed. Freezing it makes builders copy
				// before writing instead of mutating the shared instance.
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Builder newBuilder(ImageFeedback prototype) {
				// The prototype's fields are merged in through the VISIT case, so only its
				// non-empty strings are copied.
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			public static ImageFeedback parseFrom(ByteString data) throws InvalidProtocolBufferException {
				// All parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE as the
				// prototype. The runtime clones it with NEW_MUTABLE_INSTANCE and fills it through
				// MERGE_FROM_STREAM.
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static ImageFeedback parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static ImageFeedback parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static ImageFeedback parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static ImageFeedback parseFrom(InputStream input) throws IOException {
				// Reads to the end of the stream. parseDelimitedFrom instead reads a varint length
				// first, so several messages can be read one after another from one stream.
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static ImageFeedback parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static ImageFeedback parseDelimitedFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static ImageFeedback parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static ImageFeedback parseFrom(CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static ImageFeedback parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}
		}

		public interface ImageFeedbackOrBuilder extends MessageLiteOrBuilder {
		}

		/**
		 * Holds one proto3 uint32 field, for which 0 means absent.
		 */
		public static final class FaultReport extends GeneratedMessageLite<FaultReport, FaultReport.Builder> implements FaultReportOrBuilder {
			private static final FaultReport DEFAULT_INSTANCE = new FaultReport();
			private static volatile Parser<FaultReport> PARSER = null;
			public static final int SEQ_FIELD_NUMBER = 1;
			/**
			 * Stored as a signed Java int but encoded as unsigned 32 bits.
			 */
			private int seq_;

			private FaultReport() {
			}

			public static final class Builder extends GeneratedMessageLite.Builder<FaultReport, Builder> implements FaultReportOrBuilder {
				private Builder() {
					super(FaultReport.DEFAULT_INSTANCE);
				}

				public Builder setSeq(int value) {
					copyOnWrite();
					this.instance.setSeq(value);
					return this;
				}
			}

			private void setSeq(int value) {
				// Accepts any int, including negative values, which are encoded by their unsigned
				// bit pattern.
				this.seq_ = value;
			}

			private void clearSeq() {
				this.seq_ = 0;
			}

			public int getSeq() {
				return this.seq_;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				if (this.seq_ != 0) {
					// A negative value is written as a 5-byte varint because its top bit is set.
					// readUInt32 returns the same bits, so the value round-trips unchanged.
					output.writeUInt32(1, this.seq_);
				}
			}

			@Override
			public int getSerializedSize() {
				int size = this.memoizedSerializedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if (this.seq_ != 0) {
					// Example: seq 1 costs 1 tag byte + 1 varint byte = 2, and seq 300 costs 1 + 2
					// = 3 because 300 needs two 7-bit groups.
					size += CodedOutputStream.computeUInt32Size(1, this.seq_);
				}
				this.memoizedSerializedSize = size;
				return size;
			}

			public static FaultReport getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Parser<FaultReport> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				switch (method) {
					case NEW_MUTABLE_INSTANCE:
						return new FaultReport();
					case IS_INITIALIZED:
						// no required fields, so always initialized
						return DEFAULT_INSTANCE;
					case MAKE_IMMUTABLE:
						return null;
					case NEW_BUILDER:
						return new Builder();
					case VISIT: {
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						FaultReport other = (FaultReport) arg1;
						// Presence for an int is non-zero, so merging in a FaultReport with seq 0
						// keeps the current seq. Example: 5 merged with 0 stays 5, and 5 merged
						// with 7 becomes 7.
						this.seq_ = visitor.visitInt(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
						GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
						return this;
					}
					case MERGE_FROM_STREAM: {
						CodedInputStream input = (CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						boolean done = false;
						while (!done) {
							try {
								int tag = input.readTag();
								if (tag == 0) {
									done = true;
								} else if (tag == 8) {
									// Tag 8 is field 1 with wire type 0 (varint). A later
									// occurrence overwrites an earlier one.
									this.seq_ = input.readUInt32();
								} else if (!input.skipField(tag)) {
									done = true;
								}
							} catch (InvalidProtocolBufferException e) {
								throw new RuntimeException(e.setUnfinishedMessage(this));
							} catch (IOException e) {
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
						break;
					}
					case GET_DEFAULT_INSTANCE:
						break;
					case GET_PARSER: {
						Parser<FaultReport> parser = PARSER;
						if (parser == null) {
							synchronized (FaultReport.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					}
					default:
						throw new UnsupportedOperationException();
				}
				return DEFAULT_INSTANCE;
			}

			static {
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Builder newBuilder(FaultReport prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			public static FaultReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static FaultReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static FaultReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static FaultReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static FaultReport parseFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static FaultReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static FaultReport parseDelimitedFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static FaultReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static FaultReport parseFrom(CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static FaultReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}
		}

		public interface FaultReportOrBuilder extends MessageLiteOrBuilder {
		}

		/**
		 * Rejects null so that a null field keeps meaning only "cleared or never set".
		 */
		private void setLogSw(Common.Switch value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.logSw_ = value;
		}

		/**
		 * Takes the result of build() from the supplied builder rather than the builder itself.
		 */
		private void setLogSw(Common.Switch.Builder builderForValue) {
			this.logSw_ = builderForValue.build();
		}

		/**
		 * When the field is unset or is the very default instance (an identity check), the value
		 * is stored as is. Otherwise the two are combined through a Switch builder, and
		 * buildPartial skips the initialization check that build() would make.
		 */
		private void mergeLogSw(Common.Switch value) {
			if (this.logSw_ == null || this.logSw_ == Common.Switch.getDefaultInstance()) {
				this.logSw_ = value;
			} else {
				this.logSw_ = Common.Switch.newBuilder(this.logSw_).mergeFrom(value).buildPartial();
			}
		}

		/**
		 * Null makes hasLogSw false and makes writeTo and getSerializedSize omit field 1.
		 */
		private void clearLogSw() {
			this.logSw_ = null;
		}

		/**
		 * Never returns null, so callers read fields of an unset switch as defaults; use hasLogSw
		 * to tell unset from set-but-empty.
		 */
		public Common.Switch getLogSw() {
			return this.logSw_ == null ? Common.Switch.getDefaultInstance() : this.logSw_;
		}

		public boolean hasLogSw() {
			return this.logSw_ != null;
		}

		private void setFaultReport(FaultReport value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.faultReport_ = value;
		}

		private void setFaultReport(FaultReport.Builder builderForValue) {
			this.faultReport_ = builderForValue.build();
		}

		private void mergeFaultReport(FaultReport value) {
			// Same rule as mergeLogSw. A merged FaultReport whose seq is 0 leaves the existing seq
			// in place, as the FaultReport VISIT case shows.
			if (this.faultReport_ == null || this.faultReport_ == FaultReport.getDefaultInstance()) {
				this.faultReport_ = value;
			} else {
				this.faultReport_ = FaultReport.newBuilder(this.faultReport_).mergeFrom(value).buildPartial();
			}
		}

		private void clearFaultReport() {
			this.faultReport_ = null;
		}

		public FaultReport getFaultReport() {
			return this.faultReport_ == null ? FaultReport.getDefaultInstance() : this.faultReport_;
		}

		public boolean hasFaultReport() {
			return this.faultReport_ != null;
		}

		private void setCaptureSw(Common.Switch value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.captureSw_ = value;
		}

		private void setCaptureSw(Common.Switch.Builder builderForValue) {
			this.captureSw_ = builderForValue.build();
		}

		private void mergeCaptureSw(Common.Switch value) {
			if (this.captureSw_ == null || this.captureSw_ == Common.Switch.getDefaultInstance()) {
				this.captureSw_ = value;
			} else {
				this.captureSw_ = Common.Switch.newBuilder(this.captureSw_).mergeFrom(value).buildPartial();
			}
		}

		private void clearCaptureSw() {
			this.captureSw_ = null;
		}

		public Common.Switch getCaptureSw() {
			return this.captureSw_ == null ? Common.Switch.getDefaultInstance() : this.captureSw_;
		}

		public boolean hasCaptureSw() {
			return this.captureSw_ != null;
		}

		private void setImageFeedback(ImageFeedback value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.imageFeedback_ = value;
		}

		private void setImageFeedback(ImageFeedback.Builder builderForValue) {
			this.imageFeedback_ = builderForValue.build();
		}

		private void mergeImageFeedback(ImageFeedback value) {
			// Strings merge individually: a non-empty objectType or photoId in value replaces the
			// current one, and an empty one keeps it.
			if (this.imageFeedback_ == null || this.imageFeedback_ == ImageFeedback.getDefaultInstance()) {
				this.imageFeedback_ = value;
			} else {
				this.imageFeedback_ = ImageFeedback.newBuilder(this.imageFeedback_).mergeFrom(value).buildPartial();
			}
		}

		private void clearImageFeedback() {
			this.imageFeedback_ = null;
		}

		public ImageFeedback getImageFeedback() {
			return this.imageFeedback_ == null ? ImageFeedback.getDefaultInstance() : this.imageFeedback_;
		}

		public boolean hasImageFeedback() {
			return this.imageFeedback_ != null;
		}

		private void setToggleMopRaise(Common.Switch value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.toggleMopRaise_ = value;
		}

		private void setToggleMopRaise(Common.Switch.Builder builderForValue) {
			this.toggleMopRaise_ = builderForValue.build();
		}

		private void mergeToggleMopRaise(Common.Switch value) {
			// Identity comparison: a distinct but empty Switch takes the builder path, which
			// yields an equal result.
			if (this.toggleMopRaise_ == null || this.toggleMopRaise_ == Common.Switch.getDefaultInstance()) {
				this.toggleMopRaise_ = value;
			} else {
				this.toggleMopRaise_ = Common.Switch.newBuilder(this.toggleMopRaise_).mergeFrom(value).buildPartial();
			}
		}

		private void clearToggleMopRaise() {
			this.toggleMopRaise_ = null;
		}

		public Common.Switch getToggleMopRaise() {
			return this.toggleMopRaise_ == null ? Common.Switch.getDefaultInstance() : this.toggleMopRaise_;
		}

		public boolean hasToggleMopRaise() {
			return this.toggleMopRaise_ != null;
		}

		private void setToggleMopSpin(Common.Switch value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.toggleMopSpin_ = value;
		}

		private void setToggleMopSpin(Common.Switch.Builder builderForValue) {
			this.toggleMopSpin_ = builderForValue.build();
		}

		private void mergeToggleMopSpin(Common.Switch value) {
			// Same structure as the other merges. It has no Builder counterpart, so within this
			// class it is reached only through the private API.
			if (this.toggleMopSpin_ == null || this.toggleMopSpin_ == Common.Switch.getDefaultInstance()) {
				this.toggleMopSpin_ = value;
			} else {
				this.toggleMopSpin_ = Common.Switch.newBuilder(this.toggleMopSpin_).mergeFrom(value).buildPartial();
			}
		}

		private void clearToggleMopSpin() {
			this.toggleMopSpin_ = null;
		}

		public Common.Switch getToggleMopSpin() {
			return this.toggleMopSpin_ == null ? Common.Switch.getDefaultInstance() : this.toggleMopSpin_;
		}

		public boolean hasToggleMopSpin() {
			return this.toggleMopSpin_ != null;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Fields are written in ascending field number (1, 2, 3, 4, 11, 12). A field set to an
			// empty Switch still emits tag 10 plus a zero length byte, 2 bytes in all.
			if (this.logSw_ != null) {
				output.writeMessage(1, getLogSw());
			}
			if (this.faultReport_ != null) {
				output.writeMessage(2, getFaultReport());
			}
			if (this.captureSw_ != null) {
				output.writeMessage(3, getCaptureSw());
			}
			if (this.imageFeedback_ != null) {
				output.writeMessage(4, getImageFeedback());
			}
			if (this.toggleMopRaise_ != null) {
				// Tag 90 still fits in one byte, because field numbers up to 15 produce
				// single-byte tags.
				output.writeMessage(11, getToggleMopRaise());
			}
			if (this.toggleMopSpin_ != null) {
				output.writeMessage(12, getToggleMopSpin());
			}
		}

		@Override
		public int getSerializedSize() {
			// Same -1 sentinel as the nested messages. Each nested message also caches its own
			// size, so this sum does not recompute deep trees on repeat calls.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (this.logSw_ != null) {
				// computeMessageSize counts the tag, the varint length prefix and the nested size.
				// Example: a FaultReport with seq 1 has nested size 2, so field 2 costs 1 + 1 + 2
				// = 4 bytes.
				size += CodedOutputStream.computeMessageSize(1, getLogSw());
			}
			if (this.faultReport_ != null) {
				size += CodedOutputStream.computeMessageSize(2, getFaultReport());
			}
			if (this.captureSw_ != null) {
				size += CodedOutputStream.computeMessageSize(3, getCaptureSw());
			}
			if (this.imageFeedback_ != null) {
				size += CodedOutputStream.computeMessageSize(4, getImageFeedback());
			}
			if (this.toggleMopRaise_ != null) {
				size += CodedOutputStream.computeMessageSize(11, getToggleMopRaise());
			}
			if (this.toggleMopSpin_ != null) {
				size += CodedOutputStream.computeMessageSize(12, getToggleMopSpin());
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		public static DebugRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<DebugRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			// Same dispatch scheme as the nested messages, but every field is a message, so VISIT
			// and MERGE_FROM_STREAM handle submessages.
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new DebugRequest();
				case IS_INITIALIZED:
					// no required fields, so always initialized
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new Builder();
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					DebugRequest other = (DebugRequest) arg1;
					// visitMessage receives the raw fields, which may be null. The visitor decides
					// how to combine them; for merging it combines the two submessages field by
					// field.
					this.logSw_ = visitor.visitMessage(this.logSw_, other.logSw_);
					this.faultReport_ = visitor.visitMessage(this.faultReport_, other.faultReport_);
					this.captureSw_ = visitor.visitMessage(this.captureSw_, other.captureSw_);
					this.imageFeedback_ = visitor.visitMessage(this.imageFeedback_, other.imageFeedback_);
					this.toggleMopRaise_ = visitor.visitMessage(this.toggleMopRaise_, other.toggleMopRaise_);
					this.toggleMopSpin_ = visitor.visitMessage(this.toggleMopSpin_, other.toggleMopSpin_);
					GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.readTag();
							if (tag == 0) {
								done = true;
							} else if (tag == 10) {
								// If field 1 was already read, its current value becomes a
								// builder. After the new occurrence is parsed, it is merged into
								// that builder, so repeated occurrences combine rather than
								// replace. Example: a first Switch followed by a second that sets
								// only some fields keeps the first's other fields.
								Common.Switch.Builder subBuilder = null;
								if (this.logSw_ != null) {
									subBuilder = this.logSw_.toBuilder();
								}
								// readMessage reads the length prefix, limits the stream to that
								// many bytes, and parses them with Switch's shared parser.
								this.logSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.logSw_);
									// buildPartial keeps the merged result even if initialization
									// checks would fail, matching how parse results are produced.
									this.logSw_ = subBuilder.buildPartial();
								}
							} else if (tag == 18) {
								FaultReport.Builder subBuilder = null;
								if (this.faultReport_ != null) {
									subBuilder = this.faultReport_.toBuilder();
								}
								// Tag 18 is field 2. A second FaultReport on the wire is merged
								// into the first, so a later zero seq does not erase an earlier
								// non-zero one.
								this.faultReport_ = input.readMessage(FaultReport.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.faultReport_);
									this.faultReport_ = subBuilder.buildPartial();
								}
							} else if (tag == 26) {
								Common.Switch.Builder subBuilder = null;
								if (this.captureSw_ != null) {
									subBuilder = this.captureSw_.toBuilder();
								}
								this.captureSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.captureSw_);
									this.captureSw_ = subBuilder.buildPartial();
								}
							} else if (tag == 34) {
								// Tag 34 is field 4. Merging follows ImageFeedback's string rule:
								// later non-empty strings win and later empty ones leave earlier
								// values.
								ImageFeedback.Builder subBuilder = null;
								if (this.imageFeedback_ != null) {
									subBuilder = this.imageFeedback_.toBuilder();
								}
								this.imageFeedback_ = input.readMessage(ImageFeedback.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.imageFeedback_);
									this.imageFeedback_ = subBuilder.buildPartial();
								}
							} else if (tag == 90) {
								// Tag 90 is field 11 (11 * 8 + 2).
								Common.Switch.Builder subBuilder = null;
								if (this.toggleMopRaise_ != null) {
									subBuilder = this.toggleMopRaise_.toBuilder();
								}
								this.toggleMopRaise_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.toggleMopRaise_);
									this.toggleMopRaise_ = subBuilder.buildPartial();
								}
							} else if (tag == 98) {
								// Tag 98 is field 12 (12 * 8 + 2).
								Common.Switch.Builder subBuilder = null;
								if (this.toggleMopSpin_ != null) {
									subBuilder = this.toggleMopSpin_.toBuilder();
								}
								this.toggleMopSpin_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.toggleMopSpin_);
									this.toggleMopSpin_ = subBuilder.buildPartial();
								}
							} else if (!input.skipField(tag)) {
								// Unknown tags, such as those of fields 5 to 10, are consumed and
								// dropped. An end-group tag stops parsing of this message.
								done = true;
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
						}
					}
					break;
				}
				case GET_DEFAULT_INSTANCE:
					break;
				case GET_PARSER: {
					Parser<DebugRequest> parser = PARSER;
					if (parser == null) {
						synchronized (DebugRequest.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
				default:
					throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		static {
			// Freezes the shared empty request so that builders and parse clones never write into
			// it.
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(DebugRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public static DebugRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DebugRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DebugRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DebugRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DebugRequest parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DebugRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static DebugRequest parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static DebugRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static DebugRequest parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DebugRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
	}

	/**
	 * Common supertype of DebugResponse and its Builder; it declares no accessors.
	 */
	public interface DebugResponseOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Four optional submessages, with presence tracked by null references as in DebugRequest.
	 */
	public static final class DebugResponse extends GeneratedMessageLite<DebugResponse, DebugResponse.Builder> implements DebugResponseOrBuilder {
		/**
		 * The numbering differs from DebugRequest: captureSw is field 4 here but field 3 there, so
		 * the two classes' constants and tags are not interchangeable.
		 */
		public static final int CAPTURE_SW_FIELD_NUMBER = 4;
		private static final DebugResponse DEFAULT_INSTANCE = new DebugResponse();
		public static final int LOG_SW_FIELD_NUMBER = 1;
		private static volatile Parser<DebugResponse> PARSER = null;
		public static final int UPDATE_INFO_FIELD_NUMBER = 2;
		public static final int WEBTTY_INFO_FIELD_NUMBER = 3;
		private Common.Switch captureSw_;
		private Common.Switch logSw_;
		private UpdateInfo updateInfo_;
		private WebTtyInfo webttyInfo_;

		private DebugResponse() {
		}

		/**
		 * Starts from DEFAULT_INSTANCE, the empty response; it declares no setters of its own.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<DebugResponse, Builder> implements DebugResponseOrBuilder {
			private Builder() {
				super(DebugResponse.DEFAULT_INSTANCE);
			}
		}

		/**
		 * Holds one proto3 uint32, errCode, for which 0 means absent.
		 */
		public static final class UpdateInfo extends GeneratedMessageLite<UpdateInfo, UpdateInfo.Builder> implements UpdateInfoOrBuilder {
			public static final int ERR_CODE_FIELD_NUMBER = 1;
			private static final UpdateInfo DEFAULT_INSTANCE = new UpdateInfo();
			/**
			 * Starts null by Java default, and the GET_PARSER case fills it on first use.
			 */
			private static volatile Parser<UpdateInfo> PARSER;
			private int errCode_;

			public static final class Builder extends GeneratedMessageLite.Builder<UpdateInfo, Builder> implements UpdateInfoOrBuilder {
				private Builder() {
					super(UpdateInfo.DEFAULT_INSTANCE);
				}
			}

			private UpdateInfo() {
			}

			private void setErrCode(int value) {
				this.errCode_ = value;
			}

			private void clearErrCode() {
				this.errCode_ = 0;
			}

			public int getErrCode() {
				return this.errCode_;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				// Omitted when 0, so a zero errCode and an unset one produce identical bytes.
				if (this.errCode_ != 0) {
					output.writeUInt32(1, this.errCode_);
				}
			}

			@Override
			public int getSerializedSize() {
				int size = this.memoizedSerializedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if (this.errCode_ != 0) {
					size += CodedOutputStream.computeUInt32Size(1, this.errCode_);
				}
				this.memoizedSerializedSize = size;
				return size;
			}

			public static UpdateInfo getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Parser<UpdateInfo> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				switch (method) {
					case NEW_MUTABLE_INSTANCE:
						return new UpdateInfo();
					case IS_INITIALIZED:
						// no required fields, so always initialized
						return DEFAULT_INSTANCE;
					case MAKE_IMMUTABLE:
						return null;
					case NEW_BUILDER:
						return new Builder();
					case VISIT: {
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						UpdateInfo other = (UpdateInfo) arg1;
						// Non-zero presence: merging in a 0 keeps the current errCode.
						this.errCode_ = visitor.visitInt(this.errCode_ != 0, this.errCode_, other.errCode_ != 0, other.errCode_);
						GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
						return this;
					}
					case MERGE_FROM_STREAM: {
						CodedInputStream input = (CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						boolean done = false;
						while (!done) {
							try {
								int tag = input.readTag();
								if (tag == 0) {
									done = true;
								} else if (tag == 8) {
									// Tag 8 is field 1 as a varint. The last occurrence wins.
									this.errCode_ = input.readUInt32();
								} else if (!input.skipField(tag)) {
									done = true;
								}
							} catch (InvalidProtocolBufferException e) {
								throw new RuntimeException(e.setUnfinishedMessage(this));
							} catch (IOException e) {
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
						break;
					}
					case GET_DEFAULT_INSTANCE:
						break;
					case GET_PARSER: {
						Parser<UpdateInfo> parser = PARSER;
						if (parser == null) {
							synchronized (UpdateInfo.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					}
					default:
						throw new UnsupportedOperationException();
				}
				return DEFAULT_INSTANCE;
			}

			static {
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Builder newBuilder(UpdateInfo prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			public static UpdateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static UpdateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static UpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static UpdateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static UpdateInfo parseFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static UpdateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static UpdateInfo parseDelimitedFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static UpdateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static UpdateInfo parseFrom(CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static UpdateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}
		}

		public interface UpdateInfoOrBuilder extends MessageLiteOrBuilder {
		}

		/**
		 * Holds one proto3 string, connectionData, for which empty means absent.
		 */
		public static final class WebTtyInfo extends GeneratedMessageLite<WebTtyInfo, WebTtyInfo.Builder> implements WebTtyInfoOrBuilder {
			public static final int CONNECTION_DATA_FIELD_NUMBER = 1;
			private static final WebTtyInfo DEFAULT_INSTANCE = new WebTtyInfo();
			private static volatile Parser<WebTtyInfo> PARSER;
			private String connectionData_ = "";

			private WebTtyInfo() {
			}

			public static final class Builder extends GeneratedMessageLite.Builder<WebTtyInfo, Builder> implements WebTtyInfoOrBuilder {
				private Builder() {
					super(WebTtyInfo.DEFAULT_INSTANCE);
				}
			}

			private void setConnectionData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.connectionData_ = value;
			}

			public String getConnectionData() {
				return this.connectionData_;
			}

			public ByteString getConnectionDataBytes() {
				// Encoded afresh on each call, with no cached byte form.
				return ByteString.copyFromUtf8(this.connectionData_);
			}

			private void setConnectionDataBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Invalid UTF-8 is rejected before the field is touched, so a failed call leaves
				// the old value.
				checkByteStringIsUtf8(value);
				this.connectionData_ = value.toStringUtf8();
			}

			private void clearConnectionData() {
				this.connectionData_ = getDefaultInstance().getConnectionData();
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				if (!this.connectionData_.isEmpty()) {
					output.writeString(1, getConnectionData());
				}
			}

			@Override
			public int getSerializedSize() {
				int size = this.memoizedSerializedSize;
				if (size != -1) {
					return size;
				}
				size = 0;
				if (!this.connectionData_.isEmpty()) {
					size += CodedOutputStream.computeStringSize(1, getConnectionData());
				}
				this.memoizedSerializedSize = size;
				return size;
			}

			public static WebTtyInfo getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Parser<WebTtyInfo> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				switch (method) {
					case NEW_MUTABLE_INSTANCE:
						return new WebTtyInfo();
					case IS_INITIALIZED:
						// no required fields, so always initialized
						return DEFAULT_INSTANCE;
					case MAKE_IMMUTABLE:
						return null;
					case NEW_BUILDER:
						return new Builder();
					case VISIT: {
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						WebTtyInfo other = (WebTtyInfo) arg1;
						this.connectionData_ = visitor.visitString(!this.connectionData_.isEmpty(), this.connectionData_, !other.connectionData_.isEmpty(), other.connectionData_);
						GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
						return this;
					}
					case MERGE_FROM_STREAM: {
						CodedInputStream input = (CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						boolean done = false;
						while (!done) {
							try {
								int tag = input.readTag();
								if (tag == 0) {
									done = true;
								} else if (tag == 10) {
									// Tag 10 is field 1 as a length-delimited string. Invalid
									// UTF-8 fails the parse, and a later occurrence replaces an
									// earlier one.
									this.connectionData_ = input.readStringRequireUtf8();
								} else if (!input.skipField(tag)) {
									done = true;
								}
							} catch (InvalidProtocolBufferException e) {
								throw new RuntimeException(e.setUnfinishedMessage(this));
							} catch (IOException e) {
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
						break;
					}
					case GET_DEFAULT_INSTANCE:
						break;
					case GET_PARSER: {
						Parser<WebTtyInfo> parser = PARSER;
						if (parser == null) {
							synchronized (WebTtyInfo.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
							}
						}
						return parser;
					}
					default:
						throw new UnsupportedOperationException();
				}
				return DEFAULT_INSTANCE;
			}

			static {
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Builder newBuilder(WebTtyInfo prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			public static WebTtyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static WebTtyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static WebTtyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static WebTtyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static WebTtyInfo parseFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static WebTtyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static WebTtyInfo parseDelimitedFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static WebTtyInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static WebTtyInfo parseFrom(CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static WebTtyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}
		}

		public interface WebTtyInfoOrBuilder extends MessageLiteOrBuilder {
		}

		private void setLogSw(Common.Switch value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.logSw_ = value;
		}

		private void setLogSw(Common.Switch.Builder builderForValue) {
			this.logSw_ = builderForValue.build();
		}

		private void mergeLogSw(Common.Switch value) {
			// Uses the same identity check as DebugRequest: unset or the exact default instance is
			// replaced outright, and anything else is merged field by field.
			if (this.logSw_ == null || this.logSw_ == Common.Switch.getDefaultInstance()) {
				this.logSw_ = value;
			} else {
				this.logSw_ = Common.Switch.newBuilder(this.logSw_).mergeFrom(value).buildPartial();
			}
		}

		private void clearLogSw() {
			this.logSw_ = null;
		}

		public Common.Switch getLogSw() {
			return this.logSw_ == null ? Common.Switch.getDefaultInstance() : this.logSw_;
		}

		public boolean hasLogSw() {
			return this.logSw_ != null;
		}

		private void setUpdateInfo(UpdateInfo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.updateInfo_ = value;
		}

		private void setUpdateInfo(UpdateInfo.Builder builderForValue) {
			this.updateInfo_ = builderForValue.build();
		}

		private void mergeUpdateInfo(UpdateInfo value) {
			// A merged UpdateInfo whose errCode is 0 keeps the current errCode, because VISIT
			// treats 0 as absent.
			if (this.updateInfo_ == null || this.updateInfo_ == UpdateInfo.getDefaultInstance()) {
				this.updateInfo_ = value;
			} else {
				this.updateInfo_ = UpdateInfo.newBuilder(this.updateInfo_).mergeFrom(value).buildPartial();
			}
		}

		private void clearUpdateInfo() {
			this.updateInfo_ = null;
		}

		public UpdateInfo getUpdateInfo() {
			return this.updateInfo_ == null ? UpdateInfo.getDefaultInstance() : this.updateInfo_;
		}

		public boolean hasUpdateInfo() {
			return this.updateInfo_ != null;
		}

		private void setWebttyInfo(WebTtyInfo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.webttyInfo_ = value;
		}

		private void setWebttyInfo(WebTtyInfo.Builder builderForValue) {
			this.webttyInfo_ = builderForValue.build();
		}

		private void mergeWebttyInfo(WebTtyInfo value) {
			// A merged WebTtyInfo with empty connectionData keeps the existing string; a non-empty
			// one replaces it.
			if (this.webttyInfo_ == null || this.webttyInfo_ == WebTtyInfo.getDefaultInstance()) {
				this.webttyInfo_ = value;
			} else {
				this.webttyInfo_ = WebTtyInfo.newBuilder(this.webttyInfo_).mergeFrom(value).buildPartial();
			}
		}

		private void clearWebttyInfo() {
			this.webttyInfo_ = null;
		}

		public WebTtyInfo getWebttyInfo() {
			return this.webttyInfo_ == null ? WebTtyInfo.getDefaultInstance() : this.webttyInfo_;
		}

		public boolean hasWebttyInfo() {
			return this.webttyInfo_ != null;
		}

		private void setCaptureSw(Common.Switch value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.captureSw_ = value;
		}

		private void setCaptureSw(Common.Switch.Builder builderForValue) {
			this.captureSw_ = builderForValue.build();
		}

		private void mergeCaptureSw(Common.Switch value) {
			if (this.captureSw_ == null || this.captureSw_ == Common.Switch.getDefaultInstance()) {
				this.captureSw_ = value;
			} else {
				this.captureSw_ = Common.Switch.newBuilder(this.captureSw_).mergeFrom(value).buildPartial();
			}
		}

		private void clearCaptureSw() {
			this.captureSw_ = null;
		}

		public Common.Switch getCaptureSw() {
			return this.captureSw_ == null ? Common.Switch.getDefaultInstance() : this.captureSw_;
		}

		public boolean hasCaptureSw() {
			return this.captureSw_ != null;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Writes fields 1 to 4 in ascending order. A field set to an empty message still emits
			// a tag and a zero length.
			if (this.logSw_ != null) {
				output.writeMessage(1, getLogSw());
			}
			if (this.updateInfo_ != null) {
				output.writeMessage(2, getUpdateInfo());
			}
			if (this.webttyInfo_ != null) {
				output.writeMessage(3, getWebttyInfo());
			}
			if (this.captureSw_ != null) {
				output.writeMessage(4, getCaptureSw());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			// Example: an empty logSw costs 2 bytes, and an updateInfo with errCode 1 has nested
			// size 2, so it costs 1 + 1 + 2 = 4. The total is 6.
			if (this.logSw_ != null) {
				size += CodedOutputStream.computeMessageSize(1, getLogSw());
			}
			if (this.updateInfo_ != null) {
				size += CodedOutputStream.computeMessageSize(2, getUpdateInfo());
			}
			if (this.webttyInfo_ != null) {
				size += CodedOutputStream.computeMessageSize(3, getWebttyInfo());
			}
			if (this.captureSw_ != null) {
				size += CodedOutputStream.computeMessageSize(4, getCaptureSw());
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		public static DebugResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<DebugResponse> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new DebugResponse();
				case IS_INITIALIZED:
					// no required fields, so always initialized
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new Builder();
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					DebugResponse other = (DebugResponse) arg1;
					// Each submessage field is passed to the visitor raw, possibly null, as in
					// DebugRequest.
					this.logSw_ = visitor.visitMessage(this.logSw_, other.logSw_);
					this.updateInfo_ = visitor.visitMessage(this.updateInfo_, other.updateInfo_);
					this.webttyInfo_ = visitor.visitMessage(this.webttyInfo_, other.webttyInfo_);
					this.captureSw_ = visitor.visitMessage(this.captureSw_, other.captureSw_);
					GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.readTag();
							if (tag == 0) {
								done = true;
							} else if (tag == 10) {
								// Tag 10 is field 1. Repeated occurrences merge into the earlier
								// Switch through a sub-builder.
								Common.Switch.Builder subBuilder = null;
								if (this.logSw_ != null) {
									subBuilder = this.logSw_.toBuilder();
								}
								this.logSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.logSw_);
									this.logSw_ = subBuilder.buildPartial();
								}
							} else if (tag == 18) {
								UpdateInfo.Builder subBuilder = null;
								if (this.updateInfo_ != null) {
									subBuilder = this.updateInfo_.toBuilder();
								}
								// Tag 18 is field 2. A repeated UpdateInfo merges, so a later 0
								// does not erase an earlier non-zero errCode.
								this.updateInfo_ = input.readMessage(UpdateInfo.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.updateInfo_);
									this.updateInfo_ = subBuilder.buildPartial();
								}
							} else if (tag == 26) {
								WebTtyInfo.Builder subBuilder = null;
								if (this.webttyInfo_ != null) {
									subBuilder = this.webttyInfo_.toBuilder();
								}
								// Tag 26 is field 3. A repeated WebTtyInfo merges, so a later
								// empty string leaves the earlier one.
								this.webttyInfo_ = input.readMessage(WebTtyInfo.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.webttyInfo_);
									this.webttyInfo_ = subBuilder.buildPartial();
								}
							} else if (tag == 34) {
								Common.Switch.Builder subBuilder = null;
								if (this.captureSw_ != null) {
									subBuilder = this.captureSw_.toBuilder();
								}
								// Tag 34 is field 4 here, whereas tag 34 is imageFeedback in
								// DebugRequest.
								this.captureSw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(this.captureSw_);
									this.captureSw_ = subBuilder.buildPartial();
								}
							} else if (!input.skipField(tag)) {
								done = true;
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
						}
					}
					break;
				}
				case GET_DEFAULT_INSTANCE:
					break;
				case GET_PARSER: {
					Parser<DebugResponse> parser = PARSER;
					if (parser == null) {
						synchronized (DebugResponse.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
				default:
					throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		static {
			// Freezes the shared empty response before any builder or parser can use it.
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(DebugResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public static DebugResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DebugResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DebugResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static DebugResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static DebugResponse parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DebugResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static DebugResponse parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static DebugResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static DebugResponse parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static DebugResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
	}

	/**
	 * Private, so Debug only groups the nested message types and cannot be instantiated.
	 */
	private Debug() {
	}
}
