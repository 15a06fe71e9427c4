/*
 * Radio-group listener that turns the checked button id into a lighting range-ring mode through
 * modeFromValue and saves it with writeDisplayRangeRings.
 */
package app.maps.layers;

import android.widget.RadioGroup;

import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel;

public final class LightingRangeModeListener implements RadioGroup.OnCheckedChangeListener {
  public static final LightingRangeModeListener INSTANCE = new LightingRangeModeListener();

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    // The id i is passed on unmapped; RadioGroup reports -1 once the selection is cleared.
    MapSettingsViewModel.Companion.writeDisplayRangeRings(MapSettingsViewModel.LightingRangeRingMode.Companion.modeFromValue(i));
  }
}
