/*
 * Shows VideoTypeDialog on a plain AppCompatActivity, picks the any_live radio button and confirms
 * through the textView3 view. It checks that SpHelper's sp_video_type then reads 1, and that a
 * second dialog opens with any_live already checked.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.module.other.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.util.SpHelper;

/** The player choice is saved on confirm and shown checked the next time. */
public class VideoTypeDialogTest extends AppTestCase {

    @Test
    public void choiceIsSavedOnConfirmAndShownAgain() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoTypeDialog.showDialog(activity);
        // getLatestDialog returns the dialog shown most recently, so each lookup has to come after
        // its showDialog call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.any_live)).performClick();
        dialog.findViewById(R.id.textView3).performClick();
        // The default of 0 is returned when the key is absent, so reading 1 shows that the confirm
        // click stored the choice.
        assertEquals(1, SpHelper.getInt("sp_video_type", 0));
        VideoTypeDialog.showDialog(activity);
        // This lookup reads the dialog from the second showDialog call, so its checked state has
        // to come from the stored value.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.any_live)).isChecked());
    }
}
