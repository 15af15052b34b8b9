package com.norvaro.lms.student.studentsmeeting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.studentsmeeting.model.AvialableMeetingsList;
import com.norvaro.lms.student.studentsmeeting.model.RegisterMeetingStatus;
import com.norvaro.lms.student.studentsmeeting.model.basemodel.RegisterMeetingModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of the meetings a student can register for; a row's link registers
 * for it through RegisterMeetingModel. A null entry in the list is the loading footer
 * the screen adds while the next page is on its way.
 */
public class AvialableMeetingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdatablePosition {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;

    private final Context context;
    private final List<AvialableMeetingsList> meetings;
    private final Map<Integer, AvialableMeetingsList> pendingRegistrations = new HashMap<>();
    private int nextRegistration;

    /**
     * The RecyclerView must already have a LinearLayoutManager. The list is held by reference, so
     * pages the screen appends show up here once it notifies the change.
     */
    public AvialableMeetingsAdapter(List<AvialableMeetingsList> meetings, Context context, RecyclerView recyclerView) {
        this.meetings = meetings;
        this.context = context;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Ask for the next page once the last row is fully visible, then wait for setLoaded().
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLoading || layoutManager == null || layoutManager.getItemCount() == 0) return;
                if (layoutManager.getItemCount() - 1 <= layoutManager.findLastCompletelyVisibleItemPosition()) {
                    isLoading = true;
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Called once a page has arrived, so scrolling to the end asks for the next one again.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return meetings.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.layout_loading_item, parent, false));
        }
        return new MeetingViewHolder(inflater.inflate(R.layout.registered_meetings_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MeetingViewHolder) {
            final MeetingViewHolder holder = (MeetingViewHolder) viewHolder;
            final AvialableMeetingsList meeting = meetings.get(position);
            holder.tvMettingName.setText(meeting.getTitle());
            holder.presenterName.setText(meeting.getPresenterName());
            holder.tvMettingDesc.setText(meeting.getDescription());
            // The start date reads like "2020-09-01T08:30:00"; when it is missing or unreadable both
            // fields stay empty.
            final Date start = TextUtils.isEmpty(meeting.getStartDate()) ? null : Common.getDateTime(meeting.getStartDate());
            holder.tvMeetingDate.setText(start != null ? Common.getMeetindDate(meeting.getStartDate(), "day") : "");
            holder.tvMeetingTime.setText(start != null ? Common.getMeetindDate(meeting.getStartDate(), "time") : "");
            holder.tvMeetingDuration.setText(String.valueOf(meeting.getDuration()));
            // The link registers the student for this meeting; the row leaves the list once the
            // server accepts.
            holder.meeting_txt.setText("تسجيل");
            holder.linearLink.setVisibility(View.VISIBLE);
            holder.linearLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || meetings.get(pos) == null) return;
                    AvialableMeetingsList clicked = meetings.get(pos);
                    int token = nextRegistration++;
                    pendingRegistrations.put(token, clicked);
                    new RegisterMeetingModel().RegisterMeeting(context, WebServices.RegisterMeeting,
                            String.valueOf(clicked.getId()), token, AvialableMeetingsAdapter.this);
                }
            });
        } else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Runs when the server answered the registration tracked under position: shows its
     * message, and drops that meeting's row when it was accepted.
     */
    @Override
    public void updateWithPosion(WebServices webService, int position) {
        RegisterMeetingStatus status = RegisterMeetingModel.getInstance().getStatus();
        if (status != null && status.getMessage() != null) {
            App.Toast(status.getMessage());
        }
        AvialableMeetingsList registered = pendingRegistrations.remove(position);
        int index = registered == null ? -1 : meetings.indexOf(registered);
        if (status != null && status.getSuccess() && index >= 0) {
            meetings.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public void error(WebServices webService) {
        App.Toast(context.getString(R.string.error_msg));
    }

    public static class MeetingViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMettingName, presenterName, tvMettingDesc, tvMeetingDate, tvMeetingTime,
                tvMeetingDuration, meeting_txt;
        public LinearLayout linearLink;

        public MeetingViewHolder(View view) {
            super(view);
            tvMettingName = view.findViewById(R.id.tvMettingName);
            presenterName = view.findViewById(R.id.presenterName);
            tvMettingDesc = view.findViewById(R.id.tvMettingDesc);
            tvMeetingDate = view.findViewById(R.id.tvMeetingDate);
            tvMeetingTime = view.findViewById(R.id.tvMeetingTime);
            tvMeetingDuration = view.findViewById(R.id.tvMeetingDuration);
            meeting_txt = view.findViewById(R.id.meeting_txt);
            linearLink = view.findViewById(R.id.linearLink);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
}
