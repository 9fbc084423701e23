/*
 * List row for voice selection, built in one of two forms. The package constructor sets type 1,
 * wraps a VoicePackage and blanks the name and description. The text constructor sets type 0,
 * carries a plain name and description and leaves the package null.
 */
package com.dortevex.renvevik.device.model;

import android.view.View;

import com.dortevex.core.netscene.bean.VoicePackage;

public class VoiceItemModel {

    public VoicePackage voicePackage = null;

    public int type = 0;
    public String voiceName = null;
    public String voiceDescription = null;
    /**
     * Default of View.GONE, which each constructor overwrites with the caller's value.
     */
    public int visibility = View.GONE;
    public int sortOrder;

    public VoiceItemModel(VoicePackage voicePackage, int sortOrder, int visibility){
        this.type = 1;

        this.voiceName = "";
        this.voiceDescription = "";

        this.voicePackage = voicePackage;

        this.sortOrder = sortOrder;
        this.visibility = visibility;
    }

    public VoiceItemModel(String name, String description, int sortOrder, int visibility){
        this.type = 0;

        this.voiceName = name;
        this.voiceDescription = description;

        this.voicePackage = null;

        this.sortOrder = sortOrder;
        this.visibility = visibility;
    }
}
