/*
 * Shows the details of one line log, identified by a GUID string in the start intent, as two
 * tabbed pages: a details fragment and a line submission fragment, each built with the parsed GUID
 * whenever the pager asks for its page. When a page is selected, a fragment that implements
 * FlowAllotWater is told to refresh its data. Swiping is turned off, so pages change only through
 * the tabs.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityFlowAllotWaterDetailsBinding;

import java.util.UUID;

public class FlowAllotWaterDetailsActivity extends ActivityBase {

    private ActivityFlowAllotWaterDetailsBinding binding;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.Line_details);
    }

    /**
     * The UUID is stored as a string; onCreate parses it back with UUID.fromString.
     */
    public static Intent buildStartIntent(Context context, UUID logGuid) {
        Intent intent = new Intent(context, FlowAllotWaterDetailsActivity.class);
        intent.putExtra("logGuid", String.valueOf(logGuid));
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flow_allot_water_details);

        binding = ActivityFlowAllotWaterDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);
        String logGuid = getIntent().getStringExtra("logGuid");
        // With no GUID there is nothing to show, so the screen closes with RESULT_OK; callers that
        // refresh on RESULT_OK will reload their list.
        if (Strings.isNullOrEmpty(logGuid)) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every position other than 0 gets the second fragment, which matches the item
                // count of 2.
                if (position == 0) {
                    return new FlowAllotWaterDetailsFragment(UUID.fromString(logGuid), FlowAllotWaterDetailsActivity.this);
                } else {
                    return new SubmitLineFragment(UUID.fromString(logGuid), FlowAllotWaterDetailsActivity.this);
                }
            }

            @Override
            public int getItemCount() {
                // Must stay equal to the number of tab labels configured below.
                return 2;
            }
        };
        binding.viewPager.setAdapter(adapter);
        // Turning off swipe input means only tab taps change the page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Fragments that do not implement FlowAllotWater are shown without a refresh call.
                // The pager adds each page under the tag "f" and its position.
                Fragment shown = getSupportFragmentManager().findFragmentByTag("f" + position);
                if (shown instanceof FlowAllotWater) {
                    FlowAllotWater page = (FlowAllotWater) shown;
                    page.RefreshData();
                }
            }
        });

        // attach links tabs and pages so each tab shows the label chosen by its position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        if (position == 0) {
                            tab.setText(R.string.Line);
                        } else if (position == 1) {
                            tab.setText(R.string.allocation);
                        }

                    }
                }).attach();
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    /**
     * Implemented by pages that reload their content each time they become the selected page.
     */
    public interface FlowAllotWater {
        void RefreshData();
    }
}
