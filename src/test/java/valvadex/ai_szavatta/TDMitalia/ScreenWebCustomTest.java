/*
 * Tests ScreenWebCustom by calling the WebViewClient and WebChromeClient that the screen installs
 * on its WebView, standing in for page events. Each test gets a fresh activity, with web taken
 * from the first child of VerticalArrangement1. The tests check the start page, localStorage
 * setup, console commands, file picking and back navigation.
 */
package valvadex.ai_szavatta.TDMitalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** ScreenWebCustom, with the test playing the page's part through the clients set on the WebView. */
@RunWith(RobolectricTestRunner.class)
public class ScreenWebCustomTest {
    /**
     * The start URL expected on every fresh screen, also used as the base for the history entries
     * in the back test.
     */
    private static final String HOME = "https://app.sampleapp.example:830";

    private ScreenWebCustom screen;
    private WebView web;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(ScreenWebCustom.class).setup().get();
        // The WebView is reached through the view tree, as the first child of the arrangement.
        web = (WebView) ((ViewGroup) screen.VerticalArrangement1.getView()).getChildAt(0);
    }

    /**
     * Sends a LOG-level message as if the page wrote it to the console. It then idles the looper
     * so that any toast, dialog or activity start the message triggers has already happened before
     * asserts run.
     */
    private void console(String message) {
        web.getWebChromeClient().onConsoleMessage(new ConsoleMessage(message, "page.js", 7, ConsoleMessage.MessageLevel.LOG));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeLoadsTheHomePageInAWebViewInsideVerticalArrangement1() {
        assertEquals(HOME, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pageLoadedSetsTheAppVersionInLocalStorage() {
        // onPageFinished is called directly because Robolectric's WebView renders no page and
        // raises no load events itself.
        web.getWebViewClient().onPageFinished(web, HOME);

        assertEquals("localStorage.setItem('AppVersion', '2.0');", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void consoleCommandsShowAlertsAndDialogsAndOpenPages() {
        // Commands use the form ValvaDexCommand==<name>::<argument>. ShowAlert shows its argument
        // as a toast.
        console("ValvaDexCommand==ShowAlert::Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        console("ValvaDexCommand==ShowMessage::Welcome back");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SampleApp", shadowOf(dialog).getTitle().toString());
        assertEquals("Welcome back", shadowOf(dialog).getMessage().toString());
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        // The URL after "::" reaches the ACTION_VIEW intent unchanged, query string included.
        console("ValvaDexCommand==OpenWebPage::https://shop.example/offer?id=7");
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/offer?id=7", view.getDataString());
    }

    @Test
    public void otherConsoleMessagesDoNothing() {
        // A plain error, an unknown command name, a file: URL and an empty message each pass
        // without a toast, dialog, activity start or finish.
        console("Uncaught ReferenceError: x is not defined");
        console("ValvaDexCommand==Unknown::x");
        console("ValvaDexCommand==OpenWebPage::file:///sdcard/Download/offer.pdf");
        console("");

        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void commandWithoutArgumentShowsTheRuntimeErrorAlertAndTheAppGoesOn() {
        // With no "::" part there is no argument, so handling the command raises an error and the
        // runtime error alert appears.
        console("ValvaDexCommand==ShowAlert");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("Select list item"));
        assertFalse(screen.isFinishing());

        // After the error a well-formed command still works, which shows that the screen kept
        // handling console messages.
        console("ValvaDexCommand==ShowAlert::Still here");
        assertEquals("Still here", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeAppCommandEndsTheScreen() {
        console("ValvaDexCommand==CloseApp::now");

        assertTrue(screen.isFinishing());
    }

    @Test
    public void fileRequestPicksAPngAndHandsThePickedFileToThePage() {
        List<Uri[]> handedToPage = new ArrayList<>();
        // The stub params ask for a single image file. The callback adds each Uri array it
        // receives to handedToPage, so the test can count what the page was given.
        web.getWebChromeClient().onShowFileChooser(web, handedToPage::add, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[] {"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        });

        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/png", pick.getType());
        // Nothing is handed to the page until the picker returns a result.
        assertTrue(handedToPage.isEmpty());

        Uri picked = Uri.parse("content://media/external/images/42");
        // receiveResult delivers the picker's result to the screen as if the user had chosen
        // picked.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, handedToPage.size());
        assertArrayEquals(new Uri[] {picked}, handedToPage.get(0));
    }

    @Test
    public void backOnTheHomePageEndsTheScreenAndElsewhereGoesBackAPage() {
        // the pages that the renderer would have loaded
        shadowOf(web).pushEntryToHistory(HOME + "/");
        shadowOf(web).pushEntryToHistory(HOME + "/orders");

        // The first back press goes from /orders to the previous history entry and keeps the
        // screen open; the second, with no earlier entry left, finishes it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(HOME + "/", web.getUrl());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
