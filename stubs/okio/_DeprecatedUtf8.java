// Stand-in for okio's -DeprecatedUtf8 object, whose real name Java cannot reference (the real okio-jvm is on the class path).
package okio;

public final class _DeprecatedUtf8 {
    public static final _DeprecatedUtf8 INSTANCE = new _DeprecatedUtf8();

    private _DeprecatedUtf8() {
    }
}
