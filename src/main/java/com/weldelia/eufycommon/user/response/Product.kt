/*
 * Pairs a product code string with an integer id; both fields are mutable.
 */
package com.weldelia.eufycommon.user.response

data class Product(
    var product_code: String,
    var id: Int
)
