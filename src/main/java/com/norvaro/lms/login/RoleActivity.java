/*
 * Lists the roles passed in the launching Intent's "roles" extra, one row_role row per role, in a
 * vertical RecyclerView. The screen closes at once when the extra is absent.
 */
package com.norvaro.lms.login;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.List;

public class RoleActivity extends BaseActivity {
    public SuperRecyclerView superRecyclerView;
        public Context context;
        public DataAdapter madapter;
        public String accessToken;
        public UserData savedUserData;
        public List<MyInfoModel.roles> roles;

    /**
     * Sets a fixed size and removes the item animator; the list reaches DataAdapter both through
     * its constructor and through setItems.
     */
    private void InitRecyclerView(List<MyInfoModel.roles> roles)
        {
            superRecyclerView.getRecyclerView().setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            superRecyclerView.getRecyclerView().setItemAnimator(null);
            superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);
            madapter = new DataAdapter(R.layout.row_role, roles, superRecyclerView.getRecyclerView());
            madapter.setItems(roles);
            superRecyclerView.setAdapter(madapter); 

            
        }
        
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.role);
            context = this;
            savedUserData = new UserData(context);
            
            
            superRecyclerView = ((SuperRecyclerView) findViewById(R.id.recycler));
            // Unchecked cast: the extra must be a serialized List, and its elements are checked
            // only when a row uses them as MyInfoModel.roles.
            roles =  (List<MyInfoModel.roles>)getIntent().getSerializableExtra("roles");
            // A null extra finishes the screen, while an empty list shows an empty list.
            if(roles!=null)
                InitRecyclerView(roles);
            else
                finish();
        }

    }
