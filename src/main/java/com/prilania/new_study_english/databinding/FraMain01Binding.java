/*
 * Holds the views of layout fra_main_01 that callers reach directly: a RecyclerView, three
 * TextViews and a FrameLayout. Each is assigned once in the constructor from lookups done by
 * FraMain01BindingImpl.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout fra_main_01. */
public abstract class FraMain01Binding extends BaseBinding {
    public final RecyclerView recyclerEnglishEssay;
    public final TextView tvCount1;
    public final TextView tvCount2;
    public final TextView tvCount3;
    /**
     * The video play, fra_main_02 and fra_main_03 bindings also look up container5, each within
     * its own root.
     */
    public final FrameLayout container5;

    protected FraMain01Binding(DataBindingComponent component, View root, RecyclerView recyclerEnglishEssay,
            TextView tvCount1, TextView tvCount2, TextView tvCount3, FrameLayout container5) {
        super(component, root);
        this.recyclerEnglishEssay = recyclerEnglishEssay;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
