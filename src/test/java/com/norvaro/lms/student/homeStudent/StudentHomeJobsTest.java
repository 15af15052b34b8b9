/*
 * Robolectric tests of the student home screen and the features reached from it. Each test logs
 * in, and student() also checks that login lands on HomeActivity. The helpers read views, fetch
 * the visible fragment of a given type, look up stored events and count logged requests, so that
 * what a screen shows can be compared with what the stub server holds. Event tests chain
 * fillNewEvent, or a picked calendar day, then the date and time pickers and the add button, and
 * finally read back the server's events, attachments and files, and the device calendar's
 * reminders. Paging tests scroll the enrichment list to its end and count the resources request to
 * see when another page is asked for.
 */
package com.norvaro.lms.student.homeStudent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaro.lms.R;
import com.norvaro.lms.principle.StudentsDegrees.viewControllers.SubjectDegreeListActivity;
import com.norvaro.lms.student.calendar.fragments.CalendarFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The student home's jobs from SplashActivity: the dashboard, the calendar of a day and its events
 * (add with an attachment, open, edit, delete), the ads, the awards, the report and grade book, the
 * enrichments; then the rules and error paths they rest on.
 */
@RunWith(PhoneRunner.class)
public class StudentHomeJobsTest {

    /**
     * The request the enrichment list sends for each page, including a new search. The paging
     * tests count it.
     */
    private static final String CALL_RESOURCES = "POST api/LearningResources/EducationalResources";

