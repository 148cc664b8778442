package com.prilania.new_study_english.ui.mime.translation;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.ILL;
import com.viterbi.common.base.BaseView;

/**
 * The view of the translation presenter lu4e28Li1LL.
 */
public interface Iu4e28L extends BaseView {

    void getTokenSuccess(String token);

    /**
     * bean is null when the service answered without a result.
     */
    void getTransSuccess(ILL bean);
}
