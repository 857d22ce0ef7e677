/*
 * Declares a fragment whose view comes from FragmentMenuBinding and whose view model is
 * MenuViewModel, both supplied through the CyyBaseVMFragment hooks. Its data and observer hooks
 * are empty.
 */
package com.example.cyymall.ui.fragment.MenuFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.databinding.FragmentMenuBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;

public class MenuFragment extends CyyBaseVMFragment<FragmentMenuBinding, MenuViewModel> {

    public static MenuFragment newInstance(Bundle bundle) {
        MenuFragment fragment = new MenuFragment();
        // A null bundle is replaced with an empty one, so the fragment always carries arguments.
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentMenuBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected Class<MenuViewModel> getViewModelClass() {
        return MenuViewModel.class;
    }

    @Override
    public void startObserver() {

    }
}
