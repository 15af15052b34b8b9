/*
 * Hooks LessonDetailsFragment into the fragment lifecycle. onCreate reads the lesson from the
 * arguments, onCreateView inflates R.layout.lesson_details_fragment, and onViewCreated binds the
 * pager and tabs and then calls AfterViews. Registration with the notifier in onCreate comes
 * before the notifier fires in onViewCreated, so lesson is set before AfterViews reads it.
 * FragmentBuilder_ stores the lesson under the "lesson" key with putSerializable, so the lesson
 * type must be Serializable.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.student.utils.NonSwipeableViewPager;

import java.util.HashMap;
import java.util.Map;

public final class LessonDetailsFragment_ extends LessonDetailsFragment implements BeanHolder, HasViews, OnViewChangedListener {
   /**
    * Must match the literal used by injectFragmentArguments_ and by the builder's lesson method.
    */
   public static final String LESSON_ARG = "lesson";
   public View contentView_;
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
   public final Map<Class<?>, Object> beans_ = new HashMap();

   public static LessonDetailsFragment_.FragmentBuilder_ builder() {
      return new LessonDetailsFragment_.FragmentBuilder_();
   }

   private void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.injectFragmentArguments_();
   }

   private void injectFragmentArguments_() {
      Bundle arguments = this.getArguments();
      if (arguments != null && arguments.containsKey("lesson")) {
         // When the key is absent, lesson stays null and the superclass shows an empty title.
         this.lesson = (EvalutionLessonModel.Lesson)arguments.getSerializable("lesson");
      }

   }

   public <T> T getBean(Class<T> key) {
      return (T)this.beans_.get(key);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      View view = this.contentView_;
      // Looks only inside this fragment's own view and returns null while that view does not
      // exist.
      return view == null ? null : view.findViewById(id);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Register with this fragment's notifier, then restore the previous one
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The fixed layout is used only when the superclass supplies no view.
      this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
      if (this.contentView_ == null) {
         this.contentView_ = inflater.inflate(R.layout.lesson_details_fragment, container, false);
      }

      return this.contentView_;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.contentView_ = null;
      // The pager and tabs are released with the view; the next onViewCreated binds fresh ones.
      this.viewPager = null;
      this.tabLayout = null;
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      // AfterViews calls methods on both views without checking for null, so the layout must
      // contain the ids pager and tabs.
      this.viewPager = (NonSwipeableViewPager)hasViews.internalFindViewById(R.id.pager);
      this.tabLayout = (TabLayout)hasViews.internalFindViewById(R.id.tabs);
      this.AfterViews();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Fires the listener registered in onCreate, which binds the views and runs AfterViews each
      // time a view is created.
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   public <T> void putBean(Class<T> key, T value) {
      this.beans_.put(key, value);
   }

   public static class FragmentBuilder_ extends FragmentBuilder<LessonDetailsFragment_.FragmentBuilder_, LessonDetailsFragment> {
      @Override
      public LessonDetailsFragment build() {
         LessonDetailsFragment_ fragment = new LessonDetailsFragment_();
         fragment.setArguments(this.args);
         return fragment;
      }

      public LessonDetailsFragment_.FragmentBuilder_ lesson(EvalutionLessonModel.Lesson lesson) {
         // The same key that injectFragmentArguments_ reads back in onCreate.
         this.args.putSerializable("lesson", lesson);
         return this;
      }
   }
}
