/*
 * Holds one step for the text-only guide list, where only title is displayed.
 */
package com.dortevex.renvevik.account.adapter

data class NewGuideTwoAdapterData (
    val title: String,
    val subTitle: String,
    val imageResource: Int

)
