/*
 * Connects the activity to Android and the AndroidAnnotations API: it copies intent extras into
 * the parent's fields, binds the views and click handlers, and offers IntentBuilder_ for starting
 * the screen with those extras. In onCreate the extras are injected before super.onCreate.
 * setContentView then fires the view-changed notifier, which calls onViewChanged. That method
 * finds the views, wires btn_send and the back button, and finally runs afterViews and then
 * after_view. The seven *_EXTRA constants are the keys shared by the builder and injectExtras_.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class activityTeacherQuestions_
        extends activityTeacherQuestions
        implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Each key is the name of the field it fills. The builder setters write under these keys and
     * injectExtras_ reads them back.
     */
    public static final String B_IS_STUDENT_EXTRA = "b_is_student";
    public static final String I_CLASS_ROOM_ID_EXTRA = "i_classRoom_id";
    public static final String I_QUESTINS_ID_EXTRA = "i_questins_id";
    public static final String I_SUBJECT_ID_EXTRA = "i_subject_id";
    public static final String I_TEACHER_ID_EXTRA = "i_teacher_id";
    public static final String S_QUESTION_EXTRA = "s_question";
    public static final String S_TEACHER_NAME_EXTRA = "s_teacher_name";
    /**
     * The notifier receives setContentView events and forwards them to onViewChanged. beans_ backs
     * the BeanHolder lookups by class.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * Registers with whichever notifier is current, which onCreate has just swapped to
     * onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    /**
     * A field changes only when its key is present, so absent extras keep the parent's defaults: 0
     * for the ids, true for b_is_student and null for the strings. With no extras bundle at all,
     * nothing changes.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(I_QUESTINS_ID_EXTRA)) {
                i_questins_id = extras_.getLong(I_QUESTINS_ID_EXTRA);
            }
            if (extras_.containsKey(I_CLASS_ROOM_ID_EXTRA)) {
                i_classRoom_id = extras_.getLong(I_CLASS_ROOM_ID_EXTRA);
            }
            if (extras_.containsKey(I_SUBJECT_ID_EXTRA)) {
                i_subject_id = extras_.getLong(I_SUBJECT_ID_EXTRA);
            }
            if (extras_.containsKey(I_TEACHER_ID_EXTRA)) {
                i_teacher_id = extras_.getLong(I_TEACHER_ID_EXTRA);
            }
            if (extras_.containsKey(B_IS_STUDENT_EXTRA)) {
                b_is_student = extras_.getBoolean(B_IS_STUDENT_EXTRA);
            }
            if (extras_.containsKey(S_QUESTION_EXTRA)) {
                s_question = extras_.getString(S_QUESTION_EXTRA);
            }
            if (extras_.containsKey(S_TEACHER_NAME_EXTRA)) {
                s_teacher_name = extras_.getString(S_TEACHER_NAME_EXTRA);
            }
        }
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    /**
     * Each setContentView overload notifies only after the content is set, so the views exist when
     * onViewChanged looks them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    /**
     * A new intent refreshes only the fields. after_view is not called again, so the views and the
     * loaded thread keep their old content.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * The order matters. This activity's notifier is installed before init_ so that registration
     * lands on it, and the previous notifier is restored after super.onCreate. setContentView
     * comes last, so the extras are in place before after_view reads s_teacher_name and
     * s_question.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_teacher_room_questions);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_toolbar_title = (TextView) hasViews.internalFindViewById(R.id.tv_toolbar_title);
        tv_question = (TextView) hasViews.internalFindViewById(R.id.tv_question);
        btn_send = (Button) hasViews.internalFindViewById(R.id.btn_send);
        et_msg = (EditText) hasViews.internalFindViewById(R.id.et_msg);
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        bottomPanel = (LinearLayout) hasViews.internalFindViewById(R.id.bottomPanel);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // Listeners are attached only when the layout contains the view.
        if (btn_send != null) {
            btn_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityTeacherQuestions_.this.btn_send();
                }
            });
        }
        if (view_iv_back != null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityTeacherQuestions_.this.iv_back();
                }
            });
        }
        // afterViews runs before after_view, and both see every bound view and injected extra.
        afterViews();
        after_view();
    }

    /**
     * Beans are stored one per class, so a second put for the same class replaces the first.
     * getBean returns null for an unknown class, and its cast is unchecked.
     */
    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Builds the intent for this subclass. The constructor used decides which object later starts
     * it.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public androidx.fragment.app.Fragment fragmentSupport_;
        public Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, activityTeacherQuestions_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), activityTeacherQuestions_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), activityTeacherQuestions_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Start order: the support fragment first, then the platform fragment with the last
         * options, then an Activity context through ActivityCompat. Any other context falls back
         * to startActivity, which drops the request code, so no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int code) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, code);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, code, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, code, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the matching key and returns the builder for
         * chaining.
         */
        public IntentBuilder_ i_questins_id(long i_questins_id) {
            return super.extra(I_QUESTINS_ID_EXTRA, i_questins_id);
        }

        public IntentBuilder_ i_classRoom_id(long i_classRoom_id) {
            return super.extra(I_CLASS_ROOM_ID_EXTRA, i_classRoom_id);
        }

        public IntentBuilder_ i_subject_id(long i_subject_id) {
            return super.extra(I_SUBJECT_ID_EXTRA, i_subject_id);
        }

        public IntentBuilder_ i_teacher_id(long i_teacher_id) {
            return super.extra(I_TEACHER_ID_EXTRA, i_teacher_id);
        }

        public IntentBuilder_ b_is_student(boolean b_is_student) {
            return super.extra(B_IS_STUDENT_EXTRA, b_is_student);
        }

        public IntentBuilder_ s_question(String s_question) {
            return super.extra(S_QUESTION_EXTRA, s_question);
        }

        public IntentBuilder_ s_teacher_name(String s_teacher_name) {
            return super.extra(S_TEACHER_NAME_EXTRA, s_teacher_name);
        }
    }
}
