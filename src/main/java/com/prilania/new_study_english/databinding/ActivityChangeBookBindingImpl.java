/*
 * Looks up the tab strip and the pager by id for the change-book layout; clicks are not bound.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_change_book. */
public class ActivityChangeBookBindingImpl extends ActivityChangeBookBinding {
    public ActivityChangeBookBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.tab_layout), root.findViewById(R.id.viewpager));
        setRootTag(root);
    }

    /**
     * Empty override: the listener passed in is discarded and never reaches a view.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
