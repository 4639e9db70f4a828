/*
 * Builds ConversionNavigationViewModel twice from the app's Hilt component graph and checks where
 * each one's flow starts. Both instances come from the same application component, so a visit
 * recorded through the first one must be seen by the second. Because of this, the order of the two
 * calls in the test matters.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.message.handler.LoadResult
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversion flow starts at its intro the first time only; later visits start at the from/to selection. */
@RunWith(RobolectricTestRunner::class)
class ConversionNavigationViewModelTest {

    @Test
    fun theIntroIsTheStartOnlyOnTheFirstVisit() {
        // The state is read straight after construction with no looper idling, so the start
        // destination must already be a Success when the view model is handed back.
        assertEquals(LoadResult.Success("conversion/intro"), viewModelFromTheComponent().state.value.startDestinationResponse)
        // This is a fresh instance built after the first one. Swapping the two assertions would
        // make both fail.
        assertEquals(LoadResult.Success("conversion/select"), viewModelFromTheComponent().state.value.startDestinationResponse)
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): ConversionNavigationViewModel {
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // The constructor that takes CreationExtras is made accessible before the call, and it
        // gets an empty MutableCreationExtras.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        // Each call gets its own SavedStateHandle and RetainedLifecycleImpl, so every call yields
        // a separate view model.
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // getValue throws if the map has no entry for the class. The provider's get() creates the
        // instance.
        return viewModels.hiltViewModelMap.getValue(ConversionNavigationViewModel::class.java).get() as ConversionNavigationViewModel
    }
}
