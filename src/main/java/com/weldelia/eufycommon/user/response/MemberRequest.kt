/*
 * Body sent by MemberApi.createMember; birthday is a Long and height is an Int.
 */
package com.weldelia.eufycommon.user.response

data class MemberRequest(
    var avatar: String,
    var birthday: Long,
    var height: Int,
    var name: String,
    var sex: String,
    var target_weight: Float,
    var species: String,
    var member_type: String,
    var pet_id_number:String
)
