/*
 * Binds the child views and click handlers of the post comment row once its layout has been
 * inflated. Each constructor registers the row on its own notifier. The first call to
 * onFinishInflate fires that notifier, which runs onViewChanged to look up each child view by id
 * into the fields of row_post_comment. It then wires the four button containers to the inherited
 * btnLike, btnDisLike, btnShare and btnReport methods. The static build methods inflate the layout
 * and call onFinishInflate themselves, so rows built in code get the same binding.
 */
package com.norvaro.lms.schoolCommunity.postDetails;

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

public final class row_post_comment_
    extends row_post_comment
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the binding so that only the first onFinishInflate call notifies listeners; later
     * calls skip straight to the superclass.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Notifier owned by this row; init_ registers the row on it, and onFinishInflate fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Every constructor ends in init_, so the listener is registered before inflation can finish.
     */
    public row_post_comment_(Context context) {
        super(context);
        init_();
    }

    public row_post_comment_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_post_comment_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_post_comment, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_post_comment build(Context context) {
        row_post_comment_ instance = (row_post_comment_) View.inflate(context, R.layout.row_post_comment, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The attrs argument is not used; this overload inflates the same layout as the one-argument
     * build.
     */
    public static row_post_comment build(Context context, AttributeSet attrs) {
        row_post_comment_ instance = (row_post_comment_) View.inflate(context, R.layout.row_post_comment, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Neither attrs nor defStyle is used; the result is the same as the one-argument build.
     */
    public static row_post_comment build(Context context, AttributeSet attrs, int defStyle) {
        row_post_comment_ instance = (row_post_comment_) View.inflate(context, R.layout.row_post_comment, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // replaceNotifier makes this row's notifier the current static one and returns the old
        // one; the listener is added to it, and the old notifier is then put back so other
        // components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this row and its descendants, so the lookups in onViewChanged only find views
        // inside this row.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag is set before notifying, so a second onFinishInflate call does not look up
        // views or attach listeners again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, whether or not binding happened.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup fills a field declared in row_post_comment; an id missing from the layout
        // leaves that field null.
        txtShare = (TextView) hasViews.internalFindViewById(R.id.txtShare);
        txtDisLike = (TextView) hasViews.internalFindViewById(R.id.txtDisLike);
        txtLike = (TextView) hasViews.internalFindViewById(R.id.txtLike);
        txtReport = (TextView) hasViews.internalFindViewById(R.id.txtReport);
        numOfReports = (TextView) hasViews.internalFindViewById(R.id.numOfReports);
        numOfShares = (TextView) hasViews.internalFindViewById(R.id.numOfShares);
        className = (TextView) hasViews.internalFindViewById(R.id.className);
        PostOwnerName = (TextView) hasViews.internalFindViewById(R.id.PostOwnerName);
        fromTime = (TextView) hasViews.internalFindViewById(R.id.fromTime);
        txtStatusMsg = (TextView) hasViews.internalFindViewById(R.id.txtStatusMsg);
        txtUrl = (TextView) hasViews.internalFindViewById(R.id.txtUrl);
        numOfDisLikes = (TextView) hasViews.internalFindViewById(R.id.numOfDisLikes);
        numOfLikes = (TextView) hasViews.internalFindViewById(R.id.numOfLikes);
        imgDisLike = (ImageView) hasViews.internalFindViewById(R.id.imgDisLike);
        imgLike = (ImageView) hasViews.internalFindViewById(R.id.imgLike);
        profilePic = (CircleImageView) hasViews.internalFindViewById(R.id.profilePic);
        linearTxtUrl = (LinearLayout) hasViews.internalFindViewById(R.id.linearTxtUrl);
        linearBtnZip = (LinearLayout) hasViews.internalFindViewById(R.id.linearBtnZip);
        btnReport = (LinearLayout) hasViews.internalFindViewById(R.id.btnReport);
        btnShare = (LinearLayout) hasViews.internalFindViewById(R.id.btnShare);
        btnDisLike = (LinearLayout) hasViews.internalFindViewById(R.id.btnDisLike);
        btnLike = (LinearLayout) hasViews.internalFindViewById(R.id.btnLike);
        // The RecyclerView field is bound from the ivPictures id.
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.ivPictures);
        // Each listener is attached only when its container exists, so a layout without one of the
        // buttons still binds the rest.
        if (btnLike!= null) {
            btnLike.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Delegates to the btnLike method inherited from row_post_comment; the three
                    // listeners below do the same for their buttons.
                    row_post_comment_.this.btnLike();
                }
            }
            );
        }
        if (btnDisLike!= null) {
            btnDisLike.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_post_comment_.this.btnDisLike();
                }
            }
            );
        }
        if (btnShare!= null) {
            btnShare.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_post_comment_.this.btnShare();
                }
            }
            );
        }
        if (btnReport!= null) {
            btnReport.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_post_comment_.this.btnReport();
                }
            }
            );
        }
    }

}
