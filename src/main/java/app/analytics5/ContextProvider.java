/*
 * Supplies a DeviceContext on demand; each implementation decides which values fill it.
 */
package app.analytics5;

import app.device.DeviceContext;

public interface ContextProvider {
    DeviceContext getContext();
}
