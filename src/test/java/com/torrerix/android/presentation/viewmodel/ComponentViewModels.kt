/*
 * Makes view models the way the Hilt factory does, by building the retained and view-model
 * components from the app component and reading the view-model map, and waits on conditions by
 * alternately draining Robolectric's main looper and sleeping.
 */
package com.torrerix.android.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppViewModelComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
fun <T : ViewModel> viewModelFromTheComponent(component: AppComponent, type: Class<T>): T {
    // The holder's constructor is not public, so reflection opens it, with empty creation extras.
    val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
        .apply { isAccessible = true }.newInstance(MutableCreationExtras())
    val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
    val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
        .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
    // getValue throws if the type has no entry in the map.
    return type.cast(viewModels.hiltViewModelMap.getValue(type).get())
}

/** Runs the main looper while the backend answers on other threads. */
fun awaitUntil(condition: () -> Boolean) {
    // 200 rounds of 100 ms looper time plus 25 ms real sleep: about 20 s virtual, at least 5 s
    // real, before failing.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        // The real sleep lets the backend's threads answer before the next check.
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}
