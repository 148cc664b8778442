/*
 * Binding for the oral-practice screen that exposes only its one RecyclerView, assigned once in
 * the constructor.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_oral_practice. */
public abstract class ActivityOralPracticeBinding extends BaseBinding {
    public final RecyclerView recyclerOral;

    protected ActivityOralPracticeBinding(DataBindingComponent component, View root, RecyclerView recyclerOral) {
        super(component, root);
        this.recyclerOral = recyclerOral;
    }

    /**
     * Each subclass decides whether the listener reaches any view.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
