/*
 * Drives the school community screens end to end through the Phone fixture. Each test logs in,
 * opens the community tile, taps views by their text or id, and then checks both what the screen
 * shows and the rows the stub server holds. The helpers find a feed page fragment by tab key and
 * classroom, look up one user's like row, count logged server calls, wait for an asynchronous
 * attachment upload, and write a local file for the file chooser. Each test starts its own Phone
 * and shares no fields with other tests.
 */
package com.norvaro.lms.schoolCommunity;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.schoolCommunity.addComment.AddCommentActivity;
import com.norvaro.lms.schoolCommunity.addPost.AddPostActivity;
import com.norvaro.lms.schoolCommunity.postDetails.PostCommentActivity;
import com.norvaro.lms.schoolCommunity.postDetails.row_post_comment;
import com.norvaro.lms.schoolCommunity.postsList.viewController.pageSchoolCommunityFragment;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The school community, from SplashActivity: the feed by tab, likes, share, reports, a post with its
 * comments and a download, adding a comment and a post with attachments.
 */
@RunWith(PhoneRunner.class)
public class CommunityJobsTest {

    /**
     * Text of a public page post; seeing it proves the feed has loaded its first posts.
     */
    private static final String PLAN_POST = "خطة الفصل الدراسي الأول متاحة للتحميل.";

    /** Logs in and opens the community tile of the home (a parent first picks the child). */
    private static Phone community(String user, String child) throws Exception {
        Phone phone = Phone.start();
        phone.login(user, "123456");
        // Only the parent caller passes a child, which is tapped by its shown name before the tile
        // opens; students and teachers pass null.
        if (child != null) phone.tap(child);
        phone.tap("lin_selftest");
        // Fails early, with the screen dump as message, when the tile did not bring up the
        // community activity; the trailing underscore is part of the runtime class name.
        assertEquals(phone.screen(), "SchoolCommunityActivity_", phone.top().getClass().getSimpleName());
        return phone;
    }

