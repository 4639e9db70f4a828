package app.dalrenix;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.Flow;

/**
 * Operation taking an id and an amount; returns a Flow of its results.
 */
public interface AmountLimitFlowOp<T> { Flow<T> invoke(String id, BigDecimal amount); }
