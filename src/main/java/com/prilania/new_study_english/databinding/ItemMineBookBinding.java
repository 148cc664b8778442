package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_mine_book. */
public abstract class ItemMineBookBinding extends BaseBinding {
    protected ItemMineBookBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
