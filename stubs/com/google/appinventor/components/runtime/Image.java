// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/** Shows a picture from the app's assets. */
public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(form);
        view.setAdjustViewBounds(true);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Picture(String asset) {
        // Only assets work here; App Inventor also loads pictures from files and URLs.
        try (InputStream in = form.getAssets().open(asset)) {
            view.setImageDrawable(Drawable.createFromStream(in, asset));
        } catch (IOException e) {
            Log.e("Image", "No picture " + asset, e);
            view.setImageDrawable(null);
        }
    }
}
