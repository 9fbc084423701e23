/*
 * Collects settings for a BubbleSeekBar in package-visible fields and hands them over in one step.
 * Setters return the builder for chaining, and apply passes the whole builder to the seek bar's
 * applyConfig. Fields without a setter here keep their Java defaults (false, 0) unless code in the
 * same package writes them directly.
 */
package com.dranetor.ui.widget.seekbar;

/**
 * 气泡进度条配置
 */

public class BubbleConfigBuilder {
    boolean touchToSeek;

    boolean showSectionText;

    boolean showThumbText;

    float minValue;

    float minOffset;

    float progressOffset;

    boolean always;

    boolean autoAdjustSection;

    int sections;

    int thumbTextColor;

    int thumbTextSize;

    int thumbTextPadding;

    boolean rtl;

    int trackColor;

    int sectionTextColor;

    int sectionTextSize;

    int sectionTextPadding;

    int thumbColor;

    int thumbRadius;

    int secondTrackColor;

    int trackHeight;

    long animDuration;

    boolean showSectionMark;

    int secondTrackHeight;

    int draggingThumbRadius;

    boolean showProgressText;

    boolean seekBySection;

    boolean snapToSection;

    boolean floatProgress;

    int bubbleColor;

    int bubbleTextSize;

    int bubbleTextColor;

    long bubbleDelay;

    boolean hideBubble;

    boolean bubbleEnabled;

    private BubbleSeekBar seekBar;

    /**
     * Package-private, so only code in this package can create a builder; it keeps the seek bar
     * that apply will later configure.
     */
    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void apply() {
        this.seekBar.applyConfig(this);
    }

    public BubbleConfigBuilder setMinOffset(float minOffset) {
        this.minOffset = minOffset;
        return this;
    }

    /**
     * Also resets progressOffset to the new minimum, so setProgressOffset must come after this
     * call: setMinValue(5) then setProgressOffset(2) leaves offset 2, while the reverse order
     * leaves 5.
     */
    public BubbleConfigBuilder setMinValue(float min) {
        minValue = min;
        progressOffset = min;
        return this;
    }

    public BubbleConfigBuilder setProgressOffset(float offset) {
        progressOffset = offset;
        return this;
    }

    public BubbleConfigBuilder setSectionTextSize(int textSize) {
        sectionTextSize = textSize;
        return this;
    }

    public BubbleConfigBuilder setShowThumbText(boolean show) {
        this.showThumbText = show;
        return this;
    }

    /**
     * @param showSection show section text if true
     * @return this
     */
    public BubbleConfigBuilder setShowSectionText(boolean showSection) {
        this.showSectionText = showSection;
        return this;
    }
}
