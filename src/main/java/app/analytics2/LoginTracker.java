/*
 * Hooks for starting tracking with the logged-in user and for stopping it at logout.
 */
package app.analytics2;

import com.torrerix.android.common.domain.model.me.MeUser;

public interface LoginTracker {

    void trackOnLogin(MeUser user);

    void stopTrackOnLogOut();
}