    /** The feed page of the tab with that key ("PublicPage", "School", "ClassRoom") and classroom. */
    private static pageSchoolCommunityFragment page(Phone phone, String key, int classroom) {
        // Only the direct fragments of the top activity's support manager are scanned, so a page
        // nested deeper is not found.
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof pageSchoolCommunityFragment) {
                pageSchoolCommunityFragment p = (pageSchoolCommunityFragment) f;
                // Both key and classroom must match: the tests pass -1 for the PublicPage and
                // School tabs and the class id (100, 102) for a class tab.
                if (p.tabClassRoomItem.getS_key().equals(key) && p.tabClassRoomItem.getI_classRoom() == classroom) return p;
            }
        }
        // The screen dump in the message shows which tabs did exist.
        throw new AssertionError("no page " + key + "\n" + phone.screen());
    }

    /**
     * Returns one user's like row on one item, or null when that user has not voted; the tests use
     * itemType "1" for a post and "2" for a comment, and the row's like flag tells a like from a
     * dislike.
     */
    private static JsonObject vote(Phone phone, long itemId, String type, long userId) {
        // Rows are filtered by itemId first, then by type and user; the first match is returned.
        for (JsonElement e : phone.server.where("likes", "itemId", itemId)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("itemType").getAsString().equals(type) && l.get("userId").getAsLong() == userId) return l;
        }
        return null;
    }

    /**
     * Counts exact matches of a call string such as "POST api/Social/AddFlag" in the server log,
     * so a test can prove a request went out once, twice or never.
     */
    private static int count(Phone phone, String call) {
        return Collections.frequency(phone.server.log, call);
    }

    /** Waits (at most 5 s) until the upload the phone runs has added its item: the list has n items. */
    private static void uploaded(Phone phone, java.util.List<?> attachments, int n) {
        // Polls 50 times at 100 ms because the upload finishes off the test thread; the loop ends
        // as soon as the list reaches n, and the assertion then fails with the screen dump if it
        // never did.
        for (int i = 0; i < 50 && attachments.size() < n; i++) phone.waitMs(100);
        assertEquals(phone.screen(), n, attachments.size());
    }

    private static File localFile(String name, byte[] content) throws Exception {
        // The file goes into the app's cache dir so the chooser can be handed a real path;
        // Files.write replaces any earlier file of that name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content);
        return f;
    }

    // ---- jobs ----

    @Test
    public void studentSeesThePublicPagePageByPage() throws Exception {
        Phone phone = community("1000000001", null);
        // A student sees the public page post but no school page tab, which the teacher test below
        // does see.
        assertTrue(phone.screen(), phone.sees(PLAN_POST));
        assertFalse(phone.sees("الصفحة الإجتماعية للمدرسة"));
        pageSchoolCommunityFragment page = page(phone, "PublicPage", -1);
        // The first request fills ten items; picking item 9, the last one loaded, makes the list
        // ask for the next page, so two GetPostsOfPublicPage calls are logged and the list grows
        // to 11.
        assertEquals(10, page.madapter.getItemCount());
        phone.pick("recycler", 9);
        assertEquals(2, count(phone, "POST api/Social/GetPostsOfPublicPage"));
        assertEquals(11, page.madapter.getItemCount());
    }

    @Test
    public void anAfternoonPostShowsItsTwelveHourTime() throws Exception {
        // Logs in by hand instead of through community() because the post's date must be changed
        // before the first feed request.
        Phone phone = Phone.start();
        phone.server.find("socialPosts", "id", 11011).addProperty("createdDate", "2025-09-11T15:05:00");
        phone.login("1000000001", "123456");
        phone.tap("lin_selftest");
        // 15:05 must be shown in month/day/year order as 03:05 PM.
        assertTrue(phone.screen(), phone.sees("09/11/2025 الساعه 03:05 PM"));
    }

    @Test
    public void teacherHasTheSchoolPageAndATabPerClass() throws Exception {
        Phone phone = community("1000000002", null);
        assertTrue(phone.screen(), phone.sees("الصفحة الإجتماعية للمدرسة"));
        assertTrue(phone.sees("الصف الثاني / أ"));
        // Tapping the first class tab resumes the page of classroom 100, whose feed holds one
        // homework post.
        phone.tap("الصف الأول / أ");
        pageSchoolCommunityFragment page = page(phone, "ClassRoom", 100);
        assertTrue(page.isResumed());
        assertEquals(1, page.madapter.getItemCount());
        assertTrue(phone.screen(), phone.sees("واجب الرياضيات: حل تمارين الصفحة 24."));
        // The school tab's page is still held by the fragment manager after the switch, so its
        // single post can be counted too.
        assertEquals(1, page(phone, "School", -1).madapter.getItemCount());
    }

    @Test
    public void parentFollowsTheChildsSchoolAndDoesNotVote() throws Exception {
        Phone phone = community("1000000005", "خالد أحمد العتيبي");
        // Picking the child must have made the app request this classroom list path before the
        // tabs are checked.
        assertTrue(phone.server.log.contains("POST api/AllSchoolClassRoom/12"));
        assertTrue(phone.screen(), phone.sees("الأول المتوسط / أ"));
        assertEquals(1, page(phone, "ClassRoom", 102).madapter.getItemCount());
        // The like button is disabled for a parent, and even a forced click must leave no like row
        // of user 401 on post 11011.
        assertFalse(phone.find("btnLike").isEnabled());
        phone.find("btnLike").performClick();
        phone.settle();
        assertNull(vote(phone, 11011, "1", 401));
    }

    @Test
    public void likeAndDislikeAPostAndAComment() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("إعجاب");
        // Liking post 11011 stores a row for user 101 and raises the shown count to 3.
        assertNotNull(vote(phone, 11011, "1", 101));
        assertEquals("3", ((android.widget.TextView) phone.find("numOfLikes")).getText().toString());
        phone.tap("عدم إعجاب");
        // A dislike then turns that user's first row to like=false and shows 2 dislikes.
        assertFalse(vote(phone, 11011, "1", 101).get("like").getAsBoolean());
        assertEquals("2", ((android.widget.TextView) phone.find("numOfDisLikes")).getText().toString());

        phone.tap("التعليقات");
        PostCommentActivity post = (PostCommentActivity) phone.top();
        // The first comment's row view comes from the view holder at adapter position 0; its like
        // writes a type "2" row on comment 11101 and the comment model's count becomes 2.
        row_post_comment first = (row_post_comment) post.recyclerViewComments.findViewHolderForAdapterPosition(0).itemView;
        first.btnLike.performClick();
        phone.settle();
        assertTrue(vote(phone, 11101, "2", 101).get("like").getAsBoolean());
        assertEquals(2, (int) first.tComment.getComment().getLikeCount());
    }

    @Test
    public void shareSendsTheLinkOfThePost() throws Exception {
        Phone phone = community("1000000001", null);
        // Expected link: server base, the wall post path, then the text post-11011 in URL-safe
        // Base64 without padding; the post and its comment row must share this link.
        String link = Constants.SERVER + "/Social/Wall/Post/"
                + Base64.getUrlEncoder().withoutPadding().encodeToString("post-11011".getBytes(StandardCharsets.UTF_8));
        phone.tap("مشاركة");
        // The newest outside intent is the chooser; the shared text sits in the intent it wraps
        // under EXTRA_INTENT.
        Intent chooser = phone.outside.get(phone.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        phone.tap("التعليقات");
        row_post_comment first = (row_post_comment) ((PostCommentActivity) phone.top()).recyclerViewComments
                .findViewHolderForAdapterPosition(0).itemView;
        first.btnShare.performClick();
        Intent fromComment = phone.outside.get(phone.outside.size() - 1);
        assertEquals(link, ((Intent) fromComment.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportAPostWithAReasonOnlyOnce() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("إبلاغ");
        assertEquals(phone.screen(), "AddReportActivity_", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("معلومات غير صحيحة"));
        // The reason is picked by its shown text; the stored flag must carry reason id 11202 and
        // user 101.
        phone.tap("إساءة أو تنمر");
        phone.type("etComment", "تعليق مسيء على المنشور");
        phone.tap("btnSend");
        // Sending closes the report screen and returns to the feed, where the post's report count
        // reads 1.
        assertEquals(phone.screen(), "SchoolCommunityActivity_", phone.top().getClass().getSimpleName());
        JsonObject flag = phone.server.find("postFlags", "itemId", 11011);
        assertEquals(101, flag.get("userId").getAsLong());
        assertEquals(11202, flag.get("reasonId").getAsLong());
        assertEquals("1", ((android.widget.TextView) phone.find("numOfReports")).getText().toString());

        phone.tap("إبلاغ");
        // A second report is refused on the phone with a message, and AddFlag stays at one call.
        assertTrue(phone.screen(), phone.sees("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل"));
        assertEquals(1, count(phone, "POST api/Social/AddFlag"));
    }

    @Test
    public void aPostWithItsCommentsAndItsFileDownloaded() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("التعليقات");
        assertEquals(phone.screen(), "PostCommentActivity_", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("شكراً على المشاركة، خطة واضحة."));
        assertTrue(phone.sees("هل تشمل الخطة مواعيد الاختبارات؟"));
        phone.tap("plan.pdf");
        // The download runs in the background; polling stops once the success text appears, within
        // 5 s.
        for (int i = 0; i < 50 && !phone.sees("تم التحميل بنجاح"); i++) phone.waitMs(100);
        assertTrue(phone.screen(), phone.sees("تم التحميل بنجاح، هل تريد فتح الملف؟"));
        // The file is saved by its attachment name in an LMS folder on external storage, and its
        // text must contain the plan title.
        File saved = new File(Environment.getExternalStorageDirectory() + "/LMS", "plan.pdf");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("خطة الفصل الدراسي الأول"));
    }

    @Test
    public void addACommentWithALinkAndAnImage() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("التعليقات");
        phone.tap("إضافة تعليق");
        AddCommentActivity add = (AddCommentActivity) phone.top();
        phone.tap("attachMenu");
        phone.tap("addUrl");
        phone.type("etNameUrl", "جدول الاختبارات");
        phone.type("etUrl", "https://exams.example/table");
        phone.tap("btnSend");
        // A URL attachment needs no upload, so filesUrl holds one entry right after the link
        // dialog is sent.
        assertEquals(1, add.filesUrl.size());

        phone.tap("attachMenu");
        phone.tap("addPhoto");
        // The decoded bytes are written to a cache file and chosen; their upload adds the second
        // attachment asynchronously.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGNwaDgARAwQCgAoDgYBQzpj2gAAAABJRU5ErkJggg==");
        phone.choose(localFile("answer.png", png).getPath());
        uploaded(phone, add.filesUrl, 2);

        phone.type("etComment", "هذا جدول الاختبارات");
        phone.tap("btnSend");
        // Sending the comment returns to the post's page, which shows both the comment text and
        // the link name.
        assertEquals(phone.screen(), "PostCommentActivity_", phone.top().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.sees("هذا جدول الاختبارات"));
        assertTrue(phone.sees("جدول الاختبارات"));
        JsonObject comment = phone.server.find("postComments", "contentText", "هذا جدول الاختبارات");
        assertEquals(11011, comment.get("postId").getAsLong());
        JsonObject image = null;
        // Of the comment's file rows, those with fileType 0 are images; the last one found is
        // kept.
        for (JsonElement e : phone.server.where("postFiles", "itemId", comment.get("id").getAsLong())) {
            if (e.getAsJsonObject().get("fileType").getAsInt() == 0) image = e.getAsJsonObject();
        }
        JsonObject kept = phone.server.find("socialFiles", "path", image.get("pathOrUrl").getAsString());
        // The server keeps uploads by path as Base64 text, so the stored data must equal the
        // original bytes re-encoded.
        assertEquals(Base64.getEncoder().encodeToString(png), kept.get("data").getAsString());
    }

    @Test
    public void teacherAddsAPostWithAFileToAClass() throws Exception {
        Phone phone = community("1000000002", null);
        phone.tap("الصف الأول / أ");
        phone.tap("إضافة منشور");
        AddPostActivity add = (AddPostActivity) phone.top();
        // Opening the add screen from a class tab hands it that tab's classroom id, 100.
        assertEquals(100, add.classroomId);
        phone.tap("attachMenu");
        phone.tap("addFile");
        phone.choose(localFile("homework.pdf", "%PDF-1.4 واجب\n%%EOF".getBytes(StandardCharsets.UTF_8)).getPath());
        // Waiting for the upload before sending makes the post carry the attachment.
        uploaded(phone, add.filesUrl, 1);
        phone.type("etComment", "ورقة عمل الدرس الخامس");
        phone.tap("btnSend");

        assertEquals(phone.screen(), "SchoolCommunityActivity_", phone.top().getClass().getSimpleName());
        pageSchoolCommunityFragment page = page(phone, "ClassRoom", 100);
        // The class feed now holds its earlier post plus the new one, showing its text and file
        // name.
        assertEquals(2, page.madapter.getItemCount());
        assertTrue(phone.screen(), phone.sees("ورقة عمل الدرس الخامس"));
        assertTrue(phone.sees("homework.pdf"));
        JsonObject post = phone.server.find("socialPosts", "contentText", "ورقة عمل الدرس الخامس");
        assertEquals(100, post.get("classroomId").getAsLong());
        // The document attachment is stored with fileType 1, against 0 for the image in the
        // comment test.
        assertEquals(1, phone.server.find("postFiles", "itemId", post.get("id").getAsLong()).get("fileType").getAsInt());
    }

    // ---- rules and error paths ----

    @Test
    public void reportingThePostInItsPageCountsOnThePostNotAComment() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("التعليقات");
        PostCommentActivity post = (PostCommentActivity) phone.top();
        phone.tap("إبلاغ");
        phone.tap("محتوى غير لائق");
        phone.type("etComment", "محتوى لا يناسب المدرسة");
        phone.tap("btnSend");
        // The report raises the post's count on its comments page, while the first comment's flag
        // count stays 0, so the report is not attached to a comment.
        assertEquals("1", post.numOfReports.getText().toString());
        row_post_comment first = (row_post_comment) post.recyclerViewComments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(0, (int) first.tComment.getComment().getFlagCounts());
    }

    @Test
    public void aReportWithoutTextIsRefused() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("إبلاغ");
        phone.tap("إساءة أو تنمر");
        phone.tap("btnSend");
        // With a reason but no text the report screen stays open, the text field carries an error,
        // and no AddFlag call is logged.
        assertEquals("AddReportActivity_", phone.top().getClass().getSimpleName());
        assertNotNull(((EditText) phone.find("etComment")).getError());
        assertFalse(phone.server.log.contains("POST api/Social/AddFlag"));
    }

    @Test
    public void aPostWithoutTextOrAttachmentIsRefused() throws Exception {
        Phone phone = community("1000000001", null);
        phone.tap("إضافة منشور");
        phone.tap("btnSend");
        // An empty post is refused with this error on the text field, and no AddPost call is
        // logged.
        assertEquals("AddPostActivity_", phone.top().getClass().getSimpleName());
        assertEquals("ادخل نص المشاركة", ((EditText) phone.find("etComment")).getError().toString());
        assertFalse(phone.server.log.contains("POST api/Social/AddPost"));
    }
}
