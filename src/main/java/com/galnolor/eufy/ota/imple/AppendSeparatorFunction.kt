/*
 * A one-argument function that returns the stored separator, whatever string it is given.
 */
package com.galnolor.eufy.ota.imple

private class AppendSeparatorFunction(val separator: String) : Function1<String, CharSequence> {
    override fun invoke(p1: String): CharSequence {
        return separator
    }
}
