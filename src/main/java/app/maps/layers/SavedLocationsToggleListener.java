/*
 * Checked-change listener that passes the button's new checked state unchanged to
 * MapSettingsViewModel.writeDisplaySavedLocations, ignoring which button changed.
 */
package app.maps.layers;

import android.widget.CompoundButton;

import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel;

public final class SavedLocationsToggleListener implements CompoundButton.OnCheckedChangeListener {
  public static final SavedLocationsToggleListener INSTANCE = new SavedLocationsToggleListener();

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean savedLocationsVisible) {
    MapSettingsViewModel.Companion.writeDisplaySavedLocations(savedLocationsVisible);
  }
}
