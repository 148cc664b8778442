/*
 * Looks up the translation screen's six views by id and sends clicks from seven controls to one
 * listener.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_translation. */
public class ActivityTranslationBindingImpl extends ActivityTranslationBinding {
    public ActivityTranslationBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.edit_yw), root.findViewById(R.id.tv_count),
                root.findViewById(R.id.edit_result), root.findViewById(R.id.tv_language1),
                root.findViewById(R.id.tv_language2), root.findViewById(R.id.container));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // tv_language1 and tv_language2 are also held as fields, while iv_back, iv_cancel,
        // iv_copy, iv_select1 and iv_select2 can be reached only through this listener.
        click(l, R.id.iv_back, R.id.iv_cancel, R.id.iv_copy, R.id.iv_select1, R.id.tv_language1, R.id.iv_select2,
                R.id.tv_language2);
    }
}
