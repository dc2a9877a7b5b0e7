package cn.peldarel.tiaoyin.gallery.widget

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * 简单的继承，无多余实现
 */
class BBItemTouchHelper(callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback) {

}
