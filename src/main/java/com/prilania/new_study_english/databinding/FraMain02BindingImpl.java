/*
 * Finds recycler_history and container5 under root for FraMain02Binding and puts one listener on
 * tv_add and tv_more. Neither is kept as a field, so the listener needs View.getId to tell them
 * apart.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout fra_main_02. */
public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_history), root.findViewById(R.id.container5));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        click(l, R.id.tv_add, R.id.tv_more);
    }
}
