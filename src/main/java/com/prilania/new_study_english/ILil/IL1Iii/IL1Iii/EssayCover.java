package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** An essay cover image. */
public class EssayCover {
    private String url;

    public String getUrl() { return url; }
}
