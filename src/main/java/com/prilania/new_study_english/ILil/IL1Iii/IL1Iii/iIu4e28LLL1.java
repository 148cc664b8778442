package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import java.io.Serializable;

/** A daily essay; cover and word count are set after parsing. */
public class iIu4e28LLL1 implements Serializable {
    private String english;
    private String chinese;
    private String content;
    private String cover;
    private int wordCount;

    public String I丨L() { return english; }
    public String IL1Iii() { return chinese; }
    public String ILil() { return content; }
    public String I1I() { return cover; }
    public void l丨Li1LL(String cover) { this.cover = cover; }
    public int Ilil() { return wordCount; }
    public void iI丨LLL1(int wordCount) { this.wordCount = wordCount; }
}
