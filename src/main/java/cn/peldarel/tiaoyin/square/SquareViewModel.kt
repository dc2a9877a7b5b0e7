/*
 * A ViewModel subclass with no members of its own.
 */
package cn.peldarel.tiaoyin.square

import androidx.lifecycle.ViewModel

class SquareViewModel : ViewModel() {

}
