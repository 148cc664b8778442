/*
 * Stores the collected titles as one string set in the private "collect" preferences file. Every
 * read returns a new copy of the stored set, and setCollected writes its edited copy back with
 * apply.
 */
package com.prilania.new_study_english.widget.view;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The titles of the collected videos, kept in SharedPreferences. */
public class CollectHelper {
    private static final String KEY = "collected_ids";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("collect", Context.MODE_PRIVATE);
    }

    public static boolean isCollected(Context context, String title) {
        return getCollectedIds(context).contains(title);
    }

    public static void setCollected(Context context, String title, boolean collected) {
        // The set returned by getStringSet must not be modified, so the edit goes to a copy and
        // the whole copy is written back; adding a present title or removing an absent one leaves
        // the set unchanged.
        Set<String> ids = getCollectedIds(context);
        if (collected) ids.add(title); else ids.remove(title);
        prefs(context).edit().putStringSet(KEY, ids).apply();
    }

    /** A copy of the collected titles, never null. */
    public static Set<String> getCollectedIds(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY, new HashSet<>()));
    }
}
