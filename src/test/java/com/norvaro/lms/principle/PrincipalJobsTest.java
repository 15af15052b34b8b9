/*
 * Covers the principal role on the Phone harness. Most tests start through at(), which logs in the
 * two-school principal, picks the NOOR role and then a school, landing on that school's teacher
 * home. Helpers fill the ad form (dates on NumberPicker wheels, target groups, a picture written
 * to the cache dir) and reach the leader report's ranking tab. Outcomes are checked both on screen
 * and in phone.server's ads and adFiles records, which is how adds, edits and deletes are
 * confirmed.
 */
package com.norvaro.lms.principle;

import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.data.BarData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.principle.StudentsDegrees.viewControllers.StudentsDegreeListActivity;
import com.norvaro.lms.principle.StudentsDegrees.viewControllers.SubjectGradesBarchart;
import com.norvaro.lms.principle.schoolAds.viewControllers.AddAdsActivity;
import com.norvaro.lms.principle.schoolReport.model.ReportTypes;
import com.norvaro.lms.principle.schoolReport.viewControllers.LeaderReportFragment;
import com.norvaro.lms.principle.schoolReport.viewControllers.ReportListFragment;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The principal, from SplashActivity: picking a school, the school grade book by stage with a
 * student's subjects and a subject's chart, the leader report, adding, editing and deleting ads,
 * and the stage picker.
 */
@RunWith(PhoneRunner.class)
public class PrincipalJobsTest {

    /**
     * Display names that are tapped and looked for on screen; FAJR is the school saved with id 12
     * once chosen.
     */
    private static final String NOOR = "مدرسة النور الابتدائية", FAJR = "مدرسة الفجر المتوسطة";
    /**
     * Students named in the grade book and the ranking; SARA shows 87% and is the only one left
     * after the stage filter.
     */
    private static final String JOOD = "جود ماجد الحربي", SARA = "سارة أحمد العتيبي";

