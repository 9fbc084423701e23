// Stand-in for libpag's PAGText (a text layer's properties in a PAG file).
package org.libpag;

public class PAGText {
    public String text = "";
    public int fillColor;
    public String fontFamily = "";
    public String fontStyle = "";
}
