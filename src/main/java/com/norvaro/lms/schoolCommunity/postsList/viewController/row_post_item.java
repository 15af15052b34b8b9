/*
 * Binds one school-community post into a reused row view and handles the row's like, dislike,
 * comment, report, share and attachment actions. bindViews casts the item to Datum and fills in
 * the author, school, text, age, avatar and counters. It then splits the post's files into images,
 * downloadable files and links, and rebuilds the attachment views from those lists. The like and
 * dislike handlers first change the post's counts and flags in place; postLikeDisLike then redraws
 * the counters, sends the vote and, on a successful reply, stores the server counts and rebinds
 * the row if it still shows that post. Comment, report and voting cast the context to
 * SchoolCommunityActivity, so the row only works inside that activity.
 */
package com.norvaro.lms.schoolCommunity.postsList.viewController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
import android.widget.Toast;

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
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Datum;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.schoolCommunity.postDetails.PostCommentActivity_;
import com.norvaro.lms.schoolCommunity.postsList.adapter.viewPhotoAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Row view for the post list; the public view fields are never assigned here and must be set
 * before bindViews runs, since bindViews dereferences every one of them without null checks.
 */
public class row_post_item extends LinearLayout implements ViewBinder<Object> {
    public TextView className;

    public TextView PostOwnerName;

    public TextView txtStatusMsg;

    public RecyclerView recyclerView;

    public TextView fromTime;

    public CircleImageView profilePic;

    public TextView numOfComments;
    public TextView numOfLikes;
    public TextView numOfDisLikes;
    public TextView numOfReports;
    public TextView numOfShares;

    public TextView txtLike;
    public TextView txtDisLike;
    public TextView txtReport;
    public TextView txtShare;

    public ImageView imgLike;
    public ImageView imgDisLike;
    public ImageView imgReport;
    public ImageView imgShare;

    /**
     * Clickable containers for the four actions; bindViews disables and dims them for parent
     * users.
     */
    public LinearLayout btnLike, btnDisLike, btnReport, btnShare;

    public LinearLayout linearComment;

    /**
     * Holds the generated download buttons; InitZipFile adds one per type-1 file and bindViews
     * empties it first.
     */
    public LinearLayout linearBtnZip;

    /**
     * Holds the generated link buttons; InitUrl adds one per type-2 file and bindViews empties it
     * first.
     */
    public LinearLayout linearTxtUrl;

    //===================== File Views ==============

    public ImageView feedImage;

    public TextView txtUrl;

    /**
     * Adapter position and post of the current bind; comment and report pass them on, and
     * postLikeDisLike compares tPost to decide whether to rebind.
     */
    public int position;
    public Datum tPost;


    public row_post_item(Context context) {
        super(context);
    }

    public row_post_item(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_post_item(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only delegates to the ViewBinder default method, so the handler is not stored in this row.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter DeleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(DeleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment BaseFragment) {
        ViewBinder.super.FragmentInstance(BaseFragment);
    }


    @Override
    public void bindViews(Object objpost, int position) {
        tPost = (Datum) objpost;
        this.position = position;

        PostOwnerName.setText(getPostOwnerName());

        // Falls back to an empty string when the post has no school, so text from a previous bind
        // is cleared.
        className.setText(tPost.getPost().getSchool() != null ? tPost.getPost().getSchool().getSchoolName() : "");

        // Content is rendered as HTML; null or empty content clears the text view.
        if (!TextUtils.isEmpty(tPost.getPost().getContentText()))
            txtStatusMsg.setText(Html.fromHtml(tPost.getPost().getContentText()));
        else
            txtStatusMsg.setText("");


        // Shows the post's age relative to now; if the stored date fails to parse, the exception
        // is swallowed and fromTime keeps whatever text it had before.
        try {
            fromTime.setText(Common.printDifference(App.sSimpleDateFormat.parse(tPost.getPost().getCreatedDate()), new Date()));
        } catch (ParseException e) {
        }

        // The avatar URL is the server base plus the user's image path; the default drawable shows
        // while loading and when loading fails.
        RequestCreator r = Picasso.with(getContext()).load(Constants.SERVER + tPost.getPost().getUser().getImagePath());
        r.placeholder(getContext().getResources().getDrawable(R.drawable.home_default_image));
        r.error(getContext().getResources().getDrawable(R.drawable.home_default_image));


        r.into(profilePic);


        numOfComments.setText(String.valueOf(tPost.getPost().getCommentCount()));


        numOfLikes.setText(String.valueOf(tPost.getPost().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(tPost.getPost().getDisLikeCount()));
        numOfReports.setText(String.valueOf(tPost.getPost().getFlagCounts()));
        numOfShares.setText(String.valueOf(tPost.getPost().getShareCounts()));

        // Resets both vote icons and texts to the neutral style before applying the user's vote,
        // because a reused row may still carry the highlight of another post.
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
        txtDisLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfDisLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));

        imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
        txtLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));

