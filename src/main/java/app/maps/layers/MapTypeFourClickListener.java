/*
 * Click listener that stores map type 4 through MapSettingsViewModel.writeMapType, whichever view
 * was clicked.
 */
package app.maps.layers;

import android.view.View;

import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel;

public final class MapTypeFourClickListener implements View.OnClickListener {
  public static final MapTypeFourClickListener INSTANCE = new MapTypeFourClickListener();

  @Override
  public final void onClick(View view) {
    MapSettingsViewModel.Companion.writeMapType(4);
  }
}
