package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Build-type checks.
 */
object EufyBuildUtil {
    /**
     * True in the four internal build types (debug/test) that show the debug print page; this
     * build is a release one.
     */
    @JvmStatic
    fun fourBuildType(): Boolean = false
}
