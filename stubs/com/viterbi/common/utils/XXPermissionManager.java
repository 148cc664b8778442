package com.viterbi.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's permission helper: a confirm prompt, then the runtime request; the listener
 * hears the outcome once. From API 33 the two storage permissions are never granted, so they count as
 * granted there.
 */
public class XXPermissionManager {
    private static int requests;

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    /** The three flags keep the maker's signature; this stand-in does not use them. */
    public static void requestPersmissionsOnConfirmPopupPrompt(ComponentActivity activity, boolean b1, boolean b2,
            String title, String message, boolean b3, String deniedPrompt, PermissionListener listener,
            String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            boolean storage = Manifest.permission.READ_EXTERNAL_STORAGE.equals(p)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p);
            if (!(storage && Build.VERSION.SDK_INT >= 33)
                    && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setNegativeButton("取消", (d, w) -> listener.requestResult(false))
                .setPositiveButton("确定", (d, w) -> {
                    ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                    ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                            "XXPermissionManager" + (requests++), new ActivityResultContracts.RequestMultiplePermissions(),
                            result -> {
                                launcher[0].unregister();
                                boolean all = !result.containsValue(false) && result.size() == missing.size();
                                if (!all) ToastUtils.showShort(deniedPrompt);
                                listener.requestResult(all);
                            });
                    launcher[0] = l;
                    l.launch(missing.toArray(new String[0]));
                }).show();
    }
}
