// Stand-in for Google Mobile Ads RewardedVideoAdListener (shrunk name e.d.b.b.a.z.b): no members are used.
package e.d.b.b.a.z;

public interface b {
}
