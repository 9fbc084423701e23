/*
 * Receives the outcome of a guidance prompt, with one method per choice.
 */
package com.solnetec.novice_guidance.mapping_guidance.interfaces

interface GuidanceCallback {

    fun onOk()

    fun onCancel()

}
