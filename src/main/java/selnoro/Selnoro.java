/*
 * Declares static native entry points backed by a loaded native library; loading the class loads
 * that library and runs native initialization before any other call here.
 */
package selnoro;

import go.Seq;

public abstract class Selnoro {
    static {
        Seq.touch(); // for loading the native library
        // This runs after Seq.touch because a native method cannot be bound until its library is
        // loaded.
        _init();
    }

    private Selnoro() {} // uninstantiable

    // touch is used to initialize this package.
    public static void touch() {}

    private static native void _init();

    public static native void start(String dataPath);

    public static native void stop();

    /**
     * Every selnoRo call passes plain strings to native code and reports a native failure as a
     * thrown Exception.
     */
    public static native String selnoRoAdd(String link, String title) throws Exception;

    public static native void selnoRoCleanCache(String hash) throws Exception;

    public static native void selnoRoEcho(String query) throws Exception;

    public static native String selnoRoGet(String hash, String query) throws Exception;

    public static native String selnoRoInfo(String hash, String query) throws Exception;

    public static native String selnoRoList(String query) throws Exception;

    public static native String selnoRoReadSets(String query) throws Exception;

    public static native String selnoRoRem(String hash, String query) throws Exception;

    public static native void selnoRoWriteSets(String sets, String query) throws Exception;

    public static native String waitServer();

}
