// Stand-in for Google Mobile Ads RewardItem (shrunk name e.d.b.b.a.a0.a): reward type and amount.
package e.d.b.b.a.a0;

public class a {
    public final String type;
    public final int amount;

    public a(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
