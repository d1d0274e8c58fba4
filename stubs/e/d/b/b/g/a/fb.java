// Stand-in for the Google Mobile Ads mediation adapter creator (shrunk name e.d.b.b.g.a.fb): only passed along.
package e.d.b.b.g.a;

public class fb {
}
