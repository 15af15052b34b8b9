/*
 * Tests of the student's exams and homework lists, reached from the home screen after logging in.
 * They cover the current, scheduled and finished tabs, the detail dialogs, solving through the
 * question screens, and a parent account that may view but not solve. solveQuickExam expects the
 * exams list to be showing, because it starts by tapping the exam's title. solution then reads
 * what the server stored for student 101, or null when nothing was sent.
 */
package com.norvaro.lms.student.exam_assignment;

import android.widget.CompoundButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The student's exams and homework: from SplashActivity, the three tabs, an item's
 * details, solving an exam and an electronic homework, a parent who may look but not solve.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "h2000dp")
public class ExamsJobsTest {

    private static Phone as(String user) throws Exception {
        Phone phone = Phone.start();
        phone.login(user, "123456");
        return phone;
    }

    /** Picks the n-th answer of the question shown. */
    private static void choose(Phone phone, int n) {
        phone.views(CompoundButton.class).get(n).performClick();
        phone.settle();
    }

    /**
     * Returns the first row whose studentId is 101 among those the server matches on key, skipping
     * other students' rows. It returns null when there is none, which the unanswered-question test
     * relies on.
     */
    private static JsonObject solution(Phone phone, String table, String key, long id) {
        for (JsonElement e : phone.server.where(table, key, id)) {
            if (e.getAsJsonObject().get("studentId").getAsLong() == 101) return e.getAsJsonObject();
        }
        return null;
    }

    /** Solves exam 3000 (8 is answer 1 of the first question, "false" answer 1 of the second). */
    private static void solveQuickExam(Phone phone, int first, int second) {
        // The title opens the exam and btnSolve starts it. Each question is then answered and
        // followed by a tap on the next button, and the second such tap submits the exam.
        phone.tap("اختبار قصير: الجمع ضمن 10");
        phone.tap("btnSolve");
        choose(phone, first);
        phone.tap("التالي");
        choose(phone, second);
        phone.tap("التالي");
    }

    // ---- jobs ----

