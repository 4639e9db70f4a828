package app.investments

import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioUserDomain
import kotlinx.coroutines.flow.Flow

/** The user's ZalroVio (Blend) investments account; null while the user has none. */
fun interface ZalroVioUserGetter {
    operator fun invoke(): Flow<ZalroVioUserDomain?>
}
