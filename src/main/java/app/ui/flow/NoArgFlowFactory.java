package app.ui.flow;

import yn.h_2;

public interface NoArgFlowFactory {
    h_2 create();
}
