/*
 * Lists flag reasons as single-choice rows, each an image button plus the reason's name. Each row
 * is drawn from its reason's selected flag: formes_pin_1 when selected, formes_pin_2 otherwise. A
 * tap clears every flag in both the adapter's list and the FlagReasonsModel singleton's results,
 * sets the tapped row, then redraws all rows. The two lists are matched by index, so the
 * singleton's results must hold at least as many entries, in the same order.
 */
package com.norvaro.lms.student.social.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvaro.lms.R;
import com.norvaro.lms.student.social.model.FlagReasonsResult;
import com.norvaro.lms.student.social.model.basemodel.FlagReasonsModel;

import java.util.List;

public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.MessageViewHolder>{
    Context context;
    SendAnswerLisener sendAnswerLisener;
    /**
     * Kept by reference; selection flags are written straight onto these objects.
     */
    List<FlagReasonsResult> flagReasonsResults = null;
    MessageViewHolder holder;
    View view;
    public SingleChoiceAdapter(Context context, List<FlagReasonsResult> flagReasonsResults, SendAnswerLisener sendAnswerLisener) {
        this.context = context;
        this.flagReasonsResults =flagReasonsResults;
        this.sendAnswerLisener=sendAnswerLisener;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singlechoice_question,parent,false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int position) {
        if (holder!=null) {
            // Captured here so the click listener below marks this same object.
            final FlagReasonsResult reason = flagReasonsResults.get(holder.getAdapterPosition());

            holder.txtButton1.setText(reason.getFlagReasonName());

            if(reason.isSelected()){
                holder.rButton1.setBackgroundResource(R.drawable.formes_pin_1);
            }else{
                holder.rButton1.setBackgroundResource(R.drawable.formes_pin_2);
            }
            holder.rButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice: clear every selection, in the adapter and in the shared model
                    for (int i=0; i<flagReasonsResults.size(); i++) {
                        flagReasonsResults.get(i).setSelected(false);
                        // An index past the end of the singleton's results throws
                        // IndexOutOfBoundsException.
                        FlagReasonsModel.getInstance().getResults().get(i).setSelected(false);
                    }

                    reason.setSelected(true);


                    flagReasonsResults.get(holder.getAdapterPosition()).setSelected(true);
                    holder.rButton1.setBackgroundResource(R.drawable.formes_pin_1);
                    FlagReasonsModel.getInstance().getResults().get(holder.getAdapterPosition()).setSelected(true);
                    // Rebinding every row redraws the old choice as well: with three reasons and B
                    // selected, tapping C clears all three and sets C, so the rows then show
                    // pin_2, pin_2, pin_1.
                    notifyDataSetChanged();

                }

            });
        }
    }

    @Override
    public int getItemCount() {
        return flagReasonsResults.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rButton1)
        ImageButton  rButton1;
        @BindView(R.id.txt_button1)
        TextView txtButton1;
        public MessageViewHolder(View itemView) {
            super(itemView);
            // Fills both @BindView fields from itemView, failing if either id is missing.
            ButterKnife.bind(this, itemView);
        }

    }
}
