/*
 * Runs the supervisor home screen: a side drawer menu whose entries swap fragments into the
 * content frame, with the schools list shown first. Fragment changes go through addFragement,
 * which pushes the drawer position onto posList and the fragment onto the back stack together.
 * backFromCurrentFragment pops both in step, so the checked drawer row follows back navigation.
 * onCreate must load saved user data before building the drawer, because the header badge reads
 * the gender from it. Drawer selections and the back icon first check for a connection.
 */
package com.norvaro.lms.supervisor.homeSupervisor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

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
import com.norvaro.lms.student.homeStudent.DrawerItemCustomAdapter;
import com.norvaro.lms.student.homeStudent.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSupervisorActivity extends BaseActivity implements View.OnClickListener, Updatable {

  public ListView mDrawerList;
  public DrawerLayout mDrawerLayout;
  public CharSequence mDrawerTitle;
  public CharSequence mTitle;
  public String[] mNavigationDrawerItemTitles;
  public Toolbar toolbar;
  public ActionBarDrawerToggle mDrawerToggle;
  public ImageButton btnMenu;
  public ImageButton btnSocial;
  public ImageView iv_header_logo, ic_back;
  public TextView btn_teacher, btn_question;


  /**
   * userData is built from the application context in onCreate and supplies the student flag and
   * full name. savedUserData is loaded by getUserData from this activity and supplies the session
   * values, the gender and logout.
   */
  public UserData userData, savedUserData;
  public boolean isStudent = true;
  public List<HomeModel> drawerItem;
  public ImageView ivStudentBadge;
  public CircleImageView ivSupervisorImage;
  public TextView supervisorName, supervisorRoleName;

  public List<String> adsTitles = new ArrayList<>();
  public List<String> adsDescs = new ArrayList<>();
  /**
   * Fragment last shown in the content frame; set by addFragement and refreshed after each back
   * pop.
   */
  public Fragment myCurrentFragment = null;

  public String fromDate, endDate;
  public String token, tokentType;
  public String schoolId, roleId;

    /*############################### Override ###############################*/

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_home);
    mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);


    initUi();
    // Must run before InitNavigartionDrawer, which reads savedUserData to pick the header image.
    getUserData();
    // Also creates the name and role text views filled in at the end of onCreate, so it has to
    // come before those calls.
    InitNavigartionDrawer();

        /*
         * Drawer Navigation
         */
    mTitle = mDrawerTitle = getTitle();
    mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
    setupDrawerToggle();

    userData = new UserData(App.scontext);
    isStudent = userData.getIsStudent();

    // Starting at 0 makes addFragement record the Schools entry in posList and check drawer row 1,
    // the first row after the header.
    curPos = 0; // init curPos

    addFragement(new SchoolsFragment_(), "HomeFragement");

    supervisorName.setText(userData.getFullName());
    supervisorRoleName.setText(MyInfoModel.eRoles.getEroleName(App.i_role_id));
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncing after the saved state is restored keeps the toggle's indicator in line with whether
    // the drawer is open.
    mDrawerToggle.syncState();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Pass the event to ActionBarDrawerToggle, if it returns
    // true, then it has handled the app icon touch event
    if (mDrawerToggle.onOptionsItemSelected(item)) {
      // When the toggle has consumed the tap, the drawer is opened or closed here based on its
      // current state.
      if (mDrawerLayout.isDrawerOpen(5))
        mDrawerLayout.closeDrawer(5);
      else mDrawerLayout.openDrawer(5);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void setTitle(CharSequence title) {
    mTitle = title;
    getSupportActionBar().setTitle(mTitle);
  }
  /*############################### Functions ###############################*/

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
    // The teacher-room and question buttons are wired to onClick but hidden on this screen.
    btn_teacher.setVisibility(View.GONE);
    btn_question.setVisibility(View.GONE);

    btnSocial = (ImageButton) findViewById(R.id.social_icon);
    btnSocial.setOnClickListener(this);

    mDrawerList = (ListView) findViewById(R.id.left_drawer);
  }

  /*
   * Setup Drawer Navigation
   * */
  public void setupDrawerToggle() {
    mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
    //This is necessary to change the icon of the Drawer Toggle upon state change.
    mDrawerToggle.syncState();
  }

  /*
   * Init Navigation Drawer ListView
   * */
  private void InitNavigartionDrawer() {

    mNavigationDrawerItemTitles = getResources().getStringArray(R.array.navigation_drawer_Supervisor_items_array);
    drawerItem = new ArrayList<HomeModel>();
    // Schools is always the first entry, index 0, which matches the curPos of 0 set in onCreate.
    drawerItem.add(new HomeModel(R.drawable.sidemenu_home_icon, getString(R.string.schools), HomeModel.MenuEnum.SCHOOLS));

    // check for Finger Print Feature
    if (BiometricManager.from(HomeSupervisorActivity.this).canAuthenticate() == 0) {
      // Added only when the biometric check returns 0, so the menu has three or four entries and
      // the later ones shift by one. selectItem switches on each entry's menuEnum rather than its
      // index, so the shift does not change which action runs.
      drawerItem.add(new HomeModel(R.drawable.ic_fingerprint, getString(R.string.login_with_finger_print), HomeModel.MenuEnum.LOGIN_WITH_FINGER_PRINT));
    }

    drawerItem.add(new HomeModel(R.drawable.sidemenu_exit_icon, getString(R.string.home_signout), HomeModel.MenuEnum.LOGOUT));
    // Version row with no icon; selecting it reaches the default branch in selectItem and opens no
    // fragment.
    drawerItem.add(new HomeModel(0, Common.VersionString, HomeModel.MenuEnum.VERSION));

    DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(this, R.layout.list_view_item_row, drawerItem);
    ViewGroup supervisorBadge = (ViewGroup) getLayoutInflater().inflate(R.layout.student_badge_header, mDrawerList, false);

    ivSupervisorImage = (CircleImageView) supervisorBadge.findViewById(R.id.studentImage);
    supervisorName = (TextView) supervisorBadge.findViewById(R.id.studentName);
    supervisorRoleName = (TextView) supervisorBadge.findViewById(R.id.role_name);

    // Gender ID 2 selects the girl icon; any other value selects the boy icon.
    ivSupervisorImage.setImageResource((savedUserData.getGenderID() == 2) ? R.drawable.girl_icon : R.drawable.boy_icon);

    // Added as a non-selectable header, so every ListView position is one more than its drawerItem
    // index. addFragement and backFromCurrentFragment add 1, and the click listener subtracts the
    // header count, to convert between the two.
    mDrawerList.addHeaderView(supervisorBadge, null, false);
    mDrawerList.setAdapter(adapter);

    //Drawer Item click listeners
    mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

    // Posted to the list's message queue so the scroll to the top runs after the current setup has
    // finished.
    mDrawerList.post(new Runnable() {
      public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
          mDrawerList.smoothScrollToPositionFromTop(0, 0);
        } else {
          mDrawerList.setSelection(0);
        }
      }
    });
  }

  @Override
  public void update(WebServices webServices) {

  }

  @Override
  public void error(WebServices webServices) {

  }

  /*
   * Sidemenu Drawer Click Listener
   * */
  private class DrawerItemClickListener implements ListView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Example: with one header, tapping ListView position 1 gives index 0, the Schools entry.
      selectItem(position - mDrawerList.getHeaderViewsCount());
    }
  }

  /*
   * Sidemenu Drawer selectItem
   * */
  private void selectItem(int position) {

    // This local shadows the field, so this.curPos below always means the field.
    int curPos = position;

    // update selected item, then close the drawer
    Fragment fragment = null;

    HomeModel.MenuEnum menu = drawerItem.get(curPos).menuEnum;

    switch (menu) {
      case SCHOOLS:

        //clear All FragementBack stack when Home Fragement selected
        if (getSupportFragmentManager().getBackStackEntryCount() > 1 && InternetConnectivity.checkOnlineState(this)) {
          // The stack is reset only when more than one entry is stacked and the device is online.
          // Clearing posList and setting the field to -1 makes the position check below differ, so
          // a new Schools fragment is added even though Schools was already the selection.
          clearBackstack();
          posList.clear();
          this.curPos = -1;
        }
        fragment = new SchoolsFragment_();
        break;

      case LOGOUT:
        Logout();
        return;

      case LOGIN_WITH_FINGER_PRINT:
        return;
      default:
        break;
    }

    // Offline, an error dialog is shown and the drawer still closes; no fragment is added.
    if (!InternetConnectivity.checkOnlineState(this)) {
      Common.showOkDialog(this, "خطأ", "لا يتوفر انترنت", 1);
    } else if (this.curPos != curPos) {
      this.curPos = curPos;

      if (fragment != null) addFragement(fragment, fragment.getTag());
      return;
    }
        /*
         * Close Drawer
         */
    mDrawerLayout.closeDrawer(mDrawerList);
  }

  /*Add Fragement back stack
   *
   * */
  public void addFragement(Fragment fragment, String tag) {
    myCurrentFragment = fragment;
    // The position pushed is the field curPos, so callers must set it first; onCreate and
    // selectItem both do so before calling.
    posList.add(curPos);
    // The +1 skips the header row when checking and scrolling to the entry.
    mDrawerList.setItemChecked(posList.get(posList.size() - 1) + 1, true);
    mDrawerList.setSelection(posList.get(posList.size() - 1) + 1);
    mDrawerLayout.closeDrawer(mDrawerList);

    // The back icon is hidden for the schools screen and shown for any other fragment.
    if (fragment instanceof SchoolsFragment)
      ShowSoial(true);
    else
      ShowSoial(false);

    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    fragmentTransaction.replace(R.id.content_frame, fragment, tag);
    // Each replacement is its own back-stack entry, so the stack count grows in step with posList.
    fragmentTransaction.addToBackStack((String) null);
    fragmentTransaction.commit();
  }

  /*Back FromCurrent Fragement
     *
     * */
  public void backFromCurrentFragment() {

    // With only the first fragment left, this activity and those below it with the same affinity
    // are closed instead of popping to an empty frame.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finishAffinity();
    } else {
      // posList and the back stack are popped together. Example: posList [0, 0] becomes [0],
      // curPos becomes 0 and drawer row 1 is checked.
      if (posList.size() > 1) {


        posList.remove(posList.size() - 1);
        curPos = posList.get(posList.size() - 1);

        mDrawerList.setItemChecked(curPos + 1, true);
        mDrawerList.setSelection(curPos + 1);

        // The pop runs now, so the fragment that shows after it is read from the content frame.
        getSupportFragmentManager().popBackStackImmediate();
        myCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ShowSoial(myCurrentFragment instanceof SchoolsFragment);
      } else
        super.onBackPressed();
    }
  }

  /*Clear All Fragement Back Stack
     *
     * */
  public void clearBackstack() {
    // Only called when more than one entry exists, so index 0 is present.
    FragmentManager.BackStackEntry first = getSupportFragmentManager().getBackStackEntryAt(0);
    getSupportFragmentManager().popBackStack(first.getId(), 1);
    // Runs the pop now so the stack is settled before addFragement commits the new Schools
    // fragment.
    getSupportFragmentManager().executePendingTransactions();
  }

  public void CheckDrawer() {
    if (mDrawerLayout.isDrawerOpen(8388613)) mDrawerLayout.closeDrawers();
    else mDrawerLayout.openDrawer(5);
  }

  /*
  * Logout
  * */
  @Override
  public void Logout() {
    // Navigation to the splash screen happens only when deleting the stored token succeeds; a
    // false result leaves the user on this screen.
    if (savedUserData.deleteAccessToke()) {
      Intent intent = new Intent(this, SplashActivity.class);
      // Clearing the top and then finishing the affinity keep the signed-in screens off the back
      // stack.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finishAffinity();
    }
  }

  public void getUserData() {
    savedUserData = new UserData(this);
    // Session values are read once here; later changes to the stored data do not reach these
    // fields.
    schoolId = savedUserData.getSchoolId();
    roleId = savedUserData.getRoleId();
    token = savedUserData.getAcceessToken();
    tokentType = savedUserData.getTokenType();
  }

  /**
   * Both branches hide the social button; only the back icon differs, hidden when show is true and
   * visible otherwise. The header logo is always hidden and the text title always shown.
   */
  public void ShowSoial(boolean show) {
    if (show) {
      btnSocial.setVisibility(View.GONE);
      ic_back.setVisibility(View.GONE);
    } else {
      btnSocial.setVisibility(View.GONE);
      ic_back.setVisibility(View.VISIBLE);
    }

    iv_header_logo.setVisibility(View.GONE);
    tv_title.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View v) {
    // The menu icon works offline; every other button first needs a connection, and only the back
    // icon has an action.
    if (v.getId() == R.id.menuicon) {
      CheckDrawer();
    } else {
      if (!InternetConnectivity.checkOnlineState(this)) Common.showOkDialog(this, "خطأ", "لا يتوفر انترنت", 1);
      else {
        switch (v.getId()) {

          case R.id.ic_back:
            // Routed through onBackPressed so the login check and fragment pop apply just as for
            // the hardware key.
            onBackPressed();
            break;
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Signed-in users step back through the fragments; otherwise the login screen is started on
    // top of this activity without finishing it.
    if (Common.isLogged(HomeSupervisorActivity.this)) {
      backFromCurrentFragment();
    }
    else startActivity(new Intent(this, LoginActivity.class));
  }
}
