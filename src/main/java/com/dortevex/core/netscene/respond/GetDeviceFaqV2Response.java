/*
 * Device FAQ response built from three parallel lists: categories, tabs and FAQ entries. Each
 * FaqsBean refers to the other lists by number, through category_id and the tab_ids array, which a
 * consumer can match against CategorysBean and TabsBean ids. The lists are public and also
 * reachable through getters and setters, and the class exposes the inherited message and res_code
 * the same way. Only FaqsBean is Parcelable, so single FAQ entries can be passed in an Android
 * Parcel.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class GetDeviceFaqV2Response extends BaseRespond {
    /**
     * The three lists start null, and getters hand back the stored list itself, so changes made
     * through a getter affect this response.
     */
    public List<CategorysBean> categorys;
    public List<TabsBean> tabs;
    public List<FaqsBean> faqs;

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategorysBean> categorys) {
        this.categorys = categorys;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public List<FaqsBean> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<FaqsBean> faqs) {
        this.faqs = faqs;
    }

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

    /**
     * Prints only the three lists, leaving out message and res_code.
     */
    @Override
    public String toString() {
        return "GetDeviceFaqV2Response{" +
                "categorys=" + categorys +
                ", tabs=" + tabs +
                ", faqs=" + faqs +
                '}';
    }

    /**
     * A non-static inner class: creating one needs an enclosing response, as in outer.new
     * CategorysBean(), unlike the static TabsBean and FaqsBean.
     */
    public class CategorysBean {
        private long id;
        private String name;
        /**
         * selected defaults to false and is left out of toString, which shows only id and name.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Category ids are long here, while FaqsBean.category_id is an int, so comparing them
         * widens the int.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "CategorysBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Static nested tab entry; being static, it can be created without an enclosing response.
     */
    public static class TabsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "TabsBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Static nested FAQ entry that is also Parcelable, so one entry can be sent in an Android
     * Parcel on its own.
     */
    public static class FaqsBean implements Parcelable {
        private String answer;
        private int category_id;
        private String id;
        private String question;
        private int seq;
        /**
         * May be null; toString, writeToParcel and the Parcel constructor all cope with a null
         * array.
         */
        private int[] tab_ids;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        /**
         * Returns the stored array rather than a copy, so writes into it change this entry.
         */
        public int[] getTab_ids() {
            return tab_ids;
        }

        public void setTab_ids(int[] tab_ids) {
            this.tab_ids = tab_ids;
        }

        @Override
        public String toString() {
            return "FaqsBean{" +
                    "answer='" + answer + '\'' +
                    ", category_id=" + category_id +
                    ", id='" + id + '\'' +
                    ", question='" + question + '\'' +
                    ", seq=" + seq +
                    ", tab_ids=" + Arrays.toString(tab_ids) +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here defines the Parcel layout: answer, category_id, id, question, seq,
            // tab_ids; the Parcel constructor must read them in the same order.
            dest.writeString(this.answer);
            dest.writeInt(this.category_id);
            dest.writeString(this.id);
            dest.writeString(this.question);
            dest.writeInt(this.seq);
            dest.writeIntArray(this.tab_ids);
        }

        public FaqsBean() {
        }

        /**
         * Reads the fields from a Parcel in the order writeToParcel writes them.
         */
        protected FaqsBean(Parcel in) {
            this.answer = in.readString();
            this.category_id = in.readInt();
            this.id = in.readString();
            this.question = in.readString();
            this.seq = in.readInt();
            // createIntArray pairs with writeIntArray and returns null when a null array was
            // written.
            this.tab_ids = in.createIntArray();
        }

        public static final Creator<FaqsBean> CREATOR = new Creator<FaqsBean>() {
            @Override
            public FaqsBean createFromParcel(Parcel source) {
                return new FaqsBean(source);
            }

            @Override
            public FaqsBean[] newArray(int size) {
                return new FaqsBean[size];
            }
        };
    }
}
