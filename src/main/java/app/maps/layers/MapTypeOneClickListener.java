/*
 * Click listener that stores map type 1 through MapSettingsViewModel.writeMapType, whichever view
 * was clicked.
 */
package app.maps.layers;

import android.view.View;

import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel;

public final class MapTypeOneClickListener implements View.OnClickListener {
  public static final MapTypeOneClickListener INSTANCE = new MapTypeOneClickListener();

  @Override
  public final void onClick(View view) {
    MapSettingsViewModel.Companion.writeMapType(1);
  }
}
