/*
 * Contract for components that get a Context at create and at start, and expose a DeviceConfig.
 */
package app.core.init;

import android.content.Context;

import device.DeviceConfig;

public interface AppInitializer {

    void onCreate(Context context);

    void onStart(Context context);

    DeviceConfig getConfig();
}
