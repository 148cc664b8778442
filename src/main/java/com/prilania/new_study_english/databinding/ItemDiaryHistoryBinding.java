package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_diary_history. */
public abstract class ItemDiaryHistoryBinding extends BaseBinding {
    protected ItemDiaryHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
