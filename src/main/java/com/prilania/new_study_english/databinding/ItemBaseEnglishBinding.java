package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_base_english. */
public abstract class ItemBaseEnglishBinding extends BaseBinding {
    protected ItemBaseEnglishBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
