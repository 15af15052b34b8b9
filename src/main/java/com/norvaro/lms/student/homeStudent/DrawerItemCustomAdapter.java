/*
 * Builds each drawer menu row from a HomeModel, showing its icon and name. Only the
 * fingerprint-login entry also gets a switch bound to the saved fingerprint setting. The context
 * must be an Activity, because getView casts it to reach the layout inflater.
 */
package com.norvaro.lms.student.homeStudent;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;

import java.util.List;

public class DrawerItemCustomAdapter extends ArrayAdapter<HomeModel> {

    public Context mContext;
    public int layoutResourceId;
    public List<HomeModel> data = null;
    public UserData savedUserData;

    public DrawerItemCustomAdapter(Context mContext, int layoutResourceId, List<HomeModel> data) {

        super(mContext, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.data = data;
        // Read to set the switch's initial state and written whenever the switch changes.
        savedUserData = new UserData(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated each time and convertView is never reused, so no listener or
        // visibility carries over from another row.
        View listItem = ((Activity) mContext).getLayoutInflater().inflate(layoutResourceId, parent, false);

        ImageView imageViewIcon = (ImageView) listItem.findViewById(R.id.imageViewIcon);
        SwitchButton sb_finger = (SwitchButton) listItem.findViewById(R.id.sb_finger);

        LinearLayout ll_menuItem = (LinearLayout) listItem.findViewById(R.id.menu_Item);
        try {
            TextView textViewName = (TextView) listItem.findViewById(R.id.textViewName);

            HomeModel folder = data.get(position);

            // Compares the enum value strings ignoring case; a null menuEnum throws here and is
            // caught below, leaving the switch in its layout state.
            if (HomeModel.MenuEnum.LOGIN_WITH_FINGER_PRINT.getValue().equalsIgnoreCase(folder.menuEnum.getValue())) {

                sb_finger.setVisibility(View.VISIBLE);
                sb_finger.setChecked(savedUserData.isFingerPrint());
                sb_finger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        savedUserData.setFingerPrint(isChecked);
                    }
                });
                ll_menuItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping anywhere on the row flips the switch, which then fires the
                        // listener above and saves the new state.
                        sb_finger.toggle();
                    }
                });
            } else {
                sb_finger.setVisibility(View.GONE);
            }

            // Zero means no icon, so the layout's default image stays.
            if (folder.icon != 0) {
                imageViewIcon.setImageResource(folder.icon);
            }
            textViewName.setText(folder.name);
            textViewName.setTypeface(App.regularFace);
        } catch (NullPointerException e) {
            // a missing view or model field leaves the row partly filled
        }
        return listItem;
    }
}
