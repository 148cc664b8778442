/*
 * Connects layout activity_video_play to BaseBinding. The constructor finds ten views under root
 * for the superclass, and setOnClickListener, which setVariable reaches, puts one listener on
 * three views.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_video_play. */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
    public ActivityVideoPlayBindingImpl(DataBindingComponent component, View root) {
        // A missing id yields null here, while a view of another type throws ClassCastException.
        super(component, root, root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_count),
                root.findViewById(R.id.loading_layout), root.findViewById(R.id.video_view),
                root.findViewById(R.id.relative_video), root.findViewById(R.id.iv_collect),
                root.findViewById(R.id.iv_fullscreen), root.findViewById(R.id.constraint_layout_list),
                root.findViewById(R.id.rv_other_videos), root.findViewById(R.id.container5));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        click(l, R.id.iv_back, R.id.iv_collect, R.id.iv_fullscreen);
    }
}
