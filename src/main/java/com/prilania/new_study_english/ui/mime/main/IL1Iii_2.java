package com.prilania.new_study_english.ui.mime.main;

import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * The view of ILil_2: receives a JSON query result with the URL it was asked for, and the
 * translate key list.
 */
public interface IL1Iii_2 extends BaseView {

    void queryJsonSuccess(Object data, String url);

    void queryBaiduKeySuccess(List<com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.IL1Iii_2> list);
}
