package com.norvaro.lms.common.base;

import B.a.a.b.d_2;
import B.a.a.c.c_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseFragment subclass that holds the created content view for lookups and a per-class bean map.
 */
public final class BaseFragment_
    extends BaseFragment
    implements B.a.a.a.a_2, B.a.a.c.a_2
{

    public final c_2 onViewChangedNotifier_ = new c_2();
    public View contentView_;
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        return ((contentView_ == null)?null:((T)contentView_.findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever this returns is handed back after init_ and super.onCreate, so the call
        // brackets both.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so lookups after the view is gone return null instead of stale views.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClazz) {
        // One bean per class; putBean replaces it. Null when none was stored.
        return ((T) beans_ .get(beanClazz));
    }

    public <T> void putBean(Class<T> beanClazz, T bean) {
        beans_ .put(beanClazz, bean);
    }

    public static class FragmentBuilder_
        extends d_2<FragmentBuilder_, BaseFragment>
    {


        @Override
        public BaseFragment build() {
            BaseFragment_ fragment_ = new BaseFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
