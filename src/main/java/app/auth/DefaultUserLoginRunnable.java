package app.auth;

import com.soltanex.android.convergence.authentication.DTNUserManager;

public final class DefaultUserLoginRunnable implements Runnable {
  public static final DefaultUserLoginRunnable INSTANCE = new DefaultUserLoginRunnable();

  /**
   * Refreshes the token through DTNUserManager, passing IgnoreResultFunction as the callback:
   * refreshToken itself stores the refreshed user or signs out on an authentication failure.
   */
  @Override
  public final void run() {
    DTNUserManager.INSTANCE.refreshToken(IgnoreResultFunction.INSTANCE);
  }
}
