/*
 * Binds a list of social-wall posts into a RecyclerView for the teacher side: a null entry in the
 * list becomes a spinner row and every other entry becomes a post card. Each bind fills the card
 * from its Datum: author header, HTML body, relative time, counters, per-file document and link
 * buttons, and a nested photo grid. It also wires the like, dislike, comment, share and report
 * actions. Like and dislike send their request through LikeAndDisLikeModel and change the counts
 * locally before rebinding, while reporting first asks UserCanFlagModel and continues in
 * updateWithPosion once the answer arrives. A scroll listener calls the OnLoadMoreListener when
 * the last row is fully visible, and does not call it again until setLoaded is called.
 */
package com.norvaro.lms.teacher.socialteacher.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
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
import com.norvaro.lms.student.social.viewcontrollers.ShareDialog;
import com.norvaro.lms.teacher.socialteacher.viewcontrollers.PostsTeacherCommentsViewController;
import com.norvaro.lms.common.Constants;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves two row kinds chosen by getItemViewType. It also passes itself as the callback to the
 * like and can-flag network models; the can-flag check reports back with the row position through
 * UpdatablePosition.
 */
public class PostsTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Updatable, View.OnClickListener, UpdatablePosition {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values only need to differ.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Holds the same list object the caller passed in, so changes the caller makes to it appear
     * after a notify call. A null element is rendered as the loading row.
     */
    private List<Datum> postsList;
    private Context context;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Both values are rewritten by the scroll listener on every scroll event; lastVisibleItem is
     * the last fully visible position.
     */
    private int lastVisibleItem, visibleThreshold = 5;
    /**
     * True from the moment a load-more request fires until setLoaded clears it, which keeps later
     * scroll events from firing it again.
     */
    private boolean isLoading;
    private int totalItemCount;
    /**
     * Rebuilt on every bind of a post card, so these fields hold only the photos and adapter of
     * the most recently bound post; each nested grid keeps its own adapter reference.
     */
    PhotoTeacherAdapterDetails photoAdapterDetails;
    ArrayList<File_> filesPhotos;
    Fragment fragment;
    /**
     * Obtained once here and shown while the can-flag check is running; error and updateWithPosion
     * hide it again.
     */
    ProgressDialog progressDialog;

