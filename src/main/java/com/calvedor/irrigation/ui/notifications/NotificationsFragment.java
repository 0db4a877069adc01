/*
 * Shows a single text label whose content comes from a view model. The view is inflated through
 * view binding, the label observes the model's text while the view exists, and the binding
 * reference is released when the view is destroyed.
 */
package com.calvedor.irrigation.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvedor.irrigation.databinding.FragmentNotificationsBinding;

public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
       // The provider is scoped to this fragment, so the same view model instance is returned each
       // time the view is re-created while the fragment lives.
       NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        //使用ViewBinding返回根视图
        View root = binding.getRoot();

        final TextView textView = binding.textNotifications;
        // Observing with the view lifecycle owner stops updates once this view is destroyed, so a
        // later text change never reaches a detached label.
        notificationsViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);//使用动态绑定
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the old view hierarchy be released between onDestroyView and
        // the next onCreateView.
        binding = null;
    }
}
