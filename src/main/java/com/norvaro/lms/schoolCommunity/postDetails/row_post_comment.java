/*
 * Renders one comment in a post's comment list and handles the actions on it. bindViews fills the
 * author, text, relative time, avatar and counters from a Comment and resets the like/dislike
 * styling. It then sorts the comment's files by type into images, downloadable files and links,
 * which InitRecyclerViewFiles, InitZipFile and InitUrl turn into a photo list or buttons. The like
 * and dislike handlers change the counts and flags on the bound Comment first, then
 * postLikeDisLike redraws the row and sends the vote. The report and share handlers and
 * postLikeDisLike cast the context to PostCommentActivity, so the row must be hosted by that
 * activity.
 */
package com.norvaro.lms.schoolCommunity.postDetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.ShareDialog;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.schoolCommunity.addReport.model.UserCanFlagModel;
import com.norvaro.lms.schoolCommunity.addReport.viewController.AddReportActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike.LikeAndDisLikeModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Comment;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.schoolCommunity.postsList.adapter.viewPhotoAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@EViewGroup(R.layout.xx_row_post_comment)
public class row_post_comment extends LinearLayout implements ViewBinder<Object> {

    @ViewById
    public LinearLayout btnLike, btnDisLike, btnReport, btnShare, linearTxtUrl, linearBtnZip;
    @ViewById
    public CircleImageView profilePic;
    @ViewById
    public TextView PostOwnerName, className, txtStatusMsg, txtLike, txtDisLike, txtReport, txtShare, numOfLikes, numOfDisLikes, numOfReports,
            fromTime, numOfShares, txtUrl;
    @ViewById
    public ImageView imgLike, imgDisLike;

    @ViewById
    public RecyclerView recyclerView;

    /**
     * Position passed to bindViews, forwarded to the report screen along with the comment id.
     */
    public int position;
    /**
     * The same object the adapter passed to bindViews, not a copy; the click handlers change its
     * counts and flags in place.
     */
    public Comment tComment;
    /**
     * Per-type file buckets that bindViews clears and refills at every bind, so a reused row never
     * keeps files from an earlier comment.
     */
    public ArrayList<File> f_images = new ArrayList<>();
    public ArrayList<File> f_path = new ArrayList<>();
    public ArrayList<File> f_zip = new ArrayList<>();


    /**
     * The three constructors only forward to LinearLayout; all content is set later by bindViews.
     */
    public row_post_comment(Context context) {
        super(context);

    }

