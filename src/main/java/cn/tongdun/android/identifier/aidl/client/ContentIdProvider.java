/*
 * Reads device identifiers (OAID, VAID, AAID) from a system content provider whose URI, selection
 * arguments and column names are all built by decode when the class loads. isSupported must run
 * first: it finds a Context by reflection, asks the provider whether the feature is supported, and
 * stores the answer in supported. Each getter returns null until that flag is true; otherwise it
 * queries the provider with its type argument and takes the value field that readInfo pulls from
 * the first row. prepare passes the provider to IdentifierBridge.bind.
 */
package cn.tongdun.android.identifier.aidl.client;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.tongdun.android.identifier.aidl.client.IdProviderBase;
import cn.tongdun.android.identifier.aidl.IdentifierListener;

import java.lang.reflect.Method;

public class ContentIdProvider extends IdProviderBase {
  /**
   * Each type constant is passed as the query's selection argument, which picks the identifier the
   * provider returns.
   */
  private static final String OAID_TYPE_ARG = decode("1f61676c", 0x54);
  private static final String AAID_TYPE_ARG = decode("1140694d", 0x7b);
  private static final String VAID_TYPE_ARG = decode("06767e7b", 0x5a);
  private static final String ID_URI = decode("134b6251735a69147c143018325b71537d40721b3a112f05274e6651735a745763406c04", 0x7c);
  private static final String COLUMN_VALUE = decode("066c7b756b", 0x40);
  private static final String COLUMN_STATUS = decode("13636862", 0x54);
  private static final String COLUMN_TIME = decode("15636d7a766d77", 0x45);
  private static final String SUPPORT_QUERY_ARG = decode("030d760d69106f016e", 0x30);
  /**
   * Only isSupported sets this flag, so every getter returns null until that call has stored true.
   */
  private boolean supported;

  /**
   * Returns true only when the first row's value column equals one fixed decoded string. An empty
   * or null cursor, or any error while reading, counts as unsupported, and the cursor is closed on
   * every path.
   */
  private boolean queryOaidSupport(Context context) {
    Uri uri = Uri.parse(ID_URI);
    Cursor cursor = context.getContentResolver()
                         .query(uri, null, null, new String[]{SUPPORT_QUERY_ARG}, null);
    if (cursor != null && cursor.moveToFirst()) {
      try {
        final String supportFlag = cursor.getString(
            cursor.getColumnIndex(COLUMN_VALUE));
        return decode("40", 0x12).equals(supportFlag);
      } catch (Throwable ignore) {
        return false;
      } finally {
        cursor.close();
      }
    } else {
      if (cursor != null) {
        cursor.close();
      }
      return false;
    }
  }

  /**
   * Uses mContext from the base class, not the Context that isSupported found. Returns null when
   * the cursor is null or closed, because readInfo returns null for those.
   */
  private String queryIdById(String idType) {
    // Start qurery
    Uri contentUri = Uri.parse(ID_URI);
    IdentifierInfo idInfo = readInfo(
        mContext.getContentResolver().query(contentUri, null, null, new String[]{idType},
            null));
    if (idInfo == null) {
      return null;
    }
    return idInfo.value;
  }

  @Nullable
  @Override
  public String getAAID() {
    if (!supported) {
      return null;
    }
    return queryIdById(AAID_TYPE_ARG);
  }

  @Override
  public boolean isSupported() {
    Context context = null;
    // Any failure in the lookup or the call leaves context null, so the method reports unsupported
    // instead of throwing.
    try {
      // Obtains a Context through a static method looked up by reflection
      Method contextGetter = Class.forName(decode("117c6b6a766c7b26343734695b4b4c5653494e446378796f7d6a", 0x48))
                                  .getMethod(decode("13456445734e697b587b447e4e7c5b615d60", 0x68));
      contextGetter.setAccessible(true);
      // The receiver is null because the method found above is invoked as a static method.
      context = (Context) contextGetter.invoke(null);
    } catch (Throwable ignore) {
    }

    if (context == null) {
      return false;
    }
    supported = queryOaidSupport(context);
    return supported;
  }

  @Nullable
  @Override
  public String getVAID() {
    if (!supported) {
      return null;
    }
    return queryIdById(VAID_TYPE_ARG);
  }

  @Nullable
  @Override
  public String getOAID() {
    if (!supported) {
      return null;
    }
    return queryIdById(OAID_TYPE_ARG);
  }

  @Override
  public String getVendor() {
    return  decode("3d5c414f4e", 0x6f);
  }

  /**
   * Turns each pair of lowercase hex digits into one byte; for example, "4f" gives 4<<4 | 15 = 79,
   * and an odd trailing digit is dropped. The first byte is XORed with 0x70. Each later byte is
   * XORed with the previous byte's raw value, held in y before that byte is overwritten, and with
   * prim ^ 0x3b. The result is read as UTF-8, and any exception prints its stack trace and gives
   * an empty string.
   */
  public static String decode(String str, int prim) {
    try {
      int byteLen = str.length() / 2;
      char[] hexChar = str.toCharArray();
      byte[] result = new byte[byteLen];
      for (int i = 0; i < byteLen; i++) {
        int p = 2 * i;
        int a = "0123456789abcdef".indexOf(hexChar[p]) << 4;
        int b = "0123456789abcdef".indexOf(hexChar[p + 1]);
        result[i] = (byte) (a | b);
      }

      byte x = (byte) (prim ^ 0x3b);
      result[0] = (byte) (result[0] ^ 0x70);
      byte y = result[0];
      for (int i = 1; i < byteLen; ++i) {
        byte z = result[i];
        result[i] = (byte) (y ^ result[i] ^ x);
        y = z;
      }
      return new String(result, "utf-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Fills value, status and time from the first row and closes the cursor in finally. A missing
   * column is logged, and an exception while reading is logged too. In both cases the partly
   * filled info is still returned, so callers can get a null value.
   */
  private IdentifierInfo readInfo(Cursor cursor) {
    IdentifierInfo info = new IdentifierInfo(this);
    if (cursor == null) {
      return null;
    }
    if (cursor.isClosed()) {
      return null;
    }

    try {
      cursor.moveToFirst();

      int colIndex = cursor.getColumnIndex(COLUMN_VALUE);
      if (colIndex < 0) {
        log(COLUMN_VALUE + decode("192663277e7f6263727d", 0x1a));
      }
      info.value = cursor.getString(colIndex);

      colIndex = cursor.getColumnIndex(COLUMN_STATUS);
      if (colIndex < 0) {
        log(COLUMN_STATUS + decode("5072277826657e7962697c", 0x00));
      }
      info.status = cursor.getInt(colIndex);

      colIndex = cursor.getColumnIndex(COLUMN_TIME);
      if (colIndex < 0) {
        log(COLUMN_TIME + decode("5045274f26527e4e625e7c", 0x37));
      }
      info.time = cursor.getLong(colIndex);
    } catch (Throwable thr) {
      log(decode("35175e114b15561357474d", 0x11) + thr.toString());
    } finally {
      cursor.close();
    }

    return info;
  }

  @Override
  public void prepare() {
    // Whatever binding is needed is left to IdentifierBridge, with this provider passed as the
    // target.
    IdentifierBridge.bind(this);
  }

  public ContentIdProvider(Context context, IdentifierListener listener) {
    super(context, listener);
  }
}
