package com.selmetro.smarthome.notification.adapter

/**
 * What a message row reports to its page, by the row's position: a tap, a long press, the delete
 * button, and the accept button of a sharing invitation.
 */
interface MessageItemClickListener {
    fun onMessageItemTurnOnClick(position: Int)
    fun onMessageItemLongClick(position: Int)
    fun onMessageItemDeleteClick(position: Int)
    fun onShareAcceptClick(position: Int)
}
