/* Stand-in for MaterialTabs' it.neokree.materialtabs.MaterialTabHost (library not served here): the
 * bar that holds material tabs. The app only places it in a layout and hides it, so it adds no tab
 * API. */
package it.neokree.materialtabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the tab bar; it lays out whatever children its layout gives it.
 */
public class MaterialTabHost extends RelativeLayout {

    public MaterialTabHost(Context context) {
        super(context);
    }

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialTabHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
