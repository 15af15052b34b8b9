package com.norvaro.lms.common.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image cropped to the largest circle that fits inside its padding.
 * The image is scaled to cover that circle and centred, as with CENTER_CROP.
 */
public class CircleImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private Bitmap bitmap;
    private BitmapShader shader;
    /** The non-bitmap drawable last drawn into bitmap, so it is not drawn again on every frame. */
    private Drawable lastDrawable;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap current = toBitmap(getDrawable());
        if (current == null) {
            return;
        }
        if (current != bitmap) {
            bitmap = current;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;

        // Scale so the shorter side of the bitmap spans the circle, then centre it.
        float scale = diameter / Math.min(bitmap.getWidth(), bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(left + (diameter - bitmap.getWidth() * scale) / 2f,
                top + (diameter - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(shaderMatrix);

        float radius = diameter / 2f;
        canvas.drawCircle(left + radius, top + radius, radius, paint);
    }

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable is drawn into a new one of its
     * intrinsic size, or of the view's size when it has none.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        if (bitmap != null && drawable == lastDrawable && bitmap.getWidth() == w && bitmap.getHeight() == h) {
            return bitmap;
        }
        Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        lastDrawable = drawable;
        return drawn;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new image is drawn into a new bitmap even if it keeps the same size.
        lastDrawable = null;
        super.setImageDrawable(drawable);
    }
}
