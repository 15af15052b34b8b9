/*
 * Hosts the inbox and outbox message lists behind two radio buttons. onCreateView builds or reuses
 * the layout, reads isCameFromParentHome from the arguments, and gives each button a listener.
 * Each listener replaces the child fragment in frameLayout1 with a new list fragment built with
 * that flag. The inbox is opened automatically only on the first creation of the view.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.norvaro.lms.R;

public class HolderInboxOutboxMessageFragmentViewController extends Fragment {

    /**
     * Read from the arguments key isCameFromParentHome, which
     * HolderNotificaionaAndMessageFragmentViewController.btnMessage sets.
     */
    public boolean isCameFromParentHome = false;

    public FrameLayout frameLayout;


    /**
     * Cached root view; on later calls parent.removeView(v) detaches it before it is returned
     * again.
     */
    public View v;
    public boolean firstTime=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // The view is kept across calls so the tabs aren't rebuilt every time
        if (v == null) {
            firstTime=true;
            v = inflater.inflate(R.layout.fragment_message, parent, false);
        } else {
            firstTime=false;
            parent.removeView(v);
        }
        frameLayout=(FrameLayout)v.findViewById(R.id.frameLayout);
        RadioButton inbox_msg=(RadioButton)v.findViewById(R.id.inbox_msg);
        RadioButton outbox_msg=(RadioButton)v.findViewById(R.id.outbox_msg);



        if (getArguments() != null)
            isCameFromParentHome = getArguments().getBoolean("isCameFromParentHome", false);


        inbox_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh fragment, so list state is not kept across tab
                // switches.
                MessageFragmentViewController messageFragment = MessageFragmentViewController_.builder().isCameFromParentHome(isCameFromParentHome).build();
                showHideFragment(messageFragment);
            }
        });
        outbox_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutboxMessageFragmentViewController messageFragment = OutboxMessageFragmentViewController_.builder().isCameFromParentHome(isCameFromParentHome).build();
                showHideFragment(messageFragment);

            }
        });

        // performClick runs the inbox listener to load the inbox. It is skipped on reuse so the
        // fragment already shown is not replaced.
        if (firstTime) {
            inbox_msg.performClick();
            inbox_msg.setSelected(true);
        }
        return v;
    }


    public void showHideFragment(final Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        ft.replace(R.id.frameLayout1, fragment);

        // commitAllowingStateLoss lets the switch commit even after state was saved, at the cost
        // of possibly losing it on restore.
        ft.commitAllowingStateLoss();
    }

}
