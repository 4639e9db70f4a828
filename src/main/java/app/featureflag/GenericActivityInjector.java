/*
 * Declares a single inject call that receives a GenericActivity.
 */
package app.featureflag;

import com.torrerix.android.presentation.ui.activity.GenericActivity;

public interface GenericActivityInjector {
    void inject(GenericActivity genericActivity);
}
