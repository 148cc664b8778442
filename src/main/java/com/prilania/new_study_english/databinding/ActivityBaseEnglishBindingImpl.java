/*
 * Finds the list and the container by id for the basic-English layout and wires no click handling.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_base_english. */
public class ActivityBaseEnglishBindingImpl extends ActivityBaseEnglishBinding {
    public ActivityBaseEnglishBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_base_english), root.findViewById(R.id.container));
        setRootTag(root);
    }

    /**
     * Does nothing with the listener; no view on this layout is bound to it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
