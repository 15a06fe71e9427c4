/*
 * Stand-in for the part of a device that creates an app's content providers when its process
 * starts (lifecycle-process's ProcessLifecycleOwnerInitializer among them): Robolectric creates
 * none of those the manifest declares. Used by the start and by the tests' runner.
 */
package stubs.host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

public final class ContentProviders {
    private ContentProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void install(Application application) throws Exception {
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }
}
