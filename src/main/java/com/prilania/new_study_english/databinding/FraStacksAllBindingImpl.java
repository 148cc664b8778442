/*
 * Finds zt1 to zt8 and num1 to num8 under root for FraStacksAllBinding. It gives one listener to
 * thirty-two views: img, num, type and zt, each numbered one to eight.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout fra_stacks_all. */
public class FraStacksAllBindingImpl extends FraStacksAllBinding {
    public FraStacksAllBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.zt1), root.findViewById(R.id.zt2), root.findViewById(R.id.zt3),
                root.findViewById(R.id.zt4), root.findViewById(R.id.zt5), root.findViewById(R.id.zt6),
                root.findViewById(R.id.zt7), root.findViewById(R.id.zt8), root.findViewById(R.id.num1),
                root.findViewById(R.id.num2), root.findViewById(R.id.num3), root.findViewById(R.id.num4),
                root.findViewById(R.id.num5), root.findViewById(R.id.num6), root.findViewById(R.id.num7),
                root.findViewById(R.id.num8));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only the num and zt ids are kept as fields, and the listener must use View.getId to tell
        // all 32 apart. A missing id makes click throw NullPointerException partway through,
        // leaving earlier views already wired.
        click(l, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.num1,
                R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.type1, R.id.type2,
                R.id.type3, R.id.type4, R.id.type5, R.id.type6, R.id.type7, R.id.type8, R.id.zt1, R.id.zt2, R.id.zt3,
                R.id.zt4, R.id.zt5, R.id.zt6, R.id.zt7, R.id.zt8);
    }
}
