/*
 * Wraps a SwipeRefreshLayout and a RecyclerView into a paged list that asks its OnLoadListener for
 * one page after another. A pull-down or refresh() clears the adapter, resets to page 1 and loads;
 * scrolling to the last row loads the next page. The caller must answer each load with setLoadEnd,
 * which clears the loading flag and stops the spinner. Both adapter bases delegate to CommonLogic,
 * which keeps the data list plus an optional footer row at the end, and the view drives that
 * footer through IRefreshAdapter.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedor.irrigation.R;

import java.util.ArrayList;
import java.util.List;

public class PolingRefreshView extends LinearLayout {
  /**
   * Page number handed to the next onLoad call; loadData advances it after each request and
   * refresh resets it to 1.
   */
  private int pageIndex = 1;
  /**
   * Set from setLoadEnd; while true, scrolling no longer triggers loads until refresh resets it.
   */
  private boolean isLastPage = false;
  /**
   * True from a load request until setLoadEnd, so scroll events during a pending load do not
   * request another page.
   */
  private boolean isLoading = false;
  private SwipeRefreshLayout RefreshLayout;
  private RecyclerView mRecyclerView;
  private OnLoadListener mOnLoadListener;

  public PolingRefreshView(Context context) {
   super(context);
   init(context);
  }

  public PolingRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public void setOnLoadListener(OnLoadListener loadListener) {
    mOnLoadListener = loadListener;
  }

  public void refresh() {
    RefreshLayout.setRefreshing(true);
    RefreshLayout.setColorSchemeResources(R.color.blue_main);
    // The adapter must implement IRefreshAdapter, which the setAdapter overloads ensure; any other
    // adapter fails this cast.
    IRefreshAdapter adapter = (IRefreshAdapter) mRecyclerView.getAdapter();
    if (adapter == null  ) { return; }
    adapter.clear();
    // Both are reset before loadData so the listener receives page 1 and an earlier last-page stop
    // no longer blocks scroll loading.
    pageIndex = 1;
    isLastPage = false;
    loadData();
  }

  /*************************************************************
   *                   初始化页面布局                           *
   ************************************************************/
  private void init(Context context) {
    View.inflate(context, R.layout.view_poling_refresh, this);
    RefreshLayout = findViewById(R.id.refresh_layout);
    RefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    RefreshLayout.setProgressViewEndTarget(true, 150);
    // A pull-down gesture runs the same path as calling refresh().
    RefreshLayout.setOnRefreshListener(this::refresh);

    mRecyclerView = findViewById(R.id.recycler_view);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        IRefreshAdapter adapter = (IRefreshAdapter) mRecyclerView.getAdapter();
        if (adapter != null) {
          // The footer row is shown only while the list scrolls down by more than 10 pixels in one
          // event, and removed on any other scroll, including upward ones.
          adapter.showLoading(dy > 10);
        }

        // Needs a LinearLayoutManager or a subclass; any other manager type fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {  return; }
        int totalItemCount    = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if(isLoading || isLastPage) return;
        //到底自动加载数据
        if(lastVisibleItemPosition + 1 >= totalItemCount){
          loadData();
        }
      }
    });
  }

  /**
   * Lets the view clear the list and toggle the footer without knowing the adapter's item type.
   */
  public interface IRefreshAdapter {
	  void clear();
	  void showLoading(boolean show);
  }

  /**
   * Holds the items and the footer flag for one adapter and sends the matching notify calls to the
   * adapter passed in, so list contents and RecyclerView positions stay in step: items sit at 0 to
   * size-1 and a shown footer at size.
   */
  public static class CommonLogic<VH extends RecyclerView.ViewHolder, T> {
    private final List<T> dataList = new ArrayList<>();
    private boolean isShowLoading = false;
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public T get(int position) {
      return dataList.get(position);
    }

    public int getItemCount() {
      // e.g. 5 items with the footer shown gives 6, with the footer at position 5.
      return dataList.size() + (isShowLoading ? 1 : 0);
    }

    public int getItemViewType(int position) {
      // Only the last position can be the footer, and only while it is shown.
      return isShowLoading && position == getItemCount() - 1 ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    public void clear(RecyclerView.Adapter<VH> adapter) {
      int size = dataList.size();
      if (size > 0) {
        dataList.clear();
        // Data rows go first, so the footer is at position 0 when showLoading(false) then removes
        // it.
        adapter.notifyItemRangeRemoved(0, size);
      }
      showLoading(false, adapter);
    }

    public void showLoading(boolean show, RecyclerView.Adapter<VH> adapter) {
      // Repeated calls with the same value send no notify, which matters because onScrolled calls
      // this on every scroll event.
      if (isShowLoading == show) {  return; }
      isShowLoading = show;
      int size = dataList.size();
      if (show) {
        adapter.notifyItemInserted(size);
      } else {
        adapter.notifyItemRemoved(size);
      }
    }

    public void addToList(List<T> list, RecyclerView.Adapter<VH> adapter) {
      int size = dataList.size();
      dataList.addAll(list);
      // Inserted at the old size, where a shown footer was, so new rows go in before it and the
      // footer moves to the end.
      adapter.notifyItemRangeInserted(size, list.size());
    }

    public void setLogicItem(T item, int index,RecyclerView.Adapter<VH> adapter) {
      // The list changes only when index is between 0 and size-1, but notifyItemChanged is sent
      // for the given index either way.
      for (int i = 0; i<dataList.size(); i++) {
        if (i == index) {
          dataList.set(index, item);
        }
      }
      adapter.notifyItemChanged(index);
    }
  }

  public static abstract class RefreshAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRefreshAdapter {
    protected final CommonLogic<RecyclerView.ViewHolder, T> logic = new CommonLogic<>();

    @Override
    public int getItemCount() {
      return logic.getItemCount();
    }
    @Override
    public int getItemViewType(int position) {
      return logic.getItemViewType(position);
    }

    public void clear() {
      logic.clear(this);
    }
    public void showLoading(boolean show) {
      logic.showLoading(show, this);
    }

    public void addToList(List<T> list) {
      logic.addToList(list, this);
    }

    public void setLogicItem(T item, int index) {
      logic.setLogicItem(item, index, this);
    }

    public abstract VH onCreateRefreshViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindRefreshViewHolder(final VH holder, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Item rows are built by the subclass and the footer from the shared view_footer layout; any
      // other view type throws.
      if (viewType == CommonLogic.VIEW_TYPE_ITEM) {
        return onCreateRefreshViewHolder(parent, viewType);
      }
      if (viewType == CommonLogic.VIEW_TYPE_FOOTER) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
        return new PolingRefreshView.FooterViewHolder(view);
      }
      throw new RuntimeException("未知视图类型: " + viewType);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      // Footer rows carry no data, so only item holders reach the subclass bind, cast to its
      // holder type.
      if (!(holder instanceof PolingRefreshView.FooterViewHolder)) {
        onBindRefreshViewHolder((VH) holder, position);
      }
  	}
  }

  protected static class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View itemView) { super(itemView); }
  }

  /*****************************  侧滑删除  ************************************/

  public static abstract class LeftSlideRefreshAdapter<VH extends PolingRecyclerView.LeftSlideViewHolder, T> extends PolingRecyclerView.LeftSlideAdapter<PolingRecyclerView.LeftSlideViewHolder>implements IRefreshAdapter {

    /**
     * Same item and footer bookkeeping as RefreshAdapter, for rows built on the left-slide
     * adapter, where content views and holders are created in two separate steps.
     */
    protected final CommonLogic<PolingRecyclerView.LeftSlideViewHolder, T> logic = new CommonLogic<>();
    @Override
    public int getItemCount() {
      return logic.getItemCount();
    }
    @Override
    public int getItemViewType(int position) {
      return logic.getItemViewType(position);
    }

    public void clear() {
      logic.clear(this);
    }

    public void showLoading(boolean show) {
      logic.showLoading(show, this);
    }

    public void addToList(List<T> list) {
      logic.addToList(list, this);
    }

    public void setLogicItem(T item,int pos) {
      logic.setLogicItem(item, pos, this);
    }

    protected abstract VH createRefreshViewHolder(final LeftSlideView itemView, final View contentView, int viewType);
    public abstract View onCreateRefreshView(ViewGroup parent, int viewType);
    @Override
    public View onCreateSlideContentView(ViewGroup parent, int viewType) {
      if (viewType == CommonLogic.VIEW_TYPE_ITEM) {
        return onCreateRefreshView(parent, viewType);
      }
      if (viewType == CommonLogic.VIEW_TYPE_FOOTER) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
      }

      throw new RuntimeException("未知视图类型: " + viewType);
    }

    public abstract void onBindRefreshViewHolder(final VH holder, int pos);
    @Override
    public void onBindSlideViewHolder(final PolingRecyclerView.LeftSlideViewHolder holder, int pos) {
      if ( !(holder instanceof PolingRefreshView.LeftSlideFooterViewHolder) ) {
        onBindRefreshViewHolder((VH) holder, pos);
      }
    }

    @Override
    public PolingRecyclerView.LeftSlideViewHolder createSlideViewHolder(LeftSlideView
                                                                itemView, final View contentView, int viewType) {
      if (viewType == CommonLogic.VIEW_TYPE_ITEM) {
        return createRefreshViewHolder(itemView, contentView, viewType);
      }
      if (viewType == CommonLogic.VIEW_TYPE_FOOTER) {
        // The adapter itself is passed as the footer holder's sliding-button listener.
        return new PolingRefreshView.LeftSlideFooterViewHolder(itemView, this);
      }
      throw new RuntimeException("未知视图类型: " + viewType);
    }
  }

  protected static class LeftSlideFooterViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
    public LeftSlideFooterViewHolder(View itemView, LeftSlideView.IonSlidingButtonListener slidingButtonListener) {
      super(itemView, slidingButtonListener);
    }
  }

  // 加载接口
  public interface OnLoadListener {   void onLoad(int pageIndex);  }

  // 设置适配器
  public <VH extends RecyclerView.ViewHolder, T>  void setAdapter(RefreshAdapter<VH, T> adapter) {
    // Accepting only RefreshAdapter guarantees the IRefreshAdapter casts in refresh and onScrolled
    // succeed.
    mRecyclerView.setAdapter(adapter);
  }

  //侧滑删除
  public <VH extends PolingRecyclerView.LeftSlideViewHolder, T> void setAdapter(LeftSlideRefreshAdapter<VH, T> adapter) {
    mRecyclerView.setAdapter(adapter);
  }


  /* 加载数据 */
  private void loadData() {
    // With no listener nothing is requested and isLoading stays false.
    if (mOnLoadListener != null) {
      setLoading(true);
      // Post-increment: the listener gets the current page and the next call asks for the one
      // after, e.g. 1 then 2.
      mOnLoadListener.onLoad(pageIndex++);
    }
  }

  private void setLoading(boolean loading) { isLoading = loading;  }

  // 数据加载完成后不能忘记调用这个方法
  // @param isEmpty 当前页是否为空（没有加载到数据）
  public void setLoadEnd(boolean isEmpty) {
    // An empty page marks the end; a non-empty one lets scrolling load again.
    isLastPage = isEmpty;
    setLoading(false);
    RefreshLayout.setRefreshing(false);
  }

}
