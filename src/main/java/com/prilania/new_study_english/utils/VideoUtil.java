/*
 * Reads a video's duration in milliseconds with MediaMetadataRetriever, returning 0 instead of
 * throwing for empty input, missing metadata or any failure.
 */
package com.prilania.new_study_english.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.HashMap;

public class VideoUtil {
    /**
     * 获取视频时长（毫秒）
     * @param context 上下文（用于获取文件URI）
     * @param videoPath 视频路径（本地文件路径或URL）
     * @return 视频时长（毫秒），失败返回0
     */
    public static long getVideoDuration(Context context, String videoPath) {
        if (videoPath == null || videoPath.isEmpty()) {
            return 0;
        }

        // Created for each call and released in the finally block on every path, including early
        // returns from the try.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 设置数据源
            if (videoPath.startsWith("http://") || videoPath.startsWith("https://")) {
                // 网络视频
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                // 本地视频（通过URI设置）
                Uri videoUri = Uri.parse(videoPath);
                retriever.setDataSource(context, videoUri);
            }

            // 提取时长（单位：毫秒）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is a decimal string, so "15230" becomes 15230 ms; a non-numeric
            // value throws and falls into the catch, which returns 0.
            return durationStr != null ? Long.parseLong(durationStr) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            // 释放资源
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
    }
}
