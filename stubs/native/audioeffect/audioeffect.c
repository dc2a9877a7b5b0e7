/*
 * Stands in for libaudioeffect, the native library of cn.peldarel.audioeffect.BBAudioEffect
 * (absent from the tree, with the libffmpeg and libsox it is built on). Effects are off:
 * audioEffect writes the first input file (the voice) to the output file as it is, mixing in no
 * other input and applying no effect or volume. As the callers show the library does (they set
 * their listener after the call), it works on a thread of its own and returns 0 at once (-1 when
 * it has no input or output, or can't start the thread). The thread writes the output, takes a
 * plain processing time of 200 ms, then reports completion (0, or -1 when a file can't be read or
 * written) to BBAudioEffect.aueffectComplete. remix (the recorders' stereo pass) writes its input
 * to its output as it is, inside the call. combineAudio (the effect panels' mix of the voice with
 * its other tracks) writes its first file, the voice, to its output as it is, inside the call,
 * mixing in no other track and applying no offset, start, length or volume; it returns 0, or -1
 * when it has no file or output or a file can't be read or written. The other native methods are
 * not stood in for.
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libaudioeffect.so stubs/native/audioeffect/audioeffect.c
 * (with the empty stubs/native/ffmpeg and stubs/native/sox beside it) and put the folder holding
 * the libraries on java.library.path.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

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

/* One render: the VM, the class to call back and copies of the paths. */
struct render {
    JavaVM *vm;
    jclass type;
    char *from;
    char *to;
};

static void *render_run(void *arg) {
    struct render *r = (struct render *) arg;
    int result = copy(r->from, r->to);
    struct timespec processing = {0, 200 * 1000 * 1000};
    nanosleep(&processing, NULL);
    JNIEnv *env = NULL;
    if ((*r->vm)->AttachCurrentThread(r->vm, (void **) &env, NULL) == JNI_OK) {
        jmethodID complete = (*env)->GetStaticMethodID(env, r->type, "aueffectComplete", "(I)V");
        if (complete != NULL) {
            (*env)->CallStaticVoidMethod(env, r->type, complete, (jint) result);
        }
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
        (*env)->DeleteGlobalRef(env, r->type);
        (*r->vm)->DetachCurrentThread(r->vm);
    }
    free(r->from);
    free(r->to);
    free(r);
    return NULL;
}

JNIEXPORT jint JNICALL Java_cn_peldarel_audioeffect_BBAudioEffect_audioEffect(JNIEnv *env, jclass type,
        jobjectArray inputs, jstring output, jint effect, jfloatArray volumes, jfloat seconds, jstring mix,
        jfloat mixWeight, jint productMode) {
    jstring first = (inputs != NULL && (*env)->GetArrayLength(env, inputs) > 0)
            ? (jstring) (*env)->GetObjectArrayElement(env, inputs, 0) : NULL;
    if (first == NULL || output == NULL) {
        return -1;
    }
    struct render *r = calloc(1, sizeof *r);
    if (r == NULL || (*env)->GetJavaVM(env, &r->vm) != JNI_OK) {
        free(r);
        return -1;
    }
    const char *from = (*env)->GetStringUTFChars(env, first, NULL);
    const char *to = (*env)->GetStringUTFChars(env, output, NULL);
    r->from = strdup(from);
    r->to = strdup(to);
    (*env)->ReleaseStringUTFChars(env, output, to);
    (*env)->ReleaseStringUTFChars(env, first, from);
    r->type = (jclass) (*env)->NewGlobalRef(env, type);
    pthread_t thread;
    if (r->from == NULL || r->to == NULL || r->type == NULL || pthread_create(&thread, NULL, render_run, r) != 0) {
        if (r->type != NULL) {
            (*env)->DeleteGlobalRef(env, r->type);
        }
        free(r->from);
        free(r->to);
        free(r);
        return -1;
    }
    pthread_detach(thread);
    return 0;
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

JNIEXPORT jint JNICALL Java_cn_peldarel_audioeffect_BBAudioEffect_combineAudio(JNIEnv *env, jclass type,
        jobjectArray files, jstring output, jfloatArray weights, jfloatArray starts, jfloatArray durations,
        jfloatArray fadeTimes) {
    jstring first = (files != NULL && (*env)->GetArrayLength(env, files) > 0)
            ? (jstring) (*env)->GetObjectArrayElement(env, files, 0) : NULL;
    if (first == NULL || output == NULL) {
        return -1;
    }
    return Java_cn_peldarel_audioeffect_BBAudioEffect_remix(env, type, first, output);
}
