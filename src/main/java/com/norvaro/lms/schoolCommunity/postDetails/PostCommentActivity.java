/*
 * Shows one community post in full, with its comments and attachments, and lets the user react to
 * it. The post arrives as the tPost extra. After views are bound, initData fills the header,
 * counters and reaction colours, sorts the post's files into image, download and link lists, and
 * builds views for each, then the comment list is attached. Like, dislike, report, comment and
 * download actions change tPost in place and call the server through Retrofit or
 * AndroidNetworking. Changes that the server or a child screen confirms set b_dataChanged, so
 * leaving with back returns RESULT_OK to the launching screen.
 */
package com.norvaro.lms.schoolCommunity.postDetails;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.ShareDialog;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.schoolCommunity.addComment.AddCommentActivity_;
import com.norvaro.lms.schoolCommunity.addReport.model.UserCanFlagModel;
import com.norvaro.lms.schoolCommunity.addReport.viewController.AddReportActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike.LikeAndDisLikeModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Comment;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Datum;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.schoolCommunity.postsList.adapter.viewPhotoAdapter;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.common.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@EActivity(R.layout.activity_appbar_post_comment)
public class PostCommentActivity extends BaseActivity {
    /**
     * Set once a like or dislike is accepted by the server, or a report or comment screen returns
     * RESULT_OK; onBackPressed reads it to choose the result code.
     */
    public boolean b_dataChanged = false;

    /**
     * The post shown here. Like, dislike, flag and comment changes are written straight into this
     * object rather than into a copy.
     */
    @Extra
    public Datum tPost;
    /**
     * Passed on unchanged to the report screen so the caller can tell which post was reported.
     */
    @Extra
    public int position;
    @ViewById
    public TextView txtStatusMsg, PostOwnerName, className, fromTime;
    @ViewById
    public TextView numOfLikes, numOfDisLikes, numOfShares, numOfReports;
    @ViewById
    public CircleImageView profilePic;
    @ViewById
    public ImageView imgLike, imgDisLike, imgShare, imgReport, feedImage;
    @ViewById
    public TextView txtLike, txtDisLike, txtShare, txtReport, txtUrl;
    @ViewById
    public LinearLayout linearComment, btnLike, btnDisLike, btnShare, btnReport;
    @ViewById
    public LinearLayout linearTxtUrl, linearBtnZip;
    @ViewById(R.id.scrollView)
    public NestedScrollView scrollView;
    @ViewById
    public RecyclerView recyclerView, recyclerViewComments;
    public DataAdapter madapter;
    /**
     * Filled by initData from tPost.getFiles(): type 0 goes to f_images, type 1 to f_zip and type
     * 2 to f_path. Files with an empty path or URL go nowhere.
     */
    public ArrayList<File> f_images = new ArrayList<>();
    public ArrayList<File> f_path = new ArrayList<>();
    public ArrayList<File> f_zip = new ArrayList<>();

    /**
     * Created in AfterView before any click can happen; postLikeDisLike reads the school id from
     * it.
     */
    public UserData userData;

    private void InitRecyclerViewComments() {

        // The adapter is built over tPost.getComments(), the same list that onActivityResult
        // appends to before calling notifyDataSetChanged on this adapter.
        madapter = new DataAdapter(R.layout.row_post_comment, tPost.getComments(), recyclerViewComments);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewComments.setLayoutManager(mLayoutManager);
        recyclerViewComments.setItemAnimator(new DefaultItemAnimator());

        recyclerViewComments.setAdapter(madapter);
        // Asks the scroll view's parent to give focus to the scroll view once the comment list has
        // been attached.
        scrollView.getParent().requestChildFocus(scrollView, scrollView);

    }

