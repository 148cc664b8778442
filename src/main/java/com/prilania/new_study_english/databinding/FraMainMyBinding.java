/*
 * Exposes the Switch stGxh and TextView llYinsiSetting of layout fra_main_my, each set once in the
 * constructor. The subclass finds them and chooses the click targets.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout fra_main_my. */
public abstract class FraMainMyBinding extends BaseBinding {
    /**
     * Its changes are not routed through setOnClickListener.
     */
    public final Switch stGxh;
    public final TextView llYinsiSetting;

    protected FraMainMyBinding(DataBindingComponent component, View root, Switch stGxh, TextView llYinsiSetting) {
        super(component, root);
        this.stGxh = stGxh;
        this.llYinsiSetting = llYinsiSetting;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
