package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's entry point, so the code runs without ads: the callbacks are called at once,
 * exactly once; I11li1() answers false; ad slots stay empty; the personal-recommendation switch is kept
 * in SharedPreferences.
 */
public class I1I {
    private static final I1I INSTANCE = new I1I();

    public interface u4e28il {
        void IL1Iii();
    }

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I I丨L() {
        return INSTANCE;
    }

    public boolean I11li1() {
        return false;
    }

    public void Ilil(Activity activity, String channel, u4e28il callback) {
        callback.IL1Iii();
    }

    public void iIi1(Activity activity, ViewGroup container, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    public void Lil(Activity activity) {
    }

    public void ILL(Activity activity) {
    }

    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    public void IL丨丨l(Activity activity, ViewGroup container) {
    }

    public void iIlLiL(Activity activity, IL1Iii_2 place) {
    }

    public boolean lI丨lii(Activity activity) {
        return sp(activity).getBoolean("personal_recommend", true);
    }

    public void ll丨L1ii(Activity activity, boolean open) {
        sp(activity).edit().putBoolean("personal_recommend", open).apply();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("vtb_basecore", Context.MODE_PRIVATE);
    }
}
