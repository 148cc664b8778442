/*
 * Binding that holds the TabLayout and the ViewPager2 of the book-switching screen, assigned once
 * in the constructor.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Stands in for the generated binding of layout activity_change_book. */
public abstract class ActivityChangeBookBinding extends BaseBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    /**
     * The fields keep whatever the subclass looked up; a null here shows up only when the screen
     * first uses that view.
     */
    protected ActivityChangeBookBinding(DataBindingComponent component, View root, TabLayout tabLayout,
            ViewPager2 viewpager) {
        super(component, root);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
