package com.dortevex.renvevik.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that rejects a typed single space.
 */
final class InputTools$3 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source equal to " " is dropped. Longer text containing spaces is kept as typed.
        if (" ".equals(source.toString())) {
            return ""; // match this filter，disable input
        } else
            return null; // result of source, accept original input
    }
}
