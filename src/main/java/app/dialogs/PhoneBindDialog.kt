/*
 * Shows a centered dialog that binds a phone number to the current user through an SMS code.
 * createDialog builds a BindPhoneContent, whose init inflates the layout and wires every listener,
 * then shows it and passes the Dialog back so the close and success paths can dismiss it. Each
 * edit to either text field re-evaluates which buttons are enabled. The count-down button requests
 * a code, and the bind button submits the number and code together. On dismiss, the caller's
 * callback learns whether binding succeeded.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.context.AppContext
import app.kv.KvStore
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.databinding.DialogAuthPhoneNowBinding
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.AccountService
import cn.peldarel.tiaoyin.common.util.DialogHelper

object PhoneBindDialog {
	/**
	 * Returns the shown dialog, or null if DialogHelper gives none. The callback gets true only
	 * after a successful bind, and false for any other dismissal.
	 */
	fun createDialog(context: Context, text : String?, callback: ((Boolean) -> Unit)?) : Dialog? {
		val bindPhoneContent = BindPhoneContent(context, text)
		val dialog = DialogHelper.showCenteredDialog(
			context,
			bindPhoneContent.binding.root,
			Gravity.CENTER
		)
		// This must follow showing, because until the content holds the dialog, its dismiss calls
		// do nothing.
		bindPhoneContent.setDialog(dialog)
		dialog?.setOnDismissListener {
			callback?.invoke(bindPhoneContent.isVerified())
		}
		return dialog
	}

	class BindPhoneContent(private val context: Context, text : String?) {
		val binding: DialogAuthPhoneNowBinding
		private var dialog: Dialog? = null
		/**
		 * Set only in the success branch of submitBind, and read by the dismiss listener.
		 */
		private var verified = false

		fun setDialog(dialog: Dialog?) {
			this.dialog = dialog
		}

		fun isVerified() : Boolean {
			return verified
		}

		private val accountService = HttpClient.retrofit.create(AccountService::class.java)
		/**
		 * Property initializers and init run top to bottom, so these stay above init; placed below
		 * it, null and 0L would overwrite what init sets.
		 */
		private var countryData : Country? = null
		private var lastSendTime = 0L

		private fun updateButtons() {
			// The code button needs a number, a country and no running count-down. The bind button
			// needs both a number and a code, so a typed number with an empty code enables only
			// the code button.
			binding.phoneVcode.countDownButton.isEnabled =
					binding.phoneVcode.phoneNumView.text.toString().trim().isNotEmpty() && countryData != null && !binding.phoneVcode.countDownButton.isCounting
			binding.bindButton.isEnabled =
					binding.phoneVcode.phoneNumView.text.toString().trim().isNotEmpty() && binding.phoneVcode.vcodeView.text.toString().trim().isNotEmpty() && countryData != null
		}

		@SuppressLint("CheckResult")
		fun submitBind() {
			val num = binding.phoneVcode.phoneNumView.text.toString().trim()
			val vcode = binding.phoneVcode.vcodeView.text.toString().trim()
			// This guards direct calls, since the bind button is normally disabled while either
			// field is blank.
			if (num.isEmpty() || vcode.isEmpty()) {
				ToastUtil.toastText(context.getString(R.string.phone_bind_invalid))
				return
			}
			// countryData is not null here: init sets China (+86), and country selection only
			// replaces it with a non-null value.
			accountService.userBindTel(countryData!!.areaCode, num, vcode)
				.subscribe({ t: CommonData ->
                    if (t.hasError) {
                        // A server-side failure shows the server's message and leaves verified
                        // false, and the dialog stays open.
                        ToastUtil.toastText(t.error.usermsg)
                        return@subscribe
                    }
                    UserSession.refreshSysData()
                    ToastUtil.postTextToast(AppContext.application, "认证成功")
                    UserSession.refreshSysData()
                    // Set before dismiss, because dismiss fires the listener that reports this
                    // flag.
                    verified = true
                    dialog?.dismiss()
                }, { it ->
					it.printStackTrace()
					// A failed request is logged and toasted, and the dialog stays open.
					ToastUtil.toastText("认证失败")
				})
		}

		init {
			binding = DialogAuthPhoneNowBinding.inflate(LayoutInflater.from(context))

			countryData = Country().also {
				it.name = "中国"
				it.areaCode = "+86"
			}
			binding.countryData = countryData
			binding.subTitle = text
			// The value is persisted, so a newly opened dialog hands the button the time of the
			// last successful send.
			lastSendTime = KvStore.getLong("last_send_vcode_time", 0)
			binding.phoneVcode.countDownButton.setLastSuccTime(lastSendTime)
			binding.closeButton.setOnClickListener {
                dialog?.dismiss()
            }
			binding.phoneVcode.codeView.setOnClickListener {
                UserRouter.selectCountry(context).subscribe({ t: BBResult<*> ->
                    val data = t.component2() as Country?
                    if (data != null) {
                        countryData = data
                        binding.countryData = data
                    }
                }, {
                    it.printStackTrace()
                })
            }

			binding.phoneVcode.phoneNumView.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
				override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
				override fun afterTextChanged(editable: Editable?) {
					updateButtons()
				}
			})
			binding.phoneVcode.vcodeView.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
				override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
				override fun afterTextChanged(editable: Editable?) {
					updateButtons()
				}
			})
			binding.phoneVcode.countDownButton.setOnClickListener {
				sendVcode()
			}
			binding.bindButton.setOnClickListener { submitBind() }
		}

		@SuppressLint("CheckResult")
		private fun sendVcode() {
			// This repeats updateButtons' rule, so no request goes out with an empty number or
			// during a count-down.
			if (!binding.phoneVcode.countDownButton.isEnabled) {
				return
			}
			val num = binding.phoneVcode.phoneNumView.text.toString().trim()
			accountService.userbindtelcode(countryData!!.areaCode, num).subscribe({
					if (it.hasError) {
						ToastUtil.toastText(it.error.usermsg)
						return@subscribe
					}
					ToastUtil.toastText("验证码已发送")
					// The count-down and stored timestamp update only after the server accepts the
					// send, so a failed send leaves the button usable.
					binding.phoneVcode.countDownButton.startCountDown()
					lastSendTime = System.currentTimeMillis()
					KvStore.putLong2("last_send_vcode_time", lastSendTime)
				},
				{ it.printStackTrace()
					ToastUtil.toastText("验证码发送失败")})
		}
	}
}
