/*
 * Plain holder for one help entry: a question and its answer, plus an id, a sequence number and a
 * selection flag, all public fields, with accessors for every field except selected.
 */
package com.dortevex.renvevik.source;

public class ReferralTip {

    public String fqaId;
    public String question;
    public String answer;
    public int seq;

    public boolean selected;

    public String getAnswer() {
        return answer;
    }

    public String getFqaId() {
        return fqaId;
    }

    public String getQuestion() {
        return question;
    }

    public int getSeq() {
        return seq;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFqaId(String fqaId) {
        this.fqaId = fqaId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
