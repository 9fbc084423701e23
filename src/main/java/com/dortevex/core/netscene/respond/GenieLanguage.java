/*
 * Pairs a language value with the display_text string shown for it.
 */
package com.dortevex.core.netscene.respond;

public class GenieLanguage {
    public String language;
    public String display_text;
}
