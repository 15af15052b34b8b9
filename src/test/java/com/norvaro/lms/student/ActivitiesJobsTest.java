/*
 * Walks the activity screens reached from the home drawer and tiles for the student, teacher and
 * parent fixture accounts. Each test logs in a new Phone, navigates by drawer item or tile text,
 * and asserts on the screen text, on the intents sent outside the app, on the URL a WebView last
 * loaded, or on rows of the stub server tables. The thread helper rebuilds a teachers' room
 * conversation from the flat question table, where each reply points at its question through
 * parentId.
 */
package com.norvaro.lms.student;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaro.lms.common.base.BaseActivity;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;
import lmsstub.LmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Our values, play room, reading club, self development, meetings and the teachers room, from
 * SplashActivity; then the rules and error paths they rest on.
 */
@RunWith(PhoneRunner.class)
public class ActivitiesJobsTest {

    /**
     * Login numbers of the fixture accounts; in server rows the student appears as 101, the
     * teacher as 201 and the parent as 401.
     */
    private static final String STUDENT = "1000000001", TEACHER = "1000000002", PARENT = "1000000005";

    private static Phone loggedIn(String user) throws Exception {
        Phone phone = Phone.start();
        // All accounts share this password; no child is picked here, so the parent tests tap the
        // child themselves.
        phone.login(user, "123456");
        return phone;
    }

    private static void search(Phone phone, String field, String text) {
        // The search field id differs per screen: "search" on the values list, "et_search" on the
        // others.
        phone.type(field, text);
        phone.tap("searchBtn");
    }

    private static String webViewUrl(Phone phone, String id) {
        // Reads the last URL Robolectric's shadow recorded for that WebView, which is what the
        // screen asked to load.
        return shadowOf((WebView) phone.find(id)).getLastLoadedUrl();
    }

    private static String lastOutside(Phone phone) {
        // Data string of the last intent in the outside list, or null when none has been sent.
        return phone.outside.isEmpty() ? null : phone.outside.get(phone.outside.size() - 1).getDataString();
    }

    /**
     * Collects the question row and every row whose parentId is its id, in table order; only
     * direct replies are gathered, so index 2 is the third row of the thread.
     */
    private static List<JsonObject> thread(Phone phone, long questionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : phone.server.table("teacherRoomQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("id").getAsLong() == questionId || q.get("parentId").getAsLong() == questionId) out.add(q);
        }
        return out;
    }

    // ---- jobs ----