        // Each updateLikeView call first clears both highlights, so if both flags were true only
        // the dislike would stay highlighted.
        if (tPost.getIsUserLiked())
            updateLikeView(true, true);
        if (tPost.getIsUserDisLiked())
            updateLikeView(false, true);

        UserData userData = new UserData(getContext());

        // Parents can only read and comment: like, dislike, report and share are disabled and
        // drawn at half opacity.
        if (userData.getIsParent()) {
            btnDisLike.setEnabled(false);
            btnDisLike.setAlpha(.5f);
            btnLike.setEnabled(false);
            btnLike.setAlpha(.5f);
            btnReport.setEnabled(false);
            btnReport.setAlpha(.5f);
            btnShare.setEnabled(false);
            btnShare.setAlpha(.5f);
        }


        //==================================links

        linearTxtUrl.removeAllViews();
        // The containers and the three lists are emptied first; without this, a rebind of the same
        // row would stack a second set of buttons and images.
        linearBtnZip.removeAllViews();
        f_images.clear();
        f_zip.clear();
        f_path.clear();

        // Files with an empty path or URL are skipped. Type 0 goes to images, 1 to downloads and 2
        // to links; any other type is ignored.
        for (File file : tPost.getFiles()) {
            if (TextUtils.isEmpty(file.getPathOrUrl()))
                continue;

            if (file.getFileType() == 0)
                f_images.add(file);
            if (file.getFileType() == 1)
                f_zip.add(file);
            if (file.getFileType() == 2)
                f_path.add(file);


        }
        // Runs after the split, because the three builders read only the filled lists.
        InitUrl();
        InitZipFile();
        InitRecyclerViewFiles();

    }
    /**
     * Per-bind buckets of the post's files, refilled by bindViews; images feed the photo adapter,
     * paths become link buttons and zip entries become download buttons.
     */
    public ArrayList<File> f_images = new ArrayList<>();
    public ArrayList<File> f_path = new ArrayList<>();
    public ArrayList<File> f_zip = new ArrayList<>();
    /**
     * Hides the image list when there are no images. One image uses a single-column
     * LinearLayoutManager; two or more use a two-column vertical staggered grid, so 3 images fill
     * two columns.
     */
    private void InitRecyclerViewFiles() {

        if (f_images != null && f_images.size() > 0) {
            recyclerView.setVisibility(VISIBLE);

            viewPhotoAdapter adapter = new viewPhotoAdapter(getContext(), f_images);

            if (f_images.size() == 1)
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            else
                recyclerView.setLayoutManager((new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)));

            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(GONE);
        }


    }

    /**
     * Adds one link button per type-2 file and hides txtUrl; with no links txtUrl is left as it
     * was.
     */
    private void InitUrl() {

        for (final File  urlFile : f_path) {


            txtUrl.setVisibility(GONE);
            // The size comes from the d120 and d40 dimension resources, while the 8 margins are
            // raw pixels because setMargins takes pixels.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen.d120), (int) getContext().getResources().getDimension(R.dimen.d40));

            Button button = new Button(getContext());
            lparams.setMargins(8, 0, 8, 0);
            // The view id is taken from the file id, so each generated button carries its
            // attachment's id.
            button.setId(urlFile.getId());
            button.setText(urlFile.getName());

            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);


            // getColor with a theme argument exists from API 23; the N check picks it on newer
            // devices and the one-argument form below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                button.setTextColor(getContext().getResources().getColor(R.color.blue, null));
            } else {
                button.setTextColor(getContext().getResources().getColor(R.color.blue));
            }


            button.setBackgroundColor(Color.rgb(245, 249, 253));

            linearTxtUrl.addView(button, lparams);



            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured urlFile means each button opens its own link through
                    // Common.openWebPage.
                    Common.openWebPage(getContext(),urlFile.getPathOrUrl());
                }
            });
        }

    }




    /**
     * Adds one download button per type-1 file. A click downloads the file into the LMS folder of
     * external storage, under its own name, and then offers to open it.
     */
    private void InitZipFile() {

        for (final File  zipFile : f_zip) {


            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams((int) getContext().getResources().getDimension(R.dimen.d120), (int) getContext().getResources().getDimension(R.dimen.d40));

            Button button = new Button(getContext());
            lparams.setMargins(8, 0, 8, 0);
            button.setId(zipFile.getId());
            button.setText(zipFile.getName());

            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                button.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark, null));
            } else {
                button.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
            }


            button.setBackgroundColor(Color.rgb(245, 249, 253));

            linearBtnZip.addView(button, lparams);



            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The file name comes from the server, so the target path is checked first: a
                    // name such as ../a.zip resolves outside LMS and the click ends with an error
                    // toast before any download.
                    java.io.File downloadDir = new java.io.File(Environment.getExternalStorageDirectory() + "/LMS");
                    if (!isInsideFolder(downloadDir, new java.io.File(downloadDir, zipFile.getName()))) {
                        App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                        return;
                    }

                    // A progress dialog stays open until the download completes or fails; both
                    // callbacks dismiss it.
                    SweetAlertDialog sPDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText("").setContentText("يتم التحميل الآن");
                    sPDialog.show();
                    final SweetAlertDialog finalSPDialog = sPDialog;



                    // Source is server base plus the file's path; target folder and name match the
                    // path checked above, so the file lands where Common.openFile later looks.
                    ANRequest.DownloadBuilder const_download = AndroidNetworking.download(Constants.SERVER + zipFile.getPathOrUrl(), Environment.getExternalStorageDirectory() + "/LMS", zipFile.getName()).setTag("downloadTest").setPriority(Priority.MEDIUM);

                    ANRequest download = const_download.build();




                    // The progress callback is empty; the dialog shows no percentage.
                    download.setDownloadProgressListener(new DownloadProgressListener() {
                      @Override
                      public void onProgress(long progress, long totalBytes) {



                      }
                  });


                    download.startDownload(new DownloadListener() {
                                   @Override
                                   public void onDownloadComplete() {

                                       finalSPDialog.dismiss();

                                       // The callback can arrive after the screen is gone, so no
                                       // dialog is shown without a context or when the hosting
                                       // activity is finishing.
                                       if (getContext() == null)
                                           return;

                                       if (getContext() instanceof AppCompatActivity) {
                                           AppCompatActivity activity = (AppCompatActivity) getContext();
                                           if (activity.isFinishing()) {
                                               // activity is no longer valid, don't do anything!
                                               return;
                                           }
                                       }

                                       // Success dialog with confirm and cancel; cancel only
                                       // closes it, confirm closes it and opens the saved file
                                       // from the same LMS path.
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
                                                       Common.openFile(new java.io.File(Environment.getExternalStorageDirectory() + "/"
                                                                       + "LMS",
                                                               zipFile.getName()),
                                                               getContext());
                                                   }
                                               })
                                               .show();

                                   }

                                   @Override
                                   public void onError(ANError anError) {
                                       finalSPDialog.dismiss();
                                       App.Toast("حدث خطأ", Toast.LENGTH_LONG);
                                   }
                               }
                    );

                }


            });
        }
    }

    /**
     * Compares canonical paths so ../ parts and symbolic links are resolved. Adding the separator
     * stops a sibling such as /sd/LMS2/a from matching /sd/LMS, and the folder itself (an empty
     * name) does not count as inside. An IOException counts as outside.
     */
    private static boolean isInsideFolder(java.io.File folder, java.io.File file) {
        try {
            String base = folder.getCanonicalPath() + java.io.File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * Builds the display name. Post type 2 prefixes the school name and type 1 the classroom name,
     * each in parentheses, for example "( Grade 5 ) Ali Omar Saleh". Other types, or a missing or
     * empty name, give no prefix, so the result starts with a space.
     */
    private String getPostOwnerName() {

        String userTypeBefore = "";


        if (tPost.getPost().getPostType() == 2) {
            if (tPost.getPost().getSchool() != null)
                if (!TextUtils.isEmpty(tPost.getPost().getSchool().getSchoolName()))
                    userTypeBefore = "( " + tPost.getPost().getSchool().getSchoolName() + " )";
        } else if (tPost.getPost().getPostType() == 1) {
            if (tPost.getPost().getClassRoom() != null)
                if (!TextUtils.isEmpty(tPost.getPost().getClassRoom().getClassroomName()))
                    userTypeBefore = "( " + tPost.getPost().getClassRoom().getClassroomName() + " )";
        } else {
            userTypeBefore = "";
        }

        String userType = tPost.getPost().getUser().getFirstName() + " " + tPost.getPost().getUser().getSecondName() + " " + tPost.getPost().getUser().getFamilyName();
        return String.valueOf(userTypeBefore + " " + userType);
    }

    /**
     * Expects btnLike or btnDisLike to have already changed the counts and flags, so the screen
     * updates before the server answers.
     */
    private void postLikeDisLike(boolean like) {
        Map<String, String> map = new HashMap<String, String>();
        // The request body is a JSON object whose only key is schoolId, read from the activity's
        // user data.
        map.put("schoolId", ((SchoolCommunityActivity) getContext()).userData.getSchoolId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        numOfLikes.setText(String.valueOf(tPost.getPost().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(tPost.getPost().getDisLikeCount()));
        // Highlights only the button just pressed, using its new flag; pressing it again turns the
        // flag off and leaves both buttons neutral.
        updateLikeView(like, like ? tPost.getIsUserLiked() : tPost.getIsUserDisLiked());


        serviesInterface servies = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        // Captures the post voted on, so a reply that arrives after the row was rebound to another
        // post still updates the correct Datum.
        final Datum likedPost = tPost;
        // Sends the post id, the literal "1" and "true" for like or "false" for dislike.
        servies.postLikeDisLike(body, String.valueOf(tPost.getPost().getId()), "1", like ? "true" : "false").enqueue(new Callback<LikeAndDisLikeModel>() {
            @Override
            public void onResponse(Call<LikeAndDisLikeModel> call, Response<LikeAndDisLikeModel> response) {
                if (response.body() != null && response.body().getStatus() != null)
                    if (response.body().getResults() != null) {
                        // A reply marked unsuccessful, or missing its body, status or results,
                        // keeps the local counts; onFailure does the same.
                        if (!response.body().getStatus().getSuccess()) {
                            return;
                        }

                        likedPost.getPost().setLikeCount(response.body().getResults().getLikeCount());
                        likedPost.getPost().setDisLikeCount(response.body().getResults().getDislikeCount());
                        // When the row still shows this post, rebinding redraws the whole row,
                        // file buttons included, with the server's counts.
                        if (tPost == likedPost)
                            bindViews(tPost, position);
                    }

            }

            @Override
            public void onFailure(Call<LikeAndDisLikeModel> call, Throwable t) {

            }
        });
    }

    /**
     * Clears both highlights and then colours at most one side: like when like and isUserLiked are
     * both true, dislike when like is false and isUserLiked is true. The flag arrives boxed, so a
     * null value would throw on unboxing.
     */
    private void updateLikeView(boolean like, Boolean isUserLiked) {
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        txtLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        txtDisLike.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));
        numOfDisLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.feed_msg));

        if (like && isUserLiked) {
            imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
            imgLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
            txtLike.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            numOfLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
        if (!like && isUserLiked) {
            imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
            imgDisLike.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            txtDisLike.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            numOfDisLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
    }


    /**
     * Toggles the dislike. Example: likes 4, dislikes 2, user had liked: likes become 3, the like
     * flag clears, dislikes become 3 and the dislike flag sets. Pressing it again brings dislikes
     * back to 2.
     */
    public void btnDisLike() {
        tPost.getPost().setDisLikeCount(tPost.getIsUserDisLiked() ?
                tPost.getPost().getDisLikeCount() - 1 : tPost.getPost().getDisLikeCount() + 1);
        if (tPost.getIsUserLiked()) {
            tPost.getPost().setLikeCount(tPost.getPost().getLikeCount() - 1);
            tPost.setIsUserLiked(!tPost.getIsUserLiked());
        }

        tPost.setIsUserDisLiked(!tPost.getIsUserDisLiked());
        postLikeDisLike(false);

    }

    /**
     * Mirror of btnDisLike. Example: likes 5, dislikes 3, user had disliked: dislikes become 2,
     * the dislike flag clears, likes become 6 and the like flag sets. Pressing again brings likes
     * back to 5.
     */
    public void btnLike() {
        tPost.getPost().setLikeCount(tPost.getIsUserLiked() ?
                tPost.getPost().getLikeCount() - 1 : tPost.getPost().getLikeCount() + 1);

        if (tPost.getIsUserDisLiked()) {
            tPost.getPost().setDisLikeCount(tPost.getPost().getDisLikeCount() - 1);
            tPost.setIsUserDisLiked(!tPost.getIsUserDisLiked());
        }

        tPost.setIsUserLiked(!tPost.getIsUserLiked());
        postLikeDisLike(true);
    }

    public void linearComment() {
        // Opens the comment screen for result with request code 2, passing the post and its list
        // position so the activity can match the result to the row.
        PostCommentActivity_.intent((SchoolCommunityActivity) getContext()).position(position).tPost(tPost).startForResult(2);
    }

    /**
     * Shows a progress dialog and asks the server whether this user may still flag the post. If
     * yes, it opens the report screen for result with code 2; if not, it shows a toast.
     */
    public void btnReport() {

        ProgressDialog mProgressDialog = ProgressDialog.getInstance(getContext());
        Utils.ShowProgressDialog(mProgressDialog,getContext());

        serviesInterface servies = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
        servies.getUserCanFlag(String.valueOf(tPost.getPost().getId()), "1").enqueue(new Callback<UserCanFlagModel>() {
            @Override
            public void onResponse(Call<UserCanFlagModel> call, Response<UserCanFlagModel> response) {
                Utils.HideProgressDialog(mProgressDialog,getContext());
                // A reply without a body or status only hides the dialog, and no screen opens.
                if (response.body() != null && response.body().getStatus() != null)
                    if (response.body().getCanflag()) {

                        // Item type 1 together with the post id and position identifies the
                        // reported post for the report screen.
                        AddReportActivity_
                                .intent((SchoolCommunityActivity) getContext())
                                .itemType(1)
                                .position(position)
                                .postOrCommentId(tPost.getPost().getId())
                          .startForResult(2);

                    } else {
                        App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", Toast.LENGTH_LONG);
                    }
            }

            @Override
            public void onFailure(Call<UserCanFlagModel> call, Throwable t) {
                Utils.HideProgressDialog(mProgressDialog,getContext());
            }
        });



    }

    public void btnShare() {
        // The shared link is the server base plus the wall path and the post's getIdEnc value.
        new ShareDialog(getContext(), Constants.SERVER + "/Social/Wall/Post/" + tPost.getIdEnc());
    }


}
