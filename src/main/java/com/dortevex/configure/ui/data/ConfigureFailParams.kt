/*
 * Pairs two integer values, title and content, as an immutable value type whose equality, hash
 * code and text form are written by hand over both fields.
 */
package com.dortevex.configure.ui.data

class ConfigureFailParams(val title: Int, val content: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigureFailParams) return false

        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from title and folds in content with factor 31, so title 2 and content 3
        // give 31 * 2 + 3 = 65.
        var result = title
        result = 31 * result + content
        return result
    }


    override fun toString(): String {
        return "ConfigureFailParams(title=$title, content=$content)"
    }
}
