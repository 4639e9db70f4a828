package k0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState

// Obfuscated Compose material (M2) names used by UI code.
@OptIn(ExperimentalMaterialApi::class)
typealias I0_2 = ModalBottomSheetState
@OptIn(ExperimentalMaterialApi::class)
typealias I0 = ModalBottomSheetState
typealias W0_2 = ScaffoldState
typealias W0 = ScaffoldState
typealias h1_2 = SnackbarHostState

/** Shows the sheet (ModalBottomSheetState.show). */
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.o() = show()

/** Hides the sheet (ModalBottomSheetState.hide). */
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.j() = hide()

/** The scaffold's snackbar host (ScaffoldState.snackbarHostState). */
fun ScaffoldState.b(): SnackbarHostState = snackbarHostState
