// Stand-in for the YouTube player API YouTubeInitializationResult (shrunk name e.d.b.d.a.b): the stand-in never fails.
package e.d.b.d.a;

public class b {
}
