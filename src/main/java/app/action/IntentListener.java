/*
 * Declares a single callback that takes an Android Intent for handling.
 */
package app.action;

import android.content.Intent;

public interface IntentListener {

    void handleIntent(Intent intent);
}
