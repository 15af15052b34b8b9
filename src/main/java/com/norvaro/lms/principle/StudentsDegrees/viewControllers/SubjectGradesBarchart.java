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

import g.o.c.a.e.f_2;

import java.util.ArrayList;

/**
 * Shows one subject's grades as a horizontal bar chart with five bars: total, attendance, lessons,
 * assignments and exams.
 */
public class SubjectGradesBarchart extends BaseActivity implements
        OnChartValueSelectedListener {


    public SubjectGrades subjectGrades;

    public HorizontalBarChart mChart;
    public TextView tv_title;
    public LayoutInflater mLayoutInflater;

    /**
     * One label per bar, in the same order as the bars' x positions 0, 10, 20, 30, 40.
     */
    public String[] Types = {
            "المجموع الكلي",
            "الحضور",
            "الدروس",
            "الواجبات",
            "الامتحانات"

    };

    /**
     * With no subjectGrades, the title stays empty, the default labels remain and the chart
     * receives no data.
     */
    public void after_view() {
        tv_title.setText("");
        if(subjectGrades != null){
            tv_title.setText(subjectGrades.getSubjectName());
        }
        if (subjectGrades != null) {
            // Each label gets the matching total appended. For example, a total degree of 100
            // makes the first label read "المجموع الكلي (100)".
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
        mChart.getDescription().a(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setScaleEnabled(false);
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        XAxis xl = mChart.getXAxis();
        xl.a(XAxis.XAxisPosition.BOTTOM);
        xl.b(true);
        xl.c(false);
        xl.c(10f);
        // bars sit at x = 0, 10, 20, ... so each label index is x / 10
        xl.a(new IAxisValueFormatter()
        {
            @Override
            public String getFormattedValue(float value, AxisBase axis)
            {
                // Types holds five entries, so only axis values from 0 up to below 50 map to a
                // label. The cast truncates, so 19.9 gives index 1.
                return Types[(int) (value / 10f)];
            }

        });

        AxisBase left = mChart.getAxisLeft();
        left.b(true);
        left.c(true);
        left.b(0f);
        left.a(100f);

        AxisBase right = mChart.getAxisRight();
        right.b(true);
        right.c(false);
        right.b(0f);
        right.a(100f);

        // Data is set before setFitBars so the fit applies to the bars just added.
        setChartData();
        mChart.setFitBars(true);
        mChart.a(2500);

        Legend l = mChart.getLegend();
        l.a(Legend.LegendVerticalAlignment.BOTTOM);
        l.a(Legend.LegendHorizontalAlignment.LEFT);
        l.a(Legend.LegendOrientation.HORIZONTAL);
        l.b(false);
        l.a(8f);
        l.b(4f);
    }

    /**
     * Each category is its own data set holding one entry, so every bar gets its own colour and
     * legend entry. The x positions must stay multiples of 10 to match the label formatter.
     */
    private void setChartData() {

        if(subjectGrades == null){
            return;
        }
        ArrayList<BarEntry> barEntries1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries2 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries3 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries4 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> barEntries5 = new ArrayList<BarEntry>();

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
        f_2<BarEntry> set2, set3, set4, set5;

        if (mChart.getData() != null
                && ((BarData) mChart.getData()).b() > 0) {
            set1 = (BarDataSet) ((BarData) mChart.getData()).a(0);
            set1.a(barEntries1);
            set1.a(R.color.colorbar1, R.color.colorbar2, R.color.colorbar3, R.color.colorbar4, R.color.colorbar5);
            ((BarData) mChart.getData()).i();
            mChart.l();
        } else {
            // Legend names use the plain category text, without the totals appended to the axis
            // labels.
            set1 = new BarDataSet(barEntries1, "المجموع الكلي");
            set1.a(false);
            set1.d(getResources().getColor(R.color.colorbar1));
            set1.b(false);

            set2 = new BarDataSet(barEntries2, "الحضور");
            set2.a(false);
            set2.d(getResources().getColor(R.color.colorbar2));
            set2.b(false);

            set3 = new BarDataSet(barEntries3, "الدروس");
            set3.a(false);
            set3.d(getResources().getColor(R.color.colorbar3));
            set3.b(false);

            set4 = new BarDataSet(barEntries4, "الواجبات");
            set4.a(false);
            set4.d(getResources().getColor(R.color.colorbar4));
            set4.b(false);

            set5 = new BarDataSet(barEntries5, "الامتحانات");
            set5.a(false);
            set5.d(getResources().getColor(R.color.colorbar5));
            set5.b(false);
            // The order of sets here fixes the legend order and must follow Types.
            ArrayList dataSets = new ArrayList<>();

            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            dataSets.add(set5);

            BarData data = new BarData(dataSets);
            data.a(10f);
            data.b(9f);

            mChart.setData(data);
        }

    }

    /**
     * Back plays a slide transition. iv_back routes through here, so the on-screen button animates
     * the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_left_in_activity,
                R.anim.move_right_out_activity);
    }


    public void iv_back() {
        onBackPressed();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
