/*
 * Plain holder of a timer action's light_mode and on_off integers, both 0 after the empty
 * constructor until their setters run.
 */
package com.selmetro.smarthome.model;

public class LightTimerAction {

    int light_mode;
    int on_off;

    public LightTimerAction() {
    }

    /**
     * Prints both ints unquoted, for example LightTimerAction{light_mode=0, on_off=0} for a new
     * instance.
     */
    @Override
    public String toString() {
        return "LightTimerAction{" +
                "light_mode=" + light_mode +
                ", on_off=" + on_off +
                '}';
    }

    public int getLight_mode() {
        return light_mode;
    }

    public void setLight_mode(int light_mode) {
        this.light_mode = light_mode;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }
}
