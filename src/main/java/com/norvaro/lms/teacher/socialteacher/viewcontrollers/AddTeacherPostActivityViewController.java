/*
 * Lets a teacher write a social post with text and attachments, then submits it to the server. The
 * attach button opens a popup whose three buttons route back into onClick. Photo and document
 * picks return through onActivityResult and are uploaded at once with a multipart request; on
 * success the server path is appended to filesUrl, the list the thumbnail adapter shows. URL
 * attachments come back from AddTeacherUrlActivityViewController under request code 1. Sending
 * turns filesUrl into AttachementPost entries and posts them via AddPostResponseModel, and
 * update() receives the outcome, putting the new post at the top of the cached public page list
 * before closing the screen.
 */
package com.norvaro.lms.teacher.socialteacher.viewcontrollers;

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
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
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
import com.norvaro.lms.student.social.model.AddCommentFile;
import com.norvaro.lms.student.social.model.AddPostReq;
import com.norvaro.lms.student.social.model.AddPostResponseResult;
import com.norvaro.lms.student.social.model.AttachementPost;
import com.norvaro.lms.student.social.model.Comment;
import com.norvaro.lms.student.social.model.Datum;
import com.norvaro.lms.student.social.model.basemodel.AddPostResponseModel;
import com.norvaro.lms.student.social.model.basemodel.AddUrlModel;
import com.norvaro.lms.student.social.model.basemodel.UploadImageResponseModel;
import com.norvaro.lms.teacher.socialteacher.DeleteFromAdapter;
import com.norvaro.lms.teacher.socialteacher.adapters.PhotoAddPostTeacherAdapterDetails;
import com.norvaro.lms.teacher.socialteacher.models.PostsOfPublicPageTeacherModel;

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

/**
 * Implements Updatable so AddPostResponseModel can report back through update() and error(), and
 * DeleteFromAdapter so the thumbnail adapter can remove an attachment by its position.
 */
public class AddTeacherPostActivityViewController extends BaseActivity implements View.OnClickListener, Updatable, DeleteFromAdapter {


    public EditText etComment;
    public LinearLayout btnSend;
    int selectType = -1;
    public String schoolId;
    /**
     * Both values are read from the launching intent in onCreate and copied unchanged into the
     * AddPostReq on send.
     */
    public int postType, classroomId;
    public ImageButton attachMenu;
    public RecyclerView recyclerView;
    /**
     * A new popup is built each time initiatePopupWindow runs; this field keeps only the latest
     * one.
     */
    private PopupWindow mDropdown;
    private LayoutInflater mInflater;

    public Activity activity;

    private AddTeacherPostActivityViewController(Activity activity) {

        this.activity = activity;
    }

    ProgressDialog progressDialog;

    public AddTeacherPostActivityViewController() {
    }

    private PhotoAddPostTeacherAdapterDetails photoAdapterDetails;

    /**
     * Lists of picked URIs. Both pickers are capped at one item, so only element 0 is ever
     * uploaded.
     */
    private ArrayList<Uri> photoPaths;
    private ArrayList<Uri> docPaths;

