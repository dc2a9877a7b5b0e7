// Stands in for RxPermissions 0.10.x (com.github.tbruyelle:rxpermissions, served on JitPack only):
// asks for permissions and answers each from the permissions the host app holds.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.context = fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission permission : list) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission for each name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(() -> {
            List<Permission> answers = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = isGranted(name);
                boolean rationale = !granted && activity != null
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                answers.add(new Permission(name, granted, rationale));
            }
            return Observable.fromIterable(answers);
        });
    }
}
