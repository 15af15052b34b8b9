/*
 * Subclass of the list fragment that supplies its layout, binds its views and injects its
 * arguments before the base logic runs. onCreate registers this fragment with its own view-change
 * notifier and copies the arguments into the base fields. onCreateView inflates the layout when
 * the base returns no view, and onViewCreated fires the notifier, whose callback binds recycler
 * and then calls AfterViews. FragmentBuilder_ writes arguments under the same keys that
 * injectFragmentArguments_ reads, and onDestroyView clears the views so that late network
 * callbacks stop early.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TTrackLesson;

import java.util.HashMap;
import java.util.Map;

public final class PreviewLessonListFragment_
  extends PreviewLessonListFragment
  implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  public View contentView_;
  public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  /**
   * Per-fragment store of objects keyed by their class; getBean returns null for a class that was
   * never put.
   */
  public final Map<Class<?> , Object > beans_ = new HashMap<Class<?> , Object >();

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public <T> T getBean(Class<T> beanClass) {
    @SuppressWarnings("unchecked")
    T result = (T) beans_.get(beanClass);
    return result;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, because contentView_ is only set
    // between the two.
    return (T)((contentView_ == null)?null:contentView_.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static notifier is swapped for this fragment's own while init_ runs, so the registration
    // there lands on onViewChangedNotifier_; afterwards the previous notifier is restored.
    OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to the fragment's own layout when the base class supplies no view.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_preview_lesson_list, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Clearing recycler makes the base class's network callbacks return early once the view is
    // gone.
    recycler = null;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // recycler must be bound before AfterViews, which builds the list on it.
    recycler = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
    AfterViews();
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener)this);
    injectFragmentArguments_();
  }

  /**
   * Only keys present in the arguments overwrite fields, so missing ones keep the base defaults,
   * such as ISTeacher false.
   */
  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_!= null) {
      if (args_.containsKey(IS_TEACHER_ARG)) {
        ISTeacher = args_.getBoolean(IS_TEACHER_ARG);
      }
      if (args_.containsKey(LESSON_CONTENT_ID_ARG)) {
        LessonContentId = args_.getInt(LESSON_CONTENT_ID_ARG);
      }
      if (args_.containsKey(TITLE_ARG)) {
        Title = args_.getString(TITLE_ARG);
      }
      if (args_.containsKey(T_TRACK_LESSON_ARG)) {
        tTrackLesson = ((TTrackLesson) args_.getSerializable(T_TRACK_LESSON_ARG));
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews)this);
  }

  public static PreviewLessonListFragment_ .FragmentBuilder_ builder() {
    return new PreviewLessonListFragment_ .FragmentBuilder_();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<PreviewLessonListFragment_ .FragmentBuilder_, PreviewLessonListFragment>
  {


    @Override
    public PreviewLessonListFragment build() {
      // Creates the subclass so that the view binding and argument injection above take effect.
      PreviewLessonListFragment_ fragment_ = new PreviewLessonListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public PreviewLessonListFragment_ .FragmentBuilder_ ISTeacher(boolean ISTeacher) {
      args.putBoolean("ISTeacher", ISTeacher);
      return this;
    }

    public PreviewLessonListFragment_ .FragmentBuilder_ LessonContentId(int LessonContentId) {
      args.putInt("LessonContentId", LessonContentId);
      return this;
    }

    public PreviewLessonListFragment_ .FragmentBuilder_ Title(String Title) {
      args.putString("Title", Title);
      return this;
    }

    public PreviewLessonListFragment_ .FragmentBuilder_ tTrackLesson(TTrackLesson tTrackLesson) {
      args.putSerializable("tTrackLesson", tTrackLesson);
      return this;
    }

  }

  /**
   * These key strings must match the literals used by the builder setters above.
   */
  public static final String IS_TEACHER_ARG = "ISTeacher";
  public static final String LESSON_CONTENT_ID_ARG = "LessonContentId";
  public static final String TITLE_ARG = "Title";
  public static final String T_TRACK_LESSON_ARG = "tTrackLesson";

}
