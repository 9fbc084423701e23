/*
 * Holds a response carrying a list of Question entries, each with an int id and status, long start
 * and end times and a URL. Every field is public and read or written directly. toString prints the
 * list through each Question's own toString.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.List;

public class QuestionIndexResponse extends BaseRespond {
    /**
     * Null until assigned.
     */
    public List<Question> list;

    public static class Question {
        public int id;
        public int status;
        public long start_time;
        public long end_time;
        public String url;


        @Override
        public String toString() {
            return "Question{" +
                    "id=" + id +
                    ", status=" + status +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", url='" + url + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "QuestionIndexResponse{" +
                "list=" + list +
                '}';
    }
}
