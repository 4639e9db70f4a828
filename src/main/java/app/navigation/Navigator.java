package app.navigation;

public interface Navigator {

    abstract class NavigationDestination {

        /**
         * Default-argument bridge for navigating to the Settings screen. When bit 0 of
         * defaultsMask is set, the Profile tab is used instead of the given destination.
         *
         * @param destination The Settings menu item to navigate to
         */
        public static void navigateToSettings(Navigator navigator, SettingsMenuItem destination, int defaultsMask, Object handler) {
            // A non-null handler means a super call, which this bridge cannot serve, so it fails
            // instead of navigating.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToSettings");
            }
            // Bit 0 of defaultsMask marks the destination as omitted; then the Profile tab
            // replaces it, even if destination is non-null.
            navigator.navigate((defaultsMask & 1) != 0 ? new SettingsMenuItem.TabMenuItem(SettingsTab.PROFILE) : destination);
        }

    }

    /**
     * Perform a navigation action.
     */
    void navigate(SettingsMenuItem destination);
}
