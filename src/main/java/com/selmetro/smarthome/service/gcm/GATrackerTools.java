/*
 * Wraps the application's default Google Analytics Tracker in a lazily created singleton. Each
 * send method builds a HitBuilders.EventBuilder with a category and action, adds a label, value,
 * custom dimensions or raw fields where given, and sends it through that tracker. The tracker
 * comes from the first Activity passed to getInstance, and later calls reuse it.
 */
package com.selmetro.smarthome.service.gcm;

import android.app.Activity;

import com.selmetro.smarthome.RenveVikAPP;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tagmanager.TagManager;

import java.util.Map;

public class GATrackerTools {

    public final static String GA_CATEGORY_TYPE_STRING_ACTION = "Action";

    private static GATrackerTools gaTrackerTools;

    /**
     * Only the first caller's activity is used; later calls ignore their argument and return the
     * same instance.
     */
    public static GATrackerTools getInstance(Activity activity) {
        if (gaTrackerTools == null) {
            gaTrackerTools = new GATrackerTools(activity);
        }

        return gaTrackerTools;
    }

    GoogleAnalytics googleAnalytics;
    Tracker tracker;
    TagManager tagManager;


    /**
     * The tracker is fetched at construction, so the cast in getGlobalTracker fails here if the
     * application is another type.
     */
    public GATrackerTools(Activity activity) {
        /*** Google Analytics ***/
        setTracker(getGlobalTracker(activity));
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The activity's application must be RenveVikAPP; otherwise the cast throws
     * ClassCastException.
     */
    Tracker getGlobalTracker(Activity activity) {
        RenveVikAPP application = (RenveVikAPP) activity.getApplication();
        return application.getDefaultTracker();
    }

    public void sendNormalEvent(String gaCategoryString, String gaActionString) {

        tracker.send(new HitBuilders.EventBuilder().setCategory(gaCategoryString).setAction(gaActionString).build());

    }

    public void sendNormalActionEvent(String gaActionString) {

        tracker.send(new HitBuilders.EventBuilder().setCategory(GA_CATEGORY_TYPE_STRING_ACTION).setAction(gaActionString).build());

    }

    public void sendNormalCustomedEvent(String dimension, String gaCategoryString, String gaActionString, String key, String customizedValue, long value) {

        // Custom dimension slot 1 is filled from dimension, and set(key, customizedValue) adds the
        // pair as a raw hit parameter.
        tracker.send(new HitBuilders.EventBuilder().setCategory(gaCategoryString).setAction(gaActionString).setCustomDimension(1,dimension).set(key, customizedValue).setValue(value).build());

    }

    public void sendNormalCustomedEvent(String gaCategoryString, String gaActionString, String label) {

        tracker.send(new HitBuilders.EventBuilder().setCategory(gaCategoryString).setAction(gaActionString).setLabel(label).build());

    }

    /**
     * Dimension indexes start at 1 and follow array order, so {"a","b"} fills slots 1 and 2; a
     * null array sends only category, action and label.
     */
    public void sendNormalCustomedEventWithDiems(String gaCategoryString, String gaActionString, String label, String dimins[]) {

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(gaCategoryString).setAction(gaActionString).setLabel(label);

        if(dimins != null){
            int index = 1;
            for(String s:dimins){
                eventBuilder.setCustomDimension(index++,s);
            }
        }
        tracker.send(eventBuilder.build());

    }

    public void sendNormalCustomedActionEvent(String gaActionString, String key, String customizedValue, long value) {

        // Same as the five-argument customised event, but without a dimension and with the
        // category fixed to "Action".
        tracker.send(new HitBuilders.EventBuilder().setCategory(GA_CATEGORY_TYPE_STRING_ACTION).setAction(gaActionString).set(key, customizedValue).setValue(value).build());

    }

    public void sendNormalCustomedActionEventInMoreDetail(String gaActionString, String label, Map<String,String> eventInMoreDetail, long value){

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        // The value is set before the extra fields; each map entry is added as a raw parameter,
        // and a null map adds none.
        eventBuilder.setCategory(GA_CATEGORY_TYPE_STRING_ACTION).setAction(gaActionString).setLabel(label).setValue(value);

        if(eventInMoreDetail != null){

            for(Map.Entry<String, String> entry: eventInMoreDetail.entrySet()){
                eventBuilder.set(entry.getKey(), entry.getValue());
            }
        }

        tracker.send(eventBuilder.build());

    }


}
