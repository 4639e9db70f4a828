package app.ui.flow;

import kotlinx.coroutines.flow.Flow;

public interface NoArgFlowFactory {
    Flow create();
}
