/*
 * Drives the Selnoro calls in one order, from start through adding, reading and removing an entry
 * to stop, checking each result with assert.
 */
package selnoro;

import static selnoro.Selnoro.*;

public class SelnoroTest {
    public static void main(String[] args) throws Exception {
        start("");
        selnoRoEcho("");
        assert "ab t".equals(selnoRoAdd("magnet:?xt=urn:btih:ab&dn=t", "t"));
        selnoRoCleanCache("ab");
        assert "ab t".equals(selnoRoGet("ab", ""));
        assert "ab t".equals(selnoRoInfo("ab", ""));
        assert "ab t".equals(selnoRoRem("ab", ""));
        assert selnoRoList("").isEmpty();
        selnoRoWriteSets("{}", "");
        assert selnoRoReadSets("").equals("{}");
        stop();
        // These asserts run only when the JVM is started with -ea; otherwise every check here is
        // skipped.
        assert waitServer().isEmpty();
    }
}
