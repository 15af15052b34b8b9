/*
 * Builds the tab strip of the school social screen and swaps a post list fragment into a child
 * placeholder when a tab is picked. onCreateView fills the activity title bar, registers the tab
 * listener and starts a role-dependent request whose reply arrives in update, which turns the
 * stored classroom list into tabs. The field postsOfSchoolPageClassRooms is shared by update and
 * the listener: with n classrooms, tab positions 0 to n-1 are classrooms in reverse list order, n
 * is the school page and n+1 the public page. Students and parents get no request and a single tab
 * that opens the public page.
 */
package com.norvaro.lms.teacher.socialteacher.viewcontrollers;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.teacher.socialteacher.models.PostsOfSchoolPageClassRoom;
import com.norvaro.lms.teacher.socialteacher.models.basemodel.PostsOfSchoolPageModel;
import com.norvaro.lms.teacher.socialteacher.models.basemodel.PostsOfSchoolPageModelSt2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Updatable so the page models can report the fetch result back through update or
 * error.
 */
public class HolderPostsFragmentViewController extends Fragment implements Updatable {

    private TabLayout tabLayout;
    /**
     * Inflated once and reused across onCreateView calls, so tabs built earlier stay in place.
     */
    View rootView;

    ProgressDialog progressDialog;
    /**
     * The listener and the delayed select both compute indexes from its current size, so it has to
     * match the tabs that were built from it.
     */
    List<PostsOfSchoolPageClassRoom> postsOfSchoolPageClassRooms;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        TextView titleTxt = (TextView)getActivity().findViewById(R.id.titlebar_textview);
        ImageView imgview = (ImageView)getActivity().findViewById(R.id.titlebar_imgview);
        imgview.setVisibility(View.GONE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("المجتمع المدرسي");

        // On a repeat call the kept view is taken out of container when that still holds it,
        // because a view that already has a parent cannot be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.posts_holder, container, false);
        } else {
            container.removeView(rootView);
        }


