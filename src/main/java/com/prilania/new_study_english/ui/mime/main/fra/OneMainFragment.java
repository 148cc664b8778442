/*
 * Runs the home tab: a list holding one essay picked at random from a remote query, three counters
 * showing one random number, and click targets that open other screens. initView builds the
 * adapter over essayList and then fires two presenter queries, one for essays and one for cover
 * images. Replies come back through queryJsonSuccess, which picks a parser by comparing the
 * request URL. The two replies can land in either order, so both branches assign a cover: the
 * essay branch uses covers already stored, and the cover branch patches an essay that is already
 * loaded.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseFragment;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EssayCover;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Essay;
import com.prilania.new_study_english.databinding.FraMain01Binding;
import com.prilania.new_study_english.ui.mime.adapter.EssayAdapter;
import com.prilania.new_study_english.ui.mime.essay.EssayDetailActivity;
import com.prilania.new_study_english.ui.mime.main.JsonQueryView;
import com.prilania.new_study_english.ui.mime.main.JsonQueryPresenter;
import com.prilania.new_study_english.ui.mime.oral.OralPracticeActivity;
import com.prilania.new_study_english.ui.mime.translation.TranslationActivity;
import com.prilania.new_study_english.ui.mime.video.BaseEnglishActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements JsonQueryView so that JsonQueryPresenter can deliver its parsed replies to
 * queryJsonSuccess along with the URL they came from.
 */
public class OneMainFragment extends BaseFragment implements JsonQueryView {
    private JsonQueryPresenter presenter;
    private EssayAdapter essayAdapter;
    /**
     * Passed to the adapter and changed in place with clear/add rather than reassigned. After a
     * successful essay reply it holds exactly one essay.
     */
    private List<Essay> essayList = new ArrayList<>();
    /**
     * Holds only the non-empty URLs from the cover reply. It may fill before or after essayList
     * does.
     */
    private List<String> coverUrls = new ArrayList<>();  // 存储所有封面URL

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIlLiL(getActivity(), com.viterbi.basecore.IL1Iii_2.IL1Iii);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Registered in a field initializer because registerForActivityResult has to run while the
     * fragment is being initialized, before it is created.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    public void bindEvent() {
        ((FraMain01Binding) binding).setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 初始化RecyclerView
        ((FraMain01Binding) binding).recyclerEnglishEssay.setLayoutManager(new LinearLayoutManager(getContext()));
        // The clicked essay goes out under the same "ESSAY_DATA" key that jumpToEssayDetail uses,
        // so EssayDetailActivity gets the same payload from either entry point.
        essayAdapter = new EssayAdapter(getContext(), essayList, essay -> {
            // 点击事件处理
            Intent intent = new Intent(getContext(), EssayDetailActivity.class);
            intent.putExtra("ESSAY_DATA", essay);
            startActivity(intent);
        });
        ((FraMain01Binding) binding).recyclerEnglishEssay.setAdapter(essayAdapter);

        // 初始化随机学习人数
        initRandomStudyCount();

        // Created after essayAdapter exists, so replies handled in queryJsonSuccess can call
        // notifyDataSetChanged on a non-null adapter.
        presenter = new JsonQueryPresenter(this);
        // 查询短文数据
        presenter.queryJson("http://resource.viterbi-tech.com/data/getOssUrlByDataId?dataId=BRRASWUS1066091870649856000");
        // 查询封面图片资源
        presenter.queryJson("http://resource.viterbi-tech.com/data/getOssUrlByDataId?dataId=CZPKZIOC1066091919496720384");
        I1I.I丨L().IL丨丨l(getActivity(), ((FraMain01Binding) binding).container5);
    }

    // 初始化随机的学习人数
    private void initRandomStudyCount() {
        // nextInt(9000) returns 0 to 8999, and adding 1000 gives 1000 to 9999 (0 becomes 1000,
        // 8999 becomes 9999). The same value goes on all three labels.
        Random random = new Random();
        // 生成1000-9999之间的随机数
        int count = random.nextInt(9000) + 1000;
        ((FraMain01Binding) binding).tvCount1.setText(count + "人已学习");
        ((FraMain01Binding) binding).tvCount2.setText(count + "人已学习");
        ((FraMain01Binding) binding).tvCount3.setText(count + "人已学习");
    }

