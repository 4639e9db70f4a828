package app.ui.callbacks;

import app.bridge.model.BridgeRetailUser;
import kotlinx.coroutines.flow.Flow;

/** The user's Bridge retail user (its US and EUR account details), as the details screen reads it. */
public interface NoArgFlowOp { Flow<BridgeRetailUser> invoke(); }
