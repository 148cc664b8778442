/*
 * Finds the seven plan text views by id and routes clicks from three other controls to one
 * listener.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_make_plan. */
public class ActivityMakePlanBindingImpl extends ActivityMakePlanBinding {
    public ActivityMakePlanBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.s_time), root.findViewById(R.id.e_time),
                root.findViewById(R.id.all_time), root.findViewById(R.id.day_num), root.findViewById(R.id.day_time),
                root.findViewById(R.id.book_type), root.findViewById(R.id.learned_word_count));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // startTime, overTime and iv_start are not among the stored fields, so the screen can tell
        // these controls apart only by the clicked view's id.
        click(l, R.id.startTime, R.id.overTime, R.id.iv_start);
    }
}
