package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for the maker's dialog helper: a title, a text and the 确定 / 取消 buttons. */
public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String content,
            ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton("确定", (d, w) -> listener.confirm())
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .show();
    }
}
