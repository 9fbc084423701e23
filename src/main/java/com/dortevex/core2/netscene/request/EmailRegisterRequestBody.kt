/*
 * Request body with a single mutable, nullable email field.
 */
package com.dortevex.core2.netscene.request

class EmailRegisterRequestBody(var email: String?)
