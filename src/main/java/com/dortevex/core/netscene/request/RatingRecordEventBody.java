/*
 * Plain bean that carries one rating record event, made of a client type code, a numeric score and
 * a step label, and exposes each through a getter and setter pair; toString prints all three
 * fields for logging.
 */
package com.dortevex.core.netscene.request;

public class RatingRecordEventBody {
    private int client_type;
    private int rating_score;
    private String rating_step;

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getRating_score() {
        return rating_score;
    }

    public void setRating_score(int rating_score) {
        this.rating_score = rating_score;
    }

    public String getRating_step() {
        return rating_step;
    }

    public void setRating_step(String rating_step) {
        this.rating_step = rating_step;
    }

    /**
     * String concatenation turns a null rating_step into the text null, so an unset step prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "RatingRecordEventBody{" +
                "client_type=" + client_type +
                ", rating_score=" + rating_score +
                ", rating_step='" + rating_step + '\'' +
                '}';
    }
}
