/*
 * Starts ScreenWeb directly and checks that its WebViewer loads the home page at full display
 * width with layout weight 1, and that back returns to the previous page instead of closing the
 * screen.
 */
package valvadex.ai_szavatta.TDMitalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ScreenWeb, started directly as nothing in the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenWebTest {
    @Test
    public void webViewerLoadsItsHomePageFillsTheScreenAndBackGoesBackAPage() {
        ScreenWeb screen = Robolectric.buildActivity(ScreenWeb.class).setup().get();
        // WebViewer1's view is the WebView itself, unlike ScreenWebCustom where the WebView sits
        // inside an arrangement.
        WebView web = (WebView) screen.WebViewer1.getView();

        assertEquals("http://app.webportal.example:830", shadowOf(web).getLastLoadedUrl());
        LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) web.getLayoutParams();
        // The width is compared with the display's pixel width rather than a fixed number, so the
        // check holds on any Robolectric screen size.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, size.width);
        assertEquals(1, size.weight, 0);

        // the pages that the renderer would have loaded
        shadowOf(web).pushEntryToHistory("http://app.webportal.example:830/");
        shadowOf(web).pushEntryToHistory("http://app.webportal.example:830/news");
        // With two history entries, back goes to the first one and the screen stays open.
        screen.onBackPressed();

        assertEquals("http://app.webportal.example:830/", web.getUrl());
        assertFalse(screen.isFinishing());
    }
}
