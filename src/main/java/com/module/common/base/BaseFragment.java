package com.module.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.ThreadMode;

import qw.qjY.jYYj.jqwqj_2;
import qw.qjY.jYYj.qZ_2;

public class BaseFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jqwqj_2.wjYqwq().wZYYZ(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        jqwqj_2.wjYqwq().wZqqqqq(this);
    }

    @qZ_2(threadMode = ThreadMode.MAIN)
    public void onCommonOpt(CommonOpt opt){

    }

    public void showLoading(String msg) {
        ((BaseActivity) getActivity()).showLoading(msg);
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }
}
