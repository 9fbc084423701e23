package com.dortevex.core2.netscene.request;

public class FaqEvaluatioSubmitBody {
    /**
     * 取消: 0
     * 喜欢：1
     * 不喜欢：2
     */
    public static final int CANCEL = 0;
    public static final int LIKE = 1;
    public static final int DISLIKE = 2;

    public String id; // 是(String) FAQ id
    /**
     * Use CANCEL, LIKE or DISLIKE.
     */
    public int type; // 是(Integer) 0,取消；1：喜欢；2：不喜欢
}
