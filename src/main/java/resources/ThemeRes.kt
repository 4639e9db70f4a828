package resources

import com.torrerix.android.R

/** The app's theme resources that code picks by role. */
object ThemeRes {
    /** Bottom sheets with rounded top corners. */
    val bottomSheetTheme: Int get() = R.style.Theme_Torrerix_BottomSheetDialog
}
