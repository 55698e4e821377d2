// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Starts another activity for a result; AfterActivity fires when the result comes back. */
public class ActivityStarter extends AndroidNonvisibleComponent {
    private final int requestCode;
    private String action = Intent.ACTION_MAIN;
    private String dataType = "";
    private String dataUri = "";
    private String resultUri = "";

    public ActivityStarter(ComponentContainer container) {
        super(container.$form());
        requestCode = form.registerForActivityResult(this);
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataType(String dataType) {
        this.dataType = dataType;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public String ResultUri() {
        return resultUri;
    }

    public void StartActivity() {
        Intent intent = new Intent(action);
        Uri data = dataUri.isEmpty() ? null : Uri.parse(dataUri);
        if (dataType.isEmpty()) {
            intent.setData(data);
        } else {
            intent.setDataAndType(data, dataType);
        }
        form.startActivityForResult(intent, requestCode);
    }

    /** The started activity's result: its data URI becomes ResultUri and is handed to AfterActivity. */
    void resultReturned(int resultCode, Intent data) {
        // A result other than RESULT_OK fires nothing in this stub, unlike App Inventor, which
        // fires ActivityCanceled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            resultUri = data.getDataString() == null ? "" : data.getDataString();
            EventDispatcher.dispatchEvent(this, "AfterActivity", resultUri);
        }
    }
}
