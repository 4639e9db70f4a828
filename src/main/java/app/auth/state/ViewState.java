/*
 * Models a view state with two stateless cases, Idle and Loading, each a single INSTANCE that can
 * be compared by identity.
 */
package app.auth.state;

public interface ViewState {

    final class Idle implements ViewState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    final class Loading implements ViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }
}
