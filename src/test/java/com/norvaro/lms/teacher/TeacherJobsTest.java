/*
 * Drives the app through a simulated phone against the in-memory LmsServer stub, logging in and
 * tapping views by id or by visible label, then checking both what the screen shows and what the
 * stub's tables and request log hold afterwards. The helpers at the top serve the tests: one opens
 * a teacher session, one names the top activity, one collects fragments through nested managers,
 * one applies the course filter, one fills a publishing window, and two read rows back from the
 * stub. Each test starts its own Phone and runs its steps in order, since every tap acts on
 * whatever screen the previous tap left on top. Several tests reach into activity and fragment
 * fields (adapters, progress bars, paging and refresh callbacks) to read values or to fire
 * requests in an order a user could hardly produce.
 */
package com.norvaro.lms.teacher;

import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherListFragment;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.StudentsExamAssignmentActivity;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherFragment;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.TStudentReport;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers.StudentReportActivity;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers.StudentReportListRow;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers.TrackStudentsActivity;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers.TrackStudentsListRow;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;
import lmsstub.LmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The teacher's jobs, from SplashActivity as the teacher 1000000002 (school 11,
 * classrooms 100 and 101): dashboard, class ads, exams and their publications, homework and
 * publishing it, the students' answers with feedback, the teacher's students, subjects, tracks and
 * the student report.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "h2000dp")
public class TeacherJobsTest {

