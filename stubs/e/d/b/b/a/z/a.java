// Stand-in for Google Mobile Ads AdMetadataListener (shrunk name e.d.b.b.a.z.a): z() = onAdMetadataChanged.
package e.d.b.b.a.z;

public abstract class a {
    public void z() {
    }
}
