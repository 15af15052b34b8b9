/*
 * Hosts a three-tab screen in which each tab shows an ExamsListFragment for one exam status.
 * onCreateView reads questionsType and SUBJECT_ID into screenType and subject_id before setupTab
 * copies them into each tab's arguments, so those fields must be set before tabs are added. The
 * inflated view is kept in v and reused, and tabs are built only while the host has none.
 */
package com.norvaro.lms.student.exam_assignment.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.custom.CTextView;

public class ExamsMainFramgment extends Fragment {
	
	public FragmentTabHost mTabHost;
	public View v;//cached view
	public int screenType;
	/**
	 * Stays -1 when there are no arguments or they lack SUBJECT_ID, and is passed unchanged to
	 * every tab.
	 */
	public int subject_id = -1;
	
	public static View createTabView(final Context context, final String text) {
	    View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
	    CTextView tv = (CTextView) view.findViewById(R.id.tabsText);
	    tv.setText(text);
	    return view;
	}

	/**
	 * The tab title is also the tab's tag, so titles must differ. Each tab gets its own Bundle, so
	 * tabs share no argument state.
	 */
	private void setupTab(final View view, String tabTitle, String examStatus) {
	    View tabview = createTabView(mTabHost.getContext(), tabTitle);
	    TabHost.TabSpec setContent = mTabHost.newTabSpec(tabTitle).setIndicator(tabview).setContent(new TabHost.TabContentFactory() {
	        @Override
	        public View createTabContent(String tag) {
	            return view;
	        }
	    });
	    Bundle bundle = new Bundle();
	    bundle.putInt("questionsType", screenType);
	    bundle.putString("examStatus", examStatus);
	    bundle.putInt("SUBJECT_ID", subject_id);
	    
	    mTabHost.addTab(setContent, ExamsListFragment.class, bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (v == null) {
			v = inflater.inflate(R.layout.fragment_exam_main, container, false);

		} else {
			// A reused view may still sit in the container from an earlier call; removing it first
			// avoids returning a view that already has a parent.
			container.removeView(v);
		}
		Bundle b = getArguments();
		if(b != null){
			screenType = b.getInt("questionsType");
			subject_id = b.getInt("SUBJECT_ID" , -1);
		}
		mTabHost = (FragmentTabHost) v.findViewById( android.R.id.tabhost);
		// Tabs are added only on the first pass; a reused view keeps its tabs, so argument changes
		// on later passes don't reach them.
		if ((mTabHost.getTabWidget() == null || mTabHost.getTabWidget().getTabCount() == 0)) {
			mTabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
			View scheduledTabView = new CTextView(getActivity());
			setupTab(scheduledTabView, getString(R.string.scheduled), Constants.ExamStatus.SCHEDULED.getValue());
			View currentTabView = new CTextView(getActivity());
			setupTab(currentTabView, getString(R.string.current), Constants.ExamStatus.CURRENT.getValue());
			View finishedTabView = new CTextView(getActivity());
			setupTab(finishedTabView, getString(R.string.finished), Constants.ExamStatus.FINISHED.getValue());
			// Index 1 is the second tab added, the current-exams tab, so it is the one shown
			// first.
			mTabHost.setCurrentTab(1);
		}
		return v ;
	}
	@Override
	public void onResume() {
		super.onResume();
		// mTabHost is null until onCreateView has run.
		if(mTabHost == null) return ;
		if(mTabHost.getCurrentTab() == 1){
			mTabHost.setCurrentTab(1);
		}

	}
}
