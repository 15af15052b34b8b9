/*
 * Robolectric tests that drive the app through a Phone helper, which also holds the stub LMS
 * server, its tables and its request log. Each test starts a new Phone and logs in as one account.
 * It opens the school timetable and steps back to last week's Sunday, then checks either the day's
 * rows or what a row's option menu opens. Navigation must come before tapInRow, because rows are
 * counted only among the views shown at that moment. The exam and homework tests also read what
 * the server stored, to check the grade the app's answers earned.
 */
package com.norvaro.lms.student.SchoolSchedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;
import lmsstub.LmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The timetable: from SplashActivity, a day's periods for a student, a principal's
 * classroom, a period's contents and its options (activities, projects, the teacher's note, the
 * lecture's exams and homework, absent students, the class link). The periods used are last week's
 * Sunday's, which have all ended whatever the day the tests run.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "h2000dp")
public class ScheduleJobsTest {

    /**
     * Each test calls this first, so each test works on its own Phone. Every account uses the same
     * password.
     */
    private static Phone as(String user) throws Exception {
        Phone phone = Phone.start();
        phone.login(user, "123456");
        return phone;
    }

    /** From the timetable of today to the one of last week's Sunday. */
    private static void lastSunday(Phone phone) {
        // The first tap moves the timetable back a week, and only then is the Sunday tab chosen.
        // The day shown is therefore in last week, which lastSundayDate mirrors.
        phone.tap("السابق");
        phone.tap("أحد");
    }

    /** The date the app asks for after lastSunday, as the server reads it. */
    private static String lastSundayDate() {
        // previousOrSame gives this week's Sunday, or today if today is Sunday, and minusWeeks(1)
        // steps one week further back. Run on a Wednesday, that is 3 days back and then 7 more, so
        // 10 days. Run on a Sunday, it is exactly 7 days back. The result is formatted day first,
        // zero padded, with a four-digit year.
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1)
                .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** Taps a view of the given id inside the n-th row of the timetable. */
    private static void tapInRow(Phone phone, int row, int id) {
        // Rows are gathered fresh on every call from the top activity's decor view, so the index
        // refers to the timetable as it is currently drawn. An index past the number of shown rows
        // throws IndexOutOfBoundsException.
        List<View> rows = new ArrayList<>();
        collect(phone.top().getWindow().getDecorView(), R.id.lecture_layout, rows);
        ((View) rows.get(row).getParent()).findViewById(id).performClick();
        // settle is needed so that the click's dialog or new screen is in place before the next
        // tap.
        phone.settle();
    }

