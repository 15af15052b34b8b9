/*
 * Hooks LessonActivitiesListFragment into the fragment lifecycle. onCreate reads LessonContentId
 * and title from the arguments, onCreateView inflates R.layout.fragment_preview_lesson_list, and
 * onViewCreated binds recycler and calls AfterViews. Registration with the notifier happens in
 * onCreate and the notifier fires in onViewCreated, so the arguments are read before AfterViews
 * runs. FragmentBuilder_ creates instances with those arguments in place.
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

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class LessonActivitiesListFragment_ extends LessonActivitiesListFragment implements BeanHolder, HasViews, OnViewChangedListener {
   /**
    * These are the argument keys. The code below repeats the same string literals, so renaming a
    * key means changing both.
    */
   public static final String LESSON_CONTENT_ID_ARG = "LessonContentId";
   public static final String TITLE_ARG = "title";
   public View contentView_;
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
   public final Map<Class<?>, Object> beans_ = new HashMap();

   public static LessonActivitiesListFragment_.FragmentBuilder_ builder() {
      return new LessonActivitiesListFragment_.FragmentBuilder_();
   }

   private void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.injectFragmentArguments_();
   }

   private void injectFragmentArguments_() {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // A missing key leaves its field at the default: 0 for LessonContentId and null for
         // title.
         if (arguments.containsKey("LessonContentId")) {
            this.LessonContentId = arguments.getInt("LessonContentId");
         }

         if (arguments.containsKey("title")) {
            this.title = arguments.getString("title");
         }
      }

   }

   /**
    * Returns null for any class never stored with putBean.
    */
   public <T> T getBean(Class<T> key) {
      return (T)this.beans_.get(key);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Before onCreateView and after onDestroyView, contentView_ is null, so every lookup returns
      // null.
      View view = this.contentView_;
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
      // A view returned by the superclass takes precedence; the fixed layout is inflated only when
      // that view is null.
      this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
      if (this.contentView_ == null) {
         this.contentView_ = inflater.inflate(R.layout.fragment_preview_lesson_list, container, false);
      }

      return this.contentView_;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.contentView_ = null;
      // Clearing recycler is what lets the superclass's pending network callbacks see a destroyed
      // view and stop early.
      this.recycler = null;
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.recycler = (SuperRecyclerView)hasViews.internalFindViewById(R.id.recycler);
      this.AfterViews();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Runs on every view creation, so a view rebuilt after the back stack binds again, creates a
      // new adapter and reloads.
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   public <T> void putBean(Class<T> key, T value) {
      this.beans_.put(key, value);
   }

   public static class FragmentBuilder_ extends FragmentBuilder<LessonActivitiesListFragment_.FragmentBuilder_, LessonActivitiesListFragment> {
      public LessonActivitiesListFragment_.FragmentBuilder_ LessonContentId(int lessonContentId) {
         this.args.putInt("LessonContentId", lessonContentId);
         return this;
      }

      @Override
      public LessonActivitiesListFragment build() {
         // Values passed as arguments survive recreation of the fragment, unlike fields set
         // directly on an instance.
         LessonActivitiesListFragment_ fragment = new LessonActivitiesListFragment_();
         fragment.setArguments(this.args);
         return fragment;
      }

      public LessonActivitiesListFragment_.FragmentBuilder_ title(String title) {
         this.args.putString("title", title);
         return this;
      }
   }
}
