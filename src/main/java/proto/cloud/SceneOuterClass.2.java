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
import java.util.Objects;

public final class SceneOuterClass {

  public interface SceneRequestOrBuilder extends MessageLiteOrBuilder {
  }

  public static final class SceneRequest extends
          GeneratedMessageLite<SceneRequest, SceneRequest.Builder> implements SceneRequestOrBuilder {
    public static final int COMMON_FIELD_NUMBER = 3;
    public static final int METHOD_FIELD_NUMBER = 1;
    public static final int SCENE_FIELD_NUMBER = 4;
    public static final int SEQ_FIELD_NUMBER = 2;
    private int method_;
    private Object param_;
    private int seq_;
    private int paramCase_ = 0;

    private SceneRequest() {
    }

    private void clearCommon() {
      // Clears only when Common is the active case. Calling this while Scene is set leaves Scene
      // in place.
      if (this.paramCase_ == 3) {
        this.paramCase_ = 0;
        this.param_ = null;
      }
    }

    private void clearMethod() {
      this.method_ = 0;
    }

    private void clearParam() {
      this.paramCase_ = 0;
      this.param_ = null;
    }

    private void clearScene() {
      // Clears only when Scene is the active case, so a set Common survives this call.
      if (this.paramCase_ == 4) {
        this.paramCase_ = 0;
        this.param_ = null;
      }
    }

    private void clearSeq() {
      this.seq_ = 0;
    }

    private void mergeCommon(Common value) {
      // If the current value is the shared default instance, it is replaced rather than merged, so
      // no copy is built. A different active case is always replaced, never merged.
      if (this.paramCase_ == 3 && this.param_ != Common.getDefaultInstance()) {
        this.param_ = Common.newBuilder((Common) this.param_).mergeFrom(value).buildPartial();
      } else {
        this.param_ = value;
      }
      this.paramCase_ = 3;
    }

    private void mergeScene(Scene value) {
      if (this.paramCase_ == 4 && this.param_ != Scene.getDefaultInstance()) {
        this.param_ = Scene.newBuilder((Scene) this.param_).mergeFrom(value).buildPartial();
      } else {
        this.param_ = value;
      }
      this.paramCase_ = 4;
    }

    private void setCommon(Common value) {
      Objects.requireNonNull(value);
      this.param_ = value;
      this.paramCase_ = 3;
    }

    private void setMethod(Method value) {
      Objects.requireNonNull(value);
      this.method_ = value.getNumber();
    }

    private void setMethodValue(int value) {
      this.method_ = value;
    }

    private void setScene(Scene value) {
      Objects.requireNonNull(value);
      this.param_ = value;
      this.paramCase_ = 4;
    }

    private void setSeq(int value) {
      this.seq_ = value;
    }

    public Common getCommon() {
      // When another case or no case is set, this returns the shared immutable default instead of
      // null.
      if (this.paramCase_ == 3) {
        return (Common) this.param_;
      }
      return Common.getDefaultInstance();
    }

    public Method getMethod() {
      // method_ keeps the raw wire number so that unknown values survive a round trip. Only this
      // getter maps them to UNRECOGNIZED.
      Method result = Method.forNumber(this.method_);
      return result == null ? Method.UNRECOGNIZED : result;
    }

    public int getMethodValue() {
      return this.method_;
    }

    public Scene getScene() {
      if (this.paramCase_ == 4) {
        return (Scene) this.param_;
      }
      return Scene.getDefaultInstance();
    }

    public int getSeq() {
      return this.seq_;
    }

    @Override
    public int getSerializedSize() {
      // The value -1 means not yet computed. The cached size is never reset, so a message must not
      // change after its size is first read; Builder setters call copyOnWrite for this reason.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Fields equal to their default are not written, and writeTo skips exactly the same ones.
      // The two methods must stay in step, or a length prefix computed here will not match the
      // bytes written.
      if (this.method_ != Method.DEFAULT.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, this.method_);
      }

      if (this.seq_ != 0) {
        // uint32 is a varint of the unsigned bit pattern. For example, seq 300 takes 1 tag byte
        // plus 2 value bytes, which is 3 bytes. A negative int counts as a large unsigned value
        // and takes 5 value bytes.
        size += CodedOutputStream.computeUInt32Size(2, this.seq_);
      }

      if (this.paramCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (SceneOuterClass.Common) this.param_);
      }

      if (this.paramCase_ == 4) {
        size += CodedOutputStream.computeMessageSize(4, (SceneOuterClass.Scene) this.param_);
      }

