/*
 * A vertical RecyclerView with dividers and a bordered background, plus support for rows that
 * slide left to show a delete button. Concrete adapters extend LeftSlideAdapter or
 * LeftSlideListAdapter and implement the ILeftSlideAdapter hooks. Both hand creation and binding
 * to a private CommonLogic, which wraps each content view in a LeftSlideView and wires the delete
 * button. CommonLogic also tracks the menu last reported open and closes it when another row is
 * touched or a row is created or bound. Each adapter is also the LeftSlideView listener and
 * forwards open and touch notifications to its CommonLogic.
 */
package com.calvedor.irrigation.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.utils.Utils;

public class PolingRecyclerView extends RecyclerView {
    public PolingRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PolingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PolingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A LinearLayoutManager is vertical by default, which matches the divider orientation.
        this.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        addItemDecoration(dividerItemDecoration);
        setBackgroundResource(R.drawable.border_top_bottom);
        // Padding values are in pixels.
        setPadding(0, 1, 0, 1);
    }

    /**
     * Expects itemView to be a LeftSlideView containing slide_delete_button and slide_content; the
     * cast throws otherwise.
     */
    public static abstract class LeftSlideViewHolder extends RecyclerView.ViewHolder {
        final TextView deleteButton;
        final View contentView;

        public LeftSlideViewHolder(View itemView, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.slide_delete_button);
            contentView = itemView.findViewById(R.id.slide_content);
            LeftSlideView leftSlideView = (LeftSlideView) itemView;
            // Registers the listener together with the button, so the slide view can report
            // menu-open and touch events.
            leftSlideView.setSlidingButtonListener(listener,deleteButton);
        }

        /**
         * Same as above, with the slide button labelled buttonText instead of the layout's text.
         */
        public LeftSlideViewHolder(View itemView, LeftSlideView.IonSlidingButtonListener listener, String buttonText) {
            this(itemView, listener);
            deleteButton.setText(buttonText);
        }
    }

    /**
     * Hooks a concrete adapter supplies; CommonLogic calls the create and bind hooks inside its
     * own wrapping.
     */
    public interface ILeftSlideAdapter<VH extends LeftSlideViewHolder> {
        void onDelete(View v, VH holder);

        View onCreateSlideContentView(ViewGroup parent, int viewType);

        VH createSlideViewHolder(LeftSlideView itemView, View contentView, int viewType);

        void onBindSlideViewHolder(VH holder, int position);
    }

    private static class CommonLogic<VH extends LeftSlideViewHolder> implements LeftSlideView.IonSlidingButtonListener {
        /**
         * The LeftSlideView last reported open, or null when none is tracked.
         */
        private LeftSlideView mMenu = null;


        public VH onCreateViewHolder(ViewGroup parent, int viewType, ILeftSlideAdapter<VH> adapter) {
            LeftSlideView itemView = new LeftSlideView(parent.getContext());
            FrameLayout slideContent = itemView.findViewById(R.id.slide_content);
            // The content view is inflated with slideContent as its parent, so its layout params
            // suit a FrameLayout, and is then added to it.
            View contentView = adapter.onCreateSlideContentView(slideContent, viewType);
            slideContent.addView(contentView);
            // Creating a row closes any tracked open menu.
            closeMenu();
            return adapter.createSlideViewHolder(itemView, contentView, viewType);
        }

        public final void onBindViewHolder(VH holder, int position, ILeftSlideAdapter<VH> adapter) {
            // The holder, not a position, is passed, so onDelete reads the position when the click
            // happens.
            holder.deleteButton.setOnClickListener(v -> adapter.onDelete(v, holder));
            // Forces the content to the full screen width whatever the layout says; this relies on
            // the layout params already set by addView.
            holder.contentView.getLayoutParams().width = Utils.getScreenWidth(holder.contentView.getContext());
            adapter.onBindSlideViewHolder(holder, position);
            // Binding also closes any open menu, so a row scrolled into view resets the one that
            // was open.
            closeMenu();
        }

        @Override
        public void onMenuIsOpen(LeftSlideView view) {
            mMenu = view;
        }

        @Override
        public void onDownOrMove(LeftSlideView leftSlideView) {
            // Touching a different row closes the tracked open menu; touching the open row keeps
            // it open.
            if (mMenu != leftSlideView) {
                closeMenu();
            }
        }

        /**
         * Closing clears the reference, so a second call does nothing.
         */
        public void closeMenu() {
            if (mMenu != null) {
                mMenu.closeMenu();
                mMenu = null;
            }
        }
    }

    /**
     * onCreateViewHolder and onBindViewHolder are final so every row goes through CommonLogic;
     * subclasses implement the ILeftSlideAdapter hooks instead.
     */
    public static abstract class LeftSlideAdapter<VH extends LeftSlideViewHolder>
            extends RecyclerView.Adapter<VH>
            implements ILeftSlideAdapter<VH>, LeftSlideView.IonSlidingButtonListener {

        /**
         * One per adapter, so open-menu tracking is not shared between lists.
         */
        private final CommonLogic<VH> logic = new CommonLogic<>();

        @Override
        public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return logic.onCreateViewHolder(parent, viewType, this);
        }

        @Override
        public final void onBindViewHolder(VH holder, int position) {
            logic.onBindViewHolder(holder, position, this);
        }

        @Override
        public void onMenuIsOpen(LeftSlideView view) {
            logic.onMenuIsOpen(view);
        }

        @Override
        public void onDownOrMove(LeftSlideView leftSlideView) {
            logic.onDownOrMove(leftSlideView);
        }
    }

    /**
     * Works like LeftSlideAdapter but for a ListAdapter, whose items come from submitList and are
     * diffed with the given callback or config.
     */
    public static abstract class LeftSlideListAdapter<T, VH extends LeftSlideViewHolder>
            extends ListAdapter<T, VH>
            implements ILeftSlideAdapter<VH>, LeftSlideView.IonSlidingButtonListener {

        private final CommonLogic<VH> logic = new CommonLogic<>();

        protected LeftSlideListAdapter(AsyncDifferConfig<T> config) {
            super(config);
        }

        protected LeftSlideListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
            super(diffCallback);
        }

        @Override
        public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return logic.onCreateViewHolder(parent, viewType, this);
        }

        @Override
        public final void onBindViewHolder(VH holder, int position) {
            logic.onBindViewHolder(holder, position, this);
        }

        @Override
        public void onMenuIsOpen(LeftSlideView view) {
            logic.onMenuIsOpen(view);
        }

        @Override
        public void onDownOrMove(LeftSlideView leftSlideView) {
            logic.onDownOrMove(leftSlideView);
        }
    }

}
