package app.blend.investments

import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioUserDomain
import kotlinx.coroutines.flow.Flow

/** The user's investments account as the dashboard and the home read it (the getter's [FlowSource]). */
interface BlendUserInvestmentsRepository : FlowSource {
    fun getUserZalroVio(): Flow<ZalroVioUserDomain?>

    override fun getFlow(): Flow<*> = getUserZalroVio()
}

/** Opens the user's investments account (the creator's [FlowProvider]). */
interface ZalroVioRepository : FlowProvider {
    fun getZalroVio(): Flow<String>

    override fun getFlow(): Flow<*> = getZalroVio()
}

interface BlendUserInvestmentsDataSource {
    fun observe(): Flow<ZalroVioUserDomain?>
}

interface ZalroVioUserDataSource {
    fun load(): Flow<String>
}
