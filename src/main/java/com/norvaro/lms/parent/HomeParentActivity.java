/*
 * Runs the parent's home screen: a right-side drawer lists the children view, messages, calendar,
 * an optional fingerprint entry, logout and the version, and picking an entry swaps a fragment
 * into the content frame. Each fragment swap goes on the back stack and also pushes the drawer
 * position onto posList, so going back can pop both together and re-check the matching drawer row.
 * onCreate must find the views first, then load the saved user, then build the drawer, because the
 * drawer header reads the user's gender and the toggle needs the drawer layout.
 */
package com.norvaro.lms.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.core.view.GravityCompat;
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
import com.norvaro.lms.login.SplashActivity;
import com.norvaro.lms.student.calendar.fragments.CalendarFragment;
import com.norvaro.lms.student.homeStudent.DrawerItemCustomAdapter;
import com.norvaro.lms.student.homeStudent.HomeModel;
import com.norvaro.lms.student.notification.viewcontrollers.HolderNotificaionaAndMessageFragmentViewController_;

import java.util.ArrayList;
import java.util.List;

public class HomeParentActivity extends BaseActivity implements Updatable, View.OnClickListener {

    public Toolbar toolbar;
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    public TextView parenName, parentRoleName;
    public ActionBarDrawerToggle mDrawerToggle;
    public CharSequence mTitle;

    public CharSequence mDrawerTitle;
    public String[] mNavigationDrawerItemTitles;
    public List<HomeModel> drawerItem;
    public DrawerItemCustomAdapter adapter;

    public UserData savedUserData;
    public String schoolId, roleId, token, tokentType;

    public ImageButton btnMenu;
    public ImageView ic_back;
    public ImageView iv_header_logo;

    public TextView btn_teacher;
    public TextView btn_question;

    public List<String> adsTitles = new ArrayList<>();
    public List<String> adsDescs = new ArrayList<>();
    public ImageView ivStudentBadge;

    public UserData userData;
    public boolean isStudent = true;
    public String fromDate;
    public String endDate;

    /**
     * Closes any open drawer when one is showing at the end edge, otherwise opens the right-hand
     * drawer.
     */
    public void CheckDrawer() {

        if (mDrawerLayout.isDrawerOpen(
                GravityCompat.END)) {
            mDrawerLayout
                    .closeDrawers();
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }


    /**
     * Needs mDrawerList from initUi and savedUserData from getUserData to have been set first.
     * Items are added in a fixed order, so a drawerItem index maps to a menu entry. The
     * fingerprint entry exists only when the device can authenticate, which moves logout and
     * version down by one.
     */
    private void InitNavigartionDrawer() {
        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_Parent_items_array);
        drawerItem = new ArrayList<>();
        drawerItem.add(new HomeModel(R.drawable.sidemenu_home_icon, getString(R.string.child), HomeModel.MenuEnum.CHILD));
        drawerItem.add(new HomeModel(R.drawable.ic_meu_new_mesage, "تنبيهاتي ورسائلي", HomeModel.MenuEnum.MY_MESSAGES));
        drawerItem.add(new HomeModel(R.drawable.ic_meu_new_calender, "التقويم", HomeModel.MenuEnum.CALENDER));
        // Zero is BiometricManager.BIOMETRIC_SUCCESS, so the fingerprint entry appears only on
        // devices that can authenticate now.
        if (BiometricManager.from(this).canAuthenticate() == 0)
            drawerItem.add(new HomeModel(R.drawable.ic_fingerprint, getString(R.string.login_with_finger_print), HomeModel.MenuEnum.LOGIN_WITH_FINGER_PRINT));

        drawerItem.add(new HomeModel(R.drawable.sidemenu_exit_icon, getString(R.string.home_signout), HomeModel.MenuEnum.LOGOUT));
        drawerItem.add(new HomeModel(0, Common.VersionString, HomeModel.MenuEnum.VERSION));

        adapter = new DrawerItemCustomAdapter(this, R.layout.list_view_item_row, drawerItem);

        // The header is added as a non-selectable list header, so every list row sits one above
        // its drawerItem index; the +1 and getHeaderViewsCount() offsets elsewhere depend on this.
        ViewGroup v = (ViewGroup) getLayoutInflater().inflate(R.layout.student_badge_header, mDrawerList, false);
        ivStudentBadge = (ImageView) v.findViewById(R.id.studentBadge);
        ivStudentBadge.setVisibility(View.INVISIBLE);
        CircleImageView studentImage = (CircleImageView) v.findViewById(R.id.studentImage);
        // A gender ID of 2 picks the girl icon; any other value picks the boy icon.
        studentImage.setImageResource(savedUserData.getGenderID() == 2 ? R.drawable.girl_icon : R.drawable.boy_icon);
        mDrawerList.addHeaderView(v, null, false);
        parenName = v.findViewById(R.id.studentName);
        parentRoleName = v.findViewById(R.id.role_name);
        mDrawerList.setAdapter(adapter);

        // Set the list's click listener
        mDrawerList.setOnItemClickListener(new HomeParentActivity.DrawerItemClickListener());


        // Assigned here, before setupDrawerToggle passes it to the toggle in onCreate.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    }

    /**
     * Pass true for the root children list, which hides the back arrow; otherwise the arrow shows.
     * Both cases hide the logo and show the title text.
     */
    public void ShowSoial(boolean isDrawer) {
        if (isDrawer) {
            ic_back.setVisibility(View.GONE);
        } else {
            ic_back.setVisibility(View.VISIBLE);
        }
        iv_header_logo.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
    }

    public Fragment myCurrentFragment = null;

    /**
     * Records curPos on posList before swapping, so posList and the fragment back stack grow by
     * one entry together. The checked row is curPos + 1 because of the header: with curPos 0 the
     * first real row, list row 1, is checked.
     */
    public void addFragement(Fragment fragment, String TAG) {
        myCurrentFragment = fragment;
        posList.add(this.curPos);
        mDrawerList.setItemChecked(posList.get(posList.size() - 1) + 1, true);
        mDrawerList.setSelection(posList.get(posList.size() - 1) + 1);
        mDrawerLayout.closeDrawer(mDrawerList);
        // The back arrow is hidden only for the children list.
        if (fragment instanceof ChildrenFragment)
            ShowSoial(true);
        else
            ShowSoial(false);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame,
                fragment, TAG);
        // Each swap becomes its own back-stack entry, which backFromCurrentFragment relies on to
        // decide when to close the app.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    /**
     * When using the ActionBarDrawerToggle, you must call it during
     * onPostCreate().
     */

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }



