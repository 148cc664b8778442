/*
 * Receives the sentences OralPracticePresenter loaded, never null, or the toast text when loading
 * fails.
 */
package com.prilania.new_study_english.ui.mime.oral;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Sentence;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * The view of OralPracticePresenter.
 */
public interface OralPracticeView extends BaseView {

    void onDataLoaded(List<Sentence> data);

    void showToast(String message);
}
