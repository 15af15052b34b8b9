/*
 * End-to-end Robolectric tests of the student's friends, friend requests, notifications and
 * messages. Each test starts a Phone, logs in with a numeric user name and drives screens by view
 * id names or shown text. It then checks both what the screen shows and the fake server's tables
 * and request log. The helpers below read server rows: a friend request between two user ids, a
 * friendship in either column order, and a message by subject. Two-user tests go through switchTo,
 * so the second login runs against the same server data the first user changed.
 */
package com.norvaro.lms.student.notification;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.student.notification.Message.MessageDetailsActivityController;
import com.norvaro.lms.student.notification.model.InboxMessageDeatilsResult;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Friends, friend requests, notifications and messages, from SplashActivity: the friends list
 * (search, unfriend), school members (send, cancel a request), incoming requests (accept, reject),
 * notifications and the screen a tap opens, inbox and outbox, a thread and its reply, composing a
 * message with picked recipients (student, and parent after picking a school).
 */
@RunWith(PhoneRunner.class)
public class MessagingJobsTest {

    /** Student 101's school: the label of the school members tab of the friend requests screen. */
    private static final String SCHOOL = "مدرسة النور الابتدائية";

    /**
     * Starts a fresh phone and logs in with the password every test user shares; the phone is left
     * on whatever screen the login lands on.
     */
    private static Phone loggedIn(String user) throws Exception {
        Phone phone = Phone.start();
        phone.login(user, "123456");
        return phone;
    }

    /** Closes the app, forgets the saved login and logs in as another user; the server keeps its data. */
    private static Phone switchTo(Phone phone, String user) throws Exception {
        phone.close();
        // The stored token is removed before reopening so the reopened app does not start with the
        // first user's session.
        new UserData(RuntimeEnvironment.getApplication()).deleteAccessToke();
        Phone other = Phone.reopen();
        other.login(user, "123456");
        return other;
    }