    /**
     * Starts a phone and logs in with the teacher account most tests use; a test that must seed
     * the stub before login calls Phone.start and login itself instead.
     */
    private static Phone teacher() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000002", "123456");
        return phone;
    }

    /**
     * Returns the simple class name of the top activity, compared as it is, so some expected names
     * end in an underscore and others, like the dashboard, do not.
     */
    private static String screen(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Depth-first walk: a matching fragment is added before its own children are searched through
     * its child fragment manager, so fragments nested in tabs or containers are found too; the one
     * accumulator list is passed through the recursion and returned.
     */
    private static <T extends Fragment> List<T> fragments(Phone phone, Class<T> type, List<Fragment> from, List<T> into) {
        for (Fragment f : from) {
            if (type.isInstance(f)) into.add(type.cast(f));
            fragments(phone, type, f.getChildFragmentManager().getFragments(), into);
        }
        return into;
    }

    private static <T extends Fragment> List<T> fragments(Phone phone, Class<T> type) {
        // Starts the walk at the top activity's support fragment manager; the cast fails if the
        // top activity is not a FragmentActivity.
        return fragments(phone, type, ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments(), new ArrayList<T>());
    }

    /** Narrows a teacher list (exams or homework) to the course shown with this name. */
    private static void filterBy(Phone phone, String course) {
        // The filter dialog must be open before the course spinner can be tapped, and the course
        // is chosen by its visible label; btn_done then applies it to the list.
        phone.tap("iv_filter");
        phone.tap("spn_courses");
        phone.tap(course);
        phone.tap("btn_done");
    }

    /** Fills the publishing form's window: from now to the same time next year. */
    private static void windowUntilNextYear(Phone phone) {
        // Accepting the time dialog with OK keeps the time it offers.
        phone.tap("start_time_textview");
        phone.tap("OK");
        phone.tap("end_date_edittext");
        // The third NumberPicker on screen is taken as the year column of the date dialog; raising
        // it by one puts the end a year after the start, and this dialog's confirm button carries
        // the Arabic label while the time dialogs use OK.
        NumberPicker year = phone.views(NumberPicker.class).get(2);
        year.setValue(year.getValue() + 1);
        phone.tap("موافق");
        phone.tap("end_time_textview");
        phone.tap("OK");
    }

    /**
     * Collects every assignments row whose mainAssignmentId matches, so a test can count the
     * publications of one homework; an empty list means nothing was published.
     */
    private static List<JsonObject> publicationsOf(Phone phone, long mainId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : phone.server.where("assignments", "mainAssignmentId", mainId)) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * Counts teacherActions rows for the student whose itemType is 1, which the tests treat as
     * stars; rows of other types are ignored, so two type-1 rows and one type-2 row give 2.
     */
    private static int stars(Phone phone, long studentId) {
        int n = 0;
        for (JsonElement e : phone.server.where("teacherActions", "studentId", studentId)) {
            if (e.getAsJsonObject().get("itemType").getAsInt() == 1) n++;
        }
        return n;
    }

    // ---- jobs ----

    @Test
    public void dashboardShowsTheClassAdsOnceAndTheTiles() throws Exception {
        Phone phone = teacher();
        assertEquals("HomeTeacherActivity", screen(phone));
        // Uses the first HomeTeacherFragment found and reads its sliderAds list directly.
        List<Adevertisment> slides = fragments(phone, HomeTeacherFragment.class).get(0).sliderAds;
        // the three newest ads in force of the teacher's classrooms and school; none of school 12
        String now = LocalDateTime.now().toString(), newest = "";
        JsonObject first = null;
        for (JsonElement e : phone.server.table("ads")) {
            JsonObject ad = e.getAsJsonObject();
            long room = ad.get("classroomId").getAsLong();
            String start = ad.get("publishStartDate").getAsString();
            // Keeps the ad with the latest start among those of school 11, of classroom -1, 100 or
            // 101, and in force now; the strict comparison keeps the first of equal starts, so ads
            // starting at 09:00 and 10:00 both in force leave the 10:00 one, which must be the
            // first slide.
            if (ad.get("schoolId").getAsInt() == 11 && (room == -1 || room == 100 || room == 101) && start.compareTo(newest) > 0
                    && start.compareTo(now) <= 0 && ad.get("publishEndDate").getAsString().compareTo(now) >= 0) {
                newest = start;
                first = ad;
            }
        }
        assertEquals(3, slides.size());
        assertEquals(first.get("title").getAsString(), slides.get(0).getTitle());
        for (Adevertisment ad : slides) assertTrue(ad.getClassRoomId() == -1 || ad.getClassRoomId() == 100 || ad.getClassRoomId() == 101);
        // Passing phone.screen() as the message prints the visible texts if the assertion fails.
        assertTrue(phone.screen(), phone.sees(first.get("title").getAsString()));
        assertTrue(phone.sees("الاختبارات") && phone.sees("الواجبات") && phone.sees("مقررات"));
        int adsCalls = 0;
        // Counts the ads requests in the stub's log; a second entry would mean the dashboard
        // fetched its ads again.
        for (String call : phone.server.log) if (call.equals("POST api/Ads")) adsCalls++;
        assertEquals(1, adsCalls);
    }

    @Test
    public void classAdsHaveATabPerClassAndOpenTheirDetails() throws Exception {
        Phone phone = teacher();
        phone.drawer("الإعلانات");
        assertTrue(phone.screen(), phone.sees("الصف الأول / أ") && phone.sees("الصف الثاني / أ") && phone.sees("الكل"));
        // Each tab holds its classroom in mid: the tab with -1 may show school-wide ads or either
        // class, while a class tab may show only ads of its own classroom.
        for (adsTeacherListFragment tab : fragments(phone, adsTeacherListFragment.class)) {
            // The adapter returns plain objects, hence the cast to Adevertisment.
            for (Object ad : tab.madapter.getItem()) {
                long room = ((Adevertisment) ad).getClassRoomId();
                assertTrue(tab.mid + " shows " + room, tab.mid == -1 ? room == -1 || room == 100 || room == 101 : room == tab.mid);
            }
        }
        // An ad opened from a class tab must lead to AdsDetailsActivity_ and show its body text.
        phone.tap("الصف الأول / أ");
        phone.tap("زيارة المكتبة العامة");
        assertEquals("AdsDetailsActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("يرجى إحضار موافقة ولي الأمر"));
    }

    @Test
    public void examsListInfoPublicationsAndQuestions() throws Exception {
        Phone phone = teacher();
        phone.tap("الاختبارات");
        // Before filtering both a math and a science exam are listed; filtering by the class math
        // course must drop the science one.
        assertTrue(phone.screen(), phone.sees("اختبار الطرح ضمن العدد 20") && phone.sees("اختبار الفترة الأولى: العلوم"));
        filterBy(phone, "الصف الأول / أ / الرياضيات");
        assertFalse(phone.screen(), phone.sees("اختبار الفترة الأولى: العلوم"));
        // The details dialog gives the question count and موافق closes it before the exam row is
        // opened.
        phone.tap("التفاصيل");
        assertTrue(phone.screen(), phone.sees("عدد الأسئلة : 2"));
        phone.tap("موافق");
        phone.tap("اختبار الأعداد من 1 إلى 10");
        assertEquals("ExamActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("درجة الاختبار: 10.0") && phone.sees("قاموا بحل الاختبار"));
        phone.tap("ll_item");
        assertTrue(phone.screen(), phone.sees("أي الأعداد أكبر؟"));
    }

    @Test
    public void assignmentPublishedToAClassReachesItsStudents() throws Exception {
        Phone phone = teacher();
        phone.tap("الواجبات");
        filterBy(phone, "الصف الأول / أ / الرياضيات");
        assertTrue(phone.screen(), phone.sees("الصف الأول / أ / الرياضيات"));
        phone.tap("إرسال الواجب");
        phone.tap("add_txtview");
        // Submitting the empty form must first show the incomplete-data message; the form is then
        // filled step by step.
        assertTrue(phone.screen(), phone.sees("الرجاء ادخال البيانات بشكل كامل"));
        phone.tap("موافق");
        windowUntilNextYear(phone);
        // class_group selects publishing to whole classes, and add_student_btn opens the class
        // chooser.
        phone.tap("class_group");
        phone.tap("add_student_btn");
        phone.tap("الصف الأول / أ");
        phone.tap("ok_btn_txt");
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("تم نشر الواجب"));
        // Exactly one publication of homework 3200 must exist, targeting classroom 100 and
        // numbered 8000 or above.
        List<JsonObject> published = publicationsOf(phone, 3200);
        assertEquals(1, published.size());
        assertEquals(100, published.get(0).get("classroomId").getAsLong());
        assertTrue(published.get(0).get("id").getAsLong() >= 8000);
        phone.tap("موافق");
        phone.tap("واجب: مسائل الجمع");
        assertEquals("AssignmentActivity_", screen(phone));
        // Counts visible texts equal to the title, expecting it twice on the assignment screen.
        assertEquals(phone.screen(), 2, phone.texts().stream().filter(t -> t.equals("واجب: مسائل الجمع")).count());
    }

    @Test
    public void studentsOfAnExamWithTheAverageAndFeedback() throws Exception {
        Phone phone = teacher();
        phone.tap("الاختبارات");
        phone.tap("اختبار الأعداد من 1 إلى 10");
        // ll_footer opens the list of students for this exam.
        phone.tap("ll_footer");
        assertEquals("StudentsExamAssignmentActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي") && phone.sees("عرض الإجابة"));
        // Reads the average bar of the students screen directly, as a percentage.
        assertEquals(50, ((StudentsExamAssignmentActivity) phone.top()).progress_bar_student_avg.getProgress());
        phone.tap("iv_comments");
        phone.type("et_msg", "راجعي ترتيب الأعداد من الأصغر");
        phone.tap("btn_done");
        assertTrue(phone.screen(), phone.sees("تم حفظ التغذية الراجعة"));
        // Feedback is checked on examSolutions row 4700, so the save must reach the stub and not
        // only show a message.
        assertEquals("راجعي ترتيب الأعداد من الأصغر", phone.server.find("examSolutions", "id", 4700).get("feedback").getAsString());
        phone.back();
        // Back on the list, the not-solved filter must not show the student who solved.
        phone.tap("لم يقم بحل الامتحان");
        assertFalse(phone.screen(), phone.sees("سارة أحمد العتيبي"));
    }

    @Test
    public void myStudentsGetAStarAndShowTheirProfile() throws Exception {
        Phone phone = teacher();
        // Stars are counted in the stub before the screen opens, so the check holds whatever the
        // seed holds; one tap must add one both in the stub and on screen.
        int before = stars(phone, 101);
        phone.drawer("طلابي");
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي") && phone.sees(String.valueOf(before)));
        phone.tap("stars_layout");
        assertEquals(before + 1, stars(phone, 101));
        assertTrue(phone.screen(), phone.sees(String.valueOf(before + 1)));
        phone.tap("btnEWallet");
        assertEquals("StudentProfileActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("طالبة في الصف الأول"));
    }

    @Test
    public void subjectRowMenuOpensTheSubjectsScreens() throws Exception {
        Phone phone = teacher();
        phone.tap("مقرراتي");
        assertEquals("TeacherSubjectActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("الرياضيات - الصف الأول / أ") && phone.sees("لغتي - الصف الأول / أ"));
        // The guide row is checked by its title, then each subject screen must list an item of
        // this subject and not one of another subject.
        phone.tap("download_teacherGuide_layout");
        assertTrue(phone.screen(), phone.sees("دليل المعلم - الرياضيات - الصف الأول"));
        phone.back();
        phone.tap("exams_layout");
        assertEquals("TeacherExamActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("اختبار قصير: الجمع ضمن 10"));
        assertFalse(phone.sees("اختبار الحروف الهجائية"));
        phone.back();
        phone.tap("homework_layout");
        assertEquals("TeacherAssignmentActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("واجب: العد إلى 10"));
        assertFalse(phone.sees("واجب: كتابة كلمات بحرف الباء"));
    }

    @Test
    public void trackContentsStudentsAndRelatedLessons() throws Exception {
        Phone phone = teacher();
        // Seeds one view by student 101 of item 2601 in content 2501 of track 2401 before the
        // screens load, so the track progress counts it.
        phone.server.table("itemTracking").add(LmsServer.obj("id", 8900, "studentId", 101, "lessonContentItemId", 2601,
                "lessonContentId", 2501, "trackId", 2401, "schoolId", "11", "grade", 0));
        phone.tap("مقرراتي");
        phone.tap("tracks_layout");
        assertEquals("TeacherTracksActivity_", screen(phone));
        phone.tap("track_students_layout");
        assertEquals("TrackStudentsActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي"));
        // one of the 11 items of the track's published lessons viewed
        assertEquals(9, phone.views(TrackStudentsListRow.class).get(0).progress_bar.getProgress());
        phone.back();
        phone.tap("المسار الأساسي");
        assertEquals("TrackLessonContentsActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("العد حتى 10") && phone.sees("مقارنة الأعداد"));
        phone.tap("العد حتى 10");
        assertTrue(phone.screen(), phone.sees("فيديو: العد حتى 10"));
        phone.back();
        // lessons_view opens related lessons and goals, where a lesson shows its goal and the
        // related lesson.
        phone.tap("lessons_view");
        assertEquals("RelatedLessonsAndGoalsActivity_", screen(phone));
        phone.tap("العد حتى 10");
        assertTrue(phone.screen(), phone.sees("أن تعد الطالبة الأشياء من 1 إلى 10") && phone.sees("مقارنة الأعداد"));
    }

    @Test
    public void studentReportShowsTheMarksOfTheSubject() throws Exception {
        Phone phone = teacher();
        phone.tap("مقرراتي");
        phone.tap("student_reports");
        assertEquals("StudentReportActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي"));
        // The first row is expected to belong to student 101, the only seeded student of the
        // class.
        StudentReportListRow row = phone.views(StudentReportListRow.class).get(0);
        // exams of the subject answered: 3003, 5 of 10; homework: 3203, 3 of 3
        assertEquals(50, row.examDegreePercentage.getProgress());
        assertEquals(100, row.assignmentDegreePercentage.getProgress());
    }

    /** A student who joins the class while the report is open moves the next page back by one row. */
    @Test
    public void studentReportListsEachStudentOnceWhenPagesOverlap() throws Exception {
        Phone phone = teacher();
        // Finds the classroom that lists student 101; if several do, the last wins, and if none
        // does, room stays null and the loop below fails.
        JsonObject room = null;
        for (JsonElement e : phone.server.table("classrooms")) {
            if (e.getAsJsonObject().getAsJsonArray("students").contains(new JsonPrimitive(101))) room = e.getAsJsonObject();
        }
        // Ten added students, 9001 to 9010, fill the first page, which the next assertion expects
        // to hold exactly 10 rows.
        for (int i = 1; i <= 10; i++) {
            phone.server.table("users").add(user(9000 + i, "طالبة رقم " + i));
            room.getAsJsonArray("students").add(9000 + i);
        }
        phone.tap("مقرراتي");
        phone.tap("student_reports");
        StudentReportActivity report = (StudentReportActivity) phone.top();
        assertEquals(10, report.madapter.getItemCount());

        // Rebuilds the student array with 9100 at its front, so every existing student moves one
        // place down and a page taken by offset would repeat the row at the boundary.
        JsonArray students = new JsonArray();
        students.add(9100);
        students.addAll(room.getAsJsonArray("students"));
        room.add("students", students);
        phone.server.table("users").add(user(9100, "طالبة جديدة"));
        // Asks for the next page directly, and settle lets the pending request finish before the
        // adapter is read.
        report.onMoreAsked(10, 1, 9);
        phone.settle();
        List<Integer> ids = new ArrayList<>();
        for (Object o : report.madapter.getItem()) ids.add(((TStudentReport) o).studentId);
        assertTrue(ids.toString(), ids.size() > 10);
        // A set of the ids must be as large as the list, so no student appears twice, while more
        // than 10 ids shows the second page arrived.
        assertEquals(ids.toString(), ids.size(), new HashSet<>(ids).size());
    }

    /**
     * Builds a minimal user row with genderID fixed at 2 for every added student.
     */
    private static JsonObject user(long id, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("fullName", name);
        u.addProperty("genderID", 2);
        return u;
    }

    /**
     * On a phone-sized screen: on the tall one the whole list fits and asks for its next page at
     * once, which overlaps the refresh that the stage picker's first (prompt) selection starts; the
     * list stays hidden when that selection comes after the first page, as it can here.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void principalListsTheSchoolsExamsByStage() throws Exception {
        // Logs in with a different account instead of teacher(), so the lists cover the school
        // rather than one teacher.
        Phone phone = Phone.start();
        phone.login("1000000003", "123456");
        phone.tap("الاختبارات");
        assertTrue(phone.screen(), phone.sees("اسم المعلم : منى سعد القحطاني") && phone.sees("اختبار الفترة الأولى: العلوم"));
        // Choosing index 2 of the stage spinner must narrow the list to that stage; choosing it
        // again must still leave the list shown and filled.
        phone.pick("spn_first_level", 2);
        assertTrue(phone.screen(), phone.sees("اختبار الطرح ضمن العدد 20"));
        assertFalse(phone.sees("اختبار الفترة الأولى: العلوم"));
        phone.pick("spn_first_level", 2);
        assertTrue(phone.screen(), phone.sees("الفصل الدراسي الثاني") && phone.sees("اختبار الطرح ضمن العدد 20"));
    }

    // ---- rules and error paths ----

    @Test
    public void aRefreshAnsweredWhileMoreIsAskedReplacesTheTrackStudents() throws Exception {
        Phone phone = teacher();
        phone.tap("مقرراتي");
        phone.tap("tracks_layout");
        phone.tap("track_students_layout");
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي"));
        // Renames the student in the stub after the list loaded, then fires a refresh and a
        // load-more back to back so their replies overlap; after settling only the new name may
        // show, so the refresh must replace the rows instead of leaving the old ones.
        phone.server.find("users", "id", 101).addProperty("fullName", "سارة محمد العتيبي");
        TrackStudentsActivity students = (TrackStudentsActivity) phone.top();
        students.onRefresh();
        students.onMoreAsked(1, 1, 0);
        phone.settle();
        assertTrue(phone.screen(), phone.sees("سارة محمد العتيبي"));
        assertFalse(phone.sees("سارة أحمد العتيبي"));
    }

    @Test
    public void aLiveChannelTakesThePlaceOfTheSlider() throws Exception {
        Phone phone = Phone.start();
        // The live link is added before login so the dashboard finds it on its first load; with
        // it, the player shows and the slider is hidden.
        phone.server.table("ienLiveLinks").add(LmsServer.obj("stageId", 1, "title", "بث الصف الأول", "link", "https://www.youtube.com/watch?v=ddddddddddd"));
        phone.login("1000000002", "123456");
        HomeTeacherFragment home = fragments(phone, HomeTeacherFragment.class).get(0);
        assertEquals(View.VISIBLE, home.youTubePlayerView.getVisibility());
        assertEquals(View.GONE, home.sliderView.getVisibility());
    }

    @Test
    public void disablingAnExamHidesAllItsPublications() throws Exception {
        Phone phone = teacher();
        phone.tap("الاختبارات");
        // Filtering by the second class lists the exam whose publications are 8000 and 8001; after
        // confirming, both rows in the stub must be unpublished and the button must offer
        // enabling.
        filterBy(phone, "الصف الثاني / أ / الرياضيات");
        phone.tap("تعطيل");
        phone.tap("نعم");
        assertTrue(phone.screen(), phone.sees("تم تعطيل الاختبار") && phone.sees("تفعيل"));
        assertFalse(phone.server.find("exams", "id", 8000).get("published").getAsBoolean());
        assertFalse(phone.server.find("exams", "id", 8001).get("published").getAsBoolean());
    }

    @Test
    public void aWindowEndingBeforeItStartsIsRefused() throws Exception {
        Phone phone = teacher();
        phone.tap("الواجبات");
        filterBy(phone, "الصف الأول / أ / الرياضيات");
        phone.tap("إرسال الواجب");
        // The same steps as windowUntilNextYear except that the year goes down by one, so the end
        // falls before the start.
        phone.tap("start_time_textview");
        phone.tap("OK");
        phone.tap("end_date_edittext");
        NumberPicker year = phone.views(NumberPicker.class).get(2);
        year.setValue(year.getValue() - 1);
        phone.tap("موافق");
        phone.tap("end_time_textview");
        phone.tap("OK");
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("يجب أن يكون وقت النهاية بعد وقت البداية"));
        // The refusal must keep the form on top and leave no publication behind.
        assertEquals("AddTecherAssignmentActivity_", screen(phone));
        assertTrue(publicationsOf(phone, 3200).isEmpty());
    }

    @Test
    public void aClassOutsideTheSubjectIsRefused() throws Exception {
        Phone phone = teacher();
        phone.tap("الواجبات");
        filterBy(phone, "الصف الأول / أ / الرياضيات");
        phone.tap("إرسال الواجب");
        windowUntilNextYear(phone);
        // Class publishing with no class added must show the add-classes message and send no
        // publish request.
        phone.tap("class_group");
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("يرجى اضافة الفصول المستهدفين"));
        assertFalse(phone.server.log.contains("POST api/Assignment/PublishAssignment"));
        phone.tap("موافق");
        phone.tap("add_student_btn");
        // A class the teacher does not hold in this subject must be refused by message and create
        // no publication row.
        phone.tap("الصف الثاني / أ");
        phone.tap("ok_btn_txt");
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("الفصل ليس من فصول المعلم في هذا المقرر"));
        assertTrue(publicationsOf(phone, 3200).isEmpty());
    }

    @Test
    public void chosenStudentsGetTheirOwnPublication() throws Exception {
        Phone phone = teacher();
        phone.tap("الواجبات");
        filterBy(phone, "الصف الأول / أ / الرياضيات");
        phone.tap("إرسال الواجب");
        windowUntilNextYear(phone);
        // student_group switches to chosen students; the single publication must list only student
        // 101, compared as the JSON text [101].
        phone.tap("student_group");
        phone.tap("add_student_btn");
        assertEquals("StudentClassRoomListDialogActivity_", screen(phone));
        phone.tap("سارة أحمد العتيبي");
        phone.tap("ok_btn_txt");
        phone.tap("add_txtview");
        List<JsonObject> published = publicationsOf(phone, 3200);
        assertEquals(1, published.size());
        assertEquals("[101]", published.get(0).get("studentIds").toString());
    }

    @Test
    public void lectureFeedbackGoesToTheLectureClass() throws Exception {
        Phone phone = teacher();
        // Seeds an answer by student 101 to homework 3200 with no feedback, so the lecture path
        // has an answer to comment on.
        phone.server.table("assignmentSolutions").add(LmsServer.obj("id", 8901, "assignmentId", 3200, "studentId", 101,
                "answers", new JsonArray(), "answerText", null, "grade", 2, "totalGrade", 4,
                "solvedDate", "2026-09-02T18:00:00", "filePath", "answers/assignments/8901", "feedback", null));
        // Homework is reached through the school timetable, from a past day's lecture option menu,
        // which must set ISForLectureClass on the answers screen.
        phone.drawer("الجدول المدرسي");
        phone.tap("السابق");
        phone.tap("أحد");
        phone.tap("btn_option");
        phone.tap("الواجبات");
        phone.tap("إجابات الطلاب");
        assertTrue(((StudentsExamAssignmentActivity) phone.top()).ISForLectureClass);
        phone.tap("iv_comments");
        phone.type("et_msg", "أحسنتِ");
        phone.tap("btn_done");
        // The feedback must go through the lecture-class endpoint, as the request log shows, and
        // be stored on row 8901.
        assertTrue(phone.server.log.contains("POST api/Assignment/FeedBack/UpdateForLectureClass"));
        assertEquals("أحسنتِ", phone.server.find("assignmentSolutions", "id", 8901).get("feedback").getAsString());
    }
}
