/*
 * Holds one guide step: its two texts and the asset path to load.
 */
package com.dortevex.renvevik.account.adapter

data class NewGuideOneAdapterData (
    val title: String,
    val subTitle: String,
    val path: String

)
