/*
 * Defines a plain exception that carries a dashboard error message.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

internal class DashboardException(message: String) : Exception(message)
