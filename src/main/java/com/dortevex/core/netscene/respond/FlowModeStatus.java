/*
 * Mutable state of a running flow mode: current step, flash time, switch time, luminous level and
 * four RGBOption points. Unlike FlowModeLightOption, it keeps the points directly on itself rather
 * than inside option objects, hides its fields behind getters and setters, and is not Parcelable.
 * The ints start at 0 and the points at null until set.
 */
package com.dortevex.core.netscene.respond;

public class FlowModeStatus {
    private int cur_step;
    private int flash_time;
    private int luminous;
    /**
     * Getters return and setters store these RGBOption references without copying them.
     */
    private RGBOption point_a;
    private RGBOption point_b;
    private RGBOption point_c;
    private RGBOption point_d;
    private int switch_time;

    public int getCur_step() {
        return cur_step;
    }

    public int getFlash_time() {
        return flash_time;
    }

    public int getLuminous() {
        return luminous;
    }

    public RGBOption getPoint_a() {
        return point_a;
    }

    public RGBOption getPoint_b() {
        return point_b;
    }

    public RGBOption getPoint_c() {
        return point_c;
    }

    public RGBOption getPoint_d() {
        return point_d;
    }

    public int getSwitch_time() {
        return switch_time;
    }

    public void setCur_step(int cur_step) {
        this.cur_step = cur_step;
    }

    public void setFlash_time(int flash_time) {
        this.flash_time = flash_time;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public void setPoint_a(RGBOption point_a) {
        this.point_a = point_a;
    }

    public void setPoint_b(RGBOption point_b) {
        this.point_b = point_b;
    }

    public void setPoint_c(RGBOption point_c) {
        this.point_c = point_c;
    }

    public void setPoint_d(RGBOption point_d) {
        this.point_d = point_d;
    }

    public void setSwitch_time(int switch_time) {
        this.switch_time = switch_time;
    }
}
