package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.friends.controllers.FriendsRequestFragmentViewController;
import com.norvaro.lms.student.friends.models.UsersInSchoolList;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.student.friends.models.basemodel.UsersInSchoolModel;
import com.norvaro.lms.common.Constants;

import java.util.List;

/**
 * Paged list of pending friend requests with accept and reject actions. Null entries render as the
 * loading footer.
 */
public class FriendsRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdatablePosition {


    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private Context context;
    private List<UsersInSchoolList> usersInSchoolLists;
    private FriendsRequestFragmentViewController friendsRequestFragmentViewController;


    /**
     * The RecyclerView must already have a LinearLayoutManager, or the cast or the first scroll
     * throws. The controller is told to refresh after each handled response.
     */
    public FriendsRequestAdapter(List<UsersInSchoolList> usersInSchoolLists, Context context,
                                 RecyclerView recyclerView,
                                 FriendsRequestFragmentViewController friendsRequestFragmentViewController) {
        this.usersInSchoolLists = usersInSchoolLists;
        this.friendsRequestFragmentViewController = friendsRequestFragmentViewController;
        this.context = context;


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

                        // Fires when the last item is fully visible, e.g. 15 items and last
                        // complete position 14. An empty list also fires, since both sides are -1.
                        if (!isLoading
                                && (totalItemCount - 1 <= lastVisibleItem)

                                ) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            // Stays true until setLoaded(), which blocks duplicate page requests
                            // while scrolling continues.
                            isLoading = true;
                        }
                    }


                });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Call once the requested page has been added, or paging stops.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.friend_request_list_row,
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

            final UsersInSchoolList usersInSchoolList = usersInSchoolLists.get(viewHolder.getAdapterPosition());
            myViewHolder.name.setText(usersInSchoolList.getFullName());
            myViewHolder.role_name.setText(usersInSchoolList.getRoleName());
            // Shown as the time, then two spaces, then the day. The text is cleared when the
            // date is null.
            if (usersInSchoolList.getDate() != null) {
                myViewHolder.fromTime.setText(Common.getDate(usersInSchoolList.getDate(), "time") +
                        "  " + Common.getDate(usersInSchoolList.getDate(), "day")
                );
            } else {
                myViewHolder.fromTime.setText("");
            }


            // Gender id 2 selects girl_icon; every other value selects boy_icon.
            Drawable placeholder = usersInSchoolList.getGenderId() != 2
                    ? context.getResources().getDrawable(R.drawable.boy_icon)
                    : context.getResources().getDrawable(R.drawable.girl_icon);

            myViewHolder.image.setImageDrawable(placeholder);
            // Only a null path skips the remote load. The placeholder doubles as the error image.
            if (usersInSchoolList.getImagePath() != null) {
                Picasso.with(context).load(Constants.SERVER + usersInSchoolList.getImagePath())
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(myViewHolder.image);
            } else {
                Picasso.with(context).cancelRequest(myViewHolder.image);
            }


            // Accept passes "1" as the status and reject passes "2". Each sends the requester id
            // and the user's school id. The position is read when the click happens.
            myViewHolder.linearAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateFriendRequestModel.getInstance()
                            .updateFriendRequest(context, WebServices.updateFriendRequestAgree,
                                    new UserData(context).getSchoolId(),
                                    String.valueOf(usersInSchoolList.getId()), "1",
                                    FriendsRequestAdapter.this
                                    , myViewHolder.getAdapterPosition()
                            );
                }
            });

            myViewHolder.linearDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateFriendRequestModel.getInstance()
                            .updateFriendRequest(context, WebServices.updateFriendRequestDisAgree,
                                    new UserData(context).getSchoolId(),
                                    String.valueOf(usersInSchoolList.getId()), "2",
                                    FriendsRequestAdapter.this
                                    , myViewHolder.getAdapterPosition()
                            );
                }
            });

            // Parents can view requests, but both buttons are disabled and dimmed.
            if (new UserData(context).getIsParent()) {
                myViewHolder.linearDisAgree.setEnabled(false);
                myViewHolder.linearDisAgree.setAlpha(0.5f);
                myViewHolder.linearAgree.setEnabled(false);
                myViewHolder.linearAgree.setAlpha(0.5f);
            }


        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, role_name, fromTime;
        public ImageView image, imgSendRequest;
        public LinearLayout linearDisAgree, linearAgree, requestpending;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            role_name = view.findViewById(R.id.role_name);
            fromTime = view.findViewById(R.id.fromTime);
            image = view.findViewById(R.id.image);
            imgSendRequest = view.findViewById(R.id.imgSendRequest);
            linearDisAgree = view.findViewById(R.id.linearDisAgree);
            linearAgree = view.findViewById(R.id.linearAgree);
            requestpending = view.findViewById(R.id.requestpending);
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
     * Dispatches on which request succeeded. The position indexes the UsersInSchoolModel shared
     * list, which must match the row order of this adapter. Sending sets status "0" and records
     * the current user as requester. Cancelling clears both. Accepting or rejecting removes the
     * entry.
     */
    @Override
    public void updateWithPosion(WebServices webService, int position) {
        try {
            if (webService
                    .equals(WebServices.updateFriendRequestSendRequest)) {

                UsersInSchoolModel.getInstance().getResults().getList().get(position).
                        setRequestStatus("0");
                UsersInSchoolModel.getInstance().getResults().getList().get(position).
                        setRequesterId(String.valueOf(new UserData(context).getUserId()));
                notifyDataSetChanged();
            } else if (webService
                    .equals(WebServices.updateFriendRequestCancelRequest)) {
                UsersInSchoolModel.getInstance().getResults().getList().get(position).
                        setRequestStatus(null);
                UsersInSchoolModel.getInstance().getResults().getList().get(position).
                        setRequesterId(null);
                notifyDataSetChanged();
            } else if (webService
                    .equals(WebServices.updateFriendRequestAgree)) {

                UsersInSchoolModel.getInstance().getResults().getList().remove(position);
                notifyDataSetChanged();

            } else if (webService
                    .equals(WebServices.updateFriendRequestDisAgree)) {
                UsersInSchoolModel.getInstance().getResults().getList().remove(position);
                notifyDataSetChanged();
            }

            // Runs for every service, including unmatched ones. It is skipped when any step above
            // throws.
            friendsRequestFragmentViewController.UpdateList();

        } catch (Exception ex) {
        }
    }

    /**
     * Failed requests leave the list and rows unchanged.
     */
    @Override
    public void error(WebServices webService) {

    }

    @Override
    public int getItemViewType(int position) {
        if (usersInSchoolLists.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return usersInSchoolLists.size();
    }
}
