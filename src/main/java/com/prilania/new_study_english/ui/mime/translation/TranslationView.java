package com.prilania.new_study_english.ui.mime.translation;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.TranslationResult;
import com.viterbi.common.base.BaseView;

/**
 * The view of TranslationPresenter.
 */
public interface TranslationView extends BaseView {

    void getTokenSuccess(String token);

    /**
     * bean is null when the service answered without a result.
     */
    void getTransSuccess(TranslationResult bean);
}
