/*
 * Request body renaming the favorite with the given id.
 */
package com.dortevex.core.netscene.request;

public class ModifyFavoriteNameRequest {
    // 不为空
    public String id;
    // 不为空
    public String name;
}
