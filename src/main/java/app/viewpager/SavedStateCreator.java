/*
 * Rebuilds ViewPager.SavedState objects from a Parcel. The one-argument createFromParcel passes a
 * null class loader, and newArray returns an array of the requested size with every slot null.
 */
package app.viewpager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {
	@Override
	public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
		return new ViewPager.SavedState(in, loader);
	}

	@Override
	public ViewPager.SavedState createFromParcel(Parcel in) {
		return new ViewPager.SavedState(in, null);
	}

	@Override
	public ViewPager.SavedState[] newArray(int size) {
		return new ViewPager.SavedState[size];
	}
}
