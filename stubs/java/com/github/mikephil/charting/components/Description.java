/* Stand-in for MPAndroidChart's Description (library not served here): the chart's description
   text, drawn in the bottom-right corner while enabled. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private static final String TEXT = "Description Label";

    public String getText() {
        return TEXT;
    }
}
