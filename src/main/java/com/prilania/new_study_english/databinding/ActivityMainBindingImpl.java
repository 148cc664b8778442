/*
 * Looks up the pager and the four radio buttons by id for the main layout and tags the root.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_main. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        // The lookup order rb_one, rb_two, rb_three, rb_my matches the parameter order.
        super(component, root, root.findViewById(R.id.main_page), root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_two), root.findViewById(R.id.rb_three), root.findViewById(R.id.rb_my));
        setRootTag(root);
    }
}
