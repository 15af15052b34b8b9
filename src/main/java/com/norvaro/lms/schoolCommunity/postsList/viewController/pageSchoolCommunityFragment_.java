/*
 * Wires the fragment for the AndroidAnnotations runtime: it reads the tab from the arguments,
 * inflates the layout and binds the recycler before AfterView runs. FragmentBuilder_ stores
 * tabClassRoomItem in the arguments. onCreate registers this fragment as a view-change listener
 * and copies that argument into the field. onViewCreated then fires onViewChanged, which finds
 * R.id.recycler and starts the first load. onDestroyView clears the view references that the
 * parent's callbacks check.
 */
package com.norvaro.lms.schoolCommunity.postsList.viewController;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.schoolCommunity.postsList.model.tabClassRoomItem;

import java.util.HashMap;
import java.util.Map;

public final class pageSchoolCommunityFragment_
  extends pageSchoolCommunityFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{

  /**
   * The key used both by the builder setter and by injectFragmentArguments_.
   */
  public static final String TAB_CLASS_ROOM_ITEM_ARG = "tabClassRoomItem";
  public View contentView_;
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Lookups go by exact class; getBean returns null for a class that was never put.
   */
  public final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This notifier is active only while init_ runs, so the registration lands on it; the previous
    // notifier is then restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The fragment's own layout is inflated only when the superclass returned no view.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_school_community, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Pending network callbacks in the parent see this null and return without touching the list.
    superRecyclerView = null;
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    // Without this argument tabClassRoomItem stays null, and loadData reads it, so the fragment
    // has to be built with tabClassRoomItem set.
    if (args_!= null) {
      if (args_.containsKey(TAB_CLASS_ROOM_ITEM_ARG)) {
        tabClassRoomItem = (tabClassRoomItem) args_.getSerializable(TAB_CLASS_ROOM_ITEM_ARG);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This leads to onViewChanged, which binds the recycler and calls AfterView.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public <T> T getBean(Class<T> className) {
    return (T) beans_.get(className);
  }

  public <T> void putBean(Class<T> className, T bean) {
    beans_.put(className, bean);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // This returns null before onCreateView and after onDestroyView.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, pageSchoolCommunityFragment> {


    @Override
    public pageSchoolCommunityFragment build() {
      pageSchoolCommunityFragment_ fragment_ = new pageSchoolCommunityFragment_();
      // args holds whatever the tabClassRoomItem setter stored before build.
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ tabClassRoomItem(tabClassRoomItem tabClassRoomItem) {
      args.putSerializable(TAB_CLASS_ROOM_ITEM_ARG, tabClassRoomItem);
      return this;
    }

  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // The layout must contain R.id.recycler; AfterView depends on this field being set first.
    superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
    AfterView();
  }

}
