// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/** The activity under every screen; the Classic theme keeps the platform's own look. */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!classicMode) {
            setTheme(android.R.style.Theme_Material_Light_DarkActionBar);
        }
        super.onCreate(savedInstanceState);
    }
}
