/*
 * Holds one guide step's title, subtitle and image resource id.
 */
package com.dortevex.renvevik.scene.adapter

data class NewGuideOneAdapterData(val title: String, val subTitle:String,val imageResource:Int)
