/*
 * Binding for the all-words screen that exposes its single word list view to the screen code.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_all_word. */
public abstract class ActivityAllWordBinding extends BaseBinding {
    public final RecyclerView recyclerAllWord;

    protected ActivityAllWordBinding(DataBindingComponent component, View root, RecyclerView recyclerAllWord) {
        super(component, root);
        this.recyclerAllWord = recyclerAllWord;
    }

    /**
     * Subclass hook for a click listener; an implementation may choose to wire no view at all.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
