/*
 * Shows one PlayroomList item's name and description in a row. Its button opens a
 * GameFragmentViewController, with the item's file path passed as "gameUrl". The fragment is added
 * through the student or teacher home when one of them hosts the row. Otherwise it replaces
 * content_frame in the hosting activity and goes on the back stack. The name, desc and btnLink
 * views are set by a subclass on inflation, before bindViews is called.
 */
package com.norvaro.lms.student.playroom.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.playroom.model.PlayroomList;
import com.norvaro.lms.student.playroom.viewcontrollers.GameFragmentViewController;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;


public class row_play_room extends RelativeLayout implements ViewBinder<PlayroomList> {

    public row_play_room(Context context) {
        super(context);
    }

    public row_play_room(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_play_room(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The item from the last bindViews call. btnLink reads its file path, so a tap before any item
     * is bound has nothing to open.
     */
    public PlayroomList object;
    public TextView name;
    public TextView desc;
    public Button btnLink;

    /**
     * The adapter position from the last bindViews call.
     */
    public int position;
    public String pdf_url;
    /**
     * Stored by FragmentInstance and replaced on each call.
     */
    public BaseFragment baseFragment;

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void bindViews(PlayroomList object, int position) {

        // The item and position are stored before the texts are set, so a later tap on btnLink
        // always uses the item that was bound last.
        this.object = object;
        this.position = position;
        name.setText(this.object.getName());
        desc.setText(this.object.getDescription());


    }

    public void btnLink() {
        // TextUtils.isEmpty treats a null path and an empty path alike, and in both cases no
        // fragment opens.
        if (TextUtils.isEmpty(object.getFilePath())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("gameUrl", object.getFilePath());
        Fragment newFragment = new GameFragmentViewController();
        newFragment.setArguments(bundle);
        // The homes add it through their own addFragement, so their drawer positions keep step
        // with the back stack. Elsewhere getContext() must be a BaseActivity, or the cast throws
        // ClassCastException. The empty string becomes the tag.
        if (getContext() instanceof HomeActivity)
            ((HomeActivity) getContext()).addFragement(newFragment, "");
        else if (getContext() instanceof HomeTeacherActivity)
            ((HomeTeacherActivity) getContext()).addFragement(newFragment, "");
        else
            addFragement(newFragment, "", (BaseActivity) getContext());
    }

    /**
     * Replaces whatever fragment is in content_frame with the new one, using backStateName as its
     * tag. The transaction goes on the back stack without a name, so Back returns to the previous
     * fragment.
     */
    public void addFragement(Fragment newFragment, String backStateName, AppCompatActivity mContext) {
        FragmentTransaction ft = mContext.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, newFragment, backStateName);
        ft.addToBackStack((String) null);
        // commit only schedules the transaction. Called after the activity has saved its state, it
        // throws IllegalStateException.
        ft.commit();
    }
}
