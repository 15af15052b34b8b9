/*
 * Shows one survey category as a page of the evaluation pager and, on the last page, sends the
 * whole evaluation. newInstance packs the page index, the teacher id and an isLast flag into the
 * arguments. onCreateView finds the views; onActivityCreated then reads the categories from
 * GetTeacherServey, fills the list with an AddEvaluationAdapter for this page's category and wires
 * the button. On earlier pages the button moves the shared pager one page on. On the last page it
 * opens a Hijri date picker and then calls sendRequest, which checks that every question is
 * answered, posts the answers with the visit date and reports the outcome.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.controllers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.teacherEvaluation.adapters.AddEvaluationAdapter;
import com.norvaro.lms.supervisor.teacherEvaluation.model.AddEvaluationReq;
import com.norvaro.lms.supervisor.teacherEvaluation.model.EvaluateTeacherModel;
import com.norvaro.lms.supervisor.teacherEvaluation.model.EvaluationAnswer;
import com.norvaro.lms.supervisor.teacherEvaluation.model.GetTeacherServey;
import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyCategory;
import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyQuestion;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PageFragment extends Fragment {

    public static PageFragment newInstance(int page, boolean isLast, int teacherId) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putInt("teacherId", teacherId);

        // isLast is stored only when true, and later code tests containsKey, so the key's presence
        // rather than its value marks the last page.
        if (isLast)
            args.putBoolean("isLast", true);

        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public TextView lblPage;
    public View view;
    public UmmalquraCalendar startDateCalendar;
    public List<SurveyCategory> survies;
    public AddEvaluationAdapter addEvaluationAdapter;
    public RecyclerView recyclerView;
    public Button sendBtn;
    /**
     * page_Arguments keeps the page index for sendRequest, which runs outside onActivityCreated.
     */
    public int page_Arguments, teacherId;
    public ProgressDialog progressDialog;
    public HijriDatePickerDialog datePickerDialog = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the views found there are ready to fill. page must be a
        // valid index into the category list.
        int page = getArguments().getInt("page", 0);
        page_Arguments = page;
        teacherId = getArguments().getInt("teacherId");
        // Categories are read from the GetTeacherServey singleton rather than from the arguments,
        // and sendRequest walks this list to collect the answers.
        survies = GetTeacherServey.getInstance().getResult().getSurveyCategories();

        sendBtn.setText(getArguments().containsKey("isLast") ? "إرسال التقييم" : "التالي");

        lblPage.setText(survies.get(page).getCategoryName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter writes answers straight into this category's SurveyQuestion objects, which
        // sendRequest reads later.
        addEvaluationAdapter = new AddEvaluationAdapter(survies.get(page), getActivity(), recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(addEvaluationAdapter);

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments().containsKey("isLast")) {
                    // pick the visit date, then send
                    startDateCalendar = new UmmalquraCalendar();
                    datePickerDialog = HijriDatePickerDialog.newInstance(new HijriDatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // Only year, month and day are replaced; the hour, minute and second
                            // of the tap stay in the calendar.
                            startDateCalendar.set(Calendar.YEAR, year);
                            startDateCalendar.set(Calendar.MONTH, monthOfYear);
                            startDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            sendRequest();
                        }
                    }, startDateCalendar.get(Calendar.YEAR),
                            startDateCalendar.get(Calendar.MONTH),
                            startDateCalendar.get(Calendar.DAY_OF_MONTH));
                    // The dialog is shown through the activity's platform fragment manager.
                    datePickerDialog.show(getActivity().getFragmentManager(), "GregorianDatePickerDialog");
                } else {
                    // Moves the static pager of AddEvaluationFragmentViewController to the next
                    // page with animation.
                    AddEvaluationFragmentViewController.pager.setCurrentItem(page + 1, true);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_page, container, false);
        } else {
            // A cached view is removed from container so it can be attached again.
            container.removeView(view);
        }

        lblPage = (TextView) view.findViewById(R.id.lbl_page);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        sendBtn = (Button) view.findViewById(R.id.sendBtn);
        progressDialog = ProgressDialog.getInstance(getActivity());

        return view;
    }

    public void sendRequest() {
        // Does nothing unless this is the last page.
        if (getArguments().containsKey("isLast")) {
            RequestBody body = null;
            AddEvaluationReq evaluationReq = new AddEvaluationReq();
            List<EvaluationAnswer> arrAns = new ArrayList<>();
            // collect the answers of every question in every category
            for (SurveyCategory current : survies) {
                for (SurveyQuestion quest : current.getSurveyQuestions()) {
                    // A question counts as answered when an option id above -1 is selected or its
                    // text is not empty. The first unanswered question shows a toast and returns,
                    // so nothing is sent. For example, a question with option 4 and empty text is
                    // added with answerId 4, while one with -1 and empty text stops the send.
                    if (quest.getQuestionOptionsSelect() > -1 || !quest.getQuestionAnswerText().isEmpty()) {
                        EvaluationAnswer srvyQuestion = new EvaluationAnswer();
                        srvyQuestion.setCategoryId(quest.getCategoryId());
                        srvyQuestion.setQuestionId(quest.getId());
                        srvyQuestion.setAnswerId(quest.getQuestionOptionsSelect());
                        srvyQuestion.setAnswerText(quest.getQuestionAnswerText());
                        arrAns.add(srvyQuestion);
                    } else {
                        App.Toast("يرجى الإجابة على جميع أسئلة التقييم");
                        return;
                    }
                }
            }
            //set array answers
            evaluationReq.setArrAns(arrAns);
            // set survey id
            evaluationReq.setSurveyId(survies.get(page_Arguments).getSurveyId());
            // set teacher id
            evaluationReq.setTeacherId(teacherId);
            // getTime() yields an instant, so SimpleDateFormat writes it in the Gregorian calendar,
            // not as the Hijri fields that were picked.
            evaluationReq.setVisitDate(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH).format(startDateCalendar.getTime()));

            Utils.ShowProgressDialog(progressDialog, getActivity());
            try {
                // The request is serialized with Gson, parsed into a JSONObject and turned back
                // into text for the JSON body.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(evaluationReq));
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            serviesInterface service = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
            Call<EvaluateTeacherModel> call = service.postEvaluate(body);
            call.enqueue(new Callback<EvaluateTeacherModel>() {
                @Override
                public void onResponse(Call<EvaluateTeacherModel> call, Response<EvaluateTeacherModel> response) {
                    // The dialog is hidden first on every response, whatever its status.
                    Utils.HideProgressDialog(progressDialog, getContext());
                    // Only a body with a status is handled. Any other response
                    // just closes the dialog and shows no message.
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().getSuccess()) {
                            // On success, the toast is given a Runnable that leaves this screen
                            // through HomeSupervisorActivity.backFromCurrentFragment.
                            App.Toast("تم إرسال التقييم بنجاح", new Runnable() {
                                @Override
                                public void run() {
                                    ((HomeSupervisorActivity) getActivity()).backFromCurrentFragment();
                                }
                            }, 2);
                        } else {
                            // A failed status shows the server's message with the long toast
                            // duration.
                            App.Toast(response.body().getStatus().getMessage(), Toast.LENGTH_LONG);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EvaluateTeacherModel> call, Throwable t) {
                    // A network failure only hides the dialog; no message is shown.
                    Utils.HideProgressDialog(progressDialog, getContext());
                }
            });
        }
    }
}
