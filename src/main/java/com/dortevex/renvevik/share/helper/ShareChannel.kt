/*
 * Source-retained annotation marking a String parameter that should carry one of the four
 * share-channel names listed below.
 */
package com.dortevex.renvevik.share.helper

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareChannel {
    companion object {
        const val FACEBOOK = "FACEBOOK"
        const val TWITTER = "TWITTER"
        const val INSTAGRAM = "INSTAGRAM"
        const val WHATSAPP = "WHATSAPP"
    }
}
