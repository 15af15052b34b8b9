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

import g.o.c.a.e.b_2;
import g.o.c.a.e.j_2;
import g.o.c.a.i.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one student's degrees as a horizontal bar chart. studentsDegree and degreeSettings are
 * filled in by the subclass before after_view runs, and either may be null.
 */
public class StudentsDegreeBarchart extends BaseActivity implements c_2
{
    public TextView tv_title;

    public StudentsDegree studentsDegree;

    public DegreeSettings degreeSettings;

    /**
     * Axis labels indexed by x / 10. The order must match the bars built in setChartData, which
     * sit at x = 0, 10, 20, 30 and 40.
     */
    public String[] Types = {"المجموع الكلي","الحضور","الدروس","الواجبات","الامتحانات"};

    public LayoutInflater mLayoutInflater;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void after_view()
    {
        // Cleared first so a missing student shows an empty title instead of whatever the layout
        // holds.
        tv_title.setText("");
        if (studentsDegree != null)
            tv_title.setText(studentsDegree.getStudentName());
        if (degreeSettings != null)
        {
            // Each label gets its category maximum in parentheses, in the same five-entry order.
            // Without settings, the plain names stay.
            Types = new String[]{"المجموع الكلي ("+degreeSettings.getTotalDegree()+")",
                    "الحضور ("+degreeSettings.getAttendance()+")",
                    "الدروس ("+degreeSettings.getLessons()+")",
                    "الواجبات ("+degreeSettings.getAssignments()+")",
                    "الامتحانات ("+degreeSettings.getExams()+")"};
        }
        // Needs mChart and Types to be ready, so it runs last, after the labels are final.
        InitChart();
    }

    //*********************** Bar Chart ********************************//
    @Override
    public void onValueSelected(j_2 e, g.o.c.a.g.c_2 h)
    {
    }

    @Override
    public void onNothingSelected() {
    }
    public HorizontalBarChart mChart;

    private void InitChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().a(false);
        mChart.setScaleEnabled(false);
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        XAxis xl = mChart.getXAxis();
        xl.a(XAxis.XAxisPosition.BOTTOM);
        xl.b(true);
        xl.c(false);
        xl.c(10);
        // bars sit 10 apart on the x axis, one per category in Types
        xl.a(new g.o.c.a.f.c_2() {
            @Override
            public String getFormattedValue(float value, g.o.c.a.d.a_2 axis) {
                // For example, x = 20 gives 20 / 10 = 2, which is "الدروس". The cast truncates, so
                // 25 also gives index 2.
                return Types[(int) (value/10f)];
            }
        });
        g.o.c.a.d.a_2 leftAxis = mChart.getAxisLeft();
        leftAxis.b(true);
        leftAxis.c(true);
        leftAxis.b(0f);
        leftAxis.a(100f);
        g.o.c.a.d.a_2 rightAxis = mChart.getAxisRight();
        rightAxis.b(true);
        rightAxis.c(false);
        rightAxis.b(0f);
        rightAxis.a(100f);
        // set data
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
    private void  setChartData ()
    {
        // If either object is missing, no data is set and the chart shows its empty state.
        if (degreeSettings==null || studentsDegree==null)
            return;

        ArrayList<g.o.c.a.e.c_2> yVals1 = new ArrayList<>();
        ArrayList<g.o.c.a.e.c_2> yVals2 = new ArrayList<>();
        ArrayList<g.o.c.a.e.c_2> yVals3 = new ArrayList<>();
        ArrayList<g.o.c.a.e.c_2> yVals4 = new ArrayList<>();
        ArrayList<g.o.c.a.e.c_2> yVals5 = new ArrayList<>();
        // Each category is its own one-entry data set, so each bar gets its own colour and legend
        // entry.
        yVals1.add(new g.o.c.a.e.c_2(0*10, studentsDegree.getDegree(), getResources().getDrawable(R.drawable.star)));
        yVals2.add(new g.o.c.a.e.c_2(1*10, studentsDegree.getAttendance(), getResources().getDrawable(R.drawable.star)));
        yVals3.add(new g.o.c.a.e.c_2(2*10, studentsDegree.getLessons(), getResources().getDrawable(R.drawable.star)));
        yVals4.add(new g.o.c.a.e.c_2(3*10, studentsDegree.getAssignment(), getResources().getDrawable(R.drawable.star)));
        yVals5.add(new g.o.c.a.e.c_2(4*10, studentsDegree.getExams(), getResources().getDrawable(R.drawable.star)));
        // If data already exists, only the first set is refilled and the chart is told to redraw.
        // The other four sets are left as they are.
        if (mChart.getData() != null &&
                mChart.getData().b() > 0)
        {
            b_2 set1 = (b_2)((g.o.c.a.e.a_2)mChart.getData()).a(0);
            set1.a(yVals1);
            set1.a(R.color.colorbar1,R.color.colorbar2,R.color.colorbar3,R.color.colorbar4,R.color.colorbar5);
            ((g.o.c.a.e.a_2)mChart.getData()).i();
            mChart.l();
        }
        else
        {
            // Set labels are the bare category names, so the legend shows no maximums even when
            // Types does.
            b_2 set1 = new b_2(yVals1, "المجموع الكلي");
            set1.a(false);
            set1.d(getResources().getColor(R.color.colorbar1));
            set1.b(false);
            b_2 set2 = new b_2(yVals2, "الحضور");
            set2.a(false);
            set2.d(getResources().getColor(R.color.colorbar2));
            set2.b(false);
            b_2 set3 = new b_2(yVals3, "الدروس");
            set3.a(false);
            set3.d(getResources().getColor(R.color.colorbar3));
            set3.b(false);
            b_2 set4 = new b_2(yVals4, "الواجبات");
            set4.a(false);
            set4.d(getResources().getColor(R.color.colorbar4));
            set4.b(false);
            b_2 set5 = new b_2(yVals5, "الامتحانات");
            set5.a(false);
            set5.d(getResources().getColor(R.color.colorbar5));
            set5.b(false);
            List dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            dataSets.add(set5);
            g.o.c.a.e.a_2 data = new g.o.c.a.e.a_2(dataSets);
            data.a(10f);
            data.b(9f);
            mChart.setData(data);
        }
    }

    public void iv_back()
    {
        onBackPressed();
    }
}