    /** Taps the view with this id in the list row that shows the text. */
    private static void tapInRow(Phone phone, String rowText, int id) {
        View v = phone.find(rowText);
        // Uses the screen dump as the failure message, so a missing row fails with a picture of
        // what was shown.
        assertNotNull(phone.screen(), v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // After the climb, v is the nearest ancestor of the text that contains the id, which is
        // the list row. If no ancestor has the id, the climb runs past the root and ends in an
        // exception rather than a false result.
        v.findViewById(id).performClick();
        // Callers check the screen right after the tap, so the settle step lives here rather than
        // in each test.
        phone.settle();
    }

    /**
     * Scans the rows sent by from and returns the first whose receiverId is to, or null. Callers
     * read status from the result at once, so a missing request fails with a NullPointerException.
     * For example, request(phone, 101, 201) after a send returns the row whose status is then 0.
     */
    private static JsonObject request(Phone phone, long from, long to) {
        for (JsonElement e : phone.server.where("friendRequests", "requesterId", from)) {
            if (e.getAsJsonObject().get("receiverId").getAsLong() == to) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * True when any friendship row joins a and b in either order. A row with userA 201 and userB
     * 101 satisfies friends(phone, 101, 201).
     */
    private static boolean friends(Phone phone, long a, long b) {
        for (JsonElement e : phone.server.table("friendships")) {
            JsonObject f = e.getAsJsonObject();
            long x = f.get("userA").getAsLong(), y = f.get("userB").getAsLong();
            // Because && binds tighter than ||, this reads as (x == a && y == b) || (x == b && y
            // == a).
            if (x == a && y == b || x == b && y == a) return true;
        }
        return false;
    }

    /**
     * Returns one row for the subject; tests look up subjects they typed themselves.
     */
    private static JsonObject messageWithSubject(Phone phone, String subject) {
        return phone.server.find("messages", "subject", subject);
    }

    // ---- jobs ----

    @Test
    public void friendsAreListedAndSearched() throws Exception {
        // Other checks in this class treat this login as user id 101, for example friends(phone,
        // 101, 6001).
        Phone phone = loggedIn("1000000001");
        phone.drawer("الأصدقاء");
        assertTrue(phone.screen(), phone.sees("ريم عبدالله السبيعي") && phone.sees("لمى سعود القرني"));
        phone.type("et_search", "لمى");
        phone.tap("searchBtn");
        assertTrue(phone.screen(), phone.sees("لمى سعود القرني"));
        assertFalse(phone.screen(), phone.sees("ريم عبدالله السبيعي"));
        // A query that matches no friend shows the no-data text instead of an empty list.
        phone.type("et_search", "زياد");
        phone.tap("searchBtn");
        assertTrue(phone.screen(), phone.sees("لا توجد بيانات"));
    }

    @Test
    public void unfriendRemovesTheRowAndTheFriendship() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.drawer("الأصدقاء");
        // Unfriending is checked three ways: the row leaves the list, the 101–6001 friendship
        // leaves the server, and a toast confirms it.
        tapInRow(phone, "ريم عبدالله السبيعي", R.id.linearDeleteFriend);
        assertFalse(phone.screen(), phone.sees("ريم عبدالله السبيعي"));
        assertFalse(friends(phone, 101, 6001));
        assertEquals("تم حذف الصديق", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestSentToASchoolMemberCanBeCancelled() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.drawer("طلبات الصداقة");
        phone.tap(SCHOOL);
        assertTrue(phone.screen(), phone.sees("منى سعد القحطاني"));
        tapInRow(phone, "منى سعد القحطاني", R.id.linearSendRequest);
        // In these tests status 0 marks a sent request, 2 a rejected one and 4 a cancelled one;
        // the server keeps the row and only changes its status.
        assertEquals(0, request(phone, 101, 201).get("status").getAsInt());
        assertTrue(phone.screen(), phone.sees("إلغاء طلب صداقة"));

        // The same control now cancels, as its changed label shows, so tapping it a second time
        // withdraws the request.
        tapInRow(phone, "منى سعد القحطاني", R.id.linearSendRequest);
        assertEquals(4, request(phone, 101, 201).get("status").getAsInt());
    }

    @Test
    public void sentRequestShowsForTheOtherUserWhoAcceptsIt() throws Exception {
        Phone student = loggedIn("1000000001");
        student.drawer("طلبات الصداقة");
        student.tap(SCHOOL);
        tapInRow(student, "منى سعد القحطاني", R.id.linearSendRequest);

        // The student phone is closed inside switchTo and is not touched again.
        Phone teacher = switchTo(student, "1000000002");
        teacher.drawer("طلبات الصداقة");
        assertTrue(teacher.screen(), teacher.sees("سارة أحمد العتيبي"));
        // Accepting removes the request row, creates the 101–201 friendship, and adds the new
        // friend to the friends list next to the existing one.
        tapInRow(teacher, "سارة أحمد العتيبي", R.id.linearAgree);
        assertFalse(teacher.screen(), teacher.sees("سارة أحمد العتيبي"));
        assertTrue(friends(teacher, 101, 201));

        teacher.drawer("الأصدقاء");
        assertTrue(teacher.screen(), teacher.sees("سارة أحمد العتيبي") && teacher.sees("نورة علي الشهري"));
    }

    @Test
    public void rejectedRequestLeavesTheListWithoutAFriendship() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.drawer("طلبات الصداقة");
        tapInRow(phone, "هند فيصل المطيري", R.id.linearDisAgree);
        assertFalse(phone.screen(), phone.sees("هند فيصل المطيري"));
        // The requester is 6002 and the receiver is 101, so the arguments run in that order.
        assertEquals(2, request(phone, 6002, 101).get("status").getAsInt());
        assertFalse(friends(phone, 101, 6002));
    }

    @Test
    public void notificationsAreListedAndAFriendRequestAlertOpensTheRequests() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.tap("lin_notification");
        // indexOf gives -1 for a missing text, so both checks fail if either alert is absent, and
        // they also fail if the request alert is not listed before the calendar one.
        List<String> texts = phone.texts();
        int request = texts.indexOf("أرسلت لك هند فيصل المطيري طلب صداقة");
        int event = texts.indexOf("أضيفت فعالية جديدة إلى التقويم: زيارة المكتبة العامة");
        assertTrue(phone.screen(), request >= 0 && event > request);
        phone.tap("أرسلت لك هند فيصل المطيري طلب صداقة");
        // The screen dump names the class of the shown fragment, which proves that tapping the
        // alert opened the requests screen.
        assertTrue(phone.screen(), phone.screen().contains("FriendsRequestFragmentViewController_"));
        assertTrue(phone.screen(), phone.sees("هند فيصل المطيري") && phone.sees("قبول"));
    }

    @Test
    public void inboxAndOutboxShowTheUsersMessages() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.tap("lin_notification");
        phone.tap("btnMessage");
        assertTrue(phone.screen(), phone.sees("موعد اختبار الرياضيات"));
        assertFalse(phone.screen(), phone.sees("سؤال عن الواجب"));
        // The exact inbox request, path segments included, must appear in the server log.
        assertTrue(phone.server.log.contains("GET api/Communication/GetUserMessageInbox/1/40/11"));

        phone.tap("outbox_msg");
        assertTrue(phone.screen(), phone.sees("سؤال عن الواجب"));
        assertFalse(phone.screen(), phone.sees("موعد اختبار الرياضيات"));
    }

