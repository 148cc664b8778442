/*
 * Binding for the plan screen, holding seven TextViews: sTime, eTime, allTime, dayNum, dayTime,
 * bookType and learnedWordCount. Each is set once by the subclass constructor.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_make_plan. */
public abstract class ActivityMakePlanBinding extends BaseBinding {
    public final TextView sTime;
    public final TextView eTime;
    public final TextView allTime;
    public final TextView dayNum;
    public final TextView dayTime;
    public final TextView bookType;
    public final TextView learnedWordCount;

    /**
     * All seven parameters share one type, so only their order keeps each field bound to the right
     * view; the compiler cannot catch a swap.
     */
    protected ActivityMakePlanBinding(DataBindingComponent component, View root, TextView sTime, TextView eTime,
            TextView allTime, TextView dayNum, TextView dayTime, TextView bookType, TextView learnedWordCount) {
        super(component, root);
        this.sTime = sTime;
        this.eTime = eTime;
        this.allTime = allTime;
        this.dayNum = dayNum;
        this.dayTime = dayTime;
        this.bookType = bookType;
        this.learnedWordCount = learnedWordCount;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
