package app.dalrenix;

import kotlinx.coroutines.flow.Flow;

/**
 * Takes an id, merchant, signature and JSON payload; returns a Flow of its results.
 */
public interface PayloadFlowOp<T> { Flow<T> invoke(String id, String merchant, String signature, org.json.JSONObject payload); }
