/*
 * Declares a no-argument call that returns a Flow of FirstUserUsageData.
 */
package app.firstoperation;

import app.usage.FirstUserUsageData;

import kotlinx.coroutines.flow.Flow;

public interface NoArgAction {
    Flow<FirstUserUsageData> invoke();
}
