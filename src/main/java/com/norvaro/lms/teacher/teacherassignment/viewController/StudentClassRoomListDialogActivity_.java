/*
 * Runtime wiring for StudentClassRoomListDialogActivity. Before super.onCreate it copies the
 * ISClassRoom and SubjectId extras into the parent fields. It then sets the dialog layout, which
 * triggers onViewChanged to bind the recycler, attach the ok button listener and run afterViews
 * and AfterViews. The parent's AfterViews picks the list mode and starts the network load, so the
 * extras must be read before the layout is set. IntentBuilder_ lets a Context or either kind of
 * Fragment build the intent with both extras and start it for a result.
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

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentClassRoomListDialogActivity_
    extends StudentClassRoomListDialogActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Keys shared with injectExtras_; the builder methods below write matching literals.
     */
    public static final String IS_CLASS_ROOM_EXTRA = "ISClassRoom";
    public static final String SUBJECT_ID_EXTRA = "SubjectId";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras reach the parent fields here, before any view callback, so AfterViews sees the
        // requested mode and subject.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_student_classroom_dialog_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // A missing key keeps the parent's default: false, meaning student mode, or -1 for
            // SubjectId.
            if (extras_.containsKey(IS_CLASS_ROOM_EXTRA)) {
                ISClassRoom = extras_.getBoolean(IS_CLASS_ROOM_EXTRA);
            }
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                // Bundle.getInt returns 0 when the stored value is not an int, so a SubjectId
                // stored as another type becomes 0 rather than -1.
                SubjectId = extras_.getInt(SUBJECT_ID_EXTRA);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every overload means onViewChanged, and with it AfterViews and a new
        // server request, runs again on each content change.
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

    public static StudentClassRoomListDialogActivity_ .IntentBuilder_ intent(Context context) {
        return new StudentClassRoomListDialogActivity_ .IntentBuilder_(context);
    }

    public static StudentClassRoomListDialogActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new StudentClassRoomListDialogActivity_ .IntentBuilder_(fragment);
    }

    public static StudentClassRoomListDialogActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new StudentClassRoomListDialogActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The layout must contain R.id.recycler, because AfterViews uses this field without a null
        // check.
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        View view_ok_btn_txt = hasViews.internalFindViewById(R.id.ok_btn_txt);
        if (view_ok_btn_txt!= null) {
            view_ok_btn_txt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The parent's ok_btn_txt returns the chosen identifiers and finishes.
                    StudentClassRoomListDialogActivity_ .this.ok_btn_txt();
                }
            });
        }
        // Both parent hooks run only after the views are bound; the parent's AfterViews starts the
        // recycler setup and the load.
        afterViews();
        AfterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent updates the mode and subject fields but does not rebuild the list.
        injectExtras_();
    }

    @SuppressWarnings("unchecked")
    public <T > T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for the class.
        return ((T) beans_ .get(beanClass));
    }

    public <T > void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Starts in this order: androidx fragment, then platform fragment, then an Activity context; a
     * plain context gets no result back.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<StudentClassRoomListDialogActivity_ .IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StudentClassRoomListDialogActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), StudentClassRoomListDialogActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentClassRoomListDialogActivity_.class);
            fragmentSupport_ = fragment;
        }

        public StudentClassRoomListDialogActivity_ .IntentBuilder_ ISClassRoom(boolean ISClassRoom) {
            // True requests the classroom list; omit it or pass false for students.
            return super.extra("ISClassRoom", ISClassRoom);
        }

        public StudentClassRoomListDialogActivity_ .IntentBuilder_ SubjectId(int SubjectId) {
            // Used only in student mode, where it is sent with the request.
            return super.extra("SubjectId", SubjectId);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // No options bundle is passed on this path.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // requestCode is dropped here because a non-Activity context cannot
                        // receive results.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
