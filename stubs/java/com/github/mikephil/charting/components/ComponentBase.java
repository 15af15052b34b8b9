/* Stand-in for MPAndroidChart's ComponentBase (library not served here): a part of a chart (axis,
   legend, description) that can be switched off. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;

    /** A disabled component is not drawn. */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
