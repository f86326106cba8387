/*
 * Mutable snapshot of a press: its view, whether hold ticks started, and the tick count.
 */
package app.ui.click;

import android.view.View;

public class PressState {
	public View view;
	public boolean active;
	public int tickCount;
}
