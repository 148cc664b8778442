/*
 * Shows eight fixed word books with their word counts and lets the user open a book's word list or
 * add it to, or remove it from, a personal library kept in the StatsWord table. initView starts
 * one presenter request, and queryJsonSuccess turns the returned word list into per-book totals
 * (the countN fields) and stores the words. showlist then reads how many library rows exist for
 * each book name (the mycountN fields) and sets each zt icon. Tapping a zt icon runs the matching
 * addN method, which deletes the book's rows or adds a new one. When some book is already current,
 * adding first asks through dialogChange, and the added book becomes the only one with status 1.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BookChangeEvent;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.databinding.FraStacksAllBinding;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.JsonQueryView;
import com.prilania.new_study_english.ui.mime.main.JsonQueryPresenter;
import com.prilania.new_study_english.ui.mime.word.WordListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StacksAllFragment extends BaseFragment<FraStacksAllBinding, BasePresenter> implements JsonQueryView{
    /**
     * Created in initView with this fragment as its view, so results come back through
     * queryJsonSuccess, queryBaiduKeySuccess and hideLoading.
     */
    private JsonQueryPresenter presenter;
    /**
     * Replaced in full, by clear then addAll, on each successful download, so it holds only the
     * latest list and never a merge of several.
     */
    List<EnglishWord> eLish = new ArrayList<>();
    /**
     * countN is the number of words of book N in the downloaded list. mycountN is what countByBookType
     * returns for that book's name, and zero selects the add path.
     */
    private long count1;
    private long mycount1;
    private long count2;
    private long mycount2;
    private long count3;
    private long mycount3;
    private long count4;
    private long mycount4;
    private long count5;
    private long mycount5;
    private long count6;
    private long mycount6;
    private long count7;
    private long mycount7;
    private long count8;
    private long mycount8;
    /**
     * Toggles the first book in the library: mycount1 as last read by showlist picks the path.
     * Zero builds a new StudyStat with status 1 and learned count 0, and nonzero deletes every row
     * for the book's name.
     */
    private void add1() {
        if (mycount1 == 0){
            // The icon switches to aa_sk_ic5 at once, before the database is checked or the user
            // confirms. showlist later sets it again from the real row count.
            binding.zt1.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("中考英语");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            // findCurrent runs on the io scheduler. observeOn moves the result to the main thread,
            // so the callback is queued and runs only after the current click handler, including
            // the showlist call in onClickCallback, has returned.
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"中考英语",binding.zt1);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("中考英语");
                            // The insert follows the reset, so getAll inside the reset never sees
                            // this row. It keeps status 1 while every older row is set to 0.
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt1.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("中考英语");
                            EventBus.getDefault().post(dadd);
                            // Re-reads mycount1 after the insert, so the next tap on zt1 takes the
                            // delete path.
                            showlist();
                        }
                    }, throwable -> {
                        // Only logs the error. Nothing is inserted, and the icon keeps the image
                        // set above until showlist runs again.
                        Log.e("add1", "检查当前学习书籍失败：" + throwable.getMessage());
                    });
        }else {
            // Delete path. deleteByBookType removes every row with this name, so a book that
            // somehow has two rows is fully removed in one tap.
            binding.zt1.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("中考英语");
            ToastUtils.showShort("已从我的书库中删除");
            // The event carries null, not the removed book's name. onClickCallback calls showlist
            // right after, so mycount1 drops back to zero.
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1, but for the second book name, mycount2 and zt2. The setters run in a
     * different order with the same values.
     */
    private void add2() {
        if (mycount2 == 0){
            binding.zt2.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setBookType("高考英语");
            book.setLearnedCount(0);
            book.setDailyTime("");
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"高考英语",binding.zt2);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("高考英语");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt2.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("高考英语");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt2.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("高考英语");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1 for the third book name, driven by mycount3 and shown on zt3.
     */
    private void add3() {
        if (mycount3 == 0){
            binding.zt3.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("英语四级");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"英语四级",binding.zt3);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("英语四级");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt3.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("英语四级");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt3.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("英语四级");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1 for the fourth book name, driven by mycount4 and shown on zt4.
     */
    private void add4() {
        if (mycount4 == 0){
            binding.zt4.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("英语六级");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"英语六级",binding.zt4);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("英语六级");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt4.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("英语六级");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt4.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("英语六级");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1 for the fifth book name, driven by mycount5 and shown on zt5.
     */
    private void add5() {
        if (mycount5 == 0){
            binding.zt5.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("专四考试");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"专四考试",binding.zt5);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("专四考试");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt5.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("专四考试");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt5.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("专四考试");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1 for the sixth book name, driven by mycount6 and shown on zt6.
     */
    private void add6() {
        if (mycount6 == 0){
            binding.zt6.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("专八考试");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"专八考试",binding.zt6);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("专八考试");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt6.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("专八考试");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt6.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("专八考试");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1 for the seventh book name, driven by mycount7 and shown on zt7.
     */
    private void add7() {
        if (mycount7 == 0){
            binding.zt7.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("雅思考试");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"雅思考试",binding.zt7);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("雅思考试");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt7.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("雅思考试");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt7.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("雅思考试");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }
    /**
     * Same flow as add1 for the eighth book name, driven by mycount8 and shown on zt8.
     */
    private void add8() {
        if (mycount8 == 0){
            binding.zt8.setImageResource(R.mipmap.aa_sk_ic5);
            StudyStat book = new StudyStat();
            book.setDailyTime("");
            book.setBookType("托福考试");
            book.setLearnedCount(0);
            book.setEndTime("");
            book.setStatus(1);
            hasCurrentStudyBook()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasCurrent -> {
                        if (hasCurrent) {
                            dialogChange(book,"托福考试",binding.zt8);
                        } else {
                            // 没有当前学习的书，直接添加并设为当前学习
                            resetOtherBooksStartStudy("托福考试");
                            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
                            binding.zt8.setImageResource(R.mipmap.aa_sk_ic5);
                            ToastUtils.showShort("已添加至我的书库并设为当前学习");
                            BookChangeEvent dadd = new BookChangeEvent("托福考试");
                            EventBus.getDefault().post(dadd);
                            showlist();
                        }
                    });
        }else {
            binding.zt8.setImageResource(R.mipmap.aa_sk_ic4);
            DatabaseManager.getInstance(mContext).getStatsWordDao().deleteByBookType("托福考试");
            ToastUtils.showShort("已从我的书库中删除");
            BookChangeEvent dadd = new BookChangeEvent(null);
            EventBus.getDefault().post(dadd);
        }
    }

    /**
     * Asks whether to make book the current one when another book already is. Only confirm writes
     * anything. Cancel just closes the dialog, leaving the icon set earlier by addN until showlist
     * resets it from the database.
     */
    private void dialogChange(StudyStat book, String bookName, ImageView bookImage) {
        // 加载自定义布局
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_book, null);

        // 设置提示文字
        TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        // Every caller passes a book whose type equals bookName, so the message and the stored
        // name agree.
        tvMessage.setText("是否切换至【"+book.getBookType()+"】？");

        // 获取按钮并设置监听器
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        // The buttons belong to the inflated layout, not to the builder. Each listener must
        // therefore dismiss the dialog itself.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // The reset runs before insert(book). The book passed there carries status 1 and so is
            // not among the books set to 0 here.
            resetOtherBooksStartStudy(bookName);

            // Runs on the main thread inside the click listener, as do the reset above and the
            // count queries in showlist.
            DatabaseManager.getInstance(mContext).getStatsWordDao().insert(book);
            bookImage.setImageResource(R.mipmap.aa_sk_ic5);
            ToastUtils.showShort("已添加至我的书库并设为当前学习");
            // Unlike the delete path, the event here carries the name of the book just made
            // current.
            BookChangeEvent dadd = new BookChangeEvent(bookName);
            EventBus.getDefault().post(dadd);
            // Refreshes the mycount fields, so the next tap on this book's zt icon removes it.
            showlist();
            dialog.dismiss();
        });

        // Nothing waits for the dialog. The addN callback that opened it has already returned, and
        // the result is applied only inside the confirm listener.
        dialog.show();
    }
    /**
     * Emits true when findCurrent() returns a non-empty list, and false when it returns null or an empty
     * one. The query runs on the io scheduler, so callers add observeOn(mainThread) before
     * touching views.
     */
    private Observable<Boolean> hasCurrentStudyBook() {
        // The query runs only when the Observable is subscribed, and each subscribe runs it again.
        // It emits exactly one value and then completes. An exception thrown by findCurrent inside
        // create is delivered as onError.
        return Observable.<Boolean>create(emitter -> {
            List<StudyStat> books = DatabaseManager.getInstance(mContext)
                    .getStatsWordDao().findCurrent();
            emitter.onNext(books != null && !books.isEmpty());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }
    /**
     * Takes no arguments and puts nothing in a Bundle. All state comes from initView and the
     * database.
     */
    public static StacksAllFragment newInstance() {
        return new StacksAllFragment();
    }

    /**
     * 将除目标书籍外的其他所有书籍的status设置为0
     */
    private void resetOtherBooksStartStudy(String targetName) {
        // 1. 查询所有书籍
        List<StudyStat> allBooks = DatabaseManager.getInstance(mContext)
                .getStatsWordDao().getAll();

        // 2. 循环修改状态
        for (StudyStat book : allBooks) {
            // targetName must not be null, because it is the receiver of equals. A book whose
            // getBookType() is null never matches and is reset to 0.
            if (!targetName.equals(book.getBookType())) {
                // Only status changes. Other fields such as the learned count stay as loaded.
                book.setStatus(0);
            }
        }

        // All books are written back in one update call, including the target, whose status is left
        // as it was.
        DatabaseManager.getInstance(mContext)
                .getStatsWordDao().update(allBooks);
    }
    /**
     * The countN labels show zero until a download succeeds, because long fields start at 0. The
     * eight icons are then set from fresh database counts: aa_sk_ic4 when a book has no rows,
     * aa_sk_ic5 otherwise.
     */
    private void showlist(){
        binding.num1.setText("共"+count1+"词");
        binding.num2.setText("共"+count2+"词");
        binding.num3.setText("共"+count3+"词");
        binding.num4.setText("共"+count4+"词");
        binding.num5.setText("共"+count5+"词");
        binding.num6.setText("共"+count6+"词");
        binding.num7.setText("共"+count7+"词");
        binding.num8.setText("共"+count8+"词");
        // These queries decide the next tap's path in each addN. For example, if countByBookType
        // returns 1 for the third name, zt3 shows aa_sk_ic5 and the next tap runs add3's delete
        // path.
        mycount1 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("中考英语");
        mycount2 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("高考英语");
        mycount3 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("英语四级");
        mycount4 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("英语六级");
        mycount5 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("专四考试");
        mycount6 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("专八考试");
        mycount7 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("雅思考试");
        mycount8 = DatabaseManager.getInstance(mContext).getStatsWordDao().countByBookType("托福考试");
        if (mycount1 == 0){
            binding.zt1.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt1.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount2 == 0){
            binding.zt2.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt2.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount3 == 0){
            binding.zt3.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt3.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount4 == 0){
            binding.zt4.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt4.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount5 == 0){
            binding.zt5.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt5.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount6 == 0){
            binding.zt6.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt6.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount7 == 0){
            binding.zt7.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt7.setImageResource(R.mipmap.aa_sk_ic5);
        }
        if (mycount8 == 0){
            binding.zt8.setImageResource(R.mipmap.aa_sk_ic4);
        }else {
            binding.zt8.setImageResource(R.mipmap.aa_sk_ic5);
        }
    }
    /**
     * Opens WordListActivity with the book name as the string extra WORD_TYPE. The same name also
     * serves as a type value in the downloaded words and as a StudyStat book type.
     */
    private void skipToWordList(String wordType) {
        Intent intent = new Intent(mContext, WordListActivity.class);
        intent.putExtra("WORD_TYPE", wordType);
        startActivity(intent);
    }
    /**
     * Hands the layout binding a listener that forwards to onClickCallback. Which views use it is
     * set in the layout.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The presenter reports back through the JsonQueryView methods this fragment implements. The
        // result of the request below reaches queryJsonSuccess.
        presenter = new JsonQueryPresenter(this);
        // Issues the request once each time initView runs. A later success recounts from scratch
        // instead of adding to earlier totals.
        presenter.queryJson("http://resource.vendor.example/data/getOssUrlByDataId?dataId=ROYABDVU1050088883280424960");
    }

    /**
     * The img, num and type views with the same index all open the word list of the same book. For
     * example, img4, num4 and type4 all pass the fourth name. The zt views toggle library
     * membership instead.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        if (id == R.id.img1) {
            skipToWordList("中考英语");

        } else if (id == R.id.img2) {
            skipToWordList("高考英语");

        } else if (id == R.id.img3) {
            skipToWordList("英语四级");

        } else if (id == R.id.img4) {
            skipToWordList("英语六级");

        } else if (id == R.id.img5) {
            skipToWordList("专四考试");

        } else if (id == R.id.img6) {
            skipToWordList("专八考试");

        } else if (id == R.id.img7) {
            skipToWordList("雅思考试");

        } else if (id == R.id.img8) {
            skipToWordList("托福考试");

        } else if (id == R.id.num1) {
            skipToWordList("中考英语");

        } else if (id == R.id.num2) {
            skipToWordList("高考英语");

        } else if (id == R.id.num3) {
            skipToWordList("英语四级");
        } else if (id == R.id.num4) {
            skipToWordList("英语六级");
        } else if (id == R.id.num5) {
            skipToWordList("专四考试");
        } else if (id == R.id.num6) {
            skipToWordList("专八考试");
        } else if (id == R.id.num7) {
            skipToWordList("雅思考试");
        } else if (id == R.id.num8) {
            skipToWordList("托福考试");
        } else if (id == R.id.type1) {
            skipToWordList("中考英语");
        } else if (id == R.id.type2) {
            skipToWordList("高考英语");
        } else if (id == R.id.type3) {
            skipToWordList("英语四级");
        } else if (id == R.id.type4) {
            skipToWordList("英语六级");
        } else if (id == R.id.type5) {
            skipToWordList("专四考试");
        } else if (id == R.id.type6) {
            skipToWordList("专八考试");
        } else if (id == R.id.type7) {
            skipToWordList("雅思考试");
        } else if (id == R.id.type8) {
            skipToWordList("托福考试");

        } else if (id == R.id.zt1) {
            add1();
            // Runs before the add path's asynchronous result arrives, so in that case it still
            // reads the old row count. The delete path has already run by now, so this call shows
            // the removal.
            showlist();

        } else if (id == R.id.zt2) {
            add2();
            showlist();

        } else if (id == R.id.zt3) {
            add3();
            showlist();

        } else if (id == R.id.zt4) {
            add4();
            showlist();

        } else if (id == R.id.zt5) {
            add5();
            showlist();

        } else if (id == R.id.zt6) {
            add6();
            showlist();

        } else if (id == R.id.zt7) {
            add7();
            showlist();

        } else if (id == R.id.zt8) {
            add8();
            showlist();

        }
    }

    /**
     * Re-reads the row counts on each resume, so the icons match library rows changed while the
     * fragment was not showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        showlist();
    }

    /**
     * Converts the presenter result to words, stores them in the database, WordCache and eLish,
     * and counts them per book name before refreshing the labels. Any exception in these steps,
     * including from the DAO, ends in the catch block.
     */
    @Override
    public void queryJsonSuccess(Object obj, String path) {
        try {
            // 使用Gson解析JSON
            Gson gson = new Gson();
            // obj arrives untyped, so it is written back to JSON and parsed again with a TypeToken
            // to get List<EnglishWord>.
            String json = gson.toJson(obj);
            // Logs the whole payload at debug level on each success, so its size grows with the
            // word list.
            Log.d("原始JSON数据: ", json);
            Type listType = new TypeToken<List<EnglishWord>>(){}.getType();
            // Malformed or mismatched JSON throws here and is handled by the catch block below,
            // leaving the counts as they were.
            List<EnglishWord> words = gson.fromJson(json, listType);

            // 检查解析结果
            if (words == null || words.isEmpty()) {
                ToastUtils.showShort("未获取到单词数据");
                // An empty or null list returns before the counts are reset, so the labels keep
                // their previous totals.
                return;
            }

            // 保存到数据库
            DatabaseManager.getInstance(mContext).getEnglishDao().insert(words);

            // 更新全局数据列表
            com.prilania.new_study_english.widget.view.WordCache.getInstance().setWords(words);

            // 更新本地缓存
            eLish.clear();
            eLish.addAll(words);

            // 重置计数
            count1 = 0;
            count2 = 0;
            count3 = 0;
            count4 = 0;
            count5 = 0;
            count6 = 0;
            count7 = 0;
            count8 = 0;

            // 遍历单词，根据type增加对应计数
            for (EnglishWord word : words) {
                String type = word.getType();
                if (type == null) continue;

                // Switching on a String compares by equals, so a name must match exactly,
                // including any spaces, to be counted.
                switch (type) {
                    case "中考英语": count1++; break;
                    case "高考英语": count2++; break;
                    case "英语四级": count3++; break;
                    case "英语六级": count4++; break;
                    case "专四考试": count5++; break;
                    case "专八考试": count6++; break;
                    case "雅思考试": count7++; break;
                    case "托福考试": count8++; break;
                    default: Log.d("未知单词类型", type);
                }
            }

            // 更新UI显示
            showlist();

        } catch (Exception e) {
            Log.e("数据解析失败", e.getMessage());
            ToastUtils.showShort("数据加载失败");
        }
    }

    /**
     * Required by the view interface and left empty, so this fragment ignores that result.
     */
    @Override
    public void queryBaiduKeySuccess(List<com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity> baiduKeys) {

    }

    /**
     * Left empty, so this fragment shows no loading state to hide.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * The layout must contain every view the binding uses here: img, num, type and zt for indices
     * 1 to 8.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_stacks_all;
    }
}
