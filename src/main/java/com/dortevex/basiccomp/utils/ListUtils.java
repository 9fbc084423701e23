/*
 * Treats a null list and a list with no elements alike as empty, and isNotEmpty is its exact
 * negation.
 */
package com.dortevex.basiccomp.utils;

import java.util.List;

public class ListUtils {

    @SuppressWarnings("rawtypes")
    public static boolean isEmpty(List list) {
        return (null == list || list.isEmpty()) ? true : false;
    }

    @SuppressWarnings("rawtypes")
    public static boolean isNotEmpty(List list) {
        return !isEmpty(list);
    }

}
