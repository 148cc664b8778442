/*
 * Finds masker, con_bg and container by id and tags the root; there is no listener to wire.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_launcher. */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(DataBindingComponent component, View root) {
        // An id that is not found stores null in the field rather than failing at construction.
        super(component, root, root.findViewById(R.id.masker), root.findViewById(R.id.con_bg),
                root.findViewById(R.id.container));
        setRootTag(root);
    }
}
