package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Work events a robot sends when a breakpoint (resumable) clean has waited too long in the
 * station (work-event group 0x0B).
 */
object CSBreakPointTimeOutEvent {
    /** The breakpoint clean timed out: the user decides whether to keep its map. */
    const val PUSH_BREAK_POINT_MESSAGE_TIMEOUT = 0x0B01

    /** The robot asks to confirm: the clean is not continued and the robot goes home. */
    const val PUSH_BREAK_POINT_MESSAGE_CONFIRM = 0x0B02

    @JvmStatic
    fun isBreakPointTimeOutEvent(status: Int): Boolean =
        status == PUSH_BREAK_POINT_MESSAGE_TIMEOUT || status == PUSH_BREAK_POINT_MESSAGE_CONFIRM
}
