package com.viterbi.common.base;

/** Stand-in for the maker's framework presenter marker: nothing calls a member of it. */
public interface BasePresenter {
}
