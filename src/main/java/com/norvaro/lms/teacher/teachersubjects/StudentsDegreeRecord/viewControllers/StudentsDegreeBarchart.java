/*
 * Shows one student's grade breakdown as a horizontal bar chart with five bars. The
 * `studentsDegree`, `degreeSettings`, `tv_title` and `mChart` fields must all be assigned before
 * `after_view` runs. `after_view` sets the title and rebuilds the axis labels from the settings
 * maximums, then `InitChart` configures the chart. `setChartData` then attaches one single-entry
 * data set per category at x positions 0, 10, 20, 30 and 40. Those positions and the order of
 * `Types` must stay aligned, because the axis formatter maps an x value back to a label by
 * dividing by 10.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.DegreeSettings;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class StudentsDegreeBarchart extends BaseActivity implements OnChartValueSelectedListener
{
    public TextView tv_title;

    /**
     * Scores drawn on the chart; when null the title stays empty and `setChartData` attaches no
     * data.
     */
    public StudentsDegree studentsDegree;

    public DegreeSettings degreeSettings;

    /**
     * Axis labels indexed by x/10, in the same order as the entries built in `setChartData`;
     * `after_view` replaces them when settings are present.
     */
    public String[] Types = {"المجموع الكلي","الحضور","الدروس","الواجبات","الامتحانات"};

    public LayoutInflater mLayoutInflater;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Applied after `super.onBackPressed` so the slide animation is used for the closing
        // transition.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void after_view()
    {
        // Cleared first so a missing student leaves a blank title rather than whatever the layout
        // held.
        tv_title.setText("");
        if (studentsDegree != null)
            tv_title.setText(studentsDegree.getStudentName());
        if (degreeSettings != null)
        {
            // Each label gains its category maximum in parentheses, for example a `getTotalDegree`
            // of 100 makes the first label end in "(100)"; the order must match the x positions in
            // `setChartData`.
            Types = new String[]{"المجموع الكلي ("+degreeSettings.getTotalDegree()+")",
                    "الحضور ("+degreeSettings.getAttendance()+")",
                    "الدروس ("+degreeSettings.getLessons()+")",
                    "الواجبات ("+degreeSettings.getAssignments()+")",
                    "الامتحانات ("+degreeSettings.getExams()+")"};
        }
        // `InitChart` dereferences `mChart` at once, so the chart view must already be bound.
        InitChart();
    }

    //*********************** Bar Chart ********************************//
    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h)
    {
    }

    @Override
    public void onNothingSelected() {
    }
    public HorizontalBarChart mChart;

    private void InitChart() {
        // Both listener callbacks are empty, so tapping a bar only highlights it.
        mChart.setOnChartValueSelectedListener(this);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setScaleEnabled(false);
        // Value text is suppressed once more than 60 entries are visible; with five entries this
        // never applies, and each set disables value drawing anyway.
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        // A granularity of 10 keeps axis labels on multiples of 10, the same spacing as the bars,
        // so the formatter's index is always a whole category.
        xl.setGranularity(10);
        // bars sit 10 apart on the x axis, one per category in Types
        xl.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // For example, x value 30 gives index 3, the assignments label.
                return Types[(int) (value/10f)];
            }
        });
        com.github.mikephil.charting.components.AxisBase leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // Both value axes are pinned to 0–100 whatever maximums the settings report, so scores are
        // drawn against that fixed range.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        com.github.mikephil.charting.components.AxisBase rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(100f);
        // set data
        setChartData();
        // Pads the x range by half a bar width so the bars at 0 and 40 are not clipped at the
        // edges.
        mChart.setFitBars(true);
        mChart.animateY(2500);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
    }
    private void  setChartData ()
    {
        // Without both objects no data is set and the chart stays in its no-data state.
        if (degreeSettings==null || studentsDegree==null)
            return;

        // Each category gets its own data set so that it gets its own colour and legend entry.
        ArrayList<com.github.mikephil.charting.data.BarEntry> yVals1 = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.BarEntry> yVals2 = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.BarEntry> yVals3 = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.BarEntry> yVals4 = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.BarEntry> yVals5 = new ArrayList<>();
        // The x value is the category index times 10; the star drawable is attached as an icon,
        // but new sets turn icon drawing off.
        yVals1.add(new com.github.mikephil.charting.data.BarEntry(0*10, studentsDegree.getDegree(), getResources().getDrawable(R.drawable.star)));
        yVals2.add(new com.github.mikephil.charting.data.BarEntry(1*10, studentsDegree.getAttendance(), getResources().getDrawable(R.drawable.star)));
        yVals3.add(new com.github.mikephil.charting.data.BarEntry(2*10, studentsDegree.getLessons(), getResources().getDrawable(R.drawable.star)));
        yVals4.add(new com.github.mikephil.charting.data.BarEntry(3*10, studentsDegree.getAssignment(), getResources().getDrawable(R.drawable.star)));
        yVals5.add(new com.github.mikephil.charting.data.BarEntry(4*10, studentsDegree.getExams(), getResources().getDrawable(R.drawable.star)));
        // If data already exists, all five sets are refilled and the chart is told to redraw.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0)
        {
            // The refill path assumes the existing data holds five sets in the same order as the
            // new branch creates them.
            BarDataSet set1 = mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().getDataSetByIndex(1).setValues(yVals2);
            mChart.getData().getDataSetByIndex(2).setValues(yVals3);
            mChart.getData().getDataSetByIndex(3).setValues(yVals4);
            mChart.getData().getDataSetByIndex(4).setValues(yVals5);
            set1.setColor(getResources().getColor(R.color.colorbar1));
            // `notifyDataChanged` recomputes the data's bounds and `notifyDataSetChanged` makes
            // the chart recalculate its axes; both are needed before the next draw.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }
        else
        {
            BarDataSet set1 = new BarDataSet(yVals1, "المجموع الكلي");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.colorbar1));
            set1.setDrawValues(false);
            BarDataSet set2 = new BarDataSet(yVals2, "الحضور");
            set2.setDrawIcons(false);
            set2.setColor(getResources().getColor(R.color.colorbar2));
            set2.setDrawValues(false);
            BarDataSet set3 = new BarDataSet(yVals3, "الدروس");
            set3.setDrawIcons(false);
            set3.setColor(getResources().getColor(R.color.colorbar3));
            set3.setDrawValues(false);
            BarDataSet set4 = new BarDataSet(yVals4, "الواجبات");
            set4.setDrawIcons(false);
            set4.setColor(getResources().getColor(R.color.colorbar4));
            set4.setDrawValues(false);
            BarDataSet set5 = new BarDataSet(yVals5, "الامتحانات");
            set5.setDrawIcons(false);
            set5.setColor(getResources().getColor(R.color.colorbar5));
            set5.setDrawValues(false);
            List dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            dataSets.add(set5);
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setValueTextSize(10f);
            // A bar width of 9 on a spacing of 10 leaves a gap of 1 between neighbouring bars.
            data.setBarWidth(9f);
            mChart.setData(data);
        }
    }

    /**
     * Click target for the back icon, wired up by the subclass when views are bound.
     */
    public void iv_back()
    {
        onBackPressed();
    }
}