    /**
     * Takes a drawerItem index, already shifted past the header. Logout runs at once, and the
     * fingerprint and version rows do nothing. Every other entry shows a fragment only when the
     * device is online and the entry differs from curPos. Otherwise the drawer just closes.
     */
    private void selectItem(int position) {
        Fragment fragment = null;
        String tag = "";
        // Marks the saved user as a parent on every selection, before the chosen entry is handled.
        new UserData(this).setIsParent(true);

        switch (drawerItem.get(position).menuEnum) {
            case CHILD:
                // Going back to the children list with a deeper history and a connection empties
                // the back stack and posList. curPos becomes -1 so the curPos != position check
                // below passes even for position 0.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1
                        && InternetConnectivity.checkOnlineState(HomeParentActivity.this)) {
                    clearBackstack();
                    posList.clear();
                    curPos = -1;
                }
                fragment = new ChildrenFragment_();
                tag = fragment.getTag();
                break;
            case MY_MESSAGES:
                tag = "HolderNotificaionaAndMessageFragmentViewController";
                fragment = HolderNotificaionaAndMessageFragmentViewController_.builder().isCameFromParentHome(true).build();
                break;
            case CALENDER:
                tag = "CalendarFragment";
                fragment = new CalendarFragment();
                Bundle args = new Bundle();
                args.putBoolean("isCameFromParentHome", true);
                fragment.setArguments(args);
                break;

            case LOGOUT:
                Logout();
                return;
            case LOGIN_WITH_FINGER_PRINT:
            case VERSION:
                return;
        }

