package player;

import app.util.SpHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.module.other.R;

/**
 * Lets the user choose between two video player options with radio buttons and saves the choice
 * through SpHelper under sp_video_type. The constructor reads the stored value, checks the da_niu
 * button when it is 0 and the any_live button when it is 1, and follows later selections in
 * videoType. Only the confirm click writes the value and closes the dialog. Touching outside
 * closes the dialog without saving.
 */
public class VideoTypeDialog extends Dialog {
    /**
     * Holds 0 for the da_niu option and 1 for any other option chosen; this is the value that the
     * confirm click saves.
     */
    private int videoType = 0;

    public VideoTypeDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_selected_video_player, null);
        getWindow().setContentView(parent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // If the stored value is neither 0 nor 1, neither button starts checked, and unless the
        // user picks one, that same value is written back on confirm.
        this.videoType = SpHelper.getInt("sp_video_type", 0);
        ((RadioButton) parent.findViewById(R.id.da_niu)).setChecked(this.videoType == 0);
        ((RadioButton) parent.findViewById(R.id.any_live)).setChecked(this.videoType == 1);
        setCanceledOnTouchOutside(true);
        ((RadioGroup) parent.findViewById(R.id.select_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than da_niu maps to 1, which covers any_live.
                VideoTypeDialog.this.videoType = checkedId == R.id.da_niu ? 0 : 1;
            }
        });
        parent.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoTypeDialog.this.dismiss();
            }
        });
        // Replaces the listener set just above on the same view
        parent.findViewById(R.id.textView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is saved only here, before dismissing, so cancelling leaves the
                // stored value as it was.
                SpHelper.putValue("sp_video_type", VideoTypeDialog.this.videoType);
                VideoTypeDialog.this.dismiss();
            }
        });
    }

    public static void showDialog(Context context) {
        new VideoTypeDialog(context).show();
    }
}
