/*
 * Lifecycle owner that also exposes an AndroidX saved-state registry.
 */
package app.lifecycle.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
