/*
 * Injection contract that fills in the dependencies of the add-withdraw activity.
 */
package app.ui.addwithdraw;

import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity;

public interface AddWithdrawInjector {
    void inject(AddWithdrawActivity addWithdrawActivity);
}
