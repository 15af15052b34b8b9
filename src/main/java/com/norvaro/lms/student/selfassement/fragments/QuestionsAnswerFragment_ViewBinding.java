/*
 * Connects QuestionsAnswerFragment to its layout. The constructor finds each required view by id
 * under source, stores it in the matching fragment field, and wires the next-question row to
 * MoveToNextQuestion. unbind reverses this once by nulling every field and removing that click
 * listener, and it throws if called again.
 */
package com.norvaro.lms.student.selfassement.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

public class QuestionsAnswerFragment_ViewBinding implements Unbinder {
  public QuestionsAnswerFragment target;

  /**
   * Holds the next-question row so that unbind can detach its click listener after the fragment's
   * fields are cleared.
   */
  public View view7f0902d5;

  @UiThread
  public QuestionsAnswerFragment_ViewBinding(final QuestionsAnswerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent under source or, where a class is given, if the view
    // is not of that class. The quoted text names the field in that error.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recyclerquestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    target.examAndAssigmentRelative = Utils.findRequiredViewAsType(source, R.id.timerRelative, "field 'examAndAssigmentRelative'", LinearLayout.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    target.txtNumQuestions = Utils.findRequiredViewAsType(source, R.id.txtNumQuestions, "field 'txtNumQuestions'", TextView.class);
    target.txtExamDegree = Utils.findRequiredViewAsType(source, R.id.txtExamDegree, "field 'txtExamDegree'", TextView.class);
    target.txtDurationInMinutes = Utils.findRequiredViewAsType(source, R.id.txtDurationInMinutes, "field 'txtDurationInMinutes'", TextView.class);
    // These two labels are fetched without a cast, so only their presence is checked.
    target.txtDurationInMinutesLabel = Utils.findRequiredView(source, R.id.txtDurationInMinutesLabel, "field 'txtDurationInMinutesLabel'");
    target.timerLabel = Utils.findRequiredView(source, R.id.timerLabel, "field 'timerLabel'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.circularProgressBar1 = Utils.findRequiredViewAsType(source, R.id.circularProgress, "field 'circularProgressBar1'", DonutProgress.class);
    target.resultRelative = Utils.findRequiredViewAsType(source, R.id.results, "field 'resultRelative'", RelativeLayout.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.buttonView, "field 'buttonView'", LinearLayout.class);
    target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
    target.lesson_link = Utils.findRequiredViewAsType(source, R.id.lesson_link, "field 'lesson_link'", Button.class);
    target.lesson_next = Utils.findRequiredViewAsType(source, R.id.lesson_next, "field 'lesson_next'", Button.class);
    // The next-question row both fills a field and takes a click handler. It is found once as a
    // plain View and then cast, and that same View object receives the listener.
    view = Utils.findRequiredView(source, R.id.next_question_layout, "field 'nextQuestion' and method 'MoveToNextQuestion'");
    target.nextQuestion = Utils.castView(view, R.id.next_question_layout, "field 'nextQuestion'", RelativeLayout.class);
    view7f0902d5 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls MoveToNextQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MoveToNextQuestion();
      }
    });
    target.nextTextView = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextTextView'", TextView.class);
    target.emotions = Utils.findRequiredViewAsType(source, R.id.smile_chat, "field 'emotions'", ImageView.class);
    target.appreciate = Utils.findRequiredViewAsType(source, R.id.txt_conseil, "field 'appreciate'", TextView.class);
    target.txtLessonTitle = Utils.findRequiredViewAsType(source, R.id.lesson_title, "field 'txtLessonTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAnswerFragment target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.recyclerViewQuestions = null;
    target.examAndAssigmentRelative = null;
    target.timer = null;
    target.txtNumQuestions = null;
    target.txtExamDegree = null;
    target.txtDurationInMinutes = null;
    target.txtDurationInMinutesLabel = null;
    target.timerLabel = null;
    target.recyclerView = null;
    target.circularProgressBar1 = null;
    target.resultRelative = null;
    target.buttonView = null;
    target.text_layout = null;
    target.lesson_link = null;
    target.lesson_next = null;
    target.nextQuestion = null;
    target.nextTextView = null;
    target.emotions = null;
    target.appreciate = null;
    target.txtLessonTitle = null;

    // Removing the listener stops a later click on the retained row from calling into the fragment
    // after its views have been cleared.
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