    /**
     * The RecyclerView must already have a LinearLayoutManager or a subclass of it, because that
     * manager is cast here and read on every scroll. The listener is attached once per adapter
     * instance.
     */
    public PostsTeacherAdapter(List<Datum> postsList, Context context, Fragment fragment, RecyclerView recyclerView) {
        this.postsList = postsList;
        this.context = context;
        this.fragment = fragment;
        // The same dialog instance serves every report tap from every row.
        progressDialog = ProgressDialog.getInstance(this.context);
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 10 rows and row 9 fully visible, 10 - 1 <= 9 holds, so the
                // load-more callback runs and isLoading turns true. Further scrolling does nothing
                // until setLoaded is called.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastCompletelyVisibleItemPosition();
                if (!isLoading
                        && (totalItemCount - 1 <= lastVisibleItem)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so with none set the trigger is
                    // used up until setLoaded resets it.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * The scroll listener reads this field on each event, so a listener assigned after
     * construction takes effect on the next scroll.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();


    }

    /**
     * Call this after the requested page has been appended to postsList; otherwise the scroll
     * listener never asks for another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_teacher_item, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            // A fresh list on each bind collects this post's type 0 files in the loop below and
            // feeds the nested photo grid.
            filesPhotos = new ArrayList<>();

            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Holders are recycled, so buttons added for a previous post must be removed before
            // this post's document and link buttons are added.
            myViewHolder.linearTxtUrl.removeAllViews();
            myViewHolder.linearBtnZip.removeAllViews();
            // Reads the post by adapter position, so it matches the holder's current slot in the
            // list.
            final Datum post = postsList.get(myViewHolder.getAdapterPosition());


            // The header prefix depends on post type: type 2 shows the school name and type 1 the
            // classroom name, each in parentheses and only when present and non-empty; any other
            // type leaves the prefix empty. Example: type 2, school X, user A B C gives "( X ) A B
            // C".
            String postTitleHeader = "";
            if (post.getPost().getPostType() == 2) {
                if (post.getPost().getSchool() != null && !TextUtils.isEmpty(post.getPost().getSchool().getSchoolName()))
                    postTitleHeader = String.valueOf("( " + post.getPost().getSchool().getSchoolName() + " )");
            } else if (post.getPost().getPostType() == 1 && post.getPost().getClassRoom() != null && !TextUtils.isEmpty(post.getPost().getClassRoom().getClassroomName()))
                postTitleHeader = String.valueOf("( " + post.getPost().getClassRoom().getClassroomName() + " )");

            myViewHolder.PostOwnerName.setText(String.valueOf(postTitleHeader + " " + post.getPost().getUser().getFirstName() + " " + post.getPost().getUser().getSecondName() + " " + post.getPost().getUser().getFamilyName()));

            // Uses an empty string when the post has no school, which also clears text left over
            // from a recycled row.
            myViewHolder.className.setText(post.getPost().getSchool() != null ? post.getPost().getSchool().getSchoolName() : "");

            // A non-empty body is rendered as HTML; an empty or null body is set directly, which
            // blanks the view.
            if (!TextUtils.isEmpty(post.getPost().getContentText())) {
                myViewHolder.txtStatusMsg.setText(Html.fromHtml(post.getPost().getContentText()));
            } else
                myViewHolder.txtStatusMsg.setText(post.getPost().getContentText());


            // The created date must match this pattern exactly, with millisecond digits and no
            // zone suffix. If parsing throws, the stack trace is printed and Convertedtime stays
            // null when passed to Common.printDifference.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Date Convertedtime = null;

            try {
                Convertedtime = inputFormat.parse(post.getPost().getCreatedDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The relative time is measured against the device clock at bind time and only changes
            // when the row is bound again.
            myViewHolder.fromTime.setText(Common.printDifference(Convertedtime, new Date()));


            // Both the placeholder and the error image are the default home image, so a missing or
            // failing avatar path still shows a picture.
            Picasso.with(context).load(Constants.SERVER + post.getPost().getUser().getImagePath()).placeholder(context.getResources().getDrawable(R.drawable.home_default_image)).error(context.getResources().getDrawable(R.drawable.home_default_image)).into(myViewHolder.profilePic);

            myViewHolder.numOfComments.setText(String.valueOf(post.getPost().getCommentCount()));
            myViewHolder.numOfLikes.setText(String.valueOf(post.getPost().getLikeCount()));
            myViewHolder.numOfDisLikes.setText(String.valueOf(post.getPost().getDisLikeCount()));
            myViewHolder.numOfReports.setText(String.valueOf(post.getPost().getFlagCounts()));
            myViewHolder.numOfShares.setText(String.valueOf(post.getPost().getShareCounts()));

                // Walks the post's attachments and skips entries with a null or empty path.
                // fileType picks the handling: 1 makes a document button, 2 a link button, and 0 a
                // photo for the grid.
                for (int i = 0; i < post.getFiles().size(); i++) {
                    if (post.getFiles().get(i).getPathOrUrl() != null && !post.getFiles().get(i).getPathOrUrl().isEmpty()) {
                        if (post.getFiles().get(i).getFileType() == 1) {
                            //Document
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    (int) context.getResources().getDimension(R.dimen.d120),
                                    (int) context.getResources().getDimension(R.dimen.d40));
                            // Each document gets its own button in linearBtnZip, labeled with the
                            // file name; finalFile captures the loop index for the click handler.
                            final Button btn = new Button(context);
                            params.setMargins(8, 0, 8, 0);
                            btn.setId(post.getFiles().get(i).getId());
                            final int finalFile = i;
                            final int id_ = btn.getId();
                            btn.setText(post.getFiles().get(finalFile).getName());
                            btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                btn.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark, null));
                            } else
                                btn.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            btn.setBackgroundColor(Color.rgb(245, 249, 253));
                            myViewHolder.linearBtnZip.addView(btn, params);

                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The target is the file name under the LMS folder in external
                                    // storage. resolveDownloadFile returns null when the name is
                                    // null or would land outside that folder, and the click then
                                    // only shows the error toast.
                                    final File downloadFile = resolveDownloadFile(Environment.getExternalStorageDirectory() + "/LMS", post.getFiles().get(finalFile).getName());
                                    if (downloadFile == null) {
                                        App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                                        return;
                                    }
                                    // Indeterminate progress dialog saying the download is in
                                    // progress; both download callbacks dismiss it.
                                    final SweetAlertDialog showDownload = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                            .setTitleText("")
                                            .setContentText("يتم التحميل الآن");
                                    showDownload.show();

                                    // Downloads the server base plus the stored path into the
                                    // resolved file's folder and name, so the saved file is
                                    // exactly the path checked above.
                                    AndroidNetworking.download(Constants.SERVER + post.getFiles().get(finalFile).getPathOrUrl(), downloadFile.getParent(), downloadFile.getName())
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
                                                    showDownload.dismiss();
                                                    // The callback can arrive after the screen has gone,
                                                    // so no dialog is attached to a null context or to
                                                    // an activity that is finishing.
                                                    if (context == null)
                                                        return;
                                                    if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isFinishing()) {
                                                        // activity is finishing, skip the dialog
                                                    } else {
                                                        // Asks whether to open the downloaded file:
                                                        // confirming dismisses the dialog and hands the file
                                                        // to Common.openFile, while cancelling only
                                                        // dismisses it.
                                                        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                .setTitleText("")
                                                                .setConfirmText("نعم")
                                                                .setCancelText("لا")
                                                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetAlertDialog.dismissWithAnimation();

                                                                    }
                                                                })
                                                                .setContentText("تم التحميل بنجاح، هل تريد فتح الملف؟")
                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        sDialog.dismissWithAnimation();
                                                                        Common.openFile(downloadFile, context);
                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                }

                                                @Override
                                                public void onError(ANError error) {
                                                    // Any download error closes the progress dialog and
                                                    // shows the generic error toast.
                                                    showDownload.dismiss();
                                                    App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                                                }
                                            });

                                }
                            });
                        } else if (post.getFiles().get(i).getFileType() == 2) {
                            //link
                            if (post.getFiles().get(i).getPathOrUrl() != null) {
                                // Each link becomes a button in linearTxtUrl that opens the stored
                                // URL through Common.openWebPage, and the plain txtUrl view stays
                                // hidden.
                                myViewHolder.txtUrl.setVisibility(View.GONE);

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        (int) context.getResources().getDimension(R.dimen.d120),
                                        (int) context.getResources().getDimension(R.dimen.d40));
                                final Button btn = new Button(context);
                                params.setMargins(8, 0, 8, 0);
                                btn.setId(post.getFiles().get(i).getId());
                                final int finalI = i;
                                final int id_ = btn.getId();
                                btn.setText(post.getFiles().get(finalI).getName());
                                btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    btn.setTextColor(context.getResources().getColor(R.color.blue, null));
                                } else
                                    btn.setTextColor(context.getResources().getColor(R.color.blue));
                                btn.setBackgroundColor(Color.rgb(245, 249, 253));
                                myViewHolder.linearTxtUrl.addView(btn, params);
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Common.openWebPage(context, post.getFiles().get(finalI).getPathOrUrl());
                                    }
                                });
                            } else {
                                myViewHolder.txtUrl.setVisibility(View.GONE);
                                myViewHolder.linearTxtUrl.setVisibility(View.GONE);
                                myViewHolder.linearTxtUrl.removeAllViews();
                            }
                        } else if (post.getFiles().get(i).getFileType() == 0) {
                            // Photos are gathered into filesPhotos for the nested grid below, and
                            // the single feedImage view is hidden.
                            filesPhotos.add(post.getFiles().get(i));
                            myViewHolder.feedImage.setVisibility(View.GONE);
                            Log.e("image", "image");
                            Picasso.with(context).load(Constants.SERVER + post.getFiles().get(i).getPathOrUrl()).into(myViewHolder.feedImage);
                        }
                    }

                }

            // One photo is shown in a single-column list and two or more in a two-column staggered
            // grid; with no photos the nested list is hidden. A new adapter is created on every
            // bind.
            if (filesPhotos != null && filesPhotos.size() > 0) {
                myViewHolder.recyclerView.setVisibility(View.VISIBLE);
                photoAdapterDetails = new PhotoTeacherAdapterDetails(context, filesPhotos);
                if (filesPhotos.size() == 1)
                    myViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                else
                    myViewHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                myViewHolder.recyclerView.setAdapter(photoAdapterDetails);
            } else
                myViewHolder.recyclerView.setVisibility(View.GONE);


            // Clears tint left by a recycled holder before the like or dislike state below decides
            // which icon to tint.
            myViewHolder.imgDisLike.clearColorFilter();
            myViewHolder.imgLike.clearColorFilter();


            // There are three states. Liked tints the like icon and its texts with the primary
            // dark color, disliked tints the dislike icon the same way, and neither resets both to
            // the feed message color. The buttons are re-enabled in each state.
            if (post.getIsUserLiked()) {
                myViewHolder.imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                myViewHolder.imgLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
                myViewHolder.txtLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                myViewHolder.numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                myViewHolder.imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                myViewHolder.txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.btnDisLike.setEnabled(true);
            } else if (post.getIsUserDisLiked()) {
                myViewHolder.imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                myViewHolder.imgDisLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), android.graphics.PorterDuff.Mode.SRC_IN);
                myViewHolder.txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                myViewHolder.numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                myViewHolder.imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                myViewHolder.txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.btnLike.setEnabled(true);

            } else {
                myViewHolder.imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                myViewHolder.txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));

                myViewHolder.imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                myViewHolder.txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                myViewHolder.numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));

                myViewHolder.btnDisLike.setEnabled(true);
                myViewHolder.btnLike.setEnabled(true);
            }


            // Sends the like request with "true" and then updates the counts at once, without
            // waiting for the reply.
            myViewHolder.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myViewHolder.btnDisLike.setEnabled(true);

                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context, WebServices.LikeOrDisLike, String.valueOf(post.getPost().getSchoolId()),
                            String.valueOf(post.getPost().getId()), "1", "true", PostsTeacherAdapter.this, fragment.getActivity());

                    // toggle the like locally
                    if (post.getIsUserLiked()) {
                        // Example: not liked with likeCount 3, and disliked with dislikeCount 2,
                        // ends with likeCount 4 and dislikeCount 1. Tapping again drops likeCount
                        // back to 3 and leaves the dislike cleared.
                        post.getPost().setLikeCount(post.getPost().getLikeCount() - 1);
                        post.setIsUserLiked(false);
                    } else {
                        post.getPost().setLikeCount(post.getPost().getLikeCount() + 1);
                        post.setIsUserLiked(true);
                    }

                    // A like always clears a dislike, and the dislike count drops only when a
                    // dislike was set, so it is never reduced for a post that had none.
                    if (post.getIsUserDisLiked())
                        post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() - 1);
                    post.setIsUserDisLiked(false);

                    // Rebinds every row, which redraws this card from the changed post fields and
                    // counts.
                    notifyDataSetChanged();

                }
            });
            // Mirrors the like handler but sends "false": the dislike toggles, and any existing
            // like is removed with its count reduced by one.
            myViewHolder.btnDisLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myViewHolder.btnLike.setEnabled(true);

                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context, WebServices.LikeOrDisLike, String.valueOf(post.getPost().getSchoolId()),
                            String.valueOf(post.getPost().getId()), "1", "false", PostsTeacherAdapter.this, fragment.getActivity());


                    // toggle the dislike locally
                    if (post.getIsUserLiked())
                        post.getPost().setLikeCount(post.getPost().getLikeCount() - 1);


                    // Example: liked with likeCount 5 and dislikeCount 0 ends as likeCount 4,
                    // dislikeCount 1, liked false and disliked true.
                    if (post.getIsUserDisLiked()) {
                        post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() - 1);
                        post.setIsUserDisLiked(false);
                    } else {
                        post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() + 1);
                        post.setIsUserDisLiked(true);
                    }


                    // Cleared only after the liked check above; clearing it first would skip the
                    // like count decrement.
                    post.setIsUserLiked(false);

                    notifyDataSetChanged();

                }


            });
            myViewHolder.linearComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the comments screen for this row and passes the adapter position under
                    // the key "pos" in its arguments.
                    PostsTeacherCommentsViewController mFragment = new PostsTeacherCommentsViewController(fragment);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("pos", myViewHolder.getAdapterPosition());
                    mFragment.setArguments(mBundle);
                    // Requires the host fragment to be attached to an AppCompatActivity, because
                    // getActivity is cast to one.
                    addFragement(mFragment, "postsTeacherCommentsViewController", (AppCompatActivity) fragment.getActivity());
                }


            });
            myViewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share link is the server base, the wall post path and the post's
                    // getIdEnc value.
                    new ShareDialog(context, Constants.SERVER + "/Social/Wall/Post/" + post.getIdEnc());
                }
            });
            myViewHolder.btnReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the progress dialog before the can-flag check. The check answers
                    // through updateWithPosion with this row's position, or through error, and
                    // both hide the dialog.
                    Utils.ShowProgressDialog(progressDialog, context);

                    UserCanFlagModel.getInstance().userCanFlag(context, WebServices.UserCanFlag, String.valueOf(post.getPost().getId()), "1", myViewHolder.getAdapterPosition(), PostsTeacherAdapter.this);

                }
            });


        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }


    @Override
    public void update(WebServices webServices) {
    }

    /**
     * Hides the progress dialog whichever request failed.
     */
    @Override
    public void error(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, context);
    }

