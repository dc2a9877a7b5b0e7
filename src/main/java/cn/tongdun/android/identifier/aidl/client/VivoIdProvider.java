/*
 * Reads identifiers from a fixed vendor content provider, choosing one URI per identifier type and
 * taking the value column of the first row. Support is decided only by a system property equal to
 * "1". The getters do not check that flag, so callers are expected to call isSupported first. The
 * OS version also comes from a system property, and prepare passes the provider to
 * IdentifierBridge.bind.
 */
package cn.tongdun.android.identifier.aidl.client;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.tongdun.android.base.log.Logger;
import cn.tongdun.android.core.utils.SystemProperty;
import cn.tongdun.android.identifier.aidl.client.IdProviderBase;
import cn.tongdun.android.identifier.aidl.IdentifierListener;

public class VivoIdProvider extends IdProviderBase {
    @Override
    public String getOAID() {
        // queryProvider's oaid branch ignores the suffix, so the empty string only fills the
        // parameter.
        return queryWithoutSuffix("oaid");
    }

    @Override
    public String getVAID() {
        // The VAID and AAID URIs end in "_" plus the fixed code from getVersionCode, for example
        // ".../IdentifierId/VAID_100215079".
        return queryProvider("vaid", getVersionCode());
    }

    @Override
    public String getAAID() {
        return queryProvider("aaid", getVersionCode());
    }

    @Override
    public String getVendor() {
        return "VIVO";
    }

    /**
     * An unknown type is logged and returns null without any query. A query that throws is logged
     * and leaves the cursor null, which also gives null.
     */
    private String queryProvider(String idType, String appVersionCode) {
        Uri provider;
        Cursor idCursor = null;
        switch (idType) {
            case "aaid":
                provider = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" +
                        appVersionCode);
                break;
            case "vaid":
                provider = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" +
                        appVersionCode);
                break;
            case "oaid":
                provider = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            default:
                log("Cannot found id type");
                return null;
        }

        try {
            idCursor = mContext.getContentResolver().query(provider, null, null, null, null);
        } catch (Throwable e) {
            Logger.log("vivo queryId e:" + e.toString());
        }

        // moveToNext from the cursor's starting position lands on the first row. Only its value
        // column is read, and the cursor is closed on every path.
        if (null != idCursor && idCursor.moveToNext()) {
            try {
                String idData;
                idData = idCursor.getString(idCursor.getColumnIndex("value"));
                return idData;
            } catch (Throwable lastException) {
                log("Error when reading contentResolver in " + getClass().getSimpleName() + "\nException: " +
                        lastException);
                Log.e("IDPROVIDER", "ex", lastException);
            } finally {
                idCursor.close();
            }
        } else if (null != idCursor) {
            idCursor.close();
        }

        return null;
    }

    private String queryWithoutSuffix(String idType) {
        return queryProvider(idType, "");
    }

    private String getVersionCode() {
        return "100215079";
    }

    public VivoIdProvider(Context context, IdentifierListener iIdentifierListener) {
        super(context, iIdentifierListener);
    }

    @Override
    public boolean isSupported() {
        // Any exception while reading the property counts as unsupported.
        try {
            String persistsysidentifierid_supported = SystemProperty.get("persist.sys.identifierid.supported");
            return "1".equals(persistsysidentifierid_supported);
        } catch (Exception e) {
            return false;
        }
    }

    @Nullable
    @Override
    public String getOsVersion() {
        return getOsVersionName();
    }

    private String getOsVersionName() {
        return SystemProperty.get("ro.vivo.os.version");
    }

    @Override
    public void prepare() {
        IdentifierBridge.bind(this);
    }
}
