/*
 * Singleton authenticated event whose name and enabled flag are fixed constants, exposed through
 * the AuthenticatedEvent getters.
 */
package status.prepaid;

import events.AuthenticatedEvent;

/**
 * The "prepaid_pending" event, always enabled.
 */
public final class PrepaidPendingStatus implements AuthenticatedEvent {

    public static final PrepaidPendingStatus INSTANCE = new PrepaidPendingStatus();

    private static final String nameValue = "prepaid_pending";

    private static final boolean enabledValue = true;

    /**
     * The private constructor keeps other classes from creating instances, so code elsewhere uses
     * the shared INSTANCE.
     */
    private PrepaidPendingStatus() {
    }

    @Override
    public boolean isEnabled() {
        return enabledValue;
    }

    @Override
    public String getName() {
        return nameValue;
    }
}
