/*
 * Binding for the main screen: a ViewPager2 for the pages and four radio buttons, with no
 * click-listener setter declared.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

/** Stands in for the generated binding of layout activity_main. */
public abstract class ActivityMainBinding extends BaseBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    /**
     * The four RadioButton parameters are matched purely by position, so rbOne, rbTwo, rbThree and
     * rbMy must be passed in that order.
     */
    protected ActivityMainBinding(DataBindingComponent component, View root, ViewPager2 mainPage, RadioButton rbOne,
            RadioButton rbTwo, RadioButton rbThree, RadioButton rbMy) {
        super(component, root);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbMy = rbMy;
    }
}
