/*
 * Looks up the record list and the no_record view by id, and wires one listener to the tv_clear
 * control.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_record. */
public class ActivityRecordBindingImpl extends ActivityRecordBinding {
    public ActivityRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_record), root.findViewById(R.id.no_record));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // tv_clear is not kept as a field, so the screen can reach it only through this listener.
        click(l, R.id.tv_clear);
    }
}
