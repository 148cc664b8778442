/*
 * Immutable wrapper around one translated string, fixed at construction.
 */
package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** A translation result. */
public class TranslationResult {
    private final String text;

    public TranslationResult(String text) { this.text = text; }

    public String getText() { return text; }
}
