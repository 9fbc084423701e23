package com.dortevex.renvevik.bulb.ui.widget.arcview;

/**
 * Angles of items spread evenly over an arc, from startAngle to endAngle (degrees,
 * counter-clockwise from the positive x axis); getAngle answers radians.
 */
public class AngleCalculator {
    private final double startAngle;
    private final double step;

    public AngleCalculator(float startAngle, float endAngle, int itemCount) {
        this.startAngle = Math.toRadians(startAngle);
        this.step = itemCount > 1 ? Math.toRadians(endAngle - startAngle) / (itemCount - 1) : 0;
    }

    public double getAngle(int index) {
        return startAngle + step * index;
    }
}
