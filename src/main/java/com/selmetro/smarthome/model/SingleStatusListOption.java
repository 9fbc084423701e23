/*
 * A mutable pair of a list position and an on/off flag, with a toString that prints both.
 */
package com.selmetro.smarthome.model;

public class SingleStatusListOption {
    /**
     * Both fields are package-private, so code in this package can set them without the setters.
     * They default to 0 and false.
     */
    int position;
    boolean ifOn;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isIfOn() {
        return ifOn;
    }

    public void setIfOn(boolean ifOn) {
        this.ifOn = ifOn;
    }

    @Override
    public String toString() {
        return "SingleStatusListOption{" +
                "position=" + position +
                ", ifOn=" + ifOn +
                '}';
    }
}
