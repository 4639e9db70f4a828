/*
 * Defines the profile screen's seven navigation and sheet events as stateless singleton classes
 * under one interface. Each class is closed to outside construction and exposes one INSTANCE.
 * equals treats any object of the same class as equal, hashCode returns a fixed per-class
 * constant, and toString returns the class's simple name. A consumer can switch on the event's
 * class, compare with INSTANCE, or use equals interchangeably, since for these field-less types
 * every path gives the same answer.
 */
package app.home.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ProfileEvent {
    /**
     * Declared public static explicitly, unlike the later siblings; inside an interface both
     * spellings produce a public static nested class.
     */
    public static final class Notifications implements ProfileEvent {
        @NonNull public static final Notifications INSTANCE = new Notifications();

        /**
         * The private constructor leaves INSTANCE as the sole object, so identity and equals
         * agree.
         */
        private Notifications() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            // Rejects null and other event types, so the cast that follows cannot fail.
            if (!(other instanceof Notifications)) return false;
            final Notifications that = (Notifications) other;
            return true;
        }

        @Override
        public int hashCode() {
            // The constant hash matches the field-less equals: all equal objects share it.
            return 972446010;
        }

        @NonNull
        @Override
        public String toString() {
            return "Notifications";
        }
    }

    public static final class Logout implements ProfileEvent {
        /**
         * Created eagerly when the class initialises, so each access returns the same object.
         */
        @NonNull public static final Logout INSTANCE = new Logout();

        private Logout() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof Logout)) return false;
            final Logout that = (Logout) other;
            return true;
        }

        @Override
        public int hashCode() {
            return -1391154824;
        }

        @NonNull
        @Override
        public String toString() {
            return "Logout";
        }
    }

    /**
     * Package-default in source, but implicitly public static as a member of an interface.
     */
    final class VerifyIdentity implements ProfileEvent {
        @NonNull public static final VerifyIdentity INSTANCE = new VerifyIdentity();

        private VerifyIdentity() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof VerifyIdentity)) return false;
            final VerifyIdentity that = (VerifyIdentity) other;
            return true;
        }

        @Override
        public int hashCode() {
            return -267609531;
        }

        @NonNull
        @Override
        public String toString() {
            return "VerifyIdentity";
        }
    }

    /**
     * Navigation events and sheet events share this one interface; only the class distinguishes
     * them.
     */
    final class NavigateToVirtualCardFlow implements ProfileEvent {
        @NonNull public static final NavigateToVirtualCardFlow INSTANCE = new NavigateToVirtualCardFlow();

        private NavigateToVirtualCardFlow() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateToVirtualCardFlow)) return false;
            final NavigateToVirtualCardFlow that = (NavigateToVirtualCardFlow) other;
            return true;
        }

        @Override
        public int hashCode() {
            return -1521502097;
        }

        @NonNull
        @Override
        public String toString() {
            // Returns exactly the simple class name, so logged events show their type.
            return "NavigateToVirtualCardFlow";
        }
    }

    final class ShowSetVirtualCardSheet implements ProfileEvent {
        @NonNull public static final ShowSetVirtualCardSheet INSTANCE = new ShowSetVirtualCardSheet();

        private ShowSetVirtualCardSheet() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowSetVirtualCardSheet)) return false;
            final ShowSetVirtualCardSheet that = (ShowSetVirtualCardSheet) other;
            return true;
        }

        @Override
        public int hashCode() {
            return 1938269563;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowSetVirtualCardSheet";
        }
    }

    final class ShowConfirmEmailSheet implements ProfileEvent {
        @NonNull public static final ShowConfirmEmailSheet INSTANCE = new ShowConfirmEmailSheet();

        private ShowConfirmEmailSheet() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowConfirmEmailSheet)) return false;
            final ShowConfirmEmailSheet that = (ShowConfirmEmailSheet) other;
            return true;
        }

        @Override
        public int hashCode() {
            return -2122463528;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowConfirmEmailSheet";
        }
    }

    /**
     * Distinct from VerifyIdentity: the two are separate classes, so equals between them is false.
     */
    final class ShowVerifyIdentitySheet implements ProfileEvent {
        @NonNull public static final ShowVerifyIdentitySheet INSTANCE = new ShowVerifyIdentitySheet();

        private ShowVerifyIdentitySheet() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowVerifyIdentitySheet)) return false;
            final ShowVerifyIdentitySheet that = (ShowVerifyIdentitySheet) other;
            return true;
        }

        @Override
        public int hashCode() {
            // Negative constants are valid hash values; only their fixedness per class matters.
            return -274643235;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowVerifyIdentitySheet";
        }
    }

}
