package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_base_english. */
public class ItemBaseEnglishBindingImpl extends ItemBaseEnglishBinding {
    public ItemBaseEnglishBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
