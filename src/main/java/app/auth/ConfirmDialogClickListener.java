/*
 * Dialog click listener that ignores the click, whatever dialog or button fired it, and holds no
 * state.
 */
package app.auth;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
  public static final ConfirmDialogClickListener INSTANCE = new ConfirmDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
