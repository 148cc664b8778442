package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_english_teach. */
public abstract class ItemEnglishTeachBinding extends BaseBinding {
    protected ItemEnglishTeachBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
