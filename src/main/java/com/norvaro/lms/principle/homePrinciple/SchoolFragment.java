/*
 * Shows the hosting HomePrincipleActivity's leaderRoles as a count and a list of school rows. The
 * root view is cached in v and reused when the fragment's view is created again. The adapter is
 * built only on the first onViewCreated that finds a RecyclerView.
 */
package com.norvaro.lms.principle.homePrinciple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolFragment extends Fragment {
    public int currentPage = 1;
    public List<MyInfoModel.roles> leaderRoles = new ArrayList<>();
    public RecyclerView recyclerView;
    public DataAdapter madapter = null;
    public TextView tvChildrenCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cached view is reused. It is first removed from container, because the fragment
        // manager adds the returned view to container and a view that already has a parent cannot
        // be added.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_schools, container, false);
        } else {
            container.removeView(v);
        }
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        tvChildrenCount = (TextView) v.findViewById(R.id.tvChildrenCount);

        return v;

    }

    public View v;

    @Override
    public void onViewCreated(View view, Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);

        // Without a RecyclerView in the layout, neither the count nor the list is set up.
        if (recyclerView == null) {
            return;
        }
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        HomePrincipleActivity act = (HomePrincipleActivity) getActivity();
        leaderRoles = act.leaderRoles;

        // The count is built as a string, so 3 roles shows "3".
        tvChildrenCount.setText("" + leaderRoles.size());

        RecyclerView.LayoutManager mLayoutManager;
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        // On later passes the existing adapter and layout manager are kept. The reassigned
        // leaderRoles is not passed to the adapter, which keeps the list it was given first.
        if (madapter == null) {

            recyclerView.setLayoutManager(mLayoutManager);
            madapter = new DataAdapter(R.layout.row_school, leaderRoles, recyclerView);
            recyclerView.setAdapter(madapter);
            recyclerView.getAdapter().notifyDataSetChanged();
        }

    }

}
