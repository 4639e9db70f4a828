/*
 * Defines two navigation targets, Back and Main, each a stateless singleton. Because equality is
 * by type, any two Back values are equal, and any two Main values are equal. Each hash is a fixed
 * constant, so equal values always hash alike, and toString returns the plain name.
 */
package signupui;

public interface NavigationTarget {

    public final class Back implements NavigationTarget {
        public static final Back INSTANCE = new Back();

        /**
         * The private constructor leaves INSTANCE as the only Back created by this class.
         */
        private Back() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other Back counts as equal because the class has no state to compare.
            if (!(other instanceof Back)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals.
            return -2037852306;
        }

        @Override
        public String toString() {
            return "Back";
        }
    }

    public final class Main implements NavigationTarget {
        public static final Main INSTANCE = new Main();

        /**
         * The private constructor leaves INSTANCE as the only Main created by this class.
         */
        private Main() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Main)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash matches the type-only equality above.
            return -2037524416;
        }

        @Override
        public String toString() {
            return "Main";
        }
    }
}
