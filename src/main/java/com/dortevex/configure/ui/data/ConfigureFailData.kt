/*
 * Holds a nullable, mutable title and content string; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.dortevex.configure.ui.data

import androidx.annotation.Keep

@Keep
data class ConfigureFailData(var title: String? = null, var content: String? = null)
