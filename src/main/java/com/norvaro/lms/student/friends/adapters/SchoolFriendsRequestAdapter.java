package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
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
import com.norvaro.lms.common.Constants;

import java.util.List;

/**
 * Adapter for the school friend-request list. A null entry in the list is shown as a loading row
 * rather than a user, and each user row's buttons send request updates whose result comes back
 * through updateWithPosion.
 */
public class
SchoolFriendsRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdatablePosition{
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context context;
    private List<UsersInSchoolList> usersInSchoolLists;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private int totalItemCount, lastVisibleItem;
    public SchoolFriendsRequestAdapter(List<UsersInSchoolList> usersInSchoolLists, Context context, RecyclerView recyclerView) {
        this.usersInSchoolLists = usersInSchoolLists;
        this.context = context;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        // Asks for more data once the last item is fully visible. For example, with 20 items and
        // position 19 completely visible, 19 <= 19 triggers one load. isLoading blocks further
        // calls until setLoaded runs.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastCompletelyVisibleItemPosition();
                if (!isLoading
                        && (totalItemCount - 1) <= lastVisibleItem) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // This is set even when no listener is attached, so loading stays blocked
                    // until setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Call this after a page has been appended or has failed. Until then the scroll listener never
     * asks for more.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.friend_request_list_row,
                            parent, false);
            return new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item,
                            parent, false);
            return new LoadingViewHolder(view);
        }
        // Only types 0 and 1 come from getItemViewType, so this return is never reached.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The position is read from the holder instead of the bind argument, so it matches the
            // adapter's current order.
            UsersInSchoolList usersInSchoolList = usersInSchoolLists.get(holder.getAdapterPosition());
            myViewHolder.name.setText(usersInSchoolList.getFullName());
            if(usersInSchoolList.getDate()!=null) {
                myViewHolder.fromTime.setText(Common.getDate(usersInSchoolList.getDate(), "time") + "  " + Common.getDate(usersInSchoolList.getDate(), "day"));
            }
            if(usersInSchoolList.getRequestStatus()!=null){
                // Status "0" means a request is open. If the current user sent it, the row offers
                // to cancel it; otherwise the pending row with agree and disagree is shown.
                if(usersInSchoolList.getRequestStatus().equals("0")){//Request Send
                    if(usersInSchoolList.getRequesterId().equalsIgnoreCase(String.valueOf(new UserData(context).getUserId()))){//Cancel Request
                        myViewHolder.requestpending.setVisibility(View.GONE);
                        myViewHolder.requestSendRequest.setVisibility(View.VISIBLE);
                        myViewHolder.txtSendRequest.setText("إلغاء طلب صداقة");
                        // The two-argument getDrawable with a theme exists only from API 21. Older
                        // devices use the deprecated single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon,null));
                        } else {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon));
                        }
                    }else{//Request Pending
                        myViewHolder.requestpending.setVisibility(View.VISIBLE);
                        myViewHolder.requestSendRequest.setVisibility(View.GONE);
                        myViewHolder.txtSendRequest.setText("أرسل طلب صداقة");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send,null));
                        } else {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send));
                        }
                    }
                }
            }else{
                myViewHolder.requestpending.setVisibility(View.VISIBLE);
                myViewHolder.requestSendRequest.setVisibility(View.GONE);
                myViewHolder.txtSendRequest.setText("أرسل طلب صداقة");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send,null));
                } else {
                    myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send));
                }
                // These later calls override the pair above, so a row with no status ends with the
                // send-request row visible.
                myViewHolder.requestpending.setVisibility(View.GONE);
                myViewHolder.requestSendRequest.setVisibility(View.VISIBLE);
            }


        if (usersInSchoolList.getImagePath() != null) {
                String path = Constants.SERVER + usersInSchoolList.getImagePath();
                Picasso.with(context).load(path).placeholder(context.getResources().getDrawable(R.drawable.boy_icon)).error(context.getResources().getDrawable(R.drawable.boy_icon)).into(myViewHolder.image);
            } else {
                Picasso.with(context).cancelRequest(myViewHolder.image);
                myViewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.boy_icon));
            }

            myViewHolder.linearAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each action passes its own code: "1" agrees, "2" disagrees, "0" sends and
                    // "4" cancels. The position is read at click time so it reflects any rows
                    // removed since binding.
                    UpdateFriendRequestModel.getInstance().updateFriendRequest(context, WebServices.updateFriendRequestAgree,new UserData(context).getSchoolId() , String.valueOf(usersInSchoolList.getId()), "1" , SchoolFriendsRequestAdapter.this, myViewHolder.getAdapterPosition());
                }
            });

            myViewHolder.linearDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateFriendRequestModel.getInstance().updateFriendRequest(context, WebServices.updateFriendRequestDisAgree,new UserData(context).getSchoolId() , String.valueOf(usersInSchoolList.getId()), "2" , SchoolFriendsRequestAdapter.this, myViewHolder.getAdapterPosition());
                }
            });

            myViewHolder.linearٍSendRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label and icon change at once, before the server answers. The stored
                    // status only changes in updateWithPosion, so a second tap before then sends
                    // again.
                    if(usersInSchoolList.getRequestStatus() == null) {
                        UpdateFriendRequestModel.getInstance().updateFriendRequest(context, WebServices.updateFriendRequestSendRequest,new UserData(context).getSchoolId() , String.valueOf(usersInSchoolList.getId()), "0" , SchoolFriendsRequestAdapter.this, myViewHolder.getAdapterPosition());
                        myViewHolder.txtSendRequest.setText("إلغاء طلب صداقة");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon,null));
                        } else {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.friends_disagree_icon));
                        }
                    }else if(usersInSchoolList.getRequestStatus().equalsIgnoreCase("0") && usersInSchoolList.getRequesterId().equalsIgnoreCase(String.valueOf(new UserData(context).getUserId()))){
                        UpdateFriendRequestModel.getInstance().updateFriendRequest(context, WebServices.updateFriendRequestCancelRequest,new UserData(context).getSchoolId() , String.valueOf(usersInSchoolList.getId()), "4" , SchoolFriendsRequestAdapter.this, myViewHolder.getAdapterPosition());
                        myViewHolder.txtSendRequest.setText("أرسل طلب صداقة");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send,null));
                        } else {
                            myViewHolder.imgSendRequest.setBackground(context.getResources().getDrawable(R.drawable.send));
                        }
                    }
                }
            });

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Applies a finished action to the list held by SchoolUsersInSchoolModel. Rows redraw from
     * usersInSchoolLists, so the two must be the same list for the change to appear.
     */
    @Override
    public void updateWithPosion( WebServices type, int position) {
        if(type.equals(WebServices.updateFriendRequestSendRequest)){
            SchoolUsersInSchoolModel.getInstance().getResults().getList().get(position).setRequestStatus("0");
            SchoolUsersInSchoolModel.getInstance().getResults().getList().get(position).setRequesterId(String.valueOf(new UserData(context).getUserId()));
            notifyDataSetChanged();
        }else if(type.equals(WebServices.updateFriendRequestCancelRequest)){
            SchoolUsersInSchoolModel.getInstance().getResults().getList().get(position).setRequestStatus(null);
            SchoolUsersInSchoolModel.getInstance().getResults().getList().get(position).setRequesterId(null);
            notifyDataSetChanged();
        }else if(type.equals(WebServices.updateFriendRequestAgree)){
            // Agreeing or disagreeing removes the row. The full refresh then rebinds every row, so
            // positions after it shift down by one.
            SchoolUsersInSchoolModel.getInstance().getResults().getList().remove(position);
            notifyDataSetChanged();
        }else if(type.equals(WebServices.updateFriendRequestDisAgree)){
            SchoolUsersInSchoolModel.getInstance().getResults().getList().remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Failures leave the list unchanged. Label and icon changes already made by a send or cancel
     * click are not reverted here.
     */
    @Override
    public void error(WebServices type) {

    }

    @Override
    public int getItemViewType(int position) {
        // Null entries mark the loading placeholder appended during paging.
        return usersInSchoolLists.get(position) == null ? VIEW_TYPE_LOADING
                : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return usersInSchoolLists.size();
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView fromTime;
        public TextView txtSendRequest;
        public ImageView image;
        public ImageView imgSendRequest;
        public LinearLayout linearDisAgree;
        public LinearLayout linearAgree;
        public LinearLayout linearٍSendRequest;
        public LinearLayout requestSendRequest;
        public LinearLayout requestpending;
        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            fromTime = (TextView) view.findViewById(R.id.fromTime);
            image = (ImageView) view.findViewById(R.id.image);
            txtSendRequest = (TextView) view.findViewById(R.id.txtSendRequest);
            imgSendRequest = (ImageView) view.findViewById(R.id.imgSendRequest);
            linearDisAgree= (LinearLayout) view.findViewById(R.id.linearDisAgree);
            linearAgree= (LinearLayout)view.findViewById(R.id.linearAgree);
            // The field name and the resource id must stay identical, including the extra mark
            // inside the name.
            linearٍSendRequest= (LinearLayout)view.findViewById(R.id.linearٍSendRequest);
            requestSendRequest= (LinearLayout)view.findViewById(R.id.requestSendRequest);
            requestpending= (LinearLayout)view.findViewById(R.id.requestpending);
        }
    }
}
