/*
 * Device help response that extends the FAQ response, so besides the inherited categories, tabs
 * and FAQ entries it carries article and video lists plus manual, qsg and type strings. Its own
 * fields are private behind getters and setters, and toString prints all eight values but neither
 * message nor res_code. VideosBean adds getDurationHDS, which turns a duration number into an
 * unpadded h:m:s or m:s string.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class GetDeviceHelpResoureResponse extends GetDeviceFaqV2Response {
    private List<ArticlesBean> articles;
    private String manual;
    private String qsg;
    private String type;
    private List<VideosBean> videos;



    /**
     * These accessors repeat the ones in GetDeviceFaqV2Response and behave the same, reading and
     * writing the inherited fields.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRes_code() {
        return res_code;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getQsg() {
        return qsg;
    }

    public void setQsg(String qsg) {
        this.qsg = qsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        // Lists the subclass fields first, then the inherited lists in the order categorys, faqs,
        // tabs.
        return "GetDeviceHelpResoureResponse{" +
                "articles=" + articles +
                ", manual='" + manual + '\'' +
                ", qsg='" + qsg + '\'' +
                ", type='" + type + '\'' +
                ", videos=" + videos +
                ", categorys=" + categorys +
                ", faqs=" + faqs +
                ", tabs=" + tabs +
                '}';
    }

    /**
     * Static nested article entry with a long duration, unlike VideosBean, whose duration is an
     * int.
     */
    public static class ArticlesBean {
        private String cover;
        private long duration;
        private String title;
        private int type;
        private String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ArticlesBean{" +
                    "cover='" + cover + '\'' +
                    ", duration=" + duration +
                    ", title='" + title + '\'' +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing response, as in outer.new
     * VideosBean().
     */
    public class VideosBean {
        private String cover;
        private int duration;
        private String title;
        private int type;
        private String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Formats duration as h:m:s when it is at least 3600, otherwise as m:s, with no zero padding.
         * For example, 3725 gives "1:2:5", 125 gives "2:5" and 60 gives "1:0".
         */
        public String getDurationHDS() {
            // Works on a local copy, so the stored duration is never changed.
            int _duration = duration;
            // m is the 3600 threshold that selects the hour branch and divides out the hours.
            int m = 3600;
            String durationString;
            // h:m:s   m:s
            int mCount = 0;
            int sCount = 0;
            int hCount = 0;
            int mRemain = 0;
            // Hour branch: hours come from dividing by 3600, and the remainder is split into
            // minutes and seconds.
            if (_duration >= m) {
                hCount = _duration / m;
                mRemain = _duration % m;
                // An exact multiple of 3600 leaves minutes and seconds at 0, so 7200 gives 2:0:0.
                if (mRemain != 0) {
                    if (mRemain >= 60) {
                        mCount = mRemain / 60;
                        sCount = mRemain % 60;
                        if (sCount == 0) {
                            sCount = 0;
                        }
                    } else {
                        // Less than a minute left past the hour keeps minutes at 0, so 3605 gives
                        // 1:0:5.
                        sCount = mRemain;
                    }
                } else {
                    mCount = 0;
                    sCount = 0;
                }
            } else {

                // Below 3600, only minutes and seconds are used: 59 gives 0:59 and 0 gives 0:0.
                mCount = _duration / 60;
                // A negative duration also lands here; Java division truncates toward zero, so -65
                // gives -1 and -5, printed as -1:-5.
                sCount = _duration % 60;
                if (sCount != 0) {
                    sCount = _duration % 60;
                } else {
                    sCount = 0;
                }
            }
            // hCount is above 0 only in the hour branch, so shorter durations print without an
            // hour part.
            if (hCount > 0) {
                durationString = hCount+":"+mCount+":"+sCount;
            } else {
                durationString = mCount+":"+sCount;
            }
            return durationString;
        }

        @Override
        public String toString() {
            return "VideosBean{" +
                    "cover='" + cover + '\'' +
                    ", duration=" + duration +
                    ", title='" + title + '\'' +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