    public row_post_comment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_post_comment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overrides forward to the ViewBinder default implementations and add nothing specific to
     * this row.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    /**
     * Shows the photo list only when there is at least one image. One image gets a single-column
     * linear layout, and two or more get a two-column staggered grid, so three images fill two
     * rows. With no images the list is GONE and takes no space.
     */
    private void InitRecyclerViewFiles() {
        if (f_images != null && f_images.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            viewPhotoAdapter viewPhotoAdapter = new viewPhotoAdapter(getContext(), f_images);
            if (f_images.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
            recyclerView.setAdapter(viewPhotoAdapter);

        } else {
            recyclerView.setVisibility(GONE);
        }

    }

    /**
     * Adds one fixed-size button per link file to linearTxtUrl, and tapping a button opens that
     * file's URL through Common.openWebPage. bindViews empties the container first, so buttons do
     * not pile up across binds.
     */
    private void InitUrl() {
        for (final File file : f_path) {
            // txtUrl is hidden as soon as there is at least one link; with no links the loop body
            // never runs and its visibility is left unchanged.
            txtUrl.setVisibility(GONE);
            LayoutParams params = new LayoutParams(
                    (int) getContext().getResources().getDimension(R.dimen.d120),
                    (int) getContext().getResources().getDimension(R.dimen.d40));

            final Button dynamicButton = new Button(getContext());
            // The margins are raw pixels, while the width and height are read from dimension
            // resources and converted to pixels.
            params.setMargins(8, 0, 8, 0);
            // The button's id is the file's id. The click listener captures the final loop
            // variable, so each button opens its own file.
            dynamicButton.setId(file.getId());
            dynamicButton.setText(file.getName());
            dynamicButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);
            // Uses the getColor overload that takes a theme on Android N and later and the older
            // overload below that; both read the same blue color resource.
            dynamicButton.setTextColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getContext().getResources().getColor(R.color.blue, null) : getContext().getResources().getColor(R.color.blue));
            dynamicButton.setBackgroundColor(Color.rgb(245, 249, 253));

            linearTxtUrl.addView(dynamicButton, params);
            dynamicButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Common.openWebPage(getContext(), file.getPathOrUrl());

                }
            });
        }
    }

    /**
     * Adds one button per downloadable file to linearBtnZip. A tap downloads the file from the
     * server into an LMS folder on external storage under the file's own name. A progress dialog
     * shows while it downloads, and afterwards the user is offered the option to open the file.
     */
    private void InitZipFile() {

        for (final File file : f_zip) {
            LayoutParams params = new LayoutParams(
                    (int) getContext().getResources().getDimension(R.dimen.d120),
                    (int) getContext().getResources().getDimension(R.dimen.d40));

            final Button dynamicButton = new Button(getContext());
            params.setMargins(8, 0, 8, 0);
            dynamicButton.setId(file.getId());
            dynamicButton.setText(file.getName());
            dynamicButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);
            dynamicButton.setTextColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getContext().getResources().getColor(R.color.colorPrimaryDark, null) : getContext().getResources().getColor(R.color.colorPrimaryDark));
            dynamicButton.setBackgroundColor(Color.rgb(245, 249, 253));
            linearBtnZip.addView(dynamicButton, params);

            dynamicButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refuses a name that would resolve outside the LMS folder, such as one
                    // containing "../", before anything is downloaded; a toast is shown and no
                    // file is saved.
                    if (!isInsideFolder(new java.io.File(Environment.getExternalStorageDirectory() + "/LMS"), file.getName())) {
                        App.Toast("حدث خطأ", 1);
                        return;
                    }
                    final SweetAlertDialog pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE).
                            setTitleText("").
                            setContentText("يتم التحميل الآن");
                    pDialog.show();

                    // The URL is the server base joined to the file's relative path, and the
                    // target is the LMS folder plus the file name, the same path that is opened
                    // after completion.
                    ANRequest.DownloadBuilder downloadRequestBuilder = AndroidNetworking.download(Constants.SERVER + file.getPathOrUrl(), Environment.getExternalStorageDirectory() + "/LMS", file.getName());
                    downloadRequestBuilder.setTag("downloadTest");
                    downloadRequestBuilder.setPriority(Priority.MEDIUM);
                    ANRequest downloadRequest = downloadRequestBuilder.build();
                    // The progress callback does nothing, so the indeterminate dialog is the only
                    // feedback while bytes arrive.
                    downloadRequest.setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {

                        }
                    });
                    downloadRequest.startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The progress dialog is dismissed first. The follow-up dialog is
                            // skipped when there is no context or the hosting activity is
                            // finishing, because a dialog needs a live window.
                            pDialog.dismiss();
                            if (getContext() == null)
                                return;
                            if (getContext() instanceof AppCompatActivity && ((AppCompatActivity) getContext()).isFinishing())
                                return;

                            new SweetAlertDialog(getContext(), SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("")
                                    .setConfirmText("نعم")
                                    .setCancelText("لا")
                                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .setContentText("تم التحميل بنجاح، هل تريد فتح الملف؟")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            // Opens the same folder-and-name path that the
                                            // download wrote to.
                                            Common.openFile(new java.io.File(Environment.getExternalStorageDirectory() + "/LMS", file.getName()), getContext());
                                        }
                                    })
                                    .show();

                        }

                        @Override
                        public void onError(ANError anError) {
                            // On a download error the progress dialog closes and a toast is shown;
                            // no retry is made.
                            pDialog.dismiss();
                            App.Toast("حدث خطأ", 1);
                        }
                    });
                }
            });
        }
    }

    /**
     * Resolves folder/name to a canonical path and accepts it only if that path starts with the
     * folder's canonical path plus a separator. For example, "notes.zip" maps to .../LMS/notes.zip
     * and passes, while "../x.zip" resolves to the folder's parent and fails. A null name or an
     * I/O error while resolving also returns false.
     */
    private static boolean isInsideFolder(java.io.File folder, String name) {
        if (name == null) {
            return false;
        }
        try {
            // The trailing separator stops a sibling folder such as LMS2 from matching the prefix
            // LMS.
            String base = folder.getCanonicalPath() + java.io.File.separator;
            return new java.io.File(folder, name).getCanonicalPath().startsWith(base);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Override
    public void bindViews(Object object, final int position) {
        tComment = (Comment) object;
        this.position = position;

        // Joins the four name parts with spaces; a null part appears in the text as the word null.
        PostOwnerName.setText(String.valueOf(tComment.getComment().getUser().getFirstName() + " " + tComment.getComment().getUser().getSecondName() + " " +
                tComment.getComment().getUser().getThirdName() + " " + tComment.getComment().getUser().getFamilyName()));
        className.setText(String.valueOf(tComment.getComment().getCreatedBy()));
        // The comment body is HTML and is shown as styled text.
        txtStatusMsg.setText(Html.fromHtml(tComment.getComment().getContentText()));

        // A creation date that fails to parse leaves fromTime with whatever text it already had.
        try {
            fromTime.setText(Common.printDifference(App.sSimpleDateFormat.parse(tComment.getComment().getCreatedDate()), new Date()));
        } catch (ParseException e) {
        }
        // The avatar path is relative to the server base. The default image is shown while the
        // avatar loads and also when loading fails.
        RequestCreator requestCreator = Picasso.with(getContext()).load(Constants.SERVER + tComment.getComment().getUser().getImagePath());
        requestCreator.placeholder(getContext().getResources().getDrawable(R.drawable.home_default_image));
        requestCreator.error(getContext().getResources().getDrawable(R.drawable.home_default_image));
        requestCreator.into(profilePic);
        numOfLikes.setText(String.valueOf(tComment.getComment().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(tComment.getComment().getDisLikeCount()));
        numOfReports.setText(String.valueOf(tComment.getComment().getFlagCounts()));
        numOfShares.setText(String.valueOf(tComment.getComment().getShareCounts()));

        // Returns both icons and labels to the neutral state before this comment's vote is
        // applied, so no highlight from a previously bound comment remains.
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
        txtDisLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfDisLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));

        imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
        txtLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));

        // The like and dislike flags are applied one after the other. If both were true, the
        // dislike call would run last, and because updateLikeView clears both sides first, only
        // the dislike would show as highlighted.
        if (tComment.getIsUserLiked()) {
            updateLikeView(true, true);
        }

        if (tComment.getIsUserDisLiked()) {
            updateLikeView(false, true);
        }
        UserData userData = new UserData(getContext());
        // For parent accounts the four actions are dimmed to half opacity and disabled, so none of
        // their click handlers can run.
        if (userData.getIsParent()) {
            btnDisLike.setEnabled(false);
            btnDisLike.setAlpha(0.5f);

            btnLike.setEnabled(false);
            btnLike.setAlpha(0.5f);

            btnReport.setEnabled(false);
            btnReport.setAlpha(0.5f);

            btnShare.setEnabled(false);
            btnShare.setAlpha(0.5f);

        }
        linearTxtUrl.removeAllViews();
        linearBtnZip.removeAllViews();
        f_images.clear();
        f_zip.clear();
        f_path.clear();

        // File type 0: images, 1: downloadable files, 2: links
        for (File file : tComment.getFiles()) {

            // A file with a null or empty path is skipped. A type other than 0, 1 or 2 goes into
            // no bucket and is not shown.
            if (TextUtils.isEmpty(file.getPathOrUrl()))
                continue;

            if (file.getFileType() == 0)
                f_images.add(file);

            if (file.getFileType() == 1)
                f_zip.add(file);

            if (file.getFileType() == 2)
                f_path.add(file);
        }

        // Buttons are added only after the containers were emptied above, and the image list is
        // set up last from the filled f_images.
        InitUrl();
        InitZipFile();
        InitRecyclerViewFiles();

    }

    @Click
    public void btnDisLike() {

        // Toggles the dislike: the count drops by one if it was on and rises by one if it was off.
        // An active like is removed at the same time, so likes 5/dislikes 2 with the like on
        // becomes likes 4/dislikes 3, with the like off and the dislike on. The flag is flipped
        // after the count so the count reads the old state.
        tComment.getComment().setDisLikeCount(tComment.getIsUserDisLiked() ? tComment.getComment().getDisLikeCount() - 1 : tComment.getComment().getDisLikeCount() + 1);
        if (tComment.getIsUserLiked()) {
            tComment.getComment().setLikeCount(tComment.getComment().getLikeCount() - 1);
            tComment.setIsUserLiked(!tComment.getIsUserLiked());
        }
        tComment.setIsUserDisLiked(!tComment.getIsUserDisLiked());
        postLikeDisLike(false);
    }

    @Click
    public void btnLike() {
        // Mirror of btnDisLike. Likes 4/dislikes 3 with the dislike on becomes likes 5/dislikes 2,
        // with the dislike off and the like on. Tapping an active like again only removes it.
        tComment.getComment().setLikeCount(tComment.getIsUserLiked() ? tComment.getComment().getLikeCount() - 1 : tComment.getComment().getLikeCount() + 1);
        if (tComment.getIsUserDisLiked()) {
            tComment.getComment().setDisLikeCount(tComment.getComment().getDisLikeCount() - 1);
            tComment.setIsUserDisLiked(!tComment.getIsUserDisLiked());
        }
        tComment.setIsUserLiked(!tComment.getIsUserLiked());
        postLikeDisLike(true);
    }


    @Click
    public void btnReport() {
        // Asks the server whether this user may still flag the comment (item type "2") before
        // opening the report screen. The progress dialog is hidden on both success and failure.
        final ProgressDialog progressDialog = ProgressDialog.getInstance((getContext()));
        Utils.ShowProgressDialog(progressDialog,getContext());
        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .getUserCanFlag(String.valueOf(tComment.getComment().getId()), "2")
                .enqueue(new Callback<UserCanFlagModel>() {
                    @Override
                    public void onFailure(Call<UserCanFlagModel> call, Throwable t) {
                        Utils.HideProgressDialog(progressDialog,getContext());
                    }

                    @Override
                    public void onResponse(Call<UserCanFlagModel> call, Response<UserCanFlagModel> response) {
                        Utils.HideProgressDialog(progressDialog,getContext());

                        // A missing body or status is ignored without any message. If flagging is
                        // allowed, the report activity starts for a result with request code 1
                        // from the hosting PostCommentActivity; if not, a toast is shown.
                        if (response.body() != null && response.body().getStatus() != null) {
                            if (response.body().getCanflag()) {
                                AddReportActivity_.intent(((PostCommentActivity) getContext()))
                                        .itemType(2)
                                        .position(row_post_comment.this.position)
                                        .postOrCommentId(tComment.getComment().getId())
                                        .startForResult(1);
                            } else {
                                App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", 1);
                            }
                        }
                    }
                });

    }

    @Click
    public void btnShare() {
        // The shared link is built from getIdEnc of the post held by PostCommentActivity, not from
        // this comment's id.
        new ShareDialog(getContext(), Constants.SERVER + "/Social/Wall/Post/" + ((PostCommentActivity) getContext()).tPost.getIdEnc());
    }

    /**
     * Shows the new local counts and highlight before the request is sent, so the tap responds at
     * once. The server's counts later overwrite the stored values on likedComment, but the row is
     * not redrawn then.
     */
    private void postLikeDisLike(final boolean isLike) {
        Map<String, Object> map = new HashMap<>();
        // The JSON body carries only the school id; the comment id, item type "2" and the
        // like/dislike choice are sent as separate call arguments.
        map.put("schoolId", ((PostCommentActivity) getContext()).userData.getSchoolId());

        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new JSONObject(map).toString());

        numOfLikes.setText(String.valueOf(tComment.getComment().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(tComment.getComment().getDisLikeCount()));

        // Highlights the pressed side only if its flag is now on. Undoing a like passes false, so
        // both sides end up neutral.
        updateLikeView(isLike, isLike ? tComment.getIsUserLiked() : tComment.getIsUserDisLiked());
        // Captures the comment bound at click time, so a response that arrives after the row is
        // rebound still updates that comment and not the new one.
        final Comment likedComment = tComment;
        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .postLikeDisLike(request, String.valueOf(tComment.getComment().getId()), "2", isLike?"true":"false")
                .enqueue(new Callback<LikeAndDisLikeModel>() {
                    @Override
                    public void onFailure(Call<LikeAndDisLikeModel> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<LikeAndDisLikeModel> call, Response<LikeAndDisLikeModel> response) {
                        // A network failure, a missing body, status or results, or an unsuccessful
                        // status all leave the locally adjusted counts in place.
                        if (response.body() == null || response.body().getStatus() == null || response.body().getResults() == null) {
                            return;
                        }
                        if (!response.body().getStatus().getSuccess()) {
                            return;
                        }

                        likedComment.getComment().setLikeCount(response.body().getResults().getLikeCount());
                        likedComment.getComment().setDisLikeCount(response.body().getResults().getDislikeCount());

                    }
                });
    }

    /**
     * Clears both highlights and then colors at most one side: isLike picks the side, and
     * isUserAction decides whether it is colored at all. Passing false for isUserAction leaves
     * both sides neutral. The like icon is tinted with MULTIPLY and the dislike icon with SRC_IN.
     */
    private void updateLikeView(boolean isLike, Boolean isUserAction) {
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        txtLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        txtDisLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfDisLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));

        if (isLike && isUserAction) {
            imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
            imgLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
            txtLike.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            numOfLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
        if (!isLike && isUserAction) {
            imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
            imgDisLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            txtDisLike.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            numOfDisLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }

    }
}
