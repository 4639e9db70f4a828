/*
 * isEnabled always returns true, with no condition or stored state.
 */
package auth.state;

public abstract class ReferralFlagKt {
    public static final boolean isEnabled() {
        return true;
    }
}
