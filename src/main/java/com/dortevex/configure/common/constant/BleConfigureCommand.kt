/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.dortevex.configure.common.constant

object BleConfigureCommand
