/*
 * Fills a RecyclerView with school users, each row showing name, role, a formatted date, an avatar
 * and a button to send or cancel a friend request. A null entry in the list is drawn as a loading
 * row instead. The constructor attaches a scroll listener that calls the load-more listener when
 * the last item becomes fully visible, then sets a flag that blocks further calls until setLoaded
 * clears it. A click passes this adapter and the row position to UpdateFriendRequestModel, which
 * reports back through updateWithPosion; that method rewrites the request status in the shared
 * SchoolUsersInSchoolModel list, or removes an entry from the UsersInSchoolModel list, and redraws
 * every row.
 */
package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.friends.models.UsersInSchoolList;
import com.norvaro.lms.student.friends.models.basemodel.SchoolUsersInSchoolModel;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.student.friends.models.basemodel.UsersInSchoolModel;
import com.norvaro.lms.common.Constants;

import java.util.List;

public class SchoolUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdatablePosition {

    /**
     * getItemViewType returns 0 for a user entry and 1 for a null placeholder; onCreateViewHolder
     * inflates a different layout for each.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * The constructor stores the caller's list reference as it is. Callers that append a page or a
     * null placeholder to it must notify the adapter themselves.
     */
    private List<UsersInSchoolList> usersInSchoolLists;

    /**
     * Stays true from the moment load-more fires until setLoaded is called, so scroll events
     * inside the trigger zone request only one page.
     */
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener mOnLoadMoreListener;
    private Context context;


    /**
     * The recycler view must already have a LinearLayoutManager set, because the constructor casts
     * it and the scroll listener reads it on every event.
     */
    public SchoolUsersAdapter(final List<UsersInSchoolList> usersInSchoolLists, Context context, RecyclerView item_recycler_view) {
        this.usersInSchoolLists = usersInSchoolLists;
        this.context = context;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) item_recycler_view.getLayoutManager();

        item_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();


