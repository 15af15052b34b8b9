/*
 * AddAdsActivity subclass through which AndroidAnnotations fills the parent's fields and wires its
 * clicks. Callers start it through intent(...), whose builder stores the ad, room id and room name
 * as Intent extras. onCreate copies those extras into the inherited fields before super.onCreate
 * runs, then sets the layout. Setting the layout fires onViewChanged, which looks up each view,
 * attaches the click listeners and finally calls afterViews and AfterView. setIntent repeats the
 * extra copy, so a later intent replaces those values.
 */
package com.norvaro.lms.principle.schoolAds.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.custom.MultiSelectionSpinner;
import com.norvaro.lms.student.ads.model.Adevertisment;

import java.util.HashMap;
import java.util.Map;

public final class AddAdsActivity_
    extends AddAdsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These keys are shared by the builder setters and injectExtras_. If a key changes in one
     * place but not the other, the field is never filled from the intent.
     */
    public final static String ADEVERTISMENT_EXTRA = "adevertisment";
    public final static String I_ROOM_ID_EXTRA = "i_room_id";
    public final static String ROOM_NAME_EXTRA = "roomName";
    /**
     * Collects the listeners registered in init_ and calls them whenever setContentView runs.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store behind getBean and putBean. A second putBean for the same class replaces
     * the earlier object.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * The three overloads decide which launcher startForResult uses: a plain Context, a platform
     * Fragment or an androidx Fragment.
     */
    public static AddAdsActivity_.IntentBuilder_ intent(Context context) {
        return new AddAdsActivity_.IntentBuilder_(context);
    }

    public static AddAdsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new AddAdsActivity_.IntentBuilder_(fragment);
    }

    public static AddAdsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new AddAdsActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public<T extends Object >T getBean(Class<T> beanType) {
        // Returns null when nothing was stored for the class. The cast is unchecked, so a wrongly
        // typed bean only fails where the caller assigns it.
        return ((T) beans_.get(beanType));
    }

    public<T extends Object >void putBean(Class<T> beanType, T bean) {
        beans_.put(beanType, bean);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View >T internalFindViewById(int id) {
        // Lets onViewChanged look views up through HasViews. The result is cast to whatever type
        // the caller assigns it to.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one, so the listener registered in init_ goes
        // into onViewChangedNotifier_. The previous notifier is restored right after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the fields already hold the extras when the parent's
        // onCreate runs.
        init_ (savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This calls the overridden setContentView, which notifies onViewChangedNotifier_
        // directly, so the views are bound even though the global notifier was already restored.
        setContentView(R.layout.activity_add_ads);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Copies only the keys that are present. A missing extra leaves its field with whatever value
     * it already had.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // getExtras returns null for an intent with no extras, for example one started without any
        // builder setters.
        if (extras_!= null) {
            if (extras_.containsKey(ADEVERTISMENT_EXTRA)) {
                adevertisment = ((Adevertisment) extras_.getSerializable(ADEVERTISMENT_EXTRA));
            }
            if (extras_.containsKey(I_ROOM_ID_EXTRA)) {
                i_room_id = extras_.getInt(I_ROOM_ID_EXTRA);
            }
            if (extras_.containsKey(ROOM_NAME_EXTRA)) {
                roomName = extras_.getString(ROOM_NAME_EXTRA);
            }
        }
    }

    /**
     * A new intent passed here overwrites adevertisment, i_room_id and roomName. The views are not
     * looked up again.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Each setContentView overload notifies listeners after the parent has set the view. This way
     * the view fields are re-bound after any layout change.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
     * Each cast assumes the view type in the layout; an id bound to another widget type throws
     * ClassCastException here. An id the layout lacks gives a null field, and each listener below
     * is attached only when its view exists.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        et_title = ((EditText) hasViews.internalFindViewById(R.id.et_title));
        et_desc = ((EditText) hasViews.internalFindViewById(R.id.et_desc));
        et_start_date = ((EditText) hasViews.internalFindViewById(R.id.et_start_date));
        et_end_date = ((EditText) hasViews.internalFindViewById(R.id.et_end_date));
        et_start_time = ((EditText) hasViews.internalFindViewById(R.id.et_start_time));
        et_end_time = ((EditText) hasViews.internalFindViewById(R.id.et_end_time));
        add_txtview = ((TextView) hasViews.internalFindViewById(R.id.add_txtview));
        tv_toolbar_title = ((TextView) hasViews.internalFindViewById(R.id.tv_toolbar_title));
        // The RecyclerView with id ivPictures is stored in superRecyclerView.
        superRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.ivPictures));
        ll_tagret = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_tagret));
        spinner_target_groups_layout = ((RelativeLayout) hasViews.internalFindViewById(R.id.spinner_target_groups_layout));
        target_groups_spinner = ((MultiSelectionSpinner) hasViews.internalFindViewById(R.id.target_groups_spinner));
        // These four views are kept only as locals, because only their clicks are used.
        View view_btnAttachPhoto = hasViews.internalFindViewById(R.id.btnAttachPhoto);
        View view_btnAttachFile = hasViews.internalFindViewById(R.id.btnAttachFile);
        View view_btnAttachUrl = hasViews.internalFindViewById(R.id.btnAttachUrl);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // Each click forwards to the parent method of the same name.
        if (et_start_date!= null) {
            et_start_date.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.et_start_date();
                }

            });
        }
        if (et_end_date!= null) {
            et_end_date.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.et_end_date();
                }

            });
        }
        if (et_start_time!= null) {
            et_start_time.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.et_start_time();
                }

            });
        }
        if (et_end_time!= null) {
            et_end_time.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.et_end_time();
                }

            });
        }
        if (view_btnAttachPhoto!= null) {
            view_btnAttachPhoto.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.btnAttachPhoto();
                }

            });
        }
        if (view_btnAttachFile!= null) {
            view_btnAttachFile.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.btnAttachFile();
                }

            });
        }
        if (view_btnAttachUrl!= null) {
            view_btnAttachUrl.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.btnAttachUrl();
                }

            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.iv_back();
                }

            });
        }
        if (add_txtview!= null) {
            add_txtview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddAdsActivity_.this.add_txtview();
                }

            });
        }
        // Runs only after every field and listener above is set, so both methods can use the
        // views. They run again each time setContentView is called.
        afterViews();
        AfterView();
    }

    /**
     * Builds the launch Intent for AddAdsActivity_. The setters return the builder so calls can be
     * chained, and the launch happens when start or startForResult is called.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddAdsActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, by the matching fragment constructor. Whichever is set
         * receives the activity result.
         */
        public android.app.Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddAdsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity supplies the Context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), AddAdsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddAdsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: androidx fragment first, then platform fragment, then an Activity
            // context, and otherwise a plain startActivity.
            if (fragmentSupport_!= null) {
                // Unlike the other branches, this path passes no lastOptions.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so requestCode is
                        // dropped on this path.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned so the caller can chain a follow-up step on the launching context.
            return new PostActivityStarter(context);
        }

        /**
         * Stored as a Serializable under ADEVERTISMENT_EXTRA, which matches the getSerializable
         * read in injectExtras_.
         */
        public AddAdsActivity_.IntentBuilder_ adevertisment(Adevertisment adevertisment) {
            return super.extra(ADEVERTISMENT_EXTRA, adevertisment);
        }

        /**
         * For example, i_room_id(5) puts the int 5 under "i_room_id", and injectExtras_ reads it
         * back with getInt.
         */
        public AddAdsActivity_.IntentBuilder_ i_room_id(int i_room_id) {
            return super.extra(I_ROOM_ID_EXTRA, i_room_id);
        }

        public AddAdsActivity_.IntentBuilder_ roomName(String roomName) {
            return super.extra(ROOM_NAME_EXTRA, roomName);
        }

    }

}
