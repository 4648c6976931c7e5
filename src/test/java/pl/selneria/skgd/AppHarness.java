package pl.selneria.skgd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.BackendStub;

/**
 * Starts the replacement server, then the app as Android does: the manifest's application, then
 * the activity of the package's launch intent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected BackendStub backend;

    @Before
    public void startBackend() throws IOException {
        // ButterKnife takes clicks again once the main looper has run after one; a test that
        // ended before that must not swallow the next test's first click.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        backend = BackendStub.start();
    }

    @After
    public void stopBackend() throws IOException {
        backend.stop();
    }

    /** Stops the server while the app's requests still go to its address, which now refuses them. */
    protected void takeBackendDown() throws IOException {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        backend.stop();
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Intent launchIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    protected static MainActivity launch() {
        return start(MainActivity.class, launchIntent());
    }

    /** Creates, starts and resumes the activity that the intent names. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper, letting time pass, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Every text shown under the view, depth first. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
