/*
 * Pairs one article from the device help resource response with its index in the article list;
 * both are set by the constructor and stay public, mutable fields.
 */
package com.dortevex.renvevik.help.faq.bean;

import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;

/**
 * FAQ Article中的每个Article对象
 *
 */
public class ArticleModel {

    /**
     * Article
     */
    public GetDeviceHelpResoureResponse.ArticlesBean article = null;

    /**
     * 在Article列表中的下标
     */
    public int index = 0;

    public ArticleModel(int index, GetDeviceHelpResoureResponse.ArticlesBean article) {
        this.index = index;
        this.article = article;
    }
}
