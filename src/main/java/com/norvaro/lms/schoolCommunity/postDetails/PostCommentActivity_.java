/*
 * Extends PostCommentActivity to fill its fields from the launching intent, bind its views and
 * click handlers once the layout is set, and build intents that start it. In onCreate this
 * activity registers itself with its own notifier and reads the extras before the superclass runs.
 * Setting the content view then calls onViewChanged, which looks up the views, attaches the click
 * listeners and finally runs the superclass's afterViews and AfterView hooks. IntentBuilder_
 * writes tPost and position under the same keys that injectExtras_ reads back.
 */
package com.norvaro.lms.schoolCommunity.postDetails;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Datum;

import java.util.HashMap;
import java.util.Map;

public final class PostCommentActivity_
    extends PostCommentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Each activity owns its notifier; a listener reaches it only if it registers while this
     * notifier is the current one, which onCreate arranges.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are stored by class, so putBean replaces any earlier bean of the same class, and
     * getBean returns null for a class never put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();
    /**
     * These keys are shared by IntentBuilder_ and injectExtras_; renaming one without the other
     * makes the extra silently unread.
     */
    public final static String POSITION_EXTRA = "position";
    public final static String T_POST_EXTRA = "tPost";

    /**
     * This must run while onViewChangedNotifier_ is the current notifier, so that the static
     * registration attaches this activity to it; savedInstanceState is not used here.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * A field is written only when its key is present; a missing key or a null bundle leaves the
     * value set by PostCommentActivity.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(T_POST_EXTRA)) {
                // Anything stored under this key that is not a Datum fails the cast with a
                // ClassCastException.
                tPost = ((Datum) extras_.getSerializable(T_POST_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                position = extras_.getInt(POSITION_EXTRA);
            }
        }
    }

    /**
     * Each overload hands its caller to the matching IntentBuilder_ constructor, which later
     * decides how startForResult launches.
     */
    public static PostCommentActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PostCommentActivity_.IntentBuilder_(fragment);
    }

    public static PostCommentActivity_.IntentBuilder_ intent(Context context) {
        return new PostCommentActivity_.IntentBuilder_(context);
    }

    public static PostCommentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new PostCommentActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * The cast is unchecked, so a bean of the wrong type fails only where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: swap in this activity's notifier, register and inject extras, run the
        // superclass onCreate so anything it registers also attaches here, then restore the
        // previous notifier.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Runs after the notifier is restored; the overridden setContentView still notifies
        // onViewChangedNotifier_, which triggers onViewChanged.
        setContentView(R.layout.activity_post_comments);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field becomes null when its id is missing from the layout.
        txtShare = ((TextView) hasViews.internalFindViewById(R.id.txtShare));
        txtDisLike = ((TextView) hasViews.internalFindViewById(R.id.txtDisLike));
        txtLike = ((TextView) hasViews.internalFindViewById(R.id.txtLike));
        txtReport = ((TextView) hasViews.internalFindViewById(R.id.txtReport));
        numOfReports = ((TextView) hasViews.internalFindViewById(R.id.numOfReports));
        numOfShares = ((TextView) hasViews.internalFindViewById(R.id.numOfShares));
        className = ((TextView) hasViews.internalFindViewById(R.id.className));
        PostOwnerName = ((TextView) hasViews.internalFindViewById(R.id.PostOwnerName));
        fromTime = ((TextView) hasViews.internalFindViewById(R.id.fromTime));
        txtStatusMsg = ((TextView) hasViews.internalFindViewById(R.id.txtStatusMsg));
        txtUrl = ((TextView) hasViews.internalFindViewById(R.id.txtUrl));
        numOfDisLikes = ((TextView) hasViews.internalFindViewById(R.id.numOfDisLikes));
        numOfLikes = ((TextView) hasViews.internalFindViewById(R.id.numOfLikes));
        imgShare = ((ImageView) hasViews.internalFindViewById(R.id.imgShare));
        imgDisLike = ((ImageView) hasViews.internalFindViewById(R.id.imgDisLike));
        imgLike = ((ImageView) hasViews.internalFindViewById(R.id.imgLike));
        imgReport = ((ImageView) hasViews.internalFindViewById(R.id.imgReport));
        feedImage = ((ImageView) hasViews.internalFindViewById(R.id.feedImage));
        profilePic = ((CircleImageView) hasViews.internalFindViewById(R.id.profilePic));
        linearComment = ((LinearLayout) hasViews.internalFindViewById(R.id.linearComment));
        linearTxtUrl = ((LinearLayout) hasViews.internalFindViewById(R.id.linearTxtUrl));
        linearBtnZip = ((LinearLayout) hasViews.internalFindViewById(R.id.linearBtnZip));
        btnReport = ((LinearLayout) hasViews.internalFindViewById(R.id.btnReport));
        btnShare = ((LinearLayout) hasViews.internalFindViewById(R.id.btnShare));
        btnDisLike = ((LinearLayout) hasViews.internalFindViewById(R.id.btnDisLike));
        btnLike = ((LinearLayout) hasViews.internalFindViewById(R.id.btnLike));
        // The ivPictures id fills recyclerView, and recycler_view fills recyclerViewComments.
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.ivPictures));
        recyclerViewComments = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        scrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.scroll_view));
        // These two views are kept only in local variables, just long enough to attach their
        // listeners.
        View view_addComment = hasViews.internalFindViewById(R.id.addComment);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // Each null check lets a layout leave the view out without a NullPointerException; that
        // view then has no click handler.
        if (view_addComment!= null) {
            view_addComment.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostCommentActivity_.this.addComment();
                }

            }
            );
        }
        if (btnLike!= null) {
            btnLike.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostCommentActivity_.this.btnLike();
                }

            }
            );
        }
        if (btnDisLike!= null) {
            btnDisLike.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostCommentActivity_.this.btnDisLike();
                }

            }
            );
        }
        if (btnShare!= null) {
            btnShare.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostCommentActivity_.this.btnShare();
                }

            }
            );
        }
        if (btnReport!= null) {
            btnReport.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostCommentActivity_.this.btnReport();
                }

            }
            );
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostCommentActivity_.this.iv_back();
                }

            }
            );
        }
        // Both hooks run only after every field and listener above is set, with afterViews first;
        // because every setContentView overload notifies, a second call binds again and runs them
        // again.
        afterViews();
        AfterView();
    }

    /**
     * Stores the bean under its class key so that getBean can return it.
     */
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The superclass call must come first so that the views exist before the notification
        // looks them up.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // New extras overwrite only the keys present; if the new intent lacks tPost, the old tPost
        // remains.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * A builder that takes a fragment keeps it so that startForResult can route the result to that
     * fragment, not to its activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PostCommentActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Fragment fragment) {
            // The builder uses the fragment's host activity as its context.
            super(fragment.getActivity(), PostCommentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(Context context) {
            super(context, PostCommentActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PostCommentActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostCommentActivity_.IntentBuilder_ tPost(Datum tPost) {
            // The Datum travels as a Serializable extra under T_POST_EXTRA.
            return super.extra(PostCommentActivity_.T_POST_EXTRA, tPost);
        }

        public PostCommentActivity_.IntentBuilder_ position(int position) {
            // The int is stored under POSITION_EXTRA and read back with getInt.
            return super.extra(PostCommentActivity_.POSITION_EXTRA, position);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Priority is support fragment, then framework fragment, then activity; the
            // support-fragment branch does not pass lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity can't receive a result, so requestCode
                        // is dropped and a plain start is used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The starter wraps the builder's context, whichever launch branch ran.
            return new PostActivityStarter(context);
        }

    }

}
