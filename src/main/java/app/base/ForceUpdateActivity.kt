/*
 * Asks the view model whether this build is still supported. When the answer is an explicit no, it
 * shows a non-cancelable dialog whose button calls openPlayStore. onCreate subscribes to the view
 * model's state, and init stores the root view and starts the check. Each state then goes through
 * showResult against that view before the supported flag is read.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.auth2.showResult
import app.state.UiState
import app.graphql.operations.IsAppSupportedQuery
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.viewmodel.auth.ForceUpdateViewModel
import com.torrerix.android.utils.openPlayStore

/**
 * Subclasses must call init with a root view, which starts the supported-build check; without it
 * update results are silently dropped.
 */
abstract class ForceUpdateActivity : BaseActivity() {
    private var rootView: View? = null
    private val viewModel: ForceUpdateViewModel by viewModels()

    fun init(rootView: View) {
        this.rootView = rootView
        checkIfSupportedBuild()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the activity as owner ties state delivery to its lifecycle.
        viewModel.data.observe(this) { state ->
            observeUpdateState(state)
        }
    }

    private fun observeUpdateState(state: UiState<IsAppSupportedQuery.Data?>) {
        val rootView = rootView ?: return

        state.showResult(rootView, null) { result ->
            handleSupportedBuild(result)
        }
    }

    private fun handleSupportedBuild(data: IsAppSupportedQuery.Data?) {
        // A null payload or a true flag leaves the screen as it is; only an explicit false forces
        // the update.
        if (data?.isAppSupported == false) {
            showMandatoryUpdateDialog()
        }
    }

    private fun showMandatoryUpdateDialog() {

        GenericDialog.newInstance(
            title = getString(R.string.force_update_title),
            message = getString(R.string.force_update_message),
            buttonText = getString(R.string.update_now),
            cancelable = false,
            action = {
                openPlayStore(this)
            }
        ).show(supportFragmentManager, "mandatory_update_dialog")
    }

    fun checkIfSupportedBuild() {
        viewModel.checkIfSupportedBuild()
    }
}
