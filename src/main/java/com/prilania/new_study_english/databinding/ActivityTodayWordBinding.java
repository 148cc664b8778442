/*
 * Binding for today's word screen: a word list and a no_learn text view, each assigned once by the
 * constructor.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_today_word. */
public abstract class ActivityTodayWordBinding extends BaseBinding {
    public final RecyclerView recyclerTodayWord;
    public final TextView noLearn;

    /**
     * The list comes first and the text view second; the types differ, so the compiler rejects a
     * swap.
     */
    protected ActivityTodayWordBinding(DataBindingComponent component, View root, RecyclerView recyclerTodayWord,
            TextView noLearn) {
        super(component, root);
        this.recyclerTodayWord = recyclerTodayWord;
        this.noLearn = noLearn;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
