/*
 * Defines two verification navigation events as stateless singletons under one interface. Each has
 * one INSTANCE behind a private constructor, equals matches by class alone, and hashCode returns a
 * fixed constant consistent with that.
 */
package app.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VerificationEvent {
    final class NavigateToVerification implements VerificationEvent {
        @NonNull public static final NavigateToVerification INSTANCE = new NavigateToVerification();
        /**
         * Private, so no second instance exists; code can compare against INSTANCE by identity as
         * well as by equals.
         */
        private NavigateToVerification() {}

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            // null and objects of other classes, including the sibling event, fail here.
            if (!(other instanceof NavigateToVerification)) return false;
            final NavigateToVerification that = (NavigateToVerification) other;
            return true;
        }

        @Override
        public int hashCode() {
            return 1891534449;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToVerification";
        }
    }

    final class NavigateToImportantNotice implements VerificationEvent {
        @NonNull public static final NavigateToImportantNotice INSTANCE = new NavigateToImportantNotice();
        private NavigateToImportantNotice() {}

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateToImportantNotice)) return false;
            final NavigateToImportantNotice that = (NavigateToImportantNotice) other;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value is enough, since every instance of this class is equal.
            return 1699017092;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToImportantNotice";
        }
    }

}
