/*
 * Has no members other than a private constructor, so it cannot be instantiated.
 */
package com.luck.picture.lib.tools;

public class MediaStoreUtil {

    private MediaStoreUtil(){}
}
