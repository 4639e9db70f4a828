/*
 * Authenticated, keyed event whose name is always convert_start and which always reports enabled;
 * its key comes from KeyedEvent's default implementation.
 */
package app.payments.model;

import events.AuthenticatedEvent;
import events.KeyedEvent;

public final class ConvertStartEvent implements AuthenticatedEvent, KeyedEvent {

    private final String eventName = "convert_start";

    private final boolean enabled = true;

    @Override
    public String getKey() {
        return KeyedEvent.DefaultImpls.getKey(this);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return eventName;
    }
}
