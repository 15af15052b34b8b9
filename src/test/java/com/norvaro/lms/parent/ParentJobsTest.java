/*
 * Runs parent journeys on the Phone harness: parent() logs in the parent account, children() and
 * rowOf() reach into the live fragment and row views to read counts and progress bars, and
 * phone.server is edited or reset in place so the next refresh returns different data or fails.
 * Child-scoped tests tap a child to open that child's HomeActivity, then check the saved child ids
 * and that each list shows that child's entries and none of the sibling's.
 */
package com.norvaro.lms.parent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.parent.adapters.row_parent_children;

import lmsdevice.Phone;
import lmsdevice.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The parent, from SplashActivity: the children list (and its refresh and drawer item), a child's
 * screens seen on the child's behalf, the parent's own messages and calendar, and the way back from
 * a child's home to the children.
 */
@RunWith(PhoneRunner.class)
public class ParentJobsTest {

    private static Phone parent() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000005", "123456");
        return phone;
    }

    private static String screenOf(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Searches the top activity's support fragments for a ChildrenFragment, subclasses included;
     * when none is attached it fails with the screen dump, so the error shows what was open
     * instead.
     */
    private static ChildrenFragment children(Phone phone) {
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChildrenFragment) return (ChildrenFragment) f;
        }
        throw new AssertionError("no children list\n" + phone.screen());
    }

    /**
     * Starts at the view showing the given name and climbs its parents until it reaches the
     * enclosing row_parent_children, whose fields, such as the progress bar, can then be read.
     */
    private static row_parent_children rowOf(Phone phone, String name) {
        View v = phone.find(name);
        while (!(v instanceof row_parent_children)) v = (View) v.getParent();
        return (row_parent_children) v;
    }

    // ---- jobs ----

    @Test
    public void childrenAreListedWithSchoolClassAndDegreeAndRefreshed() throws Exception {
        Phone phone = parent();
        assertTrue(phone.screen(), phone.screen().contains("ChildrenFragment_"));
        assertEquals("2", children(phone).tvChildrenCount.getText().toString());
        assertTrue(phone.screen(), phone.sees("مدرسة النور الابتدائية") && phone.sees("الصف الأول / أ"));
        assertTrue(phone.sees("مدرسة الفجر المتوسطة") && phone.sees("الأول المتوسط / أ"));
        assertEquals(87, rowOf(phone, "سارة أحمد العتيبي").pbLearningDegree.getProgress());

        // Removes the second linked child (index 1) from the parent's record (id 401) on the
        // server, then refreshes by calling onRefresh directly; settle lets the reload finish,
        // after which the count drops from 2 to 1 and the removed child is gone.
        JsonArray linked = phone.server.find("users", "id", 401).getAsJsonArray("children");
        linked.remove(1);
        children(phone).onRefresh();
        phone.settle();
        assertEquals("1", children(phone).tvChildrenCount.getText().toString());
        assertFalse(phone.screen(), phone.sees("خالد أحمد العتيبي"));
    }

    @Test
    public void childrenItemOfTheDrawerShowsTheListAgain() throws Exception {
        Phone phone = parent();
        // Another drawer page is opened first, so choosing the children item has to rebuild the
        // list rather than stay on the page already shown.
        phone.drawer("التقويم");
        phone.drawer("الأبناء");
        assertTrue(phone.screen(), phone.screen().contains("ChildrenFragment_"));
        assertTrue(phone.screen(), phone.sees("سارة أحمد العتيبي") && phone.sees("خالد أحمد العتيبي"));
    }

    @Test
    public void openedChildsScreensShowTheChildsData() throws Exception {
        Phone phone = parent();
        phone.tap("خالد أحمد العتيبي");
        assertEquals("HomeActivity", screenOf(phone));
        UserData saved = new UserData(phone.top());
        // Tapping a child saves that child's id (102) and school id (12); the screens opened next
        // must show that child's data.
        assertEquals(102, saved.getChildUserId());
        assertEquals("12", saved.getChildSchoolId());

        phone.tap("lin_my_subjects");
        assertTrue(phone.screen(), phone.sees("اللغة الإنجليزية"));
        // The sibling's subject must be absent, showing that the list was loaded for this child's
        // school only.
        assertFalse(phone.sees("لغتي"));
        phone.back();
        phone.tap("lin_notification");
        phone.tap("السابق");
        phone.tap("أحد");
        assertTrue(phone.screen(), phone.sees("ريم خالد الحربي"));
        assertFalse(phone.sees("منى سعد القحطاني"));
        phone.back();
        phone.tap("lin_exams");
        assertTrue(phone.screen(), phone.sees("اختبار الأعداد الصحيحة"));
        phone.back();
        phone.tap("lin_calendar");
        assertTrue(phone.screen(), phone.sees("تسليم مشروع العلوم"));
        assertFalse(phone.sees("مراجعة يومية للرياضيات"));
        phone.back();
        phone.drawer("إعلانات الفصل");
        assertTrue(phone.screen(), phone.sees("اختبار قصير في الرياضيات"));
        assertFalse(phone.sees("زيارة المكتبة العامة"));
    }

    @Test
    public void parentsOwnMessagesAndCalendarCoverBothSchools() throws Exception {
        Phone phone = parent();
        phone.drawer("تنبيهاتي ورسائلي");
        phone.tap("btnMessage");
        assertTrue(phone.screen(), phone.sees("واجبات سارة في الرياضيات") && phone.sees("مستوى خالد في العلوم"));
        phone.tap("btn_new_msg");
        assertTrue(phone.screen(), phone.sees("مدرسة الفجر المتوسطة"));
        phone.tap("مدرسة النور الابتدائية");
        phone.tap("iv_add_sender");
        // After one school is picked, the recipient list holds that school's contacts only, and
        // the other school's name must not appear.
        assertTrue(phone.screen(), phone.sees("منى سعد القحطاني"));
        assertFalse(phone.sees("ريم خالد الحربي"));
        phone.back();
        phone.back();

        phone.drawer("التقويم");
        assertTrue(phone.screen(), phone.sees("تحدي القراءة العربي") && phone.sees("الأسبوع المفتوح"));
    }

    @Test
    public void parentButtonLeadsBackToTheChildrenForAnotherChild() throws Exception {
        Phone phone = parent();
        phone.tap("خالد أحمد العتيبي");
        // btn_parent_son leaves the child's home for the parent's children list, where a different
        // child can be chosen.
        phone.tap("btn_parent_son");
        assertEquals("HomeParentActivity", screenOf(phone));
        assertTrue(phone.screen(), phone.screen().contains("ChildrenFragment_"));
        phone.tap("سارة أحمد العتيبي");
        // The saved child school id is replaced, 12 becoming 11, so the subject list switches to
        // the other school's subject.
        assertEquals("11", new UserData(phone.top()).getChildSchoolId());
        phone.tap("lin_my_subjects");
        assertTrue(phone.screen(), phone.sees("لغتي"));
        assertFalse(phone.sees("اللغة الإنجليزية"));
    }

    // ---- rules and error paths ----

    @Test
    public void backAfterOpeningADrawerItemAgainKeepsTheDrawerInStep() throws Exception {
        Phone phone = parent();
        phone.tap("خالد أحمد العتيبي");
        phone.drawer("إعلانات الفصل");
        phone.drawer("طلبات الصداقة");
        phone.drawer("إعلانات الفصل");
        // One drawer page is opened twice with another in between, so back is expected to pop to
        // the friends-request page; choosing the first item again afterwards must still open it,
        // showing the drawer's selection followed the back step.
        phone.back();
        assertTrue(phone.screen(), phone.screen().contains("HolderFriendsRequest"));
        phone.drawer("إعلانات الفصل");
        assertTrue(phone.screen(), phone.screen().contains("AdvertisingFragment"));
    }

    @Test
    public void teacherWhoIsAlsoAParentFollowsOnlyTheirOwnChild() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000007", "123456");
        // Picks the second role, adapter position 1, by clicking its btn_role directly; settle
        // then lets the resulting navigation finish before the assertions.
        RecyclerView roles = ((SuperRecyclerView) phone.find("recycler")).getRecyclerView();
        roles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_role).performClick();
        phone.settle();
        assertEquals("HomeParentActivity", screenOf(phone));
        // In the parent role this account sees exactly one child, and Sara, the other parent's
        // child, does not appear.
        assertEquals("1", children(phone).tvChildrenCount.getText().toString());
        assertFalse(phone.screen(), phone.sees("سارة أحمد العتيبي"));
        phone.tap("خالد أحمد العتيبي");
        phone.tap("lin_exams");
        assertTrue(phone.screen(), phone.sees("اختبار الأعداد الصحيحة"));
    }

    @Test
    public void failedRefreshSaysSoAndKeepsTheSavedChildren() throws Exception {
        Phone phone = parent();
        // After the server is reset the refresh is expected to fail; the list must keep its 2
        // children, both on screen and in the list UserData saved.
        phone.server.reset();
        children(phone).onRefresh();
        phone.settle();
        assertTrue(phone.screen(), phone.sees("حدث خطأ"));
        assertEquals("2", children(phone).tvChildrenCount.getText().toString());
        assertEquals(2, new UserData(phone.top()).GetParentChildrenList().size());
    }
}
