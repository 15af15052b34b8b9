/* Stand-in for the screen of the unpublished image viewer image.viewer.core (no library serves it):
   shows the image at ImageViewer.EXTRA_START_POSITION of ImageViewer.EXTRA_IMAGES (URL or file path,
   loaded with Picasso) full screen; a tap shows the next image. */
package image.viewer.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ImageViewerActivity extends Activity {

    private ArrayList<String> images;
    private int position;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(ImageViewer.EXTRA_IMAGES);
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        position = savedInstanceState != null ? savedInstanceState.getInt(ImageViewer.EXTRA_START_POSITION)
                : getIntent().getIntExtra(ImageViewer.EXTRA_START_POSITION, 0);
        position = Math.max(0, Math.min(position, images.size() - 1));

        image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = (position + 1) % images.size();
                show();
            }
        });
        setContentView(image);
        show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ImageViewer.EXTRA_START_POSITION, position);
    }

    private void show() {
        String path = images.get(position);
        if (path == null || path.isEmpty())
            image.setImageDrawable(null);
        else if (path.startsWith("/"))
            Picasso.with(this).load(new File(path)).into(image);
        else
            Picasso.with(this).load(path).into(image);
    }
}
