/*
 * Body for MemberApi.updateMember: the create fields plus id, customer_no, index and default;
 * height here is a Float, not an Int.
 */
package com.weldelia.eufycommon.user.response

data class MemberUpdateRequest(
    var avatar: String,
    var birthday: Long,
    var height: Float,
    var name: String,
    var sex: String,
    var target_weight: Float,

    var customer_no: Int,
    var default: Boolean,
    var id: String,
    var index: Int,
    var species: String,
    var member_type: String,
    var pet_id_number:String
)
