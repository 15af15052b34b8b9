/*
 * Lists the comments of one post from the public page. The post is picked by the "pos" index
 * passed in the intent, and its comments are read from the PostsOfPublicPageModel singleton, which
 * the posts screen fills. The comments are shown with CommentsAdapter and redrawn each time the
 * screen resumes.
 */
package com.norvaro.lms.student.social.viewcontrollers;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.social.adapters.CommentsAdapter;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.basemodel.PostsOfPublicPageModel;

import java.util.ArrayList;
import java.util.List;

public class PostsCommentsViewController extends BaseActivity
{
    private RecyclerView recyclerView;
    private PostsOfPublicPageModel postsOfPublicPage;
    private CommentsAdapter commentsAdapter;
    private List<Comment> commentsList = new ArrayList<>();
    private int listPos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        postsOfPublicPage = PostsOfPublicPageModel.getInstance();
        // This index refers to the model's current post list, so it must be in range of the data
        // the posts screen loaded.
        listPos = getIntent().getExtras().getInt("pos");
        // When the post has no comments, the empty list created at the field is kept, so the
        // adapter never gets null.
        if(postsOfPublicPage.getStatus().getData().get(listPos).getComments() != null)
        {
            commentsList = postsOfPublicPage.getStatus().getData().get(listPos).getComments();
        }
        commentsAdapter = new CommentsAdapter(commentsList, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(commentsAdapter);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Redraws the list on every resume, so changes made to the shown comments while another
        // screen was on top become visible.
        commentsAdapter.notifyDataSetChanged();
    }

}
