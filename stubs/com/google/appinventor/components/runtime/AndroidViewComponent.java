// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A component shown by a view in its container. Width and Height: -1 automatic, -2 fill parent,
 * -1000-P is P percent of the screen, anything else pixels.
 */
public abstract class AndroidViewComponent implements Component {
    protected final Form form;

    protected AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        params.width = pixels(width, form.getResources().getDisplayMetrics().widthPixels);
        getView().setLayoutParams(params);
    }

    /** Every container lays its components out one under the other: fill parent takes the height left. */
    public void Height(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getView().getLayoutParams();
        params.weight = height == -2 ? 1 : 0;
        params.height = height == -2 ? 0 : pixels(height, form.getResources().getDisplayMetrics().heightPixels);
        getView().setLayoutParams(params);
    }

    private static int pixels(int size, int screenPixels) {
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : size <= -1000 ? screenPixels * (-size - 1000) / 100 : size;
    }
}