    /**
     * imageName is set when an upload starts and read by its completion callback, so it holds the
     * name of the most recent pick when the callback runs. etUrl and etNameUrl hold the last URL
     * dialog result.
     */
    String etUrl, etNameUrl, imageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.add_teacher_post);
        progressDialog = ProgressDialog.getInstance(AddTeacherPostActivityViewController.this);

        // getExtras() returns null when the intent has no extras, so callers must supply SchoolID,
        // ItemType and ClassroomId.
        schoolId = getIntent().getExtras().getString("SchoolID");
        postType = getIntent().getExtras().getInt("ItemType");
        classroomId = getIntent().getExtras().getInt("ClassroomId");

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        filesUrl = new ArrayList<>();

        activity = AddTeacherPostActivityViewController.this;

        btnSend = (LinearLayout) findViewById(R.id.btnSend);
        etComment = (EditText) findViewById(R.id.etComment);
        recyclerView = (RecyclerView) findViewById(R.id.ivPictures);
        attachMenu = (ImageButton) findViewById(R.id.attachMenu);

        photoAdapterDetails = new PhotoAddPostTeacherAdapterDetails(AddTeacherPostActivityViewController.this, filesUrl, this);


        // Shows attachment thumbnails in three vertical staggered columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapterDetails);


        btnSend.setOnClickListener(this);
        attachMenu.setOnClickListener(this);


    }

    /**
     * Attachments in the order they were added. Each entry has a name, a server path or URL, and a
     * file type code set in onActivityResult: 0 for a photo, 1 for a document, 2 for a URL.
     */
    ArrayList<AddCommentFile> filesUrl;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // addFile, addPhoto and addUrl are buttons in the popup layout, which uses this
            // activity as their click listener.
            case R.id.addFile:

                selectType = 1;
                // Without permission the click is dropped after the request fires. If the user
                // grants it, onRequestPermissionsResult reopens the popup so they can tap again.
                if (!checkFileAccessPermission())
                    return;

                // The pick result comes back in onActivityResult under
                // FilePickerConst.REQUEST_CODE_DOC. Only one file can be picked, limited to the
                // types in Constants.FILE_SUPPORT.
                docPaths = new ArrayList<>();


                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTheme(R.style.AppTheme)
                        .addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT)
                        .enableDocSupport(false)
                        .pickFile(AddTeacherPostActivityViewController.this);

                break;

            case R.id.addPhoto:

                selectType = 1;
                if (!checkFileAccessPermission())
                    return;

                // The pick result comes back under FilePickerConst.REQUEST_CODE_PHOTO, capped at
                // one photo.
                photoPaths = new ArrayList<>();


                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTheme(R.style.AppTheme)
                        .pickPhoto(AddTeacherPostActivityViewController.this);


                break;

            case R.id.addUrl:
                // Request code 1 is matched by case 1 in onActivityResult, which adds the returned
                // link as a type 2 attachment.
                startActivityForResult(new Intent(activity, AddTeacherUrlActivityViewController.class), 1);
                break;

            case R.id.attachMenu:
                initiatePopupWindow();
                break;


            case R.id.btnSend:

                if (etComment.getText().toString().trim().isEmpty() && filesUrl.size() == 0) {
                    etComment.setError("\u0627\u062f\u062e\u0644 \u0646\u0635 \u0627\u0644\u0645\u0634\u0627\u0631\u0643\u0629");
                } else {

                    // Iterates over a copy, so the loop sees a fixed snapshot of the attachments.
                    ArrayList<AddCommentFile> inf = new ArrayList<>(filesUrl);

                    AddPostReq addPostReq = new AddPostReq();


                    List<AttachementPost> attachedFilesAndUrls = new ArrayList<AttachementPost>();


                    for (int i = 0; i < inf.size(); i++) {

                        AttachementPost attachementPost = new AttachementPost();

                        attachementPost.setName(inf.get(i).getName());
                        attachementPost.setPathOrUrl(inf.get(i).getPathOrUrl().toString());
                        // The request's item type code comes from getFileType (0, 1 or 2). It does
                        // not come from the entry's own item type code, which is set to 1
                        // everywhere in this class.
                        attachementPost.setItemTypeCode(inf.get(i).getFileType());
                        attachedFilesAndUrls.add(attachementPost);
                    }

                    addPostReq.setAttachedFilesAndUrls(attachedFilesAndUrls);
                    addPostReq.setContentText(etComment.getText().toString());
                    addPostReq.setSchoolId(schoolId);
                    addPostReq.setPostType(postType);
                    addPostReq.setClassroomId(classroomId);

                    // The dialog stays up until update() or error() hides it.
                    Utils.ShowProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                    // Asynchronous. The outcome arrives later through update(WebServices.AddPost)
                    // or error().
                    AddPostResponseModel.getInstance().setPost(AddTeacherPostActivityViewController.this, WebServices.AddPost, addPostReq, AddTeacherPostActivityViewController.this);
                }

                break;
        }
    }

    /**
     * Returns false only when neither write nor read storage permission is granted. On API 23 and
     * up it then also requests write, read and camera permissions under
     * MY_PERMISSIONS_REQUEST_LOCATION; on older versions it returns false without asking.
     */
    private boolean checkFileAccessPermission() {
        int writePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);


        if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        },
                        MY_PERMISSIONS_REQUEST_LOCATION
                );
            return false;

        }
        return true;
    }

    /**
     * Request code that links the requestPermissions call in checkFileAccessPermission to the
     * handler below.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Only the first result, write storage, is checked. When it is granted the
                // attachment popup is shown again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initiatePopupWindow();
                }
                break;
            }
        }
    }


    /**
     * Checks permission first, so no popup appears until storage access is granted. It then shows
     * the attach popup under attachMenu, offset 5 pixels right and down, with its buttons sending
     * clicks to onClick.
     */
    private void initiatePopupWindow() {


        if (!checkFileAccessPermission())
            return;


        try {
            // get the LayoutInflater from the application context
            mInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //Inflate the view from a predefined XML layout
            View layout = mInflater.inflate(R.layout.pop_up_window,
                    null);

            ImageButton addUrl = (ImageButton) layout.findViewById(R.id.addUrl);
            ImageButton addFile = (ImageButton) layout.findViewById(R.id.addFile);
            ImageButton addPhoto = (ImageButton) layout.findViewById(R.id.addPhoto);

            addUrl.setOnClickListener(this);
            addFile.setOnClickListener(this);
            addPhoto.setOnClickListener(this);

            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The final true makes the popup focusable, so it takes input focus while shown.
            mDropdown = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // Showing the popup anchored to the attach button
            mDropdown.showAsDropDown(attachMenu, 5, 5);


        } catch (Exception e) {
            // Any failure while inflating or showing the popup is only logged, and no popup
            // appears.
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // The picker returns the chosen URIs under the extra key "SELECTED_PHOTOS".
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {

                    photoPaths = new ArrayList<Uri>();
                    photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));

                    // Utils.getPathUri turns the picked URI into a filesystem path, which is used
                    // for both the size check and the upload.
                    File sourceFile = new File(Utils.getPathUri(AddTeacherPostActivityViewController.this, photoPaths.get(0)));

                    // Rejects files over 5120 KB. For example, 6,000,000 bytes / 1024 = 5859,
                    // which is over the limit and shows a toast. 5,242,880 bytes gives exactly
                    // 5120, which is not greater and is accepted.
                    if (Integer.parseInt(String.valueOf(sourceFile.length() / 1024)) > 5120) {

                        App.Toast("\u064a\u062c\u0628 \u0623\u0646 \u064a\u0643\u0648\u0646 \u062d\u062c\u0645 \u0627\u0644\u0635\u0648\u0631\u0629 \u0627\u0642\u0644 \u0645\u0646 5MB");
                        return;
                    }
                    // Kept in a field because the asynchronous onCompleted callback needs it as
                    // the attachment name.
                    imageName = sourceFile.getName();
                    final String pathToOurFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    String parentDirectoryPath = sourceFile.getParent() + "/";
                    Utils.ShowProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                    // setting up service
                    try {
                        UploadNotificationConfig config = new UploadNotificationConfig();
                        // Removes the upload notification automatically once the upload completes.
                        config.getCompleted().autoClear = true;

                        // Uploads to the temporary image endpoint with the app's Authorization
                        // header. The attachment then points at the path the server returns, not
                        // at the local file.
                        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadImageTemp")
                                .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                                .setUtf8Charset()
                                .setNotificationConfig(config);

                        multipartUploadRequest.setDelegate(new UploadStatusDelegate() {

                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                // serverResponse can be null here, so the HTTP code goes to
                                // CheckRequestCode only when it is present. The dialog is hidden
                                // either way.
                                if (serverResponse != null)
                                    CheckRequestCode(serverResponse.getHttpCode());
                                Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse response) {


                                // Parses the JSON body. The first entry of getFiles() is taken as
                                // the stored path. If the status is not successful nothing is
                                // added, and the dialog is simply hidden.
                                UploadImageResponseModel uploadImageResponseModel = new Gson().fromJson(response.getBodyAsString().toString(), UploadImageResponseModel.class);

                                if (uploadImageResponseModel.getStatus().getSuccess()) {

                                    AddCommentFile addCommentFile = new AddCommentFile();
                                    // Type 0 marks a photo. On send this becomes the attachment's
                                    // item type code.
                                    addCommentFile.setFileType(0);
                                    addCommentFile.setItemTypeCode(1);
                                    addCommentFile.setName(imageName);
                                    addCommentFile.setPathOrUrl(uploadImageResponseModel.getStatus().getFiles().get(0));
                                    filesUrl.add(addCommentFile);
                                    photoAdapterDetails.notifyDataSetChanged();


                                }

                                Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }
                        });

                        // Adding the picked file to the request in parameter "fileName"
                        multipartUploadRequest.addFileToUpload(Utils.getPathUri(AddTeacherPostActivityViewController.this, photoPaths.get(0)), "fileName");

                        //Starting the upload
                        multipartUploadRequest.startUpload();
                    } catch (Exception exc) {
                        // Any exception while building or starting the request hides the dialog
                        // and shows a toast. No attachment is added.
                        Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                        App.Toast("تعذر رفع الصورة");
                    }


                }
                break;
            // Same flow as photos, but reads "SELECTED_DOCS", uploads to UploadFileTemp and stores
            // file type 1.
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == Activity.RESULT_OK && data != null) {

                    docPaths = new ArrayList<Uri>();
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));

                    File sourceFile = new File(Utils.getPathUri(AddTeacherPostActivityViewController.this, docPaths.get(0)));

                    // Same 5120 KB cap as for photos.
                    if (Integer.parseInt(String.valueOf(sourceFile.length() / 1024)) > 5120) {

                        App.Toast("\u064a\u062c\u0628 \u0623\u0646 \u064a\u0643\u0648\u0646 \u062d\u062c\u0645 \u0627\u0644\u0645\u0644\u0641 \u0627\u0642\u0644 \u0645\u0646 5MB");
                        return;
                    }
                    imageName = sourceFile.getName();


                    final String pathToOurFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    String parentDirectoryPath = sourceFile.getParent() + "/";
                    Utils.ShowProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                    // setting up service
                    try {
                        UploadNotificationConfig config = new UploadNotificationConfig();
                        config.getCompleted().autoClear = true;

                        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(activity, Constants.SERVER + "/api/Social/UploadFileTemp")
                                .addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"))
                                .setUtf8Charset()
                                .setNotificationConfig(config);

                        multipartUploadRequest.setDelegate(new UploadStatusDelegate() {

                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                if (serverResponse != null)
                                    CheckRequestCode(serverResponse.getHttpCode());
                                Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse response) {


                                UploadImageResponseModel file = new Gson().fromJson(response.getBodyAsString().toString(), UploadImageResponseModel.class);

                                if (file.getStatus().getSuccess()) {

                                    AddCommentFile addCommentFile = new AddCommentFile();
                                    // Type 1 marks a document.
                                    addCommentFile.setFileType(1);
                                    addCommentFile.setItemTypeCode(1);
                                    addCommentFile.setName(imageName);
                                    addCommentFile.setPathOrUrl(file.getStatus().getFiles().get(0));
                                    filesUrl.add(addCommentFile);
                                    photoAdapterDetails.notifyDataSetChanged();


                                }

                                Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }
                        });

                        // Adding the picked file to the request in parameter "fileName"
                        multipartUploadRequest.addFileToUpload(Utils.getPathUri(AddTeacherPostActivityViewController.this, docPaths.get(0)), "fileName");

                        //Starting the upload
                        multipartUploadRequest.startUpload();
                    } catch (Exception exc) {
                        Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);
                        App.Toast("تعذر رفع الملف");

                    }


                }
                break;
            // Result from the URL dialog. Nothing is uploaded: the link is stored directly with
            // type 2. On RESULT_OK the dialog always sets both extras read here.
            case 1:
                if (resultCode == RESULT_OK) {

                    etNameUrl = data.getStringExtra("etNameUrl");
                    etUrl = data.getStringExtra("etUrl");
                    AddCommentFile addCommentFile = new AddCommentFile();
                    addCommentFile.setFileType(2);
                    addCommentFile.setItemTypeCode(1);
                    addCommentFile.setName(etNameUrl);
                    addCommentFile.setPathOrUrl(etUrl);
                    filesUrl.add(addCommentFile);
                    photoAdapterDetails.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * The server's copy of the created post, used to build the feed entry in update().
     */
    private AddPostResponseResult addPostModel;

    /**
     * Called by the response models after a request completes. It hides the progress dialog first,
     * whatever the service.
     */
    @Override
    public void update(WebServices webservice) {
        Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);

        if (webservice.equals(WebServices.LikeOrDisLike)) {


            if (AddUrlModel.getInstance().getStatus().getSuccess()) {

                AddCommentFile addCommentFile = new AddCommentFile();
                addCommentFile.setFileType(2);
                addCommentFile.setItemTypeCode(1);
                addCommentFile.setName(etNameUrl);
                addCommentFile.setPathOrUrl(etUrl);
                filesUrl.add(addCommentFile);

            }

        } else if (webservice.equals(WebServices.AddPost)) {

            // Read before the success check. It is only dereferenced inside the success branch.
            addPostModel = AddPostResponseModel.getInstance().getStatus().getAddPostResponseResult();

            if (AddPostResponseModel.getInstance().getStatus().getSuccess()) {


                // A newly created post starts with an empty comment list.
                List<Comment> comments = new ArrayList<>();

                Datum datum = new Datum();
                datum.setIsUserDisLiked(addPostModel.getIsUserDisLiked());
                datum.setIsUserLiked(addPostModel.getIsUserLiked());
                datum.setIsClassRoomAdmin(addPostModel.getIsClassRoomAdmin());
                datum.setIsOwner(addPostModel.getIsOwner());
                datum.setIsClassTeacher(addPostModel.getIsClassTeacher());
                datum.setComments(comments);
                datum.setPost(addPostModel.getPost());
                datum.setFiles(addPostModel.getFiles());


                // Inserts the post at index 0 of the shared PostsOfPublicPageTeacherModel list,
                // then finish() closes this screen.
                PostsOfPublicPageTeacherModel.getInstance().getStatus().getData().add(0, datum);
                finish();

            } else
                Common.showOkDialog(AddTeacherPostActivityViewController.this, "", AddPostResponseModel.getInstance().getStatus().getMessage(), 1);
        }

    }

    /**
     * Only hides the dialog. The typed text and attachments stay, so the user can press send
     * again.
     */
    @Override
    public void error(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, AddTeacherPostActivityViewController.this);

    }


    /**
     * Called by the adapter with an index into filesUrl. Later entries shift down by one, and the
     * whole grid is redrawn. An index outside 0..size-1 makes remove throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void delete(int position) {

        filesUrl.remove(position);
        photoAdapterDetails.notifyDataSetChanged();


    }
}
