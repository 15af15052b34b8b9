/*
 * Top-level notification screen with two header buttons. btnNotification shows the notification
 * list, and btnMessage shows the inbox/outbox holder. Each replaces the child fragment in
 * frameLayout and swaps the header background and selected states. after_view sets the title and
 * opens the notification tab, so it must run after the click listeners are attached.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;

public class HolderNotificaionaAndMessageFragmentViewController extends BaseFragment {

    public boolean isCameFromParentHome = false;

    public ImageButton btnNotification;
    public ImageButton btnMessage;
    public FrameLayout frameLayout;
    public LinearLayout headerView;


    /**
     * The title is set only when the host activity is a BaseActivity.
     */
    public void after_view() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).tv_title.setText(getString(R.string.notification));

        // performClick only reaches btnNotification() once the subclass has attached the click
        // listener, which it does just before calling this method.
        btnNotification.performClick();
        btnNotification.setPressed(true);
    }


    public void btnNotification() {
        NotificaionFragmentViewController notificationFragment = NotificaionFragmentViewController_.builder().isCameFromParentHome(isCameFromParentHome).build();
        showHideFragment(notificationFragment);
        btnNotification.setSelected(true);
        headerView.setBackground(getActivity().getResources().getDrawable(R.drawable.select_notification));
        btnMessage.setSelected(false);

    }


    public void btnMessage() {
        // Passed as a plain Bundle under the literal key, because
        // HolderInboxOutboxMessageFragmentViewController reads it itself in onCreateView.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCameFromParentHome", isCameFromParentHome);
        HolderInboxOutboxMessageFragmentViewController messageFragment = new HolderInboxOutboxMessageFragmentViewController();
        messageFragment.setArguments(bundle);
        showHideFragment(messageFragment);
        headerView.setBackground(getActivity().getResources().getDrawable(R.drawable.select_messag));
        btnMessage.setSelected(true);
        btnNotification.setSelected(false);
    }

    public void showHideFragment(final Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();


        ft.replace(R.id.frameLayout, fragment);
        ft.commitAllowingStateLoss();
    }
}
