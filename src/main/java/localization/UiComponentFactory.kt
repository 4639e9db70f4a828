package localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** The copy icon of the copyable fields (the app's ic_copy drawable). */
class UiComponentFactory {
    companion object {
        @Composable
        fun copyIcon(): ImageVector = ImageVector.vectorResource(com.torrerix.android.R.drawable.ic_copy)
    }
}
