/*
 * Shows a paged feed of social posts in a RecyclerView and handles the actions a user can take on
 * each post. A null entry in the shared post list is drawn as a loading footer. A scroll listener
 * asks for the next page once and then stays quiet until the caller calls setLoaded. Binding a
 * post fills in its header, dates, text, counters and attachments: type 1 files become download
 * buttons, type 2 files become links and type 0 files feed a nested photo grid. Like and dislike
 * clicks change the counts locally before any reply arrives. Report clicks wait for a server
 * check, and its answer comes back through updateWithPosion.
 */
package com.norvaro.lms.student.social.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.norvaro.lms.common.UserData;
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
import com.norvaro.lms.student.social.viewcontrollers.AddCommentActivityViewController;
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

public class PostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, Updatable , UpdatablePosition {
    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder to pick the post layout
     * or the loading-footer layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Written by the scroll listener on every scroll event and read only inside that same event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set to true when a next-page request fires and set back to false only by setLoaded, so at
     * most one request is outstanding at a time.
     */
    private boolean isLoading;
    private int visibleThreshold = 5;
    /**
     * Called from the scroll listener when the last item is fully visible, and may be null until
     * setOnLoadMoreListener runs.
     */
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Supplies the activity passed with each like or dislike request.
     */
    Fragment fragment;
    /**
     * Shown before the report-permission check and hidden again in error or updateWithPosion.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced with a new list at the start of every post bind, so it only ever holds the photos
     * of the post bound most recently.
     */
    ArrayList<File_> filesPhotos;
    /**
     * A new photo adapter is made for each bind that has photos and set on that row's nested grid.
     */
    PhotoAdapterDetails photoAdapterDetails;

    private Context context;

