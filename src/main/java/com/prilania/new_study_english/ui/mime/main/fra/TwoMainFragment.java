/*
 * Shows a short preview of saved diary entries and links to pages for adding a diary and for the
 * full record. initView builds the list and its adapter first, then starts a database query on an
 * IO thread. The result comes back on the main thread, is cut to at most the first two entries,
 * and replaces the adapter's data. Taps on the add and more views go through one click callback
 * that opens the matching activity.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;
import com.prilania.new_study_english.databinding.FraMain02Binding;
import com.prilania.new_study_english.ui.mime.adapter.DiaryAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.diary.AddDiaryActivity;
import com.prilania.new_study_english.ui.mime.diary.RecordActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    private DiaryAdapter diaryAdapter;
    /**
     * Starts empty and is handed to the adapter at creation; query results later reach the adapter
     * through updateData with a freshly built list.
     */
    private List<Diary> diaryList = new ArrayList<>();


    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        // 初始化RecyclerView
        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerHistory.addItemDecoration(new ItemDecorationPading(10));

        // The adapter must exist and be attached before queryDiariesFromDB runs, because the
        // success callback calls diaryAdapter.updateData.
        diaryAdapter = new DiaryAdapter(getContext(), diaryList);
        binding.recyclerHistory.setAdapter(diaryAdapter);

        // 从数据库查询数据
        queryDiariesFromDB();

        com.viterbi.basecore.I1I.I丨L().Ll丨1(getActivity(), binding.container5);
    }

    /**
     * RxJava3 handle null data
     */
    private void queryDiariesFromDB() {
        DatabaseManager.getInstance(getContext())
                .getDiaryDao()
                .getAll()
                .subscribeOn(Schedulers.io()) // IO线程查询
                .observeOn(AndroidSchedulers.mainThread()) // 主线程回调
                .subscribe(new Consumer<List<Diary>>() {
                    @Override
                    public void accept(List<Diary> diaries) throws Exception {
                        // A new list is built on every emission, so a null or empty result still
                        // reaches updateData as an empty list and clears the preview.
                        List<Diary> displayList = new ArrayList<>();
                        if (diaries != null && !diaries.isEmpty())
                        {
                            // 获取前两条数据（不足2条则显示全部）
                            int itemsToShow = Math.min(diaries.size(), 2);
                            // For example, five stored diaries give itemsToShow = 2 and copy
                            // indexes 0 and 1; a single diary gives itemsToShow = 1.
                            for (int i = 0; i < itemsToShow; i++) {
                                displayList.add(diaries.get(i));
                            }
                        }

                        // 更新适配器数据
                        diaryAdapter.updateData(displayList);
                    }
                }, new Consumer<Throwable>() {
                    // A failed query is only logged, so the list keeps whatever it already showed,
                    // which is empty on the first load.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 错误处理（记录日志）
                        Log.e("DiaryQueryError", "查询失败：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than tv_add and tv_more fall through both branches and do nothing.
        int viewId = v.getId();

        if (viewId == R.id.tv_add) {
            skipAct(AddDiaryActivity.class);
        } else if (viewId == R.id.tv_more) {
            skipAct(RecordActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.viterbi.basecore.I1I.I丨L().iIlLiL(
                getActivity(), IL1Iii_2.ILil);
    }

}
