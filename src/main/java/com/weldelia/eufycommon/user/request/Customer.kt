/*
 * Profile of one member: identity, body data, pet fields and card orderings, which may be null
 * rather than empty.
 */
package com.weldelia.eufycommon.user.request

data class Customer(
  var avatar: String,
  var birthday: Long,
  var customer_no: Int,
  var default: Boolean,
  var height: Float,
  var id  : String,
  var index  :Int,
  var name  : String,
  var sex  : String,
  var target_weight:Float,
  var pet_id_number:String,
  var species :String,
  var member_type:String,
  var home_card_order: List<CardOrderBean>?,
  var scale_card_order: List<CardOrderBean>?
)
