/*
 * Pairs a view with a flag recording which end ArrowSwitcher last moved it to.
 */
package app.game.arrow;

import android.view.View;

public class ArrowSlot {
    public View view;
    public boolean reversed;
}
