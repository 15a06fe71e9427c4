/*
 * Click listener that writes map type 3 with MapSettingsViewModel.writeMapType and ignores the
 * view it receives.
 */
package app.maps.layers;

import android.view.View;

import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel;

public final class MapTypeThreeClickListener implements View.OnClickListener {
  public static final MapTypeThreeClickListener INSTANCE = new MapTypeThreeClickListener();

  @Override
  public final void onClick(View view) {
    MapSettingsViewModel.Companion.writeMapType(3);
  }
}
