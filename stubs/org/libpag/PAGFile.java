// Stand-in for libpag's PAGFile (a PAG animation file, decoded natively by libpag): nothing is
// decoded.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }
}
