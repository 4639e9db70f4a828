package app.operationdetails.ui

import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity

/** Member injection of OperationDetailsActivity, which its base asks of the activity's component. */
interface OperationDetailsActivityCallback {
    fun attach(activity: OperationDetailsActivity)
}
