/* Stand-in for the customised Caldroid fork's month grid adapter (the served Caldroid 3.0.1 lacks these
 * members): inflates the date cells from the app's cell layout, hands each cell to the fragment's
 * CellCustomizer, and exposes the selected dates, today, the shown month and the resources to it. */
package com.roomorama.caldroid;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hirondelle.date4j.DateTime;

import java.util.Collections;
import java.util.Map;

public class CustomCaldroidGridAdapter extends CaldroidGridAdapter {

    private final CustomCaldroidFragment fragment;

    public CustomCaldroidGridAdapter(Context context, int month, int year, Map<String, Object> caldroidData,
                                     Map<String, Object> extraData, CustomCaldroidFragment fragment) {
        super(context, month, year, caldroidData, extraData);
        this.fragment = fragment;
    }

    /** The selected dates (as keys); empty while the fragment does not highlight its selection. */
    public Map<DateTime, Integer> getSelectedDatesMap() {
        if (!fragment.isHighlightSelectedDates() || selectedDatesMap == null) {
            return Collections.emptyMap();
        }
        return selectedDatesMap;
    }

    /** Today's date, as the grid compares it with its cells. */
    @Override
    public DateTime getToday() {
        return super.getToday();
    }

    /** The month (1 to 12) this page shows; cells of the weeks around it belong to other months. */
    public int getMonth() {
        return month;
    }

    /** The resources the grid styles its cells with. */
    public Resources getResources() {
        return resources;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int cellLayout = fragment.getDateCellLayout();
        View cell;
        if (cellLayout == 0) {
            cell = super.getView(position, convertView, parent);
        } else {
            cell = convertView != null ? convertView : localInflater.inflate(cellLayout, parent, false);
            if (cell instanceof CellView) {
                customizeTextView(position, (CellView) cell);
            } else if (cell instanceof TextView) {
                ((TextView) cell).setText(String.valueOf(datetimeList.get(position).getDay()));
            }
        }
        CustomCaldroidFragment.CellCustomizer customizer = fragment.getCellCustomizer();
        if (customizer != null) {
            customizer.customizeCellCallBack(this, position, cell);
        }
        return cell;
    }
}
