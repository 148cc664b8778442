/*
 * Shows every saved study diary in a list, lets the user delete one entry or clear them all, and
 * opens the editor for a chosen entry. initView builds the adapter with two callbacks, one for the
 * delete dialog and one for jumping to the editor, and then loads the data. onResume loads again.
 * Each database read or delete runs on an RxJava io thread. Its result is applied on the main
 * thread to the shared diaryList, followed by adapter.updateData and a toggle of the noRecord
 * empty-state view.
 */
package com.prilania.new_study_english.ui.mime.diary;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;
import com.prilania.new_study_english.databinding.ActivityRecordBinding;
import com.prilania.new_study_english.ui.mime.adapter.DiaryRecordAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.dao.DiaryDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class RecordActivity extends WrapperBaseActivity<ActivityRecordBinding, BasePresenter> {
    private DiaryRecordAdapter adapter;
    /**
     * The same list object is handed to the adapter at construction and on every updateData call.
     * It is only cleared, refilled or trimmed in place, inside main-thread subscribers.
     */
    private List<Diary> diaryList = new ArrayList<>();
    /**
     * Assigned in initView before the first load. Every load, single delete and clear-all
     * dereferences it.
     */
    private DiaryDao diaryDao; // 日记数据库DAO

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_record);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 获取日记DAO
        diaryDao = DatabaseManager.getInstance(this).getDiaryDao();

        // 标题栏配置
        initToolBar("全部学习日记");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // 适配器初始化（传入删除和跳转点击回调）
        adapter = new DiaryRecordAdapter(this, diaryList,
                this::showDeleteDialog, // 删除回调
                this::jumpToEditDiary   // 跳转编辑回调
        );
        binding.recyclerRecord.setAdapter(adapter);

        // RecyclerView布局配置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Adds an ItemDecorationPading built with the value 10 to space the rows of the list.
        binding.recyclerRecord.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerRecord.setLayoutManager(layoutManager);
        binding.recyclerRecord.setAdapter(adapter);
        // 加载日记数据
        loadDiaryData();
    }

    // 加载日记数据（在onResume中也会调用）
    private void loadDiaryData() {
        // The emitted true is only a trigger and its value is ignored. The map step runs the query
        // on the io thread.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .map(flag -> {
                    try {
                        // blockingFirst waits for getAll's first emission. If the stream completes
                        // without one, it throws NoSuchElementException, which is caught below to
                        // yield an empty list. Any other exception goes to the error handler.
                        List<Diary> list = diaryDao.getAll().blockingFirst();
                        Log.d("LoadDiary", "查询到日记数量：" + (list != null ? list.size() : 0));
                        return list;
                    } catch (NoSuchElementException e) {
                        // 空结果时返回空列表（避免空指针）
                        Log.d("LoadDiary", "数据库无数据，返回空列表");
                        return new ArrayList<Diary>(); // 显式指定泛型，避免推断错误
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The list is refilled in place, and a null result leaves it empty. For
                    // example, 3 stored diaries give 3 rows and hide noRecord, while 0 diaries
                    // show it.
                    diaryList.clear();
                    if (list != null) {
                        diaryList.addAll(list);
                    }
                    adapter.updateData(diaryList);
                    // 控制空状态显示
                    binding.noRecord.setVisibility(diaryList.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    // On failure, diaryList and the adapter keep their previous contents, but
                    // noRecord is still made visible.
                    Log.e("LoadDiaryError", "加载失败：" + throwable.getMessage());
                    binding.noRecord.setVisibility(View.VISIBLE);
                });
    }

    // 跳转至编辑页面（传递当前日记数据）
    private void jumpToEditDiary(Diary diary) {
        // The editor receives the diary's id, content and images under the keys diary_id,
        // diary_content and diary_imgs. The receiving side must read the same keys.
        Intent intent = new Intent(this, EditDiaryActivity.class);
        // 传递日记ID
        intent.putExtra("diary_id", diary.getId());
        // 传递日记文本
        intent.putExtra("diary_content", diary.getContent());
        // 传递日记图片
        intent.putExtra("diary_imgs", diary.getImgs());
        startActivity(intent);
    }

    // 展示单个日记删除确认弹窗
    private void showDeleteDialog(Diary diary) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_one, null);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Confirm starts the asynchronous delete and closes the dialog at once. The outcome is
        // reported later by a toast.
        btnConfirm.setOnClickListener(v -> {
            // 删除数据库中的数据
            deleteSingleDiary(diary);
            dialog.dismiss();
        });
        dialog.show();
    }

    // 执行单个日记删除
    private void deleteSingleDiary(Diary diary) {
        // doOnNext deletes on the io thread and passes the same Diary object downstream.
        // List.remove(Object) then matches it by equals. If delete throws, the error branch runs
        // and the list is left unchanged.
        Observable.just(diary)
                .subscribeOn(Schedulers.io())
                .doOnNext(diaryDao::delete) // 异步删除
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    // 更新列表
                    diaryList.remove(d);
                    adapter.updateData(diaryList);
                    // 控制空状态显示
                    binding.noRecord.setVisibility(diaryList.isEmpty() ? View.VISIBLE : View.GONE);
                    ToastUtils.showShort("删除成功");
                }, throwable -> {
                    Log.e("DeleteError", "删除失败：" + throwable.getMessage());
                    ToastUtils.showShort("删除失败，请重试");
                });
    }

    // 展示全部清空确认弹窗
    private void clearAllDiaries() {
        // Only shows the confirmation dialog. The rows are removed only when its confirm button is
        // pressed.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_all, null);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // deleteAll runs on the io thread. On success the local list is cleared and the empty
        // state shown without re-querying.
        btnConfirm.setOnClickListener(v -> {
            // 清空数据库中的所有数据
            Observable.just(true)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(flag -> diaryDao.deleteAll()) // 异步清空
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(flag -> {
                        // 清空成功后更新UI
                        diaryList.clear();
                        adapter.updateData(diaryList);
                        binding.noRecord.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("所有日记已清空");
                    }, throwable -> {
                        Log.e("ClearError", "清空失败：" + throwable.getMessage());
                        ToastUtils.showShort("清空失败，请重试");
                    });
            // Dismissed right after subscribing, before deleteAll has finished.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the tv_clear view is handled, and clicks from any other id are ignored.
        int id = v.getId();
        if (id == R.id.tv_clear) {
            clearAllDiaries();
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so edits made in EditDiaryActivity show up on return.
        super.onResume();
        // 页面恢复时刷新数据
        loadDiaryData();
    }
}
