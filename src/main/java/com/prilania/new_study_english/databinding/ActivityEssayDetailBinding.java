/*
 * Binding for the essay detail screen: English and Chinese text views, a cover ImageView and a
 * content view, each assigned once and never reassigned.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_essay_detail. */
public abstract class ActivityEssayDetailBinding extends BaseBinding {
    public final TextView tvEnglish;
    public final TextView tvChines;
    public final ImageView ivCover;
    public final TextView tvContent;

    /**
     * Three TextView parameters surround the ImageView, so argument order, not type, keeps
     * tvEnglish, tvChines and tvContent apart.
     */
    protected ActivityEssayDetailBinding(DataBindingComponent component, View root, TextView tvEnglish,
            TextView tvChines, ImageView ivCover, TextView tvContent) {
        super(component, root);
        this.tvEnglish = tvEnglish;
        this.tvChines = tvChines;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
