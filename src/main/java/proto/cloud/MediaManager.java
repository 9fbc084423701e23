/*
 * Defines lite protocol-buffer messages for a media manager exchange. A request carries a command,
 * media settings or bind data, and the command's Method enum lists record start, record stop and
 * capture. A response adds a command result with optional file details, a status snapshot and a
 * bind result, and it embeds the same settings type. Each message keeps its fields in private
 * members and writes them with CodedOutputStream, skipping scalars at zero, empty or false and
 * sub-messages that are null. It caches its encoded length and reads fields back in a tag loop
 * inside dynamicMethod. Callers build instances through a nested Builder that copies on write,
 * parse them through a lazily created parser, and read the Method numbers in a response through
 * the request's enum.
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
import java.util.Objects;

/**
 * Serves only as a namespace for the nested message types; it holds no state and cannot be
 * instantiated from outside.
 */
public final class MediaManager {
  private MediaManager() {}

  /**
   * Read interface with no accessors of its own; the request and its Builder both implement it, so
   * code can accept either one through the MessageLiteOrBuilder contract.
   */
  public interface MediaManagerRequestOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Top-level request with three optional sub-messages, each kept as a reference that is null when
   * absent, so hasX can tell an unset field from one set to an empty message. Fields are written
   * in field-number order, 1 to 3, and any of them may be missing.
   */
  public static final class MediaManagerRequest extends
      GeneratedMessageLite<MediaManagerRequest, MediaManagerRequest.Builder> implements
      MediaManagerRequestOrBuilder {
    /**
     * Wire field numbers; they must agree with the tags decoded in MERGE_FROM_STREAM, where a
     * length-delimited field 1 gives tag 10, field 2 gives 18 and field 3 gives 26.
     */
    public static final int CONTROL_FIELD_NUMBER = 1;
    public static final int SETTING_FIELD_NUMBER = 2;
    public static final int BIND_MEDIA_SVC_DATA_FIELD_NUMBER = 3;
    /**
     * Shared empty prototype: getters fall back to it, builders and parsers start from it, and the
     * static block below freezes it so no caller can change it.
     */
    private static final MediaManagerRequest DEFAULT_INSTANCE = new MediaManagerRequest();
    /**
     * Created lazily in GET_PARSER; volatile so that the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<MediaManagerRequest> PARSER;
    /**
     * Null means never set or cleared; getControl then returns Control's default instance, never
     * null.
     */
    private Control control_;
    private MediaSetting setting_;
    private BindMediaSvc bindMediaSvcData_;

    static {
      // Runs once during class initialisation, before getDefaultInstance, newBuilder or parser can
      // hand the default to any caller.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so new instances come only from NEW_MUTABLE_INSTANCE, which builders and parsers
     * use as their working target.
     */
    private MediaManagerRequest() {
    }

    public interface ControlOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Command carried inside a request: a Method number at field 1 and a sequence value at field
     * 2. Both are scalars, so a Control whose fields are both zero encodes to zero bytes.
     */
    public static final class Control extends
        GeneratedMessageLite<Control, Control.Builder> implements
        ControlOrBuilder {
      public static final int METHOD_FIELD_NUMBER = 1;
      public static final int SEQ_FIELD_NUMBER = 2;
      private static final Control DEFAULT_INSTANCE = new Control();
      private static volatile Parser<Control> PARSER;
      /**
       * Raw enum number, kept even when no Method constant matches, so an unknown number read from
       * the wire is written back unchanged when the message is serialised again.
       */
      private int method_;
      private int seq_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Control() {
      }

      /**
       * Maps command names to wire numbers 0, 1 and 2. Any other number read from the wire has no
       * constant and surfaces as UNRECOGNIZED through getMethod.
       */
      public enum Method implements Internal.EnumLite {
        RECORD_START(0),
        RECORD_STOP(1),
        CAPTURE(2),
        /**
         * Sentinel that getters return for numbers with no constant; forNumber never yields it,
         * since its switch covers only 0, 1 and 2.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Plain int copies of the wire numbers, usable as case labels in a switch over
         * getMethodValue.
         */
        public static final int RECORD_START_VALUE = 0;
        public static final int RECORD_STOP_VALUE = 1;
        public static final int CAPTURE_VALUE = 2;

        /**
         * Adapter for library code that resolves enum numbers through the EnumLiteMap interface;
         * it delegates to forNumber, so an unknown number gives null here too.
         */
        private static final Internal.EnumLiteMap<Method> internalValueMap =
            new Internal.EnumLiteMap<Method>() {
              @Override
              public Method findValueByNumber(int number) {
                return Method.forNumber(number);
              }
            };

        private final int value;

        Method(int value) {
          this.value = value;
        }

        /**
         * Returns the stored wire number; for UNRECOGNIZED that is -1, so passing UNRECOGNIZED to
         * a setter stores -1 rather than failing.
         */
        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Method valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Switch lookup from wire number to constant; any other number, including -1, returns
         * null, and getters turn that null into UNRECOGNIZED. Example: forNumber(2) gives CAPTURE,
         * forNumber(5) gives null.
         */
        public static Method forNumber(int value) {
          switch (value) {
            case 0: return RECORD_START;
            case 1: return RECORD_STOP;
            case 2: return CAPTURE;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Method> internalGetValueMap() {
          return internalValueMap;
        }
      }

      /**
       * Raw number with no mapping; read this rather than getMethod when an unknown number must be
       * kept or logged as it arrived.
       */
      public int getMethodValue() {
        return method_;
      }

      /**
       * Maps the raw number through forNumber and swaps a null result for UNRECOGNIZED, so the
       * result is never null. Example: with method_ at 7 this returns UNRECOGNIZED while
       * getMethodValue still returns 7.
       */
      public Method getMethod() {
        Method result = Method.forNumber(method_);
        return result == null ? Method.UNRECOGNIZED : result;
      }

      /**
       * Stores any int with no range check, which is the only setter here that can put a number
       * outside the enum into the field.
       */
      private void setMethodValue(int value) {
        method_ = value;
      }

      private void setMethod(Method value) {
        // Rejects null with NullPointerException before reading the number; a non-null constant
        // stores its getNumber value.
        Objects.requireNonNull(value);
        method_ = value.getNumber();
      }

      /**
       * Zero is RECORD_START, the same value writeTo omits, so a cleared method and an explicit
       * RECORD_START produce identical bytes.
       */
      private void clearMethod() {
        method_ = 0;
      }

      public int getSeq() {
        return seq_;
      }

      /**
       * Negative values are accepted; writeTo then encodes them as an unsigned 32-bit varint,
       * which takes five bytes for any negative int.
       */
      private void setSeq(int value) {
        seq_ = value;
      }

      private void clearSeq() {
        seq_ = 0;
      }

      /**
       * Emits fields in field-number order and skips each one that holds zero, so a reader cannot
       * tell an omitted field from one explicitly set to RECORD_START or to a sequence of 0.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (method_ != Method.RECORD_START.getNumber()) {
          output.writeEnum(1, method_);
        }
        if (seq_ != 0) {
          output.writeUInt32(2, seq_);
        }
      }

      /**
       * Returns the cached length when one is stored; the library starts that cache at -1.
       * Otherwise it sums exactly the fields writeTo would emit and caches the total. Both methods
       * must test the same conditions, or the length prefix that an enclosing message writes will
       * not match the bytes that follow it.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (method_ != Method.RECORD_START.getNumber()) {
          // Example: method_ 2 costs one tag byte and one value byte, 2 bytes; seq_ 300 costs one
          // tag byte and a two-byte varint, 3 bytes; the total is 5.
          size += CodedOutputStream.computeEnumSize(1, method_);
        }
        if (seq_ != 0) {
          size += CodedOutputStream.computeUInt32Size(2, seq_);
        }
        // The cache is never reset here, so it relies on the instance staying unchanged once its
        // size has been asked for; builders write to their own copy through copyOnWrite.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Each parseFrom overload hands the default instance to the library, which fills a fresh
       * instance through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on malformed
       * bytes.
       */
      public static Control parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      /**
       * Control's MERGE_FROM_STREAM case never reads arg1, so the registry has no effect on how
       * this type is decoded.
       */
      public static Control parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Control parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Control parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      /**
       * Takes all the remaining stream as one Control; when several messages share a stream, use
       * parseDelimitedFrom so each one is bounded by its length prefix.
       */
      public static Control parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Control parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Expects a varint length before the message bytes and reads exactly that many, so messages
       * written with writeDelimitedTo can be read one after another; the library returns null when
       * the stream is already at its end.
       */
      public static Control parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Control parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Control parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Control parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * NEW_BUILDER creates the Builder, and the Builder creates its own mutable instance, so the
       * shared default is never written to.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Control prototype) {
        // Copies prototype by merging it into an empty builder; since every field of the empty
        // target is zero, the merge reproduces prototype's non-zero fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Mutable front for Control. Each setter calls copyOnWrite first, so an instance that
       * build() has already returned is cloned rather than changed under its holder.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<Control, Builder> implements
          ControlOrBuilder {
        private Builder() {
          // Handing over the default lets the library create the working instance through
          // NEW_MUTABLE_INSTANCE and reset to the default when cleared.
          super(DEFAULT_INSTANCE);
        }

        /**
         * A null method throws NullPointerException from the instance setter after copyOnWrite has
         * already run.
         */
        public Builder setMethod(Method value) {
          copyOnWrite();
          instance.setMethod(value);
          return this;
        }

        public Builder setSeq(int value) {
          copyOnWrite();
          instance.setSeq(value);
          return this;
        }
      }

      /**
       * Single dispatch point through which GeneratedMessageLite asks for new instances, builders,
       * merges, stream parsing and the parser. Cases that return give their own answer; cases that
       * break fall through to the final return of the default instance.
       */
      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // Fresh object with every field zero, used by builders and parsers as the target they
            // fill.
            return new Control();
          }
          case IS_INITIALIZED: {
            // The library treats a non-null answer as initialised; no field here can leave a
            // Control incomplete, so every instance reports the default.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // There are no repeated or map fields to freeze, so nothing is needed beyond the
            // marking the library does itself.
            return null;
          }
          case NEW_BUILDER: {
            // Called by toBuilder and newBuilder; each call yields a separate Builder.
            return new Builder();
          }
          case VISIT: {
            // The library passes a visitor in arg0 and a second Control in arg1, and uses this one
            // case for merging, equality and hashing. Each scalar goes through visitInt with a
            // presence flag computed as value != 0. When merging, a non-zero value from other
            // replaces this one and a zero leaves it: method 2 with seq 5, merged with method 0
            // and seq 9, gives method 2 and seq 9.
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Control other = (Control) arg1;
            method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
            seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            // Reads tags until the input ends and overwrites a scalar each time its tag appears,
            // so when a field repeats, its last occurrence wins.
            while (!done) {
              try {
                // Tag is (field number << 3) | wire type.
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, which ends the loop normally.
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  // Tag 8 is field 1 as a varint. readEnum keeps numbers that have no Method
                  // constant, such as 9, rather than dropping them.
                  method_ = input.readEnum();
                } else if (tag == 16) {
                  // Tag 16 is field 2 as a varint; readUInt32 returns the low 32 bits as a Java
                  // int, so values above 2147483647 come back negative.
                  seq_ = input.readUInt32();
                } else if (!input.skipField(tag)) {
                  // Unrecognised tags are read past and discarded; skipField returns false only on
                  // an end-group tag, and that also ends this message.
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped in
                // a RuntimeException; the partly filled instance is attached so the caller can see
                // what was read before the failure.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                // every parse error leaves through the same exception type.
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            // Breaks to the shared return below, which yields DEFAULT_INSTANCE.
            break;
          }
          case GET_PARSER: {
            // Double-checked locking: the unlocked read keeps the common path free of locks, and
            // the second check inside the lock stops two threads from each creating a parser.
            if (PARSER == null) {
              synchronized (Control.class) {
                if (PARSER == null) {
                  // The parser builds each result starting from DEFAULT_INSTANCE, which relies on
                  // the static block having run first.
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            // Any MethodToInvoke value not listed above is unsupported for this type.
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      /**
       * Same object the getters fall back to; it is frozen, so every caller shares one instance.
       */
      public static Control getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Goes through getParserForType, which invokes dynamicMethod with GET_PARSER, so the result
       * is the single lazily created parser.
       */
      public static Parser<Control> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface BindMediaSvcOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Bind data carried in a request: a sequence number, three unsigned integers named c, d and j,
     * and two UTF-8 strings named g and userAccount. Strings default to empty and, like zero
     * integers, are left out of the encoding.
     */
    public static final class BindMediaSvc extends
        GeneratedMessageLite<BindMediaSvc, BindMediaSvc.Builder> implements
        BindMediaSvcOrBuilder {
      /**
       * Field numbers 1 to 6 follow the order seq, c, d, g, j, userAccount; MERGE_FROM_STREAM
       * decodes them as tags 8, 16, 24, 34, 40 and 50.
       */
      public static final int SEQ_FIELD_NUMBER = 1;
      public static final int C_FIELD_NUMBER = 2;
      public static final int D_FIELD_NUMBER = 3;
      public static final int G_FIELD_NUMBER = 4;
      public static final int J_FIELD_NUMBER = 5;
      public static final int USER_ACCOUNT_FIELD_NUMBER = 6;
      private static final BindMediaSvc DEFAULT_INSTANCE = new BindMediaSvc();
      private static volatile Parser<BindMediaSvc> PARSER;
      private int seq_;
      private int c_;
      private int d_;
      /**
       * Never null: starts empty and every setter rejects null, so writeTo can call isEmpty
       * without a null check.
       */
      private String g_ = "";
      private int j_;
      private String userAccount_ = "";

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private BindMediaSvc() {
      }

      public int getSeq() {
        return seq_;
      }

      private void setSeq(int value) {
        seq_ = value;
      }

      private void clearSeq() {
        seq_ = 0;
      }

      public int getC() {
        return c_;
      }

      private void setC(int value) {
        c_ = value;
      }

      private void clearC() {
        c_ = 0;
      }

      public int getD() {
        return d_;
      }

      private void setD(int value) {
        d_ = value;
      }

      private void clearD() {
        d_ = 0;
      }

      public String getG() {
        return g_;
      }

      /**
       * Encodes g into a new UTF-8 ByteString on each call; a caller that needs the bytes more
       * than once should keep the result.
       */
      public ByteString getGBytes() {
        return ByteString.copyFromUtf8(g_);
      }

      /**
       * Rejects null with NullPointerException; the Builder reaches it through setDeviceName.
       */
      private void setG(String value) {
        Objects.requireNonNull(value);
        g_ = value;
      }

      private void clearG() {
        // Restores the default instance's value, the empty string, which writeTo then omits.
        g_ = getDefaultInstance().getG();
      }

      /**
       * Takes raw bytes only if they are valid UTF-8; checkByteStringIsUtf8 throws
       * IllegalArgumentException otherwise, so g never holds text that readStringRequireUtf8 would
       * reject when the message is read back.
       */
      private void setGBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        g_ = value.toStringUtf8();
      }

      public int getJ() {
        return j_;
      }

      /**
       * The Builder reaches this through setFlags; the value is written as an unsigned varint at
       * field 5.
       */
      private void setJ(int value) {
        j_ = value;
      }

      private void clearJ() {
        j_ = 0;
      }

      public String getUserAccount() {
        return userAccount_;
      }

      /**
       * Like getGBytes, builds a new ByteString on every call.
       */
      public ByteString getUserAccountBytes() {
        return ByteString.copyFromUtf8(userAccount_);
      }

      /**
       * Rejects null; the Builder exposes it as setUserAccount.
       */
      private void setUserAccount(String value) {
        Objects.requireNonNull(value);
        userAccount_ = value;
      }

      private void clearUserAccount() {
        userAccount_ = getDefaultInstance().getUserAccount();
      }

      /**
       * Same UTF-8 check as setGBytes, applied to the account string.
       */
      private void setUserAccountBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userAccount_ = value.toStringUtf8();
      }

      /**
       * Emits set fields in field-number order; integers go out as unsigned varints and strings as
       * a length varint followed by their UTF-8 bytes.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (seq_ != 0) {
          output.writeUInt32(1, seq_);
        }
        if (c_ != 0) {
          output.writeUInt32(2, c_);
        }
        if (d_ != 0) {
          output.writeUInt32(3, d_);
        }
        if (!g_.isEmpty()) {
          // getG returns g_ itself, so the emptiness check and the written text always refer to
          // the same string.
          output.writeString(4, getG());
        }
        if (j_ != 0) {
          output.writeUInt32(5, j_);
        }
        if (!userAccount_.isEmpty()) {
          output.writeString(6, getUserAccount());
        }
      }

      /**
       * Mirrors writeTo field by field. Example: seq 1 and g "abc" give 1 tag byte and 1 value
       * byte, 2 bytes, plus 1 tag byte, 1 length byte and 3 text bytes, 5 bytes, for a total of 7.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (seq_ != 0) {
          size += CodedOutputStream.computeUInt32Size(1, seq_);
        }
        if (c_ != 0) {
          size += CodedOutputStream.computeUInt32Size(2, c_);
        }
        if (d_ != 0) {
          size += CodedOutputStream.computeUInt32Size(3, d_);
        }
        if (!g_.isEmpty()) {
          // computeStringSize counts UTF-8 bytes, not chars: a string of two accented letters
          // takes four bytes plus the tag and length.
          size += CodedOutputStream.computeStringSize(4, getG());
        }
        if (j_ != 0) {
          size += CodedOutputStream.computeUInt32Size(5, j_);
        }
        if (!userAccount_.isEmpty()) {
          size += CodedOutputStream.computeStringSize(6, getUserAccount());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static BindMediaSvc parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BindMediaSvc parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BindMediaSvc parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BindMediaSvc parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BindMediaSvc parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BindMediaSvc parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BindMediaSvc parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BindMediaSvc parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BindMediaSvc parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BindMediaSvc parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(BindMediaSvc prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Exposes setters for all six fields, each calling copyOnWrite before writing, so messages
       * already built stay unchanged.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<BindMediaSvc, Builder> implements
          BindMediaSvcOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Builder setter names differ from the field names: setChannelCount writes c at field 2,
         * setSampleRate writes d at field 3, setDeviceName writes g at field 4 and setFlags writes
         * j at field 5.
         */
        public Builder setChannelCount(int value) {
          copyOnWrite();
          instance.setC(value);
          return this;
        }

        public Builder setSampleRate(int value) {
          copyOnWrite();
          instance.setD(value);
          return this;
        }

        public Builder setDeviceName(String value) {
          copyOnWrite();
          instance.setG(value);
          return this;
        }

        public Builder setFlags(int value) {
          copyOnWrite();
          instance.setJ(value);
          return this;
        }

        public Builder setSeq(int value) {
          copyOnWrite();
          instance.setSeq(value);
          return this;
        }

        /**
         * A null account throws NullPointerException from the instance setter, after copyOnWrite
         * has already cloned the instance.
         */
        public Builder setUserAccount(String value) {
          copyOnWrite();
          instance.setUserAccount(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BindMediaSvc();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            BindMediaSvc other = (BindMediaSvc) arg1;
            seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
            c_ = visitor.visitInt(c_ != 0, c_, other.c_ != 0, other.c_);
            d_ = visitor.visitInt(d_ != 0, d_, other.d_ != 0, other.d_);
            // Strings count as present when non-empty, so merging an empty g from other keeps this
            // one's text, while merging "cam" replaces it.
            g_ = visitor.visitString(!g_.isEmpty(), g_, !other.g_.isEmpty(), other.g_);
            j_ = visitor.visitInt(j_ != 0, j_, other.j_ != 0, other.j_);
            userAccount_ = visitor.visitString(!userAccount_.isEmpty(), userAccount_,
                !other.userAccount_.isEmpty(), other.userAccount_);
            return this;
          }
          // Each tag is the field number times 8 plus the wire type; strings use wire type 2, so g
          // at field 4 is 4*8+2 = 34 and userAccount at field 6 is 50.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  seq_ = input.readUInt32();
                } else if (tag == 16) {
                  c_ = input.readUInt32();
                } else if (tag == 24) {
                  d_ = input.readUInt32();
                } else if (tag == 34) {
                  // readStringRequireUtf8 rejects invalid UTF-8 with
                  // InvalidProtocolBufferException, which the catch below wraps like any other
                  // parse error.
                  g_ = input.readStringRequireUtf8();
                } else if (tag == 40) {
                  // Tag 40 is field 5, j, as a varint; a repeated j overwrites the earlier one.
                  j_ = input.readUInt32();
                } else if (tag == 50) {
                  userAccount_ = input.readStringRequireUtf8();
                } else if (!input.skipField(tag)) {
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (BindMediaSvc.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      public static BindMediaSvc getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<BindMediaSvc> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * True only while a Control reference is held; an empty Control that was set explicitly still
     * counts as present and is still written.
     */
    public boolean hasControl() {
      return control_ != null;
    }

    /**
     * Never returns null; it falls back to Control's default, so nested fields can be read without
     * a check, but only hasControl tells a set field from an unset one.
     */
    public Control getControl() {
      return control_ == null ? Control.getDefaultInstance() : control_;
    }

    /**
     * Holds the given Control by reference; the request Builder reaches it through setControl.
     */
    private void setControl(Control value) {
      Objects.requireNonNull(value);
      control_ = value;
    }

    /**
     * Builds the given builder at once; later writes to that builder clone its instance through
     * copyOnWrite first, so they do not reach this request.
     */
    private void setControl(Control.Builder builderForValue) {
      control_ = builderForValue.build();
    }

    /**
     * A held Control that is not the shared default is merged with value field by field through
     * VISIT; with none held, or only the default, value is stored directly. Example: held method
     * CAPTURE (2) with seq 4, merged with method RECORD_STOP (1) and seq 0, gives method 1 and seq
     * 4.
     */
    private void mergeControl(Control value) {
      if (control_ != null && control_ != Control.getDefaultInstance()) {
        // buildPartial skips the initialisation check, and the merged copy replaces the held
        // reference.
        control_ = Control.newBuilder(control_).mergeFrom(value).buildPartial();
      } else {
        control_ = value;
      }
    }

    /**
     * Null restores the unset state: hasControl turns false and writeTo leaves out field 1.
     */
    private void clearControl() {
      control_ = null;
    }

    public boolean hasSetting() {
      return setting_ != null;
    }

    /**
     * Falls back to MediaSetting's default, whose three sub-messages are themselves null, so every
     * nested getter still returns a default rather than null.
     */
    public MediaSetting getSetting() {
      return setting_ == null ? MediaSetting.getDefaultInstance() : setting_;
    }

    private void setSetting(MediaSetting value) {
      Objects.requireNonNull(value);
      setting_ = value;
    }

    private void setSetting(MediaSetting.Builder builderForValue) {
      setting_ = builderForValue.build();
    }

    /**
     * Same merge rule as mergeControl: an existing non-default setting is combined with value
     * recursively, so a held rtStream survives a value that only carries record.
     */
    private void mergeSetting(MediaSetting value) {
      if (setting_ != null && setting_ != MediaSetting.getDefaultInstance()) {
        setting_ = MediaSetting.newBuilder(setting_).mergeFrom(value).buildPartial();
      } else {
        setting_ = value;
      }
    }

    /**
     * After clearing, hasSetting is false and field 2 is omitted from the encoding.
     */
    private void clearSetting() {
      setting_ = null;
    }

    /**
     * Presence of field 3, independent of whether the held BindMediaSvc has any non-empty field.
     */
    public boolean hasBindMediaSvcData() {
      return bindMediaSvcData_ != null;
    }

    public BindMediaSvc getBindMediaSvcData() {
      return bindMediaSvcData_ == null ? BindMediaSvc.getDefaultInstance() : bindMediaSvcData_;
    }

    /**
     * The request Builder reaches this through setBindMediaSvcData; null throws
     * NullPointerException.
     */
    private void setBindMediaSvcData(BindMediaSvc value) {
      Objects.requireNonNull(value);
      bindMediaSvcData_ = value;
    }

    private void setBindMediaSvcData(BindMediaSvc.Builder builderForValue) {
      bindMediaSvcData_ = builderForValue.build();
    }

    /**
     * Example: held bind data with seq 3 and userAccount "u", merged with seq 0 and g "cam", gives
     * seq 3, g "cam" and userAccount "u", since only non-zero and non-empty values from value
     * replace existing ones.
     */
    private void mergeBindMediaSvcData(BindMediaSvc value) {
      if (bindMediaSvcData_ != null && bindMediaSvcData_ != BindMediaSvc.getDefaultInstance()) {
        bindMediaSvcData_ = BindMediaSvc.newBuilder(bindMediaSvcData_).mergeFrom(value).buildPartial();
      } else {
        bindMediaSvcData_ = value;
      }
    }

    private void clearBindMediaSvcData() {
      bindMediaSvcData_ = null;
    }

    /**
     * Writes each held sub-message as its tag, a length varint and then the nested bytes; a
     * present but empty Control still costs two bytes, tag 10 and length 0.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (control_ != null) {
        output.writeMessage(1, getControl());
      }
      if (setting_ != null) {
        output.writeMessage(2, getSetting());
      }
      if (bindMediaSvcData_ != null) {
        output.writeMessage(3, getBindMediaSvcData());
      }
    }

    /**
     * Nested lengths come from each child's own getSerializedSize, which each child caches.
     * Example: a Control with method 2 and seq 300 is 5 bytes, so field 1 costs 1 tag byte, 1
     * length byte and 5 body bytes, 7 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (control_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getControl());
      }
      if (setting_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getSetting());
      }
      if (bindMediaSvcData_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getBindMediaSvcData());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaManagerRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaManagerRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaManagerRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaManagerRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole remaining stream is read as one request; combine with parseDelimitedFrom when
     * requests are written back to back.
     */
    public static MediaManagerRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaManagerRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaManagerRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaManagerRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaManagerRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaManagerRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges prototype, so each of its present sub-messages becomes present in
     * the copy.
     */
    public static Builder newBuilder(MediaManagerRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Its two setters cover control and bindMediaSvcData; a request that has setting comes from
     * parseFrom or from newBuilder with a prototype.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<MediaManagerRequest, Builder> implements
        MediaManagerRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * Null throws NullPointerException through the instance setter, after copyOnWrite.
       */
      public Builder setBindMediaSvcData(BindMediaSvc value) {
        copyOnWrite();
        instance.setBindMediaSvcData(value);
        return this;
      }

      public Builder setControl(Control value) {
        copyOnWrite();
        instance.setControl(value);
        return this;
      }
    }

    /**
     * Same dispatch shape as Control's, except that MERGE_FROM_STREAM here reads the extension
     * registry from arg1 and passes it to nested reads.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaManagerRequest();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MediaManagerRequest other = (MediaManagerRequest) arg1;
          // When merging, visitMessage combines two present sub-messages recursively, takes
          // other's when only it is present, and keeps this one's when other's is null.
          control_ = visitor.visitMessage(control_, other.control_);
          setting_ = visitor.visitMessage(setting_, other.setting_);
          bindMediaSvcData_ = visitor.visitMessage(bindMediaSvcData_, other.bindMediaSvcData_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // The registry arrives in arg1 and is handed to each nested readMessage call.
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 10) {
                // A repeated occurrence of a message field is merged into the earlier value.
                Control.Builder subBuilder = null;
                if (control_ != null) {
                  subBuilder = control_.toBuilder();
                }
                // readMessage reads the length prefix and parses exactly that many bytes with
                // Control's parser. Example: a first field 1 with seq 3, then a second with method
                // 2, leaves method 2 and seq 3 after the merge below.
                control_ = input.readMessage(Control.parser(), extensionRegistry);
                // subBuilder was taken before the read, so the earlier value is the base and the
                // newly read one is merged on top of it.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(control_);
                  control_ = subBuilder.buildPartial();
                }
              } else if (tag == 18) {
                MediaSetting.Builder subBuilder = null;
                if (setting_ != null) {
                  subBuilder = setting_.toBuilder();
                }
                // Field 2 follows the same rule: two MediaSetting occurrences, one holding
                // rtStream and one holding record, combine into a single setting holding both.
                setting_ = input.readMessage(MediaSetting.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(setting_);
                  setting_ = subBuilder.buildPartial();
                }
              } else if (tag == 26) {
                BindMediaSvc.Builder subBuilder = null;
                if (bindMediaSvcData_ != null) {
                  subBuilder = bindMediaSvcData_.toBuilder();
                }
                // Field 3 merges the same way, with string fields from the later occurrence
                // replacing earlier ones only when non-empty.
                bindMediaSvcData_ = input.readMessage(BindMediaSvc.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(bindMediaSvcData_);
                  bindMediaSvcData_ = subBuilder.buildPartial();
                }
              } else if (!input.skipField(tag)) {
                // Unknown fields in the request, for instance a field 4, are read past and
                // discarded.
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              // Errors from nested reads land here too, so the request attached as unfinished may
              // hold some sub-messages already decoded.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            // Locks on the request class, separate from the nested types' locks, so each type
            // creates its own parser.
            synchronized (MediaManagerRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static MediaManagerRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MediaManagerRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MediaSettingOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Media settings: optional stream, record and capture sub-messages at fields 1 to 3, stored and
   * encoded like the request's sub-messages, with null meaning absent.
   */
  public static final class MediaSetting extends
      GeneratedMessageLite<MediaSetting, MediaSetting.Builder> implements
      MediaSettingOrBuilder {
    public static final int RT_STREAM_FIELD_NUMBER = 1;
    public static final int RECORD_FIELD_NUMBER = 2;
    public static final int CAPTURE_FIELD_NUMBER = 3;
    private static final MediaSetting DEFAULT_INSTANCE = new MediaSetting();
    private static volatile Parser<MediaSetting> PARSER;
    /**
     * Null when unset; getRtStream then returns RTStream's default, whose resolution is R_480P.
     */
    private RTStream rtStream_;
    private Record record_;
    private Capture capture_;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private MediaSetting() {
    }

    /**
     * Shared by RTStream and Record. Zero is R_480P, the default that is never written, so an
     * unset resolution reads back as R_480P.
     */
    public enum Resolution implements Internal.EnumLite {
      R_480P(0),
      R_720P(1),
      R_1080P(2),
      /**
       * Sentinel for numbers with no constant; forNumber never returns it.
       */
      UNRECOGNIZED(-1),
      ;

      public static final int R_480P_VALUE = 0;
      public static final int R_720P_VALUE = 1;
      public static final int R_1080P_VALUE = 2;

      private static final Internal.EnumLiteMap<Resolution> internalValueMap =
          new Internal.EnumLiteMap<Resolution>() {
            @Override
            public Resolution findValueByNumber(int number) {
              return Resolution.forNumber(number);
            }
          };

      private final int value;

      Resolution(int value) {
        this.value = value;
      }

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Resolution valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Example: forNumber(1) gives R_720P, while 3 or -1 gives null, which the getters turn into
       * UNRECOGNIZED.
       */
      public static Resolution forNumber(int value) {
        switch (value) {
          case 0: return R_480P;
          case 1: return R_720P;
          case 2: return R_1080P;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Resolution> internalGetValueMap() {
        return internalValueMap;
      }
    }

    public interface RTStreamOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds only a resolution number; at 0 an RTStream encodes to zero bytes, yet as a field of
     * MediaSetting it still costs a tag byte and a zero length byte.
     */
    public static final class RTStream extends
        GeneratedMessageLite<RTStream, RTStream.Builder> implements
        RTStreamOrBuilder {
      public static final int RESOLUTION_FIELD_NUMBER = 1;
      private static final RTStream DEFAULT_INSTANCE = new RTStream();
      private static volatile Parser<RTStream> PARSER;
      /**
       * Raw number, so a resolution unknown to this enum survives a parse and re-encode.
       */
      private int resolution_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private RTStream() {
      }

      public int getResolutionValue() {
        return resolution_;
      }

      /**
       * An unknown number such as 5 comes back as UNRECOGNIZED, while getResolutionValue keeps the
       * 5.
       */
      public Resolution getResolution() {
        Resolution result = Resolution.forNumber(resolution_);
        return result == null ? Resolution.UNRECOGNIZED : result;
      }

      /**
       * No range check; any int can be stored and is written back as given.
       */
      private void setResolutionValue(int value) {
        resolution_ = value;
      }

      private void setResolution(Resolution value) {
        Objects.requireNonNull(value);
        resolution_ = value.getNumber();
      }

      /**
       * Zero equals R_480P, so clearing and setting R_480P give the same bytes.
       */
      private void clearResolution() {
        resolution_ = 0;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Example: R_1080P (2) encodes as tag 8 then value 2, two bytes; R_480P encodes to
        // nothing.
        if (resolution_ != Resolution.R_480P.getNumber()) {
          output.writeEnum(1, resolution_);
        }
      }

      /**
       * computeEnumSize sign-extends negative numbers, so an enum value of -1 would take ten value
       * bytes plus the tag.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (resolution_ != Resolution.R_480P.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, resolution_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static RTStream parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static RTStream parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RTStream parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static RTStream parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static RTStream parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static RTStream parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RTStream parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static RTStream parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static RTStream parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static RTStream parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(RTStream prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Has no setters of its own; an RTStream with a resolution comes from parsing or from
       * merging another RTStream into the builder.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<RTStream, Builder> implements
          RTStreamOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new RTStream();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            RTStream other = (RTStream) arg1;
            // Zero counts as absent, so merging R_480P from other never replaces a non-default
            // resolution held here.
            resolution_ = visitor.visitInt(resolution_ != 0, resolution_,
                other.resolution_ != 0, other.resolution_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  // Tag 8 is field 1 as a varint; readEnum keeps unknown numbers.
                  resolution_ = input.readEnum();
                } else if (!input.skipField(tag)) {
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (RTStream.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      public static RTStream getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<RTStream> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface RecordOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Recording settings: a resolution enum at field 1 and an unsigned bitrate at field 2, each
     * left out when zero.
     */
    public static final class Record extends
        GeneratedMessageLite<Record, Record.Builder> implements
        RecordOrBuilder {
      public static final int RESOLUTION_FIELD_NUMBER = 1;
      public static final int BITRATE_FIELD_NUMBER = 2;
      private static final Record DEFAULT_INSTANCE = new Record();
      private static volatile Parser<Record> PARSER;
      private int resolution_;
      private int bitrate_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Record() {
      }

      public int getResolutionValue() {
        return resolution_;
      }

      /**
       * Uses the same Resolution enum as RTStream, so numbers mean the same thing in both
       * messages.
       */
      public Resolution getResolution() {
        Resolution result = Resolution.forNumber(resolution_);
        return result == null ? Resolution.UNRECOGNIZED : result;
      }

      private void setResolutionValue(int value) {
        resolution_ = value;
      }

      private void setResolution(Resolution value) {
        Objects.requireNonNull(value);
        resolution_ = value.getNumber();
      }

      private void clearResolution() {
        resolution_ = 0;
      }

      /**
       * Raw int from a uint32 field; values above 2147483647 appear negative, and
       * Integer.toUnsignedLong(getBitrate()) recovers the unsigned value.
       */
      public int getBitrate() {
        return bitrate_;
      }

      /**
       * Negative ints are accepted and encoded as five-byte unsigned varints.
       */
      private void setBitrate(int value) {
        bitrate_ = value;
      }

      private void clearBitrate() {
        bitrate_ = 0;
      }

      /**
       * Field 1 goes out as an enum varint and field 2 as an unsigned varint, each only when
       * non-zero.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (resolution_ != Resolution.R_480P.getNumber()) {
          output.writeEnum(1, resolution_);
        }
        if (bitrate_ != 0) {
          output.writeUInt32(2, bitrate_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        // Example: resolution 1 costs 2 bytes; bitrate 4000 needs a two-byte varint because it is
        // at least 128 and below 16384, so 3 bytes; the total is 5.
        if (resolution_ != Resolution.R_480P.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, resolution_);
        }
        if (bitrate_ != 0) {
          size += CodedOutputStream.computeUInt32Size(2, bitrate_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Record parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Record parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Record parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Record parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Record parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Record parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Record parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Record parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Record parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Record prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Record, Builder> implements
          RecordOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Record();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Record other = (Record) arg1;
            resolution_ = visitor.visitInt(resolution_ != 0, resolution_,
                other.resolution_ != 0, other.resolution_);
            // Bitrate 0 from other is treated as absent, so a merge cannot reset a bitrate to
            // zero.
            bitrate_ = visitor.visitInt(bitrate_ != 0, bitrate_, other.bitrate_ != 0, other.bitrate_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  resolution_ = input.readEnum();
                } else if (tag == 16) {
                  // Tag 16 is field 2 as a varint; a later bitrate overwrites an earlier one.
                  bitrate_ = input.readUInt32();
                } else if (!input.skipField(tag)) {
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (Record.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Record> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface CaptureOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Capture dimensions as two unsigned integers, width at field 1 and height at field 2, both
     * omitted at zero.
     */
    public static final class Capture extends
        GeneratedMessageLite<Capture, Capture.Builder> implements
        CaptureOrBuilder {
      public static final int WIDTH_FIELD_NUMBER = 1;
      public static final int HEIGHT_FIELD_NUMBER = 2;
      private static final Capture DEFAULT_INSTANCE = new Capture();
      private static volatile Parser<Capture> PARSER;
      private int width_;
      private int height_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Capture() {
      }

      /**
       * Raw int from a uint32 field; no unit is applied here.
       */
      public int getWidth() {
        return width_;
      }

      private void setWidth(int value) {
        width_ = value;
      }

      private void clearWidth() {
        width_ = 0;
      }

      public int getHeight() {
        return height_;
      }

      private void setHeight(int value) {
        height_ = value;
      }

      private void clearHeight() {
        height_ = 0;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Example: width 1920 needs a two-byte varint, so 3 bytes with its tag; height 1080
        // likewise takes 3; the total is 6.
        if (width_ != 0) {
          output.writeUInt32(1, width_);
        }
        if (height_ != 0) {
          output.writeUInt32(2, height_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        // Must test the same non-zero conditions as writeTo, or the length MediaSetting writes for
        // field 3 will not match these bytes.
        if (width_ != 0) {
          size += CodedOutputStream.computeUInt32Size(1, width_);
        }
        if (height_ != 0) {
          size += CodedOutputStream.computeUInt32Size(2, height_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Capture parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Capture parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Capture parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Capture parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Capture parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Capture parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Capture parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Capture parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Capture parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Capture parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Capture prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Capture, Builder> implements
          CaptureOrBuilder {
        /**
         * No setters are declared here; values come from parsing or from merging another Capture
         * into the builder.
         */
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Capture();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Capture other = (Capture) arg1;
            // Merging keeps this capture's width when other's width is 0: 1920 by 1080 merged with
            // 0 by 720 gives 1920 by 720.
            width_ = visitor.visitInt(width_ != 0, width_, other.width_ != 0, other.width_);
            height_ = visitor.visitInt(height_ != 0, height_, other.height_ != 0, other.height_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  // Tag 8 is field 1, width, as a varint; tag 16 below is height.
                  width_ = input.readUInt32();
                } else if (tag == 16) {
                  height_ = input.readUInt32();
                } else if (!input.skipField(tag)) {
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (Capture.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      public static Capture getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Capture> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * True while an RTStream reference is held, even one whose resolution is R_480P and so has no
     * fields of its own on the wire.
     */
    public boolean hasRtStream() {
      return rtStream_ != null;
    }

    /**
     * Never null; without a stored stream it returns RTStream's default, whose resolution reads as
     * R_480P.
     */
    public RTStream getRtStream() {
      return rtStream_ == null ? RTStream.getDefaultInstance() : rtStream_;
    }

    private void setRtStream(RTStream value) {
      Objects.requireNonNull(value);
      rtStream_ = value;
    }

    private void setRtStream(RTStream.Builder builderForValue) {
      rtStream_ = builderForValue.build();
    }

    /**
     * A held non-default stream is merged with value; otherwise value is stored as it is.
     */
    private void mergeRtStream(RTStream value) {
      if (rtStream_ != null && rtStream_ != RTStream.getDefaultInstance()) {
        rtStream_ = RTStream.newBuilder(rtStream_).mergeFrom(value).buildPartial();
      } else {
        rtStream_ = value;
      }
    }

    /**
     * Null makes hasRtStream false and drops field 1 from the encoding.
     */
    private void clearRtStream() {
      rtStream_ = null;
    }

    public boolean hasRecord() {
      return record_ != null;
    }

    /**
     * Falls back to Record's default, so an unset record reads as R_480P with bitrate 0.
     */
    public Record getRecord() {
      return record_ == null ? Record.getDefaultInstance() : record_;
    }

    private void setRecord(Record value) {
      Objects.requireNonNull(value);
      record_ = value;
    }

    private void setRecord(Record.Builder builderForValue) {
      record_ = builderForValue.build();
    }

    /**
     * Example: held record with R_720P and bitrate 4000, merged with R_480P and bitrate 8000,
     * gives R_720P and 8000, since only non-zero values from value replace.
     */
    private void mergeRecord(Record value) {
      if (record_ != null && record_ != Record.getDefaultInstance()) {
        record_ = Record.newBuilder(record_).mergeFrom(value).buildPartial();
      } else {
        record_ = value;
      }
    }

    /**
     * Null makes hasRecord false and drops field 2.
     */
    private void clearRecord() {
      record_ = null;
    }

    public boolean hasCapture() {
      return capture_ != null;
    }

    /**
     * Falls back to Capture's default, which reads as 0 by 0.
     */
    public Capture getCapture() {
      return capture_ == null ? Capture.getDefaultInstance() : capture_;
    }

    private void setCapture(Capture value) {
      Objects.requireNonNull(value);
      capture_ = value;
    }

    private void setCapture(Capture.Builder builderForValue) {
      capture_ = builderForValue.build();
    }

    /**
     * A held non-default capture is merged with value field by field; with nothing held, value is
     * stored as it is.
     */
    private void mergeCapture(Capture value) {
      if (capture_ != null && capture_ != Capture.getDefaultInstance()) {
        capture_ = Capture.newBuilder(capture_).mergeFrom(value).buildPartial();
      } else {
        capture_ = value;
      }
    }

    /**
     * Null makes hasCapture false and drops field 3.
     */
    private void clearCapture() {
      capture_ = null;
    }

    /**
     * Writes held sub-messages in field order as tag, length and body; a present but empty
     * sub-message still costs two bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (rtStream_ != null) {
        output.writeMessage(1, getRtStream());
      }
      if (record_ != null) {
        output.writeMessage(2, getRecord());
      }
      if (capture_ != null) {
        output.writeMessage(3, getCapture());
      }
    }

    /**
     * Example: an rtStream at R_1080P has a 2-byte body, so field 1 costs 4; an empty record costs
     * 2; the total is 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (rtStream_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getRtStream());
      }
      if (record_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getRecord());
      }
      if (capture_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getCapture());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaSetting parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaSetting parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaSetting parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MediaSetting prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Declares no setters; settings with fields come from parsing or from merging another
     * MediaSetting.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<MediaSetting, Builder> implements
        MediaSettingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaSetting();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MediaSetting other = (MediaSetting) arg1;
          // Sub-messages are merged recursively when both sides hold one, and otherwise whichever
          // side is present is kept.
          rtStream_ = visitor.visitMessage(rtStream_, other.rtStream_);
          record_ = visitor.visitMessage(record_, other.record_);
          capture_ = visitor.visitMessage(capture_, other.capture_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // The registry is passed on to the three nested readMessage calls.
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 10) {
                RTStream.Builder subBuilder = null;
                if (rtStream_ != null) {
                  subBuilder = rtStream_.toBuilder();
                }
                // Field 1 is merged with any earlier occurrence; a later R_720P replaces an
                // earlier R_1080P because it is non-zero.
                rtStream_ = input.readMessage(RTStream.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(rtStream_);
                  rtStream_ = subBuilder.buildPartial();
                }
              } else if (tag == 18) {
                Record.Builder subBuilder = null;
                if (record_ != null) {
                  subBuilder = record_.toBuilder();
                }
                // Field 2 follows the same rule, so a record split across two occurrences is
                // reassembled.
                record_ = input.readMessage(Record.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(record_);
                  record_ = subBuilder.buildPartial();
                }
              } else if (tag == 26) {
                Capture.Builder subBuilder = null;
                if (capture_ != null) {
                  subBuilder = capture_.toBuilder();
                }
                // Field 3 follows the same rule for width and height.
                capture_ = input.readMessage(Capture.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(capture_);
                  capture_ = subBuilder.buildPartial();
                }
              } else if (!input.skipField(tag)) {
                // Unknown fields here are read past and discarded, as in the other messages.
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            // Locks on MediaSetting's own class, so its parser is created independently of the
            // request's.
            synchronized (MediaSetting.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static MediaSetting getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MediaSetting> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MediaStatusOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Status snapshot: a state enum, a storage enum, three unsigned space counters and a bind flag
   * at fields 1 to 6, each left out when zero or false.
   */
  public static final class MediaStatus extends
      GeneratedMessageLite<MediaStatus, MediaStatus.Builder> implements
      MediaStatusOrBuilder {
    public static final int STATE_FIELD_NUMBER = 1;
    public static final int STORAGE_FIELD_NUMBER = 2;
    public static final int TOTAL_SPACE_FIELD_NUMBER = 3;
    public static final int PHOTO_SPACE_FIELD_NUMBER = 4;
    public static final int VIDEO_SPACE_FIELD_NUMBER = 5;
    public static final int BIND_STATE_FIELD_NUMBER = 6;
    private static final MediaStatus DEFAULT_INSTANCE = new MediaStatus();
    private static volatile Parser<MediaStatus> PARSER;
    /**
     * Raw numbers for the two enums, so values unknown to State or Storage survive a round trip.
     */
    private int state_;
    private int storage_;
    private int totalSpace_;
    private int photoSpace_;
    private int videoSpace_;
    /**
     * False is the default and is never written, so an absent flag and an explicit false read the
     * same.
     */
    private boolean bindState_;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private MediaStatus() {
    }

    /**
     * Two known states; 0, IDLE, is the default and is never written.
     */
    public enum State implements Internal.EnumLite {
      IDLE(0),
      RECORDING(1),
      UNRECOGNIZED(-1),
      ;

      public static final int IDLE_VALUE = 0;
      public static final int RECORDING_VALUE = 1;

      private static final Internal.EnumLiteMap<State> internalValueMap =
          new Internal.EnumLiteMap<State>() {
            @Override
            public State findValueByNumber(int number) {
              return State.forNumber(number);
            }
          };

      private final int value;

      State(int value) {
        this.value = value;
      }

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static State valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Example: forNumber(1) gives RECORDING; 2 gives null, which getState turns into
       * UNRECOGNIZED.
       */
      public static State forNumber(int value) {
        switch (value) {
          case 0: return IDLE;
          case 1: return RECORDING;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<State> internalGetValueMap() {
        return internalValueMap;
      }
    }

    /**
     * Three storage levels with NORMAL at 0 as the unwritten default; numbers above 2 read from
     * the wire become UNRECOGNIZED through getStorage.
     */
    public enum Storage implements Internal.EnumLite {
      NORMAL(0),
      THRESHOLD(1),
      FULL(2),
      UNRECOGNIZED(-1),
      ;

      public static final int NORMAL_VALUE = 0;
      public static final int THRESHOLD_VALUE = 1;
      public static final int FULL_VALUE = 2;

      private static final Internal.EnumLiteMap<Storage> internalValueMap =
          new Internal.EnumLiteMap<Storage>() {
            @Override
            public Storage findValueByNumber(int number) {
              return Storage.forNumber(number);
            }
          };

      private final int value;

      Storage(int value) {
        this.value = value;
      }

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Storage valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Example: forNumber(2) gives FULL; 3 gives null.
       */
      public static Storage forNumber(int value) {
        switch (value) {
          case 0: return NORMAL;
          case 1: return THRESHOLD;
          case 2: return FULL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Storage> internalGetValueMap() {
        return internalValueMap;
      }
    }

    public int getStateValue() {
      return state_;
    }

    /**
     * Never null; an unknown number gives UNRECOGNIZED while getStateValue keeps the raw value.
     */
    public State getState() {
      State result = State.forNumber(state_);
      return result == null ? State.UNRECOGNIZED : result;
    }

    private void setStateValue(int value) {
      state_ = value;
    }

    private void setState(State value) {
      Objects.requireNonNull(value);
      state_ = value.getNumber();
    }

    private void clearState() {
      state_ = 0;
    }

    public int getStorageValue() {
      return storage_;
    }

    /**
     * Never null; an unknown number gives UNRECOGNIZED while getStorageValue keeps it.
     */
    public Storage getStorage() {
      Storage result = Storage.forNumber(storage_);
      return result == null ? Storage.UNRECOGNIZED : result;
    }

    private void setStorageValue(int value) {
      storage_ = value;
    }

    private void setStorage(Storage value) {
      Objects.requireNonNull(value);
      storage_ = value.getNumber();
    }

    private void clearStorage() {
      storage_ = 0;
    }

    /**
     * Raw uint32 value as a Java int; no unit or scaling is applied in this class, and values
     * above 2147483647 read as negative.
     */
    public int getTotalSpace() {
      return totalSpace_;
    }

    private void setTotalSpace(int value) {
      totalSpace_ = value;
    }

    private void clearTotalSpace() {
      totalSpace_ = 0;
    }

    public int getPhotoSpace() {
      return photoSpace_;
    }

    private void setPhotoSpace(int value) {
      photoSpace_ = value;
    }

    private void clearPhotoSpace() {
      photoSpace_ = 0;
    }

    public int getVideoSpace() {
      return videoSpace_;
    }

    private void setVideoSpace(int value) {
      videoSpace_ = value;
    }

    private void clearVideoSpace() {
      videoSpace_ = 0;
    }

    /**
     * False when the field was absent, since a false flag is never written.
     */
    public boolean getBindState() {
      return bindState_;
    }

    private void setBindState(boolean value) {
      bindState_ = value;
    }

    private void clearBindState() {
      bindState_ = false;
    }

    /**
     * Fields go out in number order; enums and counters as varints, and the flag as a one-byte
     * varint only when true.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (state_ != State.IDLE.getNumber()) {
        output.writeEnum(1, state_);
      }
      if (storage_ != Storage.NORMAL.getNumber()) {
        output.writeEnum(2, storage_);
      }
      if (totalSpace_ != 0) {
        output.writeUInt32(3, totalSpace_);
      }
      if (photoSpace_ != 0) {
        output.writeUInt32(4, photoSpace_);
      }
      if (videoSpace_ != 0) {
        output.writeUInt32(5, videoSpace_);
      }
      if (bindState_) {
        // A true flag costs two bytes: tag 48 and value 1.
        output.writeBool(6, bindState_);
      }
    }

    /**
     * Example: state RECORDING, storage FULL and bind flag true cost 2 bytes each, 6 in total;
     * every other field at zero adds nothing.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (state_ != State.IDLE.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, state_);
      }
      if (storage_ != Storage.NORMAL.getNumber()) {
        size += CodedOutputStream.computeEnumSize(2, storage_);
      }
      if (totalSpace_ != 0) {
        size += CodedOutputStream.computeUInt32Size(3, totalSpace_);
      }
      if (photoSpace_ != 0) {
        size += CodedOutputStream.computeUInt32Size(4, photoSpace_);
      }
      if (videoSpace_ != 0) {
        size += CodedOutputStream.computeUInt32Size(5, videoSpace_);
      }
      if (bindState_) {
        size += CodedOutputStream.computeBoolSize(6, bindState_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaStatus parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaStatus parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaStatus parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MediaStatus prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<MediaStatus, Builder> implements
        MediaStatusOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaStatus();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MediaStatus other = (MediaStatus) arg1;
          state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
          storage_ = visitor.visitInt(storage_ != 0, storage_, other.storage_ != 0, other.storage_);
          totalSpace_ = visitor.visitInt(totalSpace_ != 0, totalSpace_,
              other.totalSpace_ != 0, other.totalSpace_);
          photoSpace_ = visitor.visitInt(photoSpace_ != 0, photoSpace_,
              other.photoSpace_ != 0, other.photoSpace_);
          videoSpace_ = visitor.visitInt(videoSpace_ != 0, videoSpace_,
              other.videoSpace_ != 0, other.videoSpace_);
          // The flag is its own presence marker: when merging, a true from other sets this one,
          // and a false from other leaves it as it was, so a merge cannot turn true into false.
          bindState_ = visitor.visitBoolean(bindState_, bindState_, other.bindState_, other.bindState_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 8) {
                // Tag 8 is field 1 as a varint; readEnum keeps numbers with no State constant.
                state_ = input.readEnum();
              } else if (tag == 16) {
                // Tag 16 is field 2, storage, read the same way.
                storage_ = input.readEnum();
              } else if (tag == 24) {
                totalSpace_ = input.readUInt32();
              } else if (tag == 32) {
                photoSpace_ = input.readUInt32();
              } else if (tag == 40) {
                videoSpace_ = input.readUInt32();
              } else if (tag == 48) {
                // Tag 48 is field 6; readBool treats any non-zero varint as true.
                bindState_ = input.readBool();
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            // Locks on MediaStatus's own class for its single parser.
            synchronized (MediaStatus.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static MediaStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MediaStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MediaManagerResponseOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Reply counterpart of the request: an optional control reply, settings, status and bind result
   * at fields 1 to 4, each a sub-message reference that is null when absent.
   */
  public static final class MediaManagerResponse extends
      GeneratedMessageLite<MediaManagerResponse, MediaManagerResponse.Builder> implements
      MediaManagerResponseOrBuilder {
    public static final int CONTROL_FIELD_NUMBER = 1;
    public static final int SETTING_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 3;
    /**
     * Field 4 as a length-delimited field is tag 4*8+2 = 34, matching the last branch of
     * MERGE_FROM_STREAM.
     */
    public static final int BIND_MEDIA_SVC_FIELD_NUMBER = 4;
    private static final MediaManagerResponse DEFAULT_INSTANCE = new MediaManagerResponse();
    private static volatile Parser<MediaManagerResponse> PARSER;
    private Control control_;
    private MediaSetting setting_;
    /**
     * Null when no status was sent; getStatus then returns a status that reads as IDLE, NORMAL,
     * zero counters and false.
     */
    private MediaStatus status_;
    private BindMediaSvc bindMediaSvc_;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private MediaManagerResponse() {
    }

    public interface ControlOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Outcome of a command: echoes a Method number from the request's enum and a sequence value,
     * and adds a Result and an optional FileInfo sub-message.
     */
    public static final class Control extends
        GeneratedMessageLite<Control, Control.Builder> implements
        ControlOrBuilder {
      public static final int METHOD_FIELD_NUMBER = 1;
      public static final int SEQ_FIELD_NUMBER = 2;
      public static final int RESULT_FIELD_NUMBER = 3;
      public static final int FILE_INFO_FIELD_NUMBER = 4;
      private static final Control DEFAULT_INSTANCE = new Control();
      private static volatile Parser<Control> PARSER;
      /**
       * Holds numbers from MediaManagerRequest.Control.Method, since this class declares no Method
       * enum of its own.
       */
      private int method_;
      private int seq_;
      private int result_;
      /**
       * Null when no file details were sent; hasFileInfo tells that apart from an empty FileInfo.
       */
      private FileInfo fileInfo_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Control() {
      }

      /**
       * SUCCESS is 0 and therefore the unwritten default, so a reply whose result field is absent
       * reads as SUCCESS.
       */
      public enum Result implements Internal.EnumLite {
        SUCCESS(0),
        FAIL(1),
        UNRECOGNIZED(-1),
        ;

        public static final int SUCCESS_VALUE = 0;
        public static final int FAIL_VALUE = 1;

        private static final Internal.EnumLiteMap<Result> internalValueMap =
            new Internal.EnumLiteMap<Result>() {
              @Override
              public Result findValueByNumber(int number) {
                return Result.forNumber(number);
              }
            };

        private final int value;

        Result(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Result valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Example: forNumber(1) gives FAIL; 2 gives null, which getResult turns into UNRECOGNIZED.
         */
        public static Result forNumber(int value) {
          switch (value) {
            case 0: return SUCCESS;
            case 1: return FAIL;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Result> internalGetValueMap() {
          return internalValueMap;
        }
      }

      public interface FileInfoOrBuilder extends MessageLiteOrBuilder {
      }

      /**
       * Two UTF-8 strings, filepath at field 1 and id at field 2, both left out when empty.
       */
      public static final class FileInfo extends
          GeneratedMessageLite<FileInfo, FileInfo.Builder> implements
          FileInfoOrBuilder {
        public static final int FILEPATH_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        private static final FileInfo DEFAULT_INSTANCE = new FileInfo();
        private static volatile Parser<FileInfo> PARSER;
        /**
         * Never null: starts empty and every setter rejects null.
         */
        private String filepath_ = "";
        private String id_ = "";

        static {
          DEFAULT_INSTANCE.makeImmutable();
        }

        private FileInfo() {
        }

        public String getFilepath() {
          return filepath_;
        }

        /**
         * Builds a new UTF-8 ByteString on every call.
         */
        public ByteString getFilepathBytes() {
          return ByteString.copyFromUtf8(filepath_);
        }

        private void setFilepath(String value) {
          Objects.requireNonNull(value);
          filepath_ = value;
        }

        /**
         * Resets to the default's empty string, which writeTo omits.
         */
        private void clearFilepath() {
          filepath_ = getDefaultInstance().getFilepath();
        }

        /**
         * Takes bytes only if they are valid UTF-8; checkByteStringIsUtf8 throws
         * IllegalArgumentException otherwise.
         */
        private void setFilepathBytes(ByteString value) {
          Objects.requireNonNull(value);
          AbstractMessageLite.checkByteStringIsUtf8(value);
          filepath_ = value.toStringUtf8();
        }

        public String getId() {
          return id_;
        }

        public ByteString getIdBytes() {
          return ByteString.copyFromUtf8(id_);
        }

        private void setId(String value) {
          Objects.requireNonNull(value);
          id_ = value;
        }

        /**
         * Resets to the empty string, so field 2 disappears from the encoding.
         */
        private void clearId() {
          id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
          Objects.requireNonNull(value);
          AbstractMessageLite.checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();
        }

        /**
         * Strings go out as tag, UTF-8 byte length and bytes; empty strings are skipped entirely.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
          if (!filepath_.isEmpty()) {
            output.writeString(1, getFilepath());
          }
          if (!id_.isEmpty()) {
            output.writeString(2, getId());
          }
        }

        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) {
            return size;
          }
          size = 0;
          // Example: filepath "a/b" costs 1 tag byte, 1 length byte and 3 bytes, 5 in total; an
          // empty id adds nothing.
          if (!filepath_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getFilepath());
          }
          if (!id_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getId());
          }
          memoizedSerializedSize = size;
          return size;
        }

        public static FileInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FileInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FileInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static FileInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FileInfo parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static FileInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FileInfo parseDelimitedFrom(InputStream input) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static FileInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FileInfo parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static FileInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(FileInfo prototype) {
          return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * No setters are declared here; FileInfo values come from parsing or from merging another
         * FileInfo.
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<FileInfo, Builder> implements
            FileInfoOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }
        }

        @Override
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new FileInfo();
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
              GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
              FileInfo other = (FileInfo) arg1;
              // Non-empty strings count as present, so merging keeps this filepath when other's is
              // empty and takes other's when it is not.
              filepath_ = visitor.visitString(!filepath_.isEmpty(), filepath_,
                  !other.filepath_.isEmpty(), other.filepath_);
              id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
              return this;
            }
            case MERGE_FROM_STREAM: {
              CodedInputStream input = (CodedInputStream) arg0;
              boolean done = false;
              while (!done) {
                try {
                  int tag = input.readTag();
                  if (tag == 0) {
                    done = true;
                  } else if (tag == 10) {
                    // Tag 10 is field 1 as a length-delimited string; tag 18 below is field 2.
                    filepath_ = input.readStringRequireUtf8();
                  } else if (tag == 18) {
                    id_ = input.readStringRequireUtf8();
                  } else if (!input.skipField(tag)) {
                    // Unknown fields inside FileInfo are read past and discarded.
                    done = true;
                  }
                } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                  throw new RuntimeException(
                      new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
              }
              break;
            }
            case GET_DEFAULT_INSTANCE: {
              break;
            }
            case GET_PARSER: {
              if (PARSER == null) {
                synchronized (FileInfo.class) {
                  if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            }
            default:
              throw new UnsupportedOperationException();
          }
          return DEFAULT_INSTANCE;
        }

        public static FileInfo getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<FileInfo> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

      public int getMethodValue() {
        return method_;
      }

      /**
       * Decodes through the request's Method enum, so a reply uses the same numbering as the
       * request: 2 reads as CAPTURE in both.
       */
      public MediaManagerRequest.Control.Method getMethod() {
        MediaManagerRequest.Control.Method result = MediaManagerRequest.Control.Method.forNumber(method_);
        return result == null ? MediaManagerRequest.Control.Method.UNRECOGNIZED : result;
      }

      private void setMethodValue(int value) {
        method_ = value;
      }

      /**
       * Takes a constant from the request's enum; passing its UNRECOGNIZED stores -1.
       */
      private void setMethod(MediaManagerRequest.Control.Method value) {
        Objects.requireNonNull(value);
        method_ = value.getNumber();
      }

      private void clearMethod() {
        method_ = 0;
      }

      public int getSeq() {
        return seq_;
      }

      private void setSeq(int value) {
        seq_ = value;
      }

      private void clearSeq() {
        seq_ = 0;
      }

      public int getResultValue() {
        return result_;
      }

      /**
       * An unknown number such as 2 maps to UNRECOGNIZED, while getResultValue keeps the 2.
       */
      public Result getResult() {
        Result result = Result.forNumber(result_);
        return result == null ? Result.UNRECOGNIZED : result;
      }

      private void setResultValue(int value) {
        result_ = value;
      }

      private void setResult(Result value) {
        Objects.requireNonNull(value);
        result_ = value.getNumber();
      }

      /**
       * Zero equals SUCCESS, so a cleared result and an explicit SUCCESS encode identically.
       */
      private void clearResult() {
        result_ = 0;
      }

      public boolean hasFileInfo() {
        return fileInfo_ != null;
      }

      /**
       * Never null; falls back to FileInfo's default, whose strings are empty.
       */
      public FileInfo getFileInfo() {
        return fileInfo_ == null ? FileInfo.getDefaultInstance() : fileInfo_;
      }

      private void setFileInfo(FileInfo value) {
        Objects.requireNonNull(value);
        fileInfo_ = value;
      }

      private void setFileInfo(FileInfo.Builder builderForValue) {
        fileInfo_ = builderForValue.build();
      }

      /**
       * Example: held filepath "x" with an empty id, merged with an empty filepath and id "7",
       * gives filepath "x" and id "7".
       */
      private void mergeFileInfo(FileInfo value) {
        if (fileInfo_ != null && fileInfo_ != FileInfo.getDefaultInstance()) {
          fileInfo_ = FileInfo.newBuilder(fileInfo_).mergeFrom(value).buildPartial();
        } else {
          fileInfo_ = value;
        }
      }

      /**
       * Null makes hasFileInfo false and drops field 4.
       */
      private void clearFileInfo() {
        fileInfo_ = null;
      }

      /**
       * Scalar fields 1 to 3 go out as varints; field 4 is written whenever a FileInfo reference
       * is held, even an empty one.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (method_ != MediaManagerRequest.Control.Method.RECORD_START.getNumber()) {
          output.writeEnum(1, method_);
        }
        if (seq_ != 0) {
          output.writeUInt32(2, seq_);
        }
        if (result_ != Result.SUCCESS.getNumber()) {
          output.writeEnum(3, result_);
        }
        if (fileInfo_ != null) {
          output.writeMessage(4, getFileInfo());
        }
      }

      /**
       * Example: method 1, result FAIL and an empty FileInfo cost 2, 2 and 2 bytes, 6 in total;
       * seq 0 adds nothing.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (method_ != MediaManagerRequest.Control.Method.RECORD_START.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, method_);
        }
        if (seq_ != 0) {
          size += CodedOutputStream.computeUInt32Size(2, seq_);
        }
        if (result_ != Result.SUCCESS.getNumber()) {
          size += CodedOutputStream.computeEnumSize(3, result_);
        }
        if (fileInfo_ != null) {
          size += CodedOutputStream.computeMessageSize(4, getFileInfo());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Control parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Control parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Control parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Control parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Control parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Control parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Control parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Control parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Control parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Control parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Control prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * No setters are declared here; reply controls come from parsing or from merging another
       * instance.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<Control, Builder> implements
          ControlOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Control();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Control other = (Control) arg1;
            method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
            seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
            // Result SUCCESS is 0 and so counts as absent; merging cannot turn a FAIL back into
            // SUCCESS.
            result_ = visitor.visitInt(result_ != 0, result_, other.result_ != 0, other.result_);
            // FileInfo merges recursively when both sides hold one.
            fileInfo_ = visitor.visitMessage(fileInfo_, other.fileInfo_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            // The registry is used only by the nested FileInfo read.
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  method_ = input.readEnum();
                } else if (tag == 16) {
                  seq_ = input.readUInt32();
                } else if (tag == 24) {
                  // Tag 24 is field 3, the result, as an enum varint.
                  result_ = input.readEnum();
                } else if (tag == 34) {
                  FileInfo.Builder subBuilder = null;
                  if (fileInfo_ != null) {
                    subBuilder = fileInfo_.toBuilder();
                  }
                  // A repeated FileInfo field is merged with the earlier one through subBuilder,
                  // so its strings combine as in VISIT.
                  fileInfo_ = input.readMessage(FileInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(fileInfo_);
                    fileInfo_ = subBuilder.buildPartial();
                  }
                } else if (!input.skipField(tag)) {
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              // This Control is a different class from the request's Control, so it locks on and
              // caches its own parser.
              synchronized (Control.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      public static Control getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Control> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface BindMediaSvcOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Bind reply: a sequence number at field 1 and a Result at field 2, with SUCCESS at 0 left out
     * of the encoding.
     */
    public static final class BindMediaSvc extends
        GeneratedMessageLite<BindMediaSvc, BindMediaSvc.Builder> implements
        BindMediaSvcOrBuilder {
      public static final int SEQ_FIELD_NUMBER = 1;
      public static final int RESULT_FIELD_NUMBER = 2;
      private static final BindMediaSvc DEFAULT_INSTANCE = new BindMediaSvc();
      private static volatile Parser<BindMediaSvc> PARSER;
      private int seq_;
      private int result_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private BindMediaSvc() {
      }

      /**
       * A separate type from Control.Result, though the constants and numbers are the same; values
       * of one cannot be passed where the other is expected.
       */
      public enum Result implements Internal.EnumLite {
        SUCCESS(0),
        FAIL(1),
        UNRECOGNIZED(-1),
        ;

        public static final int SUCCESS_VALUE = 0;
        public static final int FAIL_VALUE = 1;

        private static final Internal.EnumLiteMap<Result> internalValueMap =
            new Internal.EnumLiteMap<Result>() {
              @Override
              public Result findValueByNumber(int number) {
                return Result.forNumber(number);
              }
            };

        private final int value;

        Result(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Result valueOf(int value) {
          return forNumber(value);
        }

        public static Result forNumber(int value) {
          switch (value) {
            case 0: return SUCCESS;
            case 1: return FAIL;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Result> internalGetValueMap() {
          return internalValueMap;
        }
      }

      public int getSeq() {
        return seq_;
      }

      private void setSeq(int value) {
        seq_ = value;
      }

      private void clearSeq() {
        seq_ = 0;
      }

      public int getResultValue() {
        return result_;
      }

      /**
       * Never null; an unknown number gives UNRECOGNIZED while getResultValue keeps it.
       */
      public Result getResult() {
        Result result = Result.forNumber(result_);
        return result == null ? Result.UNRECOGNIZED : result;
      }

      private void setResultValue(int value) {
        result_ = value;
      }

      private void setResult(Result value) {
        Objects.requireNonNull(value);
        result_ = value.getNumber();
      }

      private void clearResult() {
        result_ = 0;
      }

      /**
       * Example: seq 12 and FAIL encode as tag 8, 12, tag 16, 1, four bytes in all.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (seq_ != 0) {
          output.writeUInt32(1, seq_);
        }
        if (result_ != Result.SUCCESS.getNumber()) {
          output.writeEnum(2, result_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (seq_ != 0) {
          size += CodedOutputStream.computeUInt32Size(1, seq_);
        }
        if (result_ != Result.SUCCESS.getNumber()) {
          size += CodedOutputStream.computeEnumSize(2, result_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static BindMediaSvc parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BindMediaSvc parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BindMediaSvc parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static BindMediaSvc parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BindMediaSvc parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BindMediaSvc parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BindMediaSvc parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BindMediaSvc parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BindMediaSvc parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static BindMediaSvc parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(BindMediaSvc prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<BindMediaSvc, Builder> implements
          BindMediaSvcOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BindMediaSvc();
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
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            BindMediaSvc other = (BindMediaSvc) arg1;
            // Zero seq or SUCCESS from other counts as absent and leaves this one's values as they
            // are.
            seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
            result_ = visitor.visitInt(result_ != 0, result_, other.result_ != 0, other.result_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                if (tag == 0) {
                  done = true;
                } else if (tag == 8) {
                  seq_ = input.readUInt32();
                } else if (tag == 16) {
                  // Tag 16 is field 2; readEnum keeps numbers with no Result constant.
                  result_ = input.readEnum();
                } else if (!input.skipField(tag)) {
                  done = true;
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (BindMediaSvc.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default:
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
      }

      public static BindMediaSvc getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<BindMediaSvc> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * True while a Control reply is held, even an empty one.
     */
    public boolean hasControl() {
      return control_ != null;
    }

    /**
     * Never null; falls back to the reply Control's default, which reads as RECORD_START, seq 0
     * and SUCCESS.
     */
    public Control getControl() {
      return control_ == null ? Control.getDefaultInstance() : control_;
    }

    private void setControl(Control value) {
      Objects.requireNonNull(value);
      control_ = value;
    }

    private void setControl(Control.Builder builderForValue) {
      control_ = builderForValue.build();
    }

    /**
     * A held non-default control is merged with value field by field; otherwise value is stored as
     * it is.
     */
    private void mergeControl(Control value) {
      if (control_ != null && control_ != Control.getDefaultInstance()) {
        control_ = Control.newBuilder(control_).mergeFrom(value).buildPartial();
      } else {
        control_ = value;
      }
    }

    private void clearControl() {
      control_ = null;
    }

    public boolean hasSetting() {
      return setting_ != null;
    }

    /**
     * Falls back to MediaSetting's default, so nested getters keep returning defaults rather than
     * null.
     */
    public MediaSetting getSetting() {
      return setting_ == null ? MediaSetting.getDefaultInstance() : setting_;
    }

    private void setSetting(MediaSetting value) {
      Objects.requireNonNull(value);
      setting_ = value;
    }

    private void setSetting(MediaSetting.Builder builderForValue) {
      setting_ = builderForValue.build();
    }

    private void mergeSetting(MediaSetting value) {
      if (setting_ != null && setting_ != MediaSetting.getDefaultInstance()) {
        setting_ = MediaSetting.newBuilder(setting_).mergeFrom(value).buildPartial();
      } else {
        setting_ = value;
      }
    }

    private void clearSetting() {
      setting_ = null;
    }

    public boolean hasStatus() {
      return status_ != null;
    }

    /**
     * Never null; an unset status reads as IDLE and NORMAL with zero counters and a false flag.
     */
    public MediaStatus getStatus() {
      return status_ == null ? MediaStatus.getDefaultInstance() : status_;
    }

    private void setStatus(MediaStatus value) {
      Objects.requireNonNull(value);
      status_ = value;
    }

    private void setStatus(MediaStatus.Builder builderForValue) {
      status_ = builderForValue.build();
    }

    /**
     * Example: held status RECORDING merged with storage FULL gives RECORDING and FULL, since only
     * non-default values from value replace.
     */
    private void mergeStatus(MediaStatus value) {
      if (status_ != null && status_ != MediaStatus.getDefaultInstance()) {
        status_ = MediaStatus.newBuilder(status_).mergeFrom(value).buildPartial();
      } else {
        status_ = value;
      }
    }

    private void clearStatus() {
      status_ = null;
    }

    public boolean hasBindMediaSvc() {
      return bindMediaSvc_ != null;
    }

    /**
     * Never null; an unset bind reply reads as seq 0 and SUCCESS.
     */
    public BindMediaSvc getBindMediaSvc() {
      return bindMediaSvc_ == null ? BindMediaSvc.getDefaultInstance() : bindMediaSvc_;
    }

    private void setBindMediaSvc(BindMediaSvc value) {
      Objects.requireNonNull(value);
      bindMediaSvc_ = value;
    }

    private void setBindMediaSvc(BindMediaSvc.Builder builderForValue) {
      bindMediaSvc_ = builderForValue.build();
    }

    /**
     * A held non-default bind reply is merged with value; otherwise value is stored as it is.
     */
    private void mergeBindMediaSvc(BindMediaSvc value) {
      if (bindMediaSvc_ != null && bindMediaSvc_ != BindMediaSvc.getDefaultInstance()) {
        bindMediaSvc_ = BindMediaSvc.newBuilder(bindMediaSvc_).mergeFrom(value).buildPartial();
      } else {
        bindMediaSvc_ = value;
      }
    }

    private void clearBindMediaSvc() {
      bindMediaSvc_ = null;
    }

    /**
     * Writes held sub-messages in field order 1 to 4 as tag, length and body.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (control_ != null) {
        output.writeMessage(1, getControl());
      }
      if (setting_ != null) {
        output.writeMessage(2, getSetting());
      }
      if (status_ != null) {
        output.writeMessage(3, getStatus());
      }
      if (bindMediaSvc_ != null) {
        output.writeMessage(4, getBindMediaSvc());
      }
    }

    /**
     * Example: a status of RECORDING alone has a 2-byte body, so field 3 costs 4; a bind reply
     * with seq 12 has 2, so field 4 costs 4; the total is 8.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (control_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getControl());
      }
      if (setting_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getSetting());
      }
      if (status_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getStatus());
      }
      if (bindMediaSvc_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getBindMediaSvc());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MediaManagerResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaManagerResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaManagerResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaManagerResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaManagerResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaManagerResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaManagerResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaManagerResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaManagerResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaManagerResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MediaManagerResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * No setters are declared here; replies come from parsing or from newBuilder with a prototype.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<MediaManagerResponse, Builder> implements
        MediaManagerResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaManagerResponse();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MediaManagerResponse other = (MediaManagerResponse) arg1;
          // Each of the four sub-messages is merged recursively when both sides hold one.
          control_ = visitor.visitMessage(control_, other.control_);
          setting_ = visitor.visitMessage(setting_, other.setting_);
          status_ = visitor.visitMessage(status_, other.status_);
          bindMediaSvc_ = visitor.visitMessage(bindMediaSvc_, other.bindMediaSvc_);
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
                Control.Builder subBuilder = null;
                if (control_ != null) {
                  subBuilder = control_.toBuilder();
                }
                // Field 1: a second control occurrence is merged on top of the first.
                control_ = input.readMessage(Control.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(control_);
                  control_ = subBuilder.buildPartial();
                }
              } else if (tag == 18) {
                MediaSetting.Builder subBuilder = null;
                if (setting_ != null) {
                  subBuilder = setting_.toBuilder();
                }
                setting_ = input.readMessage(MediaSetting.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(setting_);
                  setting_ = subBuilder.buildPartial();
                }
              } else if (tag == 26) {
                MediaStatus.Builder subBuilder = null;
                if (status_ != null) {
                  subBuilder = status_.toBuilder();
                }
                // Field 3 merges the same way: a status split across two occurrences, one with
                // state RECORDING and one with storage FULL, ends up holding both.
                status_ = input.readMessage(MediaStatus.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(status_);
                  status_ = subBuilder.buildPartial();
                }
              } else if (tag == 34) {
                BindMediaSvc.Builder subBuilder = null;
                if (bindMediaSvc_ != null) {
                  subBuilder = bindMediaSvc_.toBuilder();
                }
                // Tag 34 is field 4, the bind reply, merged like the others.
                bindMediaSvc_ = input.readMessage(BindMediaSvc.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(bindMediaSvc_);
                  bindMediaSvc_ = subBuilder.buildPartial();
                }
              } else if (!input.skipField(tag)) {
                // Unknown fields in the reply are read past and discarded.
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            // Locks on the reply class, so its parser is created once and apart from the
            // request's.
            synchronized (MediaManagerResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static MediaManagerResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the reply's single lazily created parser, obtained through GET_PARSER.
     */
    public static Parser<MediaManagerResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
