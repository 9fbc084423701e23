package com.dortevex.core.netscene.respond;

/**
 * The user's rating of an FAQ answer: its evaluation type (0 when not rated).
 */
public class FaqEvaluationResponse extends BaseRespond {
    private int type;

    public int getType() {
        return type;
    }
}