        // When offline, an error dialog is shown and no fragment is added, even when one was built
        // above.
        if (!InternetConnectivity.checkOnlineState(HomeParentActivity.this)) {
            Common.showOkDialog(HomeParentActivity.this, "خطأ", "لا يتوفر انترنت", 1);
        } else {


            // Choosing the entry already shown skips the swap and falls through to closing the
            // drawer.
            if (curPos != position) {
                curPos = position;
                if (fragment != null)
                    addFragement(fragment, tag);
                return;
            }
        }
        mDrawerLayout.closeDrawer(mDrawerList);
    }


    @Override
    public void Logout() {
        // The user is sent to the splash screen only if the saved access token was deleted;
        // otherwise the screen stays as it is.
        if (savedUserData.deleteAccessToke()) {
            Intent intent = new Intent(HomeParentActivity.this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Ends this activity and all activities under it in the task, so back cannot return to
            // the logged-in screens.
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        //****************** Initialize variable and control *********************
        initUi();
        //****************** Initialize object  *********************
        getUserData();
        //****************** initialize navigation drawer *********************
        InitNavigartionDrawer();


        // The title and the drawer title both start from the activity title.
        mTitle = mDrawerTitle = getTitle();
        mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);


        setupDrawerToggle();

        userData = new UserData(App.scontext);
        isStudent = userData.getIsStudent();


        // curPos starts at 0 so the first addFragement puts 0 on posList and checks the children
        // row. After this the back stack holds one entry, the state in which back closes the app.
        curPos = 0;
        addFragement(new ChildrenFragment_(), "HomeFragement");
            parenName.setText(userData.getFullName());

        parentRoleName.setText(userData.getRoleName());
    }


    public void setupDrawerToggle() {
        // Both accessibility strings use the app name.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        // Sync the toggle indicator with the drawer state.
        mDrawerToggle.syncState();
    }


    // The click listener for ListView in the navigation drawer
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Removes the header offset: with one header, a tap on list row 3 becomes index 2,
            // which is the calendar.
            int comparePosition = position - mDrawerList.getHeaderViewsCount();
            selectItem(comparePosition);

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activate the navigation drawer toggle
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            // When the toggle consumes the item, the right drawer is opened or closed here as
            // well.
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
        // A logged-out user is sent to the login screen, and this activity is not finished.
        if (Common.isLogged(HomeParentActivity.this))
            backFromCurrentFragment();
        else
            startActivity(new Intent(HomeParentActivity.this, LoginActivity.class));
    }


    /**
     * Initialize variable and control
     */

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


        // Both buttons get click listeners but stay hidden on this screen, and onClick takes no
        // action for either.
        btn_teacher.setVisibility(View.GONE);
        btn_question.setVisibility(View.GONE);


        mDrawerList = (ListView) findViewById(R.id.left_drawer);

    }


    public void getUserData() {
        savedUserData = new UserData(this);
        schoolId = savedUserData.getSchoolId();
        roleId = savedUserData.getRoleId();
        token = savedUserData.getAcceessToken();
        tokentType = savedUserData.getTokenType();

    }

    @Override
    public void onClick(View v) {
        // The menu button works offline; any other click needs a connection, and only the back
        // arrow then acts.
        if (v.getId() == R.id.menuicon) {
            CheckDrawer();
        } else {
            if (!InternetConnectivity.checkOnlineState(HomeParentActivity.this)) {
                Common.showOkDialog(HomeParentActivity.this, "خطأ", "لا يتوفر انترنت", 1);
            } else {
                if (v.getId() == R.id.ic_back) {
                    onBackPressed();
                }
            }
        }
    }

    /**
     * With one back-stack entry left, which is the first fragment from onCreate, back closes the
     * task. Otherwise posList loses its last position and the previous one becomes curPos: posList
     * [0, 2] becomes [0], and list row 1 is checked again.
     */
    public void backFromCurrentFragment() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finishAffinity();
        } else {
            // With one or no positions recorded, nothing is popped, even when the back stack holds
            // more entries.
            if (posList.size() > 1) {
                posList.remove(posList.size() - 1);
                curPos = posList.get(posList.size() - 1);
                mDrawerList.setItemChecked(curPos + 1, true);
                mDrawerList.setSelection(curPos + 1);
                // The pop runs now, so the fragment that shows after it is read from the content frame.
                getSupportFragmentManager().popBackStackImmediate();
                myCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                ShowSoial(myCurrentFragment instanceof ChildrenFragment);
            }
        }
    }


    /**
     * Requires at least one back-stack entry, since getBackStackEntryAt(0) is read first. Popping
     * inclusively from the first entry empties the stack. executePendingTransactions finishes that
     * pop before the caller commits the next fragment.
     */
    public void clearBackstack() {
        FragmentManager.BackStackEntry first = getSupportFragmentManager().getBackStackEntryAt(0);
        getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().executePendingTransactions();
    }


    /**
     * The web-service callbacks from Updatable take no action on this screen.
     */
    @Override
    public void update(WebServices requestType) {

    }

    @Override
    public void error(WebServices requestType) {

    }
}
