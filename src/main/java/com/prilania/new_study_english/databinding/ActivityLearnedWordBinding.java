/*
 * Binding for the learned-words screen: a word list and a no_learn text view, both final after
 * construction.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_learned_word. */
public abstract class ActivityLearnedWordBinding extends BaseBinding {
    public final RecyclerView recyclerLearnedWord;
    public final TextView noLearn;

    /**
     * The list comes first and the text view second; the types differ, so a swap fails to compile.
     */
    protected ActivityLearnedWordBinding(DataBindingComponent component, View root, RecyclerView recyclerLearnedWord,
            TextView noLearn) {
        super(component, root);
        this.recyclerLearnedWord = recyclerLearnedWord;
        this.noLearn = noLearn;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
