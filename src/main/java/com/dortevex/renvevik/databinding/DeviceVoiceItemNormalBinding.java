/*
 * Holds the views of one normal voice-list item (a progress circle, root layout, split line, voice
 * layout, preview and select views, and a title) as public final fields. The subclass fills these
 * fields at construction. The class declares no bindable variables.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

public abstract class DeviceVoiceItemNormalBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressBarView noUpdateProgress;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View splitLine;
    @NonNull
    public final LinearLayout voiceLayout;
    @NonNull
    public final View voicePreView;
    @NonNull
    public final View voiceSelectView;
    @NonNull
    public final TextView voiceTitleTv;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores
     * each view exactly as the subclass supplies it, already cast to its type.
     */
    protected DeviceVoiceItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleProgressBarView noUpdateProgress, RelativeLayout rootLayout
        , View splitLine, LinearLayout voiceLayout, View voicePreView, View voiceSelectView
        , TextView voiceTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noUpdateProgress = noUpdateProgress;
        this.rootLayout = rootLayout;
        this.splitLine = splitLine;
        this.voiceLayout = voiceLayout;
        this.voicePreView = voicePreView;
        this.voiceSelectView = voiceSelectView;
        this.voiceTitleTv = voiceTitleTv;
    }
}
