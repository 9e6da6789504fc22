package com.solrazo.digou.itemdetail;

import android.widget.PopupWindow;

/**
 * 详情页，选择样式的弹出窗口
 */
public class ChooseFormatPopupWindow extends PopupWindow {
}
