/*
 * Shows a teacher's social feed as a scrolling list, with one card per post and a spinner row
 * wherever the list holds null. Each card fills in the post's author, school or classroom, age,
 * counters, attachments and like/dislike state, and wires buttons for like, dislike, comments,
 * share, report and file download. A scroll listener asks the owner for more posts when the last
 * row is fully visible, then waits until the owner calls setLoaded. Like and dislike clicks send a
 * request and update the model's counts at once, without waiting for the reply. Report clicks
 * first ask the server whether flagging is allowed, and the answer comes back through
 * updateWithPosion.
 */
package com.norvaro.lms.teacher.socialteacher.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.Datum;
import com.norvaro.lms.student.social.model.File_;
import com.norvaro.lms.student.social.model.basemodel.LikeAndDisLikeModel;
import com.norvaro.lms.student.social.model.basemodel.UserCanFlagModel;
import com.norvaro.lms.student.social.viewcontrollers.AddReportActivityViewController;
import com.norvaro.lms.student.social.viewcontrollers.PostsCommentsViewController;
import com.norvaro.lms.student.social.viewcontrollers.ShareDialog;
import com.norvaro.lms.common.Constants;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own callback target: the Updatable and UpdatablePosition methods receive the replies
 * from the like and flag requests it starts.
 */
