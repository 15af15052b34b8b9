/*
 * Lets the user write a comment on a post, attach photos, documents or links, and send it. A
 * picked photo or document is uploaded as soon as it is chosen, and the server path that comes
 * back becomes an entry in filesUrl, which the grid shows. Links from the URL screen are added
 * straight to filesUrl. On send, the text and every filesUrl entry are posted as JSON; on success
 * a Comment built from the reply goes back to the caller with RESULT_OK. A permission grant
 * reopens the picker recorded in selectType.
 */
package com.norvaro.lms.schoolCommunity.addComment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.schoolCommunity.addComment.model.AddCommentResponse;
import com.norvaro.lms.schoolCommunity.addComment.model.Attachement;
import com.norvaro.lms.schoolCommunity.addComment.model.CommentLocalItem;
import com.norvaro.lms.schoolCommunity.addURL.AddUrlActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.UploadFile.UploadImageResponseModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Comment;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

import net.gotev.uploadservice.UploadStatusDelegate;
import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;

/**
 * The AddCommentActivity_ subclass binds the views and extras, so that subclass is the class to
 * start; AfterView runs only after the binding.
 */
@EActivity(R.layout.add_comment)
public class AddCommentActivity extends BaseActivity implements DeleteFromAdapter {
    @ViewById
    public LinearLayout btnSend;
    @ViewById
    public EditText etComment;
    @ViewById
    public ImageView attachMenu;
    @ViewById(R.id.ivPictures)
    public RecyclerView recyclerView;
    /** The upload service keeps an upload's delegate only weakly: the screen holds the newest one. */
    private UploadStatusDelegate uploadDelegate;
    /**
     * Buttons inside the attach popup; they stay null until the popup has been shown once, which
     * onRequestPermissionsResult checks before clicking them.
     */
    public ImageButton addFile, addPhoto, addUrl;
    /**
     * AddCommentActivity_ reads these from the launching intent; postOrCommentId becomes the
     * postId of the sent comment, and a missing extra leaves 0.
     */
    @Extra
    public int itemType, postOrCommentId;
    public ProgressDialog progressDialog;
    /**
     * A new popup is made each time the attach menu opens; addFile, addPhoto and addUrl dismiss it
     * first.
     */
    public PopupWindow mDropdown;
    public DataAdapter madapter;
    /**
     * Attachments waiting to be sent, in the order they were added. Uploaded photos and documents
     * hold the server path, and links hold the typed URL. The grid adapter and btnSend both read
     * this list.
     */
    public ArrayList<File> filesUrl = new ArrayList<>();
    public ArrayList<Uri> docPaths;
    public ArrayList<Uri> photoPaths;
    public String etNameUrl, etUrl;
    /**
     * Name of the last picked photo or document; it is set before the upload starts and read when
     * the upload completes.
     */
    public String imageName;

    @AfterViews
    public void AfterView() {
        // Must run before btnSend or any upload, because each of them shows and hides this dialog.
        progressDialog = ProgressDialog.getInstance(this);
        initrecyclerView();
    }

    /**
     * Request code for the storage and camera permission request, matched in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Which picker asked for permissions: 1 for documents, 2 for photos, -1 before either; it
     * decides which picker to reopen once permissions are granted.
     */
    public int selectType = -1;

