/*
 * Shows flag reasons as single-choice rows, each with a label and a check box driven by the
 * reason's selected flag. Tapping a row clears selected on every reason, sets it on the tapped one
 * and redraws all rows, so a tap leaves exactly one reason selected. The selection lives in the
 * shared list returned by getItem, which AddReportActivity reads when sending.
 */
package com.norvaro.lms.schoolCommunity.addReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.library.SmoothCheckBox;

import com.norvaro.lms.R;
import com.norvaro.lms.schoolCommunity.addReport.model.FlagReasonsResult;

import java.util.List;

public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.MessageViewHolder> {
    public Context context;
    public List<FlagReasonsResult> flagReasonsResults = null;
    public View view;
    public MessageViewHolder holder;


    public SingleChoiceAdapter(Context context,List<FlagReasonsResult> flagReasonsResults) {
        this.context = context;
        this.flagReasonsResults = flagReasonsResults;
    }

    /**
     * Returns the adapter's own list reference, so callers see the selection flags that the click
     * handler sets.
     */
    public List<FlagReasonsResult> getItem() {
        return flagReasonsResults;
    }

    @Override
    public int getItemCount() {
        return flagReasonsResults.size();
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int position) {
        if (holder != null) {
            // Looks the item up by the holder's current adapter position rather than by the
            // position argument passed to the bind.
            final  FlagReasonsResult reason=flagReasonsResults.get(holder.getAdapterPosition());
            holder.txtButton1.setText(reason.getFlagReasonName());
            holder.checkbox.setChecked(reason.isSelected());
            // The check box takes no taps or focus, so touches land on the row container and go
            // through its listener.
            holder.checkbox.setClickable(false);
            holder.checkbox.setFocusable(false);
            holder.btn_item.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                        for(int i=0;i<flagReasonsResults.size();i++){
                            flagReasonsResults.get(i).setSelected(false);
                        }
                        reason.setSelected(true);
                        flagReasonsResults.get(holder.getAdapterPosition()).setSelected(true);
                        holder.checkbox.setChecked(true);
                        // Redraws every row so that a previously checked box is rebound from its
                        // now-false flag. For example, with three reasons and the second one
                        // tapped, only the second row shows as checked.
                        notifyDataSetChanged();


                    }
                });
            }
        }



    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singlechoice_question, parent, false);
        return new MessageViewHolder(view);
    }


    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout btn_item;
        public SmoothCheckBox checkbox;
        public TextView txtButton1;



        public MessageViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
