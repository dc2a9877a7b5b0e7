/*
 * Shows the user's custom expression pictures in a four-column grid, led by one add cell, and lets
 * the user add a picked image or delete selected pictures through ExpressionApi. Each load clears
 * and refills items, and every successful add or delete reloads the list after 200 ms. Adding runs
 * from pickImage through a permission request, AppRouter.pickImages, UserRouter.editPortrait and
 * addExpression to onExpressionAdded. The title-bar left icon toggles binding.editMode, which
 * refreshEditState copies into each picture's isEdit and uses to show or hide the delete
 * container. Selection clicks feed binding.deleteCount.
 */
package cn.peldarel.tiaoyin.im.activity

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import api.ExpressionApi
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ImExpressionListData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityExprcustomBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class ExprcustomActivity : BaseActivity() {
  lateinit var binding: ActivityExprcustomBinding

  /**
   * The list handed to the adapter at construction; the load handlers clear and refill it with the
   * add cell first, then notify the adapter.
   */
  private val items = mutableListOf<EditPic>()
  private val adapter: CommonRecyclerViewAdapter<EditPic> =
    CommonRecyclerViewAdapter(items)

  /**
   * The limit on expressions, replaced by the server's maxNum on each successful load; for
   * example, with 23 the add is refused once the adapter holds 24 cells, since one of them is the
   * add cell.
   */
  private var maxNum = 23

  private val expressionService =
    HttpClient.retrofit.create(ExpressionApi::class.java)

  /**
   * initView runs before loadExpressions so that editMode is already false when a load reads it
   * for new items.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_exprcustom)
    initView()
    loadExpressions()
  }

  /** 带结果关闭页面 */
  override fun onBack() {
    // Closes with result code -1 and empty data.
    finishWithResult(BBResult(-1, ""))
  }

  /** 初始化View */
  @SuppressLint("CheckResult")
  private fun initView() {
    // Later code unwraps editMode with !!, so it has to be set here before any click can arrive.
    binding.editMode = false
    binding.deleteCount = 0
    val gridLayoutManager = GridLayoutManager(this, 4)

    binding.list.apply {
      layoutManager = gridLayoutManager
      adapter = this@ExprcustomActivity.adapter
    }

    val vp = ViewTypeDelegate<EditPic>()
    vp.registerClassType(
      EditPic::class.java,
      R.layout.item_exprcustom_image
    )
    adapter.setMultiTypeDelegate(vp)
    adapter.addChildClickId(R.id.add)
    adapter.addChildClickId(R.id.select)
    adapter.addChildClickId(R.id.image_view)
    // A select click toggles that item's selection and recounts, and an add click opens the picker
    // only outside edit mode; image_view clicks are registered but fall through to do nothing.
    adapter.setOnItemChildClickListener{ baseQuickAdapter, view, i ->
      when (view.id) {
        R.id.select -> {
          // A null item is ignored.
          val editPic = this.adapter.getItemAt(i)
          if (editPic != null) {
            editPic.isSelect = !editPic.isSelect
            updateSelectedCount()
            this.adapter.refreshItem(editPic)
          }
        }
        R.id.add -> {
          if (!binding.editMode!!) {
            pickImage()
          }
        }
        else -> {}
      }
    }

    // 切换编辑模式
    RxView.clicks(binding.titleBar.leftIconView)
      .subscribe {
        // Toggling also clears every selection through refreshEditState.
        binding.editMode = !binding.editMode!!
        refreshEditState()
      }

    // 删除
    RxView.clicks(binding.container)
      .subscribe {
        deleteSelected()
      }
  }

  /**
   * After a failed load, an empty list gets just the add cell, so adding is still possible; a list
   * that already has cells is left alone.
   */
  private fun logLoadError(e1: Throwable) {
        e1.printStackTrace()
        DialogHelper.hideToast()
        if (items.isEmpty()) {
          items.add(EditPic(isAdd = true))
          adapter.notifyDataSetChanged()
        }
        ToastUtils.showToast(this, "加载失败")
      }

  /** 获取表情包列表 */
  fun loadExpressions() {
    expressionService.getExpressionList().subscribe(
        { onExpressionListLoaded(it) },
        { logLoadError(it) }
      )
  }

  /**
   * A server-side error leaves the current list as it is. On success the list is rebuilt as the
   * add cell followed by one new EditPic per expressionInfo entry, unselected and with isEdit
   * following the current edit mode.
   */
  private fun onExpressionListLoaded(data: ImExpressionListData) {
        DialogHelper.hideToast()
        if (data.hasError) {
          ToastUtils.showToast(this, data.error.usermsg)
          return
        } else {
          maxNum = data.maxNum
          items.clear()
          items.add(EditPic(isAdd = true))
          for (item in data.expressionList.expressionInfo) {
            items.add(EditPic(item.thumbnailUrl, item.expressionId, binding.editMode ?: false))
          }
          adapter.notifyDataSetChanged()
        }
      }

  /** 添加表情包 */
  @SuppressLint("CheckResult")
  fun pickImage() {
    // Subtracting 1 leaves the add cell out of the count.
    if (adapter.data.size - 1 >= maxNum) {
      ToastUtils.showToast(this, "表情包已达上限")
      return
    }
    // Asks for all three permissions together; onStoragePermission gets a single granted flag.
    RxPermissions(this)
      .request(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA)
      .subscribe { onStoragePermission(it) }
  }

  private fun onStoragePermission(granted: Boolean) {
        if (granted) {
          // Asks the picker for one image.
          AppRouter.pickImages(this, 1).subscribe(
              { onImagePicked(it) },
              { logPermissionError(it) }
            )
        }
      }

  private fun logPermissionError(e1: Throwable) {
        e1.printStackTrace()
      }

  private fun onImagePicked(result: BBResult<*>) {
        // Code -1 counts as success here, and data is read as a list whose first element is a
        // string that is parsed into a Uri for the edit screen.
        val data = if (result.code == -1) result.data as List<*>? else null
        if (data != null && data.isNotEmpty()) {
          val items = (result).data as List<*>
          val pick = items.first() as String
          val uri = Uri.parse(pick)
          UserRouter.editPortrait(this, uri, resources.getString(R.string.exprcustom_title))
            .subscribe(
              { onImageUploaded(it) },
              { logPickError(it) }
            )
        }
      }

  private fun logPickError(e1: Throwable) {
        e1.printStackTrace()
      }

  /**
   * Only a code -1 result goes on; its data is cast to UpPicData, and picKey is sent to
   * addExpression.
   */
  private fun onImageUploaded(result: BBResult<*>) {
        if (result.code == -1) {
          val picInfo = (result).data as UpPicData
          addExpression(picInfo.picKey)
        }
      }

  /**
   * On success the counter is reset and the list is reloaded after 200 ms; on error the selections
   * stay as they were.
   */
  private fun onExpressionsDeleted(data: CommonData) {
        if (data.hasError) {
          ToastUtils.showToast(this, data.error.usermsg)
          return
        } else {
          ToastUtils.showToast(this, "已删除")
          binding.deleteCount = 0
          binding.root.postDelayed({
            loadExpressions()
          }, 200)
        }
      }

  /**
   * On success, the uploading toast from addExpression is hidden and the list is reloaded after
   * 200 ms.
   */
  private fun onExpressionAdded(data: CommonData) {
        if (data.hasError) {
          ToastUtils.showToast(this, data.error.usermsg)
        } else {
          ToastUtils.showToast(this, data.error.usermsg)
          binding.root.postDelayed({
            DialogHelper.hideToast()
            loadExpressions()
          }, 200)
        }
      }

  /**
   * Hides the uploading toast shown by addExpression.
   */
  private fun logUploadError(e1: Throwable) {
        e1.printStackTrace()
        DialogHelper.hideToast()
        ToastUtils.showToast(this, "上传失败")
      }

  private fun logDeleteError(e1: Throwable) {
        e1.printStackTrace()
      }

  /**
   * The add cell never takes isEdit, while every cell loses its selection, so deleteCount is reset
   * to 0 to match. The delete container is visible only in edit mode.
   */
  fun refreshEditState() {
    // 刷新
    for (pic in adapter.data) {
      if(!pic.isAdd) {
        pic.isEdit = binding.editMode ?: false
      }
      pic.isSelect = false
    }
    adapter.notifyDataSetChanged()
    binding.deleteCount = 0
    if (binding.editMode == true) {
      binding.container.visibility = View.VISIBLE
    } else {
      binding.container.visibility = View.GONE
    }
  }

  /**
   * Counts the selected cells; for example, three selected pictures set deleteCount to 3.
   */
  fun updateSelectedCount() {
    var selected = 0
    for (pic in adapter.data) {
      if (pic.isSelect) selected++
    }
    binding.deleteCount = selected
  }

  /** 上传表情包 */
  fun addExpression(picKey: String) {
    DialogHelper.showColoredToast(this, "上传中...")
    expressionService.addExpression(picKey).subscribe(
        { onExpressionAdded(it) },
        { logUploadError(it) }
      )
  }

  /** 删除表情包 */
  fun deleteSelected() {
    // Collects the expressionId of each selected cell, and these are sent comma-joined, so ids 5
    // and 9 become "5,9". An empty selection shows a toast and sends no request.
    val deleteIds = mutableListOf<Long>()
    for (pic in adapter.data) {
      if (pic.isSelect) {
        deleteIds.add(pic.expressionId)
      }
    }
    if (deleteIds.size == 0) {
      ToastUtils.showToast(this, "你还没有选中任何表情")
      return
    }
    expressionService.deleteExpressions(deleteIds.joinToString(","))
      .subscribe(
        { onExpressionsDeleted(it) },
        { logDeleteError(it) }
      )
  }
}
