package app.callbacks2;

import com.clevertap.android.sdk.CleverTapAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EventListener {
    /**
     * Takes back a callback given to onSuccess.
     */
    void onFailure(Function1<CleverTapAPI, Unit> callBack);
    void onSuccess(Function1<CleverTapAPI, Unit> callBack);
}
