/*
 * Lists the user's word books from the local database, each with a word count, and lets the user
 * pick one book as the active one. showList runs on every resume: it reads all StudyStat rows on
 * an IO thread, counts the cached words whose type matches each row's book type, and refills the
 * adapter on the main thread. Tapping an item opens a confirm dialog. Confirming rewrites the
 * status flags so that only the tapped row has status 1, saves all rows, and reloads.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.databinding.FraStacksMineBinding;
import com.prilania.new_study_english.ui.mime.adapter.StacksAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StacksMineFragment extends BaseFragment<FraStacksMineBinding, BasePresenter> {
    private StacksAdapter adapter;
    /**
     * Receives a fresh copy of the rows on each load. It is cleared and refilled in place rather
     * than replaced.
     */
    private List<StudyStat> list;
    public static StacksMineFragment newInstance() {
        return new StacksMineFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on the adapter that initView creates. The position is later used as an index into
        // a new database read, so it assumes the database returns rows in the same order the
        // adapter shows them.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                // 使用自定义布局
                View dialogView = LayoutInflater.from(mContext)
                        .inflate(R.layout.dialog_change_book, null);
                TextView tvMessage = dialogView.findViewById(R.id.tv_message);
                Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

                // 设置文本
                tvMessage.setText("确定切换学习这本书吗？");

                // 创建 Dialog
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setView(dialogView)
                        .create();

                // 设置按钮点击事件
                btnCancel.setOnClickListener(v -> dialog.dismiss());
                // Passes the dialog along so changeBook can dismiss it only after the update is
                // saved.
                btnConfirm.setOnClickListener(v->changeBook(position,dialog,v));
                // 显示
                dialog.show();
            }
        });
    }
    /**
     * Reads and writes the database on the calling thread, which here is the main thread from the
     * button click, unlike showList.
     */
    private void changeBook(int position,AlertDialog dialog,View v){
        List<StudyStat> lits=DatabaseManager.getInstance(mContext).getStatsWordDao().getAll();
        // Resets every active row before the chosen one is set. For example, statuses [1,0,0] with
        // position 2 become [0,0,1].
        for (int i=0;i<lits.size();i++){
            if (lits.get(i).getStatus()==1){
                lits.get(i).setStatus(0);
            }
        }
        lits.get(position).setStatus(1);
        // Writes back the whole list, so both the cleared rows and the newly active row are saved
        // in one call.
        DatabaseManager.getInstance(mContext).getStatsWordDao().update(lits);
        // Reloads so the list reflects the new active book.
        showList();
        ToastUtils.showShort("切换成功");
        dialog.dismiss();
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        adapter = new StacksAdapter(mContext, list, R.layout.item_mine_book);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_stacks_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up word-cache or database changes made on other screens.
        showList();
    }

    private void showList() {
        // Emits one fully counted list and then completes, so the consumer runs once per call.
        Observable.create(new ObservableOnSubscribe<List<StudyStat>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StudyStat>> emitter) throws Exception {
                List<StudyStat> datas = DatabaseManager.getInstance(mContext).getStatsWordDao().getAll();
                List<EnglishWord> wordsAll = com.prilania.new_study_english.widget.view.WordCache.getInstance().getWords();
                for (StudyStat o : datas) {
                    String Id = o.getBookType();
                    long nums = 0;
                    // Before the word cache is filled, every book gets a count of 0 instead of
                    // failing.
                    if (wordsAll == null || wordsAll.isEmpty()) {
                        nums = 0;
                    } else {
                        for (int i = 0; i < wordsAll.size(); i++) {
                            // Exact string match between the book type and the word type. For
                            // example, if 3 of 10 cached words have a book's type, that book's
                            // count is 3.
                            if (Id.equals(wordsAll.get(i).getType())) {
                                nums++;
                            }
                        }
                    }
                    o.setCount(nums);
                }
                emitter.onNext(datas);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StudyStat>>() {
        @Override
        public void accept(List<StudyStat> datas) throws Exception {
            // Refills the local list before passing it to the adapter, which keeps the field and
            // the adapter's data in step.
            list.clear();
            list.addAll(datas);
            adapter.addAllAndClear(list);
        }
        }, err -> Log.e("加载书库失败", err.getMessage()));
    }
}
