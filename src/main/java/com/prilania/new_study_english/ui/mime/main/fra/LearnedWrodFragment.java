/*
 * Shows the words of one book type that count as learned, which are the first N words of that
 * book, where N is the stored learned count. Both the count and the word list come from the local
 * database on an io thread, and the result is posted to the main thread. There, either the list or
 * the empty hint becomes visible. The hint also covers missing arguments, an empty result and a
 * failed query.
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
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.databinding.ActivityLearnedWordBinding;
import com.prilania.new_study_english.ui.mime.adapter.WordAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 已学单词页面 / @Package：com.prilania.new_study_english.ui.mime.main.fra
 */
public class LearnedWrodFragment extends BaseFragment<ActivityLearnedWordBinding, BasePresenter> {

    /**
     * Read from the "WORD_TYPE" argument and used for both database queries.
     */
    private String mBookType; // 当前选中的词汇书类型（必需）
    private WordAdapter mAdapter; // 已学单词适配器
    /**
     * Cleared in onDestroyView so that a query finishing after the view is gone never touches the
     * binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LearnedWrodFragment newInstance() {
        return new LearnedWrodFragment();
    }

    @Override
    public void initView() {
        // 1. 初始化适配器
        mAdapter = new WordAdapter(null);
        binding.recyclerLearnedWord.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerLearnedWord.setAdapter(mAdapter);

        // 2. 获取传递的单词书类型（必须传递，否则无法筛选已学单词）
        Bundle args = getArguments();
        if (args != null) {
            mBookType = args.getString("WORD_TYPE");
            // Loading starts only once the book type is known, because both queries filter by it.
            loadAllLearnedWords();
        } else {
            // 无参数时显示空提示
            showEmptyHint();
        }
    }

    /**
     * 加载当前词汇书的所有已学单词
     * 逻辑：① 查询当前书的已学数量；② 取该书前N个单词作为已学单词
     */
    private void loadAllLearnedWords() {
        // 1. 创建Observable（上游：数据发射源）
        Observable<List<EnglishWord>> observable = Observable.create(emitter -> {
            // 2. 上游逻辑（执行在指定线程，这里指定为子线程）
            // 步骤1：获取已学数量
            List<StudyStat> wordStats = DatabaseManager.getInstance(mContext).getStatsWordDao().findByBookType(mBookType);
            // Only the first stats row is read. No rows, or a null result, means a count of 0.
            int learnedNum = (wordStats != null && !wordStats.isEmpty()) ? wordStats.get(0).getLearnedCount() : 0;
            // 步骤2：获取全量单词
            List<EnglishWord> allWords = DatabaseManager.getInstance(mContext).getEnglishDao().findByBookType(mBookType);
            // 步骤3：截取已学单词
            List<EnglishWord> learnedWords = new ArrayList<>();
            // A count of zero or less, or a null word list, leaves learnedWords empty, which leads
            // to the empty hint.
            if (allWords != null && learnedNum > 0) {
                // Caps the count at the book size. For example, a count of 30 with 20 words in the
                // book gives 20 words, and a count of 5 gives the first 5.
                int safeNum = Math.min(learnedNum, allWords.size());
                // subList is a view over allWords, so only the leading safeNum words are passed
                // on, in the order the DAO returned them.
                learnedWords = allWords.subList(0, safeNum);
            }
            List<EnglishWord> finalLearnedWords1 = learnedWords;
            // 3. 发射数据到下游
            emitter.onNext(finalLearnedWords1);
            // 4. 完成发射（告知下游无更多数据）
            emitter.onComplete();
        });

        // 5. 链式调用RxJava方法，定义线程和订阅逻辑
        disposables.add(observable
                // 6. 指定上游执行线程：子线程（后台线程，避免阻塞主线程）
                .subscribeOn(Schedulers.io())
                // 7. 指定下游观察线程：主线程（可更新UI，如更新RecyclerView）
                .observeOn(AndroidSchedulers.mainThread())
                // 8. 订阅（订阅者）：定义数据接收逻辑
                .subscribe(
                        // onNext：处理上游发射的数据（单词列表）
                        words -> {
                            // 无数据时显示空提示
                            if (words.isEmpty()) {
                                // Covers both a zero learned count and an empty book.
                                showEmptyHint();
                            } else {
                                // Both visibilities are set here, since an earlier call may have
                                // left the hint shown and the list hidden.
                                binding.noLearn.setVisibility(View.GONE);
                                binding.recyclerLearnedWord.setVisibility(View.VISIBLE);
                                mAdapter.setData(words);
                            }
                        },
                        // onError：处理异常（如数据库查询失败）
                        throwable -> {
                            Log.e("LearnedWordFragment", "加载已学单词失败：" + throwable.getMessage());
                            // A failed query shows the same hint as "no learned words", so the
                            // user sees no separate error state.
                            showEmptyHint();
                        }
                ));
    }

    /**
     * 显示空提示（无数据/加载失败时）
     */
    private void showEmptyHint() {
        // Hides the list and shows the hint; the success branch of loadAllLearnedWords reverses
        // both.
        binding.recyclerLearnedWord.setVisibility(View.GONE);
        binding.noLearn.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_learned_word;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queries still running for this view deliver nothing once it is gone.
        disposables.clear();
    }
}
