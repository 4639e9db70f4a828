/*
 * Single-method callback interface that delivers an untyped Map result together with a boolean
 * flag.
 */
package app.core.callback;

import java.util.Map;

public interface MapCallback {

    void onResult(Map res, boolean fromCache);
}
