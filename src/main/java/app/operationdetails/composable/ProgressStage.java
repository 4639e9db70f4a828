/*
 * Three stages, each with a fixed required percentage: FULL_TIME 50, HALF_TIME 25 and EXPIRING 0.
 * They are declared in descending order, and getEntries keeps that order because it is built from
 * values().
 */
package app.operationdetails.composable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressStage {
    FULL_TIME(50.0d),
    HALF_TIME(25.0d),
    EXPIRING(0.0d);

    private static final EnumEntries<ProgressStage> $ENTRIES;
    /**
     * Set only by the constructor and read through getRequiredPercentage; the values range from 0
     * to 50.
     */
    private final double requiredPercentage;

    private ProgressStage(double requiredPercentage) {
        this.requiredPercentage = requiredPercentage;
    }

    public static EnumEntries<ProgressStage> getEntries() {
        return $ENTRIES;
    }

    public final double getRequiredPercentage() {
        return this.requiredPercentage;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
