/*
 * Binding for the collection screen: a list, a no_record view, a tv_manager control and an
 * iv_cancel control, all fixed after construction.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_collection. */
public abstract class ActivityCollectionBinding extends BaseBinding {
    public final RecyclerView recyclerCollection;
    public final TextView noRecord;
    public final TextView tvManager;
    /**
     * The layout's view at iv_cancel must be a TextView or a subclass of it, because the subclass
     * casts the lookup to this type.
     */
    public final TextView ivCancel;

    protected ActivityCollectionBinding(DataBindingComponent component, View root, RecyclerView recyclerCollection,
            TextView noRecord, TextView tvManager, TextView ivCancel) {
        super(component, root);
        this.recyclerCollection = recyclerCollection;
        this.noRecord = noRecord;
        this.tvManager = tvManager;
        this.ivCancel = ivCancel;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
