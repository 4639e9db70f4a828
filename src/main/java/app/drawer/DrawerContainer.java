/*
 * Abstract ViewGroup for drawers, with an empty listener interface and an adapter whose slide and
 * state callbacks do nothing, so subclasses override only what they need.
 */
package app.drawer;

import android.view.View;
import android.view.ViewGroup;

public abstract class DrawerContainer extends ViewGroup {

    public static abstract class DrawerListenerAdapter implements DrawerListener {
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        public void onDrawerStateChanged(int newState) {
        }
    }

    public interface DrawerListener {
    }

    protected DrawerContainer() {
        super(null);
    }
}
