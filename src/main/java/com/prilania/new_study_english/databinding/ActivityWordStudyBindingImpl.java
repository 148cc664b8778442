/*
 * Looks up english_name, ic_yb and ic_cy under root for ActivityWordStudyBinding, and attaches one
 * listener to three ids, ic_yb among them, through BaseBinding.click.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_word_study. */
public class ActivityWordStudyBindingImpl extends ActivityWordStudyBinding {
    public ActivityWordStudyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.english_name), root.findViewById(R.id.ic_yb),
                root.findViewById(R.id.ic_cy));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Each id must exist under root, or click throws NullPointerException.
        click(l, R.id.ic_syg, R.id.ic_xyg, R.id.ic_yb);
    }
}
