/*
 * Robolectric tests of the supervisor's jobs, plus one teacher flow, driven through the same Phone
 * harness. Login 1000000006 must land on the supervisor home, and tapping a school card opens its
 * teachers. The evaluation helpers work directly on the RecyclerViews of the pager's question
 * pages. choose clicks option tags, answerTexts types text answers, and fillAndSend chains them
 * over the three pages before sending. leaveBeforeTheAnswer holds the server's monitor so that a
 * response only arrives after its screen was left. Checks read the newest server row, the request
 * log and the shown texts.
 */
package com.norvaro.lms.supervisor;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaro.lms.supervisor.teacherEvaluation.adapters.AddEvaluationAdapter;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;
import mabbas007.tagsedittext.TagsEditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The supervisor, from SplashActivity: my schools and their filter, a school's teachers, a teacher's
 * evaluations and adding one, statistics and a row's details, the profile and a recommendation; and
 * from the teacher side a student's profile and recommending the student.
 */
@RunWith(PhoneRunner.class)
public class SupervisorJobsTest {

    /**
     * The double space inside the name is part of the expected text.
     */
    private static final String MONA = "منى سعد  القحطاني";

    private static Phone supervisor() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000006", "123456");
        // Fails with the screen dump if login lands anywhere but the supervisor home.
        assertEquals(phone.screen(), "HomeSupervisorActivity", phone.top().getClass().getSimpleName());
        return phone;
    }

    /** The supervisor at the teachers of the school of school 11. */
    private static Phone teachersOfNoor() throws Exception {
        Phone phone = supervisor();
        phone.tap("مدرسة النور الابتدائية");
        return phone;
    }

    /**
     * The id must name a TextView; any other view type throws a ClassCastException.
     */
    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The evaluation form's question lists shown now (the pager's page and its neighbour). */
    private static List<RecyclerView> questionLists(Phone phone) {
        // Every root (windows, dialogs included) is searched. Any list whose adapter is
        // AddEvaluationAdapter is kept, so a pager's neighbour page can appear beside the current
        // one.
        List<RecyclerView> out = new ArrayList<>();
        for (View root : phone.roots()) {
            for (RecyclerView rv : Phone.all(root, RecyclerView.class)) {
                if (rv.getAdapter() instanceof AddEvaluationAdapter) out.add(rv);
            }
        }
        return out;
    }

    /**
     * Picks the option with this name for every question of the category: taps the option's tag
     * in each question's row, where its text is (phone.tap reaches only the first row's tag, as
     * the rows show the same tags).
     */
    private static void choose(Phone phone, String category, String option) {
        for (RecyclerView rv : questionLists(phone)) {
            // Filtering by category name keeps picks off the neighbouring page, which may show
            // other questions.
            if (!((AddEvaluationAdapter) rv.getAdapter()).surveyCategories.getCategoryName().equals(category)) continue;
            for (TagsEditText tags : Phone.all(rv, TagsEditText.class)) {
                Spanned text = (Spanned) tags.getText();
                for (ClickableSpan tag : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    // Each tag's text is trimmed and compared with the option, and every matching
                    // span is clicked directly with onClick, bypassing touch. This way each
                    // question's row gets the option, not only the first row.
                    if (text.subSequence(text.getSpanStart(tag), text.getSpanEnd(tag)).toString().trim().equals(option)) tag.onClick(tags);
                }
            }
        }
        // A single settle runs after all the clicks rather than one per tag.
        phone.settle();
    }

    /** Types the texts into the text questions of the text page, one each, in order. */
    private static void answerTexts(Phone phone, String... texts) {
        for (RecyclerView rv : questionLists(phone)) {
            AddEvaluationAdapter adapter = (AddEvaluationAdapter) rv.getAdapter();
            // Lists whose category has any other question type are skipped.
            if (adapter.surveyCategories.getQuestionType() != 2) continue;
            // texts[i] goes to the holder at adapter position i. A position that is not laid out
            // has no holder, so extra texts fail with a NullPointerException.
            for (int i = 0; i < texts.length; i++) {
                ((AddEvaluationAdapter.MyViewHolder) rv.findViewHolderForAdapterPosition(i)).txtAnswer.setText(texts[i]);
            }
        }
        phone.settle();
    }

    /** Fills the survey for teacher 201 page by page and sends it with today's visit date. */
    private static void fillAndSend(Phone phone, String planning, String classroom, String... texts) {
        // Opens the form, answers the planning page, moves on, answers the classroom page, moves
        // on to the text page, then sends and confirms the dialog.
        phone.tap("addEvaluation");
        choose(phone, "التخطيط للدرس", planning);
        phone.tap("التالي");
        choose(phone, "إدارة الصف", classroom);
        phone.tap("التالي");
        answerTexts(phone, texts);
        phone.tap("إرسال التقييم");
        phone.tap("موافق");
    }

    /**
     * Takes the last row of the table; an empty table makes get(-1) throw.
     */
    private static JsonObject newest(Phone phone, String table) {
        JsonArray rows = phone.server.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Returns the answerText of the first answer with this questionId, or null when there is none.
     */
    private static String storedText(JsonObject evaluation, long questionId) {
        for (JsonElement a : evaluation.getAsJsonArray("answers")) {
            if (a.getAsJsonObject().get("questionId").getAsLong() == questionId) return a.getAsJsonObject().get("answerText").getAsString();
        }
        return null;
    }

    /**
     * Taps target, then presses back (a shown dialog takes a press) as often as given while the
     * server still holds the request the tap sent, so that its answer reaches a screen already left.
     */
    private static void leaveBeforeTheAnswer(Phone phone, String target, String request, int backs) throws Exception {
        // The request stays unanswered only while this block keeps the server's monitor, so the
        // back presses must happen inside it.
        synchronized (phone.server) {
            phone.find(target).performClick();
            // Polls up to 500 times, idling the main looper and sleeping 10 ms each time, so it
            // waits about 5 seconds at most for the request to reach the log.
            for (int i = 0; i < 500 && !phone.server.log.contains(request); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(request, phone.server.log.contains(request));
            for (int i = 0; i < backs; i++) {
                // A showing dialog, such as a progress dialog, absorbs one press through cancel;
                // otherwise the top activity handles back.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.cancel();
                else phone.top().onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Leaving the block releases the monitor, and settle lets the held answer reach the screen
        // that was left.
        phone.settle();
    }

    // ---- the jobs ----

    @Test
    public void mySchoolsWithTheirCountsAndTheNameFilter() throws Exception {
        Phone phone = supervisor();
        assertTrue(phone.screen(), phone.sees("مدرسة النور الابتدائية") && phone.sees("مدرسة الفجر المتوسطة"));
        // A school card lists the teacher names joined with an Arabic comma.
        assertTrue(phone.screen(), phone.sees("نورة علي الشهري، فهد ناصر الدوسري"));
        // This filter applies as the text is typed; there is no button tap as in the friends
        // search.
        phone.type("et_search", "الفجر");
        assertTrue(phone.screen(), phone.sees("مدرسة الفجر المتوسطة"));
        assertFalse(phone.screen(), phone.sees("مدرسة النور الابتدائية"));
    }

    @Test
    public void aSchoolsTeachersAreThoseTheSupervisorFollows() throws Exception {
        Phone phone = teachersOfNoor();
        assertTrue(phone.screen(), phone.screen().contains("TeachersFragment_"));
        assertTrue(phone.screen(), phone.sees(MONA));
        assertTrue(phone.screen(), phone.sees("مدرسة النور الابتدائية"));
    }

    @Test
    public void aTeachersEvaluationsShowWithTheirAverage() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnTeacherEvaluation");
        assertTrue(phone.screen(), phone.sees("بطاقة قياس أداء المعلم"));
        // the first page: 75, 68, 43, 87 and 75 (whole percent) average 69.6, not a truncated 69
        assertEquals("متوسط التقييمات : 69.6%", text(phone, "avarag_val"));
        // The average shown on the evaluation page comes from this request.
        assertTrue(phone.server.log.contains("POST api/Supervisor/GetUserEvaluation"));
    }

    @Test
    public void anEvaluationIsFilledPageByPageSentAndListed() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnTeacherEvaluation");
        fillAndSend(phone, "ممتاز", "جيد جداً", "تنويع أساليب التقويم", "زيادة الأنشطة الصفية");
        assertTrue(phone.screen(), phone.sees("تم إرسال التقييم بنجاح"));
        JsonObject saved = newest(phone, "teacherEvaluations");
        // The saved evaluation is for teacher 201, and this supervisor login is stored as user
        // 501.
        assertEquals(10007, saved.get("id").getAsLong());
        assertEquals(201, saved.get("teacherId").getAsLong());
        assertEquals(501, saved.get("supervisorId").getAsLong());
        // each text answer is kept on its own question
        assertEquals("تنويع أساليب التقويم", storedText(saved, 5));
        assertEquals("زيادة الأنشطة الصفية", storedText(saved, 6));

        // Dismissing the success dialog returns to the evaluations list, which now averages in the
        // new evaluation.
        phone.tap("موافق");
        assertTrue(phone.screen(), phone.screen().contains("TeacherEvaluationFragmentViewController_"));
        // 100, 100, 75, 75 give 87 for the new one: 87, 75, 68, 43, 87 average 72.0
        assertEquals("متوسط التقييمات : 72.0%", text(phone, "avarag_val"));
    }

    @Test
    public void aTeachersStatisticsAndOneRowsDetails() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnStatics");
        assertTrue(phone.screen(), phone.sees("الرياضيات") && phone.sees("لغتي"));
        // Tapping a subject row opens its details, whose four counts are read below.
        phone.tap("الرياضيات");
        assertTrue(phone.screen(), phone.screen().contains("StaticticsDetailsFragmentViewController"));
        assertEquals("24", text(phone, "tvLessonContentCount"));
        assertEquals("1", text(phone, "tvstudentsCount"));
        assertEquals("3", text(phone, "tvPublishedProjectsCount"));
        assertEquals("2", text(phone, "tvNotConcurrentLessonCount"));
    }

    @Test
    public void aTeachersProfileWithItsSections() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnEWallet");
        assertTrue(phone.screen(), phone.sees("منى القحطاني"));
        assertTrue(phone.screen(), phone.sees("معلمة رياضيات ولغتي للصفوف الأولية"));
        // Each tap expands one section of the profile; skills are shown comma-joined without
        // spaces.
        phone.tap("RelativeSkills");
        phone.tap("RelativeEduCourses");
        phone.tap("RelativeSupervisorView");
        assertTrue(phone.screen(), phone.sees("التعلم النشط,إدارة الصف,توظيف التقنية"));
        assertTrue(phone.screen(), phone.sees("استراتيجيات التعلم النشط"));
        assertTrue(phone.screen(), phone.sees("معلمة متميزة في إدارة الصف وتفعيل الطالبات."));
    }

    @Test
    public void theSupervisorRecommendsATeacher() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnEWallet");
        phone.tap("RelativeSupervisorView");
        phone.tap("ivRecommendTeacher");
        // The recommend icon opens its own activity for the comment.
        assertEquals("RecommendTeacherActivityViewController", phone.top().getClass().getSimpleName());
        phone.type("etComment", "تحضير متقن وتفاعل ممتاز مع الطالبات");
        phone.tap("btnSend");
        JsonObject saved = newest(phone, "recommendations");
        assertEquals(501, saved.get("fromUserId").getAsLong());
        assertEquals(201, saved.get("toUserId").getAsLong());
        // After sending, the app returns to the supervisor home. The profile there lists the new
        // recommendation with its author's name.
        assertEquals("HomeSupervisorActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("عبدالله صالح الزهراني"));
        assertTrue(phone.screen(), phone.sees("تحضير متقن وتفاعل ممتاز مع الطالبات"));
    }

    /** The teacher opens the student's profile from My students (drawer) and recommends the student. */
    @Test
    public void aTeacherOpensAStudentsProfileAndRecommendsTheStudent() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000002", "123456");
        phone.drawer("طلابي");
        phone.tap("btnEWallet");
        // The first student's profile opens as its own activity when reached from the teacher's
        // student list.
        assertEquals(phone.screen(), "StudentProfileActivity_", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("سارة العتيبي"));
        assertTrue(phone.screen(), phone.sees("طالبة في الصف الأول"));
        // no recommendation yet: the first one can still be written
        phone.tap("RelativeSupervisorView");
        phone.tap("ivRecommendTeacher");
        phone.type("etComment", "طالبة مجتهدة ومتعاونة");
        phone.tap("btnSend");
        JsonObject saved = newest(phone, "recommendations");
        assertEquals(201, saved.get("fromUserId").getAsLong());
        assertEquals(101, saved.get("toUserId").getAsLong());
        // A teacher's recommendation is sent to the teacher endpoint, from 201 to 101, not to the
        // supervisor one.
        assertTrue(phone.server.log.contains("POST api/Teacher/RecommendStudent"));
        assertTrue(phone.screen(), phone.sees("طالبة مجتهدة ومتعاونة"));
    }

    // ---- rules and error paths ----

    @Test
    public void anUnansweredQuestionStopsTheSend() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnTeacherEvaluation");
        phone.tap("addEvaluation");
        // Both pages are skipped without any answer, so the send must be stopped.
        phone.tap("التالي");
        phone.tap("التالي");
        phone.tap("إرسال التقييم");
        phone.tap("موافق");
        assertTrue(phone.screen(), phone.sees("يرجى الإجابة على جميع أسئلة التقييم"));
        assertFalse(phone.server.log.contains("POST api/Supervisor/EvaluateTeacher"));
    }

    @Test
    public void theVisitDateGoesInWesternDigitsOnAnArabicPhone() throws Exception {
        Locale before = Locale.getDefault();
        try {
            Phone phone = teachersOfNoor();
            phone.tap("btnTeacherEvaluation");
            // The Arabic locale is set only after the list is open and before filling, so it
            // covers the date sent with the evaluation.
            Locale.setDefault(new Locale("ar", "SA"));
            fillAndSend(phone, "جيد", "جيد", "الالتزام", "المتابعة");
            assertTrue(phone.screen(), phone.sees("تم إرسال التقييم بنجاح"));
            // Java's \d matches only ASCII 0–9 by default, so digits in any other script would
            // fail this pattern.
            assertTrue(newest(phone, "teacherEvaluations").get("visitDate").getAsString()
                    .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2} (AM|PM)"));
        } finally {
            // Restored in finally so a failure here does not leave the Arabic locale set for later
            // tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void aTeachersProfileOrSurveyAnsweredAfterItsScreenWasLeftShowsNothing() throws Exception {
        Phone phone = teachersOfNoor();
        // One back leaves the profile before its answer arrives; the teachers list must remain as
        // it was.
        leaveBeforeTheAnswer(phone, "btnEWallet", "POST api/Supervisor/TeacherProfile", 1);
        assertTrue(phone.screen(), phone.screen().contains("TeachersFragment_") && phone.sees(MONA));
        phone.tap("btnTeacherEvaluation");
        // Two backs are used here, since a shown dialog takes the first one. The list and its
        // 69.6% average must be unchanged afterwards.
        leaveBeforeTheAnswer(phone, "addEvaluation", "GET api/Supervisor/GetSurvey", 2);
        assertTrue(phone.screen(), phone.screen().contains("TeacherEvaluationFragmentViewController_"));
        assertEquals("متوسط التقييمات : 69.6%", text(phone, "avarag_val"));
    }

    @Test
    public void anEmptyRecommendationIsRefusedOnThePhone() throws Exception {
        Phone phone = teachersOfNoor();
        phone.tap("btnEWallet");
        phone.tap("ivRecommendTeacher");
        // A comment of spaces counts as empty: the field shows an error, the screen stays, and
        // nothing is posted.
        phone.type("etComment", "   ");
        phone.tap("btnSend");
        assertEquals("RecommendTeacherActivityViewController", phone.top().getClass().getSimpleName());
        assertNotNull(((TextView) phone.find("etComment")).getError());
        assertFalse(phone.server.log.contains("POST api/Supervisor/RecommendTeacher"));
    }

    /** School 12 has a teacher (202) whom this supervisor does not follow. */
    @Test
    public void aSchoolWithoutFollowedTeachersShowsNoTeacher() throws Exception {
        Phone phone = supervisor();
        phone.tap("مدرسة الفجر المتوسطة");
        assertTrue(phone.screen(), phone.screen().contains("TeachersFragment_"));
        // No teacher row is listed, so the evaluation button's label never appears.
        assertFalse(phone.screen(), phone.sees("تقييم المعلم"));
    }
}
