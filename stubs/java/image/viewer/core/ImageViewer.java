/* Stand-in for the unpublished image viewer image.viewer.core.ImageViewer (no library serves it):
   builder().setImages(list).setStartPosition(i).show(activity) starts ImageViewerActivity with an
   explicit Intent carrying EXTRA_IMAGES (ArrayList<String> of URLs or file paths) and
   EXTRA_START_POSITION (int). */
package image.viewer.core;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_START_POSITION = "start_position";

    private ImageViewer() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private ArrayList<String> images = new ArrayList<>();
        private int startPosition;

        public Builder setImages(List<String> images) {
            this.images = new ArrayList<>(images);
            return this;
        }

        public Builder setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public void show(Activity activity) {
            Intent intent = new Intent(activity, ImageViewerActivity.class);
            intent.putStringArrayListExtra(EXTRA_IMAGES, images);
            intent.putExtra(EXTRA_START_POSITION, startPosition);
            activity.startActivity(intent);
        }
    }
}
