/*
 * Declares one call, getMyVoicePack, whose result arrives as an RxJava Observable of String.
 */
package com.selmetro.smarthome.customvoice.net.service

import io.reactivex.Observable

interface IVoicePackService {
    fun getMyVoicePack(): Observable<String>
}
