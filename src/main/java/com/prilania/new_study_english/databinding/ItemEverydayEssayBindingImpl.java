package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_everyday_essay. */
public class ItemEverydayEssayBindingImpl extends ItemEverydayEssayBinding {
    public ItemEverydayEssayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
