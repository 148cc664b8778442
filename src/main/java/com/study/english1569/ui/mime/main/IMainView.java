/*
 * Callbacks the main presenter uses to deliver fetched keys and to signal that initial data is
 * ready.
 */
package com.study.english1569.ui.mime.main;

import com.study.english1569.entitys.BaiDuKeyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface IMainView extends BaseView {
    void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntityList);
    void onInitDataComplete();

}
