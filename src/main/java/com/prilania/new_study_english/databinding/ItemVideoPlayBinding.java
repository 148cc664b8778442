package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_video_play. */
public abstract class ItemVideoPlayBinding extends BaseBinding {
    protected ItemVideoPlayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
