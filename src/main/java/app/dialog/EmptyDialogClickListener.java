/*
 * Dialog click listener whose onClick ignores its dialog and button arguments and does nothing;
 * the single INSTANCE keeps no state.
 */
package app.dialog;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
