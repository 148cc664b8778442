/*
 * Exposes RecyclerView recyclerHistory and FrameLayout container5 of layout fra_main_02, each set
 * once by the constructor. The subclass supplies both lookups and the click targets.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout fra_main_02. */
public abstract class FraMain02Binding extends BaseBinding {
    public final RecyclerView recyclerHistory;
    public final FrameLayout container5;

    protected FraMain02Binding(DataBindingComponent component, View root, RecyclerView recyclerHistory,
            FrameLayout container5) {
        super(component, root);
        this.recyclerHistory = recyclerHistory;
        this.container5 = container5;
    }

    /**
     * FraMain02BindingImpl implements this for tv_add and tv_more.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