                // Request the next page once the last item is fully visible
                if (!isLoading && (totalItemCount - 1) <= lastVisibleItem) {

                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so a listener added
                    // later does not fire until setLoaded runs.
                    isLoading = true;
                }
            }
        });
    }


    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;

    }

    /**
     * The owner must call this after a page is appended or its request ends; otherwise no further
     * pages are requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.user_in_school_request_list_row, viewGroup, false);

            return new MyViewHolder(view);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_loading_item, viewGroup, false);

            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Reads the entry at the holder's current adapter position. The click listener below
            // captures this same entry object.
            final UsersInSchoolList usersInSchoolList = usersInSchoolLists.get(holder.getAdapterPosition());


            myViewHolder.name.setText(usersInSchoolList.getFullName());
            myViewHolder.role_name.setText(usersInSchoolList.getRoleName());
            // Joins the "time" and "day" forms from Common.getDate with two spaces. When there is
            // no date the text is cleared, so a recycled row does not keep the previous user's
            // date.
            if (usersInSchoolList.getDate() != null)
                myViewHolder.fromTime.setText(Common.getDate(usersInSchoolList.getDate(), "time") + "  " + Common.getDate(usersInSchoolList.getDate(), "day"));
            else
                myViewHolder.fromTime.setText("");

            // No friend request button for the current user's own row
            if (new UserData(context).getUserId() == usersInSchoolList.getId().intValue())
                myViewHolder.linearٍSendRequest.setVisibility(View.GONE);
            else
                myViewHolder.linearٍSendRequest.setVisibility(View.VISIBLE);

            // A status of "0" (compared as a string) marks a pending request, which shows the
            // cancel label and the disagree icon. Any other value, or null, shows the send label
            // and the send icon. The request view is made visible in all three branches.
            if (usersInSchoolList.getRequestStatus() != null) {
                if (usersInSchoolList.getRequestStatus().equalsIgnoreCase(String.valueOf(0))) {
                    myViewHolder.requestSendRequest.setVisibility(View.VISIBLE);
                    myViewHolder.txtSendRequest.setText("إلغاء طلب صداقة");
                    // The two-argument getDrawable, which takes a Theme, exists only from API 21.
                    // Older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon, null));
                    } else {
                        myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon));

                    }
                } else {
                    myViewHolder.txtSendRequest.setText("أرسل طلب صداقة");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send, null));
                    } else {
                        myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send));
                    }
                    myViewHolder.requestSendRequest.setVisibility(View.VISIBLE);
                }
            } else {
                myViewHolder.txtSendRequest.setText("أرسل طلب صداقة");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send, null));
                } else {
                    myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send));
                }
                myViewHolder.requestSendRequest.setVisibility(View.VISIBLE);
            }


            // A gender id of 2 picks the girl icon; any other value picks the boy icon.
            Drawable defaultDrawable = usersInSchoolList.getGenderId() != 2
                    ? context.getResources().getDrawable(R.drawable.boy_icon)
                    : context.getResources().getDrawable(R.drawable.girl_icon);
            // The default icon is set before any load starts. The row shows an icon at once, and a
            // recycled row never shows the previous user's photo.
            myViewHolder.image.setImageDrawable(defaultDrawable);

            // The image path is appended to Constants.SERVER. When there is no path, any pending
            // Picasso request on this ImageView is cancelled, so a slow load started for an
            // earlier row cannot replace the default icon.
            if (usersInSchoolList.getImagePath() != null)

                Picasso.with(context).load(Constants.SERVER + usersInSchoolList.getImagePath())
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .into(myViewHolder.image);
            else
                Picasso.with(context).cancelRequest(myViewHolder.image);


            // Reads the entry's status at click time. A pending status sends the cancel service
            // with "4"; anything else sends the send service with "0". The label and icon change
            // at once, but the status itself is written only in updateWithPosion, using the
            // position passed here.
            myViewHolder.linearٍSendRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (usersInSchoolList.getRequestStatus() != null && usersInSchoolList.getRequestStatus().equalsIgnoreCase(String.valueOf(0))) {
                        UpdateFriendRequestModel.getInstance().updateFriendRequest(context, WebServices.updateFriendRequestCancelRequest,
                                new UserData(context).getSchoolId(), String.valueOf(usersInSchoolList.getId()), "4", SchoolUsersAdapter.this, myViewHolder.getAdapterPosition());
                        myViewHolder.txtSendRequest.setText("أرسل طلب صداقة");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send, null));
                        } else {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send));

                        }
                    } else {
                        UpdateFriendRequestModel.getInstance().updateFriendRequest(context, WebServices.updateFriendRequestSendRequest,
                                new UserData(context).getSchoolId(), String.valueOf(usersInSchoolList.getId()), "0", SchoolUsersAdapter.this, myViewHolder.getAdapterPosition());
                        myViewHolder.txtSendRequest.setText("إلغاء طلب صداقة");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon, null));
                        } else {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon));

                        }
                    }
                }
            });

            // Parent accounts get the request button disabled and drawn at half opacity.
            if (new UserData(context).getIsParent()) {
                myViewHolder.linearٍSendRequest.setEnabled(false);
                myViewHolder.linearٍSendRequest.setAlpha(0.5f);
            }


        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Loading rows only show an indeterminate progress bar.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void updateWithPosion(WebServices webServices, int position) {
        if (SchoolUsersInSchoolModel.getInstance().getResults() != null &&
                SchoolUsersInSchoolModel.getInstance().getResults().getList() != null &&
                SchoolUsersInSchoolModel.getInstance().getResults().getList().size() > position &&
                position >= 0) {
            if (webServices.equals(WebServices.updateFriendRequestSendRequest)) {
                SchoolUsersInSchoolModel.getInstance().getResults().getList().get(position).setRequestStatus(String.valueOf(0));
                notifyDataSetChanged();
            }
            if (webServices.equals(WebServices.updateFriendRequestCancelRequest)) {
                SchoolUsersInSchoolModel.getInstance().getResults().getList().get(position).setRequestStatus(String.valueOf(4));
                notifyDataSetChanged();
            }
        }
        if (UsersInSchoolModel.getInstance().getResults() != null &&
                UsersInSchoolModel.getInstance().getResults().getList() != null &&
                UsersInSchoolModel.getInstance().getResults().getList().size() > position &&
                position >= 0) {
            if (webServices.equals(WebServices.updateFriendRequestAgree)) {
                UsersInSchoolModel.getInstance().getResults().getList().remove(position);
                notifyDataSetChanged();
            }
            if (webServices.equals(WebServices.updateFriendRequestDisAgree)) {
                UsersInSchoolModel.getInstance().getResults().getList().remove(position);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry is the placeholder for a page that is still loading.
        return usersInSchoolLists.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The count includes any null placeholder, so the loading row takes its own position.
        return usersInSchoolLists.size();
    }

    /**
     * Left empty, so a failed request keeps the label and icon that were swapped at click time.
     */
    @Override
    public void error(WebServices webServices) {

    }


    /**
     * Caches the row's views. The linearٍSendRequest view takes the clicks and is hidden on the
     * current user's own row; the requestSendRequest view is made visible in every bound state.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView name, role_name, fromTime;
        public ImageView image, imgSendRequest;
        public TextView txtSendRequest;
        public LinearLayout linearٍSendRequest, requestSendRequest;

        public MyViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            role_name = (TextView) view.findViewById(R.id.role_name);
            fromTime = (TextView) view.findViewById(R.id.fromTime);
            image = (ImageView) view.findViewById(R.id.image);
            txtSendRequest = (TextView) view.findViewById(R.id.txtSendRequest);
            imgSendRequest = (ImageView) view.findViewById(R.id.imgSendRequest);
            linearٍSendRequest = (LinearLayout) view.findViewById(R.id.linearٍSendRequest);
            requestSendRequest = (LinearLayout) view.findViewById(R.id.requestSendRequest);


        }
    }

    /**
     * Holds the progress bar of layout_loading_item, shown for null placeholder entries.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;


        public LoadingViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }


}
