/*
 * Declares injection of dependencies into a UserActivityHistoryActivity instance.
 */
package app.ui.history;

import com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity;

public interface ActivityHistoryInjector {
   void inject(UserActivityHistoryActivity activity);
}
