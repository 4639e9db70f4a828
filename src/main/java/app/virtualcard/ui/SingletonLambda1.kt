package app.virtualcard.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

internal object SingletonLambda1 {

    @Composable
    fun render() {
        // The empty description leaves the icon unannounced to accessibility services.
        Icon(
            imageVector = m0.a_2.a(l0.a_2.a),
            contentDescription = "",
        )
    }
}
