package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** An essay cover image. */
public class Iu4e28iL {
    private String url;

    public String IL1Iii() { return url; }
}