    private static void collect(View v, int id, List<View> into) {
        // The tree is walked depth-first in child order, so row indexes follow layout order.
        // isShown drops rows that are hidden or inside hidden parents, so they do not shift the
        // count.
        if (v.getId() == id && v.isShown()) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    /** Picks the n-th answer of the question shown. */
    private static void choose(Phone phone, int n) {
        // The index counts CompoundButtons among the views the Phone reports and is zero-based, so
        // choose(phone, 1) clicks the second answer.
        phone.views(CompoundButton.class).get(n).performClick();
        phone.settle();
    }

    private static String screen(Phone phone) {
        // Returns the exact runtime class name of the top activity. Tests compare it with names
        // such as ScheduleContentListActivity_, including the trailing underscore.
        return phone.top().getClass().getSimpleName();
    }

    // ---- jobs ----

    @Test
    public void studentSeesTheDaysPeriods() throws Exception {
        // Every row checked below comes from a single POST DaySchedule request, which the last
        // assertion confirms was made. The phone.screen() message dumps the screen when an
        // assertion fails.
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        assertTrue(phone.screen(), phone.sees("الجمع ضمن العدد 10"));
        assertTrue(phone.sees("درس افتراضي بحضور الطلاب"));
        assertTrue(phone.sees("حرف الباء"));
        assertTrue(phone.sees("لا يوجد درس"));
        assertTrue(phone.screen(), phone.sees("نشاط حر"));
        assertTrue(phone.server.log.contains("POST api/Schedule/DaySchedule"));
    }

    @Test
    public void principalOpensAClassroomsTimetable() throws Exception {
        // This account first sees a list of classrooms rather than its own day. The timetable
        // opens only after one classroom is tapped.
        Phone phone = as("1000000003");
        phone.drawer("الجدول المدرسي");
        assertTrue(phone.screen(), phone.sees("الصف الثاني / أ"));
        phone.tap("الصف الثاني / أ");
        lastSunday(phone);
        assertTrue(phone.screen(), phone.sees("الطرح ضمن العدد 20"));
        // The student's addition period must be absent, so the rows shown belong to the chosen
        // classroom and not to another.
        assertFalse(phone.sees("الجمع ضمن العدد 10"));
    }

    @Test
    public void periodContentsOpenInTheirViewers() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        phone.tap("subjectName");
        assertEquals("ScheduleContentListActivity_", screen(phone));
        // The count must be exactly 1, which fails if the worksheet is listed twice as well as if
        // it is missing.
        assertEquals(phone.screen(), 1, phone.texts().stream().filter(t -> t.equals("ورقة تدريب على الجمع")).count());
        phone.tap("درس الجمع ضمن العدد 10");
        assertEquals("UrlOrWebViewActivity_", screen(phone));
        // The viewer receives the full address in the "URL" extra, built from Constants.BASE_URL
        // followed by the lesson's mobile index path.
        assertEquals(Constants.BASE_URL + "lessons/math-1/addition-10/IBS/mobile/index.html", phone.top().getIntent().getStringExtra("URL"));
        phone.back();
        phone.tap("شرح الجمع بالأصابع");
        assertEquals("YouTubePlayerActivity", screen(phone));
        assertEquals("dQw4w9WgXcQ", phone.top().getIntent().getStringExtra("YouTubeLink"));
    }

