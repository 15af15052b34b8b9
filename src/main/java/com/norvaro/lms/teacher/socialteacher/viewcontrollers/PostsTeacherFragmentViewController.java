/*
 * Shows one page of school posts in a paged, pull-to-refresh list whose source is chosen by the
 * classroom id, post type and page name passed in. onViewCreated fetches page 1 once; every reply
 * lands in update, which either rebuilds the adapter from the shared PostsOfPublicPageTeacherModel
 * singleton or, for a load-more reply, appends the new page. The singleton's data list is kept
 * equal to postsList, so onResume can pick up changes made elsewhere. currentPage holds the page
 * the next request will ask for.
 */
package com.norvaro.lms.teacher.socialteacher.viewcontrollers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.Datum;
import com.norvaro.lms.teacher.socialteacher.adapters.PostsTeacherAdapter;
import com.norvaro.lms.teacher.socialteacher.adapters.UpdatePost;
import com.norvaro.lms.teacher.socialteacher.models.PostsOfPublicPageTeacherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ValidFragment is suppressed because of the argument constructor; an instance the system
 * recreates goes through the empty constructor and keeps the defaults -1, 0 and a null page name.
 */
@SuppressLint("ValidFragment")
public class PostsTeacherFragmentViewController extends Fragment implements UpdatePost, Updatable, View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list of the adapter; a trailing null is the loading row while a next page is being
     * fetched.
     */
    private List<Datum> postsList = new ArrayList<>();
    private PostsTeacherAdapter postsAdapter;
    private PostsOfPublicPageTeacherModel postsOfPublicPage;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout mySwipeRefreshLayout;
    View rootView;
    ProgressDialog progressDialog;
    /**
     * Set to 1 by refresh, bumped after the first-page reply and after each load-more reply that
     * brings posts.
     */
    int currentPage = 1;
    FloatingActionButton addPost;

    /**
     * The holder passes -1 for the public and school pages and a classroom id otherwise; it is
     * sent with postType and PageName on every request.
     */
    private int classRoomId = -1;
    private int postType = 0;
    String PageName;

    public PostsTeacherFragmentViewController(int classRoomId, int postType, String pageName) {
        this.classRoomId = classRoomId;
        PageName=pageName;
        this.postType = postType;
    }

    public PostsTeacherFragmentViewController() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        TextView titleTxt = (TextView)getActivity().findViewById(R.id.titlebar_textview);
        ImageView imgview = (ImageView)getActivity().findViewById(R.id.titlebar_imgview);
        imgview.setVisibility(View.GONE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("المجتمع المدرسي");

        // Inflated once and reused; on reuse it is taken out of container when that still holds
        // it, since a view with a parent cannot be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_posts, container, false);
        } else {
            container.removeView(rootView);
        }

        recyclerView =  rootView.findViewById(R.id.recycler_view);
        mySwipeRefreshLayout =  rootView.findViewById(R.id.mySwipeRefreshLayout);
        mySwipeRefreshLayout.setOnRefreshListener(this);


        progressDialog = ProgressDialog.getInstance(getActivity());
        addPost = rootView.findViewById(R.id.addPost);
        addPost.setOnClickListener(this);

        return rootView;
    }


    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter is made once per instance, so the first-page fetch runs only on the first
        // view creation; a reused view keeps the adapter set here.
        if (postsAdapter == null) {

            postsAdapter = new PostsTeacherAdapter(postsList, getActivity(), this, recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(postsAdapter);
            Log.e("classRoomID","" + classRoomId);

            Utils.ShowProgressDialog(progressDialog, getActivity());
            // Asks for page currentPage, 1 at this point, with the stored user's school id; the
            // reply comes back through update as GetPostsOfPublicPage.
            PostsOfPublicPageTeacherModel.getInstance().getPostsOfPublicPage(getActivity(), WebServices.GetPostsOfPublicPage, new UserData(getActivity()).getSchoolId(),classRoomId, PageName,String.valueOf(currentPage),postType, this);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    @Override
    public void update(WebServices request) {

        // Stops the pull-to-refresh spinner on every reply, whichever branch follows.
        mySwipeRefreshLayout.setRefreshing(false);
        // A load-more reply that finds postsList empty falls through to the full rebuild below.
        if (request.equals(WebServices.GetPostsOfPublicPageLoadMore) && postsList.size() > 0) {
            // drop the loading placeholder added in onLoadMore
            postsList.remove(postsList.size() - 1);
            // After the removal the placeholder's old index equals the new size: 11 items with the
            // null last become 10, and index 10 is reported removed.
            postsAdapter.notifyItemRemoved(postsList.size());

            postsOfPublicPage = PostsOfPublicPageTeacherModel.getInstance();

            if (postsOfPublicPage.getStatus().getData() != null && postsOfPublicPage.getStatus().getData().size() > 0) {
                // Moves to the next page only when this one brought posts, so an empty reply
                // leaves the page number unchanged.
                currentPage++;
                this.postsList.addAll(postsOfPublicPage.getStatus().getData());
                // Writing the merged list back keeps the singleton holding every loaded page,
                // which onResume then copies from.
                PostsOfPublicPageTeacherModel.getInstance().getStatus().setData(this.postsList);

                Log.e("postlist size","" + postsList.size());

                postsAdapter.notifyDataSetChanged();
                postsAdapter.setLoaded();
            } else {
                PostsOfPublicPageTeacherModel.getInstance().getStatus().setData(this.postsList);
            }
        } else {
            Utils.HideProgressDialog(progressDialog, getActivity());
            postsOfPublicPage = PostsOfPublicPageTeacherModel.getInstance();
            if (postsOfPublicPage.getStatus() != null && postsOfPublicPage.getStatus().getData() != null) {
                // postsList now points at the singleton's own list, so later appends and removals
                // change the model's data too.
                this.postsList = postsOfPublicPage.getStatus().getData();
            }
            postsOfPublicPage = null;

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);

            // A fresh adapter is built for each full reply, so a refresh starts from the new list
            // and the old load-more listener goes with the old adapter.
            postsAdapter = new PostsTeacherAdapter(postsList, getActivity(), this, recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(postsAdapter);
            // After page 1 arrives currentPage becomes 2, which onLoadMore sends next; a refresh
            // resets it to 1 and it ends at 2 again here.
            currentPage++;
            postsAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The null row is added before the request so that update and error can take
                    // it off again; the reply arrives as GetPostsOfPublicPageLoadMore.
                    postsList.add(null);
                    postsAdapter.notifyItemInserted(postsList.size() - 1);
                    Log.e("currentPage","" + currentPage);

                    PostsOfPublicPageTeacherModel.getInstance().getPostsOfPublicPage(getActivity(), WebServices.GetPostsOfPublicPageLoadMore, new UserData(getActivity()).getSchoolId(),classRoomId,PageName,String.valueOf(currentPage),postType, PostsTeacherFragmentViewController.this);
                }
            });
        }

    }

    @Override
    public void error(WebServices request) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        mySwipeRefreshLayout.setRefreshing(false);
        // The placeholder is removed only when the last item is null, so an error with no
        // placeholder leaves the posts intact; setLoaded is then called as on a successful page.
        if (request.equals(WebServices.GetPostsOfPublicPageLoadMore) && postsList.size() > 0 && postsList.get(postsList.size() - 1) == null) {
            postsList.remove(postsList.size() - 1);
            postsAdapter.notifyItemRemoved(postsList.size());
            postsAdapter.setLoaded();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addPost) {
            Intent intent = new Intent(getActivity(), AddTeacherPostActivityViewController.class);
            // The add-post screen gets the same type, school and classroom this list shows.
            intent.putExtra("ItemType", postType);
            intent.putExtra("SchoolID",new UserData(getActivity()).getSchoolId());
            intent.putExtra("ClassroomId",classRoomId);


            getActivity().startActivity(intent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Copies the singleton's data into postsList on each resume, so changes written to the
        // model while another screen was open show up here.
        if (PostsOfPublicPageTeacherModel.getInstance().getStatus() != null && PostsOfPublicPageTeacherModel.getInstance().getStatus().getData() != null) {
            List<Datum> modelData = PostsOfPublicPageTeacherModel.getInstance().getStatus().getData();
            // When both are the same list object, clear() would empty the source before addAll and
            // leave nothing; the check skips the copy then and only redraws.
            if (modelData != postsList) {
                postsList.clear();
                postsList.addAll(modelData);
            }
            postsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 with RESULT_OK carries under result the index of a post whose flag count
        // rises by one; the index must lie inside postsList, and a missing extra means index 0.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int result = data.getIntExtra("result", 0);
            postsList.get(result).getPost().setFlagCounts(postsList.get(result).getPost().getFlagCounts() + 1);
            postsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updatePost(int index) {
        // The index is not used; the whole list is redrawn.
        postsAdapter.notifyDataSetChanged();
    }
    @Override
    public void onRefresh() {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        // Restarting at page 1 sends a plain GetPostsOfPublicPage request, so the reply goes down
        // the rebuild path in update rather than appending.
        currentPage = 1;
        PostsOfPublicPageTeacherModel.getInstance().getPostsOfPublicPage(getActivity(), WebServices.GetPostsOfPublicPage, new UserData(getActivity()).getSchoolId(),classRoomId, PageName,String.valueOf(currentPage),postType, this);
    }

}
