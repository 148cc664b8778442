package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's privacy consent dialog: a text, the 用户协议 and 隐私政策 links (the dialog stays
 * open) and the 不同意 / 同意 buttons (the dialog closes). It cannot be cancelled.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        root.addView(text);
        LinearLayout links = new LinearLayout(context);
        links.setGravity(Gravity.CENTER);
        links.addView(link(context, "用户协议", pad, callback::onXieyi));
        links.addView(link(context, "隐私政策", pad, callback::onYinsi));
        root.addView(links);
        LinearLayout buttons = new LinearLayout(context);
        Button no = new Button(context);
        no.setText("不同意");
        no.setOnClickListener(v -> { dismiss(); callback.onNo(); });
        Button yes = new Button(context);
        yes.setText("同意");
        yes.setOnClickListener(v -> { dismiss(); callback.onYes(); });
        buttons.addView(no, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView link(Context context, String name, int pad, Runnable action) {
        TextView t = new TextView(context);
        t.setText(name);
        t.setTextColor(Color.BLUE);
        t.setPadding(pad, pad / 2, pad, pad / 2);
        t.setOnClickListener(v -> action.run());
        return t;
    }
}