    private static Phone student(String user) throws Exception {
        Phone phone = Phone.start();
        phone.login(user, "123456");
        // Fails at once, with a screen dump, if login ends anywhere but HomeActivity, so later
        // failures are not blamed on the wrong screen.
        assertEquals(phone.screen(), "HomeActivity", phone.top().getClass().getSimpleName());
        return phone;
    }

    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(Phone phone, Class<T> type) {
        // Only visible fragments are considered, so an instance that is not visible is skipped.
        // When none matches, an AssertionError carries the screen dump.
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + "\n" + phone.screen());
    }

    private static JsonObject event(Phone phone, String title) {
        // Returns the first stored event whose title matches exactly, or null when none does.
        for (JsonElement e : phone.server.table("events")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int count(Phone phone, String call) {
        // Counts log entries equal to the whole call string, such as "POST api/Events/AddEvent".
        return Collections.frequency(phone.server.log, call);
    }

    /** Sets the shown time picker to hour:minute and presses OK, as the user would. */
    private static void pickTime(Phone phone, String field, int hour, int minute) {
        phone.tap(field);
        List<TimePicker> pickers = new ArrayList<>();
        // The picker dialog is its own window, so every root is searched. Exactly one TimePicker
        // must be found. For example, pickTime(phone, "start_time_textview", 16, 15) sets 16:15
        // before OK, which the server later stores as T16:15:00.
        for (View root : phone.roots()) pickers.addAll(Phone.all(root, TimePicker.class));
        assertEquals(phone.screen(), 1, pickers.size());
        pickers.get(0).setHour(hour);
        pickers.get(0).setMinute(minute);
        phone.tap("OK");
    }

    /** Turns the shown Hijri date picker's wheels (day, month, year) to the day of date and presses OK. */
    private static void pickDate(Phone phone, String field, Date date) {
        phone.tap(field);
        // The Gregorian date is converted to the Umm al-Qura calendar, and the wheels are set from
        // its fields. Wheel 0 takes the day, wheel 1 takes the month as the calendar's MONTH field
        // unchanged, and wheel 2 takes the year. Exactly three wheels must be on screen.
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(date);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View root : phone.roots()) wheels.addAll(Phone.all(root, NumberPicker.class));
        assertEquals(phone.screen(), 3, wheels.size());
        wheels.get(2).setValue(hijri.get(Calendar.YEAR));
        wheels.get(1).setValue(hijri.get(Calendar.MONTH));
        wheels.get(0).setValue(hijri.get(Calendar.DAY_OF_MONTH));
        phone.tap("موافق");
    }

    /** From the home: the calendar, the add screen, title, description, today's end date and the times. */
    private static void fillNewEvent(Phone phone, String title, int startHour, int endHour) {
        // lin_calendar opens the calendar and btnswitch opens the add form. The end date picker is
        // accepted as it opens, which the callers' assertions treat as today. The start time is
        // startHour:15 and the end is endHour:00, so (16, 17) gives 16:15 to 17:00.
        phone.tap("lin_calendar");
        phone.tap("btnswitch");
        phone.type("title_edittext", title);
        phone.type("desc_edittext", "مراجعة درس النبات قبل الاختبار");
        phone.tap("end_date_edittext");
        phone.tap("موافق");
        pickTime(phone, "start_time_textview", startHour, 15);
        pickTime(phone, "end_time_textview", endHour, 0);
    }

    /** Scrolls the list to its end, as a finger would, so that it may ask for the next page. */
    private static void scrollToEnd(Phone phone, RecyclerView list) {
        // Jumping to the last item is not enough to pass the list's end, so it is then dragged a
        // further 10000 pixels. That drag is what makes the list ask for another page, and settle
        // lets the reply arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 10000);
        phone.settle();
    }

    // ---- jobs ----

    @Test
    public void dashboardShowsTheAdsTheBadgeAndTheTiles() throws Exception {
        Phone phone = student("1000000001");
        // One ad must be on the dashboard and another must not. The badge's background must have
        // been created from the gold drawable, as the Robolectric shadow records.
        assertTrue(phone.screen(), phone.sees("زيارة المكتبة العامة"));
        assertFalse(phone.sees("مسابقة القراءة"));
        assertTrue(phone.sees("جوائزي") && phone.sees("تقريري") && phone.sees("التقويم"));
        ImageView badge = ((HomeActivity) phone.top()).ivStudentBadge;
        assertEquals(R.drawable.gold, shadowOf(badge.getBackground()).getCreatedFromResId());
    }

    @Test
    public void liveChannelTakesThePlaceOfTheSlider() throws Exception {
        // For this account the home fragment shows the video player and hides the slider, and the
        // badge is bronze instead of gold.
        Phone phone = student("1000000011");
        HomeFragment home = fragment(phone, HomeFragment.class);
        assertEquals(View.VISIBLE, home.youTubePlayerView.getVisibility());
        assertEquals(View.GONE, home.sliderView.getVisibility());
        assertEquals(R.drawable.bronze, shadowOf(((HomeActivity) phone.top()).ivStudentBadge.getBackground()).getCreatedFromResId());
    }

    @Test
    public void calendarShowsTheDaysItemsAndOpensOne() throws Exception {
        Phone phone = student("1000000001");
        // The calendar opens on today, showing only today's items for this student's school. Items
        // of another classroom or on another day must be absent.
        phone.tap("lin_calendar");
        assertTrue(phone.screen(), phone.sees("تحدي القراءة العربي"));
        assertTrue(phone.sees("مراجعة يومية للرياضيات"));
        assertFalse(phone.sees("مسابقة الإملاء للصف الثاني"));
        assertFalse(phone.sees("تسليم مشروع العلوم"));
        phone.tap("تحدي القراءة العربي");
        // Tapping an item opens its details, including the description and the name of its
        // attached PDF.
        assertTrue(phone.screen(), phone.screen().contains("EventDetailsFragment_"));
        assertTrue(phone.sees("تسجل كل طالبة الكتب التي قرأتها"));
        assertTrue(phone.sees("شروط التحدي.pdf"));
    }

    @Test
    public void calendarExamAndHomeworkRowsOpenTheirLists() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("lin_calendar");
        phone.tap("اختبار قصير: الجمع ضمن 10");
        assertTrue(phone.screen(), phone.sees("تفاصيل الإختبار"));
        phone.back();
        phone.tap("واجب: مسائل الجمع");
        assertTrue(phone.screen(), phone.sees("معلومات الواجب"));
    }

    @Test
    public void teacherCalendarHasTheClassroomsEvents() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000002", "123456");
        // This account's calendar holds its classroom's events, labelled with the classroom's
        // name, but not the student's own event.
        phone.tap("lin_calendar");
        assertTrue(phone.screen(), phone.sees("مسابقة الإملاء للصف الثاني"));
        assertTrue(phone.sees("الصف الثاني / أ"));
        assertFalse(phone.sees("مراجعة يومية للرياضيات"));
    }

    @Test
    public void parentCalendarHasBothChildrensSchools() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000005", "123456");
        // This account reaches the calendar from the drawer. It sees events from both children's
        // schools, but an event on another day must still be absent.
        phone.drawer("التقويم");
        assertTrue(phone.screen(), phone.sees("تحدي القراءة العربي"));
        assertTrue(phone.sees("الأسبوع المفتوح"));
        assertFalse(phone.sees("تسليم مشروع العلوم"));
    }

    @Test
    public void addEventWithAPhoto() throws Exception {
        Phone phone = student("1000000001");
        fillNewEvent(phone, "مذاكرة العلوم", 16, 17);
        // A few arbitrary bytes are written to a file in the cache directory and given to the
        // picker. Byte equality after the round trip shows the upload kept the content unchanged.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plant.png");
        Files.write(file.toPath(), photo);
        phone.tap("btnAttachPhoto");
        phone.choose(file.getPath());
        assertTrue(phone.screen(), phone.sees("تم إضافة الصورة بنجاح"));
        phone.tap("موافق");
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("تم إضافة الحدث"));

        JsonObject saved = event(phone, "مذاكرة العلوم");
        assertNotNull(saved);
        assertEquals(101, saved.get("createdBy").getAsLong());
        // The start is today's ISO date joined to the 16:15 set by fillNewEvent. The creator is
        // student 101.
        assertEquals(LocalDate.now() + "T16:15:00", saved.get("startDate").getAsString());
        // The attachment row links the event id to a file path, and the stored file under that
        // path holds the upload as Base64.
        JsonObject attachment = phone.server.find("eventAttachments", "eventId", saved.get("id").getAsLong());
        assertEquals("plant.png", attachment.get("attachName").getAsString());
        JsonObject kept = phone.server.find("eventFiles", "path", attachment.get("filePath").getAsString());
        assertArrayEquals(photo, Base64.getDecoder().decode(kept.get("data").getAsString()));

        // The phone's own calendar holds it too, with its three reminders.
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        List<Integer> minutes = new ArrayList<>();
        // The phone's calendar provider is queried by title. Its first match must carry reminders
        // of 5, 60 and 1440 minutes, in the order the reminder cursor returns them.
        try (Cursor e = cr.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.TITLE + "=?", new String[]{"مذاكرة العلوم"}, null)) {
            assertTrue(e.moveToFirst());
            try (Cursor r = CalendarContract.Reminders.query(cr, e.getLong(0), new String[]{CalendarContract.Reminders.MINUTES})) {
                while (r.moveToNext()) minutes.add(r.getInt(0));
            }
        }
        assertEquals(Arrays.asList(5, 60, 1440), minutes);

        // Confirming returns to the calendar, which must now list the new event.
        phone.tap("موافق");
        assertTrue(phone.screen(), phone.screen().contains("CalendarFragment"));
        assertTrue(phone.sees("مذاكرة العلوم"));
    }

    @Test
    public void editAnEventDropItsAttachmentThenDeleteIt() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("lin_calendar");
        phone.tap("مراجعة يومية للرياضيات");
        phone.tap("edit_txtview");
        assertEquals(phone.screen(), "مراجعة يومية للرياضيات", text(phone, "title_edittext"));

        // Deleting the attachment takes effect on the server at once, before the edit is saved.
        // Both the attachment row 5102 and its stored file are gone.
        phone.tap("ivDelete");
        assertTrue(phone.screen(), phone.sees("تم حذف المرفق"));
        phone.tap("موافق");
        assertNull(phone.server.find("eventAttachments", "id", 5102));
        assertNull(phone.server.find("eventFiles", "path", "/Uploads/Events/5102/table.png"));

        phone.type("title_edittext", "مراجعة الرياضيات والعلوم");
        phone.tap("edit_txtview");
        assertTrue(phone.screen(), phone.sees("تم التعديل بنجاح"));
        JsonObject changed = phone.server.find("events", "id", 5003);
        assertEquals("مراجعة الرياضيات والعلوم", changed.get("title").getAsString());
        // Only the title changes. The start date of event 5003 keeps its stored value.
        assertEquals("2026-09-01T16:00:00", changed.get("startDate").getAsString());

        phone.tap("موافق");
        // Deletion happens only after the confirmation is accepted, and then event 5003 is gone
        // from the server.
        phone.tap("delete_txtview");
        phone.tap("نعم");
        assertTrue(phone.screen(), phone.sees("تم حذف الحدث"));
        assertNull(phone.server.find("events", "id", 5003));
    }

    @Test
    public void adsListDetailsLikeThenDislike() throws Exception {
        Phone phone = student("1000000001");
        phone.drawer("إعلانات الفصل");
        assertTrue(phone.screen(), phone.sees("نوع الإعلان: على مستوى الفصل"));
        phone.tap("زيارة المكتبة العامة");
        assertEquals(phone.screen(), "AdsDetailsActivity_", phone.top().getClass().getSimpleName());
        assertFalse(phone.sees("تعديل"));
        phone.tap("btnLike");
        // Liking sets the like count to 1. Disliking afterwards moves it back to 0 and raises the
        // dislike count to 1. The row found for user 101 points at item 1001 of type "5", with
        // like false.
        assertEquals("1", text(phone, "tv_like"));
        phone.tap("btnDisLike");
        assertEquals("0", text(phone, "tv_like"));
        assertEquals("1", text(phone, "tv_dislike"));
        JsonObject vote = phone.server.find("likes", "userId", 101);
        assertEquals(1001, vote.get("itemId").getAsLong());
        assertEquals("5", vote.get("itemType").getAsString());
        assertFalse(vote.get("like").getAsBoolean());
    }

    @Test
    public void awardsCountTheTeachersActions() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("my_student_award");
        // The star, like and dislike counts shown come from what is stored for this student.
        assertEquals("3", text(phone, "stars_count"));
        assertEquals("2", text(phone, "like_count"));
        assertEquals("1", text(phone, "dislike_count"));
    }

    @Test
    public void reportThenTheApprovedGradeBook() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("ll_report");
        assertTrue(phone.screen(), phone.sees("ترتيبي في الفصل: 1"));
        // Each donut shows one percentage of the report: stage, chapter, objectives and attendance
        // at live lessons.
        assertEquals(87, ((DonutProgress) phone.find("progress_bar_evaluation_stage")).getProgress());
        assertEquals(85, ((DonutProgress) phone.find("progress_bar_evaluation_chapter")).getProgress());
        assertEquals(80, ((DonutProgress) phone.find("progress_bar_evaluation_objectives_achieved")).getProgress());
        assertEquals(88, ((DonutProgress) phone.find("progress_bar_evaluation_attendance_in_concurrent_lessons")).getProgress());
        phone.tap("student_degree");
        assertEquals(phone.screen(), "SubjectDegreeListActivity_", phone.top().getClass().getSimpleName());
        // The approved grade book lists 5 subjects in its adapter.
        assertEquals(5, ((SubjectDegreeListActivity) phone.top()).madapter.getItemCount());
        assertTrue(phone.sees("الرياضيات") && phone.sees("ممتاز"));
    }

    @Test
    public void enrichmentsPageAndSearch() throws Exception {
        Phone phone = student("1000000001");
        phone.drawer("الإثراءات");
        EnrichmentFragment screen = fragment(phone, EnrichmentFragment.class);
        // The first page holds 5 items, and scrolling to the end loads the rest for 8. A search
        // for the subject word then narrows the list to 3.
        assertEquals(phone.screen(), 5, screen.madapter.getItemCount());
        scrollToEnd(phone, screen.superRecyclerView.getRecyclerView());
        assertEquals(8, screen.madapter.getItemCount());
        phone.type("search", "الرياضيات");
        phone.tap("searchBtn");
        assertEquals(3, screen.madapter.getItemCount());
        assertTrue(phone.screen(), phone.sees("ورقة عمل جدول الضرب"));
        assertFalse(phone.sees("قصة الأرنب والسلحفاة"));
    }

    /** Searches the enrichments for a word and taps the one of that name. */
    private static void openEnrichment(Phone phone, String word, String name) {
        phone.type("search", word);
        phone.tap("searchBtn");
        phone.tap(name);
    }

    @Test
    public void homeTappedOfflineKeepsTheScreenShown() throws Exception {
        Phone phone = student("1000000001");
        phone.drawer("الإثراءات");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting no active network makes the next navigation fail its connectivity check. After
        // the offline message is dismissed, content_frame must still hold the enrichment fragment.
        shadowOf(cm).setActiveNetworkInfo(null);
        phone.drawer("الرئيسية");
        assertTrue(phone.screen(), phone.sees("لا يتوفر انترنت"));
        phone.tap("موافق");
        assertTrue(phone.screen(), ((FragmentActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EnrichmentFragment);
    }

    @Test
    public void eachKindOfEnrichmentOpensItsViewer() throws Exception {
        Phone phone = student("1000000001");
        phone.drawer("الإثراءات");
        // Each kind opens its own viewer. A video opens YouTubePlayerActivity with its link, and
        // an image opens FullScreenImage with its path. A PDF is sent out as an ACTION_VIEW intent
        // of type application/pdf. A site opens URLFragment.
        openEnrichment(phone, "الأرنب", "قصة الأرنب والسلحفاة");
        assertEquals(phone.screen(), "YouTubePlayerActivity", phone.top().getClass().getSimpleName());
        assertEquals("eeeeeeeeeee", phone.top().getIntent().getStringExtra("YouTubeLink"));
        phone.back();
        openEnrichment(phone, "حياة", "دورة حياة النبات");
        assertEquals(phone.screen(), "FullScreenImage", phone.top().getClass().getSimpleName());
        assertTrue(phone.top().getIntent().getStringExtra("Imagepath").endsWith("/Uploads/LearningResources/plant-cycle.png"));
        phone.back();
        openEnrichment(phone, "جدول", "ورقة عمل جدول الضرب");
        // The PDF leaves the app rather than opening a screen of its own, so no back is pressed
        // before the next search.
        Intent pdf = phone.outside.get(phone.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        openEnrichment(phone, "موسوعة", "موسوعة العلوم للأطفال");
        assertTrue(phone.screen(), phone.screen().contains("URLFragment"));
    }

    // ---- rules and error paths ----

    @Test
    public void anEventFromNoonToOneIsKept() throws Exception {
        Phone phone = student("1000000001");
        fillNewEvent(phone, "غداء الأسرة", 12, 13);
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("تم إضافة الحدث"));
        // The event is kept with its start at 12:15, exactly as picked.
        assertEquals(LocalDate.now() + "T12:15:00", event(phone, "غداء الأسرة").get("startDate").getAsString());
    }

    @Test
    public void anEventWithoutTitleIsRefusedWithoutAsking() throws Exception {
        Phone phone = student("1000000001");
        // With an empty title, the add button shows the title prompt, and no AddEvent request is
        // logged.
        fillNewEvent(phone, "", 16, 17);
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("الرجاء ادخال عنوان الحدث"));
        assertEquals(0, count(phone, "POST api/Events/AddEvent"));
    }

    @Test
    public void anEventAddedFromAPickedDayStartsThatDay() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("lin_calendar");
        CalendarFragment calendar = fragment(phone, CalendarFragment.class);
        // A day three days ahead is chosen by calling the Caldroid listener directly, with a null
        // view, as if it were tapped.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        Date picked = day.getTime();
        calendar.mCaldroidFragment.getCaldroidListener().onSelectDate(picked, null);
        phone.settle();
        phone.tap("btnswitch");
        phone.type("title_edittext", "زيارة الجدة");
        phone.type("desc_edittext", "بعد صلاة العصر");
        pickDate(phone, "end_date_edittext", picked);
        pickTime(phone, "start_time_textview", 16, 15);
        pickTime(phone, "end_time_textview", 17, 0);
        // The form's start date must show the picked day as Common.GetDateString formats it.
        assertEquals(com.norvaro.lms.common.Common.GetDateString(picked, "YYYY-MM-DD", true), text(phone, "start_date_edittext"));
        phone.tap("add_txtview");
        assertTrue(phone.screen(), phone.sees("تم إضافة الحدث"));
        // The stored start is three days from today at 16:15, taken from the picked day and not
        // from today.
        assertEquals(LocalDate.now().plusDays(3) + "T16:15:00", event(phone, "زيارة الجدة").get("startDate").getAsString());
    }

    @Test
    public void aGradeBookNotYetApprovedIsNotOpened() throws Exception {
        // This account's grade book is not yet approved. The message appears, the app stays on
        // HomeActivity, and no GradeBookReport request is logged.
        Phone phone = student("1000000011");
        phone.tap("ll_report");
        phone.tap("student_degree");
        assertTrue(phone.screen(), phone.sees("سجل درجات الطلاب غير متاح الان"));
        assertEquals("HomeActivity", phone.top().getClass().getSimpleName());
        assertEquals(0, count(phone, "POST api/StudentsReports/GradeBookReport"));
    }

    @Test
    public void aNewSearchPagesAgainAfterTheLastPage() throws Exception {
        Phone phone = student("1000000001");
        phone.drawer("الإثراءات");
        EnrichmentFragment screen = fragment(phone, EnrichmentFragment.class);
        RecyclerView list = screen.superRecyclerView.getRecyclerView();
        // The first scroll loads page two and the second asks once more. With the initial load,
        // that makes 3 resource requests.
        scrollToEnd(phone, list);
        scrollToEnd(phone, list);
        assertEquals(3, count(phone, CALL_RESOURCES));
        // Pressing search starts the list over from its first page. Scrolling again asks for more
        // pages, so at least 5 requests are logged in all, and the list again holds 8 items.
        phone.tap("searchBtn");
        scrollToEnd(phone, list);
        assertTrue(phone.server.log.toString(), count(phone, CALL_RESOURCES) >= 5);
        assertEquals(8, screen.madapter.getItemCount());
    }
}