    @Test
    public void periodOptionsShowActivitiesProjectsAndTheNote() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        // Row 0 is the first shown period. Each menu entry leaves the timetable, so back is
        // pressed and the menu reopened before choosing the next entry.
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الإثراءات");
        assertTrue(phone.screen(), phone.sees("لعبة الجمع التفاعلية"));
        phone.back();
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الأنشطة المدرسية");
        assertTrue(phone.screen(), phone.sees("مشروع: متجر الأعداد"));
        assertTrue(phone.sees("مجسم الأعداد من 1 إلى 10"));
        phone.back();
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("تعليمات المعلم");
        assertTrue(phone.screen(), phone.sees("أحضري كتاب الرياضيات وأقلام التلوين"));
    }

    @Test
    public void lectureExamIsSolvedFromThePeriod() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الاختبارات");
        phone.tap("اختبار قصير: الجمع ضمن 10");
        // Answer index 1 is picked on both questions. These are the correct answers of exam 3000,
        // which yields the stored grade 4.0 checked below.
        choose(phone, 1);
        phone.tap("التالي");
        choose(phone, 1);
        phone.tap("التالي");
        assertTrue(phone.screen(), phone.sees("تم حل الإمتحان"));
        // The submitted solution is looked up directly in the server's examSolutions table by
        // examId.
        JsonObject solution = phone.server.find("examSolutions", "examId", 3000);
        assertNotNull(solution);
        assertEquals(4.0, solution.get("grade").getAsDouble(), 0);
        phone.tap("موافق");
        phone.back();

        // Opening the same exam a second time must offer a review of the answers instead of the
        // questions.
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الاختبارات");
        phone.tap("اختبار قصير: الجمع ضمن 10");
        assertTrue(phone.screen(), phone.sees("تم الحل من قبل، هل تريد إستعراض الإجابة ؟"));
    }

    @Test
    public void lectureHomeworkIsSolvedFromThePeriod() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الواجبات");
        phone.tap("واجب: مسائل الجمع");
        choose(phone, 1);
        phone.tap("التالي");
        // The homework's second question takes typed text in edit_answer rather than a choice.
        phone.type("edit_answer", "6");
        phone.tap("التالي");
        assertTrue(phone.screen(), phone.sees("تم حل الواجب"));
        assertEquals(4.0, phone.server.find("assignmentSolutions", "assignmentId", 3200).get("grade").getAsDouble(), 0);
    }

    @Test
    public void teacherSeesAbsentStudentsAndWhoSolved() throws Exception {
        // Each row of this timetable carries its classroom's name, which the first assertion
        // relies on.
        Phone phone = as("1000000002");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        assertTrue(phone.screen(), phone.sees("الصف الأول / أ"));
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الطلاب الغائبين");
        assertEquals("AttendStudentsScheduleListActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي"));
        assertTrue(phone.sees("غائب"));
        phone.back();
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الاختبارات");
        phone.tap("إجابات الطلاب");
        assertEquals("StudentsExamAssignmentActivity_", screen(phone));
        // This filter lists the students who have not solved the exam. A student with no solution
        // row shows up under it.
        phone.tap("لم يقم بحل الامتحان");
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي"));
    }

    @Test
    public void studentsLinkOpensTheLiveRoom() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("رابط حضور الدرس المباشر");
        // phone.outside collects intents sent out of the app, and the last one is the one the link
        // tap produced.
        assertEquals("https://vc.example.org/room/4200", phone.outside.get(phone.outside.size() - 1).getDataString());
    }

    // ---- rules and error paths ----

    @Test
    public void parentSeesTheChildsLectureExamsThroughTheHomeTile() throws Exception {
        // This account reaches the timetable by first picking a child and then the
        // lin_notification tile, not through the drawer. The logged GET shows exams fetched for
        // lecture 4200 and student 101.
        Phone phone = as("1000000005");
        phone.tap("سارة أحمد العتيبي");
        phone.tap("lin_notification");
        lastSunday(phone);
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الاختبارات");
        assertTrue(phone.screen(), phone.sees("اختبار قصير: الجمع ضمن 10"));
        assertTrue(phone.server.log.contains("GET api/Schedule/GetExams/4200/101"));
    }

    @Test
    public void studentWhoJoinedIsNotAbsent() throws Exception {
        Phone phone = as("1000000002");
        // A join row for lecture 4200 and student 101 is added before the timetable opens. Its
        // date uses the same dd-MM-yyyy text the app sends, so the absence list for that period
        // comes back empty.
        phone.server.table("lectureJoins").add(LmsServer.obj("lectureId", 4200, "studentId", 101,
                "date", lastSundayDate(), "joinTime", "07:02"));
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        tapInRow(phone, 0, R.id.btn_option);
        phone.tap("الطلاب الغائبين");
        assertFalse(phone.screen(), phone.sees("سارة أحمد العتيبي"));
        assertTrue(phone.sees("لا توجد بيانات"));
    }

    @Test
    public void periodWithoutANoteSaysSo() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        // Row 1 is the second period. The logged request shows it is lecture 4201, whose note is
        // empty.
        tapInRow(phone, 1, R.id.btn_option);
        phone.tap("تعليمات المعلم");
        assertTrue(phone.screen(), phone.sees("لا يوجد تعليمات من المعلم"));
        assertTrue(phone.server.log.contains("GET api/Schedule/GetTeacherNote/4201"));
    }

    @Test
    public void periodNotPreparedOffersNoOptions() throws Exception {
        Phone phone = as("1000000001");
        phone.drawer("الجدول المدرسي");
        lastSunday(phone);
        // For the third period, tapping the options button shows the not-prepared message rather
        // than a menu.
        tapInRow(phone, 2, R.id.btn_option);
        assertTrue(phone.screen(), phone.sees("لم يتم اعداد الدرس بعد من المعلم"));
    }
}
