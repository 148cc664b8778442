package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** A translation result. */
public class ILL {
    private final String text;

    public ILL(String text) { this.text = text; }

    public String IL1Iii() { return text; }
}
