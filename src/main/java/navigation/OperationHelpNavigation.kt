package navigation

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController

/** The operation's help: the support home page (the address the prepaid card's error screen opens). */
fun NavController.navigateToOperationHelp(operationId: String) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://help.support.example/en/support/home"))
            .putExtra("OPERATION_ID", operationId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
