/*
 * Starts the splash activity in Robolectric and prints its view tree. It waits for a toast, moves
 * the clock forward five seconds, then opens and prints whatever activity the splash started. Each
 * view is printed as its class, its size and a type-specific detail, indented by its depth.
 */
package valvadex.ai_szavatta.TDMitalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric and prints what each screen shows (kept out of the test run; see
 * README). Nothing answers on app.sample-host.example here, so the splash shows the failed request.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // setup() runs the activity through create, start and resume, so its views are laid out
        // before they are printed.
        Activity splash = Robolectric.buildActivity(ScreenSplash.class).setup().get();
        show(splash);
        // Polls for at most 300 rounds of 10 ms, about three seconds of real time. Each round
        // idles the main looper so that results posted from background work can show their toast.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("... 5 s on the clock");
        // idleFor moves Robolectric's main-looper clock forward without a real wait, so
        // five-second timers fire here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("No screen opened");
            return;
        }
        // The intent the splash recorded is used both to find the target class by name and to
        // start it, so that screen sees the same extras.
        Class<?> screen = Class.forName(next.getComponent().getClassName());
        show(Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get());
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        show(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    /**
     * Only WebView, TextView and ImageView get a detail. Every other view prints just its class
     * and size.
     */
    private static void show(View view, String indent) {
        String detail = view instanceof WebView ? " loading " + shadowOf((WebView) view).getLastLoadedUrl()
                : view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView ? " picture " + ((ImageView) view).getDrawable() : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + detail);
        // The instanceof test is part of the loop condition, so views that are not groups simply
        // end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            show(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
