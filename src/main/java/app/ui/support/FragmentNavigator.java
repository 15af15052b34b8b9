/*
 * Replaces whatever fragment is in container id with the given one, using slide enter and exit
 * animations. The fragment is tagged with its simple class name, and the change is added to the
 * back stack so Back reverses it.
 */
package app.ui.support;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.R;
import app.ui.base.BaseFragment;

public final class FragmentNavigator {

    public static final FragmentNavigator instance = new FragmentNavigator();

    public final void replaceWithSlide(AppCompatActivity activity, int id, BaseFragment fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        transaction.replace(id, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
