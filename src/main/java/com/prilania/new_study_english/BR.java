package com.prilania.new_study_english;

/** Stands in for the generated variable ids of the app's layouts (the app mapper names the same two). */
public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 1;
}