    @Test
    public void examsAndHomeworkAreListedInThreeTabs() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        assertTrue(phone.screen(), phone.sees("اختبار قصير: الجمع ضمن 10"));
        // A draft exam must not be listed in the current tab.
        assertFalse(phone.sees("اختبار الطرح (مسودة)"));
        phone.tap("المجدولة");
        assertTrue(phone.screen(), phone.sees("اختبار الفترة الأولى: العلوم"));
        // An exam still open must not appear in the scheduled tab.
        assertFalse(phone.sees("اختبار قصير: الجمع ضمن 10"));
        phone.tap("المنتهية");
        assertTrue(phone.screen(), phone.sees("اختبار الحروف الهجائية"));
        // Finished items show the grade as the obtained score out of the maximum, both with one
        // decimal.
        assertTrue(phone.sees("الدرجة: 5.0 من 10.0"));
        phone.back();
        phone.tap("الواجبات");
        assertTrue(phone.screen(), phone.sees("واجب: مسائل الجمع"));
        assertTrue(phone.sees("واجب: كتابة كلمات بحرف الباء"));
        phone.tap("المنتهية");
        assertTrue(phone.screen(), phone.sees("واجب: العد إلى 10"));
    }

    @Test
    public void subjectMenuListsOnlyThatSubjectsExams() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("موادي");
        // Opening exams from a subject's menu limits every tab to that subject. The finished tab
        // therefore lists the numbers exam but not the letters exam.
        phone.tap("exams_layout");
        phone.tap("المنتهية");
        assertTrue(phone.screen(), phone.sees("اختبار الأعداد من 1 إلى 10"));
        assertFalse(phone.sees("اختبار الحروف الهجائية"));
    }

    @Test
    public void itemDetailsComeFromTheServer() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        phone.tap("تفاصيل الإختبار");
        assertTrue(phone.screen(), phone.sees("اسم المعلم : منى سعد القحطاني"));
        assertTrue(phone.sees("مصدر الإختبار : بنك أسئلة المعلمة"));
        assertTrue(phone.sees("عدد الأسئلة : 2"));
        // The detail dialog is filled from a GET for exam 3000 rather than from the list row, as
        // the request log confirms.
        assertTrue(phone.server.log.contains("GET api/Exam/3000"));
        phone.tap("موافق");
        phone.back();
        phone.tap("الواجبات");
        phone.tap("معلومات الواجب");
        assertTrue(phone.screen(), phone.sees("طريقة تسليم الواجب : حل الأسئلة آلياً"));
        assertTrue(phone.sees("وصف الواجب : حلي المسألتين داخل التطبيق."));
        assertTrue(phone.server.log.contains("GET api/Assignment/3200"));
    }

    @Test
    public void examIsSolvedScoredAndMovedToFinished() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        // With answer 1 on both questions, the stored grade is 4.0. After the confirmation, the
        // exam leaves the current tab and appears in the finished tab as 4.0 out of 4.0.
        solveQuickExam(phone, 1, 1);
        assertTrue(phone.screen(), phone.sees("تم حل الإمتحان"));
        assertEquals(4.0, solution(phone, "examSolutions", "examId", 3000).get("grade").getAsDouble(), 0);
        phone.tap("موافق");
        assertFalse(phone.screen(), phone.sees("اختبار قصير: الجمع ضمن 10"));
        phone.tap("المنتهية");
        assertTrue(phone.screen(), phone.sees("اختبار قصير: الجمع ضمن 10"));
        assertTrue(phone.sees("الدرجة: 4.0 من 4.0"));
    }

    @Test
    public void electronicHomeworkIsSolvedAndScored() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الواجبات");
        phone.tap("واجب: مسائل الجمع");
        // The first question is a choice and the second is typed text. Both correct answers
        // together give a stored grade of 4.0.
        choose(phone, 1);
        phone.tap("التالي");
        phone.type("edit_answer", "6");
        phone.tap("التالي");
        assertTrue(phone.screen(), phone.sees("تم حل الواجب"));
        assertEquals(4.0, solution(phone, "assignmentSolutions", "assignmentId", 3200).get("grade").getAsDouble(), 0);
        phone.tap("موافق");
        phone.tap("المنتهية");
        assertTrue(phone.screen(), phone.sees("الدرجة: 4.0 من 4.0"));
    }

    @Test
    public void parentSeesTheChildsExamsButCannotSolve() throws Exception {
        Phone phone = as("1000000005");
        phone.tap("سارة أحمد العتيبي");
        phone.tap("الاختبارات");
        assertTrue(phone.screen(), phone.sees("اختبار قصير: الجمع ضمن 10"));
        phone.tap("اختبار قصير: الجمع ضمن 10");
        // Tapping the exam shows a refusal to the parent, and the questions request for exam 3000
        // is never logged.
        assertTrue(phone.screen(), phone.sees("لا يمكن حل الامتحان من خلال ولي الامر."));
        assertFalse(phone.server.log.contains("GET api/Exam/3000/3000/2"));
    }

    // ---- rules and error paths ----

    @Test
    public void wrongAnswersScoreNothing() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        // Answer 0 on both questions is wrong. The stored grade is 0.0 and the finished tab shows
        // 0.0 out of 4.0.
        solveQuickExam(phone, 0, 0);
        assertEquals(0.0, solution(phone, "examSolutions", "examId", 3000).get("grade").getAsDouble(), 0);
        phone.tap("موافق");
        phone.tap("المنتهية");
        assertTrue(phone.screen(), phone.sees("الدرجة: 0.0 من 4.0"));
    }

    @Test
    public void unansweredQuestionIsRefusedWithoutSending() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        phone.tap("اختبار قصير: الجمع ضمن 10");
        phone.tap("btnSolve");
        // The next button is pressed with no answer chosen. The first question must stay on
        // screen, no solve request may be logged, and no solution row may exist.
        phone.tap("التالي");
        assertTrue(phone.screen(), phone.sees("ما ناتج 5 + 3 ؟"));
        assertFalse(phone.server.log.contains("POST api/Exam/SolveExam"));
        assertNull(solution(phone, "examSolutions", "examId", 3000));
    }

    @Test
    public void solvedExamOffersItsAnswerSheetInsteadOfSolving() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        phone.tap("المنتهية");
        phone.tap("اختبار الأعداد من 1 إلى 10");
        assertTrue(phone.screen(), phone.sees("تم حل هذا الاختبار هل تريد تحميل الإجابة؟"));
        phone.tap("موافق");
        // For an already solved exam, confirming opens its answer sheet outside the app, at an
        // address ending with the exam id 4700.
        assertTrue(phone.outside.get(phone.outside.size() - 1).getDataString().endsWith("answers/exams/4700"));
    }

    @Test
    public void examWithdrawnMeanwhileShowsNoQuestions() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الاختبارات");
        // Exam 3000 is marked unpublished after the list has loaded. The app only learns of it
        // when fetching the questions, and then shows the no-questions message.
        phone.server.find("exams", "id", 3000).addProperty("published", false);
        phone.tap("اختبار قصير: الجمع ضمن 10");
        phone.tap("btnSolve");
        assertTrue(phone.screen(), phone.sees("لا يوجد أسئلة لهذا الإمتحان"));
    }

    @Test
    public void homeworkWhoseQuestionsFailToLoadSaysSo() throws Exception {
        Phone phone = as("1000000001");
        phone.tap("الواجبات");
        // the stored homework loses its questions: the server fails the request (500, no body)
        phone.server.find("assignments", "id", 3200).remove("questions");
        phone.tap("واجب: مسائل الجمع");
        assertTrue(phone.screen(), phone.sees("لا يوجد أسئلة لهذا الواجب"));
    }
}
