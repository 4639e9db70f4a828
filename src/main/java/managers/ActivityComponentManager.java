package managers;

import android.app.Activity;

/**
 * hilt-android's ActivityComponentManager as the activity bases name it: component() is
 * generatedComponent() and helper() wraps getSavedStateHandleHolder().
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public Object component() {
        return generatedComponent();
    }

    public ComponentHelper helper() {
        return new ComponentHelper(getSavedStateHandleHolder());
    }
}
