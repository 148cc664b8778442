/*
 * Exposes the single RecyclerView dataRec of layout fra_stacks_mine, set once by the constructor
 * from the lookup done in FraStacksMineBindingImpl.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout fra_stacks_mine. */
public abstract class FraStacksMineBinding extends BaseBinding {
    public final RecyclerView dataRec;

    protected FraStacksMineBinding(DataBindingComponent component, View root, RecyclerView dataRec) {
        super(component, root);
        this.dataRec = dataRec;
    }

    /**
     * FraStacksMineBindingImpl overrides this with an empty body.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
