/*
 * Runs a dialog-styled screen where the user reports a post or comment. onCreate reads the item
 * id, item type and list position from the launching intent, then asks FlagReasonsModel for the
 * reasons that fit that item type. The reasons are shown in a single-choice list. On send, the
 * selected reason and the typed note go to AddFlagModel. Both requests answer through update or
 * error, which hide the progress dialog and then either rebuild the list or finish with the
 * position as the result.
 */
package com.norvaro.lms.student.social.viewcontrollers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.social.adapters.SendAnswerLisener;
import com.norvaro.lms.student.social.adapters.SingleChoiceAdapter;
import com.norvaro.lms.student.social.model.FlagReasonsResult;
import com.norvaro.lms.student.social.model.basemodel.AddFlagModel;
import com.norvaro.lms.student.social.model.basemodel.FlagReasonsModel;

import java.util.ArrayList;
import java.util.List;

public class AddReportActivityViewController extends BaseActivity implements View.OnClickListener, Updatable, SendAnswerLisener {
    public Button btnSend;
    public Button btnCancel;
    public EditText etComment;

    /**
     * Set to this in onCreate and used as the context for the models, the adapter and the toasts.
     */
    public Activity activity;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    private int postOrCommentId;
    private int itemType;
    /**
     * Only echoed back in the result intent, so the caller can tell which of its rows was
     * reported.
     */
    private int position;

    /**
     * Empty at first, so the list shows no rows until update swaps in the model's results.
     */
    List<FlagReasonsResult> flagReasonsResults = new ArrayList<>();

    public AddReportActivityViewController() {
    }

    private AddReportActivityViewController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_report_dialog);
        progressDialog = ProgressDialog.getInstance(this);
        activity = this;
        // getExtras() must not be null here; a missing int key reads as 0.
        postOrCommentId = getIntent().getExtras().getInt("postOrCommentID");
        itemType = getIntent().getExtras().getInt("ItemType");
        position = getIntent().getExtras().getInt("Position");
        Utils.ShowProgressDialog(progressDialog, this);
        // The item type is sent as a string, so the server can return the reasons that fit posts
        // or comments.
        FlagReasonsModel.getInstance().getFlagReasons(activity, WebServices.FlagReasons, String.valueOf(itemType), this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnSend = (Button) findViewById(R.id.btnSend);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        etComment = (EditText) findViewById(R.id.etComment);
        recyclerView = (RecyclerView) findViewById(R.id.rvReports);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        recyclerView.setLayoutManager(mLayoutManager);
        // An adapter over the still-empty list is attached now, so the RecyclerView has an adapter
        // before the reasons arrive.
        SingleChoiceAdapter adapter = new SingleChoiceAdapter(activity, flagReasonsResults, this);
        recyclerView.setAdapter(adapter);
        btnSend.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                // A fresh result with a null name marks that nothing is selected. The loop reads
                // the model's shared results, not the local field, and keeps the last entry whose
                // isSelected is true.
                FlagReasonsResult flagReasonsResult = new FlagReasonsResult();
                for (int i = 0; i < FlagReasonsModel.getInstance().getResults().size(); i++) {
                    if (FlagReasonsModel.getInstance().getResults().get(i).isSelected()) {
                        flagReasonsResult = FlagReasonsModel.getInstance().getResults().get(i);
                    }
                }

                // A null reason name means no entry was selected, so a toast is shown and no
                // request is sent.
                if (flagReasonsResult.getFlagReasonName() == null) {
                    Toast.makeText(activity, "أختر تصنيف البلاغ", Toast.LENGTH_SHORT).show();
                } else {
                    if (etComment.getText().toString().trim().isEmpty()) {
                        // An empty or whitespace-only note only sets an error on the field;
                        // nothing is sent.
                        etComment.setError("ادخل نص البلاغ");
                    } else {
                        // The trimmed note is written onto the selected entry itself, and that
                        // entry is the object passed to addFlag.
                        flagReasonsResult.setNotes(etComment.getText().toString().trim());
                        Utils.ShowProgressDialog(progressDialog, this);
                        AddFlagModel.getInstance().addFlag(activity, WebServices.AddFlag, String.valueOf(postOrCommentId), flagReasonsResult, this);
                    }
                }
                break;
            case R.id.btnCancel:
                finish();
                break;
        }
    }

    @Override
    public void update(WebServices webServices) {
        Utils.HideProgressDialog(progressDialog, this);
        // One callback serves both requests, so the finished web service decides the branch.
        if (webServices.equals(WebServices.FlagReasons)) {
            flagReasonsResults = FlagReasonsModel.getInstance().getResults();

            // A new adapter is built because flagReasonsResults now refers to a different list
            // than the one the first adapter holds.
            SingleChoiceAdapter adapter = new SingleChoiceAdapter(activity, flagReasonsResults, this);
            recyclerView.setAdapter(adapter);
        } else if (webServices.equals(WebServices.AddFlag)) {
            // If the status is not a success, only the progress dialog is hidden and the screen
            // stays open.
            if (AddFlagModel.getInstance().getStatus().getSuccess()) {
                Toast.makeText(activity, AddFlagModel.getInstance().getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                Intent returnIntent = new Intent();
                // The caller reads the row position back under the "result" key together with
                // RESULT_OK.
                returnIntent.putExtra("result", position);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    @Override
    public void error(WebServices webServices) {
        // For either request, a failure only hides the progress dialog and shows no message.
        Utils.HideProgressDialog(progressDialog, this);
    }

    /**
     * Selection is not tracked through this callback; onClick reads the isSelected flags when send
     * is pressed.
     */
    @Override
    public void sendAnswer(FlagReasonsResult flags, int position) {

    }
}
