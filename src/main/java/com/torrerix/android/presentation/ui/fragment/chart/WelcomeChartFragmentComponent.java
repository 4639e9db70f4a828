package com.torrerix.android.presentation.ui.fragment.chart;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_WelcomeChartFragment casts to it.
 */
public interface WelcomeChartFragmentComponent {
  void inject(WelcomeChartFragment fragment);
}
