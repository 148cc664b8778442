package com.viterbi.basecore;

/** Stand-in for the ad SDK's banner kinds. */
public enum BannerType {
    MAIN
}
