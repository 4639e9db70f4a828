package com.torrerix.android.presentation.ui.fragment.chart;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_AddWithdrawChartFragment casts to it.
 */
public interface AddWithdrawChartFragmentComponent {
  void inject(AddWithdrawChartFragment fragment);
}
