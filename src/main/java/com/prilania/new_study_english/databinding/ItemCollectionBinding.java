package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_collection. */
public abstract class ItemCollectionBinding extends BaseBinding {
    protected ItemCollectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