    private void InitRecyclerViewFiles() {

        // With no images the photo list is hidden, so no empty grid takes up space.
        if (f_images != null && f_images.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            viewPhotoAdapter adapter = new viewPhotoAdapter(this, f_images);
            // A single image gets a full-width linear list; two or more use a two-column staggered
            // grid, so three images fill two columns.
            if (f_images.size() == 1)
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            else
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));


            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    private void InitUrl() {
        // Each link file becomes a button added to linearTxtUrl. initData empties that container
        // first, so calling it again does not duplicate buttons.
        for (final File file : f_path) {

            // The placeholder text is hidden only when the loop runs, so it stays visible when the
            // post has no links.
            txtUrl.setVisibility(View.GONE);
            // Each button is sized from the d120 by d40 dimensions; setMargins takes raw pixels,
            // so the 8 side margins are not scaled by density.
            LinearLayout.LayoutParams button = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.d120)
                    , (int) getResources().getDimension(R.dimen.d40));

            final Button btnSubmit = new Button(this);

            button.setMargins(8, 0, 8, 0);

            // The button id is the file's id, which lets each generated button be told apart.
            btnSubmit.setId(file.getId());
            btnSubmit.setText(file.getName());
            btnSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);
            // The two-argument getColor exists only from API 24 (N), so older devices fall back to
            // the deprecated one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                btnSubmit.setTextColor(getResources().getColor(R.color.blue, null));
            } else {
//                noinspection deprecation
                btnSubmit.setTextColor(getResources().getColor(R.color.blue));
            }
            btnSubmit.setBackgroundColor(Color.rgb(245, 249, 253));

            linearTxtUrl.addView(btnSubmit, button);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored path or URL is handed as it is to Common.openWebPage; no server
                    // prefix is added, unlike downloads.
                    Common.openWebPage(PostCommentActivity.this, file.getPathOrUrl());
                }
            });
        }

    }

    private void InitZipFile() {
        // Each downloadable file gets a button with the PDF icon. A click downloads it from
        // Constants.SERVER plus its path into the LMS folder of external storage, under the file's
        // own name.
        for (final File file : f_zip) {

            LinearLayout.LayoutParams button = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.d120)
                    , (int) getResources().getDimension(R.dimen.d40));

            Button btnSubmit = new Button(this);
            button.setMargins(8, 0, 8, 0);

            btnSubmit.setId(file.getId());
            btnSubmit.setText(file.getName());
            btnSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                btnSubmit.setTextColor(getResources().getColor(R.color.colorPrimaryDark, null));
            } else {
//                noinspection deprecation
                btnSubmit.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            btnSubmit.setBackgroundColor(Color.rgb(245, 249, 253));
            linearBtnZip.addView(btnSubmit, button);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is checked first, so a name that would resolve outside the LMS
                    // folder only shows a toast and starts no download.
                    if (!isInsideFolder(Environment.getExternalStorageDirectory() + "/LMS", file.getName())) {
                        App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                        return;
                    }
                    final SweetAlertDialog pDialog = new SweetAlertDialog(PostCommentActivity.this, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText("")
                            .setContentText("يتم التحميل الآن");

                    pDialog.show();
                    // The target folder and file name here must match the ones passed to
                    // isInsideFolder above and to Common.openFile on success.
                    ANRequest.DownloadBuilder downloadRequestBuilder = AndroidNetworking.download(Constants.SERVER + file.getPathOrUrl(), Environment.getExternalStorageDirectory() + "/LMS", file.getName());
                    downloadRequestBuilder.setTag("downloadTest");
                    downloadRequestBuilder.setPriority(Priority.MEDIUM);

                    final ANRequest downloadRequest = downloadRequestBuilder.build();
                    downloadRequest.setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                            // do anything with progress
                        }
                    });
                    downloadRequest.startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // This pDialog is still the progress dialog from the click handler;
                            // the success dialog declared below is a new local with the same name.
                            pDialog.dismiss();

                            // If the activity is already finishing when the download ends, no
                            // success dialog is shown.
                            if (isFinishing())
                                return;
                            final SweetAlertDialog pDialog = new SweetAlertDialog(PostCommentActivity.this, SweetAlertDialog.SUCCESS_TYPE)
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
                                            // Opens the saved file from the same folder and name
                                            // it was downloaded to.
                                            Common.openFile(new java.io.File(Environment.getExternalStorageDirectory() + "/LMS", file.getName()), PostCommentActivity.this);
                                        }
                                    });
                            pDialog.show();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A failed download closes the progress dialog and shows a toast; the
                            // user can tap the button again.
                            pDialog.dismiss();
                            App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                        }
                    });

                }
            });
        }
    }


    /**
     * Resolves both paths canonically and checks that the file stays under the folder. For folder
     * /sdcard/LMS, name a.zip resolves to /sdcard/LMS/a.zip and passes, while ../a.zip resolves to
     * /sdcard/a.zip and fails. The added separator stops /sdcard/LMSx from matching. A null name
     * or an IOException gives false.
     */
    private static boolean isInsideFolder(String folder, String name) {
        if (name == null)
            return false;
        try {
            java.io.File base = new java.io.File(folder);
            String basePath = base.getCanonicalPath() + java.io.File.separator;
            return new java.io.File(base, name).getCanonicalPath().startsWith(basePath);
        } catch (java.io.IOException e) {
            return false;
        }
    }


    /**
     * Runs after AndroidAnnotations binds the views. userData has to be set before any click
     * reaches postLikeDisLike, and initData runs before the comment list is attached.
     */
    @AfterViews
    public void AfterView() {
        userData = new UserData(PostCommentActivity.this);
        initData();
        InitRecyclerViewComments();
    }

    @Click(R.id.btnSubmitComment)
    public void addComment() {
        // Opens the comment editor with item type 2 for this post. Request code 2 is read in
        // onActivityResult, which appends the returned Comment.
        AddCommentActivity_.intent(this).itemType(2).postOrCommentId(tPost.getPost().getId()).startForResult(2);
    }


    /**
     * Builds the header name: a school name for post type 2 or a classroom name for type 1, in
     * parentheses, then the user's three names. A type 1 post in classroom 5A gives "( 5A ) First
     * Second Family". With no prefix the string starts with one space.
     */
    private String getPostOwnerName() {
        String extraPost = "";
        if (tPost.getPost().getPostType() == 2) { //school
            if (tPost.getPost().getSchool() != null && !TextUtils.isEmpty(tPost.getPost().getSchool().getSchoolName())) {
                extraPost += "( " + (tPost.getPost().getSchool().getSchoolName()) + " )";
            }
        } else if (tPost.getPost().getPostType() == 1) //classRoom
        {
            if (tPost.getPost().getClassRoom() != null && !TextUtils.isEmpty(tPost.getPost().getClassRoom().getClassroomName())) {
                extraPost += "( " + (tPost.getPost().getClassRoom().getClassroomName()) + " )";
            }
        }
        return extraPost + " " + tPost.getPost().getUser().getFirstName() + " " + tPost.getPost().getUser().getSecondName() + " " + tPost.getPost().getUser().getFamilyName();
    }

    private void initData() {
        PostOwnerName.setText(getPostOwnerName());
        className.setText(tPost.getPost().getSchool() != null ? tPost.getPost().getSchool().getSchoolName() : "");
        // The post text is parsed as HTML, so markup in the content is rendered rather than shown
        // as text.
        txtStatusMsg.setText(Html.fromHtml(tPost.getPost().getContentText()));
        try {
            // A creation date that cannot be parsed leaves fromTime as it was, without an error.
            fromTime.setText(Common.printDifference(App.sSimpleDateFormat.parse(tPost.getPost().getCreatedDate()), new Date()));
        } catch (ParseException e) {
        }

        RequestCreator rc = Picasso.with(this).load(Constants.SERVER + tPost.getPost().getUser().getImagePath());
        rc.placeholder(getResources().getDrawable(R.drawable.home_default_image));
        rc.error(getResources().getDrawable(R.drawable.home_default_image));
        rc.into(profilePic);

        // Counters show the stored values. Only like, dislike and flag counts are changed later on
        // this screen.
        numOfLikes.setText(String.valueOf(tPost.getPost().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(tPost.getPost().getDisLikeCount()));
        numOfReports.setText(String.valueOf(tPost.getPost().getFlagCounts()));
        numOfShares.setText(String.valueOf(tPost.getPost().getShareCounts()));

        //default
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
        txtDisLike.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));
        numOfDisLikes.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));

        imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
        txtLike.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));
        numOfLikes.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));


        if (tPost.getIsUserLiked()) {
            updateLikeView(true, true);
        }
        if (tPost.getIsUserDisLiked()) {
            updateLikeView(false, true);
        }
        // Parent accounts see the post but cannot like, dislike, report or share; those four
        // buttons are disabled and drawn at half opacity.
        if (new UserData(PostCommentActivity.this).getIsParent()) {
            btnDisLike.setEnabled(false);
            btnDisLike.setAlpha(0.5f);
            btnLike.setEnabled(false);
            btnLike.setAlpha(0.5f);
            btnReport.setEnabled(false);
            btnReport.setAlpha(0.5f);
            btnShare.setEnabled(false);
            btnShare.setAlpha(0.5f);
        }

        // Views and lists are emptied first so the files are never added twice if initData runs
        // again.
        linearTxtUrl.removeAllViews();
        linearBtnZip.removeAllViews();
        f_images.clear();
        f_zip.clear();
        f_path.clear();
        for (File file : tPost.getFiles()) {
            if (!TextUtils.isEmpty(file.getPathOrUrl())) {

                if (file.getFileType() == 0)
                    f_images.add(file);
                if (file.getFileType() == 1)
                    f_zip.add(file);
                if (file.getFileType() == 2)
                    f_path.add(file);
            }
        }
        InitUrl();
        InitZipFile();
        InitRecyclerViewFiles();

    }


    /**
     * Shows the counts already changed on tPost by the click handler, recolours the buttons, then
     * sends the reaction. The JSON body holds only schoolId; the post id, "1" and "true" for a
     * like or "false" for a dislike go as call arguments.
     */
    private void postLikeDisLike(final boolean isLike) {

        Map<String, String> request = new HashMap<>();
        request.put("schoolId", userData.getSchoolId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(request).toString());

        numOfLikes.setText(String.valueOf(tPost.getPost().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(tPost.getPost().getDisLikeCount()));

        // For a like, the like button is highlighted only if tPost now marks the post as liked;
        // the same holds for a dislike.
        updateLikeView(isLike ? true : false, isLike ? tPost.getIsUserLiked() : tPost.getIsUserDisLiked());

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .postLikeDisLike(body, String.valueOf(tPost.getPost().getId()), "1", (isLike) ? "true" : "false")
                .enqueue(new Callback<LikeAndDisLikeModel>() {
                    @Override
                    public void onResponse(Call<LikeAndDisLikeModel> call, Response<LikeAndDisLikeModel> response) {

                        // Only a response with body, status and results all present, and a
                        // successful status, is used. The server's counts then replace the local
                        // ones on tPost, and the screen is marked as changed.
                        if (response.body() != null && response.body().getStatus() != null && response.body().getResults() != null) {
                            if (!response.body().getStatus().getSuccess())
                                return;
                            b_dataChanged = true;
                            tPost.getPost().setLikeCount(response.body().getResults().getLikeCount());
                            tPost.getPost().setDisLikeCount(response.body().getResults().getDislikeCount());
                        }
                    }

                    @Override
                    public void onFailure(Call<LikeAndDisLikeModel> call, Throwable t) {

                    }
                });
    }

    /**
     * Resets both buttons to the neutral colour, then highlights at most one: the like button when
     * isLict and isSelected are both true, the dislike button when isLict is false and isSelected
     * is true. isSelected is unboxed, so a null value would throw.
     */
    private void updateLikeView(boolean isLict, Boolean isSelected) {
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        txtLike.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));
        numOfLikes.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));

        txtDisLike.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));
        numOfDisLikes.setTextColor(ContextCompat.getColor(this, R.color.feed_msg));


        if (isLict && isSelected) {
            imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
            imgLike.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
            txtLike.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            numOfLikes.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        if (!isLict && isSelected) {
            imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
            imgDisLike.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            txtDisLike.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            numOfDisLikes.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    @Click(R.id.btnLike)
    public void btnLike() {
        // Toggles the user's like with matching count changes. Liked with 5 likes gives 4 and not
        // liked. Not liked but disliked, with 5 likes and 3 dislikes, gives 6 likes, 2 dislikes,
        // liked and not disliked.
        tPost.getPost().setLikeCount(tPost.getIsUserLiked() ? tPost.getPost().getLikeCount() - 1 : tPost.getPost().getLikeCount() + 1);
        if (tPost.getIsUserDisLiked()) {
            tPost.getPost().setDisLikeCount(tPost.getPost().getDisLikeCount() - 1);
            tPost.setIsUserDisLiked(!tPost.getIsUserDisLiked());
        }
        tPost.setIsUserLiked(!tPost.getIsUserLiked());
        postLikeDisLike(true);
    }

    @Click(R.id.btnDisLike)
    public void btnDisLike() {
        // Mirror of btnLike: toggles the dislike and, if the post was liked, removes that like and
        // lowers its count by one.
        tPost.getPost().setDisLikeCount(tPost.getIsUserDisLiked() ? tPost.getPost().getDisLikeCount() - 1 : tPost.getPost().getDisLikeCount() + 1);
        if (tPost.getIsUserLiked()) {
            tPost.getPost().setLikeCount(tPost.getPost().getLikeCount() - 1);
            tPost.setIsUserLiked(!tPost.getIsUserLiked());
        }
        tPost.setIsUserDisLiked(!tPost.getIsUserDisLiked());
        postLikeDisLike(false);
    }

    @Click(R.id.btnShare)
    public void btnShare() {
        // The share link is built from the server address, the wall post path and the post's
        // encoded id.
        new ShareDialog(this, Constants.SERVER + "/Social/Wall/Post/" + tPost.getIdEnc());
    }

    @Click(R.id.btnReport)
    public void btnReport() {
        // The progress dialog is hidden in both the response and the failure callback, so it never
        // stays open after the check ends.
        final ProgressDialog progressDialog = ProgressDialog.getInstance(PostCommentActivity.this);
        Utils.ShowProgressDialog(progressDialog, PostCommentActivity.this);

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .getUserCanFlag(String.valueOf(tPost.getPost().getId()), "1").enqueue(new Callback<UserCanFlagModel>() {
            @Override
            public void onResponse(Call<UserCanFlagModel> call, Response<UserCanFlagModel> response) {
                Utils.HideProgressDialog(progressDialog, PostCommentActivity.this);
                // A response without a body or status does nothing more. Otherwise getCanflag
                // decides between opening the report screen and showing a toast.
                if (response.body() != null && response.body().getStatus() != null) {

                    if (response.body().getCanflag()) {
                        // Request code 3 is handled in onActivityResult (1 is a comment's report).
                        AddReportActivity_.intent(PostCommentActivity.this)
                                .itemType(1)
                                .position(position)
                                .postOrCommentId(tPost.getPost().getId())
                                .startForResult(3);
                    } else {
                        App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", Toast.LENGTH_LONG);
                    }

                }
            }

            @Override
            public void onFailure(Call<UserCanFlagModel> call, Throwable t) {
                Utils.HideProgressDialog(progressDialog, PostCommentActivity.this);
            }
        });
    }

    @Click(R.id.iv_back)
    public void iv_back() {
        // Goes through onBackPressed so the back icon returns the same result as the system back
        // key.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A report on a comment returns the comment's adapter position in the result extra, 0 if
        // missing, and that comment's flag count goes up by one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            b_dataChanged = true;
            int result = data.getIntExtra("result", 0);
            ((Comment) madapter.getItem(result)).getComment().setFlagCounts(((Comment) madapter.getItem(result)).getComment().getFlagCounts() + 1);
            madapter.notifyDataSetChanged();
        }
        // A report on the post itself raises the post's flag count and refreshes its counter.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            b_dataChanged = true;
            tPost.getPost().setFlagCounts(tPost.getPost().getFlagCounts() + 1);
            numOfReports.setText(String.valueOf(tPost.getPost().getFlagCounts()));
        }
        // A new comment arrives as a serializable Comment extra. It is appended to the post's
        // list, which the adapter shows, and the comment count goes up by one.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            b_dataChanged = true;
            Comment comment = (Comment) data.getExtras().getSerializable("Comment");
            tPost.getComments().add(comment);
            tPost.getPost().setCommentCount(tPost.getPost().getCommentCount() + 1);
            madapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // After any change the result is RESULT_OK so the caller can refresh. Without changes the
        // default back handling returns RESULT_CANCELED.
        if (b_dataChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
