/*
 * Binds the child views of a post row to fields of its superclass and wires five click targets to
 * the superclass's handler methods. Each constructor registers this view as the listener of its
 * own OnViewChangedNotifier. onFinishInflate then fires that notifier, which calls onViewChanged,
 * and onViewChanged looks up every child by id through internalFindViewById. The static build
 * methods inflate R.layout.row_posts_item and call onFinishInflate themselves. The
 * alreadyInflated_ flag limits binding to one pass per instance.
 */
package com.norvaro.lms.schoolCommunity.postsList.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

public final class row_post_item_
  extends row_post_item
  implements HasViews, OnViewChangedListener
{
  /**
   * Set on the first onFinishInflate call, so the notifier fires at most once per instance; later
   * calls only run the superclass method.
   */
  public boolean alreadyInflated_;
  /**
   * Holds the listener that init_ registers. It is the current notifier only while init_ runs.
   */
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  /**
   * Each constructor hands its arguments to the superclass and then registers for binding. No
   * child view is looked up yet, because children exist only once inflation finishes.
   */
  public row_post_item_(Context context)
  {
    super(context);
    init_();
  }
  
  public row_post_item_(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init_();
  }
  
  public row_post_item_(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init_();
  }
  
  /**
   * Inflates R.layout.row_posts_item, whose root is this class, so a view built in code has its
   * child views and they are bound.
   */
  public static row_post_item build(Context context)
  {
    // The cast holds only while the layout's root element is this class; any other root makes it
    // throw ClassCastException.
    row_post_item_ instance = (row_post_item_) View.inflate(context, R.layout.row_posts_item, null);
    // If inflation has already called onFinishInflate on the root, alreadyInflated_ makes this
    // call skip the notifier, and only the superclass method runs again.
    instance.onFinishInflate();
    return instance;
  }
  
  /**
   * attrs is not passed on, so this overload behaves exactly like build(Context); the same holds
   * for defStyleAttr in the next one.
   */
  public static row_post_item build(Context context, AttributeSet attrs)
  {
    row_post_item_ instance = (row_post_item_) View.inflate(context, R.layout.row_posts_item, null);
    instance.onFinishInflate();
    return instance;
  }
  
  public static row_post_item build(Context context, AttributeSet attrs, int defStyleAttr)
  {
    row_post_item_ instance = (row_post_item_) View.inflate(context, R.layout.row_posts_item, null);
    instance.onFinishInflate();
    return instance;
  }
  
  private void init_()
  {
    // Register this view with its own notifier, then restore the previous one
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // registerOnViewChangedListener adds to whichever notifier is current, which is why the swap
    // must come first.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Restoring the previous notifier keeps listeners that other objects register later from
    // landing on this view's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  /**
   * Searches this view's own subtree. onViewChanged receives this instance as hasViews, so every
   * lookup below goes through here.
   */
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }
  
  @Override
  public void onFinishInflate()
  {
    // The notifier fires before super.onFinishInflate, so the fields are already assigned when the
    // superclass method runs.
    if (!this.alreadyInflated_)
    {
      this.alreadyInflated_ = true;
      this.onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // A lookup returns null when its id is absent from the inflated layout. Only the five click
    // targets are null-checked below; other fields simply stay null.
    this.txtShare = ((TextView)hasViews.internalFindViewById(R.id.txtShare));
    this.txtDisLike = ((TextView)hasViews.internalFindViewById(R.id.txtDisLike));
    this.txtLike = ((TextView)hasViews.internalFindViewById(R.id.txtLike));
    this.txtReport = ((TextView)hasViews.internalFindViewById(R.id.txtReport));
    this.numOfReports = ((TextView)hasViews.internalFindViewById(R.id.numOfReports));
    this.numOfShares = ((TextView)hasViews.internalFindViewById(R.id.numOfShares));
    this.className = ((TextView)hasViews.internalFindViewById(R.id.className));
    this.PostOwnerName = ((TextView)hasViews.internalFindViewById(R.id.PostOwnerName));
    this.fromTime = ((TextView)hasViews.internalFindViewById(R.id.fromTime));
    this.txtStatusMsg = ((TextView)hasViews.internalFindViewById(R.id.txtStatusMsg));
    this.txtUrl = ((TextView)hasViews.internalFindViewById(R.id.txtUrl));
    this.numOfDisLikes = ((TextView)hasViews.internalFindViewById(R.id.numOfDisLikes));
    this.numOfLikes = ((TextView)hasViews.internalFindViewById(R.id.numOfLikes));
    this.numOfComments = ((TextView)hasViews.internalFindViewById(R.id.numOfComments));
    this.imgShare = ((ImageView)hasViews.internalFindViewById(R.id.imgShare));
    this.imgDisLike = ((ImageView)hasViews.internalFindViewById(R.id.imgDisLike));
    this.imgLike = ((ImageView)hasViews.internalFindViewById(R.id.imgLike));
    this.imgReport = ((ImageView)hasViews.internalFindViewById(R.id.imgReport));
    this.feedImage = ((ImageView)hasViews.internalFindViewById(R.id.feedImage));
    this.profilePic = ((CircleImageView)hasViews.internalFindViewById(R.id.profilePic));
    this.linearComment = ((LinearLayout)hasViews.internalFindViewById(R.id.linearComment));
    this.linearTxtUrl = ((LinearLayout)hasViews.internalFindViewById(R.id.linearTxtUrl));
    this.linearBtnZip = ((LinearLayout)hasViews.internalFindViewById(R.id.linearBtnZip));
    this.btnReport = ((LinearLayout)hasViews.internalFindViewById(R.id.btnReport));
    this.btnShare = ((LinearLayout)hasViews.internalFindViewById(R.id.btnShare));
    this.btnDisLike = ((LinearLayout)hasViews.internalFindViewById(R.id.btnDisLike));
    this.btnLike = ((LinearLayout)hasViews.internalFindViewById(R.id.btnLike));
    // The recyclerView field is bound to the view whose id is ivPictures.
    this.recyclerView = ((RecyclerView)hasViews.internalFindViewById(R.id.ivPictures));
    // Each listener forwards the click to the superclass method of the same name. A click target
    // missing from the layout just gets no listener.
    if (this.btnLike != null) {
      this.btnLike.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          row_post_item_.this.btnLike();
        }
      });
    }
    if (this.btnDisLike != null) {
      this.btnDisLike.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          row_post_item_.this.btnDisLike();
        }
      });
    }
    if (this.linearComment != null) {
      this.linearComment.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          row_post_item_.this.linearComment();
        }
      });
    }
    if (this.btnShare != null) {
      this.btnShare.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          row_post_item_.this.btnShare();
        }
      });
    }
    if (this.btnReport != null) {
      this.btnReport.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          row_post_item_.this.btnReport();
        }
      });
    }
  }
}
