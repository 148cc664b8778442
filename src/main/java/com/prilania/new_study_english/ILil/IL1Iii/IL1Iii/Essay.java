/*
 * Serializable essay data, so it can be passed between screens in an Intent. english, chinese and
 * content have no setters in this class, while cover and wordCount are the two fields callers fill
 * in later.
 */
package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import java.io.Serializable;

/** A daily essay; cover and word count are set after parsing. */
public class Essay implements Serializable {
    private String english;
    private String chinese;
    private String content;
    private String cover;
    private int wordCount;

    public String getEnglish() { return english; }
    public String getChinese() { return chinese; }
    public String getContent() { return content; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public int getWordCount() { return wordCount; }
    public void setWordCount(int wordCount) { this.wordCount = wordCount; }
}
