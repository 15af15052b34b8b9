/*
 * Subclass of AddTecherAssignmentActivity that wires the screen at runtime. onCreate reads the
 * serialized teacherAssignment extra into the parent field and then sets the layout. Each
 * setContentView call fires the notifier, so onViewChanged looks up views, attaches click
 * listeners and runs the parent's afterViews and AfterViews hooks. The nested IntentBuilder_
 * starts the screen from a Context, a platform Fragment or an androidx Fragment. onActivityResult
 * forwards only request code 668 to the parent's OnActivityResult, and views and extras are
 * available only after onCreate has reached setContentView.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvaro.lms.R;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;

import java.util.HashMap;
import java.util.Map;

public final class AddTecherAssignmentActivity_
    extends AddTecherAssignmentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key that injectExtras_ reads and IntentBuilder_.teacherAssignment writes; both use the
     * string literal rather than this constant, so the three must stay equal.
     */
    public static final String TEACHER_ASSIGNMENT_EXTRA = "teacherAssignment";
    /**
     * Holds the listener registered in init_ and is notified after every setContentView overload,
     * so views are bound whenever the content changes.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, keyed by class, so at most one bean is held per
     * class.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so registerOnViewChangedListener in init_ attaches to
        // it; the previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so the parent already sees teacherAssignment
        // during its own onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, but the override below notifies through the
        // onViewChangedNotifier_ field, so onViewChanged still runs here and binds the views.
        setContentView(R.layout.activity_add_assignment);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras or no matching key, teacherAssignment is left unchanged.
        if (extras_!= null) {
            if (extras_.containsKey("teacherAssignment")) {
                // The cast throws ClassCastException if a different Serializable was stored under
                // this key.
                teacherAssignment = ((TeacherAssignment) extras_.getSerializable("teacherAssignment"));
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies only after the content is set, so findViewById can find the
        // views in onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Callers chain teacherAssignment(...) and then startForResult(...) on the returned builder.
     */
    public static AddTecherAssignmentActivity_ .IntentBuilder_ intent(Context context) {
        return new AddTecherAssignmentActivity_ .IntentBuilder_(context);
    }

    public static AddTecherAssignmentActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new AddTecherAssignmentActivity_ .IntentBuilder_(fragment);
    }

    public static AddTecherAssignmentActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new AddTecherAssignmentActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is missing from the current layout; the fields are
        // assigned anyway, and only the three clickable views below are null-checked.
        grade_edittext = ((EditText) hasViews.internalFindViewById(R.id.grade_edittext));
        grade_layout = hasViews.internalFindViewById(R.id.grade_layout);
        grade_book_edittext = ((EditText) hasViews.internalFindViewById(R.id.grade_book_edittext));
        add_txtview = ((TextView) hasViews.internalFindViewById(R.id.add_txtview));
        startDateTxtView = ((TextView) hasViews.internalFindViewById(R.id.start_date_edittext));
        endDateTxtView = ((TextView) hasViews.internalFindViewById(R.id.end_date_edittext));
        startTimeTxtView = ((TextView) hasViews.internalFindViewById(R.id.start_time_textview));
        endTimeTxtView = ((TextView) hasViews.internalFindViewById(R.id.end_time_textview));
        toogle_button_grade_book = ((SwitchButton) hasViews.internalFindViewById(R.id.toogle_button_grade_book));
        class_group = ((RadioButton) hasViews.internalFindViewById(R.id.class_group));
        linear_marks = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_marks));
        student_group = ((RadioButton) hasViews.internalFindViewById(R.id.student_group));
        all_student_group = ((RadioButton) hasViews.internalFindViewById(R.id.all_student_group));
        target_name = ((TextView) hasViews.internalFindViewById(R.id.target_name));
        target_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.target_layout));
        // These two views are needed only to attach listeners, so they are kept in locals rather
        // than fields.
        View view_add_student_btn = hasViews.internalFindViewById(R.id.add_student_btn);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (add_txtview!= null) {
            add_txtview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Calls the parent's add_txtview() handler method, not the field of the same
                    // name.
                    AddTecherAssignmentActivity_ .this.add_txtview();
                }

            }
            );
        }
        if (view_add_student_btn!= null) {
            view_add_student_btn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddTecherAssignmentActivity_ .this.add_student_btn();
                }
            }
            );
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddTecherAssignmentActivity_ .this.iv_back();
                }
            }
            );
        }
        // Both hooks run after every content change, not just the first, and only once all views
        // and listeners are bound; afterViews and AfterViews are two distinct parent methods.
        afterViews();
        AfterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so a replacement intent updates teacherAssignment; the views are not
        // rebound.
        injectExtras_();
    }

    @SuppressWarnings("unchecked")
    public <T > T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null when no bean was stored for the class.
        return ((T) beans_ .get(beanClass));
    }

    public <T > void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong view type shows up as a ClassCastException where the caller
        // assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 668 is forwarded, and OnActivityResult gets the result code and data
        // but not the request code; other codes end at the super call.
        switch (requestCode) {
            case 668 :
                OnActivityResult(resultCode, data);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddTecherAssignmentActivity_ .IntentBuilder_>
    {

        /**
         * The matching constructor sets at most one of these two fields; startForResult tries the
         * androidx fragment first, then the platform fragment, then the context.
         */
        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddTecherAssignmentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() becomes the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), AddTecherAssignmentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddTecherAssignmentActivity_.class);
            fragmentSupport_ = fragment;
        }

        public AddTecherAssignmentActivity_ .IntentBuilder_ teacherAssignment(TeacherAssignment teacherAssignment) {
            // Stores the assignment as an extra under the key that injectExtras_ reads.
            return super.extra("teacherAssignment", teacherAssignment);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // This path passes no options bundle, so lastOptions is ignored.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so this falls back to a
                        // plain start and requestCode is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
