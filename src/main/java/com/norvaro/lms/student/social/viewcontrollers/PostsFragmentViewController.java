/*
 * Shows the school's public-page posts with paged infinite scrolling. The first time the view is
 * created, onViewCreated requests page 1. update then handles two cases: an initial load rebuilds
 * the adapter and installs a load-more listener, and a load-more result removes the placeholder
 * row and appends the new page. currentPage holds the next page to ask for. After each append, the
 * combined postsList is written back into PostsOfPublicPageModel, so screens that index posts by
 * position see every loaded page. Parents do not see the add-post button.
 */
package com.norvaro.lms.student.social.viewcontrollers;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.adapters.PostsAdapter;
import com.norvaro.lms.student.social.model.Datum;
import com.norvaro.lms.student.social.model.basemodel.PostsOfPublicPageModel;

import java.util.ArrayList;
import java.util.List;

public class PostsFragmentViewController extends Fragment implements Updatable, View.OnClickListener {
    View rootView;
    String PageName;
    /**
     * The next page to request; it starts at 1 and goes up after each load that returns posts.
     */
    int currentPage = 1;
    public RecyclerView recyclerView;
    ProgressDialog progressDialog;
    private PostsOfPublicPageModel postsOfPublicPage;
    private PostsAdapter postsAdapter;
    /**
     * While a load-more request is running, this list ends with a null placeholder row.
     */
    private List<Datum> postsList = new ArrayList<>();
    FloatingActionButton addPost;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((TextView) getActivity().findViewById(R.id.titlebar_textview)).setVisibility(View.VISIBLE);
        ((ImageView) getActivity().findViewById(R.id.titlebar_imgview)).setVisibility(View.GONE);
        ((TextView) getActivity().findViewById(R.id.titlebar_textview)).setText("المجتمع المدرسي");

        // Inflate the layout for this fragment

        if (rootView == null) {
            // The inflated view is kept in the field and reused when the fragment's view is
            // created again.
            rootView = inflater.inflate(R.layout.fragment_posts, container, false);
        } else {
            // The reused view is detached from the container so it can be returned again without
            // already having a parent.
            container.removeView(rootView);
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        progressDialog = ProgressDialog.getInstance(getActivity());
        addPost = (FloatingActionButton) rootView.findViewById(R.id.addPost);

        UserData userData = new UserData(getActivity());
        // For parents the button is only hidden; its listener is still set below.
        if(userData.getIsParent())
            addPost.setVisibility(View.GONE);

        addPost.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        // postsAdapter is null only before the first load, so recreating the view does not request
        // page 1 again.
        if (postsAdapter == null) {
            recyclerView.setLayoutManager(mLayoutManager);
            postsAdapter = new PostsAdapter(postsList, getActivity(), this, recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(postsAdapter);

            Utils.ShowProgressDialog(progressDialog, getActivity());
            PageName = "PublicPage";
            UserData userData = new UserData(getActivity());
            // The request includes the school id, the page number as a string and the page name,
            // and it reports back to this fragment through update or error.
            PostsOfPublicPageModel.getInstance().getPostsOfPublicPage(getActivity(), WebServices.GetPostsOfPublicPage, userData.getSchoolId(), String.valueOf(currentPage), PageName, this);
        }
    }

    @Override
    public void update(WebServices webServices) {
        if (webServices.equals(WebServices.GetPostsOfPublicPageLoadMore)) {

            // Removes the null placeholder added in onLoadMore. For example, with 10 posts plus
            // the placeholder the size is 11, index 10 is removed, and notifyItemRemoved(10) is
            // called.
            postsList.remove(postsList.size() - 1);
            postsAdapter.notifyItemRemoved(postsList.size());

            postsOfPublicPage = PostsOfPublicPageModel.getInstance();

            // At this point the model's data holds only the newly fetched page.
            if (postsOfPublicPage.getStatus().getData().size() > 0) {

                currentPage++;
                postsList.addAll(postsOfPublicPage.getStatus().getData());
                // Writes the combined list back, so the model's data again matches every post on
                // screen.
                PostsOfPublicPageModel.getInstance().getStatus().setData(postsList);
                Log.e("postlist size", "" + postsList.size());
                postsAdapter.notifyDataSetChanged();
                postsAdapter.setLoaded();

            } else {
                // An empty page leaves currentPage unchanged and only restores the combined list
                // in the model.
                PostsOfPublicPageModel.getInstance().getStatus().setData(postsList);
            }
        } else {

            // Any service other than load-more is treated as the initial page load.
            Utils.HideProgressDialog(progressDialog, getActivity());
            postsOfPublicPage = PostsOfPublicPageModel.getInstance();

            // The list is replaced only when the model has data; otherwise the previous list
            // stays.
            if (postsOfPublicPage.getStatus() != null && postsOfPublicPage.getStatus().getData() != null)
                postsList = postsOfPublicPage.getStatus().getData();

            // Only this local reference is cleared; the singleton still holds the data.
            postsOfPublicPage = null;
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            // A new adapter is needed because postsList may now be a different list object.
            postsAdapter = new PostsAdapter(postsList, getActivity(), this, recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setAdapter(postsAdapter);
            // After page 1 has loaded, the next request asks for page 2.
            currentPage++;
            postsAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    // The null placeholder row stays at the end until update or error removes it.
                    postsList.add(null);
                    postsAdapter.notifyItemInserted(postsList.size() - 1);
                    //Load more data for reyclerview
                    Log.e("currentPage", "" + currentPage);
                    // PostsFragmentViewController.this is used because a plain this would refer to
                    // the anonymous listener.
                    PostsOfPublicPageModel.getInstance().getPostsOfPublicPage(getActivity(), WebServices.GetPostsOfPublicPageLoadMore, new UserData(getActivity()).getSchoolId(), String.valueOf(currentPage), PageName, PostsFragmentViewController.this);
                }
            });

        }

    }

    @Override
    public void error(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (webServices.equals(WebServices.GetPostsOfPublicPageLoadMore)) {
            // The placeholder is removed only when the last element is null, so a real post is
            // never dropped.
            if (!postsList.isEmpty() && postsList.get(postsList.size() - 1) == null) {
                postsList.remove(postsList.size() - 1);
                postsAdapter.notifyItemRemoved(postsList.size());
            }
            postsAdapter.setLoaded();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addPost) {
            Intent intent = new Intent(getActivity(), AddPostActivityViewController.class);
            // ItemType 0 is sent for a new post, in the same way the report screen reads its
            // "ItemType" extra.
            intent.putExtra("ItemType", 0);
            // The school id comes from the first loaded post, or from the user data when the list
            // is empty.
            if (!postsList.isEmpty() && postsList.get(0) != null)
                intent.putExtra("SchoolID", postsList.get(0).getPost().getSchoolId());
            else
                intent.putExtra("SchoolID", new UserData(getActivity()).getSchoolId());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the posts on resume, so changes made in screens opened from here are shown.
        postsAdapter.notifyDataSetChanged();
    }
}
