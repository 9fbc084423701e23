/*
 * Single hook, onFinishAll, called when the whole task run ends.
 */
package com.solnetec.novice_guidance.mapping_guidance.interfaces

interface TaskExecuteListener {

    fun onFinishAll()
}
