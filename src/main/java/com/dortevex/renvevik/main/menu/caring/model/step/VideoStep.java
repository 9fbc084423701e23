/*
 * A step entry that carries a video instead of a numbered instruction. It reuses StepDate's title
 * and image fields, marks itself with type 102 and adds a link and a display duration, both of
 * which survive parceling.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoStep extends StepDate implements Parcelable {

    /**
     * 视频时长
     */
    public String duration;

    /**
     * 视频url
     */
    public String url;

    public VideoStep(int title, int video_img, String url, String duration) {
        // The step label is 0 here; the type set below is what marks this entry as a video.
        super(title, video_img, 0);
        // video item type
        this.type = 102;
        this.url = url;
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after StepDate's own fields and read back by the Parcel constructor in the same
        // order, url then duration; reversing either side would swap the two strings.
        dest.writeString(this.url);
        dest.writeString(this.duration);
    }

    protected VideoStep(Parcel in) {
        super(in);
        this.url = in.readString();
        this.duration = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoStep> CREATOR = new Creator<VideoStep>() {
        @Override
        public VideoStep createFromParcel(Parcel in) {
            return new VideoStep(in);
        }

        @Override
        public VideoStep[] newArray(int size) {
            return new VideoStep[size];
        }
    };
}
