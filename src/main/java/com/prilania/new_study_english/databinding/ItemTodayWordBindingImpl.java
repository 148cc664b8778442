package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_today_word. */
public class ItemTodayWordBindingImpl extends ItemTodayWordBinding {
    public ItemTodayWordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
