package com.module.game.view;

import com.module.old.widget.ResizeLayout;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.util.DeviceUtils;

import com.module.game.R;

/**
 * Full-screen text input. The send callback carries no text, so the listener reads it through
 * getInputText before the dialog closes.
 */
public class InputDialog extends DialogFragment {
    public interface OnSendListener {
        void onSend();
    }
    private OnSendListener listener;
    private View rootView;
    private Button sendButton;
    private EditText messageEdit;
    private ResizeLayout parentLayout;

    public void setListener(OnSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Back and outside touches do not close the dialog. It closes on a tap on parent_fl, on
        // send, or on a resize.
        setCancelable(false);

        rootView = inflater.inflate(R.layout.include_view_input_dialog, container, false);

        messageEdit = rootView.findViewById(R.id.message_et);
        messageEdit.requestFocus();
        sendButton = rootView.findViewById(R.id.btn_send_msg);
        // Send stays disabled until the text holds a non-blank character.
        sendButton.setEnabled(false);
        parentLayout = rootView.findViewById(R.id.parent_fl);

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss, while messageEdit still holds the text.
                    listener.onSend();
                }
                dismiss();
            }
        });

        parentLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {

            @Override
            public void onResize(int w, int h, int oldw, int oldh, int offset) {
                // Resizes with a zero offset are ignored.
                if (offset == 0)
                    return;
                // Close once the layout is no longer shrinking
                if (h >= oldh) {
                    dismiss();
                }
            }
        });
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty.
                if (messageEdit.getText().toString().trim().equals(""))
                    sendButton.setEnabled(false);
                else
                    sendButton.setEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // message_et's parent must be a LinearLayout, or this cast throws. The parent is read
        // before the edit text is cleared and detached.
        LinearLayout parent = (LinearLayout) messageEdit.getParent();
        messageEdit.clearComposingText();
        messageEdit.clearFocus();
        listener = null;
        parentLayout.setOnResizeListener(null);
        messageEdit.addTextChangedListener(null);

        if (parent != null) {
            parent.removeAllViews();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is cleared on every dismiss. Reusing this instance needs setListener again
        // before the next send.
        listener = null;
        parentLayout.setOnResizeListener(null);
        messageEdit.addTextChangedListener(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The isAdded guard keeps a second show from adding the fragment twice.
        if (!isAdded()) {
            show(fragmentManager, "");
            // show() only commits a transaction, so on the first show onCreateView has not run yet
            // and messageEdit is still null.
            if (messageEdit != null)
                messageEdit.requestFocus();
        }
    }

    public void hideKeyboard() {
        DeviceUtils.hideKeyboard(getActivity(), messageEdit);
    }

    public String getInputText() {
        // Surrounding whitespace is removed, matching the blank check that enables send.
        return messageEdit.getEditableText().toString().trim();
    }

    public void clearInput() {

        messageEdit.setText("");
    }
}
