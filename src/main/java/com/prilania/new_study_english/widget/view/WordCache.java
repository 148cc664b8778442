package com.prilania.new_study_english.widget.view;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;

import java.util.List;

/** The last downloaded or loaded word list, shared by the screens. */
public class WordCache {
    private static final WordCache INSTANCE = new WordCache();
    private volatile List<EnglishWord> words;

    public static WordCache getInstance() { return INSTANCE; }

    public List<EnglishWord> getWords() { return words; }

    public void setWords(List<EnglishWord> words) { this.words = words; }
}
