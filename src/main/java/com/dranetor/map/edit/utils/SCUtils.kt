/*
 * Keeps one SCAnkerTool for each pair of deviceId and devId, in a two-level map held by a single
 * lazily created shared instance.
 */
package com.dranetor.map.edit.utils

import com.sc.scankersdk.SCAnkerTool
import java.util.HashMap

class SCUtils {

   private val toolsByDeviceId = HashMap<String, HashMap<Int, SCAnkerTool>>()

    fun getTool( deviceId: String , devId: Int): SCAnkerTool {
       val tools = if (toolsByDeviceId.containsKey(deviceId)) {
            toolsByDeviceId[deviceId]!!
        } else {
           val newTools = HashMap<Int, SCAnkerTool>()
           toolsByDeviceId[deviceId] = newTools
            newTools
        }
        // The first request for a pair creates and stores the tool, and later requests return that
        // same tool.
        return if (tools.containsKey(devId)) {
            tools[devId]!!
        } else{
            val tool = SCAnkerTool()
            tools[devId] = tool
            tool
        }
    }



    companion object {
        private val INSTANCE by lazy { SCUtils() }
        

        fun getInstance() = INSTANCE
    }
}
