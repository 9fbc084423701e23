/*
 * Holds a page count and a replaceable list of recommended scenes.
 */
package com.dortevex.renvevik.scene.bean

data class RecommandInfo(val page_count: Int, var data:List<RecommandScene>)
