package com.viterbi.common.entitys;

/** Stand-in for the maker's request failure, handed to SimpleMyCallBack.onError. */
public class APIException extends Exception {

    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
