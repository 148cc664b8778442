package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the maker's framework base fragment: binds onSetLayoutId(), then calls initView() and
 * bindEvent() once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected P presenter;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?, ?>) getActivity()).showLoadingDialog();
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?, ?>) getActivity()).hideLoadingDialog();
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
