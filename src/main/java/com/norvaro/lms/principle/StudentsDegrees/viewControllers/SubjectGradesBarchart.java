/*
 * Shows one subject's grades as a horizontal bar chart with five bars, one each for the degree,
 * attendance, lessons, assignment and exams values of subjectGrades. after_view puts the subject
 * name in the title and rebuilds the axis labels with each category total in parentheses, and then
 * InitChart configures the chart. InitChart sets up the axes and fills the data through
 * setChartData before it applies fitting, animation and the legend. Each bar is its own data set
 * placed at x = 0, 10, 20, 30 and 40, and the x-axis formatter turns a position back into an index
 * into Types by dividing by ten.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.SubjectGrades;

import com.github.mikephil.charting.data.BaseDataSet;

import java.util.ArrayList;

public class SubjectGradesBarchart extends BaseActivity implements
        OnChartValueSelectedListener {


    /**
     * When this is null, the title stays empty, the default labels are kept and the chart gets no
     * data.
     */
    public SubjectGrades subjectGrades;

    public HorizontalBarChart mChart;
    public TextView tv_title;
    public LayoutInflater mLayoutInflater;

    /**
     * The five labels are in the same order as the bars in setChartData, with index i belonging to
     * the bar at x = 10·i.
     */
    public String[] Types = {
            "المجموع الكلي",
            "الحضور",
            "الدروس",
            "الواجبات",
            "الامتحانات"

    };

    public void after_view() {
        tv_title.setText("");
        if(subjectGrades != null){
            tv_title.setText(subjectGrades.getSubjectName());
        }
        // Each label gets its category total appended. For example, if getTotalAttendance returns
        // 45, the second label becomes the attendance text followed by " (45)".
        if (subjectGrades != null) {
            Types = new String[]{
                    "المجموع الكلي (" + subjectGrades.getTotalDegree() + ")",
                    "الحضور (" + subjectGrades.getTotalAttendance() + ")",
                    "الدروس (" + subjectGrades.getTotalLessons() + ")",
                    "الواجبات (" + subjectGrades.getTotalAssignment() + ")",
                    "الامتحانات (" + subjectGrades.getTotalExams() + ")"

            };
        }
        InitChart();
    }

    private void InitChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setScaleEnabled(false);
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        // A granularity of 10 matches the bar spacing, so labels appear only at bar positions.
        xl.setGranularity(10f);
        // bars sit at x = 0, 10, 20, ... so each label index is x / 10
        xl.setValueFormatter(new IAxisValueFormatter()
        {
            @Override
            public String getFormattedValue(float value, AxisBase axis)
            {
                // The cast truncates the quotient. For example, 30 maps to Types[3] and 25 maps to
                // Types[2].
                return Types[(int) (value / 10f)];
            }

        });

        AxisBase left = mChart.getAxisLeft();
        left.setDrawAxisLine(true);
        left.setDrawGridLines(true);
        // Both y-axes use a fixed 0 to 100 range, whatever the grade values are.
        left.setAxisMinimum(0f);
        left.setAxisMaximum(100f);

        AxisBase right = mChart.getAxisRight();
        right.setDrawAxisLine(true);
        right.setDrawGridLines(false);
        right.setAxisMinimum(0f);
        right.setAxisMaximum(100f);

        // The data is set before setFitBars and animateY so that fitting and the animation apply
        // to the loaded bars.
        setChartData();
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

    private void setChartData() {

        // Without a subject, no data is set, and the chart is left with whatever data it had.
        if(subjectGrades == null){
            return;
        }
        ArrayList<BarEntry> barEntries1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries2 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries3 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries4 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries5 = new ArrayList<BarEntry>();

        // Each entry carries the star drawable as an icon. The data sets created below turn icon
        // drawing off.
        barEntries1.add(new BarEntry(0f, subjectGrades.getDegree(),
                getResources().getDrawable(R.drawable.star)));

        barEntries2.add(new BarEntry(10f, subjectGrades.getAttendance(),
                getResources().getDrawable(R.drawable.star)));

        barEntries3.add(new BarEntry(20f, subjectGrades.getLessons(),
                getResources().getDrawable(R.drawable.star)));

        barEntries4.add(new BarEntry(30f, subjectGrades.getAssignment(),
                getResources().getDrawable(R.drawable.star)));

        barEntries5.add(new BarEntry(40f, subjectGrades.getExams(),
                getResources().getDrawable(R.drawable.star)));

        BarDataSet set1;
        BaseDataSet<BarEntry> set2, set3, set4, set5;

        // The reuse path replaces the values of data sets 0 to 4 in place, so the chart must
        // already hold five sets. The two notify calls then recompute the data bounds and redraw.
        if (mChart.getData() != null
                && mChart.getData().getDataSetCount() > 0) {
            set1 = mChart.getData().getDataSetByIndex(0);
            set1.setValues(barEntries1);
            mChart.getData().getDataSetByIndex(1).setValues(barEntries2);
            mChart.getData().getDataSetByIndex(2).setValues(barEntries3);
            mChart.getData().getDataSetByIndex(3).setValues(barEntries4);
            mChart.getData().getDataSetByIndex(4).setValues(barEntries5);
            set1.setColors(getResources().getColor(R.color.colorbar1), getResources().getColor(R.color.colorbar2), getResources().getColor(R.color.colorbar3), getResources().getColor(R.color.colorbar4), getResources().getColor(R.color.colorbar5));
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // Each bar is a separate data set, so it gets its own color and its own legend entry.
            set1 = new BarDataSet(barEntries1, "المجموع الكلي");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.colorbar1));
            set1.setDrawValues(false);

            set2 = new BarDataSet(barEntries2, "الحضور");
            set2.setDrawIcons(false);
            set2.setColor(getResources().getColor(R.color.colorbar2));
            set2.setDrawValues(false);

            set3 = new BarDataSet(barEntries3, "الدروس");
            set3.setDrawIcons(false);
            set3.setColor(getResources().getColor(R.color.colorbar3));
            set3.setDrawValues(false);

            set4 = new BarDataSet(barEntries4, "الواجبات");
            set4.setDrawIcons(false);
            set4.setColor(getResources().getColor(R.color.colorbar4));
            set4.setDrawValues(false);

            set5 = new BarDataSet(barEntries5, "الامتحانات");
            set5.setDrawIcons(false);
            set5.setColor(getResources().getColor(R.color.colorbar5));
            set5.setDrawValues(false);
            ArrayList dataSets = new ArrayList<>();

            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            dataSets.add(set5);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A bar width of 9 on a spacing of 10 leaves a gap of one x unit between neighbouring
            // bars.
            data.setBarWidth(9f);

            mChart.setData(data);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide transition is applied after the activity finishes.
        overridePendingTransition(R.anim.move_left_in_activity,
                R.anim.move_right_out_activity);
    }


    /**
     * Back-button handler that shares the same exit animation as the system back key.
     */
    public void iv_back() {
        onBackPressed();
    }

    /**
     * Selecting a bar, or clearing the selection, does nothing because both callbacks are empty.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
