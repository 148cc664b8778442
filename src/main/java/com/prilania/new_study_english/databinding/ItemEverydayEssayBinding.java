package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_everyday_essay. */
public abstract class ItemEverydayEssayBinding extends BaseBinding {
    protected ItemEverydayEssayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
