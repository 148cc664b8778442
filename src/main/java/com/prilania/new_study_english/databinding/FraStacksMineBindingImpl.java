/*
 * Finds data_rec under root for FraStacksMineBinding. The empty setOnClickListener means a
 * listener passed through setVariable is accepted and returns true, but is attached to no view.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout fra_stacks_mine. */
public class FraStacksMineBindingImpl extends FraStacksMineBinding {
    public FraStacksMineBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.data_rec));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
