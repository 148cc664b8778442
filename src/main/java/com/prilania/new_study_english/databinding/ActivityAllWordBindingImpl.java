/*
 * Resolves the word list by id and tags the root; this layout has no clickable views to wire.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_all_word. */
public class ActivityAllWordBindingImpl extends ActivityAllWordBinding {
    public ActivityAllWordBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_all_word));
        setRootTag(root);
    }

    /**
     * Accepts the listener and drops it, so calling this has no effect on the screen.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
