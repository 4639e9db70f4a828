/*
 * Provider of a no-argument Flow plus a Flow built from five caller-supplied text values.
 */
package app.providers;

import kotlinx.coroutines.flow.Flow;

public interface ActionProvider {
    Flow provide();

    Flow buildAction(String closeLabel, String label, String closeText, String typeText, String infoText);
}
