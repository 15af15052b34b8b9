package com.norvaro.lms.student.readingClub.viewControllers;

import B.a.a.b.d_2;
import B.a.a.c.a_2;
import B.a.a.c.b_2;
import B.a.a.c.c_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

/**
 * This wraps ReadingClubFragment. Views are looked up and handed to the fields before after_view
 * runs.
 */
public final class ReadingClubFragment_
        extends ReadingClubFragment
        implements B.a.a.a.a_2, a_2, b_2
{

    public View contentView_;
    public final c_2 onViewChangedNotifier_ = new c_2();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * This runs while onViewChangedNotifier_ is the installed notifier, so the registration made
     * here goes to this fragment's notifier.
     */
    private void init_(Bundle savedInstanceState) {
        c_2.a((b_2) this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was installed before is put back once super.onCreate returns.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here only when the base class supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_reading_club, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are nulled so that late network callbacks, which test superRecyclerView, stop
        // touching a destroyed layout.
        contentView_ = null;
        superRecyclerView = null;
        et_search = null;
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        et_search = hasViews.internalFindViewById(R.id.et_search);
        {
            View view_ = hasViews.internalFindViewById(R.id.searchBtn);
            if (view_!= null) {
                view_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReadingClubFragment_.this .searchBtn();
                    }
                });
            }
        }
        // after_view needs superRecyclerView and et_search to be found in the layout, because it
        // uses both without checks.
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((a_2) this);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
            extends d_2<FragmentBuilder_, ReadingClubFragment> {


        /**
         * The builder always returns this subclass, so the view binding above actually takes
         * place, and it keeps the supplied arguments.
         */
        @Override
        public ReadingClubFragment build() {
            ReadingClubFragment_ fragment_ = new ReadingClubFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
