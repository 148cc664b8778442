/*
 * Resolves recycler_oral by id and tags the root; this layout has no bound clicks.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_oral_practice. */
public class ActivityOralPracticeBindingImpl extends ActivityOralPracticeBinding {
    public ActivityOralPracticeBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_oral));
        setRootTag(root);
    }

    /**
     * Discards the listener, so setting it changes nothing on screen.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