        progressDialog = ProgressDialog.getInstance(getActivity());
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // The listener is registered and the data fetched only while the strip is empty. A reused
        // view keeps its tabs, so neither step runs twice; a reply that finds tabs already built
        // adds none. After error() no tabs are added, so the next view creation fetches again.
        if (tabLayout.getTabCount() == 0) {
            postsOfSchoolPageClassRooms = new ArrayList<>();

            // Clearing first leaves exactly one listener attached to the strip.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // For students and parents every tab opens the public page, whatever its
                    // position.
                    if (App.i_role_id == MyInfoModel.eRoles.Student.getValue() || App.i_role_id == MyInfoModel.eRoles.Parent.getValue()){
                        showHideFragment(new PostsTeacherFragmentViewController(-1, 0,"PublicPage"));
                        return;
                    }
                    // With n classrooms the last tab (n+1) opens the public page with type 0 and
                    // tab n the school page with type 2, both with classroom id -1; any other tab
                    // passes its classroom id with type 1 and ClassRoom.
                    if (tab.getPosition() == postsOfSchoolPageClassRooms.size() + 1)
                        showHideFragment(new PostsTeacherFragmentViewController(-1, 0,"PublicPage"));
                    else if (tab.getPosition() == postsOfSchoolPageClassRooms.size())
                        showHideFragment(new PostsTeacherFragmentViewController(-1, 2, "School"));
                    else {
                        // classroom tabs are added in reverse order
                        int pos = postsOfSchoolPageClassRooms.size() - (tab.getPosition() + 1);
                        // For classrooms [A, B, C] the tabs read C, B, A, so tab 0 gives pos = 3 -
                        // (0 + 1) = 2, which is C.
                        PostsOfSchoolPageClassRoom pscr = postsOfSchoolPageClassRooms.get(pos);
                        showHideFragment(new PostsTeacherFragmentViewController(pscr.getId(), 1, "ClassRoom"));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The dialog stays up until update or error hides it; for students and parents update
            // runs at once and hides it right away.
            Utils.ShowProgressDialog(progressDialog, getActivity());

            // Teachers and principals go through the St2 model, which exposes the list through
            // getResults; other roles outside student and parent use the model whose classrooms
            // sit under getStatus().getData().getPageMainInfo().
            if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
                PostsOfSchoolPageModelSt2.getInstance().getPostsOfSchoolPage(getActivity(), WebServices.PostsOfSchoolPage, this);

            } else if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
                PostsOfSchoolPageModelSt2.getInstance().getPostsOfSchoolPage(getActivity(), WebServices.PostsOfSchoolPage, this);
            } else if (App.i_role_id == MyInfoModel.eRoles.Student.getValue() || App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {
                // No request is made here; the single tab is built straight away with a null
                // request, which update does not read.
                update(null);
            } else {
                PostsOfSchoolPageModel.getInstance().getPostsOfSchoolPage(getActivity(), WebServices.PostsOfSchoolPage, this);
            }
        }


        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the dialog so it does not stay on screen while the fragment is paused with a reply
        // still pending.
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    @Override
    public void update(WebServices request) {


        Utils.HideProgressDialog(progressDialog, getActivity());
        // The dialog is hidden before this check so it closes even when the reply is discarded.
        if (tabLayout.getTabCount() > 0) return;


        if (App.i_role_id == MyInfoModel.eRoles.Student.getValue() || App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {
            // for student and parent

            postsOfSchoolPageClassRooms = new ArrayList<>();

            String tabs[] = {"الصفحة الرئيسية"};

            tabs[0] = "الصفحة الرئيسية";

            // Adding with selected true fires the listener, which opens the public page; select()
            // on the already selected tab then only counts as a reselect, which the listener
            // ignores.
            tabLayout.addTab(tabLayout.newTab().setText(tabs[0]), true);
            tabLayout.getTabAt(0).select();


        } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() || App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            // for teacher and principal
            if (PostsOfSchoolPageModelSt2.getInstance() != null && PostsOfSchoolPageModelSt2.getInstance().getResults() != null && PostsOfSchoolPageModelSt2.getInstance().getResults().getList() != null) {
                // When any link of this chain is null the list set in onCreateView is kept, so
                // zero classrooms still yields the two fixed tabs.
                postsOfSchoolPageClassRooms = PostsOfSchoolPageModelSt2.getInstance().getResults().getList();
            }
            if (postsOfSchoolPageClassRooms == null) {
                postsOfSchoolPageClassRooms = new ArrayList<>();
            }

            String tabs[] = new String[postsOfSchoolPageClassRooms.size() + 2];
            try {
                tabs[postsOfSchoolPageClassRooms.size()] = "الصفحة الرئيسية";
                tabs[postsOfSchoolPageClassRooms.size() - 1] = "الصفحة الإجتماعية للمدرسة";
            } catch (Exception ignored) {
            }
            // Walking the list from its end adds classrooms in reverse, which is why the listener
            // converts positions with size - (position + 1).
            for (int i = postsOfSchoolPageClassRooms.size() - 1; i >= 0; i--) {
                tabs[i] = postsOfSchoolPageClassRooms.get(i).getClassroomName();
                tabLayout.addTab(tabLayout.newTab().setText(postsOfSchoolPageClassRooms.get(i).getClassroomName()), false);
            }

            // The school and public tabs always come last, at positions n and n+1; the public tab
            // is added selected, so its fragment opens first.
            tabLayout.addTab(tabLayout.newTab().setText("الصفحة الإجتماعية للمدرسة"), false);
            tabLayout.addTab(tabLayout.newTab().setText("الصفحة الرئيسية"), true);

            // Scrolls the strip to its last tab, then sets the scroll offset to the strip's width
            // to push it to the far end.
            tabLayout.setScrollPosition(postsOfSchoolPageClassRooms.size() + 1, 0, true);
            tabLayout.setScrollX(tabLayout.getWidth());
            // After 100 ms the last tab is selected again on the thread that created the Handler;
            // the index is read from the list at that moment, not when posted.
            new Handler().postDelayed(new Runnable() {
                // Using handler with postDelayed called runnable run method

                @Override
                public void run() {
                    tabLayout.getTabAt(postsOfSchoolPageClassRooms.size() + 1).select();
                }
            }, 100);

        } else {
            // for other roles
            if (PostsOfSchoolPageModel.getInstance() != null && PostsOfSchoolPageModel.getInstance().getStatus() != null && PostsOfSchoolPageModel.getInstance().getStatus().getData() != null && PostsOfSchoolPageModel.getInstance().getStatus().getData().getPageMainInfo() != null && PostsOfSchoolPageModel.getInstance().getStatus().getData().getPageMainInfo().getClassRooms() != null) {
                // Other roles read classrooms from getPageMainInfo(); the tab building below
                // matches the teacher branch step for step, so the listener's position rules hold
                // for both.
                postsOfSchoolPageClassRooms = PostsOfSchoolPageModel.getInstance().getStatus().getData().getPageMainInfo().getClassRooms();
            }
            if (postsOfSchoolPageClassRooms == null) {
                postsOfSchoolPageClassRooms = new ArrayList<>();
            }

            String tabs[] = new String[postsOfSchoolPageClassRooms.size() + 2];
            try {
                tabs[postsOfSchoolPageClassRooms.size()] = "الصفحة الرئيسية";
                tabs[postsOfSchoolPageClassRooms.size() - 1] = "الصفحة الإجتماعية للمدرسة";
            } catch (Exception ignored) {
            }
            for (int i = postsOfSchoolPageClassRooms.size() - 1; i >= 0; i--) {
                tabs[i] = postsOfSchoolPageClassRooms.get(i).getClassroomName();
                tabLayout.addTab(tabLayout.newTab().setText(postsOfSchoolPageClassRooms.get(i).getClassroomName()), false);
            }

            tabLayout.addTab(tabLayout.newTab().setText("الصفحة الإجتماعية للمدرسة"), false);
            tabLayout.addTab(tabLayout.newTab().setText("الصفحة الرئيسية"), true);

            tabLayout.setScrollPosition(postsOfSchoolPageClassRooms.size() + 1, 0, true);
            tabLayout.setScrollX(tabLayout.getWidth());
            new Handler().postDelayed(new Runnable() {
                // Using handler with postDelayed called runnable run method

                @Override
                public void run() {
                    tabLayout.getTabAt(postsOfSchoolPageClassRooms.size() + 1).select();
                }
            }, 100);
        }
    }

    @Override
    public void error(WebServices request) {
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    public void showHideFragment(final Fragment fragment) {
        // Skips the swap when the fragment is detached, since getChildFragmentManager needs an
        // attached host.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace drops whatever post list sits in the placeholder, so only one page's fragment
        // lives there at a time.
        ft.replace(R.id.your_placeholder, fragment);
        // commitAllowingStateLoss lets the swap go through even after the activity saved its
        // state, at the cost that the change may be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

}
