package com.norvaro.lms.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Shows one image over the whole screen. The image is the extra "Imagepath" (a URL, or a path on
 * the device), or else the Bitmap extra "Image". Back closes the screen.
 */
public class FullScreenImage extends Activity {
    public static final String EXTRA_IMAGE_PATH = "Imagepath";
    public static final String EXTRA_IMAGE = "Image";

    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (!TextUtils.isEmpty(path)) {
            path = path.trim();
            // Picasso reads a bare device path only as a File; URLs and content: uris load as
            // they are.
            if (path.startsWith("/")) {
                Picasso.with(this).load(new File(path)).into(imageView);
            } else {
                Picasso.with(this).load(path).into(imageView);
            }
            return;
        }
        Bitmap bitmap = getIntent().getParcelableExtra(EXTRA_IMAGE);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
