package app.stablecoin;

import kotlin.Unit;

import app.message.handler.LoadResult;

import payment.instances.InstanceDefaults;

public final class StablecoinSettingsFactory {
    public static final StablecoinSettingsFactory INSTANCE = new StablecoinSettingsFactory();

    private StablecoinSettingsFactory() {}

    /**
     * Starts from the instance defaults with an already successful load. The trailing 16 and null
     * follow the default-argument convention, where bit 16 marks the fifth argument as defaulted
     * despite the false passed for it.
     */
    public final LimitedUsInstancesState create() {
        return new LimitedUsInstancesState(InstanceDefaults.INSTANCE.getDefaults(), false, null, new LoadResult.Success(Unit.INSTANCE), false, 16, null);
    }
}
