/*
 * Serializable parameters for a function-guidance dialog. They carry resource ids for its image,
 * title, description and buttons, an optional literal description, and a display style stored as a
 * ShowType int.
 */
package com.solnetec.novice_guidance.mapping_guidance.bean

import java.io.Serializable

data class FunctionGuidanceDialogParamBean(val actionType: Int,//功能引导项的动作类型
                                           val topIconImgId :Int,//功能引导类型的dialog的顶部图片id
                                           val dialogTitleId:Int,//功能引导类型dialog的标题id
                                           val dialogDescId:Int,//功能引导类型dialog的描述id
                                           val dialogOkBtnTextId:Int,//功能引导类型dialog的确认按钮文案id
                                           val dialogCancelTextId:Int,    //功能引导类型dialog的取消文案id
                                           val dialogDescString:String = "",//功能引导dialog的描述内容
                                           val showType: Int = ShowType.NORMAL.value //默认为普通弹窗
):Serializable{
    /**
     * The showType field stores the int value rather than the enum, so compare against value.
     */
    enum class ShowType(val value:Int){
        NORMAL(1),//普通提示弹窗
        DARK(2)//暗屏提示弹窗
    }
}
