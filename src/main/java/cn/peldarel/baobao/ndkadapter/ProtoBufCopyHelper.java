/*
 * Copies the bundled "proto" asset tree into a version-specific folder under the app's internal
 * files directory, and hands out paths to the config file, the im folder and the CA bundle inside
 * it. copyPortoFiles has to run before those paths refer to real files. A failed copy is reported
 * as an analytics event and returned as false.
 */
package cn.peldarel.baobao.ndkadapter;

import android.content.res.AssetManager;

import app.context.AppContext;

import cn.peldarel.bblib.log.BBLog;
import cn.peldarel.tiaoyin.common.util.AppInfoUtil;

import com.umeng.analytics.MobclickAgent;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProtoBufCopyHelper {

    /**
     * The app version is part of the folder name, so a new version copies into a fresh folder
     * instead of reading files left by an older one.
     */
    private static final String PATH = "proto_" + AppInfoUtil.INSTANCE.getAppVersion();
    private static final String ASSERT_PATH = "proto";

    /**
     * Evaluated when the class loads, so AppContext's application must already be set before this
     * class is first touched.
     */
    private static final String INNER_PATH = AppContext.INSTANCE.getApplication().getFilesDir().getPath() + "/" + PATH;

    /**
     * Returns false if any single file failed. Files are copied again even if the target folder
     * already exists.
     */
    public static boolean copyPortoFiles() {
        boolean bRet = copyAssetFolder(AppContext.INSTANCE.getApplication().getAssets(), ProtoBufCopyHelper.ASSERT_PATH, INNER_PATH);
        if(!bRet)
        {
            // The failure is only recorded as a Umeng event; the caller decides what to do with
            // the false result.
            MobclickAgent.onEvent(AppContext.INSTANCE.getApplication(), "copy_assert_error");
        }
        return bRet;
    }

    public static String getConfigPath(){
        return INNER_PATH + "/proto.conf";

    }
    public static String getProtoFolder(){
        return INNER_PATH + "/im";
    }


    public static String getCAPath(){
        return INNER_PATH + "/ca-bundle.crt";
    }


    // Copies an asset folder recursively; names without a dot are treated as folders.
    private static boolean copyAssetFolder(AssetManager am, String path_folder, String inner_path) {
        try {
            BBLog.INSTANCE.i("to path_folder===" + inner_path);
            File file_asset = new File(inner_path);
            // An existing folder is reused, but its files are copied again so that an earlier
            // partial copy gets completed.
            if (!file_asset.exists()) {
                file_asset.mkdirs();
            }
            // An empty listing copies nothing, and the method returns true for it.
            String[] asset_filenames = am.list(path_folder);
            boolean bRet = true;
            for (String asset_filename : asset_filenames) {
                if (!asset_filename.contains(".")) {
                    // The &= combination keeps copying the remaining entries after one fails, but
                    // the failure still shows in the result.
                    bRet &= copyAssetFolder(am, path_folder + "/" + asset_filename, inner_path + "/" + asset_filename);
                } else {
                    String from_asset_filepath = new String(path_folder + "/" + asset_filename);
                    String to_file_asset_full_filepath = new String(inner_path + "/" + asset_filename);
                    bRet &= copyAsset(am, from_asset_filepath, to_file_asset_full_filepath);
                }
            }
            return bRet;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean copyAsset(AssetManager am, String from, String to) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = am.open(from);
            File fileTo = new File(to);
            fileTo.createNewFile();
            // FileOutputStream truncates an existing file, so copying again overwrites earlier
            // content instead of appending to it.
            out = new FileOutputStream(to);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Covers the exception path, where the explicit close calls above were skipped; on
            // success it closes streams that are already closed.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[2048];
        int read;
        // Reads in 2048-byte chunks and writes only the read count, since the last chunk is
        // usually partial; -1 marks the end of the stream.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

}
