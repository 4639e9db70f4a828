/*
 * Defines the investment feature's navigation events as six stateless singleton classes under one
 * interface. Each class exposes a single INSTANCE behind a private constructor. Its equals accepts
 * any object of the same class, so events compare by type alone. hashCode returns a fixed
 * per-class constant and toString returns a readable label. A consumer can match an event either
 * by identity against INSTANCE or by equals, and both give the same answer.
 */
package app.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface InvestmentEvent {
    /**
     * Marked public static explicitly, unlike the later classes; inside an interface both forms
     * yield a public static nested class.
     */
    public static final class NavigateToAddInvestmentsScreen implements InvestmentEvent {
        @NonNull public static final NavigateToAddInvestmentsScreen INSTANCE = new NavigateToAddInvestmentsScreen();

        /**
         * Private, so INSTANCE is the only object of this class; every other event class here
         * follows the same pattern.
         */
        private NavigateToAddInvestmentsScreen() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            // null and objects of any other class fail this instanceof test; because the class has
            // no fields, any object that passes counts as equal.
            if (!(other instanceof NavigateToAddInvestmentsScreen)) return false;
            final NavigateToAddInvestmentsScreen that = (NavigateToAddInvestmentsScreen) other;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant keeps hashCode consistent with equals, since all instances are equal and
            // carry no state.
            return -33093091;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToAddInvestmentsScreenScreen";
        }
    }

    public static final class NavigateToInvestmentsDashboardScreen implements InvestmentEvent {
        /**
         * Eager singleton: each event type owns its one instance, so no separate registry is
         * needed.
         */
        @NonNull public static final NavigateToInvestmentsDashboardScreen INSTANCE = new NavigateToInvestmentsDashboardScreen();

        private NavigateToInvestmentsDashboardScreen() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateToInvestmentsDashboardScreen)) return false;
            final NavigateToInvestmentsDashboardScreen that = (NavigateToInvestmentsDashboardScreen) other;
            return true;
        }

        @Override
        public int hashCode() {
            return 324325350;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToInvestmentsDashboardScreen";
        }
    }

    /**
     * The navigation target is carried by the class itself; the event holds no arguments.
     */
    public static final class NavigateToInvestScreen implements InvestmentEvent {
        @NonNull public static final NavigateToInvestScreen INSTANCE = new NavigateToInvestScreen();

        private NavigateToInvestScreen() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateToInvestScreen)) return false;
            // The cast cannot fail here, since the instanceof check has just passed.
            final NavigateToInvestScreen that = (NavigateToInvestScreen) other;
            return true;
        }

        @Override
        public int hashCode() {
            return 1168528167;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToInvestScreen";
        }
    }

    /**
     * Written without modifiers, yet still public and static, because it is declared inside an
     * interface.
     */
    final class NavigateToAllTransactionsScreen implements InvestmentEvent {
        @NonNull public static final NavigateToAllTransactionsScreen INSTANCE = new NavigateToAllTransactionsScreen();

        private NavigateToAllTransactionsScreen() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateToAllTransactionsScreen)) return false;
            final NavigateToAllTransactionsScreen that = (NavigateToAllTransactionsScreen) other;
            return true;
        }

        @Override
        public int hashCode() {
            return 1276957180;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToAllTransactionsScreen";
        }
    }

    final class NavigateToInvestmentImportantNoticeScreen implements InvestmentEvent {
        @NonNull public static final NavigateToInvestmentImportantNoticeScreen INSTANCE = new NavigateToInvestmentImportantNoticeScreen();

        private NavigateToInvestmentImportantNoticeScreen() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateToInvestmentImportantNoticeScreen)) return false;
            final NavigateToInvestmentImportantNoticeScreen that = (NavigateToInvestmentImportantNoticeScreen) other;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant: all instances are equal, so all must hash alike.
            return -1081122451;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateToInvestmentImportantNoticeScreen";
        }
    }

    /**
     * Carries no destination; its type alone signals going back.
     */
    final class NavigateBack implements InvestmentEvent {
        /**
         * Created eagerly at class initialisation, so every reference to NavigateBack shares this
         * object.
         */
        @NonNull public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            if (!(other instanceof NavigateBack)) return false;
            final NavigateBack that = (NavigateBack) other;
            return true;
        }

        @Override
        public int hashCode() {
            return -1707579662;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigateBack";
        }
    }

}
