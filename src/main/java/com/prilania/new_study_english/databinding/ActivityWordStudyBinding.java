/*
 * Declares the three TextViews that the activity_word_study binding exposes.
 * ActivityWordStudyBindingImpl finds them and passes them to the constructor.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_word_study. */
public abstract class ActivityWordStudyBinding extends BaseBinding {
    public final TextView englishName;
    public final TextView icYb;
    public final TextView icCy;

    protected ActivityWordStudyBinding(DataBindingComponent component, View root, TextView englishName, TextView icYb,
            TextView icCy) {
        super(component, root);
        this.englishName = englishName;
        this.icYb = icYb;
        this.icCy = icCy;
    }

    /**
     * Abstract here, so each concrete binding picks its own click targets and no subclass can
     * silently inherit BaseBinding's empty version.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
