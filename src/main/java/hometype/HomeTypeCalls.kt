package hometype

import app.home2.HomeState
import app.home3.RefreshAction
import kotlinx.coroutines.flow.first

/** The user's home type as it is now: the first that the home-type flow gives. */
suspend fun RefreshAction.getHomeType(): HomeState = invoke().first()
