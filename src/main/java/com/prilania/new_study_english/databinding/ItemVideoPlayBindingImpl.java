package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout item_video_play. */
public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {
    public ItemVideoPlayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
