package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

/** Posted when the current book changes; null when a book was removed. */
public class BookChangeEvent {
    private final String bookType;

    public BookChangeEvent(String bookType) { this.bookType = bookType; }

    public String getBookType() { return bookType; }
}
