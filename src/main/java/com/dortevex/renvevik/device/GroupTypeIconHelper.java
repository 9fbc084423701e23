/*
 * Maps a group type string to a drawable id, picking the gray or the white variant of the matching
 * icon.
 */
package com.dortevex.renvevik.device;

import com.dortevex.renvevik.R;

public class GroupTypeIconHelper {

    public static int getGroupIconRes(String groupType, boolean grey) {
        // A null groupType throws NullPointerException from the string switch. An unknown type
        // such as "garage" falls back to the kitchen icons, the same as "cooking".
        switch (groupType) {
            case "cooking":
                // grey true picks the gray drawable and false picks the white one.
                return  !grey ? R.drawable.group_icon_kitchen_white : R.drawable.group_icon_kitchen_gray;
            case "shower":
                return !grey ? R.drawable.group_icon_bathroom_white : R.drawable.group_icon_bathroom_gray;
            case "rest":
                return !grey ? R.drawable.group_icon_sofa_white : R.drawable.group_icon_sofa_gray;
            case "reading":
                return !grey ? R.drawable.group_icon_study_white : R.drawable.group_icon_study_gray;
            case "bed":
                return !grey ? R.drawable.group_icon_bedroom_white : R.drawable.group_icon_bedroom_gray;
            case "video":
                return !grey ? R.drawable.group_icon_movie_white : R.drawable.group_icon_movie_gray;
            default:
                return !grey ? R.drawable.group_icon_kitchen_white : R.drawable.group_icon_kitchen_gray;
        }
    }
}
