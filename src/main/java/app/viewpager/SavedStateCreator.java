package app.viewpager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

/**
 * The loader overload lets nested parcelables be read with the caller's class loader.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.i_2> {
	@Override
	public ViewPager.i_2 createFromParcel(Parcel in, ClassLoader loader) {
		return new ViewPager.i_2(in, loader);
	}

	@Override
	public ViewPager.i_2 createFromParcel(Parcel in) {
		// No loader is available here, so null is passed on.
		return new ViewPager.i_2(in, null);
	}

	@Override
	public ViewPager.i_2[] newArray(int size) {
		return new ViewPager.i_2[size];
	}
}
