/*
 * Builds TreeListFragment with arguments, inflates fragment_tree and connects the recycler before
 * the parent's setup runs. In onCreate it swaps in its own notifier, registers itself on it,
 * copies the subject, tCourses and treeItem arguments into the parent's fields, then restores the
 * previous notifier. onCreateView inflates the layout. onViewCreated then fires the notifier,
 * which runs onViewChanged: recycler is found and AfterViews starts loading. onDestroyView clears
 * contentView_ and recycler, which is why the parent's callbacks test recycler for null.
 */
package com.norvaro.lms.student.MySubjectsTask.Tree.viewController;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;

import java.util.HashMap;
import java.util.Map;

public final class TreeListFragment_
  extends TreeListFragment
  implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener
{

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  public View contentView_;
  /**
   * Objects kept per class; getBean returns null for a class that was never put.
   */
  public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
  /**
   * Bundle keys shared by the builder, which writes them, and injectFragmentArguments_, which
   * reads them.
   */
  public static final String SUBJECT_ARG = "subject";
  public static final String T_COURSES_ARG = "tCourses";
  public static final String TREE_ITEM_ARG = "treeItem";

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  public <T> T getBean(Class<T> beanType) {
    return ((T) beans_.get(beanType));
  }

  public <T> void putBean(Class<T> beanType, T bean) {
    beans_.put(beanType, bean);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    injectFragmentArguments_();
  }

  private void injectFragmentArguments_() {
    // Without arguments, or with a key absent, the matching field keeps its null default, and the
    // parent then skips that parent type.
    Bundle args_ = getArguments();
    if (args_!= null) {
      if (args_.containsKey(SUBJECT_ARG)) {
        subject = ((Subject) args_.getSerializable(SUBJECT_ARG));
      }
      if (args_.containsKey(T_COURSES_ARG)) {
        tCourses = ((TCourses) args_.getSerializable(T_COURSES_ARG));
      }
      if (args_.containsKey(TREE_ITEM_ARG)) {
        treeItem = ((GetTreeByParentResponse.TreeItem) args_.getSerializable(TREE_ITEM_ARG));
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Must precede AfterViews, because InitRecyclerView uses recycler right away.
    recycler = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
    AfterViews();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView or after onDestroyView there is no view to search, so lookups return
    // null.
    if (contentView_ == null) {
      return null;
    }
    return ((T)(contentView_.findViewById(id)));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerOnViewChangedListener in init_ attaches to whichever notifier is current, so this
    // instance's notifier is made current for that call and the previous one is put back
    // afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The parent supplies no view here, so fragment_tree is inflated as the content.
    if (contentView_ == null) { 
      contentView_ = inflater.inflate(R.layout.fragment_tree, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged((HasViews) this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    recycler = null;
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, TreeListFragment> {


    @Override
    public TreeListFragment build() {
      TreeListFragment_ fragment_ = new TreeListFragment_();
      // All values set through the setters below travel in this one args bundle.
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * Setters return the builder so calls can chain, as in builder().treeItem(item).build().
     */
    public FragmentBuilder_ subject(Subject subject) {
      args.putSerializable(SUBJECT_ARG, subject);
      return this;
    }

    public FragmentBuilder_ tCourses(TCourses tCourses) {
      args.putSerializable(T_COURSES_ARG, tCourses);
      return this;
    }

    public FragmentBuilder_ treeItem(GetTreeByParentResponse.TreeItem treeItem) {
      args.putSerializable(TREE_ITEM_ARG, treeItem);
      return this;
    }

  }
}
