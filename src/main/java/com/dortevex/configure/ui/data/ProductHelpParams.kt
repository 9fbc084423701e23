/*
 * Holds three optional integers, image, title and describe, as an immutable value whose equals,
 * hashCode and toString each cover all three fields.
 */
package com.dortevex.configure.ui.data

class ProductHelpParams(val image: Int? = null, val title: Int? = null, val describe: Int? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductHelpParams) return false

        if (image != other.image) return false
        if (title != other.title) return false
        if (describe != other.describe) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so params with every field null hash to 0 and are equal to
        // each other.
        var result = image?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (describe?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductHelpParams(image=$image, title=$title, describe=$describe)"
    }
}
