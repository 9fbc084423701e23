// Stand-in for libpag's PAGFont (fonts registered with the native renderer): registers nothing and
// answers the family and style it was asked for.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFont {
    public String fontFamily = "";
    public String fontStyle = "";

    public static PAGFont RegisterFont(AssetManager manager, String fileName) {
        PAGFont font = new PAGFont();
        font.fontFamily = fileName;
        return font;
    }
}
