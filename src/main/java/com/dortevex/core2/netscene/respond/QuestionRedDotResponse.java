/*
 * Holds a response with one public boolean, reddot, which reads false until set.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class QuestionRedDotResponse extends BaseRespond {
    public boolean reddot;

    @Override
    public String toString() {
        return "QuestionRedDotResponse{" +
                "reddot=" + reddot +
                '}';
    }
}