      this.memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The field order here (1, 2, then the oneof) matches getSerializedSize. Only one of fields
      // 3 and 4 can be written, because paramCase_ holds a single case.
      if (this.method_ != Method.DEFAULT.getNumber()) {
        output.writeEnum(1, this.method_);
      }

      if (this.seq_ != 0) {
        output.writeUInt32(2, this.seq_);
      }

      if (this.paramCase_ == 3) {
        output.writeMessage(3, (SceneOuterClass.Common) this.param_);
      }

      if (this.paramCase_ == 4) {
        output.writeMessage(4, (SceneOuterClass.Scene) this.param_);
      }

    }

    public static SceneOuterClass.SceneRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SceneOuterClass.SceneRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SceneOuterClass.SceneRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SceneOuterClass.SceneRequest parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SceneOuterClass.SceneRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static SceneOuterClass.SceneRequest.Builder newBuilder(SceneOuterClass.SceneRequest prototype) {
      // Starts from the empty default and merges the prototype into it, so set fields are copied
      // and unset ones stay at their defaults.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SceneOuterClass.SceneRequest, SceneOuterClass.SceneRequest.Builder> implements SceneOuterClass.SceneRequestOrBuilder {
      private Builder() {
        super(SceneOuterClass.SceneRequest.DEFAULT_INSTANCE);
      }

      public SceneOuterClass.SceneRequest.Builder setMethod6(Method value) {
        // The builder's instance may already be shared with a built message, so it is copied
        // before each change.
        this.copyOnWrite();
        ((SceneOuterClass.SceneRequest) this.instance).setMethod(value);
        return this;
      }

      public SceneOuterClass.SceneRequest.Builder setSeq8(int value) {
        this.copyOnWrite();
        ((SceneOuterClass.SceneRequest) this.instance).setSeq(value);
        return this;
      }

      public SceneOuterClass.SceneRequest.Builder setCommon3(Common value) {
        this.copyOnWrite();
        ((SceneOuterClass.SceneRequest) this.instance).setCommon(value);
        return this;
      }

      public SceneOuterClass.SceneRequest.Builder setScene3(Scene value) {
        this.copyOnWrite();
        ((SceneOuterClass.SceneRequest) this.instance).setScene(value);
        return this;
      }
    }

    public static enum ParamCase implements Internal.EnumLite {
      COMMON(3),
      SCENE(4),
      PARAM_NOT_SET(0);

      private final int value;

      private ParamCase(int value) {
        this.value = value;
      }

      @Deprecated
      public static SceneOuterClass.SceneRequest.ParamCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number other than 0, 3 or 4.
       */
      public static SceneOuterClass.SceneRequest.ParamCase forNumber(int value) {
        switch(value) {
          case 0:
            return PARAM_NOT_SET;
          case 3:
            return COMMON;
          case 4:
            return SCENE;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return this.value;
      }
    }

    public SceneOuterClass.SceneRequest.ParamCase getParamCase() {
      // The shown code only ever sets paramCase_ to 0, 3 or 4, so this never returns null here.
      return SceneOuterClass.SceneRequest.ParamCase.forNumber(this.paramCase_);
    }

    private static final SceneRequest DEFAULT_INSTANCE = new SceneRequest();

    public static SceneOuterClass.SceneRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      // Frozen once at class load. Every getter that falls back to a default returns this shared
      // object, so it must never be changed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<SceneRequest> PARSER;

    public static Parser<SceneRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      SceneOuterClass.SceneRequest other;
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new SceneOuterClass.SceneRequest();
        // Always reports the message as initialized, because it has no required fields.
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new SceneOuterClass.SceneRequest.Builder();
        case VISIT: {
          Visitor visitor = (Visitor)arg0;
          other = (SceneOuterClass.SceneRequest)arg1;
          this.method_ = visitor.visitInt(this.method_ != 0, this.method_, other.method_ != 0, other.method_);
          this.seq_ = visitor.visitInt(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
          switch(other.getParamCase()) {
            case COMMON:
              // The first flag tells the visitor whether this message already holds the same case.
              // The visitor then either merges into the existing value or takes other's value as
              // it is.
              this.param_ = visitor.visitOneofMessage(this.paramCase_ == 3, this.param_, other.param_);
              break;
            case SCENE:
              this.param_ = visitor.visitOneofMessage(this.paramCase_ == 4, this.param_, other.param_);
              break;
            case PARAM_NOT_SET:
              visitor.visitOneofNotSet(this.paramCase_ != 0);
              break;
            default:
              break;
          }

          // The case number is copied after the value has been visited, because the visit reads
          // the old paramCase_ to decide between merge and replace. Only a merge adopts other's
          // case, and only when other has one set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.paramCase_ != 0) {
            this.paramCase_ = other.paramCase_;
          }

          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream)arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
          boolean done = false;

          while(!done) {
            try {
              int tag = input.readTag();
              // Each tag is (field number << 3) | wire type. 8 = 1<<3|0 and 16 = 2<<3|0 are
              // varints. 26 = 3<<3|2 and 34 = 4<<3|2 are length-delimited messages. A tag of 0
              // means the end of input.
              switch(tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  this.method_ = input.readEnum();
                  break;
                case 16:
                  this.seq_ = input.readUInt32();
                  break;
                case 26: {
                  Common.Builder subBuilder = null;
                  // When Common appears again while it is already the case, the new copy is merged
                  // field by field into the old one. If Scene was set instead, it is discarded.
                  if (this.paramCase_ == 3) {
                    subBuilder = ((SceneOuterClass.Common)this.param_).toBuilder();
                  }

                  this.param_ = input.readMessage(SceneOuterClass.Common.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SceneOuterClass.Common)this.param_);
                    this.param_ = subBuilder.buildPartial();
                  }

                  this.paramCase_ = 3;
                  break;
                }
                case 34: {
                  Scene.Builder subBuilder = null;
                  // When Scene repeats, the new copy is merged into the existing one. A Common set
                  // before it is replaced.
                  if (this.paramCase_ == 4) {
                    subBuilder = ((SceneOuterClass.Scene)this.param_).toBuilder();
                  }

                  this.param_ = input.readMessage(SceneOuterClass.Scene.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SceneOuterClass.Scene)this.param_);
                    this.param_ = subBuilder.buildPartial();
                  }

                  this.paramCase_ = 4;
                  break;
                }
                default:
                  // Unknown fields are dropped. skipField returns false on an end-group tag, which
                  // ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
              }
            } catch (InvalidProtocolBufferException e) {
              // The exception is wrapped in an unchecked one because dynamicMethod declares no
              // checked exceptions. The partly read message stays attached so the caller can see
              // what was parsed before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are turned into parse errors so callers see one exception type.
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE:
          // Falls through to the final return of DEFAULT_INSTANCE.
          break;
        case GET_PARSER:
          Parser<SceneRequest> parser;
          // Double-checked lazy creation. PARSER is volatile, so a second thread never sees a
          // parser that is only partly built.
          if ((parser = PARSER) == null) {
            synchronized(SceneOuterClass.SceneRequest.class) {
              if ((parser = PARSER) == null) {
                PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
    }
  }

  public interface SceneResponseOrBuilder extends MessageLiteOrBuilder {
  }

  public static final class SceneResponse extends GeneratedMessageLite<SceneResponse, SceneResponse.Builder> implements SceneResponseOrBuilder {
    private static volatile Parser<SceneResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<SceneOuterClass.SceneResponse, SceneOuterClass.SceneResponse.Builder> implements SceneOuterClass.SceneResponseOrBuilder {
      private Builder() {
        super(SceneOuterClass.SceneResponse.DEFAULT_INSTANCE);
      }
    }

    public interface ResultOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Result extends GeneratedMessageLite<Result, Result.Builder> implements ResultOrBuilder {
      public static final int VALUE_FIELD_NUMBER = 1;
      public static final int ERR_CODE_FIELD_NUMBER = 2;
      private static volatile Parser<Result> PARSER;
      private static final Result DEFAULT_INSTANCE = new Result();
      private int value_;
      private int errCode_;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Result() {
      }

      @Override
      public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        // SUCCESS is 0, the enum default, so it is never written. A Result with SUCCESS and
        // errCode 0 serializes to zero bytes and parses back the same.
        if (this.value_ != Value.SUCCESS.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, this.value_);
        }

        if (this.errCode_ != 0) {
          // errCode uses uint32 varint size. A value of 1 takes 2 bytes including the tag, and a
          // negative value takes 6.
          size += CodedOutputStream.computeUInt32Size(2, this.errCode_);
        }

        this.memoizedSerializedSize = size;
        return size;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (this.value_ != Value.SUCCESS.getNumber()) {
          output.writeEnum(1, this.value_);
        }

        if (this.errCode_ != 0) {
          output.writeUInt32(2, this.errCode_);
        }

      }

      public static Result parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Result parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Result parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Result parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Result parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Result parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Result parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SceneOuterClass.SceneResponse.Result.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static SceneOuterClass.SceneResponse.Result.Builder newBuilder(SceneOuterClass.SceneResponse.Result prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public int getValueValue() {
        return this.value_;
      }

      public SceneOuterClass.SceneResponse.Result.Value getValue() {
        SceneOuterClass.SceneResponse.Result.Value result = SceneOuterClass.SceneResponse.Result.Value.forNumber(this.value_);
        return result == null ? SceneOuterClass.SceneResponse.Result.Value.UNRECOGNIZED : result;
      }

      public int getErrCode() {
        return this.errCode_;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SceneOuterClass.SceneResponse.Result, SceneOuterClass.SceneResponse.Result.Builder> implements SceneOuterClass.SceneResponse.ResultOrBuilder {
        private Builder() {
          super(SceneOuterClass.SceneResponse.Result.DEFAULT_INSTANCE);
        }
      }

      public static enum Value implements Internal.EnumLite {
        SUCCESS(0),
        FAILED(1),
        UNRECOGNIZED(-1);

        public static final int SUCCESS_VALUE = 0;
        public static final int FAILED_VALUE = 1;
        /**
         * Lets the protobuf runtime map wire numbers to constants through forNumber.
         */
        private static final Internal.EnumLiteMap<Value> internalValueMap = new Internal.EnumLiteMap<Value>() {
          @Override
          public SceneOuterClass.SceneResponse.Result.Value findValueByNumber(int number) {
            return SceneOuterClass.SceneResponse.Result.Value.forNumber(number);
          }
        };
        private final int value;

        private Value(int value) {
          this.value = value;
        }

        @Deprecated
        public static SceneOuterClass.SceneResponse.Result.Value valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Returns null for numbers with no constant. getValue turns that null into UNRECOGNIZED.
         * UNRECOGNIZED(-1) is deliberately not matched here.
         */
        public static SceneOuterClass.SceneResponse.Result.Value forNumber(int value) {
          switch(value) {
            case 0:
              return SUCCESS;
            case 1:
              return FAILED;
            default:
              return null;
          }
        }

        public static Internal.EnumLiteMap<SceneOuterClass.SceneResponse.Result.Value> internalGetValueMap() {
          return internalValueMap;
        }

        @Override
        public final int getNumber() {
          return this.value;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        SceneOuterClass.SceneResponse.Result other;
        switch(method) {
          case NEW_MUTABLE_INSTANCE:
            return new SceneOuterClass.SceneResponse.Result();
          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new SceneOuterClass.SceneResponse.Result.Builder();
          case VISIT: {
            Visitor visitor = (Visitor)arg0;
            other = (SceneOuterClass.SceneResponse.Result)arg1;
            // A field counts as present only when it is non-zero. A merge therefore never
            // overwrites a set value with a zero from other.
            this.value_ = visitor.visitInt(this.value_ != 0, this.value_, other.value_ != 0, other.value_);
            this.errCode_ = visitor.visitInt(this.errCode_ != 0, this.errCode_, other.errCode_ != 0, other.errCode_);
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
              try {
                int tag = input.readTag();
                // 8 = field 1, varint (value_); 16 = field 2, varint (errCode_). Any other field
                // is skipped.
                switch(tag) {
                  case 0:
                    done = true;
                    break;
                  case 8:
                    // The raw number is kept even when it is not SUCCESS or FAILED; getValue
                    // reports such numbers as UNRECOGNIZED.
                    this.value_ = input.readEnum();
                    break;
                  case 16:
                    this.errCode_ = input.readUInt32();
                    break;
                  default:
                    if (!input.skipField(tag)) {
                      done = true;
                    }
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
          case GET_PARSER:
            Parser<Result> parser;
            // Lazily created once under the class lock. Later calls read the volatile field
            // without locking.
            if ((parser = PARSER) == null) {
              synchronized(SceneOuterClass.SceneResponse.Result.class) {
                if ((parser = PARSER) == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }

            return parser;
          default:
            throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
      }

      private void setValueValue(int value) {
        this.value_ = value;
      }

      private void setValue(Value value) {
        Objects.requireNonNull(value);
        // getNumber on UNRECOGNIZED yields -1, which would then be stored as a raw value.
        this.value_ = value.getNumber();
      }

      private void clearValue() {
        this.value_ = 0;
      }

      private void setErrCode(int value) {
        this.errCode_ = value;
      }

      private void clearErrCode() {
        this.errCode_ = 0;
      }

      public static Result getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Result> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }
}
