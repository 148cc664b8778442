/*
 * Read-only holder of an English line, its Chinese text and an audio address; nothing in this
 * class assigns them.
 */
package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** An oral-practice sentence. */
public class Sentence {
    private String english;
    private String chinese;
    private String audioUrl;

    public String getEnglish() { return english; }
    public String getChinese() { return chinese; }
    public String getAudioUrl() { return audioUrl; }
}
