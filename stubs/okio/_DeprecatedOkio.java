// Stand-in for okio's -DeprecatedOkio object, whose real name Java cannot reference (the real okio-jvm is on the class path).
package okio;

public final class _DeprecatedOkio {
    public static final _DeprecatedOkio INSTANCE = new _DeprecatedOkio();

    private _DeprecatedOkio() {
    }
}
