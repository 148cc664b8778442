package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A word of a word book (type = book name). The id comes from the word data, so a downloaded list
 * inserted again replaces its rows.
 */
@Entity
public class EnglishWord {
    @PrimaryKey
    private long id;
    private String word;
    private String phonetic;
    private String meaning;
    private String audioUrl;
    private String type;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getWord() { return word; }
    public void setWord(String word) { this.word = word; }
    public String getPhonetic() { return phonetic; }
    public void setPhonetic(String phonetic) { this.phonetic = phonetic; }
    public String getMeaning() { return meaning; }
    public void setMeaning(String meaning) { this.meaning = meaning; }
    public String getAudioUrl() { return audioUrl; }
    public void setAudioUrl(String audioUrl) { this.audioUrl = audioUrl; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
