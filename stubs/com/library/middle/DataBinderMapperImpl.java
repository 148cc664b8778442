package com.library.middle;

/** Stand-in for the data-binding mapper of the maker's library com.library.middle: it has no layouts. */
public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
