package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the maker's framework activity with a title bar (left image, title, right title) above
 * the bound layout. The bar stays hidden until initToolBar; every bar method may be called again.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private FrameLayout toolBar;
    private ImageView imageViewLeft;
    private TextView topicTitle;
    private TextView rightTitle;

    @Override
    protected void setDataBindingLayout(int layoutResId) {
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new FrameLayout(this);
        toolBar.setVisibility(View.GONE);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setScaleType(ImageView.ScaleType.CENTER);
        toolBar.addView(imageViewLeft, new FrameLayout.LayoutParams(h, h, Gravity.START | Gravity.CENTER_VERTICAL));
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        toolBar.addView(topicTitle, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        rightTitle = new TextView(this);
        rightTitle.setPadding(h / 3, 0, h / 3, 0);
        rightTitle.setGravity(Gravity.CENTER);
        rightTitle.setVisibility(View.GONE);
        toolBar.addView(rightTitle, new FrameLayout.LayoutParams(-2, h, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(toolBar, new LinearLayout.LayoutParams(-1, h));
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        toolBar.setVisibility(View.VISIBLE);
        topicTitle.setText(title);
        imageViewLeft.setOnClickListener(v -> onBackPressed());
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }

    public void showRightTitle() {
        rightTitle.setVisibility(View.VISIBLE);
    }

    public void showRightTitle(String text) {
        rightTitle.setText(text);
        rightTitle.setVisibility(View.VISIBLE);
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }
}