    /** The principal of two schools, at the teacher home of the school picked in SchoolFragment. */
    private static Phone at(String school) throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000004", "123456");
        // The role screen is always answered with NOOR, whatever school is wanted; the school
        // itself is picked next on the principal home.
        phone.tap(NOOR);
        assertEquals(phone.screen(), "HomePrincipleActivity", screen(phone));
        phone.tap(school);
        assertEquals(phone.screen(), "HomeTeacherActivity", screen(phone));
        return phone;
    }

    private static String screen(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Fills a date field of the ad form: the Hijri date picker opens on today; its year wheel is
     * turned yearsAhead on, then the time picker that follows is confirmed as it stands.
     */
    private static void pickDate(Phone phone, String field, int yearsAhead) {
        phone.tap(field);
        for (View root : phone.roots()) {
            for (NumberPicker p : Phone.all(root, NumberPicker.class)) {
                // Only the year wheel has a maximum above 1400, since the day and month wheels
                // stay far below it; a negative yearsAhead turns the year back, as the edit test
                // does.
                if (p.getMaxValue() > 1400) p.setValue(p.getValue() + yearsAhead);
            }
        }
        // The first confirmation closes the date picker and the second, labelled OK, closes the
        // time picker that follows it.
        phone.tap("موافق");
        phone.tap("OK");
    }

    private static void chooseGroups(Phone phone, String... groups) {
        phone.tap("target_groups_spinner");
        // Each label is tapped in turn before OK confirms the choice.
        for (String g : groups) phone.tap(g);
        phone.tap("OK");
    }

    /** Answers the photo picker the ad form opened with a picture. */
    private static void choosePicture(Phone phone) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        // Writes the embedded Base64 image bytes to poster.png in the app's cache dir, then hands
        // that file's path to the picker.
        Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        phone.choose(f.getPath());
    }

    /** Waits for the upload service to hand the form its n-th attachment. */
    private static void waitForAttachments(Phone phone, int n) {
        AddAdsActivity add = (AddAdsActivity) phone.top();
        // Polls at most 100 times, 100 ms apart, so it gives up after about 10 s; it stops early
        // once n attachments have arrived and then requires exactly n, so extra uploads also fail.
        for (int i = 0; i < 100 && add.image_files.size() < n; i++) phone.waitMs(100);
        assertEquals(phone.screen(), n, add.image_files.size());
    }

    /** The ranking tab's list of the leader report. */
    private static ReportListFragment ranking(Phone phone) {
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LeaderReportFragment)) continue;
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                // Each child fragment of the leader report is cast to ReportListFragment, so every
                // tab must be one; the tab whose mid equals ARRANGING's value is the ranking.
                if (((ReportListFragment) tab).mid == ReportTypes.eReportType.ARRANGING.getValue()) return (ReportListFragment) tab;
            }
        }
        throw new AssertionError("no ranking tab\n" + phone.screen());
    }

    private static JsonObject ad(Phone phone, String title) {
        // Returns null when no ad has that title, which the refusal test relies on.
        return phone.server.find("ads", "title", title);
    }

    // ---- jobs ----

    @Test
    public void principalPicksASchoolAndLandsOnItsTeacherHome() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000004", "123456");
        phone.tap(NOOR);
        assertEquals(phone.screen(), "HomePrincipleActivity", screen(phone));
        phone.drawer("المدارس");
        assertTrue(phone.screen(), phone.screen().contains("SchoolFragment") && phone.sees(NOOR) && phone.sees(FAJR));
        // The schools page reached from the drawer is the first screen, so no back arrow is shown.
        assertNull("no back arrow on the first screen", phone.find("ic_back"));
        phone.tap(FAJR);
        assertEquals(phone.screen(), "HomeTeacherActivity", screen(phone));
        UserData data = new UserData(phone.top());
        assertEquals("12", data.getSchoolId());
        assertEquals("2", data.getRoleId());
        // The chosen role is kept both in UserData, as the String 2, and in the static
        // App.i_role_id, as the int 2.
        assertEquals(2, App.i_role_id);
        assertTrue(phone.screen(), phone.sees("التقارير"));
    }

    @Test
    public void gradeBookByStageThenAStudentsSubjectsAndASubjectsChart() throws Exception {
        Phone phone = at(NOOR);
        phone.drawer("سجل درجات الطلاب");
        assertEquals(phone.screen(), "StudentsDegreeListActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees(JOOD) && phone.sees("96%"));
        // Three students appear before any stage is chosen; picking stage position 1 narrows the
        // adapter to one.
        assertEquals(3, ((StudentsDegreeListActivity) phone.top()).madapter.getItemCount());

        phone.pick("spn_first_level", 1);
        assertEquals(1, ((StudentsDegreeListActivity) phone.top()).madapter.getItemCount());
        assertTrue(phone.screen(), phone.sees(SARA) && phone.sees("87%") && !phone.sees(JOOD));

        phone.tap(SARA);
        assertEquals(phone.screen(), "SubjectDegreeListActivity_", screen(phone));
        assertTrue(phone.screen(), phone.sees("الرياضيات") && phone.sees("لغتي"));

        phone.tap("الرياضيات");
        assertEquals(phone.screen(), "SubjectGradesBarchart_", screen(phone));
        BarData chart = ((SubjectGradesBarchart) phone.top()).mChart.getData();
        float[] bars = new float[5];
        // Reads the y value of the first entry in each of the five data sets, one bar per set.
        for (int i = 0; i < 5; i++) bars[i] = chart.getDataSetByIndex(i).getEntryForIndex(0).getY();
        // Degree, attendance, lessons, assignments, exams of Sara's mathematics.
        assertEquals("[90.0, 10.0, 9.0, 18.0, 36.0]", Arrays.toString(bars));
    }

    @Test
    public void leaderReportShowsBadgesAndRanking() throws Exception {
        Phone phone = at(NOOR);
        phone.tap("التقارير");
        assertTrue(phone.screen(), phone.screen().contains("LeaderReportFragment_"));
        assertTrue(phone.screen(), phone.sees("شارات الطلاب") && phone.sees(JOOD));
        phone.tap("ترتيب الطلاب");
        assertTrue(phone.screen(), phone.sees("1 من 3"));
        assertTrue(phone.server.log.contains("POST api/StudentsReports/GetStudentBadges"));
        // one ranked student: the answer to the picker's page-1 request is still shown
        phone.drawer("المدارس");
        // Switching to FAJR reloads the ranking, so its label must read 1 من 1 and not keep NOOR's
        // 1 من 3.
        phone.tap(FAJR);
        phone.tap("التقارير");
        phone.tap("ترتيب الطلاب");
        assertTrue(phone.screen(), phone.sees("1 من 1"));
    }

    @Test
    public void schoolAdIsAddedWithAPictureALinkAndItsTargetGroups() throws Exception {
        Phone phone = at(NOOR);
        phone.drawer("إعلانات المدرسة");
        phone.tap("btn_add_ads");
        assertTrue(phone.screen(), phone.sees("إضافة إعلان مدرسي"));
        phone.type("et_title", "موعد الاختبارات");
        phone.type("et_desc", "تبدأ اختبارات الفصل الأول يوم الأحد");
        // The end lies one year after the start, so the date order is valid.
        pickDate(phone, "et_start_date", 1);
        pickDate(phone, "et_end_date", 2);
        chooseGroups(phone, "المعلمين", "أولياء الأمور");
        phone.tap("btnAttachPhoto");
        choosePicture(phone);
        // The picture's upload must finish before the confirmation is tapped; the link then
        // becomes the second attachment.
        waitForAttachments(phone, 1);
        phone.tap("موافق");
        phone.tap("btnAttachUrl");
        phone.type("etNameUrl", "جدول الاختبارات");
        phone.type("etUrl", "https://www.example.org/exams");
        phone.tap("btnSend");
        waitForAttachments(phone, 2);
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("تم إضافة الإعلان بنجاح"));
        phone.tap("موافق");

        JsonObject ad = ad(phone, "موعد الاختبارات");
        // The school-wide ad is stored with classroomId -1, and the two chosen groups arrive as
        // targetGroup [2,3].
        assertEquals(-1, ad.get("classroomId").getAsInt());
        assertEquals("[2,3]", ad.get("targetGroup").toString());
        JsonArray files = ad.getAsJsonArray("attachments");
        assertEquals(2, files.size());
        String path = files.get(0).getAsJsonObject().get("filePath").getAsString();
        assertTrue(path, path.startsWith("/Uploads/Ads/"));
        // The first attachment's path must start with /Uploads/Ads/ and match a stored adFiles
        // entry, so the picture really reached the server.
        assertNotNull(phone.server.find("adFiles", "path", path));
        assertEquals("https://www.example.org/exams", files.get(1).getAsJsonObject().get("link").getAsString());
        assertTrue(phone.screen(), phone.sees("موعد الاختبارات"));
    }

    @Test
    public void classAdIsEditedKeepingItsTimeThenDeleted() throws Exception {
        Phone phone = at(NOOR);
        phone.drawer("إعلانات المدرسة");
        phone.tap("الصف الثاني / أ");
        phone.tap("حصة نشاط في المختبر");
        assertEquals(phone.screen(), "AdsDetailsActivity_", screen(phone));
        phone.tap("btn_edit");
        assertTrue(phone.screen(), phone.sees("تعديل إعلان لـالصف الثاني / أ"));
        phone.type("et_title", "حصة نشاط في مختبر العلوم");
        // Tapping حذف removes the ad's only attachment, which the server checks below confirm
        // through an empty attachments list and a missing adFiles entry.
        phone.tap("حذف");
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("تم تعديل الإعلان بنجاح"));
        phone.tap("موافق");

        JsonObject ad = phone.server.find("ads", "id", 9000);
        assertEquals("حصة نشاط في مختبر العلوم", ad.get("title").getAsString());
        // The edit must send back the stored start time unchanged, and targetGroup stays [4].
        assertEquals("2025-11-10T07:30:00", ad.get("publishStartDate").getAsString());
        assertEquals("[4]", ad.get("targetGroup").toString());
        assertEquals(0, ad.getAsJsonArray("attachments").size());
        assertNull(phone.server.find("adFiles", "path", "/Uploads/Ads/9000/plan.pdf"));

        phone.tap("حصة نشاط في مختبر العلوم");
        phone.tap("btn_delete");
        assertTrue(phone.screen(), phone.sees("تم حذف الإعلان بنجاح"));
        phone.tap("موافق");
        assertNull(phone.server.find("ads", "id", 9000));
        assertFalse(phone.screen(), phone.sees("حصة نشاط في مختبر العلوم"));
    }

    @Test
    public void stagePickerNarrowsTheRankingToAStageAndItsSemester() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000003", "123456");
        phone.tap("التقارير");
        phone.tap("ترتيب الطلاب");
        assertTrue(phone.screen(), phone.sees("اختر المرحلة الدراسية"));
        // Picking stage position 2 loads its semesters with GET api/DrawTreeToSemester and shows
        // two ranked students.
        phone.pick("spn_first_level", 2);
        assertTrue(phone.server.log.contains("GET api/DrawTreeToSemester"));
        assertTrue(phone.screen(), phone.sees(JOOD) && phone.sees("1 من 2"));
        assertEquals(2, ranking(phone).madapter.getItemCount());
        // The same spinner id and position are picked a second time, now expected to show the
        // second semester's label with the same two students.
        phone.pick("spn_first_level", 2);
        assertTrue(phone.screen(), phone.sees("الفصل الدراسي الثاني") && phone.sees("1 من 2"));
        assertEquals(2, ranking(phone).madapter.getItemCount());
    }

    // ---- rules and failures ----

    @Test
    public void unapprovedGradeBookDoesNotOpen() throws Exception {
        Phone phone = at(FAJR);
        phone.drawer("سجل درجات الطلاب");
        // The drawer item is refused on the phone: the screen stays on the teacher home and the
        // grade book report is never requested.
        assertEquals(phone.screen(), "HomeTeacherActivity", screen(phone));
        assertTrue(phone.screen(), phone.sees("سجل درجات الطلاب غير متاح الان"));
        assertFalse(phone.server.log.contains("POST api/StudentsReports/PrincipalGradeBookReport"));
    }

    @Test
    public void schoolAdWithoutTargetGroupsIsRefused() throws Exception {
        Phone phone = at(NOOR);
        phone.drawer("إعلانات المدرسة");
        phone.tap("btn_add_ads");
        phone.type("et_title", "إعلان بلا فئة");
        pickDate(phone, "et_start_date", 1);
        pickDate(phone, "et_end_date", 2);
        // With no group chosen the form refuses to send and stays on AddAdsActivity_, and the
        // server holds no ad with that title.
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("الرجاء اختيار الفئة المستهدفة"));
        assertEquals("AddAdsActivity_", screen(phone));
        assertNull(ad(phone, "إعلان بلا فئة"));
    }

    @Test
    public void editEndingBeforeItsStartIsRefusedWithTheServersReason() throws Exception {
        Phone phone = at(NOOR);
        phone.drawer("إعلانات المدرسة");
        phone.tap("الاحتفال باليوم الوطني");
        phone.tap("btn_edit");
        // Moves the end date two years back, before the ad's start; the message comes from the
        // server, and the stored end date is left as it was.
        pickDate(phone, "et_end_date", -2);
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("لا بد ان يكون وقت النهاية اكبر من وقت البداية"));
        assertEquals("2030-06-30T23:59:00", phone.server.find("ads", "id", 1002).get("publishEndDate").getAsString());
    }
}
