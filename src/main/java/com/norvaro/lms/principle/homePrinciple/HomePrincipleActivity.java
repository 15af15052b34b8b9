/*
 * Runs the principal's home screen: a right-side drawer with a schools row, an optional
 * fingerprint row, sign-out and version rows, above a content frame that starts with
 * SchoolFragment. onCreate works in a fixed order. initUi finds the views, getUserData loads
 * savedUserData, which InitNavigartionDrawer reads for the avatar, and InitNavigartionDrawer finds
 * mDrawerLayout, which setupDrawerToggle needs. posList records one drawer position per fragment
 * added with addFragement, and curPos is the row shown. backFromCurrentFragment removes the last
 * entry of posList as it pops the fragment stack.
 */
package com.norvaro.lms.principle.homePrinciple;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.InternetConnectivity;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.login.LoginActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.login.SplashActivity;
import com.norvaro.lms.parent.ChildrenFragment;
import com.norvaro.lms.student.homeStudent.DrawerItemCustomAdapter;
import com.norvaro.lms.student.homeStudent.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class HomePrincipleActivity extends BaseActivity implements Updatable, View.OnClickListener {


    /********************Navigation bar************************/
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    /**
     * Overwritten in onCreate from UserData.getIsStudent.
     */
    public boolean isStudent = true;
    // nav drawer title
    public CharSequence mDrawerTitle;
    public DrawerItemCustomAdapter adapter;
    public String[] mNavigationDrawerItemTitles;
    public CharSequence mTitle;
    public Toolbar toolbar;
    public ImageView ivStudentBadge;
    /** Declaring a List */
    public List<HomeModel> drawerItem;
    public UserData savedUserData;
    public String schoolId, roleId, token, tokentType;
    public ImageView iv_header_logo;
    public ImageButton btnMenu;

    public ImageView ic_back;
    public String fromDate, endDate;
    public UserData userData;
    public TextView btn_teacher, btn_question;
    public List<String> adsTitles = new ArrayList<>();
    public List<String> adsDescs = new ArrayList<>();
    /**
     * Filled in onCreate from UserData.GetRolse before SchoolFragment is added; SchoolFragment
     * reads this field from the activity in onViewCreated.
     */
    public List<MyInfoModel.roles> leaderRoles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initUi, whose findViewById calls need this layout.
        setContentView(R.layout.activity_home);
        initUi();
        // Must run before InitNavigartionDrawer, which reads savedUserData.getGenderID; calling it
        // later leaves savedUserData null there.
        getUserData();
        InitNavigartionDrawer();


        mTitle = mDrawerTitle = getTitle();
        // Replaces the teacher title array that InitNavigartionDrawer just loaded.
        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
        // Needs mDrawerLayout, which InitNavigartionDrawer assigns as its last step.
        setupDrawerToggle();
        userData = new UserData(App.scontext);

        isStudent = userData.getIsStudent();
        // curPos must be set before addFragement, which records it. Here posList becomes [0] and
        // the schools row is checked at list index 1, after the header.
        curPos = 0;
        leaderRoles = userData.GetRolse();
        addFragement(new SchoolFragment(), "HomeFragement");

    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The header row added in InitNavigartionDrawer comes first, so rows are shifted by it.
            selectItem(position - mDrawerList.getHeaderViewsCount());

        }
    }


    private void selectItem(int position) {


        // The fingerprint row exists only when biometrics are available, so the indices after it
        // vary. The action is chosen from menuEnum, not from the index.
        HomeModel.MenuEnum value = drawerItem.get(position).menuEnum;

        switch (value) {
            case SCHOOLS:


                // When online with more than one entry, the stack and posList are emptied and curPos becomes
                // -1. The check below then always differs, and SchoolFragment is re-added as the
                // only entry.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 && InternetConnectivity.checkOnlineState(HomePrincipleActivity.this)) {
                    clearBackstack();
                    posList.clear();
                    curPos = -1;

                }

                Fragment fragment = new SchoolFragment();
                // Offline: an OK dialog with fixed texts is shown, and the drawer is closed
                // without changing the fragment. Online with the same position, as in tapping
                // schools while curPos is 0 on a single-entry stack, only the drawer closes.
                if (!InternetConnectivity.checkOnlineState(HomePrincipleActivity.this)) {
                    Common.showOkDialog(HomePrincipleActivity.this, "\u062e\u0637\u0623", "\u0644\u0627 \u064a\u062a\u0648\u0641\u0631 \u0627\u0646\u062a\u0631\u0646\u062a", 1);
                } else if (curPos != position) {
                    curPos = position;
                    // addFragement closes the drawer itself, so the method returns here and skips
                    // the closeDrawer below.
                    addFragement(fragment, fragment.getTag());
                    return;
                }

                mDrawerLayout.closeDrawer(mDrawerList);
                break;

            case LOGIN_WITH_FINGER_PRINT:


                break;


            case LOGOUT:
                Logout();
                break;
            default:
                // The VERSION row reaches here and does nothing.
                break;
        }
    }

    private void InitNavigartionDrawer() {
        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_Teacher_items_array);

        drawerItem = new ArrayList<>();

        drawerItem.add(new HomeModel(R.drawable.sidemenu_home_icon, getString(R.string.schools), HomeModel.MenuEnum.SCHOOLS));

        // A result of 0 equals BiometricManager.BIOMETRIC_SUCCESS; any other result omits the
        // fingerprint row.
        if (BiometricManager.from(HomePrincipleActivity.this).canAuthenticate() == 0) {
            drawerItem.add(new HomeModel(R.drawable.ic_fingerprint, getString(R.string.login_with_finger_print), HomeModel.MenuEnum.LOGIN_WITH_FINGER_PRINT));
        }


        drawerItem.add(new HomeModel(R.drawable.sidemenu_exit_icon, getString(R.string.home_signout), HomeModel.MenuEnum.LOGOUT));
        // Icon 0 means no drawable resource; the row only shows Common.VersionString.
        drawerItem.add(new HomeModel(0, Common.VersionString, HomeModel.MenuEnum.VERSION));


        adapter = new DrawerItemCustomAdapter(this, R.layout.list_view_item_row, drawerItem);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated against mDrawerList without attaching, so the header gets list layout params
        // and is then added once, below.
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.student_badge_header, mDrawerList, false);
        CircleImageView studentImage = (CircleImageView) header.findViewById(R.id.studentImage);
        // A gender id of 2 picks the girl icon; any other value, including an unset one, picks the
        // boy icon.
        if (savedUserData.getGenderID() == 2) {

            studentImage.setImageResource(R.drawable.girl_icon);
        } else {
            studentImage.setImageResource(R.drawable.boy_icon);
        }

        // Added as not selectable and before setAdapter. Its presence is why positions are offset
        // by getHeaderViewsCount in the click listener, in addFragement and in
        // backFromCurrentFragment.
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(adapter);

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);


    }

    public void CheckDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawers();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }


    @Override
    public void Logout() {

        // Logout goes ahead only when the token deletion reports success; otherwise the user stays
        // on this screen.
        if (savedUserData.deleteAccessToke()) {
            Intent intents = new Intent(HomePrincipleActivity.this, SplashActivity.class);
            intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intents);
            // FLAG_ACTIVITY_CLEAR_TOP plus finishAffinity closes this task's activities, so Back
            // from the splash screen cannot return here.
            finishAffinity();
        }

    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    public void setupDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home item; the drawer is on the right, so it is opened or closed
        // by hand with Gravity.RIGHT.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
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
    public void setTitle(CharSequence title) {
        mTitle = title;

        getSupportActionBar().setTitle(mTitle);

    }

    public void initUi() {
        tv_title = (TextView) findViewById(R.id.titlebar_textview);
        iv_header_logo = (ImageView) findViewById(R.id.titlebar_imgview);
        ic_back = (ImageView) findViewById(R.id.ic_back);
        ic_back.setOnClickListener(this);
        btnMenu = (ImageButton) findViewById(R.id.menuicon);
        btnMenu.setOnClickListener(this);
        btn_teacher = (TextView) findViewById(R.id.btn_teacher_room);
        btn_teacher.setOnClickListener(this);
        btn_question = (TextView) findViewById(R.id.btn_question);
        btn_question.setOnClickListener(this);


        // Both buttons stay hidden, so in practice onClick only receives the menu icon and the
        // back arrow.
        btn_teacher.setVisibility(View.GONE);
        btn_question.setVisibility(View.GONE);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);


    }

    public Fragment myCurrentFragment = null;

    @Override
    public void onClick(View view) {


        // The menu icon works offline; every other click first requires a connection.
        if (view.getId() == R.id.menuicon) {
            CheckDrawer();
            return;
        }

        if (!InternetConnectivity.checkOnlineState(HomePrincipleActivity.this)) {
            Common.showOkDialog(HomePrincipleActivity.this, "\u062e\u0637\u0623", "\u0644\u0627 \u064a\u062a\u0648\u0641\u0631 \u0627\u0646\u062a\u0631\u0646\u062a", 1);
            return;
        }


        switch (view.getId()) {
            case R.id.ic_back:

                // Reaches backFromCurrentFragment when logged in, so one stack entry and one
                // posList entry are removed together.
                onBackPressed();
                break;


        }
    }

    public void addFragement(Fragment FragmentToShow, String tag) {
        myCurrentFragment = FragmentToShow;
        // Records the position the caller set in curPos, so the last element of posList equals
        // curPos. Example: with curPos 2 and one header, the list checks and scrolls to row 3.
        posList.add(curPos);
        mDrawerList.setItemChecked(posList.get(posList.size() - 1) + mDrawerList.getHeaderViewsCount(), true);
        mDrawerList.setSelection(posList.get(posList.size() - 1) + mDrawerList.getHeaderViewsCount());
        mDrawerLayout.closeDrawer(mDrawerList);
        // ChildrenFragment and the root SchoolFragment hide the back arrow.
        if (FragmentToShow instanceof ChildrenFragment || FragmentToShow instanceof SchoolFragment) {
            ShowSoial(true);
        } else {
            ShowSoial(false);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, FragmentToShow, tag);
        // Each call adds one back stack entry, matching the one posList entry added above;
        // backFromCurrentFragment relies on this pairing.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    // Override Back action
    @Override
    public void onBackPressed() {

        // When logged out, the login screen is started and this activity is not finished.
        if (Common.isLogged(this)) {
            backFromCurrentFragment();
        } else {

            startActivity(new Intent(HomePrincipleActivity.this, LoginActivity.class));
        }

    }


    public void backFromCurrentFragment() {

        // With only the root entry left, the whole task is closed rather than popping to an empty
        // content frame.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finishAffinity();
        } else {
            // With two or more stack entries but at most one posList entry, Back does nothing.
            // Example: posList [0, 0] with two entries becomes [0], curPos 0, and one entry is
            // popped.
            if (posList.size() > 1) {

                posList.remove(posList.size() - 1);
                curPos = posList.get(posList.size() - 1);
                mDrawerList.setItemChecked(curPos + mDrawerList.getHeaderViewsCount(), true);
                mDrawerList.setSelection(curPos + mDrawerList.getHeaderViewsCount());
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments.size() > 1) {
                    // The fragment just before the top in getFragments is taken as the one
                    // revealed by the pop.
                    myCurrentFragment = fragments.get(fragments.size() - 2);
                    ShowSoial(false);
                    getSupportFragmentManager().popBackStack();
                } else {
                    // A single fragment in the manager with several stack entries falls back to
                    // the default Back handling.
                    super.onBackPressed();
                }

            }
        }
    }

    public void clearBackstack() {
        // getBackStackEntryAt(0) throws on an empty stack; selectItem calls this only when there
        // is more than one entry.
        FragmentManager.BackStackEntry first = getSupportFragmentManager().getBackStackEntryAt(0);
        getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // POP_BACK_STACK_INCLUSIVE pops the first entry and all above it. Executing now makes the
        // stack empty before selectItem adds the new SchoolFragment.
        getSupportFragmentManager().executePendingTransactions();
    }


    public void ShowSoial(boolean isShow) {

        // True hides the back arrow. The logo is always hidden and the title always shown.
        if (isShow) {
            ic_back.setVisibility(View.GONE);
        } else {
            ic_back.setVisibility(View.VISIBLE);
        }
        iv_header_logo.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void update(WebServices serviceType) {

    }

    @Override
    public void error(WebServices serviceType) {

    }

    public void getUserData() {

        // The four values are read once here; later UserData changes do not update these fields.
        savedUserData = new UserData(this);
        schoolId = savedUserData.getSchoolId();
        roleId = savedUserData.getRoleId();
        token = savedUserData.getAcceessToken();
        tokentType = savedUserData.getTokenType();

    }


}
