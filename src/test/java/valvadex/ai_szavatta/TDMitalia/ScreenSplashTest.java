/*
 * Runs the splash screen against a local HTTP server, or with no server at all, and checks its
 * label, picture, request, toast, alert and the screen it opens next. Tests that need a server
 * call serve first, and stopServer releases the port after each test.
 */
package valvadex.ai_szavatta.TDMitalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash against app.sample-host.example:830, which the test's hosts file points at this machine. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSplashTest {
    /**
     * The server thread adds to this list while the test thread reads it, so a copy-on-write list
     * is used to keep both sides consistent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * Tests that never call serve leave server null, so stopping is skipped for them.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Every request is recorded as method, URI and body in brackets; for example, an empty POST to
     * the root becomes "POST / []". The reply carries only the given status code, because a length
     * of -1 sends no body.
     */
    private void serve(int responseCode) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 830), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " ["
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + "]");
            exchange.sendResponseHeaders(responseCode, -1);
            exchange.close();
        });
        server.start();
    }

    /**
     * Polls for at most 1000 rounds of 10 ms, idling the main looper each time. The final assert
     * fails the test if the condition is still false after about ten seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null when the splash started no activity.
     */
    private static String nextScreen(ScreenSplash splash) {
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashShowsVersionPostsAndOpensScreenWebCustomAfterFiveSeconds() throws Exception {
        serve(200);
        ScreenSplash splash = Robolectric.buildActivity(ScreenSplash.class).setup().get();

        assertEquals("v. 2.1.0", ((TextView) splash.Label1.getView()).getText().toString());
        assertNotNull(((ImageView) splash.Image1.getView()).getDrawable());
        waitFor(() -> !requests.isEmpty());
        assertEquals(List.of("POST / []"), requests);

        // After 4900 ms no screen has opened yet, and 100 ms more reaches the full 5000 ms at
        // which ScreenWebCustom is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(nextScreen(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ScreenWebCustom.class.getName(), nextScreen(splash));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void serverErrorShowsNetworkAlertStopsClockAndStaysOnSplash() throws Exception {
        serve(500);
        ScreenSplash splash = Robolectric.buildActivity(ScreenSplash.class).setup().get();

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Si \u00e8 verificato un errore di rete. Riprovare pi\u00f9 tardi.", ShadowToast.getTextOfLatestToast());
        // Ten simulated seconds, twice the normal delay, still open nothing after the 500 reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(nextScreen(splash));
    }

    @Test
    public void unreachableServerGivesNoGotTextAndTheClockStillOpensTheNextScreen() throws Exception {
        // No server is started in this test, so the connection to port 830 fails and the toast
        // names the address.
        ScreenSplash splash = Robolectric.buildActivity(ScreenSplash.class).setup().get();

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("http://app.sample-host.example:830"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(ScreenWebCustom.class.getName(), nextScreen(splash));
    }

    @Test
    public void handlerThatThrowsShowsRuntimeErrorAlertWhoseButtonEndsTheScreen() {
        ScreenSplash splash = Robolectric.buildActivity(ScreenSplash.class).setup().get();

        // an unbound response code makes Web1.GotText signal a runtime error
        EventDispatcher.dispatchEvent(splash.Web1, "GotText", "u", String.class.getPackage(), "", "");

        // The alert's title comes from the error type, and its one neutral button offers to end
        // the app.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // Idling after the click lets the posted finish run before isFinishing is checked.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherErrorsAreTitledRuntimeErrorAndOnlyTheBoundComponentsEventsRunItsHandler() {
        ScreenSplash splash = Robolectric.buildActivity(ScreenSplash.class).setup().get();

        // GotText without its arguments cannot be applied to Web1$GotText
        EventDispatcher.dispatchEvent(splash.Web1, "GotText");
        // A failure to apply the handler is titled "Runtime Error", unlike the unbound-variable
        // case above.
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // a second clock on the splash is not Clock1: its Timer does not open the next screen
        EventDispatcher.dispatchEvent(new Clock(splash), "Timer");
        assertNull(nextScreen(splash));
    }
}
