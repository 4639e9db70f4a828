/*
 * Component contract used by injectIfNeeded to inject a NotificationsFragment instance.
 */
package com.torrerix.android.presentation.ui.fragment.notifications;

public interface NotificationsFragmentInjector {
    void inject(final NotificationsFragment fragment);
}
