/*
 * Shows one post from the shared PostsOfPublicPageTeacherModel singleton, picked by the "pos"
 * argument, with its author, text, age, attachments, counters and comments, and lets the teacher
 * like, dislike, share, report or comment on it. onCreateView resolves the position, binds views
 * in initUI and fills them in setData, then onViewCreated attaches the comment adapter and
 * onResume reloads comments from the singleton whenever the fragment returns. Votes go to the
 * server while counts change locally and the parent list is asked to refresh that row. Reporting
 * runs as a server permission check answered in updateWithPosion, then a report screen whose
 * result arrives in onActivityResult.
 */
package com.norvaro.lms.teacher.socialteacher.viewcontrollers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.Datum;
import com.norvaro.lms.student.social.model.File_;
import com.norvaro.lms.student.social.model.basemodel.LikeAndDisLikeModel;
import com.norvaro.lms.student.social.model.basemodel.UserCanFlagModel;
import com.norvaro.lms.student.social.viewcontrollers.AddReportActivityViewController;
import com.norvaro.lms.student.social.viewcontrollers.ShareDialog;
import com.norvaro.lms.teacher.socialteacher.adapters.CommentsTeacherAdapter;
import com.norvaro.lms.teacher.socialteacher.adapters.PhotoTeacherAdapterDetails;
import com.norvaro.lms.teacher.socialteacher.models.PostsOfPublicPageTeacherModel;
import com.norvaro.lms.common.Constants;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements both callback interfaces so the network models it calls can answer back:
 * updateWithPosion handles the report permission reply, error closes the progress dialog, and
 * update does nothing.
 */
public class PostsTeacherCommentsViewController extends Fragment implements UpdatablePosition, Updatable {

    /**
     * Cached handle to the singleton; post below is the element of its data list at listPos.
     */
    private PostsOfPublicPageTeacherModel postsOfPublicPage;
    /**
     * The post being displayed; like and dislike clicks change its counts and flags directly.
     */
    Datum post;

    public TextView numOfLikes, numOfDisLikes, txtStatusMsg, txtUrl, className, fromTime, PostOwnerName, numOfReports, numOfShares;
    private FloatingActionButton addComment;
    public ImageView imgLike, imgDisLike, imgReport, imgShare, feedImage;
    public TextView txtLike, txtDisLike, txtReport, txtShare;
    public CircleImageView profilePic;
    private RecyclerView recyclerView, rView;
    public LinearLayout btnLike, btnDisLike;

    public LinearLayout btnShare;
    public LinearLayout btnReport;
    public LinearLayout linearBtnZip;
    public LinearLayout linearTxtUrl;
    private PhotoTeacherAdapterDetails photoAdapterDetails;
    /**
     * Parent list fragment, set only by the one-argument constructor; when it is null, change()
     * skips asking it to refresh the row.
     */
    PostsTeacherFragmentViewController fragmentViewController;
    /**
     * Attachments of file type 0 gathered by setData for the photo list; a new list is built on
     * each call.
     */
    private ArrayList<File_> filesPhotos;
    PostsTeacherCommentsViewController postsTeacherCommentsViewController;
    /**
     * Backing list handed to CommentsTeacherAdapter; it is cleared and refilled in place rather
     * than replaced so the adapter keeps seeing the same list object.
     */
    private List<Comment> commentsList = new ArrayList<>();

    private CommentsTeacherAdapter commentsAdapter;
    /**
     * Index of the post in the singleton's data list, read from the "pos" argument and clamped so
     * it is never below 0.
     */
    private int listPos;
    /**
     * Kept across view recreation so a later onCreateView reuses the inflated layout instead of
     * inflating it again.
     */
    View rootView;
    private ProgressDialog progressDialog;
    Context context;

    /**
     * Used when the system recreates the fragment; fragmentViewController then stays null.
     */
    public PostsTeacherCommentsViewController() {

    }

