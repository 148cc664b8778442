/*
 * Resolves the learned-word list and the no_learn view by id; clicks are not routed anywhere.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout activity_learned_word. */
public class ActivityLearnedWordBindingImpl extends ActivityLearnedWordBinding {
    public ActivityLearnedWordBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recycler_learned_word), root.findViewById(R.id.no_learn));
        setRootTag(root);
    }

    /**
     * The listener is ignored, so no view on this layout reacts through it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
