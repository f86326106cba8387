/*
 * A single-method callback that hands a View to its implementer. It can be written as a lambda.
 */
package app.ui.style;

import android.view.View;

public interface ViewCallback {

    void onView(View view);
}
