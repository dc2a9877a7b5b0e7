/*
 * Shows the common settings screen bound to the session user, with one switch that writes
 * AppSettings.isHideLocation. Turning the switch on stores true at once. Turning it off first
 * shows a location permission explanation, then runs an RxPermissions request, and stores false
 * only when the permission is granted.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.session.AppSettings
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityCommonSettingBinding
import com.suke.widget.SwitchButton
import com.tbruyelle.rxpermissions2.RxPermissions
import permission.PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/commonSetting")
class CommonSettingActivity : BaseActivity() {

    lateinit var mBinding: ActivityCommonSettingBinding

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_setting)
        mBinding.user = UserSession.user
        // The blacklistSwitch view drives the location-hiding handler.
        mBinding.blacklistSwitch.setOnCheckedChangeListener { view, isChecked ->
            onLocationSwitchChanged(this, view, isChecked)
        }
    }

    private fun onLocationSwitchChanged(activity: CommonSettingActivity, view: SwitchButton, isChecked: Boolean) {
        // Unchecked means the location will be shown, so permission is needed first. Checked hides
        // the location and needs none, so the flag is written directly.
        if (!isChecked) {
            PermissionHelper.requestPermissions(
                activity,
                activity.getString(R.string.open_location_permission),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION),
                { requestLocationPermission(activity, isChecked) },
                null
            )
        } else {
            AppSettings.isHideLocation = isChecked
        }
    }

    /**
     * The request asks for fine and coarse location together and emits a single boolean that is
     * true only if both are granted.
     */
    private fun requestLocationPermission(activity: CommonSettingActivity, isChecked: Boolean) {
        RxPermissions(activity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe {
                onLocationPermissionResult(isChecked, activity, it)
            }
    }

    private fun onLocationPermissionResult(isChecked: Boolean, activity: CommonSettingActivity, granted: Boolean) {
        // When permission is refused, the stored flag stays as it was, and the toast says location
        // can be shown only with the location permission on.
        if (granted) {
            AppSettings.isHideLocation = isChecked
        } else {
            ToastUtils.showToast(activity, "只有开启定位权限才能显示地理位置")
        }
    }
}
