// Stand-in for libpag's PAGFile (a PAG animation file, decoded natively by libpag): nothing is
// decoded, so a file has no size and no texts.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }

    public static PAGFile Load(byte[] bytes) {
        return new PAGFile();
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    public int numTexts() {
        return 0;
    }

    public PAGText getTextData(int index) {
        return new PAGText();
    }

    public void replaceText(int index, PAGText text) {
    }
}
