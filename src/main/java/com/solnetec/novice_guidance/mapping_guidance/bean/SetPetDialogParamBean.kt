/*
 * Parameter bean carrying a mutable list of device ids, empty by default.
 */
package com.solnetec.novice_guidance.mapping_guidance.bean

class SetPetDialogParamBean {
    var device_ids: ArrayList<String> = ArrayList<String>()
}
