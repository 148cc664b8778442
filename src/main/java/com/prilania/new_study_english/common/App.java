package com.prilania.new_study_english.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. Holds the addresses of the user agreement and the privacy policy, and the
 * distribution channel handed to the agreement pages and the SDK.
 */
public class App extends VTBApplication {
    public static String termsUrl = "https://resource.example/app/terms.html";
    public static String privacyUrl = "https://resource.example/app/privacy.html";
    public static String channel = "default";
}
