/* Stand-in for the Go torrent server. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define F(t, name, ...) JNIEXPORT t JNICALL Java_selnoro_Selnoro_##name(JNIEnv *env, jclass, ##__VA_ARGS__)
#define C(s) (*env)->GetStringUTFChars(env, s, 0)
#define J(s) (*env)->NewStringUTF(env, s)
#define G(name, cut) F(jstring, name, jstring h, jstring) { return at(env, find(env, h), cut); }

static volatile int run;
static const char *sets = "";
static char *list;

static char *find(JNIEnv *env, jstring h) {
    const char *k = C(h);
    size_t l = strlen(k);
    char *p = list;
    while (*p && (strncmp(p, k, l) || p[l] != ' ')) p = strchr(p, '\n') + 1;
    return l && *p ? p : 0;
}

static jstring at(JNIEnv *env, char *p, int cut) {
    if (!run || !p)
        return (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"), "no"), NULL;
    char *e = strchr(p, '\n');
    *e = 0;
    jstring r = J(p);
    *e = '\n';
    if (cut) memmove(p, e + 1, strlen(e));
    return r;
}

F(void, _1init) { list = calloc(1, 1); }
F(void, start, jstring) { run = 1; }
F(void, stop) { run = 0; }
F(jstring, waitServer) { while (run); return J(""); }
F(void, selnoRoEcho, jstring) { if (!run) at(env, 0, 0); }
G(selnoRoGet, 0)
G(selnoRoInfo, 0)
G(selnoRoRem, 1)
F(void, selnoRoCleanCache, jstring h) { at(env, find(env, h), 0); }
F(jstring, selnoRoList, jstring) { return J(list); }
F(jstring, selnoRoReadSets, jstring) { return J(sets); }
F(void, selnoRoWriteSets, jstring s, jstring) { sets = C(s); }

F(jstring, selnoRoAdd, jstring link, jstring title) {
    const char *t = C(title), *h = strstr(C(link), "btih:");
    if (!run || !h) return at(env, 0, 0);
    size_t n = strcspn(h += 5, "&"), m = strlen(list);
    list = realloc(list, m + n + strlen(t) + 3);
    sprintf(list + m, "%.*s %s\n", (int)n, h, t);
    return at(env, list + m, 0);
}