public class PostsCommentsTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Updatable,
        View.OnClickListener, UpdatablePosition {
    Fragment fragment;
    private Context context;
    /**
     * The list is kept as the reference the caller passed, so items the owner appends appear here
     * once a notify call rebinds the list; a null entry stands for a loading row.
     */
    private List<Datum> postsList;
    ArrayList<File_> filesPhotos;
    PhotoTeacherAdapterDetails photoAdapterDetails;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; only
     * these two values are ever produced.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    ProgressDialog progressDialog;

    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * Guards paging: true from the moment a load-more is fired until the owner calls setLoaded, so
     * the listener fires once per page.
     */
    private boolean isLoading;

    /**
     * Registers the paging scroll listener on the given RecyclerView, so the adapter must be
     * created for the same list it will be attached to.
     */
    public PostsCommentsTeacherAdapter(List<Datum> posts, Context context, Fragment fragment, RecyclerView recyclerView) {
        this.postsList = posts;
        this.context = context;
        this.fragment = fragment;
        this.progressDialog = ProgressDialog.getInstance(this.context);
        // The cast requires the RecyclerView to already have a LinearLayoutManager (or subclass)
        // set; any other manager throws ClassCastException here.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastCompletelyVisibleItemPosition();
                // Fires when the last fully visible row is the final row, e.g. with 10 items a
                // lastVisibleItem of 9 gives 10 - 1 <= 9 and triggers; while isLoading is true no
                // further triggers happen.
                if (!isLoading
                        && totalItemCount - 1 <= lastVisibleItem) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so paging stays blocked until
                    // setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * The owner should append posts (and remove any null loading entry) in onLoadMore, then call
     * setLoaded to re-arm the scroll listener.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Holds the views of one post card; the attachment containers linearTxtUrl and linearBtnZip
     * are cleared and refilled on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView PostOwnerName, fromTime, className, numOfShares, numOfReports, txtStatusMsg, txtUrl, numOfDisLikes,
                numOfComments, numOfLikes, txtReport, txtLike, txtDisLike, txtShare;
        public ImageView feedImage, imgReport, imgLike, imgDisLike, imgShare;
        public LinearLayout linearComment, linearTxtUrl, linearBtnZip, btnDisLike, btnLike, btnShare, btnReport;
        public CircleImageView profilePic;
        /**
         * Nested list for the post's photo attachments, given its own adapter and layout manager
         * on each bind.
         */
        public RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);

            initUI(view);
        }

        private void initUI(View view) {
            PostOwnerName = view.findViewById(R.id.PostOwnerName);
            fromTime = view.findViewById(R.id.fromTime);
            className = view.findViewById(R.id.className);
            numOfShares = view.findViewById(R.id.numOfShares);
            numOfReports = view.findViewById(R.id.numOfReports);
            txtStatusMsg = view.findViewById(R.id.txtStatusMsg);
            txtUrl = view.findViewById(R.id.txtUrl);
            numOfDisLikes = view.findViewById(R.id.numOfDisLikes);
            numOfLikes = view.findViewById(R.id.numOfLikes);
            numOfComments = view.findViewById(R.id.numOfComments);
            recyclerView = view.findViewById(R.id.ivPictures);
            profilePic = view.findViewById(R.id.profilePic);
            feedImage = view.findViewById(R.id.feedImage);
            linearComment = view.findViewById(R.id.linearComment);
            linearTxtUrl = view.findViewById(R.id.linearTxtUrl);
            linearBtnZip = view.findViewById(R.id.linearBtnZip);
            btnReport = view.findViewById(R.id.btnReport);
            btnDisLike = view.findViewById(R.id.btnDisLike);
            btnLike = view.findViewById(R.id.btnLike);
            btnShare = view.findViewById(R.id.btnShare);
            imgReport = view.findViewById(R.id.imgReport);
            imgLike = view.findViewById(R.id.imgLike);
            imgDisLike = view.findViewById(R.id.imgDisLike);
            imgShare = view.findViewById(R.id.imgShare);
            txtReport = view.findViewById(R.id.txtReport);
            txtLike = view.findViewById(R.id.txtLike);
            txtDisLike = view.findViewById(R.id.txtDisLike);
            txtShare = view.findViewById(R.id.txtShare);

        }

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * No response handling is done for the like/dislike request; the counts were already changed
     * locally in the click handlers.
     */
    @Override
    public void update(WebServices tag) {

    }

    /**
     * Any failed request only hides the progress dialog shown by the report button, with no
     * message to the user.
     */
    @Override
    public void error(WebServices tag) {
        Utils.HideProgressDialog(progressDialog, context);

    }

    /**
     * Reply to the flag-permission check started by the report button; position is the adapter
     * position captured at click time and indexes postsList.
     */
    @Override
    public void updateWithPosion(WebServices tag, int position) {
        Utils.HideProgressDialog(progressDialog, context);
        if (tag.equals(WebServices.UserCanFlag)) {
            if (UserCanFlagModel.getInstance().getCanflag()) {
                Intent intent = new Intent(context, AddReportActivityViewController.class);
                // Extras read by the report screen: the item type, the row position and the post
                // id; the same value 1 is also passed as the type in the permission check.
                intent.putExtra("ItemType", 1);
                intent.putExtra("Position", position);
                intent.putExtra("postOrCommentID", postsList.get(position).getPost().getId());
                // Started through the fragment with request code 1, so the result is delivered to
                // that fragment's onActivityResult rather than to this adapter.
                fragment.startActivityForResult(intent, 1);
            } else {
                Toast.makeText(context, "عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Row shown for null entries in postsList, usually while the next page is loading.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * The null return is never reached in practice because getItemViewType only yields the two
     * known types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_teacher_item, parent, false);
            return new MyViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(itemView);
        }
        return null;
    }


    /**
     * Binds one card from scratch because holders are recycled: attachment views are removed,
     * tints cleared and every listener replaced, so no state leaks from the post previously shown
     * in this holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Shared field rebuilt per bind; it only holds the photos of the row currently being
            // bound and is handed to that row's photo adapter below.
            filesPhotos = new ArrayList<>();
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.linearTxtUrl.removeAllViews();
            myViewHolder.linearBtnZip.removeAllViews();
            // Reads by getAdapterPosition instead of the position argument, so the item matches
            // the holder's current place if the list moved since the bind was scheduled.
            Datum model = postsList.get(myViewHolder.getAdapterPosition());
            String schoolName = "";
            // Post type 2 prefixes the author with the school name and type 1 with the classroom
            // name; any other type or a blank name leaves the prefix empty, giving for example "(
            // Grade 5 ) First Second Family".
            if (model.getPost().getPostType() == 2) {
                if (model.getPost().getSchool() != null && !TextUtils.isEmpty(model.getPost().getSchool().getSchoolName())) {
                    schoolName = String.valueOf("( " + model.getPost().getSchool().getSchoolName() + " )");
                }
            } else if (model.getPost().getPostType() == 1) {
                if (model.getPost().getClassRoom() != null && !TextUtils.isEmpty(model.getPost().getClassRoom().getClassroomName())) {
                    schoolName = String.valueOf("( " + model.getPost().getClassRoom().getClassroomName() + " )");
                }
            }

            // The author's user object is required here and for the profile image; a post without
            // one would throw.
            myViewHolder.PostOwnerName.setText(String.valueOf(schoolName + " " + model.getPost().getUser().getFirstName() + " " + model.getPost().getUser().getSecondName() + " " + model.getPost().getUser().getFamilyName()));
            myViewHolder.className.setText(model.getPost().getSchool() != null ? model.getPost().getSchool().getSchoolName() : "");
            // Non-empty text is rendered as HTML so markup in posts shows formatted; empty or null
            // text is set as is.
            if (!TextUtils.isEmpty(model.getPost().getContentText())) {
                myViewHolder.txtStatusMsg.setText(Html.fromHtml(model.getPost().getContentText()));
            } else {
                myViewHolder.txtStatusMsg.setText(model.getPost().getContentText());
            }
            // Expects server timestamps with milliseconds and no zone, such as
            // 2020-01-01T10:00:00.000; the formatter uses the device time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Date mDate = null;
            // A parse failure is only logged, leaving mDate null, and that null is what
            // printDifference then receives.
            try {
                mDate = sdf.parse(model.getPost().getCreatedDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            myViewHolder.fromTime.setText(Common.printDifference(mDate, new Date()));
            // The image path is appended to the server base; placeholder and error both use the
            // default image, so a failed load still shows it.
            Picasso.with(context).load(Constants.SERVER + model.getPost().getUser().getImagePath()).
                    placeholder(context.getResources().getDrawable(R.drawable.home_default_image)).
                    error(context.getResources().getDrawable(R.drawable.home_default_image)).
                    into(myViewHolder.profilePic);
            myViewHolder.numOfComments.setText(String.valueOf(model.getPost().getCommentCount()));
            myViewHolder.numOfLikes.setText(String.valueOf(model.getPost().getLikeCount()));
            myViewHolder.numOfDisLikes.setText(String.valueOf(model.getPost().getDisLikeCount()));
            myViewHolder.numOfReports.setText(String.valueOf(model.getPost().getFlagCounts()));
            myViewHolder.numOfShares.setText(String.valueOf(model.getPost().getShareCounts()));
            // Attachments are sorted by type: 1 becomes a download button, 2 a link button and 0 a
            // photo for the nested grid; entries with a null or empty path are skipped entirely.
            for (int i = 0; i < model.getFiles().size(); i++) {
                if (model.getFiles().get(i).getPathOrUrl() != null && !model.getFiles().get(i).getPathOrUrl().isEmpty()) {
                    if (model.getFiles().get(i).getFileType() == 1) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.d120), (int) context.getResources().getDimension(R.dimen.d40));
                        Button btnZip = new Button(context);
                        layoutParams.setMargins(8, 0, 8, 0);
                        btnZip.setId(model.getFiles().get(i).getId());
                        // Copied into an effectively final local so the click listener can read
                        // the attachment index later.
                        int finalI = i;
                        btnZip.getId();
                        btnZip.setText(model.getFiles().get(i).getName());
                        btnZip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            btnZip.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark, null));
                        } else {
                            btnZip.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        }
                        btnZip.setBackgroundColor(Color.rgb(245, 249, 253));
                        myViewHolder.linearBtnZip.addView(btnZip, layoutParams);
                        btnZip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Files are saved under an LMS folder in external storage, using
                                // the attachment's own name as the file name.
                                String downloadDir = Environment.getExternalStorageDirectory() + "/LMS";
                                String downloadName = model.getFiles().get(finalI).getName();
                                // Refuses names that resolve outside the LMS folder, such as one
                                // beginning with "../", and reports it with the same message as a
                                // failed download.
                                if (!isInsideFolder(downloadDir, downloadName)) {
                                    Toast.makeText(context, "error downloaded", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The download runs asynchronously; completion and failure only
                                // show a toast, and the progress callback is left empty.
                                AndroidNetworking.download(Constants.SERVER + model.getFiles().get(finalI).getPathOrUrl(), downloadDir, downloadName)
                                        .setTag("downloadTest")
                                        .setPriority(Priority.MEDIUM)
                                        .build()
                                        .setDownloadProgressListener(new DownloadProgressListener() {
                                            @Override
                                            public void onProgress(long bytesDownloaded, long totalBytes) {

                                            }
                                        })
                                        .startDownload(new DownloadListener() {
                                            @Override
                                            public void onDownloadComplete() {
                                                Toast.makeText(context, "Downloaded In LMS Folder", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                Toast.makeText(context, "error downloaded", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                            }
                        });
                    } else if (model.getFiles().get(i).getFileType() == 2) {
                        // Each link becomes its own button in linearTxtUrl, and the plain txtUrl
                        // text view is hidden whenever a link is present.
                        if (model.getFiles().get(i).getPathOrUrl() != null) {
                            myViewHolder.txtUrl.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.d120), (int) context.getResources().getDimension(R.dimen.d40));
                            Button btnUrl = new Button(context);
                            layoutParams.setMargins(8, 0, 8, 0);
                            btnUrl.setId(model.getFiles().get(i).getId());
                            int finalI = i;
                            btnUrl.getId();
                            btnUrl.setText(model.getFiles().get(i).getName());
                            btnUrl.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                btnUrl.setTextColor(context.getResources().getColor(R.color.blue, null));
                            } else {
                                btnUrl.setTextColor(context.getResources().getColor(R.color.blue));
                            }
                            btnUrl.setBackgroundColor(Color.rgb(245, 249, 253));
                            myViewHolder.linearTxtUrl.addView(btnUrl, layoutParams);

                            btnUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Common.openWebPage(context, model.getFiles().get(finalI).getPathOrUrl());

                                }
                            });
                        } else {
                            myViewHolder.txtUrl.setVisibility(View.GONE);
                            myViewHolder.linearTxtUrl.setVisibility(View.GONE);
                            myViewHolder.linearTxtUrl.removeAllViews();
                        }
                    } else if (model.getFiles().get(i).getFileType() == 0) {
                        // Photos are gathered for the nested photo list, which is what displays
                        // them; feedImage itself is hidden.
                        filesPhotos.add(model.getFiles().get(i));
                        myViewHolder.feedImage.setVisibility(View.GONE);
                        Log.e("image", "image");
                        Picasso.with(context).load(Constants.SERVER + model.getFiles().get(i).getPathOrUrl()).
                                into(myViewHolder.feedImage);
                    }

                }
            }
            // One photo gets a single-column list, two or more a two-column staggered grid; with
            // no photos the nested list is hidden.
            if (filesPhotos != null && filesPhotos.size() > 0) {
                myViewHolder.recyclerView.setVisibility(View.VISIBLE);
                photoAdapterDetails = new PhotoTeacherAdapterDetails(context, filesPhotos);
                if (filesPhotos.size() == 1) {
                    myViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } else {

                    myViewHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                }
                myViewHolder.recyclerView.setAdapter(photoAdapterDetails);
            } else {
                myViewHolder.recyclerView.setVisibility(View.GONE);
            }
            // Cleared first because the branches below only set a tint on the active icon, so a
            // recycled holder would otherwise keep the previous post's tint.
            myViewHolder.imgDisLike.clearColorFilter();
            myViewHolder.imgLike.clearColorFilter();

            // Like wins if both flags are set; the active icon and its texts use the primary dark
            // color, the other side uses the feed_msg color, and both buttons end up enabled.
            if (model.getIsUserLiked()) {
                // set up Like status to like and change color by if is user like
                myViewHolder.imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                myViewHolder.imgLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
                myViewHolder.txtLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                myViewHolder.numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                // reset disLike to dislike icon and change color to default
                myViewHolder.imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                myViewHolder.txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.btnDisLike.setEnabled(true);
            } else if (model.getIsUserDisLiked()) {
                // set up disLike status to dislike and change color by if is user disLike
                myViewHolder.imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                myViewHolder.imgDisLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                myViewHolder.txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                myViewHolder.numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                // reset like to like icon and change color to default
                myViewHolder.imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                myViewHolder.txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.btnLike.setEnabled(true);
            } else {
                // reset disLike to dislike icon and change color to default
                myViewHolder.imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                myViewHolder.txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                // reset like to like icon and change color to default
                myViewHolder.imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                myViewHolder.txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));

                myViewHolder.btnDisLike.setEnabled(true);
                myViewHolder.btnLike.setEnabled(true);
            }

            // Updates the model optimistically: the request is sent and the counts change locally
            // without waiting for the reply, which update() ignores.
            myViewHolder.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes "true" to the shared like/dislike request, where the dislike handler
                    // passes "false".
                    myViewHolder.btnDisLike.setEnabled(true);

                    // Api takes a PostID and does ( Like or Dislike )
                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context,
                            WebServices.LikeOrDisLike, String.valueOf(model.getPost().getSchoolId()), String.valueOf(model.getPost().getId()),
                            "1", "true", PostsCommentsTeacherAdapter.this, fragment.getActivity());
                    // Toggles the like; for example likeCount 5 with no like becomes 6 and liked,
                    // while a second tap brings it back to 5.
                    if (model.getIsUserLiked()) { // Decrement LikeCount of Post
                        model.getPost().setLikeCount(model.getPost().getLikeCount() - 1);
                        model.setIsUserLiked(false);
                    } else {
                        model.getPost().setLikeCount(model.getPost().getLikeCount() + 1);// Increment LikeCount of Post
                        model.setIsUserLiked(true);
                    }

                    // A like always clears a dislike: a disliked post with dislikeCount 2 drops to
                    // 1 when liked.
                    if (model.getIsUserDisLiked()) { // Decrement DisLikeCount of Post and reset IsUserDisLiked
                        model.getPost().setDisLikeCount(model.getPost().getDisLikeCount() - 1);
                    }
                    model.setIsUserDisLiked(false);

                    // Rebinds every row so this card redraws with the new counts and colors.
                    notifyDataSetChanged();
                }
            });

            // Mirror of the like handler: for example a liked post with likeCount 3 and
            // dislikeCount 0 becomes likeCount 2, dislikeCount 1 and disliked.
            myViewHolder.btnDisLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myViewHolder.btnLike.setEnabled(true);
                    // Api takes a PostID and does ( Like or Dislike )
                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context,
                            WebServices.LikeOrDisLike, String.valueOf(model.getPost().getSchoolId()), String.valueOf(model.getPost().getId()),
                            "1", "false", PostsCommentsTeacherAdapter.this, fragment.getActivity());
                    if (model.getIsUserLiked()) { // Decrement LikeCount of Post and reset IsUserLiked
                        model.getPost().setLikeCount(model.getPost().getLikeCount() - 1);
                    }

                    if (model.getIsUserDisLiked()) { // Decrement DisLikeCount of Post and reset IsUserDisLiked
                        model.getPost().setDisLikeCount(model.getPost().getDisLikeCount() - 1);
                        model.setIsUserDisLiked(false);
                    } else {
                        model.getPost().setDisLikeCount(model.getPost().getDisLikeCount() + 1);
                        model.setIsUserDisLiked(true);
                    }
                    // A dislike always clears the like flag, after its count was already reduced
                    // above.
                    model.setIsUserLiked(false);

                    notifyDataSetChanged();
                }
            });
            // Opens the comments screen by position only; it is started from the plain context, so
            // no result returns to this adapter or its fragment.
            myViewHolder.linearComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PostsCommentsViewController.class);
                    intent.putExtra("pos", myViewHolder.getAdapterPosition());
                    context.startActivity(intent);
                }
            });


            // Hands the post's raw text, HTML included, to the share dialog.
            myViewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new ShareDialog(context, model.getPost().getContentText());
                }
            });
            // Shows the progress dialog, then asks whether this post can be flagged; the dialog is
            // hidden again in updateWithPosion or error.
            myViewHolder.btnReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.ShowProgressDialog(progressDialog, context);
                    UserCanFlagModel.getInstance().userCanFlag(context, WebServices.UserCanFlag,
                            String.valueOf(model.getPost().getId()), "1", myViewHolder.getAdapterPosition(), PostsCommentsTeacherAdapter.this);
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows need no data, only an indeterminate spinner.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }


    }

    /**
     * Counts null loading entries too, since they occupy rows.
     */
    @Override
    public int getItemCount() {
        return postsList.size();
    }

    /**
     * A null entry marks the loading row; everything else is a post card.
     */
    @Override
    public int getItemViewType(int position) {
        return postsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Must be called by the owner after each page has been handled, otherwise the scroll listener
     * never requests another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Returns true only when fileName, resolved against folder, lands strictly inside it; a null
     * name or an IO failure during resolution yields false.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        if (fileName == null) {
            return false;
        }
        // Canonical paths resolve "." and ".." segments, so a name like "../other.pdf" resolves to
        // a sibling of the folder and fails the check.
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, fileName).getCanonicalPath();
            // Appending the separator keeps a sibling such as /LMS2/a.pdf from matching the base
            // /LMS, and rejects a name that resolves to the folder itself, such as ".".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
