/*
 * Base fragment that stays registered with the default EventBus from onCreate to onDestroy. Its
 * empty onCommonOpt supplies the subscriber method the registration needs, and subclasses override
 * it.
 */
package com.module.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonOpt(CommonOpt opt){

    }

    /**
     * Assumes the fragment is attached to a BaseActivity; otherwise the cast or the call fails.
     */
    public void showLoading(String msg) {
        ((BaseActivity) getActivity()).showLoading(msg);
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }
}
