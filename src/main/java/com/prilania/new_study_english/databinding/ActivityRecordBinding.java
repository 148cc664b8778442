/*
 * Binding for the record screen: a list and a no_record text view, both final once the subclass
 * constructor has looked them up.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_record. */
public abstract class ActivityRecordBinding extends BaseBinding {
    public final RecyclerView recyclerRecord;
    public final TextView noRecord;

    /**
     * A null argument is stored as is; nothing here checks that a view was found.
     */
    protected ActivityRecordBinding(DataBindingComponent component, View root, RecyclerView recyclerRecord,
            TextView noRecord) {
        super(component, root);
        this.recyclerRecord = recyclerRecord;
        this.noRecord = noRecord;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