    /**
     * Holds the views of one feed_item row, looked up once when the holder is created so that
     * binding never searches the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView PostOwnerName, fromTime, timeOfPost, dateOfPost, txtStatusMsg, txtUrl, numOfLikes, numOfDisLikes, numOfComments;
        public CircleImageView profilePic;
        public ImageView feedImage;
        public LinearLayout linearComment, linearTxtUrl , linearBtnZip;
        public Button btnComment, btnShare, btnLike, btnDisLike, btnReport;
        public RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            initUI(view);

        }

        /**
         * Looks up each child view by its id in feed_item. The attachment containers start empty
         * and are filled during binding.
         */
        private void initUI(View view) {
            PostOwnerName = (TextView) view.findViewById(R.id.PostOwnerName);
            fromTime = (TextView) view.findViewById(R.id.fromTime);
            timeOfPost = (TextView) view.findViewById(R.id.timeOfPost);
            dateOfPost = (TextView) view.findViewById(R.id.dateOfPost);
            txtStatusMsg = (TextView) view.findViewById(R.id.txtStatusMsg);
            txtUrl = (TextView) view.findViewById(R.id.txtUrl);
            numOfDisLikes = (TextView) view.findViewById(R.id.numOfDisLikes);
            numOfLikes = (TextView) view.findViewById(R.id.numOfLikes);
            numOfComments = (TextView) view.findViewById(R.id.numOfComments);
            recyclerView = (RecyclerView) view.findViewById(R.id.ivPictures);
            profilePic = (CircleImageView) view.findViewById(R.id.profilePic);
            feedImage = (ImageView) view.findViewById(R.id.feedImage);

            linearComment = (LinearLayout) view.findViewById(R.id.linearComment);
            linearTxtUrl = (LinearLayout) view.findViewById(R.id.linearTxtUrl);
            linearBtnZip = (LinearLayout) view.findViewById(R.id.linearBtnZip);

            btnComment = (Button) view.findViewById(R.id.btnComment);
            btnReport = (Button) view.findViewById(R.id.btnReport);
            btnDisLike = (Button) view.findViewById(R.id.btnDisLike);

            btnLike = (Button) view.findViewById(R.id.btnLike);
            btnShare = (Button) view.findViewById(R.id.btnShare);

        }

    }

    /**
     * The caller's list, kept by reference, so changes the caller makes show up once it notifies
     * the adapter. A null element marks the loading footer.
     */
    private List<Datum> postsList;

    /**
     * The RecyclerView must already have a LinearLayoutManager, because the constructor casts to
     * that type and the scroll listener uses it on every scroll.
     */
    public PostsAdapter(List<Datum> postsList, Context context, Fragment fragment, RecyclerView recycle_post) {
        this.postsList = postsList;
        this.context = context;
        this.fragment = fragment;
        this.progressDialog = ProgressDialog.getInstance(this.context);

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycle_post.getLayoutManager();
        // Ask for the next page once the last item becomes fully visible
        recycle_post.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Example: with 10 items, a last fully visible position of 9 passes the test 9 <=
                // 9 and fires onLoadMore. The flag is set whether or not a listener is registered,
                // so nothing more fires until setLoaded is called.
                if (!isLoading && (totalItemCount - 1) <= lastVisibleItem) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });

    }

    /**
     * Takes effect on the next scroll event. Replacing the listener does not reset isLoading.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public void onClick(View view) {

        view.getId();
    }


    /**
     * Must be called after a requested page has been added to the list. Until then the scroll
     * listener asks for no more pages.
     */
    public void setLoaded() {
        isLoading = false;
    }


    /**
     * Inflates feed_item for posts and layout_loading_item for the footer. Any other view type
     * gets a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_item, parent, false);
            return new MyViewHolder(itemView);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(itemView);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            // A fresh photo list is started for every post, so photos from an earlier post never
            // carry over into this row.
            filesPhotos = new ArrayList<>();
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Rows are recycled, so the buttons and links added for a previous post must be
            // removed first. Otherwise they would pile up under this one.
            myViewHolder.linearTxtUrl.removeAllViews();
            myViewHolder.linearBtnZip.removeAllViews();
            // The position is read from the holder, and the same holder is captured by the click
            // listeners below.
            int pos = myViewHolder.getAdapterPosition();
            final Datum post = postsList.get(pos);
            StringBuilder nameHeader = new StringBuilder();
            // Post type 2 adds the school name and type 1 adds the classroom name, each in
            // parentheses. Any other type, or a missing or empty name, leaves the header empty.
            // Example: type 1 with classroom "A" gives "( A ) First Second Family", while an empty
            // header leaves a single leading space.
            if (post.getPost().getPostType() == 2) {
                if (post.getPost().getSchool() != null && !TextUtils.isEmpty(post.getPost().getSchool().getSchoolName())) {
                    nameHeader.append(String.valueOf("( " + post.getPost().getSchool().getSchoolName() + " )"));
                }
            } else if (post.getPost().getPostType() == 1) {
                if (post.getPost().getClassRoom() != null && !TextUtils.isEmpty(post.getPost().getClassRoom().getClassroomName())) {
                    nameHeader.append(String.valueOf("( " + post.getPost().getClassRoom().getClassroomName() + " )"));
                }
            }
            myViewHolder.PostOwnerName.setText(String.valueOf(nameHeader + " " + post.getPost().getUser().getFirstName() +
                    " " + post.getPost().getUser().getSecondName() + " " + post.getPost().getUser().getFamilyName()));

            myViewHolder.dateOfPost.setText(Common.getDate(post.getPost().getCreatedDate(), "day"));
            myViewHolder.timeOfPost.setText(Common.getDate(post.getPost().getCreatedDate(), "time"));

            // Only non-empty content is parsed as HTML. Empty or null content is set on the view
            // as it is.
            if (!TextUtils.isEmpty(post.getPost().getContentText())) {
                myViewHolder.txtStatusMsg.setText(Html.fromHtml(post.getPost().getContentText()));
            } else {
                myViewHolder.txtStatusMsg.setText(post.getPost().getContentText());
            }

            // Parses the creation time with millisecond precision. If parsing fails, the stack
            // trace is printed and date stays null, and that null is passed to printDifference.
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

            Date date = null;
            try {
                date = isoFormat.parse(post.getPost().getCreatedDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            myViewHolder.fromTime.setText(Common.printDifference(date, new Date()));

            // Builds the avatar URL by adding the user's image path to Constants.SERVER. The same
            // default drawable is shown while loading and if loading fails.
            Picasso.with(context)
                    .load(Constants.SERVER + post.getPost().getUser().getImagePath())
                    .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
                    .error(context.getResources().getDrawable(R.drawable.home_default_image))
                    .into(myViewHolder.profilePic);

            myViewHolder.numOfComments.setText(String.valueOf(post.getPost().getCommentCount()));
            myViewHolder.numOfLikes.setText(String.valueOf(post.getPost().getLikeCount()));
            myViewHolder.numOfDisLikes.setText(String.valueOf(post.getPost().getDisLikeCount()));

            // Files with a null or empty path are skipped. File type 1 becomes a download button,
            // type 2 becomes a clickable link and type 0 goes into the photo grid. Any other type
            // is ignored.
            for (int file = 0; file < post.getFiles().size(); file++) {
                if (post.getFiles().get(file).getPathOrUrl() != null && !post.getFiles().get(file).getPathOrUrl().isEmpty()) {

                    if (post.getFiles().get(file).getFileType() == 1) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        Button btnZip = new Button(context);
                        lp.setMargins(8, 0, 8, 0);
                        // Each download button takes the file's id as its view id and the file's
                        // name as its label.
                        btnZip.setId(post.getFiles().get(file).getId());
                        btnZip.getId();
                        btnZip.setText(post.getFiles().get(file).getName());
                        btnZip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rar, 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            btnZip.setTextColor(context.getResources().getColor(R.color.feed_msg, null));
                        } else {
                            btnZip.setTextColor(context.getResources().getColor(R.color.feed_msg));
                        }
                        btnZip.setBackgroundColor(Color.rgb(245, 249, 253));
                        // The loop index is copied into a local variable so the click listener can
                        // capture it.
                        int finalFile = file;
                        myViewHolder.linearBtnZip.addView(btnZip, lp);

                        btnZip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Downloads go to an LMS folder under external storage. The stored
                                // name is cut down to its last path part, so "docs/a.zip" becomes
                                // "a.zip". A name of ".." stays "..", which then fails
                                // isInsideFolder, so nothing is written outside the folder.
                                String downloadDir = Environment.getExternalStorageDirectory() + "/LMS";
                                String fileName = post.getFiles().get(finalFile).getName() == null ? null
                                        : new File(post.getFiles().get(finalFile).getName()).getName();
                                if (!isInsideFolder(downloadDir, fileName)) {
                                    App.Toast("error download", 1);
                                    return;
                                }

                                // The progress dialog stays up until the download either completes
                                // or fails.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context,
                                        SweetAlertDialog.PROGRESS_TYPE)
                                        .setTitleText("")
                                        .setContentText("يتم التحميل الآن");
                                sweetAlertDialog.show();


                                // The URL is Constants.SERVER plus the file's path. The file is
                                // saved under the same directory and name that the later open step
                                // uses.
                                AndroidNetworking.download(Constants.SERVER + post.getFiles().get(finalFile).getPathOrUrl(),
                                        downloadDir, fileName)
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
                                                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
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
                                                                Common.openFile(new File(downloadDir, fileName), context);
                                                            }
                                                        })
                                                        .show();

                                            }

                                            @Override
                                            public void onError(ANError error) {
                                                sweetAlertDialog.dismiss();
                                                App.Toast("error download", 1);
                                            }
                                        });
                            }
                        });

                    } else if (post.getFiles().get(file).getFileType() == 2) {

                        if (post.getFiles().get(file).getPathOrUrl() != null) {

                            // The static URL view is hidden because each link is added as its own
                            // TextView inside linearTxtUrl.
                            myViewHolder.txtUrl.setVisibility(View.GONE);

                            TextView textView = new TextView(context);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                textView.setTextColor(context.getResources().getColor(R.color.dark_blue, null));
                                textView.setLinkTextColor(context.getResources().getColor(R.color.dark_blue, null));
                                // The raw path is used both as the href and as the visible text of
                                // an anchor. On API level 24 and above the two-argument fromHtml
                                // with legacy mode is used.
                                textView.setText(Html.fromHtml("<a href=\"" + post.getFiles().get(file).getPathOrUrl() + "\">" + post.getFiles().get(file).getPathOrUrl() + "</a> ", Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                textView.setTextColor(context.getResources().getColor(R.color.dark_blue));
                                textView.setLinkTextColor(context.getResources().getColor(R.color.dark_blue));
                                textView.setText(Html.fromHtml("<a href=\"" + post.getFiles().get(file).getPathOrUrl() + "\">" + post.getFiles().get(file).getPathOrUrl() + "</a> "));
                            }
                            // LinkMovementMethod is what makes the anchor respond to taps.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            myViewHolder.linearTxtUrl.addView(textView);
                        } else {
                            myViewHolder.txtUrl.setVisibility(View.GONE);
                            myViewHolder.linearTxtUrl.setVisibility(View.GONE);
                            myViewHolder.linearTxtUrl.removeAllViews();

                        }

                    } else if (post.getFiles().get(file).getFileType() == 0) {
                        // Photo files are collected here and shown after the loop in the nested
                        // grid.
                        filesPhotos.add(post.getFiles().get(file));
                        myViewHolder.feedImage.setVisibility(View.GONE);
                        Log.e("image", "image");

                        Picasso.with(context)
                                .load(Constants.SERVER + post.getFiles().get(file).getPathOrUrl())
                                .into(myViewHolder.feedImage);
                    }
                }

            }

            // A three-column vertical staggered grid is set up with a new adapter on every bind.
            // When the post has no photos the grid is hidden, so a recycled row does not show old
            // images.
            if (filesPhotos != null && filesPhotos.size() > 0) {
                myViewHolder.recyclerView.setVisibility(View.VISIBLE);
                photoAdapterDetails = new PhotoAdapterDetails(context, filesPhotos);

                myViewHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                myViewHolder.recyclerView.setAdapter(photoAdapterDetails);
            } else {
                myViewHolder.recyclerView.setVisibility(View.GONE);
            }

            // Liked posts highlight the like button and disable it, and disliked posts do the same
            // with the dislike button. When neither flag is set, both buttons are neutral and
            // enabled. The opposite button stays enabled so the user can switch.
            if (post.getIsUserLiked()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                    myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                    myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                }
                myViewHolder.btnLike.setEnabled(false);
                myViewHolder.btnDisLike.setEnabled(true);

            } else if (post.getIsUserDisLiked()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                    myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                    myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                }
                myViewHolder.btnDisLike.setEnabled(false);
                myViewHolder.btnLike.setEnabled(true);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                    myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                    myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                }
                myViewHolder.btnDisLike.setEnabled(true);
                myViewHolder.btnLike.setEnabled(true);
            }

            // Sends the like request and then updates the model at once, without waiting for the
            // reply. Example: with 4 likes and 2 dislikes on a disliked post, a like click leaves
            // 5 likes and 1 dislike. notifyDataSetChanged rebinds the rows from the updated model.
            myViewHolder.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                        myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                        myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                    }

                    myViewHolder.btnLike.setEnabled(false);
                    myViewHolder.btnDisLike.setEnabled(true);

                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context, WebServices.LikeOrDisLike,
                            String.valueOf(post.getPost().getSchoolId()), String.valueOf(post.getPost().getId()), "1", "true", PostsAdapter.this, PostsAdapter.this.fragment.getActivity());

                    if (post.getIsUserDisLiked())
                        post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() - 1);

                    post.getPost().setLikeCount(post.getPost().getLikeCount() + 1);
                    post.setIsUserLiked(true);
                    post.setIsUserDisLiked(false);

                    notifyDataSetChanged();

                }
            });

            // Mirrors the like handler: the request carries "false", any earlier like is removed
            // from the count and the dislike count goes up by one.
            myViewHolder.btnDisLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                        myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner, null));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        myViewHolder.btnDisLike.setBackground(context.getResources().getDrawable(R.drawable.bg_social_like_dislike_rounded_corner));
                        myViewHolder.btnLike.setBackground(context.getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                    }
                    myViewHolder.btnDisLike.setEnabled(false);
                    myViewHolder.btnLike.setEnabled(true);

                    LikeAndDisLikeModel.getInstance().setLikeAndDisLike(context, WebServices.LikeOrDisLike,
                            String.valueOf(post.getPost().getSchoolId()), String.valueOf(post.getPost().getId()), "1", "false", PostsAdapter.this, PostsAdapter.this.fragment.getActivity());

                    if (post.getIsUserLiked())
                        post.getPost().setLikeCount(post.getPost().getLikeCount() - 1);

                    post.getPost().setDisLikeCount(post.getPost().getDisLikeCount() + 1);
                    post.setIsUserLiked(false);
                    post.setIsUserDisLiked(true);

                    notifyDataSetChanged();

                }
            });


            // Opens the comments screen with the row's adapter position only when the comment
            // count is above zero. Otherwise it shows a toast.
            myViewHolder.linearComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, PostsCommentsViewController.class);
                    i.putExtra("pos", myViewHolder.getAdapterPosition());
                    if (post.getPost().getCommentCount() == 0) {
                        App.Toast("لا يوجد تعليقات لهذه المشاركة", 1);
                    } else {
                        context.startActivity(i);
                    }
                }
            });

            // Opens the add-comment screen with item type 1, the row's adapter position and the
            // post id.
            myViewHolder.btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AddCommentActivityViewController.class);
                    intent.putExtra("ItemType", 1);
                    intent.putExtra("Position", myViewHolder.getAdapterPosition());
                    intent.putExtra("postOrCommentID", post.getPost().getId());
                    context.startActivity(intent);
                }
            });


            // The shared link is Constants.SERVER plus "/Social/Wall/Post/" plus the post's
            // getIdEnc value.
            myViewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShareDialog(context, Constants.SERVER + "/Social/Wall/Post/" + post.getIdEnc());

                }
            });


            // The report screen does not open here. A server check runs first, and its answer is
            // handled in updateWithPosion using the adapter position passed along with the
            // request.
            myViewHolder.btnReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.ShowProgressDialog(progressDialog, context);
                    UserCanFlagModel.getInstance().userCanFlag(PostsAdapter.this.context, WebServices.UserCanFlag, String.valueOf(post.getPost().getId()), "1", myViewHolder.getAdapterPosition(), PostsAdapter.this);
                }
            });


            // Runs after the like-state block, so for parent accounts it overrides any buttons
            // enabled there. All five action buttons are disabled and drawn at half opacity.
            UserData userData = new UserData(context);
            if (userData.getIsParent()){

                myViewHolder.btnDisLike.setEnabled(false);
                myViewHolder.btnDisLike.setAlpha(0.5f);
                myViewHolder.btnLike.setEnabled(false);
                myViewHolder.btnLike.setAlpha(0.5f);
                myViewHolder.btnReport.setEnabled(false);
                myViewHolder.btnReport.setAlpha(0.5f);
                myViewHolder.btnShare.setEnabled(false);
                myViewHolder.btnShare.setAlpha(0.5f);
                myViewHolder.btnComment.setEnabled(false);
                myViewHolder.btnComment.setAlpha(0.5f);
            }



        } else if (holder instanceof LoadingViewHolder) {
            // The footer's progress bar spins without showing how much is done.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Returns false for a null or empty name. Adding a separator to the folder's canonical path
     * means "/LMS2/x" does not pass as being inside "/LMS". Canonical paths remove ".." parts
     * before the prefix test, and an IOException also gives false.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(folder, fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Replies without a position change nothing here, because the like and dislike counts were
     * already changed locally when the button was clicked.
     */
    @Override
    public void update(WebServices webServices) {

    }

    /**
     * Hides the progress dialog that the report check may have shown.
     */
    @Override
    public void error(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, context);

    }

    /**
     * Hides the progress dialog and handles only UserCanFlag replies. When flagging is allowed,
     * the report screen opens for the post at the returned position. Otherwise a toast is shown.
     * The list must not have shifted between the request and the reply, or a different post's id
     * would be used.
     */
    @Override
    public void updateWithPosion(WebServices webServices, int position) {
        Utils.HideProgressDialog(progressDialog, context);

        if (webServices.equals(WebServices.UserCanFlag)) {
            if (UserCanFlagModel.getInstance().getCanflag()) {
                Intent intent = new Intent(context, AddReportActivityViewController.class);
                intent.putExtra("ItemType", 1);
                intent.putExtra("Position", position);
                intent.putExtra("postOrCommentID", postsList.get(position).getPost().getId());
                context.startActivity(intent);
            } else {
                App.Toast("عفواً لقد قمت بإرسال بلاغ عن هذا المحتوى من قبل", 1);
            }
        }
    }

    /**
     * Holder for the footer row, which shows only a progress bar.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }


    /**
     * The count includes any null footer entries, so the footer takes up a real adapter position.
     */
    @Override
    public int getItemCount() {
        return postsList.size();
    }

    /**
     * Footer rows are identified only by a null list element, so posts in the list must never be
     * null.
     */
    @Override
    public int getItemViewType(int position) {

        // A null entry stands for the loading footer
        return postsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
}
