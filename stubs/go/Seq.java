// Stand-in for gomobile's go.Seq.
package go;

public class Seq {
    public static void touch() { System.loadLibrary("gojni"); }
}
