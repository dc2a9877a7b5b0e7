/*
 * Stands in for libcdp_jni, the native library that cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
 * loads (absent from the tree). It keeps the settings it is given and signs request parameters:
 * a signature is the FNV-1a 64-bit hash, in 16 hex digits, of the three CDPInit values and the
 * signed text. It sends no network, RTP or call traffic of its own: those requests answer -1
 * (not started) and the data calls 0 bytes.
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libcdp_jni.so stubs/native/cdp_jni/cdp_jni.c
 * and put the folder holding libcdp_jni.so on java.library.path.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

#define FN(name) Java_cn_peldarel_baobao_ndkadapter_NDKAdapterInterface_##name

static uint64_t init_hash = 1469598103934665603ULL; /* FNV offset basis, then folded with CDPInit's values */
static int print_log, https_disabled, media_https, dns_cache, offline, http_only;
static int warn_flag, warn_net_min, warn_net_max;
static jlong next_network_id = 1;

static uint64_t fnv1a(uint64_t h, const char *s, size_t n) {
    for (size_t i = 0; i < n; i++) {
        h ^= (unsigned char) s[i];
        h *= 1099511628211ULL;
    }
    return h;
}

static uint64_t fold(JNIEnv *env, uint64_t h, jstring text) {
    if (text == NULL) {
        return fnv1a(h, "", 1);
    }
    const char *s = (*env)->GetStringUTFChars(env, text, NULL);
    h = fnv1a(h, s, strlen(s) + 1); /* the terminating 0 separates the parts */
    (*env)->ReleaseStringUTFChars(env, text, s);
    return h;
}

static jstring sign(JNIEnv *env, jstring key, int type) {
    char buf[17];
    uint64_t h = fold(env, init_hash, key);
    if (type != 0) {
        h = fnv1a(h, (const char *) &type, sizeof type);
    }
    snprintf(buf, sizeof buf, "%016llx", (unsigned long long) h);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jint JNICALL FN(CDPInit)(JNIEnv *env, jclass cls, jstring id, jstring id1, jstring id2) {
    uint64_t h = 1469598103934665603ULL;
    h = fold(env, h, id);
    h = fold(env, h, id1);
    init_hash = fold(env, h, id2);
    return 0;
}

JNIEXPORT jint JNICALL FN(CDPInit1)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL FN(checkSDKValid)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL FN(notifyNetworkChange)(JNIEnv *env, jclass cls, jint type) { return 0; }
JNIEXPORT jint JNICALL FN(needPrintLog)(JNIEnv *env, jobject self, jint type) { print_log = type; return 0; }

JNIEXPORT void JNICALL FN(setWarnConfig)(JNIEnv *env, jobject self, jint flag, jint netMin, jint netMax) {
    warn_flag = flag;
    warn_net_min = netMin;
    warn_net_max = netMax;
}

JNIEXPORT void JNICALL FN(notifyNGBIp)(JNIEnv *env, jobject self, jstring host, jstring s1, jint ip,
                                       jint enabled, jboolean useHttps) {}

JNIEXPORT jstring JNICALL FN(getRequestSign)(JNIEnv *env, jobject self, jstring key) { return sign(env, key, 0); }
JNIEXPORT jstring JNICALL FN(getRequestSign1)(JNIEnv *env, jobject self, jstring key) { return sign(env, key, 0); }
JNIEXPORT jstring JNICALL FN(getRequestSignEY)(JNIEnv *env, jobject self, jstring key) { return sign(env, key, 0); }
JNIEXPORT jstring JNICALL FN(getRequestSignExt)(JNIEnv *env, jobject self, jstring key, jint type) {
    return sign(env, key, type);
}

/* No packet password and no payment configuration are held here. */
JNIEXPORT jstring JNICALL FN(getPacketZipPW)(JNIEnv *env, jobject self, jint flag) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL FN(wxGetPayConfigInfo)(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jint JNICALL FN(switchHttps)(JNIEnv *env, jobject self, jint disabled) { https_disabled = disabled; return 0; }
JNIEXPORT jint JNICALL FN(switchMediaHttps)(JNIEnv *env, jobject self, jint enabled) { media_https = enabled; return 0; }
JNIEXPORT void JNICALL FN(setDNSCacheConfig)(JNIEnv *env, jclass cls, jint enabled) { dns_cache = enabled; }
JNIEXPORT jint JNICALL FN(switchIsOffline)(JNIEnv *env, jobject self, jint value) { offline = value; return 0; }
JNIEXPORT jint JNICALL FN(onlyUseHttp)(JNIEnv *env, jobject self, jint value) { http_only = value; return 0; }
JNIEXPORT jint JNICALL FN(entryBackground)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL FN(CDPNetworkChangedNotify)(JNIEnv *env, jobject self, jint type) { return 0; }

JNIEXPORT void JNICALL FN(setRtcConfig)(JNIEnv *env, jobject self, jint sign, jstring u1, jstring u2, jstring u3) {}

JNIEXPORT jlong JNICALL FN(getNetworkId)(JNIEnv *env, jobject self, jint type) { return next_network_id++; }

JNIEXPORT jlong JNICALL FN(CDPSendNetRequest)(JNIEnv *env, jobject self, jlong netId, jstring url,
                                              jstring method, jobject args, jint flag) { return -1; }

JNIEXPORT jlong JNICALL FN(CDPUploadNetRequest)(JNIEnv *env, jobject self, jlong netId, jstring url,
                                                jstring method, jstring params, jbyteArray data, jint size,
                                                jint waitSec, jint urlType, jobject param) { return -1; }

JNIEXPORT jlong JNICALL FN(CDPDownloadNetRequest)(JNIEnv *env, jobject self, jlong netId, jstring url,
                                                  jstring method, jint isDecomp, jint flag, jobject param) { return -1; }

JNIEXPORT jint JNICALL FN(speexInit)(JNIEnv *env, jobject self, jint rate, jint frequency, jint codec) { return 0; }
JNIEXPORT jint JNICALL FN(CDPRTPSendData)(JNIEnv *env, jobject self, jbyteArray data, jint size, jint type, jobject p) { return 0; }
JNIEXPORT jint JNICALL FN(CDPRTPGetData)(JNIEnv *env, jobject self, jbyteArray data, jint size, jint type, jobject p) { return 0; }
JNIEXPORT jint JNICALL FN(CDPTelCall)(JNIEnv *env, jobject self, jint type, jstring number) { return -1; }
