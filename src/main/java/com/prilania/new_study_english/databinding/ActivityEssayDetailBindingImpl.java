/*
 * Looks up the essay detail views by id; this screen only displays data and binds no clicks.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_essay_detail. */
public class ActivityEssayDetailBindingImpl extends ActivityEssayDetailBinding {
    public ActivityEssayDetailBindingImpl(DataBindingComponent component, View root) {
        // Ids map by position to tv_english, tv_chines, iv_cover and tv_content; reordering these
        // lookups would put the wrong text in each field.
        super(component, root, root.findViewById(R.id.tv_english), root.findViewById(R.id.tv_chines),
                root.findViewById(R.id.iv_cover), root.findViewById(R.id.tv_content));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
