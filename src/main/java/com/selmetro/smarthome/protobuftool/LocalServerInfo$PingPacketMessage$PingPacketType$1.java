package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to its PingPacketType, or null when none matches.
 */
final class LocalServerInfo$PingPacketMessage$PingPacketType$1
    implements Internal.EnumLiteMap<LocalServerInfo.PingPacketMessage.PingPacketType>
{

   LocalServerInfo$PingPacketMessage$PingPacketType$1()
   {
   }

   @Override
   public LocalServerInfo.PingPacketMessage.PingPacketType findValueByNumber(int number)
   {
      return LocalServerInfo.PingPacketMessage.PingPacketType.forNumber(number);
   }
}