    @Test
    public void studentFindsAValueAndPlaysItsYouTubeVideo() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("قيمنا");
        search(phone, "search", "الصدق");
        // The search keeps only values matching the text; the video link then opens the YouTube
        // player with a video id, not a full URL.
        assertTrue(phone.screen(), phone.sees("الصدق يهدي إلى البر"));
        assertFalse(phone.sees("الأمانة خلق المسلم"));
        phone.tap("video_link");
        assertEquals("YouTubePlayerActivity", phone.top().getClass().getSimpleName());
        assertEquals("Q7sDq2fGh1k", phone.top().getIntent().getStringExtra("YouTubeLink"));
    }

    @Test
    public void teacherOpensAValuesWebLinkInsideTheTeacherHome() throws Exception {
        Phone phone = loggedIn(TEACHER);
        phone.drawer("قيمنا");
        search(phone, "search", "احترام");
        // For a teacher the matching value's link is a web link, opened inside the teacher home in
        // a URLFragment.
        phone.tap("video_link");
        assertEquals("HomeTeacherActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.screen().contains("URLFragment"));
        assertEquals("https://values.example/respect-teacher", webViewUrl(phone, "webView"));
    }

    @Test
    public void studentPlaysAGameOfThePlayRoom() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("غرفة الألعاب");
        search(phone, "et_search", "الكلمات");
        assertFalse(phone.sees("لغز الأرقام"));
        phone.tap("btnLink");
        assertTrue(phone.screen(), phone.screen().contains("GameFragmentViewController"));
        // The game page is loaded from the stub server's base URL under Games/ and the game's id.
        assertEquals(phone.server.baseUrl() + "Games/7202/index.html", webViewUrl(phone, "wvGame"));
        // The home records the game like any screen it adds, so its drawer keeps step with Back.
        FragmentActivity home = (FragmentActivity) phone.top();
        assertEquals(home.getSupportFragmentManager().getBackStackEntryCount(), ((BaseActivity) home).posList.size());
    }

    @Test
    public void studentOpensABookOfHerStageInTheReadingClub() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("نادي القراءة");
        assertTrue(phone.screen(), phone.sees("قصة الأسد والفأر"));
        // Before any search only books of the student's stage are listed.
        assertFalse(phone.sees("مغامرات في الصحراء"));
        search(phone, "et_search", "القمر");
        phone.tap("btn_open_file");
        // The book opens outside the app through an ACTION_VIEW intent whose data is its uploads
        // path on the server.
        assertEquals(Intent.ACTION_VIEW, phone.outside.get(phone.outside.size() - 1).getAction());
        assertEquals(phone.server.baseUrl() + "Uploads/ReadingClub/7502.pdf", lastOutside(phone));
    }

    @Test
    public void studentPlaysASelfDevelopmentVideoMeantForStudents() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("تطوير الذات");
        assertTrue(phone.screen(), phone.sees("إدارة الوقت للطالب"));
        // Only videos meant for students are listed, so the teachers' strategy video is absent.
        assertFalse(phone.sees("استراتيجيات التعلم النشط"));
        search(phone, "et_search", "المذاكرة");
        phone.tap("btnLink");
        assertEquals("YouTubePlayerActivity", phone.top().getClass().getSimpleName());
        assertEquals("Hb7xQm2LpZc", phone.top().getIntent().getStringExtra("YouTubeLink"));
    }

    @Test
    public void studentJoinsARegisteredMeetingThatHasStarted() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.tap("اللقاءات");
        assertTrue(phone.screen(), phone.sees("لقاء الرياضيات الأسبوعي"));
        // The registered meeting is listed while the other is hidden; its link sends the join URL
        // outside the app.
        assertFalse(phone.sees("لقاء العلوم: التجارب"));
        phone.tap("linearLink");
        assertEquals("https://teams.example/meet/7401/join", lastOutside(phone));
    }

    @Test
    public void teacherPresentsHerOwnMeeting() throws Exception {
        Phone phone = loggedIn(TEACHER);
        phone.tap("لقاءات المعلم");
        assertTrue(phone.screen(), phone.sees("لقاء العلوم: التجارب"));
        // The teacher's own meeting shows a present action, and its link sends the host URL
        // instead of the join URL.
        assertTrue(phone.sees("تقديم"));
        phone.tap("linearLink");
        assertEquals("https://teams.example/meet/7403/host", lastOutside(phone));
    }

    @Test
    public void studentAsksATeacherAndRepliesInHerThread() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("غرفة المعلمين");
        phone.tap("btn_ask_question");
        phone.type("et_msg_title", "الضرب");
        phone.type("et_msg_details", "ما ناتج ضرب سبعة في ثمانية؟");
        phone.tap("btn_send_msg");
        assertTrue(phone.screen(), phone.sees("تم ارسال الرسالة بنجاح"));
        JsonObject asked = phone.server.find("teacherRoomQuestions", "title", "الضرب");
        // The stored question gets teacher 201 and subject 1 although the form only took a title
        // and details.
        assertEquals(201, asked.get("teacherId").getAsLong());
        assertEquals(1, asked.get("subjectId").getAsLong());

        phone.tap("موافق");
        // After the success dialog closes the detail text is gone; the question list is reached
        // through btn_question.
        assertFalse(phone.screen(), phone.sees("ما ناتج ضرب سبعة في ثمانية؟"));
        phone.tap("btn_question");
        assertTrue(phone.screen(), phone.sees("الضرب"));
        phone.tap("جمع الكسور");
        // Thread 7301 already holds the question and a teacher reply, so the student's reply
        // becomes its third row.
        assertTrue(phone.screen(), phone.sees("نوحد المقامات أولا ثم نجمع البسطين."));
        phone.type("et_msg", "شكرا يا أستاذة");
        phone.tap("btn_send");
        List<JsonObject> thread = thread(phone, 7301);
        assertEquals(3, thread.size());
        assertEquals("شكرا يا أستاذة", thread.get(2).get("text").getAsString());
        assertTrue(phone.sees("شكرا يا أستاذة"));
        // Once the student has replied the send button is disabled, since the next turn is the
        // teacher's.
        assertFalse(phone.find("btn_send").isEnabled());
    }

    @Test
    public void teacherRepliesToAStudentsQuestion() throws Exception {
        Phone phone = loggedIn(TEACHER);
        phone.tap("إستفسارات الطلاب");
        phone.tap("أجزاء النبات");
        assertTrue(phone.screen(), phone.sees("ما وظيفة الجذر؟"));
        phone.type("et_msg", "يثبت النبات ويمتص الماء");
        phone.tap("btn_send");
        List<JsonObject> thread = thread(phone, 7303);
        assertEquals(2, thread.size());
        // The reply to the unanswered question 7303 becomes its second row, written by author 201.
        assertEquals(201, thread.get(1).get("authorId").getAsLong());
        assertTrue(phone.sees("يثبت النبات ويمتص الماء"));
        // The student and her parent are told.
        assertEquals(2, phone.server.where("userAlerts", "alertMessage", "رد جديد على سؤال \"أجزاء النبات\" في غرفة المعلمين").size());
    }

    @Test
    public void parentWritesToTheChildsTeacherAndReadsHerThreads() throws Exception {
        Phone phone = loggedIn(PARENT);
        phone.tap("سارة أحمد العتيبي");
        phone.drawer("غرفة المعلمين");
        // A parent has no ask button; btn_send_msg opens a message form whose send stores a
        // message from 401 to teacher 201, not a teachers' room question.
        assertFalse(phone.sees("اسأل المعلم"));
        phone.tap("btn_send_msg");
        phone.type("et_msg_title", "موعد مقابلة");
        phone.type("et_msg_details", "أرغب في مقابلتك يوم الأحد");
        phone.tap("btn_send_msg");
        JsonObject message = phone.server.find("messages", "subject", "موعد مقابلة");
        assertEquals(401, message.get("senderId").getAsLong());
        assertEquals(201, message.getAsJsonArray("toUsers").get(0).getAsLong());

        phone.tap("موافق");
        phone.tap("btn_question");
        phone.tap("جمع الكسور");
        assertTrue(phone.screen(), phone.sees("نوحد المقامات أولا ثم نجمع البسطين."));
        // The parent can read the child's threads, but the reply field stays disabled.
        assertFalse(phone.find("et_msg").isEnabled());
    }

    @Test
    public void parentOpensATeachersRoomAlertInTheParentHome() throws Exception {
        Phone phone = loggedIn(PARENT);
        phone.tap("سارة أحمد العتيبي");
        // Going back after the child pick leaves the parent home on top, so the alert opens there
        // and lists the child's threads.
        phone.back();
        phone.drawer("تنبيهاتي ورسائلي");
        phone.tap("في غرفة المعلمين");
        assertEquals("HomeParentActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("جمع الكسور"));
        assertTrue(phone.sees("أجزاء النبات"));
    }

    // ---- rules and error paths ----

    @Test
    public void searchWithoutMatchesSaysSoAndShowsTheEmptyList() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("قيمنا");
        search(phone, "search", "لا يوجد شيء كهذا");
        assertTrue(phone.screen(), phone.sees("لا توجد قيم مطابقة للبحث"));
        // No match gives both the search message and the list's empty state, with no video button
        // left.
        assertTrue(phone.sees("لا توجد بيانات"));
        assertFalse(phone.sees("مشاهدة الفيديو"));
    }

    @Test
    public void anEmptyQuestionIsRefusedWithoutAsking() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("غرفة المعلمين");
        phone.tap("btn_ask_question");
        phone.type("et_msg_details", "سؤال بلا عنوان");
        phone.tap("btn_send_msg");
        // A question without a title is refused on the phone: no AskQuestion call is logged and
        // the table keeps its 4 fixture rows.
        assertFalse(phone.server.log.contains("POST api/TeacherRoom/AskQuestion"));
        assertEquals(4, phone.server.table("teacherRoomQuestions").size());
    }

    @Test
    public void studentCannotReplyBeforeTheTeacher() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("غرفة المعلمين");
        phone.tap("btn_question");
        phone.tap("أجزاء النبات");
        // Question 7303 has no teacher reply yet, so the student's send button is disabled.
        assertFalse(phone.find("btn_send").isEnabled());
    }

    @Test
    public void aReplyTheServerRefusesIsShownAndTheDraftKept() throws Exception {
        Phone phone = loggedIn(STUDENT);
        phone.drawer("غرفة المعلمين");
        phone.tap("btn_question");
        phone.tap("جمع الكسور");
        // Meanwhile the student replied from another device: now it is the teacher's turn.
        phone.server.table("teacherRoomQuestions").add(LmsServer.obj("id", 7399, "parentId", 7301, "schoolId", 11,
                "studentId", 101, "teacherId", 201, "classRoomId", 100, "subjectId", 1, "authorId", 101,
                "title", null, "text", "رد من جهاز آخر", "date", "2026-12-14T10:00:00"));
        phone.type("et_msg", "رد ثان");
        phone.tap("btn_send");
        // The error appears in a dialog; after closing it the draft stays in et_msg and the thread
        // still has only 3 rows: question, teacher reply and the injected reply.
        assertTrue(phone.screen(), phone.sees("حدث خطأ"));
        phone.tap("موافق");
        assertEquals("رد ثان", ((EditText) phone.find("et_msg")).getText().toString());
        assertEquals(3, thread(phone, 7301).size());
    }
}
