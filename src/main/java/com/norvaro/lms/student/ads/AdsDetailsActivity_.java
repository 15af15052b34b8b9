/*
 * Extends the ad details screen so it reads its ad from the launching intent, binds its views and
 * click handlers once a layout is set, and offers a builder for starting it. onCreate installs
 * this activity's own notifier, registers the activity as a listener and reads the extras, then
 * runs the parent onCreate before setting the layout. Setting any content view fires
 * onViewChanged, which fills the view fields, wires the buttons and then calls afterViews and
 * after_view. Callers start the screen through intent(...), add the ad with adevertisment(...) and
 * then start it.
 */
package com.norvaro.lms.student.ads;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.ads.model.Adevertisment;

import java.util.HashMap;
import java.util.Map;

public final class AdsDetailsActivity_ extends AdsDetailsActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * Key under which the builder stores the ad and injectExtras_ reads it back, so both sides
   * depend on this one string.
   */
  public static final String ADEVERTISMENT_EXTRA = "adevertisment";

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Lookup keyed by class: getBean returns null for a class never put, and a second putBean for
   * the same class replaces the first.
   */
  public final Map<Class<?>, Object> beans_ = new HashMap<>();

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  @SuppressWarnings("unused")
  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras_();
  }

  private void init_(Bundle savedInstanceState) {
    // Registers with whichever notifier is current, which onCreate has just set to this activity's
    // own.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras_();
  }

  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      // An intent without the key leaves adevertisment unchanged, so it stays null on first
      // creation.
      if (extras_.containsKey(ADEVERTISMENT_EXTRA)) {
        adevertisment = (Adevertisment) extras_.getSerializable(ADEVERTISMENT_EXTRA);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this activity's notifier so init_ registers against it, then restores the previous
    // one afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Views are bound only through setContentView, and here that call comes after the parent
    // onCreate has returned.
    setContentView(R.layout.activity_ads_details);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each layout change rebinds every view through onViewChanged, so calling setContentView twice
    // also reruns afterViews and after_view.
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

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    btnLike = (TextView) hasViews.internalFindViewById(R.id.btnLike);
    btnDisLike = (TextView) hasViews.internalFindViewById(R.id.btnDisLike);
    tv_like = (TextView) hasViews.internalFindViewById(R.id.tv_like);
    tv_dislike = (TextView) hasViews.internalFindViewById(R.id.tv_dislike);
    tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
    tv_date = (TextView) hasViews.internalFindViewById(R.id.tv_date);
    tv_details = (TextView) hasViews.internalFindViewById(R.id.tv_details);
    sdv_image = (SimpleDraweeView) hasViews.internalFindViewById(R.id.sdv_image);
    mSlider = (SliderLayout) hasViews.internalFindViewById(R.id.slider);
    fl_image = (FrameLayout) hasViews.internalFindViewById(R.id.fl_image);
    ll_pr = (LinearLayout) hasViews.internalFindViewById(R.id.ll_pr);
    // The field named superRecyclerView is bound to the view with id ivPictures.
    superRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.ivPictures);
    View view_btnShare = hasViews.internalFindViewById(R.id.btnShare);
    View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
    View view_btn_edit = hasViews.internalFindViewById(R.id.btn_edit);
    View view_btn_delete = hasViews.internalFindViewById(R.id.btn_delete);
    if (btnLike!= null) {
      btnLike.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          btnLike();
        }
      });
    }
    if (btnDisLike!= null) {
      btnDisLike.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          btnDisLike();
        }
      });
    }
    if (view_btnShare!= null) {
      view_btnShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          btnShare();
        }
      });
    }
    if (view_iv_back!= null) {
      view_iv_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          back();
        }
      });
    }
    if (view_btn_edit!= null) {
      view_btn_edit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Edit();
        }
      });
    }
    if (view_btn_delete!= null) {
      view_btn_delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          btn_delete();
        }
      });
    }
    afterViews();
    after_view();
  }

  /**
   * Builds the intent for this activity; adevertisment(...) adds the ad extra, and the fragment
   * constructors remember the fragment so a result is delivered back to it.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

    public Fragment fragment_;
    public androidx.fragment.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, AdsDetailsActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's activity becomes the context, so the fragment must already be attached when
      // the builder is created.
      super(fragment.getActivity(), AdsDetailsActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), AdsDetailsActivity_.class);
      fragmentSupport_ = fragment;
    }

    public IntentBuilder_ adevertisment(Adevertisment adevertisment) {
      return super.extra(ADEVERTISMENT_EXTRA, adevertisment);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_!= null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

  }

}
