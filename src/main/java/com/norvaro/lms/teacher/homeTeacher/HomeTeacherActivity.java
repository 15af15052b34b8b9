/*
 * Hosts the teacher and principal home screen: a right-side navigation drawer whose entries depend
 * on role and device, and a content frame that shows the chosen feature fragment. onCreate builds
 * the views, loads the stored session, fills the drawer and shows HomeTeacherFragment. Drawer
 * clicks go through selectItem, which adds a fragment through addFragement, starts another
 * activity, or logs out. addFragement and backFromCurrentFragment keep posList (one drawer index
 * per back stack entry) and curPos in step with the fragment back stack, so the highlighted drawer
 * row follows navigation. The degree record entry first asks the server whether it is approved
 * before opening its list.
 */
package com.norvaro.lms.teacher.homeTeacher;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentManager;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.login.LoginActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.login.SplashActivity;
import com.norvaro.lms.principle.StudentsDegrees.viewControllers.StudentsDegreeListActivity_;
import com.norvaro.lms.principle.homePrinciple.HomePrincipleActivity;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers.SchoolScheduleClassroomListFragment_;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers.SchoolScheduleFragment_;
import com.norvaro.lms.student.friends.controllers.FriendsFragmentViewController_;
import com.norvaro.lms.student.friends.controllers.HolderFriendsRequest;
import com.norvaro.lms.student.homeStudent.DrawerItemCustomAdapter;
import com.norvaro.lms.student.homeStudent.HomeModel;
import com.norvaro.lms.student.ourValue.viewController.OurValueFragment;
import com.norvaro.lms.student.ourValue.viewController.OurValueFragment_;
import com.norvaro.lms.student.playroom.viewcontrollers.PlayRoomFragmentViewController_;
import com.norvaro.lms.student.readingClub.viewControllers.ReadingClubFragment_;
import com.norvaro.lms.student.selfdevelopment.viewcontrollers.SelfDevelopmentFragmentViewController_;
import com.norvaro.lms.student.utils.CheckApplicationUpdate;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherFragment_;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.mystudents.viewControllers.MyStudentListActivity_;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeTeacherActivity extends BaseActivity implements View.OnClickListener,Updatable {
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    public CharSequence mDrawerTitle;
    public CharSequence mTitle;
    public String[] mNavigationDrawerItemTitles;
    public List<HomeModel> drawerItem;
    public DrawerItemCustomAdapter adapter;
    /**
     * Fragment last put into content_frame. onBackPressed checks it for OurValueFragment, and
     * backFromCurrentFragment refreshes it from the fragment manager after each pop.
     */
    public Fragment myCurrentFragment = null;
    public TextView TeacherName;
    public TextView TeacherRoleName;
    public CircleImageView ivTeacherImage;
    public ImageView ivStudentBadge;
    public ImageView ic_back;
    public ImageButton btnMenu;
    public TextView btn_teacher;
    public TextView btn_question;
    /**
     * Read from a resource boolean in onCreate. It decides whether the PLAY_ROOM entry is added to
     * the drawer, so it must be set before InitNavigartionDrawer runs.
     */
    public boolean isTablet;
    public Toolbar toolbar;
    public LinearLayout container_toolbar;
    public ImageView iv_header_logo;
    public CheckApplicationUpdate checkApplicationUpdate;

    /**
     * Filled from the stored session by getUserData.
     */
    public String schoolId,roleId,token,tokentType;
    public String fromDate, endDate;
    public boolean isStudent = true;
    public UserData userData;
    public List<String> adsTitles = new ArrayList<>();
    public List<String> adsDescs = new ArrayList<>();
    /**
     * Stored session. InitNavigartionDrawer reads the gender from it for the header icon, and
     * Logout deletes its token, so getUserData must run before either of them.
     */
    public UserData savedUserData;
    /**
     * Kept in a field so that both callbacks of the approval request can hide the same dialog.
     */
    public ProgressDialog pd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The drawer layout is looked up first because the update checker is constructed with it.
        checkApplicationUpdate = new CheckApplicationUpdate(this, mDrawerLayout);
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // initUi must come first because it looks up mDrawerList. getUserData must come before
        // InitNavigartionDrawer, which reads savedUserData for the header icon.
        initUi();
        getUserData();
        InitNavigartionDrawer();
        mTitle = mDrawerTitle = getTitle();
        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
        setupDrawerToggle();
        userData = new UserData(App.scontext);
        isStudent = userData.getIsStudent();
        // With curPos 0, addFragement records [0] in posList and checks list row 1, the HOME entry
        // just below the header.
        curPos = 0;
        addFragement(new HomeTeacherFragment(), "HomeFragement");


        mDrawerList.smoothScrollToPosition(0);
        mDrawerList.scrollTo(0, 0);
        // TeacherName and TeacherRoleName only exist after InitNavigartionDrawer has inflated the
        // drawer header, so these lines must stay after that call.
        TeacherName.setText(userData.getFullName());
        TeacherRoleName.setText(MyInfoModel.eRoles.getEroleName(App.i_role_id));
    }

    public void getUserData() {
        savedUserData = new UserData(this);
        schoolId = savedUserData.getSchoolId();
        roleId = savedUserData.getRoleId();
        token = savedUserData.getAcceessToken();
        tokentType = savedUserData.getTokenType();
    }

    public void initUi() {
        tv_title = findViewById(R.id.titlebar_textview);
        iv_header_logo = findViewById(R.id.titlebar_imgview);
        container_toolbar = findViewById(R.id.container_toolbar);
        ic_back=findViewById(R.id.ic_back);
        ic_back.setOnClickListener(this);
        btnMenu = findViewById(R.id.menuicon);
        btnMenu.setOnClickListener(this);

        btn_teacher = findViewById(R.id.btn_teacher_room);
        btn_teacher.setOnClickListener(this);
        btn_question = findViewById(R.id.btn_question);
        btn_question.setOnClickListener(this);

        // Both buttons are hidden. onClick has no branch for their ids, so a click on them would
        // only reach the connectivity check.
        btn_teacher.setVisibility(View.GONE);
        btn_question.setVisibility(View.GONE);

        mDrawerList = findViewById(R.id.left_drawer);
    }

    private void InitNavigartionDrawer() {

        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_Teacher_items_array);
        drawerItem = new ArrayList<HomeModel>();
        // Principals get the degree record and schools entries. Other roles get the students entry
        // instead, and their list is ordered differently, so menu positions differ by role.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            drawerItem.add(new HomeModel(R.drawable.sidemenu_home_icon, getString(R.string.home), HomeModel.MenuEnum.HOME));
            drawerItem.add(new HomeModel(R.drawable.ic_meu_new_my_student, getString(R.string.home_students_degree_record), HomeModel.MenuEnum.STUDENTS_DEGREE_RECORD));
            drawerItem.add(new HomeModel(R.drawable.ic_school_sch, getString(R.string.sidemenu_school_schedule), HomeModel.MenuEnum.SCHOOL_SCHEDULE));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_add_friend_icon, getString(R.string.schools), HomeModel.MenuEnum.SCHOOLS));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_friends_icon, getString(R.string.home_friends), HomeModel.MenuEnum.FRIENDS));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_add_friend_icon, getString(R.string.home_friendrequest), HomeModel.MenuEnum.FRIEND_REQUEST));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_advertising_icon, getString(R.string.home_school), HomeModel.MenuEnum.ADVERTISING));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_development_icon, getString(R.string.self_development), HomeModel.MenuEnum.SELF_DEVELOPMENT));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_value_icon, getString(R.string.our_value), HomeModel.MenuEnum.OUR_VALUE));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_reading_icon, getString(R.string.sidemenu_reading_club), HomeModel.MenuEnum.READING_CLUB));
            if (isTablet)
                drawerItem.add(new HomeModel(R.drawable.ic_meu_new_games_room, getString(R.string.play_room), HomeModel.MenuEnum.PLAY_ROOM));
            // The fingerprint entry is listed only when BiometricManager.from(this).canAuthenticate() returns 0, which also
            // moves LOGOUT and VERSION.
            if (BiometricManager.from(this).canAuthenticate() == 0) {
                drawerItem.add(new HomeModel(R.drawable.ic_fingerprint, getString(R.string.login_with_finger_print), HomeModel.MenuEnum.LOGIN_WITH_FINGER_PRINT));
            }
            // The version row has icon 0 and is ignored by selectItem, so it shows text only.
            drawerItem.add(new HomeModel(R.drawable.sidemenu_exit_icon, getString(R.string.home_signout), HomeModel.MenuEnum.LOGOUT));
            drawerItem.add(new HomeModel(0, Common.VersionString, HomeModel.MenuEnum.VERSION));
        }else{
            drawerItem.add(new HomeModel(R.drawable.sidemenu_home_icon, getString(R.string.home), HomeModel.MenuEnum.HOME));
            drawerItem.add(new HomeModel(R.drawable.ic_school_sch, getString(R.string.sidemenu_school_schedule), HomeModel.MenuEnum.SCHOOL_SCHEDULE));
            drawerItem.add(new HomeModel(R.drawable.ic_meu_new_my_student, getString(R.string.home_student), HomeModel.MenuEnum.STUDENT));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_friends_icon, getString(R.string.home_friends), HomeModel.MenuEnum.FRIENDS));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_add_friend_icon, getString(R.string.home_friendrequest), HomeModel.MenuEnum.FRIEND_REQUEST));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_advertising_icon, getString(R.string.home_teacher_ads), HomeModel.MenuEnum.ADVERTISING));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_development_icon, getString(R.string.self_development), HomeModel.MenuEnum.SELF_DEVELOPMENT));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_value_icon, getString(R.string.our_value), HomeModel.MenuEnum.OUR_VALUE));
            drawerItem.add(new HomeModel(R.drawable.sidemenu_reading_icon, getString(R.string.sidemenu_reading_club), HomeModel.MenuEnum.READING_CLUB));
            if (isTablet)
                drawerItem.add(new HomeModel(R.drawable.sidemenu_games_icon, getString(R.string.play_room), HomeModel.MenuEnum.PLAY_ROOM));
            if (BiometricManager.from(this).canAuthenticate() == 0) {
                drawerItem.add(new HomeModel(R.drawable.ic_fingerprint, getString(R.string.login_with_finger_print), HomeModel.MenuEnum.LOGIN_WITH_FINGER_PRINT));
            }
            drawerItem.add(new HomeModel(R.drawable.sidemenu_exit_icon, getString(R.string.home_signout), HomeModel.MenuEnum.LOGOUT));
            drawerItem.add(new HomeModel(0, Common.VersionString, HomeModel.MenuEnum.VERSION));
        }

        adapter = new DrawerItemCustomAdapter(this, R.layout.list_view_item_row, drawerItem);
        // The header is inflated without attaching it. It is then added as a non-selectable
        // header, which shifts every drawer row down by one list position; this is why the code
        // adds 1 to indexes when checking rows.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.student_badge_header, mDrawerList, false);
        ivStudentBadge = (ImageView) header.findViewById(R.id.studentBadge);
        ivStudentBadge.setVisibility(View.INVISIBLE);
        ivTeacherImage = (CircleImageView) header.findViewById(R.id.studentImage);
        TeacherName = (TextView) header.findViewById(R.id.studentName);
        TeacherRoleName=(TextView)header.findViewById(R.id.role_name);
        // Gender id 2 selects the girl icon, and any other value selects the boy icon.
        ivTeacherImage.setImageResource(savedUserData.getGenderID()==2?R.drawable.girl_icon:R.drawable.boy_icon);
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(adapter);
        // Handle clicks on the drawer items
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

    }
    /* The click listner for ListView in the navigation drawer */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Converts the list position to a drawerItem index. With one header, tapping list row
            // 3 selects drawerItem index 2.
            position -= mDrawerList.getHeaderViewsCount();
            selectItem(position);
        }
    }

    /**
     * Maps the tapped entry to a fragment or an action. VERSION, SCHOOLS, STUDENTS_DEGREE_RECORD,
     * LOGOUT and LOGIN_WITH_FINGER_PRINT return before the connectivity and same-position checks
     * below. The remaining cases go through those checks, which block the change when offline or
     * when the entry is already current.
     */
    private void selectItem(int position) {
        Fragment fragment = null;
        HomeModel selectedItem = drawerItem.get(position);
        HomeModel.MenuEnum selectedMenu = selectedItem.menuEnum;

        switch (selectedMenu) {

            case VERSION:
                return;

            case HOME:
                // Returning home with more than one back stack entry while online empties the
                // stack and posList. curPos is set to -1 so that the same-position check below
                // does not stop the HOME fragment from being added. Example: posList [0,4] becomes
                // [], then [0] after addFragement.
                if ((getSupportFragmentManager().getBackStackEntryCount() > 1) && InternetConnectivity.checkOnlineState(this)) {
                    clearBackstack();
                    posList.clear();
                    curPos = -1;
                }
                fragment = new HomeTeacherFragment();
                break;

            case SCHOOL_SCHEDULE:
                // Principals get the classroom list first; other roles go straight to the
                // schedule.
                if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                    fragment = new SchoolScheduleClassroomListFragment_();
                else
                    fragment = new SchoolScheduleFragment_();
                break;
            case FRIENDS:
                fragment = new FriendsFragmentViewController_();
                break;
            case SCHOOLS:
                // The drawer is closed before this activity finishes and hands over to the
                // principal home activity.
                mDrawerLayout.closeDrawer(mDrawerList);
                startActivity(new Intent(this, HomePrincipleActivity.class));
                finish();
                return;
            case FRIEND_REQUEST:
                fragment = new HolderFriendsRequest();
                break;
            case ADVERTISING:
                fragment = new adsTeacherFragment_.FragmentBuilder_().build();
                break;
            case STUDENT:
                // This case breaks instead of returning. The connectivity check and the curPos
                // update below still run, and because fragment stays null no fragment is added.
                mDrawerLayout.closeDrawer(mDrawerList);
                mDrawerList.setItemChecked(1, true);
                mDrawerList.setSelection(1);
                MyStudentListActivity_.intent(this).start();
                break;

            case STUDENTS_DEGREE_RECORD:
                mDrawerLayout.closeDrawer(mDrawerList);
                mDrawerList.setItemChecked(1, true);
                mDrawerList.setSelection(1);
                // The degree list opens only if the server reports approval; see GetIsApproved.
                GetIsApproved();
                return;

            case SELF_DEVELOPMENT:
                fragment = new SelfDevelopmentFragmentViewController_();
                break;
            case OUR_VALUE:
                fragment = new OurValueFragment_();
                break;
            case READING_CLUB:
                fragment = new ReadingClubFragment_();
                break;
            case PLAY_ROOM:
                fragment = new PlayRoomFragmentViewController_();
                break;
            case LOGOUT:
                Logout();
                return;
            case LOGIN_WITH_FINGER_PRINT:
                return;
        }

        // The fragment has already been created, but nothing is shown while offline. The dialog
        // appears and the drawer closes.
        if (!InternetConnectivity.checkOnlineState(this)) {
            Common.showOkDialog(this, "خطأ", "لا يتوفر انترنت", 1);
            mDrawerLayout.closeDrawer(mDrawerList);
            return;
        }

        // Tapping the entry that is already current just closes the drawer. This avoids pushing a
        // duplicate back stack entry.
        if (curPos == position) {
            mDrawerLayout.closeDrawer(mDrawerList);
            return;
        }

        curPos = position;

        if (fragment != null) {
            // fragment.getTag() is read before the fragment has been added, so the value passed
            // here is the fragment's tag at that point.
            addFragement(fragment, fragment.getTag());
        }

    }

    public void CheckDrawer() {
        // Closes the drawer if it is open at the END side; otherwise it opens the drawer at RIGHT.
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawers();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
    @Override
    public void Logout() {
        // Navigation happens only when the token deletion reports success. Otherwise the user
        // stays on this screen.
        if (savedUserData.deleteAccessToke()) {
            Intent mainIntent = new Intent(this, SplashActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP together with finishAffinity closes this task's activities,
            // so back cannot return to the logged-in screens.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finishAffinity();
        }
    }

    /**
     * true gives the home-style header (logo shown, back arrow and title hidden). false gives the
     * inner-screen header.
     */
    public void ShowSoial(boolean show) {
        if (show) {
            ic_back.setVisibility(View.GONE);
            iv_header_logo.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
        } else {
            ic_back.setVisibility(View.VISIBLE);
            iv_header_logo.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Each call pushes one fragment back stack entry and one posList entry, keeping the two in
     * step for backFromCurrentFragment. The row checked is the recorded position plus one for the
     * header.
     */
    public void addFragement(Fragment fragment, String fragmentTAG) {

        myCurrentFragment = fragment;
        // Insert the fragment by replacing any existing fragment
        posList.add(curPos);
        mDrawerList.setItemChecked(posList.get(posList.size() - 1) + 1, true);
        mDrawerList.setSelection(posList.get(posList.size() - 1) + 1);
        mDrawerLayout.closeDrawer(mDrawerList);
        if (fragment instanceof HomeTeacherFragment) {
            ShowSoial(true);
        } else {
            ShowSoial(false);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever is in content_frame, so the previous fragment's view is
        // destroyed and rebuilt when the user goes back.
        transaction.replace(R.id.content_frame, fragment, fragmentTAG);
        transaction.addToBackStack((String) null);
        // Commit the transaction
        transaction.commit();

    }

    /**
     * Same bookkeeping as addFragement, but it removes only the fragment with the given tag and
     * adds the new one, instead of replacing the whole container.
     */
    public void addFragementWithoutReCreateFragment(Fragment fragment, String fragmentTAG, String fragmentTagToBeRemove) {

        myCurrentFragment = fragment;
        posList.add(curPos);
        mDrawerList.setItemChecked(posList.get(posList.size() - 1) + 1, true);
        mDrawerList.setSelection(posList.get(posList.size() - 1) + 1);
        mDrawerLayout.closeDrawer(mDrawerList);
        if (fragment instanceof HomeTeacherFragment) {
            ShowSoial(true);
        } else {
            ShowSoial(false);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment theFragment;// Remove the previous fragment
        theFragment = getSupportFragmentManager().findFragmentByTag(fragmentTagToBeRemove);
        transaction.remove(theFragment);
        transaction.add(R.id.content_frame, fragment, fragmentTAG);
        transaction.addToBackStack((String) null);
        // Commit the transaction
        transaction.commit();

    }

    public void backFromCurrentFragment() {
        // With a single back stack entry the activity finishes, rather than popping to an empty
        // content frame.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            // Example: posList [0,3] becomes [0], curPos returns to 0 and list row 1 is checked.
            if (posList.size() > 1) {
                posList.remove(posList.size() - 1);
                curPos = posList.get(posList.size() - 1);
                mDrawerList.setItemChecked(curPos + 1, true);
                mDrawerList.setSelection(curPos + 1);
                List<Fragment> f = getSupportFragmentManager().getFragments();
                // If the manager holds one fragment or none, the default back handling is used
                // instead of popping.
                if (f.size() <= 1) {
                    super.onBackPressed();
                } else {
                    myCurrentFragment = f.get(f.size() - 2);
                    ShowSoial(false);
                    getSupportFragmentManager().popBackStack();
                }
                // Pending pops run now so that findFragmentById returns the fragment that is
                // actually visible, and the header style is then set from it.
                getSupportFragmentManager().executePendingTransactions();
                myCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                ShowSoial(myCurrentFragment instanceof HomeTeacherFragment);
            } else {
                super.onBackPressed();
            }
        }
    }

    public void clearBackstack() {
        try {
            FragmentManager.BackStackEntry first = getSupportFragmentManager().getBackStackEntryAt(0);
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the first entry and
            // everything above it are popped, leaving the stack empty. With an empty stack
            // getBackStackEntryAt throws, and the catch ignores it.
            getSupportFragmentManager().popBackStack(first.getId(), 1);
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {

        }

    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        // Also updates the action bar, which requires a support action bar to be set.
        getSupportActionBar().setTitle(mTitle);
    }

    public void setupDrawerToggle() {
        // add a custom navigation drawer icon to the actionbar to show the global menu
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerToggle.syncState();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {

            // After the toggle handles the item, the right drawer is opened or closed by hand.
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (Common.isLogged(this)) {
            // When OurValueFragment has search text, the fragment handles the back press itself
            // and no navigation happens.
            if (myCurrentFragment instanceof OurValueFragment && !TextUtils.isEmpty(((OurValueFragment) myCurrentFragment).SearchInput)) {
                ((OurValueFragment) myCurrentFragment).onBackPressed();
            } else {
                backFromCurrentFragment();
            }
        } else {
            // A user who is not logged in is sent to login. This activity is not finished.
            Intent mainIntent = new Intent(this, LoginActivity.class);
            startActivity(mainIntent);
        }

    }

    @Override
    public void onClick(View v) {

        // The menu icon works offline. The back icon below requires a connection.
        if (v.getId() == R.id.menuicon) {
            CheckDrawer();
            return;
        }
        if (!InternetConnectivity.checkOnlineState(this)) {
            Common.showOkDialog(this, "خطأ", "لا يتوفر انترنت", 1);
            return;
        }

        if (v.getId() == R.id.ic_back) {
            onBackPressed();
        }
    }

    /**
     * Both Updatable callbacks are empty, so web service results sent here have no effect.
     */
    @Override
    public void update(WebServices service) {

    }

    @Override
    public void error(WebServices service) {

    }

    @Override
    public void onDestroy() {
        // The install state listener is unregistered before super.onDestroy.
        if (checkApplicationUpdate != null)
            checkApplicationUpdate.unregisterInstallStateUpdListener();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The update state is checked again every time the screen returns to the foreground.
        if (checkApplicationUpdate != null)
            checkApplicationUpdate.checkNewAppVersionState();
    }

    /**
     * Shows a progress dialog and posts {"SchoolId": ...} as JSON to IsApproved. The degree list
     * opens only when the response has a body, a non-null status and isApproved() is true. Every
     * other outcome, including a network failure, hides the dialog and shows the same toast.
     */
    private void GetIsApproved() {
        pd = ProgressDialog.getInstance(this);
        pd.show();
        userData = new UserData(App.scontext);
        MyStudentInterface myStudentInterface;
        myStudentInterface = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);

        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed. The request is still sent with whatever the object
            // holds.
            jsonObject.put("SchoolId", userData.getSchoolId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<StudentsDegreeBaseResponse> call = myStudentInterface.IsApproved(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        call.enqueue(new CallbackRetrofit2<StudentsDegreeBaseResponse>() {
            @Override
            public void onFailure(Call<StudentsDegreeBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                Utils.HideProgressDialog(pd, HomeTeacherActivity.this);
                App.Toast("سجل درجات الطلاب غير متاح الان");

            }

            @Override
            public void onResponse(Call<StudentsDegreeBaseResponse> call, Response<StudentsDegreeBaseResponse> response) {
                super.onResponse(call, response);
                // The dialog is hidden before the response is checked, so it closes on every path
                // through this callback.
                Utils.HideProgressDialog(pd, HomeTeacherActivity.this);

                if (response.body() == null || response.body().getStatus() == null) {
                    App.Toast("سجل درجات الطلاب غير متاح الان");
                    return;
                }

                if (!response.body().isApproved()){
                    App.Toast("سجل درجات الطلاب غير متاح الان");
                    return;
                }

                StudentsDegreeListActivity_.intent(HomeTeacherActivity.this).start();

            }
        });


    }
}
