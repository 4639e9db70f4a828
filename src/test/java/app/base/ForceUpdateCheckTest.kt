package app.base

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.AppConfig
import app.graphql.operations.IsAppSupportedQuery
import app.state.UiState
import backend.BackendServer
import com.torrerix.android.MyApplication
import com.torrerix.android.presentation.viewmodel.auth.ForceUpdateViewModel
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The supported-build check behind the force-update dialog (ForceUpdateActivity.init): the app's
 * own component asks the backend stand-in whether this build is still supported.
 */
@RunWith(AndroidJUnit4::class)
class ForceUpdateCheckTest {

    @Test
    fun aBuildBelowTheMinimumIsAnsweredAsUnsupported() {
        backend.state.minimumSupportedBuild = 400
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val viewModel = ForceUpdateViewModel((app.g() as AppComponent).buildSupportRepository)

        viewModel.checkIfSupportedBuild()
        var answer: UiState<IsAppSupportedQuery.Data?>? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            answer = viewModel.data.value?.takeIf { it is UiState.Loaded || it is UiState.Error }
        }

        assertTrue("no answer: ${(answer as? UiState.Error)?.error}", answer is UiState.Loaded)
        assertEquals(false, (answer as UiState.Loaded).data?.isAppSupported)
    }

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, which builds the app's clients on this URL. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
