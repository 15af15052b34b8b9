/*
 * Shows a list of Comment objects as RecyclerView rows, each with the author's name and avatar,
 * HTML text, relative age, like/dislike/report/share counts, attachment buttons and a photo grid;
 * a null entry in the list becomes a loading row. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills a MyViewHolder and
 * wires its click listeners. Like and dislike clicks send a request through LikeAndDisLikeModel,
 * change the bound Comment in place and rebind every row with notifyDataSetChanged. A report click
 * shows progressDialog and asks UserCanFlagModel, whose answer comes back through updateWithPosion
 * or error; both hide the dialog, and a positive answer opens the report screen through the
 * fragment.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.File;
import com.norvaro.lms.student.social.model.basemodel.LikeAndDisLikeModel;
import com.norvaro.lms.student.social.model.basemodel.UserCanFlagModel;
import com.norvaro.lms.student.social.viewcontrollers.AddReportActivityViewController;
import com.norvaro.lms.student.social.viewcontrollers.ShareDialog;
import com.norvaro.lms.common.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Updatable and UpdatablePosition so the like and flag models can pass their network
 * results back to this adapter, which is handed to them as the callback target.
 */
public class CommentsTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Updatable, View.OnClickListener, UpdatablePosition {

    /**
     * Host fragment; the like and dislike requests take its activity, and the report screen is
     * started from it so that the fragment gets the activity result.
     */
    Fragment fragment;
    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so rows added or changed by the caller
     * show up after a notify call; a null element marks the loading row.
     */
    private List<Comment> comments;
    PhotoCommentTeacherAdapterDetails photoAdapterDetails;
    /**
     * Shown when a report is clicked and hidden again in error or updateWithPosion, whichever the
     * flag request calls.
     */
    ProgressDialog progressDialog;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    /**
     * Only the comment list, context and fragment are stored; the progress dialog is fetched once
     * here, for the report flow.
     */
    public CommentsTeacherAdapter(List<Comment> rowsList, Context context, Fragment fragement, RecyclerView recyclerView) {
        this.comments=rowsList;
        this.context = context;
        this.fragment = fragement;
        progressDialog=ProgressDialog.getInstance(this.context);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;

        }

    }


    /**
     * Inflates the comment layout or the loading layout according to the type that getItemViewType
     * returned for the position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.comment_teacher_item, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        }
        return vh;
    }

    /**
     * Rebuilt on every bind of a comment row from that row's photo attachments, then handed to a
     * new nested photo adapter.
     */
    ArrayList<File> filesPhotos;

    /**
     * Rows are recycled, so each bind clears the dynamic button containers and colour filters and
     * rebuilds every visible part from the current Comment before attaching fresh listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Reset per bind so photos from the previously bound comment never leak into this row.
            filesPhotos = new ArrayList<>();
            MyViewHolder holderPositioned = ((MyViewHolder) holder);
            ((MyViewHolder) holder).linearTxtUrl.removeAllViews();
            ((MyViewHolder) holder).linearBtnZip.removeAllViews();
            // The comment is read once here and captured by every click listener below. Those
            // listeners change this same object's counts and flags, so later rebinds show the new
            // values.
            Comment comment = comments.get(holderPositioned.getAdapterPosition());
            (holderPositioned).PostOwnerName.setText(String.valueOf(comment.getComment().getUser().getFirstName() + " " +
                    comment.getComment().getUser().getSecondName() + " " +
                    comment.getComment().getUser().getThirdName() + " " +
                    comment.getComment().getUser().getFamilyName()));
            (holderPositioned).className.setText(String.valueOf(comment.getComment().getCreatedBy()));
            if (!TextUtils.isEmpty(comment.getComment().getContentText())) {
                (holderPositioned).txtStatusMsg.setText(Html.fromHtml(comment.getComment().getContentText()));
            } else {
                (holderPositioned).txtStatusMsg.setText(comment.getComment().getContentText());
            }

            // The pattern expects milliseconds after the seconds; a created date without the
            // ".SSS" part does not parse, the exception is only printed, and date stays null when
            // it is passed to Common.printDifference.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Date date = null;
            try {
                date = format.parse(comment.getComment().getCreatedDate());

            } catch (Exception e) {
                e.printStackTrace();
            }
            (holderPositioned).fromTime.setText(Common.printDifference(date, new Date()));
            // The stored image path is relative and is appended to Constants.SERVER; the default
            // home image is shown while loading and when loading fails.
            Picasso.with(context).load(Constants.SERVER + comment.getComment().getUser().getImagePath())
                    .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
                    .error(context.getResources().getDrawable(R.drawable.home_default_image))
                    .into((holderPositioned).profilePic);

            (holderPositioned).numOfLikes.setText(String.valueOf(comment.getComment().getLikeCount()));
            (holderPositioned).numOfDisLikes.setText(String.valueOf(comment.getComment().getDisLikeCount()));
            (holderPositioned).numOfReports.setText(String.valueOf(comment.getComment().getFlagCounts()));
            (holderPositioned).numOfShares.setText(String.valueOf(comment.getComment().getShareCounts()));

            // Sorts each attachment by its file type: type 1 becomes a download button in
            // linearBtnZip, type 2 a link button in linearTxtUrl, and type 0 is collected into
            // filesPhotos for the nested grid.
            for (int i = 0; i < comment.getFiles().size(); i++) {
                // Skip attachments without a path or URL
                if (comment.getFiles().get(i).getPathOrUrl() == null || comment.getFiles().get(i).getPathOrUrl().isEmpty())
                    continue;
                // A download button carries the file name as its label and uses the file id as its
                // view id.
                if (comment.getFiles().get(i).getFileType() == 1) {

                    LinearLayout.LayoutParams params;
                    // Size comes from the d120 by d40 dimension resources converted to pixels; the
                    // margins set below are raw pixels, not dp.
                    params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.d120), (int) context.getResources().getDimension(R.dimen.d40));
                    Button btn = new Button(context);
                    params.setMargins(8, 0, 8, 0);
                    btn.setId(comment.getFiles().get(i).getId());
                    int idBtn = btn.getId();
                    btn.setText(comment.getFiles().get(i).getName());
                    btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        btn.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark, null));
                    } else {
                        btn.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    }
                    btn.setBackgroundColor(Color.rgb(245, 249, 253));

                    // Added to the row's container, which was emptied at the start of the bind so
                    // buttons do not pile up across recycles.
                    holderPositioned.linearBtnZip.addView(btn, params);
                    // The loop index is copied into an effectively final local so the anonymous
                    // click listener can read it later.
                    int finalI = i;
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The name is checked before anything is shown; when
                            // resolveDownloadFile returns null the click only shows an error toast
                            // and returns, with no dialog or request.
                            if (resolveDownloadFile(Environment.getExternalStorageDirectory() + "/LMS", comment.getFiles().get(finalI).getName()) == null) {
                                App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                                return;
                            }
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                    .setTitleText("")
                                    .setContentText("يتم التحميل الآن");
                            sweetAlertDialog.show();
                            // Downloads the server path into an LMS folder on external storage
                            // under the attachment's name, while an indeterminate progress dialog
                            // stays up until the completion or error callback dismisses it.
                            AndroidNetworking.download(Constants.SERVER + comment.getFiles().get(finalI).getPathOrUrl(), Environment.getExternalStorageDirectory() + "/LMS", comment.getFiles().get(finalI).getName())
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
                                            sweetAlertDialog.dismiss();
                                            // On success the progress dialog is replaced by a
                                            // confirm dialog; the cancel button just closes it and
                                            // the confirm button opens the saved file.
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
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            sweetAlertDialog.dismissWithAnimation();
                                                            // Rebuilds the same folder and name used for the
                                                            // download so Common.openFile gets the file that was
                                                            // just written.
                                                            java.io.File myIndexFile = new java.io.File(Environment.getExternalStorageDirectory() + "/LMS", comment.getFiles().get(finalI).getName());
                                                            Common.openFile(myIndexFile, context);

                                                        }
                                                    })
                                                    .show();
                                        }

                                        @Override
                                        public void onError(ANError error) {
                                            // A failed download closes the progress dialog and
                                            // shows the same error toast as the name check.
                                            sweetAlertDialog.dismiss();
                                            App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                                        }
                                    });
                        }
                    });
                } else if (comment.getFiles().get(i).getFileType() == 2) {
                    // Link attachments hide the plain txtUrl view and get a button that opens the
                    // stored value directly, without the server prefix used for downloads and
                    // images.
                    if (comment.getFiles().get(i).getPathOrUrl() != null) {
                        (holderPositioned).txtUrl.setVisibility(View.GONE);
                        LinearLayout.LayoutParams params;
                        params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.d120), (int) context.getResources().getDimension(R.dimen.d40));
                        Button btn = new Button(context);
                        params.setMargins(8, 0, 8, 0);
                        btn.setId(comment.getFiles().get(i).getId());
                        int idBtn = btn.getId();
                        btn.setText(comment.getFiles().get(i).getName());
                        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            btn.setTextColor(context.getResources().getColor(R.color.blue, null));
                        } else {
                            btn.setTextColor(context.getResources().getColor(R.color.blue));
                        }
                        btn.setBackgroundColor(Color.rgb(245, 249, 253));

                        holderPositioned.linearTxtUrl.addView(btn, params);
                        int finalI = i;
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener reads the attachment through the captured comment
                                // and index at click time.
                                Common.openWebPage(context, comment.getFiles().get(finalI).getPathOrUrl());

                            }
                        });

                    } else {
                        (holderPositioned).txtUrl.setVisibility(View.GONE);
                        (holderPositioned).linearTxtUrl.setVisibility(View.GONE);
                        (holderPositioned).linearTxtUrl.removeAllViews();
                    }

                } else if (comment.getFiles().get(i).getFileType() == 0) {
                    // Photos are only collected here; they are shown by the nested RecyclerView
                    // after the loop, and feedImage stays hidden.
                    filesPhotos.add(comment.getFiles().get(i));
                    (holderPositioned).feedImage.setVisibility(View.GONE);
                    Log.e("image", "image");
                    Picasso.with(context).load(Constants.SERVER + comment.getFiles().get(i).getPathOrUrl()).into((holderPositioned).feedImage);

                }
            }

            // With at least one photo the nested list is shown with a new
            // PhotoCommentTeacherAdapterDetails; with none it is hidden so a recycled row does not
            // keep another comment's photos.
            if (filesPhotos != null && filesPhotos.size() > 0) {
                (holderPositioned).recyclerView.setVisibility(View.VISIBLE);
                photoAdapterDetails = new PhotoCommentTeacherAdapterDetails(context, filesPhotos);
                // One photo gets a single-column linear layout; two or more get a two-column
                // staggered grid, so three photos fill two rows.
                if (filesPhotos.size() == 1)
                    (holderPositioned).recyclerView.setLayoutManager(new LinearLayoutManager(context));
                else
                    (holderPositioned).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                (holderPositioned).recyclerView.setAdapter(photoAdapterDetails);
            } else (holderPositioned).recyclerView.setVisibility(View.GONE);

            (holderPositioned).imgDisLike.clearColorFilter();
            (holderPositioned).imgLike.clearColorFilter();

            // Colour filters were cleared just above because recycled rows may still carry a tint
            // from another comment; a liked state is checked first, so if both flags were set the
            // like styling would be the one shown.
            if (comment.getIsUserLiked()) {
                (holderPositioned).imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                (holderPositioned).imgLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
                (holderPositioned).txtLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                (holderPositioned).numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                (holderPositioned).imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                (holderPositioned).txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                (holderPositioned).numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                // Both buttons are enabled in every branch, so either reaction can always be
                // tapped again.
                holderPositioned.btnDisLike.setEnabled(true);
            } else if (comment.getIsUserDisLiked()) {
                (holderPositioned).imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                (holderPositioned).imgDisLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
                (holderPositioned).txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                (holderPositioned).numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                (holderPositioned).imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                (holderPositioned).txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                (holderPositioned).numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                holderPositioned.btnLike.setEnabled(true);
            } else {
                (holderPositioned).imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
                (holderPositioned).txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                (holderPositioned).numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));

                (holderPositioned).imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
                (holderPositioned).txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                (holderPositioned).numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
                holderPositioned.btnDisLike.setEnabled(true);
                holderPositioned.btnLike.setEnabled(true);
            }

            // Sends a like request with "true" and then updates the local state right away instead
            // of waiting for the response, so the counts change on the tap itself.
            holderPositioned.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    holderPositioned.btnDisLike.setEnabled(true);

                    // The response comes back to this adapter through the UpdatablePosition
                    // callback, where the LikeOrDisLike case does nothing, so the row reflects
                    // only the local change.
                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(
                            context,
                            WebServices.LikeOrDisLike,
                            String.valueOf(comment.getComment().getPost().getSchoolId()),
                            String.valueOf(comment.getComment().getId()),
                            "2",
                            "true",
                            CommentsTeacherAdapter.this,
                            fragment.getActivity());

                    // Tapping like toggles it: with 5 likes and liked set, the count drops to 4
                    // and the flag clears; with 3 likes and not liked, it rises to 4 and the flag
                    // is set.
                    if (comment.getIsUserLiked()) {
                        comment.getComment().setLikeCount(comment.getComment().getLikeCount() - 1);
                        comment.setIsUserLiked(false);
                    } else {
                        comment.getComment().setLikeCount(comment.getComment().getLikeCount() + 1);
                        comment.setIsUserLiked(true);
                    }

                    // A like always removes an existing dislike; with 2 dislikes and disliked set,
                    // the count becomes 1 and the flag clears.
                    if (comment.getIsUserDisLiked()) {
                        comment.getComment().setDisLikeCount(comment.getComment().getDisLikeCount() - 1);
                    }
                    comment.setIsUserDisLiked(false);
                    // Rebinds every row, not just this one, so this row picks up the new counts
                    // and colours from the changed Comment.
                    notifyDataSetChanged();
                }
            });

            // Mirrors the like listener with "false" as the request value, and changes the local
            // counts before any response arrives.
            holderPositioned.btnDisLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    holderPositioned.btnLike.setEnabled(true);

                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context, WebServices.LikeOrDisLike,
                            String.valueOf(comment.getComment().getPost().getSchoolId()),
                            String.valueOf(comment.getComment().getId()),
                            "2",
                            "false",
                            CommentsTeacherAdapter.this,
                            fragment.getActivity());

                    // A dislike removes an existing like: with 5 likes (liked) and 1 dislike,
                    // tapping dislike leaves 4 likes, 2 dislikes, disliked set and liked cleared.
                    if (comment.getIsUserLiked()) {
                        comment.getComment().setLikeCount(comment.getComment().getLikeCount() - 1);
                    }
                    if (comment.getIsUserDisLiked()) {
                        comment.getComment().setDisLikeCount(comment.getComment().getDisLikeCount() - 1);
                        comment.setIsUserDisLiked(false);
                    } else {
                        comment.getComment().setDisLikeCount(comment.getComment().getDisLikeCount() + 1);
                        comment.setIsUserDisLiked(true);
                    }
                    comment.setIsUserLiked(false);
                    notifyDataSetChanged();
                }
            });

            // Opens the share dialog with the comment's raw text, not the HTML-rendered form shown
            // in the row.
            holderPositioned.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new ShareDialog(context, comment.getComment().getContentText());

                }
            });

            // Reporting first asks the server whether this user may flag the comment; the report
            // screen opens only later, from updateWithPosion.
            holderPositioned.btnReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shown before the request and hidden in updateWithPosion or error, so each of
                    // those callbacks is what ends the wait.
                    Utils.ShowProgressDialog(progressDialog, context);
                    // The adapter position is read at click time and passed through the request so
                    // the callback can find the same comment in the list.
                    UserCanFlagModel.getInstance().userCanFlag(context, WebServices.UserCanFlag,
                            String.valueOf(comment.getComment().getId()), "2",
                            holderPositioned.getAdapterPosition(), CommentsTeacherAdapter.this);
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            // The loading row only needs its progress bar set to indeterminate.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    /**
     * Resolves name inside dir and returns null when name is null, when either path cannot be made
     * canonical, or when the resulting file does not lie strictly under the directory; for example
     * a name such as ../x resolves to the parent folder and is rejected.
     */
    private static java.io.File resolveDownloadFile(String dir, String name) {
        if (name == null) {
            return null;
        }
        try {
            // Canonical forms resolve "." and ".." and links, so the prefix test below compares
            // the real locations.
            java.io.File base = new java.io.File(dir).getCanonicalFile();
            java.io.File target = new java.io.File(base, name).getCanonicalFile();
            // A trailing separator is added to the base so a sibling like LMS2 does not match the
            // LMS prefix, and a name that resolves to the directory itself fails too.
            if (!target.getPath().startsWith(base.getPath() + java.io.File.separator)) {
                return null;
            }
            return target;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    @Override
    public void update(WebServices type) {

    }

    /**
     * Only the report flow shows the progress dialog, so a failed request just hides it again.
     */
    @Override
    public void error(WebServices type) {
        Utils.HideProgressDialog(progressDialog, context);
    }

    /**
     * Called with the position that was passed in with the request; the dialog is hidden first in
     * every case, including like and dislike results, which need no further work.
     */
    @Override
    public void updateWithPosion(WebServices type, int pos) {
        Utils.HideProgressDialog(progressDialog, context);
        switch (type) {
            case LikeOrDisLike:
                break;
            case UserCanFlag:

                // The model singleton keeps the last flag answer; when reporting is not allowed, a
                // toast is shown instead of opening the report screen.
                if (UserCanFlagModel.getInstance().getCanflag()) {
                    Intent intent = new Intent(context, AddReportActivityViewController.class);
                    intent.putExtra("ItemType", 2);
                    intent.putExtra("Position", pos);
                    intent.putExtra("postOrCommentID", comments.get(pos).getComment().getId());
                    // Started from the fragment with request code 100, carrying item type 2, the
                    // row position and the comment id, so the fragment's result handler can tell
                    // which comment was reported.
                    fragment.startActivityForResult(intent, 100);
                } else
                    App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", Toast.LENGTH_LONG);

                break;
        }

    }

    /**
     * The count includes a null loading entry if one is present in the list.
     */
    @Override
    public int getItemCount() {
        return comments.size();
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry marks where the loading spinner row goes; every other entry is a comment
        // row.
        return comments.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Holds every view a comment row binds, looked up once per inflated row so rebinding does not
     * search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView numOfReports, className, numOfShares, fromTime, numOfDisLikes, numOfLikes, PostOwnerName, txtUrl;
        public TextView txtStatusMsg, txtReport, txtLike, txtDisLike, txtShare;
        public ImageView feedImage, imgReport, imgDisLike, imgLike, imgShare;
        public LinearLayout linearTxtUrl, linearBtnZip, btnReport, btnDisLike, btnLike, btnShare;
        public CircleImageView profilePic;
        public RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            initUI(view);
        }

        /**
         * The like, dislike, report and share controls are LinearLayouts used as clickable groups,
         * with their icon and label held separately so the bind can recolour them.
         */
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
            // The nested photo list has the ivPictures id in the layout.
            recyclerView = view.findViewById(R.id.ivPictures);
            profilePic = view.findViewById(R.id.profilePic);
            feedImage = view.findViewById(R.id.feedImage);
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
    /**
     * Adds the given fragment into content_frame under the title tag and puts the transaction on
     * the back stack, so pressing back removes it again.
     */
    public void addFragement(Fragment fragment, String title, AppCompatActivity activity) {

        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, fragment, title)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Row shown for a null list entry while more comments load.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            // The spinner is found by the progressBar1 id in the loading layout.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }
}
