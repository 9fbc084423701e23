/*
 * Mutable body for a star-rating event: the client type, the score, and the step at which the
 * rating was given, each set separately.
 */
package com.dortevex.core2.netscene.request;

/**
 * 用于记录用户提交的星级评价信息的请求参数
 */

public class RatingRecordEventBody {

    /**
     * Until the setters run, both ints are 0 and rating_step is null, and toString prints them
     * that way.
     */
    private int client_type;
    private int rating_score;
    private String rating_step;

    public int getClient_type() {
        return client_type;
    }

    public int getRating_score() {
        return rating_score;
    }

    public String getRating_step() {
        return rating_step;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setRating_score(int rating_score) {
        this.rating_score = rating_score;
    }

    public void setRating_step(String rating_step) {
        this.rating_step = rating_step;
    }

    @Override
    public String toString() {
        return "RatingRecordEventBody{" +
                "client_type=" + client_type +
                ", rating_score=" + rating_score +
                ", rating_step='" + rating_step + '\'' +
                '}';
    }
}
