/*
 * Confirm and decline callbacks the guide dialogs invoke before dismissing.
 */
package com.dortevex.renvevik.account.userguide

interface UserGuideClickListener {
    fun sure()

    fun cance()
}
