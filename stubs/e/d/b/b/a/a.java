// Stand-in for Google Mobile Ads AdError (shrunk name e.d.b.b.a.a): a code and a message.
package e.d.b.b.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