    @Override
    public void onClickCallback(View view) {
        // Several ids map to each destination, so an image and its labels behave as one tap
        // target. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_image1:
            case R.id.tv_name1:
            case R.id.tv_name2:
            case R.id.base_english:
                skipAct(BaseEnglishActivity.class);
                break;
            case R.id.iv_image2:
            case R.id.tv_name3:
            case R.id.tv_name4:
            case R.id.instant_translation:
                skipAct(TranslationActivity.class);
                break;
            case R.id.iv_image4:
            case R.id.tv_name5:
                // 短文练习 - 跳转到短文详情
                jumpToEssayDetail();
                break;
            case R.id.iv_join1:
                // 日常生活场景口语练习
                jumpToOralPractice("日常生活");
                break;
            case R.id.iv_join2:
                // 关注健康场景口语练习
                jumpToOralPractice("关注健康");
                break;
            case R.id.iv_join3:
                // 外出就餐场景口语练习
                jumpToOralPractice("外出就餐");
                break;
        }
    }


    // 跳转到已加载短文的详情
    private void jumpToEssayDetail() {
        // 确保有数据
        if (essayList == null || essayList.isEmpty()) {
            Toast.makeText(getContext(), "暂无短文数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // 获取第一篇短文
        Essay essay = essayList.get(0);
        // 跳转到短文详情
        Intent intent = new Intent(getContext(), EssayDetailActivity.class);
        intent.putExtra("ESSAY_DATA", essay);
        startActivity(intent);
    }

    // 跳转到口语练习 - 接收场景参数
    private void jumpToOralPractice(String sceneType) {
        Intent intent = new Intent(getContext(), OralPracticeActivity.class);
        intent.putExtra("SCENE_TYPE", sceneType);
        startActivity(intent);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void queryBaiduKeySuccess(List<com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity> records) {

    }

    @Override
    public void queryJsonSuccess(Object dataRecords, String url) {
        // 解析JSON数据
        try {
            // The presenter hands over an untyped Object. Serializing it back to JSON and parsing
            // it with a TypeToken turns it into typed Essay or EssayCover lists.
            String json = new Gson().toJson(dataRecords);
            Log.d("OneMainFragment", "URL=" + url + "，数据：" + json);

            if (url.equals("http://resource.viterbi-tech.com/data/getOssUrlByDataId?dataId=BRRASWUS1066091870649856000")) {
                // 1. 只解析成数组（不要试图转成单个对象）
                Type essayListType = new TypeToken<List<Essay>>() {}.getType();
                // Expects a JSON array. Any other shape makes Gson throw, and the catch block
                // below logs it.
                List<Essay> records = new Gson().fromJson(json, essayListType);
                if (records != null && !records.isEmpty()) {
                    // 2. 随机选取一篇
                    Essay chosenRecord = records.get(new Random().nextInt(records.size()));
                    essayList.clear();
                    essayList.add(chosenRecord);

                    // 3. 填充业务字段
                    chosenRecord.setWordCount(chosenRecord.getContent().split(" ").length);  // 单词数

                    // 4. 随机封面（如果有）
                    if (!coverUrls.isEmpty()) {
                        int randomIndex = new Random().nextInt(coverUrls.size());
                        chosenRecord.setCover(coverUrls.get(randomIndex));
                    }

                    // 5. 更新列表
                    essayAdapter.notifyDataSetChanged();
                } else {
                    Log.d("OneMainFragment", "短文列表为空");
                }

            } else if (url.equals("http://resource.viterbi-tech.com/data/getOssUrlByDataId?dataId=CZPKZIOC1066091919496720384")) {
                // 封面图片资源：提取所有有效的封面URL存起来
                Type coverListType = new TypeToken<List<EssayCover>>() {}.getType();
                List<EssayCover> records = new Gson().fromJson(json, coverListType);
                if (records != null && !records.isEmpty()) {
                    // Cleared before refilling so a repeated cover reply doesn't pile up duplicate
                    // URLs.
                    coverUrls.clear();
                    for (EssayCover record : records) {
                        // Null or empty URLs are dropped, so coverUrls can end up smaller than
                        // records.
                        if (record.getUrl() != null && !record.getUrl().isEmpty()) {
                            coverUrls.add(record.getUrl());
                        }
                    }
                    // 如果已经有短文数据，立即随机设置一个封面
                    if (!essayList.isEmpty()) {
                        Random random = new Random();
                        int index = random.nextInt(coverUrls.size());
                        Essay essay = essayList.get(0);
                        essay.setCover(coverUrls.get(index));
                        essayAdapter.notifyDataSetChanged();
                    }
                }
            } else if (url.equals("http://resource.viterbi-tech.com/data/getOssUrlByDataId?dataId=JFYSKBXQ1059912353015148544")) {
            }
        } catch (Exception e) {
            // Exceptions from either branch are logged and swallowed, so a malformed reply leaves
            // the screen as it was rather than crashing it.
            Log.e("数据解析失败", "错误：" + e.getMessage(), e);
        }
    }

    @Override
    public void hideLoading() {

    }
}
