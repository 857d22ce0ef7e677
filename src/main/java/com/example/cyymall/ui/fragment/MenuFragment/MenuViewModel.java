/*
 * Empty view model for MenuFragment, adding nothing to CyyBaseViewModel.
 */
package com.example.cyymall.ui.fragment.MenuFragment;

import com.example.cyymall.mvvm.CyyBaseViewModel;

public class MenuViewModel extends CyyBaseViewModel {
}
