/*
 * Exercises the student learning screens through the Phone fixture: the subjects list, the
 * curriculum tree of units, chapters and lessons, the tracks, the textbook download, self
 * assessments and a track quiz. Helpers reach the two common starting points, find an answer's
 * control in the view tree, drive the colour strips of arranging and matching questions, resolve
 * view ids by name, read the newest matching server row, and find the visible URLFragment among
 * nested fragment managers. Scoring tests check the result and tracking rows the stub server
 * stored, so each proves both what the student saw and what was sent.
 */
package com.norvaro.lms.student.MySubjectsTask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.student.enrichments.fragments.URLFragment;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A student learns, from SplashActivity: the subjects, the curriculum tree down to a lesson and
 * its activities and PDF, the subject's tracks and the items of a track lesson, the textbook,
 * a self assessment and a lesson quiz; then the rules those rest on.
 */
@RunWith(PhoneRunner.class)
public class LearningJobsTest {

    /**
     * Logs in and opens the subjects tile; the login number picks the fixture student, and the
     * last test uses one without a classroom.
     */
    private static Phone student(String loginNumber) throws Exception {
        Phone phone = Phone.start();
        phone.login(loginNumber, "123456");
        phone.tap("lin_my_subjects");
        return phone;
    }

    /** The lessons of the first chapter of the first math unit. */
    private static Phone chapterLessons() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("الرياضيات");
        phone.tap("الوحدة الأولى: الأعداد حتى 10");
        phone.tap("الفصل الأول: العد والمقارنة");
        return phone;
    }

    /** The items of the first lesson of the basic math track. */
    private static Phone trackItems() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("خيارات");
        phone.tap("المسارات");
        phone.tap("الرياضيات - المسار الأساسي");
        phone.tap("العد حتى 10");
        return phone;
    }

    /** Picks the answer showing this text: taps the radio button or check box of its row. */
    private static void choose(Phone phone, String answer) {
        // The answer is found by its text; that view may be only a label beside its control.
        View v = phone.find(answer);
        assertNotNull(phone.screen(), v);
        // Climbs from the text view through its parents, and at each level searches the subtree
        // for a Checkable; the lowest ancestor holding one wins, so each answer's row must hold
        // its own control.
        for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View box = checkable(row);
            if (box != null) {
                box.performClick();
                phone.settle();
                return;
            }
        }
        throw new AssertionError("no choice " + answer + "\n" + phone.screen());
    }

    /**
     * Depth-first in child order: returns the view itself when it is Checkable, else the first
     * Checkable descendant, or null.
     */
    private static View checkable(View v) {
        if (v instanceof Checkable) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = checkable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Gives the row of list listId showing rowText the colour (position) k: taps the row's
     * numberId marker, then the k-th circle of its colour strip (arranging and matching).
     */
    private static void colour(Phone phone, String listId, String rowText, String numberId, int k) {
        RecyclerView list = (RecyclerView) phone.find(listId);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // RecyclerView binds only rows in view, so each position is scrolled to in turn before
            // its holder is asked for.
            list.scrollToPosition(p);
            View root = list.getRootView();
            // The root is measured and laid out by hand at its current size so the scroll takes
            // effect and the holder for p is bound before the lookup.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            View row = holder == null ? null : holder.itemView;
            if (row == null) continue;
            // A row shows its text in answer_title or, when that id is absent, in texttitle; the
            // text is trimmed before it is compared.
            View title = row.findViewById(id("answer_title")) != null ? row.findViewById(id("answer_title")) : row.findViewById(id("texttitle"));
            if (title instanceof TextView && ((TextView) title).getText().toString().trim().equals(rowText)) {
                // The marker is tapped first, then circle k of the row's strip, with k counted
                // from 0: calling with 5→0, 2→1, 8→2 arranges 5, 2, 8.
                row.findViewById(id(numberId)).performClick();
                ViewGroup strip = row.findViewById(id("colored_choices_view"));
                strip.getChildAt(k).findViewById(id("choice_img")).performClick();
                phone.settle();
                return;
            }
        }
        throw new AssertionError("no row " + rowText + " in " + listId + "\n" + phone.screen());
    }

    private static int id(String name) {
        // The id is resolved from its resource name at run time; getIdentifier returns 0 when no
        // such id exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void next(Phone phone) {
        phone.tap("next_question_layout");
    }

    /** The newest record of a server table whose field has that value. */
    private static JsonObject last(Phone phone, String table, String field, Object value) {
        JsonObject found = null;
        // The loop keeps the last matching row, so "newest" means last in table order.
        for (JsonElement e : phone.server.where(table, field, value)) found = e.getAsJsonObject();
        // On failure the message dumps the whole table.
        assertNotNull(table + " has no " + field + "=" + value + ": " + phone.server.table(table), found);
        return found;
    }

    /** The shown URLFragment's "Url" argument. */
    private static String shownUrl(Phone phone) {
        URLFragment f = find(((FragmentActivity) phone.top()).getSupportFragmentManager());
        assertNotNull(phone.screen(), f);
        // The URL under test is read from the fragment's arguments, not from a WebView.
        return f.getArguments().getString("Url");
    }

    private static URLFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // A visible URLFragment at this level wins; otherwise each added fragment's child
            // manager is searched depth first, so a nested one is found too.
            if (f instanceof URLFragment && f.isVisible()) return (URLFragment) f;
            URLFragment child = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    // ---- the jobs ----

    @Test
    public void mySubjectsListsTheSubjectsOfTheStudentsClassroom() throws Exception {
        Phone phone = student("1000000001");
        assertTrue(phone.screen(), phone.screen().contains("MySubjectsFragment_"));
        // The subject row is titled with the classroom and subject; a subject of another classroom
        // is absent.
        assertTrue(phone.screen(), phone.sees("الصف الأول / الرياضيات"));
        assertTrue(phone.screen(), phone.sees("لغتي"));
        assertFalse(phone.screen(), phone.sees("اللغة الإنجليزية"));
    }

    @Test
    public void parentSeesTheSubjectsOfTheChildChosen() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000005", "123456");
        phone.tap("خالد أحمد العتيبي");
        phone.tap("lin_my_subjects");
        // The chosen child's subjects replace the student ones, and the tracks list belongs to
        // that child.
        assertTrue(phone.screen(), phone.sees("اللغة الإنجليزية"));
        assertFalse(phone.screen(), phone.sees("لغتي"));
        phone.tap("خيارات");
        phone.tap("المسارات");
        assertTrue(phone.screen(), phone.sees("الأعداد الصحيحة"));
    }

    @Test
    public void curriculumTreeLeadsThroughUnitsAndChaptersToLessons() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("الرياضيات");
        // Each tap goes one level down: the subject lists its units, the unit its chapters, the
        // chapter only its own lessons.
        assertTrue(phone.screen(), phone.sees("الوحدة الثانية: الأشكال الهندسية"));
        phone.tap("الوحدة الأولى: الأعداد حتى 10");
        assertTrue(phone.screen(), phone.sees("الفصل الثاني: الجمع"));
        phone.tap("الفصل الأول: العد والمقارنة");
        assertTrue(phone.screen(), phone.screen().contains("LessonsListFragment_"));
        assertTrue(phone.screen(), phone.sees("مقارنة الأعداد"));
        assertFalse(phone.screen(), phone.sees("الجمع ضمن 10"));
    }

    @Test
    public void lessonShowsItsActivitiesAndItsPdf() throws Exception {
        Phone phone = chapterLessons();
        phone.tap("العد حتى 10");
        assertTrue(phone.screen(), phone.screen().contains("LessonDetailsFragment_"));
        // A lesson with a PDF points its URLFragment at the server's lesson file named by lesson
        // id 2101.
        assertEquals(Constants.SERVER + "/ibs/files/lessons/2101.pdf", shownUrl(phone));
        // the lesson opens on its PDF tab; the activities are on the other tab
        phone.tap("الإثراءات");
        assertTrue(phone.screen(), phone.sees("ورقة عمل: العد"));
        phone.tap("فيديو: العد من 1 إلى 10");
        assertEquals("YouTubePlayerActivity", phone.top().getClass().getSimpleName());
        // Opening the activity writes a tracking row tying activity 2201 to lesson content 2101.
        assertEquals(2101, last(phone, "itemTracking", "lessonContentItemId", 2201).get("lessonContentId").getAsInt());
    }

    @Test
    public void trackItemsOpenByTheirTypeAndAreTracked() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("خيارات");
        phone.tap("المسارات");
        assertTrue(phone.screen(), phone.sees("الرياضيات - مسار المراجعة"));
        phone.tap("الرياضيات - المسار الأساسي");
        assertTrue(phone.screen(), phone.sees("الجمع ضمن 10"));
        assertFalse(phone.screen(), phone.sees("مقارنة الأعداد"));
        phone.tap("العد حتى 10");
        phone.tap("درس تفاعلي: العد");
        // The interactive item loads its index page in a URLFragment; Back returns to the item
        // list for the video.
        assertEquals(Constants.SERVER + "/content/lessons/2101/index.html", shownUrl(phone));
        phone.back();
        phone.tap("فيديو: العد حتى 10");
        assertEquals("dQw4w9WgXcQ", phone.top().getIntent().getStringExtra("YouTubeLink"));
        JsonObject seen = last(phone, "itemTracking", "lessonContentItemId", 2602);
        assertEquals(101, seen.get("studentId").getAsInt());
        // The video's tracking row carries student 101, lesson content 2501 and track 2401.
        assertEquals(2501, seen.get("lessonContentId").getAsInt());
        assertEquals(2401, seen.get("trackId").getAsInt());
    }

    @Test
    public void textbookDownloadsAndOpensInTheReader() throws Exception {
        Phone phone = student("1000000001");
        // A phone keeps one storage card; each test here gets a new one, while the app's
        // BOOK_FILE_PATH keeps the card of the first test: put this test on that card.
        File card = new File(Constants.BOOK_FILE_PATH).getParentFile().getParentFile();
        card.mkdirs();
        // Robolectric's public external storage is pointed at that card so the download lands
        // where BOOK_FILE_PATH points.
        ShadowEnvironment.setExternalStoragePublicDirectory(card.toPath());
        phone.tap("خيارات");
        phone.tap("تحميل الكتاب");
        // No progress donut is shown before the download starts, and none may remain after it
        // ends.
        assertTrue(phone.screen(), phone.views(DonutProgress.class).isEmpty());
        phone.tap("كتاب الطالب - الرياضيات - الفصل الدراسي الأول");
        phone.tap("موافق");
        // The row's poller asks the download manager every 500 ms.
        for (int i = 0; i < 50 && !phone.sees("تم التحميل"); i++) phone.waitMs(100);
        assertTrue(phone.screen(), phone.sees("تم التحميل") && phone.views(DonutProgress.class).isEmpty());
        File book = new File(Constants.BOOK_FILE_PATH, "LMS_1.pdf");
        assertTrue(book.getPath() + "\n" + phone.screen(), book.exists());
        String pdf = new String(Files.readAllBytes(book.toPath()), StandardCharsets.US_ASCII);
        // The saved book must start as a PDF and name its source file.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Book 1: math-1-1.pdf"));
        phone.tap("كتاب الطالب - الرياضيات - الفصل الدراسي الأول");
        // Tapping the downloaded book opens the PDF reader with the book's title as an extra.
        assertEquals("PDFViewActivity", phone.top().getClass().getSimpleName());
        assertEquals("كتاب الطالب - الرياضيات - الفصل الدراسي الأول", phone.top().getIntent().getStringExtra("BookName"));
    }

    @Test
    public void selfAssessmentChecksEachAnswerAndScoresTheAttempts() throws Exception {
        Phone phone = chapterLessons();
        phone.tap("التقييم الذاتي");
        assertTrue(phone.screen(), phone.sees("كم عدد أصابع اليد الواحدة؟"));
        choose(phone, "5");
        next(phone);
        assertTrue(phone.screen(), phone.sees("العدد 9 أكبر من العدد 7"));
        choose(phone, "صواب");
        next(phone);
        phone.type("edit_answer", "11");
        next(phone);
        // A wrong typed answer brings a hint dialog instead of the next question; after it closes
        // the same question is answered again.
        assertTrue(phone.screen(), phone.sees("تلميح: العدد بعد 9 يتكون من رقمين"));
        phone.tap("حسناً");
        phone.type("edit_answer", "10");
        next(phone);
        // three questions right in four attempts
        assertTrue(phone.screen(), phone.sees("رائع ... اقتربت من النسبة النهائية"));
        // 3 right out of 4 attempts gives 3 / 4 × 100 = 75, read from user 101's newest result
        // row.
        assertEquals(75.0, last(phone, "selfAssessmentResults", "userId", 101).get("percent").getAsDouble(), 0.001);
    }

    @Test
    public void selfAssessmentChecksChoosingSeveralArrangingAndMatching() throws Exception {
        Phone phone = student("1000000001");
        phone.tap("الرياضيات");
        phone.tap("الوحدة الأولى: الأعداد حتى 10");
        phone.tap("الفصل الثاني: الجمع");
        phone.tap("التقييم الذاتي");
        choose(phone, "2 + 3");
        // Both correct sums are ticked before moving on.
        choose(phone, "1 + 4");
        next(phone);
        assertTrue(phone.screen(), phone.sees("رتب الأعداد من الأصغر إلى الأكبر"));
        // The first arranging attempt orders 5, 2, 8, which is wrong and brings the hint.
        colour(phone, "recyclerAnswers1", "5", "circle", 0);
        colour(phone, "recyclerAnswers1", "2", "circle", 1);
        colour(phone, "recyclerAnswers1", "8", "circle", 2);
        next(phone);
        assertTrue(phone.screen(), phone.sees("تلميح: ابدأ بالعدد الأصغر"));
        phone.tap("حسناً");
        // The retry recolours only 2 and 5, swapping them to 2, 5, 8; 8 keeps colour 2.
        colour(phone, "recyclerAnswers1", "2", "circle", 0);
        colour(phone, "recyclerAnswers1", "5", "circle", 1);
        next(phone);
        assertTrue(phone.screen(), phone.sees("صل كل عملية بناتجها"));
        // Matching uses the txt_number markers of top_recycler: 1 + 1 takes colour 1, 2 + 1 colour
        // 0.
        colour(phone, "top_recycler", "1 + 1", "txt_number", 1);
        colour(phone, "top_recycler", "2 + 1", "txt_number", 0);
        next(phone);
        // three questions right in four attempts
        assertEquals(75.0, last(phone, "selfAssessmentResults", "userId", 101).get("percent").getAsDouble(), 0.001);
        assertTrue(phone.screen(), phone.sees("رائع ... اقتربت من النسبة النهائية"));
    }

    @Test
    public void lessonQuizIsScoredKeptAndTracked() throws Exception {
        Phone phone = trackItems();
        // The quiz row is reached at position 7 of the item list before it is tapped by title.
        phone.pick("recycler", 7);
        phone.tap("اختبار قصير: العد");
        choose(phone, "5");
        next(phone);
        choose(phone, "صواب");
        next(phone);
        phone.type("edit_answer", "2");
        next(phone);
        // All three answers right shows 100.0 with the Arabic percent sign; the result row ties
        // quiz 2701 to item 2608 and track 2401, and the item's tracking grade becomes 100.
        assertTrue(phone.screen(), phone.sees("٪ 100.0"));
        JsonObject result = last(phone, "quizResults", "itemId", 2701);
        assertEquals(100.0, result.get("percentage").getAsDouble(), 0.001);
        assertEquals(2608, result.get("lessonContentItemId").getAsInt());
        assertEquals(2401, result.get("trackId").getAsInt());
        assertEquals(100, last(phone, "itemTracking", "lessonContentItemId", 2608).get("grade").getAsInt());
    }

    // ---- the rules ----

    @Test
    public void wrongAnswerToATrackQuestionIsScoredWrong() throws Exception {
        Phone phone = trackItems();
        phone.pick("recycler", 6);
        phone.tap("سؤال: العدد الأكبر");
        choose(phone, "6");
        next(phone);
        // A wrong single answer is reported on screen and stored with degree 0, and item 2607's
        // tracking grade is 0.
        assertTrue(phone.screen(), phone.sees("إجابتك خاطئة."));
        JsonObject result = last(phone, "quizResults", "itemId", 2311);
        assertEquals(0.0, result.get("studentDegree").getAsDouble(), 0.001);
        assertEquals(0, last(phone, "itemTracking", "lessonContentItemId", 2607).get("grade").getAsInt());
    }

    @Test
    public void emptyAnswerIsRefusedWithoutAsking() throws Exception {
        Phone phone = chapterLessons();
        phone.tap("التقييم الذاتي");
        next(phone);
        assertTrue(phone.screen(), phone.sees("كم عدد أصابع اليد الواحدة؟"));
        // Next with no answer keeps the first question and sends no VerifyAnswers call.
        assertFalse(phone.server.log.contains("POST api/SelfAssessment/VerifyAnswers"));
    }

    @Test
    public void lessonWithoutPdfStillOpens() throws Exception {
        Phone phone = chapterLessons();
        phone.tap("مقارنة الأعداد");
        assertTrue(phone.screen(), phone.screen().contains("LessonDetailsFragment_"));
        // A lesson without a PDF still opens, its URL falling back to the server's /ibs/ base with
        // no file part.
        assertEquals(Constants.SERVER + "/ibs/", shownUrl(phone));
    }

    @Test
    public void treeLessonActivityOpenedAfterATrackIsTrackedOutsideTracks() throws Exception {
        Phone phone = trackItems();
        // Three Backs leave the track screens; the tree lesson's activity must then be tracked
        // with trackId 0, so the track opened earlier does not carry over.
        phone.back();
        phone.back();
        phone.back();
        phone.tap("الرياضيات");
        phone.tap("الوحدة الأولى: الأعداد حتى 10");
        phone.tap("الفصل الأول: العد والمقارنة");
        phone.tap("العد حتى 10");
        phone.tap("الإثراءات");
        phone.tap("فيديو: العد من 1 إلى 10");
        assertEquals(0, last(phone, "itemTracking", "lessonContentItemId", 2201).get("trackId").getAsInt());
    }

    @Test
    public void studentWithoutClassroomIsToldSo() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000021", "123456");
        // the home tells first; its dialog is closed before the subjects are opened
        assertTrue(phone.screen(), phone.sees("لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة"));
        // The subjects screen must repeat the same message on its own.
        phone.tap("موافق");
        phone.tap("lin_my_subjects");
        assertTrue(phone.screen(), phone.sees("لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة"));
    }
}
