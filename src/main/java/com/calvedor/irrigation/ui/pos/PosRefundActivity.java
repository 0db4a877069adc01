/*
 * Lets the user search POS payment records by keyword, load more pages as the list scrolls, and
 * refund a chosen payment. loadPage fetches a page on a background thread through
 * runOnSingleThread, then updates the adapter and the paging state on the UI thread; isLoading,
 * hasMore and pageIndex keep requests from overlapping. Tapping a record stores it in
 * mRefundingItem and starts PosPay.startRefund. onActivityResult reads the outcome, builds a copy
 * marked 退货 with the refund trade details, sends it to the server and removes the row on success.
 */
package com.calvedor.irrigation.ui.pos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityPosRefundBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.FPosPaymentResult;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.PosStatus;
import com.calvedor.irrigation.models.PosTrade;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.utils.GsonEx;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/app/pos_refund")
public class PosRefundActivity extends ActivityBase {

    private ActivityPosRefundBinding binding;
    private PosRefundAdapter adapter;

    /**
     * An empty keyword blocks loading, so nothing loads until a search runs.
     */
    private String queryKeyword = "";
    /**
     * One-based number of the next page to fetch; it goes up only after a successful fetch.
     */
    private int pageIndex = 1;
    private boolean isLoading = false;
    /**
     * Goes up with every search, so results of a request started for an earlier search are dropped.
     */
    private int loadGeneration = 0;
    private boolean hasMore = true;
    /**
     * Set just before the refund starts and consumed in onActivityResult; kept in the saved state
     * when the screen is rebuilt while the terminal's refund app is in front.
     */
    private FPosPaymentResult mRefundingItem;

    public static void show(Context context) {
        ARouter.getInstance().build("/app/pos_refund")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.pos_refund);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("refundingItem", GsonEx.create().toJson(mRefundingItem));
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPosRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState != null)
            mRefundingItem = GsonEx.create().fromJson(savedInstanceState.getString("refundingItem"), FPosPaymentResult.class);
        ARouter.getInstance().inject(this);

        adapter = new PosRefundAdapter(this::onRefund);
        binding.posRefundList.setLayoutManager(new LinearLayoutManager(this));
        binding.posRefundList.setAdapter(adapter);

        binding.searchButton.setOnClickListener(v -> search());
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        binding.posRefundList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reacts only to downward scrolling. When the last position is visible (for
                // example total 20 and lastVisible 19), the next page loads unless a load is
                // already running or no pages remain.
                if (dy <= 0) return;
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) return;
                int total = lm.getItemCount();
                int lastVisible = lm.findLastVisibleItemPosition();
                if ((lastVisible + 1) >= total && !isLoading && hasMore) {
                    loadPage();
                }
            }
        });

        // This first call returns at once, because the keyword is still empty.
        loadPage();
    }

    private void search() {
        queryKeyword = binding.searchInput.getText().toString().trim();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
        // The keyboard is hidden even for an empty keyword, but then the current list and paging
        // state are left as they were.
        if (queryKeyword.isEmpty()) return;
        adapter.clear();
        pageIndex = 1;
        hasMore = true;
        loadGeneration++;
        isLoading = false;
        loadPage();
    }

    private void loadPage() {
        if (queryKeyword.isEmpty() || isLoading || !hasMore) return;
        isLoading = true;
        // Captured before the request, so the scroll to the top happens only for the first page of
        // a new search.
        boolean resetOnSuccess = pageIndex == 1;
        final int generation = loadGeneration;
        adapter.setFooterState(true, hasMore);
        runOnSingleThread(() -> {
            ResultT<PageT<FPosPaymentResult>> result = WebService.instance().GetPosPaymentResults(this, queryKeyword, pageIndex);
            // On failure pageIndex and hasMore stay unchanged, so the next scroll retries the same
            // page.
            if (result.isFail()) {
                runOnUiThread(() -> {
                    if (generation != loadGeneration) return;
                    Messages.onError(this, result.getMessage());
                    isLoading = false;
                    adapter.setFooterState(false, hasMore);
                });
                return;
            }

            List<FPosPaymentResult> list = result.getBody().getItems();
            // Paging stops at the first empty page; a short page still counts as having more.
            boolean hasNext = !list.isEmpty();
            runOnUiThread(() -> {
                if (generation != loadGeneration) return;
                if (hasNext) adapter.append(list);
                hasMore = hasNext;
                pageIndex++;
                isLoading = false;
                adapter.setFooterState(false, hasNext);
                // post delays the scroll until the list has handled the newly appended rows.
                if (resetOnSuccess)
                    binding.posRefundList.post(() -> binding.posRefundList.scrollToPosition(0));
            });
        });
    }

    private void onRefund(FPosPaymentResult item) {
        BigDecimal amountYuan = item.getAmountYuan();
        // A null or non-positive yuan amount stops the refund with an error. The value sent to the
        // terminal is getAmount, not the yuan value.
        if (amountYuan == null || amountYuan.compareTo(BigDecimal.ZERO) <= 0) {
            Messages.onError(this, getString(R.string.pos_pay_invalid_amount));
            return;
        }
        mRefundingItem = item;
        PosPay.startRefund(this, item.getAmount(), tradeDate(item.getCreateTime()), item.getTraceNo(), item.getReferenceNo());
    }

    /**
     * Gives the trade date as yyyyMMdd from the payment's creation time, or PosPay.today() when no
     * time was recorded.
     */
    private static String tradeDate(Date date) {
        if (date == null) return PosPay.today();
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the POS refund started by PosPay.startRefund
        if (requestCode != PosPay.REQUEST_REFUND) return;
        // Read and cleared before the result is parsed, so a stored item is used by one result
        // only.
        FPosPaymentResult target = mRefundingItem;
        mRefundingItem = null;

        PosPay.PosPayResult result = PosPay.parseResult(resultCode, data);
        // A failed or canceled refund shows its reason, or the canceled message when no reason is
        // given, and nothing is sent to the server.
        if (!result.success) {
            String reason = result.failReason;
            Messages.onError(this, reason == null || reason.isEmpty() ? getString(R.string.pos_pay_canceled) : reason);
            return;
        }

        runOnSingleThread(() -> {
            PosTrade trade = result.trade;
            // Builds from a copy of the original: the status becomes 退货, the refund fields come
            // from the terminal trade, and the creation time is set to now. The server gets both
            // the original and this copy.
            FPosPaymentResult saved = new FPosPaymentResult(target);
            saved.setPosStatus(PosStatus.退货);
            saved.setRefundAmount(trade.getAmount());
            saved.setRefundTraceNo(trade.getTraceNo());
            saved.setRefundReferenceNo(trade.getReferenceNo());
            saved.setRefundCardNo(trade.getCardNo());
            saved.setRefundType(trade.getType());
            saved.setRefundIssue(trade.getIssue());
            saved.setRefundBatchNo(trade.getBatchNo());
            saved.setRefundTerminalId(trade.getTerminalId());
            saved.setRefundMerchantId(trade.getMerchantId());
            saved.setRefundMerchantName(trade.getMerchantName());
            saved.setCreateTime(new Date());

            ResultT<FPosPaymentResult> savedResult = WebService.instance().RefundAgrOrder_Pos(this, target.getOrder().getID(), target.getId(), target, saved);
            // If saving fails, an error is shown and the row stays in the list.
            if (savedResult.isFail()) {
                runOnUiThread(() -> Messages.onError(this, savedResult.getMessage()));
                return;
            }
            runOnUiThread(() -> {
                Messages.onSuccess(this, getString(R.string.pos_refund_success));
                adapter.removeItem(target);
            });
        });
    }
}
