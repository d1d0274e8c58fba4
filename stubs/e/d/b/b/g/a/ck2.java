// Stand-in for the Google Mobile Ads client-API broker (shrunk name e.d.b.b.g.a.ck2): only passed along.
package e.d.b.b.g.a;

public class ck2 {
}
