/*
 * Orders SortItems alphabetically by name, ignoring letter case by lowercasing both names.
 */
package app.sort;

import java.util.Comparator;

import app.ui.model.SortItem;

public class NameComparator implements Comparator<SortItem> {

    @Override
    public int compare(SortItem o1, SortItem o2) {
        return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
    }
}
