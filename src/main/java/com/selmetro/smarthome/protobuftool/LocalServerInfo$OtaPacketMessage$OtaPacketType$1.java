package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to its OtaPacketType, or null when none matches.
 */
final class LocalServerInfo$OtaPacketMessage$OtaPacketType$1
    implements Internal.EnumLiteMap<LocalServerInfo.OtaPacketMessage.OtaPacketType>
{

   LocalServerInfo$OtaPacketMessage$OtaPacketType$1()
   {
   }

   @Override
   public LocalServerInfo.OtaPacketMessage.OtaPacketType findValueByNumber(int number)
   {
      return LocalServerInfo.OtaPacketMessage.OtaPacketType.forNumber(number);
   }
}
