/*
 * Object model that fastjson fills from a device schedule reply: one category with a name and
 * integer status, and a list of groups, each with an id and its timers. A timer carries date,
 * time, loops, time zone id, timer id, status and a DpsBean of data point values. Fields missing
 * from the JSON keep Java defaults, so lists and strings may be null and numbers 0 or false;
 * readers must null-check groups and timers before use.
 */
package com.dortevex.lib_tuya.timer;

import java.util.List;

public class TuyaRobovacTimerBean {

    private CategoryBean category;
    private List<GroupsBean> groups;

    public CategoryBean getCategory() {
        return category;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "TuyaRobovacTimerBean{" +
                "category=" + category +
                ", groups=" + groups +
                '}';
    }

    /**
     * No toString override here, so the outer toString prints the category in Object's default
     * class-name-and-hash form rather than its fields.
     */
    public static class CategoryBean {
        private String category;
        private int status;

        public String getCategory() {
            return category;
        }

        public int getStatus() {
            return status;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Nested types are static, so each can be created without an enclosing TuyaRobovacTimerBean
     * instance.
     */
    public static class GroupsBean {
        private String id;
        /**
         * Null when the group JSON has no timers field; TuyaNormalTimerProcess passes this value
         * on as is.
         */
        private List<TimersBean> timers;

        public String getId() {
            return id;
        }

        public List<TimersBean> getTimers() {
            return timers;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTimers(List<TimersBean> timers) {
            this.timers = timers;
        }

        public static class TimersBean {
            private String date;
            private DpsBean dps;
            /**
             * Kept as the raw string from the reply; nothing here parses it.
             */
            private String loops;
            private String timezoneId;
            private String time;
            private String timerId;
            private int status;

            public String getDate() {
                return date;
            }

            public DpsBean getDps() {
                return dps;
            }

            public String getLoops() {
                return loops;
            }

            public String getTimezoneId() {
                return timezoneId;
            }

            public String getTime() {
                return time;
            }

            public String getTimerId() {
                return timerId;
            }

            public int getStatus() {
                return status;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDps(DpsBean dps) {
                this.dps = dps;
            }

            public void setLoops(String loops) {
                this.loops = loops;
            }

            public void setTimezoneId(String timezoneId) {
                this.timezoneId = timezoneId;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTimerId(String timerId) {
                this.timerId = timerId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public String toString() {
                return "TimersBean{" +
                        "date='" + date + '\'' +
                        ", dps=" + dps +
                        ", loops='" + loops + '\'' +
                        ", timezoneId='" + timezoneId + '\'' +
                        ", time='" + time + '\'' +
                        ", timerId='" + timerId + '\'' +
                        ", status=" + status +
                        '}';
            }

            /**
             * Only one key is modelled, so any other data points in a timer's dps object are not
             * kept after parsing.
             */
            public static class DpsBean {
                // Maps the data point keyed "1"
                private boolean _$1;

                public boolean is_$1() {
                    return _$1;
                }

                public void set_$1(boolean _$1) {
                    this._$1 = _$1;
                }

                @Override
                public String toString() {
                    return "DpsBean{" +
                            "_$1=" + _$1 +
                            '}';
                }
            }
        }

        /**
         * Prints timers through each TimersBean.toString, which in turn prints dps through
         * DpsBean.toString, so one call dumps the whole group.
         */
        @Override
        public String toString() {
            return "GroupsBean{" +
                    "id='" + id + '\'' +
                    ", timers=" + timers +
                    '}';
        }
    }
}
