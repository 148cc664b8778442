package com.viterbi.basecore;

/** Stand-in for the ad SDK's page places passed to I1I.iIlLiL. */
public enum IL1Iii_2 {
    IL1Iii, ILil, I丨L
}