    @Test
    public void threadShowsItsRepliesAndTakesANewOne() throws Exception {
        Phone phone = loggedIn("1000000001");
        // A reply dated without milliseconds, as the other date parsers read them.
        phone.server.find("messages", "id", 6301).getAsJsonArray("replies").get(0).getAsJsonObject()
                .addProperty("sendDate", "2025-10-03T10:05:00");
        phone.tap("lin_notification");
        phone.tap("btnMessage");
        phone.tap("موعد اختبار الرياضيات");
        // Opening a row of the inbox starts the details screen for that message.
        assertEquals("MessageDetailsActivityController_", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("اختبار الرياضيات يوم الأحد القادم") && phone.sees("شكرًا يا أستاذة"));
        // The edited reply time has no milliseconds and must still render in the hour:minute
        // AM/PM, then month/day/year, form.
        assertTrue(phone.screen(), phone.sees("10:05 AM 10/03/2025"));
        // Opening the thread records user 101 among its readers on the server.
        assertTrue(phone.server.find("messages", "id", 6301).getAsJsonArray("readBy").toString().contains("101"));

        phone.type("message_edit_text", "سأستعد جيدًا");
        phone.tap("send_button");
        assertTrue(phone.screen(), phone.sees("سأستعد جيدًا"));
        // The new reply is both shown on screen and stored among the message's replies.
        assertTrue(phone.server.find("messages", "id", 6301).get("replies").toString().contains("سأستعد جيدًا"));

        phone.back();
        phone.tap("موعد اختبار الرياضيات");
        // Reopening after back rebuilds the thread from the server. Its 3 items are the message,
        // its one stored reply and the new reply at index 2.
        List<?> thread = ((MessageDetailsActivityController) phone.top()).adapter.getItem();
        assertEquals(3, thread.size());
        assertEquals("سأستعد جيدًا", ((InboxMessageDeatilsResult) thread.get(2)).getBody());
    }

    @Test
    public void messageComposedWithAPickedRecipientReachesTheirInbox() throws Exception {
        Phone student = loggedIn("1000000001");
        student.tap("lin_notification");
        student.tap("btnMessage");
        student.tap("btn_new_msg");
        // The next taps open the recipient picker, where typing filters the list and tapping a
        // person picks them.
        student.tap("tv_notafication");
        student.tap("iv_add_sender");
        student.type("et_search", "منى");
        assertFalse(student.screen(), student.sees("نورة علي الشهري"));
        student.tap("منى سعد القحطاني");
        // ll_footer first confirms the picked recipients; the second tap below sends the message.
        student.tap("ll_footer");
        student.type("et_title", "موعد تسليم المشروع");
        student.type("et_msg", "متى موعد تسليم مشروع العلوم؟");
        student.tap("ll_footer");
        assertTrue(student.screen(), student.sees("تم الإرسال"));
        JsonObject sent = messageWithSubject(student, "موعد تسليم المشروع");
        // toUsers is stored as a JSON array, so a single recipient serialises as [201].
        assertEquals("[201]", sent.get("toUsers").toString());
        assertEquals(101, sent.get("senderId").getAsLong());
        // Dismissing the success dialog returns to the mailbox, where the outbox now lists the
        // sent message.
        student.tap("موافق");
        student.tap("outbox_msg");
        assertTrue(student.screen(), student.sees("موعد تسليم المشروع"));

        Phone teacher = switchTo(student, "1000000002");
        teacher.tap("lin_notification");
        // The receiver gets a notification whose text is the message subject with a new-message
        // prefix.
        assertTrue(teacher.screen(), teacher.sees("رسالة جديدة: موعد تسليم المشروع"));
        teacher.tap("btnMessage");
        teacher.tap("موعد تسليم المشروع");
        assertTrue(teacher.screen(), teacher.sees("متى موعد تسليم مشروع العلوم؟"));
    }

