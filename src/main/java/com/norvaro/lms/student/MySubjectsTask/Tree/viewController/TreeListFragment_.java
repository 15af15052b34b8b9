package com.norvaro.lms.student.MySubjectsTask.Tree.viewController;

import B.a.a.b.d_2;
import B.a.a.c.a_2;
import B.a.a.c.b_2;
import B.a.a.c.c_2;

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

/**
 * Subclass that reads the fragment arguments, inflates the layout and assigns the recycler before
 * AfterViews runs.
 */
public final class TreeListFragment_
  extends TreeListFragment
  implements B.a.a.a.a_2, a_2, b_2
{

  public final c_2 onViewChangedNotifier_ = new c_2();
  public View contentView_;
  public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
  public static final String SUBJECT_ARG = "subject";
  public static final String T_COURSES_ARG = "tCourses";
  public static final String TREE_ITEM_ARG = "treeItem";

  /**
   * Create instances through the builder so the arguments are stored under the keys that
   * injectFragmentArguments_ reads back.
   */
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
    c_2.a((b_2) this);
    injectFragmentArguments_();
  }

  /**
   * A missing bundle or key leaves the matching field null. That field is then skipped in the
   * subject, tCourses, treeItem precedence.
   */
  private void injectFragmentArguments_() {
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
  public void onViewChanged(a_2 hasViews) {
    // recycler must be assigned before AfterViews, which builds the list on it.
    recycler = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
    AfterViews();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return ((T)(contentView_.findViewById(id)));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This notifier is installed only around init_ and restored afterwards, so registrations made
    // in init_ go to this fragment's notifier.
    c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    c_2.a(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the base class takes precedence, and fragment_tree is used only as the
    // fallback.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) { 
      contentView_ = inflater.inflate(R.layout.fragment_tree, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.a((a_2) this);
  }

  /**
   * Clearing the view references makes late network callbacks find recycler null and return early.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    recycler = null;
  }

  public static class FragmentBuilder_
      extends d_2<FragmentBuilder_, TreeListFragment> {


    /**
     * Returns the subclass so that argument injection and view wiring take place.
     */
    @Override
    public TreeListFragment build() {
      TreeListFragment_ fragment_ = new TreeListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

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