    /**
     * Returns true only when write storage, read storage and camera are all granted. Otherwise it
     * asks for all three on API 23 and above and returns false, so the caller stops and
     * onRequestPermissionsResult reopens the picker later.
     */
    private boolean checkFileAccessPermission() {
        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int CameraStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                readExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                CameraStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        }
        return true;
    }

    public void addFile() {
        mDropdown.dismiss();
        // Set before the permission check so that a later grant reopens this picker and not the
        // photo one.
        selectType = 1;
        if (!checkFileAccessPermission())
            return;
        docPaths = new ArrayList<>();
        FilePickerBuilder imagePicker = FilePickerBuilder.getInstance();
        // One document per pick, since the result handler uploads only the first selected path.
        imagePicker.setMaxCount(1);
        imagePicker.setActivityTheme(R.style.AppTheme);
        // Offers only the types in Constants.FILE_SUPPORT under the ZIP, PDF label, and turns off
        // the picker's general document tab.
        imagePicker.addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT);
        imagePicker.enableDocSupport(false);
        imagePicker.pickFile(this);

    }

    public void addPhoto() {
        mDropdown.dismiss();
        selectType = 2;
        if (!checkFileAccessPermission())
            return;
        // Reset for every pick; the photo picker also allows one item, matching the single upload
        // in onActivityResult.
        photoPaths = new ArrayList<>();
        FilePickerBuilder imagePicker = FilePickerBuilder.getInstance();
        imagePicker.setMaxCount(1);
        imagePicker.setActivityTheme(R.style.AppTheme);
        imagePicker.pickPhoto(this);
    }

    public void addUrl() {
        mDropdown.dismiss();
        // Request code 1 is the one onActivityResult reads as a link entry.
        AddUrlActivity_.intent(this).startForResult(1);
    }


    /**
     * Builds a fresh popup on each call, wires its three buttons to addUrl, addFile and addPhoto,
     * and shows it under attachMenu, offset 5 by 5 pixels. Any exception is printed, and the
     * method then returns the previous mDropdown or null.
     */
    private PopupWindow initiatePopupWindow() {
        try {
            @SuppressLint("InflateParams") LayoutInflater mInflater = (LayoutInflater)
                    getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View mView = mInflater.inflate(R.layout.pop_up_window, null);
            addUrl = mView.findViewById(R.id.addUrl);
            addFile = mView.findViewById(R.id.addFile);
            addPhoto = mView.findViewById(R.id.addPhoto);
            addUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addUrl();
                }
            });
            addFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addFile();
                }
            });
            addPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPhoto();
                }
            });
            // Measured first so the wrap-content popup knows its size before it is shown.
            mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Passing true makes the popup focusable, so it takes input focus while open.
            mDropdown = new PopupWindow(
                    mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mDropdown.showAsDropDown(attachMenu, 5, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDropdown;
    }

    @Click
    public void attachMenu() {
        initiatePopupWindow();
    }

    private void initrecyclerView() {
        // The adapter is given filesUrl, and every change to that list in this class is followed
        // by notifyDataSetChanged; the adapter reports row removals back through delete.
        madapter = new DataAdapter(R.layout.row_add_image_list, filesUrl, recyclerView);
        madapter.setDeleteFromAdapter(this);
        // Three columns, with rows growing downward.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(madapter);
    }

    @Click
    public void btnSend() {
        // A send needs some text after trimming or at least one attachment; spaces alone with no
        // attachment only set an error on the field.
        if (etComment.getText().toString().trim().isEmpty() && filesUrl.size() == 0) {
            etComment.setError("ادخل تعليق");
        } else {
            // Each File is copied into an Attachement whose pathOrUrl is the string form, so the
            // request body gets its own list.
            ArrayList<File> Files = new ArrayList<>(filesUrl);
            CommentLocalItem commentLocalItem = new CommentLocalItem();
            List<Attachement> attachements = new ArrayList<>();
            Attachement attachement;
            for (int y = 0; y < Files.size(); y++) {
                attachement = new Attachement();
                attachement.setName(Files.get(y).getName());
                attachement.setPathOrUrl(Files.get(y).getPathOrUrl().toString());
                attachement.setItemTypeCode(Files.get(y).getItemTypeCode());
                attachement.setFileType(Files.get(y).getFileType());
                attachements.add(attachement);
            }
            commentLocalItem.setFiles(attachements);
            // The untrimmed text is sent; trimming is used only for the empty check above.
            commentLocalItem.setContentText(etComment.getText().toString());
            commentLocalItem.setPostId(postOrCommentId);
            Utils.ShowProgressDialog(progressDialog, this);
            RequestBody body = null;
            try {
                // Gson writes the object to JSON, and JSONObject parses it again before it is
                // wrapped as a UTF-8 JSON request body.
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(commentLocalItem)).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            serviesInterface guestApis = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<AddCommentResponse> call = guestApis.postAddComment(body);
            call.enqueue(new Callback<AddCommentResponse>() {
                @Override
                public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                    Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                    // If there is no body or no status, the dialog closes and nothing else
                    // happens, so the screen stays open.
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().getSuccess()) {

                            // The new comment is marked as owned by the user, not liked or
                            // disliked, and without teacher or admin flags. Its text and files
                            // come from the server's result.
                            Comment comment = new Comment();
                            comment.setIsOwner(true);
                            comment.setFiles(response.body().getStatus().getResult().getFiles());
                            comment.setIsUserDisLiked(false);
                            comment.setIsUserLiked(false);
                            comment.setIsClassTeacher(false);
                            comment.setIsClassRoomAdmin(false);
                            comment.setComment(response.body().getStatus().getResult().getComment());
                            // The caller receives the comment under the key Comment with
                            // RESULT_OK, and this screen then closes.
                            Intent intent = new Intent();
                            intent.putExtra("Comment", comment);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // A failed status shows the server's message in a dialog and keeps the
                            // screen open with the text and attachments in place.
                            Common.showOkDialog(AddCommentActivity.this, "", response.body().getStatus().getMessage(), 1);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                    Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                    // On a network or parse failure the dialog closes and a toast is shown; the
                    // typed text and attachments are kept.
                    App.Toast("تعذر إرسال التعليق");
                }
            });
        }
    }

    @Override
    public void delete(int position) {
        filesUrl.remove(position);
        madapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        // Three results arrive here: code 1 from the URL screen, and the photo and document picker
        // codes. Every entry added gets itemTypeCode 2, with fileType 0 for a photo, 1 for a
        // document and 2 for a link.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The URL screen returns the link's title and address under these keys; no
                    // upload is needed, so the entry is added at once.
                    etNameUrl = data.getStringExtra("etNameUrl");
                    etUrl = data.getStringExtra("etUrl");
                    file = new File();
                    file.setFileType(2);
                    file.setItemTypeCode(2);
                    file.setName(etNameUrl);
                    file.setPathOrUrl(etUrl);
                    filesUrl.add(file);
                    madapter.notifyDataSetChanged();
                }
                break;
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    photoPaths = new ArrayList<>();
                    // Only the first selected photo is used, which matches setMaxCount(1) in
                    // addPhoto.
                    photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
                    final String originalFilePath = Utils.getPathUri(this, photoPaths.get(0));
                    // length() / 1024 drops the remainder, so a file of 5,243,903 bytes gives 5120
                    // and passes, while 5,243,904 bytes gives 5121 and is refused with a toast
                    // before any upload.
                    java.io.File PushBackFile = new java.io.File(originalFilePath);
                    // images larger than 5 MB are rejected
                    if (Integer.parseInt(String.valueOf(PushBackFile.length() / 1024)) > 5120) {
                        App.Toast("يجب أن يكون حجم الصورة اقل من 5MB");
                        break;
                    }
                    imageName = PushBackFile.getName();
                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + '/';
                    final String chooseFilePath = PushBackFile.getParent() + '/';
                    // Hidden again by onError, by onCompleted or by the catch below.
                    Utils.ShowProgressDialog(progressDialog, this);
                    try {
                        UploadNotificationConfig settings = new UploadNotificationConfig();
                        // The completed notification clears itself.
                        settings.getCompleted().autoClear = true;
                        // A multipart POST to the image endpoint, carrying the Authorization value
                        // from Common.getHeadersMap.
                        MultipartUploadRequest uploadRequest = new MultipartUploadRequest(this, Constants.SERVER + "/api/Social/UploadImageTemp")
                                .addHeader("Authorization", Common.getHeadersMap(this).get("Authorization"));
                        uploadRequest.setUtf8Charset();
                        uploadRequest.setNotificationConfig(settings);
                        // The callbacks run after onActivityResult has returned; only onCompleted
                        // adds to filesUrl.
                        uploadRequest.setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(final Context context, final UploadInfo uploadInfo) {
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse uploadResult, Exception exception) {
                                // Only a server reply carries an HTTP code to pass to
                                // CheckRequestCode; the dialog is hidden either way.
                                if (uploadResult != null) {
                                    CheckRequestCode(uploadResult.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse uploadResult) {
                                // The reply is read as UploadImageResponseModel. On success the
                                // first returned path becomes the photo's pathOrUrl; on a failed
                                // status nothing is added.
                                UploadImageResponseModel result = new Gson().fromJson(uploadResult.getBodyAsString().toString(), UploadImageResponseModel.class);
                                if (result.getStatus().getSuccess()) {
                                    File file = new File();
                                    file.setFileType(0);
                                    file.setItemTypeCode(2);
                                    file.setName(imageName);
                                    file.setPathOrUrl(result.getStatus().getFiles().get(0));
                                    filesUrl.add(file);
                                    madapter.notifyDataSetChanged();
                                }

                                Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }
                        });
                        // The file goes in the multipart part named fileName, and startUpload
                        // hands the request to the upload service to run in the background.
                        uploadRequest.addFileToUpload(Utils.getPathUri(this, photoPaths.get(0)), "fileName");
                        uploadRequest.startUpload();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                        App.Toast("تعذر رفع المرفق");
                    }
                }
                break;
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    docPaths = new ArrayList<>();
                    // Follows the same steps as the photo case, but against the file endpoint and
                    // with fileType 1.
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                    final String originalFilePath = Utils.getPathUri(this, docPaths.get(0));
                    // The same whole-KB size check as for photos applies, with a limit of 5120.
                    java.io.File PushBackFile = new java.io.File(originalFilePath);
                    // files larger than 5 MB are rejected
                    if (Integer.parseInt(String.valueOf(PushBackFile.length() / 1024)) > 5120) {
                        App.Toast("يجب أن يكون حجم الملف اقل من 5MB");
                        break;
                    }
                    imageName = PushBackFile.getName();
                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + '/';
                    final String chooseFilePath = PushBackFile.getParent() + '/';

                    Utils.ShowProgressDialog(progressDialog, this);
                    try {
                        UploadNotificationConfig settings = new UploadNotificationConfig();
                        settings.getCompleted().autoClear = true;
                        // Document uploads go to the file endpoint, and their reply is read with
                        // the same model as photos.
                        MultipartUploadRequest uploadRequest = new MultipartUploadRequest(this, Constants.SERVER + "/api/Social/UploadFileTemp")
                                .addHeader("Authorization", Common.getHeadersMap(this).get("Authorization"));
                        uploadRequest.setUtf8Charset();
                        uploadRequest.setNotificationConfig(settings);
                        uploadRequest.setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(final Context context, final UploadInfo uploadInfo) {
                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse uploadResult, Exception exception) {
                                if (uploadResult != null) {
                                    CheckRequestCode(uploadResult.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse uploadResult) {
                                UploadImageResponseModel result = new Gson().fromJson(uploadResult.getBodyAsString().toString(), UploadImageResponseModel.class);
                                if (result.getStatus().getSuccess()) {
                                    File file = new File();
                                    file.setFileType(1);
                                    file.setItemTypeCode(2);
                                    file.setName(imageName);
                                    file.setPathOrUrl(result.getStatus().getFiles().get(0));
                                    filesUrl.add(file);
                                    madapter.notifyDataSetChanged();
                                }
                                Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }
                        });
                        // Uploads the first picked document under the same part name as photos.
                        uploadRequest.addFileToUpload(Utils.getPathUri(this, docPaths.get(0)), "fileName");
                        uploadRequest.startUpload();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Utils.HideProgressDialog(progressDialog, AddCommentActivity.this);
                        App.Toast("تعذر رفع المرفق");
                    }
                }
                break;
        }
    }


    /**
     * Every requested permission must be granted before the picker is reopened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                boolean allGranted = grantResults.length > 0;
                // An empty grant array leaves allGranted false, and any single denial clears it,
                // so a partial grant counts as a refusal.
                for (int result : grantResults)
                    allGranted &= result == PackageManager.PERMISSION_GRANTED;
                if (allGranted) {

                    // Clicking the stored popup button runs addPhoto or addFile again, which
                    // checks permissions once more and opens the picker. If the popup was never
                    // built there is no button to click.
                    if (selectType == 2) {
                        if (addPhoto == null)
                            return;
                        addPhoto.performClick();
                    } else if (selectType == 1) {
                        if (addFile == null)
                            return;
                        addFile.performClick();
                    }

                } else {
                    // A refusal only shows this toast; selectType keeps its value until the next
                    // pick.
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
