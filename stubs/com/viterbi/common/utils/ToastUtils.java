package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/** Stand-in for the maker's toast helper: shows on the main thread from any thread. */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show());
    }
}
