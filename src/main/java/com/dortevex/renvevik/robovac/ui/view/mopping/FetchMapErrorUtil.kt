package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Why a map could not be fetched.
 */
object FetchMapErrorUtil {
    enum class ERROR_STATUS {
        /** The robot is busy (e.g. recalibrating the map): try again later. */
        TRY_LATER,

        /** The download failed. */
        FAILED
    }
}
