/*
 * Integer ids for bindable names; ActivityLoginBindingImpl tests 3 in setVariable and passes it to
 * notifyPropertyChanged.
 */
package com.velbevex.arventodrive;

public class BR {
  public static final int _all = 0;

  public static final int filterModel = 1;

  public static final int itemClickListener = 2;

  public static final int loginViewModel = 3;

  public static final int viewModel = 4;

  public static final int violaitonItem = 5;
}
