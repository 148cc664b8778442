/*
 * Shows every word of one book type in a RecyclerView. The type is read from the "WORD_TYPE"
 * fragment argument and queried from the local database off the main thread. With no arguments the
 * query never runs, so the list stays empty. Subscriptions are collected so that destroying the
 * view stops their results.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.databinding.ActivityAllWordBinding;
import com.prilania.new_study_english.ui.mime.adapter.WordAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * @Description: 所有单词页面 / @Package：com.prilania.new_study_english.ui.mime.main.fra
 */
public class AllWordFragment extends BaseFragment<ActivityAllWordBinding, BasePresenter> {

    /**
     * Null until initView reads the arguments, and stays null when none were supplied.
     */
    private String mBookType; // 词类型

    public static AllWordFragment newInstance() {
        AllWordFragment fragment = new AllWordFragment();
        return fragment;
    }

    private WordAdapter adapter;
    /**
     * Cleared rather than disposed in onDestroyView, because clear keeps the container usable for
     * a later view of the same fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void bindEvent() {
        // Routes clicks bound in the layout to onClickCallback, which currently ignores them.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 1. 初始化RecyclerView
        adapter = new WordAdapter(null); // 初始适配器（单词数据空）
        binding.recyclerAllWord.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerAllWord.setAdapter(adapter);

        // 2. 获取传递的词类型参数，加载当前词类型的所有单词数据
        Bundle args = getArguments();
        if (args != null) {
            mBookType = args.getString("WORD_TYPE");
            loadWordsByType(mBookType); // 关键：按词类型加载单词数据
        }
    }

    // 后台查询当前词类型的单词，主线程更新列表
    private void loadWordsByType(String bookType) {
        // The DAO is queried inside create, so the database read happens on the io scheduler
        // chosen below and not at subscription time on the main thread.
        disposables.add(Observable.<List<EnglishWord>>create(emitter -> {
                    List<EnglishWord> words = DatabaseManager.getInstance(mContext).getEnglishDao().findByBookType(bookType);
                    emitter.onNext(words); // 发射数据到下游
                    emitter.onComplete();
                })
                // 指定上游执行线程：子线程（后台线程，避免阻塞主线程）
                .subscribeOn(Schedulers.io())
                // 指定下游观察线程：主线程（可更新UI，如更新RecyclerView）
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅（订阅者）：定义数据接收逻辑
                .subscribe(
                        // onNext：处理上游发射的数据（单词列表）
                        words -> adapter.setData(words),
                        // onError：处理异常（如数据库查询失败）
                        throwable -> Log.e("AllWordFragment", "加载单词失败：" + throwable.getMessage())
                ));
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_all_word;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queries still running for this view deliver nothing once it is gone.
        disposables.clear();
    }
}
