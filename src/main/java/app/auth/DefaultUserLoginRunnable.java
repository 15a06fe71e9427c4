package app.auth;

import com.soltanex.android.convergence.authentication.DTNUserManager;

public final class DefaultUserLoginRunnable implements Runnable {
  public static final DefaultUserLoginRunnable INSTANCE = new DefaultUserLoginRunnable();

  /**
   * Refreshes the token through DTNUserManager, passing UserManagerCallbacks.ON_REFRESH as the
   * callback.
   */
  @Override
  public final void run() {
    DTNUserManager.INSTANCE.refreshToken(UserManagerCallbacks.ON_REFRESH);
  }
}
