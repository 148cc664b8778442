package com.prilania.new_study_english.ui.mime.main;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * The view of JsonQueryPresenter: receives a JSON query result with the URL it was asked for, and the
 * translate key list.
 */
public interface JsonQueryView extends BaseView {

    void queryJsonSuccess(Object data, String url);

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);
}