    @Test
    public void parentPicksTheSchoolBeforeComposing() throws Exception {
        // This user is a parent, who reaches notifications and messages from the drawer entry.
        Phone phone = loggedIn("1000000005");
        phone.drawer("تنبيهاتي ورسائلي");
        phone.tap("btnMessage");
        assertTrue(phone.screen(), phone.sees("مستوى خالد في العلوم"));
        phone.tap("btn_new_msg");
        // For a parent, composing starts by picking a school, and only then opens the send screen.
        phone.tap("مدرسة الفجر المتوسطة");
        assertEquals("SendMsgActivity_", phone.top().getClass().getSimpleName());
        phone.tap("iv_add_sender");
        // The picker offers only members of the chosen school, so teacher 201 is absent.
        assertFalse(phone.screen(), phone.sees("منى سعد القحطاني"));
        phone.tap("ريم خالد الحربي");
        phone.tap("ll_footer");
        // tv_mail sets the message to go by email, which the byEmail flag on the stored row then
        // shows.
        phone.tap("tv_mail");
        phone.type("et_title", "غياب خالد");
        phone.type("et_msg", "سيتغيب خالد غدًا لموعد طبي.");
        phone.tap("ll_footer");
        JsonObject sent = messageWithSubject(phone, "غياب خالد");
        assertEquals(12, sent.get("schoolId").getAsLong());
        assertEquals("[202]", sent.get("toUsers").toString());
        assertTrue(sent.get("byEmail").getAsBoolean());
        phone.tap("موافق");
        // After the OK, the parent lands back on the parent home screen.
        assertEquals("HomeParentActivity", phone.top().getClass().getSimpleName());
    }

    // ---- rules and error paths ----

    @Test
    public void ownRowAmongSchoolMembersOffersNoRequest() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.drawer("طلبات الصداقة");
        phone.tap(SCHOOL);
        // Finds the logged-in student's own row among the school members.
        View own = phone.find("سارة أحمد العتيبي");
        while (own.findViewById(R.id.linearSendRequest) == null) own = (View) own.getParent();
        // The send control on the user's own row is hidden (GONE), not merely disabled.
        assertEquals(View.GONE, own.findViewById(R.id.linearSendRequest).getVisibility());
    }

    @Test
    public void messageWithoutBodyIsRefusedWithTheRightWords() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.tap("lin_notification");
        phone.tap("btnMessage");
        phone.tap("btn_new_msg");
        phone.tap("tv_notafication");
        phone.tap("iv_add_sender");
        phone.tap("منى سعد القحطاني");
        phone.tap("ll_footer");
        phone.type("et_title", "عنوان فقط");
        phone.tap("ll_footer");
        // With a title but no body, sending is refused with this message, and no send request
        // reaches the server.
        assertTrue(phone.screen(), phone.sees("يرجى اضافة نص الرسالة"));
        assertFalse(phone.server.log.contains("POST api/Communication/SendMessage"));
    }

    @Test
    public void blankReplyIsRefusedWithoutAsking() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.tap("lin_notification");
        phone.tap("btnMessage");
        phone.tap("موعد اختبار الرياضيات");
        phone.tap("send_button");
        assertTrue(phone.screen(), phone.sees("الرجاء إضافة رسالة"));
        assertFalse(phone.server.log.contains("POST api/Communication/SendReplyMessage"));
        // The stored replies stay at the single original one.
        assertEquals(1, phone.server.find("messages", "id", 6301).getAsJsonArray("replies").size());
    }
}
