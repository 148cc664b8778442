/*
 * Resolves the collection screen's four views by id and hands one listener to the iv_cancel and
 * tv_manager controls.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_collection. */
public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {
    public ActivityCollectionBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_collection), root.findViewById(R.id.no_record),
                root.findViewById(R.id.tv_manager), root.findViewById(R.id.iv_cancel));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Both clickable ids are views that are also kept as the fields ivCancel and tvManager.
        click(l, R.id.iv_cancel, R.id.tv_manager);
    }
}