    @Override
    public void updateWithPosion(WebServices webServices, int pos) {
        Utils.HideProgressDialog(progressDialog, context);
        if (webServices.equals(WebServices.UserCanFlag)) {
            if (UserCanFlagModel.getInstance().getCanflag()) {
                Intent mIntent = new Intent(context, AddReportActivityViewController.class);
                mIntent.putExtra("ItemType", 1);
                mIntent.putExtra("Position", pos);
                // A negative position, which getAdapterPosition returns for a row no longer in the
                // adapter, sends an empty id instead of reading the list.
                mIntent.putExtra("postOrCommentID", pos >= 0 ? postsList.get(pos).getPost().getId() : "");
                // The report screen is started only while the fragment is still added to an
                // activity.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.startActivityForResult(mIntent, 1);
                }
            } else
                App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", Toast.LENGTH_LONG);
        }
    }


    /**
     * Holds the card's views, looked up once when the holder is created so that each bind only
     * sets values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView fromTime, numOfLikes, numOfDisLikes, txtStatusMsg, PostOwnerName, className, numOfComments, numOfReports, numOfShares, txtUrl;
        public TextView txtLike, txtDisLike, txtShare, txtReport;
        public CircleImageView profilePic;
        public ImageView feedImage;
        public LinearLayout linearComment, linearTxtUrl, linearBtnZip;
        public LinearLayout btnReport, btnDisLike, btnLike, btnShare;

        public ImageView imgReport, imgLike, imgDisLike, imgShare;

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
            // ivPictures hosts the nested photo list filled in onBindViewHolder.
            recyclerView = (RecyclerView) view.findViewById(R.id.ivPictures);


            profilePic = view.findViewById(R.id.profilePic);
            feedImage = view.findViewById(R.id.feedImage);


            linearComment = view.findViewById(R.id.linearComment);
            linearTxtUrl = view.findViewById(R.id.linearTxtUrl);
            // linearBtnZip holds the document buttons and linearTxtUrl the link buttons; both are
            // emptied at the start of each bind.
            linearBtnZip = (LinearLayout) view.findViewById(R.id.linearBtnZip);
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

    /**
     * Spinner row shown for null list entries; binding only sets it to indeterminate.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    @Override
    public int getItemCount() {
        // Counts null loading entries too, so the spinner row takes up a position.
        return postsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading row and any post selects the card.
        return postsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Returns fileName resolved under dirPath, or null when the name is null, canonicalizing
     * throws, or the result is not strictly inside the folder. Example with folder /storage/LMS:
     * "a.pdf" gives /storage/LMS/a.pdf, while "../a.pdf" resolves to /storage/a.pdf and is
     * refused. Appending the separator to the prefix also refuses siblings such as /storage/LMSx.
     */
    private static File resolveDownloadFile(String dirPath, String fileName) {
        if (fileName == null)
            return null;
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        try {
            if (target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
                return target;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the fragment over content_frame instead of replacing what is there, and records the
     * transaction on the back stack so Back pops it.
     */
    public void addFragement(Fragment fragement, String name, AppCompatActivity appCompatActivity) {
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.content_frame, fragement, name);
        ft.addToBackStack(null);
        ft.commit();


    }
}
