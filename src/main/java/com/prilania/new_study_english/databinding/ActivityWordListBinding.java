package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_word_list. */
public abstract class ActivityWordListBinding extends BaseBinding {
    protected ActivityWordListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
