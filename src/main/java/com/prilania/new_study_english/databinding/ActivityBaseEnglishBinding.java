/*
 * Binding for the basic-English screen, with a RecyclerView and a FrameLayout container that are
 * both fixed when the subclass constructor runs.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_base_english. */
public abstract class ActivityBaseEnglishBinding extends BaseBinding {
    public final RecyclerView recyclerBaseEnglish;
    public final FrameLayout container;

    /**
     * Arguments arrive in list-then-container order; swapping them would not compile because the
     * two types differ.
     */
    protected ActivityBaseEnglishBinding(DataBindingComponent component, View root, RecyclerView recyclerBaseEnglish,
            FrameLayout container) {
        super(component, root);
        this.recyclerBaseEnglish = recyclerBaseEnglish;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
