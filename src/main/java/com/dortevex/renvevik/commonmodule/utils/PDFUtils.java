package com.dortevex.renvevik.commonmodule.utils;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

public class PDFUtils {

    /**
     * Returns the part of the url from its last '.' on, or the url unchanged
     * if it is empty, has no '.' or ends with '.'.
     *
     * @param url 需处理的字符串
     * @return 后缀
     */
    public static String getSuffix2(String url) {
        LogUtil.debug("PDFUtils", "getSuffix() url = " + url);
        if (!TextUtils.isEmpty(url)){
            int index = url.lastIndexOf('.');
            // "a/b.pdf?x=1" returns ".pdf?x=1". That is why isPdfFile uses startsWith.
            if (index>-1 && index<url.length()-1){
                url = url.substring(index);
            }
        }
        return url;
    }


    public static boolean isPdfFile(String url) {
        LogUtil.debug("PDFUtils", "isPDFFile() url = " + url);
        if (!TextUtils.isEmpty(url)){
            String sourceUrlPdf = getSuffix2(url);
            if (!TextUtils.isEmpty(sourceUrlPdf)){
                // Only all-lower or all-upper suffixes match; ".Pdf" gives false.
                if (sourceUrlPdf.startsWith(".pdf")||sourceUrlPdf.startsWith(".PDF")){
                    return true;
                }
            }
        }
        return false;
    }
}
