package com.prilania.new_study_english.utils;

public class RemoveSuffixUtil {

    /**
     * 文件名去掉后缀: "abc.mp4" gives "abc"; a name without a dot comes back as it is.
     */
    public static String removeVideoSuffix(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
