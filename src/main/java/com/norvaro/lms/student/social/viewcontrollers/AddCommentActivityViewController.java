/*
 * Builds a comment with its text and optional link, photo and document attachments, then posts it
 * to a feed item. Links come back from the URL dialog activity through onActivityResult. Photos
 * and documents come from the file picker, are checked against a 5 MB limit and are uploaded right
 * away as multipart requests, and the server path returned for each is kept in filesPhotos or
 * filesDocument. On send, the three lists are merged into one AddCommentReq, and the reply is
 * handled in update(). On success the new comment is appended to the cached post at the given
 * position in PostsOfPublicPageModel, that post's comment count goes up by one, and the activity
 * finishes.
 */
package com.norvaro.lms.student.social.viewcontrollers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.adapters.PhotoCommentAdapterDetails;
import com.norvaro.lms.student.social.model.AddCommentFile;
import com.norvaro.lms.student.social.model.AddCommentReq;
import com.norvaro.lms.student.social.model.AddCommentResponseStatus;
import com.norvaro.lms.student.social.model.Attachement;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.File_;
import com.norvaro.lms.student.social.model.basemodel.AddCommentResponseModel;
import com.norvaro.lms.student.social.model.basemodel.AddUrlModel;
import com.norvaro.lms.student.social.model.basemodel.PostsOfPublicPageModel;
import com.norvaro.lms.student.social.model.basemodel.UploadImageResponseModel;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadStatusDelegate;

public class AddCommentActivityViewController extends BaseActivity implements View.OnClickListener, Updatable {
    /**
     * Request code for the combined storage-and-camera permission request, and the case that
     * onRequestPermissionsResult matches on.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public ImageButton btnAttachFile;
    public ImageButton btnAttachUrl;
    public EditText etComment;
    public LinearLayout linearBtnZip;
    public LinearLayout linearBtnUrl;
    public Button btnSend;
    public ImageButton btnAttachPhoto;
    public RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * Filled from the launching intent's extras. position indexes the post inside
     * PostsOfPublicPageModel's data list, which update() changes after a successful send.
     */
    public int itemType, postOrCommentId, position;
    private PhotoCommentAdapterDetails photoAdapterDetails;
    private AddCommentResponseStatus addCommentModel;
    public Activity activity;
    private List<Comment> comments;

    public AddCommentActivityViewController() {
    }

    private ArrayList<Uri> photoPaths = new ArrayList<>();
    private ArrayList<Uri> docPaths = new ArrayList<>();
    /**
     * Remembers which picker button was pressed last (1 document, 2 photo, -1 none), so that a
     * permission grant can replay that click.
     */
    int selectType = -1;
    /**
     * Attachments waiting to be sent, one list per kind. On send they are merged in the order
     * links, photos, documents.
     */
    ArrayList<AddCommentFile> filesPhotos, filesDocument, filesUrl;
    /**
     * Title and URL last returned by the URL dialog. The link branch of update() reads them as
     * well.
     */
    String etNameUrl, etUrl;
    /**
     * Display name of the file being uploaded. The upload's completion callback reads it to name
     * the stored attachment.
     */
    String imageName;

