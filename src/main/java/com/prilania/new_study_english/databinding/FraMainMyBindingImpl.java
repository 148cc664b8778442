/*
 * Finds st_gxh and ll_yinsi_setting under root and puts one listener on six ids. Of these, only
 * ll_yinsi_setting is also kept as a field, and st_gxh is not wired.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout fra_main_my. */
public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.st_gxh), root.findViewById(R.id.ll_yinsi_setting));
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener must use View.getId to tell these six views apart.
        click(l, R.id.ll_mine_collect, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_tiaokuan,
                R.id.ll_mine_yinsi, R.id.ll_yinsi_setting);
    }
}
