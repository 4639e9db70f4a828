package app.stablecoin;

import kotlin.Unit;

import app.message.handler.LoadResult;

import payment.instances.InstanceDefaults;

public final class StablecoinSettingsFactory {
    public static final StablecoinSettingsFactory INSTANCE = new StablecoinSettingsFactory();

    private StablecoinSettingsFactory() {}

    /**
     * Starts from the instance defaults with an already successful load, not loading.
     */
    public final StablecoinsLimitedUsInstancesScreenState create() {
        return new StablecoinsLimitedUsInstancesScreenState(InstanceDefaults.INSTANCE.getDefaults(), false, null, new LoadResult.Success(Unit.INSTANCE), false);
    }
}
