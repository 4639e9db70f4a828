package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Takes an id, merchant, signature and JSON payload; returns a raw Flow.
 */
public interface PayloadFlowOp { Flow invoke(String id, String merchant, String signature, org.json.JSONObject payload); }
