package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to its FailCause, or null when none matches.
 */
final class LocalServerInfo$OtaPacketMessage$FailCause$1
    implements Internal.EnumLiteMap<LocalServerInfo.OtaPacketMessage.FailCause>
{

   LocalServerInfo$OtaPacketMessage$FailCause$1()
   {
   }

   @Override
   public LocalServerInfo.OtaPacketMessage.FailCause findValueByNumber(int number)
   {
      return LocalServerInfo.OtaPacketMessage.FailCause.forNumber(number);
   }
}
