/*
 * Stands in for libaudioeffect, the native library of cn.peldarel.audioeffect.BBAudioEffect
 * (absent from the tree, with the libffmpeg and libsox it is built on). Effects are off:
 * audioEffect writes the first input file (the voice) to the output file as it is, mixing in no
 * other input and applying no effect or volume, then reports completion (0, or -1 when a file
 * can't be read or written) to BBAudioEffect.aueffectComplete and returns the same. remix (the
 * recorders' stereo pass) writes its input to its output as it is. The other native methods are
 * not stood in for.
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libaudioeffect.so stubs/native/audioeffect/audioeffect.c
 * (with the empty stubs/native/ffmpeg and stubs/native/sox beside it) and put the folder holding
 * the libraries on java.library.path.
 */
#include <jni.h>
#include <stdio.h>

static int copy(const char *from, const char *to) {
    FILE *in = fopen(from, "rb");
    if (in == NULL) {
        return -1;
    }
    FILE *out = fopen(to, "wb");
    if (out == NULL) {
        fclose(in);
        return -1;
    }
    char buffer[65536];
    size_t n;
    int result = 0;
    while ((n = fread(buffer, 1, sizeof buffer, in)) > 0) {
        if (fwrite(buffer, 1, n, out) != n) {
            result = -1;
            break;
        }
    }
    if (ferror(in)) {
        result = -1;
    }
    fclose(in);
    if (fclose(out) != 0) {
        result = -1;
    }
    return result;
}

JNIEXPORT jint JNICALL Java_cn_peldarel_audioeffect_BBAudioEffect_audioEffect(JNIEnv *env, jclass type,
        jobjectArray inputs, jstring output, jint effect, jfloatArray volumes, jfloat seconds, jstring mix,
        jfloat mixWeight, jint productMode) {
    int result = -1;
    jstring first = (inputs != NULL && (*env)->GetArrayLength(env, inputs) > 0)
            ? (jstring) (*env)->GetObjectArrayElement(env, inputs, 0) : NULL;
    if (first != NULL && output != NULL) {
        const char *from = (*env)->GetStringUTFChars(env, first, NULL);
        const char *to = (*env)->GetStringUTFChars(env, output, NULL);
        result = copy(from, to);
        (*env)->ReleaseStringUTFChars(env, output, to);
        (*env)->ReleaseStringUTFChars(env, first, from);
    }
    jmethodID complete = (*env)->GetStaticMethodID(env, type, "aueffectComplete", "(I)V");
    if (complete != NULL) {
        (*env)->CallStaticVoidMethod(env, type, complete, (jint) result);
    }
    return result;
}

JNIEXPORT jint JNICALL Java_cn_peldarel_audioeffect_BBAudioEffect_remix(JNIEnv *env, jclass type, jstring input,
        jstring output) {
    const char *from = (*env)->GetStringUTFChars(env, input, NULL);
    const char *to = (*env)->GetStringUTFChars(env, output, NULL);
    int result = copy(from, to);
    (*env)->ReleaseStringUTFChars(env, output, to);
    (*env)->ReleaseStringUTFChars(env, input, from);
    return result;
}
