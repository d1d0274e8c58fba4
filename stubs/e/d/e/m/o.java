// Stand-in for Firebase InstanceIdResult (shrunk name e.d.e.m.o): holds the token.
package e.d.e.m;

public class o {
    private final String token;

    public o(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
