package app.dalrenix;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking an id and an amount; returns a raw Flow.
 */
public interface AmountLimitFlowOp { Flow invoke(String id, BigDecimal amount); }
