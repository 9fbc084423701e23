/*
 * Maps a product code to how first-mapping guidance is entered and to which device-specific
 * builder produces its steps. T2276 and T2266 are matched exactly, and other codes fall through
 * product-type checks in a fixed order. createTaskList creates a fresh builder on each call.
 */
package com.solnetec.novice_guidance.mapping_guidance.devices

import android.os.Handler
import android.text.TextUtils
import com.solnetec.novice_guidance.mapping_guidance.NoviceGuidanceTaskManager
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceEntryType
import com.solnetec.novice_guidance.mapping_guidance.bean.GuidanceItemBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GetNoviceGuidanceViewInterface
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

object MappingNoviceGuidanceDataFactory {

    /**
     * This method checks T232X before the L50 series, while createTaskList checks the L50 series
     * first, so a code passing both checks is answered by different branches in the two methods.
     */
    fun getGuidanceEntryType(productCode: String) = when(productCode){
        "T2276","T2266"->{GuidanceEntryType.SHOW_FIRST.value}
        else->{
            //此类型设备通过语音之后跳转过来
            if (ProductTypeUtils.isT232XDevices(productCode)){
                GuidanceEntryType.AFTER_VOICE_DIALOG.value
            }else if (ProductTypeUtils.isL50SeriesDevice(productCode)){
                GuidanceEntryType.SHOW_FIRST_WITHOUT_ANY.value
            }else{
                GuidanceEntryType.DEFAULT_TYPE.value
            }
        }
    }

    fun createTaskList(
        productCode: String,
        handler: Handler,
        getViewInterface: GetNoviceGuidanceViewInterface,
        noviceManager: NoviceGuidanceTaskManager
    ): List<GuidanceItemBean>? {
        // An empty product code yields null rather than an empty list.
        if (TextUtils.isEmpty(productCode)) return null
        // Pairs each builder with its enableCreateMap flag, and only T232X devices get false. For
        // example, a T232X code yields T232XTaskList with false, while an unmatched non-AIOT code
        // yields the same builder with true.
        val (data ,isEnableCreateMap) = when (productCode) {
            "T2276"-> T2276TaskList() to true
            "T2266"->T2266TaskList() to true
            else-> if (ProductTypeUtils.isL50SeriesDevice(productCode)){
                L50_60TaskList() to true
            }else if (ProductTypeUtils.isT232XDevices(productCode)){
                T232XTaskList() to false
            }else{
                if (ProductTypeUtils.isAIOTDevice(productCode)){
                    T2351TaskList() to true
                }else{
                    T232XTaskList()to true
                }
            }
        }
        return data.createNoviceGuidanceTaskList(handler, getViewInterface, noviceManager,isEnableCreateMap)
    }



}
