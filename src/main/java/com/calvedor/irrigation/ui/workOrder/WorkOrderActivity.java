/*
 * Hosts a two-tab screen of work order lists, reachable through the router path "/app/work_order".
 * show() navigates there with enter and exit animations, and onCreate inflates the view binding,
 * injects router fields, queues the work order state request through Cache, and then wires a
 * ViewPager2 to two fragments with a TabLayoutMediator to label the tabs. Position 0 holds
 * MyWorkOrderLogsFragment and position 1 SubWorkOrderLogsFragment, so the pager adapter and the
 * tab strategy must agree on these positions.
 */
package com.calvedor.irrigation.ui.workOrder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWorkOrderBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.workOrder.myWorkOrder.MyWorkOrderLogsFragment;
import com.calvedor.irrigation.ui.workOrder.subWorkOrder.SubWorkOrderLogsFragment;

@Route(path = "/app/work_order")
public class WorkOrderActivity extends ActivityBase implements Precache {

    private ActivityWorkOrderBinding binding;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.work_order);
    }

    public static void show(Context context) {
        ARouter.getInstance().build("/app/work_order")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWorkOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection runs after the content view is set, so router-supplied values are in place
        // before the pager is built.
        ARouter.getInstance().inject(this);

        Cache(this);

        binding.viewPager.setAdapter(new FragmentStateAdapter(this){

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every position other than 0 falls to the default branch; with getItemCount
                // returning 2, that is only position 1.
                switch (position) {
                    case 0:
                        return new MyWorkOrderLogsFragment();
                    default:
                        return new SubWorkOrderLogsFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must stay equal to the number of tab cases below, since the mediator creates one
                // tab per adapter item.
                return 2;
            }
        });

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // A position with no case gets a tab with no text; with two items, both positions
                // have a label.
                switch (position) {
                    case 0:
                        tab.setText(R.string.my_work_order);
                        break;
                    case 1:
                        tab.setText(R.string.sub_work_order);
                        break;
                }
            }
        }).attach();
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void Cache(Activity activity) {
        // Hands the state request to ActivityBase's runOnSingleThread, and the value it returns is
        // not kept here.
        runOnSingleThread(() -> WebService.instance().GetWorkOrderStates(activity));
    }
}
