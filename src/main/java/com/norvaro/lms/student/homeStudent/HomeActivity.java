/*
 * Hosts the student home screen: a right-side navigation drawer whose entries swap fragments into
 * the content frame, a toolbar with header buttons, and a drawer header whose badge image comes
 * from a web call. onCreate binds views, reads stored user data, builds the drawer, then pushes
 * HomeFragment as the first back-stack entry. Drawer taps go through DrawerItemClickListener to
 * selectItem, which picks a fragment by MenuEnum and hands it to addFragement. Each addFragement
 * call appends curPos to posList and adds one back-stack entry. backFromCurrentFragment pops both
 * together, restoring the checked drawer row and myCurrentFragment.
 */
package com.norvaro.lms.student.homeStudent;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.biometric.BiometricManager;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.login.LoginActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.login.Roles;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.principle.homePrinciple.HomePrincipleActivity;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers.SchoolScheduleFragment_;
import com.norvaro.lms.student.ads.AdvertisingFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment_;
import com.norvaro.lms.student.friends.controllers.FriendsFragmentViewController_;
import com.norvaro.lms.student.friends.controllers.HolderFriendsRequest;
import com.norvaro.lms.student.homeStudent.HomeModel.MenuEnum;
import com.norvaro.lms.student.homeStudent.models.StudentBadgeModel;
import com.norvaro.lms.student.ourValue.viewController.OurValueFragment;
import com.norvaro.lms.student.ourValue.viewController.OurValueFragment_;
import com.norvaro.lms.student.playroom.viewcontrollers.PlayRoomFragmentViewController_;
import com.norvaro.lms.student.readingClub.viewControllers.ReadingClubFragment_;
import com.norvaro.lms.student.selfdevelopment.viewcontrollers.SelfDevelopmentFragmentViewController_;
import com.norvaro.lms.student.teacherRoom.viewControllers.TeachersRoomFragment;
import com.norvaro.lms.student.teacherRoom.viewControllers.TeachersRoomFragment_;
import com.norvaro.lms.student.utils.CheckApplicationUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity implements View.OnClickListener, Updatable {
    /**
     * Starts true but is overwritten in onCreate from UserData; it is passed to the
     * TeachersRoomFragment builder in selectItem.
     */
    public boolean isStudent = true;
    public boolean isTablet;
    public DrawerLayout mDrawerLayout;
    /**
     * Menu entries in display order; index i is shown at ListView row i+1 because the badge header
     * occupies row 0.
     */
    public List<HomeModel> drawerItem;
    public ListView mDrawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    public CharSequence mDrawerTitle;
    public CharSequence mTitle;
    public String[] mNavigationDrawerItemTitles;
    public Toolbar toolbar;
    public LinearLayout container_toolbar;
    public List<String> adsTitles = new ArrayList<>();
    public List<String> adsDescs = new ArrayList<>();
    public String fromDate;
    /**
     * Filled by getUserData from savedUserData.
     */
    public String schoolId, roleId, token, tokentType;
    /**
     * Built with the activity context in getUserData; its gender id picks the header picture, so
     * getUserData must run before InitNavigartionDrawer.
     */
    public UserData savedUserData;
    public String endDate;
    /**
     * Built from App.scontext in onCreate; names, role checks and the badge request read from this
     * instance.
     */
    public UserData userData;
    public ImageButton btnMenu;
    public TextView btn_teacher,btn_parent_son;
    public TextView btn_question;
    public ImageView ic_back;
    public ImageView iv_header_logo;
    public CircleImageView ivStudentImage;
    public ImageView ivStudentBadge;
    public TextView studentName, studentRoleName;
    /**
     * The fragment last shown. addFragement sets it before its commit and backFromCurrentFragment
     * sets it after a pop; onClick and onBackPressed dispatch to it by type.
     */
    public Fragment myCurrentFragment = null;

    public CheckApplicationUpdate checkApplicationUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The drawer layout is handed over here; the version check runs in onResume and its
        // listener is unregistered in onDestroy.
        checkApplicationUpdate = new CheckApplicationUpdate(this, mDrawerLayout);

        // Get tablet value
        isTablet = this.getResources().getBoolean(R.bool.isTablet);

        // Order matters: initUi binds mDrawerList, and InitNavigartionDrawer inflates its header
        // into that list and reads savedUserData, so both initUi and getUserData must come first.
        initUi();
        getUserData();
        InitNavigartionDrawer();

        mTitle = mDrawerTitle = getTitle();
        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);

        setupDrawerToggle();
        userData = new UserData(App.scontext);
        isStudent = userData.getIsStudent();

        // Needs userData from the line above; its asynchronous callbacks paint ivStudentBadge,
        // which InitNavigartionDrawer created.
        getStudentBadge();

        // With curPos 0, the first posList entry is the Home index, and addFragement checks
        // ListView row 1 (index 0 plus the header).
        curPos = 0;
        addFragement(new HomeFragment(), "HomeFragement");

        mDrawerList.smoothScrollToPosition(0);
        mDrawerList.scrollTo(0, 0);
        // A parent sees the child's full name and no role line; everyone else sees their own name
        // plus the role name looked up from App.i_role_id.
        if (userData.getIsParent()) studentName.setText(userData.getChildFullName());
        else {
            studentName.setText(userData.getFullName());
            studentRoleName.setText(MyInfoModel.eRoles.getEroleName(App.i_role_id));
        }
        // Same rule as in ShowSoial: the button is visible only when the role type equals the
        // Parent value, ignoring case.
        if (userData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue())) {
            btn_parent_son.setVisibility(View.VISIBLE);
        } else {
            btn_parent_son.setVisibility(View.GONE);
        }
        btn_parent_son.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This activity is not finished, so back from HomeParentActivity returns here.
                Intent i = new Intent(HomeActivity.this, HomeParentActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * The list varies by user and device. Parents lose SCHOOL_SCHEDULE and FRIENDS, and the
     * fingerprint row appears only when biometrics are usable. For example, FRIEND_REQUEST sits at
     * index 1 for a parent and at index 3 for anyone else, which is why selectItem switches on
     * menuEnum.
     */
    private void InitNavigartionDrawer() {

        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
        drawerItem = new ArrayList<>();

        drawerItem.add(new HomeModel(R.drawable.sidemenu_home_icon, getString(R.string.home), MenuEnum.HOME));

        if (App.i_role_id != MyInfoModel.eRoles.Parent.getValue()) {
            drawerItem.add(new HomeModel(R.drawable.ic_school_sch, getString(R.string.sidemenu_school_schedule), MenuEnum.SCHOOL_SCHEDULE));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_friends_icon, getString(R.string.home_friends), MenuEnum.FRIENDS));
        }
        drawerItem.add(new HomeModel(R.drawable.sidemenu_add_friend_icon, getString(R.string.home_friendrequest),
                MenuEnum.FRIEND_REQUEST));
        drawerItem.add(new HomeModel(R.drawable.sidemenu_advertising_icon, getString(R.string.home_class), MenuEnum.ADVERTISING));

        drawerItem.add(new HomeModel(R.drawable.sidemenu_development_icon, getString(R.string.self_development),
                MenuEnum.SELF_DEVELOPMENT));
        drawerItem.add(new HomeModel(R.drawable.sidemenu_value_icon, getString(R.string.our_value), MenuEnum.OUR_VALUE));

        drawerItem.add(new HomeModel(R.drawable.sidemenu_reading_icon, getString(R.string.sidemenu_reading_club),
                MenuEnum.READING_CLUB));

        drawerItem.add(new HomeModel(R.drawable.sidemenu_activities_icon, getString(R.string.evidence), MenuEnum.ENRICHMENT));

        drawerItem.add(new HomeModel(R.drawable.ic_meu_new_games_room, getString(R.string.play_room), MenuEnum.PLAY_ROOM));
        drawerItem.add(new HomeModel(R.drawable.sidemenu_teachers_icon, getString(R.string.sidemenu_teacher_room),
                MenuEnum.TEACHER_ROOM));

        // 0 is BiometricManager.BIOMETRIC_SUCCESS, so the fingerprint entry is added only when the
        // device can authenticate.
        if (BiometricManager.from(this).canAuthenticate() == 0)
            drawerItem.add(new HomeModel(R.drawable.ic_fingerprint, getString(R.string.login_with_finger_print),
                    MenuEnum.LOGIN_WITH_FINGER_PRINT));

        drawerItem.add(new HomeModel(R.drawable.sidemenu_exit_icon, getString(R.string.home_signout), MenuEnum.LOGOUT));

        // Last row shows Common.VersionString with icon 0; selecting it does nothing in
        // selectItem.
        drawerItem.add(new HomeModel(0, Common.VersionString, MenuEnum.VERSION));

        DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(this, R.layout.list_view_item_row, drawerItem);

        // Inflated with the list as parent but not attached, so it gets list layout params; it is
        // attached through addHeaderView below.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.student_badge_header, mDrawerList, false);
        ivStudentBadge = (ImageView) header.findViewById(R.id.studentBadge);
        ivStudentImage = (CircleImageView) header.findViewById(R.id.studentImage);
        // A gender id of 2 picks girl_icon; any other value picks boy_icon.
        ivStudentImage.setImageResource(savedUserData.getGenderID() == 2 ? R.drawable.girl_icon : R.drawable.boy_icon);
        studentName = (TextView) header.findViewById(R.id.studentName);
        studentRoleName = (TextView) header.findViewById(R.id.role_name);
        // add header to listView and set data source
        mDrawerList.addHeaderView(header, null, false);

        // The header is added before setAdapter, which older ListView versions require. Being
        // non-selectable, it shifts every item position by one.
        mDrawerList.setAdapter(adapter);

        // Set the list's click listener
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Posted so the scroll runs after the list has been laid out.
        mDrawerList.post(new Runnable() {
            @Override
            public void run() {
                // smoothScrollToPositionFromTop exists only from API 11, so older devices jump
                // with setSelection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mDrawerList.smoothScrollToPositionFromTop(0, 0);
                } else {
                    mDrawerList.setSelection(0);
                }
            }
        });

    }

    /**
     * For a parent, the request uses the child's school and user id; StudentId is sent as a
     * string. Failure, a null body or empty results give a white badge. SB001 to SB004 map to the
     * dimond, gold, silver and bronze drawables and SB005 to white. Any other code leaves the
     * background unchanged.
     */
    private void getStudentBadge() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("SchoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        params.put("StudentId",
                String.valueOf(userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()));

        serviesInterface my_interface = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        Call<StudentBadgeModel> call = my_interface.getStudentBadge(params);
        call.enqueue(new CallbackRetrofit2<StudentBadgeModel>() {

            @Override
            public void onFailure(Call<StudentBadgeModel> call, Throwable t) {
                // The base callback runs first, then the badge falls back to white.
                super.onFailure(call, t);
                // The themed getDrawable overload exists from API 21; earlier versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.white, null));
                else
                    ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.white));

            }

            @Override
            public void onResponse(Call<StudentBadgeModel> call, Response<StudentBadgeModel> response) {
                super.onResponse(call, response);
                if (response.body() == null || TextUtils.isEmpty(response.body().getResults())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.white, null));
                    else
                        ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.white));

                    return;
                }
                String badgeId = response.body().getResults();
                // A result not listed among the cases matches nothing, so the badge keeps its
                // current background.
                switch (badgeId) {
                    case "SB001":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.dimond, null));
                        else
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.dimond));
                        break;
                    case "SB002":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.gold, null));
                        else
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.gold));
                        break;
                    case "SB003":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.silver, null));
                        else
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.silver));
                        break;
                    case "SB004":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.bronze, null));
                        else
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.bronze));
                        break;
                    case "SB005":

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.white, null));
                        else
                            ivStudentBadge.setBackground(getResources().getDrawable(R.drawable.white));
                        break;
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Both accessibility strings use app_name. syncState sets the indicator now, and onPostCreate
     * syncs it again after state restore.
     */
    public void setupDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerToggle.syncState();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    /* The click listener for ListView in the navigation drawer */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Removes the header offset, so a tap on row 1 becomes drawerItem index 0, the Home
            // entry.
            position = position - mDrawerList.getHeaderViewsCount();
            selectItem(position);
        }
    }

    /** Swaps fragments in the main content view */
    private void selectItem(int position) {
        // Stays null for the SCHOOLS, LOGOUT and VERSION branches, which return before any
        // fragment is added.
        Fragment fragment = null;
        // Positions are not fixed per menu entry, because the list depends on the role and on the
        // BiometricManager check. The switch therefore goes by menuEnum and never by index.
        MenuEnum menuEnum = drawerItem.get(position).menuEnum;
        switch (menuEnum) {
            case HOME:
                // select home freg
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 && InternetConnectivity.checkOnlineState(this)) {
                    clearBackstack();
                    posList.clear();
                    curPos = -1;
                }
                fragment = new HomeFragment();
                break;

            case FRIEND_REQUEST:
                fragment = new HolderFriendsRequest();
                break;

            case ADVERTISING:
                fragment = new AdvertisingFragment();
                break;

            case SELF_DEVELOPMENT:
                fragment = new SelfDevelopmentFragmentViewController_();
                break;

            case OUR_VALUE:
                fragment = new OurValueFragment_();

                break;

            case READING_CLUB:
                fragment = new ReadingClubFragment_();

                break;
            case ENRICHMENT:
                fragment = EnrichmentFragment_.builder().build();
                break;
            case TEACHER_ROOM:
                // The builder passes isStudent into the fragment.
                fragment = new TeachersRoomFragment_.FragmentBuilder_().isStudent(isStudent).build();
                break;
            case PLAY_ROOM:
                fragment = new PlayRoomFragmentViewController_();

                break;
            case SCHOOL_SCHEDULE:
                fragment = new SchoolScheduleFragment_();
                break;
            case FRIENDS:

                fragment = new FriendsFragmentViewController_();
                break;
            // Leaves for HomePrincipleActivity and finishes this activity, skipping the
            // connectivity check and the back-stack bookkeeping.
            case SCHOOLS:
                mDrawerLayout.closeDrawer(mDrawerList);
                Intent i = new Intent(HomeActivity.this, HomePrincipleActivity.class);
                startActivity(i);
                finish();
                return;

            // Returns right after Logout, so curPos, posList and the back stack are left as they
            // are.
            case LOGOUT:
                Logout();

                return;
            case VERSION:
                return;

        }

        // Runs after the switch, so LOGOUT, VERSION and SCHOOLS work offline. Offline, only the
        // dialog and a closed drawer result, and curPos is unchanged.
        if (!InternetConnectivity.checkOnlineState(this)) {
            Common.showOkDialog(this, "خطأ", "لا يتوفر انترنت", 1);
            mDrawerLayout.closeDrawer(mDrawerList);
            return;
        }
        // Re-selecting the current entry only closes the drawer and adds no duplicate back-stack
        // entry.
        if (curPos == position) {
            mDrawerLayout.closeDrawer(mDrawerList);
            return;
        }
        // Must be set before addFragement, which appends curPos to posList.
        curPos = position;
        // Insert the fragment by replacing any existing fragment
        if (fragment != null)
            addFragement(fragment, fragment.getTag());
    }

    /**
     * Both Updatable callbacks are empty, so web-service results reported through this interface
     * have no effect here.
     */
    @Override
    public void update(WebServices serviceName) {

    }

    @Override
    public void error(WebServices webServices) {

    }

    /**
     * Menu, back, teacher-room and question buttons are routed to onClick; btn_parent_son gets its
     * own listener in onCreate. The teacher and question buttons start hidden.
     */
    public void initUi() {
        tv_title = (TextView) findViewById(R.id.titlebar_textview);

        iv_header_logo = (ImageView) findViewById(R.id.titlebar_imgview);
        container_toolbar = (LinearLayout) findViewById(R.id.container_toolbar);
        ic_back = (ImageView) findViewById(R.id.ic_back);
        ic_back.setOnClickListener(this);
        btnMenu = (ImageButton) findViewById(R.id.menuicon);
        btnMenu.setOnClickListener(this);
        btn_teacher = (TextView) findViewById(R.id.btn_teacher_room);
        btn_teacher.setOnClickListener(this);
        btn_question = (TextView) findViewById(R.id.btn_question);
        btn_parent_son =(TextView) findViewById(R.id.btn_parent_son);
        btn_question.setOnClickListener(this);
        btn_teacher.setVisibility(View.GONE);
        btn_question.setVisibility(View.GONE);
        // Must be bound here because InitNavigartionDrawer uses mDrawerList for the header and
        // adapter.
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

    }

    /**
     * true gives the home toolbar: logo shown, back arrow and title hidden, parent button by role.
     * false shows the back arrow and title and hides the logo and parent button. addFragement and
     * backFromCurrentFragment pass whether the fragment is a HomeFragment.
     */
    public void ShowSoial(boolean isShow) {
        if (isShow) {
            if (userData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue())) {
                btn_parent_son.setVisibility(View.VISIBLE);
            } else {
                btn_parent_son.setVisibility(View.GONE);
            }
            ic_back.setVisibility(View.GONE);
            iv_header_logo.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
        } else {
            btn_parent_son.setVisibility(View.GONE);
            ic_back.setVisibility(View.VISIBLE);
            iv_header_logo.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    /**
     * When the toggle consumes the item, the right-side drawer is opened or closed by hand and the
     * event is reported handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT))
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            else
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void getUserData() {
        savedUserData = new UserData(HomeActivity.this);
        schoolId = savedUserData.getSchoolId();
        roleId = savedUserData.getRoleId();
        token = savedUserData.getAcceessToken();
        tokentType = savedUserData.getTokenType();
    }

    /**
     * The menu icon works offline; every other button first requires a connection.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.menuicon) {
            CheckDrawer();
            return;
        }

        if (!InternetConnectivity.checkOnlineState(this)) {
            Common.showOkDialog(this, "خطأ", "لا يتوفر انترنت", 1);
            return;
        }
        TeachersRoomFragment fragment;
        switch (view.getId()) {
            // If the current fragment is a TeachersRoomFragment it is called directly. Otherwise
            // the fragment is looked up by the fixed tag addFragement gives it and used only while
            // visible, also becoming myCurrentFragment. Any exception from the lookup or cast is
            // ignored, leaving the screen unchanged.
            case R.id.btn_teacher_room:
                if (myCurrentFragment instanceof TeachersRoomFragment) {
                    ((TeachersRoomFragment) myCurrentFragment).viewTeacherRoom();
                    return;
                }
                try {
                    fragment = (TeachersRoomFragment) getSupportFragmentManager().findFragmentByTag("TeachersRoomFragment");
                    if (fragment != null && fragment.isVisible()) {
                        myCurrentFragment = fragment;
                        fragment.viewTeacherRoom();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            // Same lookup as the teacher-room case, but it opens the question history.
            case R.id.btn_question:
                if (myCurrentFragment instanceof TeachersRoomFragment) {
                    ((TeachersRoomFragment) myCurrentFragment).viewQustionHistory();
                    return;
                }
                try {
                    fragment = (TeachersRoomFragment) getSupportFragmentManager().findFragmentByTag("TeachersRoomFragment");
                    if (fragment != null && fragment.isVisible()) {
                        myCurrentFragment = fragment;
                        fragment.viewQustionHistory();
                    }
                } catch (Exception e) {

                }
                break;
		}
    }

    @Override
    public void onBackPressed() {
        // A logged-out user is sent to LoginActivity without finishing this one. A logged-in
        // OurValueFragment with a non-empty SearchInput handles the back press itself; everything
        // else goes to backFromCurrentFragment.
        if (Common.isLogged(this)) {
            if (myCurrentFragment instanceof OurValueFragment) {
                if (!TextUtils.isEmpty(((OurValueFragment) myCurrentFragment).SearchInput)) {
                    ((OurValueFragment) myCurrentFragment).onBackPressed();
                    return;
                }
            }
            backFromCurrentFragment();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * With one back-stack entry the activity finishes. Otherwise the last posList value is dropped
     * and curPos restored: posList [0, 3] becomes [0], so curPos is 0 and row 1 is checked. With
     * one or fewer posList values, default back handling runs.
     */
    public void backFromCurrentFragment() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                if (posList.size() > 1) {
                    posList.remove(posList.size() - 1);
                    curPos = posList.get(posList.size() - 1);
                    mDrawerList.setItemChecked(curPos + 1, true);
                    mDrawerList.setSelection(curPos + 1);
                    List<Fragment> fList = getSupportFragmentManager().getFragments();
                    if (fList.size() > 0) {
                        // The pop runs immediately, so the fragment now visible is read from the
                        // content frame after it.
                        getSupportFragmentManager().popBackStackImmediate();
                        this.myCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    } else {
                        super.onBackPressed();
                        return;
                    }
                    // Restores the home or inner toolbar layout to match the fragment now shown.
                    ShowSoial(myCurrentFragment instanceof HomeFragment);
                } else
                    super.onBackPressed();
            }
        } catch (IllegalStateException ile) {

        }
    }

    /**
     * The tag is forced for TeachersRoomFragment so onClick can find it. replace plus
     * addToBackStack adds exactly one back-stack entry per posList entry, keeping the two aligned
     * for backFromCurrentFragment.
     */
    public void addFragement(Fragment inFragment, String inFragName) {

        this.myCurrentFragment = inFragment;
        if (inFragment instanceof TeachersRoomFragment) {
            inFragName = "TeachersRoomFragment";
        }
        posList.add(curPos);
        // Row is the posList value plus one for the header; for curPos 3, row 4 is checked.
        mDrawerList.setItemChecked(posList.get(posList.size() - 1) + 1, true);
        mDrawerList.setSelection(posList.get(posList.size() - 1) + 1);
        mDrawerLayout.closeDrawer(mDrawerList);
        if (inFragment instanceof HomeFragment) {
            ShowSoial(true);
        } else
            ShowSoial(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, inFragment, inFragName);
        fragmentTransaction.addToBackStack(null);
        // commit is asynchronous, so the content frame changes later even though myCurrentFragment
        // is already set.
        fragmentTransaction.commit();
    }

    /**
     * Pops up to and including the first entry, then runs the pops at once so the stack is empty
     * before selectItem adds Home. It needs at least one entry; selectItem calls it only when the
     * count is above one.
     */
    public void clearBackstack() {
        FragmentManager.BackStackEntry first = getSupportFragmentManager().getBackStackEntryAt(0);
        getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().executePendingTransactions();
    }

    public void CheckDrawer() {
        // If the end-side drawer is open, every drawer is closed; otherwise the right drawer
        // opens.
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawers();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation.
        if (checkApplicationUpdate != null) checkApplicationUpdate.checkNewAppVersionState();
    }

    @Override
    public void onDestroy() {
        // The install-state listener is removed before super.onDestroy; the null check covers an
        // activity that never finished onCreate.
        if (checkApplicationUpdate != null) checkApplicationUpdate.unregisterInstallStateUpdListener();
        super.onDestroy();
    }
}
