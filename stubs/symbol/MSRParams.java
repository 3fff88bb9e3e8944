// Stand-in for the Symbol device's Java API: the parameters of a card read.
package symbol;

public class MSRParams {
    public MSRParams(int mode) {
    }
}
