/* Stand-in for PhotoPicker's preview screen (library not served here): shows the photo at
   PhotoPreview.EXTRA_CURRENT_ITEM of PhotoPreview.EXTRA_PHOTOS (URL or file path, loaded with
   Picasso) full screen with an "n / total" counter; a tap shows the next photo. */
package me.iwf.photopicker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {

    private ArrayList<String> photos;
    private int current;
    private ImageView image;
    private TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            finish();
            return;
        }
        current = savedInstanceState != null ? savedInstanceState.getInt(PhotoPreview.EXTRA_CURRENT_ITEM)
                : getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
        current = Math.max(0, Math.min(current, photos.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(16, 16, 16, 16);
        root.addView(counter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap moves to the next photo and wraps from the last back to the first; this
                // stub has no swiping, unlike PhotoPicker's preview, which pages through the
                // photos with a ViewPager.
                current = (current + 1) % photos.size();
                show();
            }
        });
        setContentView(root);
        show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PhotoPreview.EXTRA_CURRENT_ITEM, current);
    }

    private void show() {
        String photo = photos.get(current);
        counter.setText((current + 1) + " / " + photos.size());
        if (photo == null || photo.isEmpty())
            image.setImageDrawable(null);
        else if (photo.startsWith("/"))
            Picasso.with(this).load(new File(photo)).into(image);
        else
            Picasso.with(this).load(photo).into(image);
    }
}
