/*
 * Shows the school community feed as tabs in an RTL pager, one page fragment per tab. AfterView
 * runs after the generated subclass has bound the views. It builds the tab list: students get only
 * the public tab, while other roles also get a school tab plus classroom tabs fetched from the
 * server, where teachers get only their own classrooms. Once the list is final, setTabs adds the
 * tabs and creates the pager adapter, which shares the same list. addPost opens the add-post
 * screen for result 2, and a successful result sets the is_updated flag.
 */
package com.norvaro.lms.schoolCommunity.postsList.viewController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.os.Handler;
import android.util.LayoutDirection;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.schoolCommunity.addPost.AddPostActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomResponse;
import com.norvaro.lms.schoolCommunity.postsList.model.tabClassRoomItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SchoolCommunityActivity extends BaseActivity {
    public ProgressDialog progressDialog;
    public UserData userData;
    public ViewPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public RtlViewPager viewPager;
    /**
     * Shared by reference with the pager adapter. Items are always inserted at index 0, so the
     * order is the reverse of insertion: with classrooms A then B it ends as [B, A, School,
     * Public].
     */
    public List<tabClassRoomItem> tabClassRoomItems = new ArrayList<>();
    /**
     * Set to true only by onActivityResult here; setIs_updated lets other code clear it.
     */
    public boolean is_updated = false;

    public void AfterView() {
        // Forces right-to-left layout for the whole window, tabs included.
        getWindow().getDecorView().setLayoutDirection(LayoutDirection.RTL);

        progressDialog = ProgressDialog.getInstance(this);
        userData = new UserData(this);
        intiTabLayout();
    }

    public void iv_back() {
        finish();
        }

    public void addPost() {
        // The selected tab position indexes the list directly, because setTabs adds the tabs in
        // list order.
        tabClassRoomItem t = tabClassRoomItems.get(tabLayout.getSelectedTabPosition());
        if (t == null) return;
        // A parent posts to the chosen child's school. The request code 2 must match the check in
        // onActivityResult.
        AddPostActivity_.intent(this).postType(t.getI_type()).schoolId(userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId()).classroomId(t.getI_classRoom()).startForResult(2);
    }

    public boolean Is_updated() {
        return is_updated;
    }

    public void setIs_updated(boolean s) {
        is_updated = s;
    }


    private void initViewPager() {
        // behavior 1: only the current fragment is resumed
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabClassRoomItems, 1);
        viewPager.setAdapter(pagerAdapter);
        // Up to 10 pages on each side of the current one are kept alive, so switching tabs usually
        // reuses existing fragments.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step with pages changed by swiping.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Pager adapter that reads the live tab list; getItem builds a fresh page fragment for a
     * position whose fragment the manager does not already hold.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public List<tabClassRoomItem> tabClassRoomItems;

        private ViewPagerAdapter(FragmentManager fm, List<tabClassRoomItem> tabClassRoomItems, int behavior) {
            super(fm, behavior);
            this.tabClassRoomItems = tabClassRoomItems;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its tab item, which tells the fragment the post type and
            // classroom to show.
            return pageSchoolCommunityFragment_.builder().tabClassRoomItem(tabClassRoomItems.get(position)).build();
        }

        @Override
        public int getCount() {
            return tabClassRoomItems.size();
        }


    }

    private void intiTabLayout() {
        // The public tab uses type 0 and classroom -1, and it always ends up last in the list.
        tabClassRoomItems.add(0, new tabClassRoomItem("الصفحة الرئيسية", "PublicPage", 0, -1));

        // Students make no server call, and no tab listener is registered for them.
        if (App.i_role_id == MyInfoModel.eRoles.Student.getValue()) {
            setTabs();
        } else {
            // Inserted before the public tab, so for non-students the order becomes [School,
            // Public].
            tabClassRoomItems.add(0, new tabClassRoomItem("الصفحة الإجتماعية للمدرسة", "School", 2, -1));

            // The teacher flag picks the endpoint: a teacher's own classrooms versus all
            // classrooms of the school.
            getClassRoom(App.i_role_id == MyInfoModel.eRoles.Teacher.getValue());
            // Registered before any tab exists, so that tab taps added later by setTabs move the
            // pager.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }


    }


    private void getClassRoom(boolean isTeacher) {
        // The dialog stays up until either callback hides it.
        Utils.ShowProgressDialog(progressDialog, this);
        // A parent follows the chosen child's school.
        String schoolId = userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("schoolId", schoolId);
        // Requests one page of up to 1000 classrooms, so a single call fills the tabs.
        stringStringMap.put("currentpage", "1");
        stringStringMap.put("take", "1000");
        stringStringMap.put("pageName", "0");
        // Every map value is a string, so the JSON body carries string fields only; schoolId is
        // also passed as a separate argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(stringStringMap)).toString());

        (isTeacher ? RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getTeacherClassRoom(body, schoolId) : RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getAllSchoolClassRoom(body, schoolId)).enqueue(new Callback<PostTabClassRoomResponse>() {
            @Override
            public void onResponse(Call<PostTabClassRoomResponse> call, Response<PostTabClassRoomResponse> response) {
                Utils.HideProgressDialog(progressDialog, SchoolCommunityActivity.this);

                // A missing body, results or list just yields no classroom tabs.
                if (response.body() != null && response.body().getResults() != null && response.body().getResults().getList() != null) {
                    for (PostTabClassRoomModel classRoom : response.body().getResults().getList()) {
                        // Inserting at 0 reverses the server's order; the last classroom returned
                        // becomes the first tab.
                        tabClassRoomItems.add(0, new tabClassRoomItem(classRoom.getClassroomName(), "ClassRoom", 1, classRoom.getId()));
                    }
                }
                // Runs on success and on failure alike, so the school and public tabs always
                // appear.
                setTabs();
            }

            @Override
            public void onFailure(Call<PostTabClassRoomResponse> call, Throwable t) {
                Utils.HideProgressDialog(progressDialog, SchoolCommunityActivity.this);
                setTabs();
            }
        });

    }

    /**
     * Must run once, after the list is final. A second call would add every tab again and replace
     * the adapter.
     */
    private void setTabs() {
        for (tabClassRoomItem i : tabClassRoomItems) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(i);
            tab.setText(i.getS_value());
            tabLayout.addTab(tab);
        }

        initViewPager();
        // The last index is always the public tab, so the screen opens on it.
        viewPager.setCurrentItem(tabClassRoomItems.size() - 1);
        // The 100 ms delay gives the tab strip time to lay out the new tabs before it is scrolled
        // fully right.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                tabLayout.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-post request (code 2) with RESULT_OK marks the feed as updated.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            is_updated = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
