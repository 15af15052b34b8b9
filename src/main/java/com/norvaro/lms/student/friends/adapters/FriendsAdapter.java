package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.controller.UpdatablePosition;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.student.friends.models.FriendsList;
import com.norvaro.lms.student.friends.models.basemodel.FriendsModel;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.common.Constants;

import java.util.List;

/**
 * Paged list of friends. A null entry in the backing list renders as the loading footer instead of
 * a friend row.
 */
public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdatablePosition {



    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private Context context;
    private List<FriendsList> friendsLists;
    RecyclerView recyclerView;

    /**
     * The RecyclerView must already have a LinearLayoutManager. The cast fails for any other
     * manager, and a missing one makes the scroll check throw on the first scroll. The list is
     * held by reference, so pages appended by the caller show up here.
     */
    public FriendsAdapter(List<FriendsList> friendsLists, Context context, RecyclerView recyclerView) {
        this.friendsLists = friendsLists;
        this.context = context;
        this.recyclerView = recyclerView;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        // Request the next page once the last item is fully visible
        recyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        totalItemCount = linearLayoutManager.getItemCount();

                        lastVisibleItem = linearLayoutManager
                                .findLastCompletelyVisibleItemPosition();

                        // Fires once the last item is fully visible, e.g. with 20 items a last
                        // complete position of 19 gives 19 <= 19. With no items both sides are -1,
                        // so an empty list also fires.
                        if (!isLoading
                                && (totalItemCount - 1 <= lastVisibleItem)

                                ) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so no further page is
                            // requested until setLoaded() is called.
                            isLoading = true;
                        }
                    }


                });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Must be called after each page arrives, or scrolling never asks for another one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.friend_list_row,
                    viewGroup, false);
            return new MyViewHolder(view);

        } else if (i == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item,
                    viewGroup, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;

            final FriendsList friendsList = friendsLists.get(myViewHolder.getAdapterPosition());
            myViewHolder.name.setText(friendsList.getFullName());
            myViewHolder.roleName.setText(friendsList.getRoleName());

            // The signed-in user's own row cannot be deleted. Both branches are needed because
            // rows are recycled.
            if (friendsList.getId() == new UserData(context).getUserId()) {
                myViewHolder.linearDeleteFriend.setVisibility(View.GONE);
            } else {
                myViewHolder.linearDeleteFriend.setVisibility(View.VISIBLE);
            }


            // A missing gender id (0) keeps boy_icon. The same drawable serves as placeholder and error
            // image, so a failed load still shows an avatar.
            Drawable placeholder = context.getResources().getDrawable(R.drawable.boy_icon);
            if (friendsList.getGenderId() != 0) {
                placeholder = friendsList.getGenderId() == 2
                        ? context.getResources().getDrawable(R.drawable.girl_icon)
                        : context.getResources().getDrawable(R.drawable.boy_icon);

            }

            Picasso.with(context).cancelRequest(myViewHolder.image);
            myViewHolder.image.setImageDrawable(placeholder);
            // A null or empty path skips the network load and leaves the placeholder.
            if (!TextUtils.isEmpty(friendsList.getImagePath())) {
                Picasso.with(context).load(Constants.SERVER + friendsList.getImagePath())
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(myViewHolder.image);
            }

            myViewHolder.linearDeleteFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not bind time, so it reflects rows
                    // removed since this one was bound. "5" is passed through as the status value.
                    UpdateFriendRequestModel.getInstance()
                            .updateFriendRequest(context, WebServices.DeleteFriend,
                                    new UserData(context).getSchoolId(),
                                    String.valueOf(friendsList.getId()), "5",
                                    FriendsAdapter.this
                                    , myViewHolder.getAdapterPosition()
                            );
                }
            });
            // Parents see the delete control, but disabled and dimmed.
            if(new UserData(context).getIsParent()){
                myViewHolder.linearDeleteFriend.setEnabled(false);
                myViewHolder.linearDeleteFriend.setAlpha(0.5f);
            }

        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, roleName;
        public ImageView image;
        public LinearLayout linearDeleteFriend;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            roleName = view.findViewById(R.id.roleName);
            image = view.findViewById(R.id.image);
            linearDeleteFriend = view.findViewById(R.id.linearDeleteFriend);
        }
    }


    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Runs after a delete succeeds: the row at that index leaves this adapter's list. The view is
     * refreshed and scrolled to the top even if the removal throws.
     */
    @Override
    public void updateWithPosion(WebServices webService, int position) {
        try {
            friendsLists.remove(position);

        }catch (Exception ex){}

        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void error(WebServices webService) {

    }

    /**
     * A null entry marks the loading footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (friendsLists.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return friendsLists.size();
    }
}
