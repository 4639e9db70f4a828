package app.store;

import kotlinx.coroutines.flow.Flow;

/**
 * Every operation returns a Flow, so no work is expected until the caller collects it.
 */
public interface Store {

    Flow create(String seed1, String seed2);

    Flow createDefault();

    Flow find(String conversionId);

    Flow delete(String conversionId);
}
