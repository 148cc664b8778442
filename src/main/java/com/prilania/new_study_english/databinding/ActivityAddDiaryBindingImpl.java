/*
 * Binds the diary screen's four views by id and sends clicks of tv_add and tv_fb to one listener.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_add_diary. */
public class ActivityAddDiaryBindingImpl extends ActivityAddDiaryBinding {
    public ActivityAddDiaryBindingImpl(DataBindingComponent component, View root) {
        // Each lookup is cast to the parameter's type, so a view of the wrong class throws
        // ClassCastException; an id that is not found stores null.
        super(component, root, root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_add),
                root.findViewById(R.id.recycler_img), root.findViewById(R.id.tv_fb));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        click(l, R.id.tv_add, R.id.tv_fb);
    }
}
