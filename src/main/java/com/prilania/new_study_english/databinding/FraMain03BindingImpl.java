/*
 * Finds the eleven fields of FraMain03Binding under root and puts one listener on tv_more,
 * change_plan, start_learn and tv_change. Of these four, only start_learn is also a field.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout fra_main_03. */
public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(DataBindingComponent component, View root) {
        // Argument order follows the superclass parameters. findViewById infers each type from its
        // slot, so a view of another type throws ClassCastException.
        super(component, root, root.findViewById(R.id.tv_book), root.findViewById(R.id.tv_count),
                root.findViewById(R.id.learned_word), root.findViewById(R.id.today_word),
                root.findViewById(R.id.remain_word), root.findViewById(R.id.tv_day), root.findViewById(R.id.remain_day),
                root.findViewById(R.id.seekbar), root.findViewById(R.id.start_learn),
                root.findViewById(R.id.recycler_english_teach), root.findViewById(R.id.container5));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        click(l, R.id.tv_more, R.id.change_plan, R.id.start_learn, R.id.tv_change);
    }
}
