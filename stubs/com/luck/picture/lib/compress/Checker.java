// Stand-in for PictureSelector 2.x's compress Checker (from Luban): the file suffix of a MIME
// type and whether a file is larger than the least size to compress (in KB).
package com.luck.picture.lib.compress;

import java.io.File;

public enum Checker {
    SINGLE;

    public String extSuffix(String mimeType) {
        if (mimeType == null || mimeType.indexOf('/') < 0) {
            return "";
        }
        return "." + mimeType.substring(mimeType.indexOf('/') + 1);
    }

    public boolean needCompress(int leastCompressSize, String path) {
        if (leastCompressSize > 0) {
            File source = new File(path);
            return source.exists() && source.length() > ((long) leastCompressSize << 10);
        }
        return true;
    }
}