    /**
     * The argument is cast to PostsTeacherFragmentViewController, so passing any other fragment
     * type throws ClassCastException here.
     */
    public PostsTeacherCommentsViewController(Fragment fragmentViewController) {
        super();
        this.fragmentViewController = (PostsTeacherFragmentViewController) fragmentViewController;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads comments each time the fragment resumes, which picks up a comment added in
        // AddTeacherCommentActivityViewController after it returns. The adapter already exists
        // here because onViewCreated runs before onResume. An index past the end of the data list
        // is swallowed, leaving the old comments on screen.
        if (PostsOfPublicPageTeacherModel.getInstance().getStatus() != null && PostsOfPublicPageTeacherModel.getInstance().getStatus().getData() != null) {
            try {
                commentsList.clear();
                commentsList.addAll(PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(listPos).getComments());
                commentsAdapter.notifyDataSetChanged();
            } catch (IndexOutOfBoundsException ignored) {

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The title bar belongs to the host activity, so the fragment switches it from image mode
        // to text mode itself.
        TextView title = getActivity().findViewById(R.id.titlebar_textview);
        ImageView imgviewtitle = getActivity().findViewById(R.id.titlebar_imgview);

        imgviewtitle.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("المنشورات");


        // A view that still has a parent cannot be attached again, so the cached layout is
        // detached from the container before it is returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_teacher_comments, container, false);
        } else {
            container.removeView(rootView);
        }
        rView = rootView.findViewById(R.id.recycler_view);

        postsOfPublicPage = PostsOfPublicPageTeacherModel.getInstance();
        // getInt returns 0 when the key is absent, and negative positions are clamped to the first
        // post; a position past the end is not clamped and fails at the get below.
        listPos = getArguments().getInt("pos");
        if (listPos < 0) {
            listPos = 0;
        }


        // Without loaded data nothing can be shown: a toast appears and its callback goes back,
        // and initUI and setData are skipped, so the view fields stay unbound.
        if (PostsOfPublicPageTeacherModel.getInstance().getStatus() == null) {
            App.Toast("لا يمكن عرض التعليقات", new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }, 1);
            return rootView;
        }

        // post must be resolved before initUI, whose comment button reads its id, and before
        // setData fills the views from it.
        post = PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(listPos);

        if (PostsOfPublicPageTeacherModel.getInstance().getStatus() == null || PostsOfPublicPageTeacherModel.getInstance().getStatus().getData() == null) {
            commentsList.clear();
            commentsList.addAll(postsOfPublicPage.getStatus().getData().get(listPos).getComments());
        }
        // context is the host activity and serves every later resource lookup, dialog and intent;
        // it stays null if the early return above was taken.
        context = getActivity();
        progressDialog = ProgressDialog.getInstance(context);

        initUI(rootView);


        // Turns off nested scrolling on the photo list that sits inside the post layout.
        recyclerView.setNestedScrollingEnabled(false);


        setData();

        // Looks up a child fragment registered under this tag; the result is null when none was
        // added.
        postsTeacherCommentsViewController = (PostsTeacherCommentsViewController) getChildFragmentManager().findFragmentByTag("postsTeacherCommentsViewController");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created once per fragment instance, so a recreated view reuses it with
        // the same commentsList; rView holds the comments, separate from the photo list in
        // recyclerView.
        if (commentsAdapter == null) {
            commentsAdapter = new CommentsTeacherAdapter(commentsList, getActivity(), this, rView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rView.setLayoutManager(mLayoutManager);
            rView.setItemAnimator(new DefaultItemAnimator());
            rView.setAdapter(commentsAdapter);
        }
    }

    /**
     * Fills every view from post and wires the action buttons; it reads post, listPos, context and
     * the bound view fields, so initUI must have run first.
     */
    private void setData() {

        filesPhotos = new ArrayList<>();

        //set User name
        String userName = "";
        String placePrefix = "";

        // Post type 2 prefixes the author with the school name and type 1 with the classroom name;
        // for example type 1 with classroom A gives "( A ) first second family", and with no
        // prefix the name starts with a space.
        if (post.getPost().getPostType() == 2) {
            if (post.getPost().getSchool() != null && !TextUtils.isEmpty(post.getPost().getSchool().getSchoolName())) {
                placePrefix = "( " + post.getPost().getSchool().getSchoolName() + " )";
                userName += String.valueOf(placePrefix);
            }
        } else if (post.getPost().getPostType() == 1) {
            if (post.getPost().getClassRoom() != null && !TextUtils.isEmpty(post.getPost().getClassRoom().getClassroomName())) {
                placePrefix = "( " + post.getPost().getClassRoom().getClassroomName() + " )";
                userName += String.valueOf(placePrefix);
            }
        }
        // The three name parts are joined with single spaces; a null part appears as the text null
        // through string concatenation.
        userName += " " + post.getPost().getUser().getFirstName() + " " + post.getPost().getUser().getSecondName() + " " + post.getPost().getUser().getFamilyName();

        PostOwnerName.setText(userName);
        // A missing school leaves the class line empty instead of throwing.
        className.setText(post.getPost().getSchool() != null ? post.getPost().getSchool().getSchoolName() : "");

        // Non-empty content is parsed as HTML so its markup renders; empty or null text is set as
        // it is.
        if (!TextUtils.isEmpty(post.getPost().getContentText())) {
            Spanned msg = Html.fromHtml(post.getPost().getContentText());
            txtStatusMsg.setText(msg);
        } else {
            String msg = post.getPost().getContentText();
            txtStatusMsg.setText(msg);
        }

        // The created date is parsed with milliseconds and no zone; a parse failure only prints
        // the trace, leaving mDate null, and it is still passed to Common.printDifference.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date mDate = null;
        try {
            mDate = spf.parse(post.getPost().getCreatedDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromTime.setText(Common.printDifference(mDate, new Date()));

        // Image paths are relative and joined to Constants.SERVER; the default home image shows
        // while loading and on failure.
        Picasso.with(context).load(Constants.SERVER + post.getPost().getUser().getImagePath())
                .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
                .error(context.getResources().getDrawable(R.drawable.home_default_image))
                .into(profilePic);

        //set likes
        numOfLikes.setText(String.valueOf(post.getPost().getLikeCount()));
        numOfDisLikes.setText(String.valueOf(post.getPost().getDisLikeCount()));
        // Report and share counts come straight from the post; only a successful report in
        // onActivityResult changes the shown report count afterwards.
        numOfReports.setText(String.valueOf(post.getPost().getFlagCounts()));
        numOfShares.setText(String.valueOf(post.getPost().getShareCounts()));


        // Both button rows are emptied first so running setData again does not add duplicate
        // buttons.
        linearBtnZip.removeAllViews();
        linearTxtUrl.removeAllViews();
        for (int i = 0; i < post.getFiles().size(); i++) {

            // Attachments with a null or empty path are skipped whatever their type.
            if (post.getFiles().get(i).getPathOrUrl() == null || post.getFiles().get(i).getPathOrUrl().isEmpty())
                continue;

            //1.pdf file
            if (post.getFiles().get(i).getFileType() == 1) {

                // Type 1 attachments become download buttons sized from the d120 and d40
                // dimensions; setMargins takes raw pixels, so the 8-pixel side gap is not scaled
                // by screen density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.d120), (int) context.getResources().getDimension(R.dimen.d40));
                Button button = new Button(context);
                params.setMargins(8, 0, 8, 0);


                // The button id is the attachment's server id.
                button.setId(post.getFiles().get(i).getId());
                button.getId();
                button.setText(post.getFiles().get(i).getName());
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_pdf_icon, 0);
                // The two-argument getColor is used on Android N and later, the one-argument form
                // on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    button.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark, null));
                } else {
                    button.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                }
                button.setBackgroundColor(Color.rgb(245, 249, 253));
                linearBtnZip.addView(button, params);

                // The loop index is copied into a final local so the click listener can capture
                // it.
                final int finalFile = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Downloads go to an LMS folder at the root of external storage; the
                        // attachment name is resolved against it and refused when its canonical
                        // path falls outside, for example a name with ../ segments.
                        File lmsFolder = new File(Environment.getExternalStorageDirectory() + "/LMS");
                        if (!isInsideFolder(lmsFolder, new File(lmsFolder, post.getFiles().get(finalFile).getName()))) {
                            App.Toast("error download", 1);
                            return;
                        }

                        // The progress dialog stays up until the download completes or fails.
                        SweetAlertDialog showDownload = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText("").setContentText("يتم التحميل الآن");
                        showDownload.show();

                        // AndroidNetworking writes the file into the same folder under the
                        // attachment's name; the progress callback is empty, so only the spinner
                        // shows progress.
                        AndroidNetworking.download(Constants.SERVER + post.getFiles().get(finalFile).getPathOrUrl(), Environment.getExternalStorageDirectory() + "/LMS", post.getFiles().get(finalFile).getName())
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

                                        // On success the spinner closes and a confirm dialog
                                        // offers to open the file; confirming rebuilds the path
                                        // from the same folder and name and hands it to
                                        // Common.openFile.
                                        showDownload.dismiss();
                                        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText("").setConfirmText("نعم").setCancelText("لا").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();
                                            }
                                        }).setContentText("تم التحميل بنجاح، هل تريد فتح الملف؟").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();

                                                File opendFile = new File(Environment.getExternalStorageDirectory() + "/LMS", post.getFiles().get(finalFile).getName());

                                                Common.openFile(opendFile, context);
                                            }
                                        }).show();

                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        // handle error
                                        showDownload.dismiss();
                                        // A failure only closes the spinner and shows a toast;
                                        // nothing is retried.
                                        App.Toast("error download", 1);
                                    }
                                });

                    }
                });

            }

            //2.File is link
            else if (post.getFiles().get(i).getFileType() == 2) {

                // Type 2 attachments are links shown as buttons in their own row and opened
                // through Common.openWebPage; the static txtUrl view is hidden in favour of these
                // buttons.
                if (post.getFiles().get(i).getPathOrUrl() != null) {
                    txtUrl.setVisibility(View.GONE);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.d120), (int) context.getResources().getDimension(R.dimen.d40));
                    Button button = new Button(context);
                    params.setMargins(8, 0, 8, 0);

                    button.setId(post.getFiles().get(i).getId());
                    button.getId();
                    button.setText(post.getFiles().get(i).getName());
                    button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_social_web_icon, 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        button.setTextColor(context.getResources().getColor(R.color.blue, null));
                    } else {
                        button.setTextColor(context.getResources().getColor(R.color.blue));
                    }
                    button.setBackgroundColor(Color.rgb(245, 249, 253));
                    linearTxtUrl.addView(button, params);

                    final int finalFile = i;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Common.openWebPage(context, post.getFiles().get(finalFile).getPathOrUrl());

                        }
                    });

                } else {
                    txtUrl.setVisibility(View.GONE);
                    linearTxtUrl.setVisibility(View.GONE);
                    linearTxtUrl.removeAllViews();
                }

            }

            //3.user images
            else if (post.getFiles().get(i).getFileType() == 0) {

                // Type 0 attachments are images: they are added to filesPhotos for the photo list,
                // and each is also loaded into feedImage, which is kept hidden, so the last image
                // is the one left there.
                filesPhotos.add(post.getFiles().get(i));

                feedImage.setVisibility(View.GONE);
                Log.e("image", "image");
                Picasso.with(context).load(Constants.SERVER + post.getFiles().get(i).getPathOrUrl()).into(feedImage);

            }
        }

        // datum is read from the same index as post, so unless the data list was replaced between
        // the two reads both names point to one object; the click handlers write counts and flags
        // through both.
        Datum datum = PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(listPos);
        if (this.filesPhotos != null && this.filesPhotos.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            photoAdapterDetails = new PhotoTeacherAdapterDetails(context, filesPhotos);
            // A single photo gets a full-width linear list; two or more use a two-column staggered
            // grid, where orientation 1 is vertical.
            if (filesPhotos.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            }
            recyclerView.setAdapter(photoAdapterDetails);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        //عجبني
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();
        // Paints the buttons for the current vote before any click happens.
        change();
        // Every like click sends "true" to the server, while the local state toggles: an existing
        // like is removed, otherwise one is added, and any dislike is withdrawn. Example: 5 likes,
        // 3 dislikes, user had disliked; one click gives 6 likes, 2 dislikes and liked; a second
        // click gives 5 likes, 2 dislikes and no vote.
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDisLike.setEnabled(true);
                // The request is sent first and the local counts change straight away without
                // waiting for its answer.
                LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context,
                        WebServices.LikeOrDisLike,
                        String.valueOf(post.getPost().getSchoolId()),
                        String.valueOf(post.getPost().getId()),
                        "1", "true", PostsTeacherCommentsViewController.this, getActivity());

                //user has liked to post before.
                if (post.getIsUserLiked()) {
                    post.getPost().setLikeCount(post.getPost().getLikeCount() - 1);
                    post.setIsUserLiked(false);

                    datum.getPost().setLikeCount(post.getPost().getLikeCount());
                    numOfLikes.setText(String.valueOf(post.getPost().getLikeCount()));
                    datum.setIsUserLiked(false);
                } else {
                    post.getPost().setLikeCount(post.getPost().getLikeCount() + 1);
                    post.setIsUserLiked(true);
                    datum.getPost().setLikeCount(post.getPost().getLikeCount());
                    numOfLikes.setText(String.valueOf(post.getPost().getLikeCount()));
                    datum.setIsUserLiked(true);
                }

                if (post.getIsUserDisLiked()) {
                    post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() - 1);
                    datum.getPost().setDisLikeCount(post.getPost().getDisLikeCount());
                    numOfDisLikes.setText(String.valueOf(post.getPost().getDisLikeCount()));
                }
                post.setIsUserDisLiked(false);
                datum.setIsUserDisLiked(false);
                change();

            }
        });

        /**  عدم عجبني */
        btnDisLike.setOnClickListener(new View.OnClickListener() {
            // Mirror of the like handler: "false" is sent, the dislike toggles, and an existing
            // like is withdrawn. Example: 5 likes, 3 dislikes, user had liked; one click gives 4
            // likes, 4 dislikes and disliked; a second click gives 4 likes, 3 dislikes and no
            // vote.
            @Override
            public void onClick(View v) {
                btnLike.setEnabled(true);
                LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context,
                        WebServices.LikeOrDisLike,
                        String.valueOf(post.getPost().getSchoolId()),
                        String.valueOf(post.getPost().getId()),
                        "1", "false", PostsTeacherCommentsViewController.this, getActivity());

                if (post.getIsUserLiked()) {
                    post.getPost().setLikeCount(post.getPost().getLikeCount() - 1);
                    datum.getPost().setLikeCount(post.getPost().getLikeCount());
                    numOfLikes.setText(String.valueOf(post.getPost().getLikeCount()));
                }

                if (post.getIsUserDisLiked()) {
                    post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() - 1);
                    post.setIsUserDisLiked(false);
                    datum.getPost().setDisLikeCount(post.getPost().getDisLikeCount());
                    numOfDisLikes.setText(String.valueOf(post.getPost().getDisLikeCount()));
                    datum.setIsUserDisLiked(false);
                } else {
                    post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() + 1);
                    post.setIsUserDisLiked(true);
                    datum.getPost().setDisLikeCount(post.getPost().getDisLikeCount());
                    numOfDisLikes.setText(String.valueOf(post.getPost().getDisLikeCount()));
                    datum.setIsUserDisLiked(true);
                }
                post.setIsUserLiked(false);
                change();

            }
        });

        /**  مشاركة*/
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing passes only the post's raw content text to ShareDialog.
                new ShareDialog(context, post.getPost().getContentText());
            }
        });

        /**  إبلاغ*/
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays until updateWithPosion or error hides it.
                Utils.ShowProgressDialog(progressDialog, getActivity());

                // First report step: ask the server whether this user may still flag the post;
                // listPos goes with the request and comes back as pos.
                UserCanFlagModel.getInstance().userCanFlag(context, WebServices.UserCanFlag, String.valueOf(post.getPost().getId()), "1", listPos, PostsTeacherCommentsViewController.this);
            }
        });


    }

    /**
     * Resolves both paths canonically, following .. segments and symbolic links, then checks that
     * the file's path starts with the folder's. The trailing separator stops a sibling such as
     * LMS2 from matching LMS, and any IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Repaints the vote buttons from post's flags: the chosen icon and its labels take the primary
     * dark colour, the other side takes the feed text colour, and the unchosen button is enabled.
     * Like is tinted with MULTIPLY and dislike with SRC_IN. It then asks the parent list to
     * refresh the row at listPos so both screens agree.
     */
    private void change() {
        imgDisLike.clearColorFilter();
        imgLike.clearColorFilter();

        if (post.getIsUserLiked()) {
            imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
            imgLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), android.graphics.PorterDuff.Mode.MULTIPLY);
            txtLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

            imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
            txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            btnDisLike.setEnabled(true);
        } else if (post.getIsUserDisLiked()) {
            imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
            imgDisLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

            imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
            txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            btnLike.setEnabled(true);
        } else {

            imgDisLike.setBackgroundResource(R.drawable.new_social_dislike_icon);
            txtDisLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            numOfDisLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));

            imgLike.setBackgroundResource(R.drawable.new_social_like_icon);
            txtLike.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            numOfLikes.setTextColor(ContextCompat.getColor(context, R.color.feed_msg));
            btnDisLike.setEnabled(true);
            btnLike.setEnabled(true);

        }

        if (fragmentViewController != null)
            fragmentViewController.updatePost(listPos);
    }

    /**
     * Binds all view fields from the inflated layout; setData and change() assume they are set, so
     * this must run before either.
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

        addComment = view.findViewById(R.id.addComment);
        // Opens the comment editor with ItemType 2, this position and the post id; the new comment
        // appears when onResume reloads comments from the singleton.
        addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddTeacherCommentActivityViewController.class);
                intent.putExtra("ItemType", 2);
                intent.putExtra("Position", listPos);
                intent.putExtra("postOrCommentID", post.getPost().getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void updateWithPosion(WebServices services, final int pos) {
        Utils.HideProgressDialog(progressDialog, getActivity());

        if (services.equals(WebServices.UserCanFlag)) {
            if (UserCanFlagModel.getInstance().getCanflag()) {
                Intent intent = new Intent(context, AddReportActivityViewController.class);
                intent.putExtra("ItemType", 1);
                intent.putExtra("Position", pos);
                intent.putExtra("postOrCommentID", post.getPost().getId());
                startActivityForResult(intent, 1);
            } else {
                App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", 1);
            }
        }

    }

    /**
     * Only hides the progress dialog, leaving the screen as it was.
     */
    @Override
    public void error(WebServices services) {
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    /**
     * Left empty, so a plain update callback does not change this screen.
     */
    @Override
    public void update(WebServices services) {

    }

    /**
     * Request code 1 is the post report: on success the shown count and the singleton's post both
     * get one more flag, e.g. 2 becomes 3. Any other code is taken as a comment report whose
     * "result" extra gives the comment index to increment before the list is redrawn; a missing
     * extra falls back to index 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {

                int flagCount = post.getPost().getFlagCounts() + 1;
                numOfReports.setText(String.valueOf(flagCount));

                PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().get(listPos).getPost().setFlagCounts(flagCount);
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {

                int pos = data.getIntExtra("result", 0);
                commentsList.get(pos).getComment().setFlagCounts(commentsList.get(pos).getComment().getFlagCounts() + 1);
                commentsAdapter.notifyDataSetChanged();
            }
        }

    }
}
