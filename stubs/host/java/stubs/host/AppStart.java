/*
 * Stand-in for a device's launcher: starts the backend replacement (stubs/backend) on this machine,
 * then the app under Robolectric, which hosts it here: the Application named in the manifest, then
 * the launcher activity and whatever that starts. Prints the texts on screen and, where
 * Robolectric's native graphics load, writes a PNG of it to target/screenshots/start.png.
 * Run by `mvn test-compile exec:exec@start`; with -Dstart.user=NAME -Dstart.password=PASSWORD
 * (a user of stubs/backend/resources/data.json) it signs in on the login screen as a person would.
 */
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soltanex.android.convergence.application.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

public final class AppStart {

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(URI.create(System.getProperty("convergence.backend")).getPort());
        server.start();
        Result result;
        try {
            result = new JUnitCore().run(nativeGraphics() ? NativeScreen.class : Screen.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {
        @Test
        public void start() throws Exception {
            show(false);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class NativeScreen {
        @Test
        public void start() throws Exception {
            show(true);
        }
    }

    /** Starts the launcher activity, then each activity it starts, and shows the last one. */
    static void show(boolean png) throws Exception {
        installPlayServices();
        ContentProviders.install(RuntimeEnvironment.getApplication());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity shown = main;
        settle();
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup().get();
            settle();
        }
        String user = System.getProperty("start.user");
        if (user != null && !user.isEmpty() && !shown.isFinishing() && shown.getClass().getSimpleName().equals("LoginActivity")) {
            ((EditText) shown.findViewById(shown.getResources().getIdentifier("username", "id", shown.getPackageName()))).setText(user);
            ((EditText) shown.findViewById(shown.getResources().getIdentifier("password", "id", shown.getPackageName()))).setText(System.getProperty("start.password", ""));
            shown.findViewById(shown.getResources().getIdentifier("signInButton", "id", shown.getPackageName())).performClick();
            for (int i = 0; i < 100 && !shown.isFinishing(); i++) {
                Thread.sleep(50);
                settle();
            }
            if (shown.isFinishing()) {
                shown = main;
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(50);
                    settle();
                }
            }
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        printTexts(root);
        if (png) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Picture: " + out);
        }
    }

    /** Lets the main thread run, the clock included (the login screen shows itself after 2 s). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The device has Google Play services, as the app asks. */
    public static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionName = "17.0.0";
        info.setLongVersionCode(Integer.MAX_VALUE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Robolectric's native runtime ships for x86_64 (and macOS, Windows), not for Linux on Arm. */
    static boolean nativeGraphics() {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch");
        arch = arch.equals("amd64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        String path = os.contains("linux") ? "native/linux/" + arch + "/librobolectric-nativeruntime.so"
                : os.contains("mac") ? "native/mac/" + arch + "/librobolectric-nativeruntime.dylib"
                : "native/windows/" + arch + "/robolectric-nativeruntime.dll";
        return ClassLoader.getSystemClassLoader().getResource(path) != null;
    }
}
