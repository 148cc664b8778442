/*
 * Finds the five fields of FraMain01Binding under root and gives one listener to thirteen
 * clickable views, none of which is kept as a field.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout fra_main_01. */
public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_english_essay), root.findViewById(R.id.tv_count1),
                root.findViewById(R.id.tv_count2), root.findViewById(R.id.tv_count3),
                root.findViewById(R.id.container5));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The caller's listener must tell these apart by View.getId. Every id must exist under
        // root, or click throws NullPointerException.
        click(l, R.id.iv_image1, R.id.tv_name1, R.id.tv_name2, R.id.base_english, R.id.iv_image2, R.id.tv_name3,
                R.id.tv_name4, R.id.instant_translation, R.id.iv_image4, R.id.tv_name5, R.id.iv_join1, R.id.iv_join2,
                R.id.iv_join3);
    }
}
