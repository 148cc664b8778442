/*
 * Holds the ViewPager2 and three RadioButtons of layout activity_wrod_list_tab, each assigned once
 * by the constructor from views its subclass finds.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

/** Stands in for the generated binding of layout activity_wrod_list_tab. */
public abstract class ActivityWrodListTabBinding extends BaseBinding {
    /**
     * Paging container; this class creates no link between its current page and the rbOne to
     * rbThree buttons.
     */
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;

    protected ActivityWrodListTabBinding(DataBindingComponent component, View root, ViewPager2 mainPage,
            RadioButton rbOne, RadioButton rbTwo, RadioButton rbThree) {
        super(component, root);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
