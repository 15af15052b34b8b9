/*
 * One level of the drill-down: a spinner listing stages, whose first entry is a prompt. Picking a
 * real entry marks the row, stores it in SelectedLevel and requests that stage's children. A reply
 * with results makes the parent drop deeper rows and add a new row for them. An empty or
 * unsuccessful reply drops deeper rows and reports the current choices. Picking the prompt clears
 * the choice, cancels any pending request, drops deeper rows and reports. AfterView must run after
 * the views are bound, since it sets the adapter on spn_first_level.
 */
package com.norvaro.lms.principle.initLevels.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.principle.initLevels.controller.StagesInterface;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.model.StagesResponse;
import com.norvaro.lms.student.utils.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

public class row_spn_level extends LinearLayout implements AdapterView.OnItemSelectedListener {

    public CustomSpinner spn_first_level;

    public List<Stages> stagesList = new ArrayList<>();
    public row_spn_level thisRow;
    public CardView card_view_spn_1;
    /**
     * Null while the prompt is shown; initLevels.calcolatItems skips null entries.
     */
    public Stages SelectedLevel = null;
    public ImageView iv_arraw;
    public initLevels rootView;
    /**
     * Kept so that a newer choice or a return to the prompt can cancel the request still in
     * flight.
     */
    public Call<StagesResponse> stagesResponseCall;

    public void AfterView(List<Stages> stagesListInside, row_spn_level rowView, initLevels parentRootView) {
        stagesList = stagesListInside;
        thisRow = rowView;
        rootView = parentRootView;
        InitSpinnerAdapter();
    }


    private void InitSpinnerAdapter() {


        // The adapter reads titles from stagesList directly rather than relying on each item's
        // toString.
        final ArrayAdapter<Stages> spinnerAdapterVl = new ArrayAdapter<Stages>(getContext(),
                R.layout.spn_item, stagesList) {


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView itemTextView = (TextView) view;
                itemTextView.setText(stagesList.get(position).getTitle());
                // Position 0 is the prompt, shown in translucent grey with its own arrow icon; a
                // real choice shows white text with the other arrow.
                if (position == 0) {
                    itemTextView.setTextColor(Color.parseColor("#66000000"));
                    iv_arraw.setImageResource(R.drawable.ic_spinner_indicator_st21);

                } else {
                    itemTextView.setTextColor(getResources().getColor(R.color.white));
                    iv_arraw.setImageResource(R.drawable.ic_spinner_indicator_st2);

                }
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropView = super.getDropDownView(position, convertView, parent);
                TextView itemTextView = (TextView) dropView;

                itemTextView.setText(stagesList.get(position).getTitle());
                // The open list highlights whichever entry the spinner currently has selected.
                if (position == spn_first_level.getSelectedItemPosition()) {
                    itemTextView.setBackgroundResource(R.color.spinner_select);
                    itemTextView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    itemTextView.setBackgroundResource(R.color.spinner_unselect);
                    itemTextView.setTextColor(getResources().getColor(R.color.black));
                }
                return dropView;
            }
        };
        spinnerAdapterVl.setDropDownViewResource(R.layout.spinner_text_dropdown);
        spn_first_level.setAdapter(spinnerAdapterVl);
        spn_first_level.setOnItemSelectedListener(this);

    }

    public row_spn_level(Context context) {
        super(context);
    }

    public row_spn_level(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_spn_level(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt, so only the other positions count as a choice.
        if (position != 0) {
            card_view_spn_1.setCardBackgroundColor(getResources().getColor(R.color.spinner_select));
            SelectedLevel = stagesList.get(position);
            // The reply decides what follows, through LoadDate or the callback's else branch.
            getStageById(stagesList.get(position).getId());

        } else {
            SelectedLevel = null;
            if (stagesResponseCall != null)
                stagesResponseCall.cancel();
            card_view_spn_1.setCardBackgroundColor(getResources().getColor(R.color.white));
            // Rows deeper than this one belong to the old choice, so they are removed before the
            // choices are reported.
            rootView.DeleteSpinner(thisRow);///remove in parent
            rootView.calcolatItems();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void getStageById(int id) {
        StagesInterface stagesInterface = RetrofitHelper.getRetrofit().create(StagesInterface.class);
        UserData userData = new UserData(App.getCurrentActivity());
        // Cancelling the earlier call first keeps a slow reply for an older choice from adding
        // rows for it.
        if (stagesResponseCall != null)
            stagesResponseCall.cancel();
        // getSchoolId must hold a decimal int string, or parseInt throws NumberFormatException
        // before any request is sent.
        if (rootView.isFullStages)
            stagesResponseCall = stagesInterface.GetFullStagesById(id, Integer.parseInt(userData.getSchoolId()));
        else
            stagesResponseCall = stagesInterface.GetSupStageById(id);


        stagesResponseCall.enqueue(new CallbackRetrofit2<StagesResponse>() {
            @Override
            public void onFailure(Call<StagesResponse> call, Throwable t) {
                // A cancelled call comes from a newer choice or a reset to the prompt, so it is
                // ignored.
                if (call.isCanceled())
                    return;
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
            }

            @Override
            public void onResponse(Call<StagesResponse> call, Response<StagesResponse> response) {
                super.onResponse(call, response);
                // Rows are added only for a successful, non-empty result list; any other reply
                // just trims the deeper rows and reports.
                if (response.body() != null && response.body().isSuccess()&& !response.body().getResults().isEmpty()) {
                    LoadDate(response.body().getResults());
                }
                else {

                    rootView.DeleteSpinner(thisRow);
                    rootView.calcolatItems();
                }


            }
        });
    }

    private void LoadDate(List<Stages> stagesListInside) {
        // Deleting first removes the rows under this one; e.g. children [C, B, A] with B answering
        // become [B, A], and the new row then gives [D, B, A].
        rootView.DeleteSpinner(thisRow);
        rootView.AddNewSpinner(stagesListInside);

    }

}
