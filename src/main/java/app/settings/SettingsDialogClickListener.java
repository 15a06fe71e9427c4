package app.settings;

import android.content.DialogInterface;

import com.soltanex.android.convergence.settings.SettingsFragment;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
  public static final SettingsDialogClickListener INSTANCE = new SettingsDialogClickListener();

  /**
   * Shared click handler; it only reads SettingsFragment.DEFAULT_MODE, whatever the dialog or
   * button id.
   */
  @Override
  public final void onClick(DialogInterface dialog, int id) {
    int state = SettingsFragment.DEFAULT_MODE;
  }
}
