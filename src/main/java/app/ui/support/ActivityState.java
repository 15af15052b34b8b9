/*
 * Null-safe checks for whether UI work should be skipped because the owning activity is gone,
 * meaning it is finishing, or it is destroyed on API 17 and up.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

public final class ActivityState {

    public static final ActivityState instance = new ActivityState();

    public final boolean isActivityDestroyed(Activity activity) {
        if (activity == null) return true;
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()
            || activity.isFinishing());
    }

    public final boolean isContextDestroyed(Context context) {
        if (context == null) return true;
        // Non-Activity contexts, such as an application context, count as destroyed.
        if (!(context instanceof Activity)) return true;
        return isActivityDestroyed((Activity) context);
    }

    public final boolean isFragmentDestroyed(Fragment fragment) {
        if (fragment == null) return true;
        // A fragment that is not attached returns a null activity, so it counts as destroyed.
        return isActivityDestroyed(fragment.getActivity());
    }
}
