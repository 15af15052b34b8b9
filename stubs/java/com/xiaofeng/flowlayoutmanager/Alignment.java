/* Stand-in for flowlayoutmanager's com.xiaofeng.flowlayoutmanager.Alignment (library not served
 * here): the side each row of a FlowLayoutManager starts from. */
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT,
    RIGHT
}
