/*
 * Groups four marker singletons that share the ObjectInstances type. Each has a private
 * constructor and one eagerly created INSTANCE, so only one object of each kind is made here and
 * identity comparison tells them apart. They carry no state or behavior.
 */
package settings.security.mfa;

public interface ObjectInstances {
    final class SingletonOne implements ObjectInstances {
        public static final SingletonOne INSTANCE = new SingletonOne();

        private SingletonOne() {
        }
    }

    final class SingletonTwo implements ObjectInstances {
        public static final SingletonTwo INSTANCE = new SingletonTwo();

        private SingletonTwo() {
        }
    }

    final class SingletonThree implements ObjectInstances {
        public static final SingletonThree INSTANCE = new SingletonThree();

        private SingletonThree() {
        }
    }

    final class SingletonFour implements ObjectInstances {
        public static final SingletonFour INSTANCE = new SingletonFour();

        private SingletonFour() {
        }
    }
}
