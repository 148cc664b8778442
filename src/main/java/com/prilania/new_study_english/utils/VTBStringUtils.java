package com.prilania.new_study_english.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    /**
     * Looks the image up among the mipmaps, then the drawables; null when neither has the name.
     */
    public static Drawable getImageByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * The prompt shown when a permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，可前往系统设置中开启";
    }

    /**
     * The path a picked image can be read from: the edited, compressed or sandbox copy where the
     * picker made one, else the original.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getAvailablePath();
    }
}
