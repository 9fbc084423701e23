/*
 * Builds restricted-zone suggestion messages from the default map data that MoppingMapManager
 * returns for a selected id, and checks whether that data has forbidden zones. It also passes
 * forbidden-zone commands to a device's forbidden service and stores an auto restricted-area flag
 * per device. The two builders differ: one copies the full quadrangle of each forbidden zone into
 * a new suggestion, and the other keeps only the id of each entry in the map's existing
 * suggestion. buildSuggestionWithIds calls hasForbiddenZones first and then loads the map data
 * again itself.
 */
package com.dranetor.map.edit.utils

import android.graphics.PointF
import android.text.TextUtils
import com.dortevex.core2.storage.sharePref.SpHelper
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import kotlin.jvm.JvmStatic
import proto.cloud.stream.Stream

object MapEditDataUtil {
    /**
     * 构造一个含有具体禁区的提交方案,拷贝用户的一种新的禁区方案，完全一模一样
     */
    @JvmStatic
    fun buildForbiddenZoneSuggestion(selectedId:String?): Stream.RestrictedZone.Suggestion ?{
        // A null or empty id returns null before any map lookup.
        if(TextUtils.isEmpty(selectedId)){
            return null;
        }
        // A missing map returns null through the elvis, so the !! on the next line cannot meet
        // null.
        var mapData : MoppingMapData? = MoppingMapManager.getInstance().getDefaultMapData(selectedId)?: return null
        // The source is the map's restricted-zone forbidden list, not its suggestion, and each
        // zone is wrapped unchanged. An empty list yields a suggestion with no zones, not null.
        var forbiddenZones = mapData!!.restrictedZone.forbiddenZonesList
        var forbidden = ArrayList<Stream.RestrictedZone.Suggestion.QuadrangleWrap>()
        forbiddenZones.forEach { blockZone ->
            var newQuadrangle = Stream.RestrictedZone.Suggestion.QuadrangleWrap.newBuilder()
                .setQuadrangle(blockZone)
                .build()
            forbidden.add(newQuadrangle)
        }

        return Stream.RestrictedZone.Suggestion.newBuilder()
            .addAllForbiddenZones(forbidden)
            .build()
    }

    /**
     * 构造一个含有itemID的提交方案
     */
    @JvmStatic
    fun buildSuggestionWithIds(selectedId:String?): Stream.RestrictedZone.Suggestion? {
        if(TextUtils.isEmpty(selectedId)){
            return null;
        }
        // Passing null data makes the check look the map up by selectedId. It gives null when the
        // map is missing or its suggestion has no forbidden zones.
        if(!MapEditDataUtil.hasForbiddenZones(selectedId,null)){
            return null
        }
        var mapData : MoppingMapData? = MoppingMapManager.getInstance().getDefaultMapData(selectedId)
        if(mapData == null){
            return null
        }

        var suggestion = mapData!!.restrictedZone.suggestion

        //新建一个 suggestion
        var tmpWraps = ArrayList<Stream.RestrictedZone.Suggestion.QuadrangleWrap>()
        // Each new wrap carries only the id and not the quadrangle. A suggestion with 3 zones
        // gives 3 wraps that hold ids alone.
        suggestion.forbiddenZonesList.forEach { itemWrap ->
            var newItemWrap = Stream.RestrictedZone.Suggestion.QuadrangleWrap.newBuilder()
                .setId(itemWrap.id)
                .build()

            tmpWraps.add(newItemWrap)
        }

        return Stream.RestrictedZone.Suggestion.newBuilder()
            .addAllForbiddenZones(tmpWraps)
            .build()
    }
    /**
     * 是否有禁区数据
     */
    @JvmStatic
    fun hasForbiddenZones( selectedId: String?, data: MoppingMapData?): Boolean{
        var mapData : MoppingMapData? = data
        // A non-empty id overrides the passed data, so data is used only when the id is null or
        // empty. For example, ("", m) checks m, while ("x", m) ignores m.
        if(!TextUtils.isEmpty(selectedId)){
            mapData = MoppingMapManager.getInstance().getDefaultMapData(selectedId)
        }

        if(mapData == null){
            return false
        }
        return mapData.restrictedZone.suggestion != null
                && mapData.restrictedZone.suggestion.forbiddenZonesList !=null
                && !mapData.restrictedZone.suggestion.forbiddenZonesList.isEmpty();

    }

    @JvmStatic
    fun sendForbiddenCommand(
        forbiddenZones : List<List<PointF>>,
        noMopZones : List<List<PointF>>,
        virtualWallsList : List<List<PointF>>,
        checkSum: Int,
        device: Device,
        mSavedSuggestion: Stream.RestrictedZone.Suggestion?,
        cmdCallback: ICmdCallback?
    ) {
        // If the device has no forbidden service, the run block is skipped. Nothing is sent and
        // cmdCallback is never called.
        var mIFbs = device.mForbiddenService;
        mIFbs?.run{
            // The service always receives a non-null callback, which passes the results through to
            // the caller's nullable callback unchanged.
            this.addForbiddenCmd(checkSum, forbiddenZones, noMopZones, virtualWallsList, mSavedSuggestion, object : ICmdCallback{
                override fun onError(errorCode: String, msg: String) {
                    cmdCallback?.onError(errorCode, msg)
                }

                override fun onSuccess() {
                    cmdCallback?.onSuccess()
                }

            })
        }
    }

    /**
     * 保存自动禁区开关状态，仅当支持且开启时保存为开
     */
    @JvmStatic
    fun saveAutoProhibitedAreasState(device: Device?){
        device?.run {
            // 是否支持
            val isShow = this.commonLaboratoryService.isSupportAutoProhibitedAreas()
            // 是否开启
            val isOpen = this.commonLaboratoryService.isAutoProhibitedAreasOpen()
            // The flag is stored under the device id and is true only when the feature is both
            // supported and open. A null device stores nothing.
            SpHelper.setNeedRecommonForbidden(id, isShow && isOpen)
        }
    }
}
