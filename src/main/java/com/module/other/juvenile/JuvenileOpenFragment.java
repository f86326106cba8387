/*
 * Inflates the juvenile-open layout through data binding and wires its close button to open the
 * password screen in close mode (type 2), where the password must be entered before the mode is
 * switched off.
 */
package com.module.other.juvenile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseFragment;
import com.module.other.R;
import com.module.other.databinding.FragmentJuvenileOpenBinding;

public class JuvenileOpenFragment extends BaseFragment {
    private FragmentJuvenileOpenBinding binding;

    private void setupCloseButton() {
        binding.juvenileCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JuvenilePasswordActivity.start(view.getContext(), 2);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the binding must exist before setupCloseButton reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_juvenile_open, container, false);
        setupCloseButton();
        return binding.getRoot();
    }

}