    private AddCommentActivityViewController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment_dialog);
        progressDialog = ProgressDialog.getInstance(this);
        // getExtras() must be non-null, so the launcher has to supply these extras. A missing int
        // key reads as 0.
        postOrCommentId = getIntent().getExtras().getInt("postOrCommentID");
        itemType = getIntent().getExtras().getInt("ItemType");
        position = getIntent().getExtras().getInt("Position");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filesPhotos = new ArrayList<>();
        filesDocument = new ArrayList<>();
        filesUrl = new ArrayList<>();
        // The upload requests and the Authorization header lookup use this field as their Context.
        activity = this;
        btnAttachUrl = findViewById(R.id.btnAttachUrl);
        btnAttachFile = findViewById(R.id.btnAttachFile);
        btnAttachPhoto = findViewById(R.id.btnAttachPhoto);
        btnSend = findViewById(R.id.btnSend);
        etComment = findViewById(R.id.etComment);
        recyclerView = findViewById(R.id.ivPictures);
        linearBtnZip = findViewById(R.id.linearBtnZip);
        linearBtnUrl = findViewById(R.id.linearBtnUrl);
        // The adapter is given the filesPhotos list object. The photo upload callback adds to that
        // list and then calls notifyDataSetChanged to show the new entry.
        photoAdapterDetails = new PhotoCommentAdapterDetails(AddCommentActivityViewController.this, filesPhotos);
        // Photo thumbnails are laid out in four vertical columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapterDetails);
        btnAttachFile.setOnClickListener(this);
        btnAttachPhoto.setOnClickListener(this);
        btnAttachUrl.setOnClickListener(this);
        btnSend.setOnClickListener(this);

    }

    /**
     * Returns true only when write storage, read storage and camera are all granted. Otherwise it
     * asks for all three on API 23 and later and returns false, so the caller stops and
     * onRequestPermissionsResult resumes the action. Below API 23 it returns false without asking.
     */
    private boolean checkFileAccessPermission() {
        int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                && hasReadExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                && hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            //if camera and  read and write storage is allowed
            return true;
        }
        //if permission is not allowed request it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives asynchronously in onRequestPermissionsResult under this request
            // code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_LOCATION);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Every result must be granted. On a grant the pending picker click is
                // replayed, which runs checkFileAccessPermission again.
                boolean allGranted = grantResults.length > 0;
                // Example: {GRANTED, DENIED, GRANTED} ends false and a denial toast is shown. An
                // empty array, as when the request is interrupted, starts and stays false.
                for (int result : grantResults)
                    allGranted &= result == PackageManager.PERMISSION_GRANTED;
                if (allGranted) {
                    // selectType 1 replays the document button and 2 the photo button. -1 does
                    // nothing after a grant.
                    if (selectType == 1) {
                        btnAttachFile.performClick();
                    } else if (selectType == 2) {
                        btnAttachPhoto.performClick();
                    }
                } else
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAttachUrl:
                // Request code 1 is matched by the link branch of onActivityResult.
                startActivityForResult(new Intent(this, AddCommentUrlActinityViewController.class), 1);
                break;
            case R.id.btnAttachFile:
                // selectType is set before the permission check so the grant handler knows which
                // picker to reopen.
                selectType = 1;
                if (!checkFileAccessPermission())
                    return;
                // Picks one file limited to Constants.FILE_SUPPORT types. The result comes back
                // under FilePickerConst.REQUEST_CODE_DOC.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setActivityTheme(R.style.AppTheme)
                        .addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT)
                        .enableDocSupport(false)
                        .pickFile(this);
                break;
            case R.id.btnAttachPhoto:
                selectType = 2;
                if (!checkFileAccessPermission())
                    return;
                // Picks one photo. The result comes back under FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance().setMaxCount(1)
                        .setActivityTheme(R.style.AppTheme)
                        .pickPhoto(this);
                break;
            case R.id.btnSend:
                // Text that is only whitespace counts as empty. An error is shown on the field and
                // nothing is sent.
                if (etComment.getText().toString().trim().isEmpty())
                    etComment.setError("\u0627\u062f\u062e\u0644 \u062a\u0639\u0644\u064a\u0642");
                else {
                    // Merging order decides the attachment order in the request: links first, then
                    // photos, then documents.
                    ArrayList<AddCommentFile> files = new ArrayList<>(filesUrl);
                    files.addAll(filesPhotos);
                    files.addAll(filesDocument);
                    AddCommentReq addCommentReq = new AddCommentReq();
                    List<Attachement> attachements = new ArrayList<>();
                    // Each AddCommentFile is copied field by field into an Attachement. For photos
                    // and documents, pathOrUrl already holds the server path from the upload
                    // reply.
                    for (int i = 0; i < files.size(); i++) {
                        Attachement attachment = new Attachement();
                        attachment.setName(files.get(i).getName());
                        attachment.setPathOrUrl(files.get(i).getPathOrUrl().toString());
                        attachment.setItemTypeCode(files.get(i).getItemTypeCode());
                        attachment.setFileType(files.get(i).getFileType());
                        attachements.add(attachment);
                    }
                    addCommentReq.setFiles(attachements);
                    // The untrimmed text is sent, even though the emptiness check above trimmed
                    // it.
                    addCommentReq.setContentText(etComment.getText().toString());
                    addCommentReq.setPostId(postOrCommentId);
                    // update() handles WebServices.AddComment by reading the status from
                    // AddCommentResponseModel.
                    AddCommentResponseModel.getInstance().setComment(this, WebServices.AddComment, addCommentReq, this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Link returned by the URL dialog. It is stored with fileType 2 and itemTypeCode 2,
            // and a chip button is added to linearBtnUrl. Nothing is sent to the server for links
            // until the comment is sent.
            case 1:
                if (resultCode == RESULT_OK) {
                    etNameUrl = data.getStringExtra("etNameUrl");
                    etUrl = data.getStringExtra("etUrl");
                    Utils.ShowProgressDialog(progressDialog, this);
                    Utils.HideProgressDialog(progressDialog, this);
                    AddCommentFile file = new AddCommentFile();
                    file.setFileType(2);
                    file.setItemTypeCode(2);
                    file.setName(etNameUrl);
                    file.setPathOrUrl(etUrl);
                    filesUrl.add(file);
                    // Each chip wraps its content and has 8 px margins on the left and right.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Button btn = new Button(this);
                    lp.setMargins(8, 0, 8, 0);
                    btn.setText(etNameUrl);
                    btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.link, 0);
                    // The getColor overload that takes a theme, here null, is used on API 24 and
                    // later. The one-argument form is used otherwise.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        btn.setTextColor(getResources().getColor(R.color.feed_msg, null));
                    else
                        btn.setTextColor(getResources().getColor(R.color.feed_msg));
                    btn.setBackgroundColor(Color.rgb(245, 249, 253));
                    linearBtnUrl.addView(btn, lp);
                }
                break;
            // photo picker result
            case FilePickerConst.REQUEST_CODE_PHOTO:
                // Only the first selected photo is used, which matches the picker's max count of
                // 1.
                if (resultCode == RESULT_OK && data != null) {
                    photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
                    // Utils.getPathUri turns the picked Uri into a filesystem path string for
                    // File.
                    File photoFile = new File(Utils.getPathUri(this, photoPaths.get(0)));
                    // Size is bytes integer-divided by 1024. For example, 6,000,000 bytes gives
                    // 5859 KB, which is over 5120, so the file is rejected. 5,242,880 bytes gives
                    // exactly 5120, which is not greater than 5120, so it is accepted.
                    long fileSizeInKB = Integer.parseInt(String.valueOf(photoFile.length() / 1024));
                    // Size limit is 5 MB
                    if (fileSizeInKB > 5 * 1024) {
                        App.Toast("\u064a\u062c\u0628 \u0623\u0646 \u064a\u0643\u0648\u0646 \u062d\u062c\u0645 \u0627\u0644\u0635\u0648\u0631\u0629 \u0627\u0642\u0644 \u0645\u0646 5MB");
                    } else {
                        // The name is saved here because the completion callback runs later and
                        // cannot see photoFile.
                        imageName = photoFile.getName();
                        final String fileName = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                        final String myPath = photoFile.getParent() + "/";
                        // The progress dialog stays up until onError, onCompleted or the catch
                        // block below hides it.
                        Utils.ShowProgressDialog(progressDialog, this);
                        try {
                            final UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
                            // The completion notification is set to clear itself once the upload
                            // finishes.
                            uploadNotificationConfig.getCompleted().autoClear = true;
                            // The Authorization header is copied from Common.getHeadersMap, so the
                            // upload uses the same credentials as the other web service calls.
                            MultipartUploadRequest upload = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadImageTemp")
                                    .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                                    .setUtf8Charset()
                                    .setNotificationConfig(uploadNotificationConfig);
                            upload.setDelegate(new UploadStatusDelegate() {
                                @Override
                                public void onProgress(Context context, UploadInfo uploadInfo) {
                                }

                                @Override
                                public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                    // serverResponse can be null, for example when the request
                                    // fails before any reply. The HTTP status is checked only when
                                    // a reply exists.
                                    if (serverResponse != null)
                                        CheckRequestCode(serverResponse.getHttpCode());
                                    Utils.HideProgressDialog(progressDialog, AddCommentActivityViewController.this);
                                }

                                @Override
                                public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                    Gson gson = new Gson();
                                    // The reply body is parsed as UploadImageResponseModel. The
                                    // first entry of its files list is the server path that is
                                    // later sent as pathOrUrl.
                                    UploadImageResponseModel model = gson.fromJson(serverResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                                    if (model.getStatus().getSuccess()) {
                                        AddCommentFile file = new AddCommentFile();
                                        // fileType 0 marks a photo. Links use 2 and documents use
                                        // 1.
                                        file.setFileType(0);
                                        file.setItemTypeCode(2);
                                        file.setName(imageName);
                                        file.setPathOrUrl(model.getStatus().getFiles().get(0));
                                        // Adding to filesPhotos also updates the adapter's data,
                                        // because the adapter holds the same list.
                                        filesPhotos.add(file);
                                        photoAdapterDetails.notifyDataSetChanged();
                                    }
                                    Utils.HideProgressDialog(progressDialog, AddCommentActivityViewController.this);
                                }

                                @Override
                                public void onCancelled(Context context, UploadInfo uploadInfo) {

                                }
                            });
                            // The file goes up in the multipart form field named "fileName".
                            upload.addFileToUpload(Utils.getPathUri(this, photoPaths.get(0)), "fileName");
                            upload.startUpload();
                        } catch (Exception exc) {
                            Utils.HideProgressDialog(progressDialog, this);
                            Toast.makeText(this, exc.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            // document picker result
            case FilePickerConst.REQUEST_CODE_DOC:
                // Mirrors the photo branch, but posts to UploadFileTemp, stores fileType 1 in
                // filesDocument, and shows a chip in linearBtnZip.
                if (resultCode == RESULT_OK && data != null) {
                    docPaths = new ArrayList<>();
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                    File photoFile = new File(Utils.getPathUri(this, docPaths.get(0)));
                    // The same 5 MB check in whole KB as the photo branch, for example 5121 KB is
                    // rejected.
                    long fileSizeInKB = Integer.parseInt(String.valueOf(photoFile.length() / 1024));
                    // Size limit is 5 MB
                    if (fileSizeInKB > 5 * 1024)
                        App.Toast("\u064a\u062c\u0628 \u0623\u0646 \u064a\u0643\u0648\u0646 \u062d\u062c\u0645 \u0627\u0644\u0645\u0644\u0641 \u0627\u0642\u0644 \u0645\u0646 5MB");
                    else {
                        imageName = photoFile.getName();
                        final String fileName = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                        final String myPath = photoFile.getParent() + "/";
                        Utils.ShowProgressDialog(progressDialog, this);
                        try {
                            final UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
                            uploadNotificationConfig.getCompleted().autoClear = true;
                            MultipartUploadRequest upload = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadFileTemp")
                                    .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                                    .setUtf8Charset()
                                    .setNotificationConfig(uploadNotificationConfig);
                            upload.setDelegate(new UploadStatusDelegate() {
                                @Override
                                public void onProgress(Context context, UploadInfo uploadInfo) {
                                }

                                @Override
                                public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                    if (serverResponse != null)
                                        CheckRequestCode(serverResponse.getHttpCode());
                                    Utils.HideProgressDialog(progressDialog, AddCommentActivityViewController.this);
                                }

                                @Override
                                public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                    Gson gson = new Gson();
                                    UploadImageResponseModel model = gson.fromJson(serverResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                                    if (model.getStatus().getSuccess()) {
                                        AddCommentFile file = new AddCommentFile();
                                        // fileType 1 marks a document attachment.
                                        file.setFileType(1);
                                        file.setItemTypeCode(2);
                                        file.setName(imageName);
                                        file.setPathOrUrl(model.getStatus().getFiles().get(0));
                                        filesDocument.add(file);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        Button btn = new Button(AddCommentActivityViewController.this);
                                        lp.setMargins(8, 0, 8, 0);
                                        btn.setText(imageName);
                                        // Document chips carry the rar drawable on their right
                                        // side, where link chips carry the link drawable.
                                        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rar, 0);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                            btn.setTextColor(getResources().getColor(R.color.feed_msg, null));
                                        else
                                            btn.setTextColor(getResources().getColor(R.color.feed_msg));
                                        btn.setBackgroundColor(Color.rgb(245, 249, 253));
                                        linearBtnZip.addView(btn, lp);
                                    }
                                    Utils.HideProgressDialog(progressDialog, AddCommentActivityViewController.this);
                                }

                                @Override
                                public void onCancelled(Context context, UploadInfo uploadInfo) {

                                }
                            });
                            upload.addFileToUpload(Utils.getPathUri(this, docPaths.get(0)), "fileName");
                            upload.startUpload();
                        } catch (Exception exc) {
                            Utils.HideProgressDialog(progressDialog, this);
                            Toast.makeText(this, exc.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void update(WebServices method) {
        // The LikeOrDisLike branch reads AddUrlModel's status and, on success, adds the
        // etNameUrl/etUrl link and its chip the same way the link branch of onActivityResult does.
        if (method.equals(WebServices.LikeOrDisLike)) {
            Utils.HideProgressDialog(progressDialog, this);
            if (AddUrlModel.getInstance().getStatus().getSuccess()) {
                AddCommentFile file = new AddCommentFile();
                file.setFileType(2);
                file.setItemTypeCode(2);
                file.setName(etNameUrl);
                file.setPathOrUrl(etUrl);
                filesUrl.add(file);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Button btn = new Button(this);
                lp.setMargins(8, 0, 8, 0);
                btn.setText(etNameUrl);
                btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.link, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    btn.setTextColor(getResources().getColor(R.color.feed_msg, null));
                else
                    btn.setTextColor(getResources().getColor(R.color.feed_msg));
                btn.setBackgroundColor(Color.rgb(245, 249, 253));
                linearBtnUrl.addView(btn, lp);
            }
        } else if (method.equals(WebServices.AddComment)) {
            // The status is cached in addCommentModel so the loop below can read the server's
            // saved result.
            addCommentModel = AddCommentResponseModel.getInstance().getStatus();
            if (AddCommentResponseModel.getInstance().getStatus().getSuccess()) {
                // The new comment is appended to the comment list of the cached post at position,
                // so the feed model holds it without fetching again.
                comments = PostsOfPublicPageModel.getInstance().getStatus().getData().get(position).getComments();
                List<com.norvaro.lms.student.social.model.File> files = new ArrayList<>();
                // Each server File_ is copied into the feed's File model, so the cached comment
                // shows the server ids, dates and paths.
                for (File_ file_ : addCommentModel.getResult().getFiles()) {
                    com.norvaro.lms.student.social.model.File file = new com.norvaro.lms.student.social.model.File();
                    file.setCreatedDate(file_.getCreatedDate());
                    file.setFileType(file_.getFileType());
                    file.setId(file_.getId());
                    file.setItemId(file_.getItemId());
                    file.setItemTypeCode(file_.getItemTypeCode());
                    file.setName(file_.getName());
                    file.setPathOrUrl(file_.getPathOrUrl());
                    files.add(file);
                }
                Comment comment = new Comment();
                // A freshly added comment belongs to the current user. It starts with no like or
                // dislike and is not flagged as teacher or admin.
                comment.setIsOwner(true);
                comment.setFiles(files);
                comment.setIsUserDisLiked(false);
                comment.setIsUserLiked(false);
                comment.setIsClassTeacher(false);
                comment.setIsClassRoomAdmin(false);
                comment.setComment(addCommentModel.getResult().getComment());
                comments.add(comment);
                // The cached post's comment count is raised by one, for example from 3 to 4, to
                // match the appended comment.
                PostsOfPublicPageModel.getInstance().getStatus().getData().get(position).getPost().setCommentCount(PostsOfPublicPageModel.getInstance().getStatus().getData().get(position).getPost().getCommentCount() + 1);
                // The activity closes only on success. On failure the server message is shown in
                // an OK dialog and the text and attachments stay for a retry.
                finish();
            } else
                Common.showOkDialog(this, "", AddCommentResponseModel.getInstance().getStatus().getMessage(), 1);
        }
    }

    @Override
    public void error(WebServices method) {
        // A failed web call only hides the progress dialog. The typed text and the pending
        // attachments are kept.
        Utils.HideProgressDialog(progressDialog, this);
    }
}
