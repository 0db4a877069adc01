/*
 * Searches unpaid water bills by keyword, pays one through a POS card-payment activity, and
 * records the payment with the server. A search clears the list and fetches results on the single
 * background thread, and every UI change returns through runOnUiThread. When the adapter reports a
 * chosen item, onAction stores the item, order-account kind and amount in fields and starts the
 * payment. onActivityResult reads those fields back, reports the trade through InsertAgrOrder_Pos,
 * and removes the paid item on success. The isLoading and hasMore flags guard loadPage so that at
 * most one request per search runs at a time, and responses from an earlier search are ignored.
 */
package com.calvedor.irrigation.ui.pos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityPosBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.FWaterInfoWithHtmlInfos;
import com.calvedor.irrigation.models.OrderAccountKind;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.utils.GsonEx;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/app/pos")
public class PosActivity extends ActivityBase {
    /**
     * Opens this screen through ARouter with the enter and exit animations, and
     * LoginNavigationCallback receives the navigation outcome.
     */
    public static void show(Context context) {
        ARouter.getInstance()
                .build("/app/pos")
                .withTransition(com.calvedor.irrigation.R.anim.animation_activity_enter, com.calvedor.irrigation.R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected String getActivityTitle() {
        return getString(com.calvedor.irrigation.R.string.pos);
    }

    private ActivityPosBinding binding;
    private PosAdapter adapter;
    private String queryKeyword = "";
    private int pageIndex = 1;
    private boolean isLoading = false;
    private boolean hasMore = true;
    private int searchGeneration = 0;
    /**
     * These three fields carry the pending payment from onAction to onActivityResult, through the
     * saved state when the screen is rebuilt while the terminal's payment app is in front.
     */
    private FWaterInfoWithHtmlInfos mPayingItem;
    private OrderAccountKind payingKind;
    private BigDecimal amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState != null) {
            mPayingItem = GsonEx.create().fromJson(savedInstanceState.getString("payingItem"), FWaterInfoWithHtmlInfos.class);
            payingKind = (OrderAccountKind) savedInstanceState.getSerializable("payingKind");
            amount = (BigDecimal) savedInstanceState.getSerializable("amount");
        }

        // Arouter注入
        ARouter.getInstance().inject(this);

        adapter = new PosAdapter((infos, kind, amount)-> {
            onAction(infos, kind, amount);
        });
        binding.posList.setLayoutManager(new LinearLayoutManager(this));
        binding.posList.setAdapter(adapter);

        binding.searchButton.setOnClickListener(b -> search());

        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        binding.posList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Only downward scrolls are checked. Loading starts once the last item is visible,
                // no load is running and hasMore is still true.
                if (dy <= 0)
                    return;

                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                if (lm == null)
                    return;

                int lastVisible = lm.findLastVisibleItemPosition();
                int totalItemCount = lm.getItemCount();

                // 滑到最后一条时加载下一页
                if (lastVisible + 1 >= totalItemCount && !isLoading && hasMore) {
                    loadPage();
                }
            }
        });

        // The keyword is still empty here, so this call returns at once and the list stays empty
        // until a search runs.
        loadPage();
    }

    private void search() {
        queryKeyword = binding.searchInput.getText().toString().trim();
        // For example, "12.5" becomes "12X5" before it is sent.
        queryKeyword = queryKeyword.replace("×", "X")
                .replace("+", "X")
                .replace("-", "X")
                .replace("%", "X")
                .replace(".", "X")
                .replace("@", "X");

        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }

        // An empty keyword leaves the current list and paging state unchanged.
        if (queryKeyword.isEmpty())
            return;

        // Clearing the adapter and resetting the page state makes new results replace the old ones
        // instead of being appended after them.
        adapter.clear();
        pageIndex = 1;
        hasMore = true;
        isLoading = false;
        ++searchGeneration;
        loadPage();
    }

    private void loadPage() {
        if(queryKeyword.isEmpty())
            return;

        if(isLoading || !hasMore)
            return;

        isLoading = true;
        // isFirstPage is captured before the request because pageIndex is incremented when the
        // response arrives.
        boolean isFirstPage = (pageIndex == 1);
        final int generation = searchGeneration;

        adapter.setFooterState(true, hasMore);

        runOnSingleThread(() -> {
            // Only the keyword is sent, not pageIndex, and the whole result is appended at once.
            ResultT<List<FWaterInfoWithHtmlInfos>> result =
                    WebService.instance().GetUnpayWaterInfos(this, queryKeyword);

            if(result.isFail()) {
                runOnUiThread(() -> {
                    if (generation != searchGeneration)
                        return;
                    Messages.onError(this, result.getMessage());

                    isLoading = false;
                    adapter.setFooterState(false, hasMore);
                });
            }
            else {
                List<FWaterInfoWithHtmlInfos> newItems = result.getBody();

                runOnUiThread(()->{
                    if (generation != searchGeneration)
                        return;
                    if(newItems != null) {
                        adapter.append(newItems);
                    }

                    // Every successful response sets hasMore to false, so the scroll listener
                    // triggers no further request until search resets it.
                    hasMore = false;
                    ++pageIndex;
                    isLoading = false;
                    adapter.setFooterState(false, hasMore);

                    if (isFirstPage) {
                        // The scroll is posted so that it runs after the appended rows have been
                        // laid out.
                        binding.posList.post(() ->
                                binding.posList.scrollToPosition(0)
                        );
                    }
                });
            }
        });
    }

    private void onAction(FWaterInfoWithHtmlInfos infos, OrderAccountKind action, BigDecimal amount) {
        // A null, zero or negative amount is rejected before any field is set, so no pending
        // payment is stored for it.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            Messages.onError(this, getString(R.string.pos_pay_invalid_amount));
            return;
        }
        mPayingItem = infos;
        payingKind = action;
        this.amount = amount;
        PosPay.startConsume(this, amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are only passed to super.
        if (requestCode != PosPay.REQUEST_CONSUME) return;

        FWaterInfoWithHtmlInfos infos = mPayingItem;
        // The pending item is cleared before the result is checked, so a failed or cancelled
        // payment drops it. The kind and amount stay set in that case until the next onAction
        // overwrites them.
        mPayingItem = null;

        PosPay.PosPayResult result = PosPay.parseResult(resultCode, data);
        if (!result.success) {
            String reason = result.failReason;
            if (reason == null || reason.isEmpty())
                reason = getString(R.string.pos_pay_canceled);
            Messages.onError(this, reason);
            return;
        }

        OrderAccountKind action = payingKind;
        BigDecimal amt = amount;
        payingKind = null;
        amount = null;

        // The background call uses the local copies, because the fields are already cleared. It
        // sends both the requested amount and the amount reported by the trade.
        runOnSingleThread(() -> {
            ResultT ret = WebService.instance().InsertAgrOrder_Pos(
                    this, action, infos.getID(), amt, result.trade.getAmount(),
                    result.trade.getTraceNo(),
                    result.trade.getReferenceNo(),
                    result.trade.getCardNo(),
                    result.trade.getType(),
                    result.trade.getIssue(),
                    result.trade.getBatchNo(),
                    result.trade.getTerminalId(),
                    result.trade.getMerchantId(),
                    result.trade.getMerchantName()
            );
            if (ret.isFail()) {
                runOnUiThread(() -> Messages.onError(this, ret.getMessage()));
                return;
            }

            runOnUiThread(() -> {
                Messages.onSuccess(this, getString(R.string.pos_pay_success));
                // On success the paid item is removed from the list, so it cannot be paid twice
                // from this screen.
                if(infos != null)
                    adapter.removeItem(infos);
            });
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("payingItem", GsonEx.create().toJson(mPayingItem));
        outState.putSerializable("payingKind", payingKind);
        outState.putSerializable("amount", amount);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
