/* Stand-in for MPAndroidChart's XAxis (library not served here): the axis along which the bars are
   lined up; its labels name the bars. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Which side the labels go on. On a horizontal bar chart the x axis runs upwards, and BOTTOM
     * puts the labels at its left side, TOP at its right side.
     */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
