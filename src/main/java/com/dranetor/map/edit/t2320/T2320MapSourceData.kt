/*
 * Holds one device's latest map stream pieces as mutable fields, each starting as the protobuf
 * default instance, a new helper or an empty list, so no field is ever null.
 * T2320MapSourceDataManager creates one per device id and returns that same object on later
 * lookups, so writers and readers share it.
 */
package com.dranetor.map.edit.t2320

import com.dortevex.renvevik.device.device.mopping.MoppingRoomHelper
import proto.cloud.stream.Stream

class T2320MapSourceData {
    var mMapInfo: Stream.MapInfo = Stream.MapInfo.getDefaultInstance()
    var mMap: Stream.Map = Stream.Map.getDefaultInstance()
    var mForbiddenZoneList: MutableList<Stream.VirtualRestrictedZone> = mutableListOf()
    var mRoomInfoList: MutableList<Stream.RoomInfo> = mutableListOf()
    var mRoomOutlineList: MutableList<Stream.RoomOutline> = mutableListOf()
    var mRoomParams: MoppingRoomHelper = MoppingRoomHelper()
    var mMetadata: Stream.Metadata = Stream.Metadata.getDefaultInstance()
    var mRestrictedZone: Stream.RestrictedZone = Stream.RestrictedZone.getDefaultInstance()
    var mDynamicData: Stream.DynamicData = Stream.DynamicData.getDefaultInstance()
    var mTemporaryData: Stream.TemporaryData = Stream.TemporaryData.getDefaultInstance()
    var mAvoidanceInfoList: MutableList<Stream.AvoidanceInfo> = mutableListOf()

    fun setMetadata(metadata: Stream.Metadata) {
    }

}
